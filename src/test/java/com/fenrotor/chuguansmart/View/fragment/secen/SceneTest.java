/*
 * Runs the scene screens against a PlatformServer started fresh for each test, driving
 * ChangeScene, OneSecenAll, SecenFragment, SecenSend, ScenePid and ChoseScenelist with Finger and
 * checking platform.store's scenes and sceneButtons. setUp logs the app in as a new user in that
 * user's first home. Each screen is built from the intent the previous one started, taken through
 * started, since Robolectric records started activities without launching them. until polls with
 * real sleeps and looper idling so HTTP replies on other threads reach the views, and inWindow
 * lets pending layout run before rows are looked up.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import et.song.wizards.wifis.secen.ChoseScenelist;
import et.song.wizards.wifis.secen.ScenePid;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 5: a scene is put together (ChangeScene -> OneSecenAll, 117 AddScene), listed and run (SecenFragment -> SecenSend, ExecuteScene). */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {
    /**
     * One server per test: setUp starts it and tearDown stops it, so the store starts empty every
     * time.
     */
    private PlatformServer platform;
    private String homeId;

    /** FirstFragment's place: a BaseActivity that holds the scene page */
    public static class Host extends BaseActivity {
        /**
         * One generated id, fixed when the class loads, used both as the frame's id and as the
         * container the tests add SecenFragment into.
         */
        public static final int PAGE = View.generateViewId();

        @Override
        protected void initView(Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(PAGE);
            setContentView(frame);
        }

        @Override
        protected int getFragmentId() {
            // Returns the same container id that the frame carries.
            return PAGE;
        }

        @Override
        protected void handleIntent(Intent intent) {
        }

        @Override
        protected void config() {
        }

        @Override
        protected void setListener() {
        }
    }

    @Before
    public void setUp() throws Exception {
        // A new server per test, so no clearing is needed; AppUri then points at its port.
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        // addUser gives the user a home; its first home becomes the app's current home, with admin
        // rights.
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        Home home = new Home();
        home.HomeId = homeId;
        home.IsAdmin = "true";
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
        ActivityControlUtils.register(DemoApp.getInstance());
        // Both login flags are stored so the screens act as tester.
        SPUtils.put("TYPE_IS_LOGIN", "true");
        SPUtils.put("TYPE_ACCOUNT", "tester");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /**
     * Up to 300 rounds of 20 ms real sleep and 100 ms of looper time, about 6 s of wall time and
     * 30 s of virtual time, before the final assertTrue fails. The larger looper step lets delayed
     * main-thread posts fire within a round.
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measures with both specs 0, which is MeasureSpec UNSPECIFIED with size 0, so the list takes
     * the size it wants. It then forces a 1000 by 2000 layout so rows get bounds without a window.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** the list as its window lays it out: a finger reaches only the rows it gives room to */
    public static RecyclerView inWindow(RecyclerView list) {
        // Idles the main looper 100 ms so the window's pending measure and layout passes run.
        // After this, findViewHolderForAdapterPosition gives null for any row that was not laid
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /** the last view with this id: a screen's own title views come after the TitleBuilder's, which is put first */
    public static View own(View root, int id) {
        // Pre-order walk that overwrites found at each match, so the last match in tree order
        // wins; root counts only when no descendant matches. With the TitleBuilder's bTitle_right
        // first and the screen's own later, the screen's is returned.
        View found = root.getId() == id ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = own(((ViewGroup) root).getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    /** the screen of this class that the app started last */
    public static Intent started(Activity from, Class<?> screen) {
        Intent found = null;
        // Drains every started intent of from, so a later call sees only activities started after
        // this one. Of those drained, the last whose component class matches is kept, and no match
        // fails the test.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(screen.getName())) found = i;
        }
        assertTrue(found != null);
        return found;
    }

    @Test
    public void aSceneIsCreatedListedAndRun() throws Exception {
        // Inserted before ChangeScene opens; the device list below is tapped at its first row.
        MHardware lamp = MHardware.getNullInstance();
        lamp.setHardwareId("00A1B2C3D4E5_1");
        lamp.setHardwareName("智能子开关");
        lamp.setHardwareNickname("吊灯");
        lamp.setHardwareRoom("客厅");
        lamp.insert();
        ChangeScene change = Robolectric.buildActivity(ChangeScene.class).setup().get();
        RecyclerView steps = change.findViewById(R.id.fHOverview_rV_scene);
        // 设备: a switch's step dialog reads its device first; its 延时开关 row's mark opens the 延时说明
        Finger.tap(change.findViewById(R.id.iv_picsecenadd));
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 of the step kinds starts DeviceChoseAction, which is built next from the
        // captured intent.
        Finger.tap(inWindow(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        DeviceChoseAction devices = Robolectric.buildActivity(DeviceChoseAction.class, started(change, DeviceChoseAction.class)).setup().get();
        Finger.tap(inWindow(devices.findViewById(R.id.fHGrade_rV_content)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fatherview));
        Dialog actions = ShadowDialog.getLatestDialog();
        // The dialog's texts, read top to bottom as readDown joins them, must be the room and
        // nickname followed by the four choices.
        assertEquals("客厅吊灯 | 打开 | 关闭 | 延时开关 | 取消", OnPlatform.readDown(actions.getWindow().getDecorView()));
        // Position 2 is the 延时开关 row, whose mark must carry an image before it is tapped.
        android.widget.ImageView mark = inWindow(actions.findViewById(R.id.re_view)).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_yanshi);
        assertTrue(mark.getDrawable() != null);
        Finger.tap(mark);
        assertEquals("延时说明：延时在上一个动作执行后开始计时", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_contents)).getText().toString());
        // Two group-control steps are added the same way, each from kind 2 and its ll2 choice. The
        // later delete leaving one row shows that these two are the only steps.
        for (int step = 0; step < 2; step++) {
            Finger.tap(change.findViewById(R.id.iv_picsecenadd));
            shadowOf(Looper.getMainLooper()).idle();
            Dialog kinds = ShadowDialog.getLatestDialog();
            // 时间触发, 安防, 群控: the group control step, lights off
            Finger.tap(inWindow(kinds.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView);
            shadowOf(Looper.getMainLooper()).idle();
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll2));
        }
        // a step opens at a tap on its row (lights on in its place), the other goes at a tap on its 删除
        Finger.tap(inWindow(steps).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.childrencons));
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll1));
        View first = inWindow(steps).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("开灯", ((TextView) first.findViewById(R.id.tv_openstate)).getText().toString());
        TextView delete = inWindow(steps).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete);
        assertEquals("删除", delete.getText().toString());
        Finger.tap(delete);
        assertEquals(1, steps.getAdapter().getItemCount());
        // One step is left; the screen's own bTitle_right, found by own, moves on to naming the
        // scene.
        Finger.tap(own(change.getWindow().getDecorView(), R.id.bTitle_right));

        OneSecenAll name = Robolectric.buildActivity(OneSecenAll.class, started(change, OneSecenAll.class)).setup().get();
        EditText named = name.findViewById(R.id.tv_username);
        Finger.tap(named);
        named.setText("回家");
        Finger.tap(name.findViewById(R.id.bTitle_right));
        // The save reaches the store first; waiting for name to finish as well makes sure its
        // reply was handled inside this test.
        until(() -> !platform.store.scenes.isEmpty());
        // the answer handled: its add_secen posted (a list page made later would load twice) and the screens closed
        until(name::isFinishing);
        JSONObject scene = platform.store.scenes.get(0);
        assertEquals("回家", scene.getString("sceneName"));
        assertEquals(homeId, scene.getString("homeId"));
        // The kept step's command code is the home id followed by /switch/1.
        assertEquals(homeId + "/switch/1", JSON.parseArray(scene.getString("sceneCommandCode")).getJSONObject(0).getString("code"));

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SecenFragment page = new SecenFragment();
        host.getSupportFragmentManager().beginTransaction().add(Host.PAGE, page).commitNow();
        // GetScene is called directly to load the list once the fragment is attached.
        page.GetScene();
        RecyclerView list = host.findViewById(R.id.fHOverview_rV_scene);
        until(() -> list.getAdapter().getItemCount() == 1);
        TextView card = inWindow(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cFTxt_txt);
        assertEquals("回家", card.getText().toString());
        // the card's corner opens the scene to edit, the card runs it
        Finger.tap(inWindow(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_all));
        started(host, OneSecenAll.class);
        Finger.tap(inWindow(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.secen_card));
        // Ends once either the store has no scenes or the host has started another screen; peek
        // leaves that intent for started to take.
        until(() -> platform.store.scenes.isEmpty() || shadowOf(host).peekNextStartedActivity() != null);

        SecenSend run = Robolectric.buildActivity(SecenSend.class, started(host, SecenSend.class)).setup().get();
        Finger.tap(run.findViewById(R.id.tv_liji));
        // scene was taken from the store's list, so its start time moving off "0" shows the run
        // reached the platform.
        until(() -> !"0".equals(scene.getString("sceneStartTime")));
        assertNotEquals("0", scene.getString("sceneStartTime"));
    }

    /** a scene's 删除 confirmed after the list reloaded under its dialog deletes that scene, not the one now in its place */
    @Test
    public void theSceneWhoseDeleteWasTappedIsTheOneDeleted() throws Exception {
        // Three scenes with sceneIndex 1 to 3, kept in that list order.
        String[] names = {"回家", "离家", "睡眠"};
        for (int i = 0; i < names.length; i++) {
            platform.store.scenes.add(new JSONObject(true).fluentPut("sceneId", "S" + i).fluentPut("homeId", homeId).fluentPut("hardwareHomeId", homeId)
                    .fluentPut("sceneName", names[i]).fluentPut("sceneIndex", "" + (i + 1)).fluentPut("sceneIconId", "1")
                    .fluentPut("sceneCommandCode", "[]").fluentPut("sceneIsAdmin", "true").fluentPut("sceneStartTime", "0"));
        }
        ActivityController<Host> shown = Robolectric.buildActivity(Host.class).setup();
        Host host = shown.get();
        SecenFragment page = new SecenFragment();
        host.getSupportFragmentManager().beginTransaction().add(Host.PAGE, page).commitNow();
        page.GetScene();
        RecyclerView list = host.findViewById(R.id.fHOverview_rV_scene);
        until(() -> list.getAdapter().getItemCount() == 3);
        // The long press on the first card comes before the tap on a row's delete mark.
        Finger.longPress(inWindow(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.secen_card));
        Finger.tap(inWindow(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete)); // 离家
        Dialog confirm = ShadowDialog.getLatestDialog();
        // While the confirm dialog is still open, 回家 is removed and the list reloads to two rows,
        // so position 1 now holds 睡眠. Confirming must still delete 离家, leaving only 睡眠.
        platform.store.scenes.remove(0); // 回家 goes elsewhere, and the list reloads
        page.GetScene();
        until(() -> list.getAdapter().getItemCount() == 2);
        Finger.tap(confirm.findViewById(R.id.button1));
        until(() -> platform.store.scenes.size() == 1);
        assertEquals("睡眠", platform.store.scenes.get(0).getString("sceneName"));
        shown.destroy(); // the page leaves the event bus, which outlives this test
    }

    /** a scene panel's key tapped in a home with no scene: the scene list (ChoseScenelist) says it has none */
    @Test
    public void aScenePanelsKeyInAHomeWithNoSceneOpensAListThatSaysSo() throws Exception {
        MHardware panel = MHardware.getNullInstance();
        panel.setHardwareId("1765900000003");
        panel.setHardwareName("m-scene");
        panel.setHardwareModel("3w");
        // visible() attaches the window so rows get laid out and can be tapped.
        ScenePid pid = Robolectric.buildActivity(ScenePid.class, new Intent().putExtra("data", panel)).setup().visible().get();
        RecyclerView keys = pid.findViewById(R.id.rc_scene);
        // secenePidModeadd is read by reflection. It turns non-null once the panel's bindings
        // answer is handled, and only then is a key tapped.
        until(() -> ReflectionHelpers.getField(pid, "secenePidModeadd") != null);
        Finger.tap(inWindow(keys).findViewHolderForAdapterPosition(0).itemView);
        ChoseScenelist list = Robolectric.buildActivity(ChoseScenelist.class, started(pid, ChoseScenelist.class)).setup().visible().get();
        // With no scenes in the store, the list shows ll_nolist and its text ends with 暂无内容.
        until(() -> list.findViewById(R.id.ll_nolist).isShown() && OnPlatform.readDown(list).endsWith("暂无内容"));
    }

    /** a fresh 3-key scene panel opened from its tile (ScenePid): free keys bound to scenes (ChoseScenelist, 243), a bound key runs its scene (117) */
    @Test
    public void aScenePanelsFreeKeysAreBoundAndABoundKeyRunsItsScene() throws Exception {
        String[] names = {"回家", "离家"};
        for (int i = 0; i < 2; i++) {
            platform.store.scenes.add(new JSONObject(true).fluentPut("sceneId", "S" + i).fluentPut("homeId", homeId).fluentPut("hardwareHomeId", homeId)
                    .fluentPut("sceneName", names[i]).fluentPut("sceneIndex", "" + (i + 1)).fluentPut("sceneIconId", "1")
                    .fluentPut("sceneCommandCode", "[]").fluentPut("sceneIsAdmin", "true").fluentPut("sceneStartTime", "0"));
        }
        MHardware panel = MHardware.getNullInstance();
        panel.setHardwareId("1765900000003");
        panel.setHardwareName("m-scene");
        panel.setHardwareType("二代智能面板");
        panel.setHardwareModel("3w");
        panel.setHardwareMasterId("HOST01");
        // The panel is opened as it is from its tile. The started intent is taken from the
        // application rather than an activity, and ScenePid is built from it.
        DeviceUtils.starharwerNew(panel, DemoApp.getInstance(), false);
        ScenePid pid = Robolectric.buildActivity(ScenePid.class, shadowOf((Application) DemoApp.getInstance()).getNextStartedActivity()).setup().visible().get();
        RecyclerView keys = pid.findViewById(R.id.rc_scene);
        // mAL_scene holding both stored scenes shows that the scene list has loaded.
        until(() -> pid.mAL_scene.size() == 2);
        // its bindings' answer (243, none bound) lays out the free keys, with no word shown
        until(() -> ReflectionHelpers.getField(pid, "secenePidModeadd") != null);
        assertNull(ShadowToast.getLatestToast());
        View free = inWindow(keys).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("未绑定场景", ((TextView) free.findViewById(R.id.tv_scenanme)).getText().toString());
        assertTrue(free.findViewById(R.id.iv_add).isShown() && ((ImageView) free.findViewById(R.id.iv_add)).getDrawable() != null);

        // Keys 0 and 2 are bound and key 1 stays free. key / 2 picks the scene row, so key 0 takes
        // 回家 (row 0) and key 2 takes 离家 (row 1).
        for (int key : new int[]{0, 2}) {
            Finger.tap(inWindow(keys).findViewHolderForAdapterPosition(key).itemView);
            Intent chose = started(pid, ChoseScenelist.class);
            ChoseScenelist list = Robolectric.buildActivity(ChoseScenelist.class, chose).setup().visible().get();
            RecyclerView scenes = list.findViewById(R.id.fHOverview_rV_scene);
            until(() -> scenes.getAdapter().getItemCount() == 2);
            Finger.tap(inWindow(scenes).findViewHolderForAdapterPosition(key / 2).itemView.findViewById(R.id.secen_card));
            until(list::isFinishing);
            // The chooser's result code is handed back with no data once ChoseScenelist has
            // finished after the card tap.
            shadowOf(pid).receiveResult(chose, shadowOf(list).getResultCode(), null);
            until(() -> names[key / 2].equals(((TextView) inWindow(keys).findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.tv_scenanme)).getText().toString()));
        }
        // Each binding reads as scWay plus scene id, sorted: key 0 is stored as way 1 with S0, and
        // key 2 as way 3 with S1.
        assertEquals("1S0 3S1", platform.store.sceneButtons.stream().map(b -> b.getString("scWay") + b.getString("scSceneId")).sorted().collect(Collectors.joining(" ")));
        // Tapping the now-bound key 2 runs 离家, which is store index 1.
        Finger.tap(inWindow(keys).findViewHolderForAdapterPosition(2).itemView);
        until(() -> !"0".equals(platform.store.scenes.get(1).getString("sceneStartTime")));
    }

    /** a scene panel's only bound key held and its unbinding confirmed (243): the key shows free again, and its scene did not run */
    @Test
    public void aScenePanelsOnlyBoundKeyHeldAndUnboundShowsFreeAgain() throws Exception {
        platform.store.scenes.add(new JSONObject(true).fluentPut("sceneId", "S0").fluentPut("homeId", homeId).fluentPut("hardwareHomeId", homeId)
                .fluentPut("sceneName", "回家").fluentPut("sceneIndex", "1").fluentPut("sceneIconId", "1")
                .fluentPut("sceneCommandCode", "[]").fluentPut("sceneIsAdmin", "true").fluentPut("sceneStartTime", "0"));
        // One binding is already stored: way 1 on this panel, pointing to S0.
        platform.store.sceneButtons.add(new JSONObject(true).fluentPut("scHardwareId", "1765900000003").fluentPut("scWay", "1")
                .fluentPut("scSceneId", "S0").fluentPut("scHostId", "HOST01").fluentPut("HomeId", homeId));
        MHardware panel = MHardware.getNullInstance();
        panel.setHardwareId("1765900000003");
        panel.setHardwareName("m-scene");
        panel.setHardwareModel("3w");
        ActivityController<ScenePid> shown = Robolectric.buildActivity(ScenePid.class, new Intent().putExtra("data", panel)).setup().visible();
        ScenePid pid = shown.get();
        RecyclerView keys = pid.findViewById(R.id.rc_scene);
        // Waits for both the one scene and the bindings answer, so key 0 shows 回家 before it is
        // held.
        until(() -> pid.mAL_scene.size() == 1 && ReflectionHelpers.getField(pid, "secenePidModeadd") != null);
        TextView name = inWindow(keys).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_scenanme);
        assertEquals("回家", name.getText().toString());
        // A long press rather than a tap, followed by button1 in the dialog it opens, confirms the
        // unbinding.
        Finger.longPress(inWindow(keys).findViewHolderForAdapterPosition(0).itemView);
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        until(platform.store.sceneButtons::isEmpty);
        until(() -> "未绑定场景".equals(((TextView) inWindow(keys).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_scenanme)).getText().toString()));
        // S0's start time still reading "0" shows that holding the key did not run its scene.
        assertEquals("0", platform.store.scenes.get(0).getString("sceneStartTime"));
        shown.destroy(); // the page leaves the activity stack, from which the next test's device page opens
    }
}
