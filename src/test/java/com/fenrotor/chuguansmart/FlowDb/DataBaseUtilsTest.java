/*
 * Exercises DataBaseUtils on a Robolectric database. Devices saved under one home id are listed,
 * updated and deleted only within that home. A database created at schema version 8 is upgraded on
 * FlowManager.init, so that migrated columns can be written while old rows keep their values. The
 * @Before step makes home 7 current; save and the loaders use that current home, and the test
 * switches HomeId to file or read rows under home 8.
 */
package com.fenrotor.chuguansmart.FlowDb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MHardware_Table;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device table as the home list, a host's child list and the detail screens use it. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseUtilsTest {

    private final DataBaseUtils db = DataBaseUtils.getInstance();

    @Before
    public void currentHome() {
        DemoApp.getInstance().home = new Home();
        DemoApp.getInstance().home.HomeId = "7";
    }

    /**
     * Builds a device with the given parent host id, way and type. insertModel must return a
     * positive result, or the test fails here.
     */
    private MHardware save(String id, String hostId, String way, String type) {
        MHardware device = new MHardware(false, id, way);
        device.setHardwareBindHostId(hostId);
        device.setHardwareType(type);
        assertTrue(db.insertModel(device) > 0);
        return device;
    }

    /**
     * Keeps list order, so the assertions check order as well as membership.
     */
    private static List<String> ids(List<MHardware> devices) {
        List<String> ids = new ArrayList<>();
        for (MHardware device : devices) {
            ids.add(device.getHardwareId());
        }
        return ids;
    }

    @Test
    public void savedDevicesAreListedUpdatedAndDeletedInTheCurrentHome() {
        // Host 100 has children 101 and 102 on ways 1 and 2. Host 200 is filed under home 8 and
        // must not appear in home 7's lists.
        MHardware host = save("100", "", "", "智能主机");
        save("101", "100", "1", "开关");
        save("102", "100", "2", "开关");
        DemoApp.getInstance().home.HomeId = "8";
        save("200", "", "", "智能主机");
        DemoApp.getInstance().home.HomeId = "7";

        // Only the host with an empty parent id counts as a master; the children and home 8's host
        // are left out.
        assertEquals(Arrays.asList("100"), ids(db.loadAllMasterModel()));
        assertEquals(Arrays.asList("101", "102"), ids(db.loadChildModel(host)));

        // The lookup by parent host and way, ("100", "2"), picks device 102, whose switch is then
        // updated.
        MHardware child = db.loadModelByHardidAndWay("100", "2");
        child.setSwitch("1");
        db.UpSwitchStat(child);
        assertEquals("1", db.loadModelByHardid("102").getSwitch());

        // Children are deleted before the host. A second delete of the same host returns false.
        assertTrue(db.deleteAllChildModel(host));
        assertTrue(db.deleteModel(host));
        assertNull(db.loadModelByHardid("100"));
        assertFalse(db.deleteModel(host));
        // Home 8's host must survive the deletions made in home 7.
        DemoApp.getInstance().home.HomeId = "8";
        assertNotNull(db.loadModelByHardid("200"));
    }

    @Test
    public void aDeviceDatabaseOfAnOlderVersionGetsTheMigratedColumns() {
        Context context = ApplicationProvider.getApplicationContext();
        // hardware_1 at version 8: the table without the columns Migration1 adds, but with ResetFlag
        String v8Table = new MHardware_Table(null).getCreationQuery().replaceAll(", `(newHardware|Is\\w+PageDisplay"
                + "|HostDynamic\\w+|HostImg|ChildImg|DeviceWayCount|Protocol)` \\w+", "");
        // The file is opened directly under the DbFlow database name before FlowManager.init, so
        // init finds version 8 and runs the upgrade.
        SQLiteDatabase v8 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDataBase.NAME + ".db"), null);
        v8.execSQL(v8Table);
        v8.execSQL("INSERT INTO `MHardware`(`hardwareId`,`hardwareHomeId`,`ResetFlag`) VALUES ('100','7','f')");
        v8.setVersion(8);
        v8.close();
        FlowManager.init(context);

        // Writing Protocol and DeviceWayCount needs the migrated columns. The old row's ResetFlag
        // value must survive the upgrade.
        MHardware pad = new MHardware(false, "300", "");
        pad.setProtocol("mqtt");
        pad.setDeviceWayCount(3);
        assertTrue(db.insertModel(pad) > 0);
        MHardware saved = db.loadModelByHardid("300");
        assertEquals("mqtt", saved.getProtocol());
        assertEquals(3, saved.getDeviceWayCount());
        assertEquals("f", db.loadModelByHardid("100").getResetFlag());
    }
}
