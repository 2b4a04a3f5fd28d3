/*
 * Checks "about us" and the help pages against a local platform server, with tester1 marked as
 * logged in through OnPlatform.loggedIn. checkVersion opens "about us", lets its first reply
 * arrive and taps the version check. Each version test changes the server's client record, or
 * leaves it as it is, and waits for either the update dialog or the up-to-date toast. The help
 * test follows BoxUse to Support_brand and waits until the lists and logos the server provides are
 * loaded.
 */
package com.fenrotor.chuguansmart.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.platform.PlatformServer;
import com.fenrotor.platform.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** "About us": the version check and its update dialog; "help": the voice boxes the platform lists. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndHelpTest {
    /**
     * Started before and stopped after every test, so changes to the client record never carry
     * over.
     */
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        platform = OnPlatform.start();
        platform.store.addUser("tester1", "secret1", "13800000001", null, "Tester");
        // Marks tester1 as logged in without a real login, so the screens send their requests as
        // that account.
        OnPlatform.loggedIn("tester1");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /** opens "about us", lets its request of the published client (114) come back and checks the version */
    private AboutUs checkVersion() throws Exception {
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        // The reply comes on a server thread; the pause lets it arrive before idle hands it to the
        // main looper, ahead of the tap.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(about.findViewById(R.id.ll_chekvison));
        return about;
    }

    @Test
    public void aNewerClientIsOfferedForDownload() throws Exception {
        // Newer client details are written both to the client record and to the system home's
        // messages; only together do they make the check offer an update.
        platform.store.client.put("clientVersion", "2.0");
        platform.store.client.put("clientVersionAddress", "http://127.0.0.1/app-2.0.apk");
        platform.store.client.put("versionExplain", "修复问题##新增功能");
        platform.store.homeMsgs.get(Store.SYSTEM_HOME).put("version", "2");
        AboutUs about = checkVersion();
        // The dialog appears only after the check's reply, so it is awaited.
        OnPlatform.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("v2.0", ((TextView) update.findViewById(R.id.tv_vosin)).getText().toString());
        // Each "##" in the server's explanation becomes a CRLF line break in the dialog.
        assertEquals("修复问题\r\n新增功能", ((TextView) update.findViewById(R.id.message)).getText().toString());
        Finger.tap(update.findViewById(R.id.button1));
        // Read without waiting: tapping the dialog's confirm button starts the download view at
        // once.
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The VIEW intent carries exactly the address the server gave as clientVersionAddress.
        assertEquals("http://127.0.0.1/app-2.0.apk", download.getDataString());
    }

    @Test
    public void theSameVersionIsReportedCurrent() throws Exception {
        // With the store's client record unchanged, the check reports the current version.
        AboutUs about = checkVersion();
        String current = about.getString(R.string.toast_already_new_version);
        OnPlatform.waitFor(() -> current.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void helpListsTheSupportedVoiceBoxes() throws Exception {
        BoxUse help = Robolectric.buildActivity(BoxUse.class).setup().get();
        // the page reads its title, then its entry; the back key and the entry show a picture
        assertEquals("使用指南 | 支持的音箱", OnPlatform.readDown(help));
        // Both views are kept so the test can tap back on the help page after visiting the brands.
        ImageView back = help.findViewById(R.id.bTitle_imgBtn), entry = help.findViewById(R.id.iv_1);
        assertTrue(back.getDrawable() != null && entry.getDrawable() != null);
        Finger.tap(entry);
        // Builds the brand page from the Intent the help page launched.
        Support_brand brands = Robolectric.buildActivity(Support_brand.class, OnPlatform.started(help)).setup().get();
        RecyclerView supported = brands.findViewById(R.id.recyclerView);
        // The supported list fills in only when the server replies, so the test waits for its
        // three entries.
        OnPlatform.waitFor(() -> supported.getAdapter().getItemCount() == 3);
        // each speaker shows its logo, which the platform serves
        OnPlatform.waitFor(() -> java.util.stream.IntStream.range(0, 3).allMatch(i -> supported.findViewHolderForAdapterPosition(i) != null
                && ((ImageView) supported.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_logo)).getDrawable() != null));
        // The second list holds a single entry.
        assertEquals(1, ((RecyclerView) brands.findViewById(R.id.recyclerViewother)).getAdapter().getItemCount());
        Finger.tap(back);
        // The back key finishes the help page.
        assertTrue(help.isFinishing());
    }
}
