/*
 * Runtime field annotation that SqlCreator reads to emit one table column; an empty type falls
 * back to the Java field type.
 */
package com.cn7782.jdwxdq.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类：创建表的字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();		//字段名

    String type() default "";		//字段类型

    /**
     * Zero adds no size suffix to the column.
     */
    int length() default 0;

    boolean addColumn() default false;	//是否在已有表结构上增加字段
}
