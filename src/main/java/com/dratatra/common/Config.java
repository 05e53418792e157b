package com.dratatra.common;

import android.content.Context;

import com.zhongkoutujie.R;

/**
 * 系统配置
 * 
 */
public class Config {
	/**
	 * 获取接口的基础地址
	 * 
	 * @param context
	 *            上下文
	 * @return 接口的基础地址
	 */
	public static String getBaseUrl(Context context) {
		// Read from string resources on every call; nothing is cached.
		return context.getString(R.string.baseUrl);
	}

	/**
	 * 获取合作商编号
	 * 
	 * @param context
	 *            上下文
	 * @return 合作商编号
	 */
	public static String getPartnerNo(Context context) {
		return context.getString(R.string.partnerNo);
	}

	/**
	 * 获取版本号
	 * 
	 * @param context
	 *            上下文
	 * @return 版本号
	 */
	public static String getVersionNo(Context context) {
		return context.getString(R.string.versionNo);
	}

	/**
	 * 是否开发模式
	 * 
	 * @param context
	 *            上下文
	 * @return 开发模式
	 */
	public static boolean isDevMode(Context context) {
		// Only "true", in any case, gives true. Any other resource value, including an empty one,
		// gives false.
		return Boolean.parseBoolean(context.getString(R.string.devMode));
	}

}
