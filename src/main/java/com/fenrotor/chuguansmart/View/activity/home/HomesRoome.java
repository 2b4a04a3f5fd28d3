/*
 * Lists the rooms of one home, lets the user reorder them by dragging in an edit mode, and opens
 * other screens to add, rename or delete a room. The room list comes from a GetRoomInfoByHomeId
 * request sent on each onResume. Its reply refills roomPics, resizes the list and, after a
 * reorder, rewrites the local room table. The edit toggle in the title bar sets every row's chose
 * flag, which the adapter reads to show drag and delete controls. A drag end sends
 * RoomSort_NewHome through Sort, and cansort carries that state into the next list reply, while
 * deletions come back as an EventBus message handled on the main thread.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.AppRoomBase;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomesRoome extends BaseActivity {
    private RecyclerView fHOverview;
    /**
     * Home passed in under the "home" extra; its HomeId keys every request here and is compared
     * with the app's current home to decide whether the local table and other listeners are
     * updated.
     */
    private Home home;

    @Override
    protected void handleIntent(Intent intent) {
        home = (Home) getIntent().getSerializableExtra("home");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_homesroome);
        fHOverview = findViewById(R.id.fHOverview);
        add_ll_room = findViewById(R.id.add_ll_room);
        flfather = findViewById(R.id.flfather);

        // Sends action 120 for this home as soon as the views exist; unlike the room list, this
        // request is not repeated on resume.
        GetCloudHardware();
    }

    private TextView add_ll_room;

    public void GetCloudHardware() {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.Net_120(home.HomeId));
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.homeroomcontro));
            mTitleBuilder.setRightv(getString(R.string.bianji));
            mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ispaixu is the edit-mode flag; it is copied to each row's chose here and to
                    // each freshly fetched row in the list reply, so a reload keeps the current
                    // mode.
                    ispaixu = !ispaixu;
                    if (ispaixu) {
                        mTitleBuilder.setRightv(getString(R.string.complete_txt));
                    } else {
                        mTitleBuilder.setRightv(getString(R.string.txt_secen));
                    }
                    if (roomPics.size() > 0) {
                        for (RoomPic item : roomPics) {
                            item.chose = ispaixu;
                        }
                    }
                    if (myadapter != null) {
                        myadapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Empty until the first list reply, which swaps in a new list object and hands it to the
        // adapter through setNewData.
        roomPics = new ArrayList<>();

        AtyUtils.InitRecyclerView(mContext, fHOverview, 1);
        myadapter = new Myadapter(R.layout.item_roomlist, roomPics);
        fHOverview.setAdapter(myadapter);
        myadapter.openLoadAnimation();
        myadapter.isFirstOnly(false);
        add_ll_room.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AddRoom.class);
            intent.putExtra("home", home);
            ActivityControlUtils.startActivity(intent);
        });
    }

    /**
     * Reloads rooms on every return to this screen, such as after AddRoom, ChanRoomName or
     * DeleteRoomActivity closes, not only on first start.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (home != null) {
            getpicByname();
        }
    }


    public void getpicByname() {
        Map<String, String> map = DeviceUtils.getHeaderMap("248", "GetRoomInfoByHomeId");
        map.put("homeId", home.HomeId);
        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    protected void setListener() {
        // maxHight is recomputed on each layout pass as the frame height less 80dp, and updateData
        // caps the list height at it.
        flfather.getViewTreeObserver().addOnGlobalLayoutListener(() -> maxHight = flfather.getHeight() - AtyUtils.dip2px(80));


        myadapter.setOnItemChildClickListener((adapter, view, i) -> {
            RoomPic roomPic = roomPics.get(i);
            // Only taps on the row body open the rename screen; delete taps are wired directly in
            // convert.
            if (view.getId() == R.id.ll_father) {
                Intent intent = new Intent(mContext, ChanRoomName.class);
                intent.putExtra("data", roomPic);
                ActivityControlUtils.startActivity(intent);
            }
        });


        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                //开始拖动
                DemoApp.getInstance().Vibrator();
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            // pos is the row's final position; the draggable adapter has already moved the room
            // within roomPics, so Sort reads the dropped room at that index.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                //结束拖动
                Sort(pos);
            }
        };
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(myadapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(fHOverview);
        // iv_move is the drag handle, and convert shows it only while chose is set, so rows can be
        // reordered only in edit mode.
        myadapter.enableDragItem(mItemTouchHelper, R.id.iv_move, false);
        myadapter.setOnItemDragListener(onItemDragListener);
    }

    /**
     * Set by Sort and cleared once the reordered list has been written to the local table, or at
     * once when the sorted home is not the current one; while it is set, the next list reply
     * rewrites the local table.
     */
    private boolean cansort = false;

    public void Sort(int pos) {
        showLoading();
        cansort = true;
        RoomPic roomPic = roomPics.get(pos);
        Map<String, String> map = DeviceUtils.getHeaderMap("248", "RoomSort_NewHome");
        map.put("roomName", roomPic.getRoomName());
        // The index sent is 1-based: a room dropped at the top, pos 0, is sent as RoomIndex 1.
        map.put("RoomIndex", (pos + 1) + "");
        map.put("homeId", roomPic.getHomeId());
        requestData("api/NewUserHandler.ashx", map);

    }

    private List<RoomPic> roomPics;

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            if (dHttpReturn.isB_result()) {
                switch (dHttpReturn.getS_action()) {
                    case "248":
                        switch (dHttpReturn.getS_actionType()) {
                            //房间排序
                            case "RoomSort_NewHome":
                                // The list is refetched only for the app's current home. For
                                // another home, cansort is cleared here.
                                if (home.HomeId.equals(DemoApp.getInstance().home.HomeId)) {
                                    getpicByname();
                                } else {
                                    cansort = false;
                                }
                                break;
                            case "GetRoomInfoByHomeId":
                                // Replaces roomPics with a new list, so any older reference to the
                                // previous list no longer matches the adapter data.
                                roomPics = JsonUtils.parseJson(dHttpReturn.getS_data(), RoomPic.class);
                                if (roomPics.size() > 0) {
                                    if (roomPics.size() > 0) {
                                        for (RoomPic item : roomPics) {
                                            item.chose = ispaixu;
                                        }
                                    }
                                    if (cansort) {
                                        // Parsed a second time so the asynchronous transaction
                                        // works on its own objects, separate from the list handed
                                        // to the adapter below.
                                        final List<RoomPic> lists = JsonUtils.parseJson(dHttpReturn.getS_data(), RoomPic.class);
                                        FlowManager.getDatabase(AppRoomBase.class)
                                                .beginTransactionAsync(new ITransaction() {
                                                    @Override
                                                    public void execute(DatabaseWrapper databaseWrapper) {
                                                        // Clearing the table before inserting leaves it
                                                        // holding exactly the rooms of this reply, in reply
                                                        // order.
                                                        RoomPicBaseUtils.getInstance().deleteAllTable();
                                                        for (int i = 0; i < lists.size(); i++) {
                                                            RoomPicBaseUtils.getInstance().insertModel(lists.get(i));
                                                        }
                                                    }
                                                }).success(new Transaction.Success() {
                                            @Override
                                            public void onSuccess(Transaction transaction) {
                                                // Posted only after the local table is rewritten, so
                                                // listeners that read it see the new order; cansort
                                                // is cleared only here, so a list reply arriving
                                                // before this callback would rewrite the table
                                                // again.
                                                EventBus.getDefault().post(new MessageEvent("changeroom"));
                                                cansort = false;
                                            }
                                        }).build()
                                                .execute();
                                    }
                                }
                                // Runs even for an empty reply, so removed rooms disappear and the
                                // list height shrinks to zero.
                                myadapter.setNewData(roomPics);
                                updateData(roomPics);
                                break;
                        }
                        break;
                }
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    private boolean ispaixu;
    private FrameLayout flfather;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public class Myadapter extends BaseItemDraggableAdapter<RoomPic, BaseViewHolder> {
        public Myadapter(int layoutResId, List<RoomPic> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomPic item) {
            helper.setText(R.id.tv_qiyong, item.getRoomName());
            ItemMenuLayout itemMenuLayout = helper.getView(R.id.itemmenu);
            ImageView delete_menu = helper.getView(R.id.delete_menu);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            // chose mirrors edit mode: in edit mode the more arrow is hidden and the drag handle
            // and delete icon show, and outside it the reverse.
            if (item.chose) {
                helper.setGone(R.id.iv_more, false);
                helper.setGone(R.id.iv_move, true);
                helper.setGone(R.id.delete_menu, true);
            } else {
                helper.setGone(R.id.iv_more, true);
                helper.setGone(R.id.iv_move, false);
                helper.setGone(R.id.delete_menu, false);
            }
            helper.addOnClickListener(R.id.ll_father);
            // These listeners are set on every bind, so a reused row view always captures the item
            // it was bound to last.
            delete_menu.setOnClickListener(v -> DeleteRooms(item));
            tv_delete.setOnClickListener(v -> {
                // Closes the swiped-open menu before leaving, so the row is not left open when the
                // user returns.
                itemMenuLayout.smoothClose();
                DeleteRooms(item);
            });
        }
    }

    public void DeleteRooms(RoomPic item) {
        Intent intent = new Intent(mContext, DeleteRoomActivity.class);
        intent.putExtra("room", item);
        ActivityControlUtils.startActivity(intent);
    }

    private int maxHight;
    private Myadapter myadapter;

    /**
     * Sizes the list at 50dp per room, capped at maxHight; for example, 4 rooms ask for 200dp in
     * pixels, and if that is below the cap the list is exactly that tall.
     */
    public void updateData(List<RoomPic> productList) {
        if (productList != null) {
            int itemHeight = 0;
            for (int i = 0; i < productList.size(); i++) {
                itemHeight = itemHeight + AtyUtils.dip2px(50);
            }
            if (itemHeight > maxHight) {
                resize(maxHight);
            } else {
                resize(itemHeight);
            }
        }
    }

    /*设置列表动态高度*/
    private void resize(int height) {
        ViewGroup.LayoutParams params = fHOverview.getLayoutParams();
        params.height = height;
        fHOverview.setLayoutParams(params);
        // Shifts the add-room view down by the list height so it sits just below the last row.
        add_ll_room.setTranslationY(height);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Messages with empty text are dropped before any comparison.
        if (!AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            return;
        }
        if (messageEvent.getMessage().equals("DelRoomAndHardware_NewHome")) {
            RoomPic room = (RoomPic) messageEvent.getObject();
            // Removes the room carried by the event from roomPics, then refreshes the adapter and
            // recomputes the list height.
            roomPics.remove(room);
            myadapter.setNewData(roomPics);
            updateData(roomPics);
            // As with sorting, the local room table is changed and add_newhomebycamer is posted
            // only for the app's current home.
            if (home.HomeId.equals(DemoApp.getInstance().home.HomeId)) {
                RoomPicBaseUtils.getInstance().deleteroom(room.getRoomName());
                EventBus.getDefault().post(new MessageEvent("add_newhomebycamer"));
            }
        }
    }
}
