/*
 * Lays out one RecyclerView as a header, the 'my' devices, a second header and the other devices,
 * mapping adapter positions onto two caller-owned lists that it edits in place. Taps move a device
 * between the lists and report it through OnMyChannelItemClickListener. A press held over 100 ms
 * and then moved starts a drag through the ItemTouchHelper, and ItemDragHelperCallback calls back
 * into onItemMove and onChangeItem as the row passes others. setOnMyChannelItemClickListener must
 * be called before the first tap or finished drag, because those paths call the listener directly.
 */
package cn.telnelix.ui.musipad.demochannel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.List;

/**
 * 语音面板的设备按键：上栏"我的"设备（点击移出、按住拖动排序），下栏其他设备（点击加入）
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    // 定义数据类型
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    /**
     * Rows before the first 'my' device: its header. With n 'my' devices, other device k sits at n
     * + 2 + k, counting both headers (COUNT_PRE_OTHER_HEADER).
     */
    private static final int COUNT_PRE_MY_HEADER = 1;
    private static final int COUNT_PRE_OTHER_HEADER = 2;
    /**
     * Milliseconds a press must be held before a move starts a drag.
     */
    private static final long SPACE_TIME = 100;

    private Context context;
    private LayoutInflater mInflater;
    private ItemTouchHelper mItemTouchHelper;
    private List<MHardware> mMyChannelItems;
    private List<MHardware> mOtherChannelItems;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    /**
     * The 'my' row touched last; onChangeItem moves this one to the other section.
     */
    private MyViewHolder CurrentPostionView;
    /**
     * Time of the last ACTION_DOWN, reset to 0 on release or cancel.
     */
    private long startTime;

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<MHardware> mMyChannelItems, List<MHardware> mOtherChannelItems) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = helper;
        this.mMyChannelItems = mMyChannelItems;
        this.mOtherChannelItems = mOtherChannelItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 'my' devices: 0 is the first header, 1 to 3 are 'my' rows, 4 is the
        // second header and 5 onward are other devices.
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + COUNT_PRE_MY_HEADER) {
            return TYPE_OTHER_CHANNEL_HEADER;
        } else if (position > 0 && position < mMyChannelItems.size() + COUNT_PRE_MY_HEADER) {
            return TYPE_MY;
        }
        return TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
            // Both headers share one layout and differ only in their title string.
            case TYPE_OTHER_CHANNEL_HEADER: {
                view = mInflater.inflate(R.layout.jrtt_channel_item_my_channel_header, parent, false);
                MyChannelHeaderViewHolder holder = new MyChannelHeaderViewHolder(view);
                holder.tvBtnEdit.setText(context.getString(viewType == TYPE_MY_CHANNEL_HEADER ? R.string.musictext5 : R.string.musictext6));
                return holder;
            }
            case TYPE_MY: {
                view = mInflater.inflate(R.layout.jrtt_channel_item_my, parent, false);
                final MyViewHolder holder = new MyViewHolder(view);
                // Each 'my' row keeps its holder out of the recycled pool.
                holder.setIsRecyclable(false);
                holder.itemView.setOnClickListener(v -> moveMyToOther(holder));
                // Returns false so the tap listener still fires; this listener only records the
                // holder and the timing.
                holder.itemView.setOnTouchListener((v, event) -> {
                    CurrentPostionView = holder;
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            startTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            //按住一会再移动才开始拖拽
                            if (System.currentTimeMillis() - startTime > SPACE_TIME && mItemTouchHelper != null) {
                                mItemTouchHelper.startDrag(holder);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Cleared so the next gesture is timed from its own ACTION_DOWN.
                            startTime = 0;
                            break;
                    }
                    return false;
                });
                return holder;
            }
            default: {
                // Other devices use the same row layout as 'my' devices; only the holder type and
                // the edit icon differ.
                view = mInflater.inflate(R.layout.jrtt_channel_item_my, parent, false);
                final OtherViewHolder holder = new OtherViewHolder(view);
                holder.itemView.setOnClickListener(v -> moveOtherToMy(holder));
                return holder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // Subtracting the first header gives the 'my' index; for other rows both headers and
            // all 'my' rows are subtracted, e.g. with 3 'my' devices position 5 is other index 0.
            bind((MyViewHolder) holder, mMyChannelItems.get(position - COUNT_PRE_MY_HEADER), R.mipmap.pic_red_delete);
        } else if (holder instanceof OtherViewHolder) {
            bind((OtherViewHolder) holder, mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER), R.mipmap.pic_red_add);
        }
    }

    /**
     * Takes OtherViewHolder so MyViewHolder, its subclass, binds through the same code. The device
     * picture comes from the database copy of the device and is left unchanged when loadModel
     * finds none.
     */
    private void bind(OtherViewHolder holder, MHardware mHardware, int editImg) {
        holder.tv_name.setText(mHardware.getHardwareNickname());
        holder.tv_room.setText(mHardware.getHardwareRoom());
        holder.img_edit.setImageResource(editImg);
        MHardware item = DataBaseUtils.getInstance().loadModel(mHardware);
        if (item != null) {
            MHardwareListUtils.SetDeviceImg(item, holder.iv_sing);
        }
    }

    @Override
    public int getItemCount() {
        // Both lists plus the two headers, so both headers are present even when a list is empty.
        return mMyChannelItems.size() + mOtherChannelItems.size() + COUNT_PRE_OTHER_HEADER;
    }

    /**
     * 我的设备移到其他设备的第一个
     */
    private void moveMyToOther(RecyclerView.ViewHolder holder) {
        // getAdapterPosition is -1 for a holder no longer in the adapter, which the range check
        // turns into a no-op, as it does for a row outside the 'my' section.
        int position = holder.getAdapterPosition();
        int dataPosition = position - COUNT_PRE_MY_HEADER;
        if (dataPosition < 0 || dataPosition > mMyChannelItems.size() - 1) {
            return;
        }
        MHardware mHardware = mMyChannelItems.remove(dataPosition);
        mOtherChannelItems.add(0, mHardware);
        mChannelItemClickListener.onItemClick(null, mHardware);
        // The target is the first other slot after the removal: with 3 'my' devices, tapping
        // position 2 removes index 1, leaving 2, and moves the row to 2 + 2 = 4, just past the
        // second header at 3.
        notifyItemMoved(position, mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);
    }

    /**
     * 其他设备加到我的设备的最后
     */
    private void moveOtherToMy(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // As above, a stale holder or a row outside the other section gives an index out of range
        // and nothing moves.
        int dataPosition = position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
        if (dataPosition < 0 || dataPosition > mOtherChannelItems.size() - 1) {
            return;
        }
        MHardware mHardware = mOtherChannelItems.remove(dataPosition);
        mMyChannelItems.add(mHardware);
        mChannelItemClickListener.onOtherItemClick(null, mHardware);
        // The target is the new last 'my' slot: with 3 'my' devices, tapping position 6 takes
        // other index 1, the 'my' list grows to 4 and the row moves to 4 - 1 + 1 = 4, pushing the
        // second header to 5.
        notifyItemMoved(position, mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both positions are adapter positions inside the 'my' section; ItemDragHelperCallback
        // calls this only for rows of the same type, and only 'my' rows start drags.
        MHardware mHardware = mMyChannelItems.remove(fromPosition - COUNT_PRE_MY_HEADER);
        mMyChannelItems.add(toPosition - COUNT_PRE_MY_HEADER, mHardware);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChangeItem() {
        // Moves the last touched 'my' row; does nothing before any 'my' row has been touched.
        if (CurrentPostionView != null) {
            moveMyToOther(CurrentPostionView);
        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        mChannelItemClickListener = listener;
    }

    /**
     * The view argument is null in every call made by this adapter.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, MHardware mHardware);

        void onOtherItemClick(View view, MHardware mHardware);

        void onItemFinish(View view, List<MHardware> mMyChannelItems);
    }

    class OtherViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_room;
        ImageView iv_sing;
        ImageView img_edit;

        OtherViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_room = itemView.findViewById(R.id.tv_room);
            iv_sing = itemView.findViewById(R.id.iv_sing);
            img_edit = itemView.findViewById(R.id.img_edit);
        }
    }

    class MyViewHolder extends OtherViewHolder implements OnDragVHListener {

        MyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Called by ItemDragHelperCallback when a drag starts; vibrates as feedback.
         */
        @Override
        public void onItemSelected() {
            //开始拖拽
            DemoApp.getInstance().Vibrator();
        }

        /**
         * Called when the drag ends; hands the listener the live 'my' list in its new order.
         */
        @Override
        public void onItemFinish() {
            mChannelItemClickListener.onItemFinish(null, mMyChannelItems);
        }
    }

    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvBtnEdit;

        MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = itemView.findViewById(R.id.tv_btn_edit);
        }
    }
}
