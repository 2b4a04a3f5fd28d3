/*
 * Lists the current home's scenes in a grid and binds the tapped scene to one key of a hardware
 * device, returning RESULT_OK to the caller once the server accepts. handleIntent stores the key
 * model and the hardware from the intent extras. setListener starts the action 117 scene request,
 * and its reply fills mAL_scene through LoadScene. A tap on a scene card sends an action 243
 * bindSceneBtn request built from that scene, the key and the hardware. Both extras must be
 * present before a card is tapped, because getSceneBtnList reads from both.
 */
package et.song.wizards.wifis.secen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Adapter.AdapterSceneItem;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.SecenePidModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class ChoseScenelist extends BaseActivity {

    private RecyclerView mRV_scene;
    private LinearLayout ll_nosecurtiy;
    private AdapterSceneItem mAdapterSceneItem;
    /**
     * The adapter is built on this same list object, so LoadScene clears and refills it in place
     * rather than replacing it.
     */
    public ArrayList<MScene> mAL_scene = new ArrayList<>();
    private MHardware mHardware;
    private SecenePidModel secenePidModel;

    @Override
    protected void handleIntent(Intent intent) {
        // Supplies scWay, the number of the key being bound.
        secenePidModel = (SecenePidModel) intent.getSerializableExtra("SecenePidModel");
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_secen_bind);
        //*********************************************************
        //*场景列表
        //*********************************************************
        mRV_scene = (RecyclerView) findViewById(R.id.fHOverview_rV_scene);

        // Empty-state view. LoadScene shows it when the reply holds zero scenes and hides it
        // otherwise.
        ll_nosecurtiy = (LinearLayout) findViewById(R.id.ll_nolist);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.change14));
        mAdapterSceneItem = new AdapterSceneItem(mAL_scene, mContext);
        mRV_scene.setHasFixedSize(true);
        AtyUtils.InitRecyclerView(mContext, mRV_scene, 3);
        mRV_scene.setAdapter(mAdapterSceneItem);

    }

    @Override
    protected void setListener() {
        // The request is sent here rather than in config. It relies on the adapter created in
        // config, which this method also uses on the next line.
        GetScene();
        mAdapterSceneItem.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.secen_card:
                    // There is no separate close for this spinner; httpReturnSucceed closes it
                    // when any reply arrives, failed ones included.
                    showLoading();
                    getSceneBtnList(mAL_scene.get(position));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 获取场景信息
     */
    public void GetScene() {
        // Action 117 request for every scene of the current home. The reply is routed through
        // httpReturnSucceed to LoadScene.
        Map<String, String> param = NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId);
        requestData("api/NewSceneHandler.ashx", param);
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        // Runs before the result check, so the loading state ends even when isB_result() is false.
        closeLoading();
        if (mDHttpReturn.isB_result()) {
            switch (mDHttpReturn.getS_action()) {
                case "117":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "GetSceneByHomeId":
                            LoadScene(mDHttpReturn.getS_data());
                            break;
                        default:
                            break;
                    }
                    break;
                case "243":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "bindSceneBtn":

                            closeLoading();
                            // The caller's onActivityResult takes RESULT_OK as the signal to
                            // reload its key bindings.
                            setResult(RESULT_OK);
                            finish();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Base handling runs after the local dispatch for every reply.
        super.httpReturnSucceed(mDHttpReturn);

    }

    /**
     * 处理场景
     *
     * @param s_data 解析的JSON数据
     */
    private void LoadScene(String s_data) {
        try {
            if (mAL_scene != null) {
                mAL_scene.clear();

                // If the data is not valid JSON, the exception is thrown after the list was
                // already cleared. The list stays empty or partly filled, and the adapter is not
                // notified.
                JSONArray mJsonArray = new JSONArray(s_data);
                for (int i = 0; i < mJsonArray.length(); i++) {
                    MScene mscene = MScene.getNullInstance();
                    mscene = AnnotationUtils.traverseData(mscene, mJsonArray.getJSONObject(i));
                    mAL_scene.add(mscene);
                }
                // For example, "[]" gives zero scenes and shows the empty-state view, while a
                // one-element array hides it.
                if (mJsonArray.length() > 0) {
                    ll_nosecurtiy.setVisibility(View.GONE);
                } else {
                    ll_nosecurtiy.setVisibility(View.VISIBLE);
                }

                closeLoading();
                mAdapterSceneItem.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 将场景绑定到按键
     */
    public void getSceneBtnList(MScene mdata) {
        // Scene duration is the sum of the "times" field of each command. For example,
        // [{"times":1.5},{"times":2}] gives 3.5, which is sent as "3.5".
        double sceneTiming = 0;
        try {
            // The length test skips an empty string and "[]". A JSON error keeps whatever was
            // summed before it, and the bind request is still sent.
            if (mdata.getS_commandCode().length() > 2) {
                JSONArray mJsonArray = new JSONArray(mdata.getS_commandCode());
                for (int i = 0; i < mJsonArray.length(); i++) {
                    sceneTiming += mJsonArray.getJSONObject(i).getDouble("times");
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Binds the scene to the key given by scWay on this hardware. On success,
        // httpReturnSucceed sets the result and finishes.
        Map<String, String> map = DeviceUtils.getHeaderMap("243", "bindSceneBtn");
        map.put("scHardwareId", mHardware.getHardwareId());
        map.put("scWay", secenePidModel.getScWay() + "");
        map.put("scSceneId", mdata.getS_id());
        map.put("scSceneName", mdata.getS_name());
        map.put("scHostId", mHardware.getHardwareMasterId());
        //场景持续时间
        map.put("sceneTiming", sceneTiming + "");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
    }


}
