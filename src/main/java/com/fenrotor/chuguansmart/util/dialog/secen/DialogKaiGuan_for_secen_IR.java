/*
 * Bottom sheet dialog for an RF device that offers open and close, plus pause for curtain or
 * window-opener style names, and turns the chosen action into a command using keys fetched from
 * the server. setdata starts the request for the device's custom keys and fills the list, and
 * httpReturnSucceed stores the parsed KeyModel list in WebKeyModel. A tap maps the row position to
 * an action id, and getkey looks that id up among the fetched keys to build the command sent to
 * the listener. If the response has not arrived yet or no enabled key matches, a toast is shown
 * instead.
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
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogKaiGuan_for_secen_IR extends BaseDialog {

    private TextView tv_title;
    private RecyclerView re_view;
    private MHardware mHardware;
    private ListSting listSting;
    private List<Home> homes;
    /**
     * Starts empty, so a tap made before the server answers finds no key.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();//网络上获取的keymodel
    private boolean ishave;

    public DialogKaiGuan_for_secen_IR(Context context) {
        super(context);
    }

    public void setonItemClickListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;

    @Override
    public Dialog initDialog(Context context) {

        View inflate = View.inflate(context, R.layout.dialog_kaiguansecen, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        re_view = inflate.findViewById(R.id.re_view);
        re_view.setLayoutManager(new LinearLayoutManager(context));
        inflate.findViewById(R.id.tv_cansle).setOnClickListener(v -> {
            dismissDialog();
        });
        Dialog dialog = initallMatchDialog(inflate, context, Gravity.BOTTOM);

        return dialog;
    }


    public void setdata(MHardware hardware) {
        tv_title.setText(hardware.getHardwareRoom() + hardware.getHardwareNickname());
        mHardware = hardware;

        homes = new ArrayList<>();
        // The request is asynchronous, and the list is filled without waiting for the keys.
        getRFCustomForHardId();
        String hardwareNickname = mHardware.getHardwareName();

        homes.add(new Home(context.getResources().getString(R.string.text_time3), "01"));
        homes.add(new Home(context.getResources().getString(R.string.text_time4), "00"));
        if (hardwareNickname.contains("manip_ctler") || hardwareNickname.contains("窗帘")
                || hardwareNickname.contains("开窗器") || hardwareNickname.contains("Rols_ctler")) {
            homes.add(new Home(context.getResources().getString(R.string.text_time5), "06"));
        }
        listSting = new ListSting(R.layout.item_kaiguan_secen, homes);

        re_view.setAdapter(listSting);

        listSting.setOnItemClickListener((adapter, view, position) -> {
            Home item = homes.get(position);

            int j = 0;
            // Row position decides the action: 0 open, 1 close, 2 pause, translated by
            // DeviceUtils.GetActionDiy into the key id to look up. For any other position j stays
            // 0.
            switch (position) {
                case 0:
                    j = DeviceUtils.GetActionDiy(hardwareNickname, "open");
                    break;

                case 1:
                    j = DeviceUtils.GetActionDiy(hardwareNickname, "close");
                    break;

                case 2:
                    j = DeviceUtils.GetActionDiy(hardwareNickname, "pause");
                    break;
            }

            getkey(j, item);

        });


    }

    public void getRFCustomForHardId() {
        // Requests action 239 with type getRFCustomForHardId, keyed by this device's hardware id;
        // the reply comes back through httpReturnSucceed.
        Map HeaderMap = DeviceUtils.getHeaderMap("239",
                "getRFCustomForHardId");
        HeaderMap.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", HeaderMap);

    }


    @Override
    protected void httpReturnSucceed(DHttpReturn returnData) {

        // Only a successful result for action 239 with that type replaces WebKeyModel. The base
        // handler is called in every case.
        if (returnData.isB_result()) {
            String s_action = returnData.getS_action();
            switch (s_action) {

                case "239"://RF请求的

                    switch (returnData.getS_actionType()) {

                        case "getRFCustomForHardId"://获取自定义网关的key
                            if (WebKeyModel != null)
                                WebKeyModel = JsonUtils.parseJson(returnData.getS_data(), KeyModel.class);

                            break;


                    }

                    break;

            }
        }
        super.httpReturnSucceed(returnData);

    }

    /**
     * Scans every fetched key for one whose RFkeyId equals j, counting only keys with RFstate 1. A
     * match sets State to 09 followed by the key's bound host address and this device's RF
     * address, so host AA and device BB give 09AABB. It then notifies the listener and dismisses
     * the dialog. ishave is reset on each call, so the toast appears only when nothing matched.
     */
    public void getkey(int j, Home homchose) {
        ishave = false;
        if (WebKeyModel.size() > 0) {

            for (int i = 0; i < WebKeyModel.size(); i++) {


                KeyModel keyModel = WebKeyModel.get(i);
                if (j == keyModel.RFkeyId) {

                    if (keyModel.RFstate == 1) {
                        String code = "09" + keyModel.RFbindHostAddress + mHardware.getHardwareRFAddress();

                        ishave = true;

                        homchose.State = code;
                        onItemClickListener.onItemClick(null, homchose, 0);
                        dismissDialog();

                    }


                }


            }

        }

        if (!ishave) {
            ToastUtils.show(context.getString(R.string.notypehaerd));
        }


    }


    /**
     * Shows only the label; the delay icon is always hidden, since this dialog offers no delayed
     * actions.
     */
    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {

        public ListSting(int layoutId, List<Home> homes) {
            super(layoutId, homes);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {

            helper.setText(R.id.text_content, item.HomeName);
            ImageView iv_yanshi = helper.getView(R.id.iv_yanshi);

            iv_yanshi.setVisibility(View.GONE);
        }
    }

}
