package com.cn7782.jdwxdq.android.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;

public class LoadingDialogs {

	/**
	 * Holds only the most recent dialog from the showProgress methods; dismissProgress and
	 * isProgressShowing act on that one alone.
	 */
	private static ProgressDialog progressDialog = null;

	/**
	 * 得到自定义的progressDialog
	 * 
	 * @param context
	 * @param resId
	 */
	public static Dialog createLoadingDialog(Context context, int resId) {
		return createLoadingDialog(context, context.getString(resId));
	}

	/**
	 * 得到自定义的progressDialog
	 * 
	 * @param context
	 * @param msg
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		return createLoadingDialog(context, null, msg);
	}

	/**
	 * 得到自定义的progressDialog
	 * 
	 * @param context
	 * @param titleId
	 * @param msgId
	 */
	public static Dialog createLoadingDialog(Context context, int titleId,
			int msgId) {
		return createLoadingDialog(context, context.getString(titleId),
				context.getString(msgId));
	}

	/**
	 * 得到自定义的progressDialog
	 * 
	 * @param context
	 * @param title
	 * @param msg
	 */
	public static Dialog createLoadingDialog(Context context, String title,
			String msg) {
		// The title is dropped here, so every createLoadingDialog overload yields the same
		// untitled dialog from buildLoadingDialog.
		return buildLoadingDialog(context, msg);
	}

	public static void showProgress(Context context, String msg) {
		// A dialog still showing from an earlier call is dismissed before the new one replaces it.
		dismissProgress();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(msg);
		// The dialog was just created, so this check always passes and show runs every time.
		if (null != progressDialog && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	public static void showProgress(Context context, int resId) {
		dismissProgress();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(context.getString(resId));
		if (null != progressDialog && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	public static void showProgressWithTitle(Context context, String title,
			String msg) {
		dismissProgress();
		progressDialog = new ProgressDialog(context);
		progressDialog.setTitle(title);
		progressDialog.setMessage(msg);
		if (null != progressDialog && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	public static void showProgressWithTitle(Context context, int titleId,
			int msgId) {
		dismissProgress();
		progressDialog = new ProgressDialog(context);
		progressDialog.setTitle(context.getString(titleId));
		progressDialog.setMessage(context.getString(msgId));
		if (null != progressDialog && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	/**
	 * Safe to call when nothing was shown: a null or hidden dialog is left alone.
	 */
	public static void dismissProgress() {
		if (null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public static Dialog buildLoadingDialog(Context context, int resId) {
		return buildLoadingDialog(context, context.getString(resId));
	}

	public static Dialog buildLoadingDialog(Context context, String msg) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.load_layout, null);
		// The dialog content is the dialog_view child, not the inflated root, so load_layout must
		// contain that id.
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		ImageView loadingImage = (ImageView) v.findViewById(R.id.img);
		TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
		Animation loadingAnimation = AnimationUtils.loadAnimation(
				context, R.anim.loading_animation);
		// The animation starts before the dialog exists, so the spinner is already running once it
		// is shown.
		loadingImage.startAnimation(loadingAnimation);
		tipTextView.setText(msg);
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		// Back dismisses the dialog, so callers must cope with it closing before their work ends.
		loadingDialog.setCancelable(true);// 设置是否可以通过点击Back键取消
		return loadingDialog;
	}

	/**
	 * Reports false when no progress dialog has been created yet.
	 */
	public static boolean isProgressShowing() {
		return progressDialog != null ? progressDialog.isShowing() : false;
	}
}
