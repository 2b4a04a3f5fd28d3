// Stand-in for DBFlow 4 (not served by any registry): marks a model's table, written from the app's callers.
package com.raizlabs.android.dbflow.annotation;

public @interface Table {
    Class<?> database();
}
