package com.dratatra.common;

import android.os.Environment;

/**
 * 系统常量
 * 
 */
public class Constants {
	/* 基础目录 */
	public static final String BASE_PATH = Environment.getExternalStorageDirectory().getPath() + "/zhongkoutujie";
	/* 更新包目录 */
	public static final String UPDATE_APK_PATH = BASE_PATH + "/apk/";
	/* 用户头像目录 */
	public static final String USER_HEAD_PATH = BASE_PATH + "/head/";
	/* 登录界面图片目录 */
	public static final String LOGIN_IMAGE_PATH = BASE_PATH + "/loginimage/";
	/* 资源目录 */
	public static final String RESOURCE_PATH = BASE_PATH + "/resource/";
	/* 字体文件目录 */
	public static final String FONT_PATH = RESOURCE_PATH + "/font/";
	/* 默认字体 */
	public static final String DEFAULT_FONT = "DroidSans.tff";
	/* 图片下载目录 */
	public static final String DOWNLOAD_PATH = BASE_PATH + "/dratatra_down_pic/";
	/* 更新包文件名 */
	public static final String APK_NAME = "zhongkoutujie-android.apk";
	/* html存储目录 */
	public static final String HTML_PATH = RESOURCE_PATH + "/html/";
	/* 临时文件目录 */
	public static final String TEMP_PATH = BASE_PATH + "/temp/";
	/* 日志目录 */
	public static final String LOG_PATH = BASE_PATH + "/log/";
	/* 数据库版本 */
	public static final int DATABASE_VERSION = 1;
	/* 数据库名 */
	public static final String DATABASE_NAME = "zhongkoutujie_db";
	/* 页面刷新时间间隔，单位:毫秒 */
	public static final long PAGE_REFRESH_TIMEINTERVAL = 10 * 60 * 1000;
	/* 书架刷新时间间隔，单位:毫秒 */
	public static final long SHELF_REFRESH_TIMEINTERVAL = PAGE_REFRESH_TIMEINTERVAL;
	/* 本地APP检查更新间隔时间 */
	public static final long APP_UPGRADE_TIMEINTERVAL = 24 * 60 * 60 * 1000 * 7;

}
