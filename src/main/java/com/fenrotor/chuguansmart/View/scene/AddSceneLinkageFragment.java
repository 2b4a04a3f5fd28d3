/*
 * Adds a device linkage to a scene, or deletes an existing one, using host commands over TCP/UDP
 * together with HTTP requests. The arguments carry the scene and, when editing, the linkage;
 * otherwise a placeholder linkage is built whose name and command text are the click-settings
 * string. Tapping the name row sends a command to the host. Host replies, by UDP or by TCP action
 * "202", reach show(), which uses the first two characters of the link data to show a progress or
 * failure dialog or, on "04", to ask for a name. Next confirms and posts the linkage, closing the
 * screen on success, and delete posts a removal request.
 */
package com.fenrotor.chuguansmart.View.scene;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.FragmentAddSceneLinkageBinding;

import okhttp3.FormBody;

public class AddSceneLinkageFragment extends BaseFragment {
    private FragmentAddSceneLinkageBinding mBinding;
    private MScene mScene;
    /**
     * True only when a linkage was passed in, which is edit mode; it reveals the delete button.
     */
    private boolean mB_modify = false;
    private String mS_hostId;
    private IDialog mDialog_linkageName;
    private DHardwareLinkage mHardwareLinkage;
    private IDialog mDialog_reconfirmDialog;
    private IDialog mDialog_deleteReconfirmDialog;
    private IDialog mIDialog_learnHint;
    private IDialog mIDialog_filed;

    public static AddSceneLinkageFragment newInstance(MScene mScene){
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", mScene);
        AddSceneLinkageFragment addSceneLinkageFragment = new AddSceneLinkageFragment();
        addSceneLinkageFragment.setArguments(bundle);
        return addSceneLinkageFragment;
    }

    /**
     * Edit-mode factory: the extra linkageData argument makes handleBundle treat the screen as
     * changing an existing linkage.
     */
    public static AddSceneLinkageFragment newInstance(MScene mScene, DHardwareLinkage hardwareLinkage){
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", mScene);
        bundle.putParcelable("linkageData", hardwareLinkage);
        AddSceneLinkageFragment addSceneLinkageFragment = new AddSceneLinkageFragment();
        addSceneLinkageFragment.setArguments(bundle);
        return addSceneLinkageFragment;
    }
    @Override
    protected void handleBundle(Bundle bundle) {
        mScene = bundle.getParcelable("data");
        mHardwareLinkage = bundle.getParcelable("linkageData");
        mB_modify = mHardwareLinkage != null;
         // Without a passed linkage, the placeholder text doubles as the marker that onClick
         // checks before allowing Next, and the linkage is tied to the scene's id and token from
         // the start.
         if(mHardwareLinkage==null){
             mHardwareLinkage = new DHardwareLinkage();
             mHardwareLinkage.setS_linkageName(getString(R.string.txt_click_settings));
             mHardwareLinkage.setS_commandDescribe(getString(R.string.txt_click_settings));
             mHardwareLinkage.setS_hardwareId(mScene.getS_id());
             mHardwareLinkage.setS_hardwareRfAddress(mScene.getS_token());
        }
    }

    @Override
    protected void initView(View mRootView, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(mRootView);
    }

    @Override
    protected void config() {
        mTitleBuilder.setRightMenuGone(true);
        setTitleTxt(getString(R.string.txt_device_linkage));
        mS_hostId = mScene.getS_hostId();
        mBinding.fASLinkageHardwareName.setS_secondaryTxt(mScene.getS_name());
        mBinding.fASLinkageHardwareOperation.setS_secondaryTxt(mHardwareLinkage.getS_commandDescribe());
        mBinding.fASLinkageLinkageName.setS_secondaryTxt(mHardwareLinkage.getS_linkageName());

        if(mB_modify){
            mBinding.fASLinkageDelete.setVisibility(View.VISIBLE);
        }

        // The dialogs are created once here and reused by the click handlers and host replies
        // below.
        mDialog_reconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_add_linkage));
        mDialog_deleteReconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_delete_hardware_linkage));
        mDialog_linkageName = getHoldingActivity().getValueDialog(false, getString(R.string.hint_fill_linkage_name));
        // Dismissing the learning hint with its No button sends the same "07" parameter through
        // command "104" that onDestroy sends.
        mIDialog_learnHint = getHoldingActivity().getReconfirmDialogNotOk(false, getString(R.string.hint_infrared_learn_loading), new ViewEven() {
            @Override
            public void noListener(View mView) {
                ParamServerBase paramLinkage = DHFactory.getParamLinkage(mS_hostId, "07");
                String commServer = DHFactory.getCommServer("104", paramLinkage);
                sendContentTcpAndUdp(mS_hostId,commServer);
            }
        });

        mIDialog_filed = getHoldingActivity().getReconfirmDialog(true, getString(R.string.hint_learn_failed), new ViewEven() {
            @Override
            public void okListener(View mView) {
                mIDialog_filed.dismissDialog();
            }
        });

        // A linkage held in the application-wide ApplicationUtils slot replaces the one from the
        // arguments and is rebound to this scene and host. onDestroy clears that slot so a later
        // screen does not pick it up.
        DHardwareLinkage hardwareLinkage = ApplicationUtils.getInstance().getHardwareLinkage();
        if (hardwareLinkage != null) {
            this.mHardwareLinkage = hardwareLinkage;
            if (this.mHardwareLinkage != null) {
                this.mBinding.fASLinkageHardwareOperation.setS_secondaryTxt(this.mHardwareLinkage.getS_commandDescribe());
                this.mBinding.fASLinkageLinkageName.setS_secondaryTxt(this.mHardwareLinkage.getS_linkageName());
                this.mHardwareLinkage.setS_hardwareId(mScene.getS_id());
                this.mHardwareLinkage.setS_hardwareRfAddress(mScene.getS_token());
                this.mHardwareLinkage.setS_hostId(mS_hostId);
                this.mHardwareLinkage.setS_commandCode(this.mHardwareLinkage.getS_commandCode());
                this.mHardwareLinkage.setS_commandDescribe(this.mHardwareLinkage.getS_commandDescribe());
            }
        }

    }

    @Override
    protected void setListener() {
        mBinding.setOnClick(this);
    }


    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The parameter is a fixed prefix followed directly by the scene index and id, with no
            // separator, so index 3 and id 12 give "0200000000s312". The host's answer arrives
            // later through UdpMessage or TcpMessage.
            case R.id.fASLinkage_linkageName:
                ParamServerBase paramLinkage = DHFactory.getParamLinkage(mS_hostId, "0200000000s" + mScene.getS_index() + mScene.getS_id());
                String commServer = DHFactory.getCommServer("104", paramLinkage);
                sendContentTcpAndUdp(mS_hostId,commServer);
                break;
            case R.id.fASLinkage_next:
                // The name stays the placeholder until fillLinkageName stores a user value, so
                // this check blocks Next until a name has been given.
                if(mHardwareLinkage.getS_linkageName().equals(getString(R.string.txt_click_settings))){
                    showToast(getString(R.string.hint_not_selected_linkage_name));
                    return;
                }
                mDialog_reconfirmDialog.show(new ViewEven() {
                    @Override
                    public void okListener(View mView) {
                        // Only admin users of the scene may bind; other users see a hint after
                        // confirming.
                        if(mScene.isAdmin())
                            bindLinkage();
                        else
                            showToast(getString(R.string.hint_host_no_master_user));
                    }
                });
                break;
            case R.id.fASLinkage_delete:
                mDialog_deleteReconfirmDialog.show(new ViewEven() {
                    @Override
                    public void okListener(View mView) {
                        String url = "https://www.smarthome.example/api/HardwareHandler.ashx";
                        // The whole current linkage is sent as the item to remove. This fragment's
                        // own reply handler reacts only to "117", so the delete reply is handled
                        // only by the base class.
                        FormBody.Builder formBodyBuilder = DCommFactory.getInstance().getDComm("115", "deleteItem", mHardwareLinkage).getFormBody();
                        sendHttp(url,formBodyBuilder.build());
                        showLoading(getString(R.string.loading_submit));
                        mDialog_deleteReconfirmDialog.dismissDialog();
                    }
                });
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Leaving the screen resets the shared key flag and the linkage slot, and sends the "07"
        // parameter to the host.
        ApplicationUtils.getInstance().setB_isGetKey(false);
        ApplicationUtils.getInstance().setHardwareLinkage(null);
        ParamServerBase paramLinkage = DHFactory.getParamLinkage(mS_hostId, "07");
        String commServer = DHFactory.getCommServer("104", paramLinkage);
        sendContentTcpAndUdp(mS_hostId,commServer);
        super.onDestroy();
    }

    /**
     * The form is built from mHardwareLinkage. Success shows up in HttpReturnSucceed under action
     * "117" with type "bindLinkage", which closes the screen.
     */
    private void bindLinkage(){
        String url = "https://www.smarthome.example/api/SceneHandler.ashx";
        FormBody.Builder formBodyBuilder = DCommFactory.getInstance().getDComm("117", "bindLinkage", mHardwareLinkage).getFormBody();
        sendHttp(url,formBodyBuilder.build());
        showLoading(getString(R.string.loading_submit));
    }

    private void fillLinkageName(String linkageData){
        mDialog_linkageName.show(new ViewEven() {
            @Override
            public void okListener(View mView,String value) {
                // An empty entry only shows an error toast; returning early skips
                // super.okListener, so nothing is stored.
                if (value.length()<=0){
                    showToast(getString(R.string.hint_fill_linkage_name_error));
                    return;
                }
                mBinding.fASLinkageLinkageName.setS_secondaryTxt(value);
                mHardwareLinkage.setS_hardwareId(mScene.getS_id());
                mHardwareLinkage.setS_hardwareRfAddress(mScene.getS_token());
                mHardwareLinkage.setS_hostId(mS_hostId);
                mHardwareLinkage.setS_linkageName(value);
                // The linkage code replaces the two-character prefix with "01" and keeps the rest
                // of the link data, so "04A1B2" becomes "01A1B2". show() has already read two
                // characters, so this substring cannot go out of range.
                mHardwareLinkage.setS_linkageCode("01"+linkageData.substring(2,linkageData.length()));
                super.okListener(mView, value);
            }
        });
    }


    private void show(String param){
        try {
            DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), param);
            // Messages about other hosts are ignored. Any exception while parsing falls into the
            // catch below and is only logged.
            if (!dhPara.getS_id().equals(mS_hostId))
                return;
            DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
            final String linkData = dhMasterData.getS_linkData();
            // The first two characters carry the learning state
            switch (linkData.substring(0, 2)) {
                // Prefixes other than "03", "04" and "05" change nothing.
                case "03":
                    mIDialog_filed.dismissDialog();
                    mIDialog_learnHint.show();
                    break;
                // On "04" both dialogs close, the name dialog opens with the full link data, and
                // "00" is sent to the host.
                case "04":
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.dismissDialog();
                    fillLinkageName(linkData);
                    ParamServerBase paramLinkage = DHFactory.getParamLinkage(mS_hostId, "00");
                    String  commServer = DHFactory.getCommServer("104", paramLinkage);
                    sendContentTcpAndUdp(mS_hostId,commServer);
                    break;
                case "05":
                    mIDialog_learnHint.dismissDialog();
                    mIDialog_filed.show();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    protected void UdpMessage(BaseData baseData) {
        // The UDP payload's module info is passed to show(), which does its own filtering by host
        // id.
        UDPReturnData udpReturnData = (UDPReturnData) baseData.mObjectData;
        show(udpReturnData.getS_moduleInfo());
    }

    @Override
    protected void TcpMessage(BaseData baseData) {
        ServiceReturnData serviceReturnData = (ServiceReturnData) baseData.mObjectData;
        // Only successful TCP messages with action "202" reach show(). Failures go to the base
        // handler, and other successful actions are ignored.
        if (serviceReturnData.getResult()) {
            String s_action = serviceReturnData.mS_action;
            switch (s_action) {
                case "202":
                    show(serviceReturnData.mS_returnData);
                    break;
            }
        } else {
            super.TcpMessage(baseData);
        }
    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // The base handler runs for every reply after this check, including after removeFragment()
        // on a successful bind.
        if(dhr.isB_result()){
            String s_action = dhr.getS_action();
            switch (s_action){
                case "117":
                    String s_actionType = dhr.getS_actionType();
                    switch (s_actionType){
                        case "bindLinkage":
                            removeFragment();
                            break;
                    }
                    break;
            }
        }
        super.HttpReturnSucceed(dhr);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_scene_linkage;
    }

}
