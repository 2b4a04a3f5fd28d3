/*
 * Screen for creating or editing a timed device linkage: the user picks a device operation, a
 * linkage name learned from the host, a start and end time, and a delay in seconds, then saves or
 * deletes it on the server. handleBundle() loads the device and either an existing linkage or a
 * new one filled with placeholder values. config() builds the dialogs and fills the rows, and
 * onClick() edits mHardwareLinkage through them. Infrared devices pick their command in a separate
 * wizard fragment, with the linkage handed over through the ApplicationUtils singleton, which
 * onDestroy() clears. Learning replies arrive by UDP or TCP and go through show(), and a
 * successful HTTP action "115" (bind or delete) closes the screen.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.dialog.DialogCView;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.FragmentAddHardwareLinkageBinding;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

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

import java.util.List;

import okhttp3.FormBody;

/**
 * Describe：添加设备联动界面.
 */
public class AddHardwareLinkageFragment extends BaseFragment {


    /**
     * Data binding for the layout returned by getLayout(); set in initView() and used by every
     * later step, so nothing may touch the rows before initView() runs.
     */
    private FragmentAddHardwareLinkageBinding mBinding;

    // 交互.
    private IDialog mDialog_operation, mDialog_selectTime ,mDialog_reconfirmDialog, mDialog_linkageName,
            mDialog_deleteReconfirmDialog;

    /*记忆参数*/
    private MHardware mHardware;//选中的设备

    /**
     * The linkage being edited. It is never null after handleBundle(), and every dialog callback
     * writes its result straight into this object, which is what bindLinkage() and the delete
     * request send.
     */
    private DHardwareLinkage mHardwareLinkage;//联动数据.
    /**
     * True when an existing linkage is being edited; config() then shows the delete row.
     */
    private boolean mB_modify = false;
    /**
     * Host that receives learning commands and whose replies show() accepts. config() sets it to
     * the device's own id for a WiFi device, otherwise to the host it is bound to.
     */
    private String mS_hostId;//当前设备所绑定的主机.
    /**
     * Learning dialogs: a waiting hint whose cancel button stops learning, and a failure notice.
     */
    private IDialog mIDialog_learnHint, mIDialog_filed;


    /**
     * Use for a new linkage: with no "linkageData" argument, handleBundle() builds a linkage with
     * placeholder values.
     */
    public static AddHardwareLinkageFragment newInstance(MHardware model) {
        Bundle args = new Bundle();
        args.putParcelable("data", model);
        AddHardwareLinkageFragment fragment = new AddHardwareLinkageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Use for editing an existing linkage, which is passed as the "linkageData" argument.
     */
    public static AddHardwareLinkageFragment newInstance(MHardware model, DHardwareLinkage hardwareLinkage) {
        Bundle args = new Bundle();
        args.putParcelable("data", model);
        args.putParcelable("linkageData", hardwareLinkage);
        AddHardwareLinkageFragment fragment = new AddHardwareLinkageFragment();
        // The modify flag is set on this instance. handleBundle() sets it again when the arguments
        // hold a linkage, so a fragment rebuilt from its arguments still shows the delete button.
        fragment.mB_modify = true;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 处理Bundle.
     *
     * @param bundle
     */
    @Override
    protected void handleBundle(Bundle bundle) {
        // The device is required: initView() and config() read it without a null check.
        mHardware = (MHardware) bundle.getParcelable("data");
        // Null for a new linkage, which the branch below then creates.
        mHardwareLinkage = (DHardwareLinkage) bundle.getParcelable("linkageData");
        // A new linkage gets the "click settings" text as its name and command description.
        // onClick() compares against this same text to tell that the user has not chosen a value
        // yet.
        if (mHardwareLinkage == null) {
            mHardwareLinkage = new DHardwareLinkage();
            mHardwareLinkage.setS_linkageName(getString(R.string.txt_click_settings));
            mHardwareLinkage.setS_commandDescribe(getString(R.string.txt_click_settings));

            // Times use the "HH:mm" form, which the time-picker code in onClick() splits by
            // position, and the delay is a count of seconds kept as a string.
            mHardwareLinkage.setS_startTime("00:00");
            mHardwareLinkage.setS_endTime("00:00");
            mHardwareLinkage.setmS_hardwareLinkageTiming("0");
        } else {
            // Blank fields of a passed-in linkage get the same defaults, so later string calls on
            // these fields have a value to work on.
            if (StringUtils.isEmpty(mHardwareLinkage.getS_startTime())) {
                mHardwareLinkage.setS_startTime("00:00");
            }
            if (StringUtils.isEmpty(mHardwareLinkage.getS_endTime())) {
                mHardwareLinkage.setS_endTime("00:00");
            }
            if (StringUtils.isEmpty(mHardwareLinkage.getmS_hardwareLinkageTiming())) {
                mHardwareLinkage.setmS_hardwareLinkageTiming("0");
            }
            // Set here as well as in newInstance(), so it follows from the arguments alone.
            mB_modify = true;
        }
    }

    /**
     * 初始化控件.
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binds to the already inflated view instead of inflating a new one.
        mBinding = (FragmentAddHardwareLinkageBinding) DataBindingUtil.bind(view);


        //延时
        String s_type = mHardware.getS_type();
        // A linkage whose command is "close" has no delay: the delay is forced to "0" and its row
        // is hidden.
        if (mHardwareLinkage != null) {
            if (mHardwareLinkage.getS_commandDescribe().equals(getString(R.string.close))) {
                mHardwareLinkage.setmS_hardwareLinkageTiming("0");
                mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);
                mBinding.fAHLinkageYanshiTime.setS_secondaryTxt("0s");
            }else {
                mBinding.fAHLinkageYanshiTime.setVisibility(View.VISIBLE);
            }
        }
        // The device type text then decides the delay row. Lights, sockets, curtains and window
        // openers, and switches show it; the infrared kinds hide it. A type matching none of these
        // keeps what the close check set, and this chain can show the row again even when the
        // command is "close".
        if (s_type.contains("灯")) {//灯
            mBinding.fAHLinkageYanshiTime.setVisibility(View.VISIBLE);
        } else if (s_type.contains("插座")) {//插座
            mBinding.fAHLinkageYanshiTime.setVisibility(View.VISIBLE);
        } else if (s_type.contains("窗帘") || s_type.contains("开窗器")) {//窗帘
            mBinding.fAHLinkageYanshiTime.setVisibility(View.VISIBLE);
        } else if (s_type.contains("空调")) {//空调
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);

        } else if (s_type.contains("风扇")) {//风扇
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);

        } else if (s_type.contains("音响")) {//音响
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);

        } else if (s_type.contains("机顶盒")) {//机顶盒
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);

        } else if (s_type.contains("电视")) {//电视
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);

        } else if (s_type.contains("投影仪")) {//投影仪
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);

        } else if (s_type.contains("通用红外")) {//通用红外
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);
        } else if (s_type.contains("扫地机")) {//扫地机
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);
        } else if (s_type.contains("IPTV")) {//IPTV
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);
        } else if (s_type.contains("开关")) {
            mBinding.fAHLinkageYanshiTime.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs after the view is bound: fills the rows, builds the dialogs, and may replace the
     * linkage with one held in ApplicationUtils.
     */
    @Override
    protected void config() {
        mTitleBuilder.setRightMenuGone(true);
        setTitleTxt(getString(R.string.txt_device_linkage));

        // WiFi devices talk for themselves; others are reached through their bound host.
        mS_hostId = mHardware.isWIFI() ? mHardware.getS_id() : mHardware.getS_bindHostId();

        //初始化参数.
        mBinding.fAHLinkageHardwareName.setS_secondaryTxt(mHardware.getS_nickname());

        // Shows either the placeholder text of a new linkage or the stored values of one being
        // edited.
        mBinding.fAHLinkageHardwareOperation.setS_secondaryTxt(mHardwareLinkage.getS_commandDescribe());
        mBinding.fAHLinkageLinkageName.setS_secondaryTxt(mHardwareLinkage.getS_linkageName());

        mBinding.fAHLinkageStartTime.setS_secondaryTxt(mHardwareLinkage.getS_startTime());
        mBinding.fAHLinkageEndTime.setS_secondaryTxt(mHardwareLinkage.getS_endTime());
        mBinding.fAHLinkageYanshiTime.setS_secondaryTxt(mHardwareLinkage.getmS_hardwareLinkageTiming()+"s");

        // Hides the delay row again for a "close" command, even when initView() showed it because
        // of the device type.
        if (mHardwareLinkage.getS_commandDescribe().equals(getString(R.string.close))){
            mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);
        }

        // Only an existing linkage can be deleted, so the delete row stays hidden otherwise.
        if (mB_modify) {
            mBinding.fAHLinkageDelete.setVisibility(View.VISIBLE);
        }

        //构建弹窗.
        mDialog_operation = DialogFactory.getDialogRV(mContext, mHardware.getOperationData(mContext), null);
        // Dialogs are built once here and reused by each click; onClick() assumes config() has
        // already run.
        mDialog_reconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_add_linkage));
        mDialog_deleteReconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_delete_hardware_linkage));
        mDialog_selectTime = DialogFactory.getTimeSelectDialog(mContext);
        mDialog_linkageName = getHoldingActivity().getValueDialog(false, getString(R.string.hint_fill_linkage_name));
        // Shown while the host is learning. Its cancel button sends command "104" with the linkage
        // parameter "07" for this host over both TCP and UDP, which ends learning.
        mIDialog_learnHint = getHoldingActivity().getReconfirmDialogNotOk(false, getString(R.string.hint_infrared_learn_loading), new ViewEven() {
            @Override
            public void noListener(View view) {
                /*发送取消学习指令*/
                String s_command = DHFactory.getCommServer("104", DHFactory.getParamLinkage(mS_hostId, "07"));
                sendContentTcpAndUdp(mS_hostId, s_command);
            }
        });
        // Failure notice from show(); its OK button only closes it.
        mIDialog_filed = getHoldingActivity().getReconfirmDialog(true, getString(R.string.hint_learn_failed), new ViewEven() {
            @Override
            public void okListener(View view) {
                mIDialog_filed.dismissDialog();
            }
        });

        /*逻辑解析*/
        if (ApplicationUtils.getInstance().getHardwareLinkage() != null) {
            // A linkage left in ApplicationUtils replaces the one from the arguments, and its
            // fields are shown in the rows. addOperation() puts the linkage there for infrared
            // devices.
            mHardwareLinkage = ApplicationUtils.getInstance().getHardwareLinkage();
            if (mHardwareLinkage != null) {
                mBinding.fAHLinkageHardwareOperation.setS_secondaryTxt(mHardwareLinkage.getS_commandDescribe());
                mBinding.fAHLinkageLinkageName.setS_secondaryTxt(mHardwareLinkage.getS_linkageName());
                mBinding.fAHLinkageStartTime.setS_secondaryTxt(mHardwareLinkage.getS_startTime());
                mBinding.fAHLinkageEndTime.setS_secondaryTxt(mHardwareLinkage.getS_endTime());

                // The target id is the device's own id for an RF device, otherwise its bound
                // host's id. The RF address and host are refreshed from the current device.
                mHardwareLinkage.setS_hardwareId(mHardware.isRFDevice() ? mHardware.getS_id() : mHardware.getS_bindHostId());
                mHardwareLinkage.setS_hardwareRfAddress(mHardware.getS_rFAddress());
                mHardwareLinkage.setS_hostId(mHardware.getS_bindHostId());
                mHardwareLinkage.setS_commandCode(mHardwareLinkage.getS_commandCode());
                mHardwareLinkage.setS_commandDescribe(mHardwareLinkage.getS_commandDescribe());

                mHardwareLinkage.setHardwarelinkagekeyid(mHardwareLinkage.getHardwarelinkagekeyid());
            }
        }
    }

    /**
     * The layout binds its click handlers to this fragment, so every row click goes to onClick().
     */
    @Override
    protected void setListener() {
        mBinding.setOnClick(this);
    }

    /**
     * 统一处理点击事件.
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Each case edits one field of mHardwareLinkage or sends a request; the save request reads
        // all fields at once.
        switch (view.getId()) {
            // Save: nothing happens while the linkage name is empty.
            case R.id.fAHLinkage_next:
                String string = getString(R.string.txt_click_settings);
                if (!TextUtils.isEmpty(mHardwareLinkage.getS_linkageName())) {
                    // A command description or name still equal to the placeholder means the user
                    // has not set it, so the save stops with a hint.
                    if (mHardwareLinkage.getS_commandDescribe().equals(string)) {
                        showToast(getString(R.string.hint_not_selected_command_describe));
                        return;
                    }
                    if (mHardwareLinkage.getS_linkageName().equals(string)) {
                        showToast(getString(R.string.hint_not_selected_linkage_name));
                        return;
                    }
                    mDialog_reconfirmDialog.show(new ViewEven() {
                        @Override
                        public void okListener(View v) {
                            // Only an admin user of the host may bind the linkage; everyone else
                            // gets a hint and nothing is sent.
                            if (mHardware.mOField_isAdmin.get()) {
                                bindLinkage();
                            } else {
                                showToast(getString(R.string.hint_host_no_master_user));
                            }


                        }
                    });
                }
                break;
            // Opens either an infrared wizard or a list of operations, depending on the device.
            case R.id.fAHLinkage_hardwareOperation:
                addOperation();
                break;
            case R.id.fAHLinkage_linkageName:
                // 仅主机支持联动学习
                DataBaseUtils usert = DataBaseUtils.getInstance();
                // Looks up the device's bound host in the local database using a blank MHardware
                // that has only its id set as the query.
                MHardware cmParam = MHardware.getNullInstance();
                cmParam.setS_id(mHardware.getS_bindHostId());
                List<MHardware> listt = usert.loadModel(cmParam, MHardware.class);
                // When no record is found, the click does nothing.
                if (listt.size() > 0) {

                    // Only a device whose type contains the host marker can learn a linkage. It
                    // receives the linkage parameter "02" for mS_hostId, and the reply is handled
                    // by show().
                    if (listt.get(0).getS_type().contains("主机")) {
                        mHardware.sendIRCommand(mContext, DHFactory.getParamLinkage(mS_hostId, "02"));
                    } else {
                        ToastUtils.showShort(mContext, getString(R.string.txt_nosair));
                    }
                }
                break;
            // Delete: after confirmation, sends action "115" with "deleteItem" for the current
            // linkage. HttpReturnSucceed() closes the screen on success.
            case R.id.fAHLinkage_delete:
                mDialog_deleteReconfirmDialog.show(new ViewEven() {
                    @Override
                    public void okListener(View view) {
                        FormBody.Builder formBody = DCommFactory.getInstance()
                                .getDComm("115", "deleteItem", mHardwareLinkage).getFormBody();
                        sendHttp("https://www.smarthome-service.example/api/HardwareHandler.ashx", formBody.build());
                        showLoading(getString(R.string.loading_submit));

                        mDialog_deleteReconfirmDialog.dismissDialog();
                    }
                });
                break;
            // Start time: when the stored value has five characters, as in "HH:mm", the picker
            // opens at that hour and minute; otherwise it opens at its own default.
            case R.id.fAHLinkage_startTime:
                if (mHardwareLinkage != null) {
                    if (mHardwareLinkage.getS_startTime().length() == 5) {
                        // For "07:30", substring(0, 2) gives "07" and substring(3, 5) gives "30",
                        // skipping the colon.
                        String hour = mHardwareLinkage.getS_startTime().substring(0, 2);
                        String minute = mHardwareLinkage.getS_startTime().substring(3, 5);
                        ((DialogCView) mDialog_selectTime).show(hour, minute, new ViewEven() {
                            @Override
                            public void okListener(View View, String value) {
                                mBinding.fAHLinkageStartTime.setS_secondaryTxt(value);
                                mHardwareLinkage.setS_startTime(value);
                            }
                        });
                        return;
                    }
                    // The stored time has another length, so the picker opens without a preset
                    // value; the chosen value still replaces the row text and the linkage field.
                    mDialog_selectTime.show(new ViewEven() {
                        @Override
                        public void okListener(View View, String value) {
                            mBinding.fAHLinkageStartTime.setS_secondaryTxt(value);
                            mHardwareLinkage.setS_startTime(value);
                        }
                    });
                }

                break;

            // End time works the same way as the start time, writing to the end-time row and the
            // linkage's end time.
            case R.id.fAHLinkage_endTime:
                if (mHardwareLinkage != null) {
                    if (mHardwareLinkage.getS_endTime().length() == 5) {
                        String hour = mHardwareLinkage.getS_endTime().substring(0, 2);
                        String minute = mHardwareLinkage.getS_endTime().substring(3, 5);
                        ((DialogCView) mDialog_selectTime).show(hour, minute, new ViewEven() {
                            @Override
                            public void okListener(View View, String value) {
                                mBinding.fAHLinkageEndTime.setS_secondaryTxt(value);
                                mHardwareLinkage.setS_endTime(value);
                            }
                        });
                        return;
                    }
                    mDialog_selectTime.show(new ViewEven() {
                        @Override
                        public void okListener(View View, String value) {
                            mBinding.fAHLinkageEndTime.setS_secondaryTxt(value);
                            mHardwareLinkage.setS_endTime(value);
                        }
                    });
                }
                break;


            // Delay in seconds, asked for with a number dialog whose hint shows the range 0 to
            // 7200.
            case R.id.fAHLinkage_yanshiTime:
                String yanshi = getString(R.string.yanshi);
                DialogUtils.dialognumbre(true, mContext, yanshi, "0~7200", new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String title) {
                        // Empty input, 0, and values above 7200 all store "0" and show "0s". For
                        // example, 9000 becomes "0s" while 120 is stored as "120" and shown as
                        // "120s".
                        if (TextUtils.isEmpty(title)) {
                            mBinding.fAHLinkageYanshiTime.setS_secondaryTxt("0s");
                            mHardwareLinkage.setmS_hardwareLinkageTiming("0");
                        } else {
                            if (Integer.parseInt(title) == 0) {
                                mBinding.fAHLinkageYanshiTime.setS_secondaryTxt("0s");
                                mHardwareLinkage.setmS_hardwareLinkageTiming("0");
                            } else {
                                if (Integer.parseInt(title) > 7200) {
                                    mBinding.fAHLinkageYanshiTime.setS_secondaryTxt("0s");
                                    mHardwareLinkage.setmS_hardwareLinkageTiming("0");
                                } else {
                                    mBinding.fAHLinkageYanshiTime.setS_secondaryTxt(title + "s");
                                    mHardwareLinkage.setmS_hardwareLinkageTiming(title);
                                }
                            }
                        }
                    }
                });

                break;
        }


    }

    /**
     * 添加操作.
     */
    private void addOperation() {
        /*如果是红外*/
        if (mHardware.isIFDevice()) {
            /*构建联动参数*/
            ApplicationUtils.getInstance().setHardwareLinkage(mHardwareLinkage);
            // The flag and the linkage stored above stay set until onDestroy() clears them, so the
            // wizard fragment opened below can read the linkage.
            ApplicationUtils.getInstance().setB_isGetKey(true);
            // Brand data and any custom keys are parsed from the device's remark field and copied
            // into the model handed to the wizard.
            MInfrared data = AnnotationUtils.traverseData(new MInfrared(0, null), mHardware.mOField_remark.get());
            // The device name holds the numeric infrared device id.
            int device_id = Integer.parseInt(mHardware.getS_name());
            /*构建红外设备数据*/

            MInfrared airConditioningModel = new MInfrared(device_id, mHardware.getS_bindHostId());
            airConditioningModel.setI_brandIndex(data.getI_brandIndex());
            airConditioningModel.setI_brandPos(data.getI_brandPos());
            airConditioningModel.setS_brandName(mHardware.getS_brand());
            airConditioningModel.setJA_diyKeys(data.getJA_diyKeys());
            airConditioningModel.setIstime(1);
            String s_type = mHardware.getS_type();
            // The first type text that matches picks the wizard and the model's type code. Air
            // conditioners use a separate custom wizard when the brand contains a fixed marker. A
            // type matching none of these opens nothing.
            if (s_type.contains("空调")) {//空调
                if (mHardware.getS_brand().contains("初冠自定义添加")) {
                    airConditioningModel.setI_type(0xC000);
                    addFragment(AirCustomConditioningFragment.newInstance(mHardware, airConditioningModel));
                } else {
                    airConditioningModel.setI_type(0xC000);
                    addFragment(AirConditioningFragment.newInstance(mHardware, airConditioningModel));

                }
            } else if (s_type.contains("风扇")) {//风扇
                airConditioningModel.setI_type(0x8000);
                addFragment(FanFragment.newInstance(mHardware, airConditioningModel));
            } else if (s_type.contains("音响")) {//音响
                airConditioningModel.setI_type(0x2900);
                addFragment(AudioFragment.newInstance(mHardware, airConditioningModel));

            } else if (s_type.contains("机顶盒")) {//机顶盒
                airConditioningModel.setI_type(0x4000);
                addFragment(STBFragment.newInstance(mHardware, airConditioningModel));
            } else if (s_type.contains("电视")) {//电视
                airConditioningModel.setI_type(0x2000);
                addFragment(TVFragment.newInstance(mHardware, airConditioningModel));

            } else if (s_type.contains("扫地机")) {//扫地机
                airConditioningModel.setI_type(0x3100);
                addFragment(BobotFragment.newInstance(mHardware, airConditioningModel));

            } else if (s_type.contains("投影仪")) {//投影仪
                airConditioningModel.setI_type(0xA000);
                addFragment(ProjectorFragment.newInstance(mHardware, airConditioningModel));
            } else if (s_type.contains("IPTV")) {//IPTV
                airConditioningModel.setI_type(0x2100);
                addFragment(IPTVFragment.newInstance(mHardware, airConditioningModel));
            } else if (s_type.contains("通用红外")) {//通用红外
                airConditioningModel.setI_type(0xfe000000);
                addFragment(DIYFragment.newInstance(mHardware, airConditioningModel));
            }
        } else {
            //非红外的操作
            mDialog_operation.show(new ViewEven() {
                @Override
                public void onItemClick(View view, BaseData baseData, int position) {
                    // Non-infrared devices: the chosen list entry carries a TimingEx whose ids, RF
                    // address and command code are copied into the linkage.
                    mBinding.fAHLinkageHardwareOperation.setS_secondaryTxt(baseData.getS_txt());
                    MHardware.TimingEx exData = (MHardware.TimingEx) baseData.getObject();

                    // The hardware id comes from the chosen entry, so it names the device itself
                    // and not the host.
                    mHardwareLinkage.setS_hardwareId(exData.mS_hardwareId);//必须设置为设备id,而不是主机id.
                    mHardwareLinkage.setS_hardwareRfAddress(exData.mS_rfAddress);
                    mHardwareLinkage.setS_hostId(exData.mS_hostId);
                    mHardwareLinkage.setS_commandCode(exData.mS_commandCode);
                    LogUtil.i("添加界面"+exData.mS_commandCode);
                    mHardwareLinkage.setS_commandDescribe(baseData.getS_txt());
                    // Choosing "close" clears the delay and hides its row; any other command shows
                    // the row again.
                    if (baseData.getS_txt().equals(getString(R.string.close))){
                        mHardwareLinkage.setmS_hardwareLinkageTiming("0");
                        mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);
                        mBinding.fAHLinkageYanshiTime.setS_secondaryTxt("0s");
                    }else {
                        mBinding.fAHLinkageYanshiTime.setVisibility(View.VISIBLE);
                    }
                    // The list is closed only after every field has been copied.
                    mDialog_operation.dismissDialog();
                }

            });
        }


    }


    /**
     * Clears the shared linkage and the key flag set by addOperation(), so later screens do not
     * pick them up in config().
     */
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(), so the shared state is already cleared when the base
        // class finishes.
        ApplicationUtils.getInstance().setB_isGetKey(false);
        ApplicationUtils.getInstance().setHardwareLinkage(null);/*避免影响其他*/
        super.onDestroy();
    }

    /**
     * 添加联动
     */
    private void bindLinkage() {
        // Sends action "115" with "bind" and the full linkage as form data. The same action code
        // is used for delete, so HttpReturnSucceed() closes the screen for either.
        FormBody.Builder formBody = DCommFactory.getInstance()
                .getDComm("115", "bind", mHardwareLinkage).getFormBody();
        sendHttp("https://www.smarthome-service.example/api/HardwareHandler.ashx", formBody.build());
        showLoading(getString(R.string.loading_submit));
    }

    /**
     * 填写联动名称
     *
     * @param linkageData 联动数据.
     */
    private void fillLinkageName(String linkageData) {
        // Asks for a name after a successful learning reply. An empty name shows a hint and keeps
        // the dialog open; otherwise the name and a code built from the learned data are stored.
        mDialog_linkageName.show(new ViewEven() {
            @Override
            public void okListener(View view, String s) {
                if (s.length() <= 0) {
                    showToast(getString(R.string.hint_fill_linkage_name_error));
                    return;
                }
                mBinding.fAHLinkageLinkageName.setS_secondaryTxt(s);
                mHardwareLinkage.setS_linkageName(s);
                // Replaces the two-character state at the start of the learned data with "01":
                // "04A1B2" becomes "01A1B2".
                String s_linkageCode = "01" + linkageData.substring(2, linkageData.length());
                mHardwareLinkage.setS_linkageCode(s_linkageCode);
                // The base listener runs only after the name and code have been stored.
                super.okListener(view, s);
            }
        });
    }

    /**
     * 处理联动学习结果返回
     *
     * @param s_moduleInfo
     */
    private void show(String s_moduleInfo) {
        // Parses a learning reply. Any exception while parsing or reading it is printed and the
        // reply is ignored.
        try {
            DHPara dHPara =
                    AnnotationUtils.traverseData(DHPara.getNullInstance(), s_moduleInfo);
            // Replies from other hosts are ignored, because learning runs on mS_hostId alone.
            if (!dHPara.getS_id().equals(mS_hostId)) {//如果不等于当前主机,提前返回
                return;
            }
            // The master data inside the reply holds the link data, and its first two characters
            // give the learning state.
            DHMasterData data = AnnotationUtils.traverseData(DHMasterData.getNullInstance(),
                    dHPara.getJO_masterData());
            String state = data.getS_linkData().substring(0, 2);
            //03学习中
            //04成功
            //05失败
            switch (state) {
                // Learning in progress: the failure notice is closed and the waiting hint is
                // shown.
                case "03":
                    mIDialog_filed.dismissDialog();
                    mIDialog_learnHint.show();
                    break;
                // Success: both dialogs close, the name prompt opens with the learned data, and
                // the linkage parameter "00" is sent to the host. State codes not handled here are
                // ignored.
                case "04":
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.dismissDialog();
                    fillLinkageName(data.getS_linkData());
                    /*发送提示音*/
                    mHardware.sendIRCommand(mContext, DHFactory.getParamLinkage(mS_hostId, "00"));
                    break;
                // Failure: the waiting hint is replaced by the failure notice.
                case "05":
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.show();
                    break;
            }
        } catch (Exception e) {
            // Parse errors are only logged, so a bad reply leaves the open dialogs as they are.
            ThrowableExtension.printStackTrace(e);
        }
    }


    /**
     * Every UDP message is treated as a possible learning reply; show() drops those from other
     * hosts.
     */
    @Override
    protected void UdpMessage(com.fenrotor.chuguansmart.util.comm.BaseData dms) {//返回udp消息
        // The message payload is taken to be a UDPReturnData; its module info goes to show().
        UDPReturnData udpReturnData = (UDPReturnData) dms.mObjectData;
        String s_moduleInfo = udpReturnData.getS_moduleInfo();
        show(s_moduleInfo);

    }


    /**
     * Successful TCP replies with action "202" go to show(); other successful actions are dropped
     * here and do not reach the base class.
     */
    @Override
    protected void TcpMessage(com.fenrotor.chuguansmart.util.comm.BaseData dms) {
        ServiceReturnData obj_tmp = (ServiceReturnData) dms.mObjectData;
        // Failed replies go to the base class for its default handling.
        if (obj_tmp.getResult()) {
            //主要指令处理.
            String s_action = obj_tmp.mS_action;
            switch (s_action) {
                case "202":
                    /*学习*/
                    show(obj_tmp.mS_returnData);
                    break;
            }

        } else {
            // Only the failure path calls the base handler.
            super.TcpMessage(dms);
        }

    }

    /**
     * A successful action "115", from either bind or delete, removes this fragment.
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // A failed result leaves the screen open; the base handler below still runs.
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "115":
                    removeFragment();
                    break;

            }
        }
        // The base handler runs for every reply, including after the fragment has been removed.
        super.HttpReturnSucceed(dhr);
    }

    /**
     * Layout that initView() binds to FragmentAddHardwareLinkageBinding.
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_add_hardware_linkage;
    }

    /**
     * Returns this fragment itself to the base class.
     */
    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }
}
