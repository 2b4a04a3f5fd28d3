// Stand-in for DBFlow 4 (not served by any registry): one comparison or assignment on a column, written from
// the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final String operation;
    private final Object value;
    private final Object[] values;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
        this.values = null;
    }

    public Operator(String column, String operation, Object[] values) {
        this.column = column;
        this.operation = operation;
        this.value = null;
        this.values = values;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        // Writes a ? and adds the value to args; DBFlow's Operator writes the value, escaped, into
        // the SQL text instead.
        query.append(column).append(operation);
        if (values == null) {
            query.append('?');
            args.add(value);
            return;
        }
        query.append('(');
        for (int i = 0; i < values.length; i++) {
            query.append(i == 0 ? "?" : ",?");
            args.add(values[i]);
        }
        query.append(')');
    }
}
