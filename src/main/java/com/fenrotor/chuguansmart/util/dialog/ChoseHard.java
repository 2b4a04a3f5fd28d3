/*
 * A bottom-aligned dialog for picking one stored device, filtered by room. initDialog loads every
 * device from the local database once. It then builds a room bar, with an all-devices entry
 * followed by the rooms from the room-picture store, and a four-column device grid. Tapping a room
 * makes it the only selected one, stores its name in roomname and calls setChangeRoom, which
 * rebuilds mAL_hardware from all_mhardware and gives it to the grid. Tapping a device closes the
 * dialog and passes that device to the registered OnItemClickListener.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import wight.bambutton.BamButton;

public class ChoseHard     extends BaseDialog {


    /**
     * Room bar entries; index 0 is always the all-devices entry added by getroom.
     */
    private List<Home> sList_room;
    private TextView tv_no;
    private RecyclerView fHOverview;
    private Myadapter myadapter;
    /**
     * Snapshot taken once in initDialog; every room filter is computed from this list, not from
     * fresh database reads.
     */
    private List<MHardware> all_mhardware;
    /**
     * The current filtered list, replaced by a new list on each setChangeRoom; the grid click
     * handler indexes into it, so positions match what the grid shows.
     */
    private ArrayList<MHardware> mAL_hardware;
    private SecenHardwer roomsHardwer;
    private RecyclerView fHGrade_rV_content;
    /**
     * Name of the selected room; it equals the all_devices string while the first entry is
     * selected.
     */
    private String roomname;
    private OnItemClickListener onItemClickListener;

    public ChoseHard(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
      final View view =View.inflate(context,R.layout.dialog_chosehard,null);
        all_mhardware = DataBaseUtils.getInstance().loadAllModel();

        //房间 名字容器

        fHOverview = view.findViewById(R.id.fHOverview);
        tv_no = view.findViewById(R.id.tv_no);
        fHGrade_rV_content = view.findViewById(R.id.fHGrade_rV_content);

        // Must come after the tv_no lookup, because getroom changes its visibility, and before the
        // adapter is created, because the adapter takes sList_room.
        getroom();
        //房间名字适配器
        myadapter = new Myadapter(R.layout.item_home_rooms,sList_room);
        //初始化房间列表
        AtyUtils.InitRecyclerView(context,fHOverview,2);
        fHOverview.setAdapter(myadapter);




        view.findViewById(R.id.iv_finsh).setOnClickListener(v -> dismissDialog());

        //设备列表
        roomsHardwer = new SecenHardwer(R.layout.item_hard_facebake,mAL_hardware);

        //设置瀑布流---》维度 竖向布局/横向布局
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);


        fHGrade_rV_content.setLayoutManager(staggeredGridLayoutManager);

        fHGrade_rV_content.setAdapter(roomsHardwer);

        // Fills the grid for the starting selection, which is the all-devices entry.
        setChangeRoom();


        roomsHardwer.setOnItemClickListener((adapter, view1, position) -> {

            // With no listener set, a tap neither closes the dialog nor reports anything.
            if(onItemClickListener!=null){
                dismissDialog();
                // Dismisses first, then reports the device from the current filtered list together
                // with its grid position.
                onItemClickListener.onItemClick(view1, mAL_hardware.get(position), position);

            }

        });






        return initMatchDialog(view,context, Gravity.BOTTOM);
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 房间列表
     */
    public void getroom(){
        // The room list is rebuilt from scratch on each call.
        sList_room = new ArrayList<>();
        //第一个
        Home home1 = new Home();
        // setChangeRoom compares against this same string to mean "no filter", so a stored room
        // with exactly this name would also show every device.
        home1.HomeName= context.getString(R.string.all_devices);
        sList_room.add(home1);

        List<RoomPic> room_list = RoomPicBaseUtils.getInstance().loadModel();
        for (int i = 0; i < room_list.size(); i++) {
            Home home = new Home();
            home.HomeName = room_list.get(i).getRoomName();
            sList_room.add(home);
        }
        if (sList_room.size()>0){
            // The first entry starts selected, so the grid opens unfiltered.
            sList_room.get(0).ischose = true;
            roomname = sList_room.get(0).HomeName;
            tv_no.setVisibility(View.GONE);
        }else {
            tv_no.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 设置刷新那种房间
     */
    public boolean setChangeRoom(){
        mAL_hardware = new ArrayList<MHardware>();
        // An empty roomname leaves the grid empty.
        if (AtyUtils.isStringNotEmpty(roomname)) {
            List<MHardware> O_hard = new ArrayList<MHardware>();
            //如果是全部设备，就传全部的设备
            if (roomname.equals(context.getString(R.string.all_devices))) {
                O_hard.addAll(all_mhardware);
            } else {
                //否则就是这个房间下的设备
                for (int i = 0; i < all_mhardware.size(); i++) {
                    // Exact, case-sensitive match of each device's room against the selected name,
                    // and every device's room must be non-null or equals throws. For example,
                    // devices in rooms A, B and A with A selected give a two-item grid.
                    if (all_mhardware.get(i).getHardwareRoom().equals(roomname)) {
                        O_hard.add(all_mhardware.get(i));
                    }
                }
            }
            mAL_hardware.addAll(O_hard);
        }
        // setNewData swaps the adapter's list for the new one and refreshes the grid.
        roomsHardwer.setNewData(mAL_hardware);
        return true;
    }




    /**
     * 房间列表名字适配器
     */
    public class  Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {

        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        //设置Item数据
        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            //Item 子项 设置数据 参数1：View id   参数2:设置的数据

            helper.setText(R.id.tv_name, item.HomeName);

            //获取Item View控件
            BamButton button = helper.getView(R.id.tv_name);
            //选中与非选中色
            if (item.ischose) {
                button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                button.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_wight));
                button.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }

            //如果position 为0
            if (helper.getAdapterPosition() == 0) {
                //可见
                helper.setVisible(R.id.iv1, true);

            } else {
                helper.setVisible(R.id.iv1, false);
                helper.setVisible(R.id.iv2, false);
            }
            //如果position 为最后一个
            if (helper.getAdapterPosition() == sList_room.size() - 1) {
                helper.setVisible(R.id.iv2, true);
            } else {
                helper.setVisible(R.id.iv2, false);
            }

            button.setOnClickListener(v -> {
                // Clears every flag before setting the tapped one, so exactly one room is
                // selected; notifyDataSetChanged then redraws every chip with its new colors.
                for (int i = 0; i < sList_room.size(); i++) {
                    sList_room.get(i).ischose = false;
                }
                // The position is read when the chip is clicked, not when it was bound, so it
                // stays correct after the list is redrawn.
                sList_room.get(helper.getAdapterPosition()).ischose = true;

                roomname = sList_room.get(helper.getAdapterPosition()).HomeName;

                setChangeRoom();

                notifyDataSetChanged();
            });

        }
    }





    /**
     * 该房间下的设备列表
     */
    public class SecenHardwer extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public SecenHardwer( int layoutResId,  List<MHardware> data) {
            super(layoutResId, data);
        }

        /**
         *   发现有item设置数据的回调
         **/

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {

            // The room is shown in parentheses after the nickname, for example "(A)".
            helper.setText(R.id.iHRFIF_RF_name,item.getHardwareNickname())
                    .setText(R.id.iHRFIF_RF_room,"("+item.getHardwareRoom()+")");




            // The device icon is chosen by MHardwareListUtils from the hardware record.
            MHardwareListUtils.SetDeviceImg(item, helper.getView(R.id.iv_sine));
        }

    }
}
