/*
 * Checks the add-device catalogue against an in-process PlatformServer. The catalogue loads from
 * the server, the band text is checked against contrast thresholds, each entry shows a served
 * picture above its name, and a tapped switch opens the add guide, which moves to the Wi-Fi step
 * only once its box is ticked. A second test feeds DeviceUtils built items and checks which screen
 * each device type starts. setUp logs in an admin user with their first home before any screen is
 * built.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import static com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ApModeProvisioningTest.until;
import static et.song.wizards.wifis.masterswich.WifiMasterSwichActivityTest.contrast;
import static et.song.wizards.wifis.masterswich.WifiMasterSwichActivityTest.ground;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.AddModuleActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.SelectWIFIActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf.ChoseMasterChildActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChoseMaster;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the add-device catalogue (602 GetAllData) and where each kind of device is added. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCategoryTest {
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        // SERVICE_PATH is static, so it must point at this server before the catalogue screen
        // makes its request.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        Home home = new Home();
        home.HomeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        home.IsAdmin = "true";
        SPUtils.operationValue(DemoApp.getInstance(), "SET", "TYPE_IS_LOGIN", "true");
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    @Test
    public void catalogueFromThePlatformOpensTheAddScreenOfTheTappedDevice() throws Exception {
        Choose_category screen = Robolectric.buildActivity(Choose_category.class).setup().get();
        RecyclerView groups = screen.findViewById(R.id.rec_right);
        // The catalogue is ready when the adapter has one group per catalogue entry in the store.
        until(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == platform.store.catalogue.size());
        // Idling the main looper lets pending layout and posted work finish before views are
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        // the band under the search row reads its words as the code colours them, and shows its search icon
        TextView none = screen.findViewById(R.id.tv_sub_title), wifi = screen.findViewById(R.id.tvSubTitleHent);
        Spanned noneWords = (Spanned) none.getText();
        // Index 0 assumes the text carries at least one colour span; with none, this line throws.
        int accent = noneWords.getSpans(0, noneWords.length(), ForegroundColorSpan.class)[0].getForegroundColor();
        for (TextView words : new TextView[]{none, wifi}) {
            // A threshold of 4.5 applies to body text; the coloured part checked below needs only
            // 3.
            assertTrue(words.getText() + " is hard to read", words.isShown() && contrast(words.getCurrentTextColor(), ground(words)) >= 4.5);
        }
        assertTrue("its coloured part is hard to read", contrast(accent, ground(none)) >= 3); // #3F73FE: 4.1 on white, the most a ground gives it
        ImageView search = screen.findViewById(R.id.iv_serch_hard);
        assertTrue("the search icon does not show", search.isShown() && search.getWidth() > 0 && search.getHeight() > 0 && search.getDrawable() != null);
        // The group at position 1 holds its own nested list, and its first entry is the Wi-Fi
        // switch.
        RecyclerView switches = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rec_right);
        View wifiSwitch = switches.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("智能开关", ((TextView) wifiSwitch.findViewById(R.id.right_text)).getText().toString());
        Finger.tap(wifiSwitch.findViewById(R.id.ll_add));
        // The start is read with no wait, so tapping ll_add must start the guide synchronously.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddModuleActivity.class.getName(), started.getComponent().getClassName());
        // each entry shows the picture the platform serves for its kind above its name: a host, a switch, two sensors
        assertShowsItsPicture(groups, 0, 0, "智能主机");
        assertShowsItsPicture(groups, 1, 0, "智能开关");
        assertShowsItsPicture(groups, 4, 0, "门磁感应");
        assertShowsItsPicture(groups, 4, 1, "人体感应");

        // the guide goes on to the Wi-Fi step only once its box is ticked
        AddModuleActivity guide = Robolectric.buildActivity(AddModuleActivity.class, started).setup().get();
        // it shows the switch's picture, which the platform serves
        until(() -> guide.findViewById(R.id.iv_logo) != null && ((ImageView) guide.findViewById(R.id.iv_logo)).getDrawable() != null);
        Finger.tap(guide.findViewById(R.id.fDIY_save));
        // Without the ticked box, the save tap starts no screen, apart from any permission
        // requests nextScreen skips.
        assertNull(nextScreen(guide));
        Finger.tap(guide.findViewById(R.id.ll_check));
        Finger.tap(guide.findViewById(R.id.fDIY_save));
        assertEquals(SelectWIFIActivity.class.getName(), nextScreen(guide).getComponent().getClassName());
    }

    /** the entry at a group's place shows a picture loaded from the platform, with a size, above its name */
    public static void assertShowsItsPicture(RecyclerView groups, int group, int entry, String name) throws Exception {
        groups.scrollToPosition(group);
        until(() -> groups.findViewHolderForAdapterPosition(group) != null);
        RecyclerView entries = groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.rec_right);
        until(() -> entries.findViewHolderForAdapterPosition(entry) != null);
        View item = entries.findViewHolderForAdapterPosition(entry).itemView;
        ImageView picture = item.findViewById(R.id.iv_pic);
        TextView label = item.findViewById(R.id.right_text);
        until(() -> picture.getDrawable() instanceof BitmapDrawable && picture.getWidth() > 0 && picture.getHeight() > 0);
        assertEquals(name, label.getText().toString());
        int middle = (picture.getLeft() + picture.getRight()) / 2; // above its name, in the entry's own cell
        assertTrue(name, picture.getBottom() <= label.getTop() && middle > label.getLeft() && middle < label.getRight());
    }

    /** the next screen started, past the system's permission requests */
    private static Intent nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Intents with no component are skipped, such as those the permission requests start. The
        // method returns null once nothing with a component remains.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void eachKindOfDeviceGoesToItsOwnAddScreen() throws Exception {
        // RF children are added to a host, second-generation devices through a host of their own,
        // Wi-Fi modules by provisioning
        String[][] routes = {{"灯", "灯", ChoseMasterChildActivity.class.getName()},
                {"二代智能门锁", "lock", ChoseMaster.class.getName()},
                {"智能插座", "socket", AddModuleActivity.class.getName()}};
        // A plain activity created without resume is enough for DeviceUtils to start screens from.
        android.app.Activity top = Robolectric.buildActivity(android.app.Activity.class).create().get();
        for (String[] route : routes) {
            // The bean is built from the same Type, Name and Hardware fields the catalogue
            // carries, so routing is decided from these fields alone.
            ScrollItemBean item = DeviceUtils.getScrollItemBean(new org.json.JSONObject()
                    .put("Type", route[0]).put("Name", route[1]).put("Hardware", route[0]));
            DeviceUtils.StarAddHarByHardType(top, item, false);
            Intent started = shadowOf(top).getNextStartedActivity();
            // The failure message is the device type, so a broken route names which kind went
            // wrong.
            assertEquals(route[0], route[2], started.getComponent().getClassName());
        }
    }
}
