/*
 * A bottom dialog that lets a scene step pick a command for one hardware item, then asks the
 * server for that command's custom code. setdata fills the list with open and close rows, plus a
 * third row for certain device names. A tap turns the row's position into an action number through
 * DeviceUtils.GetActionDiy. getkey_val then sends a type-128 "SendIRCustomForScene" request.
 * httpReturnSucceed wraps the returned code, the tapped row's name and the action number into a
 * DHardwareTiming for the caller's listener and closes the dialog. setdata reads views bound in
 * initDialog, so it must run after initDialog.
 */
package com.fenrotor.chuguansmart.util.dialog.secen;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogKaiGuan_for_secen_RF extends BaseDialog {


    private RecyclerView re_view;
    private TextView tv_title;
    /**
     * Rebuilt on every setdata call over the fresh homes list.
     */
    private ListSting listSting;
    private List<Home> homes;
    /**
     * The row tapped most recently. httpReturnSucceed reads its name, so each reply is labelled
     * with whichever row was tapped last.
     */
    private Home homchose;
    private OnItemClickListener onItemClickListener;

    /**
     * Stays 0 until a row maps to a real action, and getkey_val sends nothing while it is 0.
     */
    private int action = 0;
    private MHardware mHardware;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogKaiGuan_for_secen_RF(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_kaiguansecen, null);
        tv_title = view.findViewById(R.id.tv_title);
        re_view = view.findViewById(R.id.re_view);
        re_view.setLayoutManager(new LinearLayoutManager(context));
        view.findViewById(R.id.tv_cansle).setOnClickListener((v) -> {
            dismissDialog();

        });
        return initallMatchDialog(view, context, Gravity.BOTTOM);
    }

    /**
     * The title joins the room and the nickname with no separator. The second value of each row
     * ("01", "00", "06") is stored on the Home but is not read here.
     */
    public void setdata(MHardware mHardware) {
        tv_title.setText(mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
        this.mHardware = mHardware;
        homes = new ArrayList<>();

        String HardwareName = mHardware.getHardwareName();
        homes.add(new Home(context.getResources().getString(R.string.text_time3), "01"));
        homes.add(new Home(context.getResources().getString(R.string.text_time4), "00"));
        // Only device names containing one of these substrings get the third row. Any other name
        // shows two rows, so position 2 never occurs for it.
        if (HardwareName.contains("红外窗帘") || HardwareName.contains("窗帘") || HardwareName.contains("开窗器") || HardwareName.contains("Rols_ctler") ) {
            homes.add(new Home(context.getResources().getString(R.string.text_time5), "06"));
        }

        listSting = new ListSting(R.layout.item_kaiguan_secen, homes);
        re_view.setAdapter(listSting);
        listSting.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                homchose = homes.get(position);
                // The keyword is chosen by position, not by the row's stored code, so the order of
                // rows in setdata must stay open, close, pause.
                switch (position) {
                    case 0:
                        action = DeviceUtils.GetActionDiy(HardwareName, "open");
                        break;
                    case 1:
                        action = DeviceUtils.GetActionDiy(HardwareName, "close");
                        break;
                    case 2:
                        action = DeviceUtils.GetActionDiy(HardwareName, "pause");
                        break;

                }
                getkey_val(action);

            }
        });


    }

    /**
     * A key value of 0 sends no request, so the dialog stays open with nothing reported.
     */
    public void getkey_val(int keyVal) {
        if (keyVal != 0) {
            // The arguments are the action type, the hardware id, the key as a decimal string, and
            // two empty fields.
            requestData("api/NewDeviceHandler.ashx",
                    NetCountent.Net_128("SendIRCustomForScene", mHardware.getHardwareId(),
                            keyVal + "", "", ""));
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {

        if (dHttpReturn.isB_result()&&dHttpReturn != null) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        // Both action types are handled the same way: the returned data becomes
                        // the command code.
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // When getbyte yields null, the user sees the notypehaerd toast
                                // and the dialog closes without calling the listener.
                                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                                    ToastUtils.show(context.getString(R.string.notypehaerd));
                                    dismissDialog();
                                    return;
                                }
                                DHardwareTiming hardwareTiming = new DHardwareTiming();
                                hardwareTiming.setTimingTimeCommandDescribe(homchose.HomeName);
                                // getbyte is called a second time on the same data, and its result
                                // is stored as a JSON string.
                                hardwareTiming.setTimingTimeCommandCode(AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                                hardwareTiming.setTimingTimeKeyId(action+"");
                                // The listener is called without a null check, so it must be set
                                // before a successful reply arrives. It receives a null view, the
                                // timing object and position 0.
                                onItemClickListener.onItemClick(null, hardwareTiming, 0);
                                dismissDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        }else {
            // Among failed replies, only hint code 10032 shows a toast and closes the dialog. Any
            // other failure is ignored.
            if (dHttpReturn.getS_hintCode().equals("10032")) {
                ToastUtils.show(context.getString(R.string.notypehaerd));
                dismissDialog();
            }
        }
    }

    /**
     * Shows each row's name and always hides the delay icon.
     */
    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {

        public ListSting(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder holder, Home item) {


            ((TextView) holder.getView(R.id.text_content)).setText(item.HomeName);
            ((ImageView) holder.getView(R.id.iv_yanshi)).setVisibility(View.GONE);


        }
    }
}
