package com.cn7782.jdwxdq.android.adapter;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.activity.MainActivity;
import com.cn7782.jdwxdq.android.dao.impl.AppDao;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.view.GalleryFlow;
import com.cn7782.jdwxdq.android.config.StateFlags;

import java.util.List;

/**
 * Adapter for the brand gallery: one cell per brand plus a trailing search-tip cell, so the count
 * is always brands.size() + 1.
 */
public class GalleryAdapter extends BaseAdapter {

	static class ViewHolder {
		ImageView imageView;
		ImageButton deleteButton;
		TextView nameView;
	}

	final int fixedCount = 4;

	MainActivity activity;
	private List<Brand> brands;

	private GalleryFlow gallery;

	int matrixType;

	@Override
	public int getCount() {
		// The extra slot is the search-tip cell at the end; an empty brand list still yields one
		// cell.
		return brands.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public GalleryAdapter(MainActivity activity, List<Brand> brands,
			GalleryFlow gallery) {
		super();
		this.activity = activity;
		this.brands = brands;
		this.gallery = gallery;
		// Read once at construction, so a later change to the stored value only takes effect for a
		// new adapter.
		matrixType = BaseApplication.getInstance().prefs.getInt("martixtype",
				StateFlags.matrixType);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {// view是缓存的用法，减少inflate
			view = LayoutInflater.from(activity).inflate(R.layout.gallery_item,
					null);
			holder = new ViewHolder();
			view.setTag(holder);
			holder.nameView = (TextView) view
					.findViewById(R.id.tv_addBankName);
			holder.deleteButton = (ImageButton) view
					.findViewById(R.id.imgbtn_del);
			holder.imageView = (ImageView) view.findViewById(R.id.img_name);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// 如果不是 最后一项 加载图片
		if (position != getCount() - 1) {
			Brand brand = brands.get(position);
			// A brand with getIsAdded() other than 1 matches neither branch, so a recycled view
			// keeps the image and name of whatever it showed before.
			if (brand.getIsAdded() == 1 && brand.getIsUsed() == 1) {
				Log.d("coder", "IsAdded()==1 IsUsed()==1"
						+ brand.getShortName());
				holder.nameView.setVisibility(View.GONE);
				holder.imageView.setImageResource(brand.getIconId());
			} else if (brand.getIsAdded() == 1 && brand.getIsUsed() == 0) {
				Log.d("coder", "IsAdded()==1 IsUsed()==0"
						+ brand.getShortName());
				holder.imageView.setImageResource(R.drawable.image_none);
				holder.nameView.setVisibility(View.VISIBLE);
				holder.nameView.setText(brand.getShortName());
			}
		} else {
			holder.nameView.setVisibility(View.GONE);
			holder.imageView.setImageResource(R.drawable.image_search_tip);
		}
		// 如果不是 最后一项 加载删除按钮
		if (position != getCount() - 1) {
			holder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			holder.deleteButton.setVisibility(View.GONE);
		}

		// A new listener is bound on every call because recycled views move between positions; the
		// captured position must match the current one.
		holder.deleteButton
				.setOnClickListener(new DeleteClickListener(this, position));

		// Cell size in pixels depends on matrixType; unlisted values fall back to 320x480.
		switch (matrixType) {

		case 1:
			view.setLayoutParams(new Gallery.LayoutParams(180, 270));
			break;

		case 3:
			view.setLayoutParams(new Gallery.LayoutParams(280, 420));
			break;

		case 6:
			view.setLayoutParams(new Gallery.LayoutParams(380, 540));
			break;

		case 11:
			view.setLayoutParams(new Gallery.LayoutParams(360, 540));
			break;

		case 12:
			view.setLayoutParams(new Gallery.LayoutParams(380, 540));
			break;

		default:
			view.setLayoutParams(new Gallery.LayoutParams(320, 480));
			break;
		}
		return view;
	}

	/**
	 * 确认是否删除
	 */
	void confirmDelete(int position) {
		new AlertDialog.Builder(activity).setTitle("友情提示")
				.setMessage(R.string.del_tip)
				.setPositiveButton("确定", new ConfirmDeleteListener(this, position))
				.setNegativeButton("取消", new CancelDeleteListener(this))
				.create().show();
	}

	/**
	 * 删除项目
	 */
	final void deleteItem(int position) {
		AppDao dao = new AppDao(activity);
		// position indexes brands directly, which holds because the search-tip cell is never
		// deletable.
		Brand brand = brands.get(position);
		brand.setIsAdded(0);
		dao.update(brand);
		// Removal happens after the DAO update, so the stored flag changes even though the
		// in-memory entry is dropped.
		brands.remove(position);
		notifyDataSetChanged();
		// After removing the first brand the next one moves to index 0 and is shown;
		// DeleteClickListener keeps at least one brand, so brands.get(0) exists.
		if (position == 0) {
			activity.showPhones(brands.get(0));
		} else {
			// Otherwise the selection moves back one slot to follow the shifted list.
			gallery.setSelection(gallery.getSelectedItemPosition() - 1);
		}

	}

	/**
	 * 添加倒影效果
	 * 
	 * @param imageView
	 */
	private void addReflection(ImageView imageView) {
		// The gap we want between the reflection and the original image
		final int reflectionGap = 4;

		// Get your bitmap resource.
		Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
				R.drawable.image01);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// This will not scale but will flip on the Y axis
		Matrix matrix = new Matrix();
		// Scale y by -1 mirrors the image vertically without resizing.
		matrix.preScale(1, -1);

		// Create a Bitmap with the flip matrix applied to it.
		// We only want the bottom half of the image.
		Bitmap reflectionImage = Bitmap.createBitmap(bitmap, 0, height / 2,
				width, height / 2, matrix, false);

		// Create a new bitmap with same width but taller to fit reflection
		Bitmap bitmapWithReflection = Bitmap.createBitmap(width,
				(height + height / 2), Bitmap.Config.ARGB_8888);

		// Create a new Canvas on the taller bitmap
		Canvas canvas = new Canvas(bitmapWithReflection);
		// Draw in the original image
		canvas.drawBitmap(bitmap, 0, 0, null);
		// Draw in the gap
		Paint defaultPaint = new Paint();
		// Output height is height * 1.5 plus room for the gap; for a 100px-tall image the
		// reflection starts at y = 104.
		canvas.drawRect(0, height, width, height + reflectionGap, defaultPaint);
		// Draw in the reflection
		canvas.drawBitmap(reflectionImage, 0, height + reflectionGap, null);

		// Create a shader that is a linear gradient that covers the reflection
		Paint paint = new Paint();
		// Gradient fades from partly opaque white at the image bottom to fully transparent past
		// the reflection, darkening it toward the bottom.
		LinearGradient shader = new LinearGradient(0, bitmap.getHeight(), 0,
				bitmapWithReflection.getHeight() + reflectionGap, 0x70ffffff,
				0x00ffffff, Shader.TileMode.CLAMP);
		// Set the paint to use this shader (linear gradient)
		paint.setShader(shader);
		// Set the transfer mode to porter duff darken
		paint.setXfermode(new PorterDuffXfermode(
				PorterDuff.Mode.DARKEN));
		// Draw a rectangle using the paint with our linear gradient
		canvas.drawRect(0, height, width,
				bitmapWithReflection.getHeight() + reflectionGap, paint);
		imageView.setImageBitmap(bitmapWithReflection);
	}

}
