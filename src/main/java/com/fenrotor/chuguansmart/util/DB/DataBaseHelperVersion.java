/*
 * Opens the local SQLite database and, when it is first created, builds the MHardware table from
 * that class's annotations: the DBTable value names the table and each DBField gives a column name
 * and type.
 */
package com.fenrotor.chuguansmart.util.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.DBField;
import com.fenrotor.chuguansmart.util.annotion.DBTable;

import java.lang.reflect.Field;

public class DataBaseHelperVersion extends SQLiteOpenHelper {

    private static final String DB_NAME = "device_data_up";
    private static final int DB_VERSION =1;

    DataBaseHelperVersion(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sql = autoCreateTable(MHardware.class);
        LogUtil.i("数据库更新"+sql);
        sqLiteDatabase.execSQL(sql);

    }
   //自动生成建表语句
    private <T> String autoCreateTable(Class<T> entityClass) {
        //创建一张表
        //通过entityClass class 取到表名
        DBTable DBTable = entityClass.getAnnotation(DBTable.class); //注解拿到传过来的表名
        // MHardware must carry a DBTable annotation, otherwise reading its value throws while the
        // table is being created.
        String tableName = DBTable.value();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" CREATE TABLE IF NOT EXISTS ").append(tableName).append("(id INTEGER PRIMARY KEY AUTOINCREMENT, ");
        //获取class类的所有声明字段
        Field[] fields = entityClass.getDeclaredFields();
        // Only fields with a DBField annotation become columns; other declared fields are ignored.
        for (Field field : fields) {
            DBField DBFiled = field.getAnnotation(DBField.class);
            if (DBFiled==null){
                continue;
            }
            String column = DBFiled.columnName();
            String type = DBFiled.type();
            // Fields typed id or _id are skipped because the statement already starts with an
            // autoincrement id primary key.
            if (type.equalsIgnoreCase("_id")||type.equalsIgnoreCase("id")){
                continue;
            }else {
                stringBuilder.append(column).append(" ").append(type).append(",");
            }
        }
        // Each column ends with a comma, so the last one is removed before the bracket is closed;
        // fields a TEXT and b INTEGER give 'CREATE TABLE IF NOT EXISTS t(id INTEGER PRIMARY KEY
        // AUTOINCREMENT, a TEXT,b INTEGER )'.
        if (stringBuilder.charAt(stringBuilder.length() - 1) == ',') {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append(" ) ");
        return stringBuilder.toString();
    }



    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
