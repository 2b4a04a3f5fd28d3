/*
 * Loads switch card data and saves card backgrounds through Retrofit requests, with work on the io
 * scheduler and results on the main thread. getT4SButtonMsg fetches button info for the current
 * home and a host and posts the parsed list to t4sCardList. setT4sBg stores a background image for
 * one of two card pages. Only if the server reports success does it call saveDiy, which saves the
 * same image under a per-card key in the home data. Only then is httpOk set to true. A failed or
 * unsuccessful reply posts nothing, so observers just see no update.
 */
package cn.telnelix.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.telnelix.Base.attribute.T4sAttribute;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

//网络相关
public class T4sCardViewModel extends ViewModel {
    // 获取到所有的卡片信息
    public MutableLiveData<List<T4SwitchViewModel>> t4sCardList=new MutableLiveData<>();
    /**
     * Posted only with true, at the end of the setT4sBg then saveDiy chain, and never reset here.
     */
    public MutableLiveData<Boolean> httpOk=new MutableLiveData<>();

    /**
     * The header map comes from DeviceUtils with command "601". The home id is read from the
     * app-wide home object when the call is made, and hardwareWay is sent empty.
     */
    public void getT4SButtonMsg(String hostId) {
        Map<String, String> hashmap = DeviceUtils.getHeaderMap("601", "GetT4SButtonMsg");
        hashmap.put("HomeId", DemoApp.getInstance().home.HomeId);
        hashmap.put("HostId", hostId);
        hashmap.put("hardwareWay", "");
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx",hashmap)
                .subscribeOn(Schedulers.io())//上游工作所在的线程
                .observeOn(AndroidSchedulers.mainThread())//下游工作所在的线程
                .subscribe(new BaseNetObserver<DHttpReturn>("GetT4SButtonMsg") {
                    @Override
                    public void onSuccess(DHttpReturn data) throws JSONException {
                        LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(hashmap).toString() + "\n\n");
                        LogUtil.e(data.isB_result() + "======== " + data.getS_data() + "\n\n");
                        // A reply with isB_result false is only logged, and t4sCardList keeps its
                        // old value.
                        if (data.isB_result()) {
                            List<T4SwitchViewModel> t4sViewModelList = AddViewScreenSwicthUtils.getT4sViewModelList(data.getS_data());
                            t4sCardList.postValue(t4sViewModelList);
                        }
                    }
                    @Override
                    public void onFailed(String errMsg, int code) {;}
                });
    }
    //网络 设置开关信息卡片背景
    public void setT4sBg(final MHardware mHardware, final String BackgroundPng, final int view_pager_position){
        // Page 0 uses the first_id attribute and every other position uses second_id.
        RetrofitUtils.getInstance().getService().requestData(
                "api/NewDeviceHandler.ashx",
                NetCountent.SetDeviceImg(
                        mHardware.getHardwareId(),
                        (view_pager_position == 0 ? T4sAttribute.first_id : T4sAttribute.second_id).getAttribute(),
                        BackgroundPng
                )
        )
                .subscribeOn(Schedulers.io())//上游工作所在的线程
                .observeOn(AndroidSchedulers.mainThread())//下游工作所在的线程
                .subscribe(new BaseNetObserver<DHttpReturn>("setT4sBg") {
                    @Override
                    public void onSuccess(DHttpReturn data){
                        if (data.isB_result()) {
                            // saveDiy runs only after this request reports success, so the home
                            // data is written only after the device image is set.
                            saveDiy(mHardware,BackgroundPng,view_pager_position);
                        }
                    }
                    @Override
                    public void onFailed(String errMsg, int code) {; }
                });
    }
    //网络 保存卡片背景到家庭信息
    public void saveDiy(final MHardware mHardware, final String BackgroundPng, final int view_pager_position){
        // The key is hardwareId/addTime/cbgN, where N is 1 for page 0 and 2 otherwise. For
        // example, id "H1", add time "T" and position 3 give "H1/T/cbg2".
        String cbgid=mHardware.getHardwareId()+"/"+mHardware.getHardwareAddTime()+"/cbg"+(view_pager_position == 0 ? 1: 2);
        RetrofitUtils.getInstance().getService().requestData(
                "api/NewUserHandler.ashx",
                NetCountent.Net_SetHomeMsg_302(
                        DemoApp.getInstance().home.HomeId,
                        cbgid,
                        BackgroundPng
                )
        )
                .subscribeOn(Schedulers.io())//上游工作所在的线程
                .observeOn(AndroidSchedulers.mainThread())//下游工作所在的线程
                .subscribe(new BaseNetObserver<DHttpReturn>("cbgid") {
                    @Override
                    public void onSuccess(DHttpReturn data){
                        if (data.isB_result()) {
                            // postValue works from any thread, but here it is already called on
                            // the main thread because of observeOn.
                            httpOk.postValue(true);
                        }
                    }
                    @Override
                    public void onFailed(String errMsg, int code) {; }
                });
    }

}
