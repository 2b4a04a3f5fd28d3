/*
 * Handles JPush broadcasts by switching on the intent action; only the notification-opened action
 * has a visible effect, starting the message list screen with the broadcast's extras. The
 * remaining branches only read a value into a local or call the empty processCustomMessage. Every
 * exception in onReceive is caught and dropped, so the broadcast always completes normally.
 */
package jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrotor.chuguansmart.View.activity.message.MessageList;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle;
        try {
            bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // All extras from the broadcast are copied onto the launch intent, so the message
                // list receives the same keys JPush delivered.
                Intent i = new Intent(context, MessageList.class);
                i.putExtras(bundle);
                //因为是从非Activity中启动Activity，需要添加Intent.FLAG_ACTIVITY_NEW_TASK。
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE",
                        false);

            }
        } catch (Exception e) {
        }
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Formats each extra as a line "key:K, value:V", reading the notification id as an int and
        // the connection flag as a boolean, and expanding the EXTRA JSON into one line per JSON
        // key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA string adds no line at all.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    continue;
                }
                try {
                    // For EXTRA {"Type":"Alert"} this appends "key:cn.jpush.android.EXTRA, value:
                    // [Type - Alert]"; malformed JSON throws here, before the loop, so nothing is
                    // appended for that key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append(
                                "\nkey:" + key + ", value: [" + myKey + " - " + json.optString(
                                        myKey) + "]");
                    }
                } catch (JSONException e) {
                }
            } else {
                // Any other key is read untyped and turned into text by string concatenation, so a
                // null value prints as null.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
