/*
 * Applies on the handler's thread the results that MainActivity's background threads post, and
 * msg.what picks the case. Message 1 from BrandLoadThread calls loadSearchBrands, clears the
 * first-start flag, hides the splash, gives each brand an icon and fills the gallery centred on
 * its middle brand. Message 2 from MainListLoadThread builds the name suggestions and the
 * name-to-brand map behind the search box. Message 3 from RecommendCallback parses the stored
 * recommend response into RecommendedApp items for the slide menu. Each case writes straight into
 * fields it shares with the activity.
 */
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
            activity.loadSearchBrands();
            // 更新preference中的“是否第一次启动”的状态
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putBoolean("is_first_start", false);
            editor.commit();
            activity.splashImage.setVisibility(View.GONE);
            // msg.obj must be the List<Brand> that BrandLoadThread puts there; the cast is
            // unchecked.
            List<Brand> brands = (List<Brand>) msg.obj;
            Log.d("coder", "handler  size:" + brands.size());
            for (int i = 0; i < brands.size(); i++) {
                Brand brand = brands.get(i);
                // Icons are looked up by the trimmed nameCode. A code missing from iconMap gets
                // the image_none drawable.
                if (activity.iconMap.containsKey(brand.getNameCode().trim())) {
                    brand.setIconId(activity.iconMap.get(brand.getNameCode().trim()));
                } else {
                    brand.setIconId(R.drawable.image_none);
                }
                // This appends to galleryBrands without clearing it first; the gallery and search
                // adapters both use this list.
                activity.galleryBrands.add(brand);
            }

            Log.d("coder", "usedAndAddedBanks.size:" + activity.galleryBrands.size());
            activity.searchView.setVisibility(View.VISIBLE);
            activity.galleryAdapter = new GalleryAdapter(activity, activity.galleryBrands,
                    activity.gallery);
            activity.gallery.setAdapter(activity.galleryAdapter);
            // The middle index is size/2. For example, 5 brands select index 2 and 4 brands also
            // select index 2. An empty list makes get(0) throw IndexOutOfBoundsException.
            int position = activity.galleryBrands.size() / 2;
            activity.gallery.setSelection(position);
            activity.showPhones(activity.galleryBrands.get(position));
            return;
        }
        if (msg.what == 2) {

            // Message 2 carries all brands from MainListLoadThread. The recommended apps are loaded
            // only when the network is up.
            if (NetworkUtil.isNetworkAvailable(activity)) {
                activity.loadRecommends();
            }
            activity.brands = (List<Brand>) msg.obj;
            // Only brandMap is cleared, and suggestions keeps earlier entries. A trimmed name that
            // appears twice keeps its last brand in the map but is listed twice in suggestions.
            activity.brandMap.clear();
            for (Brand brand : activity.brands) {
                String name = brand.getName().trim();
                activity.suggestions.add(name);
                activity.brandMap.put(name, brand);
            }
            activity.suggestAdapter = new BrandSearchAdapter(activity, activity.suggestions,
                    activity.galleryBrands, activity.gallery, activity.brandMap, activity.searchInput);
            activity.searchInput.setAdapter(activity.suggestAdapter);
            return;
        }
        if (msg.what == 3) {
            List<RecommendedApp> recommends = new ArrayList<RecommendedApp>();

            // With a null response nothing is added and the slide menu is left as it is.
            if (null != activity.recommendResponse) {

                try {
                    activity.recommendResponse.optString("resultCode");

                    // getJSONArray throws when "list" is missing. The empty catch then keeps only
                    // the apps parsed so far, which is none in that case.
                    JSONArray apps = activity.recommendResponse.getJSONArray("list");

                    for (int i = 0; i < apps.length(); i++) {
                        JSONObject app = apps.getJSONObject(i);
                        RecommendedApp recommend=new RecommendedApp();
                        // The app fields are stored in the RecommendedApp fields as they are: description
                        // as address, icon as email, URL as note, version as phone.
                        recommend.setAddress(app.optString("appDesc"));
                        recommend.setEmail(app.optString("appIconAndroid"));
                        recommend.setName(app.optString("appName"));
                        recommend.setNote(app.optString("appUrlAndroid"));
                        recommend.setPhone(app.optString("appVersion"));
                        recommends.add(recommend);
                        Log.v("更新"+recommends, ""+app.optString("appDesc"));
                    }
                } catch (Exception e) {
                }
                // addAll appends, so each message 3 adds its apps to those already in
                // recommendations.
                activity.recommendations.addAll(recommends);
                Log.v("appRecommds", ""+String.valueOf(activity.recommendations));
                activity.slideMenu.addAppRecommends(activity.recommendations);
            }
    }
  }
}
