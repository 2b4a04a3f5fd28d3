/*
 * Shows the current home's scenes in a list and lets the user run, delete and add scenes, keeping
 * the list in step with the server. Every server call goes through sendHttp with a form that
 * DCommFactory builds under action "117", and each successful reply comes back to
 * httpReturnSucceed, which switches on the action type. A "getAll" reply refills the list through
 * LoadScene, while a "bind" or "deleteItemScene" reply posts a MessageEvent and asks for "getAll"
 * again. setListener uses the adapter that config creates, so config must run first. A flag held
 * in ApplicationUtils blocks a second scene run until a reply or an error clears it.
 */
package com.fenrotor.chuguansmart.View.scene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Adapter.MyAdapterSceneItem;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.dialog.PIcDialogAddScen;
import com.fenrotor.chuguansmart.util.task.AsyncUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名  字 :  添加场景列表界面
 */

public class ScenAddlist extends BaseActivity {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ll_add)
    CardView llAdd;
    @BindView(R.id.bTitle_tView_txt)
    TextView bTitle_tView_txt;
    @BindView(R.id.bTitle_right)
    TextView bTitle_right;
    private MyAdapterSceneItem mAdapterSceneItem;
    /**
     * Backing list shared with the adapter by reference; LoadScene clears and refills this same
     * instance, so the adapter never needs a new list, and each item's delete flag decides whether
     * its delete control shows.
     */
    public ArrayList<MScene> mAL_scene = new ArrayList<>();
    /**
     * Created once in initView and reused for every delete confirmation; each show call installs a
     * fresh listener bound to the item that was tapped.
     */
    private IDialog mDialog_hint;

    @Override
    public void onResume() {
        // Reloads all scenes of the current home each time the screen comes to the front, so
        // scenes added or removed elsewhere appear; the reply is handled under "getAll" in
        // httpReturnSucceed.
        super.onResume();
        MScene scene = new MScene();
        scene.setHomeId(ApplicationUtils.getInstance().home.HomeId);
        IDComm mIDComm = DCommFactory.getInstance().getDComm(
                "117",
                "getAll",
                scene
        );
        sendHttp("https://smarthome.example/api/SceneHandler.ashx", mIDComm.getFormBody(mIDComm).build());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_scenaddlist);
        ButterKnife.bind(this);
        mDialog_hint = getReconfirmDialog(true, getString(R.string.hint_delete));
        findViewById(R.id.bTitle_imgBtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Closed by closeLoading in httpReturnSucceed or httpReturnError once the first reply
        // arrives.
        showLoading("");
    }

    /**
     * The right title text doubles as the edit-mode state: when it equals R.string.bianji it
     * switches to R.string.quxiao and marks every scene deletable, otherwise it switches back and
     * clears every flag; tapping twice returns to the start.
     */
    private void visedelete() {
        if (AtyUtils.getText(bTitle_right).equals(getString(R.string.bianji))) {
            bTitle_right.setText(getString(R.string.quxiao));
            for (int i = 0; i < mAL_scene.size(); i++) {
                mAL_scene.get(i).delete = true;
            }
        } else {
            bTitle_right.setText(getString(R.string.bianji));
            for (int i = 0; i < mAL_scene.size(); i++) {
                mAL_scene.get(i).delete = false;
            }
        }
        // Redraws the rows so the delete controls show or hide with the new flags.
        mAdapterSceneItem.notifyDataSetChanged();
    }

    @Override
    protected void config() {
        // The base title bar is hidden because this layout carries its own title views, bound
        // above.
        mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        bTitle_tView_txt.setText(getString(R.string.scene));

        // The adapter gets the same list instance that LoadScene later refills.
        mAdapterSceneItem = new MyAdapterSceneItem(mAL_scene, mContext);
        list.setAdapter(mAdapterSceneItem);
        bTitle_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visedelete();
            }
        });

    }

    @Override
    protected void setListener() {
        // A single callback serves every row: taps on either delete view ask for confirmation
        // before delete, and any other tap runs the scene.
        mAdapterSceneItem.setSendScene((view, item) -> {
                    if (view.getId() == R.id.ll_delete) {
                        mDialog_hint.show(new ViewEven() {
                            @Override
                            public void okListener(View v) {
                                mDialog_hint.dismissDialog();
                                delete(item);
                            }
                        });
                    }
                    else if (view.getId() == R.id.ic_dlete) {
                        mDialog_hint.show(new ViewEven() {
                            @Override
                            public void okListener(View v) {
                                mDialog_hint.dismissDialog();
                                delete(item);

                            }
                        });
                    } else {
                        // The flag is set in the SendScene constructor and cleared by a
                        // "sendScene" reply or by httpReturnError; while it is set, further taps
                        // only show a toast and write a log line.
                        if (!ApplicationUtils.getInstance().isB_isSendScene()) {
                            // A scene with no command code is ignored without any message.
                            if (item.getS_commandCode() != null) {
                                new SendScene(this).execute(item);
                            }
                        } else {
                            ToastUtils.showShort(mContext, mContext.getString(R.string.hint_send_scene_loading));
                            LogUtil.i(mContext.getString(R.string.hint_send_scene_loading));
                        }
                    }
                }
        );
    }

    /**
     * Sends only the delete request; the local list is not touched here and is refreshed by the
     * "getAll" that follows a successful reply.
     */
    private void delete(MScene scene) {
        IDComm mIDComm = DCommFactory.getInstance().getDComm(
                "117",
                "deleteItemScene",
                scene
        );
        sendHttp("https://smarthome.example/api/SceneHandler.ashx", mIDComm.getFormBody(mIDComm).build());

    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }


    /**
     * Wired to the add card by ScenAddlist_ViewBinding. It first leaves edit mode, then checks
     * that the account has a usable host, and only then opens the add dialog.
     */
    @OnClick(R.id.ll_add)
    public void onViewClicked() {
        if (AtyUtils.getText(bTitle_right).equals(getString(R.string.quxiao))) {
            bTitle_right.setText(getString(R.string.bianji));
            for (int i = 0; i < mAL_scene.size(); i++) {
                mAL_scene.get(i).delete = false;
            }
        }
        mAdapterSceneItem.notifyDataSetChanged();

        // Collects one entry per host that belongs to the logged-in account, has not expired, has
        // the user as admin and whose name MHardware.isHost accepts.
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
        // With no such host a scene cannot be added, so a toast is shown and the whole screen
        // closes, not just the dialog.
        if (sArrayList_module.size() < 1) {
            showToast(getString(R.string.not_binding_Module));
            finish();
            return;
        }

        PIcDialogAddScen mPIcDialogAddScen = new PIcDialogAddScen(mContext);
        mPIcDialogAddScen.setHintDialogListener(
                new HintDialogListener() {
                    @Override
                    public void clickConfirmButtons(int iconId, int videoID, String s_name) {
                        //添加场景
                        MScene scene = MScene.getNullInstance();
                        scene.setB_isAdmin(true);
                        scene.setS_name(s_name);
                        scene.setmS_sceneIconId("" + iconId);
                        scene.setHomeId(ApplicationUtils.getInstance().home.HomeId);
                        IDComm idComm = DCommFactory.getInstance().getDComm(
                                "117",
                                "bind",
                                scene
                        );
                        FormBody.Builder builder = idComm.getFormBody(idComm);
                        sendHttp("https://smarthome.example/api/SceneHandler.ashx", builder.build());
                        showLoading(getString(R.string.loading_binding));
                    }

                    @Override
                    public void clickConfirmButton(int iconId, int VideoID) {

                    }
                }
        );
        mPIcDialogAddScen.showDialog();
    }


    //http回访成功
    @Override
    protected void httpReturnSucceed(final DHttpReturn dhr) {
        // Runs for every successful reply, including results that are handed on to the base class
        // below.
        closeLoading();
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "117": {
                    switch (dhr.getS_actionType()) {


                        case "getAll": {
                            LoadScene(dhr.getS_data());

                        }
                        break;
                        // Clears the run flag so the next tap can start another scene, and
                        // refreshes the rows.
                        case "sendScene": {
                            if (mAdapterSceneItem != null) {
                                mAdapterSceneItem.notifyDataSetChanged();
                            }
                            ApplicationUtils.getInstance().setB_isSendScene(false);
                        }
                        break;
                        // After a delete or an add, other subscribers are told through EventBus,
                        // and the full list is requested again; its "getAll" reply then reloads
                        // the rows through LoadScene.
                        case "deleteItemScene":
                        case "bind": {
                            EventBus.getDefault().post(new MessageEvent("通知"));
                            MScene scene = new MScene();
                            scene.setHomeId(ApplicationUtils.getInstance().home.HomeId);
                            IDComm mIDComm = DCommFactory.getInstance().getDComm(
                                    "117",
                                    "getAll",
                                    scene
                            );
                            sendHttp("https://smarthome.example/api/SceneHandler.ashx", mIDComm.getFormBody(mIDComm).build());

                        }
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

    //http回访失败
    @Override
    protected void httpReturnError(DHttpReturn dhr) {
        // The run flag is cleared only when both the reply object and the adapter exist; the
        // loading indicator is closed in every case.
        closeLoading();
        if (dhr != null && mAdapterSceneItem != null) {
            mAdapterSceneItem.notifyDataSetChanged();
            ApplicationUtils.getInstance().setB_isSendScene(false);
        }

    }


    //加载场景
    private void LoadScene(String S_data) {
        try {
            if (mAL_scene == null) return;
            if (TextUtils.isEmpty(S_data)) return;
            if (mAdapterSceneItem == null) return;
            mAL_scene.clear();
            JSONArray jsonarray = new JSONArray(S_data);
            if (jsonarray.length() > 0) {
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject mJSONObject = jsonarray.getJSONObject(i);
                    MScene scene = AnnotationUtils.traverseData(MScene.getNullInstance(), mJSONObject);
                    // While edit mode is on, reloaded scenes keep their delete controls, so a
                    // refresh in the middle of editing does not hide them.
                    if (AtyUtils.getText(bTitle_right).equals(getString(R.string.quxiao))) {
                        scene.delete = true;
                    }
                    mAL_scene.add(scene);
                }
            }
            mAdapterSceneItem.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Background task that asks the server to run one scene. Its constructor sets the shared run
     * flag at once, before execute is called, so a second tap is blocked immediately. The request
     * is sent from doInBackground.
     */
    @SuppressLint("StaticFieldLeak")
    class SendScene extends AsyncUtils<MScene, Void, Void> {

        /**
         * 隐藏网络访问状态
         */
        @Override
        public void stateHide() {
        }


        protected SendScene(BaseActivity activity) {
            super(activity);
            ApplicationUtils.getInstance().setB_isSendScene(true);
        }

        @Override
        public void onTaskStart() {
            super.onTaskStart();
            // Hides any loading indicator that is still showing from an earlier request.
            closeLoading();
        }

        @Override
        protected Void doInBackground(MScene... scenes) {
            ApplicationUtils applicationUtils = ApplicationUtils.getInstance();
            String S_USERID = SPUtils.getSpecialValue(applicationUtils.getContext(), "TYPE_ACCOUNT");
            String uniqueId = DeviceUtils.id(applicationUtils.getContext());
            // Only scenes[0] is read, which matches the single scene passed to execute in
            // setListener. The form carries the account, scene id and token, this device's id and
            // the scene's admin flag.
            FormBody body = new FormBody.Builder()
                    .add("action", "117")
                    .add("actionType", "sendScene")
                    .add("holder", S_USERID)
                    .add("sceneCommandCode", "zxczasdasdxczxc")
                    .add("sceneID", scenes[0].getS_id())
                    .add("sceneToken", scenes[0].getS_token())
                    .add("uniqueId", uniqueId)
                    .add("sceneIsAdmin", scenes[0].isAdmin() + "")
                    .build();

            // The reply arrives in httpReturnSucceed under "sendScene" or in httpReturnError, and
            // both paths clear the run flag.
            sendHttp("https://smarthome.example/api/SceneHandler.ashx", body);
            return null;
        }

        @Override
        public void onTaskEnd(Void aVoid) {
            super.onTaskEnd(aVoid);
        }
    }
}
