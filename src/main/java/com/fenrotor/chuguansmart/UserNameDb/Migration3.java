/*
 * Alter-table migration for UserName that, before migrating, adds a TEXT column named uniqueId,
 * the column the UserName adapter reads and writes.
 */
package com.fenrotor.chuguansmart.UserNameDb;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration3 extends AlterTableMigration<UserName> {

    public Migration3(Class<UserName> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "uniqueId");
    }
}
