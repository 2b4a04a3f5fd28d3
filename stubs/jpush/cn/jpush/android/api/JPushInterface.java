// Stand-in for the JPush SDK (not served): the SDK's part on the phone. It keeps the alias the app sets (an empty one
// clears it), and a notification the push service sends to that alias (pushNotification) is shown and handed to the
// app's JPushMessageReceiver; tapping it hands it over again as opened.
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.data.JPushCollectControl;
import cn.jpush.android.service.JPushMessageReceiver;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class JPushInterface {

    /** the broadcasts the SDK sends the app's receiver, and their extras */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static final String CHANNEL = "jpush";

    private static volatile Context sContext;
    private static volatile String sAlias = "";
    private static final AtomicInteger sIds = new AtomicInteger();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        sContext = context.getApplicationContext();
        sAlias = alias == null ? "" : alias;
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    /** the alias this phone holds, "" when none */
    public static String getAlias() {
        return sAlias;
    }

    /**
     * The push service's delivery (no SDK member): a notification pushed to an alias reaches this phone when it
     * holds that alias. On the main thread it is shown (title, content, extras under EXTRA_EXTRA) and the app's
     * receiver gets it as arrived. Returns whether the phone holds the alias.
     */
    public static boolean pushNotification(String alias, String title, String content, String extras) {
        Context context = sContext;
        if (context == null || alias == null || alias.isEmpty() || !alias.equals(sAlias)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> show(context, title, content, extras));
        return true;
    }

    private static void show(Context context, String title, String content, String extras) {
        int id = sIds.incrementAndGet();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Bundle shown = new Bundle();
        shown.putString(EXTRA_EXTRA, extras);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .addExtras(shown)
                .setAutoCancel(true);
        ComponentName receiver = receiver(context);
        if (receiver != null) {
            Intent opened = message(ACTION_NOTIFICATION_OPENED, receiver, id, title, content, extras);
            builder.setContentIntent(PendingIntent.getBroadcast(context, id, opened,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
        if (receiver != null) {
            context.sendBroadcast(message(ACTION_NOTIFICATION_RECEIVED, receiver, id, title, content, extras));
        }
    }

    private static Intent message(String action, ComponentName receiver, int id, String title, String content, String extras) {
        return new Intent(action).setComponent(receiver)
                .putExtra(EXTRA_NOTIFICATION_ID, id)
                .putExtra(EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(EXTRA_ALERT, content)
                .putExtra(EXTRA_EXTRA, extras);
    }

    /** the app's receiver of the SDK's messages: the manifest's receiver that extends JPushMessageReceiver */
    private static ComponentName receiver(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return null;
            }
            for (ActivityInfo receiver : info.receivers) {
                if (JPushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                    return new ComponentName(context, receiver.name);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            return null;
        }
        return null;
    }
}
