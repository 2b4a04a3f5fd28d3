/*
 * Firmware upgrade record for one module, with each value in an ObservableField tagged with its
 * @MyKey key. checkVersion compares the installed and newest version text, lineWrap formats
 * release notes for display, and checkBinding checks the module id against the MHardware records
 * in the local database.
 */
package com.fenrotor.chuguansmart.Model;

import androidx.databinding.ObservableField;

import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.util.List;

/**
 * Description:固件升级
 */
public class DFirmwareUpgrade {
    @MyKey(majorKey = "hardwareId")
    public ObservableField<String> mS_id = new ObservableField<>();
    @MyKey(majorKey = "hardwareType")
    public ObservableField<String> mS_type = new ObservableField<>();
    @MyKey(majorKey = "hardwareNickname")
    public ObservableField<String> mS_nickname = new ObservableField<>();
    @MyKey(majorKey = "hardwareVersion")
    public ObservableField<String> mS_version = new ObservableField<>();
    @MyKey(majorKey = "hardwareExpire")
    public ObservableField<String> mOFS_expire  = new ObservableField<>();
    //新版本号
    @MyKey(majorKey = "moduleNewVersion")
    public ObservableField<String> mS_newVersion = new ObservableField<>();
    @MyKey(majorKey = "moduleNewVersionAddress")
    public ObservableField<String> mS_newVersionAddress = new ObservableField<>();
    //更新说明
    @MyKey(majorKey = "moduleNewVersionExplain")
    public ObservableField<String> mS_newVersionExplain = new ObservableField<>();
    @MyKey(majorKey = "hardwareRFAddress")
    public ObservableField<String> mS_rFAddress = new ObservableField<>();
    public ObservableField<Boolean>mB_isNew= new ObservableField<>(false);

    public DFirmwareUpgrade() {
    }
    /**
     * 当前版本是否是最新的
     */
    public boolean checkVersion() {
        // Drops the first character of each version and parses the rest as an int, e.g. "v12"
        // against "v15" gives 12 and 15, so the result is false. Both values must be non-null with
        // only digits after the first character, otherwise substring or parseInt throws.
        String s_nowEditionCode = mS_version.get();
        String s_newestEditionCode = mS_newVersion.get();
        int nowCode = Integer.parseInt(s_nowEditionCode.substring(1, s_nowEditionCode.length()));
        int newestCode = Integer.parseInt(s_newestEditionCode.substring(1, s_newestEditionCode.length()));
        return newestCode <= nowCode;
    }
    /**
     * 进行换行操作 ##换行
     * @param str 数据
     */
    public static String lineWrap(String str) {
        if (str == null)
            return "";
        // Each "##" marker becomes CR LF, e.g. "a##b" gives "a\r\nb".
        return str.replace("##", "\r\n");
    }

    /**
     * Returns true when no stored MHardware has this id, including when none are stored at all;
     * each stored id must be non-null for the equals call.
     */
    public boolean checkBinding() {
        DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
        List<MHardware> mHardwares = dataBaseUtils.loadModel(MHardware.getNullInstance(), MHardware.class);
        boolean b_isBound = false;
        if (mHardwares!=null&&mHardwares.size()>0) {
            for (MHardware mHardware : mHardwares) {
                if (mHardware.getS_id().equals(mS_id.get())) {
                    b_isBound=true;
                }

            }
        }
        return !b_isBound;
    }

}
