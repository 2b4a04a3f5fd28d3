/*
 * Creates the Projector table in the tb_projector database file on first open. It holds an
 * autoincrement _id, the integers sI_key, rows and id, and one text column per Projector key
 * string. The version is always 1 and onUpgrade is empty, so edits to the create statement apply
 * only where no database file exists yet.
 */
package com.fenrotor.chuguansmart.Model.entity.Projector;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ProjectorOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "Projector";
    public static int VERSION = 1;
    Context context;

    public ProjectorOpenHelper(Context context) {
        super(context, "tb_projector", null,  1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + " (_id integer primary key autoincrement,"
                + "sI_key integer," +
                "rows integer,"+
        "id integer,"+
                "KEY_PJT_POWER_ON Text,KEY_PJT_POWER_OFF Text,KEY_PJT_ZOOM_IN Text,KEY_PJT_ZOOM_OUT Text,KEY_PJT_PICTURE_IN Text,KEY_PJT_PICTURE_OUT Text,KEY_PJT_VOLUME_IN Text,KEY_PJT_VOLUME_OUT Text,KEY_PJT_BRIGHTNESS Text,KEY_PJT_EXIT Text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
    }
}
