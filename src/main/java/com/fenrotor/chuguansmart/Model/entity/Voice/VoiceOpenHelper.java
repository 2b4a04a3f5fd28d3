/*
 * Creates the tb_voice database file holding the VOICE table, with an autoincrement _id, Text
 * columns moctype, cansay and oksay, and an integer mocdo. The framework runs onCreate only when
 * the file does not exist yet.
 */
package com.fenrotor.chuguansmart.Model.entity.Voice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VoiceOpenHelper extends SQLiteOpenHelper {
    //定义表名称：
    public static final String TABLE_NAME = "VOICE";
    public static  int VERSION = 1;//设置数据库的版本号

    Context context;

    //创建Helper对象
    public VoiceOpenHelper(Context context) {
        // The file is tb_voice, and the framework gets the literal version 1.
        super(context, "tb_voice", null, 1);
        this.context=context;
    }

    //注意单词的拼写
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Column names here must match the strings VoiceDao uses in insert and query.
        sqLiteDatabase.execSQL("create table " + TABLE_NAME + " (" +
                "_id integer primary key autoincrement," +
                "moctype Text," +
                "mocdo integer," +
                "cansay Text," +
                "oksay Text" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }


}
