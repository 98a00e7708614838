package com.cn7782.jdwxdq.android.activity.apprecommond;

import com.cn7782.jdwxdq.android.model.RecommendedApp;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing captures List<RecommendedApp> as a runtime type for Gson; the activity field is not used by
 * the token.
 */
class AppListTypeToken extends TypeToken<List<RecommendedApp>> {

	final AppRecommondListActivity activity;
	
	AppListTypeToken(AppRecommondListActivity activity) {
		this.activity = activity;
	}

}
