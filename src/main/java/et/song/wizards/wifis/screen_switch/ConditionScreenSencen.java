/*
 * Lets the user pick scenes of the current home from a list and bind them to a screen switch page.
 * config requests the home's scenes, and the response handler parses them into mAL_scene, which
 * the AdapterScene rows show together with a selection icon. Row taps toggle selection, up to a
 * cap derived from the screen switch model and page index. The save button turns the selected
 * scenes into TaskModel entries and hands them to AddViewScreenSwicthUtils, whose callback posts
 * the request; a successful bind response shows a toast and closes the activity.
 */
package et.song.wizards.wifis.screen_switch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.recyclerview.SpacesItemDecoration_T_B;

public class ConditionScreenSencen extends BaseActivity {
    /**
     * Backing list of the adapter: config replaces it before building the adapter, and from then
     * on it is only cleared and refilled in place, so the adapter and this field always refer to
     * the same list object.
     */
    public ArrayList<MScene> mAL_scene = new ArrayList<>();
    private RecyclerView rc_secen;
    private ImageView iv_shop_bg;
    private AdapterScene adapterScene;
    private MHardware mHardware;
    private TextView tv_sub_title, tv_title, tv_complete;
    /**
     * Shared across all row binds to join command names; each bind resets its length to zero
     * before appending.
     */
    private StringBuffer stringBuffer;
    /**
     * Most scenes that may be selected at once; stays 6 until config replaces it with the size of
     * the list from getAddViewNumber.
     */
    private int addMaxSize = 6;
    private ScreenSwicthModel screenSwicthModel;
    private int viewpager_index;
    /**
     * Rebuilt from scratch on every save tap, so earlier taps leave no entries behind.
     */
    private ArrayList<TaskModel> taskModels = new ArrayList<>();

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The hardware object, screen switch model and page index all come from intent extras; the
        // page index defaults to 0 when absent.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        screenSwicthModel = (ScreenSwicthModel) intent.getSerializableExtra("ScreenSwicthModel");
        viewpager_index = intent.getIntExtra("viewpager_index", 0);
    }

    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(ConditionScreenSencen.this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(ConditionScreenSencen.this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_conditionscreensencen);
        rc_secen = findViewById(R.id.rc_secen);
        rc_secen = findViewById(R.id.rc_secen);
        tv_sub_title = findViewById(R.id.tv_sub_title);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_complete = findViewById(R.id.tv_complete);
    }

    @Override
    protected void setListener() {
        // Converts every selected scene into a TaskModel with task type "4" and placeholder host
        // and hardware ids "0000".
        findViewById(R.id.tv_complete).setOnClickListener(v -> {
            taskModels.clear();
            for (MScene mScene : mAL_scene) {
                if (mScene.isSelected) {
                    TaskModel taskModel = new TaskModel();
                    taskModel.setTaskName(mScene.getS_name());
                    taskModel.setTaskId(mScene.getS_id());
                    taskModel.setTaskType("4");
                    taskModel.setHostId("0000");
                    taskModel.setHardwareId("0000");
                    taskModels.add(taskModel);
                }
            }
            // With nothing selected no request is built or sent.
            if (!taskModels.isEmpty()) {
                // AddScreenView builds the request payload and returns it through this callback,
                // which posts it; the reply arrives in httpReturnSucceed under action "601".
                AddViewScreenSwicthUtils.AddScreenView(mHardware, taskModels, viewpager_index, screenSwicthModel, dataStr -> {
                    requestData("api/NewDeviceHandler.ashx", dataStr);
                });
            }

        });

        // Uses adapterScene, which config creates, so this registration depends on config having
        // run first.
        adapterScene.setOnItemClickListener((adapter, view, position) -> {
            int number = 0;
            for (MScene mScene : mAL_scene) {
                if (mScene.isSelected) {
                    number = number + 1;
                }
            }
            // Example with addMaxSize 3: with 2 selected, tapping an unselected row selects it (3
            // total); with 3 selected, tapping a selected row deselects it, while tapping an
            // unselected row leaves it unselected.
            if (number < addMaxSize) {
                mAL_scene.get(position).isSelected = !mAL_scene.get(position).isSelected;
            } else {
                mAL_scene.get(position).isSelected = false;
            }

            adapterScene.notifyItemChanged(position);
        });
    }

    @Override
    protected void config() {
        // Fresh list created here so the adapter built below shares it with LoadScene.
        mAL_scene = new ArrayList<>();
        tv_title.setText(getString(R.string.changjing));
        tv_complete.setText(getString(R.string.txt_save));
        tv_complete.setVisibility(View.VISIBLE);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        AtyUtils.InitRecyclerView(mContext, rc_secen, 1);
        rc_secen.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(5)));
        // Issues the scene request; its result goes through httpReturnSucceed to LoadScene, which
        // notifies the adapter created on the next line.
        GetScene();
        adapterScene = new AdapterScene(R.layout.item_screenswicth_sencen, mAL_scene);
        rc_secen.setAdapter(adapterScene);
        tv_sub_title.setText(getString(R.string.txt_security1));
        ll_topfinsh();
        // The cap is the size of the list getAddViewNumber returns for this page index and model.
        addMaxSize = AddViewScreenSwicthUtils.getAddViewNumber(viewpager_index, screenSwicthModel).size();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        closeLoading();

        // Only the action/actionType pairs below are handled; any other successful reply just
        // closes the loading indicator.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()
            ) {
                case "117":
                    switch (httpReturn.getS_actionType()) {
                        case "GetSceneByHomeId":
                            LoadScene(httpReturn.getS_data());
                            break;
                    }
                    break;
                case "601":
                    switch (httpReturn.getS_actionType()) {
                        case "BindFullScreenButtonMsg":
                            ToastUtils.show(getString(R.string.added_camera_success_txt));
                            ActivityControlUtils.finishActivity(ConditionScreenSencen.this);
                            break;
                    }
                    break;
            }
        } else {
            // A failed reply makes the subtitle visible, the same view shown when the scene list
            // is empty.
            tv_sub_title.setVisibility(View.VISIBLE);
        }
    }


    public void GetScene() {
        showLoading();
        // Scenes are requested for the current home held by the application instance.
        requestData("api/NewSceneHandler.ashx", NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId));
    }


    public class AdapterScene extends BaseQuickAdapter<MScene, BaseViewHolder> {
        public AdapterScene(int layoutResId, List<MScene> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MScene item) {
            try {
                helper.setText(R.id.tv_secen_name, item.getS_name());
                helper.setGone(R.id.iv_chose, true);
                helper.setImageResource(R.id.iv_chose, item.isSelected ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
                DScene scene;
                // The scene's command code is a JSON array; each object is mapped into a DScene
                // and the names are joined with commas, e.g. two commands named A and B give
                // "A,B".
                JSONArray jsonArray = new JSONArray(item.getS_commandCode());
                int len = jsonArray.length();
                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                }
                stringBuffer.setLength(0);
                for (int n = 0; n < len; n++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(n);
                    scene = AnnotationUtils.traverseData(new DScene(), jsonObject);
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(scene.getmS_name());
                }
                // An empty joined string, such as from an empty array, falls back to the
                // text_vol15 string.
                if (AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
                    helper.setText(R.id.tv_describe, stringBuffer.toString());
                } else {
                    helper.setText(R.id.tv_describe, getString(R.string.text_vol15));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void LoadScene(String jsonStr) {
        try {
            if (mAL_scene != null) {
                mAL_scene.clear();
                JSONArray jsonArray = new JSONArray(jsonStr);
                int len = jsonArray.length();
                MScene scene;
                // With an empty array the list stays cleared and only the subtitle is made
                // visible.
                if (len > 0) {
                    for (int n = 0; n < jsonArray.length(); n++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(n);
                        // Each JSON object is mapped onto a new MScene from getNullInstance.
                        scene = AnnotationUtils.traverseData(MScene.getNullInstance(), jsonObject);
                        mAL_scene.add(scene);
                    }
                    adapterScene.notifyDataSetChanged();
                    tv_sub_title.setVisibility(View.GONE);
                } else {
                    tv_sub_title.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
