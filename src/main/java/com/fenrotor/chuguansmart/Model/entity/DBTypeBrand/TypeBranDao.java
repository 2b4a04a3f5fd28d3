/*
 * Stores type-brand rows in the TypeBrand table and looks them up by exact name. insert copies the
 * four string properties through getters, and query rebuilds a TypeBrand for each matching row
 * through setters. The instance keeps one result list that each query clears and refills, so a
 * returned list changes on the next query.
 */
package com.fenrotor.chuguansmart.Model.entity.DBTypeBrand;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TypeBranDao {
    private TypeBrandOpenHelper openHelper;
    private SQLiteDatabase db;
    private List<TypeBrand> typeBrandList = new ArrayList<>();

    private static TypeBranDao instance;

    public TypeBranDao(Context context) {
        openHelper = new TypeBrandOpenHelper(context);
        db = openHelper.getWritableDatabase();
    }
    /**
     * One lazily created shared instance, guarded by the class lock, though the constructor is
     * public too.
     */
    public static synchronized TypeBranDao getInstance(Context context) {
        if (instance==null) {
            instance = new TypeBranDao(context);
        }
        return instance;
    }
    public void insert(TypeBrand typeBrand){
        ContentValues contentValues = new ContentValues();
        // This is the entity's own id column, separate from the autoincrement _id key.
        contentValues.put("id", typeBrand.getId());
        contentValues.put("en", typeBrand.getEn());
        contentValues.put("ks", typeBrand.getKs());
        contentValues.put("name", typeBrand.getName());
        db.insert(TypeBrandOpenHelper.TABLE_NAME, null, contentValues);
    }
    public List<TypeBrand> query(String modeId) {
        typeBrandList.clear();
        db = openHelper.getWritableDatabase();
        // Matches name exactly, and a null argument becomes the text "null".
        Cursor cursor = db.rawQuery("select * from "+TypeBrandOpenHelper.TABLE_NAME+" where name=?",new String[]{String.valueOf(modeId)});
        while (cursor.moveToNext()){
            TypeBrand typeBrand = new TypeBrand();
            typeBrand.setId(cursor.getString(cursor.getColumnIndex("id")));
            typeBrand.setKs(cursor.getString(cursor.getColumnIndex("ks")));
            typeBrand.setEn(cursor.getString(cursor.getColumnIndex("en")));
            typeBrand.setName(cursor.getString(cursor.getColumnIndex("name")));
            typeBrandList.add(typeBrand);
        }
        cursor.close();
        return typeBrandList;
    }
}
