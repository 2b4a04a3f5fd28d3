package et.song.wizards.diyuser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A user's DIY remote offered to the cloud as a template: listed under review, then, approved, its keys open on the save screen. */
@RunWith(RobolectricTestRunner.class)
public class DiyRemoteTest {
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        String remark = "{\"infraredDiyKeys\":[{\"infraredDiyKeyId\":\"1001\",\"infraredDiyKeyName\":\"开机\",\"infraredDiyKeyX\":0.1,"
                + "\"infraredDiyKeyY\":0.2,\"infraredDiyKeyValue\":[38,0,152]}]}";
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "DIY01").fluentPut("hardwareHomeId", "home1")
                .fluentPut("hardwareType", "通用红外").fluentPut("hardwareModel", "diy_tv").fluentPut("hardwareRemark", remark));
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    private static int count(ActivityController<?> screen, int list) {
        return ((RecyclerView) screen.get().findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void offeredRemoteListsUnderReviewThenApprovedOpensWithItsKeys() throws Exception {
        UpCloudActivity up = Robolectric.buildActivity(UpCloudActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpCloudActivity.class).putExtra("hardwareId", "DIY01")).setup().get();
        ((EditText) up.findViewById(R.id.hardwareBrand)).setText("索尼");
        ((EditText) up.findViewById(R.id.hardwareModel)).setText("KD-55");
        ((EditText) up.findViewById(R.id.hardwareNickname)).setText("客厅电视");
        up.findViewById(R.id.tvComit).performClick();
        SocketServiceStart.waitFor(up::isFinishing);

        ScrollItemBean item = new ScrollItemBean(true, "通用红外", "", "", "电视", "", "", "diy_tv");
        ActivityController<DiyUserModelActivity> list = Robolectric.buildActivity(DiyUserModelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiyUserModelActivity.class).putExtra("ScrollItemBean", item)).setup().visible();
        SocketServiceStart.waitFor(() -> count(list, R.id.listshenhe) == 1);
        assertEquals(0, count(list, R.id.listCloud));

        platform.store.templates.get(0).put("TemplateState", "1"); // the platform's reviewer approves it
        list.pause().resume();
        SocketServiceStart.waitFor(() -> count(list, R.id.listCloud) == 1 && count(list, R.id.listshenhe) == 0);
        list.get().findViewById(R.id.listCloud).measure(1080, 1920);
        list.get().findViewById(R.id.listCloud).layout(0, 0, 1080, 1920);
        ((RecyclerView) list.get().findViewById(R.id.listCloud)).getChildAt(0).performClick();

        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("客厅电视", next.getStringExtra("name"));
        DiyUserModelSaveActivity save = Robolectric.buildActivity(DiyUserModelSaveActivity.class, next).setup().get();
        ViewGroup keys = save.findViewById(R.id.fDIY_rL_control);
        SocketServiceStart.waitFor(() -> keys.getChildCount() == 1);
        assertEquals("开机", ((TextView) keys.getChildAt(0).findViewById(R.id.fTV_mute)).getText().toString());
    }
}
