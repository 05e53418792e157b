/*
 * Runs the log database helper through one ordered sequence: construction creates the file, a row
 * written through the helper survives close and reopen, and onUpgrade leaves the log table empty.
 */
package com.dratatra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.dratatra.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 日志数据库的测试
 * 
 */
@RunWith(RobolectricTestRunner.class)
public class LogSQLiteOpenHelperTest {

	@Test
	public void keepsLogsReopensAfterCloseAndEmptiesOnUpgrade() {
		Context context = RuntimeEnvironment.getApplication();
		LogSQLiteOpenHelper helper = new LogSQLiteOpenHelper(context);
		assertTrue(context.getDatabasePath(Constants.DATABASE_NAME).exists());

		SQLiteDatabase db = helper.getSQLiteDatabase();
		db.execSQL("insert into " + LogSQLiteOpenHelper.TABLE_NAME + " (log) values (?)", new Object[] { "started" });
		assertEquals("started", DatabaseUtils.stringForQuery(db, "select log from " + LogSQLiteOpenHelper.TABLE_NAME, null));

		helper.close();
		// After close, getSQLiteDatabase hands back an open database that still holds the earlier
		// row.
		db = helper.getSQLiteDatabase();
		assertTrue(db.isOpen());
		assertEquals(1, DatabaseUtils.queryNumEntries(db, LogSQLiteOpenHelper.TABLE_NAME));

		// onUpgrade is called directly on the open database; afterwards the table still exists,
		// since the count query succeeds, but it has no rows.
		helper.onUpgrade(db, Constants.DATABASE_VERSION, Constants.DATABASE_VERSION + 1);
		assertEquals(0, DatabaseUtils.queryNumEntries(db, LogSQLiteOpenHelper.TABLE_NAME));
	}

}
