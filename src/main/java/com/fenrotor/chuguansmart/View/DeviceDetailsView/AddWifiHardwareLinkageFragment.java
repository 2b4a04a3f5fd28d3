/*
 * A form for creating or editing one linkage rule on a WiFi device. handleBundle prepares the
 * draft, either a fresh one or one passed in, and config fills the rows and builds every dialog.
 * onClick then lets the user pick a master host, an operation, a learned name and a start and end
 * time, all held in the shared mHardwareLinkage, mS_hostId and mS_hostId_address. A host must be
 * chosen before the operation or name rows respond. UDP and TCP replies from the host go through
 * show(), and a successful HTTP action "115", sent for both bind and delete, closes the fragment.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.chuguansmart.customview.dialog.DialogCView;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;
import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * One instance edits a single draft linkage, which is submitted to the server only after the user
 * confirms.
 */
public class AddWifiHardwareLinkageFragment extends BaseFragment {

    /**
     * The WiFi device the linkage belongs to; its nickname, operation list, admin flag and IR
     * command sender are all read from it.
     */
    private MHardware mHardware;
    /**
     * The draft that every dialog writes into. After handleBundle it is never null.
     */
    private DHardwareLinkage mHardwareLinkage;
    private boolean mB_modify = false;
    private FragmentAddHardwareLinkageBinding mBinding;
    private IDialog mDialog_linkageName, mIDialog_learnHint, mIDialog_filed;
    private IDialog mDialog_operation, mDialog_reconfirmDialog, mDialog_selectTime, mDialog_deleteReconfirmDialog, mDialog_host;
    /**
     * The host id and RF address from the host picker, or preloaded in config when an existing
     * linkage names a known master host. Both stay null until one of those happens.
     */
    private String mS_hostId;
    private String mS_hostId_address;

    /**
     * Create mode: no "linkageData" is stored, so handleBundle builds a default draft.
     */
    public static AddWifiHardwareLinkageFragment newInstance(MHardware data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        AddWifiHardwareLinkageFragment addHardwareLinkageFragment = new AddWifiHardwareLinkageFragment();
        addHardwareLinkageFragment.setArguments(bundle);
        return addHardwareLinkageFragment;
    }

    /**
     * Edit mode: mB_modify is kept in the arguments, and it only decides whether the delete
     * entry is shown.
     */
    public static AddWifiHardwareLinkageFragment newInstance(MHardware data, DHardwareLinkage dHardwareLinkage) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        bundle.putParcelable("linkageData", dHardwareLinkage);
        AddWifiHardwareLinkageFragment addHardwareLinkageFragment = new AddWifiHardwareLinkageFragment();
        bundle.putBoolean("modify", true);
        addHardwareLinkageFragment.setArguments(bundle);
        return addHardwareLinkageFragment;
    }

    /**
     * The placeholder text set here acts as the "not set yet" marker that the next-button check
     * compares against. The "00:00" defaults keep both times five characters long, which lets the
     * time picker preselect hour and minute.
     */
    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
        mHardwareLinkage = bundle.getParcelable("linkageData");
        mB_modify = bundle.getBoolean("modify", false);
        if (mHardwareLinkage == null) {
            mHardwareLinkage = new DHardwareLinkage();
            mHardwareLinkage.setS_linkageName(getString(R.string.txt_click_settings));
            mHardwareLinkage.setS_commandDescribe(getString(R.string.txt_click_settings));
            mHardwareLinkage.setS_startTime("00:00");
            mHardwareLinkage.setS_endTime("00:00");
            mHardwareLinkage.setmS_hardwareLinkageTiming("0");
        } else {
            // An edited linkage may arrive with no times, so missing ones get the same "00:00"
            // default as a new draft.
            if (StringUtils.isEmpty(mHardwareLinkage.getS_startTime())) {
                mHardwareLinkage.setS_startTime("00:00");
            }
            if (StringUtils.isEmpty(mHardwareLinkage.getS_endTime())) {
                mHardwareLinkage.setS_endTime("00:00");
            }
            if (mHardwareLinkage.getmS_hardwareLinkageTiming().equals("0")) {
                mHardwareLinkage.setmS_hardwareLinkageTiming("0");
            }
        }
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        // The host row is always shown and the delay-time row always hidden on this WiFi form.
        mBinding = DataBindingUtil.bind(parentView);
        mBinding.fAHLinkageLinkagehostid.setVisibility(View.VISIBLE);
        mBinding.fAHLinkageYanshiTime.setVisibility(View.GONE);
    }

    /**
     * Fills each row from the draft and builds every dialog ahead of time, so onClick and show()
     * only have to show or dismiss them.
     */
    @Override
    protected void config() {
        mTitleBuilder.setRightMenuGone(true);
        setTitleTxt(getString(R.string.txt_device_linkage));
        mBinding.fAHLinkageHardwareName.setS_secondaryTxt(mHardware.getS_nickname());
        mBinding.fAHLinkageHardwareOperation.setS_secondaryTxt(mHardwareLinkage.getS_commandDescribe());
        mBinding.fAHLinkageLinkageName.setS_secondaryTxt(mHardwareLinkage.getS_linkageName());
        mBinding.fAHLinkageStartTime.setS_secondaryTxt(mHardwareLinkage.getS_startTime());
        mBinding.fAHLinkageEndTime.setS_secondaryTxt(mHardwareLinkage.getS_endTime());
        if (mB_modify)
            mBinding.fAHLinkageDelete.setVisibility(View.VISIBLE);

        // Builds the operation choices from the device's own operation data; addOperation reads a
        // TimingEx back from each item.
        mDialog_operation = DialogFactory.getDialogRV(mContext, mHardware.getOperationData(mContext), null);
        mDialog_reconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_add_linkage));


        mDialog_deleteReconfirmDialog = getHoldingActivity().
                getReconfirmDialog(true, getString(R.string.txt_confirm_delete_hardware_linkage));

        mDialog_selectTime = DialogFactory.getTimeSelectDialog(mContext);

        mDialog_linkageName = getHoldingActivity()
                .getValueDialog(false, getString(R.string.hint_fill_linkage_name));
        // Learning-progress dialog. Its "no" button builds a server command with action "104" and
        // parameter "07" for the selected host and sends it through sendContentTcpAndUdp.
        mIDialog_learnHint = getHoldingActivity()
                .getReconfirmDialogNotOk(false, getString(R.string.hint_infrared_learn_loading), new ViewEven() {
                    @Override
                    public void noListener(View view) {
                        String s_content = DHFactory.getCommServer(
                                "104",
                                DHFactory.getParamLinkage(mS_hostId, "07"));
                        sendContentTcpAndUdp(mS_hostId, s_content);
                    }


                });
        mIDialog_filed = getHoldingActivity()
                .getReconfirmDialog(true,
                        getString(R.string.hint_learn_failed), new ViewEven() {
                            @Override
                            public void okListener(View view) {
                                mIDialog_filed.dismissDialog();
                            }
                        });
        // Builds the host list from the global hardware list, keeping only entries whose name
        // contains "master". Each item carries "id-rfAddress" as its object, which the host picker
        // later splits.
        List<RecyclerData> mAL_input = new ArrayList<>();
        for (int i = 0; i < ApplicationUtils.getInstance().mAL_allHardware.size(); i++) {
            if (ApplicationUtils.getInstance().mAL_allHardware.get(i).getS_name().contains("master")) {
                // Preselects the host when editing. The address comes from the linkage's own
                // hardware RF address, not from the matched hardware entry.
                if (mHardwareLinkage != null && !TextUtils.isEmpty(mHardwareLinkage.getS_hostId())) {
                    if (ApplicationUtils.getInstance().mAL_allHardware.get(i).getS_id().equals(mHardwareLinkage.getS_hostId())) {
                        mBinding.fAHLinkageLinkagehostid.setS_secondaryTxt(ApplicationUtils.getInstance().mAL_allHardware.get(i).getS_nickname());
                        mS_hostId = mHardwareLinkage.getS_hostId();
                        mS_hostId_address = mHardwareLinkage.getS_hardwareRfAddress();
                    }
                }
                mAL_input.add(new RecyclerData(
                        ApplicationUtils.getInstance().mAL_allHardware.get(i).getS_nickname(),
                        ApplicationUtils.getInstance().mAL_allHardware.get(i).getS_id() + "-" +
                                ApplicationUtils.getInstance().mAL_allHardware.get(i).getS_rFAddress()));
            }
        }
        mDialog_host = DialogFactory.getDialogRV(mContext, mAL_input, null);
    }

    @Override
    protected void setListener() {
        mBinding.setOnClick(this);
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    /**
     * All clickable rows are routed here through the data binding set in setListener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fAHLinkage_next:
                String s = getString(R.string.txt_click_settings);
                // An empty name returns silently. Only the placeholder values raise a toast. Start
                // and end times are not checked.
                if (TextUtils.isEmpty(mHardwareLinkage.getS_linkageName())) {
                    return;
                }
                if (mHardwareLinkage.getS_linkageName().equals(s)) {
                    showToast(getString(R.string.hint_not_selected_linkage_name));
                    return;
                }
                if (mHardwareLinkage.getS_commandDescribe().equals(s)) {
                    showToast(getString(R.string.hint_not_selected_command_describe));
                    return;
                }
                mDialog_reconfirmDialog.show(new ViewEven() {
                    @Override
                    public void okListener(View view) {
                        // Only admin users of the device may bind. Other users just get a toast
                        // and nothing is sent.
                        if (mHardware.mOField_isAdmin.get()) {
                            bindLinkage();
                        } else {
                            showToast(getString(R.string.hint_host_no_master_user));
                        }
                    }
                });
                break;
            case R.id.fAHLinkage_delete:
                mDialog_deleteReconfirmDialog.show(new ViewEven() {
                    @Override
                    public void okListener(View view) {
                        // Builds the delete request for the current draft with action "115". The
                        // success reply is handled in HttpReturnSucceed, which removes the
                        // fragment.
                        FormBody.Builder mFormBuilder = DCommFactory.getInstance().
                                getDComm("115", "deleteItem", mHardwareLinkage).getFormBody();
                        sendHttp("https://www.vendor.example/api/HardwareHandler.ashx",
                                mFormBuilder.build());
                        showLoading(getString(R.string.loading_submit));
                        mDialog_deleteReconfirmDialog.dismissDialog();
                    }
                });
                break;
            case R.id.fAHLinkage_hardwareOperation:
                // The operation needs the selected host id and address, so it is blocked until a
                // host is picked.
                if (TextUtils.isEmpty(mS_hostId)) {
                    ToastUtils.showShort(mContext, getString(R.string.plesechosehost));
                } else {
                    addOperation();
                }

                break;
            case R.id.fAHLinkage_linkagehostid:
                mDialog_host.show(new ViewEven() {
                    @Override
                    public void onItemClick(View v, BaseData baseData, int position) {
                        mBinding.fAHLinkageLinkagehostid.setS_secondaryTxt(baseData.getS_txt());
                        // The item object is "id-rfAddress", as built in config. For example,
                        // "12-AB01" gives host id "12" and address "AB01". If the split yields
                        // fewer than two parts, the label still changes but the ids stay as they
                        // were and the dialog stays open.
                        String object = (String) baseData.getObject();
                        if (AtyUtils.isStringNotEmpty(object)) {
                            String codes[] = object.split("-");
                            if (codes.length > 1) {
                                mS_hostId = codes[0];
                                mS_hostId_address = codes[1];
                                mDialog_host.dismissDialog();
                            }
                        }
                    }
                });
                break;
            case R.id.fAHLinkage_linkageName:
                // Starts name learning. The device's bound host is looked up in the local
                // database, and only if a row exists is command "02" sent for the selected host.
                // The host's replies then arrive in show().
                if (TextUtils.isEmpty(mS_hostId)) {
                    ToastUtils.showShort(mContext, getString(R.string.plesechosehost));
                } else {
                    DataBaseUtils mDataBaseUtils = DataBaseUtils.getInstance();
                    MHardware mHardware2 = MHardware.getNullInstance();
                    mHardware2.setS_id(mHardware.getS_bindHostId());
                    List<MHardware> mAL_data = mDataBaseUtils.loadModel(mHardware2, MHardware.class);
                    if (mAL_data.size() > 0) {
                        LogUtil.i(mAL_data.get(0).getS_type());
                        mHardware.sendIRCommand(mContext, DHFactory.getParamLinkage(mS_hostId, "02"));
                    }
                }
                break;
            case R.id.fAHLinkage_startTime:
                if (mHardwareLinkage != null) {
                    // Preselects the stored time when it has the five-character "HH:mm" shape. For
                    // example, "08:30" gives hour "08" from substring(0,2) and minute "30" from
                    // substring(3,5). Any other length opens the picker without a preset.
                    if (mHardwareLinkage.getS_startTime().length() == 5) {
                        String hour = mHardwareLinkage.getS_startTime().substring(0, 2);
                        String minute = mHardwareLinkage.getS_startTime().substring(3, 5);
                        ((DialogCView) mDialog_selectTime).show(hour, minute, new ViewEven() {
                            @Override
                            public void okListener(View view, String data) {
                                mBinding.fAHLinkageStartTime.setS_secondaryTxt(data);
                                // The picker's returned string is stored as is, and it is what
                                // bindLinkage later submits.
                                mHardwareLinkage.setS_startTime(data);
                            }
                        });

                    } else {
                        mDialog_selectTime.show(new ViewEven() {
                            @Override
                            public void okListener(View view, String data) {
                                mBinding.fAHLinkageStartTime.setS_secondaryTxt(data);
                                mHardwareLinkage.setS_startTime(data);
                            }
                        });
                    }
                }
                break;
            case R.id.fAHLinkage_endTime:
                if (mHardwareLinkage != null) {
                    // Same preselection as the start time, applied to the end time.
                    if (mHardwareLinkage.getS_endTime().length() == 5) {
                        String hour = mHardwareLinkage.getS_endTime().substring(0, 2);
                        String minute = mHardwareLinkage.getS_endTime().substring(3, 5);
                        ((DialogCView) mDialog_selectTime).show(hour, minute, new ViewEven() {
                            @Override
                            public void okListener(View view, String data) {
                                mBinding.fAHLinkageEndTime.setS_secondaryTxt(data);
                                mHardwareLinkage.setS_endTime(data);
                            }
                        });

                    } else {
                        mDialog_selectTime.show(new ViewEven() {
                            @Override
                            public void okListener(View view, String data) {
                                mBinding.fAHLinkageEndTime.setS_secondaryTxt(data);
                                mHardwareLinkage.setS_endTime(data);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Only devices where isIFDevice() is false get the operation dialog. For any other device,
     * tapping the row does nothing.
     */
    private void addOperation() {
        if (!mHardware.isIFDevice()) {
            mDialog_operation.show(new ViewEven() {
                @Override
                public void onItemClick(View v, BaseData baseData, int position) {
                    mBinding.fAHLinkageHardwareOperation.setS_secondaryTxt(baseData.getS_txt());
                    MHardware.TimingEx timingEx = (MHardware.TimingEx) baseData.getObject();
                    // Copies the chosen operation into the draft, together with the currently
                    // selected host id and address. The command code joins the operation's own
                    // host id and code with "-"; for example, host "5" and code "01" give "5-01".
                    mHardwareLinkage.setS_hardwareId(timingEx.mS_hardwareId);
                    mHardwareLinkage.setS_hardwareRfAddress(mS_hostId_address);
                    mHardwareLinkage.setS_hostId(mS_hostId);
                    mHardwareLinkage.setS_commandCode(timingEx.mS_hostId + "-" + timingEx.mS_commandCode);
                    LogUtil.i("code----------" + timingEx.mS_hostId + "-" + timingEx.mS_commandCode);
                    mHardwareLinkage.setS_commandDescribe(baseData.getS_txt());
                    mDialog_operation.dismissDialog();
                }
            });
        }
    }

    /**
     * Resets the global key-capture flag and global linkage in ApplicationUtils, then dismisses
     * every dialog that was built, before the base teardown runs.
     */
    @Override
    public void onDestroy() {
        ApplicationUtils.getInstance().setB_isGetKey(false);
        ApplicationUtils.getInstance().setHardwareLinkage(null);
        if (mDialog_linkageName != null) {
            mDialog_linkageName.dismissDialog();
        }
        if (mDialog_operation != null) {
            mDialog_operation.dismissDialog();
        }
        if (mDialog_reconfirmDialog != null) {
            mDialog_reconfirmDialog.dismissDialog();
        }
        if (mDialog_host != null) {
            mDialog_host.dismissDialog();
        }
        if (mDialog_deleteReconfirmDialog != null) {
            mDialog_deleteReconfirmDialog.dismissDialog();
        }
        if (mIDialog_learnHint != null) {
            mIDialog_learnHint.dismissDialog();
        }
        if (mIDialog_filed != null) {
            mIDialog_filed.dismissDialog();
        }
        if (mDialog_selectTime != null) {
            mDialog_selectTime.dismissDialog();
        }
        super.onDestroy();
    }

    /**
     * 绑定联动
     */
    private void bindLinkage() {//wifi模块联动添加

        // Sends the draft with action "115" and "bind", adding the WiFi device's RF address and
        // bound host id. The reply is handled in HttpReturnSucceed.
        FormBody.Builder mFormBuilder = DCommFactory.getInstance().
                getDComm("115", "bind", mHardwareLinkage).getFormBody();
        mFormBuilder.add("hardwareLinkageWifiRfAddress", mHardware.getS_rFAddress());
        mFormBuilder.add("hardwareLinkageWifiHostId", mHardware.getS_bindHostId());
        sendHttp("https://www.vendor.example/api/HardwareHandler.ashx",
                mFormBuilder.build());

        showLoading(getString(R.string.loading_submit));
    }

    /**
     * 填写联动名称
     */
    private void fillLinkageName(final String data) {

        mDialog_linkageName.show(new ViewEven() {
            @Override
            public void okListener(View view, String text) {
                // An empty name only shows a toast, so the dialog is not passed on to the base
                // listener.
                if (text.length() <= 0) {
                    showToast(getString(R.string.hint_fill_linkage_name_error));
                } else {
                    mBinding.fAHLinkageLinkageName.setS_secondaryTxt(text);
                    mHardwareLinkage.setS_linkageName(text);
                    // Keeps the learned data but replaces its first two characters with "01". For
                    // example, "04ABCD" becomes "01ABCD".
                    mHardwareLinkage.setS_linkageCode("01" + data.substring(2, data.length()));
                    super.okListener(view, text);
                }
            }
        });
    }

    /**
     * Handles a learning reply from the host. The message is parsed into DHPara and then into its
     * master data, and the first two characters of the link data choose the dialog state: "03"
     * learning, "04" learned, "05" failed. Any other prefix is ignored.
     */
    private void show(String moduleInfo) {
        try {

            DHPara para = AnnotationUtils.traverseData(DHPara.getNullInstance(), moduleInfo);
            // Replies from other hosts are dropped. So is every reply while no host is selected,
            // because a null mS_hostId never equals the parsed id.
            if (!para.getS_id().equals(mS_hostId)) {
                return;
            }
            DHMasterData data = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), para.getJO_masterData());

            switch (data.getS_linkData().substring(0, 2)) {
                case "03":
                    mIDialog_filed.dismissDialog();
                    mIDialog_learnHint.show();
                    break;
                case "04":
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.dismissDialog();
                    // On success, the name is asked for and command "00" is sent to the selected
                    // host.
                    fillLinkageName(data.getS_linkData());
                    mHardware.sendIRCommand(mContext, DHFactory.getParamLinkage(mS_hostId, "00"));
                    break;
                case "05":
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.show();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void UdpMessage(com.fenrotor.chuguansmart.util.comm.BaseData baseData) {
        // Every UDP message is treated as host module info and passed to show().
        UDPReturnData ds = (UDPReturnData) baseData.mObjectData;
        show(ds.getS_moduleInfo());
    }

    @Override
    protected void TcpMessage(com.fenrotor.chuguansmart.util.comm.BaseData baseData) {
        ServiceReturnData baseData1 = (ServiceReturnData) baseData.mObjectData;
        // Of the successful TCP results, only action "202" reaches show(); other successful
        // actions are dropped here. Failed results go to the base handler.
        if (baseData1.getResult()) {
            switch (baseData1.mS_action) {
                case "202":
                    show(baseData1.mS_returnData);
                    break;
            }
        } else {
            super.TcpMessage(baseData);
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Both bind and delete use action "115", so either one succeeding closes this form. The
        // base handler still runs for every reply.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "115":
                    removeFragment();
                    break;
            }
        }
        super.HttpReturnSucceed(dHttpReturn);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_hardware_linkage;
    }
}
