/*
 * Lists the saved entries of the Collection table. Each query result is read row by row into three
 * parallel lists: names from column 1, phones from column 2 and remarks from column 3.
 * CollectionAdapter displays them, so index i of each list describes the same row. Every onResume
 * runs the query again and refills the same list objects before notifying the adapter. The prompt
 * view is shown only while the list is empty.
 */
package com.cn7782.jdwxdq.android.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.CollectionAdapter;
import com.cn7782.jdwxdq.android.collection.CollectionDbHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends Activity {

    private CollectionAdapter adapter;
    private CollectionDbHelper database;
    public ListView listView;
    public Cursor cursor;
    private TextView promptView;
    private ImageButton backButton;
    /**
     * Backing list that readNames appends to and returns, so names and this field are the same
     * object.
     */
    public List<String> collected;
    public List<String> names;
    public List<String> phones;
    public List<String> remarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        initViews();
    }

    private void initViews() {
        database = new CollectionDbHelper(this);
        promptView = (TextView) findViewById(R.id.collection_prompt);
        backButton = (ImageButton) findViewById(R.id.collection_back);
        backButton.setOnClickListener(new CollectionCloseListener(this));
        collected = new ArrayList<String>();
        // SELECT * means the column indexes used below follow the table's column order.
        cursor = database.query("SELECT * FROM Collection", null);
        names = readNames(cursor);
        phones = readColumn(cursor, 2);
        remarks = readColumn(cursor, 3);
        adapter = new CollectionAdapter(this, names, phones, remarks);
        listView = (ListView) findViewById(R.id.collection_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CollectionItemClickListener(this));
        updatePrompt(names);
    }

    /**
     * Does not clear collected first, so a caller that reads again must clear it, as onResume does
     * through names; otherwise rows would repeat.
     */
    public List<String> readNames(Cursor cursor) {
        int total = cursor.getCount();
        String name;
        for (int i = 0; i < total; i++) {
            cursor.moveToPosition(i);
            name = cursor.getString(1);
            collected.add(name);
        }
        return collected;
    }

    /**
     * Returns a fresh list on each call; with three rows it moves to positions 0, 1 and 2 and adds
     * the given column of each.
     */
    public List<String> readColumn(Cursor cursor, int columnIndex) {
        int total = cursor.getCount();
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < total; i++) {
            cursor.moveToPosition(i);
            items.add(cursor.getString(columnIndex));
        }
        return items;
    }

    public void updatePrompt(List<String> names) {
        if (names == null || names.size() == 0) {
            promptView.setVisibility(View.VISIBLE);
        } else {
            promptView.setVisibility(View.GONE);
        }
    }

    /**
     * 回到页面时重新读取收藏的名称
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A new query is run on each resume, and the old cursor is closed first.
        cursor.close();
        cursor = database.query("SELECT * FROM Collection", null);
        names.clear();
        // The adapter holds these lists, so addresses and phones are refilled in place with names.
        names = readNames(cursor);
        phones.clear();
        phones.addAll(readColumn(cursor, 2));
        remarks.clear();
        remarks.addAll(readColumn(cursor, 3));
        adapter.notifyDataSetChanged();
        updatePrompt(names);
    }

    @Override
    protected void onDestroy() {
        // The cursor stays open for the activity's whole life and is closed only here and before
        // each re-query.
        cursor.close();
        super.onDestroy();
    }

}
