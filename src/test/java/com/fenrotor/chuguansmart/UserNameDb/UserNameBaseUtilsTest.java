/*
 * Builds a version-1 login database by hand, without uniqueId, then lets FlowManager.init upgrade
 * it. Against that upgraded database, checks UserNameBaseUtils: saving an account already present
 * updates its row instead of adding one, the new uniqueId column is stored, and deleteUser removes
 * a row by username.
 */
package com.fenrotor.chuguansmart.UserNameDb;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved logins that the login screen offers, kept in the username database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserNameBaseUtilsTest {

    @Test
    public void aLoginDatabaseOfVersion1GetsUniqueIdAndKeepsOneRowPerAccount() {
        Application context = ApplicationProvider.getApplicationContext();
        // Opened directly under the DbFlow database name before init, so init finds version 1 and
        // runs the migration.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppUserNameBase.NAME + ".db"), null);
        v1.execSQL("CREATE TABLE `UserName`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT, `headIcon` TEXT)");
        v1.execSQL("INSERT INTO `UserName`(`username`,`headIcon`) VALUES ('13800000001','a.png')");
        v1.setVersion(1);
        v1.close();
        FlowManager.init(context);

        UserName again = new UserName();
        again.setUsername("13800000001");
        again.setHeadIcon("b.png");
        again.setUniqueId("u1");
        // Same username as the old row, so the list keeps one row for it, now with the new icon
        // and uniqueId.
        assertEquals(1, UserNameBaseUtils.getInstance().insertModel(again));
        UserName other = new UserName();
        other.setUsername("13800000002");
        UserNameBaseUtils.getInstance().insertModel(other);

        List<UserName> saved = UserNameBaseUtils.getInstance().loardAllTable();
        // Two rows, with the updated account first.
        assertEquals(2, saved.size());
        assertEquals("b.png", saved.get(0).getHeadIcon());
        assertEquals("u1", saved.get(0).getUniqueId());
        UserNameBaseUtils.getInstance().deleteUser("13800000001");
        assertEquals("13800000002", UserNameBaseUtils.getInstance().loardAllTable().get(0).getUsername());
    }
}
