package et.song.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.contrarywind.view.WheelView;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.HomeFragment.AllMakeHardwerSort;
import com.fenrotor.chuguansmart.View.HomeFragment.HomeWifiMaster;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ChooseCategoryTest;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.DIYFragmentSave;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.AKeyLearnFragment;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.BrandSelect;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.ChoseInfMaster;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.ModelSelectAcvtity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.SaveInfraredActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.UserSaveInfraredActivity;
import com.fenrotor.chuguansmart.View.activity.master.Choose_category_for_master;
import com.fenrotor.chuguansmart.View.activity.master.Maste1G;
import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import et.song.model.PYinItem;
import et.song.wizards.onemaster.ControlSwich;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** IR remotes on an IR host of the home: a key's code goes to the host the remote is bound to. */
@RunWith(RobolectricTestRunner.class)
public class TVFragmentTest {
    private PlatformServer platform;
    private WifiModule host;
    private ServiceController<SocketServiceUtils> service;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the looper's clock: the learning animation runs to its end
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        Home home = new Home();
        home.HomeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        home.IsAdmin = "true";
        DemoApp.getInstance().home = home;
        DemoApp.getInstance().holder = "tester";
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        host = new WifiModule("IRHOST01", "master-1g").start(0);
        host.reports = platform::fromModule;
        platform.modules.put(host.id, new InetSocketAddress("127.0.0.1", host.port()));
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", host.id).fluentPut("hardwareHomeId", home.HomeId)
                .fluentPut("hardwareType", "智能主机").fluentPut("hardwareName", "master").fluentPut("hardwareModel", "1g"));
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "TV01").fluentPut("hardwareBindHostId", host.id));
        platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", "TV01").fluentPut("IRkeyId", "8203")
                .fluentPut("IRbuttonName", "电源").fluentPut("IRiRData", "[38,0,152,18]").fluentPut("IRbindHostId", host.id));
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the last tap's debounce ends (ButterKnife re-enables taps on the looper)
        SocketServiceStart.stop(service);
        host.stop();
        platform.stop();
    }

    /**
     * Runs the main looper until the condition holds. Its clock moves on (frames are drawn, the
     * learning animation runs) but slower than real time, so the app's send timeouts wait for the
     * stand-ins.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /** the looper's clock moves a frame on, so the screens are laid out (frames follow that clock here) */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** a finger's tap on the screen as its last frame laid it out */
    private static void tap(View view) {
        frame();
        Finger.tap(view);
    }

    /** whether the host was told to send a code that begins so */
    private boolean sent(String code) {
        return host.irFrames.stream().anyMatch(f -> String.valueOf(f.get("rf_data")).startsWith(code));
    }

    @Test
    public void powerKeySendsItsCodeToTheIrHost() throws Exception {
        MHardware tv = new MHardware();
        tv.setHardwareId("TV01");
        tv.setHardwareBindHostId(host.id);
        tv.setHardwareName("8192");
        tv.setHardwareType("红外电视");
        tv.setHardwareNickname("电视");
        tv.setHardwareRoom("客厅");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVFragment.class).putExtra("data", tv);
        TVFragment activity = Robolectric.buildActivity(TVFragment.class, intent).setup().get();
        // the page opens on its top row (返回), not on its keys with the row below them
        frame();
        View row = activity.findViewById(R.id.ll_topfinsh);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertTrue("the top row lies at " + at[1], row.isShown() && row.getHeight() > 0 && at[1] + row.getHeight() <= 300);

        tap(activity.findViewById(R.id.fTV_power));

        until(() -> !host.irFrames.isEmpty());
        JSONObject frame = host.irFrames.get(0);
        assertEquals("01", frame.getString("rf_order"));
        assertEquals("[38,0,152,18]", frame.getJSONArray("rf_data").toJSONString());
    }

    /**
     * A TV added by brand (ChoseInfMaster -> BrandSelect -> ModelSelectAcvtity -> SaveInfraredActivity:
     * 128 SeachBrand, New_model, 207) gets its model's codes from the platform's IR library, and its
     * power key has the host send the model's power code.
     */
    @Test
    public void tvAddedByBrandSendsItsModelsCodeToTheHost() throws Exception {
        MHardware master = MHardware.getNullInstance();
        master.setHardwareId(host.id);
        master.setHardwareName("master");
        master.setHardwareModel("1g");
        master.setHardwareType("智能主机");
        master.setHardwareNickname("主机");
        master.setHardwareRoom("客厅");
        DataBaseUtils.getInstance().insertModel(master);
        MHardware kind = new MHardware();
        kind.setHardwareName("8192");
        kind.setHardwareType("红外电视");
        ChoseInfMaster chose = Robolectric.buildActivity(ChoseInfMaster.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoseInfMaster.class).putExtra("data", kind)).setup().get();
        RecyclerView hosts = chose.findViewById(R.id.rc_name);
        frame();
        tap(hosts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_father));

        BrandSelect brands = Robolectric.buildActivity(BrandSelect.class, shadowOf(chose).getNextStartedActivity()).setup().get();
        ListView brandList = brands.findViewById(R.id.fBSelect_lV_content);
        until(() -> brandList.getAdapter() != null && brandList.getCount() == 2);
        click(brandList, "长虹");
        until(() -> shadowOf(brands).peekNextStartedActivity() != null);
        ModelSelectAcvtity models = Robolectric.buildActivity(ModelSelectAcvtity.class, shadowOf(brands).getNextStartedActivity()).setup().get();
        ListView modelList = models.findViewById(R.id.fBSelect_lV_content);
        until(() -> modelList.getAdapter() != null && modelList.getCount() == 2);
        click(modelList, "LED32");
        SaveInfraredActivity save = Robolectric.buildActivity(SaveInfraredActivity.class, shadowOf(models).getNextStartedActivity()).setup().get();
        ((TextView) save.findViewById(R.id.aSWIFI_wifiName)).setText("客厅电视");
        ((TextView) save.findViewById(R.id.aSWIFI_wifiPassword)).setText("客厅");
        tap(save.findViewById(R.id.fDIY_save));
        until(() -> !platform.store.children.isEmpty());
        String id = platform.store.children.get(0).getString("hardwareId");
        until(() -> DataBaseUtils.getInstance().loadModelByHardid(id) != null);

        TVFragment page = Robolectric.buildActivity(TVFragment.class, new Intent(RuntimeEnvironment.getApplication(), TVFragment.class)
                .putExtra("data", DataBaseUtils.getInstance().loadModelByHardid(id))).setup().get();
        tap(page.findViewById(R.id.fTV_power));
        until(() -> sent("[38,0,0,101,11,244]")); // row 101 (长虹 LED32), key 8203
    }

    /**
     * An air conditioner whose brand is not listed (BrandSelect 没有品牌) is added as a custom one (207
     * 红外自定义空调); back on the brands, a brand picked goes on as an air conditioner's (红外空调).
     */
    @Test
    public void anAirConditionerWithoutItsBrandIsACustomOneAndABrandPickedLaterIsNot() throws Exception {
        MHardware air = new MHardware();
        air.setHardwareName("49152");
        air.setHardwareType("红外空调");
        air.setHardwareId(host.id);
        ActivityController<BrandSelect> shown = Robolectric.buildActivity(BrandSelect.class,
                new Intent(RuntimeEnvironment.getApplication(), BrandSelect.class).putExtra("data", air)).setup();
        BrandSelect brands = shown.get();
        ListView brandList = brands.findViewById(R.id.fBSelect_lV_content);
        until(() -> brandList.getAdapter() != null && brandList.getCount() == 2);
        tap(brands.findViewById(R.id.nopinpai));
        UserSaveInfraredActivity save = Robolectric.buildActivity(UserSaveInfraredActivity.class, shadowOf(brands).getNextStartedActivity()).setup().get();
        ((TextView) save.findViewById(R.id.aSWIFI_wifiName)).setText("空调");
        ((TextView) save.findViewById(R.id.aSWIFI_wifiPassword)).setText("卧室");
        tap(save.findViewById(R.id.fDIY_save));
        until(() -> !platform.store.children.isEmpty());
        assertEquals("红外自定义空调", platform.store.children.get(0).getString("hardwareType"));
        String id = platform.store.children.get(0).getString("hardwareId");
        until(() -> DataBaseUtils.getInstance().loadModelByHardid(id) != null);
        shadowOf(brands).clearNextStartedActivities(); // the custom air conditioner's learning page

        shown.pause().stop().restart().resume(); // the user comes back to the brands
        click(brandList, "格力");
        until(() -> shadowOf(brands).peekNextStartedActivity() != null);
        Intent models = shadowOf(brands).getNextStartedActivity();
        assertEquals(ModelSelectAcvtity.class.getName(), models.getComponent().getClassName());
        assertEquals("红外空调", ((MHardware) models.getSerializableExtra("data")).getHardwareType());
    }

    /**
     * One-key match of an air conditioner (AKeyLearnFragment): the host learns ("06") the code of the
     * user's remote, the code-matching service (IRCommonOneKey cmp_data_230) gives the library rows of
     * that protocol and IRCommon key_val the first row's code, which the host sends; 下一个/上一个 step
     * through the two rows, the host sending each row's code; saved (207), the
     * air conditioner's power key has the host send that row's code. The home's hosts page, which hears the
     * host's learning reports too, keeps the host online, and a DIY remote then opens on it (ChoseDiyknow).
     */
    @Test
    public void airConditionerMatchedByOneKeySendsTheRowsCodeToTheHost() throws Exception {
        CValue.Service.IRCommonOneKey = "http://127.0.0.1:" + platform.httpPort() + "/cgi-bin/tt.cgi"; // as 116 answers
        CValue.Service.IRCommon = "http://127.0.0.1:" + platform.httpPort() + "/cgi-bin/ttt.cgi"; // as ir.host sets it
        MHardware air = new MHardware();
        air.setHardwareName("49152");
        air.setHardwareType("红外空调");
        air.setHardwareId(host.id);
        // the host, online on the platform, on the home's hosts page, which hears the host's reports too
        platform.store.online.put(host.id, new JSONObject(true).fluentPut("hardwareId", host.id));
        MHardware master = MHardware.getNullInstance();
        master.setHardwareId(host.id);
        master.setHardwareName("master");
        master.setHardwareModel("1g");
        master.setHardwareType("智能主机");
        master.setHardwareHomeId(DemoApp.getInstance().home.HomeId);
        DataBaseUtils.getInstance().insertModel(master);
        SceneTest.Host home = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        home.getSupportFragmentManager().beginTransaction().add(SceneTest.Host.PAGE, new HomeWifiMaster()).commitNow();
        RecyclerView hosts = home.findViewById(R.id.recyclerViewDevice);
        BooleanSupplier online = () -> hosts.getChildCount() == 1
                && home.getString(R.string.online).contentEquals(((TextView) hosts.getChildAt(0).findViewById(R.id.iHOverview_state)).getText());
        until(online);
        AKeyLearnFragment learn = Robolectric.buildActivity(AKeyLearnFragment.class,
                new Intent(RuntimeEnvironment.getApplication(), AKeyLearnFragment.class).putExtra("data", air)).setup().visible().get();
        LottieAnimationView animation = learn.findViewById(R.id.icplat);
        until(() -> animation.getComposition() != null);
        animation.onVisibilityAggregated(true); // Robolectric leaves the window GONE: the animation plays as on a phone
        List<String> delivered = new CopyOnWriteArrayList<>(); // what the app's socket service hands the screens
        LocalBroadcastManager.getInstance(learn).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Object data = ((BaseData<?>) intent.getSerializableExtra("data")).mObjectData;
                if (data instanceof ServiceReturnData) delivered.add(String.valueOf(((ServiceReturnData) data).mS_returnData));
            }
        }, new IntentFilter("fenroTor.data.push.action"));
        tap(animation);
        // the user points the remote once the host reports that it learns ("03"): a key heard at once could reach the
        // app in the same socket read as that report, where the app takes only the first message of two
        until(() -> "06".equals(host.learning) && delivered.stream().anyMatch(m -> m.contains("\"rf_order\":\"03\"")));
        host.hear(48, 71, 76, 1, 24, 2, 2, 0, 0, 1, 1, 0, 0, 224); // the user's remote, of the 格力 protocol

        until(() -> "(1/2)".contentEquals(((TextView) learn.findViewById(R.id.fBLearn_brandKeyCount)).getText())
                && sent("[48,71,76,1,")); // the first row's (401) power key
        TextView count = learn.findViewById(R.id.fBLearn_brandKeyCount);
        // the user steps to the next row (402) and back (401): each row's power key is tried on the host
        host.irFrames.clear();
        tap(learn.findViewById(R.id.ll_next));
        until(() -> "(2/2)".contentEquals(count.getText()) && sent("[48,71,76,1,25,1,2,1,1,1,1,1,0,229]"));
        assertEquals("上一个", ((TextView) learn.findViewById(R.id.fBLearn_up)).getText().toString());
        host.irFrames.clear();
        tap(learn.findViewById(R.id.fBLearn_up));
        until(() -> "(1/2)".contentEquals(count.getText()) && sent("[48,71,76,1,25,1,2,1,1,1,1,0,0,228]"));
        tap(learn.findViewById(R.id.dBWTwo_ok));
        SaveInfraredActivity save = Robolectric.buildActivity(SaveInfraredActivity.class, shadowOf(learn).getNextStartedActivity()).setup().get();
        ((TextView) save.findViewById(R.id.aSWIFI_wifiName)).setText("空调");
        ((TextView) save.findViewById(R.id.aSWIFI_wifiPassword)).setText("卧室");
        tap(save.findViewById(R.id.fDIY_save));
        until(() -> !platform.store.children.isEmpty());
        String id = platform.store.children.get(0).getString("hardwareId");
        until(() -> DataBaseUtils.getInstance().loadModelByHardid(id) != null);
        host.irFrames.clear();

        AirConditioningFragment page = Robolectric.buildActivity(AirConditioningFragment.class, new Intent(RuntimeEnvironment.getApplication(),
                AirConditioningFragment.class).putExtra("data", DataBaseUtils.getInstance().loadModelByHardid(id))).setup().get();
        tap(page.findViewById(R.id.fAConditioning_power));
        until(() -> sent("[48,71,76,1,"));

        // after the match the host is still online: its DIY remote (host page, 添加, 自定义遥控器) opens
        frame();
        assertTrue(online.getAsBoolean());
        platform.store.catalogue.add(0, new JSONObject(true).fluentPut("Item", "遥控器").fluentPut("Data", List.of(
                new JSONObject(true).fluentPut("Type", "自定义遥控器").fluentPut("Name", "自定义遥控器").fluentPut("Hardware", "自定义遥控器"))));
        tap(hosts.getChildAt(0));
        Maste1G hostPage = Robolectric.buildActivity(Maste1G.class, shadowOf(home).getNextStartedActivity()).setup().get();
        tap(hostPage.findViewById(R.id.iv_add));
        until(() -> shadowOf(hostPage).peekNextStartedActivity() != null);
        Choose_category_for_master kinds = Robolectric.buildActivity(Choose_category_for_master.class,
                shadowOf(hostPage).getNextStartedActivity()).setup().visible().get();
        RecyclerView groups = kinds.findViewById(R.id.rec_right);
        until(() -> groups.getChildCount() > 0 && ((ViewGroup) groups.getChildAt(0).findViewById(R.id.rec_right)).getChildCount() > 0);
        tap(((ViewGroup) groups.getChildAt(0).findViewById(R.id.rec_right)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        ChoseDiyknow diy = Robolectric.buildActivity(ChoseDiyknow.class, shadowOf(kinds).getNextStartedActivity()).setup().get();
        assertFalse(diy.isFinishing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // the first-use notice: 知道了
        tap(diy.findViewById(R.id.bt2));
        until(() -> shadowOf(diy).peekNextStartedActivity() != null);
        assertEquals(DIYFragmentSave.class.getName(), shadowOf(diy).getNextStartedActivity().getComponent().getClassName());

        // beside each entry's name the host's add list shows the picture the platform serves for it: a host's, two sensors'
        ChooseCategoryTest.assertShowsItsPicture(groups, 1, 0, "智能主机");
        ChooseCategoryTest.assertShowsItsPicture(groups, 5, 0, "门磁感应");
        ChooseCategoryTest.assertShowsItsPicture(groups, 5, 1, "人体感应");
    }

    /** a long press on a host of the home's hosts page opens the sort screen alone, not the host's page too */
    @Test
    public void aLongPressOnAHostOpensOnlyTheSortScreen() throws Exception {
        MHardware master = MHardware.getNullInstance();
        master.setHardwareId(host.id);
        master.setHardwareName("master");
        master.setHardwareModel("1g");
        master.setHardwareType("智能主机");
        master.setHardwareHomeId(DemoApp.getInstance().home.HomeId);
        DataBaseUtils.getInstance().insertModel(master);
        SceneTest.Host home = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        home.getSupportFragmentManager().beginTransaction().add(SceneTest.Host.PAGE, new HomeWifiMaster()).commitNow();
        RecyclerView hosts = home.findViewById(R.id.recyclerViewDevice);
        until(() -> hosts.getChildCount() == 1);
        hold(hosts.getChildAt(0));
        assertEquals(AllMakeHardwerSort.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * A host's page (the home's hosts page, a tap on the host): its three children, two sensors and an RF switch, stand
     * row under row within the window, and a finger on a child's name or picture opens that child's page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
    public void aHostsChildrenStandRowUnderRowAndOpenFromItsPage() throws Exception {
        String homeId = DemoApp.getInstance().home.HomeId;
        MHardware master = MHardware.getNullInstance();
        master.setHardwareId(host.id);
        master.setHardwareName("master");
        master.setHardwareModel("1g");
        master.setHardwareType("智能主机");
        master.setHardwareHomeId(homeId);
        DataBaseUtils.getInstance().insertModel(master);
        String[][] children = {{"S01", "d_contact", "门磁感应", "大门门磁"}, {"S02", "if_people", "人体感应", "走廊人体"}, {"RF01", "开关", "开关", "客厅开关"}};
        for (String[] c : children) {
            MHardware child = MHardware.getNullInstance();
            child.setHardwareId(c[0]);
            child.setHardwareName(c[1]);
            child.setHardwareType(c[2]);
            child.setHardwareNickname(c[3]);
            child.setHardwareRoom("客厅");
            child.setHardwareBindHostId(host.id);
            child.setHardwareHomeId(homeId);
            DataBaseUtils.getInstance().insertModel(child);
        }
        SceneTest.Host home = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        home.getSupportFragmentManager().beginTransaction().add(SceneTest.Host.PAGE, new HomeWifiMaster()).commitNow();
        RecyclerView hosts = home.findViewById(R.id.recyclerViewDevice);
        until(() -> hosts.getChildCount() == 1);
        tap(hosts.getChildAt(0));
        frame();
        Maste1G hostPage = Robolectric.buildActivity(Maste1G.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = hostPage.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 3);
        frame();
        String read = OnPlatform.readDown(hostPage);
        assertTrue(read, read.matches(".*大门门磁 \\| 客厅 .*走廊人体 \\| 客厅 .*客厅开关 \\| 客厅 .*"));
        int[] at = new int[2];
        list.getLocationInWindow(at);
        int bottom = at[1] + list.getHeight(), above = at[1];
        assertTrue("the list ends at " + bottom, bottom <= hostPage.getWindow().getDecorView().getHeight());
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) { // row under row, each whole within the list
            View row = list.getChildAt(i);
            row.getLocationInWindow(at);
            assertTrue("row " + i + " lies at " + at[1] + ".." + (at[1] + row.getHeight()) + ", the one above ends at " + above + ", the list at " + bottom,
                    at[1] >= above && at[1] + row.getHeight() <= bottom);
            above = at[1] + row.getHeight();
        }

        Thread.sleep(3100); // a device's page opens only 3 s after the last one (ForbadClick, the host's here)
        tap(list.getChildAt(0).findViewById(R.id.iHRFIF_RF_name));
        frame(); // the tap's click runs on the next frame
        Intent opened = shadowOf(hostPage).getNextStartedActivity();
        assertTrue("a finger on a child's name opens no page", opened != null);
        assertEquals(SercurityNew.class.getName(), opened.getComponent().getClassName());
        assertEquals("S01", ((MHardware) opened.getSerializableExtra("data")).getHardwareId());
        Thread.sleep(3100);
        tap(list.getChildAt(2).findViewById(R.id.iHRFIF_RF_expire));
        frame();
        opened = shadowOf(hostPage).getNextStartedActivity();
        assertTrue("a finger on a child's picture opens no page", opened != null);
        assertEquals(ControlSwich.class.getName(), opened.getComponent().getClassName());
        assertEquals("RF01", ((MHardware) opened.getSerializableExtra("data")).getHardwareId());
    }

    /** An air conditioner of the user's own (LearnAir2): a key learnt through the host (IRdataAdd) is sent by the host when tried (SendIRCustom). */
    @Test
    public void learntAirConditionerKeyIsSentByTheHost() throws Exception {
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "AIR01").fluentPut("hardwareBindHostId", host.id)
                .fluentPut("hardwareName", "49152").fluentPut("hardwareType", "红外自定义空调"));
        MHardware air = new MHardware();
        air.setHardwareId("AIR01");
        air.setHardwareBindHostId(host.id);
        air.setHardwareName("49152");
        air.setHardwareType("红外自定义空调");
        LearnAir2 learn = Robolectric.buildActivity(LearnAir2.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnAir2.class).putExtra("data", air)).setup().get();
        tap(learn.findViewById(R.id.fBLearn_learnBtn));
        until(() -> host.learning != null);
        host.hear(9, 8, 7);
        until(() -> platform.store.irCodes.stream().anyMatch(c -> "AIR01".equals(c.getString("IRhardwareId"))));
        tap(learn.findViewById(R.id.fBLearn_ceshiBtn));
        until(() -> sent("[9,8,7]"));
    }

    /**
     * A DIY air conditioner's cooling key learnt at the temperature the learn page shows (16, untouched) is kept
     * as 20 + 16, the key its remote page sends at 16°C.
     */
    @Test
    public void aCoolingKeyIsLearntAtTheTemperatureShown() throws Exception {
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "AIR03").fluentPut("hardwareBindHostId", host.id)
                .fluentPut("hardwareName", "49152").fluentPut("hardwareType", "红外自定义空调"));
        MHardware air = new MHardware();
        air.setHardwareId("AIR03");
        air.setHardwareBindHostId(host.id);
        air.setHardwareName("49152");
        air.setHardwareType("红外自定义空调");
        air.setHardwareRoom("卧室");
        LearnAirConditioningFragmentDiy learn = Robolectric.buildActivity(LearnAirConditioningFragmentDiy.class,
                new Intent(RuntimeEnvironment.getApplication(), LearnAirConditioningFragmentDiy.class).putExtra("data", air)).setup().get();
        tap(learn.findViewById(R.id.fAConditioning_refrigeration));
        tap(learn.findViewById(R.id.fBLearn_learnBtn));
        until(() -> host.learning != null);
        host.hear(9, 8, 7);
        until(() -> platform.store.irCodes.stream().anyMatch(c -> "AIR03".equals(c.getString("IRhardwareId"))));
        assertTrue(platform.store.irCodes.stream().anyMatch(c -> "AIR03".equals(c.getString("IRhardwareId")) && "2016".equals(c.getString("IRkeyId"))));
    }

    /**
     * An air conditioner's page opens on its top row (back); a finger dragging the temperature arc sets the
     * temperature it then shows, and the host sends the code rebuilt for it (byte 4 the temperature).
     */
    @Test
    public void draggingTheArcSetsTheTemperatureTheHostSends() throws Exception {
        platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", "AIR02").fluentPut("IRkeyId", "49153")
                .fluentPut("IRbuttonName", "电源").fluentPut("IRiRData", "[48,71,76,1,24,2,2,0,1,1,2,0,0,228]").fluentPut("IRbindHostId", host.id));
        MHardware air = new MHardware();
        air.setHardwareId("AIR02");
        air.setHardwareBindHostId(host.id);
        air.setHardwareName("49152");
        air.setHardwareType("红外空调");
        air.setHardwareNickname("空调");
        air.setHardwareRoom("卧室");
        AirConditioningFragment page = Robolectric.buildActivity(AirConditioningFragment.class,
                new Intent(RuntimeEnvironment.getApplication(), AirConditioningFragment.class).putExtra("data", air)).setup().get();
        frame();
        int[] at = new int[2];
        page.findViewById(R.id.ll_topfinsh).getLocationInWindow(at);
        assertTrue("the top row lies at y " + at[1], at[1] < 300);
        TextView temp = page.findViewById(R.id.tv_temp);
        until(() -> "24".contentEquals(temp.getText())); // the code row (GetValueInfo) is loaded: on, 24°C

        View arc = page.findViewById(R.id.cv_path);
        int x = arc.getWidth() / 2 + 80; // a bar every 20dp from the arc's left: 16°C at the first
        int set = 16 + x / (int) (20 * page.getResources().getDisplayMetrics().density + 0.5f);
        host.irFrames.clear();
        Finger.drag(arc, 80, 0);
        assertEquals(String.valueOf(set), temp.getText().toString());
        until(() -> sent("[48,71,76,1," + set + ","));
    }

    /**
     * A channel (AddTvChinal): the interval a finger turns on 按键间隔's wheel is the one the channel is kept with,
     * after its digit key's code is fetched and the channel is tried (添加) and saved.
     */
    @Test
    public void aChannelIsKeptWithTheIntervalPicked() throws Exception {
        platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", "TV01").fluentPut("IRkeyId", "8207")
                .fluentPut("IRbuttonName", "1").fluentPut("IRiRData", "[38,0,1]").fluentPut("IRbindHostId", host.id));
        MHardware tv = new MHardware();
        tv.setHardwareId("TV01");
        tv.setHardwareBindHostId(host.id);
        tv.setHardwareName("8192");
        tv.setHardwareType("红外电视");
        tv.setHardwareRoom("客厅");
        AddTvChinal page = Robolectric.buildActivity(AddTvChinal.class,
                new Intent(RuntimeEnvironment.getApplication(), AddTvChinal.class).putExtra("data", tv)).setup().visible().get();
        tap(page.findViewById(R.id.iv_add));
        frame(); // the tap's click runs on the next frame
        WheelView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_center);
        assertEquals(2, wheel.getCurrentItem()); // 0.3s, the page's own default
        frame();
        int[] no = new int[2], ok = new int[2], turn = new int[2];
        ShadowDialog.getLatestDialog().findViewById(R.id.dTSDefault_no).getLocationInWindow(no);
        ShadowDialog.getLatestDialog().findViewById(R.id.dTSDefault_ok).getLocationInWindow(ok);
        wheel.getLocationInWindow(turn);
        assertTrue("取消 and 确定 stand side by side in one row under the wheel",
                no[1] == ok[1] && no[0] < ok[0] && ok[1] >= turn[1] + wheel.getHeight());
        Finger.turn(wheel, -wheel.getHeight() / 7 * 2); // two rows up
        int picked = wheel.getCurrentItem();
        assertTrue(picked > 2);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dTSDefault_ok));

        ((TextView) page.findViewById(R.id.aSAdd_name)).setText("新闻"); // as the channel-name list sets it
        tap(page.findViewById(R.id.dINumber_1));
        until(() -> "1".contentEquals(((TextView) page.findViewById(R.id.aSAdd_number)).getText()));
        TextView add = page.findViewById(R.id.tv_add);
        assertEquals("添加", add.getText().toString());
        tap(add);
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button1) != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // 保存
        until(() -> platform.store.irCodes.stream().anyMatch(c -> String.valueOf((picked + 1) * 100).equals(c.getString("IRTiming"))));
    }

    /**
     * A projector's own keys (自定义, IRDiy): its two keys read what they do, as the icons that do the same: 添加频道
     * opens the channel page (AddTvChinal), 添加按键 has the host learn a key ("02").
     */
    @Test
    public void projectorsOwnKeysAddAChannelAndLearnAKey() throws Exception {
        MHardware projector = new MHardware();
        projector.setHardwareId("PJ01");
        projector.setHardwareBindHostId(host.id);
        projector.setHardwareName("40960");
        projector.setHardwareType("红外投影仪");
        projector.setHardwareNickname("投影仪");
        projector.setHardwareRoom("客厅");
        ProjectorFragment remote = Robolectric.buildActivity(ProjectorFragment.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectorFragment.class).putExtra("data", projector)).setup().get();
        tap(remote.findViewById(R.id.fAudio_zidingyi));
        frame(); // the tap's click runs on the next frame
        IRDiy page = Robolectric.buildActivity(IRDiy.class, shadowOf(remote).getNextStartedActivity()).setup().get();
        frame();
        String read = OnPlatform.readDown(page);
        assertTrue(read, read.endsWith("添加频道 | 添加按键 | " + page.getString(R.string.text_tv12)));

        tap(page.findViewById(R.id.tv_addhardwer));
        frame();
        assertEquals(AddTvChinal.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        tap(page.findViewById(R.id.tv_addhardwers));
        until(() -> "02".equals(host.learning));
    }

    /** A TV's own key (IRTvDiy): a long press asks to delete it and sends nothing; deleted, the last key leaves the page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
    public void aTvsLastOwnKeyLongPressedIsDeletedUnsent() throws Exception {
        String[] kinds = {"tv", "normal"}, names = {"新闻,0000,1", "静音"}; // a channel and a key of its own
        for (int i = 0; i < 2; i++) {
            platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", "TV01").fluentPut("IRkeyId", "900" + i).fluentPut("IRbuttonName", names[i])
                    .fluentPut("IRiRData", "[7,7," + i + "]").fluentPut("IRbindHostId", host.id).fluentPut("IRCustomState", kinds[i]));
        }
        MHardware tv = new MHardware();
        tv.setHardwareId("TV01");
        tv.setHardwareBindHostId(host.id);
        tv.setHardwareName("8192");
        tv.setHardwareType("红外电视");
        tv.setHardwareRoom("客厅");
        IRTvDiy page = Robolectric.buildActivity(IRTvDiy.class,
                new Intent(RuntimeEnvironment.getApplication(), IRTvDiy.class).putExtra("data", tv)).setup().get();
        RecyclerView channels = page.findViewById(R.id.rc_top), keys = page.findViewById(R.id.rc_bot);
        until(() -> channels.getChildCount() == 1 && keys.getChildCount() == 1);
        hold(keys.getChildAt(0).findViewById(R.id.sh_ir_add));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // 确定
        until(() -> keys.getAdapter().getItemCount() == 0 && page.findViewById(R.id.ll_empty_bot).getVisibility() == View.VISIBLE);
        assertFalse(sent("[7,7,1]"));
    }

    /** A projector's own key (IRDiy): deleted after a long press, it leaves the page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
    public void aProjectorsOwnKeyLongPressedAndDeletedLeavesThePage() throws Exception {
        platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", "PJ01").fluentPut("IRkeyId", "9001").fluentPut("IRbuttonName", "静音")
                .fluentPut("IRiRData", "[7,7,1]").fluentPut("IRbindHostId", host.id).fluentPut("IRCustomState", "normal"));
        MHardware projector = new MHardware();
        projector.setHardwareId("PJ01");
        projector.setHardwareBindHostId(host.id);
        projector.setHardwareType("红外投影仪");
        projector.setHardwareRoom("客厅");
        IRDiy page = Robolectric.buildActivity(IRDiy.class,
                new Intent(RuntimeEnvironment.getApplication(), IRDiy.class).putExtra("data", projector)).setup().get();
        RecyclerView keys = page.findViewById(R.id.rc_bot);
        until(() -> keys.getChildCount() == 1);
        hold(keys.getChildAt(0).findViewById(R.id.sh_ir_add));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1)); // 确定
        until(() -> keys.getAdapter().getItemCount() == 0 && page.findViewById(R.id.ll_empty_bot).getVisibility() == View.VISIBLE);
    }

    /** An air purifier's keys (IRDiy): 灯光3 and 紫外线灯 each have the host send their own key's code. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
    public void airPurifiersThirdLightAndUltravioletKeysSendTheirOwnCodes() throws Exception {
        String[][] codes = {{"10017", "[7,7,17]"}, {"10019", "[7,7,19]"}}; // keys 0x2721 and 0x2723
        for (String[] code : codes) {
            platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", "AP01").fluentPut("IRkeyId", code[0])
                    .fluentPut("IRiRData", code[1]).fluentPut("IRbindHostId", host.id));
        }
        MHardware purifier = new MHardware();
        purifier.setHardwareId("AP01");
        purifier.setHardwareBindHostId(host.id);
        purifier.setHardwareName("9984");
        purifier.setHardwareType("红外空气净化器");
        purifier.setHardwareRoom("客厅");
        IRDiy page = Robolectric.buildActivity(IRDiy.class,
                new Intent(RuntimeEnvironment.getApplication(), IRDiy.class).putExtra("data", purifier)).setup().get();
        RecyclerView keys = page.findViewById(R.id.rc_top);
        tap(key(keys, page.getString(R.string.Light_3)));
        until(() -> sent("[7,7,17]"));
        tap(key(keys, page.getString(R.string.Ultraviolet_light)));
        until(() -> sent("[7,7,19]"));
    }

    /** the key of a list that reads so, the list scrolled to it as a finger would */
    private static View key(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                return row.findViewById(R.id.sh_ir_add);
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    /**
     * a finger held on a list's key past the long-press timeout, the clock moving on while it is held (Finger.longPress
     * moves it in one step, in which a list's tap timeout ends but the long press it then starts does not)
     */
    private static void hold(View view) {
        frame();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int held = 0; held <= ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout(); held += 20) frame();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    private static void click(ListView list, String name) {
        frame();
        for (int i = 0; i < list.getCount(); i++) {
            if (((PYinItem) list.getItemAtPosition(i)).getName().equals(name)) tap(list.getChildAt(i - list.getFirstVisiblePosition()));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration())); // a row's click follows its pressed state
    }
}
