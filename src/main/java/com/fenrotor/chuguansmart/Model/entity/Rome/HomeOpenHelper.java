/*
 * Creates the HOME table in the tb_home database file on first open. It has an autoincrement _id
 * and one column for each field HomeDao stores. The version is fixed at 1 and onUpgrade does
 * nothing, so a changed create statement applies only to a fresh database.
 */
package com.fenrotor.chuguansmart.Model.entity.Rome;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HomeOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "HOME";
    public static int VERSION = 1;
    Context context;

    public HomeOpenHelper(Context context) {
        super(context, "tb_home", null,  1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + " (_id integer primary key autoincrement,"
                + "HomeId Text,"+
                "HomeName Text,"+
                "UserId Text,"+

                "State Text,"+
                "IsAdmin boolean,"+
                "HomeIconId integer,"+
                "DateTime Text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
    }
}
