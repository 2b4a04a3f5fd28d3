/*
 * Lists the devices from the local database whose switch field is "1", whose type or name passes a
 * lamp rule, and which are not reported offline. initView wires the RecyclerView and adapter over
 * mHardwareList, then setConfig fills that list, switches between the list and the empty view, and
 * posts the count over EventBus. The close-all button and item clicks hand devices to DeviceUtils.
 * isDeviceOnline reads the shared online-state list on the app view model.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Adapter.MyAdapterHardware;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.shape.view.ShapeButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 全屋设备开启状态
 */
@BindEventBus
public class AllDeviceOpenStateFragment extends TcpBaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private ShapeButton tv_close_all;
    private LinearLayoutCompat ll_empty_view;
    private TextView tv_butoom;
    @Override
    protected void config() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        recyclerView =  view.findViewById(R.id.fHOverview_rV_scene);
        ll_empty_view = view.findViewById(R.id.ll_empty_view);
        tv_butoom =  view.findViewById(R.id.tv_butoom);
        tv_close_all = view.findViewById(R.id.tv_close_all);
        // The cast assumes the RecyclerView's default animator, which is a SimpleItemAnimator;
        // turning off change animations stops the cross-fade when one item is rebound after its
        // state changes.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // The same list object backs the adapter and is filled by setConfig, so it must exist
        // before setConfig runs.
        mHardwareList = new ArrayList<>();
        mAdapter_module = new MyAdapterHardware(mHardwareList);
        mAdapter_module.setIsSerch(true);
        recyclerView.setAdapter(mAdapter_module);
        setConfig();
        // For every listed device, vibrates, sets its switch field to "1" and passes it to
        // DeviceUtils.getSendModel; the list and adapter are not refreshed here.
        tv_close_all.setOnClickListener(view1 -> {
            for (int i = 0; i < mHardwareList.size(); i++) {
                DemoApp.getInstance().Vibrator();
                mHardwareList.get(i).setSwitch("1");
                DeviceUtils.getSendModel(mHardwareList.get(i));
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_fragment_open_decice;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    /**
     * A stored device needs a non-empty name and switch "1". New hardware must also pass
     * isChildPageDisplay and have a type containing "灯". Older hardware needs a type exactly "灯"
     * or the name rgb_light or yuba. Entries are appended without clearing, so the method expects
     * the empty list created in initView.
     */
    protected void setConfig() {
        List<MHardware> shiyong = DataBaseUtils.getInstance().loadAllModel();
        for (int j = 0; j < shiyong.size(); j++) {
            MHardware ms = shiyong.get(j);
            if (AtyUtils.isStringNotEmpty(ms.getHardwareName())) {
                if (ms.isNewHardware()) {
                    if (ms.isChildPageDisplay()) {
                        if (ms.getHardwareType().contains("灯")) {
                            if (ms.getSwitch().equals("1") ) {
                                // An id shorter than 11 characters is checked through its bound
                                // host's id, so a 6-character id takes its host's online state;
                                // longer ids are looked up directly.
                                if (ms.getHardwareId().length() < 11) {
                                    if (isDeviceOnline(ms.getHardwareBindHostId())) {
                                        mHardwareList.add(ms);
                                    }
                                } else {
                                    if (isDeviceOnline(ms.getHardwareId())) {
                                        mHardwareList.add(ms);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    String hardwareName = ms.getHardwareName();
                    if (ms.getHardwareType().equals("灯") || hardwareName.equals("rgb_light") || hardwareName.equals("yuba")) {
                        if (ms.getSwitch().equals("1")) {
                            if (ms.getHardwareId().length() < 11) {
                                if (isDeviceOnline(ms.getHardwareBindHostId())) {
                                    mHardwareList.add(ms);
                                }
                            } else {
                                if (isDeviceOnline(ms.getHardwareId())) {
                                    mHardwareList.add(ms);
                                }
                            }
                        }
                    }
                }
            }
        }
        // An empty result shows the empty view, hides the list and bottom text, and greys the
        // button with #454545; otherwise the theme colour is applied and the list is handed to the
        // adapter.
        if (mHardwareList.isEmpty()) {
            ll_empty_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tv_butoom.setVisibility(View.GONE);
            tv_close_all.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#454545")).intoBackground();
        } else {
            ll_empty_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            tv_butoom.setVisibility(View.VISIBLE);
            tv_close_all.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.themeColor)).intoBackground();
            mAdapter_module.setNewData(mHardwareList);
        }
        // The value is the list size as text, so 3 matching devices post "3" and none posts "0".
        EventBus.getDefault().post(new MessageEvent("AllDeviceOpenStateActvitiyNumber",String.valueOf(!mHardwareList.isEmpty() ? mHardwareList.size() : 0)));
    }

    /**
     * 查询设备在线状态，无记录时视为在线
     */
    public boolean isDeviceOnline(String id) {
        // The list is scanned only when isListNotEmpty returns true for it. An id that is not found,
        // or an unscanned list, returns true.
        if (AtyUtils.isListNotEmpty(DemoApp.getInstance().getAppViewModel().onlineStat)) {
            for (MHardware hardware : DemoApp.getInstance().getAppViewModel().onlineStat) {
                if (id.equals(hardware.getHardwareId())) {
                    // The first entry with an equal id decides the result; any later entry with
                    // the same id is never reached.
                    return hardware.getHardwareConnectState();
                }
            }
        }
        return true;
    }

    @Override
    protected void setListener() {
        if (mAdapter_module != null) {
            mAdapter_module.setOnItemChildClickListener(this);

        }
    }

    @Override
    protected void refreshPage() {
        super.refreshPage();
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only successful replies are handled. Action "254" with GetQuickHardwareList stores the
        // parsed quick list and calls setChangeRoom. "146_NewHome" passes the first parsed
        // EZDeviceInfo, if there is one, to opPwdcamer.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "254":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetQuickHardwareList":

                            quickLisBeans = JsonUtils.parseJson(dHttpReturn.getS_data(), QuickLisBean.class);
                            setChangeRoom();
                            break;
                    }
                    break;
                case "146_NewHome":
                    List<EZDeviceInfo> deviceInfos = JsonUtils.parseJson(dHttpReturn.getS_data(), EZDeviceInfo.class);
                    if (deviceInfos.size() > 0) {
                        EZDeviceInfo ezDeviceInfo = deviceInfos.get(0);
                        opPwdcamer(ezDeviceInfo);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked device is read from the adapter's data at the click position.
        MHardware sHardware = (MHardware) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iHOverview_wifi_rlswitchs:
                //灯组开关

                DemoApp.getInstance().Vibrator();
                DeviceUtils.getSendModel(sHardware);
                break;
            case R.id.fatherview:
                //设备详情

                if (mHardwareList.get(position).getHardwareName().contains("智能摄像头")) {
                    OnClickItem(mHardwareList.get(position));
                } else {
                    DeviceUtils.starharwerNew(sHardware, mContext, false);
                }
                break;
            default:
                break;
        }
    }
}
