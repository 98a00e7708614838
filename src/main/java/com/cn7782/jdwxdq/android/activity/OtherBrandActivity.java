/*
 * Shows one brand passed in the "data" extra. Its short name becomes the page and header title,
 * its logo from BrandConfig's icon map replaces the text title when the name code has one, and its
 * phone numbers are split into a PhoneAdapter list. Tapping the logo or the add button marks the
 * brand for adding; leaving the page then replies RESULT_OK with the brand, which MainActivity
 * inserts into its gallery. Without that tap, back still returns the brand when a RESULT_OK reply
 * to request 3 arrived or the adapter's isBusy() is true, and otherwise just finishes.
 */
package com.cn7782.jdwxdq.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.PhoneAdapter;
import com.cn7782.jdwxdq.android.config.BrandConfig;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.PhoneNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherBrandActivity extends BaseActivity implements View.OnClickListener {

    private View rootView;
    private ListView phoneList;
    private PhoneAdapter phoneAdapter;
    private TextView brandTitle;
    private Button addButton;
    /**
     * Set by the logo or the add button, and checked first on back.
     */
    private boolean clicked;
    private ImageView logoImage;
    /**
     * Set when a RESULT_OK reply to request code 3 arrives; back then returns the brand even if
     * isBusy() is false.
     */
    private boolean added;
    private Brand brand;
    private Map<String, Integer> iconMap = new HashMap<String, Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.otherbank);
        // phoneList is looked up in this inflated content view; the other widgets are found
        // through findViewById.
        rootView = getInflatedView();
        // The icon map must be loaded before loadBrand checks for a logo.
        loadIconMap();
        // The views must be bound before loadBrand writes the title and sets the phone list's
        // adapter.
        initViews();
        loadBrand();
    }

    private void initViews() {
        hideRightButton();
        getLeftButton().setOnClickListener(this);
        logoImage = (ImageView) findViewById(R.id.myReflectionImageView);
        phoneList = (ListView) rootView.findViewById(R.id.lv_phonenum);
        brandTitle = (TextView) findViewById(R.id.tv_brand);
        addButton = (Button) findViewById(R.id.btn_add);
        addButton.setOnClickListener(this);
        logoImage.setOnClickListener(this);
    }

    private void loadBrand() {
        Intent intent = getIntent();
        // Without the extra, brand and phoneAdapter stay null, which onBackPressed and
        // finishWithResult both check.
        if (intent.hasExtra("data")) {
            brand = (Brand) intent.getSerializableExtra("data");
            String shortName = brand.getShortName();
            brandTitle.setText(shortName);
            setTitleText(shortName);
            showPhones(brand);
            // When a logo exists for the brand's code it replaces the text title.
            if (iconMap.containsKey(brand.getNameCode().trim())) {
                brandTitle.setVisibility(View.GONE);
                logoImage.setImageResource(iconMap.get(brand.getNameCode().trim()));
            } else {
                brandTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 这个代码和MainActivity中内容相同
     */
    private void showPhones(Brand brand) {
        List<PhoneNumber> phones = new ArrayList<PhoneNumber>();
        // "|" separates entries and a colon, full-width included, separates label from number. A
        // digits-only or colon-less entry gets the default label. Numbers starting with "4" lose
        // dashes and spaces, so "Service：400-100 200" gives "Service" and "400100200".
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
        // Kept in a field because onBackPressed reads isBusy() from it.
        phoneAdapter = new PhoneAdapter(this, phones, brand);
        phoneList.setAdapter(phoneAdapter);
    }

    private void loadIconMap() {
        iconMap = BrandConfig.brandImageMap();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 has the same value as MainActivity's REQUEST_OTHER.
        if (resultCode == RESULT_OK && requestCode == 3) {
            added = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myReflectionImageView:
            case R.id.btn_add:
                // Only the flag and the button text change here; the brand is returned when the
                // page is left.
                clicked = true;
                addButton.setText(R.string.add_home_suc_tip);
                break;
            case R.id.btn_left:
                // The header's left button goes through the same back handling as the system back
                // key.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (clicked) {
            // An Intent is sent even when brand is null, so the receiver must check for the "data"
            // extra.
            Intent intent = new Intent();
            if (brand != null) {
                intent.putExtra("data", brand);
            }
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // After a call or a point search from this page the brand is returned as the result.
            if (phoneAdapter != null) {
                if (!added) {
                    // added is false on this branch, so the adapter's isBusy() decides whether the
                    // brand is returned.
                    finishWithResult(phoneAdapter.isBusy());
                } else {
                    finishWithResult(added);
                }
            }
            super.onBackPressed();
        }
    }

    /**
     * 拨打过电话时把品牌数据带回上一页，否则直接关闭
     * @param phoned 是否拨打过电话
     */
    private void finishWithResult(boolean phoned) {
        if (phoneAdapter != null && phoned) {
            Log.e("coder", "-----打了电话呀-----");
            Intent intent = new Intent();
            if (brand != null) {
                intent.putExtra("data", brand);
            }
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // No setResult call here, so the caller receives the default RESULT_CANCELED, which
            // MainActivity's onActivityResult ignores.
            finish();
        }
    }

}
