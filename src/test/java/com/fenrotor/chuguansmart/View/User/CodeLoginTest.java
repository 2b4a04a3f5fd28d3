/*
 * Checks logging in with a one-time code that the platform sends to a phone number or a mail
 * address. After the code is checked, the page opens an account list, with the accounts listed in
 * its Intent, and the chosen account then goes through the home list to the main screen. One
 * phone-only and one mail-only user are set up for each test; some tests add a second account on
 * the same phone or address to get a list of two. The shared helpers fill the code page, then pick
 * the first row of each list and check that only that row carries the mark.
 */
package com.fenrotor.chuguansmart.View.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.User.emails.Login_Bycode_email;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Login with a code the platform sends by SMS or mail: the accounts of the phone or address to choose from. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        platform = OnPlatform.start();
        platform.store.addUser("tester1", "secret1", "13800000001", null, "Tester");
        // Null phone for this user and null email for tester1, so each code goes to exactly one of
        // the two.
        platform.store.addUser("mailer1", "secret1", null, "mailer@example.com", "Mailer");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /** asks for the code, types what the platform sent and logs in: the Intent of the account list */
    private Intent codeLogin(Class<? extends Activity> screen, String to) throws Exception {
        return codeLogin(Robolectric.buildActivity(screen).setup().get(), to);
    }

    /**
     * The agreement box is ticked before logging in, as the code page requires it; the result is
     * always the account list's Intent, checked here before it is returned.
     */
    private Intent codeLogin(Activity login, String to) throws Exception {
        ((EditText) login.findViewById(R.id.aRegister_account)).setText(to);
        Finger.tap(login.findViewById(R.id.aRegister_texV_captcha));
        // Sending the code is asynchronous, so the test waits until the store has a code for this
        // phone or address.
        OnPlatform.waitFor(() -> platform.store.codeSentTo(to) != null);
        ((EditText) login.findViewById(R.id.aRegister_ediT_captcha)).setText(platform.store.codeSentTo(to));
        Finger.tap(login.findViewById(R.id.login_checkbox));
        Finger.tap(login.findViewById(R.id.aLogin_login));
        Intent accounts = OnPlatform.started(login);
        assertEquals(ChoeLogin_Count.class.getName(), accounts.getComponent().getClassName());
        return accounts;
    }

    @Test
    public void smsCodeLoginLogsTheChosenAccountIn() throws Exception {
        ChoeLogin_Count choose = Robolectric.buildActivity(ChoeLogin_Count.class,
                codeLogin(Login_Bycode.class, "13800000001")).setup().get();
        Finger.tap(choose.findViewById(R.id.aLogin_login));
        Intent next = OnPlatform.started(choose);
        assertEquals(ChoseHome.class.getName(), next.getComponent().getClassName());
        assertEquals("tester1", SPUtils.read("TYPE_ACCOUNT"));
        assertEquals("true", SPUtils.read("TYPE_IS_LOGIN"));
        // After logging in, the platform's session for tester1 names this device's id.
        assertEquals(com.fenrotor.chuguansmart.Base.DeviceUtils.id(choose), platform.store.sessions.get("tester1"));
    }

    @Test
    public void mailCodeLoginListsTheAccountsOfTheAddress() throws Exception {
        Intent accounts = codeLogin(Login_Bycode_email.class, "mailer@example.com");
        // The account list gets its accounts as a JSON array in the json extra; with one mail-only
        // user, the first entry is mailer1.
        assertEquals("mailer1", com.alibaba.fastjson.JSON.parseArray(accounts.getStringExtra("json")).getJSONObject(0).getString("account"));
    }

    /** the account list reads its title, the accounts, then its key; 登录 and the first home's 进入 open the main screen */
    private void chooseAndEnter(Intent accounts, String rows, String account) throws Exception {
        // The page text has the account rows between the title and 登录, so the test calls with e.g.
        // rows "tester2 | tester1" and expects "选择要登录的账号 | tester2 | tester1 | 登录".
        ChoeLogin_Count choose = Robolectric.buildActivity(ChoeLogin_Count.class, accounts).setup().get();
        assertEquals("选择要登录的账号 | " + rows + " | 登录", OnPlatform.readDown(choose));
        marksTheFirstRowOnly(choose.findViewById(R.id.rc_name));
        Finger.tap(choose.findViewById(R.id.aLogin_login));
        ChoseHome homes = Robolectric.buildActivity(ChoseHome.class, OnPlatform.started(choose)).setup().get();
        // Homes are fetched after the page opens, so the test waits until the adapter has items
        // before checking the rows.
        OnPlatform.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) homes.findViewById(R.id.rc_name)).getAdapter().getItemCount() > 0);
        marksTheFirstRowOnly(homes.findViewById(R.id.rc_name));
        Finger.tap(homes.findViewById(R.id.aLogin_login));
        assertEquals(MainActivity.class.getName(), OnPlatform.started(homes).getComponent().getClassName());
        // Since the first row is chosen by default, e.g. tester2 in "tester2 | tester1", that is
        // the account stored as the current one.
        assertEquals(account, SPUtils.read("TYPE_ACCOUNT"));
    }

    /** a chooser's first row, chosen as it opens, shows the mark beside its name; the other rows show none */
    private static void marksTheFirstRowOnly(RecyclerView list) {
        // Runs pending main-thread work, such as layout, so the rows have their sizes before the
        // marks are measured.
        shadowOf(Looper.getMainLooper()).idle();
        // Needs at least two rows, or "only the first" would prove nothing.
        assertTrue(list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView mark = list.getChildAt(i).findViewById(R.id.iv_shose);
            // A mark counts only if it is shown, has a size and has an image; with two rows the
            // expected results are true for row 0 and false for row 1.
            assertEquals(i == 0, mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0 && mark.getDrawable() != null);
        }
    }

    @Test
    public void theSmsCodePageReadsFromItsTitleToItsKeyAndLogsIn() throws Exception {
        // A second account on the same number makes the account list hold two rows, and its home
        // gives the home list something to show.
        platform.store.addUser("tester2", "secret2", "13800000001", null, "Tester2");
        platform.store.addHome("tester2", "二号家", "2", null);
        Activity login = Robolectric.buildActivity(Login_Bycode.class).setup().get();
        assertEquals("邮箱验证码登录 | 手机验证码登录 | +86 | 手机号 | 验证码 | 获取验证码 | 我已阅读并同意 | 《用户协议》 | 《隐私政策》 | 登录",
                OnPlatform.readDown(login));
        // tester2, though added after tester1, is listed first and is the one chosen by default.
        chooseAndEnter(codeLogin(login, "13800000001"), "tester2 | tester1", "tester2");
    }

    @Test
    public void theMailCodePageReadsFromItsTitleToItsKeyAndLogsIn() throws Exception {
        // The same for mail: a second account on the address, with a home, so that both lists have
        // rows to choose from.
        platform.store.addUser("mailer2", "secret2", null, "mailer@example.com", "Mailer2");
        platform.store.addHome("mailer2", "二号家", "2", null);
        Activity login = Robolectric.buildActivity(Login_Bycode_email.class).setup().get();
        assertEquals("手机验证码登录 | 邮箱验证码登录 | 邮箱 | 验证码 | 获取验证码 | 我已阅读并同意 | 《用户协议》 | 《隐私政策》 | 登录",
                OnPlatform.readDown(login));
        chooseAndEnter(codeLogin(login, "mailer@example.com"), "mailer2 | mailer1", "mailer2");
    }
}
