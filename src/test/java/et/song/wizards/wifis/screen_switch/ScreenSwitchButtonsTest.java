package et.song.wizards.wifis.screen_switch;

import static com.fenrotor.chuguansmart.util.Socket.SocketServiceStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: a button added to a screen switch's display, for one of its ways (the page's add tile, or the display
 * editor's add dialog): the way picker offers the switch's free ways by name, the new button goes to the module's
 * display and the platform's list with that name, and the page lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenSwitchButtonsTest {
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
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        SocketServiceStart.stop(service);
        module.stop();
        platform.stop();
    }

    /** a screen switch of the home (model "s1-2w", "s1-4w") whose display holds way 1's button */
    private MHardware screenSwitch(String model) throws Exception {
        module = new WifiModule("SS0001", "switch-" + model).start(0);
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", module.id).fluentPut("hardwareHomeId", "home1"));
        module.screens.getJSONObject("screen_bg1").getJSONArray("para").add(new JSONObject(true).fluentPut("add_type", 1)
                .fluentPut("add_num", 1).fluentPut("add_name", "客厅灯").fluentPut("pos_x", 24).fluentPut("pos_y", 58).fluentPut("screen", 1));
        MHardware hardware = new MHardware();
        hardware.setHardwareId(module.id);
        hardware.setHardwareName("switch");
        hardware.setHardwareType("智能屏幕开关");
        hardware.setHardwareModel(model);
        hardware.setHardwareNickname("客厅屏");
        hardware.setHardwareRoom("客厅");
        return hardware;
    }

    /** the way picker (Chose_ScreenSwitchWay): the words of the rows that show, a greyed way (not clickable) in brackets */
    private static List<String> ways(Dialog picker) {
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.tv_way1, R.id.tv_way2, R.id.tv_way3, R.id.tv_way4}) {
            TextView way = picker.findViewById(id);
            if (way.isShown()) shown.add(way.isClickable() ? way.getText().toString() : "(" + way.getText() + ")");
        }
        return shown;
    }

    private JSONObject placed(int way) {
        for (Object button : module.screens.getJSONObject("screen_bg1").getJSONArray("para")) {
            if (((JSONObject) button).getIntValue("add_type") == way) return (JSONObject) button;
        }
        return null;
    }

    private String platformsButton(int way) {
        return platform.store.screenButtons.stream().map(b -> JSONObject.parseObject(b.getString("hardwareMsg")))
                .filter(b -> b.getIntValue("add_type") == way).map(b -> b.getString("add_name")).findFirst().orElse(null);
    }

    /** the name a tile of the page shows, null while it is not laid out */
    private static String tile(RecyclerView tiles, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the tiles' layout pass
        RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_childname)).getText().toString();
    }

    @Test
    public void theAddTileOfATwoWaySwitchPutsWayTwoOnItsDisplay() throws Exception {
        MHardware hardware = screenSwitch("s1-2w");
        Intent intent = new Intent().putExtra("data", hardware);
        Activity page = Robolectric.buildActivity(WifiMasterScreenSwichActivity.class, intent).setup().visible().get();
        RecyclerView tiles = page.findViewById(R.id.recyclerView);
        waitFor(() -> tiles.getAdapter().getItemCount() == 2);
        assertEquals("客厅灯", tile(tiles, 0));
        assertEquals(page.getString(R.string.txt_infrared_diy_add_key), tile(tiles, 1));

        Finger.tap(tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_image_bg));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(List.of("(第一路)", "第二路"), ways(picker));
        Finger.tap(picker.findViewById(R.id.tv_way2));

        waitFor(() -> placed(2) != null && "第二路".equals(platformsButton(2)));
        assertEquals("第二路", placed(2).getString("add_name"));
        waitFor(() -> tiles.getAdapter().getItemCount() == 2 && "第二路".equals(tile(tiles, 1)));

        Activity again = Robolectric.buildActivity(WifiMasterScreenSwichActivity.class, intent).setup().visible().get();
        RecyclerView listed = again.findViewById(R.id.recyclerView);
        waitFor(() -> listed.getAdapter().getItemCount() == 2 && "第二路".equals(tile(listed, 1)));
        assertEquals("客厅灯", tile(listed, 0));
    }

    @Test
    public void theDisplayEditorOfAFourWaySwitchAddsWayFourFromItsKinds() throws Exception {
        MHardware hardware = screenSwitch("s1-4w");
        Activity page = Robolectric.buildActivity(WifiMasterScreenSwichActivity.class, new Intent().putExtra("data", hardware)).setup().visible().get();
        Finger.tap(page.findViewById(R.id.sh_more));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ScreenSwitchLamps.class.getName(), opened.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(ScreenSwitchLamps.class, opened).setup().visible().get();
        waitFor(() -> shown(editor.getWindow().getDecorView(), "客厅灯"));

        Finger.tap(editor.findViewById(R.id.iv_addview));
        Dialog kinds = ShadowDialog.getLatestDialog();
        List<String> words = new ArrayList<>();
        for (int id : new int[]{R.id.ll_anfang, R.id.ll_hardwer, R.id.ll_secen, R.id.ll_self, R.id.ll_task}) {
            ViewGroup kind = kinds.findViewById(id);
            words.add(((TextView) kind.getChildAt(1)).getText().toString());
        }
        assertEquals(List.of("自动化", "设备", "场景", "开关按键", "取消"), words);
        Finger.tap(kinds.findViewById(R.id.ll_self));

        Dialog picker = ShadowDialog.getLatestDialog();
        assertFalse(kinds.isShowing());
        assertEquals(List.of("(第一路)", "第二路", "第三路", "第四路"), ways(picker));
        Finger.tap(picker.findViewById(R.id.tv_way4));

        waitFor(() -> placed(4) != null && "第四路".equals(platformsButton(4)));
        waitFor(() -> shown(editor.getWindow().getDecorView(), "第四路"));
        assertTrue(shown(editor.getWindow().getDecorView(), "客厅灯"));
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
