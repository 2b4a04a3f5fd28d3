/*
 * Lets the user lay out custom key rectangles for a device with SwitchWayCount ways and save them
 * to the server. config requests GetT2sAttributeInfo over HTTP. On success the model is passed to
 * AddT2sSwitchKeyDialog and, after 200 ms, drawn into the draggable view. Picking in the dialog
 * adds a rectangle, tapping a rectangle tells the dialog through addKey, and deleting one tells it
 * through deleteKey. The confirm button serializes the view's LedKey and posts it as
 * UpdateDeviceInfo under the K1XY–K4XY field that matches SwitchWayCount, then finishes once the
 * server reports success.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.model.LedKey;
import cn.telnelix.model.T2sAttriButeModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutSwitchbuttonsetactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.Map;

public class SwitchButtonSetActivity extends MqttBaseActivity<LayoutSwitchbuttonsetactivityBinding> {
    private TextView tv_title;
    private MHardware data;
    private int SwitchWayCount;
    private TextView tv_complete;
    private AddT2sSwitchKeyDialog addT2sSwitchKeyDialog;
    private T2sAttriButeModel t2sAttriButeModel;

    @Override
    protected void handleIntent(Intent intent) {
        data = (MHardware) intent.getSerializableExtra("data");
        // Defaults to 1 way when the extra is absent.
        SwitchWayCount = intent.getIntExtra("SwitchWayCount", 1);
    }

    @Override
    protected void config() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.zidingyianjian));
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        tv_complete.setVisibility(View.VISIBLE);
        tv_complete.setText(getString(R.string.certain));


        // The request goes out before the dialog exists; httpReturnSucceed checks the dialog for
        // null before using it.
        getAttribute();


        addT2sSwitchKeyDialog = new AddT2sSwitchKeyDialog(mContext);
        // The index chosen in the dialog becomes a new rectangle in the view.
        addT2sSwitchKeyDialog.setMyOnItemClickListener((v, o, i) -> {
            binding.draggableView.addNewRectF((i));
        });


        // The view gets the device and way count now; saved points are added later, once the
        // attribute reply arrives.
        binding.draggableView.setData(data, SwitchWayCount);
        //设置点击事件
        binding.draggableView.setMyOnItemClickListener(new MyOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object note, int i) {
                if (addT2sSwitchKeyDialog != null) {
                    addT2sSwitchKeyDialog.addKey(i);
                }
            }
        });
    }

    @Override
    protected void setListener() {
        binding.tvAddKey.setOnClickListener(this);
        binding.tvDeleteKey.setOnClickListener(this);
        binding.shuoming.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
    }


    public void getAttribute() {

        showLoading();

        Map<String, Object> oHttpRequstMap = DeviceUtils.getHeaderMap("800",
                "GetT2sAttributeInfo");
        oHttpRequstMap.put("hardwareId", data.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", oHttpRequstMap);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.shuoming) {
            new T2sSwitchKeyShuoMingDialog(mContext).showDialog();
        }
        if (v == tv_complete) {
            LedKey rects = binding.draggableView.getRects();
            // Marks the layout as changed only when the server model reports the same way count as
            // this screen.
            if (t2sAttriButeModel != null && t2sAttriButeModel.getSwitchWayCount() == SwitchWayCount) {
                rects.setChange(true);
            }
            String s = JsonUtils.parseBeanToString(rects);
            if (AtyUtils.isStringNotEmpty(s)) {
                Map<String, Object> oHttpRequstMap = DeviceUtils.getHeaderMap("800",
                        "UpdateDeviceInfo");
                oHttpRequstMap.put("hardwareId", data.getHardwareId());
                oHttpRequstMap.put("HomeId", DemoApp.getInstance().home.HomeId);
                // The layout is stored under the field for this way count. A count outside 1–4
                // sends only the id and home.
                switch (SwitchWayCount) {
                    case 1:
                        oHttpRequstMap.put("K1XY", s);
                        break;
                    case 2:
                        oHttpRequstMap.put("K2XY", s);
                        break;
                    case 3:
                        oHttpRequstMap.put("K3XY", s);
                        break;
                    case 4:
                        oHttpRequstMap.put("K4XY", s);
                        break;
                }
                requestData("api/NewDeviceHandler.ashx", oHttpRequstMap);
            }

        }
        if (v == binding.tvAddKey) {
            // Adding keys is possible only after the attribute model has loaded, because the
            // dialog's data comes from it.
            if (t2sAttriButeModel != null) {
                if (addT2sSwitchKeyDialog != null) {
                    addT2sSwitchKeyDialog.showDialog();
                    addT2sSwitchKeyDialog.setColor();
                }
            }

        }
        if (v == binding.tvDeleteKey) {
            // The view removes the selected rectangle and reports its index; the dialog is updated
            // only once the model has loaded.
            binding.draggableView.deleteCropRect(i -> {
                if (t2sAttriButeModel != null) {
                    if (addT2sSwitchKeyDialog != null) {
                        addT2sSwitchKeyDialog.deleteKey(i);
                    }
                }
            });
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn oHttpReturnData) {
        super.httpReturnSucceed(oHttpReturnData);
        if (oHttpReturnData.isB_result()) {
            if (oHttpReturnData.getS_actionType().equals("GetT2sAttributeInfo")) {
                t2sAttriButeModel = JsonUtils.parseObject(oHttpReturnData.getS_data(), T2sAttriButeModel.class);
                if (t2sAttriButeModel != null) {
                    if (addT2sSwitchKeyDialog != null) {
                        addT2sSwitchKeyDialog.setData(data, t2sAttriButeModel, SwitchWayCount);
                    }
                    // The 200 ms delay and the null check on the view guard against drawing the
                    // points before the view is ready or after it is gone.
                    binding.draggableView.postDelayed(() -> {
                        if (binding.draggableView != null) {
                            binding.draggableView.addDiyPoint(t2sAttriButeModel, SwitchWayCount);
                        }
                    }, 200L);
                }
            }

            // A successful save shows a toast and closes the screen.
            if (oHttpReturnData.getS_actionType().equals("UpdateDeviceInfo")) {
                ToastUtils.show(R.string.hint_save_ok);
                this.finish();
            }
        }
    }

}
