/*
 * Shared control screen for one device. Subclasses supply the layout, model, views, data binding
 * and listeners through abstract hooks, and the lifecycle overrides forward to those hooks. This
 * class builds the title-bar menu, turns button taps into command strings and handles the replies.
 * A tap goes through onClick to sendCommand, which either sends the command through mHardware or,
 * in key-capture mode, stores it in the pending timing or linkage held by ApplicationUtils and
 * closes the screen. Replies arrive through LocalMessage, UdpMessage and TcpMessage, which close
 * the loading state, refresh mHardware and may offer to delete the module.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.popMenu.DefaultPopMenu;
import com.fenrotor.chuguansmart.customview.popMenu.PopMenuModel;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.DHardwareTiming;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.View.activity.CotroWifiChilde;
import com.fenrotor.chuguansmart.View.activity.CustemAddInfrared;
import com.fenrotor.chuguansmart.View.activity.CustomAir;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHPara;

import infrared.song.model.MInfrared;

import okhttp3.FormBody;

/**
 * Subclasses must set mHardware in getModel, because config, onClick, sendCommand and the message
 * handlers dereference it without a null check.
 */
public abstract class ControlBaseFragment
        extends BaseFragment {
    /**
     * 控制默认的右侧表单
     */
    private DefaultPopMenu<PopMenuModel> mDefaultMenu;

    /**
     * 红外
     */
    protected MInfrared mInfrared;

    /**
     * 模组
     */
    protected MHardware mHardware;

    /**
     * 场景的名称
     */
    protected String[] mS_sceneAllName;


    /**
     * 从缓存取出的 是否是获取键码
     */
    protected boolean mB_isGetKey;
    /**
     * Created at the end of config and null before that, so OnShowView does nothing until config
     * has run; message 0x48 hides the loading spinner.
     */
    protected Handler handler;

    /**
     * Loaded in config and started on loadingIcon by OnShowView; it keeps spinning until the 0x48
     * message clears it.
     */
    private Animation rotate_infinite;

    @Override
    protected int getLayout() {
        return this.getDeviceLayout();
    }


    @Override
    protected void handleBundle(Bundle bundle) {
        this.getModel(bundle);
    }

    /**
     * @return 获取 设备 的 布局
     */
    protected abstract int getDeviceLayout();

    /**
     * 获取模型
     *
     * @param bundle
     */
    protected abstract void getModel(Bundle bundle);


    @Override
    protected void initView(View convertView, Bundle savedInstanceState) {
        // The layout must contain R.id.loadingIcon, because OnShowView uses loadingIcon without a
        // null check.
        this.bindView(convertView);
        loadingIcon = (ImageView) convertView.findViewById(R.id.loadingIcon);
        // Copied once when the view is built; sendCommand clears only the global flag and then
        // removes this fragment.
        mB_isGetKey = ApplicationUtils.getInstance().isB_isGetKey();
    }

    /**
     * 绑定 控件
     *
     * @param convertView 打气布局
     */
    protected abstract void bindView(View convertView);


    @Override
    protected void config() {
        this.setTitleTxt(mHardware.getS_nickname());
        LogUtil.i(mHardware.getS_name());
        rotate_infinite = AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite);
        mDefaultMenu = new DefaultPopMenu<>(mContext);


        String s_type = mHardware.getS_type();
        String s_name = mHardware.getS_name();


        // An empty or null type adds no learn item (type 4), and case 4 below relies on this to
        // use s_type safely.
        if (!TextUtils.isEmpty(s_type)) {
            if (s_type.startsWith("红外") &&
                    !s_type.contains("通用红外") &&
                    !s_type.contains("红外空调"))
                mDefaultMenu.addItem(new PopMenuModel(4,
                        getString(R.string.xuexi),
                        R.drawable.ic_add));
        }


        // The details item is always present, after the learn item when that item exists.
        mDefaultMenu.addItem(new PopMenuModel(0,
                getString(R.string.txt_device_details),
                R.drawable.ic_add));
        // If the name is not an integer, parseInt throws and the empty catch drops only the
        // custom-key item; the timing and linkage items already added stay.
        try {
            // Host devices get no timing or linkage entries.
            if (!mHardware.isHost()) {
                mDefaultMenu.addItem(new PopMenuModel(1,
                        getString(R.string.txt_device_timing),
                        R.drawable.ic_add));

                mDefaultMenu.addItem(new PopMenuModel(2,
                        getString(R.string.txt_device_linkage),
                        R.drawable.ic_add));
            }
            // 0xfe000000 is the int -33554432, so only a name parsing to exactly that value adds the
            // custom-key item.
            if (Integer.parseInt(mHardware.getS_name()) == 0xfe000000) {
                mDefaultMenu.addItem(new PopMenuModel(3,
                        getString(R.string.txt_infrared_diy_add_key),
                        R.drawable.ic_add));
            }
        } catch (Exception e) {
        }

        // Dispatches on the item type given when each PopMenuModel was added above.
        mDefaultMenu.setOnItemSelectedListener((view, popMenuModel, i) -> {
            switch (popMenuModel.getI_itemType()) {
                case 0:
                    // 详情
                    addFragment(DetailsFragment.newInstance(mHardware));
                    break;
                case 1:
                    // 定时
                    addFragment(HardwareTimingFragment.newInstance(mHardware));
                    break;
                case 2:
                    // 联动
                    addFragment(HardwareLinkageFragment.newInstance(mHardware));
                    break;
                case 3:
                    //发送学习命令
                    mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mInfrared.getS_hostId(), "02", 0, null));
                    break;
                case 4:

                    // Only admins may open the key editors; other users get a toast.
                    if (!mHardware.mOField_isAdmin.get()) {
                        showToast(getString(R.string.hint_no_master_user_change));
                        return;
                    }

                    // Types containing "空调" open the air-conditioner editor; every other learnable
                    // type opens the generic infrared editor.
                    if (s_type.contains("空调")) {
                        startActivity(new Intent(mContext, CustomAir.class)
                                .putExtra("mInfrared", mInfrared)
                                .putExtra("mHardware", mHardware));
                    } else {
                        startActivity(new Intent(mContext, CustemAddInfrared.class)
                                .putExtra("mInfrared", mInfrared)
                                .putExtra("mHardware", mHardware));
                    }
                    break;
                case 5:
                    startActivity(new Intent(mContext, CotroWifiChilde.class)
                            .putExtra("mInfrared", mInfrared)
                            .putExtra("mHardware", mHardware));
                    break;
            }
        });

        // Without a title builder the menu is still built but nothing opens it.
        if (mTitleBuilder != null) {
            mTitleBuilder.setRightMenuGone(false);
            mTitleBuilder.setRightMenu(view -> mDefaultMenu.showAsDropDown(mTitleBuilder.mV_menu));
        }

        // setData runs before handler exists, so subclass code in setData cannot post to the base
        // handler.
        setData();
        // The no-argument Handler binds to the looper of the thread running config, so the spinner
        // updates run on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0x48) {
                    if (loadingIcon != null) {
                        loadingIcon.clearAnimation();
                        loadingIcon.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    /**
     * 设置 数据
     */
    protected abstract void setData();

    @Override
    protected void setListener() {
        this.setViewListeners();
    }

    /**
     * 控制子控件的点击事件
     */
    protected abstract void setViewListeners();

    ImageView loadingIcon;

    /**
     * Removing the pending 0x48 first makes the 3000 ms count from the latest tap. For example,
     * taps 2 s apart hide the spinner 3 s after the second tap, which is 5 s after the first.
     */
    public void OnShowView() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(0x48);
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(View.VISIBLE);
        loadingIcon.startAnimation(rotate_infinite);
        handler.sendEmptyMessageDelayed(0x48, 3000);
    }

    /**
     * Curtain animation state written by the subclass handler: 1 means moving or paused, 2 means
     * the opening end was reached, 3 means the closing end was reached.
     */
    int picpoistion = 1;

    /**
     * Supplied by a subclass in setData; while it is null the on, off and pause buttons only send
     * commands.
     */
    Handler pichandler;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fCCurtains_on:
            case R.id.iv_kai:
            case R.id.fCLamp_on:
            case R.id.fCSocket_on:
                OnShowView();
                // The on command is the bound host address followed by "01".
                sendCommand(mHardware.getS_bindHostAddress() + "01");
                if (pichandler != null) {
                    // Opening is skipped when already at the opened end (2); otherwise any pending
                    // close step is cancelled and the first open step starts 50 ms later.
                    if (picpoistion != 2) {
                        pichandler.removeMessages(1);
                        pichandler.sendEmptyMessageDelayed(0, 50);
                    }
                }

                break;
            case R.id.fCCurtains_pause://暂停
                // Pause cancels both directions and posts message 9 so both buttons become
                // clickable again.
                picpoistion = 1;
                if(pichandler!=null){
                    pichandler.removeMessages(0);
                    pichandler.removeMessages(1);
                    pichandler.sendEmptyMessageDelayed(9,50);
                }
                OnShowView();
                sendCommand(mHardware.getS_bindHostAddress() + "06");
                break;

            case R.id.fCCurtains_off:
            case R.id.iv_guan:
            case R.id.fCLamp_off:
            case R.id.fCSocket_off:
                OnShowView();
                sendCommand(mHardware.getS_bindHostAddress() + "00");
                if(pichandler!=null){
                    // Mirrors the on case: closing is skipped at the closed end (3), and any
                    // pending open step is cancelled.
                    if(picpoistion!=3){
                        pichandler.removeMessages(0);
                        pichandler.sendEmptyMessageDelayed(1,50);
                    }
                }

                break;

            case R.id.fCSocket_onAndOff:
            case R.id.fCLamp_onAndOff:
                // The toggle sends the opposite of the state in mOField_open: "0000" when the
                // device is open, "0001" when it is closed.
                if (mHardware.mOField_open.get()) {
                    sendCommand("0000");
                } else {
                    sendCommand("0001");
                }
                break;
            // Host buttons send fixed strings with no bound host address in front.
            case R.id.fCHost_allOff:
                sendCommand("0200");
                break;
            case R.id.fCHost_allOn:
                sendCommand("0100");
                break;
            case R.id.fCHost_sceneOne:
                sendCommand("0300");
                break;
            case R.id.fCHost_sceneTwo:
                sendCommand("0400");
                break;
            case R.id.fCHost_sceneThree:
                sendCommand("0500");
                break;
            case R.id.fCHost_sceneFour:
                sendCommand("0600");
                break;
            case R.id.fCHost_sceneFive:
                sendCommand("0700");
                break;
            case R.id.fCHost_sceneSix:
                sendCommand("0800");
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Long-pressing a scene button edits that scene's name at indexes 0 to 5. Returning true
        // consumes the long press for every view, including ones with no case here.
        switch (v.getId()) {
            case R.id.fCHost_sceneOne:
                modifySceneName(0);
                break;
            case R.id.fCHost_sceneTwo:
                modifySceneName(1);
                break;
            case R.id.fCHost_sceneThree:
                modifySceneName(2);
                break;
            case R.id.fCHost_sceneFour:
                modifySceneName(3);
                break;
            case R.id.fCHost_sceneFive:
                modifySceneName(4);
                break;
            case R.id.fCHost_sceneSix:
                modifySceneName(5);
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * 发送命令
     */
    private void sendCommand(String s) {
        // Example: s "0300" yields "010300" followed by the RF address.
        String S_motion = "01" + s + mHardware.getS_rFAddress();
        if (mB_isGetKey) {
            int resourse;
            // Characters 2 and 3 of s choose the description: "0001" gives "01" and the on text,
            // "0100" gives "00" and the off text. Any s shorter than 4 characters throws here.
            if (s.substring(2, 4).equals("01")) {
                resourse = R.string.txt_operating_on;
            } else {
                resourse = R.string.txt_operating_off;
            }
            String txtLearn = getString(resourse);
            // If both a pending timing and a pending linkage exist, both receive the same command
            // and description.
            if (ApplicationUtils.getInstance().getHardwareTiming() != null) {
                DHardwareTiming hardwareTiming = ApplicationUtils.getInstance().getHardwareTiming();
                hardwareTiming.setS_commandDescribe(txtLearn);
                hardwareTiming.setS_commandCode(S_motion);
                LogUtil.i("code" + S_motion);
                ApplicationUtils.getInstance().setHardwareTiming(hardwareTiming);
            }
            if (ApplicationUtils.getInstance().getHardwareLinkage() != null) {
                DHardwareLinkage hardwareLinkage = ApplicationUtils.getInstance().getHardwareLinkage();
                hardwareLinkage.setS_commandDescribe(txtLearn);
                hardwareLinkage.setS_commandCode(S_motion);
                LogUtil.i("code" + S_motion);
                ApplicationUtils.getInstance().setHardwareLinkage(hardwareLinkage);
            }

            // Message 101 tells the application-level handler that a command was captured. The
            // screen then closes and the capture flag is cleared, so later screens send commands
            // normally.
            ApplicationUtils.getInstance().handler.sendEmptyMessage(101);
            removeFragment();

            ApplicationUtils.getInstance().setB_isGetKey(false);
        } else {
            // Vibrates for 50 ms as tap feedback, then sends; if the vibrator service is missing,
            // the command is still sent.
            Vibrator vibrator = (Vibrator) mContext.getApplicationContext().getSystemService(
                    Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(50);
            }
            mHardware.sendCommand(mContext, S_motion);
        }
    }


    /**
     * 编辑情景模式名称
     */
    private void modifySceneName(int index) {
        // Renaming scenes is limited to admins.
        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user));
            return;
        }
        dialogValue(getString(R.string.dialog_title_normal),
                getString(R.string.hint_modify_scene_name),
                new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String s_value) {
                        // Names must be 1 to 4 characters long; anything else shows a toast and
                        // nothing is sent.
                        if (s_value.isEmpty() || s_value.length() > 4) {
                            showToast(getString(R.string.hint_edit_length_no));
                            return;
                        }

                        // This is the same array as mS_sceneAllName, so the in-memory name changes
                        // at once, before the server answers.
                        String[] s_newSceneNames = mS_sceneAllName;

                        StringBuilder s_builder = new StringBuilder();

                        // Example: names {A,B,C,D,E,F}, index 1 and value "X" build "A_X_C_D_E_F".
                        for (int i = 0; i < mS_sceneAllName.length; i++) {
                            if (i != 0) {
                                s_builder.append("_");
                            }

                            if (i == index) {
                                s_builder.append(s_value);
                                s_newSceneNames[i] = s_value;
                            } else {
                                s_builder.append(mS_sceneAllName[i]);
                            }

                        }

                        // A bare instance carries only the id, RF address and joined names as its
                        // remark, which is all the rename request uses.
                        MHardware hardware = MHardware.getNullInstance();

                        hardware.setS_id(mHardware.getS_id());
                        hardware.setS_rFAddress(mHardware.getS_rFAddress());

                        hardware.mOField_remark.set(s_builder.toString());

                        // Action "109"; the server reply is handled in TcpMessage case "109",
                        // which updates mHardware and the title.
                        IDComm comm = DCommFactory.getInstance().getDCommOfNotification(
                                "109",
                                String.valueOf(true), hardware);
                        FormBody.Builder formBody = comm.getFormBody(comm);
                        sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                        showLoading(getString(R.string.loading_modify_scene_name));

                    }
                });
    }

    /**
     * 删除设备
     */
    private void deleteModule() {
        // Reached only from the expired-module dialog in TcpMessage; it asks for confirmation
        // before sending action "108".
        dialogSelect(getString(R.string.dialog_title_normal),
                getString(R.string.hint_delete),
                new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        IDComm comm = DCommFactory.getInstance().getDComm("108",
                                mHardware);
                        FormBody.Builder formBody = comm.getFormBody(comm);
                        sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                        showLoading(getString(R.string.loading_delete));
                    }
                });
    }


    @Override
    public void LocalMessage(BaseData baseData) {
        // Local code "104" means the connection timed out: loading closes and a toast shows, then
        // the base class handles the message as well.
        LocalReturnData localReturnData = (LocalReturnData) baseData.mObjectData;
        switch (localReturnData.getS_commandCode()) {
            case "104":
                closeLoading();
                showToast(getString(R.string.toast_connectTimeOut));
                break;
        }
        super.LocalMessage(baseData);
    }


    @Override
    protected void UdpMessage(BaseData data) {
        UDPReturnData returnData = (UDPReturnData) data.mObjectData;

        DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), returnData.getS_moduleInfo());
        // The null check on mInfrared comes before its use, so the short-circuit avoids a null
        // dereference. Loading closes for this device, for any device without infrared, or for the
        // infrared host.
        if (dhPara.getS_id().equals(mHardware.getS_id()) ||
                mInfrared == null || dhPara.getS_id().equals(mInfrared.getS_hostId())) {
            closeLoading();
        } else {
            return;
        }
    }

    @Override
    public void TcpMessage(BaseData baseData) {

        // Loading closes before the id filter, so a reply for another device also ends the loading
        // state.
        closeLoading();

        ServiceReturnData returnData = (ServiceReturnData) baseData.mObjectData;
        MHardware hardware = MHardware.getConversionOfNull(returnData.mS_returnData);

        // Accepts replies addressed to this device or to the host it is bound to, and drops all
        // others.
        if (!mHardware.getS_id()
                .equals(hardware.getS_id()) &&
                !mHardware.getS_bindHostId().equals(hardware.getS_id())) {
            return;
        }

        if (returnData.getResult()) {
            switch (returnData.mS_action) {
                case "104":
                case "201":
                    mHardware.updateUI(true, hardware);
                    break;

                case "202":
                case "206":
                    // The spinner is hidden at once here rather than waiting for the 3000 ms
                    // timeout; handler must already exist, so config must have run.
                    ShowView();
                    handler.sendEmptyMessage(0x48);
                    mHardware.updateUI(true, hardware);
                    break;
                case "109":
                    // Applies the rename reply to mHardware and refreshes the title with the
                    // returned nickname.
                    mHardware.modifyInfo(hardware);
                    if (mTitleBuilder != null) {
                        mTitleBuilder.setTitleText(hardware.getS_nickname());
                    }
                    break;
            }
        } else {
            switch (returnData.mS_action) {
                case "104":
                    mHardware.updateUI(false, hardware);
                    switch (returnData.mS_hintCode) {
                        // Hint code "10008" offers to delete the module through deleteModule;
                        // every failed "104" still shows a toast afterwards.
                        case "10008":// 模组已过期
                            // 删除该模组
                            dialogSelect(getString(R.string.dialog_title_normal),
                                    getString(R.string.hint_module_expired),
                                    new DialogUtils.ICallBackOfDialogUtils() {
                                        @Override
                                        public void ok() {
                                            ControlBaseFragment.this.deleteModule();
                                        }
                                    });

                            break;

                    }
                    showToast(baseData);
                    break;
            }
        }
    }

    /**
     * 显示 界面操作
     */
    protected abstract void ShowView();
}
