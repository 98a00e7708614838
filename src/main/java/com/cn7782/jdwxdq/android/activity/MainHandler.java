package com.cn7782.jdwxdq.android.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.BrandSearchAdapter;
import com.cn7782.jdwxdq.android.adapter.GalleryAdapter;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.RecommendedApp;
import com.cn7782.jdwxdq.android.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handler for MainActivity
 */
class MainHandler extends Handler {
    
    final MainActivity activity;
    
    MainHandler(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Message 1 carries the brand list from BrandLoadThread. Clearing the first-start flag
            // here means the seed data is written only once.
            activity.startPreload();
            // 更新preference中的“是否第一次启动”的状态
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putBoolean("is_first_start", false);
            editor.commit();
            activity.splashImage.setVisibility(View.GONE);
            List<Brand> endBanks = (List<Brand>) msg.obj;
            Log.d("coder", "handler  size:" + endBanks.size());
            for (int i = 0; i < endBanks.size(); i++) {
                Brand bank = endBanks.get(i);
                // The name code is trimmed before lookup. Brands with no matching icon get the
                // placeholder image.
                if (activity.iconMap.containsKey(bank.getNameCode().trim())) {
                    bank.setIconId(activity.iconMap.get(bank.getNameCode().trim()));
                } else {
                    bank.setIconId(R.drawable.image_none);
                }
                activity.usedBanks.add(bank);
            }

            Log.d("coder", "usedAndAddedBanks.size:" + activity.usedBanks.size());
            activity.searchView.setVisibility(View.VISIBLE);
            activity.galleryAdapter = new GalleryAdapter(activity, activity.usedBanks,
                    activity.gallery);
            activity.gallery.setAdapter(activity.galleryAdapter);
            // The middle brand is selected, for example index 2 of 5. An empty list throws here at
            // get(position).
            int position = activity.usedBanks.size() / 2;
            activity.gallery.setSelection(position);
            activity.showPhones(activity.usedBanks.get(position));
            return;
        }
        if (msg.what == 2) {

            // Message 2 carries all brands from MainListLoadThread. A sync starts only when the
            // network is up.
            if (NetworkUtil.isNetworkAvailable(activity)) {
                activity.startSync();
            }
            activity.banks = (List<Brand>) msg.obj;
            activity.bankMap.clear();
            for (Brand bank : activity.banks) {
                // Names are trimmed and used as map keys, so a duplicate name keeps only the last
                // brand. Suggestions are appended without clearing and can repeat on a later load.
                String name = bank.getName().trim();
                activity.suggestions.add(name);
                activity.bankMap.put(name, bank);
            }
            activity.suggestAdapter = new BrandSearchAdapter(activity, activity.suggestions,
                    activity.usedBanks, activity.gallery, activity.bankMap, activity.searchInput);
            activity.searchInput.setAdapter(activity.suggestAdapter);
            return;
        }
        if (msg.what == 3) {
            List<RecommendedApp> recommends = new ArrayList<RecommendedApp>();

            // Message 3 follows RecommendCallback. A null response adds nothing and leaves the
            // menu as it is.
            if (null != activity.json) {

                try {
                    activity.json.optString("resultCode");

                    JSONArray brands = activity.json.getJSONArray("list");

                    for (int i = 0; i < brands.length(); i++) {
                        JSONObject brandObject = brands.getJSONObject(i);
                        RecommendedApp recommend=new RecommendedApp();
                        // The app fields are stored in the RecommendedApp fields as they are: description
                        // as address, icon as email, URL as note, version as phone.
                        recommend.setAddress(brandObject.optString("appDesc"));
                        recommend.setEmail(brandObject.optString("appIconAndroid"));
                        recommend.setName(brandObject.optString("appName"));
                        recommend.setNote(brandObject.optString("appUrlAndroid"));
                        recommend.setPhone(brandObject.optString("appVersion"));
                        recommends.add(recommend);
                        Log.v("更新"+recommends, ""+brandObject.optString("appDesc"));
                    }
                } catch (Exception e) {
                }
                activity.recommendations.addAll(recommends);
                Log.v("appRecommds", ""+String.valueOf(activity.recommendations));
                activity.slideMenu.addAppRecommends(activity.recommendations);
            }
    }
  }
}
