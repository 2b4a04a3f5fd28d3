// Stand-in for DBFlow 4 (not served by any registry): SELECT columns, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    private final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "SELECT " + columns + " FROM ", null);
    }
}
