/*
 * Defines the tb_tv database file and its single TV table: an autoincrement _id, integers sI_key,
 * rows and id, and one Text column per TV button. onCreate runs only the first time the file is
 * opened.
 */
package com.fenrotor.chuguansmart.Model.entity.TV;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TVOpenHelper extends SQLiteOpenHelper {
    //定义表名称：
    public static final String TABLE_NAME = "TV";
    public static  int VERSION = 1;//设置数据库的版本号

    Context context;

    //创建Helper对象
    public TVOpenHelper(Context context) {
        // The database file is tb_tv, while the table is TV. The version given to the framework is
        // the literal 1.
        super(context, "tb_tv", null, 1);
        this.context=context;
    }

    //注意单词的拼写
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Nothing here marks rows as unique, so several records can share one rows value.
        sqLiteDatabase.execSQL("create table " + TABLE_NAME + " (" +
                "_id integer primary key autoincrement," +
                "sI_key integer," +
                "rows integer," +
                "id integer," +
                "KEY_TV_POWER Text," +
                "KEY_TV_VOLUME_IN Text," +
                "KEY_TV_VOLUME_OUT Text," +
                "KEY_TV_CHANNEL_IN Text," +
                "KEY_TV_CHANNEL_OUT Text," +
                "KEY_TV_BACK Text," +
                "KEY_TV_UP Text," +
                "KEY_TV_DOWN Text," +
                "KEY_TV_LEFT Text," +
                "KEY_TV_RIGHT Text" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


}
