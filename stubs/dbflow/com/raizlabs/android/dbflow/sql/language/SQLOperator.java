// Stand-in for DBFlow 4 (not served by any registry): a piece of a WHERE or SET clause, written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Appends SQL with a ? for each value and adds the values to args in the same order. */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
