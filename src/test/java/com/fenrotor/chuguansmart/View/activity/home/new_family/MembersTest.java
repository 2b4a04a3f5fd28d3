/*
 * Exercises the home membership screens with HomesTestBase's platform, switching the logged-in
 * account between the owner and a second account with login(). Invitations go either by account
 * search in SerchUserAdd, accepted in JroinHomeActvity, or by the home's invite code shown in
 * ZinngX and used in MipcaCapTtureOk. The owner changes a member's role and rights from
 * NomarHomeConcor and Quanxian, and a member leaves the home. Most checks read the platform
 * store's member records, using waitFor until the replies have arrived.
 */
package com.fenrotor.chuguansmart.View.activity.home.new_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.home.HomesTestBase;
import com.fenrotor.chuguansmart.View.activity.home.NomarHomeConcor;
import com.fenrotor.chuguansmart.View.activity.special.JroinHomeActvity;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Members: invited by account or by the home's QR code, their roles and rights, and leaving. */
public class MembersTest extends HomesTestBase {
    /**
     * Builds the account's first home as the home extra the settings screens are opened with.
     */
    private Intent withHome(String account) {
        return new Intent().putExtra("home", homeOf(account, 0));
    }

    @Test
    public void anInvitedAccountAcceptsAndJoinsTheHome() throws Exception {
        // the home's settings list its members with an add tile last, below the window's first screen
        NomarHomeConcor settings = start(NomarHomeConcor.class, withHome("tester"));
        RecyclerView members = settings.findViewById(R.id.recyclerView);
        // The two children are the owner and the add tile.
        waitFor(() -> members.getChildCount() == 2);
        Finger.tap(members.getChildAt(1));
        Intent opened = started();
        assertEquals(SerchUserAdd.class.getName(), opened.getComponent().getClassName());
        SerchUserAdd search = start(SerchUserAdd.class, opened);
        // the field hints at the account; a found user shows their picture and name above 邀请, none found hides them
        assertEquals("请输入对方账号 | 邀请 | 取消", OnPlatform.readDown(search));
        EditText account = search.findViewById(R.id.ev_count);
        View found = search.findViewById(R.id.ll_info);
        account.setText("friend");
        TextView name = search.findViewById(R.id.tv_name);
        // The search runs as the text changes, and the found name comes back from the platform.
        waitFor(() -> "Friend".contentEquals(name.getText()));
        assertEquals("friend | Friend | 邀请 | 取消", OnPlatform.readDown(search));
        ImageView picture = search.findViewById(R.id.ivUserpic);
        assertTrue(picture.isShown() && picture.getDrawable() != null && picture.getParent() == found);
        // An unknown account hides the found panel, and typing the known account again brings it
        // back.
        account.setText("nobody");
        waitFor(() -> found.getVisibility() == View.GONE);
        account.setText("friend");
        waitFor(() -> found.isShown());
        Finger.tap(search.findViewById(R.id.tv_add));
        TextView add = search.findViewById(R.id.tv_add);
        // The button reads 已邀请 once the invitation has gone through.
        waitFor(() -> "已邀请".contentEquals(add.getText()));
        JSONObject invite = platform.store.member(home.getString("HomeId"), "friend");
        // State is 0 right after the invitation and turns 1 once it is accepted below.
        assertEquals("0", invite.getString("State"));

        // From here on, the app acts as the invited account.
        login("friend");
        FamilyBean bean = new FamilyBean();
        bean.setId(invite.getString("Id"));
        // The invitation is identified by the member record's Id, carried in a FamilyBean.
        JroinHomeActvity popup = start(JroinHomeActvity.class, new Intent().putExtra("familyBean", bean));
        Finger.tap(popup.findViewById(R.id.iv_add));
        waitFor(popup::isFinishing);
        assertEquals("1", invite.getString("State"));
        // The invited account now has its own first home plus the joined one.
        assertEquals(2, platform.store.homesOf("friend").size());
    }

    @Test
    public void theHomesQrCodeLetsTheScannerJoin() throws Exception {
        ZinngX qr = start(ZinngX.class, withHome("tester"));
        ImageView code = qr.findViewById(R.id.choseiv);
        // The first key in the store's inviteCodes is taken as what a scan would read.
        waitFor(() -> code.getDrawable() != null);
        String scanned = platform.store.inviteCodes.keySet().iterator().next();

        login("friend");
        MipcaCapTtureOk join = start(MipcaCapTtureOk.class, new Intent().putExtra("code", scanned));
        View panel = join.findViewById(R.id.ll_jroin_add);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // The panel names the inviting home after its owner's display name.
        assertEquals("Tester的家庭", ((TextView) join.findViewById(R.id.tv_name)).getText().toString());
        Finger.tap(join.findViewById(R.id.tv_movefangzhu));
        View joined = join.findViewById(R.id.ll_jroin_ok);
        waitFor(() -> joined.getVisibility() == View.VISIBLE);
        assertEquals("2", platform.store.member(home.getString("HomeId"), "friend").getString("Role"));

        // An unknown code shows the no-way panel instead of the join panel.
        MipcaCapTtureOk stale = start(MipcaCapTtureOk.class, new Intent().putExtra("code", "no-such-code"));
        View noWay = stale.findViewById(R.id.ll_no_way);
        waitFor(() -> noWay.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theOwnerMakesAMemberAdminAndGrantsControl() throws Exception {
        String homeId = home.getString("HomeId");
        platform.store.addMember(homeId, "friend", "1");
        NomarHomeConcor settings = start(NomarHomeConcor.class, withHome("tester").putExtra("ishome", true));
        RecyclerView grid = settings.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 3); // owner, member, the add tile
        BaseQuickAdapter members = (BaseQuickAdapter) grid.getAdapter();
        // The item click listener is called directly for position 1, the member, with no view.
        members.getOnItemClickListener().onItemClick(members, null, 1);
        View setAdmin = ShadowDialog.getLatestDialog().findViewById(R.id.tv_setguanli);
        Finger.tap(setAdmin);
        waitFor(() -> "1".equals(platform.store.member(homeId, "friend").getString("Role")));

        FamilyBean friend = new FamilyBean();
        friend.setUserId("friend");
        friend.setHomeId(homeId);
        // Quanxian is opened for the member by user id and home id in a FamilyBean.
        Quanxian rights = start(Quanxian.class, new Intent().putExtra("familyBean", friend));
        Finger.tap(rights.findViewById(R.id.ll_contre));
        // Granting control adds type 1 to the member's Types array.
        waitFor(() -> platform.store.member(homeId, "friend").getJSONArray("Types").contains("1"));
    }

    @Test
    public void theOwnerAddsAMemberFromTheMemberPageWhenAnOrdinaryMemberIsListedLast() throws Exception {
        platform.store.addMember(home.getString("HomeId"), "friend", "1");
        UserMore more = start(UserMore.class, withHome("tester"));
        RecyclerView ordinary = more.findViewById(R.id.recyclerView_bottom);
        // The bottom list holds the one ordinary member.
        waitFor(() -> ordinary.getAdapter().getItemCount() == 1);
        Finger.tap(more.findViewById(R.id.iv_add_user));
        assertEquals(SerchUserAdd.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aMemberLeavesButCannotRenameTheHome() throws Exception {
        String homeId = home.getString("HomeId");
        platform.store.addMember(homeId, "friend", "1");
        login("friend");
        // Index 1 is the owner's home, which the second account has just been added to.
        NomarHomeConcor settings = start(NomarHomeConcor.class, new Intent().putExtra("home", homeOf("friend", 1)));
        TextView leave = settings.findViewById(R.id.fPCenter_firmware_home_delete);
        // For a member, the delete row reads 退出家庭.
        waitFor(() -> "退出家庭".contentEquals(leave.getText()));
        Finger.tap(settings.findViewById(R.id.fPCenter_firmware_home));
        // A member's tap on the home name row starts no screen.
        assertNull(started());

        shadowOf(Looper.getMainLooper()).idle(); // the click guard lets the next click through
        Finger.tap(leave);
        confirm();
        waitFor(settings::isFinishing);
        assertNull(platform.store.member(homeId, "friend"));
        // Leaving removes only the membership; the home itself stays.
        assertNotNull(platform.store.homes.get(homeId));
    }

    @Test
    public void aTapOnTheHideOwnerSwitchTellsThePlatform() throws Exception {
        NomarHomeConcor settings = start(NomarHomeConcor.class, withHome("tester"));
        // the switch shows the state; the tap on it goes to iv_open over it, which tells the platform
        View face = settings.findViewById(R.id.switzhiwen), key = settings.findViewById(R.id.iv_open);
        Finger.tap(key);
        int[] at = new int[2], keyAt = new int[2];
        face.getLocationInWindow(at);
        key.getLocationInWindow(keyAt);
        // The tap target must cover the switch exactly, with the same window position and the same
        // width.
        assertEquals(at[0] + "," + at[1] + " " + face.getWidth(), keyAt[0] + "," + keyAt[1] + " " + key.getWidth());
        JSONObject saved = platform.store.homes.get(home.getString("HomeId"));
        // The stored home is polled until IsHiddenHomeowners reads 1 and the switch shows as
        // checked.
        waitFor(() -> "1".equals(saved.getString("IsHiddenHomeowners")) && ((android.widget.Switch) face).isChecked());
    }
}
