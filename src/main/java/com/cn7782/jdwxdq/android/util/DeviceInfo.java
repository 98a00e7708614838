package com.cn7782.jdwxdq.android.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** 
 * 类名称：DeviceInfo <br>
 * 类描述：获取本系统或应用需要的各种设备信息 <br>
 */
public class DeviceInfo {

    /**
     * @Title: getVersionCode 
     * @Description: 获取版本号(内部识别号) 
     * @param context
     * @return 当前应用的版本号 
     */
    public static int getVersionCode(Context context) {  
        // Returns -1 when the package lookup fails.
        int versionCode = -1;  
        try {  
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode  
            versionCode = context.getPackageManager().  
                    getPackageInfo(context.getPackageName(), 0).versionCode;  
        } catch (PackageManager.NameNotFoundException e) {    
        }  
        return versionCode;  
    }  

    /**
     * @Title: getVersionName 
     * @Description: 获取版本号名称 
     * @param context
     * @return
     */
    public static String getVersionName(Context context){
        PackageInfo pinfo = null;
        try {
            // On NameNotFoundException pinfo stays null and the return line throws
            // NullPointerException.
            pinfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pinfo.versionName;
    }

    /**
     * @Title: getSdkVersion 
     * @Description: 获取当前设备的sdk 等级，例如18（Android 4.3）
     * @return
     */
    public static int getSdkVersion(){
        // This is the API level of the running device, not the app's target level.
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * @Title: getBrand 
     * @Description: 获取当前设备的产品品牌
     * @return
     */
    public static String getBrand(){
        return android.os.Build.BRAND;
    }

    /**
     * @Title: getReleaseVersion 
     * @Description: 获取当前设备的android 系统的版本
     * @return
     */
    public static String getReleaseVersion(){
        return android.os.Build.VERSION.RELEASE;
    }
}
