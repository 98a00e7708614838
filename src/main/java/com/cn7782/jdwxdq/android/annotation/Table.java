/*
 * Runtime class annotation whose name SqlCreator uses as the table name; a class without it gets
 * an empty name.
 */
package com.cn7782.jdwxdq.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 类：创建表
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    String name();
}
