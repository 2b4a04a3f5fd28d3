/*
 * Sends a login form through the app's generic request path to a PlatformServer started for each
 * test, and checks that the reply reaches the observer's callbacks. setUp starts the server on a
 * free HTTP port, points the static AppUri.Platform.SERVICE_PATH at it and adds one user; tearDown
 * stops it. request posts to api/NewUserHandler.ashx via RetrofitUtils and blocks on a latch until
 * BaseNetObserver calls onSuccess or onFailed, so the tests can read the reply synchronously.
 */
package com.fenrotor.chuguansmart.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.platform.PlatformServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** requestData's path: HeardMapAESUtil -> RetrofitUtils -> the platform -> BaseNetObserver. */
@RunWith(RobolectricTestRunner.class)
public class NetCoreTest {
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free HTTP port, read back later with httpPort().
        platform = PlatformServer.start(0, -1);
        // A static field, so the value stays set for any later code in the same JVM.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        // Account tester with password secret1, the pair that login("secret1", ...) sends.
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    private DHttpReturn request(Map<String, String> map) throws Exception {
        // A one-slot array so the anonymous observer can store the reply; it stays null when
        // onFailed runs instead.
        DHttpReturn[] reply = new DHttpReturn[1];
        CountDownLatch done = new CountDownLatch(1);
        // The map goes through HeardMapAESUtil.GetAesMap before it is sent, whereas the failure
        // test sends it unconverted.
        RetrofitUtils.getInstance().getService().requestData("api/NewUserHandler.ashx", HeardMapAESUtil.GetAesMap(map))
                .subscribe(new BaseNetObserver<DHttpReturn>("test") {
                    @Override
                    public void onSuccess(DHttpReturn dHttpReturn) {
                        reply[0] = dHttpReturn;
                        done.countDown();
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        done.countDown();
                    }
                });
        // Fails the test when neither callback arrives within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return reply[0];
    }

    /**
     * Builds the action 102 form with the fixed account tester, the given password, the phone as
     * uniqueId and register cg.
     */
    private static Map<String, String> login(String password, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "102");
        map.put("account", "tester");
        map.put("password", password);
        map.put("uniqueId", phone);
        map.put("register", "cg");
        return map;
    }

    @Test
    public void loginReachesThePlatformAndItsReplyReachesOnSuccess() throws Exception {
        DHttpReturn reply = request(login("secret1", "phone-1"));
        assertTrue(reply.isB_result());
        assertEquals("102", reply.getS_action());
        // The reply data is a JSON array whose first object holds the account and the uniqueId
        // that was sent.
        JSONObject user = JSON.parseArray(reply.getS_data()).getJSONObject(0);
        assertEquals("tester", user.getString("account"));
        assertEquals("phone-1", user.getString("uniqueId"));
    }

    @Test
    public void aFailedRequestGoesToOnFailed() throws Exception {
        // Port 1 on loopback normally has no listener, so the connection is refused and the
        // observer's onFailed runs.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:1/";
        int[] code = {0};
        CountDownLatch done = new CountDownLatch(1);
        RetrofitUtils.getInstance().getService().requestData("api/NewUserHandler.ashx", login("secret1", "phone-1"))
                .subscribe(new BaseNetObserver<DHttpReturn>("test") {
                    @Override
                    public void onSuccess(DHttpReturn dHttpReturn) {
                    }

                    @Override
                    public void onFailed(String msg, int errorCode) {
                        // The error code is copied out before the latch is released, so it is set
                        // by the time await returns.
                        code[0] = errorCode;
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(-1, code[0]);
    }
}
