/*
 * Serves as the abstract base for fragments that inflate a layout with ButterKnife, send requests
 * through a Retrofit service and turn timer codes into timing events. Lifecycle callbacks call the
 * subclass hooks in a fixed order: handleBundle, inflate and bind, initView, config, setListener.
 * Each response passes through specialEventHttp before HttpReturnSucceed, and hint code 10001
 * sends the user back to LoginActivity through kickLogin. Timer codes go from getIr_link_secen,
 * sometimes through getDeviceTimeCode, to a confirm dialog that posts a MessageEvent and finishes
 * the host activity. Subclasses annotated with BindEventBus stay registered with EventBus from
 * onAttach until onDestroy.
 */
package cn.telnelix.Base;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.LoginActivity;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Network.NetworkUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.Other.MemoryUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import permission.FloatWindowManager;

import wight.DialogLoadCircle;

public abstract class MqttBaseFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, TextWatcher {
    /**
     * Set in onAttach and used for the network check, dialogs and kickLogin; it is null until the
     * fragment is attached.
     */
    protected Context mContext;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView unbinds it, so it is set
     * by then whenever onCreateView ran.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        this.mContext = context;
        // Registration is opt-in through the BindEventBus annotation on the concrete class;
        // onDestroy checks the same annotation, so register and unregister stay paired.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are handled before inflation, so values read in handleBundle are already
        // available to initView, config and setListener.
        if (getArguments() != null)
            handleBundle(getArguments());
        View view = inflater.inflate(getLayout(), container, false);
        // Binding must come before initView so ButterKnife-injected view fields are set when the
        // subclass first touches them.
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        config();
        setListener();
        return view;
    }

    protected abstract int getLayout();

    protected abstract void handleBundle(Bundle bundle);

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void config();

    protected abstract void setListener();

    @Override
    public void onDestroyView() {
        // Closing the loading dialog here keeps a dialog from showLoading from outliving the view;
        // unbind then clears the injected view references.
        closeLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        MemoryUtils.release(this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (ForbadClick.isFastDoubleClick(v)) {
            return;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so Android can still deliver the
        // ordinary click.
        return false;
    }

    // ============================== 网络请求处理 =========================================

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * With no network nothing is sent: the loading dialog is closed and no callback reaches the
     * subclass, so HttpReturnSucceed never runs for that request.
     */
    protected void requestData(String action, Map<String, String> params) {
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            closeLoading();
            return;
        }
        // The map returned by GetAesMap replaces the caller's params for both the request and the
        // log line; finalParams exists because the anonymous observer can only capture an
        // effectively final variable.
        params = HeardMapAESUtil.GetAesMap(params);
        Map<String, String> finalParams = params;
        // Work runs on the IO scheduler and results come back on the main thread, so onSuccess and
        // onFailed may touch views and dialogs.
        RetrofitUtils.getInstance().getService().requestData(action, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(action) {
                    @Override
                    public void onSuccess(DHttpReturn returnMessage) throws JSONException {
                        // Order matters: the dialog is closed first, a failed result gets its
                        // message toast, then specialEventHttp may stop handling before
                        // HttpReturnSucceed sees the response.
                        closeLoading();
                        LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(finalParams).toString() + "\n\n");
                        LogUtil.e("======== " + returnMessage.getS_data() + "\n\n");
                        if (!returnMessage.isB_result())
                            showToastOfCode(returnMessage);
                        if (specialEventHttp(returnMessage)) {
                            return;
                        }
                        HttpReturnSucceed(returnMessage);
                    }

                    @Override
                    public void onFailed(String failMessage, int code) {
                        // Transport failures only close the dialog here; failMessage and code are
                        // neither shown nor forwarded.
                        closeLoading();
                    }
                });
    }

    /**
     * 登录过期等特殊返回处理, 已处理时返回 true
     */
    private boolean specialEventHttp(DHttpReturn dHttpReturn) {
        // A response missing either field counts as handled, so HttpReturnSucceed is skipped for
        // it.
        if (dHttpReturn.getS_action() == null
                || dHttpReturn.getS_hintCode() == null) { // S_ACTION不存在字段, 异常数据直接退出
            closeLoading();
            return true;
        }

        // Only hint code 10001 is intercepted; any other code, including an empty string, falls
        // through and returns false.
        switch (dHttpReturn.getS_hintCode()) {
            case "10001":
                kickLogin();
                return true;
        }

        return false;
    }

    /**
     * Marks the user logged out in preferences, clears the push alias with an empty string and no
     * tags, hides the floating window and wipes SpUtils data before the activity stack is reset.
     */
    protected void kickLogin() {
        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
        JPushInterface.setAliasAndTags(mContext, "", null, null);
        FloatWindowManager.getInstance().dismissWindow(); // 全局关闭悬浮框
        SpUtils.clearData(mContext);
        ActivityControlUtils.startActivity(LoginActivity.class); // 重新登录
        ActivityControlUtils.finishToActivity(LoginActivity.class, false);    // 清空指定 Activity 上面的 Activity
    }

    /**
     * 对应action返回数据进行解析
     */
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // The default only shows the server message, and only for failed results; subclasses
        // override it to parse data per action.
        showToastOfCode(dHttpReturn);
    }

    protected void HttpReturnFailure(DHttpReturn dHttpReturn) {

    }

    /**
     * 请求失败且服务端返回了提示信息时显示该信息
     */
    protected void showToastOfCode(DHttpReturn dHttpReturn) {
        // 将网络请求提示信息交给后台
        if (AtyUtils.isStringNotEmpty(dHttpReturn.getMs_message())
                && !dHttpReturn.isB_result()
                && !"null".equals(dHttpReturn.getMs_message())) {
            // The toast shows only when isStringNotEmpty(message) is true, the result is false, and
            // the message is not the literal text "null".
            ToastUtils.show(dHttpReturn.getMs_message());
        }
    }
    // ======================================================================================

    protected void showLoading() {
        // The dialog is shown on the host activity, so call this only while the fragment is
        // attached.
        DialogLoadCircle.showDialog(getLifecycleActivity());
    }

    protected void closeLoading() {
        DialogLoadCircle.closeDialog();
    }

    /**
     * Empty hooks for local, TCP and UDP messages; subclasses override the ones they receive.
     */
    protected void LocalMessage(BaseData dData) {
    }

    protected void TcpMessage(BaseData data) {

    }

    protected void UdpMessage(BaseData data) {

    }

    /**
     * Empty TextWatcher callbacks let subclasses override only the ones they need.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // ========================= 定时时间编码处理 ==================================
    public void getIr_link_secen(final String sS_keyName, final String code) {
        // When isStringNotEmpty(code) is false, only the noadd toast is shown.
        if (!AtyUtils.isStringNotEmpty(code)) {
            // An empty code ends here with a toast, before any JSON parsing or dialog.
            ToastUtils.show(getString(R.string.noadd));
            return;
        }
        // 是否是 mqtt 设备定时
        if (DemoApp.getInstance().MqttAddDeviceTime) {
            // The code is parsed as JSON whose payload field holds a second JSON string; its
            // Params object is serialised again and passed on. For example, a code whose payload
            // string is {"Params":{"t":1}} yields the text {"t":1}.
            try {
                JSONObject obj = new JSONObject(code);
                String data = JsonUtils.getValue(obj, "payload");
                JSONObject pobj = new JSONObject(data);
                data = pobj.getJSONObject("Params").toString();
                getDeviceTimeCode(sS_keyName, data);
            } catch (JSONException e) {
                // Any JSONException, such as from invalid JSON or a missing Params object, is only
                // printed; no dialog or toast appears.
                e.printStackTrace();
            }
            return;
        }
        // 联动添加定时
        DialogUtils.dialogNormalContentBlack(false, mContext,mContext.getString(R.string.text_time1), sS_keyName, new DialogUtils.ICallBack() {
            // Only a confirm acts, posting the timing and finishing the host activity; no leaves
            // the screen as it is.
            @Override
            public void ok() {
                DHardwareTiming dldata = new DHardwareTiming();
                dldata.setTimingTimeCommandDescribe(sS_keyName);
                dldata.setTimingTimeCommandCode(code);
                dldata.setType("智能");
                // Subscribers tell the two paths apart by the event key: this path posts
                // ir_add_time_linkge, while getDeviceTimeCode posts MqttDeviceTimeAdd.
                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", dldata));
                getLifecycleActivity().finish();
            }

            @Override
            public void no() {

            }
        });
    }

    // mqtt 设备定时时间
    public void getDeviceTimeCode(final String sS_keyName, final String code) {
        // Checked again because the Params text from getIr_link_secen, or the code of a direct
        // caller, may still be empty.
        if (!AtyUtils.isStringNotEmpty(code)) {
            ToastUtils.show(getString(R.string.noadd));
            return;
        }
        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), sS_keyName, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                DHardwareTiming dldata = new DHardwareTiming();
                dldata.setTimingTimeCommandDescribe(sS_keyName);
                dldata.setTimingTimeCommandCode(code);
                dldata.setType("智能");
                EventBus.getDefault().post(new MessageEvent("MqttDeviceTimeAdd", dldata));
                getLifecycleActivity().finish();
            }

            @Override
            public void no() {

            }
        });
    }
}
