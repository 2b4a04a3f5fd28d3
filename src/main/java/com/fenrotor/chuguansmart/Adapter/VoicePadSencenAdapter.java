/*
 * Shows MScene entries as a two-section RecyclerView grid: a header, the "my" scenes, a second
 * header, then the "other" scenes, mapping adapter positions to list indices by subtracting the
 * header rows before each section. Tapping a "my" row removes it from the "my" list and reports
 * it; tapping an "other" row only reports it. "My" rows can be reordered through onItemMove.
 * onChangeItem removes the scene of the holder last recorded by onItemSelected and, if its target
 * slot is on screen, slides a bitmap copy of the row there. It relies on onCreateViewHolder having
 * stored the RecyclerView and on a drag having started.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.musipad.demochannel.OnDragVHListener;
import cn.telnelix.ui.musipad.demochannel.OnItemMoveListener;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public class VoicePadSencenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {


    /**
     * The holder whose drag most recently started; set in MyViewHolder.onItemSelected and read by
     * onChangeItem, which needs it to be non-null.
     */
    private MyViewHolder CurrentPostionView;
    /**
     * The parent passed to the latest onCreateViewHolder call; onChangeItem casts it to
     * RecyclerView to find row views by position.
     */
    private ViewGroup parentViw;

    /**
     * Starts true; reset turns it off once.
     */
    private boolean isEditMode = true;

    /**
     * The lists are kept by reference, so removals and reorders made here change the caller's
     * lists.
     */
    public VoicePadSencenAdapter(Context context, ItemTouchHelper mItemTouchHelper, List<MScene> myChannelItems, List<MScene> otherChannelItems) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = mItemTouchHelper;
        this.mMyChannelItems = myChannelItems;
        this.mOtherChannelItems = otherChannelItems;
    }

    private List<MScene> mMyChannelItems;
    private List<MScene> mOtherChannelItems;
    private LayoutInflater mInflater;
    private OnMyChannelItemClickListener mChannelItemClickListener;

    private ItemTouchHelper mItemTouchHelper;
    private Context context;


    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    private static final int COUNT_PRE_MY_HEADER = 1;
    private static final int COUNT_PRE_OTHER_HEADER = 2;

    /**
     * Duration in milliseconds of the slide animation, also used as the delay in
     * moveOtherToMyWithDelay.
     */
    private static final long ANIM_TIME = 360;
    private static final long SPACE_TIME = 100;
    private long startTime;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the adapter.
     */
    private final Handler delayHandler = new Handler();

    /**
     * Example with 2 "my" scenes: position 0 is the first header, 1–2 are "my" rows, 3 is the
     * second header, and 4 onward are "other" rows.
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
     * Stores parent on every call for later use by onChangeItem. "My" holders are marked not
     * recyclable, so RecyclerView does not return them to its pool for reuse. Here the whole row,
     * not a single icon, takes the tap.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = null;
        parentViw = parent;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER: {
                view = mInflater.inflate(R.layout.jrtt_channel_item_my_channel_header, parent, false);
                MyChannelHeaderViewHolder holder = new MyChannelHeaderViewHolder(view);
                holder.tvBtnEdit.setText(context.getString(R.string.musictext5));
                return holder;
            }
            case TYPE_MY: {
                view = mInflater.inflate(R.layout.item_screenswicth_sencen, parent, false);
                final MyViewHolder holder = new MyViewHolder(view);
                holder.setIsRecyclable(false);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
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
                view = mInflater.inflate(R.layout.item_screenswicth_sencen, parent, false);
                final OtherViewHolder otherHolder = new OtherViewHolder(view);
                otherHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
     * Positions map to list indices as position − 1 for "my" rows and position − my size − 2 for
     * "other" rows. With 2 "my" scenes, position 4 binds other scene 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            MScene mScene = mMyChannelItems.get(position - COUNT_PRE_MY_HEADER);
            myViewHolder.tv_secen_name.setText(mMyChannelItems.get(position - COUNT_PRE_MY_HEADER).getS_name());
            myViewHolder.tv_describe.setText(mScene.getDescribel());

            myViewHolder.img_edit.setVisibility(View.VISIBLE);
            myViewHolder.img_edit.setImageResource(R.mipmap.pic_red_delete);
            myViewHolder.iv_chose.setVisibility(View.GONE);

            // The voice line is written only when the scene has voice text; otherwise the view
            // keeps whatever it already held.
            if (AtyUtils.isStringNotEmpty(mScene.getVioceText())) {
                myViewHolder.tv_viocetext.setText(context.getString(R.string.voicePad11) + mScene.getVioceText());
            }

        } else if (holder instanceof OtherViewHolder) {
            OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
            otherViewHolder.tv_secen_name.setText(mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER).getS_name());
            otherViewHolder.tv_describe.setText(mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER).getDescribel());
            otherViewHolder.img_edit.setVisibility(View.VISIBLE);

            // Other rows always show the add icon, hide the choice mark and blank the voice line.
            otherViewHolder.img_edit.setImageResource(R.mipmap.pic_red_add);
            otherViewHolder.iv_chose.setVisibility(View.GONE);
            otherViewHolder.tv_viocetext.setText("");
        }
    }

    /**
     * All items plus the two header rows; the count is 2 when both lists are empty.
     */
    @Override
    public int getItemCount() {
        return mMyChannelItems.size() + mOtherChannelItems.size() + COUNT_PRE_OTHER_HEADER;
    }

    /**
     * Only the first call rebinds every row, since nothing in this class sets isEditMode back to
     * true.
     */
    public void reset() {
        if (isEditMode) {
            isEditMode = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live "my" list used for binding, not a copy.
     */
    public List<MScene> getMyChannelList() {
        return mMyChannelItems;
    }

    public List<MScene> getmOtherChannelItems() {
        return mOtherChannelItems;
    }

    /**
     * Takes adapter positions and converts both to "my" indices by subtracting the header.
     * Example: moving position 1 to 3 removes index 0, reinserts it at index 2, then notifies the
     * visual move. Both positions must lie in the "my" section, or the list calls throw.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        MScene mScene = mMyChannelItems.get(fromPosition - COUNT_PRE_MY_HEADER);
        mMyChannelItems.remove(fromPosition - COUNT_PRE_MY_HEADER);
        mMyChannelItems.add(toPosition - COUNT_PRE_MY_HEADER, mScene);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * A new list of all "my" then all "other" scenes, sharing the scene objects.
     */
    public List<MScene> getChannelList() {
        List<MScene> deviceVOs = new ArrayList<MScene>();

        deviceVOs.addAll(mMyChannelItems);
        deviceVOs.addAll(mOtherChannelItems);

        return deviceVOs;

    }

    /**
     * Slides a snapshot of view from its current spot to (toX, toY) in rv coordinates. The
     * snapshot is added to rv's parent and the real view is hidden. When the animation ends, the
     * snapshot is removed and the view is shown again.
     */
    private void startAnimation(RecyclerView rv, final View view, float toX, float toY, final boolean isMy) {
        final ViewGroup root = (ViewGroup) rv.getParent();
        final ImageView mirrorView = addMirrorView(root, rv, view);
        // The translation is the difference between the target and current left/top; for example,
        // a row at left 200 moving to left 0 travels by −200.
        TranslateAnimation animator = getTranslateAnimator(toX - view.getLeft(), toY - view.getTop());
        view.setVisibility(View.INVISIBLE);
        mirrorView.startAnimation(animator);
        animator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                root.removeView(mirrorView);
                if (view.getVisibility() == View.INVISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Removes the tapped "my" scene and hands it to onItemClick. No notify call is made here, and
     * the listener must already be set.
     */
    private void moveMyToOther(MyViewHolder holder) {
        int fromPosition = holder.getAdapterPosition();
        int startPosition = fromPosition - COUNT_PRE_MY_HEADER;
        // Both bounds are checked, so a holder without a valid position is ignored.
        if (startPosition < 0 || startPosition > mMyChannelItems.size() - 1) {
            return;
        }
        MScene mScene = mMyChannelItems.get(startPosition);

        mMyChannelItems.remove(startPosition);
        mChannelItemClickListener.onItemClick(null, mScene);
    }

    private void moveOtherToMy(OtherViewHolder holder) {
        int fromPosition = processItemRemoveAdd(holder);
        if (fromPosition == -1) {
            return;
        }
    }

    /**
     * Reports the "other" scene like moveOtherToMy. After ANIM_TIME it notifies a move from its
     * row to the last "my" slot, my size − 1 + 1, using the size read when the delayed task runs.
     */
    private void moveOtherToMyWithDelay(OtherViewHolder holder) {
        final int fromPosition = processItemRemoveAdd(holder);
        if (fromPosition == -1) {
            return;
        }

        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyItemMoved(fromPosition, mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
            }
        }, ANIM_TIME);


    }

    /**
     * Hands the tapped "other" scene to onOtherItemClick without removing it. Returns its adapter
     * position, or -1 when the index is past the end of the "other" list.
     */
    private int processItemRemoveAdd(OtherViewHolder holder) {
        int fromPosition = holder.getAdapterPosition();
        int startPosition = fromPosition - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
        if (startPosition > mOtherChannelItems.size() - 1) {
            return -1;
        }
        MScene mScene = mOtherChannelItems.get(startPosition);
        mChannelItemClickListener.onOtherItemClick(null, mScene);
        return fromPosition;
    }

    /**
     * Snapshots view through its drawing cache: the old cache is destroyed first so a fresh one is
     * drawn, and the bitmap is copied before the cache is disabled. The copy is placed in parent
     * with a left margin equal to the view's screen x and a top margin equal to its y offset from
     * the RecyclerView's top.
     */
    private ImageView addMirrorView(ViewGroup parent, RecyclerView rv, View view) {
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        ImageView mirrorView = new ImageView(rv.getContext());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        mirrorView.setImageBitmap(bitmap);
        view.setDrawingCacheEnabled(false);
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int[] rvLocations = new int[2];
        rv.getLocationOnScreen(rvLocations);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        lp.setMargins(locations[0], locations[1] - rvLocations[1], 0, 0);
        parent.addView(mirrorView, lp);

        return mirrorView;
    }

    /**
     * Moves from the view's own position by absolute pixel offsets over ANIM_TIME; fillAfter holds
     * the copy at the end point until onAnimationEnd removes it.
     */
    private TranslateAnimation getTranslateAnimator(float toX, float toY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, toX, Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, toY);
        translateAnimation.setDuration(ANIM_TIME);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * onItemFinish passes the live "my" list after a drag; every call in this class passes null as
     * the view.
     */
    public interface OnMyChannelItemClickListener {
        void onItemClick(View view, MScene mScene);

        void onOtherItemClick(View view, MScene mScene);

        void onItemFinish(View view, List<MScene> mMyChannelItems);
    }


    /**
     * Holder for "my" rows. When a drag starts it records itself for onChangeItem and vibrates;
     * when the drag finishes it reports the current "my" order.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private TextView tv_secen_name;
        private ImageView img_edit;
        private TextView tv_describe;
        private TextView tv_viocetext;
        private ImageView iv_chose;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_secen_name = (TextView) itemView.findViewById(R.id.tv_secen_name);
            iv_chose = (ImageView) itemView.findViewById(R.id.iv_chose);
            img_edit = (ImageView) itemView.findViewById(R.id.pic_add);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
            tv_viocetext = (TextView) itemView.findViewById(R.id.tv_viocetext);

        }

        @Override
        public void onItemSelected() {
            //开始拖拽
            CurrentPostionView = this;
            DemoApp.getInstance().Vibrator();
        }

        @Override
        public void onItemFinish() {
            mChannelItemClickListener.onItemFinish(null, mMyChannelItems);
        }

    }

    /**
     * Holder for "other" rows on the same row layout; the pic_add view is shown as the add icon.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_secen_name;
        private ImageView img_edit;
        private TextView tv_describe;
        private ImageView iv_chose;
        private TextView tv_viocetext;

        public OtherViewHolder(View itemView) {
            super(itemView);
            tv_secen_name = (TextView) itemView.findViewById(R.id.tv_secen_name);
            tv_describe = (TextView) itemView.findViewById(R.id.tv_describe);
            iv_chose = (ImageView) itemView.findViewById(R.id.iv_chose);
            img_edit = (ImageView) itemView.findViewById(R.id.pic_add);
            tv_viocetext = (TextView) itemView.findViewById(R.id.tv_viocetext);

        }
    }

    /**
     * Header holder used for both section titles.
     */
    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBtnEdit;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = (TextView) itemView.findViewById(R.id.tv_btn_edit);
        }
    }

    /**
     * Must be called before any tap or drag finish, as the listener is used without null checks.
     */
    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener onMyChannelItemClickListener) {
        this.mChannelItemClickListener = onMyChannelItemClickListener;
    }


    /**
     * Moves the current drag item out of the "my" list, animating it when the target view is visible.
     */
    @Override
    public void onChangeItem() {

        // Position of the dragged row, read before any removal changes the layout.
        int mCurrentPositionGrid = CurrentPostionView.getAdapterPosition();
        RecyclerView rv = (RecyclerView) parentViw;
        // Position my size + 2 is the first "other" row: with 3 "my" scenes the rows are 1–3, the
        // second header is 4 and the first other scene is 5. When that row is not laid out the
        // lookup gives null, indexOfChild then returns -1, and the no-animation branch runs.
        View lastMyView = rv.getLayoutManager().findViewByPosition(mMyChannelItems.size() + 1 + COUNT_PRE_MY_HEADER);
        View OldDragItemView = rv.getLayoutManager().findViewByPosition(mCurrentPositionGrid);
        if (rv.indexOfChild(lastMyView) >= 0) {

            int toLeft;
            int toTop;
            int spanCount = ((GridLayoutManager) rv.getLayoutManager()).getSpanCount();
            // Picks the target slot. Example with span count 4: 5 "my" scenes give (5 − 1) % 4 ==
            // 0, so the target is the second header at position 6. With 3 "my" scenes, 2 % 4 != 0,
            // so the target stays the first "other" row at position 5.
            if ((mMyChannelItems.size() - 1) % spanCount == 0) {
                View lastMyVieww = rv.getLayoutManager().findViewByPosition(mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER - 1);
                toLeft = lastMyVieww.getLeft();
                toTop = lastMyVieww.getTop();
            } else {
                toLeft = lastMyView.getLeft();
                toTop = lastMyView.getTop();
            }

            // The scene is removed before animating; OldDragItemView was fetched earlier, so the
            // snapshot still shows the dragged row.
            moveMyToOther(CurrentPostionView);
            startAnimation(rv, OldDragItemView, toLeft, toTop, false);
        } else {
            // With the target row off screen, the scene is removed without animation.
            moveMyToOther(CurrentPostionView);
        }

    }
}
