/*
 * Collects user feedback. onCreate inflates the layout, reads the stored udid into a static field
 * and wires the left, right and submit buttons to onClick. Submitting checks connectivity first;
 * submitRequest then copies the contact text into the static contactText and hands a
 * FeedBackSubmitCallback to RepairApi.submitFeedback. The current-version and next-version option
 * groups each pair a list of FeedbackOption, a list of CheckBoxes and a position-to-checked map,
 * kept in step by listeners that read each view's Integer tag. collectFeedback turns those maps
 * into comma-joined id strings and writes them, with the contact and both other-text inputs, into
 * feedbackJson.
 */
package com.cn7782.jdwxdq.android.activity.feedback;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.DeviceInfo;
import com.cn7782.jdwxdq.android.util.LoadingDialogs;
import com.cn7782.jdwxdq.android.util.NetworkUtil;
import com.cn7782.jdwxdq.android.util.RepairApi;
import com.cn7782.jdwxdq.android.util.ToastUtils;
import com.cn7782.jdwxdq.android.model.FeedbackOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout currentLayout;
	private LinearLayout nextLayout;

	private View rootView;
	private EditText currentOtherInput;
	private EditText nextOtherInput;
	private EditText contactInput;
	private TextView titleView;
	private TextView hintView;
	private TextView footerView;
	private Button submitButton;
	private List<FeedbackOption> currentItems;
	private List<FeedbackOption> nextItems;
	private List<CheckBox> currentCheckBoxes, nextCheckBoxes;
	private JSONObject feedbackJson;
	private Map<Integer, Boolean> currentChecked, nextChecked;
	private SharedPreferences prefs;
	/**
	 * Public and static, so it outlives this instance; set in onCreate from the "udid" preference
	 * and empty when none is stored.
	 */
	public static String udid = "";
	CurrentClickListener currentClickListener;
	NextClickListener nextClickListener;
	CurrentCheckListener currentCheckListener;

	NextCheckListener nextCheckListener;

	private static final int REQUEST_LOAD = 1; // 初始化
	private static final int REQUEST_SUBMIT = 2;// 提交

	public String resultCode = null;
	/**
	 * Set in submitRequest just before the submit call, holding the contact input's text at that
	 * moment.
	 */
	public static String contactText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflateContent(R.layout.feedback);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		udid = prefs.getString("udid", "");
		initViews();
	}

	private void initViews() {
		setTitle(R.string.feedback_title);
		contactInput = (EditText) findViewById(R.id.et_contact);
		getLeftButton().setOnClickListener(this);
		getRightButton().setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setOnClickListener(this);
	}

	/**
	 * Builds comma-joined id lists from the checked items, e.g. checks on items 0 and 2 with
	 * ids "a" and "c" give "a,c"; with nothing checked the string is empty.
	 */
	private void collectFeedback() {

		StringBuffer currentItemIds = new StringBuffer();
		List<String> curList = new ArrayList<String>();
		// Positions run from 0 to size - 1, so the map needs a Boolean for every position; a
		// missing key would unbox null and throw.
		for (int i = 0; i < currentChecked.size(); i++) {
			if (currentChecked.get(i)) {
				curList.add(currentItems.get(i).getId());
			}
		}

		for (int i = 0; i < curList.size(); i++) {
			currentItemIds.append(curList.get(i));
			if (i != curList.size() - 1) {
				currentItemIds.append(",");
			}
		}

		StringBuffer nextItemIds = new StringBuffer();
		List<String> nextList = new ArrayList<String>();
		// Same walk as the current group, with nextChecked positions indexing nextItems.
		for (int i = 0; i < nextChecked.size(); i++) {
			if (nextChecked.get(i)) {
				nextList.add(nextItems.get(i).getId());
			}
		}

		for (int i = 0; i < nextList.size(); i++) {
			nextItemIds.append(nextList.get(i));
			if (i != nextList.size() - 1) {
				nextItemIds.append(",");
			}
		}

		// A JSONException is only printed; values put before the failing one remain in
		// feedbackJson.
		try {
			// Epoch milliseconds from the device clock at collection time.
			feedbackJson.put("feedback_time", System.currentTimeMillis());
			feedbackJson.put("feedback_app_version",
					DeviceInfo.getVersionName(getApplicationContext()));
			feedbackJson.put("feedback_contact", contactInput.getText()
					.toString());
			feedbackJson.put("feedback_current_version_item_id",
					currentItemIds.toString());
			feedbackJson.put("feedBack_current_version_item_other",
					currentOtherInput.getText().toString());
			feedbackJson.put("feedback_next_version_item_id",
					nextItemIds.toString());
			feedbackJson.put("feedBack_next_version_item_other", nextOtherInput
					.getText().toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	class CurrentCheckListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The tag must be an Integer equal to the box's position in currentItems, since it is
			// the key read back by collectFeedback.
			int checkboxId = (Integer) buttonView.getTag();
			currentChecked.put(checkboxId, isChecked);
		}

	}

	class NextCheckListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			int checkboxId = (Integer) buttonView.getTag();
			nextChecked.put(checkboxId, isChecked);
		}

	}

	class CurrentClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int viewId = (Integer) v.getTag();
			// The last option is left out of row-click toggling: with 4 options, a click on row 3
			// does nothing, while rows 0 to 2 flip both the map entry and the checkbox.
			if (viewId != currentItems.size() - 1) {
				if (currentChecked.get(viewId)) {
					currentChecked.put(viewId, false);
					currentCheckBoxes.get(viewId).setChecked(false);
				} else {
					currentChecked.put(viewId, true);
					currentCheckBoxes.get(viewId).setChecked(true);
				}
			}
		}
	}

	class NextClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int viewId = (Integer) v.getTag();
			// Same rule for the next-version group: the last position in nextItems is never
			// toggled by a row click.
			if (viewId != nextItems.size() - 1) {
				if (nextChecked.get(viewId)) {
					nextChecked.put(viewId, false);
					nextCheckBoxes.get(viewId).setChecked(false);
				} else {
					nextChecked.put(viewId, true);
					nextCheckBoxes.get(viewId).setChecked(true);
				}
			}
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			// Without a network, only a toast is shown and nothing is sent.
			if (NetworkUtil.isNetworkAvailable(this)) {
				LoadingDialogs.createLoadingDialog(this, R.string.subimting);
				submitRequest(REQUEST_SUBMIT);
			} else {
				ToastUtils.showToast(this, R.string.not_connected_network);
			}
			break;
		case R.id.btn_left:
			this.onBackPressed();
			break;
		default:
			break;
		}
	}

	private void submitRequest(int requestId) {
		switch (requestId) {
		// Only REQUEST_SUBMIT acts here; REQUEST_LOAD and any other id fall through to default.
		case REQUEST_SUBMIT:

			try {
				// Exceptions from here through the submit call are caught and dropped, leaving the
				// screen unchanged.
				contactText = contactInput.getText().toString();
				RepairApi.submitFeedback(
						new FeedBackSubmitCallback(this)
				);
			} catch (Exception e) {
			}
			break;

		default:
			break;
		}
	}
}
