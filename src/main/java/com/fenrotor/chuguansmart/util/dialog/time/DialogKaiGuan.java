/*
 * Centered dialog that offers two or three actions for one piece of hardware and, on confirm,
 * turns the chosen action into a command string for that device. setdata must be called with an
 * MHardware before confirming. It stores the hardware, builds Home entries whose State holds an
 * action code chosen by the hardware name, and attaches the ListSting adapter. The confirm handler
 * in initDialog finds the selected entry, rewrites its State into the full command from the
 * hardware's channel, host and RF address values, and passes that Home to the listener.
 */
package com.fenrotor.chuguansmart.util.dialog.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogKaiGuan extends BaseDialog {
    private ListSting listSting;
    private List<Home> homes;
    private RecyclerView re_view;
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;
    /**
     * Assigned in setdata and read again on confirm for its name, channel and address values.
     */
    private MHardware mHardware;

    public void setonItemClickListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogKaiGuan(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context contexts) {
        final View view = View.inflate(contexts, R.layout.dialog_kaiguan, null);

        re_view = view.findViewById(R.id.re_view);
        re_view.setLayoutManager(new LinearLayoutManager(contexts));

        view.findViewById(R.id.tv_comit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Home home = null;
                // No entry starts selected here, so confirming before any tap finds none and only
                // dismisses.
                for (int i = 0; i < homes.size(); i++) {
                    if (homes.get(i).ischose) {
                        home = homes.get(i);
                    }
                }
                if (home == null) {
                    dismissDialog();
                    return;
                } else {
                    String choose = home.State;
                    String HardwardName = mHardware.getHardwareName();
                    String controlWay = mHardware.getDeviceWay();//通道信息
                    // An empty hardware name skips both the command build and the listener, and
                    // the dialog stays open.
                    if (AtyUtils.isStringNotEmpty(HardwardName)) {
                        // Replace the chosen state with the full command for this device
                        if (HardwardName.equals("智能子插座") || HardwardName.equals("智能子开关")) {
                            // Example: channel 2 with choice "1" gives "switch2-1".
                            home.State = "switch" + controlWay + "-" + choose;
                        } else if (HardwardName.contains("智能子窗帘")) {
                            home.State = "switch" + controlWay + "-" + choose;
                        } else if (HardwardName.equals("二代子开关")) {
                            // The switch form with the bound host id in front: host id H, channel
                            // 2 and choice "0" give "H-switch2-0".
                            home.State = mHardware.getHardwareBindHostId() + "-switch" + controlWay + "-" + choose;
                        } else {
                            // Other devices get "01", then the host address, the two-digit action
                            // code and the RF address: host address A1, code "06" and RF address
                            // B2 give "01A106B2".
                            home.State = "01" + mHardware.getHardwareBindHostAddress() + choose + mHardware.getHardwareRFAddress();

                        }
                        if (onItemClickListener != null) {
                            // home.State has been overwritten in place, so the entry passed on
                            // holds the command rather than the raw code; the index argument here
                            // is always 0.
                            onItemClickListener.onItemClick(null, home, 0);
                            dismissDialog();
                        }
                    }
                }


            }
        });
        view.findViewById(R.id.ll_father).setOnClickListener(view1 -> dismissDialog());

        return initallMatchDialog(view, contexts, Gravity.CENTER);
    }

    public void setdata(MHardware hardware) {
        this.mHardware = hardware;
        homes = new ArrayList<>();

        // The name picks the entries offered here and, on confirm, the command format; these
        // branches line up with those in the confirm handler.
        String HardwardName = mHardware.getHardwareName();
        if (HardwardName.equals("智能子开关") || HardwardName.equals("智能子插座")) {
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));

        } else if (HardwardName.equals("二代子开关")) {
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));
        } else if (HardwardName.contains("智能子窗帘")) {
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "2"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "1"));
            homes.add(new Home(context.getResources().getString(R.string.text_time5), "0"));
        } else {
            // Two-digit codes go into the "01"-prefixed command built on confirm; "06" is added
            // only when the name contains one of the four listed markers.
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "01"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "00"));
            if (HardwardName.contains("manip_ctler") || HardwardName.contains("窗帘") || HardwardName.contains("开窗器") || HardwardName.contains("Rols_ctler")) {
                homes.add(new Home(context.getResources().getString(R.string.text_time5), "06"));
            }
        }

        // Each call creates a fresh list and adapter, so calling setdata again replaces the
        // entries and drops any earlier selection.
        listSting = new ListSting(R.layout.item_weeks, homes);
        re_view.setAdapter(listSting);
        // Clears every flag, sets the tapped row and redraws, so at most one entry is chosen when
        // confirm scans the list.
        listSting.setOnItemChildClickListener((adapter, view, position) -> {
            for (int i = 0; i < homes.size(); i++) {
                homes.get(i).ischose = false;
            }
            homes.get(position).ischose = true;
            listSting.notifyDataSetChanged();
        });
    }

    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {

        public ListSting(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.text_content, item.HomeName);
            helper.setImageResource(R.id.iv_chose, item.ischose ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
            // Both the image and the text are child click targets feeding the handler set in
            // setdata.
            helper.addOnClickListener(R.id.iv_chose, R.id.text_content);
        }
    }
}
