/*
 * Defines the Fans table in the tb_fans database file: an autoincrement _id, the integer columns
 * sI_key, rows and id, and one text column for each control field of Fans. onCreate builds the
 * statement with a StringBuilder and runs it once, when the file is first created.
 */
package com.fenrotor.chuguansmart.Model.entity.Fen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FansOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "Fans";
    public static int VERSION = 1;
    Context context;

    public FansOpenHelper(Context context) {
        // 第二个参数为数据库的名字
        super(context, "tb_fans", null, 1);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 建表
        StringBuilder builder =new StringBuilder();
        builder.append("create table " + TABLE_NAME + " (");
        builder.append("_id integer primary key autoincrement,");
        builder.append("sI_key integer,");
        // The column is named rows, while the Fans field and the FansDao query argument are named
        // row.
        builder.append("rows integer,");
        builder.append("id integer,");
        builder.append("POWER Text,");
        builder.append("TIMER Text,");
        builder.append("RATE_LOW Text,");

        builder.append("RATE_MIDDLE Text,");
        builder.append("RATE_HIGH Text,");
        builder.append("SPEED Text,");
        builder.append("FANS_MODE Text,");

        builder.append("SHAKE_HEAD Text,");
        builder.append("FANS_ANION Text,");
        builder.append("FANS_LIGHT Text,");

        builder.append("FANS_AIR_RATE Text" + ")");
        db.execSQL(builder.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
