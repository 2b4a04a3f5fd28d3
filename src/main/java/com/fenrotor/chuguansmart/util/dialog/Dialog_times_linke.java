/*
 * Dialog that lists a device's timers in ll_times and its linkages in ll_linke, each as an
 * inflated row. Tapping a timer row opens a timing editor. Tapping a linkage row stores the
 * linkage in bean and requests the home's linkage list. When that response succeeds,
 * httpReturnSucceed opens the linkage editor with the returned JSON. The two SetdataList overloads
 * fill the rows from either raw timer and linkage lists or prepared room-setting rows.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telnelix.mqtthardwertimeing.ModyfiMqttHardwareTiming;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.ModyfiHardwareTiming;
import com.fenrotor.chuguansmart.View.activity.quick.ChangeWifiLink;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.RoomDeviceSettingModel;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.List;
import java.util.Map;

public class Dialog_times_linke extends BaseDialog {

    private ImageView iv_dismis;// 关闭
    private Dialog dialog;
    private LinearLayout ll_times, ll_linke;// 定时
    private TextView tv_tiele;
    private List<DHardwareTiming> mAL_hardwareTiming;
    private List<WifiLiankModel> wifiLiankModels;
    /**
     * Taken once, when the object is created. Every timer status is worked out against this
     * moment, not the time the rows are rebuilt.
     */
    private long nowtime = System.currentTimeMillis();
    private String json; // 联动的json
    /**
     * Set on a linkage tap and read when the response arrives. A second tap before the reply
     * changes which linkage is opened.
     */
    private WifiLiankModel bean;

    public Dialog_times_linke(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.layout_dialog_times_linke, null);
        iv_dismis = view.findViewById(R.id.iv_dismis);
        ll_times = view.findViewById(R.id.ll_times);
        ll_linke = view.findViewById(R.id.ll_linke);
        tv_tiele = view.findViewById(R.id.tv_tiele);
        iv_dismis.setOnClickListener(view1 -> dismissDialog());
        dialog = initallMatchDialog(view, context, Gravity.CENTER);
        return dialog;
    }

    public void Settiele(String title) {
        tv_tiele.setText(title);
    }

    public void Setdata(Bitmap bitmap) {
        BitmapDrawable bd = new BitmapDrawable(bitmap);
        dialog.getWindow().setBackgroundDrawable(bd);
    }

    /**
     * The lists are raw, so element types are only checked when the rows are built. A wrong type
     * throws inside the try blocks there, and the rest of that list is skipped.
     */
    public void SetdataList(List beans, List dt) {
        mAL_hardwareTiming = beans;
        wifiLiankModels = dt;
        Add_times_view();
        Add_linke_view();
    }

    /**
     * 向viewGroup中动态添加view
     */
    public void Add_linke_view() {
        try {
            ll_linke.removeAllViews();
            // The container is cleared first, so a null or empty list leaves no linkage rows.
            if (wifiLiankModels != null && wifiLiankModels.size() > 0) {
                for (int ii = 0; ii < wifiLiankModels.size(); ii++) {
                    View view_linke = View.inflate(context, R.layout.item_first_linke, null);
                    final WifiLiankModel stationBean = wifiLiankModels.get(ii);
                    ImageView iv_pic = view_linke.findViewById(R.id.iv_pic);
                    iv_pic.setImageResource(R.mipmap.pic_first_linke);
                    TextView tv_describe = view_linke.findViewById(R.id.tv_describe);
                    String s2 = DeviceUtils.GetLinkedString(stationBean, context);
                    if (AtyUtils.isStringNotEmpty(s2)) {
                        tv_describe.setText(s2);
                    }
                    // This does not open anything directly. The editor starts only after the
                    // linkage list request succeeds.
                    view_linke.setOnClickListener(view -> {
                        bean = stationBean;
                        getlinkelist();
                    });
                    ll_linke.addView(view_linke);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取联动列表
     */
    public void getlinkelist() {
        // Uses the current home from the app instance. The reply is handled under the action type
        // getwifiLinkageByHomeId.
        String netBase = DemoApp.getInstance().home.HomeId;
        Map<String, String> mPostData = NetCountent.getwifiLinkageByHomeId_114(netBase);
        requestData("api/NewDeviceHandler.ashx", mPostData);
    }


    /**
     * 向viewGroup中动态添加view
     */
    public void Add_times_view() {
        try {
            ll_times.removeAllViews();
            if (mAL_hardwareTiming != null && mAL_hardwareTiming.size() > 0) {
                for (int ii = 0; ii < mAL_hardwareTiming.size(); ii++) {
                    View view_times = View.inflate(context, R.layout.item_timws_linke, null);
                    final DHardwareTiming stationBean = mAL_hardwareTiming.get(ii);
                    // A timer whose hardware record is missing gets no row. Later rows are still
                    // added.
                    final MHardware bean = DataBaseUtils.getInstance().loadModelByHardid(stationBean.getHardwareId());
                    if (bean == null) {
                        continue;
                    }
                    // Unlike rows from the other SetdataList, this one sends open_time_list,
                    // always opens ModyfiHardwareTiming and closes the dialog.
                    view_times.setOnClickListener(view5 -> {
                        Intent intent5 = new Intent(context, ModyfiHardwareTiming.class);
                        intent5.putExtra("data", bean);
                        intent5.putExtra("DHardwareTiming", stationBean);
                        intent5.putExtra("open_time_list", true);
                        ActivityControlUtils.startActivity(intent5);
                        dismissDialog();
                    });
                    TextView tv_describe = view_times.findViewById(R.id.tv_describe);
                    TextView tv_openstate = view_times.findViewById(R.id.tv_openstate);
                    // Row text is room, nickname, timing time, the hardshar18 label and the
                    // command description, in that order.
                    tv_describe.setText(bean.getHardwareRoom() + "" + bean.getHardwareNickname() + " " + stationBean.getTimingTime() + " " + context.getString(R.string.hardshar18) + stationBean.getTimingTimeCommandDescribe());
                    DeviceUtils.Set_times_linke_first(context, stationBean, tv_openstate, nowtime);
                    ll_times.addView(view_times);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn mHttpReturn) {
        // The JSON is stored in both outcomes. On failure it is cleared, so an old reply is not
        // reused.
        if (mHttpReturn.isB_result()) {
            switch (mHttpReturn.getS_actionType()) {
                case "getwifiLinkageByHomeId":
                    json = mHttpReturn.getS_data();
                    // An empty reply opens nothing and leaves the dialog open.
                    if (AtyUtils.isStringNotEmpty(json)) {
                        // The hardware passed to the editor is looked up by the linkage's
                        // hardwarewifishowhostId1, not by any timer's hardware.
                        MHardware bean1 = DataBaseUtils.getInstance().loadModelByHardid(bean.hardwarewifishowhostId1);
                        Intent intent6 = new Intent(context, ChangeWifiLink.class);
                        intent6.putExtra("data", bean1);
                        intent6.putExtra("bean", bean);
                        intent6.putExtra("json", json);
                        ActivityControlUtils.startActivity(intent6);
                        dismissDialog();
                    }
                    break;
            }
        } else {
            switch (mHttpReturn.getS_actionType()) {
                case "getwifiLinkageByHomeId":
                    json = "";
                    break;
            }
        }
        // The base class handling runs after this class has acted on the result.
        super.httpReturnSucceed(mHttpReturn);
    }

    /**
     * 设置联动和定时数据
     *
     * @param mAL
     */
    public void SetdataList(List<RoomDeviceSettingModel> mAL) {
        // A null or empty list returns early without clearing ll_times, so earlier rows stay
        // visible.
        if (AtyUtils.isListNotEmpty(mAL)) {
            try {
                ll_times.removeAllViews();
                for (int ii = 0; ii < mAL.size(); ii++) {
                    View view_times = View.inflate(context, R.layout.item_timws_linke, null);
                    final RoomDeviceSettingModel stationBean = mAL.get(ii);
                    view_times.setOnClickListener(view5 -> {
                        if (stationBean.getMHardware() != null) {
                            // New-style hardware opens ModyfiMqttHardwareTiming, and other
                            // hardware opens ModyfiHardwareTiming. A row without hardware does
                            // nothing when tapped, and this dialog is not closed.
                            Intent intent5 = new Intent(context, stationBean.getMHardware().isNewHardware() ? ModyfiMqttHardwareTiming.class : ModyfiHardwareTiming.class);
                            intent5.putExtra("data", stationBean.getMHardware());
                            intent5.putExtra("DHardwareTiming", stationBean.getDHardwareTiming());
                            ActivityControlUtils.startActivity(intent5);
                        }
                    });
                    TextView tv_describe = view_times.findViewById(R.id.tv_describe);
                    TextView tv_openstate = view_times.findViewById(R.id.tv_openstate);
                    tv_describe.setText(stationBean.getLeftTitle());
                    tv_openstate.setText(stationBean.getRightTitle());
                    ll_times.addView(view_times);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
