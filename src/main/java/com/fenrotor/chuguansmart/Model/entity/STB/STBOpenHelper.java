/*
 * Creates the SQLite database file that holds the STB table, with one integer column each for
 * sI_key, rows and id, and one Text column per set-top-box button. The framework calls onCreate
 * once, when the file is first opened and does not yet exist.
 */
package com.fenrotor.chuguansmart.Model.entity.STB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class STBOpenHelper extends SQLiteOpenHelper {
    //定义表名称：
    public static final String TABLE_NAME = "STB";
    public static  int VERSION = 1;//设置数据库的版本号

    Context context;

    //创建Helper对象
    public STBOpenHelper(Context context) {
        // The file name is tb_stb and the table inside it is STB. The version passed here is the
        // literal 1, not the VERSION field.
        super(context, "tb_stb", null, 1);
        this.context=context;
    }

    //注意单词的拼写
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLite assigns _id. No column is unique or required, so repeated rows values can be
        // stored. The bean's row field corresponds to the column named rows.
        sqLiteDatabase.execSQL("create table " + TABLE_NAME + " (" +
                "_id integer primary key autoincrement," +
                "sI_key integer," +
                "rows integer," +
                "id integer," +
                "KEY_STB_MENU Text," +
                "KEY_STB_GUIDE Text," +
                "KEY_STB_AWAIT Text," +
                "KEY_STB_VOLUME_IN Text," +
                "KEY_STB_VOLUME_OUT Text," +
                "KEY_STB_CHANNEL_IN Text," +
                "KEY_STB_CHANNEL_OUT Text," +
                "KEY_STB_BACK Text," +
                "KEY_STB_UP Text," +
                "KEY_STB_OK Text," +
                "KEY_STB_LEFT Text," +
                "KEY_STB_RIGHT Text," +
                "KEY_STB_DOWN Text" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


}
