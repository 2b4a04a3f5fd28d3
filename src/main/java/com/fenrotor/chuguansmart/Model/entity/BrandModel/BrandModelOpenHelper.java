/*
 * Defines the BrandModel table with an autoincrement _id, device type, model text, integer rows
 * and update date, created on first open of the tb_typebrandmodel database file.
 */
package com.fenrotor.chuguansmart.Model.entity.BrandModel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BrandModelOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "BrandModel";
    public static int VERSION = 1;
    Context context;

    public BrandModelOpenHelper(Context context) {
        // 第二个参数为数据库的名字
        super(context, "tb_typebrandmodel", null, 1);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 建表
        StringBuilder builder =new StringBuilder();
        builder.append("create table " + TABLE_NAME + " (");
        builder.append("_id integer primary key autoincrement,");
        builder.append("DeviceTypeID varchar(20),");
        builder.append("model Text,");
        builder.append("rows integer,");
        builder.append("updateDate Text" + ")");
        db.execSQL(builder.toString());
    }

    /**
     * Empty, so a later version bump would leave the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
