/*
 * Serves as the base for fragments hosted by a BaseActivity. It borrows the activity's title
 * builder, resources and loading indicator, and it runs a fixed creation sequence that subclasses
 * fill in through abstract hooks. A main-looper UIHandler turns toast messages into toasts and
 * passes every other message to UIHandler(Message). requestData sends converted parameters through
 * the shared Retrofit service, closes the loading indicator, toasts failed results, sends the user
 * back to login on hint code 10001, and otherwise calls HttpReturnSucceed. The class also routes
 * socket commands to SocketSendUtils by action string, and it maps random request codes to
 * OnActivityCallback objects.
 */
package com.fenrotor.chuguansmart.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.fenrotor.chuguansmart.util.Other.TitleBuilder;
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

import permission.FloatWindowManager;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, TextWatcher {


    private Unbinder unbinder;
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    protected boolean isVisibleToUser;
    protected Context mContext;
    protected UIHandler mUIHandler;
    /**
     * The msg.what value that the handler installed in setHandler turns into a toast.
     */
    protected static final int UI_HANDLER_TYPE_TOAST = 0x01;
    /**
     * Pending result callbacks keyed by request code. It is created lazily by
     * startActivityForResult and is cleared and set to null in onDestroy.
     */
    private SparseArray<OnActivityCallback> mActivityCallbacks;
    private BaseActivity mBaseActivity;
    protected TitleBuilder mTitleBuilder;
    protected Resources res;

    @Override
    public void onAttach(Context context) {
        // The host must be a BaseActivity; any other context makes this cast throw.
        mBaseActivity = (BaseActivity) context;
        mContext = context;
        mTitleBuilder = mBaseActivity.mTitleBuilder;
        res = mBaseActivity.getApplicationContext().getResources();
        // Only subclasses annotated with BindEventBus are registered, and onDestroy uses the same
        // check to unregister, so the two stay matched.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        mUIHandler = new UIHandler(Looper.getMainLooper());
        super.onAttach(context);
    }


    /**
     * Does the same as showLoading, but is public.
     */
    public void show() {
        if (mBaseActivity == null) {
            return;
        }
        mBaseActivity.showLoading();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getChildFragment is called both here and in onDestroyView. It should return the same
        // fragment both times so the activity's add and delete match.
        if (getChildFragment() != null) {
            mBaseActivity.addHasMapBaseFragment(getChildFragment());
        }
        // handleBundle is only called when arguments exist, so implementations always receive a
        // non-null bundle.
        if (getArguments() != null)
            handleBundle(getArguments());
        // The order matters. ButterKnife binds the views before initView uses them, and setHandler
        // installs message routing before config and setListener run.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        setHandler();
        config();
        setListener();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    protected abstract int getLayout();

    protected abstract void handleBundle(Bundle bundle);

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void config();

    protected abstract void setListener();

    @Override
    public void onDestroyView() {
        closeLoading();
        // unbinder is only assigned in onCreateView, so this depends on a view having been
        // created.
        unbinder.unbind();
        mBaseActivity.deleteHasMapBaseFragment(getChildFragment());
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        MemoryUtils.release(this);
        super.onDetach();
    }

    private void setHandler() {
        mUIHandler.setHandler(new IHandler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case UI_HANDLER_TYPE_TOAST: {
                        // String.valueOf turns a null obj into the text "null" instead of
                        // throwing.
                        showToast(String.valueOf(msg.obj));
                        break;
                    }
                    default: {
                        UIHandler(msg);
                        break;
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops callbacks still waiting for results, so replies that arrive after destruction find
        // no callback.
        if (mActivityCallbacks != null) {
            mActivityCallbacks.clear();
            mActivityCallbacks = null;
        }
    }


    protected BaseActivity getHoldingActivity() {
        return mBaseActivity;
    }

    protected void startActivity(Class c) {
        startActivity(new Intent(mBaseActivity, c));
    }

    protected void showToast(String text) {
        mBaseActivity.showToast(text);
    }

    protected void showToast(final BaseData data) {
        mBaseActivity.showToast(data);
    }

    @Override
    public void onClick(View v) {
        // The early return only leaves this method. An override that calls super still continues
        // after it.
        if (ForbadClick.isFastDoubleClick(v)) return;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    protected abstract BaseFragment getChildFragment();


    /**
     * 网络请求
     *
     * @param URl      请求链接
     * @param params    请求携带的数据（自动加密处理）
     */
    protected void requestData(final String URl, Map<String, String> params) {
        // With no network, the loading indicator is closed and no hook is called, so the caller
        // gets no reply at all.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            closeLoading();
            return;
        }
        final Map<String, String> map = HeardMapAESUtil.GetAesMap(params);

        RetrofitUtils.getInstance()
                .getService()
                .requestData(URl, map).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中更新UI
                .subscribe(new BaseNetObserver(URl) {
                    @Override
                    public void onSuccess(DHttpReturn data)  {
                        // The loading indicator is closed on every reply, before any checks run.
                        BaseFragment.this.closeLoading();
                        // Logs the map returned by GetAesMap, not the original params.
                        LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(map).toString() + "\n\n");
                        LogUtil.e(data.isB_result() + "======== " + data.getS_data() + "\n\n");

                        // A false result is toasted here first. The reply then still goes through
                        // specialEventHttp and can reach HttpReturnSucceed.
                        if (data.isB_result() == false) {
                            BaseFragment.this.showToastOfCode(data);
                        }

                        if (BaseFragment.this.specialEventHttp(data)) return;
                        BaseFragment.this.HttpReturnSucceed(data);
                    }
                });
    }

    private boolean specialEventHttp(DHttpReturn dHttpReturn) {
        // A reply missing its action or its hint code closes loading and stops, so
        // HttpReturnSucceed never sees it.
        if (dHttpReturn.getS_action() == null || dHttpReturn.getS_hintCode() == null) {
            closeLoading();
            return true;
        }
        switch (dHttpReturn.getS_hintCode()) {
            // Hint code 10001 triggers kickLogin and consumes the reply.
            case "10001":
                kickLogin();
                return true;
            default:
                return false;
        }
    }


    protected void kickLogin() {
        // Marks the user as logged out in SPUtils and gives JPush an empty alias with null tags.
        // It then dismisses the floating window, clears SpUtils data, starts LoginActivity and
        // calls finishToActivity for it.
        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
        JPushInterface.setAliasAndTags(mContext, "", null, null);

        FloatWindowManager.getInstance().dismissWindow();//关闭悬浮窗

        SpUtils.clearData(mContext);
        ActivityControlUtils.startActivity(LoginActivity.class);
        ActivityControlUtils.finishToActivity(LoginActivity.class, false);
    }


    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Failed responses already had their toast shown in requestData.
        if (dHttpReturn.isB_result()) {
            showToastOfCode(dHttpReturn);
        }
    }


    protected void HttpReturnFailure(DHttpReturn httpReturn) {
        showToast(httpReturn.getS_errorWhy());
    }

    //针对code显示特定的弹窗
    protected void showToastOfCode(DHttpReturn dHttpReturn) {
        // A non-empty message on a failed result is shown as is, except the literal text "null",
        // which falls back to HintCodeUtils. An empty message or a successful result also uses
        // HintCodeUtils. HintCodeUtils text is only shown when non-empty, so a result of ""
        // produces no toast.
        if (AtyUtils.isStringNotEmpty(dHttpReturn.getMs_message()) && !dHttpReturn.isB_result()) {
            if ("null".equals(dHttpReturn.getMs_message())) {
                String str = HintCodeUtils.showToastOfCode(dHttpReturn, res);
                if (str.length() > 0) {
                    showToast(str);
                }
            } else {
                showToast(dHttpReturn.getMs_message());
            }
        } else {
            String str = HintCodeUtils.showToastOfCode(dHttpReturn, res);
            if (str.length() > 0) {
                showToast(str);
            }
        }

    }


    /**
     * Does nothing by default. It receives every handler message whose what is not
     * UI_HANDLER_TYPE_TOAST.
     */
    protected void UIHandler(Message msg) {
    }


    protected void TcpMessage(BaseData content) {
    }

    protected void UdpMessage(BaseData content) {
    }

    protected void LocalMessage(BaseData baseData) {

    }

    //规划出发送命令的方式
    protected void sendContent(CValue.Comm.SendType s_action, String s_SockeCommand) {
        // Maps each SendType to its SocketSendUtils action string, for example KEUTCP becomes
        // action_send_udp_ke. A value not listed sends nothing.
        switch (s_action) {
            case TCP:
                sendContent("action_send_tcp", s_SockeCommand);
                break;
            case UDP:
                sendContent("action_send_udp", s_SockeCommand);
                break;
            case KEUTCP:
                sendContent("action_send_udp_ke", s_SockeCommand);
                break;
            case TCP_AND_UDP:
                sendContent("action_send_udp_tcp", s_SockeCommand);
                break;

        }
    }

    /**
     * Sends over the TCP action when no type is given.
     */
    public void sendContent(String s_SockeCommand) {
        sendContent("action_send_tcp", s_SockeCommand);
    }

    protected void sendContentTcpAndUdp(String deviceID, String s_SockeCommand) {
        sendContent("action_send_udp_tcp", deviceID, s_SockeCommand);
    }

    /**
     * Passes deviceID through unchanged. Unlike the two-argument form, it lets exceptions from the
     * sender reach the caller.
     */
    protected void sendContent(String s_action, String deviceID, String s_SockeCommand) {
        SocketSendUtils.getInstance().SendSockeCommand(s_action, deviceID, s_SockeCommand);
    }

    protected void sendContent(String s_action, String s_SockeCommand) {
        // Sends with a null device ID. An IllegalStateException or NullPointerException from the
        // sender is swallowed, so a failed send is silent.
        try {
            SocketSendUtils.getInstance().SendSockeCommand(s_action, null, s_SockeCommand);
        } catch (IllegalStateException | NullPointerException e) {
        }
    }


    protected void showLoading() {
        // mBaseActivity is set in onAttach, so calls made before attachment are ignored.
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

    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        startActivityForResult(new Intent(mContext, clazz), null, callback);
    }

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, Bundle options, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        // nextInt(65536) gives a code from 0 to 65535, which keeps it within the 16 bits a
        // fragment request code may use.
        final int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mActivityCallbacks != null) {
            // Only codes created by startActivityForResult have an entry here.
            final OnActivityCallback callback = mActivityCallbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
                // A matched callback is removed after it runs, and the result is not passed on to
                // super.
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        // Codes with no registered callback fall through to the default Fragment handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the result code and data Intent for one request, without the request code.
     */
    public interface OnActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }


}
