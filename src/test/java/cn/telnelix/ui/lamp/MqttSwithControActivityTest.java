package cn.telnelix.ui.lamp;

import static com.fenrotor.chuguansmart.View.activity.home.HomeListControTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.ui.addhardwer.HardwerBindingActivity;
import cn.telnelix.ui.lamp.cgmq_switch.T4.FragmentT4Screen;
import cn.telnelix.ui.lamp.cgmq_switch.T4.MqSwitchT4BgActivity;
import cn.telnelix.utils.MqttHardwareUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.View.HomeFragment.DeviceFragmentChild;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCaptureAddHard;
import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AESUtils;
import com.fenrotor.devices.MqttDevice;
import com.fenrotor.platform.PlatformServer;

import java.time.Duration;
import java.util.HexFormat;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 15: an MQTT switch opened from the device list turns the device on and shows what the device reports. */
@RunWith(RobolectricTestRunner.class)
public class MqttSwithControActivityTest extends MqttStandIns {
    private MqttDevice device;
    private MqttDevice panel;
    private MHardware hardware;
    private MHardware t4s;
    private PlatformServer platform;
    private String lastStarted;

    @Override
    protected void startDevices() throws Exception {
        device = new MqttDevice("cgmq-switch-2g", "SW1").start(brokerUri);
        hardware = addDevice("SW1", "cgmq-switch-2g", "mqtt", null, 2);
        panel = new MqttDevice("cgmq-t4s-1g", "T4S1").start(brokerUri);
        t4s = addDevice("T4S1", "cgmq-t4s-1g", "mqtt", null, 3);
        platform = PlatformServer.start(0, -1);
        platform.store.devices.add(new JSONObject(true).fluentPut("hardwareId", "T4S1").fluentPut("hardwareHomeId", "home1")
                .fluentPut("DeviceModelFullName", "cgmq-t4s-1g"));
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
    }

    @After
    public void stopDevice() throws Exception {
        device.stop();
        panel.stop();
        platform.stop();
    }

    @Test
    public void keyTurnsTheDeviceOnAndTheScreenShowsItsReport() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        MqttSwithControActivity screen = startedScreen(MqttSwithControActivity.class);
        ImageView key1 = screen.findViewById(R.id.switchKey1);
        ImageView lamp1 = screen.findViewById(R.id.iv_swich1);

        Finger.tap(key1);
        waitFor(() -> Integer.valueOf(1).equals(device.attributes.get("powerstate_1")));
        waitFor(() -> shadowOf(key1.getDrawable()).getCreatedFromResId() == R.mipmap.pic_open_swich);
        assertEquals(R.mipmap.pic_liang, shadowOf(lamp1.getDrawable()).getCreatedFromResId());
    }

    /** 断电记忆: the way's row opens its three power-on states by their words; the one tapped is set on the device */
    @Test
    public void aWaysPowerOnStateIsChosenByItsWord() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        MqttSwithControActivity screen = startedScreen(MqttSwithControActivity.class);
        Finger.tap(screen.findViewById(R.id.ivshangdian));
        RecyclerView ways = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_tuijian);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cMenu_menuTxt));
        shadowOf(Looper.getMainLooper()).idle();
        TextView memory = ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_3);
        assertEquals("断电记忆", memory.getText().toString());
        Finger.tap(memory);
        waitFor(() -> Integer.valueOf(2).equals(device.attributes.get("powerOffMemory_1")));
    }

    /**
     * a T4s panel opens from its tile with the key that adds a card; a way put on it goes to the platform, the page
     * lists its card when it comes back, and the card switches that way on the panel
     */
    @Test
    public void aT4sPanelOpensWithItsKeys() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(t4s, RuntimeEnvironment.getApplication(), false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MqttSwithControActivity> page = Robolectric.buildActivity(MqttSwithControActivity.class, opened).setup().visible();
        RecyclerView keys = page.get().findViewById(R.id.recyclerView);
        waitFor(() -> "添加按键".equals(key(keys, 0)));
        Finger.tap(keys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image_bg));
        Dialog ways = ShadowDialog.getLatestDialog();
        assertTrue(ways.findViewById(R.id.tv_way3).isShown()); // the panel's ways to put a key on
        Finger.tap(ways.findViewById(R.id.tv_way1));

        waitFor(() -> platform.store.screenButtons.size() == 1); // then the page that names the way's device opens
        waitFor(() -> startedLast(AddMqttChildActivity.class));
        page.pause().resume();
        waitFor(() -> "第一路".equals(key(keys, 0)) && "添加按键".equals(key(keys, 1)));
        Finger.tap(keys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image_bg));
        waitFor(() -> Integer.valueOf(1).equals(panel.attributes.get("powerstate_1")));
    }

    /** the T4s panel's background page is made again, as after a rotation: its two screens' pages come back */
    @Test
    public void theT4sBackgroundPageIsMadeAgain() throws Exception {
        ActivityController<MqSwitchT4BgActivity> bg = Robolectric.buildActivity(MqSwitchT4BgActivity.class, new Intent().putExtra("data", t4s)).setup().visible();
        bg.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = bg.get().getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        for (Fragment page : pages) assertTrue(page instanceof FragmentT4Screen && page.getView() != null);
    }

    /**
     * a T4s panel added by its QR code (800 GetNeedAddCenterInfo, 126: the panel reported itself online, 800 AddDevice),
     * an empty name refused; its tile follows the panel and a tap on it, and after the app starts again (800
     * GetDeviceByHomeId) the tile still follows the panel when the room page is pulled
     */
    @Test
    public void aT4sPanelAddedByItsQrCodeHasATileThatFollowsIt() throws Exception {
        platform.store.homes.put("home1", new JSONObject(true).fluentPut("HomeId", "home1"));
        MqttDevice added = new MqttDevice("cgmq-t4s-1g", "T4S2");
        added.cloud = platform.store::moduleOnline;
        added.start(brokerUri);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String qr = "https://www.device-portal.example/?d=cgmq-t4s-1g&id=" + HexFormat.of().formatHex(AESUtils.encrypt("T4S2"));
        MipcaActivityCaptureAddHard scan = Robolectric.buildActivity(MipcaActivityCaptureAddHard.class, new Intent().putExtra("resultString", qr)).setup().get();
        waitFor(() -> OnPlatform.readDown(scan).contains("T4s智能面板"));
        // the page reads from the model's name through its picture, which the platform serves, to 下一步
        ImageView picture = scan.findViewById(R.id.iv_qr_ok);
        waitFor(() -> picture.getDrawable() != null);
        String read = OnPlatform.readDown(scan);
        assertTrue(read, read.indexOf("T4s智能面板") < read.indexOf("下一步"));
        assertTrue(picture.isShown() && picture.getHeight() > 0 && picture.getWidth() > 0);
        assertTrue(top(scan.findViewById(R.id.tv_title)) < top(picture) && top(picture) < top(scan.findViewById(R.id.bt_next)));
        Finger.tap(scan.findViewById(R.id.bt_next));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        HardwerBindingActivity bind = startedScreen(HardwerBindingActivity.class);
        waitFor(() -> OnPlatform.readDown(bind).contains("T4s智能面板已连接 | 为T4s智能面板设置名称和房间"));
        for (String name : new String[]{"", "客厅面板"}) { // its own name, typed in the name list's 自定义 row
            Finger.tap(bind.findViewById(R.id.aSWIFI_wifiName));
            RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
            waitFor(() -> names.findViewHolderForAdapterPosition(0) != null);
            Finger.tap(names.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cMenu_menuTxt));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ev_masege)).setText(name);
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
            assertEquals(name.isEmpty() ? "T4s智能面板" : name, ((TextView) bind.findViewById(R.id.aSWIFI_wifiName)).getText().toString());
        }
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        Finger.tap(bind.findViewById(R.id.aSWIFI_wifiPassword));
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        waitFor(() -> rooms.findViewHolderForAdapterPosition(1) != null);
        Finger.tap(rooms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cMenu_menuTxt)); // 客厅
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        waitFor(() -> platform.store.devices.stream().anyMatch(d -> "T4S2".equals(d.getString("hardwareId"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the page subscribes to the panel, then moves on

        View tile = roomTile("客厅面板");
        Finger.tap(tile.findViewById(R.id.iHOverview_wifi_rlswitchs));
        waitFor(() -> Integer.valueOf(1).equals(added.attributes.get("powerstate_1"))
                && "已开启".equals(((TextView) tile.findViewById(R.id.is_open)).getText().toString()));

        // the app starts again: it loads the home's devices from the platform and connects anew
        disconnectApp();
        DemoApp.getInstance().getAppViewModel().GetDeviceHideList();
        waitFor(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue() != null);
        connect();
        View again = roomTile("客厅面板");
        assertEquals("已关闭", ((TextView) again.findViewById(R.id.is_open)).getText().toString());
        Finger.slide(again.getRootView().findViewById(R.id.iv_userpic), 0, 600, 6); // the page pulled down: it asks its devices
        waitFor(() -> "已开启".equals(((TextView) again.findViewById(R.id.is_open)).getText().toString()));
        added.stop();
    }

    /** the room page of 客厅 (DeviceFragmentChild, as the devices tab holds it) and its tile of that name */
    private static View roomTile(String name) throws InterruptedException {
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(SceneTest.Host.PAGE, DeviceFragmentChild.newInstance(new RoomPic("客厅"), 1)).commitNow();
        RecyclerView tiles = host.findViewById(R.id.fHOverview_rV_scene);
        waitFor(() -> tiles.getChildCount() == 1);
        assertTrue(OnPlatform.readDown(tiles.getChildAt(0)).contains(name));
        return tiles.getChildAt(0);
    }

    /** the words of the panel's key at that place, null while it is not laid out */
    private static String key(RecyclerView keys, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the keys' layout pass
        RecyclerView.ViewHolder holder = keys.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_childname)).getText().toString();
    }

    /** whether the screen started last is this one */
    private boolean startedLast(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) lastStarted = next.getComponent().getClassName();
        return screen.getName().equals(lastStarted);
    }
}
