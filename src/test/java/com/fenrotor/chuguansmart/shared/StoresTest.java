/*
 * Writes to and reads back from each store the app's start chain uses. SPUtils takes GET/SET
 * operation strings and SpUtils holds typed settings. HomeSpUtils keeps a serialized Home bean,
 * and MMKV is reached through MyMMKV. MMKV.initialize has to run with the context before the first
 * MyMMKV call.
 */
package com.fenrotor.chuguansmart.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.HomeSpUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the start chain stores: login state, settings, the current home and MMKV values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoresTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void storesAndReadsBack() {
        // Nothing is stored yet, so a GET of the login flag gives null.
        assertNull(SPUtils.operationValue(context, "GET", "TYPE_IS_LOGIN", null));
        SPUtils.operationValue(context, "SET", "TYPE_ACCOUNT", "user1");
        assertEquals("user1", SPUtils.getSpecialValue(context, "TYPE_ACCOUNT"));

        SpUtils.putData(context, "okplay", true);
        assertEquals(true, SpUtils.getData(context, "okplay", false));

        HomeSpUtils.saveBean2Sp(context, "home", new Home("家"));
        // Clearing SpUtils' data leaves the Home saved by HomeSpUtils in place; the next line
        // reads it back.
        SpUtils.clearData(context);
        assertEquals("家", ((Home) HomeSpUtils.getBeanFromSp(context, "home")).HomeName);
        HomeSpUtils.removeValue(context, "home");
        // Once removed, the key reads back as null.
        assertNull(HomeSpUtils.getBeanFromSp(context, "home"));

        MMKV.initialize(context);
        MyMMKV.putInteger("TablePosition", 2);
        MyMMKV.get().putBoolean("IsTaskAction", true);
        assertEquals(2, MyMMKV.getInteger("TablePosition"));
        assertEquals(true, MyMMKV.getBoolean("IsTaskAction"));
        // An absent key returns the default that was passed in.
        assertEquals(7, MyMMKV.getInteger("missing", 7));
    }
}
