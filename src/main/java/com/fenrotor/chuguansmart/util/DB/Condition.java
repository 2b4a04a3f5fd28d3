/*
 * Turns a ContentValues map into a SQL where clause with ? placeholders plus the matching argument
 * array.
 */
package com.fenrotor.chuguansmart.util.DB;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

class Condition {
    private String whereClause;
    private String[] whereArgs;

    Condition(ContentValues values) {
        //对传入的ContentValues进行解析
        ArrayList list = new ArrayList();
        StringBuilder stringBuilder = new StringBuilder();
        //setKey(where Name = ？and pwd = ?)  and后面必须有一个空格 否则sql语句where条件还是一个 条件
        Set<String> keys = values.keySet();////遍历所有的key
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // A null value throws on toString and its key is skipped, which keeps the clause and
            // the args aligned.
            try {
                //这样可以取出所有类型的值  这里面保存在values里面的数据是以key value 形式存在的
                String value = values.get(key).toString();
                if (value != null) {
                    stringBuilder.append("and ").append(key).append(" =? ");
                    list.add(value);
                }
            } catch (Exception e) {
            }
        }
        // Keys a and b give 'and a =? and b =? '; cutting the leading 'and' leaves ' a =? and b =?
        // '. No keys gives an empty clause and no args.
        String ans = stringBuilder.length() >= 3 ? stringBuilder.substring(0, 3) : "";
        if (ans.equalsIgnoreCase("and")) {
            stringBuilder.delete(0, 3);
        }

        this.whereClause = stringBuilder.toString();
        // Args follow the key iteration order, so they match the placeholders one to one.
        this.whereArgs = (String[]) list.toArray(new String[list.size()]);
    }

    String[] getWhereArgs() {
        return whereArgs;
    }

    String getWhereClause() {
        return whereClause;
    }
}
