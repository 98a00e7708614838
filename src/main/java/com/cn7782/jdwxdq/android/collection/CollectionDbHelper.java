/*
 * Keeps a list of saved shops in one SQLite table, Collection, whose six columns all hold text.
 * onCreate builds the table and onUpgrade copies the existing rows into a rebuilt one. add, remove
 * and query each open the writable database on every call and write or read rows keyed by shopId.
 */
package com.cn7782.jdwxdq.android.collection;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CollectionDbHelper extends SQLiteOpenHelper{

	public static  String DB_NAME = "Collection9";
	public static int DB_VERSION = 2;
	
	public CollectionDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table Collection(shopId text, title text,addr text,phonenumber text,poi_loc_lat text,poi_loc_lng text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 declared the columns "string", which stores a digit string as a number and
		// drops its leading zeros; its rows move into the text columns of onCreate.
		db.execSQL("alter table Collection rename to Collection1");
		onCreate(db);
		// select * matches columns by position, so the renamed table must keep the same six
		// columns in the same order as the new one.
		db.execSQL("insert into Collection select * from Collection1");
		db.execSQL("drop table Collection1");
	}

	/**
	 * No duplicate check is made, so adding the same shopId twice stores two rows.
	 */
	public void add(String shopId, String title, String addr,
			String phonenumber,String poi_loc_lat,String poi_loc_lng) {

		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("shopId", shopId);
		values.put("title", title);
		values.put("addr", addr);
		values.put("phonenumber", phonenumber);
		values.put("poi_loc_lat", poi_loc_lat);
		values.put("poi_loc_lng", poi_loc_lng);
		db.insert("Collection", null, values);
		
	}

	public void remove(String shopId) {

		SQLiteDatabase db = getWritableDatabase();
		// Deletes every row with that shopId, so any duplicates go together.
		db.execSQL("delete from Collection where shopId=?", new Object[] { shopId });

	}

	public Cursor query(String sql, String[] args) {

		SQLiteDatabase db = getWritableDatabase();

		Cursor cursor = db.rawQuery(sql, args);
		return cursor;

	}
}
