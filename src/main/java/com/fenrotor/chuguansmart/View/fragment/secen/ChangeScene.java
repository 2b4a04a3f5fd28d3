/*
 * Activity for building or editing the ordered list of steps (DScene) that make up a scene. A
 * passed-in MScene has its command-code JSON parsed into mAL_scene, which backs a RecyclerView
 * where steps can be dragged, swiped away or tapped for replacement. New steps come from the
 * security and group-control dialogs or from EventBus messages, and all of them go through
 * changeOneItem. That method uses ChangePosition to decide between replacing and appending.
 * ModifyScene turns the list back into JSON and either opens OneSecenAll for a new scene or sends
 * action 117 for an existing one, and buttonFrom decides whether a successful reply closes the
 * screen.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.HardwareType;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.SceneBaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogGroupControl;
import com.fenrotor.chuguansmart.util.dialog.secen.Dialogsecurity_for_secen;
import com.fenrotor.chuguansmart.util.pop.Chose_Scen;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.recyclerview.SpacesItemDecoration_T_B;

//场景编排
@BindEventBus
public class ChangeScene extends SceneBaseActivity {
    private TextView bTitle_right, bTitle_tView_txt, bTitle_comlyte;
    private RecyclerView fHOverview_rV_scene;
    private LinearLayout ll_addif;
    private SecenListadapter myadapter;
    /**
     * Shared by the adapter, ParsJson, changeOneItem and ModifyScene; the adapter holds this same
     * list, so every change here must be followed by a notify call.
     */
    private ArrayList<DScene> mAL_scene = new ArrayList<>();
    private GetHardwerCode getHardwerCode;
    /**
     * Both refer to the scene object from the intent, so edits through mSceneModefiy change that
     * object; null means a new scene is being built.
     */
    private MScene jsonScene, mSceneModefiy;
    private ImageView iv_picsecenadd;
    /**
     * Drag-edit mode flag, flipped by onViewComplyVs and passed on to the adapter.
     */
    private boolean iscanMove;
    /**
     * Index of the step being replaced, or -1 to append; set when a step's body is tapped and
     * cleared by onClick and changeOneItem.
     */
    private int ChangePosition = -1;
    /**
     * True when a successful ModifyScene reply should finish the activity.
     */
    private boolean buttonFrom = false;

    //安防与群控选择弹窗
    private Dialogsecurity_for_secen dlaDialogsecurity_for_secen;
    private DialogGroupControl dialogGroupControl;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        jsonScene = (MScene) intent.getSerializableExtra("data");
        mSceneModefiy = jsonScene;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addonesecen);
        iv_picsecenadd = (ImageView) findViewById(R.id.iv_picsecenadd);
        ll_addif = (LinearLayout) findViewById(R.id.ll_addif);
        fHOverview_rV_scene = (RecyclerView) findViewById(R.id.fHOverview_rV_scene);
        bTitle_right = (TextView) findViewById(R.id.bTitle_right);
        bTitle_tView_txt = (TextView) findViewById(R.id.bTitle_tView_txt);
        bTitle_comlyte = (TextView) findViewById(R.id.bTitle_comlyte);
    }

    @Override
    protected void config() {
        // The base title bar is hidden because the layout carries its own title views.
        if (mTitleBuilder != null) {
            if (mTitleBuilder != null)
                mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }

        // An existing scene is saved in place ("save"), while a new one goes on to a further
        // screen ("next").
        if (mSceneModefiy != null) {
            bTitle_right.setText(getString(R.string.txt_save));
        } else {
            bTitle_right.setText(getString(R.string.next_button_txt));
        }

        bTitle_right.setTextColor(getColor(R.color.themeColor));

        myadapter = new SecenListadapter(R.layout.item_addsecen, mAL_scene);
        fHOverview_rV_scene.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(5.0F)));
        AtyUtils.InitRecyclerView(mContext, fHOverview_rV_scene, 6);
        fHOverview_rV_scene.setAdapter(myadapter);
        //如果有传值进来的话
        if (jsonScene != null) {
            // Parsing must run before LoadScene so the empty-list placeholder shows or hides
            // according to the parsed steps.
            ParsJson();
            LoadScene();
        }

        // Created after parsing; the event and click handlers check it for null before use.
        getHardwerCode = new GetHardwerCode();
    }

    /**
     * Each object in the command-code array is mapped onto a new DScene and appended in array
     * order. A JSONException stops at the failing element, so the steps already added stay in the
     * list.
     */
    public void ParsJson() {
        if (!StringUtils.isEmpty(jsonScene.getS_commandCode())) {
            try {
                JSONArray array = new JSONArray(jsonScene.getS_commandCode());
                for (int i = 0, lenght = array.length(); i < lenght; i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    DScene scene = AnnotationUtils.traverseData(new DScene(), jsonObject);
                    mAL_scene.add(scene);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void setListener() {
        bTitle_right.setOnClickListener(this);
        bTitle_tView_txt.setOnClickListener(this);
        // Dragging is started from the iv_move handle; because the adapter reorders mAL_scene, the
        // order saved later follows the drag order.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(myadapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(fHOverview_rV_scene);
        myadapter.enableDragItem(itemTouchHelper, R.id.iv_move, false);
        iv_picsecenadd.setOnClickListener(this);
        ll_addif.setOnClickListener(this);
        // A swiped step is removed from the list, and the placeholder is shown again once no steps
        // remain.
        myadapter.setOnSlidListener((view, position, item) -> {
            mAL_scene.remove(item);
            myadapter.notifyDataSetChanged();
            if (mAL_scene.size() != 0) {
                ll_addif.setVisibility(View.GONE);
            } else {
                ll_addif.setVisibility(View.VISIBLE);
            }
        });

        // tv_one toggles drag mode. childrencons records the position and then routes by hardware:
        // a device found in the database by s_id gets its codes through GetHardwerCode. Otherwise
        // the group-control or security dialog opens, depending on the hardware name, and its
        // result replaces the step at ChangePosition.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            DScene scene = (DScene) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_one:
                    onViewComplyVs();
                    break;
                case R.id.childrencons:
                    String s_id = scene.getS_id();
                    ChangePosition = position;
                    MHardware info = DataBaseUtils.getInstance().loadModelByHardid(s_id);
                    if (info != null) {
                        if (getHardwerCode != null) {
                            getHardwerCode.setDScene(scene);
                            getHardwerCode.GetCode(mContext, info);
                        }
                    } else {
                        if (AtyUtils.isStringNotEmpty(scene.getHardwareName()) && scene.getHardwareName().equals(HardwareType.T_GROPE_CONTROL.getHardwareType())) {
                            addGropeControl();
                        } else {
                            chanSecurity();
                        }
                    }
                    break;
                default:
                    break;
            }
        });

        bTitle_comlyte.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Clearing the replace index means any step added from the title buttons or the chooser is
        // appended rather than overwriting the last tapped step.
        ChangePosition = -1;
        switch (view.getId()) {
            // Leaves or enters drag mode; an existing scene is also saved without closing the
            // screen.
            case R.id.bTitle_comlyte:
                buttonFrom = false;
                onViewComplyVs();
                if (mSceneModefiy != null) {
                    ModifyScene();
                }
                break;
            case R.id.bTitle_right:
                // Saves and closes on success; for a new scene ModifyScene opens OneSecenAll
                // instead.
                buttonFrom = true;
                ModifyScene();
                break;
            case R.id.bTitle_tView_txt:
                finish();
                break;
            case R.id.ll_addif:
            case R.id.iv_picsecenadd:
                Chose_Scen mCahose_Scen = new Chose_Scen(mContext);
                // Chooser option 1 adds a security step and option 8 a group-control step; other
                // values are ignored here.
                mCahose_Scen.setOnClickMoreListener(i -> {
                    if (i == 1) {
                        chanSecurity();
                    }
                    if (i == 8) {
                        addGropeControl();
                    }
                });
                mCahose_Scen.showDialog();
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    Save();
                    return true;
                }
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * A new scene with no steps closes at once. Otherwise a confirm dialog either saves and
     * closes, or discards and closes.
     */
    public void Save() {
        if (mSceneModefiy == null && mAL_scene.isEmpty()) {
            ActivityControlUtils.finishActivity(this);
        } else {
            DialogUtils.dialogNormal(mContext, "", getString(R.string.txt_task10), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    buttonFrom = true;
                    ModifyScene();
                }

                @Override
                public void no() {
                    ActivityControlUtils.finishActivity(ChangeScene.this);
                }
            });
        }
    }


    /**
     * Each call flips the mode, so calling it twice restores the previous state.
     */
    public void onViewComplyVs() {
        if (iscanMove == false) {
            iscanMove = true;
            bTitle_comlyte.setVisibility(View.VISIBLE);
        } else {
            iscanMove = false;
            bTitle_comlyte.setVisibility(View.GONE);
        }
        if (null != myadapter) {
            myadapter.setIscanMove(iscanMove);
        }
    }

    //加载场景列表
    private void LoadScene() {
        if (mAL_scene != null && mAL_scene.size() > 0) {
            myadapter.notifyDataSetChanged();
            ll_addif.setVisibility(View.GONE);
        } else {
            ll_addif.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Collects the non-null steps in list order and sums their times: steps of 1.5 and 2 give 3.5,
     * which is formatted by get1Point. A new scene with no steps does nothing.
     */
    private void ModifyScene() {
        ArrayList<DScene> mScenes = new ArrayList<>();
        double S_time = 0;
        for (int i = 0; i < mAL_scene.size(); i++) {
            if (mAL_scene.get(i) != null) {
                DScene mDScene = mAL_scene.get(i);
                S_time = S_time + mDScene.getmS_times();
                mScenes.add(mDScene);
            }
        }

        if (mSceneModefiy == null) {
            if (mAL_scene.isEmpty()) return;
            MScene mScene = new MScene();
            mScene.setS_commandCode(JSONUtils.getStr(JSONUtils.getJA(mScenes).toString()));
            mScene.setmS_sceneTiming(AtyUtils.get1Point(S_time));
            Intent intent = new Intent(mContext, OneSecenAll.class);
            intent.putExtra("mScene", mScene);
            ActivityControlUtils.startActivity(intent);
        } else {
            // The existing scene is updated with the rebuilt steps, timing, admin flag and current
            // home id, and is then sent as request 117.
            mSceneModefiy.setS_commandCode(JSONUtils.getStr(JSONUtils.getJA(mScenes).toString()));
            mSceneModefiy.setmS_sceneTiming(AtyUtils.get1Point(S_time));
            mSceneModefiy.setB_isAdmin(true);

            mSceneModefiy.setS_name(mSceneModefiy.getS_name());
            mSceneModefiy.setmS_sceneIconId(mSceneModefiy.getmS_sceneIconId());
            mSceneModefiy.setHomeId(DemoApp.getInstance().home.HomeId);
            requestData("api/NewSceneHandler.ashx", NetCountent.ModifyScene_117(mSceneModefiy));
            showLoading();
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        closeLoading();
        if (result.isB_result()) {
            if (result.getS_action().equals("117")) {
                switch (result.getS_actionType()) {
                    case "ModifyScene":
                        // Listeners get the modified scene and a general refresh event; the screen
                        // closes only when buttonFrom was set by the save button or the back
                        // dialog.
                        EventBus.getDefault().post(new MessageEvent("modefiy_add_secen_mode", mSceneModefiy));
                        EventBus.getDefault().post(new MessageEvent("add_secen"));
                        if (buttonFrom) {
                            ActivityControlUtils.finishActivity(this);
                        }
                        break;
                    case "GetSceneBySceneId":
                        // Each returned id sets guoqi on the steps whose s_id matches, and the
                        // list is redrawn once after all matches are applied.
                        com.alibaba.fastjson.JSONArray jsonarray = JSON.parseArray(result.getS_data());
                        if (jsonarray.size() > 0) {
                            for (int i = 0; i < jsonarray.size(); i++) {
                                String id = jsonarray.getJSONObject(i).getString("id");
                                for (int j = 0; j < mAL_scene.size(); j++) {
                                    if (mAL_scene.get(j).getS_id().equals(id)) {
                                        mAL_scene.get(j).guoqi = true;
                                    }
                                }
                            }
                            myadapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
        super.httpReturnSucceed(result);
    }


    /**
     * ThreadMode.POSTING runs this on the thread that posted the event, whatever the method name
     * suggests.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent eventDate) {
        if (eventDate == null) {
            return;
        }
        // A finished step replaces or appends through changeOneItem. The timing and MQTT task
        // events are forwarded to GetHardwerCode only while a replacement position is set.
        if (eventDate.getMessage().equals("add_secen_mode")) {
            DScene mDScene = (DScene) eventDate.getObject();
            if (mDScene != null) {
                changeOneItem(mDScene);
            }
        } else if (eventDate.getMessage().equals("ir_add_time_linkge")) {
            DHardwareTiming cAddTimer = (DHardwareTiming) eventDate.getObject();
            if (getHardwerCode != null & ChangePosition != -1) {
                getHardwerCode.AddScene(cAddTimer);
            }
        } else if (eventDate.getMessage().equals("MqttDeviceAdd_Scene_Task")) {
            TaskModel mTaskModel = (TaskModel) eventDate.getObject();
            if (getHardwerCode != null && ChangePosition != -1) {
                getHardwerCode.AddMqttScene(mTaskModel);
            }
        }
    }

    /**
     * Builds a security step whose description depends on whether the chosen value is "1", and
     * whose code argument is that value.
     */
    public void chanSecurity() {
        if (dlaDialogsecurity_for_secen != null) {
            dlaDialogsecurity_for_secen = null;
        }
        dlaDialogsecurity_for_secen = new Dialogsecurity_for_secen(mContext);
        dlaDialogsecurity_for_secen.setonItemClickListener((itemView, obj, position) -> {
            DScene mDScene;
            if (obj.equals("1")) {
                mDScene = new DScene(getString(R.string.security), DemoApp.getInstance().home.HomeId, DemoApp.getInstance().holder, (String) obj, getString(R.string.onkeyset));
            } else {
                mDScene = new DScene(getString(R.string.security), DemoApp.getInstance().home.HomeId, DemoApp.getInstance().holder, (String) obj, getString(R.string.chefang));
            }
            mDScene.setHardwareName("安防报警设备");
            mDScene.setHardwareType("安防报警设备");
            changeOneItem(mDScene);
        });
        dlaDialogsecurity_for_secen.showDialog();
    }

    public void addGropeControl() {
        if (dialogGroupControl != null) {
            dialogGroupControl = null;
        }
        dialogGroupControl = new DialogGroupControl(mContext);
        // Value "2" adds nothing. "1" gives lights-on and anything else lights-off, with code
        // home/switch/value: home "H1" and value "1" give "H1/switch/1".
        dialogGroupControl.setonItemClickListener((itemView, obj, position) -> {
            if (!obj.equals("2")) {
                DScene mDScene;
                mDScene = new DScene();
                mDScene.setmS_name(getString(R.string.group_control));
                mDScene.setS_describe(getString(obj.equals("1") ? R.string.lights_on : R.string.lights_off));
                mDScene.setS_code(String.format("%s/switch/%s", DemoApp.getInstance().home.HomeId, obj));
                mDScene.setHardwareName("群控");
                mDScene.setHardwareType(obj.equals("1") ? "灯光全开" : "灯光全关");
                changeOneItem(mDScene);
            }
        });
        dialogGroupControl.showDialog();
    }


    /**
     * Replacing keeps the old step's time. With ChangePosition 2 and a time of 3 there, the new
     * step gets 3 and takes index 2, and the index is reset to -1. Otherwise the step is appended,
     * and LoadScene refreshes either way.
     */
    public void changeOneItem(DScene mDScene) {
        if (ChangePosition != -1) {
            mDScene.setmS_times(mAL_scene.get(ChangePosition).getmS_times());
            mAL_scene.remove(ChangePosition);
            mAL_scene.add(ChangePosition, mDScene);
            ChangePosition = -1;
            ToastUtils.show(getString(R.string.hint_modify_name_ok));
        } else {
            mAL_scene.add(mDScene);
            ToastUtils.show(getString(R.string.added_camera_success_txt));
        }
        LoadScene();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
