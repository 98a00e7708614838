/*
 * Checks that choosing a brand name the search does not know opens the add-brand form. The main
 * screen starts, and the test waits for the search box's adapter. It then calls selectBrand on the
 * adapter with a name that must start AddBrandActivity. The form built from that intent must show
 * the name in its et_bank field.
 */
package com.cn7782.jdwxdq.android.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.Waits;
import com.cn7782.jdwxdq.android.activity.AddBrandActivity;
import com.cn7782.jdwxdq.android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class BrandSearchAdapterTest {

    @Test
    public void anUnknownChosenNameOpensTheAddFormPrefilled() throws Exception {
        MainActivity activity = Home.start();
        final AutoCompleteTextView input = (AutoCompleteTextView) activity.findViewById(R.id.at_search);
        // The search box has no adapter until it is set up, so selectBrand cannot be reached
        // before this wait.
        Waits.until(() -> input.getAdapter() != null);
        ((BrandSearchAdapter) input.getAdapter()).selectBrand("小米");
        Intent add = shadowOf(activity).getNextStartedActivity();
        AddBrandActivity form = Robolectric.buildActivity(AddBrandActivity.class, add).setup().get();
        assertEquals("小米", ((EditText) form.findViewById(R.id.et_bank)).getText().toString());
    }
}
