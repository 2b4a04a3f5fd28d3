/*
 * Static helpers that prepare device data for list and setup screens. getAllChildMh reads hardware
 * from the database by room, category or name, drops hidden and child devices, and keeps one entry
 * per hardware id. SetDeviceImg chooses the icon for one device by a fixed priority. Two lookups
 * search ScrollBean groups for an item that matches a gateway code, either by wifiname prefix or
 * by exact model name. getPadsDeciveChildModels builds a fixed set of lamp child models for a
 * house. The methods keep no state and share none.
 */
package cn.telnelix.utils;

import android.content.Context;
import android.widget.ImageView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.PadsDeciveChildModel;

import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/***
 * 功能描述:获取列表数据
 */
public class MHardwareListUtils {


    /**
     * When Rooms_type is true, Rooms is treated as a category: "灯", "窗帘" and "感应" each add a fixed
     * controller-type argument, and any other value uses the one-argument lookup. When it is
     * false, the lookup is by name instead.
     */
    public static List<MHardware> getAllChildMh(String Rooms, boolean Rooms_type) {
        List<MHardware> list = new ArrayList<>();
        List<MHardware> observableArrayList;
        // The switch on Rooms runs only when isStringNotEmpty(Rooms) is true. Otherwise every model
        // is loaded and Rooms_type is ignored.
        if (AtyUtils.isStringNotEmpty(Rooms)) {
            if (Rooms_type)
                switch (Rooms) {
                    case "灯":
                        observableArrayList = DataBaseUtils.getInstance().loadByType_harderModel(Rooms, "灯具控制器");
                        break;
                    case "窗帘":
                        observableArrayList = DataBaseUtils.getInstance().loadByType_harderModel(Rooms, "卷帘控制器");
                        break;
                    case "感应":
                        observableArrayList = DataBaseUtils.getInstance().loadByType_harderModel(Rooms, "机械手控制器");
                        break;
                    default:
                        observableArrayList = DataBaseUtils.getInstance().loadByType_harderModel(Rooms);
                        break;
                }
            else
                observableArrayList = DataBaseUtils.getInstance().loadByname_harderModel(false, Rooms, "");
        } else {
            observableArrayList = DataBaseUtils.getInstance().loadAllModel();
        }
        // If any of the lookups returns null, the result is an empty list.
        if (observableArrayList == null)
            return list;
        for (MHardware hardware : observableArrayList) {
            // New hardware is kept only when isChildPageDisplay is true, and any device whose
            // ChildDevice() is true is dropped.
            if (hardware.isNewHardware() && !hardware.isChildPageDisplay())
                continue;
            if (!hardware.ChildDevice()) {
                list.add(hardware);
            }
        }
        List<MHardware> hardList = new ArrayList<MHardware>();
        // HashSet.add returns false for an id already seen, so only the first entry for each
        // hardware id survives, in load order. For example, ids A, B, A give A, B.
        HashSet<String> hardCodeHashSet = new HashSet<>();
        for (MHardware hard : list) {
            if (hardCodeHashSet.add(hard.getHardwareId())) {
                hardList.add(hard);
            }
        }
        return hardList;
    }

    /**
     * Image priority is: the child image if it is set and child display is on, then the host image
     * with host display, then diyCardLogo for universal infrared or RF types that have a model,
     * and otherwise the drawable from getSignColor. A null device shows the launcher icon.
     */
    public static void SetDeviceImg(MHardware mHardware, ImageView imghardwire) {
        if (mHardware == null) {
            imghardwire.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        if (AtyUtils.isStringNotEmpty(mHardware.getChildImg()) && mHardware.isChildPageDisplay()) {
            ImageUtils.loadImageBase(mHardware.getChildImg(), imghardwire);
        } else if (AtyUtils.isStringNotEmpty(mHardware.getHostImg()) && mHardware.isHostPageDisplay()) {
            ImageUtils.loadImageBase(mHardware.getHostImg(), imghardwire);
        } else if (mHardware.getHardwareType().contains("通用红外") && AtyUtils.isStringNotEmpty(mHardware.getHardwareModel())) {
            ImageUtils.loadImageBase(mHardware.diyCardLogo(), imghardwire);
        } else if (mHardware.getHardwareType().contains("通用射频") && AtyUtils.isStringNotEmpty(mHardware.getHardwareModel())) {
            ImageUtils.loadImageBase(mHardware.diyCardLogo(), imghardwire);
        } else {
            imghardwire.setImageResource(DeviceUtils.getSignColor(mHardware));
        }
    }

    public static ScrollItemBean getScrollItemBean(String gatewayQrcode, List<ScrollBean> beans) {
        // Returns null unless isStringNotEmpty(gatewayQrcode) is true. Otherwise returns the first
        // item whose wifiname passes isStringNotEmpty and is a prefix of the code.
        if (!AtyUtils.isStringNotEmpty(gatewayQrcode) || beans == null || beans.isEmpty()) {
            return null;
        }
        for (ScrollBean scrollBean : beans) {
            if (scrollBean.ScrollItemBeans == null || scrollBean.ScrollItemBeans.isEmpty()) {
                continue;
            }
            for (ScrollItemBean scrollItemBean : scrollBean.ScrollItemBeans) {
                if (!AtyUtils.isStringNotEmpty(scrollItemBean.wifiname)) {
                    continue;
                }
                // The match is a prefix test, so the code "ABC123" matches the wifiname "ABC".
                // When several items match, bean order decides which one is returned.
                if (gatewayQrcode.startsWith(scrollItemBean.wifiname)) {
                    return scrollItemBean;
                }
            }
        }
        return null;
    }


    /**
     * Unlike getScrollItemBean, the whole gatewayQrcode is compared with getDiscern. It must be
     * non-null whenever an item has a non-empty wifiname, because equals is called on it.
     */
    public static ScrollItemBean getScrollItemBeanByModelName(String gatewayQrcode, List<ScrollBean> beans) {
        if (beans == null || beans.isEmpty()) {
            return null;
        }
        for (ScrollBean scrollBean : beans) {
            if (scrollBean.ScrollItemBeans == null || scrollBean.ScrollItemBeans.isEmpty()) {
                continue;
            }
            for (ScrollItemBean scrollItemBean : scrollBean.ScrollItemBeans) {
                if (!AtyUtils.isStringNotEmpty(scrollItemBean.wifiname)) {
                    continue;
                }
                // The full model name of MQSWITCHT4s is rewritten to "switch_t4", and the
                // rewritten value is used for all remaining items. Items with an empty wifiname
                // are skipped even if their discern value would match.
                if (gatewayQrcode.equals(MqttModelFullName.MQSWITCHT4s.getModelFullName())) {
                    gatewayQrcode = "switch_t4";
                }
                if (gatewayQrcode.equals(scrollItemBean.getDiscern())) {
                    return scrollItemBean;
                }

            }
        }
        return null;
    }

    public static ArrayList<PadsDeciveChildModel> getPadsDeciveChildModels(Context context, String houseId) {
        ArrayList<PadsDeciveChildModel> padsDeciveChildModels = new ArrayList<>();
        // i runs from 1 to 4, giving four models. The third, for example, gets "3", "3", houseId,
        // and the TYPE_LAMP label with "3" appended.
        for (int i = 1; i < 5; i++) {
            padsDeciveChildModels.add(new PadsDeciveChildModel(String.valueOf(i), String.valueOf(i), houseId, context.getString(R.string.TYPE_LAMP) + String.valueOf(i)));
        }
        return padsDeciveChildModels;
    }
}
