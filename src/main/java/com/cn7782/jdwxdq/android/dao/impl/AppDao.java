/*
 * Data access object for Brand, bound to AppDbHelper; saveBrand chooses between update and insert
 * based on the id.
 */
package com.cn7782.jdwxdq.android.dao.impl;

import android.content.Context;

import com.cn7782.jdwxdq.android.database.AppDbHelper;
import com.cn7782.jdwxdq.android.model.Brand;

public class AppDao extends BaseDao<Brand> {
	/*
	 * 注意，这个数据访问对象要使用哪个数据库辅助类，只需在此指定即可
	 */
	public AppDao(Context context) {
		super(new AppDbHelper(context));
	}

	/**
	 * 保存品牌：已有行的按主键更新，没有行的插入
	 */
	public void saveBrand(Brand brand) {
		// An id of zero or below counts as not yet saved.
		if (brand.getId() > 0) {
			update(brand);
		} else {
			insert(brand);
		}
	}
}
