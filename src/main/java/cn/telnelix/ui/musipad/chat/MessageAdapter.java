/*
 * Feeds chat messages to a MessageRecyclerView, with view holders built by
 * MessageViewHolderFactory from each message's view type. The backing list is appended to or
 * cleared by the public data methods, each of which notifies the adapter and then posts a scroll
 * through BackgroundTasks. The scrolls use the recycler view captured in onAttachedToRecyclerView,
 * so the adapter must be attached before data is pushed.
 */
package cn.telnelix.ui.musipad.chat;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.musipad.chat.viewholder.MessageBaseHolder;
import cn.telnelix.ui.musipad.chat.viewholder.MessageViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter implements ICommonMessageAdapter{

    private List<TUIMessageBean> mDataSource = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private MessageRecyclerView mRecycleView;

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value returned by getItemViewType, that is the message's own
        // getViewType.
        return MessageViewHolderFactory.getInstance(parent, this, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TUIMessageBean messageBean = getItem(position);
        if (holder instanceof MessageBaseHolder) {
            MessageBaseHolder messageBaseHolder = (MessageBaseHolder) holder;
            // Only MessageBaseHolder instances receive the click listener and are laid out; other
            // holder types are left unbound.
            messageBaseHolder.setOnItemClickListener(mOnItemClickListener);
            messageBaseHolder.layoutViews(messageBean, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean messageBean = getItem(position);
        return messageBean.getViewType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Requires the host to be a MessageRecyclerView; a plain RecyclerView throws
        // ClassCastException here.
        mRecycleView = (MessageRecyclerView) recyclerView;
        mRecycleView.setItemViewCacheSize(5);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Nullable
    @Override
    public TUIMessageBean getItem(int position) {
        // Returns null for an empty list or a position past the end instead of throwing; negative
        // positions still reach List.get.
        if (mDataSource == null || mDataSource.size() == 0) {
            return null;
        }
        if (position >= mDataSource.size()) {
            return null;
        }

        return mDataSource.get(position);
    }

    public void onViewNeedRefresh(TUIMessageBean locateMessage) {
        // Appends the message to the end, then posts a scroll to wherever getMessagePosition finds
        // it by timestamp.
        mDataSource.add(locateMessage);
        notifyDataSetChanged();
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            int messagePosition = getMessagePosition(locateMessage);
            mRecycleView.scrollToPosition(messagePosition);
        });
    }

    public void deleteDataOne(String msgId) {
        if (mDataSource.size() > 0) {
            for (int i = 0; i < mDataSource.size(); i++) {
                if (mDataSource.get(i).getImMsgId().equals(msgId)) {
                    mDataSource.remove(i);
                    // Stepping back after a removal re-checks the element that slid into slot i,
                    // so consecutive matches such as ids [a, b, b] are all removed.
                    i--;
                }
            }
            BackgroundTasks.getInstance().runOnUiThread(() -> {
                notifyDataSetChanged();
            });
        }
    }

    public void setData(List<TUIMessageBean> locateMessage) {
        // Appends to the existing list rather than replacing it; use setNewData first to reset.
        mDataSource.addAll(locateMessage);
        notifyDataSetChanged();
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            mRecycleView.scrollToPosition(mDataSource.size()-1);
        });
    }

    public List<TUIMessageBean> getData() {
        // Returns the live list, so changes made through it are not followed by any notify call.
        return mDataSource;
    }

    public void setNewData() {
        this.mDataSource.clear();
        notifyDataSetChanged();
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            mRecycleView.scrollToPosition(mDataSource.size()-1);
        });
    }

    public int getMessagePosition(TUIMessageBean message) {
        if (mDataSource == null || mDataSource.isEmpty()) {
            return 0;
        }
        int position = 0;
        for (int i = 0; i < mDataSource.size(); i++) {
            TUIMessageBean messageBean = mDataSource.get(i);
            // Matches by message time, not identity; the last index with an equal time wins, and 0
            // is returned when nothing matches.
            if (messageBean.getMessageTime() == message.getMessageTime()) {
                position = i;
            }
        }

        return position;
    }
}
