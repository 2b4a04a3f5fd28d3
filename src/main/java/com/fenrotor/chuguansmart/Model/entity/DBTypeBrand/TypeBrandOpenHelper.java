/*
 * Defines the TypeBrand table: an autoincrement _id plus id, ks, name and en text columns, created
 * when the tb_typebrand file is first opened.
 */
package com.fenrotor.chuguansmart.Model.entity.DBTypeBrand;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TypeBrandOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "TypeBrand";
    public static int VERSION = 1;
    Context context;

    public TypeBrandOpenHelper(Context context) {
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
        builder.append("id varchar(20),");
        builder.append("ks varchar,");
        builder.append("name varchar,");
        builder.append("en varchar" + ")");
        db.execSQL(builder.toString());
    }

    /**
     * SQLiteOpenHelper invokes this only on a version increase, which the fixed 1 rules out.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
