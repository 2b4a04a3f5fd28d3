package com.fenrotor.chuguansmart.View.activity.music;

import static com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf.AddChildToHostTest.opened;
import static com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf.AddChildToHostTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChoseMaster;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.HostSpeaker;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.devices.YijiaCloud;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The own speaker's search through its host: the speakers in the host's reach are listed, the one linked is connected and saved as the host's. */
@RunWith(RobolectricTestRunner.class)
public class SerchMusicTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server is started in each setUp and stopped in tearDown, so no store clearing is
     * needed between tests.
     */
    private PlatformServer platform;
    private ServiceController<SocketServiceUtils> service;
    private WifiModule module;
    private YijiaCloud vendor;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, 23800);
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        Home home = new Home();
        home.HomeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        home.IsAdmin = "true";
        // Registers hardware HOST01 in the tester's home; the WifiModule below carries the same
        // id, so the platform's host and the simulated module match.
        platform.store.hardware.add(new JSONObject().fluentPut("hardwareId", "HOST01").fluentPut("hardwareHomeId", home.HomeId));
        DemoApp.getInstance().home = home;
        DemoApp.getInstance().holder = "tester";
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        vendor = new YijiaCloud().start(0); // the speakers' vendor cloud U8Userlist asks, which lists none of this account
        AppUri.Vendor.HOST = "127.0.0.1:" + vendor.port();
        // The returned controller is kept so tearDown can stop the service it started.
        service = SocketServiceStart.start(platform);
        module = new WifiModule("HOST01", "master-2g").start(0);
        // Maps the module's id to its local address so the platform can reach the module over the
        // socket.
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        module.speakers.add(new HostSpeaker("A0B1C2D3E4F5", new JSONArray()));
        // Only the second speaker carries a song list; its MAC is the one the tests expect in the
        // second row and then link.
        module.speakers.add(new HostSpeaker("A0B1C2D3E4F6", JSONArray.parseArray("[{\"id\":1,\"alumid\":1,\"name\":\"甜蜜蜜\",\"artist\":\"邓丽君\",\"duration\":180}]")));
    }

    @After
    public void tearDown() throws Exception {
        // Stopping the socket service first keeps it from talking to the platform and the module
        // while they shut down.
        SocketServiceStart.stop(service);
        platform.stop();
        module.stop();
        vendor.stop();
        // AppUri.Vendor.HOST is a static shared with other tests, so it is emptied again here.
        AppUri.Vendor.HOST = "";
    }

    @Test
    public void theHostsSpeakersAreListedAndTheLinkedOneIsSaved() throws Exception {
        MHardware host = MHardware.getNullInstance();
        host.setHardwareId("HOST01");
        host.setHardwareType("智能主机");
        host.setHardwareNickname("主机");
        host.setHardwareRoom("客厅");
        // The host is stored in the local database so that ChoseMaster can list it; the row text
        // "客厅 主机" is built from the room and nickname set above.
        DataBaseUtils.getInstance().insertModel(host);
        // from the add catalogue as the 设备 tab's '+' opens it: 背景音乐 -> 没有品牌 -> 主机背景音乐 -> the host
        Choose_category add = Robolectric.buildActivity(Choose_category.class).setup().get();
        // row and opened are helpers taken from AddChildToHostTest; each screen in this chain is
        // built from the intent that the previous tap started.
        Finger.tap(row(add.findViewById(R.id.category), R.id.left_text, "背景音乐"));
        View group = row(add.findViewById(R.id.rec_right), R.id.right_title, "背景音乐");
        Finger.tap(row(group.findViewById(R.id.rec_right), R.id.right_text, "背景音乐").findViewById(R.id.ll_add));
        // The vendor cloud lists no speaker of this account, so the other-brand key is tapped.
        Finger.tap(Robolectric.buildActivity(U8Userlist.class, opened(U8Userlist.class)).setup().get().findViewById(R.id.tv_other_brand));
        Finger.tap(Robolectric.buildActivity(MusicBrandList.class, opened(MusicBrandList.class)).setup().get().findViewById(R.id.iIBrand_cyratra));
        ChoseMaster hosts = Robolectric.buildActivity(ChoseMaster.class, opened(ChoseMaster.class)).setup().get();
        Finger.tap(row(hosts.findViewById(R.id.rc_name), R.id.text_content, "客厅 主机").findViewById(R.id.ll_father));
        // visible() lets the ListView lay out its rows, and getChildCount below counts only rows
        // that are laid out.
        SerchMusic search = Robolectric.buildActivity(SerchMusic.class, opened(SerchMusic.class)).setup().visible().get();
        // the host is asked to search ("04"); it answers "5" with the MACs in its reach
        ListView rows = search.findViewById(R.id.ll_listmusic);
        // Polls until the host's answer has filled both rows.
        SocketServiceStart.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("1/2", ((TextView) search.findViewById(R.id.fBLearn_brandKeyCount)).getText().toString());
        assertEquals("A0B1C2D3E4F6", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_mac)).getText().toString());

        // linking the second ("02"): the host connects it and answers with its player, and the row shows it connected
        Finger.tap(rows.getChildAt(1).findViewById(R.id.tv_link));
        SocketServiceStart.waitFor(() -> app.getString(R.string.connectioning).contentEquals(
                ((TextView) rows.getChildAt(1).findViewById(R.id.tv_link)).getText()));
        // Only the linked speaker's bound flag must change on the simulated module.
        assertFalse(module.speakers.get(0).bound);
        assertTrue(module.speakers.get(1).bound);
        // The title's right key starts the save screen, with the hardware carrying the linked MAC
        // passed under "data".
        Finger.tap(search.findViewById(R.id.bTitle_right));
        Intent save = shadowOf(app).getNextStartedActivity();
        assertEquals("A0B1C2D3E4F6", ((MHardware) save.getSerializableExtra("data")).getHardwareRemark());
        // saved (207): the speaker is the host's on the platform, and the home's device list (120) holds it
        Finger.tap(Robolectric.buildActivity(SaveMusiceCyraTra.class, save).setup().get().findViewById(R.id.fDIY_save));
        // Waits until the platform has recorded a child device; the check below reads the host id
        // it was bound to.
        SocketServiceStart.waitFor(() -> !platform.store.children.isEmpty());
        assertEquals("HOST01", platform.store.children.get(0).getString("hardwareBindHostId"));
        // Reloads the home's device list so the saved speaker can be looked up in deviceLiveData.
        DemoApp.getInstance().getAppViewModel().GetDeviceHideList();
        SocketServiceStart.waitFor(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue() != null);
        // Takes the first device named "audio"; get() throws if the list holds none, which fails
        // the test.
        assertEquals("A0B1C2D3E4F6", DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue().stream()
                .filter(d -> "audio".equals(d.getHardwareName())).findFirst().get().getHardwareRemark());
    }

    @Test
    public void theSearchRowShowsOnceASpeakerComesInReachAndSearchesAgain() throws Exception {
        // The speakers are copied before clearing so the same two can be brought back into reach
        // later.
        List<HostSpeaker> inReach = new ArrayList<>(module.speakers);
        module.speakers.clear();
        // A bare host with only its id is passed as "data", opening the search page directly
        // instead of through the catalogue.
        MHardware host = new MHardware();
        host.setHardwareId("HOST01");
        SerchMusic search = Robolectric.buildActivity(SerchMusic.class,
                new Intent(app, SerchMusic.class).putExtra("data", host)).setup().visible().get();
        // none in reach: the host answers "8" and the page keeps searching, with no 搜索 to tap (a tap threw then)
        SocketServiceStart.waitFor(() -> module.received.stream().anyMatch(c -> c.contains("\"music_para\":\"04\"")));
        assertFalse(search.findViewById(R.id.llserch).isShown());
        // switched on, the speakers are found by the page's next search ("03", after 7 s); then 搜索 lists them anew
        module.speakers.addAll(inReach);
        ListView rows = search.findViewById(R.id.ll_listmusic);
        SocketServiceStart.waitFor(() -> rows.getChildCount() == 2);
        // Clears the module's received commands so the next wait matches only the "03" sent after
        // the tap.
        module.received.clear();
        Finger.tap(search.findViewById(R.id.tvserch));
        SocketServiceStart.waitFor(() -> module.received.stream().anyMatch(c -> c.contains("\"music_para\":\"03\"")));
        SocketServiceStart.waitFor(() -> rows.getChildCount() == 2);
        // The page must still be open after the tap.
        assertFalse(search.isFinishing());
    }
}
