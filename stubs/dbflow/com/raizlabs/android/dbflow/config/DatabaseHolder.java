// Stand-in for DBFlow 4 (not served by any registry): the base of the app's GeneratedDatabaseHolder, which
// lists the app's databases; written from the app's callers.
package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseHolder {

    final List<DatabaseDefinition> databaseDefinitions = new ArrayList<>();

    protected DatabaseDefinition addDatabase(Class<?> databaseClass, String name, int version) {
        DatabaseDefinition definition = new DatabaseDefinition(databaseClass, name, version);
        databaseDefinitions.add(definition);
        return definition;
    }
}
