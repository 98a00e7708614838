/*
 * Collects server endpoint URLs: three base addresses, each read from a system property with a
 * built-in default, and endpoint strings formed by appending a path ending in ? to the home-repair
 * base, so query parameters can follow directly. The bases are resolved once, when the interface
 * is initialized, so changing the properties afterward does not affect these constants.
 */
package com.cn7782.jdwxdq.android.net;

/**
 * url是一个字符串，对应一个网络上的资源。 一个完整的URl由两部分组成，协议和资源名称。
 * <p>
 * 距离： http://www.sina.com.cn/index.html 其中http是协议名称，www.sina.com.cn是计算机主机名，index.html
 * 是资源名称。
 * </p>
 * 
 * 此类存放URL常量
 */
public interface UrlConstants {
	// 基本url，线上
	static final String terminalUrl = System.getProperty("jdwxdq.terminalUrl", "http://www.repair-portal.example/phone/terminal/");

	// 静态资源
	static final String staticUrl = System.getProperty("jdwxdq.staticUrl", "http://203.0.113.10:8080/home_repair/static");

	// 基本url
	static final String homeRepairUrl = System.getProperty("jdwxdq.homeRepairUrl", "http://203.0.113.10:8080/home_repair/");
	/**
	 * Every endpoint below reuses homeRepairUrl, so overriding that base through its property
	 * redirects all of them; the base must end with a slash for the paths to join correctly.
	 */
	static final String feedbackSaveUrl = homeRepairUrl
			+ "a/homerepair/feedback/mobile/save?";

	// 提交未收录维修店接口
	static final String nonentityRepairShopSaveUrl = homeRepairUrl
			+ "a/homerepair/NonentityRepairShop/mobile/save?";
	// 应用查询接口
	static final String searchTsAppsUrl = homeRepairUrl
			+ "a/homerepair/tsApps/mobile/searchTsApps?";

	// 搜索接口
	static final String searchRepairShopUrl = homeRepairUrl
			+ "a/homerepair/repairShop/mobile/searchRepairShop?";

	// 评论接口
	static final String viewCommentUrl = homeRepairUrl
			+ "a/homerepair/comment/mobile/viewComment?";
	// 评论列表接口
	static final String commentListUrl = homeRepairUrl
			+ "a/homerepair/comment/mobile/commentList?";
	// 提交评价接口
	static final String submitEvaluateUrl = homeRepairUrl
			+ "a/homerepair/shopEvaluate/mobile/submitEvaluate?";
	// 获取评价接口
	static final String getShopEvaluateUrl = homeRepairUrl
			+ "a/homerepair/shopEvaluate/mobile/getShopEvaluate?";
	// 提交留言接口
	static final String submitCommentUrl = homeRepairUrl
			+ "a/homerepair/comment/mobile/submitComment?";
	// 提交评论回复接口
	static final String submitReplyUrl = homeRepairUrl
			+ "a/homerepair/comment/mobile/submitReply?";

}
