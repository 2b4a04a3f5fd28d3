/*
 * Keeps home records in the HOME table through HomeOpenHelper: insert adds one, query loads all of
 * them, and update and deleteone find records by HomeId. getInstance hands out one shared
 * instance, and its constructor opens the writable database, which runs onCreate on first use.
 * HomeId is not unique in the table, so update and deleteone act on every record that carries the
 * given HomeId.
 */
package com.fenrotor.chuguansmart.Model.entity.Rome;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenrotor.chuguansmart.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeDao {
    private SQLiteDatabase db;
    private static HomeDao instance;
    private HomeOpenHelper openHelper;
    /**
     * Cleared and refilled by each query and returned itself, so an earlier result changes when
     * query runs again.
     */
    private List<Home> homeList = new ArrayList<>();

    public HomeDao(Context context) {
        openHelper = new HomeOpenHelper(context);
//        创建数据库
        db = openHelper.getWritableDatabase();
    }

    public synchronized static HomeDao getInstance(Context context) {
        if (instance == null) {
            instance = new HomeDao(context);
        }
        return instance;
    }

    //插入数据
    public long insert(Home bean) {
        ContentValues values = new ContentValues();
        values.put("HomeId", bean.HomeId);
        values.put("HomeName", bean.HomeName);
        values.put("UserId", bean.UserId);
        values.put("DateTime", bean.DateTime);
        values.put("IsAdmin", bean.IsAdmin);
        values.put("State", bean.State);
        values.put("HomeIconId", bean.HomeIconId);
        // Returns the new record's _id, or -1 when the insert fails.
        return db.insert(openHelper.TABLE_NAME, null, values);
    }

    //查询全部Home数据
    public List<Home> query() {
        homeList.clear();
        db = openHelper.getWritableDatabase();

        Cursor cursor = db.rawQuery(
                "select * from " + openHelper.TABLE_NAME, null);

        // Rows come back in no guaranteed order because the select has no ORDER BY. An empty table
        // gives an empty list.
        while (cursor.moveToNext()) {
            Home bean = new Home();
            bean.HomeId = cursor.getString(cursor.getColumnIndex("HomeId"));
            bean.HomeName = cursor.getString(cursor.getColumnIndex("HomeName"));
            bean.UserId = cursor.getString(cursor.getColumnIndex("UserId"));
            bean.DateTime = cursor.getString(cursor.getColumnIndex("DateTime"));
            bean.IsAdmin = cursor.getString(cursor.getColumnIndex("IsAdmin"));
            bean.State = cursor.getString(cursor.getColumnIndex("State"));
            bean.HomeIconId = cursor.getInt(cursor.getColumnIndex("HomeIconId"));
            homeList.add(bean);

        }


        cursor.close();

        return homeList;
    }

    //按HomeId修改数据
    public long update(Home bean) {
        ContentValues values = new ContentValues();
        values.put("HomeId", bean.HomeId);
        values.put("HomeName", bean.HomeName);
        values.put("UserId", bean.UserId);
        values.put("DateTime", bean.DateTime);
        values.put("IsAdmin", bean.IsAdmin);
        values.put("State", bean.State);
        values.put("HomeIconId", bean.HomeIconId);

       // Returns how many records were changed. A result of 0 means no record had this HomeId, and
       // nothing is inserted in that case.
       return db.update(openHelper.TABLE_NAME, values, "HomeId=?", new String[]{bean.HomeId});


    }

    public void deleteTable() {

        db.execSQL("delete from " + openHelper.TABLE_NAME);

    }

    //按HomeId删除一个家庭实例
    public long deleteone(Home bean) {
        // Returns the number of records removed, which is 0 when none match. The log line is
        // written either way.
        long  i = db.delete(openHelper.TABLE_NAME, "HomeId=?", new String[]{bean.HomeId});
        LogUtil.i("删除成功");
        return i;
    }


}
