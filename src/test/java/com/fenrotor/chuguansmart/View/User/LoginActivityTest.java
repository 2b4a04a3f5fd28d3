/*
 * Runs the login screen against a local platform server that each test starts fresh and seeds with
 * one account. The login helper fills in the account, the password and the agreement box, taps the
 * key and returns at once. Callers then wait through OnPlatform.started or waitFor, because the
 * server's replies reach the app on the main looper. A successful login is checked in four places:
 * the server's session map, the shared preferences, the local user-name table and the home bean
 * stored under "home".
 */
package com.fenrotor.chuguansmart.View.User;

import com.fenrotor.chuguansmart.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.UserNameDb.UserNameBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.HomeSpUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Created in setUp and stopped in tearDown, so each test sees a store holding only the one
     * seeded account.
     */
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        // OnPlatform.start also points AppUri.Platform.SERVICE_PATH at this server's HTTP port, so
        // it must run before any activity is built.
        platform = OnPlatform.start();
        // The password secret1 is the good one; the tests use secret2 for a refused login.
        platform.store.addUser("tester1", "secret1", "13800000001", null, "Tester");
    }

    @After
    public void tearDown() {
        // Stopping the server here ends the session and store this test left behind.
        platform.stop();
    }

    /**
     * Builds a new LoginActivity on every call, so one test can try several logins; nothing is
     * awaited here.
     */
    private LoginActivity login(String password, boolean agreed) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.aLogin_ediT_account)).setText("tester1");
        ((EditText) login.findViewById(R.id.aLogin_ediT_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(agreed);
        // The tap sends the form; any reply arrives later on the main looper.
        Finger.tap(login.findViewById(R.id.aLogin_login));
        return login;
    }

    @Test
    public void passwordLoginReachesThePlatformKeepsTheLoginAndOpensTheMainScreen() throws Exception {
        // started polls for up to 10 seconds, idling the main looper, until the screen has
        // launched another activity.
        Intent next = OnPlatform.started(login("secret1", true));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The server records the device id of the phone that holds the session; LoginElsewhereTest
        // puts a different value there to stand for another phone.
        assertEquals(DeviceUtils.id(ApplicationProvider.getApplicationContext()), platform.store.sessions.get("tester1"));
        assertEquals("true", SPUtils.read("TYPE_IS_LOGIN"));
        assertEquals("tester1", SPUtils.read("TYPE_ACCOUNT"));
        // get(0) works because each Robolectric test starts with an empty table, so this login's
        // entry is the only one.
        assertEquals("tester1", UserNameBaseUtils.getInstance().loardAllTable().get(0).getUsername());
        Home home = (Home) HomeSpUtils.getBeanFromSp(ApplicationProvider.getApplicationContext(), "home");
        // The stored home must be the seeded account's first home on the server.
        assertEquals(platform.store.homesOf("tester1").get(0).getString("HomeId"), home.HomeId);
    }

    /** an account left with no home (its last one deleted) logs in to the home chooser */
    @Test
    public void anAccountWithoutAHomeLogsInToTheHomeChooser() throws Exception {
        // Drops every membership row of tester1, so the account belongs to no home when it logs
        // in.
        platform.store.members.removeIf(m -> "tester1".equals(m.getString("account")));
        Intent next = OnPlatform.started(login("secret1", true));
        assertEquals(ChoseHome.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noLoginWithoutTheAgreementOrWithAWrongPassword() throws Exception {
        LoginActivity login = login("secret1", false);
        // Read without waiting: with the box unchecked the toast is already showing when the tap
        // returns.
        assertEquals(login.getString(R.string.txt_lamp_secen7), ShadowToast.getTextOfLatestToast());
        login = login("secret2", true);
        String refused = login.getString(R.string.failure_login);
        // The refusal comes from the server, so the test waits for its toast.
        OnPlatform.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(platform.store.sessions.get("tester1"));
        // A refused login leaves the login flag at "false".
        assertEquals("false", SPUtils.read("TYPE_IS_LOGIN"));
    }

    /**
     * Gives a view's window position and size as one string, so assertEquals shows both; a view at
     * x 0, y 120 that is 300 wide and 48 high gives "0,120 300x48".
     */
    private static String place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
    }

    /** the page reads from the fields to 登录; a cover lies over 登录 until account and password are long enough */
    @Test
    public void thePasswordPageReadsDownToItsKeyWhichIsCoveredUntilTheInputIsComplete() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // readDown orders the words by the vertical centres of their rows, then left to right
        // within a row; the empty fields show their hints.
        assertEquals("账号密码登录 | 账号/手机号/邮箱 | 密码 | 忘记密码？ | 我已阅读并同意 | 《用户协议》 | 《隐私政策》 | 登录", OnPlatform.readDown(login));
        View key = login.findViewById(R.id.aLogin_login), cover = login.findViewById(R.id.iv_top);
        assertTrue(cover.isShown());
        // The cover has exactly the key's position and size, so it hides the whole key.
        assertEquals(place(key), place(cover));
        ((EditText) login.findViewById(R.id.aLogin_ediT_account)).setText("tester1");
        ((EditText) login.findViewById(R.id.aLogin_ediT_password)).setText("secret1");
        // Typing text alone hides the cover; no tap is needed.
        assertFalse(cover.isShown());
        Finger.tap(login.findViewById(R.id.tv_ok));
        Finger.tap(key);
        // After the taps the login goes through with the seeded password and opens the main
        // screen.
        assertEquals(MainActivity.class.getName(), OnPlatform.started(login).getComponent().getClassName());
    }
}
