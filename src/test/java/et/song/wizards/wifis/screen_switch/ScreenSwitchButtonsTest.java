/*
 * Robolectric tests drive a screen switch's pages against a local PlatformServer and a WifiModule.
 * They check that a button added through the way picker or the display editor lands in both the
 * module's screen_bg1 para list and the platform's screenButtons store, and that reopened pages
 * show it. setUp starts the platform and the socket service. Every test then calls screenSwitch,
 * which starts the module, registers it with the platform and seeds way 1's button; tearDown stops
 * that module. The helpers read the results back from three places: the module's display (placed),
 * the platform's store (platformsButton, platformsCard) and the views (tile, card, text, drawnAt).
 */
package et.song.wizards.wifis.screen_switch;

import static com.fenrotor.chuguansmart.util.Socket.SocketServiceStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.contrarywind.view.WheelView;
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
import java.util.stream.Collectors;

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
import org.robolectric.shadows.ShadowDialog;

import wight.screenswich.CustomDragView;

/**
 * Job: a button added to a screen switch's display, for one of its ways (the page's add tile, or the display
 * editor's add dialog): the way picker offers the switch's free ways by name, the new button goes to the module's
 * display and the platform's list with that name, and the page lists it. In the editor a scene card is added, moved,
 * renamed and a button removed: the module's display and the platform's list follow, and the editor and the page
 * opened again show the same.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenSwitchButtonsTest {
    /**
     * The platform the app's HTTP calls and socket service talk to; its store holds the hardware,
     * scenes and screen buttons the tests seed and read.
     */
    private PlatformServer platform;
    /**
     * Set only by screenSwitch and stopped in tearDown; its screens hold the display's buttons,
     * and received holds the commands it got.
     */
    private WifiModule module;
    /**
     * Controller of the socket service started against the platform; it is stopped before the
     * module and the platform go down.
     */
    private ServiceController<SocketServiceUtils> service;

    /**
     * The home id "home1" must match the hardwareHomeId that screenSwitch and the seeded scene
     * use. The login flag is set before any page is built.
     */
    @Before
    public void setUp() throws Exception {
        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        platform = PlatformServer.start(0, 23800);
        // Built from the port the started platform reports, so it can only follow start.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        // Runs the main-thread work still queued before the service, module and platform it may
        // reach are stopped, in that order.
        shadowOf(Looper.getMainLooper()).idle();
        SocketServiceStart.stop(service);
        module.stop();
        platform.stop();
    }

    /** a screen switch of the home (model "s1-2w", "s1-4w") whose display holds way 1's button */
    private MHardware screenSwitch(String model) throws Exception {
        module = new WifiModule("SS0001", "switch-" + model).start(0);
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        // Binds the module to home1 on the platform.
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", module.id).fluentPut("hardwareHomeId", "home1"));
        // Seeds the one button the display starts with: way 1 (add_type 1), named 客厅灯, at pos
        // 24,58. Because way 1 is taken, the picker greys it: "(第一路)".
        module.screens.getJSONObject("screen_bg1").getJSONArray("para").add(new JSONObject(true).fluentPut("add_type", 1)
                .fluentPut("add_num", 1).fluentPut("add_name", "客厅灯").fluentPut("pos_x", 24).fluentPut("pos_y", 58).fluentPut("screen", 1));
        // The page receives this object as its "data" extra. The model sets the number of ways the
        // picker offers: two for "s1-2w" and four for "s1-4w", as the tests expect.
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
        // Hidden rows are skipped. A clickable row gives its text, and a greyed one gives the text
        // in brackets. For example, a two-way switch with way 1 taken gives ["(第一路)", "第二路"].
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.tv_way1, R.id.tv_way2, R.id.tv_way3, R.id.tv_way4}) {
            TextView way = picker.findViewById(id);
            if (way.isShown()) shown.add(way.isClickable() ? way.getText().toString() : "(" + way.getText() + ")");
        }
        return shown;
    }

    /**
     * Returns the first entry in the module's para list whose add_type equals the given way, or
     * null. Scene cards are looked up as way 5.
     */
    private JSONObject placed(int way) {
        for (Object button : module.screens.getJSONObject("screen_bg1").getJSONArray("para")) {
            if (((JSONObject) button).getIntValue("add_type") == way) return (JSONObject) button;
        }
        return null;
    }

    /**
     * Each stored button keeps its display entry as a JSON string in hardwareMsg. That string is
     * parsed and matched on add_type, and the first match's add_name is returned, or null.
     */
    private String platformsButton(int way) {
        return platform.store.screenButtons.stream().map(b -> JSONObject.parseObject(b.getString("hardwareMsg")))
                .filter(b -> b.getIntValue("add_type") == way).map(b -> b.getString("add_name")).findFirst().orElse(null);
    }

    /** the name a tile of the page shows, null while it is not laid out */
    private static String tile(RecyclerView tiles, int position) {
        // A holder only exists once its row is laid out; before that the method returns null, so
        // callers wrap it in waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the tiles' layout pass
        RecyclerView.ViewHolder holder = tiles.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_childname)).getText().toString();
    }

    /** the radar's 无人延时 on a 1440 px high screen: its seconds wheel shows beside the minutes and a finger turns it */
    @Test
    @Config(qualifiers = "w360dp-h480dp-xxhdpi")
    public void theRadarsDelayIsPickedOnItsMinuteAndSecondWheels() throws Exception {
        // The qualifiers give 480 dp at xxhdpi (3x), which is the 1440 px height the test is named
        // for.
        MHardware hardware = screenSwitch("s1-2w");
        Activity page = Robolectric.buildActivity(LeidaSetting.class, new Intent().putExtra("data", hardware)).setup().visible().get();
        Finger.tap(page.findViewById(R.id.cus_vol2));
        Dialog delay = ShadowDialog.getLatestDialog();
        WheelView seconds = delay.findViewById(R.id.wheel_view_right);
        int[] at = new int[2];
        seconds.getLocationInWindow(at);
        // Fails if the opened wheel reaches above the window or below its root view.
        assertTrue("the seconds wheel lies within the window as it opens",
                at[1] >= 0 && at[1] + seconds.getHeight() <= seconds.getRootView().getHeight());
        // The integer division by 7 happens before doubling; for example, a 700 px wheel is turned
        // by -200 px.
        Finger.turn(seconds, -seconds.getHeight() / 7 * 2); // two rows up: 15 s to 17 s
        Finger.tap(delay.findViewById(R.id.dTSDefault_ok));
        // Passes once any command the module received holds "radar_delay1":17.
        waitFor(() -> module.received.stream().anyMatch(c -> c.contains("\"radar_delay1\":17")));
    }

    @Test
    public void theAddTileOfATwoWaySwitchPutsWayTwoOnItsDisplay() throws Exception {
        MHardware hardware = screenSwitch("s1-2w");
        Intent intent = new Intent().putExtra("data", hardware);
        Activity page = Robolectric.buildActivity(WifiMasterScreenSwichActivity.class, intent).setup().visible().get();
        RecyclerView tiles = page.findViewById(R.id.recyclerView);
        // The list fills after the page loads; it should hold the seeded button and the add tile,
        // whose label comes from R.string.txt_infrared_diy_add_key.
        waitFor(() -> tiles.getAdapter().getItemCount() == 2);
        assertEquals("客厅灯", tile(tiles, 0));
        assertEquals(page.getString(R.string.txt_infrared_diy_add_key), tile(tiles, 1));

        // Tapping the add tile's image opens the way picker, which is taken as the latest dialog.
        Finger.tap(tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_image_bg));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(List.of("(第一路)", "第二路"), ways(picker));
        Finger.tap(picker.findViewById(R.id.tv_way2));

        // Both the module's display and the platform's store must hold way 2 before its name on
        // the module is checked.
        waitFor(() -> placed(2) != null && "第二路".equals(platformsButton(2)));
        assertEquals("第二路", placed(2).getString("add_name"));
        // The count stays 2: once both ways are placed, the list shows the two buttons and no add
        // tile.
        waitFor(() -> tiles.getAdapter().getItemCount() == 2 && "第二路".equals(tile(tiles, 1)));

        // A fresh page with the same intent has to load the new button again instead of reusing
        // the first page's views.
        Activity again = Robolectric.buildActivity(WifiMasterScreenSwichActivity.class, intent).setup().visible().get();
        RecyclerView listed = again.findViewById(R.id.recyclerView);
        waitFor(() -> listed.getAdapter().getItemCount() == 2 && "第二路".equals(tile(listed, 1)));
        assertEquals("客厅灯", tile(listed, 0));
    }

    @Test
    public void theDisplayEditorOfAFourWaySwitchAddsMovesRenamesAndRemovesItsButtons() throws Exception {
        MHardware hardware = screenSwitch("s1-4w");
        // Scene "7" in home1 is the one the scene picker must list later as 回家.
        platform.store.scenes.add(new JSONObject(true).fluentPut("sceneId", "7").fluentPut("homeId", "home1").fluentPut("hardwareHomeId", "home1")
                .fluentPut("sceneName", "回家").fluentPut("sceneCommandCode", "[]"));
        RuntimeEnvironment.getApplication().getSharedPreferences("ScreenSwitchLamps", 0).edit().putString("isfrist", "111").commit(); // its guide seen
        Activity page = Robolectric.buildActivity(WifiMasterScreenSwichActivity.class, new Intent().putExtra("data", hardware)).setup().visible().get();
        // Robolectric does not launch the started editor, so its intent is taken and the editor is
        // built from it. The same intent reopens the editor near the end.
        Finger.tap(page.findViewById(R.id.sh_more));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ScreenSwitchLamps.class.getName(), opened.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(ScreenSwitchLamps.class, opened).setup().visible().get();
        // The editor is ready once the seeded 客厅灯 button is drawn.
        waitFor(() -> shown(editor.getWindow().getDecorView(), "客厅灯"));

        Finger.tap(editor.findViewById(R.id.iv_addview));
        Dialog kinds = ShadowDialog.getLatestDialog();
        List<String> words = new ArrayList<>();
        // Each kind's row holds its label as its second child; the five labels are read in the
        // order they are expected.
        for (int id : new int[]{R.id.ll_anfang, R.id.ll_hardwer, R.id.ll_secen, R.id.ll_self, R.id.ll_task}) {
            ViewGroup kind = kinds.findViewById(id);
            words.add(((TextView) kind.getChildAt(1)).getText().toString());
        }
        assertEquals(List.of("自动化", "设备", "场景", "开关按键", "取消"), words);
        // 开关按键 closes the kinds dialog and opens the way picker.
        Finger.tap(kinds.findViewById(R.id.ll_self));

        Dialog picker = ShadowDialog.getLatestDialog();
        assertFalse(kinds.isShowing());
        // On the four-way switch only way 1 is greyed.
        assertEquals(List.of("(第一路)", "第二路", "第三路", "第四路"), ways(picker));
        Finger.tap(picker.findViewById(R.id.tv_way4));

        waitFor(() -> placed(4) != null && "第四路".equals(platformsButton(4)));
        waitFor(() -> shown(editor.getWindow().getDecorView(), "第四路"));
        assertTrue(shown(editor.getWindow().getDecorView(), "客厅灯"));

        // a scene card: 场景, the scene ticked and saved
        Finger.tap(editor.findViewById(R.id.iv_addview));
        // 场景 starts ConditionScreenSencen, which is built from the editor's next started intent.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_secen));
        Activity scenes = Robolectric.buildActivity(ConditionScreenSencen.class, shadowOf(editor).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> shown(scenes.getWindow().getDecorView(), "回家"));
        Finger.tap(text(scenes.getWindow().getDecorView(), "回家"));
        Finger.tap(scenes.findViewById(R.id.tv_complete));
        // The scene card is stored as add_type 5 and named after the scene.
        waitFor(() -> placed(5) != null && "回家".equals(platformsButton(5)));
        waitFor(() -> card(editor, "回家") != null);
        // The card's add_num is kept because the platform files the card under hardwareWay equal
        // to this number; platformsCard finds it that way.
        int place = placed(5).getIntValue("add_num");

        // edit mode: the card dragged down, renamed, the way-4 button removed; each time the editor draws the display's answer
        Finger.tap(editor.findViewById(R.id.tv_complete));
        // The height before the drag, kept to show that the drag raised pos_y.
        int y = placed(5).getIntValue("pos_y");
        View dragged = card(editor, "回家");
        Finger.drag(dragged.findViewById(R.id.text_robot), 0, 60);
        // Three things must hold together: the module's pos_y grew, the card is a new view (the
        // editor redrew from the display's answer), and that view sits at the new pos_y.
        waitFor(() -> placed(5).getIntValue("pos_y") > y && card(editor, "回家") != dragged && drawnAt(card(editor, "回家"), placed(5).getIntValue("pos_y")));
        int moved = placed(5).getIntValue("pos_y");
        // The platform's record of the card must follow the module's new height.
        waitFor(() -> platformsCard(place).getIntValue("pos_y") == moved);

        // Tapping the card's label opens the naming dialog; its text is set directly and button1
        // confirms it.
        Finger.tap(card(editor, "回家").findViewById(R.id.fTV_mute));
        Dialog naming = ShadowDialog.getLatestDialog();
        ((TextView) naming.findViewById(R.id.ev_masege)).setText("离家");
        Finger.tap(naming.findViewById(R.id.button1));
        waitFor(() -> card(editor, "离家") != null && "离家".equals(platformsButton(5)));
        assertEquals("离家", placed(5).getString("add_name"));
        // Renaming must keep the dragged height on both the module and the platform.
        assertEquals(moved, placed(5).getIntValue("pos_y"));
        assertEquals(moved, platformsCard(place).getIntValue("pos_y"));

        Finger.tap(card(editor, "第四路").findViewById(R.id.delete));
        // The delete needs confirming in a second dialog.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        waitFor(() -> card(editor, "第四路") == null && placed(4) == null && platformsButton(4) == null);
        // What is left is the seeded 客厅灯 and the 离家 card.
        assertEquals(2, module.screens.getJSONObject("screen_bg1").getJSONArray("para").size());

        // Reopened with the intent from the first page, so it must rebuild from the module's
        // display alone.
        Activity again = Robolectric.buildActivity(ScreenSwitchLamps.class, opened).setup().visible().get();
        waitFor(() -> card(again, "离家") != null && card(again, "客厅灯") != null);
        assertNull(card(again, "第四路"));
        assertTrue(drawnAt(card(again, "离家"), moved));
        RecyclerView tiles = Robolectric.buildActivity(WifiMasterScreenSwichActivity.class, new Intent().putExtra("data", hardware))
                .setup().visible().get().findViewById(R.id.recyclerView);
        waitFor(() -> tiles.getAdapter().getItemCount() == 2 && "客厅灯".equals(tile(tiles, 0)));
        // The names are sorted so the store's order does not matter.
        assertEquals(List.of("客厅灯", "离家"), platform.store.screenButtons.stream()
                .map(b -> JSONObject.parseObject(b.getString("hardwareMsg")).getString("add_name")).sorted().collect(Collectors.toList()));
    }

    /** the display editor turned (recreated by the system): its two pages come back for the same switch */
    @Test
    public void theDisplayEditorTurnedComesBackWithItsTwoPages() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("ScreenSwitchLamps", 0).edit().putString("isfrist", "111").commit(); // its guide seen
        ActivityController<ScreenSwitchLamps> editor = Robolectric.buildActivity(ScreenSwitchLamps.class,
                new Intent().putExtra("data", screenSwitch("s1-2w"))).setup().visible();
        waitFor(() -> shown(editor.get().getWindow().getDecorView(), "客厅灯"));
        // Destroys and rebuilds the activity as a configuration change would; the new instance
        // must load both pages of scroviewpager again.
        editor.recreate();
        ViewGroup pages = editor.get().findViewById(R.id.scroviewpager);
        waitFor(() -> pages.getChildCount() == 2);
    }

    /** the card on the editor's display that shows this name (item_padscrenn's root), null if none */
    private static View card(Activity editor, String name) {
        // Runs pending main-thread work first so that the latest redraw is searched.
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = text(editor.getWindow().getDecorView(), name);
        // Only a match on an fTV_mute label counts, and the card is that label's grandparent. Text
        // matching elsewhere gives null.
        return label == null || label.getId() != R.id.fTV_mute ? null : (View) label.getParent().getParent();
    }

    /** whether the card is drawn at that height of the display (pos_y) */
    private static boolean drawnAt(View card, int posY) {
        // The card's top must equal pos_y times the scale of the CustomDragView holding it,
        // truncated to int. For example, pos_y 58 at scale 1.5 gives 87. A null card gives false.
        return card != null && card.getTop() == (int) (posY * ((CustomDragView) card.getParent()).getScale());
    }

    private JSONObject platformsCard(int place) {
        // Matches the stored button whose hardwareWay string equals place and returns its parsed
        // hardwareMsg, or null.
        return platform.store.screenButtons.stream().filter(b -> b.getString("hardwareWay").equals(String.valueOf(place)))
                .map(b -> JSONObject.parseObject(b.getString("hardwareMsg"))).findFirst().orElse(null);
    }

    private static boolean shown(View view, String text) {
        return text(view, text) != null;
    }

    /** the text view showing this text, null if none */
    private static TextView text(View view, String text) {
        // Depth-first search returning the first match. The text must match exactly, and isShown
        // also needs every ancestor visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
