/*
 * Shows a remote-control screen for one RF device passed in the launching Intent. It has open,
 * close and stop buttons, plus shortcuts to the timing and details screens. On every resume it
 * asks the server for the device's learned keys and stores the parsed list, and getkey later
 * searches that list for a fixed key id per button. A matched key becomes a command string. The
 * string is sent to the device, or, when the screen was opened with isGetKey, handed to
 * getIr_Time_link instead. The name and room labels follow "changeroom" and "changename" events
 * from the event bus.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class IRControlMainp extends BaseActivityT_B {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ImageView ivdingshi;
    @BindView(R.id.ivmor)
    ImageView ivmor;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    /**
     * Device shown on this screen, read from the Intent in handleIntent; config, onResume and the
     * click handlers all read it.
     */
    private MHardware mHardware;
    /**
     * Keys from the last successful getRFCustomForHardId reply. Each reply replaces the whole
     * list, and it stays empty until the first reply is handled.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    /**
     * Label of the last pressed button, passed with the command as its description.
     */
    private String sS_keyName = "";
    /**
     * From the isGetKey extra, false by default. When true, the timer and more icons are hidden,
     * showIvTask is skipped on resume, and commands go to getIr_Time_link instead of the device.
     */
    private boolean mB_isGetKey;
    /**
     * Set by getkey to whether any key matched on the latest press.
     */
    private boolean ishave;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle saveInstance) {
        setContentView(R.layout.layout_mainp);

    }

    @Override
    protected void config() {
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tv_shuoming.setVisibility(View.GONE);
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keys are fetched again on every resume, so the list is refreshed after returning from
        // the timing or details screens.
        getRFCustomForHardId();
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void setListener() {

    }

    public void getRFCustomForHardId() {
        // Action "239" with type "getRFCustomForHardId" is the pair httpReturnSucceed matches to
        // recognise this reply.
        Map header = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        header.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", header);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn DHttpReturn) {
        // Only successful replies with this action and type replace the key list; every reply,
        // matched or not, still goes to the base class afterwards.
        if (DHttpReturn.isB_result()) {
            switch (DHttpReturn.getS_action()) {
                case "239":
                    switch (DHttpReturn.getS_actionType()) {
                        case "getRFCustomForHardId":
                            WebKeyModel = JSON.parseArray(DHttpReturn.getS_data(), KeyModel.class);
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(DHttpReturn);
    }

    @OnClick({R.id.ivdingshi, R.id.ivmor, R.id.ll_close, R.id.ll_open, R.id.ll_stop, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivdingshi:
                Intent time = new Intent(mContext, HardwareTiming.class);
                time.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(time);
                break;
            case R.id.ivmor:
                Intent set = new Intent(mContext, Detailsdevice.class);
                set.putExtra("data", mHardware);
                set.putExtra("showlern", true);
                ActivityControlUtils.startActivity(set);
                break;
            case R.id.ll_close:
                // Each of the open, close and stop buttons vibrates, stores its label for
                // sendCommand, then looks up its own fixed key id.
                DemoApp.getInstance().Vibrator();
                sS_keyName = getString(R.string.text_time4);
                getkey(10100302);
                break;
            case R.id.ll_open:
                DemoApp.getInstance().Vibrator();
                sS_keyName = getString(R.string.text_time3);
                getkey(10100301);
                break;
            case R.id.ll_stop:
                DemoApp.getInstance().Vibrator();
                sS_keyName = getString(R.string.text_time5);
                getkey(10100303);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Scans the whole list, and every entry whose RFkeyId equals key_id and whose RFstate is 1
     * sends its own command, so two such entries send twice. If nothing matches, including an
     * empty or null list, ShowNoCode is called for the device.
     */
    public void getkey(int key_id) {
        ishave = false;
        if (WebKeyModel != null && WebKeyModel.size() > 0) {
            for (int i = 0; i < WebKeyModel.size(); i++) {
                KeyModel keyModel = WebKeyModel.get(i);
                if (key_id == keyModel.RFkeyId && keyModel.RFstate == 1) {
                    // The command joins "09", the key's bound host address and the device's RF
                    // address as plain strings.
                    String cmd = "09" + keyModel.RFbindHostAddress + mHardware.getHardwareRFAddress();
                    ishave = true;
                    sendCommand(cmd, sS_keyName);
                }
            }
        }
        if (!ishave) {
            ShowNoCode(mHardware);
        }
    }

    private void sendCommand(String sS_Cmd, String sS_describe) {
        // In isGetKey mode the command and description go to getIr_Time_link together with an
        // empty string and null. Otherwise the loading indicator is shown and the command is sent
        // through the hardware object.
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, sS_describe, "", null, sS_Cmd);
        } else {
            ShowIrLoading();
            mHardware.sendCommand(mContext, sS_Cmd);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the two labels change here; the room background and mHardware keep their earlier
        // values.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware mhard = event.getsHardware();
            if (mhard != null) {
                tvName.setText(mhard.getHardwareNickname());
                tvRoomname.setText(mhard.getHardwareRoom());
            }
        }
    }
}
