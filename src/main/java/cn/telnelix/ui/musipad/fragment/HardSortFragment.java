/*
 * Lets the user choose which home devices the given pad hardware exposes, using two lists: the
 * upper adapter holds the chosen devices and the lower one holds the rest. config wires the lists
 * and requests the devices the pad supports. That reply triggers a request for the already-chosen
 * devices, whose reply fills both adapters. Tapping moves an item between lists, and moves into
 * the upper list are refused once a per-category count is reached. saveButton sends the upper list
 * as the new selection. The second reply depends on padsSupportModels from the first, and setUi
 * keeps that order by issuing the second request only after the first reply is stored.
 */
package cn.telnelix.ui.musipad.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.model.PadsSupportModel;
import cn.telnelix.ui.adapter.VoicePadHardListadapter;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.ChangeScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.FragmentHardpadsBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HardSortFragment extends MqttBaseFragment1 {
    private MHardware hardware;
    private FragmentHardpadsBinding binding;
    /**
     * Devices the pad supports, replaced on each "GetPadsSupportHomeDevice" reply; later used to
     * fill in item types and to build the lower list.
     */
    private ArrayList<PadsSupportModel> padsSupportModels;
    private List<MHardware> items;
    /**
     * Supported devices not already chosen; rebuilt from scratch on each added-list reply.
     */
    private ArrayList<MHardware> readyAddDevice;
    private VoicePadHardListadapter adapterTop, adapterBottom;
    /**
     * ItemType groups, each sharing one limit; membership is an exact, case-sensitive string
     * match, so "HANGER" differs from "hanger".
     */
    private List<String> light = Arrays.asList("light", "switch", "outlet");
    private List<String> aircondition = Arrays.asList("aircondition");
    private List<String> curtain = Arrays.asList("curtain", "window");
    private List<String> lightRgb = Arrays.asList("light_rgb", "light_wy", "light_wyn");
    private List<String> hanger = Arrays.asList("HANGER");

    /**
     * Shared scratch counter that every limit check resets and overwrites, so it holds only the
     * last check's count.
     */
    private int number = 0;

    public static HardSortFragment newInstance(MHardware mHardware) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mHardware);
        HardSortFragment fragment = new HardSortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentHardpadsBinding.inflate(inflater);
        return binding;
    }


    @Override
    protected void handleBundle(Bundle bundle) {
        hardware = (MHardware) bundle.getSerializable("data");
    }


    @Override
    protected void setListener() {

    }


    @Override
    protected void config() {
        // The listener reads adapterTop, which is assigned further down; that is fine because it
        // runs only on a later refresh.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.refreshLayout.finishRefresh(1000);
            showLoading();
            // Empties the upper list before re-requesting, so a refresh starts again from the
            // supported-device request.
            adapterTop.getData().clear();
            adapterTop.notifyDataSetChanged();
            GetPadsSupportHomeDevice();

        });
        items = new ArrayList<>();
        readyAddDevice = new ArrayList<>();
        padsSupportModels = new ArrayList<>();
        adapterTop = new VoicePadHardListadapter(new ArrayList<>());
        adapterBottom = new VoicePadHardListadapter(new ArrayList<>());
        // Only the lower adapter gets setRightPic, which keeps the two lists' item display apart.
        adapterBottom.setRightPic();
        binding.recyclerViewTop.setAdapter(adapterTop);
        binding.recyclerViewBotrom.setAdapter(adapterBottom);
        GetPadsSupportHomeDevice();
        // Moving down is never limited; the item is added below before it is removed by position
        // above.
        adapterTop.setOnItemClickListener((adapter, view, position) -> {
            adapterBottom.addData(adapterTop.getItem(position));
            adapterTop.remove(position);

        });
        adapterBottom.setOnItemClickListener((adapter, view, position) -> {
            MHardware sonItemsModel = adapterBottom.getItem(position);
            // Each check counts what is already in the upper list before the move, so a category
            // can reach its limit but never exceed it.
            if (light.contains(sonItemsModel.ItemType) && lightLimitReached()) {
                ToastUtils.show("最多添加20个开关");
                return;
            }
            if (aircondition.contains(sonItemsModel.ItemType) && airconditionLimitReached()) {
                ToastUtils.show("最多添加10个空调");
                return;
            }
            if (curtain.contains(sonItemsModel.ItemType) && curtainLimitReached()) {
                ToastUtils.show("最多添加10个窗帘");
                return;
            }
            if (lightRgb.contains(sonItemsModel.ItemType) && lightRgbLimitReached()) {
                ToastUtils.show("最多添加10个调光灯");
                return;
            }
            if (hanger.contains(sonItemsModel.ItemType) && hangerLimitReached()) {
                ToastUtils.show("最多添加4个晾衣架");
                return;
            }
            adapterTop.addData(adapterBottom.getItem(position));
            adapterBottom.remove(position);

        });
    }

    /**
     * 计算一共有多少种设备在添加，判断是否超出单独设备的最大数
     * 最大数定义20个开关，10个空调，10个窗帘
     */
    public boolean lightLimitReached() {
        // Counts upper-list items whose ItemType is a light group value, e.g. 19 gives false (the
        // move is allowed), and the 20th added makes the next check true.
        number = 0;
        for (MHardware sonItemsModel : adapterTop.getData()) {
            if (light.contains(sonItemsModel.ItemType))
                number += 1;

        }

        // The other four checks work the same way, each over its own group and with its own
        // threshold: 10, 10, 10 and 4.
        return number >= 20 ? true : false;
    }

    public boolean airconditionLimitReached() {
        number = 0;
        for (MHardware sonItemsModel : adapterTop.getData()) {
            if (aircondition.contains(sonItemsModel.ItemType))
                number += 1;

        }
        return number >= 10 ? true : false;
    }

    public boolean curtainLimitReached() {
        number = 0;
        for (MHardware sonItemsModel : adapterTop.getData()) {
            if (curtain.contains(sonItemsModel.ItemType))
                number += 1;

        }
        return number >= 10 ? true : false;
    }

    public boolean lightRgbLimitReached() {
        number = 0;
        for (MHardware sonItemsModel : adapterTop.getData()) {
            if (lightRgb.contains(sonItemsModel.ItemType))
                number += 1;

        }

        return number >= 10 ? true : false;
    }

    public boolean hangerLimitReached() {
        number = 0;
        for (MHardware sonItemsModel : adapterTop.getData()) {
            if (hanger.contains(sonItemsModel.ItemType))
                number += 1;

        }
        return number >= 4 ? true : false;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_addhardwer:
                // ChangeScene is opened only when isEditDenied() returns false.
                if (DemoApp.getInstance().isEditDenied()) return;
                // Opens the scene-change screen for the add-device view inside the empty layout.
                ActivityControlUtils.startActivity(ChangeScene.class);
                break;

        }
    }

    /**
     * 设备列表数据
     */
    public void GetAddedDeviceButton() {
        // Sent only from setUi, after padsSupportModels holds the supported list.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetAddedDeviceButton_605(hardware.getHardwareId()));
    }

    /**
     * 获取平板所支持的所有家居设备
     */
    public void GetPadsSupportHomeDevice() {
        // Built from a "605" header map plus the host hardwareId, rather than through NetCountent
        // like the other requests.
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("605", "GetPadsSupportHomeDevice");
        headerMap.put("hardwareId", hardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only action "605" is handled; any other reply falls through without effect.
        switch (dHttpReturn.getS_action()) {
            case "605":
                MHardware mHardware;
                switch (dHttpReturn.getS_actionType()) {
                    case "GetAddedDeviceButton":
                        try {
                            String json = dHttpReturn.getS_data();
                            JSONObject jsonObject = new JSONObject(json);
                            JSONArray jsonArray = jsonObject.getJSONArray("DeviceList");
                            // An empty DeviceList skips the item loop below, so items keeps
                            // whatever it held and every supported device goes into the lower
                            // list.
                            List<PadsSupportModel> allList = JsonUtils.parseJson(jsonArray.toString(), PadsSupportModel.class);
                            if (!allList.isEmpty()) {
                                for (PadsSupportModel allListBean : allList) {
                                    // Copies ItemType from the supported entry with the same
                                    // ItemId, so the limit checks see the supported-list category.
                                    for (PadsSupportModel padBean : padsSupportModels) {
                                        if (allListBean.getItemId().equals(padBean.getItemId())) {
                                            allListBean.setItemType(padBean.getItemType());
                                        }
                                    }
                                }
                                for (int i = 0; i < allList.size(); i++) {
                                    mHardware = DataBaseUtils.getInstance().loadModelByHardid(allList.get(i).getItemId());
                                    if (mHardware != null) {
                                        // The database model gets the type from the reply entry,
                                        // which was just overwritten with the supported-list type
                                        // when the ids matched.
                                        mHardware.ItemType = allList.get(i).getItemType();
                                        items.add(mHardware);
                                    }
                                }
                            }
                            readyAddDevice.clear();
                            for (PadsSupportModel padBean : padsSupportModels) {
                                // Membership uses PadsSupportModel.equals between the added and
                                // supported models.
                                if (allList.contains(padBean)) {
                                    continue;
                                } else {
                                    // Supported devices with no local record are left out of both
                                    // lists.
                                    mHardware = DataBaseUtils.getInstance().loadModelByHardid(padBean.getItemId());
                                    if (mHardware != null) {
                                        mHardware.ItemType = padBean.getItemType();

                                        readyAddDevice.add(mHardware);
                                    }
                                }
                            }
                            // Both adapters receive the backing lists themselves, so later adapter
                            // edits act on readyAddDevice and items.
                            adapterBottom.setNewData(readyAddDevice);
                            adapterTop.setNewData(items);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "GetPadsSupportHomeDevice":
                        try {
                            String json = dHttpReturn.getS_data();
                            JSONObject jsonObject = new JSONObject(json);
                            JSONArray jsonArray = jsonObject.getJSONArray("DeviceList");
                            // Replaces the list instance, so any earlier reference to
                            // padsSupportModels keeps the old data.
                            padsSupportModels = JsonUtils.parseJson(jsonArray.toString(), PadsSupportModel.class);
                            // Continues the chain: the empty view is shown, or the added-list
                            // request is sent.
                            setUi();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "PadsImportAllDevice":
                        // Only a true result shows the saved hint; a false result shows nothing
                        // here.
                        if (dHttpReturn.isB_result()) {
                            ToastUtils.show(R.string.hint_save_ok);
                        }

                        break;
                }
                break;

        }
    }

    public void setUi() {
        if (padsSupportModels.isEmpty()) {
            setEmpty();
        } else {
            // The empty view is hidden as soon as the request is sent, before its reply arrives.
            GetAddedDeviceButton();
            binding.llEmpty.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 列表为空时的显示
     */
    public void setEmpty() {
        binding.llEmpty.llEmpty.setBackgroundColor(Color.TRANSPARENT);
        binding.llEmpty.llEmpty.setVisibility(View.VISIBLE);
        binding.llEmpty.tvSubTitle.setText(getString(R.string.padsaddhard));
        // The add-device control stays hidden in this empty state, so the onClick path to
        // ChangeScene is not offered from here.
        binding.llEmpty.tvAddhardwer.setVisibility(View.GONE);
    }

    public void saveButton() {
        showLoading();
        // Joins the upper list's hardware ids in display order, e.g. ids "a" then "b" give "a,b";
        // an empty list sends an empty string.
        StringBuffer buffer = new StringBuffer();
        for (MHardware item : adapterTop.getData()) {
            //拼接
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(item.getHardwareId());
        }
        // Sends the whole chosen set at once; its reply is handled under "PadsImportAllDevice"
        // above.
        requestData("api/NewDeviceHandler.ashx", NetCountent.PadsImportAllDevice(hardware.getHardwareId(), buffer.toString()));
    }

}
