// Stand-in for DBFlow 4 (not served by any registry): marks a column, written from the app's callers.
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
