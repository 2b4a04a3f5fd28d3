/*
 * Declares an alter-table migration for RoomPic whose pre-migrate hook queues no column changes.
 */
package com.fenrotor.chuguansmart.RoompicDb;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration2  extends AlterTableMigration<RoomPic> {

    public Migration2(Class<RoomPic> table) {
        super(table);

    }

    @Override
    public void onPreMigrate() {
    }
}
