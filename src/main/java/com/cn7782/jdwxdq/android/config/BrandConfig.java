/*
 * Holds brand settings: an app id, two durations in milliseconds, and two builders that map
 * lowercase brand keys either to a drawable resource id or to a brand name. Each builder call
 * creates and fills a fresh HashMap, so callers may change the result without affecting later
 * calls, but the map is rebuilt on every call. The two maps hold different key sets, so a key
 * found in one may be missing from the other.
 */
package com.cn7782.jdwxdq.android.config;

import com.cn7782.jdwxdq.android.R;

import java.util.HashMap;
import java.util.Map;

public class BrandConfig {

	public static final String wxAppId = "YOUR_WECHAT_APP_ID";

	/**
	 * 2000 ms, which is two seconds.
	 */
	public static final int shortDelayMillis = 2000;
	
	/**
	 * 50000 ms, which is fifty seconds.
	 */
	public static final int longTimeoutMillis = 50000;

	/**
	 * Looking up a key that is absent here, such as rinnai, returns null, so unboxing that result
	 * to an int would throw a NullPointerException.
	 */
	public static final Map<String, Integer> brandImageMap() {
		Map<String, Integer> x = new HashMap<String, Integer>();
		x.put("sakura", R.drawable.image01); // 樱花
		x.put("aux", R.drawable.image02); // 奥克斯
		x.put("fotile", R.drawable.image03); // 方太
		x.put("gree", R.drawable.image04); // 格力
		x.put("vanward", R.drawable.image05); // 万和
		x.put("changhong", R.drawable.image06); // 长虹
		x.put("siemens", R.drawable.image07); // 西门子
		x.put("galanz", R.drawable.image08); // 格兰仕
		x.put("lenovo", R.drawable.image09); // 联想
		x.put("skyworth", R.drawable.image10); // 创维
		x.put("sony", R.drawable.image11); // 索尼
		x.put("hisense", R.drawable.image12); // 海信
		x.put("haier", R.drawable.image13); // 海尔
		x.put("samsung", R.drawable.image14); // 三星
		x.put("tcl", R.drawable.image15); // TCL
		x.put("midea", R.drawable.image16); // 美的
		x.put("panasonic", R.drawable.image17); // 松下
		x.put("konka", R.drawable.image18); // 康佳
		x.put("lg", R.drawable.image19); // LG
		x.put("toshiba", R.drawable.image20); // 东芝
		x.put("philips", R.drawable.image21); // 飞利浦
		return x;
	}

	/**
	 * Each key maps to the identical string, so a non-null lookup returns the key itself; gree and
	 * aux have images but no entry here.
	 */
	public static final Map<String, String> brandNameMap() {
		Map<String, String> x = new HashMap<String, String>();
		// data for appliance:家电
		x.put("sakura", "sakura"); // 樱花
		x.put("rinnai", "rinnai"); // 林内
		x.put("fotile", "fotile"); // 方太
		x.put("vanward", "vanward"); // 万和
		x.put("changhong", "changhong"); // 长虹
		x.put("oboiee", "oboiee");
		x.put("siemens", "siemens"); // 西门子
		x.put("galanz", "galanz"); // 格兰仕
		x.put("lenovo", "lenovo"); // 联想
		x.put("sony", "sony"); // 索尼
		x.put("tcl", "tcl"); // TCL
		x.put("sanyo", "sanyo");
		x.put("panasonic", "panasonic"); // 松下
		x.put("combine2", "combine2");
		x.put("sharp", "sharp");
		x.put("skg", "skg"); // SKG
		x.put("narcissus", "narcissus"); // 水仙
		x.put("canbo", "canbo");
		x.put("dandy", "dandy");
		x.put("frestec", "frestec");
		x.put("yingxue", "yingxue");
		x.put("qinghuatongfang", "qinghuatongfang");
		x.put("samsung", "samsung");
		x.put("toshiba", "toshiba"); // 东芝
		x.put("philips", "philips"); // 飞利浦
		x.put("toshiba", "toshiba"); // 东芝
		x.put("bosch", "bosch");
		x.put("chunlan", "chunlan"); // 春兰
		x.put("xiaoya", "xiaoya"); // 小鸭
		x.put("weili", "weili"); // 威力
		x.put("daikin", "daikin"); // 大金
		x.put("hitachi", "hitachi"); // 日立
		x.put("vatti", "vatti"); // 华帝
		x.put("ariston", "ariston");
		x.put("sacon", "sacon");
		x.put("connal", "connal");
		x.put("robam", "robam"); // 老板
		x.put("yili", "yili");
		x.put("braun", "braun");
		x.put("flyco", "flyco");
		x.put("longde", "longde");
		x.put("yadu", "yadu");
		x.put("apple", "apple");
		x.put("shinco", "shinco"); // 新科
		x.put("aigo", "aigo"); // 爱国者
		x.put("konka", "konka"); // 康佳
		x.put("zhigao", "zhigao"); // 志高
		x.put("lg", "lg"); // LG
		return x;
	}

}
