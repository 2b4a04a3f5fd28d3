/*
 * Stores brand rows in the Brand table and reads them back by device type. Each instance opens its
 * database through a BrandOpenHelper. insert maps a Brand's public fields to columns, and query
 * turns each matching row back into a new Brand. Results go into one list owned by the instance,
 * so each query call empties the list that the previous call returned.
 */
package com.fenrotor.chuguansmart.Model.entity.BrandList;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class BranDao {
    private BrandOpenHelper openHelper;
    private SQLiteDatabase db;
    private List<Brand> brandList = new ArrayList<>();

    private static BranDao instance;

    public BranDao(Context context) {
        openHelper = new BrandOpenHelper(context);
        db = openHelper.getWritableDatabase();
    }
    /**
     * Lazily creates one shared instance, and the synchronized lock stops two threads from
     * building two. The constructor is still public, so direct calls to new create separate
     * instances.
     */
    public static synchronized BranDao getInstance(Context context) {
        if (instance==null) {
            instance = new BranDao(context);
        }
        return instance;
    }
    public void insert(Brand brand){
        ContentValues contentValues = new ContentValues();
        contentValues.put("DeviceTypeID", brand.DeviceTypeID);
        contentValues.put("brandId", brand.brandId);
        contentValues.put("brandName", brand.brandName);

        contentValues.put("updateDate", brand.updateDate);
        db.insert(BrandOpenHelper.TABLE_NAME, null, contentValues);
    }
    public List<Brand> query(String modeId) {
        brandList.clear();
        // The handle is fetched again on each call, and SQLiteOpenHelper hands back the database
        // it already opened unless that was closed.
        db = openHelper.getWritableDatabase();
        // String.valueOf turns a null modeId into the text "null", so only rows whose DeviceTypeID
        // holds that text would match.
        Cursor cursor = db.rawQuery("select * from "+BrandOpenHelper.TABLE_NAME+" where DeviceTypeID=?",new String[]{String.valueOf(modeId)});
        while (cursor.moveToNext()){
            Brand brand = new Brand();
            brand.setDeviceTypeID(cursor.getString(cursor.getColumnIndex("DeviceTypeID")));
            brand.setBrandId(cursor.getInt(cursor.getColumnIndex("brandId")));
            brand.setUpdateDate(cursor.getString(cursor.getColumnIndex("updateDate")));
            brand.setBrandName(cursor.getString(cursor.getColumnIndex("brandName")));
            brandList.add(brand);
        }
        cursor.close();
        return brandList;
    }
}
