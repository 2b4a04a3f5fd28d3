/*
 * Base activity that connects a screen to the app's shared messaging, dialogs and lifecycle
 * handling. onCreate calls the subclass hooks, then registers three receivers: connectivity,
 * screen on/off, and local push data. removeRes unregisters them once. Push data, HTTP results and
 * network changes go to every BaseFragment in the layout-keyed registry, or to the activity's own
 * overridable hooks when the registry is empty. Outgoing TCP data goes to SocketServiceUtils
 * through startService intents and HTTP posts go through OkHttpUtils. The two-argument sendContent
 * also arms a ten-second timer that closes the loading dialog.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.customview.DialogLoadCircle;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.DClientVersion;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.Network.NetworkUtils;
import com.fenrotor.chuguansmart.util.Other.DoubleClickExitDetector;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.Other.MemoryUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.Other.TitleBuilder;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.CommProtocol;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.codeAnalysis.HintCodeUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NologinBaseActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener, TextWatcher {

    /**
     * mContext and act both hold this activity from onCreate on. Dialog helpers pass act, others
     * pass mContext, and showLoading casts mContext back to Activity, which works only because of
     * that assignment.
     */
    protected Context mContext;
    protected Activity act;
    protected Resources res;
    /**
     * Created in onCreate and recreated in onBackPressed if null. It decides whether a back press
     * on the last surviving activity really exits.
     */
    private DoubleClickExitDetector exitDetector;
    private ServerMessageReceiver mServerMessageReceiver;
    private NetworkChangeReceiver networkChangeReceiver;
    protected TitleBuilder mTitleBuilder;

    /**
     * While true (the default), onResume reads the stored login flag and calls kickLogin unless
     * that flag reads as "true".
     */
    private boolean mB_IsCheckLoginState = true;
    /**
     * Set true in onPause and false in onResume. While true, ServerMessageReceiver drops incoming
     * push data; it is not queued for later.
     */
    private boolean mB_isPauseReceiveMessage;
    /**
     * Makes removeRes run once, whether teardown starts in onPause (when finishing) or in
     * onDestroy.
     */
    private boolean isDestroyed = false;
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, BaseFragment> mHashMap_baseFragment = new HashMap<>();


    static { AppCompatDelegate.setCompatVectorFromResourcesEnabled(true); }

    /**
     * enableSliding is forced true before handleIntent and initView, so a subclass can turn
     * sliding off inside them. Those two hooks run before res, mTitleBuilder and exitDetector are
     * assigned and must not use them; config and setListener run afterwards and can.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableSliding = true;
        mContext = NologinBaseActivity.this;
        act = this;

        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        initView(savedInstanceState);

        // Checked after initView, so a subclass that set enableSliding to false there skips the
        // SlidingLayout wrapper entirely.
        if (enableSliding) {
            SlidingLayout slidr;
            slidr = new SlidingLayout(this);
            slidr.bindActivity(this);
            slidr.getChildAt(0).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        register();
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        res = this.getApplicationContext().getResources();
        // The title bar's back action calls removeFragment, which pops one back-stack entry or
        // finishes the activity.
        mTitleBuilder = new TitleBuilder(this, v -> removeFragment());
       // 启动双击退出监听
        exitDetector = new DoubleClickExitDetector(this);
        config();
        setListener();
        // Tracked in ActivityUtils until removeRes. onBackPressed relies on its survival count to
        // recognise the last open activity.
        ActivityUtils.add(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        mBatInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Intent mIntent = new Intent(mContext, SocketServiceUtils.class);
                // Screen on sets action "optcp" and screen off sets "closetcp" on an intent
                // addressed to SocketServiceUtils.
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    mIntent.setAction("optcp");
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    mIntent.setAction("closetcp");
                }

            }
        };
        // Registered on the activity context, and unregistered in removeRes together with the
        // connectivity receiver.
        registerReceiver(mBatInfoReceiver, intentFilter);
    }

    BroadcastReceiver mBatInfoReceiver;

    /**
     * Keyed by getLayout(). A null fragment is ignored, and a fragment whose layout id is already
     * present overwrites the earlier entry.
     */
    public void addHasMapBaseFragment(BaseFragment baseFragment) {
        if (null == baseFragment) return;
        mHashMap_baseFragment.put(baseFragment.getLayout(), baseFragment);
    }

    /**
     * Removes by layout id, so it also removes a different fragment that shares that id. A null
     * argument throws inside the try and is only logged.
     */
    public void deleteHasMapBaseFragment(BaseFragment baseFragment) {
        try {
            if (mHashMap_baseFragment.containsKey(baseFragment.getLayout())) {
                mHashMap_baseFragment.remove(baseFragment.getLayout());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every dispatcher in this class uses this result to route events: true sends them to all
     * stored fragments, false to the activity's own hooks.
     */
    private boolean checkHasMapBaseFragment() {
        return null != mHashMap_baseFragment && mHashMap_baseFragment.size() > 0;
    }

    /**
     * Connectivity changes come through a system receiver, while server data arrives through
     * LocalBroadcastManager on "fenroTor.data.push.action". removeRes undoes both registrations.
     */
    private void register() {
        // 网络状态改变动态广播监听
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
        // 服务器消息通知
        mServerMessageReceiver = new ServerMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fenroTor.data.push.action");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mServerMessageReceiver, filter);
    }

    /**
     * Sets the application resources' locale to the default Locale and applies it with
     * updateConfiguration. Nothing in this class calls it.
     */
    public void changeAppLanguage(){
        /**
         * 设置应用语言类型，可以做为功能扩展
         */
        Resources resources = getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = Locale.getDefault();// 应用系统默认语言
        resources.updateConfiguration(configuration, dm);
    }

    private void setPauseMessageReceiver(boolean isPause) {
        this.mB_isPauseReceiveMessage = isPause;
    }

    private boolean isB_isPauseReceiveMessage() {
        return mB_isPauseReceiveMessage;
    }

    public void setB_IsCheckLoginState(boolean b_isLoginCheck) { this.mB_IsCheckLoginState = b_isLoginCheck; }

    public boolean isB_IsCheckLoginState() { return mB_IsCheckLoginState; }

    /**
     * With exactly one surviving activity, exitDetector.click decides whether this press exits. On
     * a confirmed exit the top fragment is popped or the activity finished, then removeAll closes
     * every tracked activity. With more than one survivor, the press only pops a fragment or
     * finishes this activity.
     */
    @Override
    public void onBackPressed() {
        if (ActivityUtils.getSurvival() == 1) {
            if (null == exitDetector)
                exitDetector = new DoubleClickExitDetector(this);
            if (exitDetector.click()) {
                removeFragment();
                ActivityUtils.removeAll();
            }
        } else
            removeFragment();
    }

    /**
     * Push dispatch resumes first. Boolean.valueOf returns false for null or any text other than
     * "true" (ignoring case), so a missing value also calls kickLogin.
     */
    @Override
    public void onResume() {
        setPauseMessageReceiver(false);
        if (mB_IsCheckLoginState) {
            String mValue = SPUtils.operationValue(mContext, "GET", "type_kick_login", null);
            boolean mIsLogin = Boolean.valueOf(mValue);
            if (!mIsLogin)
                kickLogin();
        }
        super.onResume();
    }

    /**
     * Teardown shared by onPause and onDestroy. The isDestroyed guard stops a second
     * unregisterReceiver call, which would throw IllegalArgumentException for a receiver that is
     * no longer registered.
     */
    private void removeRes() {
        if (isDestroyed)
            return;
        ActivityUtils.remove(this);
        MemoryUtils.release(this);
        // 释放网络广播
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        // 释放自定义广播
        if(mBatInfoReceiver != null){
            unregisterReceiver(mBatInfoReceiver);
        }
        if (mServerMessageReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mServerMessageReceiver);
        }

        isDestroyed = true;
    }

    @Override
    public void onPause() {
        // Push dispatch stops here. If the activity is finishing, its receivers are released now
        // rather than at onDestroy.
        setPauseMessageReceiver(true);
        if (isFinishing()) {
            removeRes();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Returns at once if onPause already released the receivers.
        removeRes();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void setSoftInputMode(int softInputMode) {
        getWindow().setSoftInputMode(softInputMode);
    }

    /**
     * replace leaves one fragment in the getFragmentId container. The simple class name serves as
     * both tag and back-stack name. commitAllowingStateLoss lets the commit run even after state
     * is saved, but then the transaction is not restored.
     */
    public void addFragment(BaseFragment baseFragment) {
        if (null != baseFragment) {
            getSupportFragmentManager().beginTransaction().replace(getFragmentId(), baseFragment, baseFragment.getClass().getSimpleName()).addToBackStack(baseFragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    /**
     * With more than one back-stack entry it pops the top fragment; with one or none it finishes
     * the activity. So the first fragment added is never popped by itself.
     */
    public void removeFragment() {
        if(getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStack();
        else finish();
    }
    public void removefinish() {
        if(getSupportFragmentManager().getBackStackEntryCount() > 1)
            finish();
        else finish();
    }

    /**
     * 数据库操作方式
     *
     * @return dataBaseUtils
     */
    protected DataBaseUtils getDBUtils() {
        // Every caller shares the single DataBaseUtils instance.
        return DataBaseUtils.getInstance();
    }

    protected void showToast(String rs) {
        ToastUtils.showShort(this, rs);
    }

    protected void showToastOfCode(DHttpReturn dhr) {
        // HintCodeUtils turns the response into text. An empty result means no toast is shown.
        String hint = HintCodeUtils.showToastOfCode(dhr, res);
        if (hint.length() > 0) showToast(hint);
    }

    /**
     * 自动提示处理
     *
     * @param baseData 提示信息 实体
     */
    protected void showToast(BaseData baseData) {
        // Result codes 10000, 10001 and 20000 show nothing; any other mS_resultContent is shown as
        // the toast text itself. A null value throws NullPointerException from the string switch.
        switch (baseData.mS_resultContent) {
            case "10000":
            case "10001":
            case "20000":
                break;
            default:
                showToast(baseData.mS_resultContent);
                break;
        }
    }

    protected void showToastOne(String rs) {
        ToastUtils.showShortOne(mContext, rs);
    }

    protected String getJsonOfValue(JSONObject jsonObject, String key) {
        return JsonUtils.getValue(jsonObject, key);
    }

    /**
     * **消息消息提示 **
     *
     * @param b_isMove 是否选择之后关闭
     * @param title    dialog title
     * @param value    dialog hint
     */
    protected void dialogSelect(boolean b_isMove, String title, String value, DialogUtils.ICallBackOfDialogUtils iCallBack) {
        // Title and value are joined with a hyphen into one message. For example, title "Update"
        // and value "Fixes" give "Update-Fixes".
        DialogUtils.dialogNormal(b_isMove, act, title + "-" + value, iCallBack);
    }

    protected void dialogValue(boolean b_isMove, String title, String value, DialogUtils.ICallBackOfDialogUtilsOfValue iBack) {
        DialogUtils.dialogOfValue(b_isMove, act, title, value, iBack);
    }

    /**
     * 消息提示对话框
     *
     * @param b_isMove 提示框EditText是否编辑
     * @param message  显示信息
     */
    public IDialog getValueDialog(boolean b_isMove, String message) {
        // Passes a null ViewEven. Both overloads use the dialog_title_normal string as the title.
        return getValueDialog(b_isMove, message, null);
    }

    /**
     * 消息提示对话框
     *
     * @param message 显示信息
     */
    public IDialog getValueDialog(boolean b_isMove, String message, ViewEven viewEven) {
        return DialogFactory.getValueDialog(act, getString(R.string.dialog_title_normal), message, b_isMove, viewEven);
    }

    /******
     * 再次确认框
     *
     * @param message           显示信息
     */
    public IDialog getReconfirmDialog(boolean b_isMove, String message) {
        // Passes a null ViewEven to the three-argument form, which uses the dialog_title_normal
        // string as the title.
        return getReconfirmDialog(b_isMove, message, null);
    }

    /******
     * 再次确认框
     *
     * @param message           显示信息
     */
    public IDialog getReconfirmDialog(boolean b_isMove, String message, ViewEven viewEven) {
        return DialogFactory.getReconfirmDialog(act, getString(R.string.dialog_title_normal), message, b_isMove, viewEven);
    }

    protected void dialigValues(String title, String value, DialogUtils.ICallBackOfDialogUtilsOfValue iClick) {
        DialogUtils.dialogNormal(false, act, title + "-" + value, (DialogUtils.ICallBack) iClick);
    }

    /******
     * 再次确认框
     *
     * @param message           显示信息
     */
    public IDialog getReconfirmDialogNotOk(boolean b_isMove, String message, ViewEven viewEven) {
        return DialogFactory.getReconfirmDialogNotOk(mContext, getString(R.string.dialog_title_normal), message, b_isMove, viewEven);
    }

    /*****
     * 自定义View 对话框
     *
     * @param layoutId  布局id
     * @param viewEven 点击事件
     */
    public IDialog getCViewDialog(@LayoutRes int layoutId, ViewEven viewEven) {
        // Builds a dialog from a custom layout. The overload below also takes a style resource.
        return DialogFactory.getDialogCView(mContext, layoutId, viewEven);
    }

    public IDialog getCViewDialog(@StyleRes int style, @LayoutRes int layoutId, ViewEven viewEven) {
        return DialogFactory.getDialogCView(mContext, style, layoutId, viewEven);
    }

    @Override
    public void onClick(View v) {
        // Every click passes through ForbadClick's fast-double-click check. Its result is
        // discarded here, so this alone does not block a repeated click.
        ForbadClick.isFastDoubleClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long clicks unconsumed, so normal click handling can still
        // follow.
        return false;
    }

    /**
     * 子类配置
     */
    protected abstract void config();

    /**
     * 获取fragment布局
     *
     * @return
     */
    protected abstract int getFragmentId();

    /**
     * 处理传递值
     *
     * @param intent
     */
    protected abstract void handleIntent(Intent intent);

    /**
     * Empty by default. It is called from onResume, from HTTP hint code 10001 and from server hint
     * code 10001, so overriding it is how a screen reacts to all three.
     */
    protected void kickLogin() {
    }

    /******
     * 初始化控件
     *
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState);

    /******
     * 设置监听
     */
    protected abstract void setListener();

    /*****
     * 数据处理的逻辑方法
     *
     * @param localDataData
     */
    protected void localMessage(BaseData localDataData) {
    }

    /*****
     * UDP数据的逻辑方法
     *
     * @param udpData
     */
    protected void UDPMessage(BaseData udpData) {
    }

    /*****
     * TCP数据逻辑方法
     *
     * @param tcpData
     */
    protected void TCPMessage(BaseData tcpData) {
    }

    /***
     * 请求命令JSON字符串
     *
     * @param cmd       命令代码
     * @param jsonParam 参数内容
     * @return String
     */
    protected String getCommandJson(String cmd, LinkedHashMap<String, String> jsonParam) {
        // The full command string is built by CommProtocol with this context.
        return CommProtocol.getFullCommandTCP(mContext, cmd, jsonParam);
    }

    /**
     * Serializes any object to JSON text followed by CRLF, for example {"a":1}\r\n. Returns ""
     * when createJson yields null.
     */
    protected <T> String getCJOfT(T t) {
        JSONObject jsonObject = JsonUtils.createJson(t);
        return jsonObject == null ? "" : jsonObject.toString() + "\r\n";
    }

    /**
     * 发送公共TCP
     *
     * @param data 发送TCP长连接数据
     */
    public void sendContent(String data) {

        // Uses the default action "action_send_tcp".
        sendContent("action_send_tcp", data);
    }

    /**
     * Each send restarts the ten-second overtime timer, then starts SocketServiceUtils with the
     * payload under "key_send". An IllegalStateException from startService, which Android throws
     * when a background app may not start a service, is swallowed and the send is dropped
     * silently.
     */
    public void sendContent(String action, String data) {
        try {
            overtime();
            Intent intent = new Intent(mContext, SocketServiceUtils.class);
            intent.setAction(action);
            intent.putExtra("key_send", data);
            mContext.startService(intent);
        } catch (IllegalStateException ies) {
        }
    }

    /**
     * Unlike the two-argument form, this neither arms the overtime timer nor catches
     * IllegalStateException. The hardware id extra is added only when non-empty.
     */
    protected void sendContent(String action, String hardwareId, String data) {
        Intent intent = new Intent(mContext, SocketServiceUtils.class);
        intent.setAction(action);
        if (!StringUtils.isEmpty(hardwareId)) {
            intent.putExtra("key_hardwareId", hardwareId);
        }
        intent.putExtra("key_send", data);
        mContext.startService(intent);
    }

    /**********
     * 发送HTTP请求
     *
     * @param rb 发送HTTP请求数据
     */
    protected void sendHttp(String url, RequestBody rb) {
        // With a null body nothing is posted and no callback runs, so a loading dialog the caller
        // opened stays up.
        if (null != rb) {
            OkHttpUtils.postAsync(url, rb, new OkHttpUtils.StringCallback() {
                @Override
                public void onFailure(Request request, IOException erro) {
                    // Failures with a null request are dropped. Otherwise the built DHttpReturn
                    // goes to every registered fragment, or to httpReturnError when none are
                    // registered.
                    if (null == request)
                        return;
                    DHttpReturn dhr = DHttpReturn.getInstance(request, erro);
                    if (null != dhr) {
                        if (checkHasMapBaseFragment()) {
                            for (BaseFragment fragment : mHashMap_baseFragment.values()) {
                                if (fragment != null)
                                    fragment.HttpReturnFailure(dhr);
                            }
                        } else {
                            if (null != dhr)
                                httpReturnError(dhr);
                        }
                    }
                }

                @Override
                public void onResponse(String jsonStr) {
                    // Empty responses are ignored. A parsed response first passes
                    // specialEventHttp, which may consume it before normal routing.
                    if (TextUtils.isEmpty(jsonStr))
                        return;
                    DHttpReturn dhr = DHttpReturn.getInstance(jsonStr);
                    if (null != dhr) {
                        if (specialEventHttp(dhr))
                            return;
                        if (checkHasMapBaseFragment()) {
                            for (BaseFragment fragment : mHashMap_baseFragment.values()) {
                                if (fragment != null)
                                    fragment.HttpReturnSucceed(dhr);
                            }
                        } else {
                            httpReturnSucceed(dhr);
                        }
                    }
                }
            });
        }
    }

    /**
     * One timer per activity. overtime cancels the previous one, so only the latest send's
     * deadline closes the dialog.
     */
    Timer sTimer;

    /***
     * 超时判断10 秒
     */
    private void overtime() {

        try {
            if (null != sTimer)
                sTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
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

    /*****
     * 显示对话框提示
     *
     * @param title 对话框标题
     */
    public void showLoading(String title) {
        // The cast is valid because onCreate sets mContext to this activity.
        DialogLoadCircle.showDialog((Activity) mContext, title);
    }

    /*****
     * 显示对话框提示
     *
     * @param title 对话框标题
     */
    public void setfouse(String title) {
        // Shows the loading dialog through DialogLoadCircle.showDialogs with the given title.
        DialogLoadCircle.showDialogs((Activity) mContext, title);
    }

    /*****
     * 显示对话框提示
     *
     * @param context 上下文
     * @param title   对话框标题
     */
    protected void showLoading(Activity context, String title) {
        DialogLoadCircle.showDialog(context, title);
    }

    /*****
     * 取消对话框消息提示
     */
    public void closeLoading() {
        // Called from overtime's timer thread as well as from the HTTP default handlers and
        // sendError.
        DialogLoadCircle.closeDialog();
    }

    /****
     * 特殊事件， 不需要重复写可直接使用的方法
     *
     * @param dhr HTTP实体
     * @return boolean true：不执行下面的方法 false：继续执行下面的方法
     */
    private boolean specialEventHttp(DHttpReturn dhr) {
        // Check order: a null action or hint code closes the dialog and consumes the response.
        // Hint code 10001 calls kickLogin whatever the action. Otherwise action 114 goes to
        // checkVersion. For example, hint "0" with action "114" runs checkVersion, while hint "0"
        // with action "200" returns false and normal routing continues.
        if (dhr.getS_action() == null || dhr.getS_hintCode() == null) {
            closeLoading();
            return true;
        }
        switch (dhr.getS_hintCode()) {
            case "10001":
                kickLogin();
                return true;
            default:
                switch (dhr.getS_action()) {
                    case "114":
                        checkVersion(dhr.isB_result(), dhr.getS_data());
                        return true;
                    default:
                        return false;
                }
        }
    }

    /******
     * HTTP返回错误提示
     *
     * @param dhr HTTP实体
     */
    protected void httpReturnError(DHttpReturn dhr) {
        // Default failure handling when no fragment is registered: closes the dialog and toasts
        // getS_errorWhy.
        closeLoading();
        showToast(dhr.getS_errorWhy());
    }

    /******
     * HTTP 响应内容
     *
     * @param dhr 响应内容
     */
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // Default success handling: closes the dialog and shows the text HintCodeUtils derives
        // from the hint code, if any.
        closeLoading();
        showToastOfCode(dhr);
    }

    /******
     *  发送返回的错误异常处理
     *
     * @param data  内容
     */
    protected void sendError(BaseData data) {
        // Assumes data from the first source tag carries a LocalReturnData. Only a failed result
        // with command code "000" closes the loading dialog and toasts its hint; other codes and
        // successful results show nothing here.
        LocalReturnData lrData = (LocalReturnData) data.mObjectData;
        boolean isResult = lrData.getIsResult();
        String detail;
        if (!isResult) {
            detail = lrData.getS_hint();
            String mS_Code = lrData.getS_commandCode();
            switch (mS_Code){
                case "000":
                    closeLoading();
                    showToastOne(detail);
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * 检查版本
     * @param b_result true ：可升级  false ：已是最新版本
     */
    private void checkVersion(boolean b_result, String data) {
        try {
            // Fills a DClientVersion from the JSON through AnnotationUtils. Malformed JSON is
            // swallowed, so nothing is shown.
            JSONObject json = new JSONObject(data);
            DClientVersion dcv = AnnotationUtils.traverseData(new DClientVersion(), json);

            if (StringUtils.isEmpty(dcv))
                return;
            if (b_result) {
                String appPath = dcv.getS_newVersionPath();
                // "##" markers in the explanation become line breaks. For example, "a##b" is shown
                // as two lines.
                String explain = dcv.getS_explain().replace("##", "\r\n");
                boolean necessary = dcv.isB_novatioNecessaria();
                final String sS_appPath = "https://www.vendor.example/" + appPath;

                // necessary is inverted into b_isMove, so a mandatory update passes false.
                dialogSelect(!necessary, getString(R.string.dialog_title_new_version), explain, new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        // Confirming first clears the login flag, SpUtils data and the "isfrist"
                        // preference, then opens the download address with an ACTION_VIEW intent.
                        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
                        SpUtils.clearData(mContext);
                        NologinBaseActivity.this.getSharedPreferences("789456123_shengshiwang", Context.MODE_PRIVATE).edit().putString("isfrist", "").commit();
                        Intent local = new Intent();
                        local.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(sS_appPath);
                        local.setData(uri);
                        startActivity(local);
                    }
                });

            } else if (dcv.isB_isHint()) {
                // When no update is offered, the "already newest" toast appears only if isB_isHint
                // is set.
                showToast(getString(R.string.hint_already_new_version));
            }
        } catch (JSONException je) {
        }

    }

    /**
     * Empty hook, called with MOBILE or WIFI only when no fragment is registered.
     */
    protected void onNetworkConnect(CValue.NetState netType) {
    }

    /**
     * Empty hook, called on loss of network only when no fragment is registered.
     */
    protected void onNetworkInterrupt() {
    }

    /**
     * Mobile takes priority over Wi-Fi: when mobile is connected, the connect event reports MOBILE
     * even if Wi-Fi is also up. An interruption is reported only when neither state is CONNECTED
     * and NetworkUtils finds no available network.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        NetworkInfo.State wifiState = null;
        NetworkInfo.State mobileState = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    wifiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                    // The mobile state is read only on devices with a phone radio. isPad treats
                    // PHONE_TYPE_NONE devices as tablets without mobile networks.
                    if (!isPad(NologinBaseActivity.this)) {
                        mobileState = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                    }
                }
                if (null != mobileState && NetworkInfo.State.CONNECTED == mobileState) {
                    // APN连接成功
                    if (checkHasMapBaseFragment()) {
                        for (BaseFragment fragment : mHashMap_baseFragment.values()) {
                            if (fragment != null)
                                fragment.NetworkConnect(CValue.NetState.MOBILE);
                        }
                    } else {
                        onNetworkConnect(CValue.NetState.MOBILE);
                    }
                } else if (null != wifiState && NetworkInfo.State.CONNECTED == wifiState) {
                    // Wifi连接成功
                    if (checkHasMapBaseFragment()) {
                        for (BaseFragment fragment : mHashMap_baseFragment.values()) {
                            if (fragment != null)
                                fragment.NetworkConnect(CValue.NetState.WIFI);
                        }
                    } else {
                        onNetworkConnect(CValue.NetState.WIFI);
                    }
                } else if (!NetworkUtils.isNetworkAvailable(context)) {
                    // Wifi APN连接断开
                    if (checkHasMapBaseFragment()) {
                        for (BaseFragment fragment : mHashMap_baseFragment.values()) {
                            if (fragment != null)
                                fragment.NetworkInterrupt();
                        }
                    } else {
                        onNetworkInterrupt();
                    }
                }
            }
        }
    }

    /**
     * Routes push data by mS_messageSource among three tags. First tag: sendError, then
     * localMessage or fragments. The UDP tag: UDPMessage or fragments. Third tag:
     * checkSpecialCases first, then TCPMessage or fragments. Other sources are ignored, and any
     * exception during dispatch is only logged.
     */
    private class ServerMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("fenroTor.data.push.action".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                BaseData baseData = null;
                if (bundle != null) {
                    baseData = (BaseData) bundle.get("data");
                }
                if (null == baseData)
                    return;
                try {
                    // A paused activity drops the message outright.
                    if (isB_isPauseReceiveMessage())
                        return;
                    // 根据消息来源进行分发
                    switch (baseData.mS_messageSource) {
                        case "\u5e94\u7528\u5185":
                            // sendError runs before dispatch, so its failure toast appears even
                            // when fragments handle the message.
                            sendError(baseData);
                            if (checkHasMapBaseFragment()) {
                                for (BaseFragment fragment : mHashMap_baseFragment.values()) {
                                    if (fragment != null)
                                        fragment.LocalMessage(baseData);
                                }
                            } else {
                                localMessage(baseData);
                            }
                            break;
                        case "UDP\u6d88\u606f":
                            if (checkHasMapBaseFragment()) {
                                for (BaseFragment fragment : mHashMap_baseFragment.values()) {
                                    if (fragment != null)
                                        fragment.UdpMessage(baseData);
                                }
                            } else {
                                UDPMessage(baseData);
                            }
                            break;
                        case "\u670d\u52a1\u5668":
                            // A special case handled here ends processing, so neither fragments
                            // nor TCPMessage see that message.
                            if (checkSpecialCases(baseData)) return;
                            if (checkHasMapBaseFragment()) {
                                for (BaseFragment fragment : mHashMap_baseFragment.values()) {
                                    if (fragment != null)
                                        fragment.TcpMessage(baseData);
                                }
                            } else {
                                TCPMessage(baseData);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows a confirm dialog titled with the app name and the message's mS_titleHint. OK dismisses
     * it and starts the Intent carried in the message.
     */
    private void dialogHint(BaseData baseData) {
        final IDialog sIDialog = DialogFactory.getReconfirmDialog(mContext, mContext.getString(R.string.app_name), baseData.mS_titleHint, true, null);
        sIDialog.show(new ViewEven() {
            @Override
            public void okListener(View view) {
                sIDialog.dismissDialog();
                mContext.startActivity(baseData.mIntent);
            }
        });
    }


    /****
     * 特殊事件处理不需要重复写可直接使用的方法
     *
     * @param bd TCPd实体
     * @return boolean true：不执行下面的方法 false：继续执行下面的方法
     */
    private boolean checkSpecialCases(BaseData bd) {
        // Assumes server messages carry a ServiceReturnData. Hint code 10001 calls kickLogin.
        // Otherwise actions 110 and 121 show dialogHint, and action 117 shows it only for action
        // type "shareOne"; any other type falls through to default and returns false. For example,
        // action 117 with type "x" goes on to normal TCP dispatch.
        ServiceReturnData serviceReturnData = (ServiceReturnData) bd.mObjectData;
        String s_errorCode = serviceReturnData.mS_hintCode;
        String s_actionCode = serviceReturnData.mS_action;
        switch (s_errorCode) {
            case "10001":
                kickLogin();
                return true;

            default:
                switch (s_actionCode) {
                    case "110":
                    case "121":
                        dialogHint(bd);
                        return true;
                    case "117":
                        switch (serviceReturnData.mS_actionType) {
                            case "shareOne":
                                dialogHint(bd);
                                return true;
                        }
                    default:
                        return false;
            }
        }
    }

    /**
     * 判断是否为平板（无通话功能的设备）
     *
     * @return
     */
    public static boolean isPad(Activity context) {
        // Devices reporting PHONE_TYPE_NONE count as tablets, so the connectivity receiver never
        // queries their mobile network state.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * Only its value after initView matters, because onCreate sets it true before the subclass
     * hooks and reads it right after initView.
     */
    public boolean enableSliding = false;

    /**
     * The three TextWatcher callbacks are empty, so a subclass can register this activity as a
     * watcher and override only the callbacks it needs.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
