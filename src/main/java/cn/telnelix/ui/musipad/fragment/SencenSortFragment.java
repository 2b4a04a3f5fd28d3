/*
 * Shows a home's scenes in two lists for one hardware device: the top list holds the scenes
 * already added to the device's custom scene list, and the bottom list holds the rest. config
 * calls GetScene, and that response (action 117) loads mAL_scene and then requests the device's
 * added scenes (action 605). Those scenes are matched by id and moved into the top list. Tapping
 * moves a scene between the lists, with the top list capped at 10. saveButton sends the top list
 * back to the server, and pull-to-refresh clears the top list and runs the chain again.
 */
package cn.telnelix.ui.musipad.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.ui.adapter.VoicePadSecenListadapter;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.ChangeScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.databinding.FragmentHardpadsBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class SencenSortFragment extends MqttBaseFragment1 {

    /**
     * adapterTop shows the chosen scenes and adapterBottom the remaining ones; setListener moves
     * items between them.
     */
    private VoicePadSecenListadapter adapterTop, adapterBottom;

    private FragmentHardpadsBinding binding;

    private MHardware hardware;

    /**
     * mAL_scene starts as every scene of the home; sceneIdAdd receives the matched scenes;
     * sceneIdBottom is filled only when the added-scene request fails.
     */
    private List<MScene> mAL_scene, sceneIdAdd, sceneIdBottom;

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        // The binding is stored in the field as well as returned, because config and setEmpty
        // reach the views through it.
        return binding = FragmentHardpadsBinding.inflate(inflater);
    }

    public static SencenSortFragment newInstance(MHardware hardware) {
        Bundle args = new Bundle();
        args.putSerializable("data", hardware);
        SencenSortFragment fragment = new SencenSortFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle arguments) {
        hardware = (MHardware) arguments.getSerializable("data");
    }


    @Override
    protected void config() {
        // A refresh empties the top list at once and refetches everything; finishRefresh is given
        // 1000 instead of waiting for the responses.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.finishRefresh(1000);
            showLoading();
            adapterTop.getData().clear();
            adapterTop.notifyDataSetChanged();
            GetScene();
        });
        // The lists exist before GetScene runs, so LoadScene's null check passes.
        sceneIdAdd = new ArrayList<>();
        mAL_scene = new ArrayList<>();
        sceneIdBottom = new ArrayList<>();


        AtyUtils.InitRecyclerView(mContext, binding.recyclerViewTop, 1);
        AtyUtils.InitRecyclerView(mContext, binding.recyclerViewBotrom, 1);

        // Both adapters start empty and are filled by the 605 response; only the bottom one gets
        // setRightPic.
        adapterTop = new VoicePadSecenListadapter(new ArrayList<>());
        adapterBottom = new VoicePadSecenListadapter(new ArrayList<>());
        adapterBottom.setRightPic();
        binding.recyclerViewTop.setAdapter(adapterTop);
        binding.recyclerViewBotrom.setAdapter(adapterBottom);

        GetScene();
    }

    @Override
    protected void setListener() {
        adapterTop.setOnItemClickListener((adapter, view, position) -> {
            // addData runs before remove so that getItem(position) still refers to the tapped
            // scene.
            adapterBottom.addData(adapterTop.getItem(position));
            adapterTop.remove(position);
        });

        adapterBottom.setOnItemClickListener((adapter, view, position) -> {
            // Once the top list holds 10 or more scenes, a toast shows and the tap is refused.
            if (adapterTop.getData().size() >= 10) {
                ToastUtils.show("最多可添加10个情景");
                return;
            }
            adapterTop.addData(adapterBottom.getItem(position));
            adapterBottom.remove(position);
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_addhardwer:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ActivityControlUtils.startActivity(ChangeScene.class);
                break;
        }
    }

    public void GetScene() {
        requestData("api/NewSceneHandler.ashx",
                NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId));
    }

    public void GetAddedCustomScene() {
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.GetAddedCustomScene(hardware.getHardwareId()));
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn result) {
        // Successful results are routed by action code and then by action type; a failed result is
        // handled only for 605 GetAddedCustomScene.
        if (result.isB_result()) {
            switch (result.getS_action()) {
                case "605":
                    switch (result.getS_actionType()) {
                        case "PadsImportAllScene":
                            ToastUtils.show(R.string.hint_save_ok);
                            break;

                        case "GetAddedCustomScene":
                            sceneIdAdd.clear();
                            sceneIdBottom.clear();

                            try {
                                JSONArray DataArray = new JSONArray(result.getS_data());
                                if (DataArray.length() > 0) {
                                    for (int i = 0; i < DataArray.length(); i++) {
                                        MScene mScene = AnnotationUtils.traverseData(MScene.getNullInstance(),
                                                DataArray.getJSONObject(i));
                                        // Each returned scene is matched by id against mAL_scene.
                                        // On a match the server's name replaces the local one when
                                        // it is non-empty, and the scene moves into sceneIdAdd.
                                        // With all scenes [A, B, C] and a response [C, A], the top
                                        // shows [C, A] and the bottom [B].
                                        for (int j = 0; j < mAL_scene.size(); j++) {
                                            if (mAL_scene.get(j).getS_id().equals(mScene.getS_id())) {
                                                if (AtyUtils.isStringNotEmpty(mScene.getS_name())) {
                                                    mAL_scene.get(j).setS_name(mScene.getS_name());
                                                }
                                                sceneIdAdd.add(mAL_scene.get(j));
                                                mAL_scene.remove(j);
                                            }
                                        }
                                    }

                                    // Both adapters are updated only inside the non-empty branch,
                                    // so an empty response array leaves them as they were.
                                    adapterBottom.setNewData(mAL_scene);
                                    adapterTop.setNewData(sceneIdAdd);


                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;

                case "117":
                    switch (result.getS_actionType()) {
                        case "GetSceneByHomeId":
                            // LoadScene runs before the second request so that the 605 response
                            // has mAL_scene to match against; the request is sent even when the
                            // home has no scenes.
                            LoadScene(result.getS_data());
                            GetAddedCustomScene();
                            break;
                    }
                    break;
            }

        } else {
            switch (result.getS_action()) {
                case "605":
                    switch (result.getS_actionType()) {
                        case "GetAddedCustomScene":
                            // When the added scenes cannot be read, every scene goes to the bottom
                            // list and the top list is left unchanged.
                            sceneIdBottom.clear();
                            sceneIdBottom.addAll(mAL_scene);
                            adapterBottom.setNewData(sceneIdBottom);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Fills mAL_scene from the JSON array; an empty result shows the empty state but still lets
     * the caller send the next request.
     */
    private void LoadScene(String s_data) {
        try {
            if (mAL_scene != null) {
                mAL_scene.clear();
                JSONArray DataArray = new JSONArray(s_data);
                if (DataArray.length() > 0) {
                    for (int i = 0; i < DataArray.length(); i++) {
                        MScene mScene = AnnotationUtils.traverseData(MScene.getNullInstance(),
                                DataArray.getJSONObject(i));
                        mAL_scene.add(mScene);
                    }
                }
                if (mAL_scene.isEmpty()) {
                    setEmpty();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setEmpty() {
        binding.llEmpty.llEmpty.setBackgroundColor(0);
        binding.llEmpty.llEmpty.setVisibility(View.VISIBLE);
        binding.llEmpty.tvSubTitle.setText(getString(R.string.padsaddhard1));
        // Unlike the other scene fragment, the empty state hides the add button.
        binding.llEmpty.tvAddhardwer.setVisibility(View.GONE);
    }

    public void saveButton() {

        showLoading();
        // Copies of each top scene keep only the id and the display name, which is sent as
        // SceneNickName, in the current top order; an empty top list is sent as an empty array.
        ArrayList<MScene> MyChannelItems = new ArrayList<MScene>();

        for (MScene device : adapterTop.getData()) {
            MScene device1 = new MScene();
            device1.setS_id(device.getS_id());
            device1.setSceneNickName(device.getS_name());
            MyChannelItems.add(device1);
        }
        String scenelist = JSONUtils.getJA(MyChannelItems).toString();
        // The list travels as a JSON string in the header map together with hardwareId and HomeId,
        // and its success toast is shown under 605 PadsImportAllScene.
        Map headerMap = DeviceUtils.getHeaderMap("605", "PadsImportAllScene");
        headerMap.put("hardwareId", hardware.getHardwareId());
        headerMap.put("scenelist", scenelist);
        headerMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }

}
