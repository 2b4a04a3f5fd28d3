/*
 * Binds each row of the device overview list: name, room, online state, and a short hint under the
 * device icon. For items where isNewHardware is true, setViewUi loads the host image and chooses
 * the hint from the item's dynamic display mode. For other items, the icon comes from
 * DeviceUtils.getSignColor and the hint is chosen by comparing the hardware name with fixed
 * strings. The battery icon is hidden at the start of each bind and is shown again only for lock
 * names or the "elec" display mode.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telnelix.Base.attribute.MqttModelFullName;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.List;

/**
 * 功能：设备概况适配器
 */
public class AdapterHardwareOverview extends BaseQuickAdapter<MHardware, BaseViewHolder> {

    public AdapterHardwareOverview(int layoutResId, List<MHardware> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MHardware item) {
        helper.setText(R.id.iHOverview_name, item.getHardwareNickname())
                .setText(R.id.iHOverview_room, item.getHardwareRoom());
        //设备状态
        TextView iHOverview_state = helper.getView(R.id.iHOverview_state);
        iHOverview_state.setText(mContext.getResources().getString(R.string.noonline));
        if (item.getHardwareConnectState()) {
            iHOverview_state.setText(mContext.getResources().getString(R.string.online));
            iHOverview_state.setTextColor(ContextCompat.getColor(mContext, R.color.grenn));
        } else {
            iHOverview_state.setText(mContext.getResources().getString(R.string.noonline));
            iHOverview_state.setTextColor(ContextCompat.getColor(mContext, R.color.striking_red));
        }

        // Matches by substring, so any name containing one of these four strings has its state
        // text cleared. The colour set just above stays on the empty label.
        if (item.getHardwareName().contains("m-lock") || item.getHardwareName().contains("audio") || item.getHardwareName().contains("m-scene") || item.getHardwareName().contains("m-switch")) {
            iHOverview_state.setText("");
        }
        // Hides the battery icon on every bind so a recycled view does not keep it. Only the lock
        // branch and the "elec" mode show it again.
        helper.setGone(R.id.iv_bate, false);
        if (item.isNewHardware()) {
            setViewUi(helper, item);
        } else {
            helper.setImageResource(R.id.iHOverview_sign, DeviceUtils.getSignColor(item));
            TextView hint = helper.getView(R.id.iHardware_wifi_tempHintStart);
            // Mini masters show "WiFi". Other matching devices show the temperature only when it
            // is non-empty and the device is online; for example, "24" while online gives "24°C".
            // A stored temperature on an offline device still gives "- -°C".
            if (item.getHardwareName().contains("master") || item.getHardwareName().contains("ir_extension")) {
                if (DeviceUtils.ismasterMini(item)) {
                    hint.setText("WiFi");
                } else if (AtyUtils.isStringNotEmpty(item.getHardwareTemp()) && item.getHardwareConnectState()) {
                    hint.setText(item.getHardwareTemp() + "°C");

                } else {
                    hint.setText("- -°C");
                }
            } else if (item.getHardwareName().contains("m-lock")) {
                hint.setText("");
                // DeviceUtils.getTypeBate maps the lock's battery value to an icon, and the text
                // hint is left empty.
                helper.setImageResource(R.id.iv_bate, DeviceUtils.getTypeBate(item.getHardware_lock_Batt()));
                helper.setGone(R.id.iv_bate, true);
            } else if (item.getHardwareName().equals("switch")) {
                if (AtyUtils.isStringNotEmpty(item.getHardwareModel())) {
                    String hardwareModel = item.getHardwareModel();
                    // The first marker found wins. A model with none of "1w" to "4w" clears the
                    // hint. For example, "x-2w" shows "WiFi-2" followed by the way-count
                    // string.
                    if (hardwareModel.contains("1w")) {
                        hint.setText("WiFi-1" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("2w")) {
                        hint.setText("WiFi-2" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("3w")) {
                        hint.setText("WiFi-3" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("4w")) {
                        hint.setText("WiFi-4" + mContext.getString(R.string.text_clothes9));
                    } else {
                        hint.setText("");
                    }
                } else {
                    hint.setText("");
                }
            } else if (item.getHardwareName().contains("lamp_module")) {
                hint.setText("WiFi");
            } else if (item.getHardwareName().equals("rgb_light")) {
                hint.setText("WiFi");
            } else if (item.getHardwareName().equals("yuba")) {
                hint.setText("WiFi");
            } else if (item.getHardwareName().equals("m-switch")) {//Lora模组
                if (AtyUtils.isStringNotEmpty(item.getHardwareModel())) {


                    String hardwareModel = item.getHardwareModel();
                    if (hardwareModel.contains("1w")) {
                        hint.setText("LoRa-1" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("2w")) {
                        hint.setText("LoRa-2" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("3w")) {
                        hint.setText("LoRa-3" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("4w")) {
                        hint.setText("LoRa-4" + mContext.getString(R.string.text_clothes9));
                    }
                } else {
                    hint.setText("");
                }
            } else if (item.getHardwareName().equals("m-scene")) {//场景面板
                if (AtyUtils.isStringNotEmpty(item.getHardwareModel())) {


                    String hardwareModel = item.getHardwareModel();
                    if (hardwareModel.contains("1w")) {
                        hint.setText("LoRa-1" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("2w")) {
                        hint.setText("LoRa-2" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("3w")) {
                        hint.setText("LoRa-3" + mContext.getString(R.string.text_clothes9));
                    } else if (hardwareModel.contains("4w")) {
                        hint.setText("LoRa-4" + mContext.getString(R.string.text_clothes9));
                    }
                } else {
                    hint.setText("");
                }
            } else if (item.getHardwareName().equals("socket")) {//插座
                if (AtyUtils.isStringNotEmpty(item.getHardwareModel())) {
                    // Any model containing "16a" shows "WiFi-16A". Every other non-empty model
                    // shows "WiFi-10A", for example "s-20a".
                    if (item.getHardwareModel().contains("16a")) {
                        hint.setText("WiFi-16A");
                    } else {
                        hint.setText("WiFi-10A");
                    }
                } else {
                    hint.setText("");
                }

            } else if (item.getHardwareName().equals("curtain") || item.getHardwareName().equals("airer")) {
                // The && short-circuits, so contains() runs only after the isStringNotEmpty check has
                // returned true.
                if (AtyUtils.isStringNotEmpty(item.getHardwareModel()) && item.getHardwareModel().contains("3g")) {//开合帘
                    hint.setText("WiFi");
                    // The hint is set to "WiFi" first, then the hint view, item and context are
                    // passed to DeviceUtils.setAiriIs3GModel.
                    DeviceUtils.setAiriIs3GModel(item, mContext, hint);
                } else {//窗帘
                    // A non-curtain-opener item shows its position as a percentage; for example,
                    // "60" gives "WiFi-60%". An empty position falls back to "WiFi-0%".
                    if (AtyUtils.isStringNotEmpty(item.getPosition())) {
                        hint.setText("WiFi-" + item.getPosition() + "%");
                    } else {
                        hint.setText("WiFi-0%");
                    }
                }
            } else if (item.getHardwareName().contains("智能摄像头")) {
                hint.setText("WiFi");
            } else if (item.getHardwareName().contains("gateway_air")) {
                hint.setText("WiFi");
            } else {
                hint.setText("");
            }
        }
    }

    /**
     * 动态设置数据显示页面
     */
    public void setViewUi(BaseViewHolder helper, MHardware item) {
        TextView hint_start = helper.getView(R.id.iHardware_wifi_tempHintStart);
        ImageView iHOverview_sign = helper.getView(R.id.iHOverview_sign);
        //加载图片
        ImageUtils.loadImageBase(item.getHostImg().trim(), iHOverview_sign);
        String hostDynamicDispalyInfo = item.getHostDynamicDispalyInfomation();
        // A switch on a String throws on null. A mode that matches no case leaves the hint text
        // unchanged.
        switch (hostDynamicDispalyInfo) {/////值 way:通断多路   model:型号显示  way-BLE:mesh 多路显示 temp:温度显示 elec 电量显示 values：仅仅显示文字    position： 窗帘电机
            case "way"://通断多路设备
                // For example, a way count of 3 gives "WiFi-3" followed by the way-count string.
                hint_start.setText("WiFi-" + item.getDeviceWayCount() + mContext.getString(R.string.text_clothes9));//路
                break;
            case "model":
                hint_start.setText(item.getHardwareModel());
                break;
            case "way-BLE"://mesh 多路显示
                hint_start.setText("Mesh-" + item.getDeviceWayCount() + mContext.getString(R.string.text_clothes9));// 路
                break;
            case "temp"://温度显示
                // Unlike the older name-based path, this shows the temperature without checking
                // whether the device is connected.
                if (AtyUtils.isStringNotEmpty(item.getHardwareTemp())) {
                    hint_start.setText(item.getHardwareTemp() + "°C");
                } else {
                    hint_start.setText("- -°C");
                }
                break;
            case "elec"://电量显示
                hint_start.setText("");
                helper.setImageResource(R.id.iv_bate, DeviceUtils.getTypeBate(item.getHardware_lock_Batt()));
                helper.setGone(R.id.iv_bate, true);
                break;
            case "position"://窗帘电机有关
                // MqttModelFullName.isBtUiModelName chooses the "Mesh-" or "WiFi-" prefix. The
                // position is inserted as is, with no "0" fallback, so an empty position gives
                // "WiFi-%".
                if (MqttModelFullName.isBtUiModelName(item.getHardwareModel())) {
                    hint_start.setText("Mesh-" + item.getPosition() + "%");//mesh设备
                } else {
                    hint_start.setText("WiFi-" + item.getPosition() + "%");
                }
                break;
            case "values":
                // Shows the attribute name text supplied with the item as the whole hint.
                hint_start.setText(item.getHostDynamicDisplayAttributeName());
                break;
        }
    }
}
