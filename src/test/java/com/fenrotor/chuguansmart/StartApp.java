/*
 * Walks the app from WelcomeActivity for up to three screens. A platform HTTP server and an MQTT
 * broker run locally, and their hosts and ports reach the app through system properties. Each
 * screen is built, made visible and idled. show prints its visible texts and writes a PNG of its
 * window, with any open dialog drawn on top, under target/screenshots. A showing dialog's confirm
 * button is tapped so the flow can continue. The next screen is whatever activity the current one
 * started, and the walk ends when none was started.
 */
package com.fenrotor.chuguansmart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotor.chuguansmart.View.WelcomeActivity;
import com.fenrotor.devices.MqttBroker;
import com.fenrotor.platform.PlatformServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: the platform's stand-in on this machine, then the app from its
 * launcher. Each screen it reaches is printed (its texts) and drawn to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static PlatformServer platform;
    private static MqttBroker broker;

    @BeforeClass
    public static void standIns() throws Exception {
        platform = PlatformServer.start(0, 23800);
        System.setProperty("platform.host", "127.0.0.1");
        // The HTTP port is read back through httpPort() rather than taken from the start
        // arguments.
        System.setProperty("platform.port", String.valueOf(platform.httpPort()));
        System.setProperty("ir.host", "127.0.0.1:" + platform.httpPort()); // the IR code-matching service (CValue.Service.IRCommon)
        System.setProperty("module.host", "127.0.0.1");
        broker = new MqttBroker().start(18830);
        System.setProperty("mqtt.host", "127.0.0.1");
        System.setProperty("mqtt.port", String.valueOf(broker.port()));
    }

    @AfterClass
    public static void stop() {
        platform.stop();
        broker.stop();
    }

    @Test
    public void start() throws Exception {
        Class<? extends Activity> next = WelcomeActivity.class;
        Intent intent = null;
        // Runs at most three screens. The intent is null for the first, which starts as if from
        // the launcher.
        for (int step = 0; step < 3 && next != null; step++) {
            Activity screen = Robolectric.buildActivity(next, intent).setup().visible().get();
            ShadowLooper.idleMainLooper();
            show(step, screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                // Tries button1 first, then bt_ikonew. If neither exists, the dialog stays open
                // and the walk goes on.
                View ok = dialog.findViewById(R.id.button1);
                if (ok == null) ok = dialog.findViewById(R.id.bt_ikonew);
                if (ok != null) {
                    Finger.tap(ok);
                    ShadowLooper.idleMainLooper();
                    // The tap may open a second dialog. If so, that screen is recorded again and
                    // the new dialog's bt_ikonew is tapped.
                    Dialog second = ShadowDialog.getLatestDialog();
                    if (second != dialog && second.isShowing()) {
                        show(step, screen);
                        View go = second.findViewById(R.id.bt_ikonew);
                        if (go != null) Finger.tap(go);
                        ShadowLooper.idleMainLooper();
                    }
                }
            }
            // getNextStartedActivity removes the recorded intent as it returns it; null ends the
            // loop.
            intent = shadowOf(screen).getNextStartedActivity();
            // asSubclass throws if the started component is not an Activity.
            next = intent == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    /**
     * Texts come from the activity window, then from a showing dialog's window after a marker
     * line. The bitmap is the size of the activity's decor view. A smaller dialog window is drawn
     * on top, centred by half the size difference: a 720x1280 frame and a 600x400 dialog shift it
     * by 60,440.
     */
    private static void show(int step, Activity screen) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("  [dialog]\n");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        String name = step + "-" + screen.getClass().getSimpleName();
        System.out.println("== " + name + "\n" + texts);
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        View frame = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        frame.draw(canvas);
        if (root != frame) {
            canvas.translate((frame.getWidth() - root.getWidth()) / 2f, (frame.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        File out = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots if it is absent, so the output stream can open.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("   screenshot: " + out);
    }

    /**
     * Depth-first over the view tree. An invisible or gone group hides its whole subtree. Only
     * TextViews, including subclasses such as buttons, with non-empty text are listed.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
