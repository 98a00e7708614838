package com.cn7782.jdwxdq.android.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps MainActivity's phone list in step with the gallery: each selection shows the selected
 * brand's phones.
 */
class MainItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final MainActivity activity;
    
    MainItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected (AdapterView<?> parent, View view,
            int position, long id) {

        Log.d("coder", "position:" + position);
        // The last gallery item shows no phone list and only hides phoneList.
        if (position != activity.galleryAdapter.getCount() - 1) {
            activity.phoneList.setVisibility(View.VISIBLE);
            activity.showPhones(activity.galleryBrands.get(position));
        } else {
            activity.phoneList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With nothing selected, the phone list stays as it was.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
