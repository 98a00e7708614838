/*
 * Builds the brand list for MainActivity's gallery off the main thread and posts it to
 * activity.handler as message 1. On a first start it empties the brand table and replays
 * BrandSeed's inserts in one transaction, then reads every brand with isAdded=1. On later starts
 * it reads the used and added brands, then splices in the added but unused ones after the middle
 * used brand. The first-start flag is only read here; MainHandler clears it when it handles
 * message 1.
 */
package com.cn7782.jdwxdq.android.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.util.Log;

import com.cn7782.jdwxdq.android.brand.BrandSeed;
import com.cn7782.jdwxdq.android.database.AppDbHelper;
import com.cn7782.jdwxdq.android.model.Brand;

import java.util.ArrayList;
import java.util.List;

/**
 * Thread class to load brands from DB
 */
class BrandLoadThread extends Thread {
    
    final MainActivity activity;

    BrandLoadThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The message is taken from the handler at the start but only sent once the list is
        // complete.
        Message msg = activity.handler.obtainMessage();
        msg.what = 1;

        List<Brand> brands = new ArrayList<Brand>();
        // True on the first start, or when the flag is missing.
        activity.isFirstStart = activity.prefs.getBoolean("is_first_start", true);
        if (activity.isFirstStart) { // 若是第一次启动，则写入初始数据到本地
            long startTime = System.currentTimeMillis();
            Log.d("coder", "time1:" + startTime);
            SQLiteDatabase db = new AppDbHelper(activity).getWritableDatabase();
            List<String> sqls = BrandSeed.buildInsertStatements();
            // The delete and every seed insert share one transaction, so reseeding replaces the
            // table rather than adding a second copy of each row.
            db.beginTransaction();
            db.execSQL("delete from brand");
            for (int i = 0; i < sqls.size(); i++) {
                db.execSQL(sqls.get(i));
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            if (db != null) {
                db.close();
            }

            long endTime = System.currentTimeMillis();
            Log.d("coder", "time2:" + endTime);
            Log.d("coder", (endTime - startTime) + "  ");
            brands = activity.brandDao.queryWithOptions(null, "isAdded=?", new String[] {
                    "1"
            }, null, null, null, null);
            Log.d("coder", "all data size" + brands.size());
        } else { // 不是第一次启动，则直接从本地数据库中取数据
            List<Brand> usedBrands = activity.brandDao.queryWithOptions(null, "isAdded=? and isUsed=?",
                    new String[] {
                            "1", "1"
                    }, null, null, null, null);
            brands.addAll(usedBrands);
            // Added but unused brands go after the middle used brand in order. For example, with 4
            // used the first goes in at index 3 and the next at 4; with none used they go in order.
            int middleIndex = usedBrands.size() / 2;
            List<Brand> addedBrands = activity.brandDao.queryWithOptions(null, "isAdded=? and isUsed=?",
                    new String[] {
                            "1", "0"
                    }, null, null, null, null);

            for (int i = 0; i < addedBrands.size(); i++) {
                Brand brand = addedBrands.get(i);
                Log.e("coder", "-----brand---" + brand.toString());
                // Math.min keeps the index within 0..size, because add(index, e) throws past the
                // end. For example, with no used brands middleIndex+1 is 1 but size is 0, so the
                // first brand goes in at 0.
                int position = Math.min(middleIndex + i + 1, brands.size());
                brands.add(position, brand);
            }
        }
        try {
            // Holds the message back for two seconds, so the splash image, which MainHandler hides
            // on message 1, stays up at least that long.
            Thread.sleep(2000);
        } catch (Exception e) {
            // An interrupt is only logged; the list is still sent below.
            Log.e("coder", "e." + e.toString() + e.getMessage());
        }

        msg.obj = brands;
        activity.handler.sendMessage(msg);
    }
}
