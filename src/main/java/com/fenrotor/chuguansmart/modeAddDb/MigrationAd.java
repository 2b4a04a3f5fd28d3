/*
 * Table migration for ModeAddBean that adds a TEXT column named Language, registered in
 * onPreMigrate.
 */
package com.fenrotor.chuguansmart.modeAddDb;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class MigrationAd extends AlterTableMigration<ModeAddBean> {

    public MigrationAd(Class<ModeAddBean> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "Language");
    }
}
