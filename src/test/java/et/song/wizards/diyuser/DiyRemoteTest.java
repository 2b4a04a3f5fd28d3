/*
 * Robolectric tests that drive the app's DIY infrared and RF remote screens against a
 * PlatformServer and, where a host is needed, a WifiModule running on this machine. They check
 * both what the screens show and what the host and platform receive. setUp gives each test a fresh
 * platform, points AppUri at its HTTP port, registers a user whose first home becomes the app's
 * current home, and records the login in shared preferences; tearDown stops the socket service,
 * then the host, then the platform. A test seeds the platform's store, starts the socket service
 * when the flow talks to a host, and builds each screen from the intent the previous one started.
 * It taps with Finger and polls with SocketServiceStart.waitFor for results that are not yet in
 * place when a tap returns; host commands are read back from the platform's record of TCP messages
 * or from what the WifiModule received.
 */
package et.song.wizards.diyuser;

import static com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf.AddChildToHostTest.below;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.DiyChose_category;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar.BindingLoarSecenModuleActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.SaveInfraredActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.ChoseInfMaster;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow1;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow2;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow3;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow4;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.DIYFragmentSave;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.AddDeviceTR;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlMainp;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRSerch;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.SpUtilsIr;
import com.fenrotor.chuguansmart.View.activity.master.Choose_category_for_master;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import et.song.wizards.ChosePicDiy;
import et.song.wizards.DIYFragment;
import et.song.wizards.DIYIRFragment;

/**
 * A user's DIY remotes: a host searches the frequency of an RF remote, an RF remote learns a key of its own through
 * its host (239, 803) and sends it, and a
 * DIY remote offered to the cloud as a template is listed under review, then, approved, its keys
 * open on the save screen (803); a LoRa scene panel paired through a host is added to the home (242).
 */
@RunWith(RobolectricTestRunner.class)
public class DiyRemoteTest {
    /**
     * Started fresh in each setUp and stopped in tearDown; its store holds the data tests seed
     * before opening screens and later read to assert what the app sent.
     */
    private PlatformServer platform;
    /**
     * Stays null unless a test starts the socket service, and tearDown stops it only when set.
     */
    private ServiceController<SocketServiceUtils> service;
    /**
     * The HomeId of the first home the platform lists for the registered user; seeded hardware
     * records use it as hardwareHomeId so they belong to the app's current home.
     */
    private String homeId;
    /**
     * Set only by startHost, so it is null in tests that never call it and tearDown then skips it;
     * a second startHost call in one test would overwrite it.
     */
    private WifiModule host;

    /**
     * Runs before every test, so each test gets its own platform, user and home and nothing
     * carries over through the store.
     */
    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, 23800);
        // The base URL is built from the port the started platform reports, so the app's HTTP
        // requests in every test reach this test's platform.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        // Registers the account the screens act as; the holder and the login entries below use the
        // same name "tester", so they must match.
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        // Relies on addUser having created at least one home: get(0) throws on an empty list.
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        // The app's current home, with admin rights, set directly on DemoApp so screens that read
        // the home find it without going through a login screen.
        Home home = new Home();
        home.HomeId = homeId;
        home.IsAdmin = "true";
        DemoApp.getInstance().home = home;
        DemoApp.getInstance().holder = "tester";
        // SPUtils takes the operation, key and value; these two entries make the app treat
        // "tester" as logged in.
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
    }

    /**
     * The null checks matter because service and host are set only by the tests that need them.
     */
    @After
    public void tearDown() throws Exception {
        if (service != null) SocketServiceStart.stop(service);
        if (host != null) host.stop();
        platform.stop();
    }

    /** a host of the home, a module on this machine that the platform passes the app's commands and that reports to it */
    private void startHost(String id) throws Exception {
        // The module's reports go straight to the platform's fromModule, and the modules map gives
        // the platform the loopback address and port to reach the module by its id, so commands
        // the app sends through the platform for this host arrive at it.
        host = new WifiModule(id, "master-1g").start(0);
        host.reports = platform::fromModule;
        platform.modules.put(host.id, new InetSocketAddress("127.0.0.1", host.port()));
        // The platform's hardware list must hold the host, typed 智能主机 and in the current home, for
        // screens that look up the home's hosts to find it.
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", id).fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareType", "智能主机"));
    }

    /** the last device command (104) the host was sent */
    private String sentToHost() {
        // Keeps only action "104" messages the platform received over TCP, takes rf_order from the
        // first rf_para entry of each, and reduce keeps the last; with none it returns "". A wait
        // on equality with "084330001" therefore passes only while that order is the latest one
        // sent.
        return platform.tcpReceived.stream().filter(m -> "104".equals(m.getString("action")))
                .map(m -> m.getJSONObject("Param").getJSONObject("master_data").getJSONArray("rf_para").getJSONObject(0).getString("rf_order"))
                .reduce((a, b) -> b).orElse("");
    }

    /**
     * A host's 通用射频设备 (its add list, a kind of DiyChose_category, IRSerch): 开始搜索 has the host search ("06"), 取消
     * showing in its place; a remote pressed at the host brings the frequency it carries, whose 下一步 opens AddDeviceTR.
     */
    @Test
    public void hostFindsTheFrequencyOfAnRfRemotePressedAtIt() throws Exception {
        startHost("HOST01");
        // Inserted at index 0 so this 遥控器 group is the first row of the add list, the row tapped
        // below; its Discern links it to the add-page texts seeded next.
        platform.store.catalogue.add(0, new JSONObject(true).fluentPut("Item", "遥控器").fluentPut("Data", List.of(
                new JSONObject(true).fluentPut("Type", "通用射频设备").fluentPut("Name", "通用射频设备")
                        .fluentPut("Hardware", "通用射频设备").fluentPut("Discern", "rf_remote"))));
        // Keyed by the same Discern "rf_remote"; these three texts are what the search page shows
        // and what the readDown assertion expects, joined by " | ".
        platform.store.addShows.put("rf_remote", new JSONObject(true).fluentPut("AddMainTitle", "添加射频遥控器")
                .fluentPut("AddSubtitle", "开始搜索后按下遥控器的按键").fluentPut("AddButtonName", "开始搜索"));
        // Started before the screens open, so the host's search reply and the frequency it reports
        // can reach the app.
        service = SocketServiceStart.start(platform);
        // The host the add list is opened for, passed as the "data" extra; its id ties the later
        // search to HOST01.
        MHardware master = MHardware.getNullInstance();
        master.setHardwareId("HOST01");
        master.setHardwareName("master");
        master.setHardwareModel("1g");
        master.setHardwareType("智能主机");
        Choose_category_for_master add = Robolectric.buildActivity(Choose_category_for_master.class,
                new Intent(RuntimeEnvironment.getApplication(), Choose_category_for_master.class).putExtra("data", master)).setup().visible().get();
        RecyclerView groups = add.findViewById(R.id.rec_right);
        // The right-hand list and its nested list fill from the platform, so the test waits for a
        // row in both before tapping the nested one.
        SocketServiceStart.waitFor(() -> groups.getChildCount() > 0 && ((ViewGroup) groups.getChildAt(0).findViewById(R.id.rec_right)).getChildCount() > 0);
        tapRow(((ViewGroup) groups.getChildAt(0).findViewById(R.id.rec_right)).getChildAt(0));
        // Each next screen is built from the intent the previous one started, so it carries the
        // extras exactly as the app set them.
        DiyChose_category kinds = Robolectric.buildActivity(DiyChose_category.class, shadowOf(add).getNextStartedActivity()).setup().visible().get();
        tapRow(((RecyclerView) kinds.findViewById(R.id.recyclerView)).getChildAt(0)); // 开关
        IRSerch search = Robolectric.buildActivity(IRSerch.class, shadowOf(kinds).getNextStartedActivity()).setup().get();
        // the search page reads from its title through its words, its animation and the waiting mark to 开始搜索; no 取消 before a search
        LottieAnimationView animation = search.findViewById(R.id.icplat);
        // The title fills and the animation loads asynchronously; asserting before both would read
        // empty text or an animation with no size.
        SocketServiceStart.waitFor(() -> ((TextView) search.findViewById(R.id.tv_title)).length() > 0 && animation.getComposition() != null);
        assertEquals("添加射频遥控器 | 开始搜索后按下遥控器的按键 | 开始搜索", OnPlatform.readDown(search));
        View mark = search.findViewById(R.id.loadingIcon);
        assertTrue("the animation has no room", animation.getHeight() > 0 && !animation.getDrawable().getBounds().isEmpty() && mark.isShown());
        assertTrue(below(search.findViewById(R.id.tv_subtitle), animation) && below(animation, mark) && below(mark, search.findViewById(R.id.fDIY_save)));
        // Starting the search swaps the start button for the cancel group ll_cale; the wait below
        // confirms both changes.
        Finger.tap(search.findViewById(R.id.fDIY_save));
        SocketServiceStart.waitFor(() -> search.findViewById(R.id.ll_cale).isShown() && !search.findViewById(R.id.fDIY_save).isShown());

        // The first number is the frequency the host reports, 433, which the dialog message and
        // the next screen's extra carry.
        host.hearRf(433, 12, 34); // the user's remote, pressed while the host searches
        SocketServiceStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("检测到遥控频率为433MHz", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // 下一步
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(AddDeviceTR.class.getName(), next.getComponent().getClassName());
        // The frequency travels as the string extra "433", not as a number.
        assertEquals("433", next.getStringExtra("frequency"));
    }

    /**
     * An RF remote bound to HOST01 adds a key: the host is told to learn into an address, the
     * heard code is stored against that key, and tapping the key has the host send it.
     */
    @Test
    public void rfRemoteLearnsANewKeyIntoAnAddressOfItsHostAndSendsIt() throws Exception {
        startHost("HOST01");
        // The remote as a child device of the home, bound to HOST01; its hardwareRemark is where
        // the learnt key is written and is polled below.
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "RF01").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareBindHostId", "HOST01").fluentPut("hardwareType", "通用射频").fluentPut("hardwareName", "通用射频"));
        // The platform serves an empty file at this path; each flow that opens ChosePicDiy seeds
        // it first.
        platform.store.file("SrcData/diy/power.png", "");
        service = SocketServiceStart.start(platform);
        // The frequency stored for HOST01 is the one the learn order carries: 433 in "084330001".
        SpUtilsIr.putData(RuntimeEnvironment.getApplication(), "HOST01", "433"); // the host's frequency, found before
        MHardware remote = MHardware.getNullInstance();
        remote.setHardwareId("RF01");
        remote.setHardwareBindHostId("HOST01");
        remote.setHardwareType("通用射频");
        remote.setHardwareName("通用射频");
        // The remote's own RF address, 0C, ends the send order asserted at the end, "0900010C".
        remote.setHardwareRFAddress("0C");
        remote.setHardwareNickname("车库门");
        remote.setHardwareRoom("车库");
        remote.setHardwareBrand("示例");
        // Kept in the app's local database too, as the DIY page works on the stored model of this
        // remote.
        DataBaseUtils.getInstance().insertModel(remote);
        DIYIRFragment diy = Robolectric.buildActivity(DIYIRFragment.class,
                new Intent(RuntimeEnvironment.getApplication(), DIYIRFragment.class).putExtra("data", remote)).setup().get();
        TextView hint = diy.findViewById(R.id.tv_time);
        SocketServiceStart.waitFor(() -> hint.getText().length() > 0); // the home's devices (120) came: the remote's keys are shown

        // a new key: bound to a free address of the host, which is told to learn into it
        Finger.tap(diy.findViewById(R.id.fDIY_add));
        // The first dialog after 添加 asks about the frequency; its button1 goes on with the stored
        // 433.
        Dialog useFrequency = ShadowDialog.getLatestDialog();
        Finger.tap(useFrequency.findViewById(R.id.button1));
        // Traced: "08" to learn, "433" from SpUtilsIr, "0001" the address given to this first key.
        SocketServiceStart.waitFor(() -> sentToHost().equals("084330001"));
        // the host learns ("08"): the learning dialog shows, then the user's remote is pressed at the host
        SocketServiceStart.waitFor(() -> ShadowDialog.getLatestDialog() != useFrequency && ShadowDialog.getLatestDialog().isShowing());
        // Pressed only once the learning dialog is open, so the host is learning when the code
        // arrives; 12 and 34 become the stored key data "[12,34]".
        host.hearRf(433, 12, 34);
        SocketServiceStart.waitFor(() -> shadowOf(diy).peekNextStartedActivity() != null);

        // named and given a picture, it is placed and kept in the remote's remark
        Intent next = shadowOf(diy).getNextStartedActivity();
        // Built visible so the picture pager lays out its grid and its rows can be tapped.
        ChosePicDiy pic = Robolectric.buildActivity(ChosePicDiy.class, next).setup().visible().get();
        ViewGroup pager = (ViewGroup) ((ViewGroup) pic.findViewById(R.id.mGridViewPager)).getChildAt(0);
        SocketServiceStart.waitFor(() -> pager.getChildCount() > 0);
        // Picks the first picture of the first page; tapRow lets the grid's click fire after the
        // pressed state.
        tapRow(((GridView) pager.getChildAt(0)).getChildAt(0));
        ((EditText) pic.findViewById(R.id.aSAdd_name)).setText("开机");
        Finger.tap(pic.findViewById(R.id.tv_add));
        // The store's own object is kept and polled, so the wait sees the remark once the platform
        // updates that record in place.
        JSONObject stored = platform.store.children.get(0);
        SocketServiceStart.waitFor(() -> String.valueOf(stored.getString("hardwareRemark")).contains("开机"));
        // The key's DiyKeyValue is its address at the host, the same "0001" the learn order used.
        assertEquals("0001", JSONObject.parseObject(stored.getString("hardwareRemark")).getJSONArray("RFDiyKeys").getJSONObject(0).getString("DiyKeyValue"));
        assertEquals(1, ((ViewGroup) diy.findViewById(R.id.fDIY_rL_control)).getChildCount());
        // The platform's record of the learnt key; RFstate becomes "1" once the code is stored,
        // and RFrFData holds the heard numbers.
        JSONObject key = platform.store.rfKeys.get(0);
        SocketServiceStart.waitFor(() -> "1".equals(key.getString("RFstate")));
        assertEquals("[12,34]", key.getString("RFrFData"));

        // the key, tapped, orders the host to send it: 09, the key's address at the host, the remote's address
        Finger.tap(((ViewGroup) diy.findViewById(R.id.fDIY_rL_control)).getChildAt(0));
        // Traced: "09" to send, "0001" from the key's DiyKeyValue, "0C" the remote's RF address
        // set above.
        SocketServiceStart.waitFor(() -> host.received.stream().anyMatch(c -> c.contains("\"rf_order\":\"0900010C\"")));
    }

    /** a manipulator controller's 暂停 has its host send the key learnt as its stop: 09, that key's address at the host, the device's address */
    @Test
    public void manipulatorsPauseSendsItsStopKey() throws Exception {
        // Three keys of RF02 are already learnt at HOST01, at addresses 0001 to 0003 in the order
        // of their key ids.
        startHost("HOST01");
        for (String[] key : new String[][]{{"10100301", "0001"}, {"10100302", "0002"}, {"10100303", "0003"}}) {
            platform.store.rfKeys.add(new JSONObject(true).fluentPut("RFhardwareId", "RF02").fluentPut("RFkeyId", key[0])
                    .fluentPut("RFbindHostId", "HOST01").fluentPut("RFbindHostAddress", key[1]).fluentPut("RFstate", "1"));
        }
        service = SocketServiceStart.start(platform);
        MHardware arm = MHardware.getNullInstance();
        arm.setHardwareId("RF02");
        arm.setHardwareBindHostId("HOST01");
        arm.setHardwareType("机械手控制器");
        arm.setHardwareName("manip_ctler");
        arm.setHardwareRFAddress("0C");
        arm.setHardwareNickname("机械手");
        arm.setHardwareRoom("客厅");
        IRControlMainp remote = Robolectric.buildActivity(IRControlMainp.class,
                new Intent(RuntimeEnvironment.getApplication(), IRControlMainp.class).putExtra("data", arm)).setup().get();
        // The page's WebKeyModel field is read by reflection; three entries mean the key list came
        // from the platform, so the stop button has a key to send.
        SocketServiceStart.waitFor(() -> ((List<?>) ReflectionHelpers.getField(remote, "WebKeyModel")).size() == 3);
        Finger.tap(remote.findViewById(R.id.ll_stop));
        // The stop key here is the one at address 0003, so the order reads "09" + "0003" + the
        // device's "0C".
        SocketServiceStart.waitFor(() -> host.received.stream().anyMatch(c -> c.contains("\"rf_order\":\"0900030C\"")));
    }

    /** a key bound anew (its value "0") takes a new address; a key relearnt after it in edit mode keeps its own */
    @Test
    public void rfKeyRelearntAfterAnotherWasBoundKeepsItsAddress() throws Exception {
        startHost("HOST01");
        // 开 has DiyKeyValue "0", no address at the host yet; 关 is already bound at 0002, as the
        // key record below also says.
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "RF01").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareBindHostId", "HOST01").fluentPut("hardwareType", "通用射频").fluentPut("hardwareName", "通用射频")
                .fluentPut("hardwareRemark", "{\"RFDiyKeys\":[{\"DiyKeyId\":1000,\"DiyKeyName\":\"开\",\"DiyKeyValue\":\"0\",\"DiyKeyX\":0.02,"
                        + "\"DiyKeyY\":0.05},{\"DiyKeyId\":1001,\"DiyKeyName\":\"关\",\"DiyKeyValue\":\"0002\",\"DiyKeyX\":0.02,\"DiyKeyY\":0.15}]}"));
        // The platform's record for 关 (key id 1001) at 0002, so that address counts as taken when
        // 开 is bound.
        platform.store.rfKeys.add(new JSONObject(true).fluentPut("RFhardwareId", "RF01").fluentPut("RFkeyId", "1001")
                .fluentPut("RFbindHostId", "HOST01").fluentPut("RFbindHostAddress", "0002").fluentPut("RFstate", "1"));
        service = SocketServiceStart.start(platform);
        // The screen size the DIY pages read from CValue; the saved-place test checks a key's X as
        // a share of this width, 10 px giving 10/1080.
        CValue.AppInfo.W = 1080;
        CValue.AppInfo.H = 1728;
        SpUtilsIr.putData(RuntimeEnvironment.getApplication(), "HOST01", "433");
        MHardware remote = MHardware.getNullInstance();
        remote.setHardwareId("RF01");
        remote.setHardwareBindHostId("HOST01");
        remote.setHardwareType("通用射频");
        remote.setHardwareName("通用射频");
        remote.setHardwareRFAddress("0C");
        remote.setHardwareBrand("示例");
        DataBaseUtils.getInstance().insertModel(remote);
        DIYIRFragment diy = Robolectric.buildActivity(DIYIRFragment.class,
                new Intent(RuntimeEnvironment.getApplication(), DIYIRFragment.class).putExtra("data", remote)).setup().get();
        ViewGroup keys = diy.findViewById(R.id.fDIY_rL_control);
        SocketServiceStart.waitFor(() -> keys.getChildCount() == 2);

        Finger.tap(keys.getChildAt(0)); // 开 has no address: bound anew, then learnt
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        // Two dialogs come for an unbound key: the first to bind it, the second to learn at 433.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // at the host's frequency, 433
        // "084330001": 0002 belongs to 关, so 开 is given 0001; the dialog must be open before the
        // code is heard.
        SocketServiceStart.waitFor(() -> sentToHost().equals("084330001") && ShadowDialog.getLatestDialog().isShowing());
        host.hearRf(433, 12, 34);
        SocketServiceStart.waitFor(() -> platform.store.rfKeys.stream().anyMatch(k -> "[12,34]".equals(k.getString("RFrFData"))));

        Finger.tap(diy.findViewById(R.id.binaji)); // edit mode: 关 is learnt again into its own address
        // In edit mode a single dialog precedes learning, unlike the two for an unbound key.
        Finger.tap(keys.getChildAt(1));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        // "084330002": 关 learns into the address it already had, not a new one.
        SocketServiceStart.waitFor(() -> sentToHost().equals("084330002") && ShadowDialog.getLatestDialog().isShowing());
        host.hearRf(433, 56, 78);
        SocketServiceStart.waitFor(() -> platform.store.rfKeys.stream().anyMatch(k -> "[56,78]".equals(k.getString("RFrFData"))));
        // The record holding the relearnt code [56,78] must still be at 0002.
        assertEquals("0002", platform.store.rfKeys.stream().filter(k -> "[56,78]".equals(k.getString("RFrFData")))
                .findFirst().get().getString("RFbindHostAddress"));
    }

    /**
     * A LoRa scene panel found through a host is saved as a child of that host; no socket service
     * or WifiModule takes part, only the platform and the local database.
     */
    @Test
    public void loraScenePanelPairedThroughItsHostIsAddedToTheHome() throws Exception {
        // The host exists for the platform only as a record; no module is started.
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "HOST01").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareType", "智能主机"));
        // This local MHardware shadows the host field, so the field stays null and tearDown skips
        // stopping a module.
        MHardware host = MHardware.getNullInstance();
        host.setHardwareId("HOST01");
        host.setHardwareRFAddress("0A0B");
        // the host's report of the panel that answered its pairing (SerchLoarSecen passes it on)
        String found = "{\"name\":\"m-scene-4k\",\"sub_id\":\"1765900000000\",\"version\":\"1.2\"}";
        // The panel report goes in as "jsonObject": its sub_id is the hardwareId looked up below,
        // and for name m-scene-4k the model asserted is "4k".
        BindingLoarSecenModuleActivity bind = Robolectric.buildActivity(BindingLoarSecenModuleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindingLoarSecenModuleActivity.class)
                        .putExtra("data", host).putExtra("jsonObject", found)).setup().get();
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiName)).setText("情景面板");
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiPassword)).setText("客厅");
        // The two text fields took the panel's nickname, checked at the end, and its room; saving
        // sends the panel to the platform and stores it locally.
        Finger.tap(bind.findViewById(R.id.fDIY_save));

        SocketServiceStart.waitFor(() -> DataBaseUtils.getInstance().loadModelByHardid("1765900000000") != null);
        // The first child is the panel, as the store held no children before.
        JSONObject panel = platform.store.children.get(0);
        assertEquals("HOST01", panel.getString("hardwareBindHostId"));
        assertEquals("4k", panel.getString("hardwareModel"));
        assertEquals("情景面板", DataBaseUtils.getInstance().loadModelByHardid("1765900000000").getHardwareNickname());
    }

    /**
     * A DIY remote (ChoseDiyknow -> DIYFragmentSave): the host learns a key, which is named and given a
     * picture (ChosePicDiy); saved (207), the remote's page has the host send the key's code.
     */
    @Test
    public void diyRemoteKeyLearntThroughTheHostIsSavedAndSent() throws Exception {
        // The host's id reaches ChoseDiyknow through host.id in the master below, so learning goes
        // to this module.
        startHost("IRHOST01");
        platform.store.file("SrcData/diy/power.png", "");
        service = SocketServiceStart.start(platform);
        CValue.AppInfo.W = 1080; // the screen, as MainActivity measures it
        CValue.AppInfo.H = 1728;
        MHardware master = MHardware.getNullInstance();
        master.setHardwareId(host.id);
        master.setHardwareName("master");
        master.setHardwareModel("1g");
        master.setHardwareType("智能主机");
        master.setHardwareConnectState(true);
        // This page takes the host under the "MHardware" key, not the "data" key the other screens
        // use.
        ChoseDiyknow chose = Robolectric.buildActivity(ChoseDiyknow.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoseDiyknow.class).putExtra("MHardware", master)).setup().get();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // the first-use notice over the page: 知道了
        Finger.tap(chose.findViewById(R.id.bt2));
        // bt2 started DIYFragmentSave for a new DIY remote on this host.
        DIYFragmentSave diy = Robolectric.buildActivity(DIYFragmentSave.class, shadowOf(chose).getNextStartedActivity()).setup().get();
        Finger.tap(diy.findViewById(R.id.fDIY_add));
        // the user points the remote once the app shows that the host learns ("03"): a key heard at once could reach the
        // app in the same socket read as that report, where the app takes only the first message of two
        SocketServiceStart.waitFor(() -> host.learning != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_time) != null);
        LottieAnimationView animation = ShadowDialog.getLatestDialog().findViewById(R.id.icplat); // the learning dialog's hand
        // The learning dialog's animation must be loaded and laid out before the code is heard.
        SocketServiceStart.waitFor(() -> animation.getComposition() != null && animation.getHeight() > 0
                && !animation.getDrawable().getBounds().isEmpty());
        host.hear(5, 6, 7); // the user's remote pressed at the host

        SocketServiceStart.waitFor(() -> shadowOf(diy).peekNextStartedActivity() != null);
        ChosePicDiy pic = Robolectric.buildActivity(ChosePicDiy.class, shadowOf(diy).getNextStartedActivity()).setup().visible().get();
        ViewGroup pager = (ViewGroup) ((ViewGroup) pic.findViewById(R.id.mGridViewPager)).getChildAt(0);
        SocketServiceStart.waitFor(() -> pager.getChildCount() > 0);
        tapRow(((GridView) pager.getChildAt(0)).getChildAt(0));
        ((EditText) pic.findViewById(R.id.aSAdd_name)).setText("开机");
        Finger.tap(pic.findViewById(R.id.tv_add));
        Finger.tap((View) ReflectionHelpers.getField(diy, "fDIY_save")); // the keys' own views reuse its id
        // Saving the remote starts SaveInfraredActivity, which takes the name and room and sends
        // the new remote to the platform.
        SaveInfraredActivity save = Robolectric.buildActivity(SaveInfraredActivity.class, shadowOf(diy).getNextStartedActivity()).setup().get();
        ((TextView) save.findViewById(R.id.aSWIFI_wifiName)).setText("万能遥控");
        ((TextView) save.findViewById(R.id.aSWIFI_wifiPassword)).setText("客厅");
        Finger.tap(save.findViewById(R.id.fDIY_save));
        // The platform's children list stays empty until the save lands; its first entry's
        // hardwareId names the new remote.
        SocketServiceStart.waitFor(() -> !platform.store.children.isEmpty());
        String id = platform.store.children.get(0).getString("hardwareId");
        SocketServiceStart.waitFor(() -> DataBaseUtils.getInstance().loadModelByHardid(id) != null);

        // The remote's page, opened from the model saved locally, lays out the key saved with it.
        DIYFragment page = Robolectric.buildActivity(DIYFragment.class, new Intent(RuntimeEnvironment.getApplication(), DIYFragment.class)
                .putExtra("data", DataBaseUtils.getInstance().loadModelByHardid(id))).setup().get();
        ViewGroup keys = page.findViewById(R.id.fDIY_rL_control);
        SocketServiceStart.waitFor(() -> keys.getChildCount() == 1);
        Finger.tap(keys.getChildAt(0));
        // Tapping the key sends its stored code; the frame must carry rf_data [5,6,7], the numbers
        // the host heard.
        SocketServiceStart.waitFor(() -> host.irFrames.stream().anyMatch(f -> "[5,6,7]".equals(String.valueOf(f.get("rf_data")))));
    }

    /** a DIY remote's key keeps the place it was put at when saved: its position goes to the platform as a share of the screen once */
    @Test
    public void diyRemoteKeySavedKeepsItsPlace() throws Exception {
        // The same learning flow as the test before, stopping at the intent that carries the saved
        // remote.
        startHost("IRHOST01");
        platform.store.file("SrcData/diy/power.png", "");
        service = SocketServiceStart.start(platform);
        CValue.AppInfo.W = 1080;
        CValue.AppInfo.H = 1728;
        MHardware master = MHardware.getNullInstance();
        master.setHardwareId(host.id);
        master.setHardwareName("master");
        master.setHardwareType("智能主机");
        master.setHardwareConnectState(true);
        ChoseDiyknow chose = Robolectric.buildActivity(ChoseDiyknow.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoseDiyknow.class).putExtra("MHardware", master)).setup().get();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        Finger.tap(chose.findViewById(R.id.bt2));
        DIYFragmentSave diy = Robolectric.buildActivity(DIYFragmentSave.class, shadowOf(chose).getNextStartedActivity()).setup().get();
        Finger.tap(diy.findViewById(R.id.fDIY_add));
        SocketServiceStart.waitFor(() -> host.learning != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_time) != null);
        host.hear(5, 6, 7);
        SocketServiceStart.waitFor(() -> shadowOf(diy).peekNextStartedActivity() != null);
        ChosePicDiy pic = Robolectric.buildActivity(ChosePicDiy.class, shadowOf(diy).getNextStartedActivity()).setup().visible().get();
        ViewGroup pager = (ViewGroup) ((ViewGroup) pic.findViewById(R.id.mGridViewPager)).getChildAt(0);
        SocketServiceStart.waitFor(() -> pager.getChildCount() > 0);
        tapRow(((GridView) pager.getChildAt(0)).getChildAt(0));
        ((EditText) pic.findViewById(R.id.aSAdd_name)).setText("开机");
        Finger.tap(pic.findViewById(R.id.tv_add)); // the new key is put 10 px from the left
        Finger.tap((View) ReflectionHelpers.getField(diy, "fDIY_save"));
        // The remote passed on in the "data" extra; its hardwareRemark holds the keys as JSON.
        MHardware saved = (MHardware) shadowOf(diy).getNextStartedActivity().getSerializableExtra("data");
        JSONObject key = JSONObject.parseObject(saved.getHardwareRemark()).getJSONArray("infraredDiyKeys").getJSONObject(0);
        // The saved X is the key's left offset over the screen width: 10 px over 1080 gives about
        // 0.009259, compared within 1e-6.
        assertEquals(10f / 1080, key.getFloatValue("infraredDiyKeyX"), 1e-6);
    }

    /**
     * A DIY remote's page (DIYFragment) learning a new key: the learning dialog says first what to do, above its
     * hand, the seconds and 取消; 取消 closes it and the page has the host end learning ("07").
     */
    @Test
    public void learningCancelledOnItsDialogEndsAtTheHost() throws Exception {
        // A DIY infrared remote already bound to the host, in both the platform's list and the
        // local database.
        startHost("IRHOST01");
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "DIY01").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareBindHostId", host.id).fluentPut("hardwareType", "通用红外"));
        service = SocketServiceStart.start(platform);
        MHardware remote = MHardware.getNullInstance();
        remote.setHardwareId("DIY01");
        remote.setHardwareBindHostId(host.id);
        remote.setHardwareType("通用红外");
        remote.setHardwareNickname("万能遥控");
        remote.setHardwareRoom("客厅");
        DataBaseUtils.getInstance().insertModel(remote);
        DIYFragment page = Robolectric.buildActivity(DIYFragment.class, new Intent(RuntimeEnvironment.getApplication(), DIYFragment.class)
                .putExtra("data", remote)).setup().get();
        // 添加 has the host start learning, which sets host.learning, and opens the learning dialog.
        Finger.tap(page.findViewById(R.id.fDIY_add));
        SocketServiceStart.waitFor(() -> host.learning != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cansle) != null);
        Dialog learn = ShadowDialog.getLatestDialog();
        LottieAnimationView animation = learn.findViewById(R.id.icplat);
        SocketServiceStart.waitFor(() -> animation.getComposition() != null && animation.getHeight() > 0);
        String read = OnPlatform.readDown(learn.getWindow().getDecorView()); // the seconds count down as the animation plays
        // Read top to bottom: the instruction, the seconds in brackets, then 取消.
        assertTrue(read, read.matches("正在学习，请对准主机按下遥控器按键 \\| \\(\\d+s\\) \\| 取消"));
        assertTrue(below(learn.findViewById(R.id.tv_title), animation));

        Finger.tap(learn.findViewById(R.id.tv_cansle));
        // The dialog closes at once on the tap; the end-learning order reaches the host later,
        // hence the wait below.
        assertFalse(learn.isShowing());
        // Learning must have ended at the module and an infrared frame with rf_order "07" must
        // have arrived.
        SocketServiceStart.waitFor(() -> host.learning == null && host.irFrames.stream().anyMatch(f -> "07".equals(f.getString("rf_order"))));
    }

    /** a DIY remote's page opened offline, so without the home's list (120), saves a newly learnt key beside the key it had */
    @Test
    public void diyRemoteOpenedOfflineSavesALearntKeyBesideItsKeys() throws Exception {
        startHost("IRHOST01");
        // One key already on the remote, 关机, with its code; the new key must be saved alongside
        // it.
        String remark = "{\"infraredDiyKeys\":[{\"infraredDiyKeyName\":\"关机\",\"infraredDiyKeyX\":0.1,"
                + "\"infraredDiyKeyY\":0.2,\"infraredDiyKeyValue\":[38,0,152]}]}";
        // Kept and polled below, so the wait sees the platform's update to this same record.
        JSONObject stored = new JSONObject(true).fluentPut("hardwareId", "DIY01").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareBindHostId", host.id).fluentPut("hardwareType", "通用红外").fluentPut("hardwareRemark", remark);
        platform.store.children.add(stored);
        platform.store.file("SrcData/diy/power.png", "");
        service = SocketServiceStart.start(platform);
        CValue.AppInfo.W = 1080;
        CValue.AppInfo.H = 1728;
        MHardware remote = MHardware.getNullInstance();
        remote.setHardwareId("DIY01");
        remote.setHardwareBindHostId(host.id);
        remote.setHardwareType("通用红外");
        remote.setHardwareNickname("万能遥控");
        remote.setHardwareRoom("客厅");
        remote.setHardwareRemark(remark);
        DataBaseUtils.getInstance().insertModel(remote);
        // The active network is removed only while the page is built, so it opens offline without
        // the home's list; it is put back at once so learning and saving can reach the platform.
        ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        DIYFragment page = Robolectric.buildActivity(DIYFragment.class, new Intent(RuntimeEnvironment.getApplication(), DIYFragment.class)
                .putExtra("data", remote)).setup().get();
        shadowOf(net).setActiveNetworkInfo(online);
        Finger.tap(page.findViewById(R.id.fDIY_add));
        SocketServiceStart.waitFor(() -> host.learning != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_time) != null);
        host.hear(5, 6, 7);
        SocketServiceStart.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        ChosePicDiy pic = Robolectric.buildActivity(ChosePicDiy.class, shadowOf(page).getNextStartedActivity()).setup().visible().get();
        ViewGroup pager = (ViewGroup) ((ViewGroup) pic.findViewById(R.id.mGridViewPager)).getChildAt(0);
        SocketServiceStart.waitFor(() -> pager.getChildCount() > 0);
        tapRow(((GridView) pager.getChildAt(0)).getChildAt(0));
        ((EditText) pic.findViewById(R.id.aSAdd_name)).setText("开机");
        Finger.tap(pic.findViewById(R.id.tv_add));
        SocketServiceStart.waitFor(() -> stored.getString("hardwareRemark").contains("开机"));
        // The remark still holds 关机 beside the new 开机, so the offline page kept the key it had
        // when it saved.
        assertTrue(stored.getString("hardwareRemark"), stored.getString("hardwareRemark").contains("关机"));
    }

    /**
     * 查看说明 on ChoseDiyknow opens the explanation: its pages' buttons say where they lead (the difference, the
     * questions, then adding an infrared or an RF remote through ChoseInfMaster) and each back shows its arrow.
     */
    @Test
    public void explanationPagesLeadToTheRemoteKinds() throws Exception {
        // Started with no extras; the first-use notice shows over it as in the other ChoseDiyknow
        // tests.
        ChoseDiyknow chose = Robolectric.buildActivity(ChoseDiyknow.class).setup().get();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // the first-use notice: 知道了
        // The title bar's image is checked here, as opened() checks the back arrow on each later
        // page.
        assertNotNull(((ImageView) chose.findViewById(R.id.bTitlebas)).getDrawable());
        Finger.tap(chose.findViewById(R.id.bt1));
        ChoseDiyknow1 intro = opened(ChoseDiyknow1.class);
        assertEquals("红外遥控和射频遥控有什么区别", text(intro, R.id.bt1));
        Finger.tap(intro.findViewById(R.id.bt1));
        ChoseDiyknow2 difference = opened(ChoseDiyknow2.class);
        assertEquals("知道了，返回", text(difference, R.id.bt1));
        Finger.tap(difference.findViewById(R.id.bt1));
        // 知道了，返回 finishes the difference page, leaving the intro page for its second button.
        assertTrue(difference.isFinishing());
        assertEquals("帮我判断遥控器类型", text(intro, R.id.bt2));
        Finger.tap(intro.findViewById(R.id.bt2));
        ChoseDiyknow3 flash = opened(ChoseDiyknow3.class);
        assertEquals("看不到，下一步", text(flash, R.id.bt2));
        Finger.tap(flash.findViewById(R.id.bt2));
        ChoseDiyknow4 wall = opened(ChoseDiyknow4.class);
        assertEquals("能，添加射频遥控（RF）", text(wall, R.id.bt1));
        Finger.tap(wall.findViewById(R.id.bt1));
        // 能 on the wall page sends an RF remote, 通用射频, on to ChoseInfMaster.
        assertEquals("通用射频", added().getHardwareType());
        assertNotNull(((ImageView) wall.findViewById(R.id.bTitle_backs)).getDrawable());
        // The back arrow finishes the wall page; the flash page remains and its first button is
        // tried next.
        Finger.tap(wall.findViewById(R.id.bTitle_backs));
        assertTrue(wall.isFinishing());
        assertEquals("能看到，添加红外遥控", text(flash, R.id.bt1));
        Finger.tap(flash.findViewById(R.id.bt1));
        // 能看到 sends an infrared remote, 通用红外, on to ChoseInfMaster.
        assertEquals("通用红外", added().getHardwareType());
    }

    /**
     * Takes the next started intent from the application, whichever page started it, checks it
     * opens the expected class, builds that page and checks its back arrow has an image.
     */
    private static <T extends Activity> T opened(Class<T> page) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(page, next).setup().get();
        assertNotNull(((ImageView) screen.findViewById(R.id.bTitle_backs)).getDrawable());
        return screen;
    }

    /** the remote that the explanation sends on to choosing its host */
    private static MHardware added() {
        // Takes the next started intent, checks it opens ChoseInfMaster, and returns the remote it
        // carries as "data" for the caller to check its type.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChoseInfMaster.class.getName(), next.getComponent().getClassName());
        return (MHardware) next.getSerializableExtra("data");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** a finger's tap on a list's row: the list clicks it once the row's pressed state has shown */
    private static void tapRow(View row) {
        // Finger.tap alone leaves the row's click pending; idling the main looper for the
        // pressed-state duration lets the list deliver it before the next step.
        Finger.tap(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /**
     * Counts the adapter's items rather than child views, so rows not yet laid out still count.
     */
    private static int count(ActivityController<?> screen, int list) {
        return ((RecyclerView) screen.get().findViewById(list)).getAdapter().getItemCount();
    }

    /**
     * A DIY remote is offered as a cloud template, shows under review, and once approved lists in
     * the cloud list and opens with its one key.
     */
    @Test
    public void offeredRemoteListsUnderReviewThenApprovedOpensWithItsKeys() throws Exception {
        // One key, 开机, whose name the save screen shows at the end.
        String remark = "{\"infraredDiyKeys\":[{\"infraredDiyKeyId\":\"1001\",\"infraredDiyKeyName\":\"开机\",\"infraredDiyKeyX\":0.1,"
                + "\"infraredDiyKeyY\":0.2,\"infraredDiyKeyValue\":[38,0,152]}]}";
        // hardwareModel "diy_tv" is the model the list page is opened for below.
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "DIY01").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareType", "通用红外").fluentPut("hardwareModel", "diy_tv").fluentPut("hardwareRemark", remark));
        MHardware remote = MHardware.getNullInstance();
        remote.setHardwareId("DIY01");
        remote.setHardwareType("通用红外");
        remote.setHardwareName("-33554432");
        remote.setHardwareNickname("电视");
        remote.setHardwareRoom("客厅");
        Detailsdevice details = Robolectric.buildActivity(Detailsdevice.class,
                new Intent(RuntimeEnvironment.getApplication(), Detailsdevice.class).putExtra("data", remote)).setup().get();
        Finger.tap(details.findViewById(R.id.cusUpDiyModel)); // not offered yet (803 GetCloudTemplateById): the upload screen opens
        SocketServiceStart.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        // The upload screen takes the template's brand, model and nickname; the nickname 客厅电视 is
        // the name the cloud row passes on later.
        UpCloudActivity up = Robolectric.buildActivity(UpCloudActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        ((EditText) up.findViewById(R.id.hardwareBrand)).setText("索尼");
        ((EditText) up.findViewById(R.id.hardwareModel)).setText("KD-55");
        ((EditText) up.findViewById(R.id.hardwareNickname)).setText("客厅电视");
        Finger.tap(up.findViewById(R.id.tvComit));
        // Submitting finishes the upload screen once it is done with the platform, which the wait
        // confirms.
        SocketServiceStart.waitFor(up::isFinishing);
        Finger.tap(details.findViewById(R.id.cusUpDiyModel)); // offered: it is under review
        SocketServiceStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText()).equals("模板审核中，请耐心等待"));

        // The category item the list page opens with: type 通用红外 and model diy_tv, as the offered
        // remote has.
        ScrollItemBean item = new ScrollItemBean(true, "通用红外", "", "", "电视", "", "", "diy_tv");
        ActivityController<DiyUserModelActivity> list = Robolectric.buildActivity(DiyUserModelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiyUserModelActivity.class).putExtra("ScrollItemBean", item)).setup().visible();
        // The template is listed under review in listshenhe and not yet in listCloud.
        SocketServiceStart.waitFor(() -> count(list, R.id.listshenhe) == 1);
        assertEquals(0, count(list, R.id.listCloud));

        platform.store.templates.get(0).put("TemplateState", "1"); // the platform's reviewer approves it
        // Pausing and resuming has the page load its lists again, now seeing the approved state.
        list.pause().resume();
        SocketServiceStart.waitFor(() -> count(list, R.id.listCloud) == 1 && count(list, R.id.listshenhe) == 0);
        Finger.tap(((RecyclerView) list.get().findViewById(R.id.listCloud)).getChildAt(0));

        Intent next = shadowOf(list.get()).getNextStartedActivity();
        // Opening the approved template starts DiyUserModelSaveActivity with the nickname given at
        // upload as its name.
        assertEquals("客厅电视", next.getStringExtra("name"));
        DiyUserModelSaveActivity save = Robolectric.buildActivity(DiyUserModelSaveActivity.class, next).setup().get();
        ViewGroup keys = save.findViewById(R.id.fDIY_rL_control);
        SocketServiceStart.waitFor(() -> keys.getChildCount() == 1);
        // The template's one key is laid out with its name on fTV_mute.
        assertEquals("开机", ((TextView) keys.getChildAt(0).findViewById(R.id.fTV_mute)).getText().toString());
    }

    /** A cloud template picked with no remote of the user's behind it: its 添加按键 opens the host chooser (ChoseDiyknow). */
    @Test
    public void cloudTemplatesAddKeyOpensTheHostChooser() {
        // Opened with only the template id, its name and nickname, and no remote of the user's in
        // the intent; no platform data or service is needed.
        DiyUserModelSaveActivity save = Robolectric.buildActivity(DiyUserModelSaveActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DiyUserModelSaveActivity.class).putExtra("coludTemplateID", "1").putExtra("name", "客厅电视").putExtra("nikename", "电视")).setup().get();
        Finger.tap(save.findViewById(R.id.tv_addhardwer));
        // 添加按键 with no remote behind the template starts ChoseDiyknow to pick a host.
        assertEquals(ChoseDiyknow.class.getName(), shadowOf(save).getNextStartedActivity().getComponent().getClassName());
    }
}
