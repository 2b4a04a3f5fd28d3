/*
 * Shows the details of one hardware module taken from the fragment arguments and turns taps into
 * device commands, server requests and dialogs. handleBundle stores the module and its
 * bound-device count. initView binds the layout, config fills it, picks the extension or host
 * panel by type text and builds the dialogs, and setListener routes clicks to onClick. Each
 * onResume starts Async_load, which refreshes the shared hardware list and recounts the modules
 * bound to this one; that count decides whether delete is allowed. Rename, room change, share and
 * delete post form bodies over HTTP, HttpReturnSucceed applies the replies by action code, and the
 * UDP, TCP and local message handlers mostly close the loading indicator.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Vibrator;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.fenrotor.chuguansmart.util.task.AsyncUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.deviceOrModule.AddSelectTypeActivity;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.CopeymyfragmentDetailsBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * 模块详情
 */
public class CopeyHostDetailsFragment extends BaseFragment {
    /**
     * Created in initView; config, setListener and the later callbacks all dereference it, so it
     * must be bound first.
     */
    private CopeymyfragmentDetailsBinding mDetailsBinding;
    /**
     * The module on show, read from the "data" argument and updated in place by modifyInfo when a
     * "109" reply arrives.
     */
    private MHardware mHardware;
    /**
     * Text-entry dialog built once in config and reused by every share() call.
     */
    private DialogCView mDialog_shape;
    private IDialog mDialog_selected;
    /**
     * Number of modules whose bind-host id equals this module's id. It starts from the
     * "bindHostCount" argument and is replaced each time Async_load finishes.
     */
    private int mI_bindHostCount;

    /**
     * Builds a DetailsFragment that carries the model under "data" only, with no bound-device
     * count.
     */
    public static <Model extends Parcelable> DetailsFragment newInstance(Model model) {
        DetailsFragment detailsFragment = new DetailsFragment();
        Bundle bundle = new Bundle();

        bundle.putParcelable("data", model);
        detailsFragment.setArguments(bundle);

        return detailsFragment;
    }

    /**
     * Stores the model under "data" and the count under "bindHostCount", the same keys
     * handleBundle reads, so the two must change together.
     */
    public static <Model extends Parcelable> CopeyHostDetailsFragment newInstance(Model model, int bindHostCount) {
        CopeyHostDetailsFragment detailsFragment = new CopeyHostDetailsFragment();
        Bundle bundle = new Bundle();

        bundle.putParcelable("data", model);
        bundle.putInt("bindHostCount", bindHostCount);
        detailsFragment.setArguments(bundle);

        return detailsFragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
        // Defaults to 0 when the key is absent, which lets delete through until Async_load
        // supplies a real count.
        mI_bindHostCount = bundle.getInt("bindHostCount", 0);
    }

    @Override
    protected int getLayout() {
        return R.layout.copeymyfragment_details;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    /**
     * Looked up by id rather than through the binding; config toggles the two panels and sets the
     * picture.
     */
    private ImageView iv_pic;
    private LinearLayout ll_ir,ll_host;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mDetailsBinding = DataBindingUtil.bind(view);
        ll_ir=view.findViewById(R.id.ll_ir);
        ll_host=view.findViewById(R.id.ll_host);
        iv_pic=view.findViewById(R.id.iv_pic);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setRightMenuGone(false);
        }
        // setData feeds the layout's binding expressions, while the nickname and room rows take
        // their secondary text through explicit setters.
        mDetailsBinding.setData(mHardware);
        mDetailsBinding.fDetailsNickname.setS_secondaryTxt(mHardware.getS_nickname());
        mDetailsBinding.fDetailsRoom.setS_secondaryTxt(mHardware.getS_room());

        // Built here once and reused, so share() only calls show with a fresh listener.
        mDialog_shape = (DialogCView) DialogFactory.getValueDialog(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt_share_userAccount), true, null);

        ArrayList<RecyclerData> list = new ArrayList<RecyclerData>();
        list.add(new RecyclerData("推荐"));
        list.add(new RecyclerData("自定义"));
        mDialog_selected = DialogFactory.getDialogRV(mContext, list, null);

        // Chosen by substring of the type text. A type containing "分机" takes the first branch even
        // if it also contains "主机"; if it contains neither, both panels keep their layout
        // visibility and the picture is left as it is.
        if(mHardware.getS_type().contains("分机")){
            ll_ir.setVisibility(View.VISIBLE);
            ll_host.setVisibility(View.GONE);
            iv_pic.setImageResource(R.drawable.ir_pic);
        }else if (mHardware.getS_type().contains("主机")){
            ll_host.setVisibility(View.VISIBLE);
            ll_ir.setVisibility(View.GONE);
            iv_pic.setImageResource(R.mipmap.hostpic);
        }


}



    /**
     * Rebuilt by Async_load: the first entry is this module, followed by each bound module, so
     * size minus one is the bound count. For example, this module plus two bound ones gives size 3
     * and a count of 2.
     */
    private ArrayList<MHardware> mAL_hardware = new ArrayList<MHardware>();

    @Override
    protected void setListener() {
        // The fragment itself handles every click the layout wires through the binding.
        mDetailsBinding.setOnClick(this);
        mDetailsBinding.fDetailsNickname.setS_secondaryTxt(mHardware.getS_nickname());
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so the count is fresh again after returning from any activity
        // started from this screen.
        new Async_load(this).execute();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_shap:
                // Hands AddSelectTypeActivity this module's id, the type value 2 and the module
                // itself.
                Intent intent = new Intent(mContext, AddSelectTypeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("hardwareId", mHardware.getS_id());
                bundle.putInt("type", 2);
                bundle.putParcelable("mHardware", mHardware);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.fDetails_allOff:
            case R.id.fDetails_allOffs:
                // Both off buttons send key "0200" and both on buttons send "0100"; sendCommand
                // adds the prefix and the RF address.
                sendCommand("0200");
                break;
            case R.id.fDetails_allOn:
            case R.id.fDetails_allOns:
                sendCommand("0100");
                break;
            case R.id.fDetails_delete:
                // Delete is refused while the latest loaded count of bound devices is above zero.
                if (mI_bindHostCount <= 0) {
                    deleteModule();
                } else {
                    showToast(getString(R.string.hint_host_exist_part));
                }
                break;
            case R.id.fDetails_linkage:
                addFragment(HardwareLinkageFragment.newInstance(mHardware));
                break;
            case R.id.fDetails_more_list:
            case R.id.fDetails_more_lists:
            case R.id.ll_ir:
                // Closes this fragment and stores 99999 in the static ApplicationUtils.postion.
                removeFragment();
                ApplicationUtils.getInstance();
                ApplicationUtils.postion=99999;
                break;
            case R.id.fDetails_nickname:
                // Argument 1 asks for free text, while the tuijian buttons below pass 0 to pick
                // from a preset list.
                rename(1);
                break;
            case R.id.fDetails_room:
                modifyRoom(1);
                break;
            case R.id.fDetails_share:
                share();
                break;
            case R.id.fDetails_timing:
                addFragment(HardwareTimingFragment.newInstance(mHardware));
                break;
            case R.id.tuijian:
                rename(0);
                break;
            case R.id.tuijianroom:
                modifyRoom(0);
                break;
            case R.id.shaplist:
           Bundle bundle1=new Bundle();
                // The grade screen gets the module under "data" and is started through mContext
                // rather than through the fragment.
                Intent intent1=new Intent(mContext, HardwareGradeActivity.class);
              bundle1.putParcelable("data",mHardware);
                intent1.putExtras(bundle1);
                mContext.startActivity(intent1);
                break;
        }
    }

    /**
     * 判断当前模块是否已过期
     */
    private boolean isExpireHint() {
        // Shows the expired toast and returns true so that share, rename and modifyRoom stop
        // before doing anything else.
        if (mHardware.mOField_expire.get()) {
            showToast(getString(R.string.hint_module_expired));
            return true;
        }

        return false;
    }

    private void sendCommand(String s_key) {
        // The command is "01", then the key, then the module's RF address; for example, key "0200"
        // gives "010200" followed by that address.
        String s_command = "01" + s_key + mHardware.getS_rFAddress();

        // Gives a 50 ms vibration as tap feedback, skipped when the service is unavailable.
        Vibrator vibrator = (Vibrator) mContext.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(50);
        }

        // Loading appears only if the module reports that the command was sent; UdpMessage or
        // TcpMessage for this module close it later.
        if (mHardware.sendCommand(mContext, s_command)) {
            showLoading("");
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class Async_load extends AsyncUtils<Void, Void, Void> {
        Async_load(CopeyHostDetailsFragment fragment) {
            super(fragment);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread: it refreshes the global hardware list, then rebuilds
            // mAL_hardware from it.
            ApplicationUtils.getInstance().updateAll();

            if (mAL_hardware != null) {
                mAL_hardware.clear();
                mAL_hardware.add(mHardware);

                // When no hardware remains, the fragment is removed and the list holds only this
                // module.
                if (ApplicationUtils.getInstance().mAL_allHardware.size() == 0) {
                    removeFragment();
                } else {
                    for (MHardware hardware : ApplicationUtils.getInstance().mAL_allHardware) {
                        // Modules with an empty bind-host id are skipped before comparing it with
                        // this module's id.
                        if (!StringUtils.isEmpty(hardware.getS_bindHostId())) {
                            if (hardware.getS_bindHostId().equals(mHardware.getS_id())) {
                                mAL_hardware.add(hardware);
                            }
                        }
                    }
                }
            }

            return null;
        }

        @Override
        public void onTaskEnd(Void result) {
            // The label and the delete gate both take size minus one, which excludes this module
            // itself.
            mDetailsBinding.tvNumber.setText("" + (mAL_hardware.size() - 1));
            mI_bindHostCount = mAL_hardware.size() - 1;
            if (mAL_hardware.size() == 0) {
                removeFragment();
            }

            super.onTaskEnd(result);
        }
    }

    /**
     * 分享
     */
    private void share() {
        if (isExpireHint()) {
            return;
        }

        // Sharing requires admin rights and a free user slot; isUserCount returning true blocks
        // it.
        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user));
            return;
        }

        if (mHardware.isUserCount()) {
            showToast(getString(R.string.hint_no_user_count));
            return;
        }

        mDialog_shape.show(new ViewEven() {
            @Override
            public void okListener(View view, String s_value) {
                // Accounts longer than 20 characters are rejected, as is the account stored under
                // "TYPE_ACCOUNT", which would be sharing with yourself.
                if (s_value.length() > 20) {
                    showToast(getString(R.string.hint_edit_length_no));
                } else {
                    if (s_value.equals(SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT"))) {
                        showToast(getString(R.string.hint_no_share_oneself));
                    } else {
                        // The request uses a blank module carrying only the id and RF address,
                        // built under notification code "110" with "one" and the account, and the
                        // account is also added to the form as "shareAccount".
                        MHardware hardware = MHardware.getNullInstance();
                        hardware.setS_id(mHardware.getS_id());
                        hardware.setS_rFAddress(mHardware.getS_rFAddress());
                        IDComm dComm = DCommFactory.getInstance().getDCommOfNotification("110", "one", s_value, hardware);
                        FormBody.Builder formBody = dComm.getFormBody(dComm);

                        formBody.add("shareAccount", s_value);

                        sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                        showLoading(getString(R.string.loading_share));
                    }
                }
            }
        });
    }

    /**
     * 重命名
     */
    private void rename(int i_case) {
        // rename and modifyRoom run the same expiry and admin checks, then branch on i_case.
        if (isExpireHint()) {
            return;
        }

        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user_modify));
            return;
        }

        switch (i_case) {
            case 0:
                // A resource id of a string array of suggested names, or 0 when this module type
                // has none, in which case a toast is shown and nothing more.
                final int type_nameHint = mHardware.getTypeNameHint();
                if (type_nameHint == 0) {
                    showToast("暂无推荐，更多功能正在开发中，敬请期待");
                    return;
                }
                final String items[] = mContext.getResources().getStringArray(type_nameHint);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                //    指定下拉列表的显示数据
                //    设置一个下拉的列表选择项
                builder.setItems(items, (dialog, which) -> {
                    String roomName=items[which];
                    dialogSelect(getString(R.string.hint_modify_confirm), items[which], new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            MHardware hardware = MHardware.getNullInstance();
                            hardware.setS_id(mHardware.getS_id());
                            hardware.setS_nickname(roomName);
                            hardware.setS_rFAddress(mHardware.getS_rFAddress());
                            IDComm dComm = DCommFactory.getInstance().getDCommOfNotification("109", String.valueOf(true), hardware);
                            FormBody.Builder formBody = dComm.getFormBody(dComm);

                            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                            showLoading(getString(R.string.loading_modify_name));
                        }
                    });
                });
                builder.show();
                break;
            case 1:
                // The dialog is prefilled with the nickname row's current text. Text equal to the
                // current nickname is refused before the empty check, so submitting the prefilled
                // text unchanged shows the same-name hint.
                dialogValue(getString(R.string.dialog_title_normal), mDetailsBinding.fDetailsNickname.getS_secondaryTxt(), s_value -> {
                    if (s_value.equals(mHardware.getS_nickname())) {
                        showToast(getString(R.string.hint_no_same_name));
                    } else {
                        if (s_value.isEmpty()) {
                            showToast(getString(R.string.hint_name_error));
                        } else {
                            MHardware hardware = MHardware.getNullInstance();
                            hardware.setS_id(mHardware.getS_id());
                            hardware.setS_nickname(s_value);
                            hardware.setS_rFAddress(mHardware.getS_rFAddress());
                            IDComm dComm = DCommFactory.getInstance().getDCommOfNotification("109", String.valueOf(true), hardware);

                            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", dComm.getFormBody(dComm).build());
                            showLoading(getString(R.string.loading_modify_name));
                        }
                    }
                });
                break;
        }
    }

    /**
     * 跟换房间
     */
    public void modifyRoom(int i_case) {
        if (isExpireHint()) {
            return;
        }

        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user_modify));
            return;
        }

        switch (i_case) {
            case 0:
                // Room choices come from HardwareRoom.getRoom(); as with rename, only confirmation
                // ok sends the "109" request, here with the room set instead of the nickname.
                final String[] strings_room = HardwareRoom.getRoom();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                //    指定下拉列表的显示数据
                //    设置一个下拉的列表选择项
                builder.setItems(strings_room, (dialog, which) -> {
                    String roomName=strings_room[which];
                    dialogSelect(getString(R.string.hint_modify_confirm), strings_room[which],new  DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            MHardware hardware = MHardware.getNullInstance();
                            hardware.setS_id(mHardware.getS_id());
                            hardware.setS_room(roomName);
                            hardware.setS_rFAddress(mHardware.getS_rFAddress());
                            IDComm dComm = DCommFactory.getInstance().getDCommOfNotification("109", String.valueOf(true), hardware);
                            FormBody.Builder formBody = dComm.getFormBody(dComm);
                            sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                            showLoading(getString(R.string.loading_modify_name));
                        }
                    });
                });
                builder.show();
                break;
            case 1:
                dialogValue(getString(R.string.dialog_title_normal), mDetailsBinding.fDetailsRoom.getS_secondaryTxt(), s_value -> {
                    // Unlike rename, free-text room entry only rejects empty text, so resubmitting
                    // the current room still sends a request. Both room paths show the rename
                    // loading text.
                    if (s_value.isEmpty()) {
                        showToast(getString(R.string.hint_name_error));
                    } else {
                        MHardware hardware = MHardware.getNullInstance();
                        hardware.setS_id(mHardware.getS_id());
                        hardware.setS_room(s_value);
                        hardware.setS_rFAddress(mHardware.getS_rFAddress());
                        IDComm dComm = DCommFactory.getInstance().getDCommOfNotification("109", String.valueOf(true), hardware);

                        sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", dComm.getFormBody(dComm).build());
                        showLoading(getString(R.string.loading_modify_name));
                    }
                });
                break;
        }
    }

    /**
     * 删除模块
     */
    private void deleteModule() {
        // The "108" request is sent only after confirmation and carries the whole module;
        // HttpReturnSucceed handles the reply.
        dialogSelect(getString(R.string.dialog_title_normal), getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
            @Override
            public void ok() {
                IDComm dComm = DCommFactory.getInstance().getDComm("108", mHardware);
                FormBody.Builder formBody = dComm.getFormBody(dComm);

                sendHttp("https://api.smarthome.example/api/HardwareHandler.ashx", formBody.build());
                showLoading(getString(R.string.loading_delete));
            }
        });
    }

    @Override
    public void LocalMessage(BaseData baseData) {
        LocalReturnData localReturnData = (LocalReturnData) baseData.mObjectData;
        String s_commandCode = localReturnData.getS_commandCode();

        int i_type = -1;

        // Only command code "104" is mapped; for any other code only the superclass handling runs.
        switch (s_commandCode) {
            // 连接超时
            case "104":
                i_type = 0;
                break;
        }

        switch (i_type) {
            case 0:
                closeLoading();
                showToast(getString(R.string.toast_connectTimeOut));
                break;
        }

        super.LocalMessage(baseData);
    }

    @Override
    protected void UdpMessage(BaseData baseData) {
        UDPReturnData udpReturnData = (UDPReturnData) baseData.mObjectData;
        // Parses the module info into DHPara and ignores messages for other modules, so only this
        // module's reply closes the loading.
        DHPara para = AnnotationUtils.traverseData(DHPara.getNullInstance(), udpReturnData.getS_moduleInfo());
        if (!para.getS_id().equals(mHardware.getS_id())) {
            return;
        }

        closeLoading();
    }

    @Override
    public void TcpMessage(BaseData msg) {
        ServiceReturnData returnData = (ServiceReturnData) msg.mObjectData;
        MHardware hardware = MHardware.getConversionOfNull(returnData.mS_returnData);

        // A reply passes when it is about this module or about the module this one is bound to.
        if (!mHardware.getS_id().equals(hardware.getS_id())) {
            if (!mHardware.getS_bindHostId().equals(hardware.getS_id())) {
                return;
            }
        }

        int i_type = -1;
        switch (returnData.mS_action) {
            case "104":
                i_type = 0;
                break;
        }

        // The toast is shown only for a failed "104" action; every accepted reply then closes the
        // loading and the overtime tracking.
        if (!returnData.getResult()) {
            switch (i_type) {
                case 0:
                    showToast(msg);
                    break;
            }
        }

        closeLoading();
        closeOvertime();

    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Replies are applied only when the result flag is true; the superclass call below runs in
        // every case.
        if (dHttpReturn.isB_result()) {
            MHardware hardware = MHardware.getConversionOfNull(dHttpReturn.getS_data());

            switch (dHttpReturn.getS_action()) {
                case "108":
                    // After the infrared extension data is removed, the local database row is
                    // deleted; on success the activity stack is cleared and MainActivity is
                    // opened.
                    mHardware.deleteInfraredEx();
                    if (mDataBaseUtils.deleteModel(hardware, MHardware.class)) {
                        showToast(getString(R.string.delete_ok));

                        ActivityUtils.removeAll();
                        startActivity(MainActivity.class);
                    } else {
                        showToast(getString(R.string.delete_no));
                    }
                    break;
                case "109":
                    // Merges the returned module into mHardware, then refreshes the room and
                    // nickname rows and the title from the reply.
                    mHardware.modifyInfo(hardware);
                    mDetailsBinding.fDetailsRoom.setS_secondaryTxt(hardware.getS_room());
                    mDetailsBinding.fDetailsNickname.setS_secondaryTxt(hardware.getS_nickname());
                    mTitleBuilder.setTitleText(hardware.getS_nickname());

                    break;
            }
        }

        super.HttpReturnSucceed(dHttpReturn);
    }


}
