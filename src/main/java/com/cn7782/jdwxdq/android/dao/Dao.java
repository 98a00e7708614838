package com.cn7782.jdwxdq.android.dao;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;
import java.util.Map;

/**
 * 数据访问接口:提供各种常用接口
 * 
 */
public interface Dao<T> {
	/**
	 * 获取Helper对象
	 * 
	 * @return Helper对象
	 */
	SQLiteOpenHelper getHelper();

	/**
	 * 插入一条记录
	 * 
	 */
	long insert(T t);

	/**
	 * 是否存在指定的记录
	 * 
	 * @param selection
	 * @param selectionArgs
	 * @return
	 */
	boolean exists(String selection, String[] selectionArgs);

	/**
	 * 根据ID删除
	 * 
	 * @param id
	 */
	void deleteById(int id);

	/**
	 * 根据多个ID删除
	 * 
	 * @param ids
	 */
	void deleteByIds(final Integer... ids);

	/**
	 * 更新数据
	 * 
	 * @param obj
	 */
	void update(T obj);

	/**
	 * 执行SQL
	 * 
	 * @param sql
	 * @param params
	 */
	void execute(String sql, Object[] params);

	/**
	 * 根据ID获取对象
	 * 
	 * @param id
	 */
	T findById(int id);

	/**
	 * 查询所有
	 * 
	 * @return
	 */
	List<T> findAll();

	/**
	 * 根据匹配条件获取数据
	 * 
	 * @param selection
	 * @param selectionArgs
	 * @return
	 */
	List<T> queryBySelection(String selection, String[] selectionArgs);
	      
	/**
	 * Arguments follow SQLiteDatabase.query order; null for any clause leaves it out.
	 */
	List<T>  queryWithOptions(String[] columns,String selection,String[] selectionArgs,
			 		         String groupBy,String having,String orderBy,String limit);

	/**
	 * 根据sql语句获取数据
	 * 
	 * @param sql
	 * @param selectionArgs
	 * @return
	 */
	List<Map<String, String>> rawQuery(String sql, String[] selectionArgs);
}
