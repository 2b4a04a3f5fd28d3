/*
 * Saves and reads fan records in the Fans table, looked up by the pair of id and rows. insert
 * always adds a new row, so inserting twice with the same pair leaves two rows that query then
 * returns together, while update rewrites rows already holding the pair. query fills one list
 * owned by the instance, so each call clears the list the previous call returned. deleteTable
 * empties the table through a database handle the caller supplies.
 */
package com.fenrotor.chuguansmart.Model.entity.Fen;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class FansDao {
    private FansOpenHelper openHelper;
    private SQLiteDatabase db;
    private List<Fans> fansList = new ArrayList<>();

    private static FansDao instance;

    public FansDao(Context context) {
        openHelper = new FansOpenHelper(context);
        db = openHelper.getWritableDatabase();
    }
    /**
     * Lazily builds one shared instance under the class lock, though the public constructor can
     * still create others.
     */
    public static synchronized FansDao getInstance(Context context) {
        if (instance==null) {
            instance = new FansDao(context);
        }
        return instance;
    }
    /**
     * Copies every field except the four brand fields, which have no column.
     */
    public void insert(Fans fans){
        ContentValues contentValues = new ContentValues();
        contentValues.put("sI_key", fans.sI_key);
        contentValues.put("rows", fans.row);
        contentValues.put("id", fans.id);
        contentValues.put("POWER", fans.POWER);
        contentValues.put("TIMER", fans.TIMER);
        contentValues.put("RATE_LOW", fans.RATE_LOW);
        contentValues.put("RATE_MIDDLE", fans.RATE_MIDDLE);
        contentValues.put("RATE_HIGH", fans.RATE_HIGH);
        contentValues.put("SPEED", fans.SPEED);
        contentValues.put("FANS_MODE", fans.FANS_MODE);
        contentValues.put("SHAKE_HEAD", fans.SHAKE_HEAD);
        contentValues.put("FANS_ANION", fans.FANS_ANION);
        contentValues.put("FANS_LIGHT", fans.FANS_LIGHT);
        contentValues.put("FANS_AIR_RATE", fans.FANS_AIR_RATE);
        db.insert(FansOpenHelper.TABLE_NAME, null, contentValues);
    }
    public List<Fans> query(String id, String row) {
        fansList.clear();
        db = openHelper.getWritableDatabase();
        // Both arguments go in as text, and SQLite applies the integer affinity of the id and rows
        // columns to them. So "5" and "2" match a row stored with id 5 and rows 2, while a null
        // argument becomes the text "null" and matches no stored integer.
        Cursor cursor = db.rawQuery("select * from "+FansOpenHelper.TABLE_NAME+" where id=? and rows=?",new String[]{String.valueOf(id), String.valueOf(row)});
        while (cursor.moveToNext()){
            Fans fans = new Fans();
            // getColumnIndex finds each column by name, so the column order in the table does not
            // matter.
            fans.sI_key=cursor.getInt(cursor.getColumnIndex("sI_key"));

            fans.row=cursor.getInt(cursor.getColumnIndex("rows"));

            fans.id=cursor.getInt(cursor.getColumnIndex("id"));

            fans.POWER=cursor.getString(cursor.getColumnIndex("POWER"));
            fans.TIMER=cursor.getString(cursor.getColumnIndex("TIMER"));
            fans.RATE_LOW=cursor.getString(cursor.getColumnIndex("RATE_LOW"));
            fans.RATE_MIDDLE=cursor.getString(cursor.getColumnIndex("RATE_MIDDLE"));
            fans.RATE_HIGH=cursor.getString(cursor.getColumnIndex("RATE_HIGH"));
            fans.SPEED=cursor.getString(cursor.getColumnIndex("SPEED"));
            fans.FANS_MODE=cursor.getString(cursor.getColumnIndex("FANS_MODE"));
            fans.SHAKE_HEAD=cursor.getString(cursor.getColumnIndex("SHAKE_HEAD"));
            fans.FANS_ANION=cursor.getString(cursor.getColumnIndex("FANS_ANION"));
            fans.FANS_LIGHT=cursor.getString(cursor.getColumnIndex("FANS_LIGHT"));
            fans.FANS_AIR_RATE=cursor.getString(cursor.getColumnIndex("FANS_AIR_RATE"));
            fansList.add(fans);
        }
        cursor.close();
        return fansList;
    }
    /**
     * Matches by id and rows, so only the row of this device with this row value has its columns
     * overwritten. No matching row is not an error, and nothing is inserted then.
     */
    public void update(Fans fans) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("sI_key", fans.sI_key);
        contentValues.put("rows", fans.row);
        contentValues.put("id", fans.id);
        contentValues.put("POWER", fans.POWER);
        contentValues.put("TIMER", fans.TIMER);
        contentValues.put("RATE_LOW", fans.RATE_LOW);
        contentValues.put("RATE_MIDDLE", fans.RATE_MIDDLE);
        contentValues.put("RATE_HIGH", fans.RATE_HIGH);
        contentValues.put("SPEED", fans.SPEED);
        contentValues.put("FANS_MODE", fans.FANS_MODE);
        contentValues.put("SHAKE_HEAD", fans.SHAKE_HEAD);
        contentValues.put("FANS_ANION", fans.FANS_ANION);
        contentValues.put("FANS_LIGHT", fans.FANS_LIGHT);
        contentValues.put("FANS_AIR_RATE", fans.FANS_AIR_RATE);
        // The key values are turned into strings by appending "". The id and rows columns are also
        // written back, unchanged because they equal the match values.
        db.update(FansOpenHelper.TABLE_NAME, contentValues, "id=? and rows=?", new String[]{fans.id + "", fans.row + ""});
    }

    /**
     * Removes every row but keeps the table, and SQLite does not reset the AUTOINCREMENT counter,
     * so later _id values keep rising. The passed database must contain a Fans table, such as one
     * from FansOpenHelper, or execSQL throws.
     */
    public void deleteTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("delete from " + FansOpenHelper.TABLE_NAME);
    }
}
