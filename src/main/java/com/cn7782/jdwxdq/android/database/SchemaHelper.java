/*
 * An SQLiteOpenHelper that builds its tables from annotated classes through SqlCreator. On any
 * version change it drops those tables and four more fixed table names, then rebuilds, so every
 * stored row is lost on upgrade.
 */
package com.cn7782.jdwxdq.android.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SchemaHelper extends SQLiteOpenHelper {
	private Class<?>[] tableClasses;

	public SchemaHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version, Class<?>[] tableClasses) {
		super(context, name, factory, version);
		this.tableClasses = tableClasses;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		SqlCreator.createTables(db, tableClasses);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		SqlCreator.dropTables(db, tableClasses);
		// These tables are not in tableClasses, so they are dropped by name and onCreate does not
		// recreate them.
		db.execSQL("drop table if exists member");
		db.execSQL("drop table if exists cache");
		db.execSQL("drop table if exists sos_msg");
		db.execSQL("drop table if exists falldown_msg");
		onCreate(db);
	}
}
