// Stand-in for DBFlow 4 (not served by any registry): DELETE, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "DELETE FROM ", null);
    }
}
