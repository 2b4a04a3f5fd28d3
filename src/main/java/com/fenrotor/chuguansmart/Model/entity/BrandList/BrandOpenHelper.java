/*
 * Defines the Brand table: an autoincrement _id plus device type, brand name, brand id and update
 * date columns, created on first open of the tb_typebrand database file.
 */
package com.fenrotor.chuguansmart.Model.entity.BrandList;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BrandOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "Brand";
    public static int VERSION = 1;
    Context context;

    public BrandOpenHelper(Context context) {
        // 第二个参数为数据库的名字
        super(context, "tb_typebrand", null, 1);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 建表
        StringBuilder builder =new StringBuilder();
        builder.append("create table " + TABLE_NAME + " (");
        builder.append("_id integer primary key autoincrement,");
        builder.append("DeviceTypeID varchar(20),");
        builder.append("brandName Text,");
        builder.append("brandId integer,");
        builder.append("updateDate Text" + ")");
        db.execSQL(builder.toString());
    }

    /**
     * SQLiteOpenHelper calls this only when the passed version is above the stored one, which
     * cannot happen while the constructor passes 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
