/*
 * Lets the user turn the quick light-switch entry on or off for the current home, and opens the
 * quick linkage and quick device screens. On start, config() asks the server for the home's quick
 * hardware list. The reply fills idStringSet with every returned id and ticks the check icon when
 * the light-switch id from QuickTypeId is among them. Tapping the toggle flips isChecked, moves
 * that id to the front of the list or drops it, and uploads the list as a comma-joined string. A
 * successful upload is broadcast over EventBus.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Intent;
import android.view.View;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.HomeFragment.DeviceChoseFast;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.databinding.LayoutQuicktypeactivityBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功 能：设置快捷
 */
public class QuickTypeActivity extends MqttBaseActivity<LayoutQuicktypeactivityBinding> {
    /**
     * Null until the list reply arrives; onClick ignores the toggle while it is null, so no upload
     * is sent before the current ids are known.
     */
    private ArrayList<QuickLisBean> quickLisBeans;
    /**
     * Ids of the quick entries in server order; when enabled, the light-switch id is kept at index
     * 0 by commitOpenButton.
     */
    private ArrayList<String> idStringSet;
    private boolean isChecked = false;

    @Override
    protected void config() {
        // Must exist before the reply to GetFastlist is handled, since that reply appends to it.
        idStringSet = new ArrayList<>();
        setTitleText(R.string.fastclick);
        GetFastlist();
    }

    @Override
    protected void setListener() {
        binding.llShearhome.setOnClickListener(this); // 开启
        binding.llQuikeDevice.setOnClickListener(this);
        binding.llLink.setOnClickListener(this);  // 联动
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.llShearhome) {
            if (quickLisBeans == null) return;
            // The icon changes before the upload is sent, and nothing here reverts it if the
            // request fails.
            isChecked = !isChecked;
            binding.icChose.setImageResource(isChecked ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
            commitOpenButton(isChecked);
        }

        if (v == binding.llLink)
            ActivityControlUtils.startActivity(QuickLinkActivity.class); // 联动

        if (v == binding.llQuikeDevice)
            ActivityControlUtils.startActivity(DeviceChoseFast.class);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        super.httpReturnSucceed(httpReturn);
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "254":
                    switch (httpReturn.getS_actionType()) {
                        case "GetQuickHardwareList":
                            quickLisBeans = JsonUtils.parseJson(httpReturn.getS_data(), QuickLisBean.class);
                            for (QuickLisBean bean : quickLisBeans) {
                                idStringSet.add(bean.getQuickListHardwareId());
                                // Type 1 yields closeLamp whatever the name argument is; a match
                                // means the light-switch entry is already enabled.
                                if (bean.getQuickListHardwareId().equals(QuickTypeId.getQuickTypeId(1, ""))) {
                                    isChecked = true;
                                    binding.icChose.setImageResource(R.mipmap.pic_chose);
                                }
                            }
                            break;

                        case "UpQuickHardwareList":
                            EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Requests the home's quick list; the reply returns through httpReturnSucceed under action 254
     * and type GetQuickHardwareList.
     */
    public void GetFastlist() {
        Map map = DeviceUtils.getHeaderMap("254", "GetQuickHardwareList");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("AppointPage", "4");
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Drops the light-switch id, then re-inserts it at the front only when enabling. For example,
     * ids [A, B] with quickOPen true upload "closeLamp-1,A,B", and turning it off again sends
     * "A,B".
     */
    public void commitOpenButton(boolean quickOPen) {
        StringBuffer stringBuffer = new StringBuffer();
        idStringSet.remove(QuickTypeId.getQuickTypeId(1, ""));
        if (quickOPen) idStringSet.add(0, QuickTypeId.getQuickTypeId(1, ""));
        for (String s : idStringSet) {
            // Commas go only between ids, so a single id is sent without any separator.
            if (stringBuffer.length() > 0)
                stringBuffer.append(",");
            stringBuffer.append(s);
        }
        UpQuickHardwareList(stringBuffer.toString());
    }

    /**
     * Shows the loading indicator and posts the joined ids; on success httpReturnSucceed posts the
     * add_fast_model event.
     */
    public void UpQuickHardwareList(String QuickListHardwareId) {
        showLoading();
        Map map = DeviceUtils.getHeaderMap("254", "UpQuickHardwareList");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("AppointPage", "4");
        map.put("QuickListHardwareId", QuickListHardwareId);
        requestData("api/NewDeviceHandler.ashx", map);
    }
}
