/*
 * Drives MainActivity under Robolectric through its brand gallery, each brand's number list,
 * deletion with a confirm dialog, search suggestions and the activities a search starts, call
 * intents with the stored call record, the slide menu and the exit dialog. Most tests begin from
 * Home.start(). Several tests hand a finished activity's result back through returnTo, so the
 * gallery's response to a returned brand can be checked. Helpers inflate fresh rows with
 * getView(position, null, list) instead of reading attached children, so the checks do not depend
 * on layout. A second Home.start() inside a test shows what state a new activity sees.
 */
package com.cn7782.jdwxdq.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.MenuInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheGalleryAndTheSelectedBrandsNumbers() throws Exception {
        MainActivity activity = Home.start();
        // At start the gallery adapter holds six items with position 2 selected, and that brand's
        // list has two rows: a hotline row, then an official-site row.
        assertEquals(6, activity.gallery.getAdapter().getCount());
        assertEquals(2, activity.gallery.getSelectedItemPosition());
        assertEquals(2, activity.phoneList.getAdapter().getCount());
        assertEquals("服务热线 4008365315", row(activity.phoneList, 0));
        assertEquals("格力官方网站", row(activity.phoneList, 1));
    }

    @Test
    public void selectingAnotherBrandShowsItsNumbers() throws Exception {
        // selectHaier moves the gallery to position 0, whose list has three rows; row 1 carries an
        // 800 number.
        MainActivity activity = selectHaier();
        assertEquals(3, activity.phoneList.getAdapter().getCount());
        assertEquals("服务热线 800-699-9999", row(activity.phoneList, 1));
    }

    @Test
    public void deletingKeepsOneBrandAtLeast() throws Exception {
        MainActivity activity = Home.start();
        // Each pass clicks the first card's delete button and confirms. After four passes one
        // brand is left, so the fifth click is refused with the del_save_tip toast.
        for (int i = 0; i < 4; i++) {
            deleteButton(activity).performClick();
            click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        }
        deleteButton(activity).performClick();
        assertEquals(activity.getString(R.string.del_save_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.galleryBrands.size());
        // A freshly started activity also sees one brand, so deletions are stored beyond this
        // activity's own list.
        assertEquals(1, Home.start().galleryBrands.size());
    }

    @Test
    public void searchSelectsOpensOrOffersToAdd() throws Exception {
        final MainActivity activity = searchReady();
        // The search input is made the focused view before text is typed into it; typing a brand
        // name then yields exactly one suggestion once the adapter has filtered.
        shadowOf(activity).setCurrentFocus(activity.searchInput);
        activity.searchInput.setText("海尔");
        Waits.until(() -> activity.suggestAdapter.getCount() == 1);
        activity.suggestAdapter.getView(0, null, null).findViewById(R.id.tv_brandName).performClick();
        // A suggestion for a brand already in the gallery selects that brand's card, here position
        // 0.
        assertEquals(0, activity.gallery.getSelectedItemPosition());

        activity.searchInput.setText("三");
        Waits.until(() -> activity.suggestAdapter.getCount() == 1);
        // A suggestion for a brand not in the gallery starts OtherBrandActivity instead, carrying
        // the Brand under the "data" extra.
        activity.suggestAdapter.getView(0, null, null).findViewById(R.id.tv_brandName).performClick();
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherBrandActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("三星电子", ((Brand) other.getSerializableExtra("data")).getName());

        // Text that matches no known brand makes the search button start an intent that
        // AddBrandActivity uses to prefill its et_bank field with the typed text.
        Intent add = search(activity, "小米");
        AddBrandActivity form = Robolectric.buildActivity(AddBrandActivity.class, add).setup().get();
        assertEquals("小米", ((EditText) form.findViewById(R.id.et_bank)).getText().toString());
    }

    @Test
    public void anotherBrandAddedToHomeJoinsTheGalleryOnBack() throws Exception {
        MainActivity activity = searchReady();
        Intent open = search(activity, "三星电子");
        OtherBrandActivity other = Robolectric.buildActivity(OtherBrandActivity.class, open).setup().get();
        // For a brand outside the gallery, OtherBrandActivity hides tv_brand, draws its logo from
        // image14 and lists three numbers.
        assertEquals(View.GONE, other.findViewById(R.id.tv_brand).getVisibility());
        ImageView logo = (ImageView) other.findViewById(R.id.myReflectionImageView);
        assertEquals(R.drawable.image14, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(3, ((ListView) other.findViewById(R.id.lv_phonenum)).getAdapter().getCount());
        // btn_add followed by back sets the result, and returnTo hands it to the home screen.
        other.findViewById(R.id.btn_add).performClick();
        other.onBackPressed();
        returnTo(activity, open, other);
        // The added brand sits at index 3 in this activity but at index 5 in a new one, so the
        // stored order differs from the in-memory insertion point.
        assertEquals("三星电子", activity.galleryBrands.get(3).getName());
        assertEquals("三星电子", Home.start().galleryBrands.get(5).getName());
    }

    @Test
    public void aBrandAddedFromSearchIsShownAfterEveryOtherIsDeleted() throws Exception {
        MainActivity activity = searchReady();
        Intent open = search(activity, "松下电器");
        OtherBrandActivity other = Robolectric.buildActivity(OtherBrandActivity.class, open).setup().get();
        other.findViewById(R.id.btn_add).performClick();
        other.onBackPressed();
        returnTo(activity, open, other);
        // Deletes row 0 unless row 0 is the added brand, in which case it deletes row 1. The loop
        // ends at one brand, because the delete button refuses to remove the last one.
        while (activity.galleryBrands.size() > 1) {
            int position = activity.galleryBrands.get(0).getName().equals("松下电器") ? 1 : 0;
            activity.galleryAdapter.getView(position, null, activity.gallery).findViewById(R.id.imgbtn_del).performClick();
            click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals("松下电器", Home.start().galleryBrands.get(0).getName());
    }

    @Test
    public void aCallFromAnotherBrandBringsItHome() throws Exception {
        MainActivity activity = searchReady();
        Intent open = search(activity, "索尼电器");
        OtherBrandActivity other = Robolectric.buildActivity(OtherBrandActivity.class, open).setup().get();
        ListView numbers = (ListView) other.findViewById(R.id.lv_phonenum);
        // Calling from OtherBrandActivity is enough: back then reports RESULT_OK, and the returned
        // brand joins the gallery at index 3, just as with btn_add.
        numbers.getAdapter().getView(0, null, numbers).findViewById(R.id.btn_call).performClick();
        other.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        returnTo(activity, open, other);
        assertEquals("索尼电器", activity.galleryBrands.get(3).getName());
    }

    @Test
    public void callingDialsAndRecordsButRefuses800Numbers() throws Exception {
        MainActivity activity = selectHaier();
        // The 800 row is refused with the call_800_tip toast, and nothing is started.
        callButton(activity.phoneList, 1).performClick();
        assertEquals(activity.getString(R.string.call_800_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        callButton(activity.phoneList, 0).performClick();
        // The hotline row dials ACTION_CALL with a tel: URI of the bare digits, without the row's
        // label prefix. Both the number and the brand name are written to BaseApplication.prefs.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4006999999", call.getDataString());
        assertEquals("4006999999", BaseApplication.prefs.getString("history_call_phoneNumber", ""));
        assertEquals("海尔电器", BaseApplication.prefs.getString("his_call_bankname", ""));
    }

    @Test
    public void theSiteRowOpensTheBrandsWebAddress() throws Exception {
        MainActivity activity = Home.start();
        ListView list = activity.phoneList;
        // the site row's view, scrolled back to the number row, opens no site
        View siteRow = list.getAdapter().getView(1, null, list);
        list.getAdapter().getView(0, siteRow, list).findViewById(R.id.ly_item).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A fresh view for position 1 opens BrandOfficaWebActivity, which loads the brand's site
        // into its WebView and sets its title from the intent.
        list.getAdapter().getView(1, null, list).findViewById(R.id.ly_item).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        BrandOfficaWebActivity site = Robolectric.buildActivity(BrandOfficaWebActivity.class, web)
                .setup().get();
        WebView view = (WebView) site.findViewById(R.id.webview);
        assertEquals("http://www.gree.com", shadowOf(view).getLastLoadedUrl());
        assertEquals("格力的官方网站", ((TextView) site.findViewById(R.id.tv_title)).getText());
    }

    @Test
    public void theSlideButtonOpensTheMenuAndATouchClosesIt() throws Exception {
        MainActivity activity = Home.start();
        // btn_slide shows the menu and shifts the content right; the menu's adapter holds five
        // MenuInfo rows in a fixed order.
        activity.findViewById(R.id.btn_slide).performClick();
        View menu = activity.findViewById(R.id.slideMenuLinearLayout);
        View content = activity.findViewById(R.id.contentLinearLayout);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(content.getTranslationX() > 0);
        ListView rows = (ListView) activity.findViewById(R.id.slideMenuListView);
        String[] texts = {"收藏夹", "意见反馈", "应用分享", "关于我们", "当前版本"};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((MenuInfo) rows.getAdapter().getItem(i)).getText());
        }
        // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState): a down event one pixel
        // inside the content's left edge closes the menu, leaving it INVISIBLE and the content's
        // translation back at 0.
        activity.findViewById(R.id.slideMenuAnimationContainer).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, content.getX() + 1, 10, 0));
        assertEquals(View.INVISIBLE, menu.getVisibility());
        assertEquals(0f, content.getTranslationX(), 0f);
    }

    @Test
    public void backAsksFirstAndOnlyExitFinishes() throws Exception {
        MainActivity activity = Home.start();
        // Back is sent as a down/up pair and the looper is idled so the exit dialog appears; the
        // activity finishes only after the positive button is pressed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您是否要退出？", shadowOf(dialog).getMessage());
        assertFalse(activity.isFinishing());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    /**
     * setSelection alone is not relied on: the helper waits until row 0 of the number list shows
     * the selected brand's hotline.
     */
    private static MainActivity selectHaier() throws Exception {
        final MainActivity activity = Home.start();
        activity.gallery.setSelection(0);
        Waits.until(() -> row(activity.phoneList, 0).equals("服务热线 4006999999"));
        return activity;
    }

    /**
     * Tests that type into the search field or press search wait first until suggestAdapter has
     * been created.
     */
    private static MainActivity searchReady() throws Exception {
        final MainActivity activity = Home.start();
        Waits.until(() -> activity.suggestAdapter != null);
        return activity;
    }

    /** Types the text, presses 搜索 and returns the activity that this starts. */
    private static Intent search(MainActivity activity, String text) {
        activity.searchInput.setText(text);
        activity.findViewById(R.id.btn_search).performClick();
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Delivers the finished activity's result code and intent as the result of the given request,
     * then idles the main looper so the work posted in response runs before any assertion.
     */
    private static void returnTo(MainActivity activity, Intent request, Activity finished) {
        shadowOf(activity).receiveResult(request, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads tv_phonenum from a newly inflated view for the position, not from an attached child.
     */
    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tv_phonenum)).getText().toString();
    }

    private static View callButton(ListView list, int position) {
        return list.getAdapter().getView(position, null, list).findViewById(R.id.btn_call);
    }

    /**
     * Always targets the first gallery card.
     */
    private static View deleteButton(MainActivity activity) {
        return activity.galleryAdapter.getView(0, null, activity.gallery).findViewById(R.id.imgbtn_del);
    }

    /**
     * Idling after the click lets work posted by the button's handler land before the caller
     * asserts.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
