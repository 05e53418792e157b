/*
 * Reads the night-mode flag from the default shared preferences into a fresh snapshot; a snapshot
 * does not follow later changes, so callers call getSetting again to see them.
 */
package com.dratatra.model;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 设置
 * 
 */
public class SettingModel {
	/* 夜间模式的存储键 */
	public static final String NIGHT_MODEL = "nightModel";
	/* 夜间模式 */
	private boolean nightModel;

	/**
	 * 获取存储的设置
	 * 
	 * @param context
	 *            上下文
	 * @return 设置
	 */
	public static SettingModel getSetting(Context context) {
		SettingModel setting = new SettingModel();
		// Never set means day mode.
		setting.nightModel = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(NIGHT_MODEL, false);
		return setting;
	}

	/**
	 * @return the nightModel
	 */
	public boolean getNightModel() {
		return nightModel;
	}

}
