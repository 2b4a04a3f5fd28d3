/*
 * Fetches the home's firmware upgrade table, marks each entry upgradable when its offered version
 * is numerically above the installed one, and counts how many of those devices are online. For
 * models accepted by MqttModelFullName.isBtUiModelName, the online check looks up masterLiveData,
 * which the caller must fill beforehand; other models use the connect state in the entry itself.
 * isNewerVersion does the dotted-version comparison.
 */
package com.fenrotor.chuguansmart.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.telnelix.Base.attribute.MqttModelFullName;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.bean.DFirmwareUpgrade;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeviceVersionViewModel extends ViewModel {

    /**
     * Set together with numberUp, and only after the whole list has been processed.
     */
    public MutableLiveData<ArrayList<DFirmwareUpgrade>> mAList_DFUpgrades = new MutableLiveData<>();
    /**
     * Count of entries that are newer and online; entries marked upgradable but offline are not
     * counted.
     */
    public MutableLiveData<Integer> numberUp = new MutableLiveData<>();

    /**
     * Devices supplied by the caller, read only to look up connect state by hardware id; if it is
     * empty, matching models add nothing to the count.
     */
    public MutableLiveData<List<MHardware>> masterLiveData = new MutableLiveData<>();

    /**
     * 获取最新的固件升级表
     */
    public void getDeviceNewVision() {
        Map<String, String> map = NetCountent.Net_113_NewHome(DemoApp.getInstance().home.HomeId);
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewUserHandler.ashx", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("getTcpDevice") {
                    @Override
                    public void onSuccess(DHttpReturn data) {
                        LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(map).toString() + "\n\n");
                        LogUtil.e("======== " + data.getS_data() + "\n\n");
                        int versionNumberUp = 0;
                        // A false b_result or empty s_data publishes nothing, so observers keep
                        // their old values.
                        if (data.isB_result() && AtyUtils.isStringNotEmpty(data.getS_data())) {
                            ArrayList<DFirmwareUpgrade> upgrades = JsonUtils.parseJson(data.getS_data(), DFirmwareUpgrade.class);
                            // Any exception in the loop skips publishing both numberUp and the list.
                            try {
                                for (DFirmwareUpgrade model : upgrades) {
                                    // Entries with a missing version keep upVersion as parsed and
                                    // are not counted.
                                    if (model.getModuleNewVersion() == null || model.getHardwareVersion() == null) {
                                        continue;
                                    }
                                    // Strips every "v" and compares the rest part by part (see
                                    // isNewerVersion). For example, "v2.1" against "v2.0" and
                                    // "v1.10" against "v1.9" are newer, so the model is marked
                                    // upgradable.
                                    String ModelNV = model.getModuleNewVersion().replace("v", "");
                                    // Only lowercase v is removed: "V1.2" stays as is, parsing
                                    // "V1" throws, and the entry is marked not newer.
                                    String HardwareVersion = model.getHardwareVersion().replace("v", "");
                                    boolean newer = false;
                                    // A version that was only "v" strips to empty and, as with
                                    // nulls, leaves upVersion untouched.
                                    if (AtyUtils.isStringNotEmpty(ModelNV) && AtyUtils.isStringNotEmpty(HardwareVersion)) {
                                        try {
                                            // If either parse fails, the model does not count as
                                            // newer.
                                            newer = isNewerVersion(ModelNV, HardwareVersion);
                                        } catch (NumberFormatException ignored) {
                                        }
                                        //最新版本 > 硬件版本
                                        if (newer) {
                                            //判断设备的在线状态
                                            if (MqttModelFullName.isBtUiModelName(model.getHardwareName())) {
                                                // Each device in masterLiveData that has the same
                                                // hardware id and is connected adds one to the
                                                // count.
                                                if (AtyUtils.isListNotEmpty(masterLiveData.getValue())) {
                                                    for (MHardware hardware : masterLiveData.getValue()) {
                                                        if (Objects.equals(model.getHardwareId(), hardware.getHardwareId())) {
                                                            boolean hardwareConnectState = hardware.getHardwareConnectState();
                                                            if (hardwareConnectState) {
                                                                versionNumberUp++;
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Other models use the connect state reported in the
                                                // upgrade entry itself.
                                                if (model.getHardwareConnectState()) {
                                                    versionNumberUp++;
                                                }
                                            }
                                            // Marked upgradable even when offline; only the count
                                            // depends on the connection.
                                            model.setUpVersion(true);
                                        } else {
                                            model.setUpVersion(false);
                                        }
                                    }
                                }
                                //设备升级个数
                                numberUp.setValue(versionNumberUp);
                                mAList_DFUpgrades.setValue(upgrades);
                            } catch (Exception ignio) {
                            }
                        }
                    }
                });
    }

    /**
     * Whether the dotted version newVersion is above localVersion, part by part as whole numbers,
     * so "1.10" is above "1.9"; a missing part counts as 0. A part that is no number throws
     * NumberFormatException.
     */
    public static boolean isNewerVersion(String newVersion, String localVersion) {
        // Splits on literal dots; for "2.1" against "2.0.5", part 0 ties at 2 and part 1 gives 1 >
        // 0, so it returns true. For "1.0" against "1", the shorter side is padded with 0 and it
        // returns false, because equal versions are not newer.
        String[] n = newVersion.split("\\."), l = localVersion.split("\\.");
        for (int i = 0; i < Math.max(n.length, l.length); i++) {
            // trim allows spaces around a part, but an empty part, as in "1..2", throws
            // NumberFormatException.
            long a = i < n.length ? Long.parseLong(n[i].trim()) : 0;
            long b = i < l.length ? Long.parseLong(l[i].trim()) : 0;
            if (a != b) {
                // The first differing part decides and later parts are not read, so "2.0" beats
                // "1.99".
                return a > b;
            }
        }
        return false;
    }
}
