// Stand-in for DBFlow 4 (not served by any registry): finds the database of a database class or a model
// class from the app's GeneratedDatabaseHolder; written from the app's callers.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {

    private static final String HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, DatabaseDefinition> tables = new HashMap<>();

    private FlowManager() {
    }

    /** Loads the generated holder; a second call (a new Application) closes and reopens everything. */
    public static synchronized void init(Context ctx) {
        for (DatabaseDefinition definition : databases.values()) {
            definition.close();
        }
        databases.clear();
        tables.clear();
        context = ctx;
        DatabaseHolder holder;
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // If the generated holder is missing, this stub throws. DBFlow's own init only logs a
            // warning in that case and carries on.
            throw new IllegalStateException("Cannot load " + HOLDER, e);
        }
        for (DatabaseDefinition definition : holder.databaseDefinitions) {
            databases.put(definition.databaseClass, definition);
            for (Class<?> table : definition.modelAdapters.keySet()) {
                tables.put(table, definition);
            }
        }
    }

    static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init() was not called");
        }
        return context;
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition == null) {
            // DBFlow throws InvalidDBConfiguration here; this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Database: " + databaseClass.getName() + " is not a registered Database");
        }
        return definition;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = tables.get(table);
        if (definition == null) {
            // As in getDatabase, DBFlow throws InvalidDBConfiguration here, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("Model object: " + table.getName() + " is not registered with a Database");
        }
        return definition;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).modelAdapters.get(table);
    }
}
