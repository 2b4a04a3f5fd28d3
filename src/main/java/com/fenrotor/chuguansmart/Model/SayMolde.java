/*
 * Pairs an integer id with a name; both are public and unset by default.
 */
package com.fenrotor.chuguansmart.Model;

public class SayMolde {
    /**
     * 0 没有语音 （没有下载））
     *
     *
     *
     * */
    /**
     * 定义的默认的语音
     *
     * */
    public int id;
    /**
     * 语音的名字
     *
     * */
    public String name;
}
