/*
 * Binds one voice message row: the constructor finds the duration label and play icon, and
 * layoutVariableViews, called for each message with its position, fills the label and installs tap
 * and long-press handlers on msgContentFrame from the base holder. Playback goes through the
 * shared AudioPlayer instance, so a tap on any row first stops whatever that player is already
 * playing.
 */
package cn.telnelix.ui.musipad.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.ui.musipad.chat.TUIMessageBean;
import cn.telnelix.ui.musipad.chat.bean.SoundMessageBean;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;

import voice.AudioPlayer;

/**
 * 语音消息：时长，点击播放/停止（本地录音文件，没有时用上传后的地址），长按自己的消息弹出菜单
 */
public class SoundMessageHolder extends MessageContentHolder {

    private TextView audioTimeText;
    private ImageView audioPlayImage;

    public SoundMessageHolder(View itemView) {
        super(itemView);
        audioTimeText = itemView.findViewById(R.id.audio_time_tv);
        audioPlayImage = itemView.findViewById(R.id.audio_play_iv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Only a SoundMessageBean carries a duration and an audio path; for any other bean the row
        // is left as it was.
        if (!(msg instanceof SoundMessageBean)) {
            return;
        }
        SoundMessageBean soundMessageBean = (SoundMessageBean) msg;
        // The duration is shown as a number followed by two single quotes, e.g. 12 becomes 12''.
        audioTimeText.setText(soundMessageBean.getDuration() + "''");
        msgContentFrame.setOnClickListener(view -> {
            // A tap while the shared player is busy only stops it, even if the clip belongs to
            // another row; a second tap then starts this one.
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
                return;
            }
            // Prefers the local recording path and falls back to the uploaded URL when the local
            // path is empty.
            String path = AtyUtils.isStringNotEmpty(soundMessageBean.getDataPath()) ? soundMessageBean.getDataPath() : soundMessageBean.getDataPathUrl();
            AudioPlayer.getInstance().startPlay(path, new AudioPlayer.Callback() {
                // Both player callbacks are empty, so nothing in the row changes when playback
                // ends.
                @Override
                public void onCompletion(Boolean success) {
                }

                @Override
                public void onVoiceSize(int size) {
                }
            });
        });
        msgContentFrame.setOnLongClickListener(view -> {
            // Only the sender's own messages open the menu; returning false otherwise leaves the
            // long press unconsumed.
            if (msg.isSelf() && onItemClickListener != null) {
                onItemClickListener.onMessageClick(view, position, msg);
                return true;
            }
            return false;
        });
    }
}
