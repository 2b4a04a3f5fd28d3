/*
 * Wraps the DBFlow reads, deletes and updates on the MHardware table behind one shared instance,
 * which callers reach through DataBaseUtils.getInstance(). Rows form a tree. A host row is found
 * by hardwareId. Its channel rows carry the host's id in hardwareBindHostId and a channel number
 * in hardwareWay, and some rows point to a parent through hardwareMasterId. Many lookups also
 * require hardwareHomeId to equal DemoApp's current home, so they read DemoApp.getInstance().home
 * on each call and need it set; the methods without that filter act on rows of every home.
 * Incoming state, from MQTT through UpMqttSwitch or from DHWifiData through UPSwich, is written
 * into the Switch and position columns that the load methods read back.
 */
package com.fenrotor.chuguansmart.FlowDb;

import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MHardware_Table;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no cache of rows; every method builds and runs a fresh query, so each result reflects the
 * table at the moment of the call.
 */
public class DataBaseUtils {

    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static volatile DataBaseUtils instance = null;

    private DataBaseUtils() {
    }

    /**
     * The whole body runs under the class lock, so concurrent first calls cannot create two
     * instances; the inner block re-enters the same monitor.
     */
    public static DataBaseUtils getInstance() {
        synchronized (DataBaseUtils.class) {
            if (instance == null) {
                synchronized (DataBaseUtils.class) {
                    if (instance == null) {
                        instance = new DataBaseUtils();
                    }
                }
            }
            return instance;
        }
    }


    /**
     * 删除所有
     */
    public boolean deleteAllTable() {
        // Clears every MHardware row regardless of home, then reads the table back; success is
        // reported only when that read finds no rows.
        SQLite.delete().from(MHardware.class).execute();
        List<MHardware> all = SQLite.select().from(MHardware.class).queryList();
        if (all == null || all.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除设备
     */
    public boolean deleteModel(MHardware MHardware) {
        // Looks up the stored row by the argument's hardwareId within the current home rather than
        // deleting the passed object, so only a persisted row is removed; false when none is
        // found.
        MHardware mHardware = SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
        if (mHardware != null) {
            return mHardware.delete();
        }
        return false;
    }

    /**
     * 子机删除一个
     */
    public boolean deleteChilModel(MHardware MHardware) {
        // Treats the argument as a host and removes just the first channel row whose
        // hardwareBindHostId equals the host's id; deleteAllChildModel removes them all.
        MHardware mHardware = SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
        if (mHardware != null) {
            return mHardware.delete();
        }
        return false;
    }

    /**
     * 子机全删除
     */
    public boolean deleteAllChildModel(MHardware MHardware) {
        // Channel rows bound to the host are deleted first, then rows whose hardwareMasterId names
        // it; both deletes stay within the current home.
        SQLite.delete().from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .execute();
        SQLite.delete().from(MHardware.class)
                .where(MHardware_Table.hardwareMasterId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .execute();
        // The check reloads through loadChildModel, which looks only at hardwareBindHostId, so the
        // result reports whether the bound channel rows are gone.
        List<MHardware> all = loadChildModel(MHardware);
        if (all == null || all.size() == 0 || all.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the long result of the model's own insert, with no check for an existing row with
     * the same hardwareId.
     */
    public long insertModel(MHardware MHardware) {
        return MHardware.insert();
    }

    /**
     * 加载
     */
    public MHardware loadModel(MHardware MHardware) {
        // Reloads the persisted version of a row by its hardwareId within the current home; null
        // when none matches.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
    }

    /**
     * 加载
     */
    public MHardware loadModelByMasterid(MHardware MHardware) {
        // Matches hardwareBindHostId against the argument's hardwareId, so this returns the first
        // channel row of the given host.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
    }

    /**
     * 加载
     */
    public MHardware loadModelByMasteridAndWay(MHardware MHardware, String code3) {
        // Narrows the previous lookup to one channel: code3 is compared to hardwareWay as text,
        // e.g. "2" finds the host's second channel row.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareWay.eq(code3),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
    }

    /**
     * 加载
     */
    public MHardware loadModelByChild(MHardware MHardware) {
        // Goes the other way: given a channel row, finds its host, the row whose hardwareId equals
        // the channel's hardwareBindHostId.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareId.eq(MHardware.getHardwareBindHostId()),
                MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
    }

    /**
     * 加载
     */
    public MHardware loadModelByChild(String hardwareId, String way) {
        // Same query as loadModelByHardidAndWay: hardwareId is the host's id, and the result is
        // that host's channel row for way.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(hardwareId),
                MHardware_Table.hardwareWay.eq(way),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
    }

    /**
     * 加载
     */
    public MHardware loadModelByHardid(String hardwareId) {
        // Plain id lookup in the current home; null when the id is unknown there.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareId.eq(hardwareId),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
    }

    /**
     * 加载
     */
    public MHardware loadModelByHardidAndWay(String hardwareId, String way) {
        // hardwareId is matched against hardwareBindHostId, so this returns the host's channel row
        // for way, not the host itself.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(hardwareId),
                MHardware_Table.hardwareWay.eq(way),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
    }

    /**
     * 删除
     */
    public boolean DeleteByHardidAndWay(String hardwareId, String way) {
        // Finds the channel row of host hardwareId for way in the current home and deletes only
        // that row; false when no such channel is stored.
        MHardware MHardware = SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(hardwareId),
                        MHardware_Table.hardwareWay.eq(way),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
        if (MHardware != null){
            return MHardware.delete();
        }
        return false;
    }

    /**
     * 子机加载
     */
    public List<MHardware> loadChildModel(MHardware MHardware) {
        // All channel rows bound to the host within the current home, with no ordering applied.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .queryList();
    }

    /**
     * 子机加载  mastId 为小路由的硬件标识，智能无法标识为0
     */
    public List<MHardware> loadChildModelLoar(MHardware MHardware) {
        // Uses hardwareMasterId rather than hardwareBindHostId, and keeps only rows whose
        // hardwareType matches the DeviceUtils.getLike pattern for 智能.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareMasterId.eq(MHardware.getHardwareId()),
                        MHardware_Table.hardwareType.like(DeviceUtils.getLike("智能")),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .queryList();
    }

    /**
     * 子机加载
     */
    public MHardware loadChildModelAndWay(MHardware MHardware) {
        // Keys on the argument's own hardwareBindHostId and getDeviceWay, so it reloads the stored
        // row that occupies the same host and channel as the argument.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareBindHostId()),
                        MHardware_Table.hardwareWay.eq(MHardware.getDeviceWay()),
                        MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .querySingle();
    }


    /**
     * 子机加载
     */
    public List<MHardware> loadChildMusick(MHardware MHardware) {
        // Lists rows under the same host as the argument that also carry its exact hardwareName;
        // this can include the argument's own row.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareBindHostId()),
                        MHardware_Table.hardwareName.eq(MHardware.getHardwareName()),
                        MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .queryList();
    }

    /**
     * 一次加载首页显示所有
     */
    public List<MHardware> loadAllMasterModel() {
        //主机显示，但不显示子机
        List<MHardware> MHardware2 = SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareType.like(DeviceUtils.getLike("智能")),MHardware_Table.newHardware.is(false),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .orderBy(MHardware_Table.hardwareAddTime, true)
                .queryList();
        //子机各路显示，非主机
        List<MHardware> MHardware3 = SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.IsHostPageDisplay.is(true),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .orderBy(MHardware_Table.hardwareAddTime, true)
                .queryList();
        // Concatenates rather than merges. Rows from the first query (type pattern, newHardware
        // false) come first, each part is sorted by hardwareAddTime ascending, and a row meeting
        // both queries appears twice.
        List<MHardware> endList = new ArrayList<>();
        // A list is skipped when AtyUtils.isListNotEmpty rejects it, so the result is never null,
        // only possibly empty.
        if (AtyUtils.isListNotEmpty(MHardware2)) {
            endList.addAll(MHardware2);
        }
        if (AtyUtils.isListNotEmpty(MHardware3)) {
            endList.addAll(MHardware3);
        }
        return endList;
    }


    /**
     * 一次加载全部
     */
    public List<MHardware> loadAllModel() {
        // Every row of the current home, oldest hardwareAddTime first.
        return SQLite.select()
                .from(MHardware.class).where(MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .orderBy(MHardware_Table.hardwareAddTime, true)
                .queryList();
    }

    /**
     * 一次加载09全部
     */
    public List<MHardware> load09AllModel() {
        // Rows of the current home with newHardware false, with no ordering applied.
        return SQLite.select()
                .from(MHardware.class).where(MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId),MHardware_Table.newHardware.is(false))
                .queryList();
    }


    public List<MHardware> loadByname_room_harderModel(String room, String nikename) {
        // The nickname must match exactly while the room goes through the getLike pattern; there
        // is no home filter, so rows from every home are searched.
        return SQLite.select().from(MHardware.class)
                .where(MHardware_Table.hardwareNickname.eq(nikename), MHardware_Table.hardwareRoom.like(DeviceUtils.getLike(room)))
                .queryList();
    }

    public List<MHardware> loadByhardwareType_room_harderModel(String room, String hardwareType) {
        // The reverse pairing: type is matched by pattern and room exactly, again across all
        // homes.
        return SQLite.select().from(MHardware.class)
                .where(MHardware_Table.hardwareType.like(DeviceUtils.getLike(hardwareType)), MHardware_Table.hardwareRoom.eq(room))
                .queryList();
    }

    public List<MHardware> loadByname_harderModel(boolean isDoeuble, String room, String hardwareType) {
        List<MHardware> all_harder;
        // isDoeuble adds the type pattern to the exact room match; either way, results span all
        // homes and are ordered by hardwareAddTime ascending.
        if (isDoeuble) {
            all_harder = SQLite.select().from(MHardware.class)
                    .where(MHardware_Table.hardwareRoom.eq(room), MHardware_Table.hardwareType.like(DeviceUtils.getLike(hardwareType)))
                    .orderBy(MHardware_Table.hardwareAddTime, true)
                    .queryList();
        } else {
            all_harder = SQLite.select().from(MHardware.class)
                    .where(MHardware_Table.hardwareRoom.eq(room))
                    .orderBy(MHardware_Table.hardwareAddTime, true)
                    .queryList();
        }
        return all_harder;
    }

    /**
     * 按类型条件组合搜索
     */
    public List<MHardware> loadByType_harderModel(String hardwareType) {
        // Searches all homes, matching type through the getLike pattern only.
        return SQLite.select().from(MHardware.class)
                .where(MHardware_Table.hardwareType.like(DeviceUtils.getLike(hardwareType)))
                .queryList();
    }

    /**
     * 按类型条件组合搜索
     */
    public List<MHardware> loadByType_harderModel(String hardwareType, String hardwareType2) {
        // The two patterns are joined with OR, so either one suffices, and a row matching both is
        // returned once.
        return SQLite.select().from(MHardware.class)
                .where(MHardware_Table.hardwareType.like(DeviceUtils.getLike(hardwareType)))
                .or(MHardware_Table.hardwareType.like(DeviceUtils.getLike(hardwareType2)))
                .queryList();
    }


    /**
     * 主动上传Mqtt过来的状态
     */
    public void UpMqttSwitch(MqttParseOverModel mqttDateModel) {
        // The id is sub_id when AtyUtils.isStringNotEmpty accepts it, and the device id otherwise.
        // Every update below keys on this one id and matches rows in any home.
        String assubid=null;
        // Mqtt上传的ID
        if (AtyUtils.isStringNotEmpty(mqttDateModel.getSub_id())){
            assubid = mqttDateModel.getSub_id();
        }else {
            assubid = mqttDateModel.getDeviceId();
        }

        // An id that isStringNotEmpty rejects skips every update, so a message with neither id
        // changes nothing.
        if (AtyUtils.isStringNotEmpty(assubid)){
            Map<String, Object> map = mqttDateModel.getMap();
            // A null attribute map likewise ends the call without any writes.
            if (map != null){
                // Keys are checked independently, so one message can update the device row,
                // several channel rows and the curtain position in turn.
                Set<String> keySet = map.keySet();
                //判断是否包含特定key一路开关
                if (keySet.contains(LampAttribute.powerState.getAttribute())){
                    // powerState belongs to the device row itself. Each value must be an Integer
                    // and is stored as decimal text, e.g. 1 becomes "1".
                    Integer attribute = (Integer) map.get(LampAttribute.powerState.getAttribute());
                    SQLite.update(MHardware.class)
                            .set(MHardware_Table.Switch.eq(String.valueOf(attribute)))
                            .where(MHardware_Table.hardwareId.eq(assubid))
                            .execute();
                }
                //判断是否包含特定key二路开关
                if (keySet.contains(LampAttribute.powerState1.getAttribute())){
                    // Numbered power states go to channel rows instead: powerState1 updates the
                    // row bound to this id with way "1", and powerState2 to powerState4 follow
                    // with ways "2" to "4".
                    Integer attribute = (Integer) map.get(LampAttribute.powerState1.getAttribute());
                    SQLite.update(MHardware.class)
                            .set(MHardware_Table.Switch.eq(String.valueOf(attribute)))
                            .where(MHardware_Table.hardwareBindHostId.eq(assubid)
                                    ,MHardware_Table.hardwareWay.eq("1"))
                            .execute();
                }
                //判断是否包含特定key三路开关
                if (keySet.contains(LampAttribute.powerState2.getAttribute())){
                    int attribute = (int) map.get(LampAttribute.powerState2.getAttribute());
                    SQLite.update(MHardware.class)
                            .set(MHardware_Table.Switch.eq(String.valueOf(attribute)))
                            .where(MHardware_Table.hardwareBindHostId.eq(assubid)
                                    ,MHardware_Table.hardwareWay.eq("2"))
                            .execute();
                }
                //判断是否包含特定key四路开关
                if (keySet.contains(LampAttribute.powerState3.getAttribute())){
                    Integer attribute = (Integer) map.get(LampAttribute.powerState3.getAttribute());
                    SQLite.update(MHardware.class)
                            .set(MHardware_Table.Switch.eq(String.valueOf(attribute)))
                            .where(MHardware_Table.hardwareBindHostId.eq(assubid)
                                    ,MHardware_Table.hardwareWay.eq("3"))
                            .execute();
                }
                //判断是否包含特定key五路开关
                if (keySet.contains(LampAttribute.powerState4.getAttribute())){
                    Integer attribute = (Integer) map.get(LampAttribute.powerState4.getAttribute());
                    SQLite.update(MHardware.class)
                            .set(MHardware_Table.Switch.eq(String.valueOf(attribute)))
                            .where(MHardware_Table.hardwareBindHostId.eq(assubid)
                                    ,MHardware_Table.hardwareWay.eq("4"))
                            .execute();
                }
                //判断是否包含窗帘百分比
                if (keySet.contains(CurtainAttribute.curtainPosition.getAttribute())){
                    // curtainPosition writes the position column of the device row, not Switch,
                    // also as decimal text.
                    int   attribute = (int) map.get(CurtainAttribute.curtainPosition.getAttribute());
                    SQLite.update(MHardware.class)
                            .set(MHardware_Table.position.eq(String.valueOf(attribute)))
                            .where(MHardware_Table.hardwareId.eq(assubid))
                            .execute();
                }
            }
        }

    }

    /**
     * 反馈开关状态(判断支持问路)
     */
    public void UPSwich(MHardware MHardware, DHWifiData dhWifiData, int way) {
        // A positive way is a channel count and the branches fall through: way 3 skips this block
        // but updates channels 3, 2 and 1 below, from mS_switch3, mS_switch2 and mS_switch1.
        // Values above 4 act like 4.
        if (way > 3) {
            SQLite.update(MHardware.class)
                    .set(MHardware_Table.Switch.eq(dhWifiData.getmS_switch4()))
                    .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId())
                            , MHardware_Table.hardwareWay.eq("4"))
                    .execute();

        }
        if (way > 2) {
            SQLite.update(MHardware.class)
                    .set(MHardware_Table.Switch.eq(dhWifiData.getmS_switch3()))
                    .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId())
                            , MHardware_Table.hardwareWay.eq("3"))
                    .execute();
        }
        if (way > 1) {
            SQLite.update(MHardware.class)
                    .set(MHardware_Table.Switch.eq(dhWifiData.getmS_switch2()))
                    .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId())
                            , MHardware_Table.hardwareWay.eq("2"))
                    .execute();

        }
        if (way > 0) {
            SQLite.update(MHardware.class)
                    .set(MHardware_Table.Switch.eq(dhWifiData.getmS_switch1()))
                    .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId())
                            , MHardware_Table.hardwareWay.eq("1"))
                    .execute();
        }
        // Negative values are device codes rather than counts and update by hardwareId; -1 copies
        // the lighting value onto the row itself. A way of 0 or below -3 changes nothing.
        if (way == -1) {
            SQLite.update(MHardware.class)
                    .set(MHardware_Table.Switch.eq(dhWifiData.getLighting()))
                    .where(MHardware_Table.hardwareId.eq(MHardware.getHardwareId()))
                    .execute();
        }
        // -2 writes switch and position to the row and then, in a second update, to every channel
        // row bound to it, so all of them hold the same values.
        if (way == -2) {
            SQLite.update(MHardware.class)
                    .set(MHardware_Table.Switch.eq(dhWifiData.getmS_switch1())
                            , MHardware_Table.position.eq(dhWifiData.getMs_position()))
                    .where(MHardware_Table.hardwareId.eq(MHardware.getHardwareId()))
                    .execute();
            SQLite.update(MHardware.class)
                    .set(MHardware_Table.Switch.eq(dhWifiData.getmS_switch1())
                            , MHardware_Table.position.eq(dhWifiData.getMs_position()))
                    .where(MHardware_Table.hardwareBindHostId.eq(MHardware.getHardwareId()))
                    .execute();

        }
        // -3 updates only the row's own Switch from mS_switch1, leaving its position and channels
        // untouched.
        if (way == -3) {
            SQLite.update(MHardware.class)
                    .set(MHardware_Table.Switch.eq(dhWifiData.getmS_switch1()))
                    .where(MHardware_Table.hardwareId.eq(MHardware.getHardwareId()))
                    .execute();
        }
    }

    public void UpPosition(MHardware MHardware) {
        // Copies the argument's position to every row with its hardwareId, in any home.
        SQLite.update(MHardware.class)
                .set(MHardware_Table.position.eq(MHardware.getPosition()))
                .where(MHardware_Table.hardwareId.eq(MHardware.getHardwareId()))
                .execute();
    }

    public void UpSwitchStat(MHardware MHardware) {
        // Unlike the other state writers here, this update is limited to the current home.
        SQLite.update(MHardware.class)
                .set(MHardware_Table.Switch.eq(MHardware.getSwitch()))
                .where(MHardware_Table.hardwareId.eq(MHardware.getHardwareId()),MHardware_Table.hardwareHomeId.eq(DemoApp.getInstance().home.HomeId))
                .execute();
    }

    public void UpTemp(MHardware mHardware) {
        // Writes temperature and connection state together in one statement, across homes.
        SQLite.update(MHardware.class)
                .set(MHardware_Table.hardwareTemp.eq(mHardware.getHardwareTemp())
                        , MHardware_Table.hardwareConnectState.eq(mHardware.getHardwareConnectState()))
                .where(MHardware_Table.hardwareId.eq(mHardware.getHardwareId()))
                .execute();
    }

    public void UpNameByname(String mhardwareRoom, String newname) {
        // Renames a room by rewriting hardwareRoom on every row that carries the old name, in
        // every home; rows with other room names are untouched.
        SQLite.update(MHardware.class)
                .set(MHardware_Table.hardwareRoom.eq(newname))
                .where(MHardware_Table.hardwareRoom.eq(mhardwareRoom))
                .execute();

    }

    public List<MHardware> loadMaster(String hardwareType) {
        // Same query as the single-argument loadByType_harderModel.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareType.like(DeviceUtils.getLike(hardwareType)))
                .queryList();
    }

    /**
     * 找出所有平板
     */
    public List<MHardware> loadPads() {
        // Matches the exact full names of two MqttModelFullName entries, MQPds1g or MQSWITCHT4s,
        // across homes.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareName.eq(MqttModelFullName.MQPds1g.getModelFullName()))
                .or(MHardware_Table.hardwareName.eq(MqttModelFullName.MQSWITCHT4s.getModelFullName()))
                .queryList();
    }

    /**
     * 获取所有WIFI设备 2G设备
     */
    public List<MHardware> loadMaster2G(String hardwareType, String wifihot) {
        // notIn with one value excludes rows whose hardwareModel equals wifihot. Under SQL NOT IN
        // rules, a row with a null hardwareModel is also left out.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareType.like(DeviceUtils.getLike(hardwareType)), MHardware_Table.hardwareModel.notIn(wifihot))
                .queryList();
    }

    /**
     * 获取所有T2s wifi开关
     */
    public List<MHardware> loadAllT2s() {
        // Exact match on the MQSWITCHT2s full name only, across homes.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareName.eq(MqttModelFullName.MQSWITCHT2s.getModelFullName()))
                .queryList();
    }

    // 获取所有带天气模块的设备
    public List<MHardware> loadWeatherDevice() {
        // Returns the rows of loadPads and loadAllT2s together, using the same three full names
        // joined with OR.
        return SQLite.select()
                .from(MHardware.class)
                .where(MHardware_Table.hardwareName.eq(MqttModelFullName.MQSWITCHT2s.getModelFullName()))
                .or(MHardware_Table.hardwareName.eq(MqttModelFullName.MQPds1g.getModelFullName()))
                .or(MHardware_Table.hardwareName.eq(MqttModelFullName.MQSWITCHT4s.getModelFullName()))
                .queryList();
    }



}
