/*
 * Lets the user pick some of the current home's scenes and bind them to buttons of a T4S screen
 * switch. Two requests go out when the screen is built. GetT4SButtonMsg (action 601) fills Para
 * and sets addMaxSize to the size of the list getT4sAddViewNumber returns for page
 * viewpager_index. GetSceneByHomeId (action 117) fills mAL_scene, the list the adapter shows. Row
 * taps toggle MScene.isSelected within addMaxSize. Save turns the selected scenes into TaskModels
 * of type "4" and posts the map AddT4sScreenView builds; a BindT4SButtonMsg reply shows a toast
 * and closes the screen.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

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
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import wight.recyclerview.SpacesItemDecoration_T_B;

public class T4sConditionScreenSencen extends BaseActivity {
    private RecyclerView rc_secen;
    private TextView tv_sub_title;
    private ImageView iv_shop_bg;
    private TextView tv_title;
    private TextView tv_complete;
    /**
     * Rows of the scene list; the adapter is built on this exact instance, so LoadScene refills it
     * in place instead of replacing it.
     */
    public ArrayList<MScene> mAL_scene = new ArrayList<>();
    private AdapterScene adapterScene;
    private MHardware mHardware;
    /**
     * Most rows that may be selected at once; stays 6 until the GetT4SButtonMsg reply replaces it.
     */
    private int addMaxSize = 6;
    /**
     * Scratch list rebuilt on each Save tap from the selected scenes.
     */
    private ArrayList<TaskModel> taskModels = new ArrayList<>();
    /**
     * Button data of the switch from the GetT4SButtonMsg reply, passed to AddT4sScreenView when
     * saving.
     */
    private List<T4SwitchViewModel> Para;
    /**
     * Page of the switch the new buttons go to; 0 when the intent has no such extra.
     */
    private int viewpager_index;

    /**
     * Reads the switch under edit from the "data" extra; config and getT4SButtonMsg dereference
     * mHardware, so the extra must be an MHardware.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        viewpager_index = intent.getIntExtra("viewpager_index", 0);
    }

    /**
     * Both the top bar and the lower finish area close the screen the same way.
     */
    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> {
            ActivityControlUtils.finishActivity(T4sConditionScreenSencen.this);
        });
        findViewById(R.id.ll_finish).setOnClickListener(view -> {
            ActivityControlUtils.finishActivity(T4sConditionScreenSencen.this);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_conditionscreensencen);
        rc_secen = (RecyclerView) findViewById(R.id.rc_secen);
        rc_secen = (RecyclerView) findViewById(R.id.rc_secen);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);

        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        // Para must exist before getT4SButtonMsg, because its reply clears and refills this list.
        Para = new ArrayList<>();
        getT4SButtonMsg();
    }

    @Override
    protected void config() {
        // Reassigned here, before the adapter is created on it, so the adapter and LoadScene share
        // one list.
        mAL_scene = new ArrayList<MScene>();
        tv_title.setText(getString(R.string.changjing));
        tv_complete.setText(getString(R.string.txt_save));
        tv_complete.setVisibility(View.VISIBLE);
        // Sets the header image from the switch's room.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        AtyUtils.InitRecyclerView(mContext, rc_secen, 1);
        rc_secen.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(5)));
        // The scene reply is handled later through adapterScene, which is created just below.
        GetScene();
        adapterScene = new AdapterScene(R.layout.item_screenswicth_sencen, mAL_scene);
        rc_secen.setAdapter(adapterScene);
        tv_sub_title.setText(getString(R.string.txt_security1));
        ll_topfinsh();
    }


    @Override
    protected void setListener() {
        findViewById(R.id.tv_complete).setOnClickListener(view -> {
            // Cleared first so repeated Save taps do not resend scenes from an earlier tap.
            taskModels.clear();
            for (MScene s : mAL_scene) {
                if (s.isSelected) {
                    TaskModel taskModel = new TaskModel();
                    taskModel.setNikeName(s.getS_name());
                    taskModel.setTaskId(s.getS_id());
                    taskModel.setTaskType("4");
                    // Host and hardware ids are fixed to "0000" for scene tasks.
                    taskModel.setHostId("0000");
                    taskModel.setHardwareId("0000");
                    taskModels.add(taskModel);
                }
            }
            // With no scene selected nothing is sent and the screen stays open.
            if (!taskModels.isEmpty()) {
                AddViewScreenSwicthUtils.AddT4sScreenView(mHardware, taskModels, viewpager_index, Para, map -> {
                    requestData("api/NewDeviceHandler.ashx", map);
                });
            }
        });
        // Counts the current selections before changing the tapped row. With addMaxSize 6 and 5
        // selected, any row toggles, so a sixth can be added. With 6 selected, the tapped row is
        // forced to unselected: a selected row is cleared, an unselected one stays off. With
        // addMaxSize 0 no row can ever be selected.
        adapterScene.setOnItemClickListener((adapter, view, position) -> {
            int itemCount = 0;
            for (MScene s : mAL_scene) {
                if (s.isSelected) {
                    itemCount += 1;
                }
            }
            if (itemCount < addMaxSize) {
                mAL_scene.get(position).isSelected = !mAL_scene.get(position).isSelected;
            } else {
                mAL_scene.get(position).isSelected = false;
            }
            adapterScene.notifyItemChanged(position);
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Hides the loading shown by GetScene whichever reply arrives.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "117"://获取云端情景数据
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSceneByHomeId":
                            LoadScene(dHttpReturn.getS_data());
                            break;
                    }
                    break;
                case "601":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetT4SButtonMsg":
                            Para.clear();
                            Para.addAll(AddViewScreenSwicthUtils.getT4sViewModelList(dHttpReturn.getS_data()));
                            // The selection limit now follows the page's list from
                            // getT4sAddViewNumber, so it can be lower or higher than the default
                            // 6.
                            addMaxSize = AddViewScreenSwicthUtils.getT4sAddViewNumber(viewpager_index, Para).size();
                            break;
                        case "BindT4SButtonMsg": //绑定
                            ToastUtils.show(getString(R.string.added_camera_success_txt));
                            ActivityControlUtils.finishActivity(this);
                            break;
                    }
                    break;
            }
        } else {//请求失败
            // Any failed reply shows the sub-title text set in config.
            tv_sub_title.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * 获取所有情景
     */
    public void GetScene() {
        // Shows loading, then requests every scene of the app's current home; the reply goes to
        // LoadScene.
        showLoading();
        Map map = NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId);
        requestData("api/NewSceneHandler.ashx", map);
    }

    /**
     * 情景模式
     */
    public class AdapterScene extends BaseQuickAdapter<MScene, BaseViewHolder> {
        public AdapterScene(int layoutResId, List<MScene> data) {
            super(layoutResId, data);
        }

        /**
         * Builds one row: the scene name, a chosen or not-chosen icon from isSelected, and a
         * description made by parsing S_commandCode as a JSON array and joining each command's
         * mS_name with commas. For example, commands named A and B give "A,B". The shared
         * stringBuffer is created on first use and emptied per row. If the code is not a JSON
         * array, the exception is printed and tv_describe is not set for that row.
         */
        @Override
        protected void convert(BaseViewHolder helper, MScene item) {
            try {
                helper.setText(R.id.tv_secen_name, item.getS_name());
                helper.setGone(R.id.iv_chose, true);
                helper.setImageResource(R.id.iv_chose, item.isSelected ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
                JSONArray tempArray = new JSONArray(item.getS_commandCode());
                int length = tempArray.length();
                if (stringBuffer == null) {
                    stringBuffer = new StringBuffer();
                }
                stringBuffer.setLength(0);
                for (int c = 0; c < length; c++) {
                    DScene t = AnnotationUtils.traverseData(new DScene(), tempArray.getJSONObject(c));
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(t.getmS_name());
                }
                // The joined names are shown only when isStringNotEmpty returns true; otherwise the
                // fallback text is shown.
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

    /**
     * One buffer reused by every convert call of AdapterScene.
     */
    private StringBuffer stringBuffer;

    //加载所有情景
    private void LoadScene(String s_data) {
        // Replaces the rows with the scenes parsed from the reply's JSON array, each filled into a
        // fresh MScene.getNullInstance(). With at least one scene the adapter is refreshed and the
        // sub-title hidden; an empty array only shows the sub-title. A JSON error is printed,
        // leaving any rows already added.
        try {
            if (mAL_scene != null) {
                mAL_scene.clear();
                JSONArray dataArray = new JSONArray(s_data);
                int length = dataArray.length();
                if (length > 0) {
                    for (int f = 0; f < dataArray.length(); f++) {
                        MScene scene = AnnotationUtils.traverseData(MScene.getNullInstance(), dataArray.getJSONObject(f));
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

    /**
     * Asks for the button data of this switch, using its hardware id as HostId and an empty
     * hardwareWay; the reply sets Para and addMaxSize.
     */
    public void getT4SButtonMsg() {
        Map map = DeviceUtils.getHeaderMap("601", "GetT4SButtonMsg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("HostId", mHardware.getHardwareId());
        map.put("hardwareWay", "");

        requestData("api/NewDeviceHandler.ashx", map);
    }

}
