/*
 * Lists repair outlets near the user's current location for one brand passed in through the
 * intent, in two groups: brand outlets and other outlets. On creation it reads the intent extras
 * and gives each group a header row. It then starts two background tasks that request the same
 * search URL, one with opposite=0 and one with opposite=1. Each task parses its JSON page into
 * Outlet objects on the UI thread, appends them to its own list and rebuilds the adapter. Page
 * numbers and totals for both groups are static fields shared by every instance, reset to 1 in
 * onCreate and when the back button is tapped. The right title button hands both lists to the
 * application object and replaces this screen with the map screen.
 */
package com.cn7782.jdwxdq.android.activity;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.PoiListAdapter;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.util.JsonHttpUtil;
import com.cn7782.jdwxdq.android.util.NetworkUtil;
import com.cn7782.jdwxdq.android.util.RankComparator;
import com.cn7782.jdwxdq.android.util.ToastUtils;
import com.cn7782.jdwxdq.android.util.HistoryUploader;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.LocationFix;
import com.cn7782.jdwxdq.android.model.Outlet;
import com.cn7782.jdwxdq.android.net.UrlConstants;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *     结果列表展示页面
 */
public class PoiListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Brand read from the "data" extra. Its short name, phone, search key and name code feed the
     * title, group headers and request URLs. parseIntent sets it only when the extra is present,
     * but initViews and both tasks use it without a check, so callers must supply it.
     */
    private Brand repairShop;
    private int searchType; // 搜索类型
    private String searchName; // 搜索名称
    /**
     * Copied from the brand's search key in parseIntent.
     */
    private String shopId;
    private ListView listView;
    private JSONObject responseJson;  // 响应回来的jsonObject

    LinearLayout groupLayout;
    private View titleLayout;
    private ImageButton backButton;
    private ImageButton mapButton;
    private TextView titleText;       // 标题
    private TextView groupTitleText;   // 分组标题
    private TextView secondPhoneText;
    private TextView phoneText;
    private TextView subtitleText;
    private ProgressBar progressBar;  // 进度条
    private ProgressBar secondProgressBar;  // 进度条
    PoiListAdapter adapter;
    private MapController mapController;
    private OverlayItem overlayItem;
    private boolean hasLoaded = false;

    /**
     * Default zoom level; no statement here reads it.
     */
    private int defaultZoom = 12; // 默认缩放级别
    /**
     * Search category handed to every PoiListAdapter built here, including those built by
     * resetAdapter.
     */
    private String defaultCategory = "电器维修"; // 默认搜索类别
    private List<GeoPoint> geoPoints = new ArrayList<GeoPoint>();
    BaseApplication app;
    /**
     * Position taken from the application once in onCreate; both tasks use its latitude and
     * longitude in the URL and as the origin for each outlet's distance.
     */
    private LocationFix currentLocation;
    /**
     * The part of the "name" extra before the first full-width comma, e.g. "A，B" gives "A".
     */
    private String firstSearchName = null; // 第一条搜索项
    MKSearch search = null;
    /**
     * Brand-group list; initViews puts a header Outlet at index 0, and BrandPoiTask appends parsed
     * outlets after it.
     */
    private List<Outlet> poiList; // 经销商
    /**
     * Other-group list with its own header at index 0; OtherPoiTask appends after it.
     */
    private List<Outlet> otherPoiList; // 其他
    private static final String TAG = "poilistactivity";

    private View footerView;

    /**
     * Static, so the value survives across instances of this screen; onCreate and the back button
     * set it to 1, and BrandPoiTask overwrites it with the server's pageNo.
     */
    public static int brandPageNo = 1;
    public static int otherPageNo = 1;
    /**
     * Set from the server's totalCount by BrandPoiTask; otherTotalCount is set the same way by
     * OtherPoiTask.
     */
    public static int brandTotalCount = 0;
    public static int otherTotalCount = 0;
    private boolean canLoadMore = true;

    public static int brandPageCount = 0;
    private LocationFix lastLocation ;// 上次定位的位置
    public static int otherPageCount = 0;
    /**
     * openMapView only acts in mode 1 and switches to mode 2 just before finishing this screen.
     */
    private int viewState = 1; // 1为列表模式，2为地图模式
    View.OnFocusChangeListener focusChangeListener = new PoiListFocusListener(this);

    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("dao zheibu","");

        // 获取全局变量，用来获取当前位置
        app = (BaseApplication) this.getApplication();
        setContentView(R.layout.poilist);
        currentLocation = app.getLocation();
        // Must run before initViews, because initViews starts the first requests with these page
        // numbers.
        brandPageNo = otherPageNo = 1;
        initViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // The footer is inflated without a parent and added below the list; clicks on it go to
        // PoiListLoadMoreListener.
        footerView = inflater.inflate(R.layout.main_list_view_foot, null, false);
        listView.addFooterView(footerView);// 添加到列表底部

        com.umeng.a.b.c(this);
        /**
         * 添加列表加载更多
         */
        footerView.setOnClickListener(new PoiListLoadMoreListener(this));
        /**
         * 添加列表的onlistClick事件
         */
        listView.setOnItemClickListener(new PoiListItemClickListener(this));
    }

    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first creation.
        HistoryUploader.uploadHistory(this);
		 com.umeng.a.b.b(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
		com.umeng.a.b.a(this);
    }

    /**
     * Removes the footer only when size is 0 and canLoadMore is true. Both branches return false,
     * so callers cannot tell from the result whether the footer was removed.
     */
    public boolean removeFooterIfEmpty(ListView listView, View footerView,
                                       int size, boolean canLoadMore) {
        if (size == 0 && canLoadMore) {
            listView.removeFooterView(footerView);
            return false;
        }
        return false;
    }

    /**
     * Order matters: the views are found first, then parseIntent writes into them, then the header
     * rows use repairShop, then the adapter is set, and only then are the requests started.
     */
    private void initViews() {
        titleLayout = findViewById(R.id.title_btn);

        groupLayout = (LinearLayout) findViewById(R.id.ly_group);

        backButton = (ImageButton) titleLayout.findViewById(R.id.btn_left);
        mapButton = (ImageButton) titleLayout.findViewById(R.id.btn_right);
        titleText = (TextView) titleLayout.findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        secondProgressBar = (ProgressBar) findViewById(R.id.progressbar1);
        groupTitleText = (TextView) findViewById(R.id.tv_groupTitle);


        listView = (ListView) findViewById(R.id.lv_pois);
        secondPhoneText = (TextView) findViewById(R.id.tv_phonenum1);
        phoneText = (TextView) findViewById(R.id.tv_phonenum);

        backButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);
        mapButton.setImageResource(R.drawable.icon_map);

        poiList = new ArrayList<Outlet>();
        otherPoiList = new ArrayList<Outlet>();

        // 初始化参数
        parseIntent();

		listView.setVisibility(View.VISIBLE);

        // The header row is built with the flag true and the label brand short name + "维修点".
        // Because of these headers, neither list is empty after this point.
        poiList.add(0,new Outlet(true, repairShop.getShortName()+"维修点"));
        otherPoiList.add(0,new Outlet(true, this.getString(R.string.nearby_other_group_title)));

        // The adapter wraps these same list objects, and each task finishes by building a fresh
        // adapter through refreshData(true).
        adapter = new PoiListAdapter(this, poiList, otherPoiList, repairShop,
                defaultCategory, listView);
        listView.setAdapter(adapter);

        // Without a network only the two header rows are shown, along with the toast.
        if (NetworkUtil.isNetworkAvailable(this) ) {
            // Both groups start at the static page numbers. The calling thread sleeps 500 ms
            // between starting the brand task and the other task.
            new BrandPoiTask().execute(new String[]{String.valueOf(brandPageNo)});
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            new OtherPoiTask().execute(new String[]{String.valueOf(otherPageNo)});
        } else {
            ToastUtils.showToast(this, "没有网络");
        }
    }

    /**
     * Each extra is read only if present, so a missing one leaves its field at the default. The
     * tasks still read "name" directly from the intent later.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("data")) {
            repairShop = (Brand) intent.getSerializableExtra("data");
            String name = repairShop.getShortName();
            titleText.setText(name);
            groupTitleText.setText(name+"维修点");
            // Only the first of several "|"-separated numbers is shown, e.g. "a|b" gives "a"; the
            // same value goes to both phone views.
            secondPhoneText.setText(repairShop.getTel().split("\\|")[0]);
            phoneText.setText(repairShop.getTel().split("\\|")[0]);
            shopId = repairShop.getSearchKey();
        }
        if (intent.hasExtra("searchType")) {
            searchType = intent.getIntExtra("searchType", 0);
        }
        if (intent.hasExtra("name")) {
            searchName = intent.getStringExtra("name");
            firstSearchName = intent.getStringExtra("name").split("，")[0];
        }
    }

    /**
     * Only reset=true does anything: it rebuilds the adapter and clears its searching flag.
     * refreshData(false) leaves the screen as it is.
     */
    private void refreshData(boolean reset) {
        if (reset) {
            resetAdapter();
            adapter.setSearching(false);
        }
    }

    /**
     * 检查返回的列表是否为空，为空时提示并返回null，否则返回经销商列表
     */
    @SuppressWarnings("unchecked")
    public List<Outlet> parsePoiList(JSONObject responseJsonObject) {
        try {
            // getJSONArray throws JSONException when "list" is absent, so that case reaches the
            // catch and the method returns poiList instead of null.
            JSONArray jsonArray = responseJsonObject.getJSONArray("list");

            if (jsonArray == null || jsonArray.length() == 0) {
                // The toast and null result are reached only for a present but empty "list" array.
                Toast.makeText(this, "你的周边没有些品牌的维修点", Toast.LENGTH_SHORT)
                        .show();
                return null;
            }
            for (int i = 0; i < jsonArray.length(); i++) {
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.v("officalPoiInfos",poiList+"");
        // Returns the activity's current poiList as it stands; nothing from responseJsonObject is
        // added to it.
        return poiList;
    }

    /**
     * 重设适配器，刷新页面
     */
    @SuppressWarnings("unchecked")
    private void resetAdapter() {

        RankComparator rankComparator = new RankComparator();
        // Hides the loading bar and the group header layout once a task has finished.
        progressBar.setVisibility(View.GONE);
        groupLayout.setVisibility(View.GONE);

        // The list state, including scroll position, is saved before the adapter is replaced and
        // restored afterwards. Without this, every page load would send the list back to the top.
        final Parcelable p = listView.onSaveInstanceState();
        adapter = new PoiListAdapter(this, poiList, otherPoiList, repairShop, defaultCategory,
                listView);
        listView.setAdapter(adapter);
        listView.onRestoreInstanceState(p);
    }

    // 把String转换成utf-8编码
    public static String toUtf8(String str) {
        // getBytes uses the platform default charset, which is UTF-8 on Android, so the string is
        // re-decoded unchanged; null is returned only if the charset name is rejected.
        String result = null;
        byte[] source = str.getBytes();
        try {
            result = new String(source, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right:
                openMapView();
                break;
            // The static page counters are reset before leaving, so the next opening of this
            // screen starts at page 1.
            case R.id.btn_left:
                brandPageNo = 1;
                otherPageNo = 1;
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void openMapView() {

        // The || joins two && tests, so one non-null, non-empty list is enough. Because of the
        // header rows, the check passes once initViews has run.
        if (viewState == 1) {
            if (poiList != null&&poiList.size() >0 || otherPoiList!=null&&otherPoiList.size() > 0 ) {
                Intent intent = new Intent();
                intent.setClass(this, PoiListMapActivity.class);
                viewState = 2;
                mapButton.setImageResource(R.drawable.icon_list);
                // Both lists reach the map screen through the application object rather than the
                // intent. The map screen gets the same data, name and searchType extras this
                // screen received.
                app.setPrimaryItems(poiList);
                app.setSecondaryItems(otherPoiList);
                intent.putExtra("data", repairShop);
                intent.putExtra("name", searchName);
                intent.putExtra("searchType", searchType);// 搜索类型
                startActivity(intent);
                this.finish();
            }else {
                ToastUtils.showToast(this, "正在加载数据...");
            }
        }

    }

    @Override
    public void onBackPressed() {
        // openMapView acts only when viewState is 1, so in mode 2 this branch only switches the
        // flag back to list mode.
        if (viewState == 2) {
            openMapView();
            viewState = 1;
        } else {
            if (viewState == 1) {
                // If the adapter reports that a call was placed, the caller receives RESULT_OK and
                // the brand in "data". Otherwise the screen finishes with no result set.
                // super.onBackPressed runs after either branch.
                if (adapter != null && adapter.isCalling()) {
                    Log.e("coder","-----打了电话呀-----");
                    Intent intent = new Intent();
                    if (repairShop != null) {
                        intent.putExtra("data", repairShop);
                    }
                    this.setResult(RESULT_OK, intent);
                    finish();
                }else {
                    finish();
                }
            }

            super.onBackPressed();
        }

    }

    /**
     * Baidu search callback; only the POI result handler has a body, and every path through it
     * ends by requesting the current page for both groups.
     */
    class SearchListener implements MKSearchListener {
        @Override
        public void onGetAddrResult(MKAddrInfo arg0, int arg1) {
        }

        @Override
        public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
        }

        @Override
        public void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {
        }

        @Override
        public void onGetPoiResult(MKPoiResult result, int type, int error) {
            Log.d(TAG, "---onGetPoiResult----");
            // A null result skips all processing and only starts the two server requests.
            if (result == null) {
                Log.d(TAG, "---MKPoiResult  is  null----");
                new BrandPoiTask().execute(new String[]{String.valueOf(brandPageNo)});
                new OtherPoiTask().execute(new String[]{String.valueOf(otherPageNo)});
                return;
            }

            // The loop reads each result's POI list but only logs its size; the displayed outlets
            // still come from the server tasks.
            if (result.getMultiPoiResult() != null
                    && result.getMultiPoiResult().size() > 0) {

                int allPoiCounts = result.getMultiPoiResult().size();
                for (int i = 0; i < allPoiCounts; i++) {
                    List mkPoiInfos = result.getMultiPoiResult().get(i).getAllPoi();
                    if (mkPoiInfos == null) {
                        continue;// 如果此条数据为null，读取下一条数据
                    } else {
                        Log.e(TAG, "mkPoiInfos.size" + mkPoiInfos.size());
                    }
                }

                RankComparator rankComparator = new RankComparator();
                // Both lists are reduced to distinct names by GeoUtil.distinctByName and sorted
                // with RankComparator. The fields are then replaced by the new lists, so the
                // adapter still holds the old ones until it is rebuilt.
                Collections.sort(otherPoiList, rankComparator);
                //去除相同的
                List<Outlet> officalPoiList = GeoUtil.distinctByName(poiList);
                List<Outlet> secondaryPoiList = GeoUtil
                        .distinctByName(otherPoiList);
                //根据距离排序
                Collections.sort(officalPoiList, rankComparator);
                Collections.sort(secondaryPoiList, rankComparator);
                poiList = officalPoiList;
                otherPoiList = secondaryPoiList;

                // refreshData(false) leaves the adapter as it is; the tasks started next rebuild
                // it when they finish.
                refreshData(false);

                new BrandPoiTask().execute(new String[]{String.valueOf(brandPageNo)});
                new OtherPoiTask().execute(new String[]{String.valueOf(otherPageNo)});
            }else{
                new BrandPoiTask().execute(new String[]{String.valueOf(brandPageNo)});
                new OtherPoiTask().execute(new String[]{String.valueOf(otherPageNo)});
            }

        }

        @Override
        public void onGetPoiDetailSearchResult(int arg0, int arg1) {
        }

        @Override
        public void onGetShareUrlResult(MKShareUrlResult arg0, int arg1, int arg2) {
        }

        @Override
        public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {
        }

        @Override
        public void onGetTransitRouteResult(MKTransitRouteResult arg0, int arg1) {
        }

        @Override
        public void onGetWalkingRouteResult(MKWalkingRouteResult arg0, int arg1) {
        }
    }

    /**
     * Loads one page of the brand group. Its responseJson hides the activity field of the same
     * name and is written on the background thread, then read in onPostExecute on the UI thread.
     */
    public class BrandPoiTask extends AsyncTask<Object, Integer, Object> {
        private JSONObject responseJson;  // 本任务的响应
        List<Outlet> results = new ArrayList<Outlet>();

        String keyword = null;

        /*
         * 新的线程中执行任务
         */
        protected String requestPage(String... param) {
            // The query carries the brand name code, a fixed distance of 50, the current latitude
            // and longitude, the page number and opposite=0; OtherPoiTask sends the same query
            // with opposite=1.
            String url = UrlConstants.searchRepairShopUrl
                    +"brandId="
                    + repairShop.getNameCode()
                    + "&distance=50&latitude="
                    + currentLocation.getLatitude()
                    + "&longitude="
                    + currentLocation.getLongitude()
                    + "&pageNo="
                    + param[0]
                    + "&opposite=0";
            Log.v("longitude" + currentLocation.getLongitude(), "longitude" + currentLocation.getLongitude());

            // 请求服务器，并解析
            try {
                // Any failure is only printed, which leaves responseJson null; handleResponse
                // treats null as "no data".
                responseJson = JsonHttpUtil.fetchJsonObject(toUtf8(url));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The page string is passed unchanged to onPostExecute, which casts it back to String.
            return param[0];
        }


        @Override
        protected Object doInBackground(Object... params) {
            // Callers pass the page as a String, so String.valueOf only makes the parameter type
            // fit.
            return requestPage(String.valueOf(params[0]));
        }


        @Override
        protected void onPostExecute(Object result) {
            handleResponse((String) result);
        }

        protected void handleResponse(String result) {
            super.onPostExecute(result);

            // With no response, the adapter is rebuilt over the unchanged lists. Passing false
            // means the footer is not removed.
            if (responseJson == null) {
                removeFooterIfEmpty(listView, footerView,
                        results.size(), false);
                refreshData(true);
                return;
            }
            // Each task instance runs once and results starts empty, so the parsing branch is the
            // one taken.
            if (results.size() > 0) {
                results.clear();
            } else {
                // Lies outside the try, so a missing "name" extra is not caught here. The compiled
                // pattern is only logged.
                String name = getIntent().getStringExtra("name").split("，")[0];
                Pattern pattern = Pattern.compile(Pattern.quote(name));
                Log.v("pattern", "" + pattern);
                try {
                    String resultCode = responseJson.optString("resultCode");
                    //总数
                    brandTotalCount = Integer.valueOf(responseJson.optString("totalCount"));
                    // Outlets are parsed only when resultCode is "0". For any other code nothing
                    // is added, but the page number and refresh steps below still run.
                    if ("0".equals(resultCode)) {
                        JSONArray jsonArray = responseJson.getJSONArray("list");
                        Log.v("jsonArray", "" + jsonArray .length()+ "job" + responseJson);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject shop = jsonArray.getJSONObject(i);

                            String shopName = shop.optString("name");
                            String area = shop.optString("area");
                            String brandId = shop.optString("brandId");
                            String city = shop.optString("city");
                            String id = shop.optString("id");
                            String province = shop.optString("province");
                            String type = shop.optString("type");
                            String latitude = shop.optString("latitude");
                            double lat = 0;
                            // An empty coordinate becomes 0.0. A non-numeric one throws, which
                            // drops the whole page through the outer catch.
                            if (latitude.length() == 0) {
                                lat = 0.0;
                            } else {
                                lat = Double.parseDouble(latitude);
                            }
                            String longTitude = shop.optString("longTitude");
                            double lng = 0;
                            if (longTitude.length() == 0) {
                                lng = 0.0;
                            } else {
                                lng = Double.parseDouble(longTitude);
                            }


                            String address = shop.optString("address");
                            String phone = shop.optString("phone");
                            String number = shop.optString("number");

                            // Distance from the current location, with longitude passed before
                            // latitude; it is stored as the outlet's distance.
                            double rank = GeoUtil.distance(currentLocation.getLongitude(), currentLocation.getLatitude(),
                                    lng, lat);
                            if (rank == 0) {
                                rank = 0.0;
                            }

                            Outlet outlet = new Outlet();

                            outlet.setName(shopName);
                            outlet.setPhone(phone);
                            // Degrees are scaled to integer micro-degrees with truncation toward
                            // zero, e.g. 39.5 becomes 39500000. The same values build the
                            // GeoPoint.
                            String latStr = (int) (lat * 1E6) + "";
                            String lngStr = (int) (lng * 1E6) + "";
                            outlet.setLatitudeE6(latStr);
                            outlet.setLongitudeE6(lngStr);
                            outlet.setLocation(new GeoPoint((int) (lat * 1000000), (int) (lng * 1000000)));
                            outlet.setDistance(rank);
                            outlet.setAddress(address);
                            outlet.setId(id);
                            pattern.matcher(shopName);

                            Log.d("poi_id", outlet.getId() + "");
                            results.add(outlet);
                        }
                    } else {
                        String errorMsg = responseJson.optString("errorMsg");
                    }

                    Log.d("coder", "officalPoiInfos.size():"
                            + poiList.size());

                    // New outlets go after the header row and any outlets already loaded, so
                    // earlier pages stay in the list.
                    poiList.addAll(results);
                    String pageNo = responseJson.optString("pageNo");
                    Log.v("d",""+brandPageNo);
                    // The page counter follows the server's pageNo, e.g. "2" gives 2. A missing or
                    // non-numeric value throws after the append, so the outlets are added but the
                    // adapter is not rebuilt.
                    brandPageNo = Integer.valueOf(pageNo);
                    if(pageNo.equals("1") && brandPageNo == 1 && otherPageNo == 1){
                        Log.v("pageNo",""+brandPageNo);
                    }
                    // Rebuilds the adapter so the appended outlets show, while keeping the scroll
                    // position.
                    refreshData(true);
                } catch (Exception e) {
                    Log.e("coder", "e.toString():" + e.toString()
                            + e.getMessage());
                }
            }

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();// 执行任务时调用此方法， 这段代码是运行在主UI线程中的；
        }
    }




    /**
     * Same request and parsing as BrandPoiTask but for the other group. It sends opposite=1, fills
     * otherPoiList, and updates otherTotalCount and otherPageNo.
     */
    public class OtherPoiTask extends AsyncTask<Object, Integer, Object> {
        private JSONObject responseJson;  // 本任务的响应
        List<Outlet> results = new ArrayList<Outlet>();

        String keyword = null;

        /*
         * 新的线程中执行任务
         */
        protected String requestOtherPage(String... param) {
            repairShop.getNameCode();
            String url = UrlConstants.searchRepairShopUrl
                    +"brandId="
                    + repairShop.getNameCode()
                    + "&distance=50&latitude="
                    + currentLocation.getLatitude()
                    + "&longitude="
                    + currentLocation.getLongitude()
                    + "&pageNo="
                    + param[0]// 页码
                    + "&opposite=1";
            Log.v("longitude" + currentLocation.getLongitude(), "longitude" + currentLocation.getLongitude());


            try {
                // On any failure responseJson stays null, which handleOtherResponse treats as "no
                // data".
                responseJson = JsonHttpUtil.fetchJsonObject(toUtf8(url));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return param[0];
        }

        @Override
        protected Object doInBackground(Object... params) {
            return requestOtherPage(String.valueOf(params[0]));
        }


        @Override
        protected void onPostExecute(Object result) {
            handleOtherResponse((String) result);
        }

        protected void handleOtherResponse(String result) {
            super.onPostExecute(result);

            // Passes the other list's size with false, so the footer stays.
            if(responseJson==null ){
                removeFooterIfEmpty(listView, footerView,otherPoiList.size(), false);
                refreshData(true);
                return;
            }
            if (results.size() > 0) {
                results.clear();
            } else {
                // As in the brand task, the "name" extra must be present because this line is
                // outside the try.
                String name = getIntent().getStringExtra("name").split("，")[0];
                Pattern.compile(Pattern.quote(name));
                try {
                    String resultCode = responseJson.optString("resultCode");

                    // A missing totalCount throws here and skips everything below, including the
                    // refresh.
                    otherTotalCount = Integer.valueOf(responseJson.optString("totalCount"));
                    if ("0".equals(resultCode)) {


                        JSONArray jsonArray = responseJson.getJSONArray("list");
                        Log.v("jsonArray", "" + jsonArray .length()+ "job" + responseJson);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject shop = jsonArray.getJSONObject(i);

                            String shopName = shop.optString("name");
                            String area = shop.optString("area");
                            String brandId = shop.optString("brandId");
                            String city = shop.optString("city");
                            String id = shop.optString("id");
                            String province = shop.optString("province");
                            String type = shop.optString("type");
                            String latitude = shop.optString("latitude");
                            double lat = 0;
                            if (latitude.length() == 0) {
                                lat = 0.0;
                            } else {
                                lat = Double.parseDouble(latitude);
                            }
                            String longTitude = shop.optString("longTitude");
                            double lng = 0;
                            if (longTitude.length() == 0) {
                                lng = 0.0;
                            } else {
                                lng = Double.parseDouble(longTitude);
                            }


                            String address = shop.optString("address");
                            String phone = shop.optString("phone");
                            String number = shop.optString("number");

                            double rank = GeoUtil.distance(currentLocation.getLongitude(), currentLocation.getLatitude(),
                                    lng, lat);
                            if (rank == 0) {
                                rank = 0.0;
                            }

                            Outlet outlet = new Outlet();

                            outlet.setName(shopName);
                            outlet.setPhone(phone);
                            String latStr = (int) (lat * 1E6) + "";
                            String lngStr = (int) (lng * 1E6) + "";
                            outlet.setLocation(new GeoPoint((int) (lat * 1000000), (int) (lng * 1000000)));
                            outlet.setLatitudeE6(latStr);
                            outlet.setLongitudeE6(lngStr);
                            outlet.setDistance(rank);
                            outlet.setAddress(address);
                            outlet.setId(id);

                            results.add(outlet);
                            Log.d("poi_id", outlet.getId() + "");


                        }
                    } else {
                        String errorMsg = responseJson.optString("errorMsg");
                    }

                    // Unlike the brand task, the page number is parsed before the append. A bad
                    // pageNo therefore skips both the append and the refresh.
                    otherPageNo = Integer.valueOf(responseJson.optString("pageNo"));
                    Log.v("dd",""+otherPageNo);
                    Log.d("coder", "officalPoiInfos.size():"
                            + poiList.size());
                    // Outlets are appended only when the page produced any. The calls on either
                    // side pass a non-zero size or false, so the footer stays in both cases.
                    if (results != null && results.size() != 0) {
                        removeFooterIfEmpty(listView, footerView,
                                results.size(), true);
                        otherPoiList.addAll(results);
                    } else {
                        removeFooterIfEmpty(listView, footerView, results.size(), false);

                    }

                    // Rebuilds the adapter even when nothing was appended, which also hides the
                    // progress bar and group header.
                    refreshData(true);
                } catch (Exception e) {
                    Log.e("coder", "e.toString():" + e.toString()
                            + e.getMessage());
                }
            }

        }



        @Override
        protected void onPreExecute() {
            super.onPreExecute();// 执行任务时调用此方法， 这段代码是运行在主UI线程中的；
        }
    }

}
