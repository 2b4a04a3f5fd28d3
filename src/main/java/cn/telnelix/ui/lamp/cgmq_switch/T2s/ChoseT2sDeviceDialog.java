/*
 * A bottom sheet that lists T2s devices and lets the user pick one, filtered by room.
 * GetT2sNotInGroup requests the home's ungrouped T2s hardware ids. When the reply arrives, those
 * ids and any ids passed in through setKaCaoModelArrayList are resolved through the local database
 * into all_mhardware. getroom then builds the room tabs and setChangeRoom fills the device list
 * for the selected tab. A tapped device is handed to the listener after the dialog closes, and
 * devices already placed in kaCaoModelArrayList show their 1-based slot number.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wight.recyclerview.HorizontalSpaceItemDecoration;

public class ChoseT2sDeviceDialog extends BaseDialog {
    private RecyclerView fHOverview;
    private RecyclerView fHGrade_rV_content;
    private Myadapter myadapter;
    /**
     * Device adapter; it shows mAL_hardware, which setChangeRoom rebuilds and passes in with
     * setNewData.
     */
    private SecenHardwer roomsHardwer;
    private List<Home> sList_room;
    /**
     * The same list instance the device adapter shows, so a click position indexes it directly.
     */
    private ArrayList<MHardware> mAL_hardware;
    /**
     * Grows with each successful reply and is never cleared here; both tab building and filtering
     * read from it.
     */
    private List<MHardware> all_mhardware;
    private String roomname;
    /**
     * Its order decides the number badge: a device at index i shows i + 1.
     */
    private ArrayList<T2sDaijiModelActivity.KaCaoModel> kaCaoModelArrayList;
    /**
     * Extra hardware ids to offer alongside the server result; they are added to all_mhardware
     * before the server's ids.
     */
    private ArrayList<String> dataIds;

    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;

    public ChoseT2sDeviceDialog(Context context) {
        super(context);
    }

    /**
     * Asks the server for this home's T2s devices that are not in a group; the reply is handled in
     * httpReturnSucceed.
     */
    public void GetT2sNotInGroup() {
        Map params = DeviceUtils.getHeaderMap("800", "GetT2sNotInGroup");
        params.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", params);
    }

    /**
     * Must be called before the reply arrives for dataIds to be included, and before the list
     * draws for the badges to appear.
     */
    public void setKaCaoModelArrayList(ArrayList<T2sDaijiModelActivity.KaCaoModel> kaCaoModelArrayList, ArrayList<String> dataIds) {
        this.kaCaoModelArrayList = kaCaoModelArrayList;
        this.dataIds = dataIds;
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_choset2sdevice, null);
        all_mhardware = new ArrayList<>();
        fHOverview = (RecyclerView) view.findViewById(R.id.fHOverview);
        fHOverview.addItemDecoration(new HorizontalSpaceItemDecoration(AtyUtils.dip2px(22)));
        fHGrade_rV_content = view.findViewById(R.id.fHGrade_rV_content);
        // Both adapters are built from fields that may not be filled yet; getroom and
        // setChangeRoom later pass real lists with setNewData.
        myadapter = new Myadapter(R.layout.item_home_rooms1, sList_room);
        fHOverview.setAdapter(myadapter);

        roomsHardwer = new SecenHardwer(R.layout.item_hard_facebake, mAL_hardware);
        fHGrade_rV_content.setAdapter(roomsHardwer);
        // Without a listener a tap does nothing and the dialog stays open. With one, the dialog is
        // dismissed first and then the device at that position is handed over.
        roomsHardwer.setOnItemClickListener((adapter, view1, position) -> {
            if (onItemClickListener != null) {
                dismissDialog();
                onItemClickListener.onItemClick(view1, mAL_hardware.get(position), position);
            }
        });
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    public void setonItemClickListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Example: devices in rooms Kitchen, Hall and Kitchen give the tabs All, Kitchen, Hall. The
     * HashSet keeps only the first appearance of each room name, in list order.
     */
    public void getroom() {
        sList_room = new ArrayList<>();
        Home home = new Home();
        Set<String> set = new HashSet<>();
        home.HomeName = context.getString(R.string.all);
        sList_room.add(home);
        for (MHardware info : all_mhardware) {
            if (set.add(info.getHardwareRoom())) {
                Home s_home = new Home();
                s_home.HomeName = info.getHardwareRoom();
                sList_room.add(s_home);
            }
        }
        // Always true, since the "all" tab is added first. That tab becomes the selection, so the
        // first filter shows every device.
        if (sList_room.size() > 0) {
            sList_room.get(0).ischose = true;
            roomname = sList_room.get(0).HomeName;
        }
        myadapter.setNewData(sList_room);
    }

    /**
     * An empty roomname yields an empty list. The return value is always true.
     */
    public boolean setChangeRoom() {
        mAL_hardware = new ArrayList<>();
        if (AtyUtils.isStringNotEmpty(roomname)) {
            List<MHardware> sl = new ArrayList<>();
            String sDeafult = context.getString(R.string.all);
            // The selected tab is matched against the localized "all" string by text. A room whose
            // name equals that string is therefore treated as the "all" tab.
            if (roomname.equals(sDeafult)) {
                sl.addAll(all_mhardware);
            } else {
                for (int i = 0; i < all_mhardware.size(); i++) {
                    if (all_mhardware.get(i).getHardwareRoom().equals(roomname)) {
                        sl.add(all_mhardware.get(i));
                    }
                }
            }
            mAL_hardware.addAll(sl);
        }
        roomsHardwer.setNewData(mAL_hardware);
        return true;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpBack) {
        super.httpReturnSucceed(dHttpBack);
        if (AtyUtils.isListNotEmpty(dataIds)) {
            for (String s : dataIds) {
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(s);
                if (mHardware != null) {
                    all_mhardware.add(mHardware);
                }
            }
        }
        if (AtyUtils.isStringNotEmpty(dHttpBack.getS_data())) {
            List<String> hardwareIdList = JsonUtils.parseJson(dHttpBack.getS_data(), String.class);
            for (String s : hardwareIdList) {
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(s);
                if (mHardware != null) {
                    all_mhardware.add(mHardware);
                }
            }
        }
        // getroom must run first because it sets roomname, which setChangeRoom filters by.
        getroom();
        setChangeRoom();
    }

    /**
     * Room tab adapter; the selected tab is drawn larger, at 16sp in black, and the others at 14sp
     * in a lighter black.
     */
    public class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {
        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.tv_name, item.HomeName);
            TextView textView = (TextView) helper.getView(R.id.tv_name);
            if (item.ischose) {
                textView.setTextSize(16);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            } else {
                textView.setTextSize(14);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
            }
            // Clears every selection flag before setting the tapped one, so exactly one tab stays
            // selected. It then refilters the devices and redraws all tabs.
            textView.setOnClickListener(v -> {
                for (int i = 0; i < sList_room.size(); i++) {
                    sList_room.get(i).ischose = false;
                }
                sList_room.get(helper.getAdapterPosition()).ischose = true;
                roomname = sList_room.get(helper.getAdapterPosition()).HomeName;
                setChangeRoom();
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Device row adapter showing the nickname, the room in brackets and the device image.
     */
    public class SecenHardwer extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public SecenHardwer(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // The badge is hidden first because rows are reused, and a recycled row could
            // otherwise keep another device's number.
            helper.setGone(R.id.tvNumber, false);
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname()).
                    setText(R.id.iHRFIF_RF_room, "(" + item.getHardwareRoom() + ")");
            ImageView imageView = helper.getView(R.id.iv_sine);
            MHardwareListUtils.SetDeviceImg(item, imageView);
            // Example: if this device is the mHardware of the third entry, the badge reads "3". If
            // it appears more than once, the last matching index is shown.
            if (AtyUtils.isListNotEmpty(kaCaoModelArrayList)) {
                for (int i = 0; i < kaCaoModelArrayList.size(); i++) {
                    T2sDaijiModelActivity.KaCaoModel kaCaoModel = kaCaoModelArrayList.get(i);
                    if (kaCaoModel.mHardware != null) {
                        if (kaCaoModel.mHardware.getHardwareId().equals(item.getHardwareId())) {
                            helper.setGone(R.id.tvNumber, true);
                            helper.setText(R.id.tvNumber, String.valueOf(i + 1));
                        }
                    }
                }
            }
        }
    }
}
