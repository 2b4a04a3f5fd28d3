/*
 * Feeds a grid RecyclerView with two editable lists of TaskModel items, each led by a header row,
 * in the order header, selected items, header, available items. Tapping a selected item moves it
 * to the front of the available list, and tapping an available item appends it to the selected
 * list. When the destination cell is on screen, a bitmap snapshot of the tapped view slides to it
 * while the data and adapter notifications change underneath. Selected items can also be dragged
 * after a short hold through the injected ItemTouchHelper, which reports moves back through
 * onItemMove. Each move first flushes any posted deferred move notification so that positions stay
 * consistent, and taps report the moved item to the listener, which must be set before any move.
 */
package cn.telnelix.ui.musipad.demochannel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.TaskModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions map to the two lists by fixed offsets: with n selected and m available items, 0 is the
 * first header, 1..n are selected items, n+1 is the second header and n+2..n+m+1 are available
 * items.
 */
public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    // 定义数据类型
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER = 3;
    /**
     * Header types are 0 and 2 and item types are 1 and 3; getItemViewType returns only these
     * four, and onCreateViewHolder returns null for anything else.
     */
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;

    private LayoutInflater mInflater;
    /**
     * Both lists are the caller's own instances, held by reference and changed in place by each
     * move, so the caller sees the new order directly.
     */
    private List<TaskModel> mMyChannelItems;
    private List<TaskModel> mOtherChannelItems;
    private Context context;

    // 标记是否是编辑模式
    private boolean isEditMode = true;
    /**
     * Offsets from adapter position to list index: a selected item sits one past the first header,
     * and an available item sits past both headers, so its index is position - n - 2.
     */
    private static final int COUNT_PRE_MY_HEADER = 1;
    private static final int COUNT_PRE_OTHER_HEADER = 2;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Time of the last ACTION_DOWN on a selected item, reset to 0 on up or cancel; a move more
     * than SPACE_TIME ms later starts a drag.
     */
    private long startTime;
    private static final long SPACE_TIME = 100;
    /**
     * Last selected holder touched in edit mode; onChangeItem acts on it, so a touch has to happen
     * first.
     */
    private MyViewHolder CurrentPostionView;
    /**
     * Parent passed to the most recent onCreateViewHolder call; onChangeItem casts it to
     * RecyclerView.
     */
    private ViewGroup parentViw;
    /**
     * Length of the slide animation, also used as the delay for a deferred move notification.
     */
    private static final long ANIM_TIME = 360;
    /**
     * A Handler built with no Looper argument binds to the thread that constructs the adapter, so
     * deferred moves run there.
     */
    private final Handler delayHandler = new Handler();
    /**
     * The single posted but not yet run move notification, or null; flushPendingMove runs it
     * early.
     */
    private Runnable pendingMove;

    /**
     * Keeps the helper for starting drags and both lists by reference; the click listener is not
     * set here.
     */
    public TaskAdapter(Context context, ItemTouchHelper helper, List<TaskModel> mMyChannelItems, List<TaskModel> mOtherChannelItems) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mItemTouchHelper = helper;
        this.mMyChannelItems = mMyChannelItems;
        this.mOtherChannelItems = mOtherChannelItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 selected and 2 available items: 0 and 4 are headers, 1-3 are TYPE_MY and
        // 5-6 are TYPE_OTHER.
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + COUNT_PRE_MY_HEADER) {
            return TYPE_OTHER_CHANNEL_HEADER;
        } else {
            if (position > 0 && position < mMyChannelItems.size() + COUNT_PRE_MY_HEADER) {
                return TYPE_MY;
            } else {
                return TYPE_OTHER;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Remembered for onChangeItem, which receives no parent of its own.
        this.parentViw = parent;
        View view;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
                view = mInflater.inflate(R.layout.jrtt_channel_item_my_channel_header, parent, false);
                final MyChannelHeaderViewHolder myChannelHeaderViewHolder = new MyChannelHeaderViewHolder(view);
                // Both header types reuse one layout and differ only in the string set on
                // tvBtnEdit.
                myChannelHeaderViewHolder.tvBtnEdit.setText(context.getString(R.string.musictext5));
                return myChannelHeaderViewHolder;
            case TYPE_OTHER_CHANNEL_HEADER:
                view = mInflater.inflate(R.layout.jrtt_channel_item_my_channel_header, parent, false);
                final MyChannelHeaderViewHolder otherChannelHeaderViewHolder = new MyChannelHeaderViewHolder(view);
                otherChannelHeaderViewHolder.tvBtnEdit.setText(context.getString(R.string.musictext6));
                return otherChannelHeaderViewHolder;
            case TYPE_MY:
                view = mInflater.inflate(R.layout.item_task, parent, false);
                final MyViewHolder myViewHolder = new MyViewHolder(view);
                // Marked non-recyclable, so RecyclerView does not reuse this holder for another
                // position.
                myViewHolder.setIsRecyclable(false);
                myViewHolder.itemView.setOnClickListener(v -> {
                    int position = myViewHolder.getAdapterPosition();
                    // Taps here act only in edit mode, which starts on and is turned off by reset;
                    // the available section has no such check.
                    if (isEditMode) {
                        RecyclerView recyclerView = (RecyclerView) parent;
                        // Position n+2 is the first available item before the move, which is the
                        // cell the tapped item will take.
                        View targetView = recyclerView.getLayoutManager().findViewByPosition(mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);
                        final View currentView = recyclerView.getLayoutManager().findViewByPosition(position);
                        int targetX, targetY;
                        // The slide runs only when that cell is an attached child of the grid;
                        // otherwise the data moves without animation.
                        if (recyclerView.indexOfChild(targetView) >= 0) {
                            int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                            // After removal the selected list holds n-1 items. When n-1 is a
                            // multiple of spanCount (for example spanCount 4 and n 5), the target
                            // is read from position n+1 instead.
                            int column = (mMyChannelItems.size() - COUNT_PRE_MY_HEADER) % spanCount;
                            if (column == 0) {
                                View itemView = recyclerView.getLayoutManager().findViewByPosition(mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER - COUNT_PRE_MY_HEADER);
                                targetX = itemView.getLeft();
                                targetY = itemView.getTop();
                            } else {
                                targetX = targetView.getLeft();
                                targetY = targetView.getTop();
                            }
                            // currentView was looked up before the data change, so the slide
                            // starts from the tapped item's current place.
                            moveMyToOther(myViewHolder);
                            startAnimation(recyclerView, currentView, targetX, targetY, true);
                        } else {
                            moveMyToOther(myViewHolder);
                        }
                    }
                });
                myViewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (isEditMode) {
                            CurrentPostionView = myViewHolder;
                            int action = MotionEventCompat.getActionMasked(event);
                            switch (action) {
                                case MotionEvent.ACTION_DOWN:
                                    startTime = System.currentTimeMillis();
                                    break;
                                // A move within SPACE_TIME ms of the press is ignored, so a quick
                                // tap stays a click; a later move hands the holder to
                                // ItemTouchHelper.
                                case MotionEvent.ACTION_MOVE:
                                    long intervalTime = System.currentTimeMillis() - startTime;
                                    if (intervalTime > SPACE_TIME) {
                                        mItemTouchHelper.startDrag(myViewHolder);
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    startTime = 0;
                                    break;
                            }
                        }
                        // Returning false lets the click listener still receive the tap.
                        return false;
                    }
                });
                return myViewHolder;
            case TYPE_OTHER:
                view = mInflater.inflate(R.layout.item_task, parent, false);
                final OtherViewHolder otherViewHolder = new OtherViewHolder(view);
                otherViewHolder.itemView.setOnClickListener(v -> {
                    int position = otherViewHolder.getAdapterPosition();
                    RecyclerView recyclerView = (RecyclerView) parent;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    final View currentView = layoutManager.findViewByPosition(position);
                    // Position n is the last selected item; the new item will be appended right
                    // after it.
                    View targetView = layoutManager.findViewByPosition(mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
                    int targetX, targetY;
                    if (recyclerView.indexOfChild(targetView) >= 0) {
                        targetX = targetView.getLeft();
                        targetY = targetView.getTop();
                        // preItemCount is n+1, so column = n % spanCount is the column the
                        // appended item will take. Example: spanCount 4 and n 6 give column 2, so
                        // the target is one cell to the right of the last item in the same row.
                        final int preItemCount = mMyChannelItems.size() - COUNT_PRE_MY_HEADER + COUNT_PRE_OTHER_HEADER;
                        final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
                        final int spanCount = gridManager.getSpanCount();
                        int column = (preItemCount - 1) % spanCount;
                        if (column != 0) {
                            targetX += targetView.getWidth();
                            int lastPos = gridManager.findLastVisibleItemPosition();
                            // When the grid is scrolled to its end, footerCount equals m-1, the
                            // available count after removal. When that is a multiple of spanCount,
                            // the vertical target is adjusted.
                            if (lastPos == getItemCount() - 1) {
                                int footerCount = getItemCount() - 1 - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
                                int footerColumn = footerCount % spanCount;
                                if (footerColumn == 0) {
                                    // When the first header is partly scrolled off, targetY is
                                    // reduced by the first child's top and the top padding;
                                    // otherwise it is moved down by one item height.
                                    if (gridManager.findFirstVisibleItemPosition() == 0) {
                                        int firstCompletelyItemPos = gridManager.findFirstCompletelyVisibleItemPosition();
                                        if (firstCompletelyItemPos != 0) {
                                            int firstItemTop = recyclerView.getChildAt(0).getTop();
                                            int parentPaddingTop = recyclerView.getPaddingTop();
                                            targetY = targetY - firstItemTop - parentPaddingTop;
                                        }
                                    } else {
                                        targetY += targetView.getHeight();
                                    }
                                }
                            }
                        } else {
                            // Column 0 means the appended item starts a new row; the target is
                            // read from position n+1, where the second header stands before the
                            // move.
                            View itemView = layoutManager.findViewByPosition(preItemCount);
                            targetX = itemView.getLeft();
                            targetY = itemView.getTop();
                        }
                        int lastPos = gridManager.findLastVisibleItemPosition();
                        // When the tapped item is the last visible one and is not at the start of
                        // a row in the available section, the move notification is deferred until
                        // the slide has ended.
                        if (position == lastPos && (position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER) % spanCount != 0 && column != 0) {
                            moveOtherToMyWithDelay(otherViewHolder);
                        } else {
                            moveOtherToMy(otherViewHolder);
                        }

                        // currentView was found before the data change, so the mirror is taken
                        // from the tapped item.
                        startAnimation(recyclerView, currentView, targetX, targetY, false);
                    } else {
                        moveOtherToMy(otherViewHolder);
                    }
                });
                return otherViewHolder;
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Selected positions map to index position-1 and available ones to position-n-2. Each text
        // joins a string resource with the item's describe or PS3 field in full-width parentheses;
        // pic_add shows a delete icon for selected items and an add icon for available ones.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.iHRFIF_RF_name.setText(mMyChannelItems.get(position - COUNT_PRE_MY_HEADER).getTaskName());
            myViewHolder.tv_describ.setText(context.getString(R.string.aiarmonwroe1) + "（" + mMyChannelItems.get(position - COUNT_PRE_MY_HEADER).getCommandDescribe() + "）");
            myViewHolder.tv_dolist.setText(context.getString(R.string.aiarmonwroe2) + "（" + mMyChannelItems.get(position - COUNT_PRE_MY_HEADER).getPS3() + "）");
            ((MyViewHolder) holder).pic_add.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).pic_add.setImageResource(R.mipmap.pic_red_delete);
            ((MyViewHolder) holder).iv_palay.setVisibility(View.GONE);

        } else if (holder instanceof OtherViewHolder) {
            // Example with n 3: position 5 reads index 0 of the available list.
            OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
            otherViewHolder.iHRFIF_RF_name.setText(mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER).getTaskName());
            otherViewHolder.tv_describ.setText(context.getString(R.string.aiarmonwroe1) + "（" + mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER).getCommandDescribe() + "）");
            otherViewHolder.tv_dolist.setText(context.getString(R.string.aiarmonwroe2) + "（" + mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER).getPS3() + "）");
            ((OtherViewHolder) holder).pic_add.setVisibility(View.VISIBLE);
            ((OtherViewHolder) holder).pic_add.setImageResource(R.mipmap.pic_red_add);
            ((OtherViewHolder) holder).iv_palay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The 2 counts the two header rows; with both lists empty, only the headers are shown.
        return mMyChannelItems.size() + mOtherChannelItems.size() + 2;
    }


    // 退出编辑模式
    public void reset() {
        // Only the first call changes anything. Existing click listeners read the flag at tap
        // time, so the change takes effect at once.
        if (isEditMode) {
            isEditMode = false;
            notifyDataSetChanged();
        }
    }

    // 返回我的频道的内容
    public List<TaskModel> getMyChannelList() {
        // Returns the live list, not a copy; changes made through it send no adapter
        // notifications.
        return mMyChannelItems;
    }

    public List<TaskModel> getmOtherChannelItems() {
        return mOtherChannelItems;
    }

    public List<TaskModel> getChannelList() {
        // A new list with selected items first, then available ones; the TaskModel objects
        // themselves are shared.
        List<TaskModel> items = new ArrayList<>();
        items.addAll(mMyChannelItems);
        items.addAll(mOtherChannelItems);
        return items;
    }

    /**
     * Holds the row views of an available item, inflated from the same item_task layout that
     * selected items use.
     */
    class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView iHRFIF_RF_name;
        private ImageView pic_add;
        private ImageView iv_palay;
        private TextView tv_describ;
        private TextView tv_dolist;

        public OtherViewHolder(View itemView) {
            super(itemView);
            iHRFIF_RF_name = (TextView) itemView.findViewById(R.id.iHRFIF_RF_name);
            iv_palay = (ImageView) itemView.findViewById(R.id.iv_palay);
            pic_add = (ImageView) itemView.findViewById(R.id.pic_add);
            tv_describ = (TextView) itemView.findViewById(R.id.tv_describ);
            tv_dolist = (TextView) itemView.findViewById(R.id.tv_dolist);
        }
    }

    /**
     * Holds a selected item's row; as OnDragVHListener it is told when a drag picks it up and when
     * the drag ends.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private TextView iHRFIF_RF_name;
        private ImageView pic_add;
        private ImageView iv_palay;
        private TextView tv_describ;
        private TextView tv_dolist;

        public MyViewHolder(View itemView) {
            super(itemView);
            iHRFIF_RF_name = (TextView) itemView.findViewById(R.id.iHRFIF_RF_name);
            iv_palay = (ImageView) itemView.findViewById(R.id.iv_palay);
            pic_add = (ImageView) itemView.findViewById(R.id.pic_add);
            tv_describ = (TextView) itemView.findViewById(R.id.tv_describ);
            tv_dolist = (TextView) itemView.findViewById(R.id.tv_dolist);
        }

        /**
         * item被选中时触发
         */
        @Override
        public void onItemSelected() {
            // Vibrates through the app instance as the drag picks the item up.
            DemoApp.getInstance().Vibrator();
        }

        /**
         * item取消选中时触发
         */
        @Override
        public void onItemFinish() {
            // Passes the whole selected list, in its new order, to the listener when the drag
            // ends.
            mChannelItemClickListener.onItemFinish(null,mMyChannelItems);
        }
    }

    /**
     * Holds a header row; only its text is set, once at creation.
     */
    class MyChannelHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBtnEdit;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = (TextView) itemView.findViewById(R.id.tv_btn_edit);
        }
    }

    /**
     * The mirror is added to the grid's parent so it can move over the grid's cells while the real
     * view is hidden. The offset is target minus current left and top, both in the grid's
     * coordinates; for example, current (0,200) and target (300,200) slide it 300 px to the right.
     * When the animation ends, the mirror is removed and the real view is shown again.
     */
    private void startAnimation(RecyclerView recyclerView, final View currentView, float targetX, float targetY, final boolean isfromme) {
        final ViewGroup viewGroup = (ViewGroup) recyclerView.getParent();
        final ImageView mirrorView = addMirrorView(viewGroup, recyclerView, currentView);
        Animation animation = getTranslateAnimator(targetX - currentView.getLeft(), targetY - currentView.getTop());
        currentView.setVisibility(View.INVISIBLE);
        mirrorView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewGroup.removeView(mirrorView);
                if (currentView.getVisibility() == View.INVISIBLE) {
                    currentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 将我的频道的Item添加到推荐频道的第一个位置
     */
    private void moveMyToOther(MyViewHolder myViewHolder) {
        // Any earlier deferred move is notified first, so the positions read below match what the
        // adapter has reported.
        flushPendingMove();
        int position = myViewHolder.getAdapterPosition();
        int dataPosition = position - COUNT_PRE_MY_HEADER;
        // An index past the end of the list returns without any change.
        if (dataPosition > mMyChannelItems.size() - 1) {
            return;
        }
        TaskModel TaskModel = mMyChannelItems.get(dataPosition);
        mMyChannelItems.remove(dataPosition);
        mOtherChannelItems.add(0, TaskModel);
        mChannelItemClickListener.onItemClick(null,TaskModel);
        // After removal the list has n-1 items, so n-1+2 = n+1 is the first available slot.
        // Example: with n 3, a tap on position 2 moves it to 4, and the second header is now at 3.
        notifyItemMoved(position, mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);
    }

    /**
     * 将推荐频道的Item添加到我的频道的列表中
     *
     * @param otherViewHolder
     */
    private void moveOtherToMy(OtherViewHolder otherViewHolder) {
        int position = processItemRemoveAdd(otherViewHolder);
        if (position == -1) {
            return;
        }
        // After the append, size-1+1 is the new last selected slot; n growing from 3 to 4 targets
        // position 4.
        int targetPosition = mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER;
        notifyItemMoved(position, targetPosition);
    }

    private void moveOtherToMyWithDelay(OtherViewHolder otherViewHolder) {
        int position = processItemRemoveAdd(otherViewHolder);
        if (position == -1) {
            return;
        }
        // The lists are already updated here. The move is posted ANIM_TIME (360 ms), the length of
        // the mirror animation, later so the grid does not shift under it. The target index is
        // read from the list size when the runnable is posted, and any later change runs it first.
        final int targetPosition = mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER;
        // Clearing the field first means a later flush cannot run the same move twice.
        pendingMove = () -> {
            pendingMove = null;
            notifyItemMoved(position, targetPosition);
        };
        delayHandler.postDelayed(pendingMove, ANIM_TIME);
    }

    /**
     * Cancels the posted runnable and runs it now, so the deferred move is notified once, before
     * any new change.
     */
    private void flushPendingMove() {
        if (pendingMove != null) {
            Runnable move = pendingMove;
            delayHandler.removeCallbacks(move);
            move.run();
        }
    }

    private int processItemRemoveAdd(OtherViewHolder otherViewHolder) {
        flushPendingMove();
        int position = otherViewHolder.getAdapterPosition();
        // Index into the available list, computed before the selected list grows.
        int dataPosition = position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
        if (dataPosition > mOtherChannelItems.size() - 1) {
            return -1;
        }
        TaskModel TaskModel = mOtherChannelItems.get(dataPosition);
        mOtherChannelItems.remove(dataPosition);
        // Appended, so the item lands at the end of the selected section.
        mMyChannelItems.add(TaskModel);
        mChannelItemClickListener.onOtherItemClick(null, TaskModel);
        // The position from before the change is returned; -1 means nothing moved.
        return position;
    }

    /**
     * Snapshots the view through its drawing cache into a bitmap shown by a new ImageView. The old
     * cache is dropped first so the bitmap reflects the current content. The margins place the
     * mirror at the view's screen x and at its y relative to the grid's top.
     */
    private ImageView addMirrorView(ViewGroup parent, RecyclerView recyclerView, View view) {
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        ImageView mirrorView = new ImageView(recyclerView.getContext());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        mirrorView.setImageBitmap(bitmap);
        view.setDrawingCacheEnabled(false);
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int[] parenLocations = new int[2];
        recyclerView.getLocationOnScreen(parenLocations);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        params.setMargins(locations[0], locations[1] - parenLocations[1], 0, 0);
        parent.addView(mirrorView, params);
        return mirrorView;
    }

    @Override
    public void onItemMove(int starPos, int endPos) {
        flushPendingMove();
        TaskModel mTaskModel = mMyChannelItems.get(starPos - COUNT_PRE_MY_HEADER);
        mMyChannelItems.remove(starPos - COUNT_PRE_MY_HEADER);
        mMyChannelItems.add(endPos - COUNT_PRE_MY_HEADER, mTaskModel);
        notifyItemMoved(starPos, endPos);
    }

    @Override
    public void onChangeItem() {
        final int position = CurrentPostionView.getAdapterPosition();
        RecyclerView recyclerView = (RecyclerView) parentViw;
        View targetView = recyclerView.getLayoutManager().findViewByPosition(mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);
        final View currentView = recyclerView.getLayoutManager().findViewByPosition(position);
        int targetX, targetY;
        if (recyclerView.indexOfChild(targetView) >= 0) {
            int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            int column = (mMyChannelItems.size() - COUNT_PRE_MY_HEADER) % spanCount;
            if (column == 0) {
                View itemView = recyclerView.getLayoutManager().findViewByPosition(mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER - COUNT_PRE_MY_HEADER);
                targetX = itemView.getLeft();
                targetY = itemView.getTop();
            } else {
                targetX = targetView.getLeft();
                targetY = targetView.getTop();
            }
            moveMyToOther(CurrentPostionView);
            startAnimation(recyclerView, currentView, targetX, targetY, false);
        } else {
            moveMyToOther(CurrentPostionView);
        }
    }

    /**
     * 获取位移动画
     */
    private TranslateAnimation getTranslateAnimator(float targetX, float targetY) {
        // The from-values are 0 relative to self and the to-values are absolute pixels, so the
        // mirror moves by exactly the given offset; fillAfter keeps it at the end point until it
        // is removed.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, targetX,
                Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, targetY);
        translateAnimation.setDuration(ANIM_TIME);
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * 设置频道列表Item的点击监听器
     *
     * @param listener 点击事件监听器
     */
    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        // Must be called before any move or drag end, because those paths call the listener
        // without a null check.
        mChannelItemClickListener = listener;
    }

    /**
     * 我的频道Item点击的监听器
     */
    public interface OnMyChannelItemClickListener {

        /**
         * Called with a null view after a selected item has moved to the available list.
         */
        void onItemClick(View v, TaskModel TaskModel);

        /**
         * Called with a null view after an available item has been appended to the selected list.
         */
        void onOtherItemClick(View v, TaskModel TaskModel);

        /**
         * Called with a null view and the whole selected list when a drag ends.
         */
        void onItemFinish(View v, List<TaskModel> TaskModelList);
    }
}
