/*
 * Creates the IPTV table in the tb_iptv database file the first time that database is opened. The
 * table has an autoincrement _id, the integers sI_key, rows and id, and ten text columns for key
 * strings. The constructor always asks for version 1 and onUpgrade does nothing, so a change to
 * the create statement reaches only a device that has no database file yet.
 */
package com.fenrotor.chuguansmart.Model.entity.IPTV;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class IPTVOpenHealper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "IPTV";
    public static int VERSION = 1;
    Context context;


    public IPTVOpenHealper(Context context) {
        super(context, "tb_iptv", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("create table " + TABLE_NAME + " (_id integer primary key autoincrement,"
                + "sI_key integer," +
                "rows integer," +
                "id integer," +
                "KEY_IPTV_POWER Text," +
                "KEY_IPTV_VOLUME_IN Text," +
                "KEY_IPTV_VOLUME_OUT Text," +
                "KEY_IPTV_CHANNEL_IN Text," +
                "KEY_IPTV_CHANNEL_OUT Text," +
                "KEY_IPTV_BACK Text," +
                "KEY_IPTV_UP Text," +
                "KEY_IPTV_DOWN Text," +
                "KEY_IPTV_LEFT Text," +
                "KEY_IPTV_RIGHT Text)");


    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {

    }

}
