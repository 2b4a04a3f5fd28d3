/*
 * Binds a text message into the shared chat row: it sets the text colour by sender, sets the body,
 * adds a long-press hook for the user's own messages, and writes a status line into tv_time from
 * the message's interval, repeat and broadcast fields.
 */
package cn.telnelix.ui.musipad.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import cn.telnelix.ui.musipad.chat.TUIMessageBean;
import cn.telnelix.ui.musipad.chat.bean.TextMessageBean;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;

public class TextMessageHolder extends MessageContentHolder {

    private TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = (TextView) itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Messages of other types leave every view here untouched.
        if (!(msg instanceof TextMessageBean)) {
            return;
        }
        TextMessageBean textMessageBean = (TextMessageBean) msg;

        // White text on the blue gradient of own messages, black on the white bubble of others.
        if (msg.isSelf()) {
            msgBodyText.setTextColor(msgBodyText.getContext().getColor(R.color.white));



        } else {
            msgBodyText.setTextColor(msgBodyText.getContext().getColor(R.color.black));
        }
        msgBodyText.setText(textMessageBean.getText());
        // The listener is set again on each bind, so it captures the current position. Returning
        // false leaves the long press unconsumed.
        msgBodyText.setOnLongClickListener(view -> {
            if (msg.isSelf()) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, position, msg);
                }

            }

            return false;
        });

        int pid = msg.getPadsImTime();
        int pad = msg.getPadsImRepeat();
        boolean con = msg.isPadsImBroadcast();
        String last = "";
        // Broadcast example: interval 0 and repeat 3 give text_pad6 + "  " + text_time + "3" +
        // voice_times, with the interval part left out.
        if (con) {
            if (pid > 0) {
                String time = AtyUtils.change(pid);
                last += "  " + tv_time.getContext().getString(R.string.intervals) + time;
            }
            if (pad > 0) {
                last += "  " + tv_time.getContext().getString(R.string.text_time) + pad + tv_time.getContext().getString(R.string.voice_times);

            }
            tv_time.setText(tv_time.getContext().getString(R.string.text_pad6) + last);
        } else {
            // Non-broadcast messages show only the interval, and any repeat count is ignored.
            if (pid > 0) {
                String time = AtyUtils.change(pid);
                last += "  "+tv_time.getContext().getString(R.string.intervals) + time;
            }
            tv_time.setText(tv_time.getContext().getString(R.string.voice_instruction) + last);

        }


    }


    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }
}
