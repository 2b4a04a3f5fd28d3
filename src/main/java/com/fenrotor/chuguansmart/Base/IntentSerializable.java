package com.fenrotor.chuguansmart.Base;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Intent is only Parcelable; this subclass adds just the Serializable marker.
 */
public class IntentSerializable extends Intent implements Serializable {
    //本类继承Intent类全为了能序列化传递
    public IntentSerializable(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }
}
