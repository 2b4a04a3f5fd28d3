/*
 * A variant of the room picker that uses its own layout and dark text on light cells, and has no
 * custom-name input. Saved rooms from the local store appear in a three-column grid, and the fixed
 * names from HardwareRoom.getAllRoomStrs appear in a second list. Every tap in either list passes
 * the tapped string to onitemchildClicke and closes the dialog. Saved rooms are reported with code
 * 2 and suggestions with code 1, so a listener shared with DialogChoseRoom can tell the three
 * sources apart.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.HardwareRoom;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wight.bambutton.BamButton;
import wight.recyclerview.SpacesItemDecoration;

/**
 * 选择房间
 */
public class DialogChoseRoomWight extends BaseDialog {
    private RecyclerView rc_have;
    private RecyclerView rc_tuijian;
    private Myadapter myadapter;
    private BotMyadapter botMyadapter;
    private List<String> sList_room;

    public com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke;

    public void setOnitemchildClicke(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public DialogChoseRoomWight(Context mContext) {
        super(mContext);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialogchoseroomwight, null);

        rc_have = view.findViewById(R.id.rc_have);
        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        sList_room = new ArrayList<>();

        myadapter = new Myadapter(R.layout.item_home_room, sList_room);
        // The saved rooms are loaded after the adapter is built but before it is attached to
        // rc_have.
        getroom();
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rc_have.setLayoutManager(gridLayoutManager);
        rc_have.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(10)));
        rc_have.setAdapter(myadapter);
        myadapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (onitemchildClicke != null) {
                // Code 2 marks a saved room in this dialog, where DialogChoseRoom uses 0.
                onitemchildClicke.onItemClick(view1, myadapter.getData().get(position), 2);
                dismissDialog();
            }
        });

        String[] allRoomStrs = HardwareRoom.getAllRoomStrs();
        List<String> sList = Arrays.asList(allRoomStrs);
        botMyadapter = new BotMyadapter(R.layout.item_custom_list, sList);

        AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
        rc_tuijian.setAdapter(botMyadapter);
        botMyadapter.setOnItemChildClickListener(((adapter, view1, position) -> {
            if (onitemchildClicke != null) {
                // Every suggestion, including position 0, is reported as is with code 1, because
                // this dialog has no input for a typed name.
                onitemchildClicke.onItemClick(view1, botMyadapter.getData().get(position), 1);
                dismissDialog();
            }
        }));

        return initallMatchDialog(view, context, Gravity.CENTER);
    }

    /**
     * Clears the list and refills it with room names in store order, so calling it again does not
     * duplicate rooms.
     */
    public void getroom() {
        sList_room.clear();
        List<RoomPic> roomPics = RoomPicBaseUtils.getInstance().loadModel();
        for (int i = 0; i < roomPics.size(); i++) {
            sList_room.add(roomPics.get(i).getRoomName());
        }

    }



    public class Myadapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Myadapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            BamButton view = helper.getView(R.id.tv_name);
            // Light cell background with black text, set below, in contrast to the dark styling in
            // DialogChoseRoom.
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgtext));
            view.setText(item);
            helper.addOnClickListener(R.id.tv_name);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.black));
        }
    }

    public class BotMyadapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public BotMyadapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.addOnClickListener(R.id.cMenu_menuTxt);
            helper.setGone(R.id.cMenu_left, false);
            helper.setGone(R.id.cMenu_right, false);

            helper.setText(R.id.cMenu_menuTxt, item);
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.black));

        }


    }


}
