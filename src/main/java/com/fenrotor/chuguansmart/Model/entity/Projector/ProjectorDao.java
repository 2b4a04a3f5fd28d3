/*
 * Reads and writes projector records in the Projector table through ProjectorOpenHelper, mapping
 * each Projector field to a column. getInstance hands out one shared instance, and its constructor
 * opens the writable database, which runs onCreate on first use. Records are found by the pair of
 * id and rows. Nothing makes that pair unique, so a pair inserted twice comes back twice from
 * query and is overwritten twice by update.
 */
package com.fenrotor.chuguansmart.Model.entity.Projector;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * 投影仪数据库表  操作
 */
public class ProjectorDao {
    /**
     * Set in the constructor and reassigned at each query; insert and update use whichever handle
     * was stored last.
     */
    private SQLiteDatabase db;
    private static ProjectorDao instance;
    private ProjectorOpenHelper openHelper;
    /**
     * Shared by every query call: it is cleared, refilled and then returned itself, so a list a
     * caller already holds changes on the next query.
     */
    private List<Projector> projectorList = new ArrayList<>();


    public ProjectorDao(Context context) {
        openHelper = new ProjectorOpenHelper(context);
//        创建数据库
        db = openHelper.getWritableDatabase();


    }

    /**
     * Synchronized so two threads cannot both see null and build two instances. Only the first
     * Context passed is kept, and later ones are ignored.
     */
    public synchronized static ProjectorDao getInstance(Context context) {
        if (instance == null) {
            instance = new ProjectorDao(context);
        }
        return instance;
    }

//插入数据
    public void insert(Projector bean) {
        ContentValues values = new ContentValues();
        values.put("sI_key", bean.sI_key);
        values.put("rows", bean.row);
        values.put("id", bean.id);
        values.put("KEY_PJT_POWER_ON", bean.KEY_PJT_POWER_ON);
        values.put("KEY_PJT_POWER_OFF", bean.KEY_PJT_POWER_OFF);
        values.put("KEY_PJT_ZOOM_IN", bean.KEY_PJT_ZOOM_IN);
        values.put("KEY_PJT_ZOOM_OUT",bean.KEY_PJT_ZOOM_OUT);
        values.put("KEY_PJT_PICTURE_IN",bean.KEY_PJT_PICTURE_IN);
        values.put("KEY_PJT_PICTURE_OUT",bean.KEY_PJT_PICTURE_OUT);
        values.put("KEY_PJT_VOLUME_IN", bean.KEY_PJT_VOLUME_IN);
        values.put("KEY_PJT_VOLUME_OUT", bean.KEY_PJT_VOLUME_OUT);
        values.put("KEY_PJT_BRIGHTNESS", bean.KEY_PJT_BRIGHTNESS);
        values.put("KEY_PJT_EXIT", bean.KEY_PJT_EXIT);
        // SQLite assigns _id. The row ID, or -1 on failure, that insert returns is not passed on
        // to the caller.
        db.insert(openHelper.TABLE_NAME, null, values);//插入

    }

    //按id和行查询
    public List<Projector> query(String ID, String rows) {
        projectorList.clear();
        db = openHelper.getWritableDatabase();
        // Both arguments are bound as text, and SQLite converts them for the integer columns, so
        // query("3", "2") returns the records whose id is 3 and rows is 2. A null argument becomes
        // the text null and matches nothing.
        Cursor cursor = db.rawQuery(
                "select * from " + openHelper.TABLE_NAME + " where id=? and " + "rows" + "=?",
                new String[]{String.valueOf(ID), String.valueOf(rows)});
        // Each matching row becomes a new Projector, and the _id column is not read. When nothing
        // matches, the list is empty rather than null.
        while (cursor.moveToNext()) {
            Projector bean = new Projector();
            bean.sI_key = cursor.getInt(cursor.getColumnIndex("sI_key"));
            bean.row = cursor.getInt(cursor.getColumnIndex("rows"));
            bean.id = cursor.getInt(cursor.getColumnIndex("id"));

            bean.KEY_PJT_POWER_ON = cursor.getString(cursor.getColumnIndex("KEY_PJT_POWER_ON"));
            bean.KEY_PJT_POWER_OFF = cursor.getString(cursor.getColumnIndex("KEY_PJT_POWER_OFF"));
            bean.KEY_PJT_ZOOM_IN = cursor.getString(cursor.getColumnIndex("KEY_PJT_ZOOM_IN"));
            bean.KEY_PJT_ZOOM_OUT = cursor.getString(cursor.getColumnIndex("KEY_PJT_ZOOM_OUT"));
            bean.KEY_PJT_PICTURE_IN = cursor.getString(cursor.getColumnIndex("KEY_PJT_PICTURE_IN"));
            bean.KEY_PJT_PICTURE_OUT = cursor.getString(cursor.getColumnIndex("KEY_PJT_PICTURE_OUT"));
            bean.KEY_PJT_VOLUME_IN = cursor.getString(cursor.getColumnIndex("KEY_PJT_VOLUME_IN"));
            bean.KEY_PJT_VOLUME_OUT = cursor.getString(cursor.getColumnIndex("KEY_PJT_VOLUME_OUT"));
            bean.KEY_PJT_BRIGHTNESS = cursor.getString(cursor.getColumnIndex("KEY_PJT_BRIGHTNESS"));
            bean.KEY_PJT_EXIT = cursor.getString(cursor.getColumnIndex("KEY_PJT_EXIT"));

            projectorList.add(bean);

        }

        cursor.close();

        return projectorList;
    }

    //按行修改数据
    public void update(Projector bean) {
        ContentValues values = new ContentValues();
        values.put("sI_key", bean.sI_key);
        values.put("rows", bean.row);
        values.put("id", bean.id);
        values.put("KEY_PJT_POWER_ON", bean.KEY_PJT_POWER_ON);
        values.put("KEY_PJT_POWER_OFF", bean.KEY_PJT_POWER_OFF);
        values.put("KEY_PJT_ZOOM_IN", bean.KEY_PJT_ZOOM_IN);
        values.put("KEY_PJT_ZOOM_OUT",bean.KEY_PJT_ZOOM_OUT);
        values.put("KEY_PJT_PICTURE_IN",bean.KEY_PJT_PICTURE_IN);
        values.put("KEY_PJT_PICTURE_OUT",bean.KEY_PJT_PICTURE_OUT);
        values.put("KEY_PJT_VOLUME_IN", bean.KEY_PJT_VOLUME_IN);
        values.put("KEY_PJT_VOLUME_OUT", bean.KEY_PJT_VOLUME_OUT);
        values.put("KEY_PJT_BRIGHTNESS", bean.KEY_PJT_BRIGHTNESS);
        values.put("KEY_PJT_EXIT", bean.KEY_PJT_EXIT);


        // The match is on id and rows. Every record with this id and row is overwritten. When no
        // record has them, nothing is written and nothing is inserted.
        db.update(openHelper.TABLE_NAME, values, "id=? and rows=?", new String[]{bean.id + "", bean.row + ""});



    }
    /**
     * Runs on the database passed in rather than on the stored handle. It removes every row from
     * the Projector table but keeps the table itself.
     */
    public void deleteTable(SQLiteDatabase db) {

        db.execSQL("delete from " + openHelper.TABLE_NAME);

    }


}
