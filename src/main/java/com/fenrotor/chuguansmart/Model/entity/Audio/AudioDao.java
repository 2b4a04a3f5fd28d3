/*
 * Reads and writes audio remote key codes in the Audio table of the tb_audio database. The
 * constructor opens a writable handle through AudioOpenHelper, which creates the table on first
 * use. getInstance hands out one lazily built shared DAO, though the public constructor can still
 * make others. insert adds a row, query returns the rows matching an id and a rows value, and
 * update overwrites matching rows in place. All three handle the same set of columns, so Audio
 * fields without a column are never stored.
 */
package com.fenrotor.chuguansmart.Model.entity.Audio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class AudioDao {
    private AudioOpenHelper openHelper;
    private SQLiteDatabase db;
    private static AudioDao instance;
    /**
     * Single result list reused by every query: each call clears and refills this same object and
     * returns it. A list kept from an earlier call therefore changes under the caller, so copy it
     * to keep the results.
     */
    private List<Audio> audioList = new ArrayList<>();
    /**
     * Opening the writable database here makes SQLiteOpenHelper create the file and run
     * AudioOpenHelper.onCreate the first time. Construction therefore does disk work and can throw
     * if the database cannot be opened.
     */
    public AudioDao(Context context) {
        openHelper = new AudioOpenHelper(context);
        db = openHelper.getWritableDatabase();
    }
    /**
     * Synchronized so that concurrent first calls build only one instance. The context from the
     * first call is kept for the life of that instance, and later contexts are ignored.
     */
    public synchronized static AudioDao getInstance(Context context) {
        if (instance == null) instance = new AudioDao(context);
        return instance;
    }
    /**
     * Copies sI_key, row (into the rows column), id and the eighteen key codes into a new row, and
     * SQLite assigns _id. A second insert with the same id and rows adds another row instead of
     * replacing the first, and query then returns both.
     */
    public void insert(Audio audio) {
        ContentValues cv = new ContentValues();
        cv.put("sI_key", audio.sI_key);
        cv.put("rows", audio.row);
        cv.put("id", audio.id);
        cv.put("KEY_AUDIO_POWER", audio.KEY_AUDIO_POWER);
        cv.put("KEY_AUDIO_MENU", audio.KEY_AUDIO_MENU);
        cv.put("KEY_AUDIO_DOWN", audio.KEY_AUDIO_DOWN);
        cv.put("KEY_AUDIO_MUTE", audio.KEY_AUDIO_MUTE);
        cv.put("KEY_AUDIO_BACK", audio.KEY_AUDIO_BACK);
        cv.put("KEY_AUDIO_STOP", audio.KEY_AUDIO_STOP);
        cv.put("KEY_AUDIO_PLAY", audio.KEY_AUDIO_PLAY);
        cv.put("KEY_AUDIO_PAUSE", audio.KEY_AUDIO_PAUSE);
        cv.put("KEY_AUDIO_FAST_BACK", audio.KEY_AUDIO_FAST_BACK);
        cv.put("KEY_AUDIO_PLAY", audio.KEY_AUDIO_PLAY);
        cv.put("KEY_AUDIO_PAUSE", audio.KEY_AUDIO_PAUSE);
        cv.put("KEY_AUDIO_FAST_BACK", audio.KEY_AUDIO_FAST_BACK);
        cv.put("KEY_AUDIO_SONG_UP", audio.KEY_AUDIO_SONG_UP);
        cv.put("KEY_AUDIO_SONG_DOWN", audio.KEY_AUDIO_SONG_DOWN);
        cv.put("KEY_AUDIO_UP", audio.KEY_AUDIO_UP);
        cv.put("KEY_AUDIO_OK", audio.KEY_AUDIO_OK);
        cv.put("KEY_AUDIO_LEFT", audio.KEY_AUDIO_LEFT);
        cv.put("KEY_AUDIO_RIGHT", audio.KEY_AUDIO_RIGHT);
        cv.put("KEY_AUDIO_FAST_FORWARD", audio.KEY_AUDIO_FAST_FORWARD);
        cv.put("KEY_AUDIO_VOLUME_IN", audio.KEY_AUDIO_VOLUME_IN);
        cv.put("KEY_AUDIO_VOLUME_OUT", audio.KEY_AUDIO_VOLUME_OUT);
        // The null column hack is not needed because the values passed are never empty.
        db.insert(AudioOpenHelper.TABLE_NAME, null, cv);
    }

    /**
     * 按 id 和 rows 查询音响按键信息
     */
    public List<Audio> query(String key,String rows) {
        // Clears the shared list first, so an empty result leaves the list empty instead of
        // holding the previous rows.
        audioList.clear();
        // After the first call the helper returns its already-open handle, so this does not open a
        // second connection.
        db = openHelper.getWritableDatabase();
        String sql = "select * from " + AudioOpenHelper.TABLE_NAME+" where "+"id=?"+" and "+"rows=?";
        // Both arguments are bound as text. Because id and rows are integer columns, SQLite
        // converts text such as "3" to 3 before comparing, so query("3", "1") matches the row
        // stored with id 3 and rows 1. A null argument becomes the text "null" through
        // String.valueOf, which matches nothing.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(key), String.valueOf(rows)});
        while (cursor.moveToNext()) {
            Audio audio = new Audio();
            // Each column is found by name on every row; fields with no column keep their
            // defaults.
            audio.sI_key = cursor.getInt(cursor.getColumnIndex("sI_key"));
            audio.row = cursor.getInt(cursor.getColumnIndex("rows"));
            audio.id = cursor.getInt(cursor.getColumnIndex("id"));
            audio.KEY_AUDIO_POWER = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_POWER"));
            audio.KEY_AUDIO_MENU = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_MENU"));
            audio.KEY_AUDIO_DOWN = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_DOWN"));
            audio.KEY_AUDIO_MUTE = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_MUTE"));
            audio.KEY_AUDIO_BACK = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_BACK"));
            audio.KEY_AUDIO_STOP = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_STOP"));
            audio.KEY_AUDIO_PLAY = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_PLAY"));
            audio.KEY_AUDIO_PAUSE = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_PAUSE"));
            audio.KEY_AUDIO_FAST_BACK = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_FAST_BACK"));
            audio.KEY_AUDIO_SONG_UP = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_SONG_UP"));
            audio.KEY_AUDIO_SONG_DOWN = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_SONG_DOWN"));
            audio.KEY_AUDIO_UP = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_UP"));
            audio.KEY_AUDIO_OK = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_OK"));
            audio.KEY_AUDIO_LEFT = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_LEFT"));
            audio.KEY_AUDIO_RIGHT = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_RIGHT"));
            audio.KEY_AUDIO_FAST_FORWARD = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_FAST_FORWARD"));
            audio.KEY_AUDIO_VOLUME_IN = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_VOLUME_IN"));
            audio.KEY_AUDIO_VOLUME_OUT = cursor.getString(cursor.getColumnIndex("KEY_AUDIO_VOLUME_OUT"));
            audioList.add(audio);
        }
        // The cursor is closed once the loop has read every row.
        cursor.close();
        return audioList;
    }
    /**
     * Rows are matched on id and rows. Every row with those values is overwritten, including its
     * sI_key. If nothing matches, nothing is written, and no new row is inserted.
     */
    public void update(Audio audio) {
        ContentValues cv = new ContentValues();
        cv.put("sI_key", audio.sI_key);
        cv.put("rows", audio.row);
        cv.put("id", audio.id);
        cv.put("KEY_AUDIO_POWER", audio.KEY_AUDIO_POWER);
        cv.put("KEY_AUDIO_MENU", audio.KEY_AUDIO_MENU);
        cv.put("KEY_AUDIO_DOWN", audio.KEY_AUDIO_DOWN);
        cv.put("KEY_AUDIO_MUTE", audio.KEY_AUDIO_MUTE);
        cv.put("KEY_AUDIO_BACK", audio.KEY_AUDIO_BACK);
        cv.put("KEY_AUDIO_STOP", audio.KEY_AUDIO_STOP);
        cv.put("KEY_AUDIO_PLAY", audio.KEY_AUDIO_PLAY);
        cv.put("KEY_AUDIO_PAUSE", audio.KEY_AUDIO_PAUSE);
        cv.put("KEY_AUDIO_FAST_BACK", audio.KEY_AUDIO_FAST_BACK);
        cv.put("KEY_AUDIO_PLAY", audio.KEY_AUDIO_PLAY);
        cv.put("KEY_AUDIO_PAUSE", audio.KEY_AUDIO_PAUSE);
        cv.put("KEY_AUDIO_FAST_BACK", audio.KEY_AUDIO_FAST_BACK);
        cv.put("KEY_AUDIO_SONG_UP", audio.KEY_AUDIO_SONG_UP);
        cv.put("KEY_AUDIO_SONG_DOWN", audio.KEY_AUDIO_SONG_DOWN);
        cv.put("KEY_AUDIO_UP", audio.KEY_AUDIO_UP);
        cv.put("KEY_AUDIO_OK", audio.KEY_AUDIO_OK);
        cv.put("KEY_AUDIO_LEFT", audio.KEY_AUDIO_LEFT);
        cv.put("KEY_AUDIO_RIGHT", audio.KEY_AUDIO_RIGHT);
        cv.put("KEY_AUDIO_FAST_FORWARD", audio.KEY_AUDIO_FAST_FORWARD);
        cv.put("KEY_AUDIO_VOLUME_IN", audio.KEY_AUDIO_VOLUME_IN);
        cv.put("KEY_AUDIO_VOLUME_OUT", audio.KEY_AUDIO_VOLUME_OUT);
        // The where arguments are built by concatenation, so id 3 and row 1 give {"3", "1"}. Since
        // cv writes the same id and rows back, the matched rows keep those values.
        db.update(AudioOpenHelper.TABLE_NAME, cv, "id=? and rows=?", new String[]{audio.id + "", audio.row + ""});
    }
   /**
    * Runs on whatever database is passed in, not on this DAO's own handle. It empties the Audio
    * table there but keeps the table. Because _id is AUTOINCREMENT, new rows carry on numbering
    * after the largest id ever used instead of restarting.
    */
   public  void deleteTable(SQLiteDatabase db){
        String sql="delete from "+AudioOpenHelper.TABLE_NAME;
        db.execSQL(sql);
    }
}
