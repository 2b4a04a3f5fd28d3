/*
 * RecyclerView for chat messages that keeps the item-click listener and the adapter in step,
 * whichever is set first. It builds a long-press menu per message: text messages get copy, sound
 * messages get resend, and every message gets delete. Each entry's action calls the pop-action
 * listener. The menu is a horizontal list inside a PopupWindow shown under the touched view.
 */
package cn.telnelix.ui.musipad.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.musipad.chat.bean.SoundMessageBean;
import cn.telnelix.ui.musipad.chat.bean.TextMessageBean;

import com.fenrotor.chuguansmart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：长按消息弹出菜单（复制文字、重发语音、删除）
 */
public class MessageRecyclerView extends RecyclerView implements IMessageLayout {

    private MessageAdapter mAdapter;
    /**
     * Kept here so an adapter set later still receives the listener.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnPopActionClickListener mOnPopActionClickListener;
    private PopupWindow mPopupWindow;

    public MessageRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(MessageAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        super.setAdapter(adapter);
    }

    @Override
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        mOnPopActionClickListener = listener;
    }

    /**
     * 在消息下方弹出菜单
     */
    public void showItemPopMenu(int position, TUIMessageBean msg, View view) {
        // titles and actions are parallel lists: the item at index i shows titles[i] and runs
        // actions[i]. A text message gives 复制, 删除; a sound message gives 重发, 删除; any other type
        // gives only 删除.
        List<String> titles = new ArrayList<>();
        List<Runnable> actions = new ArrayList<>();
        if (msg instanceof TextMessageBean) {
            titles.add("复制");
            // The lambda reads mOnPopActionClickListener only when run, and the click handler
            // checks it for null first.
            actions.add(() -> mOnPopActionClickListener.onCopyClick(msg));
        }
        if (msg instanceof SoundMessageBean) {
            titles.add("重发");
            // Passes retry as true so the listener treats this as a resend of an existing message.
            actions.add(() -> mOnPopActionClickListener.onSendMessageClick(msg, true));
        }
        titles.add("删除");
        actions.add(() -> mOnPopActionClickListener.onDeleteMessageClick(msg));

        // Inflated without a parent because the PopupWindow becomes its container.
        View menu = LayoutInflater.from(getContext()).inflate(R.layout.chat_pop_menu_layout, null);
        RecyclerView content = menu.findViewById(R.id.chat_pop_menu_content_view);
        content.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        content.setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_pop_menu_item_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
                ((TextView) holder.itemView.findViewById(R.id.menu_title)).setText(titles.get(i));
                // Dismisses first, so the action runs after the menu is closed.
                holder.itemView.setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                    if (mOnPopActionClickListener != null) {
                        // Reads the holder's current position rather than the bound index i.
                        actions.get(holder.getAdapterPosition()).run();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
        // A focusable window takes touches, and setOutsideTouchable lets a touch outside it
        // dismiss the menu.
        mPopupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // Shows the menu under the anchor, aligned to its start edge with no offset.
        mPopupWindow.showAsDropDown(view, 0, 0, Gravity.START);
    }

    public interface OnPopActionClickListener {
        void onCopyClick(TUIMessageBean msg);

        void onSendMessageClick(TUIMessageBean msg, boolean retry);

        void onDeleteMessageClick(TUIMessageBean msg);
    }
}
