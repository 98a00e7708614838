/*
 * Shows a list of FeedbackOption descriptions, each with a check box that is visible only where
 * the selection map holds true for that row's position. Map keys are positions 0 to size minus
 * one, all set to false by resetSelection during construction. Callers read or replace the map
 * through getSelection and setSelection. A replacement map must hold a value for every position,
 * since getView unboxes the Boolean directly and a missing key throws NullPointerException.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.model.FeedbackOption;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackAdapter extends BaseAdapter {

	private List<FeedbackOption> items;
	private Context context;

	private Map<Integer, Boolean> selection;

	public FeedbackAdapter(Context context, List<FeedbackOption> items) {
		this.context = context;
		this.items = items;
		resetSelection();
	}

	/*
	 * 重设选择状态，全部置为未选中
	 */
	public void resetSelection() {
		// A new map is created rather than the old one cleared, so a map handed out earlier by
		// getSelection keeps its old values. The keys come from items.size() at the time of the
		// call.
		selection = new HashMap<Integer, Boolean>();
		for (int i = 0; i < items.size(); i++) {
			selection.put(i, false);
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup arg2) {
		FeedbackHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.feedback_item, null);
			holder = new FeedbackHolder();
			holder.checkBox = (CheckBox) view.findViewById(R.id.img_check);
			holder.label = (TextView) view.findViewById(R.id.tv_label);
			holder.feedbackContent = (TextView) view.findViewById(R.id.tv_feedbackcontent);
			view.setTag(holder);
		} else {
			holder = (FeedbackHolder) view.getTag();
		}
		// 设置checkBox的显示状态，true的时候显示，false的时候不显示
		if (this.selection.get(position)) {
			// INVISIBLE rather than GONE keeps the check box's space, so the text of checked and
			// unchecked rows stays aligned.
			holder.checkBox.setVisibility(View.VISIBLE);
		} else {
			holder.checkBox.setVisibility(View.INVISIBLE);
		}
		holder.label.setVisibility(View.GONE);
		// The row text comes from getDescription and the label is always hidden.
		holder.feedbackContent.setText(items.get(position).getDescription());

		return view;
	}

	public Map<Integer, Boolean> getSelection() {
		return selection;
	}

	public void setSelection(Map<Integer, Boolean> selection) {
		this.selection = selection;
	}

	static class FeedbackHolder {
		TextView label;
		TextView feedbackContent;
		CheckBox checkBox;
	}
}
