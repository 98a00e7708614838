/*
 * Base screen that puts each subclass layout inside a shared frame: a title bar with left and
 * right image buttons, above a content area. onCreate builds that frame. It then saves the device
 * IMEI once, plus the display size and matched screen type, into the preferences held in
 * BaseApplication.prefs, so the application's onCreate must have set prefs before any screen
 * starts. Subclasses fill the content area through inflateContent or setContentLayout and change
 * the title bar through the setters. Each resume also calls HistoryUploader, and create, resume
 * and pause each call into com.umeng.a.b.
 */
package com.cn7782.jdwxdq.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.config.StateFlags;
import com.cn7782.jdwxdq.android.util.HistoryUploader;

public class BaseActivity extends Activity {
    private LinearLayout rootLayout;
    protected View titleBar;
    private TextView titleText;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private LinearLayout contentLayout;
    /**
     * Instance field used only as the log tag for the onCreate message.
     */
    private String TAG = "baseactivity";

    /**
     * Null until inflateContent runs; only the most recently inflated view is kept here.
     */
    private View inflatedView;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Must come before setContentView, because window features cannot be requested once
        // content is added; the visible title bar comes from R.layout.base instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base);
        rootLayout = (LinearLayout) findViewById(R.id.ly_root);
        titleBar = findViewById(R.id.common_title);
        // Title and buttons are looked up inside the title bar view rather than the whole window,
        // so only the copies under common_title are bound.
        titleText = (TextView) titleBar.findViewById(R.id.tv_title);
        leftButton = (ImageButton) titleBar.findViewById(R.id.btn_left);
        rightButton = (ImageButton) titleBar.findViewById(R.id.btn_right);
        contentLayout = (LinearLayout) findViewById(R.id.ly_content);
        BaseApplication.getInstance();
        SharedPreferences prefs = BaseApplication.prefs;
        String imei = prefs.getString("deviceImei", "");
        // The empty default means no IMEI has been saved yet, so the TelephonyManager lookup runs
        // only until a value has been stored.
        if (imei.equals(""))
        {
	    	TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
	    	BaseApplication.getInstance();
	    	SharedPreferences.Editor editor = BaseApplication.prefs.edit();
			editor.putString("deviceImei", telephonyManager.getDeviceId());
			editor.commit();
        }
		 // Width and height are read as the display reports them in the current orientation, so a
		 // landscape start gives for example 480 x 320, which matches no listed pair.
		 DisplayMetrics metrics = new DisplayMetrics();
		 getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 BaseApplication.getInstance();
		 // One editor gathers every display value and is committed once, after the matching below.
		 SharedPreferences.Editor editor = BaseApplication.prefs.edit();
        // Maps exact pixel sizes to a numeric type. Any size not listed leaves matrixType at
        // whatever value it already held, not a reset to zero.
        if(metrics.widthPixels==320&&metrics.heightPixels==480)
        {
        	// Worked case: a 320 x 480 screen sets type 1, and a 480 x 854 screen reaches the
        	// tenth branch and sets type 10.
        	StateFlags.matrixType=1;
        }
        else if(metrics.widthPixels==480&&metrics.heightPixels==640)
        {
        	StateFlags.matrixType=2;
        }
        else if(metrics.widthPixels==480&&metrics.heightPixels==800)
        {
        	StateFlags.matrixType=3;
        }
        else if(metrics.widthPixels==540&&metrics.heightPixels==960)
        {
        	StateFlags.matrixType=4;
        }
        else if(metrics.widthPixels==640&&metrics.heightPixels==960)
        {
        	StateFlags.matrixType=5;
        }
        else if(metrics.widthPixels==720&&metrics.heightPixels==1280)
        {
        	
        	StateFlags.matrixType=6;
        }
        else if(metrics.widthPixels==800&&metrics.heightPixels==1280)
        {
        	StateFlags.matrixType=7;
        }
        else if(metrics.widthPixels==768&&metrics.heightPixels==1366)
        {
        	StateFlags.matrixType=8;
        }
        else if(metrics.widthPixels==768&&metrics.heightPixels==1024)
        {
        	StateFlags.matrixType=9;
        }
        else if(metrics.widthPixels==480&&metrics.heightPixels==854)
        {
        	StateFlags.matrixType=10;
        }
        else if(metrics.widthPixels==720&&metrics.heightPixels==1184)
        {
        	StateFlags.matrixType=11;
        }
        else if(metrics.widthPixels==800&&metrics.heightPixels==1280)
        {
        	StateFlags.matrixType=12;
        }
        Log.e("martixconstants", "屏幕分辨率为:"+metrics.widthPixels+" * "+metrics.heightPixels);

	   		 // Written on every create, so these keys always reflect the most recent display
	   		 // reading, including matrixType under the key martixtype.
	   		 editor.putInt("densitydpi", metrics.densityDpi);
	   		 editor.putInt("widthPixels", metrics.widthPixels);
	   		 editor.putInt("heightPixels", metrics.heightPixels);
	   		 editor.putInt("martixtype", StateFlags.matrixType);
             editor.commit();
             
         	com.umeng.a.b.c(this);
            Log.d(TAG, "-------onCreate() -------");
    }

    @Override
    protected void onResume() {
        super.onResume();
    	// Runs on every resume of every subclass screen, not once per launch, so each return to
    	// the foreground triggers another upload call.
    	HistoryUploader.uploadHistory(this);
        com.umeng.a.b.b(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.a.b.a(this);
    }

    /**
     * The layout is inflated with no parent, so its root's own layout_ attributes are not applied
     * and the fill-parent params set here take their place. The background is cleared so the root
     * background of the base frame shows through. Calling this twice appends a second view and
     * keeps only the newer one in inflatedView.
     */
    public void inflateContent(int id) {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflatedView = li.inflate(id, null);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        inflatedView.setLayoutParams(lp);
        inflatedView.setBackgroundDrawable(null);
        if (contentLayout != null) {
            contentLayout.addView(inflatedView);
        }
    }

    /**
     * rootLayout is assigned only in onCreate, so subclasses must call these after super.onCreate.
     */
    public void setRootBackground(Drawable background) {
        rootLayout.setBackgroundDrawable(background);
    }

    public void setRootBackgroundResource(int id) {
        rootLayout.setBackgroundResource(id);
    }

    /**
     * Appends to the content area; views added earlier stay in place.
     */
    public void setContentLayout(View view) {
        if (contentLayout != null) {
            contentLayout.addView(view);
        }
    }

    public View getInflatedView() {
        return inflatedView;
    }

    public ImageButton getLeftButton() {
        return leftButton;
    }

    public ImageButton getRightButton() {
        return rightButton;
    }

    public void setTitleText(String title) {
        if (titleText != null)
            titleText.setText(title);
    }

    @Override
    public void setTitle(int resid) {
        titleText.setText(getString(resid));
    }

    public void setLeftButtonBackgroundResource(int id) {
        if (leftButton != null)
            leftButton.setBackgroundResource(id);
    }

    public void setLeftButtonBackground(Drawable background) {
        if (leftButton != null)
            leftButton.setBackgroundDrawable(background);
    }

    public void setRightButtonBackgroundResource(int id) {
        if (rightButton != null)
            rightButton.setBackgroundResource(id);
    }

    public void setRightButtonBackground(Drawable background) {
        if (rightButton != null)
            rightButton.setBackgroundDrawable(background);
    }

    /**
     * GONE removes the bar from the layout so the content takes its space, while the button hiders
     * below use INVISIBLE, which keeps each button's slot so the title does not shift.
     */
    public void hideTitleBar() {
        if (titleBar != null)
            titleBar.setVisibility(View.GONE);
    }

    public View getTitleBar() {
        return titleBar;
    }

    public void hideLeftButton() {
        if (leftButton != null)
            leftButton.setVisibility(View.INVISIBLE);
    }

    public void hideRightButton() {
        if (rightButton != null)
            rightButton.setVisibility(View.INVISIBLE);
    }
}
