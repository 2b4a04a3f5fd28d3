/*
 * Curtain ViewModel with LiveData for position, control, work status and a loading-dismiss flag.
 */
package cn.telnelix.viewModel;

import androidx.lifecycle.MutableLiveData;

//窗帘
public class MqttCurtainViewModel extends BaseViewModel {
    //网络请求完毕，关闭加载动画
    public MutableLiveData<Boolean> dismissLoadingLiveData= new MutableLiveData<>();
    //窗帘状态
    public MutableLiveData<Integer> curtainPosition=new MutableLiveData<>();
    public MutableLiveData<Integer> curtainConrtol=new MutableLiveData<>();
    //工作状态
    public MutableLiveData<Integer> workstatus=new MutableLiveData<>();

    /**
     * setValue runs at once, so only call this on the main thread.
     */
    public void setDismissLoadingLiveData(Boolean dismissLoading) {
        this.dismissLoadingLiveData.setValue(dismissLoading);
    }
}
