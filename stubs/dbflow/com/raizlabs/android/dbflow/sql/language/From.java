// Stand-in for DBFlow 4 (not served by any registry): a query on one table with its WHERE and ORDER BY, run
// through Android's SQLite with the values bound as parameters; written from the app's callers.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class From<T> {

    private final Class<T> table;
    private final String head;
    private final SQLOperator[] assignments;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final StringBuilder orderBy = new StringBuilder();

    From(Class<T> table, String head, SQLOperator[] assignments) {
        this.table = table;
        this.head = head;
        this.assignments = assignments;
    }

    /**
     * In DBFlow, where() returns a separate Where object, and and(), or(), orderBy() and the query
     * methods are called on that. This stub returns the same From, so the conditions build up on
     * it.
     */
    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    public From<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public From<T> or(SQLOperator condition) {
        conditions.or(condition);
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ",")
                .append(property.getQuery()).append(ascending ? " ASC" : " DESC");
        return this;
    }

    private String build(List<Object> args, String tail) {
        StringBuilder query = new StringBuilder(head).append(FlowManager.getModelAdapter(table).getTableName());
        if (assignments != null) {
            query.append(" SET ");
            for (int i = 0; i < assignments.length; i++) {
                query.append(i == 0 ? "" : ",");
                assignments[i].appendConditionToQuery(query, args);
            }
        }
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        return query.append(orderBy).append(tail).toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private List<T> load(String tail) {
        List<Object> args = new ArrayList<>();
        String query = build(args, tail);
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        // DBFlow writes escaped values into the SQL text itself. Here each condition adds its
        // values to args in the order of its ? marks, and they are passed as bound arguments.
        try (FlowCursor cursor = database().query(query, args.toArray())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    public List<T> queryList() {
        return load("");
    }

    /** The first matching row, or null. */
    public T querySingle() {
        List<T> models = load(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    /** Runs an UPDATE or DELETE. */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String query = build(args, "");
        database().executeUpdateDelete(query, args.toArray());
    }

    /** For selectCountOf(): whether the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        try (FlowCursor cursor = wrapper.query(build(args, ""), args.toArray())) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }
}
