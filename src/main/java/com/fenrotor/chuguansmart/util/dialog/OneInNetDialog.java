/*
 * Centered dialog for picking one way (channel) of a multi-way device during network setup. After
 * initDialog, setUiButton stores the hardware, works out how many ways it has, shows only the
 * matching buttons and labels them with child nicknames. Each tap, unless a countdown set by
 * setTime is running, asks the server about the device; on a good reply, or for a model
 * isBtUiModelName accepts, the button is mapped to a way number and sent to the listener, unless
 * DeviceMMKV flags that way with "1".
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import cn.telnelix.Base.attribute.MqttModelFullName;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.DialogOneinenetBinding;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 自定义弹出框
 */
public class OneInNetDialog extends BaseDialog implements View.OnClickListener {


    private DialogOneinenetBinding binding;
    /**
     * 选中的路数
     */
    private int choseWay = 1;
    private HintDialogListener listener;
    private MHardware mHardware;
    private String deviceId;
    /**
     * False while a setTime countdown is non-zero; onClick then ignores every way button.
     */
    private boolean Focusable = true;

    public OneInNetDialog(Context context) {
        super(context);
    }

    /**
     * The tvWay1–4 and tvWay31–33 buttons all share this class's onClick.
     */
    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_oneinenet, null);
        binding = DialogOneinenetBinding.bind(inflate);
        binding.tvWay1.setOnClickListener(this);
        binding.tvWay2.setOnClickListener(this);
        binding.tvWay3.setOnClickListener(this);
        binding.tvWay4.setOnClickListener(this);
        binding.tvWay31.setOnClickListener(this);
        binding.tvWay32.setOnClickListener(this);
        binding.tvWay33.setOnClickListener(this);
        return initMatchDialogOutside(inflate, context, Gravity.CENTER, false);
    }

    /**
     * Needs mHardware from setUiButton. Looks up child records "1" to "4" of this hardware and
     * copies each found nickname to its button, ways 1 to 3 also to their tvWay3x twin; a missing
     * record leaves the layout text.
     */
    public void setTableName() {

        MHardware mHardware = DataBaseUtils.getInstance().loadModelByChild(this.mHardware.getHardwareId(), "1");
        if (mHardware != null) {
            binding.tvWay1.setText(mHardware.getHardwareNickname());
            binding.tvWay31.setText(mHardware.getHardwareNickname());
        }

        MHardware mHardware2 = DataBaseUtils.getInstance().loadModelByChild(this.mHardware.getHardwareId(), "2");
        if (mHardware2 != null) {
            binding.tvWay2.setText(mHardware2.getHardwareNickname());
            binding.tvWay32.setText(mHardware2.getHardwareNickname());
        }

        MHardware mHardware3 = DataBaseUtils.getInstance().loadModelByChild(this.mHardware.getHardwareId(), "3");
        if (mHardware3 != null) {
            binding.tvWay3.setText(mHardware3.getHardwareNickname());
            binding.tvWay33.setText(mHardware3.getHardwareNickname());
        }

        MHardware mHardware4 = DataBaseUtils.getInstance().loadModelByChild(this.mHardware.getHardwareId(), "4");
        if (mHardware4 != null) {
            binding.tvWay4.setText(mHardware4.getHardwareNickname());
        }
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Must run after initDialog and before any tap, because the binding, the request and the
     * nickname lookup rely on the hardware and id kept here.
     */
    public void setUiButton(MHardware mHardware) {
        this.mHardware = mHardware;
        this.deviceId = mHardware.getHardwareId();
        int wayCount = 1;
        if (mHardware.isNewHardware()) {
            wayCount = mHardware.getDeviceWayCount();
        } else {
            String hardwareModel = mHardware.getHardwareModel();
            // Checked from 1w to 4w, so the first match wins, e.g. a model containing 2w gives 2;
            // a model with none of them keeps the default of 1.
            if (hardwareModel.contains("1w")) {
                wayCount = 1;
            } else if (hardwareModel.contains("2w")) {
                wayCount = 2;
            } else if (hardwareModel.contains("3w")) {
                wayCount = 3;
            } else if (hardwareModel.contains("4w")) {
                wayCount = 4;
            }
        }

        // 1 and 2 hide the unused row buttons, 3 swaps the whole row for llSan, and 4 or any other
        // count leaves the layout as is.
        if (wayCount == 1) {
            binding.tvWay2.setVisibility(View.GONE);
            binding.tvWay3.setVisibility(View.GONE);
            binding.tvWay4.setVisibility(View.GONE);
        }
        if (wayCount == 2) {
            binding.tvWay3.setVisibility(View.GONE);
            binding.tvWay4.setVisibility(View.GONE);
        }
        if (wayCount == 3) {
            binding.tvWay1.setVisibility(View.GONE);
            binding.tvWay2.setVisibility(View.GONE);
            binding.tvWay3.setVisibility(View.GONE);
            binding.tvWay4.setVisibility(View.GONE);
            binding.llSan.setVisibility(View.VISIBLE);

        }
        setTableName();

    }

    @Override
    public void onClick(View v) {
        if (Focusable) {
            getDeviceLine(v);
        }
    }

    /**
     * Posts the NetCountent.Net_126 body for this device on an IO thread and handles the reply on
     * the main thread, where the views and toasts are touched.
     */
    public void getDeviceLine(View v) {
        RetrofitUtils.getInstance().getService()
                .requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(deviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("senTcpPeiWangMqtt") {
                    @Override
                    public void onSuccess(DHttpReturn sDHttpReturn) {
                        // A false result means offline unless the model passes isBtUiModelName.
                        if (sDHttpReturn.isB_result() || MqttModelFullName.isBtUiModelName(mHardware.getHardwareModel())) {
                            // tvWay1 and tvWay31 give way 1, tvWay2 and tvWay32 give 2, tvWay3 and
                            // tvWay33 give 3, and tvWay4 gives 4.
                            if (v == binding.tvWay1) {
                                choseWay = 1;
                            }
                            if (v == binding.tvWay31) {
                                choseWay = 1;
                            }
                            if (v == binding.tvWay32) {
                                choseWay = 2;
                            }
                            if (v == binding.tvWay33) {
                                choseWay = 3;
                            }
                            if (v == binding.tvWay2) {
                                choseWay = 2;
                            }
                            if (v == binding.tvWay3) {
                                choseWay = 3;
                            }
                            if (v == binding.tvWay4) {
                                choseWay = 4;
                            }
                            // A stored "1" for this way and device rejects it with a toast before
                            // any selection or callback.
                            String mSwitch = DeviceMMKV.getAtomFunction(choseWay + "", deviceId);
                            if ("1".equals(mSwitch)) {
                                ToastUtils.show(R.string.lindongtoast1);
                                return;
                            }
                            v.setSelected(true);
                            // The way goes out as position, index and tag, e.g. way 3 gives (3, 3,
                            // "3"); a listener must be set by then.
                            listener.clickConfirmButtons(choseWay, choseWay, choseWay + "");
                        } else {
                            ToastUtils.show(R.string.device_is_offline);

                        }

                    }

                    @Override
                    public void onFailed(String msg, int code) {
                    }
                });
    }

    /**
     * Non-zero blocks taps and shows the seconds left in the title, the number coloured through
     * Html.fromHtml; zero clears the title and allows taps again.
     */
    public void setTime(int time) {
        if (time != 0) {
            Focusable = false;
            binding.tvTitle.setText(Html.fromHtml("智能灯具将在  <font color='#3F73FE'>" + time + "s</font>  后进入“配网状态”"));
        } else {
            Focusable = true;
            binding.tvTitle.setText("");
        }
    }
}
