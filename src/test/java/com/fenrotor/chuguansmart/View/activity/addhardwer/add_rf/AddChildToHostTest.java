/*
 * Tests add child devices to a host that is already bound to the home. An RF lamp or switch goes
 * through ChoseMasterChildActivity and the RF binding screen. Door and smoke sensors go through
 * the add page's security list, a pairing page and the security binding screen. setUp seeds one
 * host on both the platform store and the local database, with the id and RF address the child
 * records are checked against. bindScreen and addSensor walk the screens by tapping and waiting
 * for started intents, while row, opened, below and turns find list rows, started screens,
 * vertical order and a running rotation. Only the sensor test starts a WifiModule and the socket
 * service, and it stops both in its finally block.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf;

import static com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ApModeProvisioningTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMasterRfSwitchActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMasterSecurityActivity;
import com.fenrotor.chuguansmart.View.activity.security.AddSucessSecurity;
import com.fenrotor.chuguansmart.View.activity.security.SaveSecurityMenci;
import com.fenrotor.chuguansmart.View.activity.security.SecurityFragmentCopyTest;
import com.fenrotor.chuguansmart.View.activity.security.addSecurityIR;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12: an RF lamp is added to a host of the home (ChoseMasterChildActivity ->
 * BindingMasterRfSwitchActivity -> 207, 248 BindRoom), and stored as the host's child.
 */
@RunWith(RobolectricTestRunner.class)
public class AddChildToHostTest {
    private PlatformServer platform;
    /**
     * The test user's first home on the platform, shared with the app's Home.
     */
    private String homeId;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        Home home = new Home();
        home.HomeId = homeId;
        home.IsAdmin = "true";
        SPUtils.operationValue(DemoApp.getInstance(), "SET", "TYPE_IS_LOGIN", "true");
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
        // a host already bound to the home, on the platform and on the phone
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "M1HOST000001")
                .fluentPut("hardwareHomeId", homeId).fluentPut("hardwareType", "智能主机"));
        // The local copy carries the RF address 0A0B, which the lamp test expects the child to
        // inherit.
        MHardware host = MHardware.getNullInstance();
        host.setHardwareId("M1HOST000001");
        host.setHardwareName("master");
        host.setHardwareType("智能主机");
        host.setHardwareNickname("主机");
        host.setHardwareRoom("客厅");
        host.setHardwareRFAddress("0A0B");
        DataBaseUtils.getInstance().insertModel(host);
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /** the host is chosen for a device of the catalogue, which opens the screen that binds it */
    private BindingMasterRfSwitchActivity bindScreen(String model) throws Exception {
        // The catalogue entry is passed from fastjson through a string into an org.json object,
        // the type getScrollItemBean takes; the resulting item is the extra the host chooser
        // reads.
        ScrollItemBean item = DeviceUtils.getScrollItemBean(new org.json.JSONObject(platform.store.catalogueEntry(model).toJSONString()));
        ChoseMasterChildActivity chose = Robolectric.buildActivity(ChoseMasterChildActivity.class,
                new Intent().putExtra("ScrollItemBean", item)).setup().get();
        RecyclerView hosts = chose.findViewById(R.id.rc_name);
        until(() -> hosts.findViewHolderForAdapterPosition(0) != null);
        Finger.tap(hosts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_father));
        // Read from the chooser's own shadow with no wait, so the tap has to start the binding
        // screen at once.
        Intent toBind = shadowOf(chose).getNextStartedActivity();
        assertEquals(BindingMasterRfSwitchActivity.class.getName(), toBind.getComponent().getClassName());
        return Robolectric.buildActivity(BindingMasterRfSwitchActivity.class, toBind).setup().get();
    }

    @Test
    public void rfLampIsAddedToTheHost() throws Exception {
        BindingMasterRfSwitchActivity bind = bindScreen("rf_lamp");
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiName)).setText("吊灯");
        // Tapping the room field opens a dialog of suggested rooms; idling the looper lets it show
        // before getLatestDialog reads it.
        Finger.tap(bind.findViewById(R.id.aSWIFI_wifiPassword));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        // The row at position 3 is tapped; the wait below expects the room "次卧", so that is the
        // name expected at that position.
        until(() -> rooms.findViewHolderForAdapterPosition(3) != null);
        Finger.tap(rooms.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cMenu_menuTxt));
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        // The new room reaching the platform marks the save as done; only then are the children
        // read.
        until(() -> platform.store.rooms.stream().anyMatch(r -> "次卧".equals(r.getString("roomName"))));

        // The first child stored on the platform, which is the lamp just saved.
        JSONObject child = platform.store.children.get(0);
        assertEquals("M1HOST000001", child.getString("hardwareBindHostId"));
        // The child takes the host's RF address from setUp.
        assertEquals("0A0B", child.getString("hardwareRFAddress"));
        assertEquals("吊灯", child.getString("hardwareNickname"));
        assertEquals("次卧", child.getString("hardwareRoom"));
        // The child's id is read from the platform record to find its local copy.
        MHardware stored = DataBaseUtils.getInstance().loadModelByHardid(child.getString("hardwareId"));
        assertNotNull(stored);
        assertEquals("M1HOST000001", stored.getHardwareBindHostId());
    }

    /** an RF switch is a switch or a lamp: its type row asks for the type, and saving before it is chosen is refused */
    @Test
    public void anRfSwitchAsksForItsTypeFirst() throws Exception {
        BindingMasterRfSwitchActivity bind = bindScreen("rf_switch");
        // The type row's hint is the same text as the toast that refuses the save.
        assertEquals("请选择类型", ((TextView) bind.findViewById(R.id.tv_mS_type)).getHint().toString());
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A door sensor is added to the host from the add page's 安防 list, triggered at the host (214 with its link
     * code), named (an empty name is refused), bound (207) and its alarm listed on the security page; a smoke
     * sensor's code (not a second-generation door sensor's, "04") opens the other alarm page. Each pairing page
     * reads from its title to its key and shows the kind's picture and a turning waiting mark.
     */
    @Test
    public void sensorsAreAddedFromTheAddListAndListedOnTheSecurityPage() throws Exception {
        // The module takes the host's id so the platform routes pairing to it, and reports
        // forwards what it sends to the platform.
        WifiModule module = new WifiModule("M1HOST000001", "master-1g").start(0);
        module.reports = platform::fromModule;
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        SPUtils.operationValue(DemoApp.getInstance(), "SET", "TYPE_ACCOUNT", "tester"); // the account the push socket serves
        ServiceController<SocketServiceUtils> service = SocketServiceStart.start(platform);
        // The finally block stops the service and the module even when an assert fails.
        try {
            SaveSecurityMenci door = Robolectric.buildActivity(SaveSecurityMenci.class,
                    addSensor(module, "门磁感应", "A1040110", "门磁", SaveSecurityMenci.class)).setup().get();
            // The door sensor is the first child; its link code is stored as the remark and its
            // model as "2g".
            JSONObject bound = platform.store.children.get(0);
            assertEquals("A1040110", bound.getString("hardwareRemark"));
            assertEquals("2g", bound.getString("hardwareModel"));
            ((EditText) door.findViewById(R.id.sub_tilte)).setText("门被打开");
            Finger.tap(door.findViewById(R.id.fDIY_save));

            AddSucessSecurity smoke = Robolectric.buildActivity(AddSucessSecurity.class,
                    addSensor(module, "烟雾感应", "A1010230", "烟雾报警器", AddSucessSecurity.class)).setup().get();
            ((EditText) smoke.findViewById(R.id.sub_tilte)).setText("有烟雾");
            Finger.tap(smoke.findViewById(R.id.fDIY_save));
            // Both alarm texts must be saved before the security page is opened.
            until(() -> platform.store.alarms.size() == 2);

            View page = SecurityFragmentCopyTest.openPage().getView();
            // readDown joins the page's texts with " | "; the expected run holds both sensors'
            // names followed by their rooms.
            until(() -> OnPlatform.readDown(page).contains("门磁第一路 | 烟雾报警器 | 次卧 | 次卧"));
        } finally {
            SocketServiceStart.stop(service);
            module.stop();
        }
    }

    /** from the add page's 安防 list to the host, where the sensor is triggered, then named and bound: the alarm page it opens */
    private Intent addSensor(WifiModule module, String kind, String linkCode, String name, Class<?> alarmPage) throws Exception {
        Choose_category add = Robolectric.buildActivity(Choose_category.class).setup().get();
        // The left list picks the security category, then the right list's security group, then
        // that group's nested row for the kind, whose add button is tapped.
        Finger.tap(row(add.findViewById(R.id.category), R.id.left_text, "安防"));
        View group = row(add.findViewById(R.id.rec_right), R.id.right_title, "安防");
        Finger.tap(row(group.findViewById(R.id.rec_right), R.id.right_text, kind).findViewById(R.id.ll_add));
        // opened drains started intents up to the chooser screen.
        ChoseSecurityMaster chose = Robolectric.buildActivity(ChoseSecurityMaster.class, opened(ChoseSecurityMaster.class)).setup().get();
        // The host's row shows its room and nickname from setUp, joined by a space.
        Finger.tap(row(chose.findViewById(R.id.rc_name), R.id.text_content, "客厅 主机").findViewById(R.id.ll_father));
        addSecurityIR listen = Robolectric.buildActivity(addSecurityIR.class, opened(addSecurityIR.class)).setup().get();
        // the pairing page reads from its title through its words to its key; between them the kind's picture the
        // platform serves, shown at no less than its own size, and the waiting mark, which turns
        ImageView logo = listen.findViewById(R.id.iv_logo), mark = listen.findViewById(R.id.loadingIcon);
        // The title and the platform's picture load asynchronously.
        until(() -> ((TextView) listen.findViewById(R.id.tv_title)).length() > 0 && logo.getDrawable() != null);
        assertEquals("添加" + kind + " | 让" + kind + "进入配对状态后开始搜索 | 开始搜索", OnPlatform.readDown(listen));
        String discern = ((ScrollItemBean) listen.getIntent().getSerializableExtra("ScrollItemBean")).getDiscern();
        // Two big-endian ints are read in turn from offset 16 of the served image: the first
        // bounds the logo's width, the second its height, since the getInt calls run left to
        // right.
        ByteBuffer served = ByteBuffer.wrap(platform.store.files.get(platform.store.catalogueEntry(discern).getString("HardwareImg")), 16, 8);
        assertTrue(logo.getWidth() >= served.getInt() && logo.getHeight() >= served.getInt());
        // Each view must end at or above where the next begins: subtitle, logo, waiting mark, then
        // key.
        assertTrue(below(listen.findViewById(R.id.tv_subtitle), logo) && below(logo, mark) && below(mark, listen.findViewById(R.id.fDIY_save)));
        assertNotNull(mark.getDrawable());
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        assertTrue(turns(mark));
        // Starting the search turns the key into a cancel key while the mark keeps turning.
        Finger.tap(listen.findViewById(R.id.fDIY_save));
        assertEquals("添加" + kind + " | 让" + kind + "进入配对状态后开始搜索 | 取消", OnPlatform.readDown(listen));
        assertTrue(mark.isShown() && turns(mark));
        // The module sends the sensor's link code as the host, which opens the security binding
        // screen.
        module.trigger(linkCode);
        BindingMasterSecurityActivity bind = Robolectric.buildActivity(BindingMasterSecurityActivity.class,
                opened(BindingMasterSecurityActivity.class)).setup().get();
        // The child count before any save, to show that neither the refused save nor the picks
        // bind anything.
        int bound = platform.store.children.size();
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        Finger.tap(bind.findViewById(R.id.aSWIFI_wifiName));
        // Name and room are each chosen from a dialog of suggestions; row waits for the row that
        // shows the wanted text.
        Finger.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian), R.id.cMenu_menuTxt, name).findViewById(R.id.cMenu_menuTxt));
        Finger.tap(bind.findViewById(R.id.aSWIFI_wifiPassword));
        Finger.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian), R.id.cMenu_menuTxt, "次卧").findViewById(R.id.cMenu_menuTxt));
        assertEquals(bound, platform.store.children.size());
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        // The last save opens the caller's alarm page; its intent is returned for the caller to
        // build.
        return opened(alarmPage);
    }

    /** the first view lies wholly above the second on the screen */
    public static boolean below(View upper, View lower) {
        // For example, an upper view at y 100 with height 40 ends at 140, so a lower view starting
        // at 140 passes and one starting at 139 fails.
        int[] up = new int[2], low = new int[2];
        upper.getLocationInWindow(up);
        lower.getLocationInWindow(low);
        return up[1] + upper.getHeight() <= low[1];
    }

    /** the view runs an animation that turns it: it stands otherwise a quarter second later */
    private static boolean turns(View view) {
        Animation turn = view.getAnimation();
        // No animation, or one that has ended, counts as not turning.
        if (turn == null || turn.hasEnded()) return false;
        // Initialized with the view's and parent's sizes so that relative pivots resolve, without
        // depending on a drawn frame.
        turn.initialize(view.getWidth(), view.getHeight(), ((View) view.getParent()).getWidth(), ((View) view.getParent()).getHeight());
        // The transform is sampled now and 250 ms later, and any changed matrix value counts as
        // turning.
        long now = AnimationUtils.currentAnimationTimeMillis();
        Transformation at = new Transformation(), later = new Transformation();
        turn.getTransformation(now, at);
        turn.getTransformation(now + 250, later);
        float[] a = new float[9], b = new float[9];
        at.getMatrix().getValues(a);
        later.getMatrix().getValues(b);
        return !Arrays.equals(a, b);
    }

    /** the row of a list that shows the words, once it shows */
    public static View row(RecyclerView list, int text, String words) throws InterruptedException {
        // A one-slot array, because the lambda can only capture effectively final locals.
        View[] found = new View[1];
        until(() -> {
            // Only attached children are searched, so the row must be laid out; if several show
            // the words, the last one wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(text);
                if (shown != null && words.contentEquals(shown.getText())) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** the screen the app opens, once it does (the system's screens it opens before are passed) */
    public static Intent opened(Class<?> screen) throws InterruptedException {
        // The same one-slot array as in row.
        Intent[] found = new Intent[1];
        until(() -> {
            // Started intents are taken one by one and dropped unless their component is the
            // wanted screen; those with no component are dropped too. The drain stops at the first
            // match, and dropped intents are gone for later calls.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
