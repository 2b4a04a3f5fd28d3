/*
 * Defines the tb_audio database holding one Audio table: an autoincrement _id, integer sI_key,
 * rows and id columns, and one Text column per remote key. AudioDao reads and writes these columns
 * by the same names.
 */
package com.fenrotor.chuguansmart.Model.entity.Audio;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AudioOpenHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "Audio";
    public static int VERSION = 1;
    Context context;
    public AudioOpenHelper(Context context) {
        // The version passed is the literal 1, not VERSION, so changing VERSION alone never
        // triggers onUpgrade.
        super(context, "tb_audio", null, 1);
        this.context = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. The column names here must match
        // the strings AudioDao uses, since getColumnIndex reports -1 for a missing name and
        // reading that index throws.
        String sql = "create table " + TABLE_NAME
                + " (_id integer primary key autoincrement"
                + ",sI_key integer"
                + ",rows integer"
                + ",id integer"
                + ",KEY_AUDIO_POWER Text"
                + ",KEY_AUDIO_MENU Text"
                + ",KEY_AUDIO_MUTE Text"
                + ",KEY_AUDIO_BACK Text"
                + ",KEY_AUDIO_STOP Text"
                + ",KEY_AUDIO_PLAY Text"
                + ",KEY_AUDIO_PAUSE Text"
                + ",KEY_AUDIO_FAST_BACK Text"
                + ",KEY_AUDIO_SONG_UP Text"
                + ",KEY_AUDIO_SONG_DOWN Text"
                + ",KEY_AUDIO_UP Text"
                + ",KEY_AUDIO_DOWN Text"
                + ",KEY_AUDIO_OK Text"
                + ",KEY_AUDIO_LEFT Text"
                + ",KEY_AUDIO_RIGHT Text"
                + ",KEY_AUDIO_FAST_FORWARD Text"
                + ",KEY_AUDIO_VOLUME_IN Text"
                + ",KEY_AUDIO_VOLUME_OUT Text"

                + ")";
        db.execSQL(sql);
    }

    /**
     * Empty, so an existing database keeps the schema it was created with even after a version
     * change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
