/*
 * Runtime-visible annotation for types holding one required string value, which reflection can
 * read while the app runs.
 */
package com.fenrotor.chuguansmart.util.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来标注表名称
 */

@Retention(RetentionPolicy.RUNTIME)//注解的保留位置
@Target(ElementType.TYPE)//注解用在哪里
public @interface DBTable {
    String value();//表名称
}
