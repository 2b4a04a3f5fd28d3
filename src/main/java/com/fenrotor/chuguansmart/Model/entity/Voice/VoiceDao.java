/*
 * Shares one process-wide VoiceDao that keeps an open writable database from VoiceOpenHelper. It
 * inserts VoiceBean records, reads the whole VOICE table back into a reused list, and can empty
 * the table. The database is opened in the constructor, so the file and table exist before any
 * other method runs.
 */
package com.fenrotor.chuguansmart.Model.entity.Voice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenrotor.chuguansmart.Model.entity.TV.TVBean;

import java.util.ArrayList;
import java.util.List;

public class VoiceDao {
    //无论是对数据库进行查询，还是插入，修改，删除等，都需要得到一个数据库对象
    private SQLiteDatabase db;
    //创建instance：
    private static VoiceDao instance;

    //声明VoiceOpenHelper:
    private VoiceOpenHelper openHelper;

    //创建存放数据的集合：
    private List<VoiceBean> voiceList = new ArrayList<>();

    //单例模式，创建getInstance
    public static synchronized VoiceDao getInstance(Context context) {
        // Synchronized lazy creation. Only the first caller's context is used, and later contexts
        // are ignored. The constructor is public, so calling it directly gives a separate instance
        // with its own helper.
        if (instance == null) {
            instance = new VoiceDao(context);
        }
        return instance;
    }

    //在构造方法中对数据库进行初始化,创建两个对象
    public VoiceDao(Context context) {
        openHelper = new VoiceOpenHelper(context);
        // The first open of the file triggers VoiceOpenHelper.onCreate, which creates the VOICE
        // table.
        db = openHelper.getWritableDatabase();
    }

    //插入数据的方法：来自bean对象
    public void insert(VoiceBean bean) {
        // Writes moctype, mocdo, oksay and cansay. SQLite fills _id, and temp is not stored.
        ContentValues values = new ContentValues();
        values.put("moctype", bean.moctype);
        values.put("mocdo", bean.mocdo);
        values.put("oksay", bean.oksay);
        values.put("cansay", bean.cansay);
        db.insert(openHelper.TABLE_NAME, null, values);
    }

    //查询数据库中的表，返回一个集合
    public List<VoiceBean> query(){
        //查询数据之前，清空list集合
        voiceList.clear();
        // getWritableDatabase returns the already open database when there is one, so this
        // normally reuses db.
        db = openHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + openHelper.TABLE_NAME, null);
        while (cursor.moveToNext()) {
            //遍历表数据，赋值给VoiceBean的各个字段，在添加到集合中去
            VoiceBean data = new VoiceBean();
            // Columns are looked up by name, so they must match the names in VoiceOpenHelper.
            data.moctype = cursor.getString(cursor.getColumnIndex("moctype"));
            data.mocdo =cursor.getInt(cursor.getColumnIndex("mocdo"));
            data.cansay = cursor.getString(cursor.getColumnIndex("cansay"));
            data.oksay = cursor.getString(cursor.getColumnIndex("oksay"));
            voiceList.add(data);
        }
        cursor.close();
        // The same list object is returned on every call. The next query clears and refills it,
        // which changes what earlier callers hold.
        return voiceList;
    }
    //更新数据的方法
    public void update(TVBean bean) {
        ContentValues values = new ContentValues();
        values.put("sI_key", bean.sI_key);
        values.put("rows", bean.row);
        values.put("id", bean.id);
        values.put("KEY_TV_POWER", bean.KEY_TV_POWER);
        values.put("KEY_TV_VOLUME_IN", bean.KEY_TV_VOLUME_IN);
        values.put("KEY_TV_VOLUME_OUT", bean.KEY_TV_VOLUME_OUT);
        values.put("KEY_TV_CHANNEL_IN", bean.KEY_TV_CHANNEL_IN);
        values.put("KEY_TV_CHANNEL_OUT", bean.KEY_TV_CHANNEL_OUT);
        values.put("KEY_TV_BACK", bean.KEY_TV_BACK);
        values.put("KEY_TV_UP", bean.KEY_TV_UP);
        values.put("KEY_TV_DOWN", bean.KEY_TV_DOWN);
        values.put("KEY_TV_LEFT", bean.KEY_TV_LEFT);
        values.put("KEY_TV_RIGHT", bean.KEY_TV_RIGHT);
        db.update(openHelper.TABLE_NAME, values, "rows=?", new String[]{bean.row + ""});
    }

    //清空本地数据库该表的数据
    public void deleteTable(){
        // Removes every row but keeps the table. With AUTOINCREMENT, new _id values continue after
        // the highest id already used.
        db.execSQL("delete from "+openHelper.TABLE_NAME);
    }

}
