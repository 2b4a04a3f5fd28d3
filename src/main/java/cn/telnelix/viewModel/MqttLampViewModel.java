/*
 * Lamp ViewModel holding LiveData for brightness, main and four extra power states, mode, colour
 * temperature and HSV colour.
 */
package cn.telnelix.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.telnelix.model.DimmerLightLampHsvModel;

//灯
public class MqttLampViewModel extends BaseViewModel {
    //网络请求完毕，关闭加载动画
    public MutableLiveData<Boolean> dismissLoadingLiveData= new MutableLiveData<>();
    //灯的亮度
    public MutableLiveData<Integer> brightness=new MutableLiveData<>();
    //开关状态
    public MutableLiveData<Integer> powerstate=new MutableLiveData<>();
    //开关状态
    public MutableLiveData<Integer> powerstate1=new MutableLiveData<>();
    public MutableLiveData<Integer> powerstate2=new MutableLiveData<>();
    public MutableLiveData<Integer> powerstate3=new MutableLiveData<>();
    public MutableLiveData<Integer> powerstate4=new MutableLiveData<>();
    //灯的模式
    public MutableLiveData<Integer> mode=new MutableLiveData<>();
    //灯的色温
    public MutableLiveData<Integer> colorTemperature=new MutableLiveData<>();
    //RGB
    public MutableLiveData<DimmerLightLampHsvModel> HSVColor=new MutableLiveData<>();

    /**
     * Only brightness (1) and powerstate (0) get starting values, the other fields stay null until
     * set.
     */
    public MqttLampViewModel() {
        brightness.setValue(1);
        powerstate.setValue(0);
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void setDismissLoadingLiveData(Boolean dismissLoading) {
        this.dismissLoadingLiveData.setValue(dismissLoading);
    }
}
