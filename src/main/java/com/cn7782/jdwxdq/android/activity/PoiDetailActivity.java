/*
 * Shows the outlet held as the application's selected item on a Baidu map, with its name, address
 * and phone in text views and a call button when a phone number exists. onCreate builds the views,
 * the hidden bubble and the marker, in that order, because each later step uses the map view and
 * controller set by initViews. Tapping the marker runs showBubble, which anchors the bubble at the
 * outlet's point. A location client delivers fixes to PoiLocationListener, which draws the user's
 * position and pans to it once. The map manager lives on the application, so it is shared across
 * screens and recreated after this screen destroys it.
 */
package com.cn7782.jdwxdq.android.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.util.HistoryUploader;
import com.cn7782.jdwxdq.android.model.Outlet;

/**
 * Also handles clicks on the title-bar back button and the call button.
 */
public class PoiDetailActivity extends BaseActivity implements View.OnClickListener {
    LocationClient      locationClient;
    public PoiLocationListener locationListener;
    
    private View titleBar;
    private ImageButton btnLeft;
    private ImageButton btnRight;
    private TextView titleText;
    
    private MapView   mapView;
    private MapController mapController;
    
    View     overlayView;
    private OverlayItem     overlayItem;
    
    private TextView poiNameView;
    private TextView addressView;
    private TextView phoneView;
    private ImageButton callButton;
    
    BaseApplication app;
    private String poiTitle;
    private String phoneNumber;
    
    private PoiOverlay poiOverlay;
    
    /**
     * The listener writes each fix into this object, so it must exist before the location client
     * starts.
     */
    LocationData    locationData       = null;
    boolean         locationInitialized = false;
    /**
     * True until the first fix has moved the camera.
     */
    boolean         animateToLocation   = true;
    
    View.OnFocusChangeListener    focusListener = new PoiDetailFocusListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        app = (BaseApplication) this.getApplication();
        // The manager is kept on the application; it is null on first use and after onDestroy
        // clears it, and either way a new one is built here.
        if (app.mapManager == null) {
            app.mapManager = new BMapManager(this);
            app.mapManager.init("YOUR_BAIDU_MAP_KEY", new BaseApplication.MapErrorListener());
        }
        
        com.umeng.a.b.c(this);
        
        setContentView(R.layout.poidetail);
        initViews();
        initOverlayView();
        
        // If no item is selected, the views keep their layout defaults and no marker is drawn.
        if(app.getSelectedItem() != null){
            showPoi(app.getSelectedItem());
            
            Outlet poi = app.getSelectedItem();
            poiTitle = poi.getName();
            
            titleText.setText(poiTitle);
            poiNameView.setText(poiTitle);
            
            // A null or empty address shows the tip string instead.
            if(poi.getAddress() == null || poi.getAddress().length() == 0){
                addressView.setText(R.string.no_address_tip);
            }else{
                addressView.setText(poi.getAddress());
            }
            
            // With no phone the call button is hidden and phoneNumber stays null, so onClick's
            // call branch cannot be reached through it.
            if(poi.getPhone() == null || poi.getPhone().length() == 0){
                phoneView.setText(R.string.no_phone_tip);
                callButton.setVisibility(View.GONE);
            }else{
                phoneView.setText(poi.getPhone());
                callButton.setVisibility(View.VISIBLE);
                phoneNumber = poi.getPhone();
            }
            
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        
        // Started here and stopped in onPause, so the manager only runs while the screen is in
        // front.
        if (app.mapManager != null) {
            app.mapManager.start();
        }
        HistoryUploader.uploadHistory(this);
        com.umeng.a.b.b(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy, the manager is nulled so the next onCreate builds a fresh one.
        locationClient.stop();
        if(mapView != null){
            mapView.destroy();
        }
        
        if (app.mapManager != null) {
            app.mapManager.destroy();
            app.mapManager = null;
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        
        if (app.mapManager != null) {
            app.mapManager.stop();
        }
        com.umeng.a.b.a(this);
    }

    private void initViews() {
        titleBar = findViewById(R.id.title_btn);
        
        mapView = (MapView) findViewById(R.id.bmapView);
        // The controller is kept in a field because showPoi and the location listener both move
        // the camera through it.
        mapController = mapView.getController();
        
        mapView = (MapView) findViewById(R.id.bmapView);
        mapView.setBuiltInZoomControls(true);
        mapView.getController().setZoom(12.0F);// 在地图上设置比例尺
        mapView.setSatellite(false);
        
        mapView.setOnClickListener(new PoiDetailClickListener(this));
        
        // 开始定位
        locationClient = new LocationClient(this);
        locationData = new LocationData();
        locationListener = new PoiLocationListener(); // 定位SDK监听函数
        
        // The listener is registered before start so the first fix is not missed.
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Interval in milliseconds between requests, about one fix every six minutes.
        option.setScanSpan(360000);
        locationClient.setLocOption(option);
        locationClient.start();
        
        btnLeft = (ImageButton) titleBar.findViewById(R.id.btn_left);
        btnRight = (ImageButton) titleBar.findViewById(R.id.btn_right);
        titleText = (TextView)titleBar.findViewById(R.id.tv_title);
        
        btnLeft.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the button's space, so the title stays where it was.
        btnRight.setVisibility(View.INVISIBLE);
        
        poiNameView = (TextView)findViewById(R.id.tv_poiname);
        addressView = (TextView)findViewById(R.id.tv_address);
        phoneView = (TextView)findViewById(R.id.tv_phonenum);
        callButton = (ImageButton)findViewById(R.id.imgbtn_call);
        callButton.setOnClickListener(this);
        
    }
    
    /**
     * The bubble is inflated and added once; showBubble only moves it and fills its text.
     */
    private void initOverlayView(){
        // 泡泡view
        overlayView = LayoutInflater.from(this).inflate(R.layout.overlay_item_view, null);
        // 测量气泡高度以计算其在地图上的偏移
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        overlayView.measure(width, height);
        // For a measured height of 100 px, the offset is -(100 - 60) = -40.
        int offset = -(overlayView.getMeasuredHeight() - 60);
        MapView.LayoutParams bubbleParams = new MapView.LayoutParams(
                MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null,
                0, offset, 81);
        // Hidden until the marker is tapped.
        overlayView.setVisibility(View.GONE);
        // 添加到地图
        mapView.addView(overlayView, bubbleParams);
    }
    
    // 显示气泡
    private void showBubble(){
        // Reuses the params set in initOverlayView; assigning point anchors the bubble at the
        // outlet's location.
        MapView.LayoutParams geoLP = (MapView.LayoutParams)overlayView.getLayoutParams();
        Outlet poi = app.getSelectedItem();
        
        geoLP.point = poi.getLocation();
        mapView.updateViewLayout(overlayView, geoLP);
        TextView title = (TextView) overlayView.findViewById(R.id.map_bubbleTitle);
        title.setText(poi.getName());
        ImageView image = (ImageView) overlayView.findViewById(R.id.map_bubbleImage);
        TextView text = (TextView) overlayView.findViewById(R.id.map_bubbleText);
        image.setOnClickListener(new PoiDetailClickListener(this));
        // With an empty name, the second text line (which shows the address) is hidden.
        if (  "".equals(poi.getName()) ){
            text.setVisibility(View.INVISIBLE);
        } else {
            text.setVisibility(View.VISIBLE);
            text.setText(poi.getAddress());
        }
        mapView.updateViewLayout(overlayView, geoLP);
        // Made visible only after the layout has moved it to the outlet.
        overlayView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Builds a one-item overlay with a green pin for the outlet, then centers the map on it at
     * zoom 12.
     */
    private void showPoi(Outlet poi){
        Drawable marker = getResources().getDrawable(R.drawable.pin_green); //得到需要标在地图上的资源
        poiOverlay = new PoiOverlay(marker, mapView); //创建 PoiOverlay
        GeoPoint point = poi.getLocation();
        OverlayItem overlayItem = new OverlayItem(point,poi.getName(),poi.getAddress());
        poiOverlay.addItem(overlayItem); //将OverlayItem 添加至PoiOverlay
        if( mapView !=null ){
            // Clearing first leaves this marker as the only overlay on the map.
            mapView.getOverlays().clear();
            mapView.getOverlays().add(poiOverlay); //将PoiOverlay 添加至MapView中
            mapView.refresh(); //刷新地图
            mapController.setCenter(point);
            mapController.setZoom(12.0F);
        }
    }
    
    /**
     * Marker layer for the outlet; a marker tap opens the bubble for the application's selected
     * item and ignores the index.
     */
    class PoiOverlay extends ItemizedOverlay<OverlayItem> {
        public PoiOverlay (Drawable marker, MapView mapView){
            super(marker, mapView);
        }
        @Override
        protected boolean onTap(int index) {
            showBubble();
            return true;
        }
        @Override
        public boolean onTap(GeoPoint pt, MapView mapView) {
            super.onTap(pt, mapView);
            return false;
        }
    }
    
    @Override
    public void onClick(View v) {
        // Dispatches on the view id, so only the call button and the back button react.
        switch (v.getId()) {
        case R.id.imgbtn_call:
            GeoUtil.callPhone(this, poiTitle, phoneNumber);
            break;
            
        case R.id.btn_left:
            this.onBackPressed();
            break;
        default:
            break;
        }
        
    }
    
    /**
     * Receives fixes from the location client and draws the user's position on the map.
     */
    public class PoiLocationListener implements BDLocationListener{
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored, so locationData keeps its previous values.
            if (location != null) {
                try {
                    locationData.latitude = location.getLatitude();
                    locationData.longitude = location.getLongitude();
                    locationData.accuracy = location.getRadius();
                    // 设置方向信息
                    locationData.direction = location.getDerect();
                    
                    
                    // 显示我的位置图层
                    MyLocationOverlay locationOverlay = new MyLocationOverlay(mapView);
                    locationOverlay.setLocationMode(MyLocationOverlay.LocationMode.NORMAL);
                    locationOverlay.setData(locationData);
                    Log.d("LocationOverlay", "receive location, animate to it");

                    // The overlay is added on top of the outlet marker, so the user's position and
                    // the outlet appear together.
                    mapView.getOverlays().add(locationOverlay);
                    mapView.refresh();
                    
                    // 首次定位完成移动到我的位置
                    if (animateToLocation) {
                        Log.d("LocationOverlay", "receive location, animate to it");
                        // GeoPoint takes microdegrees, so latitude 39.915 becomes 39915000.
                        mapController.animateTo(new GeoPoint((int) (locationData.latitude * 1e6),
                                (int) (locationData.longitude * 1e6)));
                        // Cleared so that later fixes redraw the position without moving the
                        // camera.
                        animateToLocation = false;
                    }
                    
                } catch (Exception ex) {
                    // Any failure while drawing is printed and swallowed, so the next fix is still
                    // handled.
                    ex.printStackTrace();
                }
            }
        }
        
        @Override
        public void onReceivePoi(BDLocation location) {
        }
    }

}
