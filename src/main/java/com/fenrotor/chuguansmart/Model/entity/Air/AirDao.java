/*
 * Keeps one SQLite handle from AirOpenHelper. insert adds a row, query reads the rows matching id
 * and rows back into AirBean objects, and update rewrites sI_key and json of the matching rows.
 * getInstance hands out one shared object, but the public constructor can still make others, each
 * with its own helper and list.
 */
package com.fenrotor.chuguansmart.Model.entity.Air;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the Air table: the saved state json of an air conditioner, keyed by type id
 * and brand row.
 */
public class AirDao {
    private AirOpenHelper openHelper;
    private SQLiteDatabase db;
    private List<AirBean> airList = new ArrayList<>();

    private static AirDao instance;

    public AirDao(Context context) {
        openHelper = new AirOpenHelper(context);
        db = openHelper.getWritableDatabase();
    }

    /**
     * Synchronized so that concurrent first calls create a single object. The Context of the first
     * call is kept, and the Context of any later call is ignored.
     */
    public static synchronized AirDao getInstance(Context context) {
        if (instance == null) {
            instance = new AirDao(context);
        }
        return instance;
    }

    public void insert(AirBean air) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("sI_key", air.sI_key);
        contentValues.put("rows", air.row);
        contentValues.put("id", air.id);
        contentValues.put("json", air.json);
        db.insert(AirOpenHelper.TABLE_NAME, null, contentValues);
    }

    /**
     * The list is shared, and the next call clears it.
     */
    public List<AirBean> query(String id, String row) {
        airList.clear();
        db = openHelper.getWritableDatabase();
        // Both values are bound as text, and String.valueOf turns a null argument into the text
        // null. When no row matches, the shared list comes back empty.
        Cursor cursor = db.rawQuery("select * from " + AirOpenHelper.TABLE_NAME + " where id=? and rows=?", new String[]{String.valueOf(id), String.valueOf(row)});
        while (cursor.moveToNext()) {
            AirBean air = new AirBean();
            air.sI_key = cursor.getInt(cursor.getColumnIndex("sI_key"));
            air.row = cursor.getInt(cursor.getColumnIndex("rows"));
            air.id = cursor.getInt(cursor.getColumnIndex("id"));
            air.json = cursor.getString(cursor.getColumnIndex("json"));
            airList.add(air);
        }
        cursor.close();
        return airList;
    }

    public void update(AirBean air) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("sI_key", air.sI_key);
        contentValues.put("json", air.json);
        // Rows are matched on id and rows, but only sI_key and json are written. When no row
        // matches, nothing changes and no error is raised.
        db.update(AirOpenHelper.TABLE_NAME, contentValues, "id=? and rows=?", new String[]{air.id + "", air.row + ""});
    }
}
