package com.fenrotor.chuguansmart.View.User;

import com.fenrotor.chuguansmart.Finger;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** The platform's stand-in for the account tests: the app pointed at it, and waiting for its replies. */
public final class OnPlatform {
    private OnPlatform() {
    }

    public static PlatformServer start() throws Exception {
        PlatformServer platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        return platform;
    }

    /** the state a login leaves (DeviceUtils.SaveLoginname), for screens that need a logged-in user */
    public static void loggedIn(String account) {
        SPUtils.put("TYPE_ACCOUNT", account);
        SPUtils.put("TYPE_IS_LOGIN", "true");
        DemoApp.getInstance().holder = account;
    }

    /** the confirm button of the dialog last shown (DialogUtils) */
    public static void confirm() {
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
    }

    /** runs the main looper until the condition holds (the replies arrive on it) */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        boolean held;
        while (!(held = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(held);
    }

    /** waits for the screen to start another one and gives its Intent */
    public static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * the words a user reads on the screen from top to bottom, left to right along a row (a text shows its hint while
     * empty); views that show nothing or have no size are skipped
     */
    public static String readDown(Activity screen) {
        return readDown(screen.getWindow().getDecorView());
    }

    /** the same for a window's root view (a dialog's) */
    public static String readDown(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        List<int[]> at = new ArrayList<>();
        List<String> words = new ArrayList<>();
        collect(root, at, words);
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) order.add(i);
        order.sort((a, b) -> Integer.compare(at.get(a)[1], at.get(b)[1]));
        StringBuilder read = new StringBuilder();
        // a row: centres within 8px of its first one, read left to right
        for (int start = 0, end; start < order.size(); start = end) {
            int top = at.get(order.get(start))[1];
            for (end = start; end < order.size() && at.get(order.get(end))[1] - top <= 8; end++) ;
            List<Integer> row = new ArrayList<>(order.subList(start, end));
            row.sort((a, b) -> Integer.compare(at.get(a)[0], at.get(b)[0]));
            for (Integer i : row) read.append(read.length() == 0 ? "" : " | ").append(words.get(i));
        }
        return read.toString();
    }

    private static void collect(View view, List<int[]> at, List<String> words) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence word = text.getText().length() == 0 ? text.getHint() : text.getText();
            if (word != null && word.length() > 0) {
                int[] xy = new int[2];
                view.getLocationInWindow(xy);
                at.add(new int[]{xy[0], xy[1] + view.getHeight() / 2});
                words.add(word.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), at, words);
        }
    }
}
