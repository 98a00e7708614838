/*
 * Opens the iqinren database at version 3 with Brand as its only annotated table and leaves all
 * schema work to SchemaHelper.
 */
package com.cn7782.jdwxdq.android.database;

import android.content.Context;

import com.cn7782.jdwxdq.android.model.Brand;

public class AppDbHelper extends SchemaHelper {

    private final static int DB_VERSION = 3;
    private final static String DB_NAME = "iqinren";

    private final static Class<?>[] TABLES = {Brand.class};

    public AppDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION, TABLES);
    }
}
