/*
 * Runtime-visible field annotation with a required majorKey and three optional members:
 * assistantKey defaults to empty, observableFieldType to String.class, and checkEmpty to false.
 */
package com.fenrotor.chuguansmart.util.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来标注主键
 */

@Retention(RetentionPolicy.RUNTIME)//注解的保留位置
@Target(ElementType.FIELD)//注解用在哪里
public @interface MyKey {
    String majorKey();//主键
    String assistantKey() default "";//外键，非必要
    Class observableFieldType() default String.class;
    boolean checkEmpty() default false;
}
