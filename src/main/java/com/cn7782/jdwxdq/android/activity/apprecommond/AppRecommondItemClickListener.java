package com.cn7782.jdwxdq.android.activity.apprecommond;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class AppRecommondItemClickListener implements AdapterView.OnItemClickListener {
	
	final AppRecommondListActivity activity;

	AppRecommondItemClickListener(AppRecommondListActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Each RecommendedApp's note is treated as a URI and opened with ACTION_VIEW; position indexes
		// appList, so it must line up with the adapter contents.
		Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( activity.appList.get(position).getNote() ));  
        activity.startActivity(intent);  
	}

}
