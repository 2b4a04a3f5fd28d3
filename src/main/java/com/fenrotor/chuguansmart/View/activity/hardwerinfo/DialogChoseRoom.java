/*
 * Lets the user pick a room for a device from two lists in a centered dialog. The first list holds
 * the rooms already saved in the local room store, loaded by getroom into a three-column staggered
 * grid. The second holds the fixed names from HardwareRoom.getAllRoomStrs. A tap passes the chosen
 * name to onitemchildClicke, with 0 as the last argument for a saved room and 1 for a suggested or
 * typed name, and then closes the dialog. The first suggested entry opens a text input prefilled
 * with RoomName, so setRoomName has to be called before that tap.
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
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wight.bambutton.BamButton;
import wight.recyclerview.SpacesItemDecoration;

/**
 * 选择房间
 */
public class DialogChoseRoom extends BaseDialog {
    private RecyclerView rc_have;
    private RecyclerView rc_tuijian;
    private Myadapter myadapter;
    private BotMyadapter botMyadapter;
    private List<String> sList_room;
    /**
     * Used only as the starting text of the custom-name input. It stays empty unless setRoomName
     * is called.
     */
    private String RoomName="";

    public com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke;

    public DialogChoseRoom(Context mContext) {
        super(mContext);
    }

    public void setOnitemchildClicke(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialogchoseroom, null);

        rc_have = view.findViewById(R.id.rc_have);
        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        sList_room = new ArrayList<>();
        // The saved rooms are loaded before the adapter is created, so the grid opens already
        // filled.
        getroom();
        myadapter = new Myadapter(R.layout.item_home_room, sList_room);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rc_have.setLayoutManager(gridLayoutManager);
        // Puts a 10dp gap, converted to pixels, around the grid cells.
        rc_have.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(10)));
        rc_have.setAdapter(myadapter);
        myadapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (onitemchildClicke != null) {
                // The code 0 tells the listener that the name came from the saved-room grid.
                onitemchildClicke.onItemClick(view1, myadapter.getData().get(position), 0);
                dismissDialog();
            }
        });

        String[] allRoomStrs = HardwareRoom.getAllRoomStrs();
        // Arrays.asList gives a fixed-size list backed by the array, which suits this read-only
        // suggestion list.
        List<String> sList_custom = Arrays.asList(allRoomStrs);
        botMyadapter = new BotMyadapter(R.layout.item_custom_list, sList_custom);
        AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
        rc_tuijian.setAdapter(botMyadapter);
        botMyadapter.setOnItemChildClickListener(((adapter, view1, position) -> {
            if (onitemchildClicke != null) {
                // the first entry lets the user type a custom room name
                if (position==0){
                    DialogUtils.dialogOfValueBlack(false, context, context.getString(R.string.text_detail2), context.getString(R.string.beatvoice),RoomName, (s) -> {
                        if (s.isEmpty()) {
                            // An empty input shows an error toast and does not call the listener.
                            ToastUtils.show(context.getString(R.string.hint_name_error));
                        } else {
                            // A typed name is reported with code 1, the same code as a tapped
                            // suggestion.
                            onitemchildClicke.onItemClick(view1, s, 1);
                        }
                    });
                }else {
                    onitemchildClicke.onItemClick(view1, botMyadapter.getData().get(position), 1);
                }
                // This runs as soon as the input dialog is requested, before its callback, so the
                // room dialog closes whether or not a name is then entered.
                dismissDialog();
            }


        }));

        return initallMatchDialog(view, context, Gravity.CENTER);
    }

    /**
     * Clears the list first so that repeated calls do not duplicate rooms. It then adds room names
     * in the order the store returns them, and an empty store leaves the grid empty.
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
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_darkblacke_15dp));
            view.setText(item);
            helper.addOnClickListener(R.id.tv_name);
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
            // The suggestion text is drawn in white, against the darker cell background this
            // dialog uses.
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.white));

        }




    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }
}
