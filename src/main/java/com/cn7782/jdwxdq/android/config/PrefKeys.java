/*
 * Names the SharedPreferences keys for device identifiers, screen metrics, matrix type, call
 * history, location and city; the string values, not the constant names, are what gets written to
 * storage.
 */
package com.cn7782.jdwxdq.android.config;

/**
 * SharedPreferences相关key的常量
 * 
 */
public interface PrefKeys {

	public static final String deviceImeiKey = "deviceImei";

	public static final String firstStartKey = "is_first_start";

	public static final String densityDpiKey = "densitydpi";

	public static final String widthPixelsKey = "widthPixels";

	public static final String heightPixelsKey = "heightPixels";

	/**
	 * The stored key keeps this spelling, so changing the string would leave values saved earlier
	 * unreachable.
	 */
	public static final String martixTypeKey = "martixtype";

	public static final String queryUrlInfoKey = "isquery_url_info";

	public static final String historyCallPhoneNumberKey = "history_call_phoneNumber";

	public static final String hisCallBanknameKey = "his_call_bankname";

	public static final String isCallCreditKey = "iscallcredit";

	public static final String latKey = "lat";

	public static final String lngKey = "lng";

	public static final String myCityKey = "my_city";

	public static final String udidKey = "udid";

	public static final String myAddrKey = "my_addr";

}
