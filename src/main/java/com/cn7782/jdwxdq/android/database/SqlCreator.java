/*
 * Generates SQLite DDL by reflection from classes marked with Table, Column and PrimaryKey.
 * createTable and addColumns read the fields of a class and its direct superclass through
 * mergeFields, map each field's Java type to an SQL type unless Column.type is set, and run the
 * statements on the given database. dropTable drops a table by its annotated name. createTables
 * and dropTables apply the same step to each class of an array in order.
 */
package com.cn7782.jdwxdq.android.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cn7782.jdwxdq.android.annotation.Column;
import com.cn7782.jdwxdq.android.annotation.PrimaryKey;
import com.cn7782.jdwxdq.android.annotation.Table;

import java.lang.reflect.Field;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SqlCreator {

	private static final String LOG_TAG = "sqlcreator";

	public static <T> void createTables(SQLiteDatabase db, Class<?>[] classes) {
		for (Class<?> cls : classes) {
			createTable(db, cls);
		}
	}

	public static <T> void dropTables(SQLiteDatabase db, Class<?>[] classes) {
		for (Class<?> cls : classes) {
			dropTable(db, cls);
		}
	}

	/**
	 * 建数据库表
	 */
	public static <T> void createTable(SQLiteDatabase db, Class<T> cls) {
		// Without a Table annotation the name is empty.
		String tableName = cls.isAnnotationPresent(Table.class) ? cls
				.getAnnotation(Table.class).name() : "";
		StringBuilder sb = new StringBuilder();
		sb.append("create table ").append(tableName).append(" ( ");
		// Only the class and its direct superclass are read; fields of deeper ancestors are
		// ignored.
		List<Field> fields = mergeFields(cls.getDeclaredFields(), cls
				.getSuperclass().getDeclaredFields());
		for (Field field : fields) {
			if (field.isAnnotationPresent(Column.class)) {
				Column column = field.getAnnotation(Column.class);
				String columnType = "".equals(column.type()) ? columnType(field
						.getType()) : column.type();
				Log.i(LOG_TAG, "column.name():" + column.name() + "columnType:" + columnType);
				sb.append(column.name()).append(" ").append(columnType);
				if (column.length() != 0) {
					sb.append(" ( " + column.length() + " )");
				}
				// An int or Integer primary key gets autoincrement, e.g. an int id yields "id
				// INTEGER primary key autoincrement", while a String key gets just "primary key".
				if(field.isAnnotationPresent(PrimaryKey.class) && (field.getType() == int.class || field.getType() == Integer.class)){
					sb.append(" primary key autoincrement ");
				}else if(field.isAnnotationPresent(PrimaryKey.class)){
					sb.append(" primary key");
				}
				sb.append(", ");
			}
		}
		// Deletes only the comma of the trailing ", ": a buffer ending "b INTEGER, " becomes "b
		// INTEGER " and then "b INTEGER )".
		sb.delete(sb.length() - 2, sb.length() - 1);
		sb.append(")");
		Log.i(LOG_TAG, "sql:" + sb);
		db.execSQL(sb.toString());
	}

	public static <T> void dropTable(SQLiteDatabase db, Class<T> cls) {
		String tableName = cls.isAnnotationPresent(Table.class) ? cls
				.getAnnotation(Table.class).name() : "";

		db.execSQL("DROP TABLE IF EXISTS " + tableName);
	}
	
	/**
	 * Runs one ALTER TABLE ADD COLUMN per field whose Column sets addColumn and skips all other
	 * fields, so it extends a table that already exists.
	 */
	public static <T> void addColumns(SQLiteDatabase db, Class<T> cls) {
		String tableName = cls.isAnnotationPresent(Table.class) ? cls
				.getAnnotation(Table.class).name() : "";

		StringBuilder sb = new StringBuilder();
		sb.append(" ALTER TABLE "+tableName);
		sb.append(" ADD COLUMN ");
		List<Field> fields = mergeFields(cls.getDeclaredFields(), cls
				.getSuperclass().getDeclaredFields());
		for (Field field : fields) {
			if (field.isAnnotationPresent(Column.class)) {
				Column column = field.getAnnotation(Column.class);
				String columnType = "".equals(column.type()) ? columnType(field
						.getType()) : column.type();
				if(!column.addColumn()){
					continue;
				}
				// SQLite adds one column per ALTER TABLE, so each marked field runs its own.
				db.execSQL(sb + column.name() + " " + columnType);
			}
		}
	}

	/**
	 * Primitives and their wrappers share one SQL name and java.sql.Blob maps to BLOB; any other
	 * type, e.g. boolean or Date, falls back to TEXT.
	 */
	private static  String columnType(Class<?> cls) {
		if (String.class == cls) {
			return "TEXT";
		} else if (int.class == cls || Integer.class == cls) {
			return "INTEGER";
		} else if (long.class == cls || Long.class == cls) {
			return "BIGINT";
		} else if (float.class == cls || Float.class == cls) {
			return "FLOAT";
		} else if (short.class == cls || Short.class == cls) {
			return "INT";
		} else if (double.class == cls || Double.class == cls) {
			return "DOUBLE";
		} else if (Blob.class == cls) {
			return "BLOB";
		} else {
			return "TEXT";
		}
	}

	/**
	 * 将原fields列表中没有的superFields的元素加入fields列表，主键字段排在最前
	 */
	public static List<Field> mergeFields(Field[] fields, Field[] superfields) {
		// The map is keyed by column name in insertion order, so a subclass field hides a
		// superclass field with the same Column name, and fields without Column are dropped.
		Map<String, Field> fieldMap = new LinkedHashMap<String, Field>();
		for (Field field : fields) {
			if (field.isAnnotationPresent(Column.class)) {
				fieldMap.put(field.getAnnotation(Column.class).name(), field);
			}
		}
		for (Field field : superfields) {
			if (field.isAnnotationPresent(Column.class)) {
				Column column = field.getAnnotation(Column.class);
				if (!fieldMap.containsKey(column.name())) {
					fieldMap.put(column.name(), field);
				}
			}
		}
		List<Field> resultList = new ArrayList<Field>();
		Set<String> keySet = fieldMap.keySet();
		for (String key : keySet) {
			Field field = fieldMap.get(key);
			// Each primary key is inserted at index 0, so with several keys the last one seen
			// comes first; the rest keep subclass-then-superclass declaration order.
			if (field.isAnnotationPresent(PrimaryKey.class)) {
				resultList.add(0, field);
			} else {
				resultList.add(field);
			}
		}
		return resultList;
	}
}
