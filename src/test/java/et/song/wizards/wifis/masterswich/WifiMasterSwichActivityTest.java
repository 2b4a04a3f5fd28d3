package et.song.wizards.wifis.masterswich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsLockdevice;
import com.fenrotor.chuguansmart.View.activity.upvison.UpHardVison;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.AirGatewayModule;
import com.fenrotor.devices.LockModule;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import et.song.wizards.wifis.add_wifichild.Add_Wifichild;
import et.song.wizards.wifis.air.Add_WifiAirchild;
import et.song.wizards.wifis.air.WifiAirDetails;
import et.song.wizards.wifis.curtain.WifiChildCurtain;
import et.song.wizards.wifis.lamp.WifiChildLampActivity;
import et.song.wizards.wifis.lightstrip.WifiLightStrip;
import et.song.wizards.wifis.lock.LockNew;
import et.song.wizards.wifis.lock.LockPwd;
import et.song.wizards.wifis.lock.LockSetPwdonemore;
import et.song.wizards.wifis.lock.LockUserList;
import et.song.wizards.wifis.lock.OpenLockList;
import et.song.wizards.wifis.socket.WifiChildSockSeting;
import et.song.wizards.wifis.socket.WifiChildSocketActivity;
import et.song.wizards.wifis.socket.WifiChildSocketActivityS30;
import et.song.wizards.wifis.socket.WifiChildSocketActivityS31;
import et.song.wizards.wifis.socket.WifiSocketPowerLineActivity;
import et.song.wizards.wifis.yuba.WifiMasterYubaActivity;
import wight.SelectConstrainLayout;

/**
 * Wi-Fi module screens (switch, curtain, socket, lock, AC gateway): their commands go over the socket service to the module,
 * whose state the screens show; the platform keeps the socket's readings and the lock's openings from the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiMasterSwichActivityTest {
    private PlatformServer platform;
    private WifiModule module;
    private ServiceController<SocketServiceUtils> service;

    @Before
    public void setUp() throws Exception {
        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        module = new WifiModule("SW0001", "switch-2g-2w").start(0);
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // the last tap's debounce ends (ButterKnife re-enables taps on the looper), else it drops the next test's first tap
        SocketServiceStart.stop(service);
        module.stop();
        platform.stop();
    }

    @Test
    public void tappingWayOneTurnsTheSwitchOnAndShowsIt() throws Exception {
        WifiMasterSwichActivity activity = twoWaySwitchPage();

        Finger.tap(activity.findViewById(R.id.iHOverview_wifi_ivswitch2));

        SocketServiceStart.waitFor(() -> module.on());
        ImageView way1 = activity.findViewById(R.id.iHOverview_wifi_ivswitch2);
        SocketServiceStart.waitFor(() -> shadowOf(way1.getDrawable()).getCreatedFromResId() == R.mipmap.pic_open_swich);
        assertTrue(module.received.get(1).contains("\"switch1\":\"1\""));
    }

    @Test
    public void aTwoWaySwitchShowsTwoWaysAndWayTwoSwitches() throws Exception {
        WifiMasterSwichActivity activity = twoWaySwitchPage();
        for (int way : new int[]{R.id.iHOverview_wifi_ivswitch3, R.id.iHOverview_wifi_ivswitch4, R.id.tv_childname3, R.id.tv_childname4}) {
            assertEquals(View.GONE, activity.findViewById(way).getVisibility());
        }

        Finger.tap(activity.findViewById(R.id.iHOverview_wifi_ivswitch1));

        SocketServiceStart.waitFor(() -> "1".equals(module.state.getString("switch2")));
    }

    /** way 2 named from its name list (no names from the platform: the type's array): a name row (灯) names it, row 0 (自定义) asks for a name, which reaches the platform (207) */
    @Test
    public void wayTwoIsNamedFromTheListsNameRowOrItsCustomRow() throws Exception {
        platform.store.homes.put("home1", new JSONObject());
        DemoApp.getInstance().home.IsAdmin = "true";
        platform.store.hardware.add(new JSONObject().fluentPut("hardwareId", module.id));
        Finger.tap(twoWaySwitchPage().findViewById(R.id.tv_childname1));
        Activity add = Robolectric.buildActivity(Add_Wifichild.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        assertEquals("灯", pick(add, R.id.cus_name, 1));
        assertEquals("灯", ((CustomList) add.findViewById(R.id.cus_name)).getS_secondaryTxt());
        assertEquals("自定义", pick(add, R.id.cus_name, 0));
        Dialog naming = ShadowDialog.getLatestDialog();
        ((TextView) naming.findViewById(R.id.ev_masege)).setText("床头灯");
        Finger.tap(naming.findViewById(R.id.button1));
        pick(add, R.id.cus_room, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(add.findViewById(R.id.tv_complete));
        SocketServiceStart.waitFor(() -> !platform.store.children.isEmpty());
        assertEquals("床头灯", platform.store.children.get(0).getString("hardwareNickname"));
        assertEquals("2", platform.store.children.get(0).getString("hardwareWay"));
    }

    /** the naming page's 取消 is its key (ll_finish): a finger on it closes the page */
    @Test
    public void theNamingPagesCancelClosesIt() throws Exception {
        Finger.tap(twoWaySwitchPage().findViewById(R.id.tv_childname1));
        Activity add = Robolectric.buildActivity(Add_Wifichild.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        TextView cancel = add.findViewById(R.id.tv_finsh);
        assertEquals("取消", cancel.getText().toString());
        Finger.tap(cancel);
        assertTrue(add.isFinishing());
    }

    /** taps a row of the list dialog that the field opens; the row's words */
    private static String pick(Activity page, int field, int row) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(page.findViewById(field));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        SocketServiceStart.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        TextView words = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cMenu_menuTxt);
        Finger.tap(words);
        return words.getText().toString();
    }

    /** the module's page as the devices tab opens it, once the "09" query of its start came back (the switch off) */
    private WifiMasterSwichActivity twoWaySwitchPage() throws Exception {
        MHardware hardware = new MHardware();
        hardware.setHardwareId(module.id);
        hardware.setHardwareName("switch");
        hardware.setHardwareType("智能开关");
        hardware.setHardwareModel("2g-2w");
        hardware.setHardwareNickname("客厅开关");
        hardware.setHardwareRoom("客厅");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiMasterSwichActivity.class).putExtra("data", hardware);
        WifiMasterSwichActivity activity = Robolectric.buildActivity(WifiMasterSwichActivity.class, intent).setup().visible().get();
        SocketServiceStart.waitFor(() -> module.received.size() == 1);
        return activity;
    }

    /** a module of the home (host) with the device the devices tab lists for it (child, bound to the host) */
    private MHardware[] device(WifiModule module, String name, String type, String model, String childName, String childType) throws Exception {
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.start(0).port()));
        MHardware host = new MHardware();
        host.setHardwareId(module.id);
        host.setHardwareName(name);
        host.setHardwareType(type);
        host.setHardwareModel(model);
        host.setHardwareHomeId("home1");
        host.setHardwareNickname("客厅" + childType);
        host.insert();
        MHardware child = new MHardware();
        child.setHardwareId(module.id + "_1");
        child.setHardwareName(childName);
        child.setHardwareType(childType);
        child.setHardwareBindHostId(module.id);
        child.setHardwareHomeId("home1");
        child.insert();
        return new MHardware[]{host, child};
    }

    /** the curtain's two panes show side by side at their drawn size above the keys, and narrow as it opens, widen as it closes */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the panes measured as drawn
    public void theCurtainOpensStopsAndCloses() throws Exception {
        WifiModule curtain = new WifiModule("CU0001", "curtain-1g");
        // it reports its travel (state 2) at half way, 12 s from end to end ((range * 4 - gap1 - gap2) / speed + 3)
        curtain.state.fluentPut("state", "2").fluentPut("position", "50").fluentPut("range", "50").fluentPut("gap1", "10")
                .fluentPut("gap2", "10").fluentPut("speed", "20");
        MHardware[] device = device(curtain, "curtain", "智能窗帘", "1g", "智能子窗帘", "窗帘");
        Activity page = Robolectric.buildActivity(WifiChildCurtain.class, new Intent().putExtra("data", device[1])).setup().visible().get();
        View left = page.findViewById(R.id.iv_lefte), right = page.findViewById(R.id.ivrit);
        int half = (int) (130 * page.getResources().getDisplayMetrics().density + 0.5f), tall = (int) (248 * page.getResources().getDisplayMetrics().density + 0.5f);
        SocketServiceStart.waitFor(() -> left.getWidth() == half && painted(left, right) < 2 * half); // placed at half way by the first answer
        int[] l = new int[2], r = new int[2], key = new int[2];
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        assertTrue(left.isShown() && right.isShown() && !page.findViewById(R.id.iv_center).isShown());
        assertTrue(right.getWidth() == half && left.getHeight() == tall && right.getHeight() == tall && r[0] == l[0] + half && r[1] == l[1]);
        int[] controls = {R.id.ll_open, R.id.ll_stop, R.id.ll_close};
        String[] directions = {"2", "0", "1"};
        int[] ways = {-1, 0, 1}; // open: narrower, stop: at half way, close: wider
        int halfWay = painted(left, right);
        for (int control : controls) {
            page.findViewById(control).getLocationInWindow(key);
            assertTrue(l[1] + tall <= key[1]);
        }
        for (int i = 0; i < 3; i++) {
            int sent = curtain.received.size();
            Finger.tap(page.findViewById(controls[i]));
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap only once the looper ran its re-enable
            SocketServiceStart.waitFor(() -> curtain.received.size() > sent);
            assertTrue(curtain.received.get(sent).contains("\"switch1\":\"" + directions[i] + "\""));
            assertEquals(directions[i], curtain.state.getString("switch1"));
            int way = ways[i];
            SocketServiceStart.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return Integer.signum(painted(left, right) - halfWay) == way;
            });
        }
        curtain.stop();
    }

    /** a saved position (bt1) tapped before the curtain has answered the page's state query goes to the curtain */
    @Test
    public void aSavedPositionTappedBeforeTheCurtainAnswersReachesIt() throws Exception {
        WifiModule curtain = new WifiModule("CU0002", "curtain-1g");
        MHardware[] device = device(curtain, "curtain", "智能窗帘", "1g", "智能子窗帘", "窗帘");
        InetSocketAddress reach = platform.modules.remove(curtain.id); // the page's state query goes unanswered
        SpUtils.putData(RuntimeEnvironment.getApplication(), "postion" + device[1].getHardwareId(), "50");
        Activity page = Robolectric.buildActivity(WifiChildCurtain.class, new Intent().putExtra("data", device[1])).setup().visible().get();
        platform.modules.put(curtain.id, reach);
        Finger.tap(page.findViewById(R.id.bt1));
        SocketServiceStart.waitFor(() -> "50".equals(curtain.state.getString("set_position")));
        curtain.stop();
    }

    /** the columns the panes' picture paints along their middle row */
    private static int painted(View... panes) {
        int columns = 0;
        for (View pane : panes) {
            Bitmap drawn = Bitmap.createBitmap(pane.getWidth(), pane.getHeight(), Bitmap.Config.ARGB_8888);
            pane.draw(new Canvas(drawn));
            for (int x = 0; x < drawn.getWidth(); x++) columns += Color.alpha(drawn.getPixel(x, drawn.getHeight() / 2)) > 0 ? 1 : 0;
        }
        return columns;
    }

    @Test
    public void theSocketTurnsOffAndItsPowerPageShowsTheDaysUse() throws Exception {
        WifiModule socket = new WifiModule("SK0001", "socket-1g-1w10a");
        socket.state.fluentPut("power", "2305").fluentPut("voltage", "2205").fluentPut("elec_kwh", "125");
        MHardware[] device = device(socket, "socket", "智能插座", "1g-1w10a", "智能子插座", "插座");
        Activity page = Robolectric.buildActivity(WifiChildSocketActivity.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        TextView power = page.findViewById(R.id.tv_gl);
        SocketServiceStart.waitFor(() -> "230.5W".contentEquals(power.getText()));
        socket.state.put("elec_kwh", "150");
        SelectConstrainLayout onOff = page.findViewById(R.id.constrain_switch);
        Finger.tap(switchKey(onOff));
        SocketServiceStart.waitFor(() -> socket.on() && onOff.isChecked());
        Thread.sleep(3100); // the same button again only after its double-tap guard (ForbadClick, 3 s)
        Finger.tap(switchKey(onOff));
        SocketServiceStart.waitFor(() -> !socket.on() && !onOff.isChecked());

        Finger.tap(page.findViewById(R.id.ll_more1));
        Activity powerPage = Robolectric.buildActivity(WifiSocketPowerLineActivity.class, shadowOf(page).getNextStartedActivity()).setup().visible().get();
        TextView used = powerPage.findViewById(R.id.tv2);
        SocketServiceStart.waitFor(() -> "2.5度".contentEquals(used.getText()));
        socket.stop();
    }

    /** the power page's chart: its 按月 key stands above the chart, in the window, and a finger on it picks the month view */
    @Test
    public void thePowerChartsMonthKeyTakesAFinger() throws Exception {
        WifiModule socket = new WifiModule("SK0003", "socket-1g-1w10a");
        MHardware[] device = device(socket, "socket", "智能插座", "1g-1w10a", "智能子插座", "插座");
        Activity powerPage = Robolectric.buildActivity(WifiSocketPowerLineActivity.class, new Intent().putExtra("data", device[1])).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView month = powerPage.findViewById(R.id.tv_1);
        Finger.tap(month);
        assertEquals(powerPage.getColor(R.color.white), month.getCurrentTextColor());
        socket.stop();
    }

    /** the power chart by months: its total stays the months' use when the price comes back as the page is shown again */
    @Test
    public void thePowerChartsMonthTotalStaysWhenThePriceComesBack() throws Exception {
        WifiModule socket = new WifiModule("SK0004", "socket-1g-1w10a");
        MHardware[] device = device(socket, "socket", "智能插座", "1g-1w10a", "智能子插座", "插座");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        reading(today + " 08:00:00", 10.0);
        reading(today + " 09:00:00", 12.5);
        ActivityController<WifiSocketPowerLineActivity> open =
                Robolectric.buildActivity(WifiSocketPowerLineActivity.class, new Intent().putExtra("data", device[1])).setup().visible();
        TextView total = open.get().findViewById(R.id.tv2);
        SocketServiceStart.waitFor(() -> "2.5度".contentEquals(total.getText())); // the days'
        reading(today + " 10:00:00", 13.5);
        Finger.tap(open.get().findViewById(R.id.tv_1));
        SocketServiceStart.waitFor(() -> "3.5度".contentEquals(total.getText())); // the month's
        platform.store.socketPrices.add(new JSONObject(true).fluentPut("SocketPriceHardwareId", "SK0004").fluentPut("SocketPricePrice", 0.6));
        open.pause().resume();
        SocketServiceStart.waitFor(() -> "3.5度/2.10元".contentEquals(total.getText()));
        socket.stop();
    }

    /** a reading of SK0004 the platform kept */
    private void reading(String time, double kwh) {
        platform.logs.readings.add(new JSONObject(true).fluentPut("skId", "SK0004").fluentPut("skTimes", time)
                .fluentPut("skKwh", kwh).fluentPut("skPower", "0").fluentPut("skVoltage", "0"));
    }

    /** a Wi-Fi switch's lamp: a finger on the switch its page shows turns it on at the module, and the switch shows on after the answer */
    @Test
    public void theLampsSwitchTurnsItOnAndShowsItOn() throws Exception {
        WifiModule lamp = new WifiModule("SW0101", "switch-1g-1w");
        MHardware[] device = device(lamp, "switch", "智能开关", "1g-1w", "智能子开关", "灯");
        device[1].setHardwareWay("1");
        device[1].update();
        Activity page = Robolectric.buildActivity(WifiChildLampActivity.class, new Intent().putExtra("data", device[1])).setup().visible().get();
        SelectConstrainLayout onOff = page.findViewById(R.id.constrain_switch);
        Finger.tap(switchKey(onOff));
        SocketServiceStart.waitFor(() -> lamp.on() && onOff.isChecked() && !onOff.getVisibilitys());
        lamp.stop();
    }

    /** the switch widget's key (iv_button), which the page listens on: it lies over the switch it shows, covering it, so a finger on the switch meets it */
    private static View switchKey(View widget) {
        View shown = widget.findViewById(R.id.iHOverview_wifi_switch1), key = widget.findViewById(R.id.iv_button);
        int[] at = new int[2], keyAt = new int[2];
        shown.getLocationInWindow(at);
        key.getLocationInWindow(keyAt);
        assertTrue(at[0] == keyAt[0] && at[1] == keyAt[1] && shown.getWidth() == key.getWidth() && shown.getHeight() == key.getHeight());
        return key;
    }

    /** the two-way socket (S31): its lamp key, found by its word, switches way 2, the lamp */
    @Test
    public void theSocketsLampKeyFoundByItsWordSwitchesTheLamp() throws Exception {
        WifiModule socket = new WifiModule("SK0031", "socket-2g-2wk");
        MHardware[] device = device(socket, "socket", "智能插座", "2g-2wk", "智能子插座", "插座");
        device[1].setHardwareWay("1");
        device[1].update();
        Activity page = Robolectric.buildActivity(WifiChildSocketActivityS31.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        Finger.tap(word(page.getWindow().getDecorView(), page.getString(R.string.txt_light)));
        SocketServiceStart.waitFor(() -> "1".equals(socket.state.getString("switch2")));
        socket.stop();
    }

    /** the 2g-1w10aw socket's page (S30) opened for a module whose socket the phone's list lacks closes instead of staying without it */
    @Test
    public void theS30SocketsPageClosesWithoutItsDevice() throws Exception {
        MHardware host = new MHardware();
        host.setHardwareId("SK0030");
        host.setHardwareName("socket");
        host.setHardwareType("智能插座");
        host.setHardwareModel("2g-1w10aw");
        host.setHardwareHomeId("home1");
        Activity page = Robolectric.buildActivity(WifiChildSocketActivityS30.class, new Intent().putExtra("data", host)).setup().get();
        assertTrue(page.isFinishing());
    }

    /** the shown text view under view that reads this word */
    private static View word(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = word(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** 设置 on the socket's page, then the 延时模式 card: the mode reaches the socket and only its countdown row shows */
    @Test
    public void aModePickedInTheSocketsSettingsReachesItAndShowsItsRows() throws Exception {
        WifiModule socket = new WifiModule("SK0002", "socket-1g-1w10a");
        socket.state.put("set_mode", "0");
        MHardware[] device = device(socket, "socket", "智能插座", "1g-1w10a", "智能子插座", "插座");
        Activity page = Robolectric.buildActivity(WifiChildSocketActivity.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        Finger.tap(page.findViewById(R.id.ll_botm_top));
        Activity settings = Robolectric.buildActivity(WifiChildSockSeting.class, shadowOf(page).getNextStartedActivity()).setup().visible().get();
        // the socket's state shown (its mode 0 panel): the answer to the page's own query can come before the page
        // listens (it asks in handleIntent), the socket page's 5 s poll answers it then
        SocketServiceStart.waitFor(() -> settings.findViewById(R.id.switch1).isShown());

        Finger.tap(settings.findViewById(R.id.constrain3));
        SocketServiceStart.waitFor(() -> "3".equals(socket.state.getString("set_mode")));
        assertTrue(settings.findViewById(R.id.cus_time).isShown());
        assertTrue(settings.findViewById(R.id.iv_duigou3).isShown());
        for (int other : new int[]{R.id.switch1, R.id.cus_vol, R.id.cus_power, R.id.cus_dianling, R.id.cus_time2, R.id.iv_duigou}) {
            assertFalse(settings.findViewById(other).isShown());
        }
        socket.stop();
    }

    @Test
    public void theLightStripIsSwitchedOnFromItsPageWhileOff() throws Exception {
        WifiModule strip = new WifiModule("LS0001", "rgb_light-1g");
        MHardware[] device = device(strip, "rgb_light", "智能灯带", "1g", "智能子灯带", "灯带");
        Activity page = Robolectric.buildActivity(WifiLightStrip.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        // off, the page lays its mask over the controls, not over the power button
        View mask = page.findViewById(R.id.maskview);
        SocketServiceStart.waitFor(() -> mask.getBackground() instanceof ColorDrawable && ((ColorDrawable) mask.getBackground()).getAlpha() != 0);
        Finger.tap(page.findViewById(R.id.bl_power));
        SocketServiceStart.waitFor(strip::on);
        strip.stop();
    }

    @Test
    public void theBathHeatersLightIsSwitchedOnFromItsTile() throws Exception {
        WifiModule heater = new WifiModule("YB0001", "yuba-1g");
        heater.state.fluentPut("heating1", "0").fluentPut("heating2", "0").fluentPut("blowing", "0").fluentPut("airing", "0")
                .fluentPut("lighting", "0").fluentPut("locking", "0").fluentPut("delayoff", "00000");
        MHardware[] device = device(heater, "yuba", "智能浴霸开关", "1g", "智能浴霸", "浴霸");
        Activity page = Robolectric.buildActivity(WifiMasterYubaActivity.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        View light = page.findViewById(R.id.ll_qunuan_lamp);
        assertEquals(page.getString(R.string.text_clothes3), ((TextView) light.findViewById(R.id.tv_lighting)).getText().toString());
        // the tiles act once the heater has answered the page's state query (shown online)
        SocketServiceStart.waitFor(() -> page.findViewById(R.id.tv_off_lins).getVisibility() == View.GONE);
        Finger.tap(light);
        SocketServiceStart.waitFor(() -> "1".equals(heater.state.getString("lighting")));
        heater.stop();
    }

    /** the page words its tiles white (on) and white30 (off), which read on a dark ground only */
    @Test
    public void theBathHeatersTileWordsReadOnAndOff() throws Exception {
        WifiModule heater = new WifiModule("YB0001", "yuba-1g");
        heater.state.fluentPut("heating1", "1").fluentPut("heating2", "0").fluentPut("blowing", "0").fluentPut("airing", "0")
                .fluentPut("lighting", "1").fluentPut("locking", "00000").fluentPut("delayoff", "00000");
        MHardware[] device = device(heater, "yuba", "智能浴霸开关", "1g", "智能浴霸", "浴霸");
        device[0].setHardwareConnectState(true);
        device[0].update();
        Activity page = Robolectric.buildActivity(WifiMasterYubaActivity.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        TextView off = page.findViewById(R.id.tv_heating2);
        SocketServiceStart.waitFor(() -> off.getCurrentTextColor() == page.getColor(R.color.white30));
        for (int id : new int[]{R.id.tv_heating1, R.id.tv_heating2, R.id.tv_blowing, R.id.tv_airing, R.id.tv_lighting}) {
            TextView word = page.findViewById(id);
            double contrast = contrast(word.getCurrentTextColor(), ground(word));
            assertTrue(word.getText() + " reads at contrast " + contrast, contrast >= 2);
        }
        heater.stop();
    }

    /** the colour a view stands on: the nearest solid background of it or its parents (an AppBarLayout's is a shape) */
    public static int ground(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getBackground() instanceof ColorDrawable) return ((ColorDrawable) ((View) v).getBackground()).getColor();
            if (((View) v).getBackground() instanceof MaterialShapeDrawable) return ((MaterialShapeDrawable) ((View) v).getBackground()).getFillColor().getDefaultColor();
        }
        throw new AssertionError(view + " stands on no solid ground");
    }

    /** the contrast ratio (WCAG) of a text colour, its alpha laid over the ground, against that ground */
    public static double contrast(int text, int ground) {
        float a = Color.alpha(text) / 255f;
        int over = Color.rgb(Math.round(Color.red(text) * a + Color.red(ground) * (1 - a)),
                Math.round(Color.green(text) * a + Color.green(ground) * (1 - a)), Math.round(Color.blue(text) * a + Color.blue(ground) * (1 - a)));
        double l1 = Color.luminance(over) + 0.05, l2 = Color.luminance(ground) + 0.05;
        return Math.max(l1, l2) / Math.min(l1, l2);
    }

    /** the lock page's keys say what they open: 用户管理 and 设置密码 (开锁, the keypad, the next case opens) */
    @Test
    public void theLockPagesKeysSayWhatTheyOpen() throws Exception {
        MHardware lock = new MHardware();
        lock.setHardwareId("LK0001");
        lock.setHardwareName("m-lock");
        Activity page = Robolectric.buildActivity(LockNew.class, new Intent().putExtra("data", lock)).setup().visible().get();
        assertEquals("开锁", word(page.findViewById(R.id.iv_button)));
        Object[][] keys = {{R.id.ivyanshi, "用户管理", LockUserList.class}, {R.id.ivdingshi, "设置密码", LockSetPwdonemore.class}};
        for (Object[] key : keys) {
            View view = page.findViewById((Integer) key[0]);
            assertEquals(key[1], word(view));
            Finger.tap(view);
            assertEquals(((Class<?>) key[2]).getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** the word shown with a key: the text beside it in its box */
    private static String word(View key) {
        ViewGroup box = (ViewGroup) key.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof TextView) return ((TextView) box.getChildAt(i)).getText().toString();
        }
        return null;
    }

    @Test
    public void aTemporaryPasswordOpensTheLockAndTheOpeningIsLogged() throws Exception {
        LockModule lock = new LockModule("LK0001", "123456");
        MHardware[] device = device(lock, "m-lock", "二代智能门锁", "1g", "二代门锁", "门锁");
        Activity set = Robolectric.buildActivity(LockSetPwdonemore.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        ((TextView) set.findViewById(R.id.ev_userpwd)).setText("123456");
        ((TextView) set.findViewById(R.id.ev_linshi)).setText("135790");
        Finger.tap(set.findViewById(R.id.tv_complete));
        SocketServiceStart.waitFor(() -> lock.tempPasswords.size() == 1);
        SocketServiceStart.waitFor(() -> set.getString(R.string.hint_save_ok).equals(ShadowToast.getTextOfLatestToast()));

        Activity lockPage = Robolectric.buildActivity(LockNew.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        Finger.tap(lockPage.findViewById(R.id.iv_button));
        Activity keypad = Robolectric.buildActivity(LockPwd.class, shadowOf(lockPage).getNextStartedActivity()).setup().visible().get();
        for (int key : new int[]{R.id.lock0, R.id.lock2, R.id.lock5, R.id.lock7, R.id.lock9, R.id.lock11}) {
            Finger.tap(keypad.findViewById(key));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("135790", ((TextView) keypad.findViewById(R.id.ev_pwd)).getText().toString());
        Finger.tap(keypad.findViewById(R.id.aLogin_login));
        SocketServiceStart.waitFor(keypad::isFinishing);

        Activity log = Robolectric.buildActivity(OpenLockList.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        RecyclerView rows = log.findViewById(R.id.recyclerView);
        SocketServiceStart.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        TextView way = SceneTest.laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iHRFIF_RF_name);
        assertEquals("手机开锁", way.getText().toString());
        lock.stop();
    }

    /** 同步时间 on the lock's details page gives the lock the phone's date and time */
    @Test
    public void theLockDetailsSyncTimeGivesTheLockTheTime() throws Exception {
        LockModule lock = new LockModule("LK0001", "123456");
        MHardware[] device = device(lock, "m-lock", "二代智能门锁", "1g", "二代门锁", "门锁");
        DemoApp.getInstance().home.IsAdmin = "True";
        Activity details = Robolectric.buildActivity(DetailsLockdevice.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        assertEquals("指纹开锁", ((TextView) details.findViewById(R.id.switzhiwen)).getText().toString());
        Finger.tap(details.findViewById(R.id.cus_time));
        SocketServiceStart.waitFor(() -> lock.state.containsKey("lock_date"));
        Date at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(lock.state.getString("lock_date"));
        assertTrue(Math.abs(System.currentTimeMillis() - at.getTime()) < 60_000);
        lock.stop();
    }

    @Test
    public void theAirGatewayListsTheUnitsItFindsForAdding() throws Exception {
        AirGatewayModule gateway = new AirGatewayModule("GA0001");
        gateway.units.add(new int[]{1, 2, 0, 26, 1, 1, 25, 0, 0, 0});
        MHardware[] device = device(gateway, "gateway_air", "智能中央空调", "1g", "智能子中央空调", "中央空调");
        // online, as a gateway that answers through the platform is: else the screen's 126 fails and its offline list (the stored child, way "1") races the 215 answer
        platform.store.moduleOnline(gateway.info());
        Activity page = Robolectric.buildActivity(WifiAirDetails.class, new Intent().putExtra("data", device[0])).setup().visible().get();
        Finger.tap(page.findViewById(R.id.tv_addhardwer));
        RecyclerView units = page.findViewById(R.id.recyclerView);
        SocketServiceStart.waitFor(() -> units.getAdapter().getItemCount() == 1);
        // the page searched on resume and on the tap; each answer lists the units anew and leaves the rows
        // without a position until the next layout, so the row is tapped once both searches are in and it has
        // kept its place for half a second
        SocketServiceStart.waitFor(() -> gateway.irFrames.stream().filter(f -> f.getJSONArray("rf_data").getIntValue(1) == 0x50).count() >= 2);
        long[] since = {System.currentTimeMillis()};
        SocketServiceStart.waitFor(() -> {
            if (units.findViewHolderForAdapterPosition(0) == null) since[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - since[0] > 500;
        });
        View unit = units.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("(1-2)", ((TextView) unit.findViewById(R.id.tv_adress)).getText().toString());
        Finger.tap(unit.findViewById(R.id.tv_setting));
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(Add_WifiAirchild.class.getName(), add.getComponent().getClassName());
        assertEquals("1-2", add.getStringExtra("hardwareWay"));
        gateway.stop();
    }

    /** the AC gateway's page asks for its units (126) behind the loading circle: a platform answering with an error closes it */
    @Test
    public void theAirGatewaysLoadingClosesWhenThePlatformFails() throws Exception {
        MHardware gateway = new MHardware(); // no module answers its search (215), which would close the circle too
        gateway.setHardwareId("GA0001");
        gateway.setHardwareName("gateway_air");
        gateway.setHardwareHomeId("home1");
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/down/"; // answered 404
        Robolectric.buildActivity(WifiAirDetails.class, new Intent().putExtra("data", gateway)).setup().visible();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.findViewById(R.id.iv_lottie) != null); // the loading circle (DialogLoadCircle)
        SocketServiceStart.waitFor(() -> !loading.isShowing());
    }

    /** Job 20: the firmware upgrade (UpHardVison, 258 then 104 "upgrade"): the module upgrades ("02"), restarts on the new version and reports it; the screen's poll (126) then ends it */
    @Test
    public void anUpgradeEndsOnceTheModuleReportsTheNewVersion() throws Exception {
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", module.id).fluentPut("hardwareHomeId", "home1")
                .fluentPut("hardwareType", "智能开关").fluentPut("hardwareVersion", "V1.0.0"));
        platform.store.firmware.put("智能开关", "V1.5.0");
        module.cloud = platform.store::moduleOnline;
        MHardware hardware = new MHardware();
        hardware.setHardwareId(module.id);
        hardware.setHardwareRoom("客厅");
        UpHardVison screen = Robolectric.buildActivity(UpHardVison.class,
                new Intent(RuntimeEnvironment.getApplication(), UpHardVison.class).putExtra("data", hardware)).setup().visible().get();
        TextView newest = screen.findViewById(R.id.tv_modelversion);
        SocketServiceStart.waitFor(() -> newest.getText().toString().endsWith("V1.5.0"));

        Finger.tap(screen.findViewById(R.id.aLogin_login));
        SocketServiceStart.waitFor(() -> screen.findViewById(R.id.tv_times).getVisibility() == View.VISIBLE);
        assertTrue(module.received.get(0).contains("\"upgrade\":\"01V1.5.0\""));
        SocketServiceStart.waitFor(() -> platform.store.online.containsKey(module.id)); // the module takes the version, then reports it
        assertEquals("V1.5.0", platform.store.online.get(module.id).getString("hardwareVersion"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        SocketServiceStart.waitFor(() -> screen.findViewById(R.id.iv_ok).getVisibility() == View.VISIBLE);
    }
}
