/*
 * Acts as the shared superclass for the app's screens. onCreate sets orientation, status bar and
 * toolbar, then calls the subclass hooks in a fixed order: handleIntent, initView, beForeInitView,
 * config, setListener. Device and server messages arrive as local broadcasts, and the inner
 * receiver routes each one by its source to every registered BaseFragment or, when none is
 * registered, to the activity's own message hooks. Socket commands go through SocketSendUtils with
 * a timeout that closes the loading dialog. HTTP requests are encrypted, sent on an IO thread and
 * handed back on the main thread to httpReturnSucceed. A login flag in shared preferences is
 * checked on each resume and can send the user back to the login screen.
 */
package com.fenrotor.chuguansmart.Base;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.LoginActivity;
import com.fenrotor.chuguansmart.bean.DClientVersion;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.CheckPadUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.Other.TitleBuilder;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.codeAnalysis.HintCodeUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUpApp;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.fenrotor.chuguansmart.util.statbar.StatusNavUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import permission.FloatWindowManager;

import wight.DialogLoadCircle;

/**
 * Implements both click listener interfaces so subclasses can pass this to their views. onClick
 * only runs the fast double-click check, and onLongClick does not consume the press.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {
    protected Resources res;
    protected Context mContext;
    protected Activity act;
    /**
     * Stays null until onCreate builds it after initView, so calls that need it before then have
     * no effect.
     */
    protected TitleBuilder mTitleBuilder;
    //是否要显示toast
    protected boolean ShoweToast104;
    //服务器下发消息的广播接收器
    private ServerMessageReceiver mServerMessageReceiver;
    /**
     * 是否是暂停接受消息
     */
    private boolean mB_isPauseReceiveMessage;
    /**
     * 是否要检测用户是否在登录状态
     */
    private boolean  mB_IsCheckLoginState = true;
    /**
     * hasMap的BaseFragment
     */
    private HashMap<Integer,BaseFragment> mHashMap_baseFragment = new HashMap<>();
    //在okhttp 请求返回后验证页面是否已关闭
    private boolean okhttp_pars = false;
    /**
     * Does nothing when mTitleBuilder is still null, for example when called from handleIntent or
     * initView.
     */
    public void setTitleText(@StringRes int resId){
        if (mTitleBuilder!=null){
            mTitleBuilder.setTitleText(getString(resId));
        }
    }

    /**
     * 启用资源中的Vector兼容
     */
    static {
        // Runs once when the class loads, before any subclass instance exists, so vector drawables
        // from resources work on every screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判定是否平板
        if (CheckPadUtils.isPad(this)){
            // Tablets are locked to sensor landscape and phones to sensor portrait. Both modes
            // still allow the reversed orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);//横屏
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);//竖屏
        }
        StatusNavUtils.setStatusBarColor(this,0);
        // mContext and act are set before handleIntent and initView so subclasses can use them
        // there. res is only set further down, so it is still null inside those two hooks.
        mContext = this;
        act = this;

        //获取Intent
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        //设定布局
        initView(savedInstanceState);
        // Registers only classes marked with BindEventBus. onDestroy runs the same check before
        // unregistering, so registration and unregistration stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        //注册消息广播
        register();
        //设置软件盘弹出方式
        setSoftInputMode(0);
        res = getApplicationContext().getResources();
        //自定义Toobar
        mTitleBuilder = new TitleBuilder(this, view -> removeFragment());
        //状态栏浅色模式
        StatusBarUtil.setLightMode(this);
        //执行子类初始
        beForeInitView(savedInstanceState);
        //初始配置
        config();
        //监听初始
        setListener();
        // This is set last, so HTTP results are only processed once setup has finished.
        okhttp_pars = true;
    }




    /**
     * A null fragment is ignored. A fragment whose layout id is already stored replaces the
     * earlier one.
     */
    public void addHasMapBaseFragment(BaseFragment baseFragment){
        if (baseFragment == null){
            return;
        }
        mHashMap_baseFragment.put(baseFragment.getLayout(), baseFragment);
    }

    /**
     * Removes whatever fragment is stored under this fragment's layout id. Any exception is
     * printed and not rethrown.
     */
    public void deleteHasMapBaseFragment(BaseFragment baseFragment){
        try {
            if (baseFragment != null && mHashMap_baseFragment.containsKey(baseFragment.getLayout())){
                mHashMap_baseFragment.remove(baseFragment.getLayout());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private boolean checkHasMapBaseFragment(){
        return mHashMap_baseFragment != null && mHashMap_baseFragment.size() > 0;
    }

    /**
     * The receiver lives from onCreate to onDestroy, so it keeps receiving while the screen is
     * stopped. The pause flag decides whether messages are dropped.
     */
    private void register() {
        mServerMessageReceiver = new ServerMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fenroTor.data.push.action");
        filter.addAction("fenroTor.data.push.notxpservice");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mServerMessageReceiver, filter);
    }

    /**
     * 设定是否暂停接受消息
     * @param b_isPauseReceiveMessage
     */
    public void setPauseMessageReceiver(boolean b_isPauseReceiveMessage) {
        // When true, onReceive drops data broadcasts before routing them.
        mB_isPauseReceiveMessage = b_isPauseReceiveMessage;
    }

    /**
     * 是否是暂停接受消息
     */
    private boolean isB_isPauseReceiveMessage() {
        return mB_isPauseReceiveMessage;
    }

    /**
     * 设定是否检测用户登录状态
     *
     * @param b_IsCheckLoginState
     */
    public void setB_IsCheckLoginState(boolean b_IsCheckLoginState) {
        mB_IsCheckLoginState = b_IsCheckLoginState;
    }

    /**
     * 是否要监听用户登录在线状态
     */
    public boolean isB_IsCheckLoginState() {
        return mB_IsCheckLoginState;
    }

    @Override
    public void onResume() {
        // Clears the pause flag so this screen handles messages again.
        setPauseMessageReceiver(false);
        if (isB_IsCheckLoginState()) {
            // A stored value is treated as logged in only if it reads "true", ignoring case. A
            // missing value falls back to "false" and calls kickLogin.
            boolean b_islogin = Boolean.valueOf(SPUtils.operationValue(mContext, "GET", "TYPE_IS_LOGIN", "false"));
            if (!b_islogin) {
                kickLogin();
            }
        }
        super.onResume();
    }

    //删除广播
    private void removeRes() {
        if (mServerMessageReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mServerMessageReceiver);
        }
    }


    @Override
    public void onPause() {
        // If the whole app went to the background, messages keep flowing. If another screen of the
        // app covered this one, this screen pauses so that only the top screen handles messages.
        if (AtyUtils.isApplicationInBackground(mContext)) {
            setPauseMessageReceiver(false);
        } else {
            setPauseMessageReceiver(true);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        //关闭加载框
        closeLoading();
        //注销广播
        removeRes();
        // Resets an app-wide flag each time any subclass is destroyed.
        DemoApp.getInstance().MqttAddDeviceTime = false;
        //页面关闭后不再处理请求结果
        okhttp_pars = false;
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Each setContentView overload binds ButterKnife after the content is set. Views set in
     * initView are therefore bound before beForeInitView, config and setListener run.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    /**
     * 设置软盘弹出方式
     *
     * @param flag WindowManager.LayoutParams 的软键盘模式
     */
    protected void setSoftInputMode(int flag) {
        getWindow().setSoftInputMode(flag);
    }

    /**
     * 主动唤起输入法
     *
     * @param v
     */
    protected void SohwSoftInputMode(View v){
            // Makes the view focusable and focused so the input method targets it. toggleSoftInput
            // then flips the keyboard, showing it when it is hidden.
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
     }

    /**
     * 初始布局
     *
     * @param savedInstanceState
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * initView之后、config之前
     *
     * @param savedInstanceState
     */
    protected void beForeInitView(@Nullable Bundle savedInstanceState) {
    }

    protected abstract int getFragmentId();

    /**
     * 处理传入的Intent、initView之前
     *
     * @param intent
     */
    protected abstract void handleIntent(Intent intent);

    /**
     * 一些配置
     */
    protected abstract void config();

    /**
     * 设置监听
     */
    protected abstract void setListener();


    /**
     * 删除当前App的fragment
     */
    public void removeFragment() {
        // Pops only while more than one entry is on the back stack. With one entry or none the
        // activity finishes, so the last fragment is never popped to leave an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Toast 统一方法
     *
     * @param status 提示内容
     */

    protected void showToast(String status) {
        ToastUtils.show(status);
    }

    /**
     * 统一文字转换Toast
     *
     * @param dHttpReturn 服务器返回
     */
    protected void showToastOfCode(DHttpReturn dHttpReturn) {
        // A server message is shown only when it is non-empty and the result failed. Otherwise the
        // hint code is turned into text through HintCodeUtils, and an empty text produces no
        // toast.
        if (AtyUtils.isStringNotEmpty(dHttpReturn.getMs_message()) && !dHttpReturn.isB_result()) {
            showToast(dHttpReturn.getMs_message());
        } else {
            String s_showContent = HintCodeUtils.showToastOfCode(dHttpReturn, res);
            if (s_showContent.length() > 0) {
                showToast(s_showContent);
            }
        }
    }

    /**
     * 统一文字转换Toast
     *
     * @param baseData 服务器返回
     */
    protected void showToast(BaseData baseData) {
        // The three listed codes produce no toast and every other value is shown as text. A null
        // mS_resultContent throws from the string switch.
        switch (baseData.mS_resultContent) {
            case "20000":
            case "10001":
            case "10000":
                break;
            default:
                showToast(baseData.mS_resultContent);
                break;
        }
    }

    /**
     * 是否是快速点击事件 防止重复触发
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The result of the check is not used here. Subclasses that override onClick and call
        // super still run it.
        ForbadClick.isFastDoubleClick(v);
    }

    /********设备控制内容输出************/
    protected void sendContent(CValue.Comm.SendType sendType, String s_data) {
        // Maps each send type to a socket action string. A value without a case sends nothing.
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
            case A_UDP_SCAN:
                sendContent("action_udp_scan", s_data);
                break;
        }
    }

    //发送默认为Tcp
    public void sendContent(String s_data) {
        // Sending with no type uses TCP.
        sendContent("action_send_tcp", s_data);
    }
    //发送
    public void sendContent(String s_action, String s_data) {
        try {
            // Restarts the 10-second loading timeout before each send. The three-argument overload
            // below skips this step.
            overtime();
            SocketSendUtils.getInstance().SendSockeCommand(s_action, null, s_data);
        } catch (IllegalStateException e) {

        }
    }

    /**
     * 可以自己定义设备ID用设备ID获取到值
     *
     * @param s_action
     * @param HardwareId
     * @param s_data
     */
    protected void sendContent(String s_action, String HardwareId, String s_data) {
        SocketSendUtils.getInstance().SendSockeCommand(s_action, HardwareId, s_data);
    }

    /**
     * 加密参数后发送网络请求
     */
    protected void requestData(String s_action, Map<String, String> map) {
        if (map == null) return;
        // params holds the encrypted map. It is final so the callbacks can log it and attach it to
        // the result.
        final Map params = HeardMapAESUtil.GetAesMap(map);
        RetrofitUtils.getInstance().getService().requestData(s_action, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver<DHttpReturn>(s_action) {
                    @Override
                    public void onSuccess(DHttpReturn dHttpReturn) {
                        LogUtil.w("======== "+ JsonUtils.mapStringToJSONObject(params).toString()+"\n\n");
                        LogUtil.e(dHttpReturn.getS_hintCode() + "======== "+dHttpReturn.getS_data()+"\n\n\n\n");
                        // The dialog is closed before the okhttp_pars check, so it closes even
                        // after the screen is destroyed.
                        closeLoading();
                        if (!okhttp_pars) return;
                        if (dHttpReturn != null) {
                            // A failed result shows its toast here, before specialEventHttp.
                            // httpReturnSucceed then toasts only successful results, so each
                            // result produces at most one toast from these two places.
                            if (!dHttpReturn.isB_result()) {
                                showToastOfCode(dHttpReturn);
                            }
                            // When specialEventHttp handles the result, httpReturnSucceed is
                            // skipped. Otherwise the sent params are attached so subclasses can
                            // see what the request carried.
                            if (specialEventHttp(dHttpReturn)) return;
                            dHttpReturn.setHttpParams(params);
                            httpReturnSucceed(dHttpReturn);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg, int errorCode) {
                        // The failure still closes the dialog, but its message is shown only while
                        // the screen is alive.
                        closeLoading();
                        if (okhttp_pars)
                            showToast(errorMsg);
                    }
                });
    }

    /**
     * One timer per activity. Each send cancels the pending timeout and starts a new one.
     */
    Timer sTimer;

    /**
     * 发送后10秒超时关闭加载框
     */
    private void overtime() {
        // The deadline is pushed back with each send. For example, sends at 0 s and 4 s close the
        // dialog at 14 s, unless a response closes it sooner. run executes on the Timer's own
        // thread.
        try {
            if (sTimer != null) {
                sTimer.cancel();
            }
        } catch (Exception E) {
            E.printStackTrace();
        } finally {
            sTimer = null;
            sTimer = new Timer();
            sTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    closeLoading();
                }
            }, 10000);
        }
    }

    /**
     * The message and network hooks are empty by default, and subclasses override the ones they
     * need. TCPMessage, UDPMessage and localMessage are called by the receiver only when no
     * fragment is registered.
     */
    protected void MqttMessage(String HardwareId, Map<String, Object> s_message) {
    }

    protected void TCPMessage(BaseData baseData) {
    }

    protected void UDPMessage(BaseData baseData) {
    }

    protected void localMessage(BaseData baseData) {
    }

    protected void onNetworkConnect(CValue.NetState type) {
    }

    protected void onNetworkInterrupt() {
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false lets the view go on with its normal long-press handling.
        return false;
    }

    /**
     * 打开加载框
     */
    public void showLoading() {
        // The cast works because onCreate sets mContext to this activity.
        DialogLoadCircle.showDialogs((Activity) mContext);
    }

    /**
     * 关闭加载框
     */
    public void closeLoading() {
        DialogLoadCircle.closeDialog();
    }

    /**
     * 统一Net 直接返回错误的转义 在数据回调前
     *
     * @return true 已处理，不再回调
     */
    private boolean specialEventHttp(DHttpReturn dHttpReturn) {
        // A result with no action or no hint code closes the dialog and stops without any
        // callback.
        if (dHttpReturn.getS_action() == null || dHttpReturn.getS_hintCode() == null) {
            closeLoading();
            return true;
        }
        switch (dHttpReturn.getS_hintCode()) {
            // This hint code logs the user out and stops the normal callback.
            case "10001":
                kickLogin();
                return true;
        }
        return false;
    }

    /**
     * By default only successful results are toasted, after the dialog closes. Subclasses that
     * override this without calling super lose the toast.
     */
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        //统一处理返回：目前为自动提示Toast
        if (dHttpReturn.isB_result()) {
            showToastOfCode(dHttpReturn);
        }
    }

    /**
     * 发送错误 提前通知
     * @param baseData
     */
    protected void sendError(BaseData baseData){
                // Assumes mObjectData is a LocalReturnData. Only the receiver calls this method,
                // inside its try block. Only a failed result with command code "000" closes the
                // dialog and shows its hint.
                LocalReturnData obj = (LocalReturnData) baseData.mObjectData;
                if (!obj.getIsResult()) {
                    switch (obj.getS_commandCode()) {
                        case "000":
                            closeLoading();
                            showToast(obj.getS_hint());
                            break;
                    }

                }

    }
    /**
     * 用户强制登出
     */
    protected void kickLogin() {
        // The stored flag is cleared in every case. Navigation happens only when login checking is
        // on, so with checking off the user stays on this screen until a screen that checks
        // resumes.
        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));//清除凭证
        if (isB_IsCheckLoginState()) {
            // 清除JPush
            JPushInterface.setAliasAndTags(getApplicationContext(), "", null, null);
            FloatWindowManager.getInstance().dismissWindow();
            SpUtils.clearData(mContext);
            // The login screen is started first, then the stack is finished down to it, so there
            // is always a screen to land on.
            ActivityControlUtils.startActivity(LoginActivity.class);
            ActivityControlUtils.finishToActivity(LoginActivity.class, false);
        }
    }

    /**
     * 接收服务器、UDP、本地消息的广播
     */
    private class ServerMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the data push action is handled. The extra "data" must hold a BaseData,
            // otherwise nothing happens.
            if ("fenroTor.data.push.action".equals(intent.getAction())) {
                Bundle bundleget = intent.getExtras();
                BaseData baseData = null;
                if (bundleget != null){
                    baseData = (BaseData) bundleget.get("data");
                }
                if (baseData == null) return;
                try {
                    // The pause check runs after extraction, so a paused screen drops the message
                    // entirely and it is never queued.
                    if (isB_isPauseReceiveMessage()) {
                        return;
                    }
                    // Routes by the literal source label. Any other label is ignored, and a null
                    // label throws inside the try and is printed.
                    switch (baseData.mS_messageSource) {
                        case "服务器"://服务器消息
                            // When fragments are registered, every one of them receives the
                            // message and the activity hook is not called.
                            if (checkHasMapBaseFragment()){
                               for ( BaseFragment baseFragment : mHashMap_baseFragment.values()){
                                   if (baseFragment != null){
                                       baseFragment.TcpMessage(baseData);
                                   }
                               }
                            }else {
                                TCPMessage(baseData);
                            }
                            break;
                        case "UDP消息"://UDP消息
                            if (checkHasMapBaseFragment()){
                                for ( BaseFragment baseFragment : mHashMap_baseFragment.values()){
                                    if (baseFragment != null){
                                        baseFragment.UdpMessage(baseData);
                                    }
                                }
                            }else {
                                UDPMessage(baseData);
                            }
                            break;
                        case "应用内"://本地消息
                            // sendError runs for every local message, whether or not fragments are
                            // registered.
                            sendError(baseData);
                            if (checkHasMapBaseFragment()){
                                for ( BaseFragment baseFragment : mHashMap_baseFragment.values()){
                                    if (baseFragment != null){
                                        baseFragment.LocalMessage(baseData);
                                    }
                                }
                            }else {
                                localMessage(baseData);
                            }
                            break;
                    }
                } catch (Exception e) {
                    // Catching here keeps a failing handler from throwing out of onReceive.
                    e.printStackTrace();
                }
            }
        }
    }

//-----------------------------------------------------------------------------------------
    /**
     * 检测授权
     */
    public void checkPermissions() {
        ArrayList<String> permslist = new ArrayList<>();
        // Requests storage read and write permission through PermissionUtils.
        permslist.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permslist.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.checkPermission(this, permslist);


    }

    /**
     * 查询设备在线状态
     *
     * @param HardwareId 设备ID
     */
    public void getDeviceOnline(String HardwareId) {
        // The reply goes through requestData, so it reaches httpReturnSucceed like any other
        // request.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(HardwareId));
    }



    /**
     * 显示新版本更新对话框
     *
     * @param s_json
     */
    public void checkVersion(String s_json) {
        try {
            // Parses the version JSON. Any exception, such as bad JSON or a null field, ends the
            // method without showing a dialog.
            DClientVersion mClientVersion = JsonUtils.parseObject(s_json, DClientVersion.class);
            String s_ClientVersionAddress = mClientVersion.getClientVersionAddress();
            //获取更新版本日志。
            String s_journal = mClientVersion.getVersionExplain().replace("##", "\r\n");
            boolean b_isNew = mClientVersion.isNovatioNecessaria();
            String s_title = "APP" + getString(R.string.dialog_title_new_version);
            DialogUpApp dialog_newApk = new DialogUpApp(mContext);
            // On confirm, the download address opens through ACTION_VIEW. The b_isNew value is
            // passed to the dialog along with the title, version and notes.
            dialog_newApk.setdata(b_isNew, s_title, mClientVersion.getClientVersion(), s_journal, (dialog, which) -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(s_ClientVersionAddress));
                startActivity(intent);
            });
            dialog_newApk.showDialog();
        } catch (Exception e) {

        }
    }
}
