/*
 * Loads the stored rooms, puts a blank RoomPic at the front, fills in each entry's device count
 * from the room hardware lookup and publishes the list. isOpenDrawer and tablePosition are plain
 * holders that this class never writes.
 */
package com.fenrotor.chuguansmart.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.List;

public class SecondFatherViewModel extends ViewModel {
    public MutableLiveData<Boolean> isOpenDrawer = new MutableLiveData<>();
    public MutableLiveData<Integer> tablePosition = new MutableLiveData<>();

    public MutableLiveData<List<RoomPic>> RoomDeviceNumberList = new MutableLiveData<>();

    //房间设备列表
    public void getRoomDeviceNumberList() {
        List<RoomPic> RoomPics = RoomPicBaseUtils.getInstance().loadModel();
        if (AtyUtils.isListNotEmpty(RoomPics)) {
            // The blank entry gets its count from the lookup on its own room name. The published
            // list is one longer than the stored rooms, for example 3 rooms give 4 entries.
            RoomPics.add(0, new RoomPic());
            for (RoomPic roomPic : RoomPics) {
                List<MHardware> listMH = MHardwareListUtils.getAllChildMh(roomPic.getRoomName(), false);
                // A null or empty hardware list counts as 0 devices.
                if (listMH != null && listMH.size() > 0) {
                    roomPic.setDeviceNumber(listMH.size());
                } else {
                    roomPic.setDeviceNumber(0);
                }
            }
            // Set only when the room list passes the isListNotEmpty check. Otherwise the previous
            // value stays.
            RoomDeviceNumberList.setValue(RoomPics);

        }
    }


}
