/*
 * Keeps an in-memory device registry and does not call any database. Every method reaches the
 * devices through getAllDevice, which hands back the list held in the app view model's
 * deviceLiveData, so removals, inserts and setter calls change that shared list in place.
 * Single-result loaders scan in list order and return the first match or null. List loaders copy
 * matches into new lists through streams. The Up methods walk the whole list and write switch,
 * position, temperature or room fields into every matching entry. Each delete method returns true
 * whatever it removed.
 */
package com.fenrotor.chuguansmart.FlowDb;

import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class DataBaseUtils1 {
    /**
     * Lazily created on the first getInstance call and reused afterwards.
     */
    private static volatile DataBaseUtils1 instance;

    private DataBaseUtils1() {
    }

    /**
     * Every call takes the class lock before the null check, so only one thread can test and
     * create at a time and at most one instance is built.
     */
    public static DataBaseUtils1 getInstance() {
        synchronized (DataBaseUtils1.class) {
            if (instance == null) {
                synchronized (DataBaseUtils1.class) {
                    if (instance == null) {
                        instance = new DataBaseUtils1();
                    }
                }
            }
            return instance;
        }
    }


    // 获取所有设备
    private ArrayList<MHardware> getAllDevice() {
        // The live list is returned whenever one is set, even if it is empty. Otherwise a new
        // empty list comes back, and any add or remove made on it is not kept.
        if (DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue() != null) {
            return (ArrayList<MHardware>) DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue();
        }
        return new ArrayList<>();
    }




    public boolean deleteAllTable() {
        // A null or empty live list is left as it is; the method returns true either way.
        if (AtyUtils.isListNotEmpty(DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue())) {
            DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue().clear();
        }
        return true;
    }

    public boolean deleteModel(MHardware transformPark) {
        // Removes every entry with the same hardware id, not only the first, so duplicates added
        // by insertModel all go.
        getAllDevice().removeIf(mHardware -> {
            return mHardware.getHardwareId().equals(transformPark.getHardwareId());
        });
        return true;

    }

    public boolean deleteChildModel(MHardware transformPark) {
        // Only children bound to the given device are removed; the device's own entry stays in the
        // list.
        getAllDevice().removeIf(mHardware -> {
            return mHardware.getHardwareBindHostId().equals(transformPark.getHardwareId());
        });
        return true;

    }

    public boolean deleteAllChildModel(MHardware transformPark) {
       // An explicit iterator is used so entries can be removed while walking without a
       // ConcurrentModificationException.
       Iterator<MHardware> it= getAllDevice().iterator();
       while (it.hasNext()){
           MHardware mHardware=it.next();
            if (mHardware.getHardwareBindHostId().equals(transformPark.getHardwareId())) {
               it.remove();
           } else if (mHardware.getHardwareMasterId().equals(transformPark.getHardwareId())) {
               it.remove();
           }
       }
        return true;
    }

    public void insertModel(MHardware transformPark) {
        // Nothing checks for duplicates, so adding the same id twice leaves two entries, and
        // loadModel returns the earlier one.
        getAllDevice().add(transformPark);
    }

    /**
     * Returns the stored object itself, so setters called on the result change the entry held in
     * the shared list.
     */
    public MHardware loadModel(MHardware transformPark) {
        for (MHardware mHardware : getAllDevice()) {
            if (mHardware.getHardwareId().equals(transformPark.getHardwareId())) {
                return mHardware;
            }
        }
        return null;
    }


    public MHardware loadModelByMasterid(MHardware transformPark) {
        for (MHardware mHardware : getAllDevice()) {
            // Compares the bind host id, not the master id, and returns the first child bound to
            // the given device.
            if (mHardware.getHardwareBindHostId().equals(transformPark.getHardwareId())) {
                return mHardware;
            }
        }
        return null;
    }

    public MHardware loadModelByMasteridAndWay(MHardware transformPark,String way) {
        for (MHardware mHardware : getAllDevice()) {
            // Needs both the host link and an exact way string, for example host "H1" and way "2"
            // finds the child bound to H1 on way 2.
            if (mHardware.getHardwareBindHostId().equals(transformPark.getHardwareId())&&mHardware.getHardwareWay().equals(way)) {
                return mHardware;
            }
        }
        return null;
    }


    public MHardware loadModelByChild(MHardware transformPark) {
        for (MHardware mHardware : getAllDevice()) {
            // Looks upward from a child: finds the entry whose own id equals the child's bind host
            // id.
            if (mHardware.getHardwareId().equals(transformPark.getHardwareBindHostId())) {
                return mHardware;
            }
        }
        return null;
    }

    public MHardware loadModelByChild(String hardwareBindHostId,String  way) {
        for (MHardware mHardware : getAllDevice()) {
            // Same match as loadModelByHardidAndWay, taking the host id as a plain string.
            if (mHardware.getHardwareBindHostId().equals(hardwareBindHostId)&&mHardware.getHardwareWay().equals(way)) {
                return mHardware;
            }
        }
        return null;
    }

    public MHardware loadModelByHardid(String hardwareId) {
        for (MHardware mHardware : getAllDevice()) {
            if (mHardware.getHardwareId().equals(hardwareId)) {
                return mHardware;
            }
        }
        return null;
    }

    public MHardware loadModelByHardidAndWay(String hardwareId,String way) {
        for (MHardware mHardware : getAllDevice()) {
            // The hardwareId argument is compared with each entry's bind host id, so the result is
            // a child of that host at the given way.
            if (mHardware.getHardwareBindHostId().equals(hardwareId)&&mHardware.getHardwareWay().equals(way)) {
                return mHardware;
            }
        }
        return null;
    }
    public boolean DeleteByHardidAndWay(String hardwareId,String way) {
         // Removes every child of that host at that way, not only the first.
         getAllDevice().removeIf(mHardware -> {
            return mHardware.getHardwareBindHostId().equals(hardwareId)&&mHardware.getHardwareWay().equals(way);
        });
         return true;
    }

    // 根据父设备id搜索子设备
    public List<MHardware> loadChildModel(MHardware transformPark) {
       // The returned list is new, so removing from it leaves the live list untouched, but its
       // elements are the shared objects.
       return getAllDevice().stream().filter(mHardware -> mHardware.getHardwareBindHostId().equals(transformPark.getHardwareId())).collect(Collectors.toList());
    }

    // 根据主设备id搜索智能子设备
    public List<MHardware> loadChildModelLoar(MHardware transformPark) {
        // Both conditions must hold: an exact master id match and a type containing the given
        // substring anywhere.
        return getAllDevice().stream().filter(mHardware -> mHardware.getHardwareMasterId().equals(transformPark.getHardwareId()) && mHardware.getHardwareType().contains("智能")).collect(Collectors.toList());
    }

    // 根据父设备 和 路数 搜索子设备
    public MHardware loadChildModelAndWay(MHardware transformPark) {
        for (MHardware mHardware : getAllDevice()) {
            // Finds a sibling: matches the argument's own bind host id, and compares each stored
            // way with the argument's getDeviceWay value rather than getHardwareWay.
            if (mHardware.getHardwareBindHostId().equals(transformPark.getHardwareBindHostId())&&mHardware.getHardwareWay().equals(transformPark.getDeviceWay())) {
                return mHardware;
            }
        }
        return null;
    }

    // 根据父设备id和设备名称搜索子设备
    public List<MHardware> loadChildMusick(MHardware transformPark) {
       // The argument itself is included in the result when it is in the live list, since it
       // matches its own host and name.
       return getAllDevice().stream().filter(mHardware -> mHardware.getHardwareBindHostId().equals(transformPark.getHardwareBindHostId())&&mHardware.getHardwareName().equals(transformPark.getHardwareName())).collect(Collectors.toList());
    }

    // 获取所有主机
    public List<MHardware> loadAllMasterModel() {
        // An entry qualifies if its type contains the substring and it is not new, or if its
        // host-page flag is set, whatever its type or new flag.
        return getAllDevice().stream().filter(mHardware -> (mHardware.getHardwareType().contains("智能")&&!mHardware.isNewHardware())||mHardware.isHostPageDisplay()).collect(Collectors.toList());
    }


    // 获取当前家庭的所有设备
    public List<MHardware> loadAllModel() {
        // Reads DemoApp's home.HomeId for each element, so the filter uses whatever home is
        // current while the stream runs.
        return getAllDevice().stream().filter(mHardware -> mHardware.getHardwareHomeId().equals(DemoApp.getInstance().home.HomeId)).collect(Collectors.toList());
    }

    // 获取当前家庭中的非新设备
    public List<MHardware> load09AllModel() {
        // The same home filter as loadAllModel, but entries flagged as new are dropped.
        return getAllDevice().stream().filter(mHardware -> mHardware.getHardwareHomeId().equals(DemoApp.getInstance().home.HomeId)&&!mHardware.isNewHardware()).collect(Collectors.toList());
    }
    // 根据房间和昵称搜索设备
    public List<MHardware> loadByname_room_harderModel(String room,String nikename) {
        // Both the nickname and the room must match exactly; there is no substring match here.
        return getAllDevice().stream().filter(mHardware -> (mHardware.getHardwareNickname().equals(nikename))&&mHardware.getHardwareRoom().equals(room)).collect(Collectors.toList());
    }

    // 根据房间和设备类型搜索所有子设备
    public List<MHardware> loadByhardwareType_room_harderModel(String room, String hardwareType) {
        // The type is matched as a substring, so "AB" is found with hardwareType "A", while the
        // room must be equal.
        return getAllDevice().stream().filter(mHardware -> ( mHardware.getHardwareType().contains(hardwareType)) && (mHardware.getHardwareRoom().equals(room))).collect(Collectors.toList());
    }

    public List<MHardware> loadByname_harderModel(boolean isDoeuble, String room, String hardwareType) {
        // With isDoeuble false the hardwareType argument is ignored and every device in the room
        // is returned.
        if (isDoeuble) return getAllDevice().stream().filter(mHardware -> (mHardware.getHardwareType().contains(hardwareType) && (mHardware.getHardwareRoom().equals(room)))).collect(Collectors.toList());
        else return getAllDevice().stream().filter(mHardware -> (mHardware.getHardwareRoom().equals(room))).collect(Collectors.toList());
    }

    public List<MHardware> loadByType_harderModel(String hardwareType){
        return getAllDevice().stream().filter(mHardware -> mHardware.getHardwareType().contains(hardwareType)).collect(Collectors.toList());
    }


    public List<MHardware> loadByType_harderModel(String hardwareType,String hardwareType1){
        // An entry is kept if its type contains either substring; an entry matching both appears
        // once.
        return getAllDevice().stream().filter(mHardware -> {return mHardware.getHardwareType().contains(hardwareType)|| mHardware.getHardwareType().contains(hardwareType1);}).collect(Collectors.toList());
    }
    public void UpMqttSwitch(MqttParseOverModel mqttParseOverModel)
    {
        String mHardware_id;
        // Uses sub_id when AtyUtils.isStringNotEmpty is true for it, otherwise the device id. Updates
        // run only when the chosen id passes the same check.
        if (AtyUtils.isStringNotEmpty(mqttParseOverModel.getSub_id()))
        {
            mHardware_id=mqttParseOverModel.getSub_id();
        }else {
            mHardware_id=mqttParseOverModel.getDeviceId();
        }

        if (AtyUtils.isStringNotEmpty(mHardware_id))
        {
            // A null attribute map ends the call with no updates.
            Map<String, Object> map=mqttParseOverModel.getMap();
            if (map!=null)
            {
                Set<String> strings= map.keySet();
                // For each device every known key is checked again, so one message can update the
                // device itself and several of its ways in a single pass.
                for (MHardware t:getAllDevice())
                {
                   if (strings.contains(LampAttribute.powerState.getAttribute()))
                    {
                        // The cast runs before the id check; a non-Integer value throws
                        // ClassCastException, and a null value is stored as the text "null" by
                        // String.valueOf.
                        Integer powerState=(Integer) map.get(LampAttribute.powerState.getAttribute());
                        if (t.getHardwareId().equals(mHardware_id))
                        {
                            t.setSwitch(String.valueOf(powerState));
                        }

                    }

                    if (strings.contains(LampAttribute.powerState1.getAttribute())) {
                        Integer powerState1 = (Integer) map.get(LampAttribute.powerState1.getAttribute());
                        // The numbered power states target children bound to the id, for example
                        // powerState2 = 0 for host "X" sets the child on way "2" to "0".
                        if (t.getHardwareBindHostId().equals(mHardware_id)&&t.getHardwareWay().equals("1"))
                        {
                            t.setSwitch(String.valueOf(powerState1));
                        }

                    }

                    if (strings.contains(LampAttribute.powerState2.getAttribute())) {
                        Integer powerState2 = (Integer) map.get(LampAttribute.powerState2.getAttribute());
                        if (t.getHardwareBindHostId().equals(mHardware_id)&&t.getHardwareWay().equals("2"))
                        {
                            t.setSwitch(String.valueOf(powerState2));
                        }
                    }
                    if (strings.contains(LampAttribute.powerState3.getAttribute())) {
                        Integer powerState3 = (Integer) map.get(LampAttribute.powerState3.getAttribute());
                        if (t.getHardwareBindHostId().equals(mHardware_id)&&t.getHardwareWay().equals("3"))
                        {
                            t.setSwitch(String.valueOf(powerState3));
                        }
                    }
                    if (strings.contains(LampAttribute.powerState4.getAttribute())) {
                        Integer powerState4 = (Integer) map.get(LampAttribute.powerState4.getAttribute());
                        if (t.getHardwareBindHostId().equals(mHardware_id)&&t.getHardwareWay().equals("4"))
                        {
                            t.setSwitch(String.valueOf(powerState4));
                        }
                    }
                    if (strings.contains(CurtainAttribute.curtainPosition.getAttribute()))
                    {
                        // Unboxing to int throws NullPointerException if the key maps to null,
                        // unlike the powerState branches.
                        int position=(Integer) map.get(CurtainAttribute.curtainPosition.getAttribute());
                        if (t.getHardwareId().equals(mHardware_id))
                        {
                            t.setPosition(String.valueOf(position));
                        }

                    }
                }
            }

        }
    }


    public void UPSwich(MHardware mHardware,DHWifiData dhWifiData,int way) {
        for (MHardware t:getAllDevice()){
            // The way thresholds stack: way 3 updates the children on ways 3, 2 and 1, and any way
            // of 4 or more updates all four.
            if (way > 3) {
                if (t.getHardwareBindHostId().equals(mHardware.getHardwareId())&&t.getHardwareWay().equals("4")) {
                    t.setSwitch(dhWifiData.getmS_switch4());
                }
            }
            if (way > 2) {
                if (t.getHardwareBindHostId().equals(mHardware.getHardwareId())&&t.getHardwareWay().equals("3")) {
                    t.setSwitch(dhWifiData.getmS_switch3());
                }
            }

            if (way > 1) {
                if (t.getHardwareBindHostId().equals(mHardware.getHardwareId())&&t.getHardwareWay().equals("2")) {
                    t.setSwitch(dhWifiData.getmS_switch2());
                }
            }

            if (way > 0) {
                if (t.getHardwareBindHostId().equals(mHardware.getHardwareId())&&t.getHardwareWay().equals("1")) {
                    t.setSwitch(dhWifiData.getmS_switch1());
                }
            }
            // The negative codes update the device's own entry instead of its children, and only
            // when that entry's way is "1".
            if (way==-1)
            {
                if (t.getHardwareId().equals(mHardware.getHardwareId())&&t.getHardwareWay().equals("1")) {
                    t.setSwitch(dhWifiData.getLighting());
                }
            }

            if (way==-2)
            {
                if (t.getHardwareId().equals(mHardware.getHardwareId())&&t.getHardwareWay().equals("1")) {
                    t.setSwitch(dhWifiData.getmS_switch1());
                    t.setPosition(dhWifiData.getMs_position());
                }

                // Code -2 also copies switch1 and position to the child on way 1, so both the
                // device and that child end up with the same state.
                if (t.getHardwareBindHostId().equals(mHardware.getHardwareId())&&t.getHardwareWay().equals("1")) {
                    t.setSwitch(dhWifiData.getmS_switch1());
                    t.setPosition(dhWifiData.getMs_position());
                }
            }
            // Way 0 or below -3 matches no branch and changes nothing.
            if (way==-3)
            {
                if (t.getHardwareId().equals(mHardware.getHardwareId())&&t.getHardwareWay().equals("1")) {
                    t.setSwitch(dhWifiData.getmS_switch1());
                }
            }
        }
    }

    public void UpPosition(MHardware mHardware) {
        for (MHardware t:getAllDevice())
        {
            // Every stored entry with the id is updated; if the argument is the stored object
            // itself the copy changes nothing.
            if (t.getHardwareId().equals(mHardware.getHardwareId()))
            {
                t.setPosition(mHardware.getPosition());
            }
        }
    }


    public void UpSwitchStat(MHardware mHardware) {
        for (MHardware t:getAllDevice())
        {
            if (t.getHardwareId().equals(mHardware.getHardwareId()))
            {
                t.setSwitch(mHardware.getSwitch());
            }
        }
    }


    public void UpTemp(MHardware mHardware) {
        for (MHardware t:getAllDevice())
        {
            if (t.getHardwareId().equals(mHardware.getHardwareId()))
            {
                // The connection state is copied together with the temperature.
                t.setHardwareTemp(mHardware.getHardwareTemp());
                t.setHardwareConnectState(mHardware.getHardwareConnectState());
            }
        }
    }

    public void UpNameByname(String oldname,String newname){
        for (MHardware mHardware:getAllDevice()){
            // Despite the method name this renames rooms: every device whose room exactly equals
            // oldname moves to newname.
            if (mHardware.getHardwareRoom().equals(oldname))
                mHardware.setHardwareRoom(newname);
            }
    }

    public List<MHardware> loadMaster(String type){
        return getAllDevice().stream().filter(mHardware -> {
            // Same filter as loadByType_harderModel with one argument.
            return mHardware.getHardwareType().contains(type);
        }).collect(Collectors.toList());
    }

    public List<MHardware> loadPads(){
        return getAllDevice().stream().filter(mHardware -> {
            // Matches the hardware name exactly against two model full names.
            return mHardware.getHardwareName().equals(MqttModelFullName.MQPds1g.getModelFullName())||
                    mHardware.getHardwareName().equals(MqttModelFullName.MQSWITCHT4s.getModelFullName());
        }).collect(Collectors.toList());
    }


    public List<MHardware> loadMaster2G(String  type ,String sub){
        return getAllDevice().stream().filter(mHardware -> {
            // Keeps type substring matches except those whose model equals sub exactly.
            return mHardware.getHardwareType().contains(type)&&!mHardware.getHardwareModel().equals(sub);
        }).collect(Collectors.toList());
    }

    public List<MHardware> loadAllT2s(){
        return getAllDevice().stream().filter(mHardware -> {
            return mHardware.getHardwareName().equals(MqttModelFullName.MQSWITCHT2s.getModelFullName());
        }).collect(Collectors.toList());
    }

    public List<MHardware> loadWeatherDevice() {
        return getAllDevice().stream().filter(mHardware -> {
            // The same two names as loadPads plus the T2s name, so every pad result also appears
            // here.
            return mHardware.getHardwareName().equals(MqttModelFullName.MQSWITCHT2s.getModelFullName())
                    || mHardware.getHardwareName().equals(MqttModelFullName.MQPds1g.getModelFullName())
                    || mHardware.getHardwareName().equals(MqttModelFullName.MQSWITCHT4s.getModelFullName())
                    ;
        }).collect(Collectors.toList());
    }




}
