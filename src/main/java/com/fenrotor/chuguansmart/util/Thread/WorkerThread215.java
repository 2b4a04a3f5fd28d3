/*
 * A Runnable that turns one raw command string into stored device switch states. It parses the
 * command into a module entity and result data, then loads the matching stored hardware record. If
 * that record's type is "智能空调控制器", it reads an integer array for the power state. Otherwise it
 * walks a parsed list of entries and updates the record for each matching way. Each saved record
 * is then passed to the listener.
 */
package com.fenrotor.chuguansmart.util.Thread;

import android.content.Context;

import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketImpl;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;

import infrared.song.model.WifiAIR;

import java.util.List;

import org.json.JSONArray;

public class WorkerThread215 implements Runnable {
    private String command;
    /**
     * Used only by the 0x50/0xff branch, for SpUtils and SocketImpl.
     */
    private Context mcontext;

    /**
     * Optional; while null, records are still updated but nobody is notified.
     */
    private OnThreadListener onThreadListener;

    /**
     * Must be set before run() starts to receive callbacks for that run.
     */
    public void setOnThreadListener(OnThreadListener onThreadListener) {
        this.onThreadListener = onThreadListener;
    }

    public WorkerThread215(String command, Context context){
        this.command = command;
        this.mcontext = context;
    }

    @Override
    public void run() {
        // Any exception, including a null record or a bad JSON index, is printed and ends the run;
        // records already updated stay saved.
        try {
            // The whole parse runs only when AtyUtils.isStringNotEmpty returns true for the command;
            // otherwise run() does nothing.
            if (AtyUtils.isStringNotEmpty(command)) {
                //查询模块信息转模块实体
                MHardware dhirmodel = AnnotationUtils.traverseData(command);

                //根据解析指令返回结果数据
                DHIRData dhirdata = DeviceUtils.getDHIRData(command, "");
                //主机AC信息转主机模块实体
                MHardware mhardware = DataBaseUtils.getInstance().loadModel(dhirmodel);
                // If loadModel returns null, this call throws and the catch ends the run.
                if (mhardware.getHardwareType().equals("智能空调控制器")) {
                    JSONArray values =dhirdata.getZJAL_int_data();
                    // The array needs at least 8 entries, for example length 8 passes and length 7
                    // is skipped, though only indexes 1 and 4 are read here.
                    if(values!=null&&values.length()>7){
                        int type = values.getInt(1);
                        WifiAIR wifiAIR = WifiAIR.getNullInstance();
                        // Example: values[1]=3 and values[4]=0 gives power 0, so the switch
                        // becomes "0"; for types other than 3 and 6 nothing is written before
                        // getPower is read.
                        if(type ==3){
                            wifiAIR.setPower(values.getInt(4));
                        }else if(type ==6){
                            wifiAIR.setSearchContrelG2(values);
                        }
                        // Any nonzero power counts as on.
                        if(wifiAIR.getPower()==0){
                            mhardware.setSwitch("0");
                        }else{
                            mhardware.setSwitch("1");
                        }
                        // The record is saved before the listener sees it.
                        mhardware.update();
                        if (onThreadListener != null) {
                            onThreadListener.onEndDevice(mhardware);
                        }
                    }
                }
                else {
                    List<WifiAIR> mhardlist = DeviceUtils.getDhirDataWifiAIRList(dhirdata);

                    if (mhardlist != null && mhardlist.size() > 0 ) {
                        //返回的数组中是否包含了两个模块数据，如果包含就多次保存
                        WifiAIR master = mhardlist.get(0);

                        // Only the first entry's gateway function decides; values other than 0x50
                        // and 0x31 discard the whole list.
                        if(master.getGateway_function()==0x50||master.getGateway_function()==0x31){
                            if(master.getGateway_function()==0x50&&master.getGateway_function_value()==0xff){
                                // The preferences key is the parsed module's id, while the socket
                                // call uses the loaded record's id.
                                SpUtils.putData(mcontext, dhirmodel.getHardwareId() ,command );
                                SocketImpl.sharedInstance(mcontext).addTcpString(mhardware.getHardwareId(),command);
                            }
                            // Index 0 is included, so the first entry is also matched to its own
                            // way record.
                            for (int i = 0; i <mhardlist.size() ; i++) {
                                WifiAIR slaveAC =mhardlist.get(i);
                                // Lookup uses the parsed module plus the entry's way; a null
                                // result means no stored record for that way, and the entry is
                                // skipped.
                                MHardware hardware =DataBaseUtils.getInstance().loadModelByMasteridAndWay(dhirmodel,DeviceUtils.getAirWifiwy(slaveAC));
                                if(hardware !=null){
                                    if(slaveAC.getPower()==0){
                                        hardware.setSwitch("0");
                                    }else{
                                        hardware.setSwitch("1");
                                    }
                                    hardware.update();
                                    if (onThreadListener != null) {
                                        onThreadListener.onEndDevice(hardware);
                                    }
                                }

                            }
                        }
                    }
                }

            }


        } catch (Exception be) {
            be.printStackTrace();
        }
    }
}
