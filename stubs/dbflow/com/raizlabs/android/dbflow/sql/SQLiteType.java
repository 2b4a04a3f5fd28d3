// Stand-in for DBFlow 4 (not served by any registry): SQLite column types, written from the app's callers.
package com.raizlabs.android.dbflow.sql;

import java.util.HashMap;
import java.util.Map;

public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB;

    private static final Map<String, SQLiteType> JAVA_TYPES = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{boolean.class, Boolean.class, byte.class, Byte.class, short.class,
                Short.class, int.class, Integer.class, long.class, Long.class, char.class, Character.class}) {
            JAVA_TYPES.put(type.getName(), INTEGER);
        }
        for (Class<?> type : new Class<?>[]{float.class, Float.class, double.class, Double.class}) {
            JAVA_TYPES.put(type.getName(), REAL);
        }
        JAVA_TYPES.put(String.class.getName(), TEXT);
        JAVA_TYPES.put(byte[].class.getName(), BLOB);
    }

    /** The column type for a Java type name (Class.getName()), or null for a type it does not know. */
    public static SQLiteType get(String className) {
        return JAVA_TYPES.get(className);
    }
}
