/*
 * Lets an explicit Intent go through Java serialization. writeObject flattens the intent into a
 * Parcel and stores its marshalled bytes as one array. readObject rebuilds the intent from those
 * bytes through readFromParcel. Each Parcel obtained here is recycled once its bytes are written
 * or read.
 */
package com.fenrotor.chuguansmart.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Intent is only Parcelable; this subclass is Serializable, and writes the intent's own parcel.
 */
public class IntentSerializable extends Intent implements Serializable {
    //本类继承Intent类全为了能序列化传递
    public IntentSerializable(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        out.writeObject(parcel.marshall());
        parcel.recycle();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        byte[] bytes = (byte[]) in.readObject();
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // After unmarshall the position sits at the end of the data, so it is rewound before
        // readFromParcel starts reading.
        parcel.setDataPosition(0);
        readFromParcel(parcel);
        parcel.recycle();
    }
}
