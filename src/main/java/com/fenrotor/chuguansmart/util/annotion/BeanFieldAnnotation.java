/*
 * Runtime-visible field annotation carrying one required integer order, which reflection can read
 * while the app runs.
 */
package com.fenrotor.chuguansmart.util.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来标注表中字段类型
 */

@Retention(RetentionPolicy.RUNTIME)//注解的保留位置
@Target(ElementType.FIELD)//注解用在哪里
public @interface BeanFieldAnnotation {
    int order();//字段的序号
}
