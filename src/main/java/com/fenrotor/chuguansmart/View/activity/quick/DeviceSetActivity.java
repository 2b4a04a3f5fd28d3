/*
 * Shows the linkages, scenes and tasks that use one hardware device, each in its own list section,
 * and opens the matching editor when an item is tapped. handleIntent reads the device id, config
 * subscribes to the view model's business model, and onResume asks the view model to reload it, so
 * each return to the screen refreshes the lists. Each model the view model emits rebuilds all
 * three sections and hides any section whose id list is empty. The section builders read the
 * received model's nickAllName, so the model is kept in a field.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.MqttModelFullName;

import com.fenrotor.chuguansmart.Adapter.DeviceSetAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.OneSecenAll;
import com.fenrotor.chuguansmart.View.fragment.task.Change_task;
import com.fenrotor.chuguansmart.bean.DeviceBusinessModel;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.databinding.LayoutDevicesetactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DeviceSetActivity extends MqttBaseActivity<LayoutDevicesetactivityBinding> {
    /**
     * Device id from the launching intent; it is used to reload the business model, to look up the
     * device's hardware name and as an extra for the linkage editors.
     */
    private String hardwareId;
    private LinkelistViewModel linkelistViewModel;
    private DeviceBusinessModel deviceBusinessModel;

    @Override
    protected void handleIntent(Intent intent) {
        // When editing is denied the screen closes at once and the device id is never read.
        if (DemoApp.getInstance().isEditDenied()) {
            finish();
            return;
        }

        hardwareId = intent.getStringExtra("hardwareId");
    }

    @Override
    protected void config() {
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        linkelistViewModel.deviceBusinessModel.observe(this, new Observer<DeviceBusinessModel>() {
            @Override
            public void onChanged(DeviceBusinessModel deviceBusinessModel) {
                // This field must be set before the section builders run, because each of them
                // reads deviceBusinessModel.nickAllName; until the first emission the field is
                // null.
                DeviceSetActivity.this.deviceBusinessModel = deviceBusinessModel;
                // Each id list controls its own section independently: a list with entries shows
                // and fills the section, otherwise the section is hidden.
                if (AtyUtils.isListNotEmpty(deviceBusinessModel.inLinkIds)) {
                    setHeadViewUi(deviceBusinessModel.inLinkIds);
                } else {
                    binding.llTongbu.setVisibility(View.GONE);
                }
                if (AtyUtils.isListNotEmpty(deviceBusinessModel.inSceneIds)) {
                    setHeadViewUi1(deviceBusinessModel.inSceneIds);
                } else {
                    binding.llSecen.setVisibility(View.GONE);
                }
                if (AtyUtils.isListNotEmpty(deviceBusinessModel.inTaskIds)) {
                    setHeadViewUi2(deviceBusinessModel.inTaskIds);
                } else {
                    binding.llTask.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    protected void setListener() {
        // Two separate views close the screen: this button and the top bar's back area.
        binding.llFinish.setOnClickListener(view -> finish());

        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> finish());
    }


    /**
     * Builds the linkage section; each model emission creates a new adapter and binds it to
     * recyclerView1 in place of the previous one.
     */
    public void setHeadViewUi(List<DeviceBusinessModel.InLinkIds> datas) {
        binding.llTongbu.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView1);
        DeviceSetAdapter taskListAdapter = new DeviceSetAdapter(datas);
        taskListAdapter.setName(deviceBusinessModel.nickAllName);
        taskListAdapter.bindToRecyclerView(recyclerView);
        taskListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceBusinessModel.InLinkIds item = taskListAdapter.getData().get(position);
            // The device's hardware name, loaded from the local database, chooses between the
            // Bluetooth and the WiFi linkage editor; both editors receive the same linkageId and
            // hardwareId extras.
            if (MqttModelFullName.isBtUiModelName(DataBaseUtils.getInstance().loadModelByHardid(hardwareId)
                    .getHardwareName())) {
                Intent intent = new Intent(mContext, DeviceBtLink.class);
                intent.putExtra("linkageId", item.id);
                intent.putExtra("hardwareId", hardwareId);
                ActivityControlUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, DeviceWifiLink.class);
                intent.putExtra("linkageId", item.id);
                intent.putExtra("hardwareId", hardwareId);
                ActivityControlUtils.startActivity(intent);
            }
        });


    }

    /**
     * Builds the scene section; a tap starts a network lookup for the full scene, and the editor
     * opens only when that lookup returns.
     */
    public void setHeadViewUi1(List<DeviceBusinessModel.InLinkIds> datas) {
        binding.llSecen.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewS);
        DeviceSetAdapter taskListAdapter = new DeviceSetAdapter(datas);
        taskListAdapter.setName(deviceBusinessModel.nickAllName);
        taskListAdapter.bindToRecyclerView(recyclerView);
        taskListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceBusinessModel.InLinkIds item = taskListAdapter.getData().get(position);
            // The scene list for the current home is requested again on every tap; the tapped item
            // carries only an id, not the full scene.
            Observable<DHttpReturn> observable = RetrofitUtils.getInstance().getService().
                    requestData("api/NewSceneHandler.ashx",
                            NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId));
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver("api/NewSceneHandler.ashx") {
                        @Override
                        public void onSuccess(DHttpReturn result) {
                            // A failed result or empty data ends the lookup silently, so the tap
                            // has no visible effect.
                            if (!result.isB_result() || !AtyUtils.isStringNotEmpty(result.getS_data())) {
                                return;
                            }
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray(result.getS_data());
                                if (jsonArray.length() <= 0) {
                                    return;
                                }

                                // Linear search for the first scene whose S_id equals the tapped
                                // id; for example, if the tapped id is "b" and the returned ids
                                // are "a","b", index 1 matches and that scene opens. When nothing
                                // matches, nothing opens.
                                for (int index = 0; index < jsonArray.length(); index++) {
                                    // Fills a blank MScene from the JSON object at this index, so
                                    // the scene handed to the editor is the parsed server copy.
                                    MScene mSceneMode = AnnotationUtils.traverseData(MScene.getNullInstance(), jsonArray.getJSONObject(index));
                                    if (item.id.equals(mSceneMode.getS_id())) {
                                        Intent intent = new Intent(DeviceSetActivity.this.mContext, OneSecenAll.class);
                                        intent.putExtra("mScene", mSceneMode);
                                        ActivityControlUtils.startActivity(intent);
                                        return;
                                    }
                                }

                            } catch (JSONException e) {
                                // Malformed scene data is only logged, and the tap has no effect.
                                e.printStackTrace();
                            }
                        }
                    });
        });

    }

    /**
     * Builds the task section; unlike scenes, a tap opens the task editor directly with the task
     * id, without any network request.
     */
    public void setHeadViewUi2(List<DeviceBusinessModel.InLinkIds> datas) {
        binding.llTask.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewT);
        DeviceSetAdapter taskListAdapter = new DeviceSetAdapter(datas);
        taskListAdapter.setName(deviceBusinessModel.nickAllName);
        taskListAdapter.bindToRecyclerView(recyclerView);
        taskListAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceBusinessModel.InLinkIds item = taskListAdapter.getData().get(position);


            Intent intent = new Intent(mContext, Change_task.class);
            intent.putExtra("TaskId", item.id);
            ActivityControlUtils.startActivity(intent);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is created in config; reloading here makes the observer rebuild the
        // sections after returning from any of the editors.
        if (linkelistViewModel != null)
            linkelistViewModel.GetDeviceBusinessList(hardwareId);
    }
}
