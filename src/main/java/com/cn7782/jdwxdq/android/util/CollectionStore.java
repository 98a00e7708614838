package com.cn7782.jdwxdq.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/** 
 * 类名称：CollectionStore <br>
 * 类描述：收藏系统 <br>
 */
public class CollectionStore {

    /**
     * Nothing shown here fills this list; loadCollectionList throws away its split result.
     */
    public List<String> collectionList = new ArrayList<String>();

    public SharedPreferences prefs, listPrefs;
    public Context context;

    /**
     * 创建一个新的实例 CollectionStore.
     */
    public CollectionStore(Context context) {
        this.context = context;
    }

    /**
     * @Title: addCollection 
     * @Description: 添加收藏点 
     * @param name 收藏点名称
     */
    public void addCollection(String name) {
        // Each favourite is stored under its own name as both key and value in the "collection"
        // file.
        prefs = context.getSharedPreferences("collection", Context.MODE_PRIVATE);

        // 加载prefs
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, name);
        editor.commit();
    }

    /**
     * @Title: removeCollection 
     * @Description: 从收藏夹里移除收藏点   
     * @param name 收藏点名称
     */
    public void removeCollection(String name) {
        prefs = context.getSharedPreferences("collection", Context.MODE_PRIVATE);

        // 加载prefs
        SharedPreferences.Editor editor = prefs.edit();
        // Removal writes an empty string and keeps the key, so getCollection returns "" for
        // removed and unknown names alike.
        editor.putString(name, "");
        editor.commit();
    }

    /**
     * @Title: getCollection 
     * @Description: 从收藏夹里取出收藏点 
     * @param name 收藏点名称
     */
    public String getCollection(String name){
        prefs = context.getSharedPreferences("collection", Context.MODE_PRIVATE);
        String addrString = prefs.getString(name, "");
        return addrString;
    }

    /**
     * @Title: editCollectionList 
     * @Description: 更新收藏夹   
     * @param name 收藏夹名
     */
    public void editCollectionList(String name){
        listPrefs = context.getSharedPreferences("collectionlist", Context.MODE_PRIVATE);
        // The editor is never committed, so this call stores nothing.
        listPrefs.edit();
    }

    /**
     * @Title: loadCollectionList 
     * @Description: 加载收藏夹列表  
     */
    public void loadCollectionList(){
        listPrefs = context.getSharedPreferences("collectionlist", Context.MODE_PRIVATE);
        String collectionListStr = listPrefs.getString("", "");
        // The split result is discarded, so this method changes no state.
        collectionListStr.split("#");

    }

}
