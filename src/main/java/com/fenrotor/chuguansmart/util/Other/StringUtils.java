/*
 * Emptiness checks for strings and for objects whose fields carry the MyKey annotation.
 */
package com.fenrotor.chuguansmart.util.Other;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.lang.reflect.Field;

public class StringUtils {

    public static boolean isEmpty(String str){
        // A null reference, "", or the literal text "null" in any case all count as empty.
        return str==null||str.equalsIgnoreCase("null")||str.equals("");
    }

    /**
     * True when any field marked with checkEmpty is null. It is false when no field is marked.
     */
    public static <T> boolean isEmpty(T object){
        boolean isEmpty=false;
        // Only fields declared by the object's own class are read, not inherited ones. A field
        // that cannot be read counts as non-null.
        Field fields[] = object.getClass().getDeclaredFields();
        for(Field f : fields){
            f.setAccessible(true);
            MyKey anno = f.getAnnotation(MyKey.class);
            if(anno!=null&&anno.checkEmpty()){
                try {
                    isEmpty=isEmpty||f.get(object)==null;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return isEmpty;
    }

}
