package com.fenrotor.chuguansmart.util.Other;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Class for clean memory
 *
 */
public class MemoryUtils {
    /**
     * Nulls, by reflection, every instance field declared by o's class and then by its direct
     * superclass. Static fields are skipped.
     * Fields of deeper ancestors keep their values. Every exception is swallowed, so a null o only
     * triggers the GC request.
     */
    public static void release(Object o) {
        try {
            Field[] fields = o.getClass().getDeclaredFields();
            for (Field field : fields
                    ) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(o, null);
            }
        } catch (Exception e) {
            try {
                Field[] superFields = o.getClass().getSuperclass().getDeclaredFields();
                for (Field field : superFields
                        ) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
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
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(o, null);
                }
            } catch (Exception ex) {

            }
        }
        System.gc();
    }
}
