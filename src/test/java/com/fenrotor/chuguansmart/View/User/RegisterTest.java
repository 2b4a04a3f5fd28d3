/*
 * Registers new accounts through the phone page and the mail page against a local platform server
 * started for each test. The register helper enters the phone number or address, requests a code,
 * and waits until the server has recorded one for that address. It then fills in the account, both
 * password fields and the code, ticks the agreement box and taps next. Tests wait for the next
 * screen or the failure toast, then check the server's users map and the stored login.
 */
package com.fenrotor.chuguansmart.View.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.User.emails.RegisterEmailActivity;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registration with a code sent to a phone or an e-mail address, then the login into the new account's home. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        platform = OnPlatform.start();
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /**
     * Builds a fresh page of the given class and fills it in. Both register pages use the same
     * view ids.
     */
    private Activity register(Class<? extends Activity> screen, String to, String account, String code) throws Exception {
        return register(Robolectric.buildActivity(screen).setup().get(), to, account, code);
    }

    /**
     * Takes a page that already exists, so the mail test can read its layout before registering.
     */
    private Activity register(Activity register, String to, String account, String code) throws Exception {
        ((EditText) register.findViewById(R.id.aRegister_account)).setText(to);
        // The code request must come first: the server only has a code to copy after this tap.
        Finger.tap(register.findViewById(R.id.aRegister_texV_captcha));
        // Polls the server until it records a code sent to this address; the request goes out
        // asynchronously.
        OnPlatform.waitFor(() -> platform.store.codeSentTo(to) != null);
        ((EditText) register.findViewById(R.id.ev_username)).setText(account);
        ((EditText) register.findViewById(R.id.aRegister_password)).setText("secret1");
        ((EditText) register.findViewById(R.id.aRegister_passwords)).setText("secret1");
        ((EditText) register.findViewById(R.id.aRegister_ediT_captcha)).setText(code == null ? platform.store.codeSentTo(to) : code);
        Finger.tap(register.findViewById(R.id.login_checkbox));
        // The tap toggles the box, so this checks that a fresh page starts unchecked and the box
        // ended ticked.
        assertTrue(((CheckBox) register.findViewById(R.id.login_checkbox)).isChecked());
        // Returns right after the tap; the outcome has to be awaited by the caller.
        Finger.tap(register.findViewById(R.id.aRegister_next));
        return register;
    }

    @Test
    public void phoneRegistrationCreatesTheAccountAndLogsIntoItsHome() throws Exception {
        Intent next = OnPlatform.started(register(RegisterActivity.class, "13900000002", "newuser2", null));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The server's users map is keyed by account name and keeps the phone number the code went
        // to.
        assertEquals("13900000002", platform.store.users.get("newuser2").getString("phone"));
        assertEquals("newuser2", SPUtils.read("TYPE_ACCOUNT"));
        assertEquals("true", SPUtils.read("TYPE_IS_LOGIN"));
    }

    /** the mail page reads from its title to its key (the title bar's switch to the phone page above), each field with its hint */
    @Test
    public void mailRegistrationCreatesTheAccountAndLogsIntoItsHome() throws Exception {
        Activity page = Robolectric.buildActivity(RegisterEmailActivity.class).setup().get();
        assertEquals("手机号注册 | 邮箱注册 | 邮箱 | 验证码 | 获取验证码 | 账号（至少6位） | 密码（至少6位） | 确认密码 | 我已阅读并同意 | 《用户协议》 | 《隐私政策》 | 下一步",
                OnPlatform.readDown(page));
        // The same helper drives the mail page, with an e-mail address in place of the phone
        // number.
        Intent next = OnPlatform.started(register(page, "new@example.com", "mailuser", null));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // On the mail page the address is stored as the account's e-mail.
        assertEquals("new@example.com", platform.store.users.get("mailuser").getString("email"));
    }

    /** before any code is sent the title bar's right word offers the mail registration, and a tap opens it */
    @Test
    public void theTitleBarOpensTheMailRegistration() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView mail = register.findViewById(R.id.bTitle_right);
        // Checked before any code request, when the right-hand word of the title bar offers mail
        // registration.
        assertEquals("邮箱注册", mail.getText().toString());
        Finger.tap(mail);
        assertEquals(RegisterEmailActivity.class.getName(), OnPlatform.started(register).getComponent().getClassName());
    }

    @Test
    public void aWrongCodeRegistersNothing() throws Exception {
        // The helper still waits for a real code to be sent, so only the entered code is wrong.
        Activity register = register(RegisterActivity.class, "13900000003", "newuser3", "0000x");
        String refused = register.getString(R.string.failure_register);
        // The failure toast is awaited because it follows the server's refusal.
        OnPlatform.waitFor(() -> refused.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A refused code leaves no user under the chosen account name.
        assertFalse(platform.store.users.containsKey("newuser3"));
    }
}
