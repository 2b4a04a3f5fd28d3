/*
 * Base ViewHolder for message rows. The constructor finds the shared row views and inflates the
 * subclass's content layout into msgContentFrame. Adapter and click listener are injected by
 * setters, and layoutViews fills in the shared time text; subclasses fill their own content.
 */
package cn.telnelix.ui.musipad.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.musipad.chat.ICommonMessageAdapter;
import cn.telnelix.ui.musipad.chat.OnItemClickListener;
import cn.telnelix.ui.musipad.chat.TUIMessageBean;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 消息行的基类：共用的行布局（message_adapter_item_content），消息内容的布局（getVariableLayout）放进 msgContentFrame
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    public ICommonMessageAdapter mAdapter;
    public OnItemClickListener onItemClickListener;
    public FrameLayout msgContentFrame;
    /**
     * Public unlike chatTimeText, so subclasses and the adapter can set it themselves.
     */
    public TextView tv_time;
    private TextView chatTimeText;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewById(R.id.chat_time_tv);
        tv_time = itemView.findViewById(R.id.tv_time);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        // getVariableLayout is called from this constructor before the subclass's fields are
        // initialised, so an override must return a constant layout ID and not read its own
        // fields.
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame);
    }

    /**
     * Returns the layout resource placed inside msgContentFrame for each row.
     */
    public abstract int getVariableLayout();

    public void setAdapter(ICommonMessageAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 显示消息时间
     */
    public void layoutViews(final TUIMessageBean msg, final int position) {
        // Formats the message time in milliseconds as year-month-day and 24-hour hour:minute in
        // the default locale, making a new formatter on each bind.
        chatTimeText.setText(TimeUtils.millis2String(msg.getMessageTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
    }
}
