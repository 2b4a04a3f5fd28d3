/*
 * Robolectric tests drive the IatDemo voice screen against a local PlatformServer. Words go in
 * through SpeechRecognizer.hear and the understood intent JSON through AIUIAgent.understood. The
 * screen turns them into a command that the platform keeps in voiceCommands, and shows the heard
 * words and the answer. Devices are put both in the phone's database and in the platform's
 * hardware store under the tester's home.
 */
package voice;

import static com.fenrotor.chuguansmart.View.User.OnPlatform.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;
import com.iflytek.aiui.AIUIAgent;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 21: a sentence heard is understood and sent to the platform's ThirdPartyHandler as a voice command; the answer is shown. */
@RunWith(RobolectricTestRunner.class)
public class IatDemoTest {
    private PlatformServer platform;
    private String homeId;

    @Before
    public void setUp() throws Exception {
        // SERVICE_PATH is built from this platform's port, so it must come after start.
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        // The tester's first home on the platform; the devices and scenes below are filed under
        // it.
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        Home home = new Home();
        home.HomeId = homeId;
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
        ActivityControlUtils.register(DemoApp.getInstance());
        // The login flag and account are stored; the commands are expected to carry "tester" as
        // accessToken.
        SPUtils.put("TYPE_IS_LOGIN", "true");
        SPUtils.put("TYPE_ACCOUNT", "tester");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /** a light in a room, in the phone's list and on the platform */
    private void light(String id, String name, String room) {
        device(id, "智能灯", name, room);
    }

    private void device(String id, String type, String name, String room) {
        // The lamp goes into the local database. A platform record then binds the same id to the
        // tester's home.
        MHardware lamp = new MHardware(false, id, "1", type, name);
        lamp.setHardwareRoom(room);
        DataBaseUtils.getInstance().insertModel(lamp);
        platform.store.hardware.add(new JSONObject().fluentPut("hardwareId", id).fluentPut("hardwareHomeId", homeId));
    }

    /** the screen hears the words, and the semantic service understands them as this intent */
    private static void say(String words, String intent) throws InterruptedException {
        // Hearing comes first and understanding second; each is awaited.
        waitFor(() -> SpeechRecognizer.hear(words));
        waitFor(() -> AIUIAgent.understood(intent));
    }

    private static String lampIntent(String room) {
        // Without a room the location slot is left out. For example, lampIntent("客厅") puts
        // ,"location":{"room":"客厅"} after attrValue. The answer text is what the screen shows.
        String location = room == null ? "" : ",\"location\":{\"room\":\"" + room + "\"}";
        return "{\"service\":\"light_smartHome\",\"text\":\"打开灯\",\"answer\":{\"text\":\"好的，灯已打开\"},"
                + "\"semantic\":{\"slots\":{\"attr\":\"开关\",\"attrValue\":\"开\"" + location + "}}}";
    }

    private List<String> commanded() {
        // The appliance id of each recorded command, in the order they were stored.
        return platform.store.voiceCommands.stream()
                .map(c -> c.getJSONObject("payload").getJSONObject("appliance").getString("applianceId")).collect(Collectors.toList());
    }

    @Test
    public void aLightIsTurnedOnBySpeaking() throws Exception {
        light("301", "客厅灯", "客厅");
        IatDemo screen = Robolectric.buildActivity(IatDemo.class).setup().get();
        say("打开客厅的灯", lampIntent("客厅"));
        waitFor(() -> !platform.store.voiceCommands.isEmpty());
        JSONObject command = platform.store.voiceCommands.get(0);
        assertEquals("TurnOnRequest", command.getJSONObject("header").getString("name"));
        assertEquals("tester", command.getJSONObject("payload").getString("accessToken"));
        assertEquals("301", command.getJSONObject("payload").getJSONObject("appliance").getString("applianceId"));
        // The heard words are shown wrapped in curly quotes.
        assertEquals("“打开客厅的灯”", ((TextView) screen.findViewById(R.id.addusersay)).getText().toString());
        assertEquals("好的，灯已打开", ((TextView) screen.findViewById(R.id.addmochinsay)).getText().toString());
    }

    @Test
    public void withoutARoomTheScreenAsksWhichAndTheAnswerPicksIt() throws Exception {
        light("301", "客厅灯", "客厅");
        light("302", "卧室灯", "卧室");
        IatDemo screen = Robolectric.buildActivity(IatDemo.class).setup().get();
        say("开灯", lampIntent(null));
        TextView reply = screen.findViewById(R.id.addmochinsay);
        // With two lights and no room, the reply starts with R.string.moreroom and lists both
        // rooms.
        waitFor(() -> reply.getText().toString().startsWith(screen.getString(R.string.moreroom)));
        // The rooms are joined by "." in either order.
        assertTrue(reply.getText().toString().endsWith("客厅.卧室") || reply.getText().toString().endsWith("卧室.客厅"));
        // the question is spoken, then the screen listens for the room
        waitFor(() -> SpeechRecognizer.hear("卧室"));
        waitFor(() -> !platform.store.voiceCommands.isEmpty());
        // Only the bedroom light, "302", is commanded.
        assertEquals(List.of("302"), commanded());
    }

    @Test
    public void aSceneIsRunByItsName() throws Exception {
        JSONObject scene = new JSONObject().fluentPut("sceneId", "900").fluentPut("sceneName", "回家模式")
                .fluentPut("homeId", homeId).fluentPut("hardwareHomeId", homeId).fluentPut("sceneStartTime", "0");
        platform.store.scenes.add(scene);
        IatDemo screen = Robolectric.buildActivity(IatDemo.class).setup().get();
        // The screen has to load the home's scenes before the name can be matched.
        waitFor(() -> screen.mAL_scene.size() == 1);
        say("打开回家模式", "{\"service\":\"group_smartHome\",\"semantic\":{\"slots\":{\"attr\":\"回家\"}}}");
        // Running the scene changes its start time on the platform.
        waitFor(() -> !"0".equals(scene.getString("sceneStartTime")));
        assertEquals(List.of("900"), commanded());
        assertNotEquals("0", scene.getString("sceneStartTime"));
    }

    /** 确定 said to the TV is sent as its confirm mode (OK), not as the right arrow */
    @Test
    public void aTvIsToldToConfirm() throws Exception {
        // Only the TV is present, so the 客厅 location picks it.
        device("401", "红外电视", "客厅电视", "客厅");
        Robolectric.buildActivity(IatDemo.class).setup();
        say("电视确定", "{\"service\":\"tv_smartHome\",\"semantic\":{\"slots\":{\"attr\":\"确定\",\"location\":{\"room\":\"客厅\"}}}}");
        waitFor(() -> !platform.store.voiceCommands.isEmpty());
        JSONObject command = platform.store.voiceCommands.get(0);
        // The confirm word is sent as a SetModeRequest whose mode value is "OK".
        assertEquals("SetModeRequest", command.getJSONObject("header").getString("name"));
        assertEquals("OK", command.getJSONObject("payload").getJSONObject("mode").getString("value"));
    }
}
