/*
 * One Robolectric test of BrandSelectIR against a local PlatformServer. The test points
 * SERVICE_PATH at the platform, marks the app logged in with an empty Home, and opens the screen
 * with a hardware record whose only field set is its type. The brand list fills asynchronously, so
 * the test waits for an adapter before checking that it holds a single brand at position 13.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import static com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ApModeProvisioningTest.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import et.song.model.PYinItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The RF brand list of a host's device type (239 getRFBrand). */
@RunWith(RobolectricTestRunner.class)
public class BrandSelectIRTest {
    /**
     * Started inside the test rather than in a setUp; tearDown stops it.
     */
    private PlatformServer platform;

    @After
    public void tearDown() {
        platform.stop();
    }

    /** a lamp controller lists the lamp controllers' brands (type 8), not the lamps' (type 4) */
    @Test
    public void aLampControllerListsItsOwnBrands() throws Exception {
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        SPUtils.operationValue(DemoApp.getInstance(), "SET", "TYPE_IS_LOGIN", "true");
        DemoApp.getInstance().home = new Home();
        MHardware controller = MHardware.getNullInstance();
        controller.setHardwareType("灯具控制器");
        BrandSelectIR brands = Robolectric.buildActivity(BrandSelectIR.class, new Intent().putExtra("data", controller)).setup().get();
        ListView list = brands.findViewById(R.id.fBSelect_lV_content);
        until(() -> list.getAdapter() != null);
        // Exactly one brand is listed for this type, and its pos must be 13.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(13, ((PYinItem) list.getAdapter().getItem(0)).getPos());
    }
}
