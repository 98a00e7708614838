/*
 * Application object holding process-wide state: the default shared preferences in a static field
 * that screens read directly, a generated device id, push and map library setup, a location fix,
 * and in-memory lists of outlets and call records. onCreate runs in a fixed order. It stores the
 * instance, context and prefs, creates a udid if none is stored, starts push, launches the version
 * check thread, initializes the map manager, then starts location and creates the empty lists.
 * Each valid location fix writes coordinates into prefs, stops the client and stores a
 * LocationFix. requestLocationUpdate starts the client again for a new fix.
 */
package com.cn7782.jdwxdq.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.cn7782.jdwxdq.android.model.CallRecord;
import com.cn7782.jdwxdq.android.model.LocationFix;
import com.cn7782.jdwxdq.android.model.Outlet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BaseApplication extends Application {
	public static final String TAG = "application";
    /**
     * Created and started in initLocation; LocationFixListener stops it after the first valid fix.
     */
    public LocationClient locationClient = null;
    /**
     * Cleared only by MapErrorListener on permission error 300; nothing here sets it back to true.
     */
    public boolean permissionOk = true;
    /**
     * Null until the first GPS or network fix has arrived.
     */
    public LocationFix currentLocation;
    /**
     * Static so activities can read it without a context; it stays null until onCreate runs.
     */
    public static SharedPreferences prefs;
    public static BaseApplication instance;
    public static Context appContext;
    /**
     * Shared between screens; the setters below empty the previous list when replacing it.
     */
    public List<Outlet> primaryItems;
    public List<Outlet> secondaryItems;
    public List<CallRecord> callRecords;
    public Outlet selectedItem;
	@Override
	public void onCreate() {
		super.onCreate();
        instance = this;
		appContext = getApplicationContext();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// getString with a non-null default returns that default when the key is absent, so the
		// empty check is what triggers generation, and the stored udid is then reused until app
		// data is cleared.
		if(prefs.getString("udid", "")==null||prefs.getString("udid", "").equals(""))
		{
			generateUdid();
		}
		JPushInterface.init(this);
		JPushInterface.setDebugMode(AppConfig.DEBUG);
		// Only starts a background thread, so onCreate does not wait for the version check.
		checkVersion();
		initMap(appContext);
		
		// Starts the client and asks for a fix at once, so no screen has to call
		// requestLocationUpdate to get a first position.
		initLocation();
		primaryItems = new ArrayList<Outlet>();
		secondaryItems = new ArrayList<Outlet>();
		callRecords = new ArrayList<CallRecord>();
	}
	
    public BMapManager mapManager = null;

    public void generateUdid()
	{ 
		// Prefixing with "" turns a null SIM serial or Android ID into the text "null" before
		// hashing, so a missing value still hashes without throwing.
		final TelephonyManager tm = (TelephonyManager)
		getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
		
		// SIM serial number
		final String simSerial = "" + tm.getSimSerialNumber();
		 
		// Android ID
		final String androidId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		 
		// High bits from the Android ID hash; low bits mix the current time with the SIM serial hash
		UUID deviceUuid = new UUID(androidId.hashCode(), ((long)System.currentTimeMillis() << 32) | (simSerial.hashCode() & 0xffffffffL)); 
		// In the UUID built above, the high word is the Android ID hash sign-extended to a long.
		// The low word puts the time's low 32 bits in its upper half. The mask keeps the SIM hash
		// to the lower half: without it, a hash of -1 would widen to all ones and erase the time
		// bits. Because the time is included, two calls on one device give different ids, so only
		// the stored value stays stable.
		String udid = deviceUuid.toString();
		Log.v("uuid",udid);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("udid", udid);
		editor.commit();
	} 
    // 常用事件监听，用来处理通常的网络错误，授权验证错误等
    public static class MapErrorListener implements MKGeneralListener {
        /**
         * Codes 2 and 3 each show a long toast; any other network code is ignored.
         */
        @Override
        public void onGetNetworkState(int iError) {
            if (iError == 2) {
                Toast.makeText(BaseApplication.getInstance().getApplicationContext(), "您的网络出错啦！",
                        Toast.LENGTH_LONG).show();
            } else if (iError == 3) {
                Toast.makeText(BaseApplication.getInstance().getApplicationContext(), "输入正确的检索条件！",
                Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGetPermissionState(int iError) {
            // Only code 300 is treated as a key failure; besides the toast it clears permissionOk
            // for other code to check.
            if (iError == 300) {
                // 授权Key错误：
                Toast.makeText(BaseApplication.getInstance().getApplicationContext(),
                        "请在 DemoApplication.java文件输入正确的授权Key！", Toast.LENGTH_LONG).show(); 
                BaseApplication.getInstance().permissionOk = false;
            }
        }
    }
    
    /**
     * Destroying and nulling the manager means a later initMap would construct a fresh one.
     */
    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        if (mapManager != null) {
            mapManager.destroy();
            mapManager = null;
        }
        super.onTerminate();
    }
    
    /**
     * An existing manager is reused and only a null one is constructed, but init runs on every
     * call; a false result only shows a toast, so startup continues either way.
     */
    public void initMap(Context context)
    {
        if (mapManager == null) {
        	
            mapManager = new BMapManager(context);
        }

        if (!mapManager.init(mapApiKey,new MapErrorListener())) {
        	Toast.makeText(BaseApplication.getInstance().getApplicationContext(),
                    "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    	
    }

	 /**
	  * Normally returns the object stored by onCreate; callers elsewhere often call it only before
	  * reading the static prefs.
	  */
	 public static synchronized BaseApplication getInstance() { 
		 if(instance==null)
		 {
			 instance = new BaseApplication();
		 }
	    return instance; 
	 }
      
	    public LocationFix  getLocation() {
	        return currentLocation;
	    }
	 
	    public void setLocation(LocationFix location) {
	        currentLocation = location;
	    }

        /**
         * Reads the IMEI that BaseActivity.onCreate caches; the result is the empty string until
         * some screen has stored it.
         */
        public String getDeviceImei()
        {
        	getInstance();
	        SharedPreferences prefs = BaseApplication.prefs;
	        String imei = prefs.getString("deviceImei", "");
	        return imei;
        }
        
        public static final String mapApiKey = "YOUR_BAIDU_MAP_KEY";

        /**
         * Recreates an empty list if the field is null, for example after setPrimaryItems(null),
         * so callers get a non-null list.
         */
        public List<Outlet> getPrimaryItems() {
        	if(primaryItems==null)
        	{
        		primaryItems = new ArrayList<Outlet>();
        	}
			return primaryItems;
		}

		public void setPrimaryItems(List<Outlet> primaryItems) {
			// Clears the old list before replacing it, so any caller still holding the previous
			// list sees it emptied; the same list handed back is kept.
			if(this.primaryItems!=null && this.primaryItems!=primaryItems)
			{
				this.primaryItems.clear();
			}
			// Passing null leaves the field null until the getter next recreates an empty list.
			this.primaryItems = primaryItems;
			
		}

		public List<Outlet> getSecondaryItems() {
			if(secondaryItems==null)
        	{
        		secondaryItems = new ArrayList<Outlet>();
        	}
			return secondaryItems;
		}

		/**
		 * Same clear-then-replace rule as setPrimaryItems.
		 */
		public void setSecondaryItems(List<Outlet> secondaryItems) {
			if(this.secondaryItems!=null && this.secondaryItems!=secondaryItems)
			{
				this.secondaryItems.clear();
			}
			this.secondaryItems = secondaryItems;
		}
		
		/**
		 * Empties both lists in place, so every holder of either list sees it empty, unlike the
		 * setters, which swap the field.
		 */
		public void clearItems()
		{
			if(primaryItems!=null)
        	{
				primaryItems.clear();
        	}
			if(secondaryItems!=null)
        	{
				secondaryItems.clear();
        	} 
		}

		/**
		 * No lazy creation here: after setCallRecords(null) this returns null.
		 */
		public List<CallRecord> getCallRecords() {
			return callRecords;
		}

		public void setCallRecords(List<CallRecord> callRecords) {
			this.callRecords = callRecords;
		}

		public Outlet getSelectedItem() {
			return selectedItem;
		}

		public void setSelectedItem(Outlet selectedItem) {
			this.selectedItem = selectedItem;
		}
		
        /**
         * When the client is absent or already stopped, this only logs.
         */
        public void stopLocation() {
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
                Log.i(TAG, "stop mLocationClient");
            } else {
                Log.i(TAG, "mLocationClient stop already!");
            }
        }
        
        /**
         * An inner, non-static class so the callbacks can reach locationClient, stopLocation and
         * setLocation of the enclosing application.
         */
        public  class LocationFixListener implements BDLocationListener {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A failed fix keeps the last valid position and the client running.
                if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation
                        && location.getLocType() != BDLocation.TypeNetWorkLocation)) {
                    return;
                }
                // Coordinates are stored as strings under lat and lng because SharedPreferences
                // has no double type.
                String latt = String.valueOf(location.getLatitude());
                String lngg = String.valueOf(location.getLongitude());
                Log.v("lat"+location.getLatitude(), "lng"+location.getLongitude());
                SharedPreferences.Editor editor = BaseApplication.prefs.edit();
         		editor.putString("lat", latt);
         		editor.putString("lng", lngg);
                // This buffer only builds the text logged below; nothing else reads it.
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nerror code : ");
                sb.append(location.getLocType());
                sb.append("\nlatitude : ");
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");
                sb.append(location.getLongitude());
                sb.append("\nradius : ");
                Log.v("adlat"+location.getLatitude(), "adlng"+location.getLongitude());
                sb.append(location.getRadius());
                if (location.getLocType() == BDLocation.TypeGpsLocation){
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());
                    Log.v("是什么", ""+location.getSpeed());
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){
                    sb.append("\n省：");
                    sb.append(location.getProvince());
                    sb.append("\n市：");
                    sb.append(location.getCity());
                    // Only network fixes write my_city and my_addr, so a GPS fix leaves earlier
                    // values in place. Province and city are joined with no separator, so a
                    // province "广东省" and a city "深圳市" give "广东省深圳市".
                    editor.putString("my_city", location.getProvince()+ location.getCity());
                    sb.append("\n区/县：");
                    sb.append(location.getDistrict());
                    sb.append("\naddr : ");
                    sb.append(location.getAddrStr());
                    editor.putString("my_addr", location.getAddrStr());
                } 
                 
                sb.append("\nsdk version : ");
                sb.append(locationClient.getVersion());
                sb.append("\nisCellChangeFlag : ");
                sb.append(location.isCellChangeFlag());
             // 使用commit提交数据  
                editor.commit(); 
                Log.i(TAG, sb.toString());
                // Stopping here turns each start into a single fix; requestLocationUpdate has to
                // start the client again for the next one.
                stopLocation();
                // The same address string is passed for both text arguments of LocationFix.
                LocationFix loc = new LocationFix(location.getLatitude(), location.getLongitude(), location.getAddrStr(), location.getAddrStr()); 
                Log.v("lats"+location.getLatitude(), "lngs"+location.getLongitude());
                setLocation(loc);
            }
            
            @Override
            public void onReceivePoi(BDLocation poiLocation) {
                if (poiLocation == null) {
                    return ;
                }
                StringBuffer sb = new StringBuffer(256);
                sb.append("Poi time : ");
                sb.append(poiLocation.getTime());
                sb.append("\nerror code : ");
                sb.append(poiLocation.getLocType());
                sb.append("\nlatitude : ");
                sb.append(poiLocation.getLatitude());
                sb.append("\nlontitude : ");
                sb.append(poiLocation.getLongitude());
                sb.append("\nradius : ");
                sb.append(poiLocation.getRadius());
                if (poiLocation.getLocType() == BDLocation.TypeNetWorkLocation){
                    sb.append("\naddr : ");
                    sb.append(poiLocation.getAddrStr());
                } 
                if(poiLocation.hasPoi()){
                    sb.append("\nPoi:");
                    sb.append(poiLocation.getPoi());
                }else{                
                    sb.append("noPoi information");
                }
            }
        }

        /**
         * Starts the client if it is stopped, then requests a fix. If initLocation has not created
         * a client, it only logs.
         */
        public  void requestLocationUpdate() {
            if (locationClient != null) {
                if (!locationClient.isStarted()) {
                    Log.d(TAG, "mLocationClient---start");
                    locationClient.start();
                }
            }
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.requestLocation();
                Log.i(TAG, "mLocationClient requestLocation");
            } else {
                Log.i(TAG, "mLocationClient null or not started!");
            }
        }

        
        /**
         * Sets GPS on, bd09ll coordinates, full address data and up to 10 POIs with caching off.
         * The listener is registered before start so the first result has a receiver, then a fix
         * is requested immediately.
         */
        private void initLocation() {
        	locationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);// 打开gps
            option.setCoorType("bd09ll");     // 设置坐标类型
            option.setServiceName("com.baidu.location.service_v2.9");
            option.setPoiExtraInfo(true);
            option.setAddrType("all");
            option.setPoiNumber(10);
            option.disableCache(true);
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new LocationFixListener());
            locationClient.start();
            locationClient.requestLocation();
        }
        
        private void checkVersion() {
            VersionCheckThread vt = new VersionCheckThread(this);
            vt.start();
        }
}
