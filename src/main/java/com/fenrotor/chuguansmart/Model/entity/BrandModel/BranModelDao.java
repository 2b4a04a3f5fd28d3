/*
 * Stores brand model rows in the BrandModel table and reads them back either by exact device type
 * or by a LIKE pattern on the model text. insert copies a BrandModel's public fields into columns,
 * and both readers rebuild objects from the same four columns. Both readers fill one list owned by
 * the instance, so calling either one empties the list returned by the other or by an earlier
 * call.
 */
package com.fenrotor.chuguansmart.Model.entity.BrandModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenrotor.chuguansmart.bean.BrandModel;

import java.util.ArrayList;
import java.util.List;

public class BranModelDao {
    private BrandModelOpenHelper openHelper;
    private SQLiteDatabase db;
    private List<BrandModel> brandModelList = new ArrayList<>();

    private static BranModelDao instance;

    public BranModelDao(Context context) {
        openHelper = new BrandModelOpenHelper(context);
        db = openHelper.getWritableDatabase();
    }
    /**
     * Lazily builds one shared instance under the class lock, though the public constructor can
     * still create others.
     */
    public static synchronized BranModelDao getInstance(Context context) {
        if (instance==null) {
            instance = new BranModelDao(context);
        }
        return instance;
    }
    public void insert(BrandModel brandModel){
        ContentValues contentValues = new ContentValues();
        contentValues.put("DeviceTypeID", brandModel.DeviceTypeID);
        contentValues.put("model", brandModel.model);
        // The object's row field is stored in the column named rows.
        contentValues.put("rows", brandModel.row);
        contentValues.put("updateDate", brandModel.updateDate);
        db.insert(BrandModelOpenHelper.TABLE_NAME, null, contentValues);
    }
    public List<BrandModel> query(String modeId) {
        brandModelList.clear();
        db = openHelper.getWritableDatabase();
        // Matches DeviceTypeID exactly, and a null modeId becomes the text "null".
        Cursor cursor = db.rawQuery("select * from "+BrandModelOpenHelper.TABLE_NAME+" where DeviceTypeID=?",new String[]{String.valueOf(modeId)});
        while (cursor.moveToNext()){
            BrandModel brandModel = new BrandModel();
            brandModel.setDeviceTypeID(cursor.getString(cursor.getColumnIndex("DeviceTypeID")));
            brandModel.setRow(cursor.getInt(cursor.getColumnIndex("rows")));
            brandModel.setUpdateDate(cursor.getString(cursor.getColumnIndex("updateDate")));
            brandModel.setModel(cursor.getString(cursor.getColumnIndex("model")));
            brandModelList.add(brandModel);
        }
        cursor.close();
        return brandModelList;
    }
    public List<BrandModel> querymode(String modeId) {
        brandModelList.clear();
        db = openHelper.getWritableDatabase();
        // The argument is used as the LIKE pattern unchanged, so the caller adds any % or _
        // wildcards. For example, "A1" alone matches only a model equal to A1, ignoring ASCII
        // case, while "%A1%" matches any model containing A1.
        Cursor cursor = db.rawQuery("select * from "+BrandModelOpenHelper.TABLE_NAME+" where model like ?",new String[]{String.valueOf(modeId)});
        while (cursor.moveToNext()){
            BrandModel brandModel = new BrandModel();
            brandModel.setDeviceTypeID(cursor.getString(cursor.getColumnIndex("DeviceTypeID")));
            brandModel.setRow(cursor.getInt(cursor.getColumnIndex("rows")));
            brandModel.setUpdateDate(cursor.getString(cursor.getColumnIndex("updateDate")));
            brandModel.setModel(cursor.getString(cursor.getColumnIndex("model")));
            brandModelList.add(brandModel);
        }
        cursor.close();
        return brandModelList;
    }
}
