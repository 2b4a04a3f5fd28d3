/*
 * Robolectric tests that each open one device screen on a 360×640 dp xhdpi phone. The screen gets
 * a hardware record in its intent's "data" extra, and the test passes when the given view exists
 * and a tap on it throws nothing. hw also sets the app-wide home and holder, and it always runs
 * before the activity is built, as an argument of open.
 */
package et.song.wizards;

import android.app.Activity;
import android.content.Intent;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;

/** Screens whose ButterKnife binding named a click target by number: each binds its layout and takes a finger's tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NumberBoundScreensTest {
    /**
     * Only id, name and type vary per test; model "1", room 客厅 and the remark are the same for
     * every record.
     */
    private MHardware hw(String id, String name, String type) {
        Home home = new Home(); home.HomeId = "home1"; DemoApp.getInstance().home = home; DemoApp.getInstance().holder = "tester";
        MHardware h = new MHardware();
        h.setHardwareId(id); h.setHardwareName(name); h.setHardwareType(type); h.setHardwareModel("1");
        h.setHardwareNickname("客厅" + type); h.setHardwareRoom("客厅"); h.setHardwareRemark("A0B1C2D3E4F5");
        return h;
    }

    /**
     * visible() attaches the window so the tap's touch events reach the view; a missing id fails
     * before any tap.
     */
    private void open(Class<? extends Activity> c, MHardware h, int id) {
        Activity a = Robolectric.buildActivity(c, new Intent().putExtra("data", h)).setup().visible().get();
        assertNotNull(a.findViewById(id));
        Finger.tap(a.findViewById(id));
    }

    @Test public void theIrLampOpensAndTakesAColour() { open(IRLampFragment.class, hw("IR1", "11111", "红外调色灯"), R.id.lampred); }
    @Test public void theChannelAdderOpensAndTakesADigit() { open(AddTvChinal.class, hw("TV1", "tv", "电视"), R.id.dINumber_1); }
    @Test public void theLoraSwitchOpensAndTakesItsTimer() { open(et.song.wizards.wifis.masterswich.LoraMasterSwichActivity.class, hw("LR1", "m-switch-2", "二代智能开关"), R.id.ivdingshi); }
}
