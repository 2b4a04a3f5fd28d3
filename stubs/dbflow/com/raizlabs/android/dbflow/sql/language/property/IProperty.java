// Stand-in for DBFlow 4 (not served by any registry): a column as it appears in SQL, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The quoted column name. */
    String getQuery();
}
