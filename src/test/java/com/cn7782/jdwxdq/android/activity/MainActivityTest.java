package com.cn7782.jdwxdq.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.cn7782.jdwxdq.android.AppTestRunner;
import com.cn7782.jdwxdq.android.Home;
import com.cn7782.jdwxdq.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheGalleryAndTheSelectedBrandsNumbers() throws Exception {
        MainActivity activity = Home.start();
        ListView numbers = (ListView) activity.findViewById(R.id.lv_datas);
        assertTrue(numbers.getAdapter().getCount() > 0);
    }
}
