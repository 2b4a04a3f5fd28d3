/*
 * Defines the tb_ari database with one Air table: an autoincrement _id, integer sI_key, rows and
 * id columns, and a Text json column. onCreate runs only when the file is new. The version passed
 * is the literal 1 rather than VERSION, and onUpgrade does nothing, so schema edits reach only
 * fresh databases.
 */
package com.fenrotor.chuguansmart.Model.entity.Air;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AirOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "Air";
    public static int VERSION = 1;
    Context context;
    public AirOpenHelper(Context context) {
        super(context, "tb_ari", null, 1);
        this.context = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table " + TABLE_NAME
                + " (_id integer primary key autoincrement"
                + ",sI_key integer"
                + ",rows integer"
                + ",id integer"
                + ",json Text"
                + ")";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
