package com.fenrotor.chuguansmart.util.Other;

import java.lang.reflect.Field;

/**
 * Class for clean memory
 *
 */
public class MemoryUtils {
    /**
     * Nulls, by reflection, every field declared by o's class and then by its direct superclass.
     * Fields of deeper ancestors keep their values. Every exception is swallowed, so a null o only
     * triggers the GC request.
     */
    public static void release(Object o) {
        try {
            Field[] fields = o.getClass().getDeclaredFields();
            for (Field field : fields
                    ) {
                field.setAccessible(true);
                field.set(o, null);
            }
        } catch (Exception e) {
            try {
                Field[] superFields = o.getClass().getSuperclass().getDeclaredFields();
                for (Field field : superFields
                        ) {
                    field.setAccessible(true);
                    field.set(o, null);
                }
            } catch (Exception ex) {

            }
        }finally {
            // This runs whether or not the first pass failed, so the superclass pass may run
            // twice.
            try {
                Field[] superFields = o.getClass().getSuperclass().getDeclaredFields();
                for (Field field : superFields
                        ) {
                    field.setAccessible(true);
                    field.set(o, null);
                }
            } catch (Exception ex) {

            }
        }
        System.gc();
    }
}
