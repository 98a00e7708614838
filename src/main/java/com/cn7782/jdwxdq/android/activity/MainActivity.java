/*
 * Runs the main screen: a GalleryFlow of brands with the selected brand's phone numbers listed
 * below it, a search box with suggestions and a slide-out menu. onCreate builds the views, sizes
 * the menu, picks the gallery spacing and starts BrandLoadThread, then calls BaseApplication's
 * requestLocationUpdate and attaches the gallery and search listeners. A search either selects the
 * brand in the gallery, opens OtherBrandActivity for a known brand not in the gallery, or opens
 * AddBrandActivity for an unknown name. A brand returned from OtherBrandActivity is saved through
 * AppDao and, if not already shown, inserted into the middle of the gallery and selected.
 */
package com.cn7782.jdwxdq.android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.jpush.android.api.JPushInterface;

import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.BrandSearchAdapter;
import com.cn7782.jdwxdq.android.adapter.GalleryAdapter;
import com.cn7782.jdwxdq.android.adapter.PhoneAdapter;
import com.cn7782.jdwxdq.android.config.BrandConfig;
import com.cn7782.jdwxdq.android.config.StateFlags;
import com.cn7782.jdwxdq.android.dao.impl.AppDao;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.RecommendedApp;
import com.cn7782.jdwxdq.android.model.PhoneNumber;
import com.cn7782.jdwxdq.android.view.GalleryFlow;
import com.cn7782.jdwxdq.android.view.slidemenu.SlideMenuAnimationContainer;
import com.cn7782.jdwxdq.android.view.slidemenu.SlideMenuController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * startActivityForResult 使用的请求码
     */
    private static final int REQUEST_CALL = 1;
    /**
     * An add-brand result is handled by the REQUEST_ADD case, which does nothing.
     */
    private static final int REQUEST_ADD = 2;
    private static final int REQUEST_OTHER = 3;

    List<Brand> brands;

    /**
     * 画廊中显示的品牌
     */
    List<Brand> galleryBrands;

    boolean isFirstStart;

    List<RecommendedApp> recommendations = new ArrayList<RecommendedApp>();

    /**
     * 品牌码到图片资源ID的映射
     */
    Map<String, Integer> iconMap = new HashMap<String, Integer>();

    List<String> suggestions;

    SharedPreferences prefs;

    JSONObject recommendResponse;

    AppDao brandDao;

    ImageView splashImage;
    private Button searchButton;
    private Button slideButton;
    private LinearLayout slideMenuLayout;
    private SlideMenuAnimationContainer slideMenuContainer;
    private LinearLayout panel;

    GalleryAdapter galleryAdapter;
    GalleryFlow gallery;
    ListView phoneList;
    AutoCompleteTextView searchInput;

    View searchView;
    SlideMenuController slideMenu;

    private ListView slideMenuList;
    private View slideMenuView;
    private View galleryView;

    /**
     * Brands keyed by name; searchBrand looks up the trimmed search text, so a lookup only
     * succeeds when a key equals that trimmed text.
     */
    Map<String, Brand> brandMap;
    BrandSearchAdapter suggestAdapter;
    Handler handler = new MainHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        initViews();
        BaseApplication.getInstance().requestLocationUpdate();
        JPushInterface.setDebugMode(false);
        com.umeng.b.UpdateAgent.update(this);
        com.umeng.b.UpdateAgent.a(false);
        gallery.setOnItemSelectedListener(new MainItemSelectedListener(this));
        gallery.setOnItemClickListener(new MainItemClickListener(this));
        searchInput.addTextChangedListener(new MainSearchWatcher(this));
        searchInput.setOnItemClickListener(new MainEmptyItemClickListener(this));
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        slideMenuView = findViewById(R.id.slidemenu);
        searchView = findViewById(R.id.main_search);
        galleryView = findViewById(R.id.main_gallery);
        splashImage = (ImageView) findViewById(R.id.img_splash);
        slideMenuLayout = (LinearLayout) findViewById(R.id.slideMenuLinearLayout);
        slideMenuList = (ListView) slideMenuView.findViewById(R.id.slideMenuListView);
        searchButton = (Button) searchView.findViewById(R.id.btn_search);
        searchButton.setOnClickListener(this);
        slideButton = (Button) searchView.findViewById(R.id.btn_slide);
        slideButton.setOnClickListener(this);
        searchInput = (AutoCompleteTextView) findViewById(R.id.at_search);
        // A threshold of 1 shows suggestions from the first typed character.
        searchInput.setThreshold(1);
        // Needs slideButton, assigned just above, to measure the menu width.
        initSlideMenu();
        loadIconMap();
        gallery = (GalleryFlow) galleryView.findViewById(R.id.galleryFlow);
        phoneList = (ListView) galleryView.findViewById(R.id.lv_datas);
        gallery.setFadingEdgeLength(0);
        // 按屏幕类型调整画廊间距
        switch (BaseApplication.getInstance().prefs.getInt("martixtype", StateFlags.matrixType)) {
            // Negative spacing makes neighbouring gallery items overlap. Types 1 and 12 use -40,
            // types 4 and 10 use -90, and any other value uses -80. The "martixtype" key falls
            // back to StateFlags.matrixType.
            case 1:
                gallery.setSpacing(-40);
                break;
            case 4:
                gallery.setSpacing(-90);
                break;
            case 10:
                gallery.setSpacing(-90);
                break;
            case 12:
                gallery.setSpacing(-40);
                break;
            default:
                gallery.setSpacing(-80);
                break;
        }
        // The lists, map, preferences and DAO are all created before startLoading starts the
        // loading thread.
        brands = new ArrayList<Brand>();
        galleryBrands = new ArrayList<Brand>();
        brandMap = new HashMap<String, Brand>();
        suggestions = new ArrayList<String>();
        prefs = BaseApplication.getInstance().prefs;
        brandDao = new AppDao(this);
        startLoading();
    }

    private void initSlideMenu() {
        // Sizes the slide menu so the slide button stays visible: width = screen width - button
        // width - button left margin - 20 px, e.g. 720 - 60 - 10 - 20 = 630.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int totalWidth = dm.widthPixels;
        int buttonLeft = ((LinearLayout.LayoutParams) slideButton.getLayoutParams()).leftMargin;
        int specW = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int specH = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The button is measured with UNSPECIFIED specs because no layout pass has run yet in
        // onCreate, so its width would still be 0.
        slideButton.measure(specW, specH);
        int buttonWidth = slideButton.getMeasuredWidth();
        ViewGroup.LayoutParams lp = slideMenuLayout.getLayoutParams();
        lp.width = totalWidth - buttonWidth - buttonLeft - 20;
        slideMenuLayout.setLayoutParams(lp);
        slideMenuContainer = (SlideMenuAnimationContainer) findViewById(R.id.slideMenuAnimationContainer);
        slideMenu = new SlideMenuController(this, slideMenuContainer, slideMenuList);
        slideMenuContainer.setListener(slideMenu);
        slideMenu.setUp();
    }

    private void loadIconMap() {
        iconMap = BrandConfig.brandImageMap();
    }

    /**
     * 按“|”拆分品牌的电话号码并显示在列表中
     *
     * @param brand
     */
    public void showPhones(Brand brand) {
        GeoUtil.hideKeyboard(this);
        List<PhoneNumber> phones = new ArrayList<PhoneNumber>();
        // Each "|"-separated entry becomes one PhoneNumber. A digits-only entry keeps the default
        // label phonenum_type1. Otherwise the full-width colon is normalised, the text before the
        // first colon becomes the label and the text after it the number. Numbers starting with
        // "4" lose dashes and spaces, so "Hotline：400-100 200" gives label "Hotline" and number
        // "400100200".
        String[] numbers = brand.getTel().split("\\|");
        for (int i = 0; i < numbers.length; i++) {
            PhoneNumber phone = new PhoneNumber();
            if (TextUtils.isDigitsOnly(numbers[i].trim())) {
                String city = getString(R.string.phonenum_type1);
                String district = numbers[i].trim();
                if (district.startsWith("4")) {
                    district = district.replace("-", "").replace(" ", "");
                }
                phone.setLabel(city);
                phone.setNumber(district);
            } else {
                String[] content = numbers[i].trim().replace("：", ":").split(":");
                String city = getString(R.string.phonenum_type1);
                String district = "";
                // Text after a second colon is dropped. An entry with no colon is all number under
                // the default label, and one that splits to nothing gives an empty number.
                if (content.length > 1) {
                    city = content[0];
                    district = content[1];
                } else if (content.length == 1) {
                    district = content[0];
                }
                if (district.startsWith("4")) {
                    district = district.replace("-", "").replace(" ", "");
                }
                phone.setLabel(city);
                phone.setNumber(district);
            }
            phones.add(phone);
        }
        // A new PhoneAdapter replaces the list's adapter on every call.
        phoneList.setAdapter(new PhoneAdapter(this, phones, brand));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您是否要退出？")
                    .setPositiveButton("退出", new MainExitListener(this))
                    .setNegativeButton("取消", null).show();
            // The event is consumed, so only "退出" finishes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startLoading() {
        new BrandLoadThread(this).start();
    }

    /**
     * Each call starts a new MainListLoadThread on this activity; loadRecommends does the same
     * with MainRecommendThread.
     */
    final void loadSearchBrands() {
        new MainListLoadThread(this).start();
    }

    final void loadRecommends() {
        new MainRecommendThread(this).start();
    }

    /**
     * 已知品牌在画廊中选中或打开详情页，未知品牌进入添加页面
     * @param brandName
     */
    private void searchBrand(String brandName) {
        // The lookup uses the trimmed name. A brand already in galleryBrands, matched by trimmed
        // name, is only selected there and no page opens.
        if (brandMap.containsKey(brandName.trim())) {
            for (int index = 0; index < galleryBrands.size(); index++) {
                if (brandName.trim().equals(galleryBrands.get(index).getName().trim())) {
                    gallery.setSelection(index);
                    return;
                }
            }
            // A known brand not in the gallery opens its detail page under REQUEST_CALL, whose
            // result can add it to the gallery.
            Intent intent = new Intent(this, OtherBrandActivity.class);
            intent.putExtra("data", brandMap.get(brandName.trim()));
            startActivityForResult(intent, REQUEST_CALL);
        } else {
            // For an unknown name, the trimmed text goes into the "bank_name" extra, which
            // AddBrandActivity copies into its brand field.
            Intent intent = new Intent(this, AddBrandActivity.class);
            intent.putExtra("bank_name", brandName.trim());
            startActivityForResult(intent, REQUEST_ADD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies are handled. OtherBrandActivity's finishWithResult(false) path
        // sets no result, so that reply arrives as RESULT_CANCELED and is skipped.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CALL:
                    // OtherBrandActivity can reply RESULT_OK without the "data" extra when it had
                    // no brand, so the extra is checked first.
                    if (data.hasExtra("data")) {
                        searchInput.setText("");
                        Brand brand = (Brand) data.getSerializableExtra("data");
                        // A returned brand is marked added; a used one also gets its icon id from
                        // iconMap, looked up by its trimmed name code.
                        brand.setIsAdded(1);
                        if (brand.getIsUsed() == 1) {
                            brand.setIconId(iconMap.get(brand.getNameCode().trim()));
                        }
                        Log.d("coder", "---打了电话 回来---" + brand.toString());
                        updateGallery(brand);
                    }
                    break;
                // AddBrandActivity's cancel button replies RESULT_OK with no Intent, so data can
                // be null here and this branch must not read it.
                case REQUEST_ADD:
                    break;
                case REQUEST_OTHER:
                    if (data.hasExtra("data")) {
                        searchInput.setText("");
                        Brand brand = (Brand) data.getSerializableExtra("data");
                        // In the REQUEST_OTHER case, brands already in use are not inserted into the
                        // gallery.
                        if (brand.getIsUsed() == 1) {
                            break;
                        } else {
                            brand.setIsAdded(1);
                            updateGallery(brand);
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.collection_view:
                intent = new Intent(this, CollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_search:
                GeoUtil.hideKeyboard(this);
                // Input made only of spaces passes this check and is searched as an empty trimmed
                // name.
                if (searchInput.getText().toString().length() != 0) {
                    searchBrand(searchInput.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 记录品牌，若画廊中还没有则插入到中间位置并选中
     * @param brand
     */
    private void updateGallery(Brand brand) {
        Log.d("coder", "callBackUpdateGalleryFlow" + brand.toString());
        Log.d("coder", "callBackUpdateGalleryFlow:usedAndAddedBanks.size" + galleryBrands.size());
        // The brand is saved before the duplicate check, so a brand already in the gallery is
        // still written through AppDao.
        brandDao.saveBrand(brand);
        int center = galleryBrands.size() / 2;
        for (Brand shown : galleryBrands) {
            if (shown.getName().trim().equals(brand.getName().trim())) {
                return;
            }
        }
        // Inserting at size/2 + 1, then selecting size/2 (plus one when the new size is odd),
        // lands on the inserted brand. From 4 items it goes to index 3 and 5/2 + 1 = 3 is
        // selected; from 5 items it goes to index 3 and 6/2 = 3 is selected.
        galleryBrands.add(center + 1, brand);
        galleryAdapter.notifyDataSetChanged();
        Log.d("coder", "added callBackUpdateGalleryFlow:usedAndAddedBanks.size" + galleryBrands.size());
        center = galleryBrands.size() / 2;
        if (galleryBrands.size() % 2 != 0) {
            center = center + 1;
        }
        gallery.setSelection(center);
    }

}
