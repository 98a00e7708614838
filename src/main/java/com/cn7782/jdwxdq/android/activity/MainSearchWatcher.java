/*
 * Filters MainActivity's brand suggestions again on every edit of the search input.
 */
package com.cn7782.jdwxdq.android.activity;

import android.text.Editable;
import android.text.TextWatcher;

class MainSearchWatcher implements TextWatcher {

    final MainActivity activity;
    
    MainSearchWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // suggestAdapter stays null until MainHandler handles message 2, so text typed before then
        // is not filtered.
        if (activity.suggestAdapter != null) {
            // The input's whole current text is filtered, not just the changed range in s.
            activity.suggestAdapter.getFilter().filter(activity.searchInput.getText().toString());
        }
    }
}
