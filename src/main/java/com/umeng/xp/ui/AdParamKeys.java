/*
 * Holds constants shared by the ad UI code. These are request field names, saved-time keys,
 * network labels, report event keys, Chinese display labels and JSON keys. Nothing here has
 * behaviour. Changing a string changes what every user of that constant sends, stores or matches,
 * not just a name here.
 */
package com.umeng.xp.ui;

public class AdParamKeys {
	
	// common keys
	public static final String landingImage = "landing_image";			
	/**
	 * The snake_case string value is what appears in data. The camelCase Java field name is only
	 * how code refers to it.
	 */
	public static final String source = "source";			
	public static final String sdkVersion = "sdk_version";
	public static final String protocolVersion = "protocol_version";		
	public static final String rid = "rid";
	public static final String tcost = "tcost";
	public static final String appKey = "app_key";
	public static final String slotId = "slot_id";
	public static final String deviceId = "device_id";
	public static final String mac = "mac";
	public static final String deviceModel = "device_model";
	public static final String appVersion = "app_version";
	public static final String os = "os";
	public static final String locale = "locale";
	public static final String timezone = "timezone";
	public static final String resolution = "resolution";
	public static final String access = "access";
	public static final String accessSubtype = "access_subtype";
	public static final String carrier = "carrier";
	public static final String lat = "lat";
	public static final String lng = "lng";
	public static final String gpst = "gpst";
	public static final String cpu = "cpu";
	public static final String time = "time";
	public static final String keywords = "keywords";
	public static final String autofill = "autofill";
	public static final String exchange = "exchange";
	public static final String osVersion = "os_version";
	public static final String country = "country";
	public static final String language = "language";
	public static final String date = "date";
	public static final String layout = "layout";
	public static final String idParam = "id";
	public static final String drawable = "drawable";
	public static final String orientation = "orientation";
	public static final String actionType = "action_type";
	public static final String actionIndex = "action_index";
	public static final String layoutType = "layout_type";
	public static final String pageLevel = "page_level";
	public static final String channel = "channel";
	public static final String displayStyle = "display_style";
	public static final String pageContentType = "page_content_type";
	public static final String idMd5 = "idmd5";
	public static final String mc = "mc";
	public static final String ts = "ts";
	/**
	 * Unlike its neighbours this is a version value, not a key name.
	 */
	public static final String versionNumber = "0.04";
	public static final String broadcastActionKey = "boradcast_action_key";
	/**
	 * These two are ints among string keys; their names carry only the number, so compare them by
	 * value.
	 */
	public static final int typeCode17 = 17; 
	public static final int typeCode18 = 18;
	public static final String requireDesc = "require_desc";
	public static final String more = "more";
	public static final String newNum = "new_num";			
	public static final String title = "title";				
	public static final String adWords = "ad_words";
	public static final String description = "description";	
	public static final String promoter = "promoter";
	public static final String category = "category";
	public static final String size = "size";
	public static final String price = "price";
	public static final String provider = "provider";
	public static final String appPackageName = "app_package_name";
	public static final String landingType = "landing_type";
	public static final String img = "img";
	public static final String displayType = "display_type";
	public static final String url = "url";
	public static final String icon = "icon";
	public static final String bid = "bid";
	public static final String animIn = "anim_in";
	public static final String urlInApp = "url_in_app";
	public static final String textSize = "text_size";
	public static final String textFont = "text_font";
	public static final String textColor = "text_color";
	/**
	 * The field is called newFlag because new is a reserved word in Java, though the key text is
	 * new.
	 */
	public static final String newFlag = "new";
	public static final String template = "template";
	public static final String deviceKey = "device_key";
	/**
	 * These three are values rather than keys: the platform name, the literal text null and the
	 * fallback text Unknown.
	 */
	public static final String android = "android";
	public static final String nullValue = "null";
	public static final String unknown = "Unknown";
	/**
	 * An upper-case key, unlike the snake_case keys above.
	 */
	public static final String umengAppKey = "UMENG_APPKEY";
	
	/**
	 * Network type labels. These are readable values, not key names.
	 */
	public static final String wifi = "Wi-Fi";
	public static final String mobileNetwork = "2G/3G"; 
	/**
	 * Two separate key names for saved request times, one for exchange requests and one general.
	 */
	public static final String exchangeLastRequestTime = "exchange_last_request_time";
	public static final String lastRequestTime = "last_request_time";
	
	/* report event param keys */
	public static final String adName = "adName";
	public static final String adUrl = "adUrl";
	public static final String reportLog = "reportLog";
	
	/* display labels */
	public static final String developerLabel = " 开发:";
	public static final String nameLabel = " 名称:";
	public static final String updatedLabel = "更新于:     ";
	public static final String moreButtonText = "查看更多";
	/**
	 * Three download constants share one text. Because they are separate, changing one leaves the
	 * other two as they are.
	 */
	public static final String downloadButtonText = "下载";
	public static final String downloadStatusText = "下载";
	public static final String downloadPromptText = "下载";
	
	/* JSON Keys */
	public static final String status = "status";
	public static final String promoters = "promoters";
	public static final String filter = "filter";
	public static final String showSize = "show_size";
	public static final String sid = "sid";
	public static final String interval = "interval";
	public static final String preload = "preload";
}
