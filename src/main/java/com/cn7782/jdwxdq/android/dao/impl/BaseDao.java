/*
 * Generic SQLite access for one annotated entity type. The constructor reads the type argument,
 * table name, mapped fields and primary key once. Every write goes through toValues, which turns
 * fields into column text, and every typed read goes through fromCursor, which builds a new entity
 * and sets each field from its column. insert, update and the deletes key on the primary key
 * column, while rawQuery skips the entity mapping and returns rows as string maps.
 */
package com.cn7782.jdwxdq.android.dao.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cn7782.jdwxdq.android.annotation.Column;
import com.cn7782.jdwxdq.android.annotation.PrimaryKey;
import com.cn7782.jdwxdq.android.annotation.Table;
import com.cn7782.jdwxdq.android.dao.Dao;
import com.cn7782.jdwxdq.android.database.SqlCreator;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the entity's @Column fields, found as SqlCreator finds them, to the rows of its @Table.
 * The entity type is read from the subclass's type argument.
 */
public class BaseDao<T> implements Dao<T> {

    private SQLiteOpenHelper helper;

    private Class<T> clazz;

    private String tableName;

    private List<Field> fields;

    private Field idField;

    private String idColumn;

    @SuppressWarnings("unchecked")
    public BaseDao(SQLiteOpenHelper helper) {
        this.helper = helper;
        // This works only for a subclass that names a concrete type, such as class BrandDao
        // extends BaseDao<Brand>. For BaseDao itself the generic superclass is Object, not a
        // ParameterizedType, and the cast fails.
        clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        tableName = clazz.getAnnotation(Table.class).name();
        // Only the class and its direct superclass are scanned, so columns declared higher up are
        // not mapped.
        fields = SqlCreator.mergeFields(clazz.getDeclaredFields(), clazz.getSuperclass()
                .getDeclaredFields());
        for (Field field : fields) {
            field.setAccessible(true);
            // If several fields carry @PrimaryKey, the last one seen becomes the key.
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                idField = field;
                idColumn = field.getAnnotation(Column.class).name();
            }
        }
    }

    @Override
    public SQLiteOpenHelper getHelper() {
        return helper;
    }

    /**
     * An int key of 0 is left to the database, and the new row id is then written back.
     */
    @Override
    public long insert(T t) {
        // For an auto id the key column is left out, so SQLite assigns the row id.
        ContentValues values = toValues(t, isAutoId(t));
        long id = helper.getWritableDatabase().insert(tableName, null, values);
        // insert returns -1 on failure, and then the object keeps its id of 0. Otherwise the id is
        // written back: a Brand with id 0 inserted as row 7 has its id set to 7.
        if (isAutoId(t) && id != -1) {
            setValue(t, idField, Long.valueOf(id));
        }
        return id;
    }

    @Override
    public boolean exists(String selection, String[] selectionArgs) {
        Cursor cursor = helper.getReadableDatabase().query(tableName, null, selection,
                selectionArgs, null, null, null);
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void deleteById(int id) {
        helper.getWritableDatabase().delete(tableName, idColumn + "=?", new String[] {
                String.valueOf(id)
        });
    }

    @Override
    public void deleteByIds(final Integer... ids) {
        // No ids means no delete statement is run at all.
        if (ids.length == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        String[] args = new String[ids.length];
        // Builds one placeholder per id: ids 4 and 9 give "idColumn in (?,?)" with the args "4"
        // and "9".
        for (int i = 0; i < ids.length; i++) {
            sb.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids[i]);
        }
        helper.getWritableDatabase().delete(tableName, idColumn + " in (" + sb + ")", args);
    }

    /**
     * Writes every column of the row with the object's primary key.
     */
    @Override
    public void update(T obj) {
        // The key is left out of the values and used only in the where clause, so every other
        // column is overwritten, nulls included.
        helper.getWritableDatabase().update(tableName, toValues(obj, true),
                idColumn + "=?", new String[] {
                    String.valueOf(getValue(obj, idField))
                });
    }

    @Override
    public void execute(String sql, Object[] params) {
        if (params == null) {
            // execSQL with no bind arguments is used when params is null.
            helper.getWritableDatabase().execSQL(sql);
        } else {
            helper.getWritableDatabase().execSQL(sql, params);
        }
    }

    @Override
    public T findById(int id) {
        List<T> list = queryBySelection(idColumn + "=?", new String[] {
                String.valueOf(id)
        });
        // Returns the first matching row, or null when no row matches.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<T> findAll() {
        return queryWithOptions(null, null, null, null, null, null, null);
    }

    @Override
    public List<T> queryBySelection(String selection, String[] selectionArgs) {
        return queryWithOptions(null, selection, selectionArgs, null, null, null, null);
    }

    @Override
    public List<T> queryWithOptions(String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy, String limit) {
        List<T> list = new ArrayList<T>();
        Cursor cursor = helper.getReadableDatabase().query(tableName, columns, selection,
                selectionArgs, groupBy, having, orderBy, limit);
        try {
            // The cursor is closed in finally, even when building an entity throws.
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public List<Map<String, String>> rawQuery(String sql, String[] selectionArgs) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(sql, selectionArgs);
        try {
            while (cursor.moveToNext()) {
                Map<String, String> row = new HashMap<String, String>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every value is read as a string. If two result columns share a name, the
                    // later one replaces the earlier one in the row map.
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                list.add(row);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private boolean isAutoId(T t) {
        Object id = idField == null ? null : getValue(t, idField);
        // Only an Integer of 0 counts. An int field boxes to Integer through Field.get, but a long
        // or null key never qualifies.
        return id instanceof Integer && ((Integer) id).intValue() == 0;
    }

    /**
     * Values go in as text; the INTEGER, BIGINT, FLOAT and DOUBLE columns that SqlCreator makes
     * store them as numbers again.
     */
    private ContentValues toValues(T t, boolean withoutId) {
        ContentValues values = new ContentValues();
        for (Field field : fields) {
            if (withoutId && field == idField) {
                continue;
            }
            Object value = getValue(t, field);
            // A null field is stored as SQL NULL.
            values.put(field.getAnnotation(Column.class).name(), value == null ? null : value
                    .toString());
        }
        return values;
    }

    private T fromCursor(Cursor cursor) {
        T t;
        try {
            // The entity needs a no-argument constructor that Class.newInstance can call; any
            // failure becomes a RuntimeException.
            t = clazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (Field field : fields) {
            int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
            // Columns missing from the cursor, as when a narrower projection is passed, leave the
            // field at its default, and so do NULL values.
            if (index < 0 || cursor.isNull(index)) {
                continue;
            }
            Class<?> type = field.getType();
            Object value;
            if (type == int.class || type == Integer.class) {
                value = Integer.valueOf(cursor.getInt(index));
            } else if (type == long.class || type == Long.class) {
                value = Long.valueOf(cursor.getLong(index));
            } else if (type == short.class || type == Short.class) {
                value = Short.valueOf(cursor.getShort(index));
            } else if (type == float.class || type == Float.class) {
                value = Float.valueOf(cursor.getFloat(index));
            } else if (type == double.class || type == Double.class) {
                value = Double.valueOf(cursor.getDouble(index));
            } else {
                // Any other field type is filled from the column's text.
                value = cursor.getString(index);
            }
            setValue(t, field, value);
        }
        return t;
    }

    private Object getValue(T t, Field field) {
        try {
            return field.get(t);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private void setValue(T t, Field field, Object value) {
        try {
            // The row id from insert arrives as a Long. An int key needs an Integer, so the value
            // is narrowed first.
            if (value instanceof Long && (field.getType() == int.class
                    || field.getType() == Integer.class)) {
                value = Integer.valueOf(((Long) value).intValue());
            }
            field.set(t, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
