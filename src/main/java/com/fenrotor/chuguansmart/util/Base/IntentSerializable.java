package com.fenrotor.chuguansmart.util.Base;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Activity跳转的传递参数为序列化数据
 */
public class IntentSerializable extends Intent implements Serializable {

    /**
     * Intent itself is not Serializable, so Java serialization does not write its fields.
     */
    public IntentSerializable(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }
}
