/*
 * Holds request-path and event names as string constants, and builds five more paths through
 * buildUrl, which puts emptyString in front of each segment and logs the result; those five are
 * computed once, when the class is first initialized.
 */
package com.cn7782.jdwxdq.android.config;

import android.util.Log;

public class ApiPaths {

	public static final String emptyString = "";

	public static final String queryAppsInfo = "query_apps_info";

	public static final String eventReportInfo = "event_report_info";

	public static final String callEventName = "JDWX_CALL_EVENT";

	public static final String inAppClickEventName = "JDWX_IN_APP_CLICK_EVENT";

	/**
	 * Passing null appends the text null instead of throwing, because StringBuffer.append(String)
	 * does that.
	 */
	public static String buildUrl(String urlParam) {
		StringBuffer stringBuffer = new StringBuffer(ApiPaths.emptyString);
		String url = stringBuffer.append(urlParam).toString();
		Log.v("url", url);
		return url;
	}

	public static final String reportUnknownBrandInfo = buildUrl("report_unknow_brand_info");

	public static final String queryUrlInfo = buildUrl("query_url_info");

	public static final String queryFeedbackInfo = buildUrl("query_feedback_info");

	public static final String userFeedbackInfo = buildUrl("user_feedback_info");

	public static final String setAndroidIdentifierInfo = buildUrl("set_android_identifier_info");

}
