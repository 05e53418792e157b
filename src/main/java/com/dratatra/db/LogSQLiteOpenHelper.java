/*
 * Opens the app database in its constructor and keeps the writable handle, creating a single log
 * table of autoincrement id plus text. Any version change drops and recreates that table, so
 * stored rows are lost on upgrade.
 */
package com.dratatra.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dratatra.common.Constants;

/**
 * 日志SQLite的帮助器
 * 
 */
public class LogSQLiteOpenHelper extends SQLiteOpenHelper {
	/* 表名 */
	public static final String TABLE_NAME = "log";
	/* 数据库 */
	private SQLiteDatabase sqLiteDatabase;

	/**
	 * 构造方法
	 */
	public LogSQLiteOpenHelper(Context context) {
		super(context, Constants.DATABASE_NAME, null, Constants.DATABASE_VERSION);
		// Opening here runs onCreate or onUpgrade during construction and does disk work on the
		// constructing thread.
		this.sqLiteDatabase = getWritableDatabase();
	}

	/**
	 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table " + TABLE_NAME + " (id integer primary key autoincrement,log text);");
	}

	/**
	 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase,
	 *      int, int)
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists " + TABLE_NAME);
		onCreate(db);
	}

	/**
	 * 获取数据库
	 * 
	 * @return 数据库
	 */
	public SQLiteDatabase getSQLiteDatabase() {
		// Reopens when the stored handle was closed elsewhere, so callers may close it and still
		// call this later.
		if (!sqLiteDatabase.isOpen()) {
			sqLiteDatabase = getWritableDatabase();
		}
		return sqLiteDatabase;
	}

}
