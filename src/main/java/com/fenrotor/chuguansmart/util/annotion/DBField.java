/*
 * Marks fields with column metadata for reflection: a column name, a column type defaulting to
 * TEXT, and an observable field type.
 */
package com.fenrotor.chuguansmart.util.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Without RUNTIME retention, reflective lookups would not see this annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DBField {

    //字段名称
    String columnName() default "";

    //字段类型
    String type() default "TEXT";



    Class observableFieldType() default String.class;
}
