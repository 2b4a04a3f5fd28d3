/*
 * Shows the current home's scenes so the user can pick one as a task action. GetScene sends a
 * scene request for the home id held by DemoApp. httpReturnSucceed passes a successful
 * "117"/"GetSceneByHomeId" reply to LoadScene, which refills mAL_scene in place and refreshes the
 * adapter. Tapping a row wraps the scene in a TaskModel and posts it on EventBus as
 * "fresh_task_list_do". An "add_secen" event, or a return from ChangeScene through the add button,
 * triggers a fresh fetch.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.HardwareType;
import cn.telnelix.utils.MqttTaskCodeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.ChangeScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.recyclerview.SpacesItemDecoration_T_B;

@BindEventBus
public class ConditionScren extends BaseActivity {


    private RecyclerView rc_secen;
    private TextView tv_addhardwer;

    private TextView tv_sub_title;
    /**
     * The adapter is built on this same list instance, so LoadScene must clear and refill it
     * rather than replace it, or the adapter would keep showing the old rows.
     */
    public ArrayList<MScene> mAL_scene = new ArrayList<>();
    private AdapterScene adapterScene;
    private LinearLayout ll_empty;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_conditionscren);
        rc_secen = (RecyclerView) findViewById(R.id.rc_secen);
        tv_addhardwer = (TextView) findViewById(R.id.tv_addhardwer);
        rc_secen = (RecyclerView) findViewById(R.id.rc_secen);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.scene));
        }
        AtyUtils.InitRecyclerView(mContext, rc_secen, 1);
        rc_secen.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(5)));
        GetScene();
        adapterScene = new AdapterScene(R.layout.custom_list, mAL_scene);
        rc_secen.setAdapter(adapterScene);
        tv_addhardwer.setText(getString(R.string.txt_add));
        tv_sub_title.setText(getString(R.string.txt_security2));
        // The empty view starts hidden; only LoadScene shows it, and only when the server returns
        // an empty array.
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void setListener() {
        tv_addhardwer.setOnClickListener(v -> ActivityControlUtils.startActivity(ChangeScene.class));
    }


    /**
     * The loading indicator is closed for every reply. Failed results, and any action or action
     * type other than "117"/"GetSceneByHomeId", are ignored without any message.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "117":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSceneByHomeId":
                            LoadScene(dHttpReturn.getS_data());
                            break;
                    }
                    break;

            }
        }
    }

    /**
     * 加载场景
     */
    private void LoadScene(String s) {
        // A string that is not a JSON array throws after the list has been cleared; the exception
        // is only printed, so the list may be left empty or partly filled without an adapter
        // refresh.
        try {
            if (mAL_scene != null) {
                mAL_scene.clear();
                JSONArray jsonArry = new JSONArray(s);
                if (jsonArry.length() > 0) {
                    MScene mscene;
                    for (int i = 0; i < jsonArry.length(); i++) {
                        JSONObject jo = jsonArry.getJSONObject(i);
                        // Each JSON object is mapped field by field onto the instance returned by
                        // MScene.getNullInstance().
                        mscene = AnnotationUtils.traverseData(MScene.getNullInstance(), jo);
                        mAL_scene.add(mscene);
                    }
                    ll_empty.setVisibility(View.GONE);
                    adapterScene.notifyDataSetChanged();
                }else {
                    ll_empty.setVisibility(View.VISIBLE);
                    adapterScene.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }


    /**
     * Runs on the main thread, so it can call GetScene directly; empty messages and any text other
     * than "add_secen" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msgEvent) {

        if (AtyUtils.isStringNotEmpty(msgEvent.getMessage())) {

            switch ((msgEvent.getMessage())) {

                case "add_secen":
                    GetScene();
                    break;
            }
        }
    }

    /**
     * Only sends the request; the result comes back later through httpReturnSucceed.
     */
    public void GetScene() {

        requestData("api/NewSceneHandler.ashx", NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public class AdapterScene extends BaseQuickAdapter<MScene, BaseViewHolder> {

        public AdapterScene(int layoutResId, List<MScene> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MScene item) {
            // 图标编号从1开始
            if (!TextUtils.isEmpty(item.getmS_sceneIconId()))
                helper.setImageResource(R.id.cMenu_left, DeviceUtils.getAll(mContext).get(Integer.parseInt(item.getmS_sceneIconId()) - 1).iconRes);
            else
                helper.setImageResource(R.id.cMenu_left, R.mipmap.pic_shui);
            // The label always comes from the scene name, whether or not an icon id was present.
            helper.setText(R.id.cMenu_menuTxt, item.getS_name());
            LinearLayout view = (LinearLayout) helper.getView(R.id.cMenu_root);
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_white_15));
            // The click does not close the activity; it builds a placeholder scene-type hardware
            // with id "0000" and task code "4", passes the scene id, and uses the scene name for
            // both text arguments.
            view.setOnClickListener(v -> {
                MHardware data = new MHardware();
                data.setHardwareId("0000");
                data.setHardwareType(HardwareType.T_SCENE.getHardwareType());
                data.setHardwareName(HardwareType.T_SCENE.getHardwareType());
                TaskModel taskAction = MqttTaskCodeUtils.getTaskAction(data, "4", item.getS_id(), item.getS_name(), item.getS_name());
                EventBus.getDefault().post(new MessageEvent("fresh_task_list_do", taskAction));
            });


        }
    }
}
