/*
 * Shows one hardware module's details screen and turns its button taps into device commands,
 * server requests and local database changes. In its BaseFragment hooks, handleBundle reads the
 * module from the arguments, initView binds the layout, config fills the labels and builds the
 * dialogs, and setListener attaches the click handler; config uses the binding made in initView,
 * so initView has to run first. Rename, room change and share post forms built by DCommFactory,
 * and the shared HTTP reply hook applies the results for services 109 and 132, while single-module
 * deletion (108) handles its own reply. The UDP and TCP callbacks ignore messages about other
 * modules and otherwise close the loading indicator.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.app.Service;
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
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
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
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.FragmentDetailsBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

public class DetailsFragment extends BaseFragment {
    /* — 客户数据 — */
    private MHardware mHardware;
    /**
     * Bound-host count from the second factory; handleBundle reads it with a default of 0, so a
     * fragment made by the one-argument factory sees 0.
     */
    private int mI_bindHostCount;

    /* — 主控件 — */
    private FragmentDetailsBinding mDetailsBinding;

    /* — 自定义控件 — */
    private IDialog mDialog_selected;
    /**
     * Text-input dialog that share() shows to collect the target account; it is built once in
     * config and reused on each share.
     */
    private DialogCView mDialog_shape;



    /**
     * Writes only the "data" key, so handleBundle later falls back to 0 for bindHostCount.
     */
    public static <Model extends Parcelable> DetailsFragment newInstance(Model model) {
        DetailsFragment fragment = new DetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("data", model);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static <Model extends Parcelable> DetailsFragment newInstance(Model model, int bindHostCount) {
        DetailsFragment fragment = new DetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("data", model);
        bundle.putInt("bindHostCount", bindHostCount);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // Every later step uses mHardware without a null check, so this fragment has to be created
        // through a factory that sets "data".
        mHardware = bundle.getParcelable("data");
        mI_bindHostCount = bundle.getInt("bindHostCount", 0);
    }

    @Override
    protected void initView(View view, Bundle b) {
        //绑定样式
        mDetailsBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void config() {
        // onResume hides the right menu again each time the fragment resumes, so the flag does not
        // depend on this one call.
        mTitleBuilder.setRightMenuGone(true);
        // Needs mDetailsBinding from initView; a null binding here would throw before any label is
        // set.
        mDetailsBinding.setData(mHardware);
        //自定义控件赋值
        mDetailsBinding.fDetailsNickname.setS_secondaryTxt(mHardware.getS_nickname());
        mDetailsBinding.fDetailsRoom.setS_secondaryTxt(mHardware.getS_room());
        //初始化Dialog
        mDialog_shape = (DialogCView) DialogFactory.getValueDialog(mContext, getString(R.string.dialog_title_normal),getString(R.string.txt_share_userAccount), true, null);
        //初始化选择器
        List<RecyclerData> rvData = new ArrayList<>();
        rvData.add(new RecyclerData("推荐"));
        rvData.add(new RecyclerData("自定义"));
        // Selector with the two entries "推荐" and "自定义", built here once per config call.
        mDialog_selected = DialogFactory.getDialogRV(mContext, rvData, null);
    }

    @Override
    protected void setListener() {
        // Gives this fragment to the layout as its click handler, so taps reach onClick below.
        mDetailsBinding.setOnClick(this);
        mDetailsBinding.fDetailsNickname.setS_secondaryTxt(mHardware.getS_nickname());
    }

    @Override
    public void onResume() {
        mTitleBuilder.setRightMenuGone(true);
        super.onResume();
    }

    /**********************
            外部调用
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_details;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    /****************** 按钮点击 *******************************/
    @Override
    public void onClick(View v) {
        // Rename and room change start at step 0, the list of suggested names; step 1 is the
        // free-text input those lists can switch to.
        switch (v.getId()) {
            case R.id.fDetails_nickname://修改昵称
                rename(0);
                break;
            case R.id.fDetails_room://修改房间
                modifyRoom(0);
                break;
            case R.id.fDetails_share://分享账户
                share();
                break;
            case R.id.fDetails_linkage://联动
                addFragment(HardwareLinkageFragment.newInstance(mHardware));
                break;
            case R.id.fDetails_allOff://全关
                // sendCommand prefixes "01" and appends the RF address, so for address A this
                // sends "010200A"; the all-on case below sends "010100A".
                sendCommand("0200");
                break;
            case R.id.fDetails_allOn://全开
                sendCommand("0100");
                break;
            case R.id.fDetails_timing://定时
                addFragment(HardwareTimingFragment.newInstance(mHardware));
                break;
            case R.id.fDetails_delete://删除
                // Collects every module in the app-wide list whose bound host id equals this
                // module's id; modules with an empty bound host id are skipped.
                List<MHardware> LdelData = new ArrayList<>();
                //判断是否有分机在大列表
                for (MHardware hardware : ApplicationUtils.getInstance().mAL_allHardware) {
                    if (StringUtils.isEmpty(hardware.getS_bindHostId())) continue;
                    if (hardware.getS_bindHostId().equals(mHardware.getS_id()))
                        LdelData.add(hardware);
                }
                // With no bound modules, the single-module delete flow in deleteModule runs
                // instead.
                if (LdelData.size() <= 0) {
                    deleteModule();
                    break;
                }
                //判断是否有子模块
                if (mHardware.getS_type().equals("master") || mHardware.getS_type().equals("ir_extension")) { //红外分机,主机检查
                    // A master or ir_extension that still has bound modules is not deleted here;
                    // only a hint is shown.
                    showToast(getString(R.string.hint_host_exist_part));
                    break;
                }
                // Any other type with bound modules asks for confirmation, then posts service 132
                // with hardwareBindHostId; the reply reaches HttpReturnSucceed, which calls
                // deleteItemall.
                dialogSelect(getString(R.string.dialog_title_normal), getString(R.string.text_all_delete), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        try {
                            IDComm comm1 = DCommFactory.getInstance().getDComm("132", null);
                            FormBody.Builder builder = comm1.getFormBody();
                            builder.add("hardwareBindHostId", mHardware.getS_id());
                            sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", builder.build());
                        } catch (Exception e) { }
                    }
                });
                break;
        }
    }


    /**
     * Shows a hint and returns true when the module's expire flag is set; share, rename and
     * modifyRoom call it first and stop when it returns true.
     */
    private boolean isExpireHint(){
        if(mHardware.mOField_expire.get()) {
            showToast(getString(R.string.hint_module_expired));
            return true;
        }
        return false;
    }

    /**
     * 发送指令
     *
     * @param SO_type
     */
    private void sendCommand(String SO_type) {
        /******************* 必要语句 *******************/
        String command = "01" + SO_type + mHardware.getS_rFAddress();

        /******************* 加入振动 *******************/
        Vibrator vibrator = (Vibrator) mContext.getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        // 50 ms vibration as tap feedback, skipped when the system returns no vibrator service.
        if (null != vibrator) vibrator.vibrate(50);

        // The loading indicator appears only when MHardware.sendCommand reports success; a
        // matching UDP, TCP or local reply closes it later.
        boolean result = mHardware.sendCommand(mContext, command);
        if (result) showLoading("");
    }

    /**
     * 分享以及用户管理
     */
    private void share() {
        // Checks run in order: expiry, then admin rights, then the user-count limit; only when all
        // pass does the input dialog open.
        if (isExpireHint()) return;//到期提示
        if( ! mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user));
        } else if ( mHardware.isUserCount() ) {//用户数量判断
            showToast(getString(R.string.hint_no_user_count));
        } else {//分享
            mDialog_shape.show(new ViewEven() {
                @Override
                public void okListener(View view, String value) {
                    // Rejects input longer than 20 characters and the user's own account, read
                    // from SPUtils under TYPE_ACCOUNT; for example, a 21-character account only
                    // shows the length hint and sends nothing.
                    if (value.length() > 20) { //输入超过20个字符
                        showToast(getString(R.string.hint_edit_length_no));
                    } else if (value.equals(SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT"))) {
                        showToast(getString(R.string.hint_no_share_oneself));
                    } else {
                        // The request model is a blank MHardware holding only the id, RF address
                        // and current home id set here.
                        MHardware share = MHardware.getNullInstance();
                        share.setS_id(mHardware.getS_id());
                        share.setS_rFAddress(mHardware.getS_rFAddress());
                        share.setHomeId(ApplicationUtils.getInstance().home.HomeId);

                        String shareAccount = value;
                        // Service 110 notification with "one" and the target account; shareAccount
                        // is also added as its own form field.
                        IDComm comm = DCommFactory.getInstance().getDCommOfNotification("110", "one", value, share);
                        FormBody.Builder builder = comm.getFormBody(comm);
                        builder.add("shareAccount", shareAccount);
                        sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", builder.build());
                        showLoading(getString(R.string.loading_share));
                    }
                }
            });
        }
    }

    /**
     * 重命名
     */
    private void rename(int errorNums) {
        // Same expiry and admin checks as modifyRoom, so a non-admin sees a hint and no dialog.
        if (isExpireHint()) return;
        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user_modify));
            return;
        }
        switch (errorNums) {
            case 0: //推荐命名
                // A zero string-array resource id means this module type has no suggestions, so
                // only a toast appears.
                int typeNameHint = mHardware.getTypeNameHint();
                if(typeNameHint == 0) {
                    showToast("暂无推荐，更多功能正在开发中，敬请期待");
                } else {
                    String[] str_ca_name = mContext.getResources().getStringArray(typeNameHint);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setItems(str_ca_name, (di, i) -> {
                        // Index 0 of the suggestion array reopens rename at step 1 for free text;
                        // any other item asks for confirmation and then submits that name.
                        if (i == 0) { //自定义名字
                            rename(1);
                        } else {
                            String sS_roomName = str_ca_name[i];
                            dialogSelect(getString(R.string.hint_modify_confirm), sS_roomName
                                    , new DialogUtils.ICallBackOfDialogUtils() {
                                @Override
                                public void ok() {
                                    final String S_value = sS_roomName;
                                    String S_service = "109";
                                    // Request model holds only the id, the new nickname and the RF
                                    // address, sent as service 109 with "true"; HttpReturnSucceed
                                    // refreshes the labels and title from the reply.
                                    MHardware T = MHardware.getNullInstance();
                                    T.setS_id(mHardware.getS_id());
                                    T.setS_nickname(S_value);
                                    T.setS_rFAddress(mHardware.getS_rFAddress());

                                    IDComm comm = DCommFactory.getInstance().getDCommOfNotification(S_service, String.valueOf(true), T);
                                    FormBody.Builder builder = comm.getFormBody(comm);
                                    sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", builder.build());
                                    showLoading(getString(R.string.loading_modify_name));
                                }
                            });
                        }
                    });
                    builder.show();
                }
                break;
            case 1: //自定义命名
                // Free-text input: a name equal to the current nickname or an empty string only
                // shows a hint and sends nothing.
                dialogValue(getString(R.string.dialog_title_normal), getString(R.string.beatvoice), s -> {
                    String S_value = s;
                    if (S_value.equals(mHardware.getS_nickname()))
                        showToast(getString(R.string.hint_no_same_name));
                    else if (S_value.isEmpty())
                        showToast(getString(R.string.hint_name_error));
                    else {
                        String S_service = "109";
                        MHardware T = MHardware.getNullInstance();
                        T.setS_id(mHardware.getS_id());
                        T.setS_nickname(S_value);
                        T.setS_rFAddress(mHardware.getS_rFAddress());

                        //构造请求信息
                        IDComm comm = DCommFactory.getInstance().getDCommOfNotification(S_service, String.valueOf(true), T);
                        sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", comm.getFormBody(comm).build());
                        showLoading(getString(R.string.loading_modify_name));
                    }
                });
                break;
        }
    }

    /**
     * 修改房间
     */
    public void modifyRoom(int errorNums) {
        if (isExpireHint()) return;
        if (!mHardware.mOField_isAdmin.get()) {
            showToast(getString(R.string.hint_no_master_user_modify));
            return;
        }
        switch (errorNums) {
            case 0: //推荐命名
                // Room choices come from HardwareRoom; as in rename, index 0 switches to free-text
                // input and other entries go to confirmation.
                final String[] str_ca_name = HardwareRoom.getAllRoomStrs();
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setItems(str_ca_name, (di, i) -> {
                    if (i == 0) { //自定义名字
                        modifyRoom(1);
                    } else { //自动操作
                        String sS_roomName = str_ca_name[i];
                        dialogSelect(getString(R.string.hint_modify_confirm), sS_roomName
                                , new DialogUtils.ICallBackOfDialogUtils() {
                            @Override
                            public void ok() {
                                final String S_value = sS_roomName;
                                String S_service = "109";
                                // Same service 109 request as rename, but the model carries the
                                // room instead of the nickname; the loading text reuses the rename
                                // message.
                                MHardware T = MHardware.getNullInstance();
                                T.setS_id(mHardware.getS_id());
                                T.setS_room(S_value);
                                T.setS_rFAddress(mHardware.getS_rFAddress());

                                IDComm comm = DCommFactory.getInstance().getDCommOfNotification(S_service, String.valueOf(true), T);
                                FormBody.Builder builder = comm.getFormBody(comm);
                                sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", builder.build());
                                showLoading(getString(R.string.loading_modify_name));
                            }
                        });
                    }
                });
                builder.show();
                break;
            case 1: //自定义命名
                dialogValue(getString(R.string.dialog_title_normal), getString(R.string.beatvoice), s -> {
                    String S_value = s;
                    // Unlike rename, an unchanged room name is still sent; only empty input is
                    // rejected.
                    if (S_value.isEmpty())
                        showToast(getString(R.string.hint_name_error));
                    else {
                        String S_service = "109";
                        MHardware T = MHardware.getNullInstance();
                        T.setS_id(mHardware.getS_id());
                        T.setS_room(S_value);
                        T.setS_rFAddress(mHardware.getS_rFAddress());

                        //构造请求信息
                        IDComm comm = DCommFactory.getInstance().getDCommOfNotification(S_service, String.valueOf(true), T);
                        sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", comm.getFormBody(comm).build());
                        showLoading(getString(R.string.loading_modify_name));
                    }
                });
                break;
        }
    }

    /**
     * 删除设备
     */
    private void deleteModule() {
        // Unlike the other requests, this posts service 108 with OkHttpUtils directly and handles
        // its own reply, so HttpReturnSucceed is not involved.
        dialogSelect(getString(R.string.dialog_title_normal), getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
            @Override
            public void ok() {
                /******************* 向服务器发送请求 *******************/
                showLoading(getString(R.string.loading_delete));
                IDComm comm = DCommFactory.getInstance().getDComm("108", mHardware);
                FormBody.Builder builder = comm.getFormBody(comm);
                OkHttpUtils.postAsync("https://www.smarthome.example/api/HardwareHandler.ashx", builder.build(), new OkHttpUtils.StringCallback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        // A network failure only hides the loading indicator, with no message and
                        // no local change.
                        closeLoading();
                    }
                    @Override
                    public void onResponse(String s) {
                        closeLoading();
                        //解析返回数据
                        DHttpReturn dhr = DHttpReturn.getInstance(s);
                        // An unparsable or failed reply returns after the loading indicator has
                        // already been closed, leaving local data untouched.
                        if (null == dhr) return;
                        // A reply with a false result shows the delete-failed toast and keeps the
                        // module and its database row.
                        if (!dhr.isB_result()) {
                            showToast(getString(R.string.delete_no));
                            return;
                        }
                        // The id removed from the database comes from the server reply data, not
                        // from mHardware.
                        MHardware T = MHardware.getConversionOfNull(dhr.getS_data());
                        // Bound sub-modules are removed before the module's own database row.
                        mHardware.deleteInfraredEx();//删除绑定的子模块
                        //数据库删除
                        DataBaseUtils utils = getDBUtils();
                        MHardware M = MHardware.getNullInstance();
                        M.setS_id(T.getS_id());
                        // removefinish runs only when the database delete reports success;
                        // otherwise the screen stays open with a failure toast.
                        if (utils.deleteModel(M, MHardware.class)) {
                            showToast(getString(R.string.delete_ok));
                            removefinish();
                        } else {
                            showToast(getString(R.string.delete_no));
                        }
                    }
                });
            }
        });
    }


    /**********************
             回调
     */
    @Override public void LocalMessage(BaseData bd) {
        // Casts without a check, so every local message reaching here must carry LocalReturnData.
        String command = ((LocalReturnData) bd.mObjectData).getS_commandCode();//指令代码
        switch (command) {
            // A local 104 reply hides the loading indicator and shows the connect-timeout toast,
            // whatever module it concerns.
            case "104"://控制
                closeLoading();
                showToast(getString(R.string.toast_connectTimeOut));
                break;
        }
        // Base handling runs after the reaction above, for every command code.
        super.LocalMessage(bd);
    }

    /**
     * UDP
     * @param bd
     */
    @Override protected void UdpMessage(BaseData bd) {
        UDPReturnData rd = (UDPReturnData) bd.mObjectData;
        // Parses the module info into a DHPara only to compare its id with this module's.
        DHPara temp = AnnotationUtils.traverseData(DHPara.getNullInstance(), rd.getS_moduleInfo());
        //不是同一台的模块（判断id）
        if( ! temp.getS_id().equals(mHardware.getS_id())) return;
        // A UDP reply from this module ends whatever loading indicator is showing.
        closeLoading();
    }

    /**
     * TCP
     * @param bd
     */
    @Override public void TcpMessage(BaseData bd) {
        ServiceReturnData data = (ServiceReturnData) bd.mObjectData;
        // Accepts replies whose id matches this module or its bound host id; any other reply
        // returns before loading or the timer are touched.
        MHardware T = MHardware.getConversionOfNull(data.mS_returnData);

        //不是同一台的模块（判断id）
        if( !mHardware.getS_id().equals(T.getS_id()) && ! mHardware.getS_bindHostId().equals(T.getS_id())) return;

        /*显示同步信息*/
        if( !data.getResult()) {
            // On a failed result only action 104 shows a message; loading and the overtime timer
            // are closed for every accepted reply, failed or not.
            switch (data.mS_action) {
                case "104"://发送不成功
                    showToast(bd);
                    break;
            }
        }
        closeLoading();

        closeOvertime();//关闭定时器
    }


    /**
     * Http请求成功返回
     * @param dhr
     */
    @Override protected void HttpReturnSucceed(DHttpReturn dhr){
        // Only successful replies change state; every reply, successful or not, still reaches the
        // base handler afterwards.
        if (dhr.isB_result()) {
            MHardware T = MHardware.getConversionOfNull(dhr.getS_data());
            switch (dhr.getS_action()) {
                case "109":
                    // Action 109 covers both rename and room change, so both labels are refreshed
                    // from the reply and the title is set to the returned nickname.
                    mHardware.modifyInfo(T);
                    mDetailsBinding.fDetailsRoom.setS_secondaryTxt(T.getS_room());
                    mDetailsBinding.fDetailsNickname.setS_secondaryTxt(T.getS_nickname());
                    mTitleBuilder.setTitleText(T.getS_nickname());
                    break;
                case "132":
                    // Action 132 is the bulk delete sent from onClick when bound modules exist.
                    deleteItemall();
                    break;
            }
        }
        super.HttpReturnSucceed(dhr);
    }


    /**
     * Deletes this module's row, then passes a model with only the bound host id set to this
     * module's id, issuing that delete once per entry in the app-wide list; it then shows a
     * success toast, closes the fragment and returns false.
     */
    public boolean deleteItemall(){
        DataBaseUtils utils =  getDBUtils();
        MHardware M = MHardware.getNullInstance();
        M.setS_id(mHardware.getS_id());
        utils.deleteModel(M, MHardware.class);

        MHardware N;
        for (int i = 0; i < ApplicationUtils.getInstance().mAL_allHardware.size(); i++) {
            String sS_bindHostId = mHardware.getS_id();
            N = MHardware.getNullInstance();
            N.setS_bindHostId(sS_bindHostId);
            utils.deleteModel(N, MHardware.class);
        }
        // The success toast is shown without checking what deleteModel returned.
        showToast(getString(R.string.delete_ok));

        removeFragment();
        return false;
    }


}
