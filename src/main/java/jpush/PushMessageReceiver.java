/*
 * Receives JPush callbacks, turning arriving notifications into EventBus events and opened
 * notifications into a start of the MessageList screen. On arrival, the Type field of the
 * notification's extras JSON picks the event, which always carries the notification content.
 * Invitation posts an add_home_mesega event; Alert posts the message-list refresh event and plays
 * a sound through MediaPlayerClass; any other type, or unparsable JSON, posts the refresh event
 * alone. Registration, custom-message, dismissal, command and connection callbacks have empty
 * bodies, and tag, alias and mobile-number results go straight to the superclass.
 */
package jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.fenrotor.chuguansmart.View.activity.message.MessageList;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * 消息通知被点击时的回调
     *
     * @param context            上下文
     * @param notificationMessage 被打开的消息
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // The whole handler sits inside a Throwable catch, so a bad message or a failed activity
        // start ends the callback quietly.
        try {
            Intent intent = new Intent(context, MessageList.class);
            String extras = notificationMessage.notificationExtras;
            if (AtyUtils.isStringNotEmpty(extras)) {
                try {
                    new JSONObject(extras).optString("Type", "").equals("Invitation");
                } catch (JSONException e) {

                }
            }
            // Title and content are stored under the JPush extra key names, the same names a
            // broadcast bundle forwarded by MyReceiver would carry.
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE",
                    notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            intent.putExtras(bundle);
            // NEW_TASK is needed because the receiver's context is not an activity; CLEAR_TOP
            // removes any activities above an existing message list in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Throwable throwable) {
        }
    }

    /**
     * 消息被到达时的回调 通知到达会响应该回调
     *
     * @param context            上下文
     * @param notificationMessage 消息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        String extras = notificationMessage.notificationExtras;
        // The whole message is logged before the extras check, so even notifications without
        // extras are logged.
        LogUtil.i(notificationMessage.toString());
        // Processing happens only when AtyUtils.isStringNotEmpty(extras) returns true; otherwise no
        // event is posted.
        if (AtyUtils.isStringNotEmpty(extras)) {
            try {
                JSONObject jsonObject = new JSONObject(extras);
                // A missing Type yields "", so extras such as {"Foo":1} fall through to the plain
                // refresh event, while {"Type":"Alert"} also plays the sound.
                String type = jsonObject.optString("Type", "");
                if (type.equals("Invitation")) {
                    EventBus.getDefault().post(new MessageEvent("add_home_mesega",
                            notificationMessage.notificationContent));
                } else if (type.equals("Alert")) {
                    EventBus.getDefault().post(new MessageEvent("消息列表刷新",
                            notificationMessage.notificationContent));
                    // Sound plays only for Alert messages, and only when MediaPlayerClass finds
                    // the ringer in normal mode.
                    MediaPlayerClass.getInstance(context).playPayVoice();
                } else {
                    EventBus.getDefault().post(new MessageEvent("消息列表刷新",
                            notificationMessage.notificationContent));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Unparsable extras such as "abc" still post the refresh event, so the message
                // list updates.
                EventBus.getDefault().post(new MessageEvent("消息列表刷新",
                        notificationMessage.notificationContent));
            }
        }
    }

    /**
     * 通知被清除时的回调
     *
     * @param context              上下文
     * @param notificationMessage 被清除的消息
     */

    @Override
    public void onNotifyMessageDismiss(Context context,
                                       NotificationMessage notificationMessage) {

    }


    /**
     * The registration id passed here is not stored or used.
     */
    @Override
    public void onRegister(Context context, String registrationId) {

    }

    /**
     * 消息被到达时的回调 自定义消息到达会响应该回调
     *
     * @param context        上下文
     * @param customMessage 消息
     */

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

    }

    /**
     * 当别名、标签操作相关 API 被调用后的回调 无论对错都会响应该回调
     *
     * @param context     上下文
     * @param jPushMessage 错误信息
     */

    @Override
    public void onTagOperatorResult(Context context,
                                    JPushMessage jPushMessage) {
        // Tag, check-tag, alias and mobile-number results are handed to JPushMessageReceiver
        // unchanged; this class adds no handling of its own for them.
        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * 检查标签操作的回调
     *
     * @param context     上下文
     * @param jPushMessage 错误信息
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * 当别名、标签操作相关 API 被调用后的回调 无论对错都会响应该回调
     *
     * @param context     上下文
     * @param jPushMessage 错误信息
     */
    @Override
    public void onAliasOperatorResult(Context context,
                                      JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 手机号码操作相关 API 调用后的回调
     *
     * @param context     上下文
     * @param jPushMessage 错误信息
     */
    @Override
    public void onMobileNumberOperatorResult(Context context,
                                             JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


    /**
     * 接收到 CMD 操作命令时的回调
     *
     * @param context    上下文
     * @param cmdMessage 回调信息
     */
    @Override
    public void onCommandResult(Context context,
                                CmdMessage cmdMessage) {

    }

    /**
     * 接收到连接（JPush服务端）状态变化的回调
     *
     * @param context     上下文
     * @param isConnected 连接状态
     */
    @Override
    public void onConnected(Context context,
                            boolean isConnected) {

    }

}
