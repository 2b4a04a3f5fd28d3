/*
 * Tracks four on/off flags, four atom_function flags and a ten-second countdown for a device, and
 * sends a one-key network command by MQTT or TCP. Both send methods first call startCountdown,
 * which resets a counter and starts Handler ticks that publish the remaining seconds to sendOver.
 * The Handler belongs to the looper of the thread that builds the model. Clearing the model, or
 * calling reHandler, drops the Handler, and after that sends still go out but no countdown runs.
 */
package cn.telnelix.viewModel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;

/**
 * All LiveData fields start at false, so observers get a value as soon as they subscribe.
 */
public class MqttBackLightViewModel extends ViewModel {
    /**
     * Counter read and written only by startCountdown and the tick handler, which run on the
     * Handler's thread.
     */
    private int times=11;
    //开关状态
    public MutableLiveData<Boolean> backLight1;
    public MutableLiveData<Boolean> backLight2;
    public MutableLiveData<Boolean> backLight3;
    public MutableLiveData<Boolean> backLight4;
    //是否进行配网操作
    public MutableLiveData<Integer> sendOver=new MutableLiveData<>();
    public MutableLiveData<Boolean> atom_function1=new MutableLiveData<>();
    public MutableLiveData<Boolean> atom_function2=new MutableLiveData<>();
    public MutableLiveData<Boolean> atom_function3=new MutableLiveData<>();
    public MutableLiveData<Boolean> atom_function4=new MutableLiveData<>();
    /**
     * LiveData.setValue needs the main thread, so the model must be built there.
     */
    public MqttBackLightViewModel() {
        atom_function1.setValue(false);
        atom_function2.setValue(false);
        atom_function3.setValue(false);
        atom_function4.setValue(false);
        backLight1 =new MutableLiveData<>();
        backLight2 =new MutableLiveData<>();
        backLight3 =new MutableLiveData<>();
        backLight4 =new MutableLiveData<>();
        backLight1.setValue(false);
        backLight2.setValue(false);
        backLight3.setValue(false);
        backLight4.setValue(false);
        handler=new Handler(Looper.myLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Countdown tick: startCountdown sets times to 11 and sends the first tick at once.
                // sendOver then gets 10, 9, … 0, one value per second.
                if(msg.what==0){
                    times--;
                    if(times<=0){
                        times=0;
                        // Clears any queued tick so the count stops at 0 and never goes negative.
                        handler.removeMessages(0);
                    }else {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    // postValue hands the value over to the main thread, so observers get it
                    // later, not right away.
                    sendOver.postValue(times);
                }

            }
        };
    }
    /**
     * The command carries the hardware id, the way number and the stored one-key network value.
     */
    public void senPeiWangMqtt(MHardware m, int way){
        startCountdown();
        MQTTSendManager.getInstance().sendBtMQTT(m.getHardwareId(),
                BTCodeUtils.getInstance().setOneKeyOnline(m.getHardwareId(), way, DeviceMMKV.getOneKeyNetwork()));
    }
    /**
     * The stored one-key network value goes into the atom_function slot chosen by way (1 to 4),
     * and is turned into a string by concatenation. For any other way no slot is set, but the
     * message is still built and sent.
     */
    public void senTcpPeiWangMqtt(MHardware m, int way){
        startCountdown();
        DHWifiData data = new DHWifiData();
        switch (way) {
            case 1:
                data.setAtom_function1(DeviceMMKV.getOneKeyNetwork()+"");
                break;
            case 2:
                data.setAtom_function2(DeviceMMKV.getOneKeyNetwork()+"");
                break;
            case 3:
                data.setAtom_function3(DeviceMMKV.getOneKeyNetwork()+"");
                break;
            case 4:
                data.setAtom_function4(DeviceMMKV.getOneKeyNetwork()+"");
                break;
        }
        String jsonString = DHFactory.getCommServer("104", DHFactory.getParamMasterData(m.getHardwareId(), data));
        SocketSendUtils.getInstance().SendSockeCommand("action_send_tcp",null,jsonString);
    }
    //启动定时器
    public void startCountdown(){
        // Starts at 11 because the first tick runs at once and counts down before it posts, so the
        // first value seen is 10.
        times=11;  //10秒配网时间
        if(handler!=null){
            // Removing pending ticks first keeps a restart from running two tick chains side by
            // side.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }
    private Handler handler;
    @Override
    protected void onCleared() {
        super.onCleared();
        reHandler();
    }

    /**
     * Drops all pending ticks and releases the handler. Later startCountdown calls do nothing.
     */
    public void reHandler(){
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
    }
}
