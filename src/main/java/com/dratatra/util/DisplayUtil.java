/*
 * Converts dp to pixels by multiplying by screen density, without rounding: 10 dp at density 2.0
 * gives 20.0 px.
 */
package com.dratatra.util;

import android.app.Activity;

/**
 * 显示工具
 * 
 */
public class DisplayUtil {
	/**
	 * dp转换为像素
	 * 
	 * @param activity
	 *            当前页面
	 * @param dp
	 *            dp值
	 * @return 像素值
	 */
	public static float getPxByDp(Activity activity, float dp) {
		return dp * activity.getResources().getDisplayMetrics().density;
	}

}
