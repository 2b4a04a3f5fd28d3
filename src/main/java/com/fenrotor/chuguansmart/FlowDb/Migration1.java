/*
 * Adds new columns to the MHardware table through a DBFlow AlterTableMigration. onPreMigrate
 * queues one addColumn call per column; most of them get their SQLite type from SQLiteType.get
 * applied to a Java type name.
 */
package com.fenrotor.chuguansmart.FlowDb;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class Migration1 extends AlterTableMigration<MHardware> {
    /**
     * The table class given here names the table that the queued columns are added to.
     */
    public Migration1(Class<MHardware> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        // This column's type is given as TEXT directly, not looked up from a Java type name.
        addColumn(SQLiteType.TEXT, "ResetFlag");

        addColumn(SQLiteType.get(boolean.class.getName()), "newHardware");
        addColumn(SQLiteType.get(boolean.class.getName()), "IsHostPageDisplay");// 是否在首页显示
        addColumn(SQLiteType.get(boolean.class.getName()), "IsChildPageDisplay");//子设备是否在首页显示
        addColumn(SQLiteType.get(String.class.getName()), "HostDynamicDispalyInfomation");//首页动态显示的信息
        addColumn(SQLiteType.get(String.class.getName()), "HostDynamicDisplayAttributeName");//首页动态显示的属性
        addColumn(SQLiteType.get(String.class.getName()), "HostImg");
        addColumn(SQLiteType.get(String.class.getName()), "ChildImg");
        addColumn(SQLiteType.get(int.class.getName()), "DeviceWayCount");// 设备的路数
        addColumn(SQLiteType.get(String.class.getName()), "Protocol");// 与设备通讯的协议

    }
}
