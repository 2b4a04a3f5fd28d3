/*
 * Applies one device report, given as a JSON command string, on the thread that runs it.
 * AnnotationUtils parses the command twice, into a hardware record and a DHWifiData status. The
 * upgrade code then picks the path: "10" renames channels from screen data once after a reset,
 * while "09" or "00" updates child items, stores atom-function flags and calls onEnd. Other codes
 * and an empty command do nothing.
 */
package com.fenrotor.chuguansmart.util.Thread;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerThread implements Runnable {
    private String command;
    private OnThreadListener onThreadListener;

    public void setOnThreadListener(OnThreadListener onThreadListener) {
        this.onThreadListener = onThreadListener;
    }

    public WorkerThread(String command) {
        this.command = command;
    }

    @Override
    public void run() {
        if (AtyUtils.isStringNotEmpty(command)) {

            MHardware sHardware = AnnotationUtils.traverseData(command);
            DHWifiData sDHWifiData = AnnotationUtils.traverseSwiData(command);


            if (AtyUtils.isStringNotEmpty(sDHWifiData.getmS_upgrade()) && sDHWifiData.getmS_upgrade().equals("10")) {
                try {

                    MHardware model = DataBaseUtils.getInstance().loadModel(sHardware);
                    // Runs only while the stored resetFlag is "t". The flag is set to "f" and
                    // saved first, so a repeated "10" report does not rename again.
                    if (model != null && model.getResetFlag().equals("t")) {
                        //重置更改状态
                        model.setResetFlag("f");
                        if (model.update()) {
                            JSONObject jsonObjectInfo = new JSONObject(command);
                            // getString throws JSONException when master_data is missing. That is
                            // caught and skips the rename, but the reset flag has already been
                            // saved as "f".
                            String master_data = jsonObjectInfo.getString("master_data");
                            if (master_data != null) {
                                ScreenSwicthModel mScreenLogoModel = JSON.parseObject(master_data, ScreenSwicthModel.class);
                                List<ScreenSwicthViewModel> mList = new ArrayList<>();
                                //合并
                                mList.addAll(mScreenLogoModel.getScreen_bg1().getPara());
                                // Entries from both screen backgrounds go into one list, bg1
                                // first.
                                mList.addAll(mScreenLogoModel.getScreen_bg2().getPara());

                                changeHardName(mList, sHardware);
                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (AtyUtils.isStringNotEmpty(sDHWifiData.getmS_upgrade()) && (sDHWifiData.getmS_upgrade().equals("09") || sDHWifiData.getmS_upgrade().equals("00"))) {
                DeviceUtils.upchilditem(sHardware, sDHWifiData, DataBaseUtils.getInstance());

                // All four atom-function values are stored only when the first is non-empty. The
                // other three are written as they are, empty or not.
                if (AtyUtils.isStringNotEmpty(sDHWifiData.getAtom_function1())) {
                    DeviceMMKV.putAtomFunction(sDHWifiData.getAtom_function1(), "1", sHardware.getHardwareId());
                    DeviceMMKV.putAtomFunction(sDHWifiData.getAtom_function2(), "2", sHardware.getHardwareId());
                    DeviceMMKV.putAtomFunction(sDHWifiData.getAtom_function3(), "3", sHardware.getHardwareId());
                    DeviceMMKV.putAtomFunction(sDHWifiData.getAtom_function4(), "4", sHardware.getHardwareId());
                }
                // onEnd runs on the thread that runs this task.
                if (null != onThreadListener) {
                    onThreadListener.onEnd(sHardware, sDHWifiData);
                }

            }


        }


    }

    /**
     * Handles each entry with add_type below 5, loading the channel by hardware id and add_type as
     * its way, so add_type 2 loads way "2". The nickname changes only when the record already has
     * one and the new name is non-empty and does not start with the record's room. onResetScreen
     * fires only after a successful update.
     */
    public void changeHardName(List<ScreenSwicthViewModel> Para, MHardware sHardware) {
        if (Para.isEmpty()) return;
        for (ScreenSwicthViewModel model : Para) {
            if (model.getAdd_type() < 5) {
                MHardware sHardware1 = DataBaseUtils.getInstance().loadModelByHardidAndWay(sHardware.getHardwareId(), String.valueOf(model.getAdd_type()));
                if (sHardware1 != null) {
                    if (AtyUtils.isStringNotEmpty(sHardware1.getHardwareNickname()) && AtyUtils.isStringNotEmpty(model.getAdd_name()) && !model.getAdd_name().startsWith(sHardware1.getHardwareRoom())) {
                        sHardware1.setHardwareNickname(model.getAdd_name());
                        if (sHardware1.update()) {
                            if (null != onThreadListener) {
                                onThreadListener.onResetScreen(sHardware1, model);
                            }
                        }
                    }
                }
            }
        }


    }

}
