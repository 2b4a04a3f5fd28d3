/*
 * Base fragment that subclasses complete through handleBundle, getLayout, initView, setListener
 * and config. The view is inflated once and kept, and config() runs from onResume on the first
 * resume after that inflation. The host, cast to BaseActivity in onAttach, supplies loading
 * dialogs, toasts and UDP/TCP replies. The class also wraps encrypted HTTP requests, whose replies
 * pass through specialEventHttp and then HttpReturnSucceed. It also wraps socket sends and
 * startActivityForResult with callbacks keyed by random request codes. Subclasses annotated with
 * BindEventBus stay registered with EventBus from onAttach until onDestroy.
 */
package com.fenrotor.chuguansmart.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.View.User.LoginActivity;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Network.NetworkUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.Other.MemoryUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.codeAnalysis.HintCodeUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import permission.FloatWindowManager;

/**
 * 自定义fragment
 */
public abstract class LazyloadBaseFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener {

    protected BaseActivity getHoldingActivity() {
        return mBaseActivity;
    }

    protected Resources res;
    protected Context mContext;
    View rootView;
    /**
     * isInitView is true only between the first inflation and the config() run, and isLoadData
     * turns true once config() has run. onDestroyView clears both flags.
     */
    private boolean isLoadData = false;
    private boolean isInitView = false;//控制视图和视图高度问题。

    private BaseActivity mBaseActivity;

    //setArguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            handleBundle(b);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The host must be a BaseActivity, or this cast throws ClassCastException. res is taken
        // from the application context.
        mBaseActivity = (BaseActivity) context;
        mContext = context;
        res = mBaseActivity.getApplicationContext().getResources();
        // 注册事件
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        super.onAttach(context);
    }

    /**
     * 加载框显示
     */
    public void show() {
        if (mBaseActivity == null) {
            return;
        }
        mBaseActivity.showLoading();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives onDestroyView, so a recreated view reuses the first inflation, while
        // initView and setListener still run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
            isInitView = true;
        }
        initView(rootView, savedInstanceState);
        setListener();
        return rootView;
    }

    /**
     * First pass: inflation sets isInitView, then onResume calls config() and flips both flags, so
     * later resumes return early. After onDestroyView both flags are false, and the reused
     * rootView doesn't set isInitView again. As a result, config() does not run again for this
     * instance.
     */
    private void isCanLoadData() {
        if (!isInitView) {
            return;
        }
        if (!isLoadData) {
            config();
            isInitView = false;
            isLoadData = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isCanLoadData();
    }

    @Override
    public void onDestroyView() {
        closeLoading();
        isInitView = false;
        isLoadData = false;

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
        /**
         * 解除注册EventBus
         */
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // 从列表中移除，避免内存泄漏
        if (mActivityCallbacks != null) {
            mActivityCallbacks.clear();
            mActivityCallbacks = null;
        }
    }

    //传递vale
    protected abstract void handleBundle(Bundle b);

    //显示layout上的id
    protected abstract int getLayout();

    //初始化
    protected abstract void initView(View view, Bundle savedInstanceState);

    //函数监听
    protected abstract void setListener();

    //获取数据
    protected abstract void config();

    protected void startActivity(Class c) {
        startActivity(new Intent(mBaseActivity, c));
    }

    protected void showToast(String status) {
        mBaseActivity.showToast(status);
    }

    protected void showToast(BaseData baseData) {
        mBaseActivity.showToast(baseData);
    }

    /**
     * 通用点击事实事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (ForbadClick.isFastDoubleClick(v)) {
            return;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false, so long clicks are not consumed.
        return false;
    }

    /**
     * udp应答返回
     *
     * @param b
     */
    protected void UdpMessage(BaseData b) {
        mBaseActivity.UDPMessage(b);
    }

    /**
     * tcp应答返回
     *
     * @param b
     */
    protected void TcpMessage(BaseData b) {
        mBaseActivity.TCPMessage(b);
    }


    //------------------------------------------------网络--------------------------------------------------------------

    /**
     * 请求网络 (无进度框)
     *
     * @param url
     * @param map
     */
    protected void requestData(String url, Map<String, String> map) {
        // With no network, the dialog closes and the request is dropped without a callback or
        // toast. DemoApp.onCreate must already have set the instance.
        if (!NetworkUtils.isNetworkAvailable(DemoApp.getInstance().getContext())) {
            closeLoading();
            return;
        }
        // The caller's map is turned into the AES header map, which is sent and also logged on
        // success.
        Map params = HeardMapAESUtil.GetAesMap(map);
        RetrofitUtils.getInstance().getService().requestData(url, params)
                // 在IO线程中执行网络请求
                .subscribeOn(Schedulers.io())
                // 在Android 主线程中处理结果
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver(url) {
            @Override
            public void onSuccess(DHttpReturn sDHttpReturn) throws JSONException {
                closeLoading();
                LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n" + "\n");
                LogUtil.e(sDHttpReturn.isB_result() + "======== " + sDHttpReturn.getS_data() + "\n" + "\n");
                if (!sDHttpReturn.isB_result()) {//提示错误
                    showToastOfCode(sDHttpReturn);
                }

                if (specialEventHttp(sDHttpReturn)) {//特殊处理事件
                    return;
                }
                HttpReturnSucceed(sDHttpReturn);//默认按照真假来处理

            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                closeLoading();
                if (mBaseActivity != null) {
                    showToast(errorMessage);
                }
            }
        });
    }

    /**
     * Returns true to stop further handling. This happens when the action or hint code is missing,
     * in which case the dialog closes again, and for hint code "10001", which logs the user out.
     */
    private boolean specialEventHttp(DHttpReturn sDHttpReturn) {
        if (sDHttpReturn.getS_action() == null || sDHttpReturn.getS_hintCode() == null) {
            closeLoading();
            return true;
        }
        String hintCode = sDHttpReturn.getS_hintCode();
        switch (hintCode) {
            case "10001":
                kickLogin();
                return true;
        }
        return false;
    }

    /**
     * Clears the login state before navigating: writes "false" for TYPE_IS_LOGIN, clears the JPush
     * alias and tags, and dismisses the floating window. It then wipes SpUtils data, starts
     * LoginActivity, and finally calls finishToActivity with it.
     */
    protected void kickLogin() {
        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
        //极光停止推送
        JPushInterface.setAliasAndTags(mContext, "", null, null);
        //消除吸浮动窗口
        FloatWindowManager.getInstance().dismissWindow();
        //清除本地缓存
        SpUtils.clearData(mContext);
        ActivityControlUtils.startActivity(LoginActivity.class);
        //清除所有
        ActivityControlUtils.finishToActivity(LoginActivity.class, false);
    }

    /**
     * 请求成功与否（成功）
     *
     * @param sDHttpReturn
     */
    protected void HttpReturnSucceed(DHttpReturn sDHttpReturn) {
        //提示相同的错误
        if (sDHttpReturn.isB_result()) {
            showToastOfCode(sDHttpReturn);
        }
    }

    /**
     * 请求成功与否（失败）
     *
     * @param sDHttpReturn
     */
    protected void HttpReturnFailure(DHttpReturn sDHttpReturn) {
        // Shows the reply's s_errorWhy text as it is.
        showToast(sDHttpReturn.getS_errorWhy());
    }

    /**
     * 提示应答码 (提示信息)
     *
     * @param sDHttpReturn
     */
    protected void showToastOfCode(DHttpReturn sDHttpReturn) {
        // The server's own message is used only when the reply failed and the message is non-empty
        // and not the literal text "null". Otherwise HintCodeUtils builds the text from the reply
        // and the resources, and an empty result shows nothing. Example: a failed reply with
        // message "null" falls back to the HintCodeUtils text.
        if (AtyUtils.isStringNotEmpty(sDHttpReturn.getMs_message())
                && !sDHttpReturn.isB_result())
        {
            if (!"null".equals(sDHttpReturn.getMs_message())) {
                showToast(sDHttpReturn.getMs_message());
            } else {
                String toatString = HintCodeUtils.showToastOfCode(sDHttpReturn, res);
                if (toatString.length() > 0) {
                    showToast(toatString);
                }
            }
        } else {
            String toatString = HintCodeUtils.showToastOfCode(sDHttpReturn, res);
            if (toatString.length() > 0) {
                showToast(toatString);
            }
        }
    }

    //------------------------------------------------SOCKet--------------------------------------------------------------
    protected void sendContent(CValue.Comm.SendType sendType, String s_data) {
        // Maps each send type to a SocketSendUtils action string, with no S_md; a type without a
        // case sends nothing.
        switch (sendType) {
            case TCP:
                sendContent("action_send_tcp", s_data);
                break;
            case UDP:
                sendContent("action_send_udp", s_data);
                break;
            case KEUTCP:
                sendContent("action_send_udp_ke", s_data);
                break;
            case TCP_AND_UDP:
                sendContent("action_send_udp_tcp", s_data);
                break;
        }
    }

    protected void sendContentTcpAndUdp(String S_md, String s_data) {
        sendContent("action_send_udp_tcp", S_md, s_data);
    }

    protected void sendContent(String type, String S_md, String s_data) {
        SocketSendUtils.getInstance().SendSockeCommand(type, S_md, s_data);
    }

    /**
     * 直接发送了
     */
    protected void sendContent(String type, String s_data) {
        // Unlike the three-argument overload, this one swallows IllegalStateException and
        // NullPointerException from the send, so a failed send is silent.
        try {
            SocketSendUtils.getInstance().SendSockeCommand(type, null, s_data);
        } catch (IllegalStateException ie) {
        } catch (NullPointerException ne) {
        }
    }

    /**
     * The loading helpers do nothing until onAttach has set mBaseActivity.
     */
    protected void showLoading() {
        if (mBaseActivity == null) {
            return;
        }
        this.mBaseActivity.showLoading();
    }

    protected void closeLoading() {
        if (mBaseActivity == null) {
            return;
        }
        this.mBaseActivity.closeLoading();
    }

    //-----------------------------------FragmentForResult----------------------------------------------
    private SparseArray<OnActivityCallback> mActivityCallbacks;
    /**
     * {@link Activity#startActivityForResult(Intent, int)}
     */
    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        startActivityForResult(new Intent(mContext, clazz), callback);
    }
    /**
     * {@link Activity#startActivityForResult(Intent, int)}
     */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }
    /**
     * {@link Activity#startActivityForResult(Intent, int, Bundle)}
     */
    public void startActivityForResult(Intent intent, Bundle options, OnActivityCallback callback) {
        // 生成请求码
        if (mActivityCallbacks == null) {
            // Created on first use and discarded in onDestroy.
            mActivityCallbacks = new SparseArray<>(1);
        }
        // Picks a random code from 0 to 65535 (2^16 = 65536 is exclusive), which fits the 16 bits
        // that fragment request codes may use. The callback is stored under that code until its
        // result arrives.
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        // 回调到自己的 Fragment 中处理
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with a registered callback goes only to that callback, which is then removed.
        // Other codes, and results arriving after onDestroy cleared the map, fall through to
        // super.
        if (mActivityCallbacks != null) {
            OnActivityCallback callback = mActivityCallbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public interface OnActivityCallback {

        /**
         * 结果回调
         *
         * @param resultCode        结果码
         * @param data              数据
         */
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
