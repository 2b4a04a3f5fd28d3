/*
 * Builds the screen for adding or editing one timed command on a device: a start time, repeat
 * weekdays and a command, all held in a DHardwareTiming bound to the layout. handleBundle reads
 * the device and an optional existing timing from the arguments. config fills the rows and builds
 * the dialogs, and onClick drives each row's picker and the final submit. Infrared devices choose
 * their command in a separate remote-control fragment, so the timing is parked in the
 * ApplicationUtils singleton and read back by config, and onDestroy clears it. Bind and delete
 * both post action "111", and a successful reply closes the fragment.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.fenrotor.chuguansmart.customview.dialog.DialogCView;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;
import com.fenrotor.chuguansmart.Model.DHardwareTiming;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.databinding.FragmentAddHardwareTimingBinding;

import infrared.song.model.MInfrared;
import et.song.wizards.AirConditioningFragment;
import et.song.wizards.AirCustomConditioningFragment;
import et.song.wizards.AudioFragment;
import et.song.wizards.BobotFragment;
import et.song.wizards.DIYFragment;
import et.song.wizards.FanFragment;
import et.song.wizards.IPTVFragment;
import et.song.wizards.ProjectorFragment;
import et.song.wizards.STBFragment;
import et.song.wizards.TVFragment;

import okhttp3.FormBody;

/**
 * 设备时间设置 添加 && 修改 fragment
 */
public class AddHardwareTimingFragment extends BaseFragment {
    private FragmentAddHardwareTimingBinding mBinding;
    private MHardware mHardware;//设备数据模型
    private boolean mB_modify = false;//true 代表是修改 false 代表是添加
    private DHardwareTiming mHardwareTiming;//时间模块数据模型
    private IDialog mDialog_selectTime;//时间 选择器
    private IDialog mDialog_operation;//命令描述 选择 器
    private IDialog mDialog_reconfirmDialog;//确认时间添加时的确定框
    private IDialog mDialog_deleteReconfirmDialog;//删除 确认框
    private AlertDialog.Builder mBuilder_repeat;
    private String mS_weekHint;//重复类型 提示
    /**
     * Checked state for the repeat dialog, one entry per item of R.array.week. The dialog's
     * listener writes into this same array, so earlier choices stay checked when the dialog is
     * reopened.
     */
    private boolean[] mBs_week = new boolean[]{false, false, false, false, false, false, false};


    /**
     * 设备时间添加使用
     */
    public static AddHardwareTimingFragment newInstance(MHardware hardware) {
        // Add mode: no "timeData" is stored, so handleBundle builds a blank timing and the delete
        // button stays hidden.
        Bundle args = new Bundle();
        args.putParcelable("data", hardware);
        AddHardwareTimingFragment fragment = new AddHardwareTimingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设备时间修改使用
     */
    public static AddHardwareTimingFragment newInstance(MHardware hardware, DHardwareTiming
            dHardwareTiming) {
        Bundle args = new Bundle();
        args.putParcelable("data", hardware);
        args.putParcelable("timeData", dHardwareTiming);
        AddHardwareTimingFragment fragment = new AddHardwareTimingFragment();
        // Modify mode is kept in the arguments as well as on the instance. It controls whether the
        // delete button is shown.
        args.putBoolean("modify", true);
        fragment.mB_modify = true;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
        mHardwareTiming = bundle.getParcelable("timeData");
        // Defaults to false when the key is absent, which is the case for the add-mode
        // newInstance.
        mB_modify = bundle.getBoolean("modify", false);
        // A new timing starts with the click-settings placeholder in time, repeat and command.
        // onClick's next step compares each field against this same text to find unset fields, so
        // both places must use one string resource.
        if (mHardwareTiming == null) {
            mHardwareTiming = new DHardwareTiming();
            mHardwareTiming.setS_startTime(getString(R.string.txt_click_settings));
            mHardwareTiming.setS_repeatType(getString(R.string.txt_click_settings));
            mHardwareTiming.setS_commandDescribe(getString(R.string.txt_click_settings));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_hardware_timing;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void config() {
        mBinding.setHardwareData(mHardware);
        mBinding.setData(mHardwareTiming);
        // The name row is taken from the device nickname, not from the timing.
        mBinding.fAHTimingName.setS_secondaryTxt(mHardware.getS_nickname());
        setTitleTxt(getString(R.string.title_device_timing));
        mTitleBuilder.setRightMenuGone(true);
        mBinding.fAHTimingOperation.setS_secondaryTxt(mHardwareTiming
                .getS_commandDescribe());
        mBinding.fAHTimingRepeat.setS_secondaryTxt(mHardwareTiming.getS_repeatType());
        mBinding.fAHTimingTime.setS_secondaryTxt(mHardwareTiming.getS_startTime());
        if (mB_modify) {
            mBinding.fAHTimingDelete.setVisibility(View.VISIBLE);
        }
        // The repeat dialog is built once here and reused by every click on the repeat row.
        mBuilder_repeat = new AlertDialog.Builder(mContext);
        mBuilder_repeat.setMultiChoiceItems(R.array.week, mBs_week, (dialog, which, isChecked) -> mBs_week[which] = isChecked);
        mBuilder_repeat.setTitle(R.string.txt_select_week);
        mBuilder_repeat.setPositiveButton(R.string.txt_confirm, (dialog1, which) -> {
            // getHintWeek turns the checked flags into display text. If nothing is checked, the
            // text is empty, so the placeholder is restored and the next step will reject the
            // timing as having no repeat type.
            String hintWeek = mHardwareTiming.getHintWeek(mBs_week);
            if (!StringUtils.isEmpty(hintWeek)) mS_weekHint = hintWeek;
            else mS_weekHint = getString(R.string.txt_click_settings);
            mBinding.fAHTimingRepeat.setS_secondaryTxt(mS_weekHint);
            mHardwareTiming.setS_repeatType(mS_weekHint);
        });
        // All dialogs are created once per config call. The two reconfirm dialogs come from the
        // hosting activity, and the operation list is built from the device's own operation data.
        mDialog_selectTime = DialogFactory.getTimeSelectDialog(mContext);
        mDialog_operation = DialogFactory.getDialogRV(mContext, mHardware.getOperationData(mContext), null);
        mDialog_reconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_add_time));
        mDialog_deleteReconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_delete_hardware_timing));
        // Set by addOperation before an infrared remote fragment is opened. When present, this
        // shared timing replaces the one from the arguments, so the command chosen in the remote
        // fragment appears here.
        if (ApplicationUtils.getInstance().getHardwareTiming() != null) {
            mHardwareTiming = ApplicationUtils.getInstance().getHardwareTiming();
            if (mHardwareTiming != null) {
                mBinding.fAHTimingOperation.setS_secondaryTxt(mHardwareTiming
                        .getS_commandDescribe());
                // The hardware id is the device's own id for RF devices and the bound host id
                // otherwise. The RF address and host id are always taken from the device.
                mHardwareTiming.setS_hardwareId(mHardware.isRFDevice() ? mHardware.getS_id() : mHardware.getS_bindHostId());
                mHardwareTiming.setS_hardwareRfAddress(mHardware.getS_rFAddress());
                mHardwareTiming.setS_hostId(mHardware.getS_bindHostId());
                mHardwareTiming.setS_commandCode(mHardwareTiming.getS_commandCode());
                mHardwareTiming.setS_commandDescribe(mHardwareTiming.getS_commandDescribe());
                mHardwareTiming.setmS_k_timingtimekeyid(mHardwareTiming.getmS_k_timingtimekeyid());
                mBinding.fAHTimingRepeat.setS_secondaryTxt(mHardwareTiming.getS_repeatType());
                mBinding.fAHTimingTime.setS_secondaryTxt(mHardwareTiming.getS_startTime());
            }
        }
    }

    @Override
    protected void setListener() {
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fAHTiming_delete://删除操作
                // Deletion posts the current timing only after the user confirms. The reply is
                // handled in HttpReturnSucceed, which closes the fragment on success.
                mDialog_deleteReconfirmDialog.show(new ViewEven() {
                    @Override
                    public void okListener(View view) {
                        // Uses the same action "111" as bind, with operation "deleteItem".
                        FormBody.Builder formBody = DCommFactory.getInstance().getDComm("111", "deleteItem", mHardwareTiming).getFormBody();
                        sendHttp("https://smarthome.example/api/HardwareHandler.ashx", formBody.build());
                        showLoading(getString(R.string.loading_submit));
                        mDialog_deleteReconfirmDialog.dismissDialog();
                    }
                });
                break;
            case R.id.fAHTiming_next://下一步
                // Fields are checked in order: time, then repeat, then command. Only the first
                // unset field produces a toast, and nothing is sent.
                String notSelected = getString(R.string.txt_click_settings);//没有选择时的 提示
                if (mHardwareTiming != null) {
                    if (mHardwareTiming.getS_startTime().equals(notSelected)) {
                        showToast(getString(R.string.hint_not_selected_time));
                        return;
                    }
                    if (mHardwareTiming.getS_repeatType().equals(notSelected)) {
                        showToast(getString(R.string.hint_not_selected_repeat_type));
                        return;
                    }
                    if (mHardwareTiming
                            .getS_commandDescribe().equals(notSelected)) {
                        showToast(getString(R.string.hint_not_selected_command_describe));
                        return;
                    }
                    mDialog_reconfirmDialog.show(new ViewEven() {
                        @Override
                        public void okListener(View view) {
                            // Even after confirmation, the bind request is sent only when the
                            // device reports an admin user. Otherwise only a hint toast is shown.
                            if (mHardware.mOField_isAdmin.get())
                                bindTiming();
                            else
                                showToast(getString(R.string.hint_host_no_master_user));
                        }
                    });
                }
                break;
            case R.id.fAHTiming_operation://命令描述
                addOperation();
                break;
            case R.id.fAHTiming_repeat://重复 类型
                mBuilder_repeat.show();
                break;
            case R.id.fAHTiming_time:
                // When the stored time is exactly five characters, for example "08:30", characters
                // 0-1 give hour "08" and characters 3-4 give minute "30", and the picker opens at
                // that time. Any other value, such as the placeholder, opens the picker without a
                // preset.
                if (mHardwareTiming.getS_startTime().length() == 5) {
                    String hour = mHardwareTiming.getS_startTime().substring(0, 2);
                    String minute = mHardwareTiming.getS_startTime().substring(3, 5);
                    ((DialogCView)mDialog_selectTime).show(hour, minute, new ViewEven() {
                        @Override
                        public void okListener(View view,String time) {
                            mBinding.fAHTimingTime.setS_secondaryTxt(time);
                            mHardwareTiming.setS_startTime(time);
                        }
                    });
                }else{
                    mDialog_selectTime.show(new ViewEven() {
                        @Override
                        public void okListener(View view,String time) {
                            mBinding.fAHTimingTime.setS_secondaryTxt(time);
                            mHardwareTiming.setS_startTime(time);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared key flag and the parked timing so that a later screen does not pick
        // them up in config.
        ApplicationUtils.getInstance().setB_isGetKey(false);
        ApplicationUtils.getInstance().setHardwareTiming(null);
        super.onDestroy();
    }

    private void addOperation() {
        //设置数据 跳转
        if (mHardware.isIFDevice()) {
            ApplicationUtils.getInstance().setHardwareTiming(mHardwareTiming);//保存定时数据
            ApplicationUtils.getInstance().setB_isGetKey(true);
            // Brand index, brand position and DIY keys come from an MInfrared filled by
            // AnnotationUtils.traverseData from the device remark. The brand name comes from the
            // device itself.
            MInfrared infrared = new MInfrared(0, null);
            infrared = AnnotationUtils.traverseData(infrared, mHardware.mOField_remark.get());
            // The device name must be a decimal integer, because it is parsed as the infrared
            // type. A non-numeric name makes parseInt throw NumberFormatException.
            int type = Integer.parseInt(mHardware.getS_name());
            MInfrared mInfrared = new MInfrared(type, mHardware.getS_bindHostId());
            mInfrared.setI_brandIndex(infrared.getI_brandIndex());
            mInfrared.setI_brandPos(infrared.getI_brandPos());
            mInfrared.setS_brandName(mHardware.getS_brand());
            mInfrared.setJA_diyKeys(infrared.getJA_diyKeys());
            // Marks the remote as opened for timing.
            mInfrared.setIstime(1);//设置定时
            // The type string is tested against each substring in turn, and only the first match
            // sets the type code and opens its fragment. If no substring matches, nothing opens,
            // although the timing and flag have already been stored.
            String s_type = mHardware.getS_type();
            //按设备类型设置红外类型码并跳转到对应遥控器
            if (s_type.contains("空调")) {
                if (mHardware.getS_brand().contains("初冠自定义添加")) {
                    //  自定义遥控器 添加的空调
                    mInfrared.setI_type(49152);
                    addFragment(AirCustomConditioningFragment.newInstance(mHardware, mInfrared));
                } else {
                    mInfrared.setI_type(49152);
                    addFragment(AirConditioningFragment.newInstance(mHardware, mInfrared));
                }
            } else if (s_type.contains("风扇")) {
                mInfrared.setI_type(32768);
                addFragment(FanFragment.newInstance(mHardware, mInfrared));
            } else if (s_type.contains("音响")) {
                mInfrared.setI_type(10496);
                addFragment(AudioFragment.newInstance(mHardware, mInfrared));
            } else if (s_type.contains("机顶盒")) {
                mInfrared.setI_type(16384);
                addFragment(STBFragment.newInstance(mHardware, mInfrared));
            } else if (s_type.contains("电视")) {
                mInfrared.setI_type(8192);
                addFragment(TVFragment.newInstance(mHardware, mInfrared));
            } else if (s_type.contains("扫地机")) {
                mInfrared.setI_type(12544);
                addFragment(BobotFragment.newInstance(mHardware, mInfrared));
            } else if (s_type.contains("投影仪")) {
                mInfrared.setI_type(40960);
                addFragment(ProjectorFragment.newInstance(mHardware, mInfrared));
            } else if (s_type.contains("IPTV")) {
                mInfrared.setI_type(8448);
                addFragment(IPTVFragment.newInstance(mHardware, mInfrared));
            } else if (s_type.contains("通用红外")) {
                mInfrared.setI_type(-33554432);
                addFragment(DIYFragment.newInstance(mHardware, mInfrared));
            }
        } else {
            // Other devices pick from a list built by getOperationData. Each item carries a
            // MHardware.TimingEx whose ids, RF address and command code are copied into the
            // timing, and the item text becomes the command description.
            mDialog_operation.show(new ViewEven() {
               @Override
               public void onItemClick(View view, BaseData data, int position) {
                   mBinding.fAHTimingOperation.setS_secondaryTxt(data.getS_txt());
                   MHardware.TimingEx o = (MHardware.TimingEx) data.getObject();
                   //记录数据
                   mHardwareTiming.setS_hardwareId(o.mS_hardwareId);
                   mHardwareTiming.setS_hardwareRfAddress(o.mS_rfAddress);
                   mHardwareTiming.setS_commandCode(o.mS_commandCode);
                   mHardwareTiming.setS_hostId(o.mS_hostId);
                   mHardwareTiming.setS_commandDescribe(data.getS_txt());
                   // The dialog is dismissed only after a choice is made.
                   mDialog_operation.dismissDialog();
               }
           });
        }
    }

    /**
     * 绑定时间模块
     */
    private void bindTiming() {
        // Posts the whole timing as a "bind" form to action "111". The loading view stays up until
        // the reply reaches HttpReturnSucceed.
        FormBody.Builder formBody = DCommFactory.getInstance().getDComm("111", "bind", mHardwareTiming).getFormBody();
        sendHttp("https://smarthome.example/api/HardwareHandler.ashx", formBody.build());
        showLoading(getString(R.string.loading_submit));
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // Only a successful result with action "111" closes this screen, and that covers both bind
        // and delete. The base class still receives every reply after this.
        if (dhr.isB_result()) {
            String s_action = dhr.getS_action();
            switch (s_action) {
                case "111":
                    removeFragment();
                    break;
            }
        }
        super.HttpReturnSucceed(dhr);
    }


    @Override
    protected BaseFragment getChildFragment() {
        // Returns this instance itself as the child fragment for BaseFragment.
        return this;
    }
}
