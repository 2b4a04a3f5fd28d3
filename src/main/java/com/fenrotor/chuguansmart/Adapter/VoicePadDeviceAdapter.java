/*
 * Lays out a two-section RecyclerView of MHardware records: a header row, the "my" items, a second
 * header, then the "other" items. Adapter positions are mapped to list indices by subtracting the
 * rows that come before each section. Binding reads names, rooms and texts from the items and
 * looks up each item's database record for its icon. Tapping the add icon on a "my" row removes
 * that item from the "my" list and hands it to the listener; on an "other" row it only hands the
 * item over. Both lists are kept by reference, and the listener must be set before any tap.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.musipad.demochannel.OnDragVHListener;
import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.ArrayList;
import java.util.List;

public class VoicePadDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Lists shared with the caller, not copied by this adapter, so a removal made on a tap is seen
     * by whoever passed the list in.
     */
    private List<MHardware> mMyChannelItems;
    private List<MHardware> mOtherChannelItems;
    private LayoutInflater mInflater;
    /**
     * Set through setOnMyChannelItemClickListener; it is called without a null check, so it must
     * be set before rows are tapped.
     */
    private OnMyChannelItemClickListener mChannelItemClickListener;

    private Context context;
    private String deviceId;


    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    /**
     * Rows before the first "my" item (one header) and before the first "other" item (both
     * headers); COUNT_PRE_OTHER_HEADER also serves as the total header count in getItemCount.
     */
    private static final int COUNT_PRE_MY_HEADER = 1;
    private static final int COUNT_PRE_OTHER_HEADER = 2;

    public VoicePadDeviceAdapter(Context context, String deviceId, List<MHardware> myChannelItems, List<MHardware> otherChannelItems) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.deviceId = deviceId;
        this.mMyChannelItems = myChannelItems;
        this.mOtherChannelItems = otherChannelItems;
    }

    /**
     * Example with 3 "my" and 2 "other" items: position 0 is the first header, 1–3 are "my" rows,
     * 4 (3 + 1) is the second header, and 5–6 fall through to TYPE_OTHER.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + COUNT_PRE_MY_HEADER) {
            return TYPE_OTHER_CHANNEL_HEADER;
        } else if (position > 0 && position < (mMyChannelItems.size() + COUNT_PRE_MY_HEADER)) {
            return TYPE_MY;
        }

        return TYPE_OTHER;
    }

    /**
     * Both headers share one layout and differ only in their label string. Click listeners are
     * attached once per holder and read the holder's adapter position at tap time, so they follow
     * the row after it shifts. The null return is reached only for a view type that
     * getItemViewType never produces.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER: {
                view = mInflater.inflate(R.layout.jrtt_channel_item_my_channel_header, parent, false);
                MyChannelHeaderViewHolder holder = new MyChannelHeaderViewHolder(view);
                holder.tvBtnEdit.setText(context.getString(R.string.musictext5));
                return holder;
            }
            case TYPE_MY: {
                view = mInflater.inflate(R.layout.jrtt_channel_item_my, parent, false);
                final MyViewHolder holder = new MyViewHolder(view);
                holder.id_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveMyToOther(holder);
                    }
                });
                return holder;
            }

            case TYPE_OTHER_CHANNEL_HEADER: {
                view = mInflater.inflate(R.layout.jrtt_channel_item_my_channel_header, parent, false);
                MyChannelHeaderViewHolder otherHolder = new MyChannelHeaderViewHolder(view);
                otherHolder.tvBtnEdit.setText(context.getString(R.string.musictext6));
                return otherHolder;
            }
            case TYPE_OTHER: {
                view = mInflater.inflate(R.layout.jrtt_channel_item_my, parent, false);
                final OtherViewHolder otherHolder = new OtherViewHolder(view);
                otherHolder.id_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveOtherToMy(otherHolder);
                    }
                });
                return otherHolder;
            }
        }
        return null;
    }

    /**
     * Maps the position back to a list index: position − 1 for "my" rows, and position − my size −
     * 2 for "other" rows. With 3 "my" items, position 5 binds other item 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            MHardware mHardware = mMyChannelItems.get(position - COUNT_PRE_MY_HEADER);
            myViewHolder.textView.setText(mHardware.getHardwareNickname());
            myViewHolder.tv_room.setText(mHardware.getHardwareRoom());
            // The icon is set from the database record for this hardware, and cleared when there is none.
            MHardware item = DataBaseUtils.getInstance().loadModel(mHardware);
            if (item != null) {
                MHardwareListUtils.SetDeviceImg(item, myViewHolder.iv_sing);
            } else {
                myViewHolder.iv_sing.setImageDrawable(null);
            }
            myViewHolder.importRecommendName.setText(mHardware.getImportRecommendName());
            // The voicePad11 string is prefixed to the item's voice text.
            myViewHolder.vioceText.setText(context.getString(R.string.voicePad11)+mHardware.getVioceText());

        } else if (holder instanceof OtherViewHolder) {
            OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
            otherViewHolder.textView.setText(mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER).getHardwareNickname());
            otherViewHolder.tv_room.setText(mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER).getHardwareRoom());

            MHardware mHardware = mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER);

            MHardware item = DataBaseUtils.getInstance().loadModel(mHardware);
            if (item != null) {
                MHardwareListUtils.SetDeviceImg(item, otherViewHolder.iv_sing);
            } else {
                otherViewHolder.iv_sing.setImageDrawable(null);
            }

            // Other rows show the add icon and blank the recommendation and voice texts, so only
            // name, room and icon appear.
            otherViewHolder.img_edit.setImageResource(R.mipmap.pic_red_add);
            otherViewHolder.importRecommendName.setText("");
            otherViewHolder.vioceText.setText("");
        }
    }

    /**
     * Every item plus the two header rows; with both lists empty the count is 2, giving just the
     * two headers.
     */
    @Override
    public int getItemCount() {
        return mMyChannelItems.size() + mOtherChannelItems.size() + COUNT_PRE_OTHER_HEADER;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MHardware> getmOtherChannelItems() {
        return mOtherChannelItems;
    }


    /**
     * Builds a new list with all "my" items followed by all "other" items; the item objects
     * themselves are shared.
     */
    public List<MHardware> getChannelList() {
        List<MHardware> deviceVOs = new ArrayList<MHardware>();
        deviceVOs.addAll(mMyChannelItems);
        deviceVOs.addAll(mOtherChannelItems);
        return deviceVOs;

    }


    /**
     * Converts the tapped row's adapter position to a "my" index, removes that item and passes it
     * to onItemClick. No notify call is made in this method. Any exception from the lookup,
     * removal or callback is printed and swallowed.
     */
    private void moveMyToOther(MyViewHolder holder) {
        try {
            int fromPosition = holder.getAdapterPosition();
            int startPosition = fromPosition - COUNT_PRE_MY_HEADER;

            if (startPosition > mMyChannelItems.size() - 1) {
                return;
            }
            MHardware mScene = mMyChannelItems.get(startPosition);

            mMyChannelItems.remove(startPosition);
            mChannelItemClickListener.onItemClick(null, mScene);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to processItemRemoveAdd; the "other" list itself is not changed here.
     */
    private void moveOtherToMy(OtherViewHolder holder) {
        int fromPosition = processItemRemoveAdd(holder);
        if (fromPosition == -1) {
            return;
        }
    }

    /**
     * Maps the adapter position to an "other" index and passes that item to onOtherItemClick
     * without removing it. Returns -1 when the index is past the end of the list. Otherwise it
     * returns the adapter position it read, even when a later step threw and the exception was
     * caught.
     */
    private int processItemRemoveAdd(OtherViewHolder holder) {
        int fromPosition = 0;
        try {
            fromPosition = holder.getAdapterPosition();
            int startPosition = fromPosition - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
            if (startPosition > mOtherChannelItems.size() - 1) {
                return -1;
            }
            MHardware mScene = mOtherChannelItems.get(startPosition);
            mChannelItemClickListener.onOtherItemClick(null, mScene);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fromPosition;
    }

    /**
     * Callbacks to the owner of the adapter; every call in this class passes null as the view.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, MHardware mScene);

        void onOtherItemClick(View view, MHardware mScene);

        void onItemFinish(View view, MHardware mScene);
    }


    /**
     * Holder for "my" rows; as a drag listener it vibrates when a drag starts and does nothing
     * when the drag ends.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private TextView textView;
        private TextView importRecommendName;
        private TextView vioceText;
        private TextView tv_room;
        private ImageView id_add;
        private ImageView iv_sing;

        public MyViewHolder(View itemView) {
            super(itemView);
            importRecommendName = (TextView) itemView.findViewById(R.id.importRecommendName);
            vioceText = (TextView) itemView.findViewById(R.id.vioceText);
            textView = (TextView) itemView.findViewById(R.id.tv_name);
            tv_room = (TextView) itemView.findViewById(R.id.tv_room);
            iv_sing = (ImageView) itemView.findViewById(R.id.iv_sing);
            id_add = (ImageView) itemView.findViewById(R.id.id_add);
        }

        @Override
        public void onItemSelected() {
            //开始拖拽
            DemoApp.getInstance().Vibrator();
        }

        @Override
        public void onItemFinish() {
        }
    }

    /**
     * Holder for "other" rows on the same row layout; img_edit is set to the add icon in
     * onBindViewHolder.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_sing;
        private ImageView img_edit;
        private TextView textView;
        private TextView importRecommendName;
        private TextView vioceText,tv_room;
        private ImageView id_add;

        public OtherViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_name);
            tv_room = (TextView) itemView.findViewById(R.id.tv_room);
            iv_sing = (ImageView) itemView.findViewById(R.id.iv_sing);
            img_edit = (ImageView) itemView.findViewById(R.id.img_edit);
            importRecommendName = (TextView) itemView.findViewById(R.id.importRecommendName);
            vioceText = (TextView) itemView.findViewById(R.id.vioceText);
            id_add = (ImageView) itemView.findViewById(R.id.id_add);
        }
    }

    /**
     * Header holder used for both section titles; only the label view is kept.
     */
    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBtnEdit;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = (TextView) itemView.findViewById(R.id.tv_btn_edit);
        }
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener onMyChannelItemClickListener) {
        this.mChannelItemClickListener = onMyChannelItemClickListener;
    }
}
