/*
 * Adds a scene in one of two ways: from a form with a name and a host chosen in a spinner, or by
 * confirming a shared scene that arrives through the intent. Both paths send a "bind" request
 * under action "117", and a successful "bind" reply closes the screen. The spinner is filled from
 * hosts in the local database, using the same owner, expiry, admin and isHost checks as the scene
 * list. mS_moduleId carries the chosen host id from the spinner listener to judge.
 */
package com.fenrotor.chuguansmart.View.scene;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fenrotor.chuguansmart.Adapter.AdapterSpinner;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.databinding.ActivitySceneAddBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class SceneAddActivity extends BaseActivity {

    private ActivitySceneAddBinding mBinding;
    /**
     * Id of the host picked in the spinner; it stays null while the spinner has no entries.
     */
    private String mS_moduleId;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Expects a BaseData under "data" whose mObjectData is a ServiceReturnData; only the
        // "117"/"shareOne" case is acted on, and anything else is ignored.
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        BaseData baseData = (BaseData) extras.get("data");
        if (baseData==null) return;
        if (baseData.mObjectData instanceof ServiceReturnData) {
            ServiceReturnData serviceReturnData = (ServiceReturnData) baseData.mObjectData;
            switch (serviceReturnData.mS_action) {
                case "117":
                    switch (serviceReturnData.mS_actionType) {
                        case "shareOne":
                            LogUtil.i(serviceReturnData.mS_returnData);
                            // Builds a new scene from the shared data that copies only the id,
                            // token and home id, assigns it to the local account and marks it
                            // non-admin, so the user joins the shared scene without admin rights.
                            MScene scene = AnnotationUtils.traverseData(MScene.getNullInstance(), serviceReturnData.mS_returnData);
                            MScene isHost = MScene.getNullInstance();
                            isHost.setS_id(scene.getS_id());
                            String S_account = SPUtils.read("TYPE_ACCOUNT");

                            isHost.setS_token(scene.getS_token());
                            isHost.setS_userId(S_account);
                            isHost.mOField_isAdmin.set(false);
                            isHost.setHomeId(scene.getHomeId());
                            // The bind request is sent only after the user confirms in dialogAdd.
                            dialogAdd(isHost);

                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scene_add);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.title_add_scene));
        final ArrayList<DataOfTheSelect> sArrayList_module = new ArrayList<>();
        DataBaseUtils db = getDBUtils();
        if (db == null) db = getDBUtils();
        MHardware hardware_s = MHardware.getNullInstance();
        hardware_s.setS_type("智能主机");
        List<MHardware> list_hardware = db.loadModel(hardware_s, MHardware.class);
        String S_USERID = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");

        if (list_hardware != null && list_hardware.size() > 0) {
            for (MHardware item : list_hardware) {
                if (S_USERID.equals(item.getS_userId()) &&
                        !item.mOField_expire.get() &&
                        item.mOField_isAdmin.get() &&
                        MHardware.isHost(item.getS_name())) {
                    String S_data = item.getS_nickname();
                    DataOfTheSelect dataOfTheSelect = new DataOfTheSelect(S_data, item.getS_id());
                    sArrayList_module.add(dataOfTheSelect);
                }
            }
        }
        AdapterSpinner spinnerAdapter = new AdapterSpinner(sArrayList_module);
        mBinding.aSAddSpinnerModule.setAdapter(spinnerAdapter);
        mBinding.aSAddSpinnerModule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built from, so it maps straight
                // to the selected host.
                DataOfTheSelect item = sArrayList_module.get(position);
                mS_moduleId = item.getS_addedValue();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selects the first host, so a host is already chosen before the user touches the spinner.
        mBinding.aSAddSpinnerModule.setSelection(0);
    }

    @Override
    protected void setListener() {
        // The layout's click bindings call onClick on this activity.
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aSAdd_next:
                judge();
                break;
            default:
                break;
        }
    }

    /***
     * 判断：
     */
    private void judge() {
        // The name is trimmed first, so "  Hall " becomes "Hall" and a name made only of spaces is
        // rejected with a toast. With no host selected the method returns without any message.
        String S_name = mBinding.aSAddName.getText().toString().trim();
        if (StringUtils.isEmpty(S_name)) {
            showToast(getString(R.string.hint_name_error));
            return;
        }
        if (StringUtils.isEmpty(mS_moduleId)) {
            return;
        }
        //添加场景
        MScene scene = MScene.getNullInstance();
        scene.setB_isAdmin(true);
        scene.setS_name(S_name);
        scene.setS_hostId(mS_moduleId);
        IDComm idComm = DCommFactory.getInstance().getDComm(
                "117",
                "bind",
                scene
        );
        FormBody.Builder builder = idComm.getFormBody(idComm);
        sendHttp("https://smarthome.example/api/SceneHandler.ashx", builder.build());
        showLoading(getString(R.string.loading_binding));
    }

    //http回访成功
    @Override
    protected void httpReturnSucceed(final DHttpReturn dhr) {
        // Only a successful "bind" is acted on, by closing the loading indicator and the screen;
        // other successful actions are ignored, and failed results go to the base class.
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "117": {
                    switch (dhr.getS_actionType()) {
                        case "bind":
                            closeLoading();
                            finish();
                            break;
                        default:
                            break;

                    }
                }
                break;
                default:
                    break;
            }
        } else {
            super.httpReturnSucceed(dhr);
        }

    }

    /**
     * Asks for confirmation with a title made of two strings joined by "-", and sends "bind" for
     * the shared scene only when the user presses ok.
     */
    private void dialogAdd(final MScene isHost) {
        DialogUtils.dialogNormal(mContext,
                mContext.getString(R.string.dialog_title_normal) + "-" + mContext.getString(R.string.hint_add_device),
                new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        IDComm idComm = DCommFactory.getInstance().getDComm(
                                "117",
                                "bind",
                                isHost
                        );
                        FormBody.Builder builder = idComm.getFormBody(idComm);
                        sendHttp("https://smarthome.example/api/SceneHandler.ashx", builder.build());
                        showLoading(getString(R.string.loading_binding));
                    }
                });
    }
}
