/*
 * Keeps a per-device record of music names in a SQLite table, keyed by a mac string. A lazily
 * created singleton opens one writable database through DatabaseHelper in its constructor, and
 * insert, delete and query all use that handle. destroy() closes it and clears the static
 * instance, so the next getInstance reopens the database; an instance kept after destroy() has a
 * null mDb.
 */
package com.cyratra.music.remote.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtil {

    public static final String ID = "_id";
    public static final String MAC = "mac";
    public static final String MUSIC_NAME = "music_name";

    private static final String DATABASE_NAME = "upload_music_info.db";
    private static final String DATABASE_TABLE_NAME = "upload_music_data";
    /**
     * Changing this number makes onUpgrade drop and recreate the table, losing every stored row.
     */
    private static final int DATABASE_VERSION = 10;

    /**
     * _id is an integer primary key, so SQLite assigns it on insert; mac and music_name have no
     * unique constraint, so the same pair can be stored more than once.
     */
    private static final String CREATE_TABLE_SQL = "create table if not exists " + DATABASE_TABLE_NAME
            + "(" + ID + " integer primary key, " + MAC + " text , "
            + MUSIC_NAME + " text" + ");";

    private static final String DROP_TABLE_SQL = "DROP TABLE IF EXISTS " + DATABASE_TABLE_NAME;

    private static DatabaseUtil databaseUtil;

    private final Context mContext;
    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    private DatabaseUtil(Context context) {
        this.mContext = context;
        mDbHelper = new DatabaseHelper(mContext);
        mDb = mDbHelper.getWritableDatabase();
    }

    /**
     * The first caller's context is the one kept for the life of the instance; contexts passed
     * later are ignored.
     */
    public static DatabaseUtil getInstance(Context context) {
        if (databaseUtil == null) {
            databaseUtil = new DatabaseUtil(context);
        }
        return databaseUtil;
    }

    /**
     * Removes every row whose mac and music_name both equal the arguments, duplicates included;
     * the values are bound as arguments, not joined into the SQL text.
     */
    public void delete(String mac, String fileName) {
        String whereClause = MAC + "=? and " + MUSIC_NAME + "=?";
        String whereArgs[] = {mac, fileName};
        mDb.delete(DATABASE_TABLE_NAME, whereClause, whereArgs);
    }

    public void insert(String mac, String name) {
        ContentValues value = new ContentValues();
        value.put(MAC, mac);
        value.put(MUSIC_NAME, name);
        mDb.insert(DATABASE_TABLE_NAME, null, value);
    }

    /**
     * Returns the names stored for one mac in cursor order, with no ORDER BY; an unknown mac gives
     * an empty list.
     */
    public List<String> query(String mac) {
        List<String> result = new ArrayList<>();
        String whereClause = MAC + "=?";
        String whereArgs[] = {mac};
        Cursor cursor = mDb.query(DATABASE_TABLE_NAME, new String[]{MUSIC_NAME},
                whereClause, whereArgs, null, null, null);
        while (cursor.moveToNext()) {
            String fileName = cursor.getString(cursor.getColumnIndex(MUSIC_NAME));
            result.add(fileName);
        }
        cursor.close();
        return result;
    }

    /**
     * The database is closed before its helper, and resetting the static field lets getInstance
     * build a fresh instance.
     */
    public void destroy() {
        mDb.close();
        mDbHelper.close();
        mDb = null;
        mDbHelper = null;
        databaseUtil = null;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL(DROP_TABLE_SQL);
            onCreate(db);
        }
    }
}
