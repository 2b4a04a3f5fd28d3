/*
 * Vertical layout that inflates chat_layout and exposes its input bar and message list.
 * initDefault must run before setData, getData, setNewData, deleteDataOne or onViewNeedRefresh,
 * because it creates the MessageAdapter those calls delegate to. Listener setters pass straight
 * through to the InputView.
 */
package cn.telnelix.ui.musipad.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrotor.chuguansmart.R;

import java.util.List;

/**
 * 聊天布局（chat_layout）：输入栏和消息列表
 */
public class ChatView extends LinearLayout {

    private InputView mInputView;
    private MessageRecyclerView mMessageRecyclerView;
    private MessageAdapter mAdapter;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflates into this view itself, so the layout's children become its direct children and
        // the lookups below find them.
        inflate(context, R.layout.chat_layout, this);
        mInputView = findViewById(R.id.chat_input_layout);
        mMessageRecyclerView = findViewById(R.id.chat_message_layout);
    }

    public void initDefault() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list at the bottom, next to the input bar.
        layoutManager.setStackFromEnd(true);
        mMessageRecyclerView.setLayoutManager(layoutManager);
        // Goes through MessageRecyclerView's own setAdapter, which also hands the adapter any
        // item-click listener set earlier.
        mAdapter = new MessageAdapter();
        mMessageRecyclerView.setAdapter(mAdapter);
    }

    public InputView getInputLayout() {
        return mInputView;
    }

    public MessageRecyclerView getMessageLayout() {
        return mMessageRecyclerView;
    }

    public void setIChatLayout(IChatLayout chatLayout) {
        mInputView.setChatLayout(chatLayout);
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        mInputView.setChatInputHandler(handler);
    }

    /**
     * Replaces the adapter's list; getData returns what the adapter currently holds.
     */
    public void setData(List<TUIMessageBean> messages) {
        mAdapter.setData(messages);
    }

    public List<TUIMessageBean> getData() {
        return mAdapter.getData();
    }

    public void setNewData() {
        mAdapter.setNewData();
    }

    public void deleteDataOne(String msgId) {
        mAdapter.deleteDataOne(msgId);
    }

    public void onViewNeedRefresh(TUIMessageBean message) {
        mAdapter.onViewNeedRefresh(message);
    }
}
