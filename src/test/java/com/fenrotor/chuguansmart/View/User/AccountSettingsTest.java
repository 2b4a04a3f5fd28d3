/*
 * Drives the account screens end to end against a platform server started for each test, with
 * tester1 already logged in on this device. Each test builds a screen, fills its fields, taps its
 * keys, and checks both the screen that opens and what the platform store or the saved preferences
 * now hold. Robolectric does not open the next screen by itself, so a test takes the Intent a
 * screen started and builds the next screen from it. Codes and replies arrive asynchronously, so
 * the tests poll with OnPlatform.waitFor before reading a sent code or checking the store.
 */
package com.fenrotor.chuguansmart.View.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.UserNameDb.UserName;
import com.fenrotor.chuguansmart.UserNameDb.UserNameBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.User.emails.ChangePwdEmailActivity;
import com.fenrotor.chuguansmart.View.User.emails.ChangePwdNextEmailActivity;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wight.DialogLoadCircle;

/** The account's own settings: password, profile, phone, switching and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * Started anew in setUp and stopped in tearDown, so no user, code or session carries from one
     * test to the next.
     */
    private PlatformServer platform;
    private String phoneId;

    @Before
    public void setUp() throws Exception {
        // The server has to run before any screen is built, because screens may call it as soon as
        // they are set up.
        platform = OnPlatform.start();
        platform.store.addUser("tester1", "secret1", "13800000001", null, "Tester");
        phoneId = DeviceUtils.id(ApplicationProvider.getApplicationContext());
        // Records this device as holding tester1's session, the same entry CodeLoginTest finds
        // filled in after a real login.
        platform.store.sessions.put("tester1", phoneId);
        OnPlatform.loggedIn("tester1");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /**
     * Sets the whole text in one setText call rather than key by key, which is enough for screens
     * that read their fields when a key is tapped.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndLogsIn() throws Exception {
        // The flow starts from the login page, so the Intent that opens the reset page is the one
        // the forgotten-password link really sends.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Finger.tap(login.findViewById(R.id.aLogin_forgetPassword));
        ChangePwdActivity forgot = Robolectric.buildActivity(ChangePwdActivity.class, OnPlatform.started(login)).setup().get();
        // each page reads from its title through its fields in the order they are filled to its key
        assertEquals("修改密码 | 账号 | +86 | 绑定的手机号 | 验证码 | 获取验证码 | 下一步 | 用邮箱找回", OnPlatform.readDown(forgot));
        type(forgot, R.id.ev_username, "tester1");
        type(forgot, R.id.aRegister_account, "13800000001");
        Finger.tap(forgot.findViewById(R.id.aRegister_texV_captcha));
        // The code is requested asynchronously, so the test polls until the store has recorded one
        // for this number before typing it in.
        OnPlatform.waitFor(() -> platform.store.codeSentTo("13800000001") != null);
        type(forgot, R.id.aRegister_ediT_captcha, platform.store.codeSentTo("13800000001"));
        Finger.tap(forgot.findViewById(R.id.aRegister_next));
        ChangePwdNextActivity next = Robolectric.buildActivity(ChangePwdNextActivity.class, OnPlatform.started(forgot)).setup().get();
        assertEquals("修改密码 | 新密码（至少6位） | 确认新密码 | 保存", OnPlatform.readDown(next));
        type(next, R.id.aRegister_password, "newpass1");
        type(next, R.id.aRegister_passwords, "newpass1");
        Finger.tap(next.findViewById(R.id.aRegister_next));
        // A successful reset leads straight into the main screen, and the store now holds the new
        // password.
        assertEquals(MainActivity.class.getName(), OnPlatform.started(next).getComponent().getClassName());
        assertEquals("newpass1", platform.store.users.get("tester1").getString("password"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheEmailCodeAndLogsIn() throws Exception {
        // The email is put on the stored user before any screen opens, so the platform can match
        // the address typed later.
        platform.store.users.get("tester1").put("email", "tester1@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Finger.tap(login.findViewById(R.id.aLogin_forgetPassword));
        ChangePwdActivity forgot = Robolectric.buildActivity(ChangePwdActivity.class, OnPlatform.started(login)).setup().get();
        // This link moves from the SMS reset page to the email one, which is built from the Intent
        // it started.
        Finger.tap(forgot.findViewById(R.id.tv_type));
        ChangePwdEmailActivity byEmail = Robolectric.buildActivity(ChangePwdEmailActivity.class, OnPlatform.started(forgot)).setup().get();
        // the page reads from its title through account, email and code with its key beside it, to 下一步 and the way back to the phone
        assertEquals("修改密码 | 账号 | 邮箱 | 验证码 | 获取验证码 | 下一步 | 用手机号修改密码", OnPlatform.readDown(byEmail));
        type(byEmail, R.id.ev_username, "tester1");
        type(byEmail, R.id.aRegister_account, "tester1@example.com");
        Finger.tap(byEmail.findViewById(R.id.aRegister_texV_captcha));
        OnPlatform.waitFor(() -> platform.store.codeSentTo("tester1@example.com") != null);
        type(byEmail, R.id.aRegister_ediT_captcha, platform.store.codeSentTo("tester1@example.com"));
        Finger.tap(byEmail.findViewById(R.id.aRegister_next));
        ChangePwdNextEmailActivity next = Robolectric.buildActivity(ChangePwdNextEmailActivity.class, OnPlatform.started(byEmail)).setup().get();
        type(next, R.id.aRegister_password, "newpass1");
        type(next, R.id.aRegister_passwords, "newpass1");
        Finger.tap(next.findViewById(R.id.aRegister_next));
        assertEquals(MainActivity.class.getName(), OnPlatform.started(next).getComponent().getClassName());
        assertEquals("newpass1", platform.store.users.get("tester1").getString("password"));
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() throws Exception {
        // First attempt: the two new passwords differ.
        ChanPwd change = Robolectric.buildActivity(ChanPwd.class).setup().visible().get();
        // the page reads from its title through the old, the new and the repeated password to its key
        assertEquals("修改密码 | 原密码 | 新密码（至少6位） | 确认新密码 | 忘记原密码？ | 确认修改", OnPlatform.readDown(change));
        type(change, R.id.aRegister_passwordold, "wrong11");
        type(change, R.id.aRegister_password, "newpass1");
        type(change, R.id.aRegister_passwords, "newpass2");
        Finger.tap(change.findViewById(R.id.aLogin_login));
        // Asserted without waiting, so the page refuses mismatched passwords at once, with its own
        // toast.
        assertEquals(change.getString(R.string.plsenewnoold), ShadowToast.getTextOfLatestToast());
        // Second attempt: the new passwords match but the old one is wrong.
        type(change, R.id.aRegister_passwords, "newpass1");
        Finger.tap(change.findViewById(R.id.aLogin_login));
        // Read into a local first because the lambda below can only use an effectively final
        // value; the toast comes after the platform's reply, hence the wait.
        String refused = change.getString(R.string.failure_login);
        OnPlatform.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt leaves the stored password as it was.
        assertEquals("secret1", platform.store.users.get("tester1").getString("password"));
        // Third attempt: with the right old password the page closes itself and the store holds
        // the new one.
        type(change, R.id.aRegister_passwordold, "secret1");
        Finger.tap(change.findViewById(R.id.aLogin_login));
        OnPlatform.waitFor(change::isFinishing);
        assertEquals("newpass1", platform.store.users.get("tester1").getString("password"));
    }

    @Test
    public void profileShowsTheUserSavesANewNicknameAndLogsOut() throws Exception {
        UserInfoActvity info = Robolectric.buildActivity(UserInfoActvity.class).setup().get();
        TextView nickname = info.findViewById(R.id.tv_nikename);
        // The profile is filled from the platform after the page opens; contentEquals compares the
        // CharSequence the view returns without converting it to a String.
        OnPlatform.waitFor(() -> "Tester".contentEquals(nickname.getText()));
        // The phone is read only once the nickname is there, so it comes from the same loaded
        // profile.
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        Finger.tap(info.findViewById(R.id.ll_nikename));
        ChanUserName rename = Robolectric.buildActivity(ChanUserName.class, OnPlatform.started(info)).setup().get();
        type(rename, R.id.tv_username, "小明");
        Finger.tap(rename.findViewById(R.id.bTitle_right));
        OnPlatform.waitFor(rename::isFinishing);
        // The nickname typed on the rename page is stored in the user's lastName field, the same
        // field addUser filled with Tester.
        assertEquals("小明", platform.store.users.get("tester1").getString("lastName"));

        // Logging out asks first; after confirming, the login flag is the string false and the
        // choose-login-or-register screen opens.
        Finger.tap(info.findViewById(R.id.fPCenter_exitLogin));
        OnPlatform.confirm();
        assertEquals("false", SPUtils.read("TYPE_IS_LOGIN"));
        assertEquals(ChoseLogin_Register.class.getName(), OnPlatform.started(info).getComponent().getClassName());
    }

    @Test
    public void clickSoundSettingIsKept() {
        UserInfoActvity info = Robolectric.buildActivity(UserInfoActvity.class).setup().get();
        Switch sound = info.findViewById(R.id.switch1);
        sound.setChecked(!sound.isChecked());
        // The default passed is the opposite of the switch's state, so the check can only pass if
        // the new state was actually saved, not just read back as the default.
        assertEquals(sound.isChecked(), SpUtils.getData(info, "okplay", !sound.isChecked()));
        // The app-wide flag must follow the switch too, not just the stored preference.
        assertEquals(sound.isChecked(), DemoApp.getInstance().ok_play);
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewNumber() throws Exception {
        ChangePhone change = Robolectric.buildActivity(ChangePhone.class).setup().get();
        // Only the new number is typed here; the code is waited for and read back from that
        // number, not from tester1's current one.
        type(change, R.id.aRegister_account, "13700000009");
        Finger.tap(change.findViewById(R.id.aRegister_texV_captcha));
        OnPlatform.waitFor(() -> platform.store.codeSentTo("13700000009") != null);
        type(change, R.id.aRegister_ediT_captcha, platform.store.codeSentTo("13700000009"));
        Finger.tap(change.findViewById(R.id.aRegister_next));
        // The test ends once the store shows the new number for tester1.
        OnPlatform.waitFor(() -> "13700000009".equals(platform.store.users.get("tester1").getString("phone")));
    }

    @Test
    public void switchingToAnotherSavedAccountLogsItIn() throws Exception {
        // tester2 gets a session on this device too, so switching to it can log it in.
        platform.store.addUser("tester2", "secret2", "13800000002", null, "Second");
        platform.store.sessions.put("tester2", phoneId);
        // The account list is read from the local saved-account database, so both accounts are put
        // there under this device's id.
        for (String account : new String[]{"tester1", "tester2"}) {
            UserName row = new UserName();
            row.setUsername(account);
            row.setUniqueId(phoneId);
            UserNameBaseUtils.getInstance().insertModel(row);
        }
        ChoeLogin_Count_UserInfo accounts = Robolectric.buildActivity(ChoeLogin_Count_UserInfo.class).setup().get();
        RecyclerView rows = accounts.findViewById(R.id.rc_name);
        // Rows are added after the page opens, so the test waits until both are laid out.
        OnPlatform.waitFor(() -> rows.getChildCount() > 1);
        // Row 1 is taken to be tester2, the second account inserted; the assertions below depend
        // on that order.
        Finger.tap(rows.getChildAt(1).findViewById(R.id.ll_father));
        OnPlatform.confirm();
        assertEquals(MainActivity.class.getName(), OnPlatform.started(accounts).getComponent().getClassName());
        assertEquals("tester2", SPUtils.read("TYPE_ACCOUNT"));
        assertEquals("true", SPUtils.read("TYPE_IS_LOGIN"));
    }

    /** a switch that the platform does not answer ends its loading and keeps the account */
    @Test
    public void aSwitchThatFailsEndsItsLoading() throws Exception {
        // Only tester2 is saved here, and it gets no session on the platform.
        UserName row = new UserName();
        row.setUsername("tester2");
        row.setUniqueId(phoneId);
        UserNameBaseUtils.getInstance().insertModel(row);
        ChoeLogin_Count_UserInfo accounts = Robolectric.buildActivity(ChoeLogin_Count_UserInfo.class).setup().get();
        RecyclerView rows = accounts.findViewById(R.id.rc_name);
        OnPlatform.waitFor(() -> rows.getChildCount() > 0);
        // With the server stopped, the switch request can get no answer, so the page must take the
        // failure path.
        platform.stop();
        // the loading dialog is one for all screens: none is left from before
        DialogLoadCircle.closeDialog();
        Finger.tap(rows.getChildAt(0).findViewById(R.id.ll_father));
        OnPlatform.confirm();
        // The loading dialog has to close on failure, and the current account stays tester1, the
        // one setUp logged in.
        OnPlatform.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("tester1", SPUtils.read("TYPE_ACCOUNT"));
    }

    @Test
    public void deletedAccountIsGoneFromThePlatformAndLoggedOut() throws Exception {
        UserIdDesdtroy destroy = Robolectric.buildActivity(UserIdDesdtroy.class).setup().get();
        // Deleting asks first; once confirmed, the account is gone from the store, the login flag
        // is false, and the choose-login-or-register screen opens.
        Finger.tap(destroy.findViewById(R.id.bt_go_destory));
        OnPlatform.confirm();
        assertEquals(ChoseLogin_Register.class.getName(), OnPlatform.started(destroy).getComponent().getClassName());
        assertFalse(platform.store.users.containsKey("tester1"));
        assertEquals("false", SPUtils.read("TYPE_IS_LOGIN"));
    }
}
