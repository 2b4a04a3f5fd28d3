/*
 * Shows one host or extension device and lets the user rename it, change its room, share it with
 * another account, open its linkage and timing pages, switch all of it on or off, and delete it.
 * The factory puts the device under "data" and a count under "bindHostCount", and handleBundle
 * reads them back into fields. config and setListener read mHardware and mDetailsBinding, so
 * handleBundle and initView must have run before them. Each edit builds a sparse MHardware that
 * holds the id, the RF address and the changed field, turns it into a form body and posts it.
 * HttpReturnSucceed applies the server result, while the local, UDP and TCP handlers close the
 * loading indicator that each action opens.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Vibrator;
import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.dialog.DialogCView;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ActivityUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.MyfragmentDetailsBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * <HostDetailsFragment>
 * <p>
 * Details page of a host device: rename, room, share, linkage, timing, all on / all off and delete.
 * <p>
 * 主机详情页：改名、房间、分享、联动、定时、全开全关、删除
 */
public class HostDetailsFragment extends BaseFragment {

    /**
     * Assigned in initView and null until then; config, setListener and the "109" branch of
     * HttpReturnSucceed use it without a check.
     */
    private MyfragmentDetailsBinding mDetailsBinding;
    /**
     * The device this page edits, taken from the "data" argument. Every action reads its id and RF
     * address, and a successful "109" reply merges the new values into it through modifyInfo.
     */
    private MHardware mHardware;
    /**
     * Read from "bindHostCount" and set to 0 when the key is absent, as it is for bundles from the
     * single-argument factory.
     */
    private int mI_bindHostCount;
    /**
     * The account-entry dialog is built once in config, and share shows it again on every tap with
     * a new listener.
     */
    private DialogCView mDialog_shape;
    /**
     * A two-entry list dialog built in config from RecyclerData items, with a null listener.
     */
    private IDialog mDialog_selected;

    /**
     * Builds a DetailsFragment, not this class, and its bundle carries only the "data" key.
     */
    public static <Model extends Parcelable> DetailsFragment newInstance(Model model) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the model and the count under the same two keys that handleBundle reads, so the keys
     * must stay in step across both methods.
     */
    public static <Model extends Parcelable> HostDetailsFragment newInstance(Model model,int bindHostCount) {
        HostDetailsFragment fragment = new HostDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", model);
        bundle.putInt("bindHostCount",bindHostCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // getParcelable gives null when "data" is missing, and the rest of the class uses
        // mHardware without a null check, so every bundle must carry it.
        this.mHardware = bundle.getParcelable("data");
        this.mI_bindHostCount=bundle.getInt("bindHostCount",0);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binds to the view already inflated from the layout that getLayout returns, so the
        // binding type must match myfragment_details.
        mDetailsBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected int getLayout() {
        return R.layout.myfragment_details;
    }

    @Override
    protected void config() {
        // The title builder can be null at this point and is only used when present.
        if (mTitleBuilder != null) {
            mTitleBuilder.setRightMenuGone(true);
        }
        mDetailsBinding.setData(mHardware);
        // The nickname and room rows get their secondary text set directly, besides setData;
        // HttpReturnSucceed later refreshes the same two rows.
        mDetailsBinding.fDetailsNickname.setS_secondaryTxt(mHardware.getS_nickname());
        mDetailsBinding.fDetailsRoom.setS_secondaryTxt(mHardware.getS_room());
        // Built with the generic title and the share-account prompt; share is its only caller
        // here.
        mDialog_shape =  (DialogCView) DialogFactory.getValueDialog(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt_share_userAccount), true, null);

        ArrayList<RecyclerData> beans = new ArrayList<>();
        beans.add(new RecyclerData("推荐"));
        beans.add(new RecyclerData("自定义"));
        mDialog_selected = DialogFactory.getDialogRV(mContext, beans, null);

        // The type text picks the buttons: "分机" hides all-on and all-off, and "主机" shows them.
        // Because the extension test runs first, a type that holds both words is treated as an
        // extension. A type with neither word keeps the layout's own visibility.
        if(mHardware.getS_type().contains("分机")){
            mDetailsBinding.fDetailsAllOn.setVisibility(View.GONE);
            mDetailsBinding.fDetailsAllOff.setVisibility(View.GONE);
        } else if (mHardware.getS_type().contains("主机")){
            mDetailsBinding.fDetailsAllOn.setVisibility(View.VISIBLE);
            mDetailsBinding.fDetailsAllOff.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void setListener() {
        // Registers this fragment as the click target inside the binding, so layout clicks arrive
        // in onClick.
        mDetailsBinding.setOnClick(this);
        mDetailsBinding.fDetailsNickname.setS_secondaryTxt(mHardware.getS_nickname());
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // tuijian and tuijianroom lead to the same recommended mode 0 as the nickname and room
        // rows.
        switch (v.getId()) {
            case R.id.fDetails_share://分享
                share();
                break;
            case R.id.fDetails_room://房间
                modifyRoom(0);
                break;
            case R.id.fDetails_nickname://名字
                rename(0);
                break;
            case R.id.tuijian://名字
                rename(0);
                break;
            case R.id.tuijianroom://房间
                modifyRoom(0);
                break;
            case R.id.fDetails_linkage://联动
                // Linkage and timing open child fragments built from the same mHardware instance.
                addFragment(HardwareLinkageFragment.newInstance(mHardware));
                break;
            case R.id.fDetails_timing://定时
                addFragment(HardwareTimingFragment.newInstance(mHardware));
                break;
            case R.id.fDetails_allOn://全开
                // All-on and all-off differ only in the code passed to sendCommand.
                sendCommand("0100");
                break;
            case R.id.fDetails_allOff://全关
                sendCommand("0200");
                break;
            case R.id.fDetails_delete://删除
                // Deletion is blocked while any device in the global list names this one as its
                // bound host. Entries with an empty bind host id are skipped before equals is
                // called on them. If one or more are found, a toast is shown; otherwise a confirm
                // dialog opens.
                ArrayList<MHardware> list = new ArrayList<>();
                for (MHardware hardware : ApplicationUtils.getInstance().mAL_allHardware) {
                    if (StringUtils.isEmpty(hardware.getS_bindHostId())) {
                        continue;
                    }
                    if (hardware.getS_bindHostId().equals(mHardware.getS_id())) {
                        list.add(hardware);
                    }
                }

                if(list.size()>0){
                    showToast(getString(R.string.hint_host_exist_part));
                }else {
                    deleteModule();
                }
                break;
            case R.id.fDetails_more_list:
                // Closes this page and sets the shared postion to 99999, then falls through to
                // default, which only breaks.
                removeFragment();
                ApplicationUtils.getInstance().postion = 99999;
            default:
                break;
        }
    }

    /**
     * hint expire
     * 提示过期
     */
    private boolean isExpireHint() {
        // share, rename and modifyRoom call this first and stop when it returns true, so an
        // expired module gets only a toast.
        if (mHardware.mOField_expire.get()) {
            showToast(getString(R.string.hint_module_expired));
            return true;
        }
        return false;
    }

    /**
     * send command
     * 发送命令
     */
    private void sendCommand(String code) {
        // The frame is "01", then the code, then the RF address. For example, code "0100" with
        // address "XYZ" gives "010100XYZ".
        String sendStr = "01" + code + mHardware.getS_rFAddress();
        // A 50 ms vibration gives feedback, and it is skipped when the system returns no vibrator
        // service.
        Vibrator vibrator = (Vibrator) mContext.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(50);
        }
        // The loading indicator appears only when the send is accepted, and one of the message
        // handlers below closes it.
        if (mHardware.sendCommand(mContext, sendStr)) {
            showLoading("");
        }
    }

    /**
     * share
     * 分享 用户账户分享
     */

    private void share() {
        // Checks run in order: expiry, then admin rights, then the user count. The dialog opens
        // only when all of them pass.
        if (isExpireHint()) {
            return;
        }

        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user));
        } else if(mHardware.isUserCount()){
            showToast(getString(R.string.hint_no_user_count));
        }else {
            mDialog_shape.show(new ViewEven() {
                @Override
                public void okListener(View dialogView, String str) {
                    // A 21-character account is rejected and a 20-character one is accepted. An
                    // account equal to the one saved under "TYPE_ACCOUNT" is also rejected, and an
                    // empty string passes both checks.
                    if (str.length() > 20) {
                        showToast(getString(R.string.hint_edit_length_no));
                        return;
                    }
                    if (str.equals(SPUtils.getSpecialValue(mContext,
                            "TYPE_ACCOUNT"))) {
                        showToast(getString(R.string.hint_no_share_oneself));
                        return;
                    }
                    // Only the id and RF address are copied. This is sent with action "110", "one"
                    // and the entered account, and the account is added again as the
                    // "shareAccount" form field.
                    MHardware hardware = MHardware.getNullInstance();
                    hardware.setS_id(mHardware.getS_id());
                    hardware.setS_rFAddress(mHardware.getS_rFAddress());

                    String action = "110";
                    IDComm dCommOfShare = DCommFactory.getInstance()
                            .getDCommOfNotification(action, "one"
                                    , str, hardware);
                    FormBody.Builder formBody = dCommOfShare.getFormBody(dCommOfShare);
                    formBody.add("shareAccount", str);
                    sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                    // The loading indicator is shown after the request has been handed to
                    // sendHttp.
                    showLoading(getString(R.string.loading_share));
                }
            });
        }
    }

    /**
     * rename  mode:
     * 0：recommend    1:custom
     * rename  mode:
     * 0：recommend    1:自定义
     *
     * @param mode
     */
    private void rename(int mode) {
        // Uses the same expiry and admin guards as share, but without the user-count check.
        if (isExpireHint()) {
            return;
        }
        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user_modify));
        } else {
            switch (mode) {
                case 0: {
                    // getTypeNameHint returns a string-array resource id, and 0 means this type
                    // has no suggested names, so a toast is shown and nothing else happens.
                    int typeNameHint = mHardware.getTypeNameHint();
                    if (typeNameHint == 0) {
                        showToast("暂无推荐，更多功能正在开发中，敬请期待");
                        return;
                    }
                    final String[] stringArray = mContext.getResources().getStringArray(typeNameHint);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // The first list entry is not used as a name: it switches to custom entry
                    // through rename(1). Any other entry becomes the nickname once the user
                    // confirms.
                    builder.setItems(stringArray, (dialogInterface, position) -> {
                        if (position == 0) {
                            rename(1);
                        } else {
                            final String roomStr = stringArray[position];
                            dialogSelect(getString(R.string.hint_modify_confirm),
                                    roomStr, new DialogUtils.ICallBackOfDialogUtils() {
                                        @Override
                                        public void ok() {
                                            // The sparse copy carries the id, the chosen nickname
                                            // and the RF address, and it is sent as action "109"
                                            // with "true". The reply comes back through the "109"
                                            // branch of HttpReturnSucceed.
                                            MHardware hardware = MHardware.getNullInstance();
                                            hardware.setS_id(mHardware.getS_id());
                                            hardware.setS_nickname(roomStr);
                                            hardware.setS_rFAddress(mHardware.getS_rFAddress());
                                            IDComm dCommOfUpData = DCommFactory.getInstance().getDCommOfNotification("109"
                                                    , String.valueOf(true), hardware);

                                            FormBody.Builder formBody = dCommOfUpData.getFormBody(dCommOfUpData);
                                            sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                                            showLoading(getString(R.string.loading_modify_name));
                                        }
                                    });

                        }
                    });
                    builder.show();
                }
                break;
                case 1:
                    // In free-text mode the current name is rejected before the empty check. If
                    // the name is "Hall", entering "Hall" gives the same-name toast and entering
                    // nothing gives the name-error toast. There is no length limit, unlike share.
                    dialogValue(getString(R.string.dialog_title_normal),
                            getString(R.string.beatvoice),
                            str -> {
                                if (str.equals(mHardware.getS_nickname())) {
                                    showToast(getString(R.string.hint_no_same_name));
                                    return;
                                }

                                if (str.isEmpty()) {
                                    showToast(getString(R.string.hint_name_error));
                                    return;
                                }

                                MHardware hardware = MHardware.getNullInstance();
                                hardware.setS_id(mHardware.getS_id());
                                hardware.setS_nickname(str);
                                hardware.setS_rFAddress(mHardware.getS_rFAddress());
                                IDComm dCommOfUpData = DCommFactory.getInstance().getDCommOfNotification("109"
                                        , String.valueOf(true), hardware);

                                FormBody.Builder formBody = dCommOfUpData.getFormBody(dCommOfUpData);
                                sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                                showLoading(getString(R.string.loading_modify_name));
                            });
                    break;
            }
        }
    }

    /**
     * modify Room  mode:
     * 0：recommend    1:custom
     * modify Room  mode:
     * 0：recommend    1:自定义
     *
     * @param mode
     */
    public void modifyRoom(int mode) {
        // Mirrors rename, with the room in place of the nickname and the same admin-only rule.
        if (isExpireHint()) {
            return;
        }
        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user_modify));
        } else {
            switch (mode) {
                case 0: {
                    // Suggestions come from HardwareRoom for every device type. As in rename,
                    // position 0 switches to free-text entry instead of naming a room.
                    final String[] stringArray = HardwareRoom.getAllRoomStrs();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setItems(stringArray, (dialogInterface, position) -> {
                        if (position == 0) {
                            modifyRoom(1);
                        } else {
                            final String roomStr = stringArray[position];
                            dialogSelect(getString(R.string.hint_modify_confirm),
                                    roomStr, new DialogUtils.ICallBackOfDialogUtils() {
                                        @Override
                                        public void ok() {
                                            // Uses the same "109" request as a rename, but the
                                            // copy carries the room field instead of the nickname.
                                            MHardware hardware = MHardware.getNullInstance();
                                            hardware.setS_id(mHardware.getS_id());
                                            hardware.setS_room(roomStr);
                                            hardware.setS_rFAddress(mHardware.getS_rFAddress());
                                            IDComm dCommOfUpData = DCommFactory.getInstance().getDCommOfNotification("109"
                                                    , String.valueOf(true), hardware);

                                            FormBody.Builder formBody = dCommOfUpData.getFormBody(dCommOfUpData);
                                            sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                                            showLoading(getString(R.string.loading_modify_name));
                                        }
                                    });
                        }
                    });
                    builder.show();
                }
                break;
                case 1:
                    // For rooms only empty input is rejected, so the current room can be sent
                    // again; rename refuses its current name.
                    dialogValue(getString(R.string.dialog_title_normal),
                            getString(R.string.beatvoice),
                            str -> {
                                if (str.isEmpty()) {
                                    showToast(getString(R.string.hint_name_error));
                                    return;
                                }

                                MHardware hardware = MHardware.getNullInstance();
                                hardware.setS_id(mHardware.getS_id());
                                hardware.setS_room(str);
                                hardware.setS_rFAddress(mHardware.getS_rFAddress());
                                IDComm dCommOfUpData = DCommFactory.getInstance().getDCommOfNotification("109"
                                        , String.valueOf(true), hardware);

                                FormBody.Builder formBody = dCommOfUpData.getFormBody(dCommOfUpData);
                                sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                                showLoading(getString(R.string.loading_modify_name));
                            });
                    break;
            }
        }
    }

    /**
     * delete module
     * 删除模块
     */
    private void deleteModule() {
        // Asks for confirmation first. The request is then built with getDComm from the full
        // mHardware under action "108", not from a sparse copy.
        dialogSelect(getString(R.string.dialog_title_normal)
                , getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        String action = "108";
                        IDComm dCommOfDelete = DCommFactory.getInstance().getDComm(action, mHardware);
                        FormBody.Builder formBody = dCommOfDelete.getFormBody(dCommOfDelete);
                        sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                        showLoading(getString(R.string.loading_delete));
                    }
                });
    }

    /**
     * local message
     * 命令 104：连接超时
     *
     * @param baseData
     */
    @Override
    public void LocalMessage(BaseData baseData) {
        // The cast expects a LocalReturnData payload. Code "104" closes loading and shows the
        // connect-timeout toast, and the base handler runs afterwards for every code.
        LocalReturnData returnData = (LocalReturnData) baseData.mObjectData;
        switch (returnData.getS_commandCode()) {
            case "104":
                closeLoading();
                showToast(getString(R.string.toast_connectTimeOut));
                break;
            default:
                break;
        }
        super.LocalMessage(baseData);
    }

    /**
     * udp message
     * 只处理本自己的设备的
     *
     * @param baseData Response mS_action s_moduleInfo
     *                 回应 mS_action s_moduleInfo
     */
    @Override
    protected void UdpMessage(BaseData baseData) {
        // The module info is parsed into a DHPara. Replies for other ids are ignored, and a
        // matching reply only closes the loading indicator.
        UDPReturnData mObjectData = (UDPReturnData) baseData.mObjectData;
        DHPara conversion = AnnotationUtils.traverseData(DHPara.getNullInstance(), mObjectData.getS_moduleInfo());
        if (!conversion.getS_id().equals(mHardware.getS_id())) {
            return;
        }
        closeLoading();
    }

    /**
     * tcp message
     * 只处理本设备或其绑定主机的推送
     *
     * @param baseData
     */

    @Override
    public void TcpMessage(BaseData baseData) {
        // A message is handled when the returned id equals this device's id or its bound host id.
        // A failed "104" also shows a toast, and every handled message, whether it succeeded or
        // failed, closes both loading and the overtime timer.
        ServiceReturnData returnData = (ServiceReturnData) baseData.mObjectData;
        MHardware hardware = MHardware.getConversionOfNull(returnData.mS_returnData);
        if (!mHardware.getS_id().equals(hardware.getS_id()) && !mHardware.getS_bindHostId().equals(hardware.getS_id())) {
            return;
        }
        if (!returnData.getResult()) { //false
            switch (returnData.mS_action) {
                case "104":
                    showToast(baseData);
                    break;
            }
        }


        closeLoading();
        closeOvertime();
    }

    /**
     * http return
     * 108：删除   109：修改名字或房间
     *
     * @param httpReturn
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn httpReturn) {
        // Only successful replies are handled here; failed ones go to the base class.
        if (httpReturn.isB_result()) { //true
            MHardware conversion = MHardware.getConversionOfNull(httpReturn.getS_data());
            switch (httpReturn.getS_action()) {
                case "108":
                    // For a delete, the device's infrared data is removed first, then the database
                    // row matching the returned record is deleted. If that succeeds, all
                    // activities are cleared and MainActivity starts; if not, a failure toast is
                    // shown.
                    mHardware.deleteInfraredEx();
                    //delete
                    if (mDataBaseUtils.deleteModel(conversion, MHardware.class)) {
                        showToast(getString(R.string.delete_ok));
                        ActivityUtils.removeAll();
                        startActivity(MainActivity.class);
                    } else {
                        showToast(getString(R.string.delete_no));
                    }

                    break;

                case "109":
                    //modifyNickName or modifyRoom
                    mHardware.modifyInfo(conversion);
                    mDetailsBinding.fDetailsRoom.setS_secondaryTxt(conversion.getS_room());
                    mDetailsBinding.fDetailsNickname.setS_secondaryTxt(conversion.getS_nickname());
                    mTitleBuilder.setTitleText(conversion.getS_nickname());
                    break;
                default:

                    break;
            }
        } else {
            super.HttpReturnSucceed(httpReturn);

        }
    }

}
