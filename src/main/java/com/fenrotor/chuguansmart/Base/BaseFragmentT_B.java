/*
 * Base Fragment that hands loading spinners, toasts, fragment navigation, command JSON building,
 * socket sends and network callbacks to the hosting BaseActivityT_B, which is captured in
 * onAttach. onCreateView runs a fixed sequence for subclasses: register with the activity,
 * handleBundle, inflate getLayout, bind views, initView, setHandler, config, setListener.
 * onDestroyView undoes the binding and the registration. HTTP calls go through requestData, whose
 * observer closes the spinner, shows hint toasts, filters special responses and finally calls the
 * HttpReturnSucceed hook. Messages posted to mUIHandler either become toasts or reach the
 * UIHandler hook.
 */
package com.fenrotor.chuguansmart.Base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import permission.FloatWindowManager;

public abstract class BaseFragmentT_B extends Fragment implements View.OnClickListener,
        View.OnLongClickListener, TextWatcher {
    /**
     * Message what value that setHandler turns into a toast of String.valueOf(msg.obj), so a
     * message with a null obj shows the text "null".
     */
    protected static final int UI_HANDLER_TYPE_TOAST = 0x01;
    private BaseActivityT_B mBaseActivity;
    private Unbinder unbinder;// 用于解除绑定
    protected UIHandler mUIHandler;//线程消息
    protected Context mContext;//上下文
    protected Resources res;//语言管理

    /**
     * Created when the fragment is constructed, so it posts to the looper of the thread that built
     * the fragment; only ShowLoading uses it.
     */
    Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        // The host must be a BaseActivityT_B, or this cast throws ClassCastException; almost every
        // delegating method below dereferences mBaseActivity.
        mBaseActivity = (BaseActivityT_B) context;
        mContext = context;
        // These Resources come from the application context and are passed to HintCodeUtils when
        // hint toasts are built.
        res = mBaseActivity.getApplicationContext().getResources();

        // Registration happens only when the concrete class carries the runtime-retained
        // BindEventBus annotation; onDestroy checks the same annotation, so register and
        // unregister stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }

        // Must exist before onCreateView, because setHandler dereferences it there; it is bound to
        // the main looper so handled messages can touch views.
        mUIHandler = new UIHandler(Looper.getMainLooper());
        super.onAttach(context);
    }

    //当也可见 显示
    public void show() {
        if (mBaseActivity == null) {
            return;
        }
        mBaseActivity.showLoading();
    }

    //当页不可见隐藏
    public void dismis() {
        if (mBaseActivity == null) {
            return;
        }
        mBaseActivity.closeLoading();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers the subclass-provided fragment with the activity; onDestroyView removes
        // whatever getChildFragment returns then, so it should return the same instance both
        // times.
        mBaseActivity.addHasMapBaseFragment(getChildFragment());
        if (getArguments() != null) {
            // Runs before inflation and only when arguments were set, so values read here are
            // ready for initView.
            handleBundle(getArguments());
        }
        View view = inflater.inflate(getLayout(), container, false);

        // Binding must come before initView so the annotated view fields are already filled; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        setHandler();
        config();
        setListener();
        return view;
    }


    public void ShowLoading() {
        if (handler != null) {
            // Shows nothing itself: it only schedules closeLoading three seconds later as a
            // spinner timeout, and a NullPointerException thrown while closing is swallowed.
            handler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        closeLoading();
                    } catch (NullPointerException e) {
                    }
                }
            }, 3000);
        }
    }

    @Override
    public void onDestroyView() {
        closeLoading();
        // unbinder is assigned only in onCreateView, so this relies on a view having been created.
        unbinder.unbind();
        mBaseActivity.deleteHasMapBaseFragment(getChildFragment());
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        MemoryUtils.release(this);
        super.onDetach();
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void setListener();

    protected abstract void config();

    protected abstract int getLayout();

    protected abstract void handleBundle(@NonNull Bundle arguments);

    protected abstract BaseFragmentT_B getChildFragment();


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * 获取数据库操作类
     */
    protected DataBaseUtils getDBUtils() {
        // Returns null before onAttach or when the activity has no DataBaseUtils, so callers must
        // check the result.
        if (mBaseActivity == null || mBaseActivity.getDBUtils() == null) {
            return null;
        }
        return mBaseActivity.getDBUtils();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 设置handler
     */
    private void setHandler() {
        mUIHandler.setHandler(new IHandler() {
            @Override
            public void handleMessage(Message msg) {
                // Toast messages are handled here; every other what value goes to the overridable
                // UIHandler hook.
                if (msg.what == UI_HANDLER_TYPE_TOAST) {
                    showToast(String.valueOf(msg.obj));
                } else {
                    UIHandler(msg);
                }
            }
        });
    }

    /**
     * 用于处理BaseFragmentHandler的消息
     */
    protected void UIHandler(Message msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected BaseActivityT_B getHoldingActivity() {
        return mBaseActivity;
    }

    /************************************************************************************/
    //跳转活动
    protected void startActivity(Class c) {
        // The Intent is built from the host activity, so this works only after onAttach.
        startActivity(new Intent(mBaseActivity, c));
    }

    //跳转fragment
    protected void addFragment(BaseFragmentT_B fragment) {
        if (fragment != null) {
            mBaseActivity.addFragment(fragment);
        }
    }

    //返回上一个fragment
    protected void removeFragment() {
        mBaseActivity.removeFragment();
    }


    //删除当前活动
    protected void removefinish() {
        mBaseActivity.removefinish();
    }

    //弹窗
    protected void showToast(String status) {
        mBaseActivity.showToast(status);
    }

    protected void showToast(BaseData sBaseData) {
        mBaseActivity.showToast(sBaseData);
    }

    //防重复点击检测
    @Override
    public void onClick(View v) {
        if (ForbadClick.isFastDoubleClick(v)) {
        }
    }

    /************************************************************************************/

    //拼接基本参数
    protected String getCommandJson(String s_commandType, LinkedHashMap<String, String> mapValue) {
        return mBaseActivity.getCommandJson(s_commandType, mapValue);
    }

    protected <T> String getJsonT(T data) {
        return mBaseActivity.getCJOfT(data);
    }

    //只接收局域网广播
    protected void LocalMessage(BaseData sBaseData) {
        mBaseActivity.localMessage(sBaseData);
    }

    //接收所有广播
    protected void UdpMessage(BaseData sBaseData) {
        mBaseActivity.UDPMessage(sBaseData);
    }

    protected void TcpMessage(BaseData sBaseData) {
        mBaseActivity.TCPMessage(sBaseData);
    }

    /************************************************************************************/
    //网络状态改变
    protected void NetworkConnect(CValue.NetState Type) {
        mBaseActivity.onNetworkConnect(Type);

    }

    //当网络中断
    protected void NetworkInterrupt() {
        mBaseActivity.onNetworkInterrupt();
    }

    /************************************************************************************/
    //请求网络
    protected void requestData(final String action, Map<String, String> params) {
        // With no network the spinner is closed and the method returns without any callback, so
        // neither onSuccess nor onFailed runs.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            closeLoading();
            return;
        }
        // The params pass through HeardMapAESUtil.GetAesMap first; the returned map is what gets
        // sent and what onSuccess logs.
        Map<String, String> map = HeardMapAESUtil.GetAesMap(params);
        // The request runs on the io scheduler and callbacks are delivered on the main thread, so
        // the toasts and hooks below may touch views.
        RetrofitUtils.getInstance().getService()
                .requestData(action, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(action) {
                    @Override
                    public void onSuccess(DHttpReturn sDHttpReturn) throws JSONException {
                        closeLoading();
                        LogUtil.w("======== " + map.toString() + "\n\n");
                        LogUtil.e("======== " + sDHttpReturn.getS_data() + "\n\n");
                        // A failed result shows its hint here first; specialEventHttp can then
                        // consume the response so HttpReturnSucceed never runs. For example, a
                        // failed response with hint code "10001" toasts, then calls kickLogin.
                        if (!sDHttpReturn.isB_result()) showToastOfCode(sDHttpReturn);
                        if (specialEventHttp(sDHttpReturn)) return;
                        HttpReturnSucceed(sDHttpReturn);
                    }

                    @Override
                    public void onFailed(String msg, int code/*错误码*/) {
                        closeLoading();
                        showToast(msg);
                    }
                });
    }



    /**
     * 特殊事件处理
     *
     * @return true为特殊处理 false不是特殊处理
     */
    private boolean specialEventHttp(final DHttpReturn sDHttpReturn) {
        // Trace: action null gives true; action set but hint code null gives true; hint code
        // "10001" runs kickLogin and gives true; any other code gives false, letting
        // HttpReturnSucceed run.
        if (sDHttpReturn.getS_action() != null) {
            if (sDHttpReturn.getS_hintCode() == null) {
                closeLoading();
                return true;
            }
            switch (sDHttpReturn.getS_hintCode()) {
                case "10001":
                    kickLogin();
                    return true;
                default:
                    return false;
            }
        } else {
            closeLoading();
            return true;
        }
    }

    /**
     * 踢人
     */
    protected void kickLogin() {
        // The login flag is stored as the string "false", not as a boolean.
        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));//登录

        // Passes an empty alias and null tags to JPush before local data is cleared.
        JPushInterface.setAliasAndTags(mContext, "", null, null);
        FloatWindowManager.getInstance().dismissWindow();
        SpUtils.clearData(mContext);
        // LoginActivity is started before finishToActivity is called with it as the target.
        ActivityControlUtils.startActivity(LoginActivity.class);
        ActivityControlUtils.finishToActivity(LoginActivity.class, false);
    }


    //HTTP请求成功返回
    protected void HttpReturnSucceed(DHttpReturn sDHttpReturn) {
        // Default handling only shows the hint for a successful result, since a failed one was
        // already shown; subclasses override it to use the data.
        if (sDHttpReturn.isB_result()) showToastOfCode(sDHttpReturn);
    }

    //HTTP请求失败返回
    protected void HttpReturnFailure(DHttpReturn sDHttpReturn) {
        showToast(sDHttpReturn.getS_errorWhy());
    }



    /************************************************************************************/
    //弹窗消息
    protected void showToastOfCode(final DHttpReturn sDHttpReturn) {
        String str;
        // The server message is shown only for a failed result whose message is non-empty and not
        // the literal text "null"; e.g. a failure with message "null" falls through to
        // HintCodeUtils, and an empty hint string shows nothing.
        if (AtyUtils.isStringNotEmpty(sDHttpReturn.getMs_message()) && !sDHttpReturn.isB_result()) {
            if (!"null".equals(sDHttpReturn.getMs_message())) {
                showToast(sDHttpReturn.getMs_message());
            } else {
                str = HintCodeUtils.showToastOfCode(sDHttpReturn, res);
                if (str.length() > 0) showToast(str);
            }
        } else {
            str = HintCodeUtils.showToastOfCode(sDHttpReturn, res);
            if (str.length() > 0) showToast(str);
        }
    }

    /************************************************************************************/
    //发送数据

    /**
     * 按发送方式发送消息
     *
     * @param sendType 方式
     * @param command  命令行
     */
    protected void sendContent(CValue.Comm.SendType sendType, String command) {
        // Maps each send type to an action string for SocketSendUtils; an enum value not listed
        // here sends nothing.
        switch (sendType) {
            case TCP: //TCP
                sendContent("action_send_tcp", command);
                break;
            case UDP: //UDP
                sendContent("action_send_udp", command);
                break;
            case KEUTCP:
                sendContent("action_send_udp_ke", command);
                break;
            case TCP_AND_UDP: //UDP + TCP
                sendContent("action_send_udp_tcp", command);
                break;
        }
    }

    /**
     * UDP + TCP 发送方式
     *
     * @param hardwareId 设备ID
     * @param command    命令
     */
    protected void sendContentTcpAndUdp(String hardwareId, String command) {
        sendContent("action_send_udp_tcp", hardwareId, command);
    }


    /**
     * 发送 UDP TCP 数据（设置ID）
     *
     * @param action     类型
     * @param hardwareId id
     * @param command    命令
     */
    protected void sendContent(String action, String hardwareId, String command) {
        // Unlike the two-argument form below, this one lets exceptions from SocketSendUtils
        // propagate.
        SocketSendUtils.getInstance().SendSockeCommand(action, hardwareId, command);
    }

    protected void sendContent(String action, String command) {
        // hardwareId is passed as null, and IllegalStateException or NullPointerException from
        // sending is swallowed, so a failed send is silent.
        try {
            SocketSendUtils.getInstance().SendSockeCommand(action, null, command);
        } catch (IllegalStateException | NullPointerException e) {
        }
    }

    /************************************************************************************/
    protected void showLoading() {
        // The null check turns calls made before onAttach into no-ops.
        if (mBaseActivity == null) {
            return;
        }
        mBaseActivity.showLoading();
    }

    protected void closeLoading() {
        if (mBaseActivity == null) {
            return;
        }
        mBaseActivity.closeLoading();
    }
}
