/*
 * Base activity that gives every screen shared plumbing: subclass hooks run in a fixed order
 * during creation, and three receivers are registered, one for connectivity, one for in-process
 * data pushes and one for screen on/off. Pushed socket data, HTTP replies and network changes are
 * fanned out to the BaseFragments registered in a map keyed by layout ID, or to overridable
 * activity hooks when that map is empty. Outgoing commands reach SocketServiceUtils as
 * startService intents, and each send restarts a ten-second timer that closes the loading dialog.
 * Login state lives in a shared-preference flag checked in onResume, and delivery of pushes is
 * paused between onPause and onResume.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentTransaction;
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
import com.fenrotor.chuguansmart.util.LogUtil;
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
import com.fenrotor.chuguansmart.View.User.LoginActivity;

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

/**
 * Implements click, long-click and text-watch listeners with default bodies, so subclasses can
 * pass this as the listener and override only the callbacks they need.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener, TextWatcher {
    /**
     * 上下文，是否检测，是否结束
     */
    protected Context mContext;
    /**
     * Same instance as mContext, kept typed as Activity for the dialog helpers that need one.
     */
    protected Activity act;
    /**
     * mB_IsCheckLoginState defaults to true, so onResume checks the login flag and kickLogin shows
     * its dialog; isDestroyed makes removeRes run once, since onPause (when finishing) and
     * onDestroy both call it.
     */
    private boolean mB_IsCheckLoginState = true, isDestroyed = false;
    /**
     * Set false in onResume and true in onPause; while true, ServerMessageReceiver drops every
     * push, so only a resumed activity handles them.
     */
    private boolean mB_isPauseReceiveMessage;
    /**
     * 记录已显示的fragment
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, BaseFragment> mHashMap_baseFragment = new HashMap<>();
    /**
     * 退出工具类
     */
    private DoubleClickExitDetector exitDetector;
    /**
     * 网路状态接收
     */
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * 接收后台数据回发
     */
    private ServerMessageReceiver mServerMessageReceiver;
    /**
     * 屏幕开关监听
     */
    BroadcastReceiver mBatInfoReceiver;
    /**
     * 资源文件
     */
    protected Resources res;
    /**
     * 是否开启滑动关闭功能
     */
    public boolean enableSliding = false;
    /**
     * 标题栏
     */
    protected TitleBuilder mTitleBuilder;
    /**
     * 十秒超时处理
     */
    Timer sTimer;

    static {
        // Static block, so AppCompat's vector-from-resources support is switched on once when the
        // class loads, before any subclass inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Order matters: handleIntent runs before initView so intent extras are available when views
     * are built, and config and setListener run after the title builder exists so they can use
     * mTitleBuilder.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forced true before initView and tested after it, so a subclass that wants no
        // swipe-to-close must set enableSliding to false inside initView.
        enableSliding = true;
        mContext = this;
        act = this;
        if (getIntent() != null)
            handleIntent(getIntent());

        initView(savedInstanceState);
        if (enableSliding) {
            SlidingLayout slidingLayout = new SlidingLayout(this);
            slidingLayout.bindActivity(this);
            // Paints the sliding layout's first child white so that layer has a solid background.
            slidingLayout.getChildAt(0).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        //注册接收广播
        register();
        //设置软键盘模式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        // Application resources, later handed to HintCodeUtils in showToastOfCode.
        res = getApplicationContext().getResources();

        //标题栏处理
        mTitleBuilder = new TitleBuilder(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title bar's back button behaves like the system back key: pop a fragment or
                // finish.
                removeFragment();
            }
        });
        exitDetector = new DoubleClickExitDetector(this);
        config();
        setListener();
        // Registers this activity in ActivityUtils, whose count onBackPressed reads and which
        // removeRes undoes.
        ActivityUtils.add(this);
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        mBatInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context arg0, Intent intent) {
                String action = intent.getAction();
                // Chooses the socket-service action from the screen state: optcp when the screen
                // turns on, closetcp when it turns off.
                Intent service = new Intent(mContext, SocketServiceUtils.class);
                //屏幕开启
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    service.setAction("optcp");
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {   //屏幕关闭
                    service.setAction("closetcp");
                }
            }
        };
        // Registered against this activity; removeRes unregisters it.
        registerReceiver(mBatInfoReceiver, screenFilter);
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState 初始化时传入的bundle
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 设置监听
     */
    protected abstract void setListener();

    /**
     * 配置
     */
    protected abstract void config();

    /**
     * 处理传入的Intent
     */
    protected abstract void handleIntent(Intent intent);

    /**
     * 获取Fragment的布局文件ID
     */
    protected abstract int getFragmentId();

    /**
     * A null fragment is ignored; the key is the fragment's layout ID, so a second fragment with
     * the same layout replaces the first, and from then on registered fragments get pushes, HTTP
     * replies and network events instead of the activity hooks.
     */
    public void addHasMapBaseFragment(final BaseFragment frag) {
        if (frag == null) return;
        mHashMap_baseFragment.put(frag.getLayout(), frag);
    }

    public void deleteHasMapBaseFragment(final BaseFragment frag) {
        // A null frag makes getLayout throw inside the try; the exception is printed and nothing
        // is removed.
        try {
            if (mHashMap_baseFragment.containsKey(frag.getLayout())) {
                mHashMap_baseFragment.remove(frag.getLayout());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看集合是否有数据
     */
    private boolean checkHasMapBaseFragment() {
        // True once at least one fragment is registered; every dispatcher uses it to choose
        // fragments over the activity's own hooks.
        return mHashMap_baseFragment != null && mHashMap_baseFragment.size() > 0;
    }

    /**
     * 注册广播接收
     */
    private void register() {
        //网络
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter netFilter = new IntentFilter();
        netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Connectivity changes come as system broadcasts, so this receiver is registered on the
        // activity itself.
        registerReceiver(networkChangeReceiver, netFilter);

        //自定义注册，接收服务器回发的数据
        mServerMessageReceiver = new ServerMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("fenroTor.data.push.action");
        // Data pushes arrive through LocalBroadcastManager, so only broadcasts sent inside this
        // app process with this action reach the receiver.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mServerMessageReceiver, filter);
    }

    /**
     * 更改应用修改选择的语言
     */
    public void changeAppLanguage() {
        Resources resources = getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Sets the application resources to the current default locale; views already inflated
        // keep their text until they are created again.
        config.locale = Locale.getDefault();
        resources.updateConfiguration(config, dm);
    }

    /**
     * 接收服务器回发的数据
     */
    private class ServerMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any other action reaching this receiver.
            if (!"fenroTor.data.push.action".equals(intent.getAction())) return;
            Bundle bundle = intent.getExtras();
            BaseData baseData = null;
            if (bundle != null) {
                // The payload is the BaseData stored under the data extra; a missing bundle or
                // extra ends handling at the null check.
                baseData = (BaseData) bundle.get("data");
            }
            if (baseData == null) return;
            try {
                // Drops the push while this activity is paused.
                if (isB_isPauseReceiveMessage()) return;
                // Dispatches on three message-source values; a source matching none of them is
                // silently ignored.
                switch (baseData.mS_messageSource) {
                    case "\u670d\u52a1\u5668":
                        // checkSpecialCases may consume the message, for example by kicking to
                        // login or showing a confirm dialog, in which case no fragment sees it.
                        if (checkSpecialCases(baseData)) return;
                        if (checkHasMapBaseFragment()) {
                            // The two fragments found by layout ID get the message first; the loop
                            // below skips classes whose simple names contain their class names, so
                            // each gets it once. Example: with the overview fragment and one other
                            // fragment registered, the overview gets it at 275, the other in the
                            // loop, and the loop skips the overview.
                            if (mHashMap_baseFragment.get(R.layout.fragment_hardware_overview) != null) {
                                mHashMap_baseFragment.get(R.layout.fragment_hardware_overview).TcpMessage(baseData);
                            }
                            if (mHashMap_baseFragment.get(R.layout.fragment_device_manager) != null) {
                                mHashMap_baseFragment.get(R.layout.fragment_device_manager).TcpMessage(baseData);
                            }
                            for (BaseFragment frag : mHashMap_baseFragment.values()) {
                                // getSimpleName is empty for an anonymous class, so such fragments
                                // are never filtered out and always get the loop delivery.
                                if (frag != null && (TextUtils.isEmpty(frag.getClass().getSimpleName()) ||
                                        !frag.getClass().getSimpleName().contains("HardwareOverviewFragment"))
                                        && (TextUtils.isEmpty(frag.getClass().getSimpleName()) ||
                                        !frag.getClass().getSimpleName().contains("DeviceManagerFragment"))) {
                                    frag.TcpMessage(baseData);
                                }
                            }
                        } else {
                            // With no fragment registered the activity's own TCPMessage hook
                            // handles it.
                            TCPMessage(baseData);
                        }
                        break;
                    case "\u5e94\u7528\u5185":
                        // sendError runs before distribution, so a failed local send with command
                        // code 000 closes the loading dialog whoever handles the message.
                        sendError(baseData);
                        if (checkHasMapBaseFragment()) {
                            for (BaseFragment frag : mHashMap_baseFragment.values()) {
                                if (frag != null)
                                    frag.LocalMessage(baseData);
                            }
                        } else
                            localMessage(baseData);
                        break;
                    // UDP messages go to every registered fragment, or to UDPMessage when there
                    // are none.
                    case "UDP\u6d88\u606f":
                        if (checkHasMapBaseFragment()) {
                            for (BaseFragment frag : mHashMap_baseFragment.values()) {
                                if (frag != null)
                                    frag.UdpMessage(baseData);
                            }
                        } else
                            UDPMessage(baseData);
                        break;
                }
            } catch (Exception e) {
                // Any exception, including a failing cast or a fragment handler throwing, is
                // printed and swallowed; fragments later in that loop miss this message but the
                // receiver keeps working.
                e.printStackTrace();
            }
        }
    }

    private void setPauseMessageReceiver(boolean isPause) {
        mB_isPauseReceiveMessage = isPause;
    }

    private boolean isB_isPauseReceiveMessage() {
        return mB_isPauseReceiveMessage;
    }

    /**
     * 是否检测登录状态
     */
    public void setB_IsCheckLoginState(boolean is) {
        // When false, onResume skips the login check and kickLogin still clears the login flags
        // but shows no dialog.
        mB_IsCheckLoginState = is;
    }

    public boolean isB_IsCheckLoginState() {
        return mB_IsCheckLoginState;
    }


    @Override
    public void onBackPressed() {
        //默认为主activity时，双击退出
        if (ActivityUtils.getSurvival() == 1) {
            if (exitDetector == null)
                exitDetector = new DoubleClickExitDetector(this);
            // Only when click() returns true are the fragment removed and all tracked activities
            // closed.
            if (exitDetector.click()) {
                removeFragment();
                ActivityUtils.removeAll();
            }
        } else
            removeFragment();
    }

    @Override
    public void onResume() {
        // Delivery resumes before the login check, so pushes may arrive while the kick dialog is
        // showing.
        setPauseMessageReceiver(false);
        if (mB_IsCheckLoginState) {
            String type = SPUtils.operationValue(mContext, "GET", "type_kick_login", null);
            // Boolean.valueOf is true only for the text true, ignoring case; null or any other
            // value gives false. Example: a first run with no stored value reads null, gives false
            // and calls kickLogin.
            boolean isLogin = Boolean.valueOf(type);
            if (!isLogin) kickLogin();
        }
        super.onResume();
    }

    /**
     * 释放资源
     */
    private void removeRes() {
        // Keeps the unregister calls from running twice, which would throw for receivers already
        // removed.
        if (isDestroyed) return;
        ActivityUtils.remove(this);
        MemoryUtils.release(this);
        if (networkChangeReceiver != null) this.unregisterReceiver(networkChangeReceiver);
        if (mBatInfoReceiver != null) this.unregisterReceiver(mBatInfoReceiver);
        // The push receiver must be removed through LocalBroadcastManager, the same registry it
        // was added to.
        if (mServerMessageReceiver != null)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mServerMessageReceiver);
        isDestroyed = true;
    }

    @Override
    public void onPause() {
        // Pauses delivery; when finishing, resources are released here, before onDestroy, so
        // receivers stop as soon as the activity is leaving.
        setPauseMessageReceiver(true);
        if (isFinishing()) removeRes();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog before the window goes away.
        closeLoading();
        removeRes();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 设置软键盘模式
     *
     * @param mode android.view.WindowManager.LayoutParams下的SOFT_INPUT模式
     */
    protected void setSoftInputMode(int mode) {
        // Applies the mode to this activity's window only.
        getWindow().setSoftInputMode(mode);
    }

    /**
     * Activity添加fragment使用addToBackStack时，会将本fragment加入到队列，当按下回退键，会依次删除栈顶的fragment，当加入的fragment栈为空时按back会自动销毁该Activity，不在套用。
     *
     * @param fragment 当前fragment
     */
    public void addFragment(BaseFragment fragment) {
        if (fragment != null) {
            // Replaces the content of the getFragmentId container; both the tag and the back-stack
            // name are the fragment's simple class name. commitAllowingStateLoss lets the commit
            // go through after onSaveInstanceState, at the cost of losing it if state is restored.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            //commitAllowingStateLoss 防止出错
            transaction.replace(getFragmentId(), fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    /**
     * 删除当前Activity所添加的Fragment---
     */
    public void removeFragment() {
        // More than one back-stack entry means pop; one or none means finish, so the first
        // fragment added is never popped on its own. Example: add A then B, count 2, back pops to
        // A; back again, count 1, the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStack();
        else
            finish();
    }

    /**
     * 删除finish--
     */
    public void removefinish() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            finish();
        } else
            finish();
    }

    /**
     * 获取数据库管理
     */
    protected DataBaseUtils getDBUtils() {
        return DataBaseUtils.getInstance();
    }

    protected void showToast(String hint) {
        // Short toast shown on this activity.
        ToastUtils.showShort(this, hint);
    }

    /**
     * 得到资源文件后缀的错误代码
     */
    protected void showToastOfCode(DHttpReturn dhr) {
        // HintCodeUtils turns the reply's code into message text; an empty result means no toast.
        String code = HintCodeUtils.showToastOfCode(dhr, res);
        if (code.length() > 0)
            showToast(code);
    }

    protected void showToast(BaseData data) {
        // Result contents 10000, 10001 and 20000 give no toast; any other content is shown as the
        // toast text itself.
        switch (data.mS_resultContent) {
            //这些返回码不提示
            case "10000":
            case "10001":
            case "20000":
                break;
            default:
                showToast(data.mS_resultContent);
                break;
        }
    }

    protected void showToastOne(String hint) {
        ToastUtils.showShortOne(mContext, hint);
    }

    /**
     * 获取Json对象中key对应的值
     */
    protected String getJsonOfValue(JSONObject obj, String key) {
        return JsonUtils.getValue(obj, key);
    }

    protected void dialogSelect(boolean isCan, String title, String name, final DialogUtils.ICallBackOfDialogUtils callback) {
        // Title and name are joined with a hyphen into one dialog message.
        DialogUtils.dialogNormal(isCan, act, title + "-" + name, callback);
    }

    protected void dialogValue(boolean isCan, String title, String name, final DialogUtils.ICallBackOfDialogUtilsOfValue callback) {
        DialogUtils.dialogOfValue(isCan, act, title, name, callback);
    }

    public IDialog getValueDialog(boolean isCan, String content) {
        return getValueDialog(isCan, content, null);
    }

    public IDialog getValueDialog(boolean isCan, String content, ViewEven ve) {
        // The title is always dialog_title_normal; isCan is passed through as the cancellable flag
        // and the two-argument overload passes a null ViewEven.
        return DialogFactory.getValueDialog(act, getString(R.string.dialog_title_normal), content, isCan, ve);
    }

    public IDialog getReconfirmDialog(boolean isCan, String content) {
        return getReconfirmDialog(isCan, content, null);
    }

    public IDialog getReconfirmDialog(boolean isCan, String content, ViewEven ve) {
        // Same fixed title as getValueDialog, built through the reconfirm variant.
        return DialogFactory.getReconfirmDialog(act, getString(R.string.dialog_title_normal), content, isCan, ve);
    }

    protected void dialigValues(String title, final String name, final DialogUtils.ICallBackOfDialogUtilsOfValue callback) {
        // Passes the value callback to dialogNormal as DialogUtils.ICallBack.
        DialogUtils.dialogNormal(false, act, title + "-" + name, (DialogUtils.ICallBack) callback);
    }

    public IDialog getReconfirmDialogNotOk(boolean isCan, String content, ViewEven ve) {
        // Built with mContext rather than act.
        return DialogFactory.getReconfirmDialogNotOk(mContext, getString(R.string.dialog_title_normal), content, isCan, ve);
    }

    public IDialog getCViewDialog(@LayoutRes int layoutResId, ViewEven ve) {
        return DialogFactory.getDialogCView(mContext, layoutResId, ve);
    }

    public IDialog getCViewDialog(@StyleRes int styleResId, @LayoutRes int layoutResId, ViewEven ve) {
        return DialogFactory.getDialogCView(mContext, styleResId, layoutResId, ve);
    }

    @Override
    public void onClick(View v) {
        // Default click handling only runs ForbadClick's fast-double-click check on the view.
        ForbadClick.isFastDoubleClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 获取命令的Json字符
     */
    protected String getCommandJson(String command, LinkedHashMap<String, String> map) {
        // LinkedHashMap keeps the insertion order of the command parameters for CommProtocol.
        return CommProtocol.getFullCommandTCP(mContext, command, map);
    }

    /**
     * 直接返回Json字符串，带换行
     */
    protected <T> String getCJOfT(T t) {
        JSONObject obj = JsonUtils.createJson(t);
        // An object that cannot be turned into JSON gives an empty string; otherwise the JSON text
        // ends with a CRLF terminator.
        return obj == null ? "" : obj.toString() + "\r\n";
    }

    /**
     * 发送命令
     */
    public void sendContent(String content) {
        // Default action for plain sends is action_send_tcp.
        sendContent("action_send_tcp", content);
    }

    /**
     * 以指定action发送命令
     */
    public void sendContent(String action, String content) {
        try {
            // Restarts the ten-second timer before every send, so the loading dialog closes ten
            // seconds after the latest send unless a reply closes it sooner.
            overtime();
            Intent intent = new Intent(mContext, SocketServiceUtils.class);
            intent.setAction(action);
            intent.putExtra("key_send", content);
            // startService can throw IllegalStateException when the app is not allowed to start
            // services from the background on newer Android; that send is dropped quietly.
            mContext.startService(intent);
        } catch (IllegalStateException ex) {
            // ignore
        }
    }

    /**
     * 给服务器发送数据
     */
    protected void sendContent(String action, String code, String content) {
        Intent intent = new Intent(mContext, SocketServiceUtils.class);
        intent.setAction(action);
        // The hardware ID extra is added only when code is non-empty; this overload neither
        // restarts the timer nor catches startService failures.
        if (!StringUtils.isEmpty(code)) intent.putExtra("key_hardwareId", code);
        intent.putExtra("key_send", content);
        mContext.startService(intent);
    }

    /**
     * 发送数据到服务器
     */
    protected void sendHttp(String url, RequestBody body) {
        // A null body sends nothing.
        if (body == null)
            return;
        OkHttpUtils.postAsync(url, body, new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (request == null)
                    return;
                // Failures that DHttpReturn cannot wrap are dropped.
                DHttpReturn dr = DHttpReturn.getInstance(request, e);
                if (dr == null)
                    return;
                // Registered fragments get HttpReturnFailure; otherwise httpReturnError closes the
                // loading dialog and toasts the reason.
                if (checkHasMapBaseFragment()) {
                    for (BaseFragment frag : mHashMap_baseFragment.values()) {
                        if (frag != null)
                            frag.HttpReturnFailure(dr);
                    }
                } else if (dr != null)
                    httpReturnError(dr);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.i("后台返回" + response);
                // Empty responses, and responses DHttpReturn cannot parse, are dropped without
                // closing the loading dialog.
                if (TextUtils.isEmpty(response)) return;
                DHttpReturn dr = DHttpReturn.getInstance(response);
                if (dr == null)
                    return;
                //特殊事件处理
                if (specialEventHttp(dr))
                    return;
                if (checkHasMapBaseFragment()) {
                    for (BaseFragment frag : mHashMap_baseFragment.values()) {
                        if (frag != null)
                            frag.HttpReturnSucceed(dr);
                    }
                } else {
                    // With no fragments, httpReturnSucceed closes the loading dialog and toasts
                    // the code text.
                    httpReturnSucceed(dr);
                }
            }
        });
    }

    /**
     * 超时处理
     */
    private void overtime() {
        try {
            // Cancelling a Timer discards its pending task, so an earlier send's timeout never
            // fires after a newer send.
            if (sTimer != null) sTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block always creates the new timer, even if cancel threw.
            sTimer = null;
            sTimer = new Timer();
            sTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread 10000 ms after scheduling.
                    closeLoading();
                }
            }, 10000L);
        }
    }

    /**
     * 显示加载条
     */
    public void showLoading(String hint) {
        // Shows the loading dialog on this activity.
        DialogLoadCircle.showDialog((Activity) mContext, hint);
    }

    /**
     * 显示加载条
     */
    public void setfouse(String hint) {
        DialogLoadCircle.showDialogs((Activity) mContext, hint);
    }

    /**
     * 显示加载条
     */
    protected void showLoading(Activity activity, String hint) {
        DialogLoadCircle.showDialog(activity, hint);
    }

    public void closeLoading() {
        // Closes the loading dialog held by DialogLoadCircle; called from timeouts, replies,
        // kickLogin and onDestroy.
        DialogLoadCircle.closeDialog();
    }

    /**
     * http请求特殊处理
     */
    private boolean specialEventHttp(DHttpReturn dr) {
        // A reply without an action or a hint code is consumed: the loading dialog closes and no
        // handler runs.
        if (dr.getS_action() == null || dr.getS_hintCode() == null) {
            closeLoading();
            return true;
        }
        // Hint code 10001 sends the user back to login and consumes the reply.
        switch (dr.getS_hintCode()) {
            case "10001":
                kickLogin();
                return true;
        }

        // Action 114 is a version check; its result flag and data go to checkVersion and the reply
        // is consumed. Any other action returns false so normal dispatch continues.
        switch (dr.getS_action()) {
            case "114":   //检查版本
                checkVersion(dr.isB_result(), dr.getS_data());
                return true;
        }
        return false;
    }

    /**
     * http错误回发
     */
    protected void httpReturnError(DHttpReturn dr) {
        // Closes the dialog first so the toast is not hidden behind it.
        closeLoading();
        showToast(dr.getS_errorWhy());
    }

    /**
     * http成功回发
     */
    protected void httpReturnSucceed(DHttpReturn dr) {
        closeLoading();
        showToastOfCode(dr);
    }

    /**
     * 检测是否发送成功，没有则关闭提示框
     *
     * @param baseData 传递数据
     */
    protected void sendError(BaseData baseData) {
        // Expects mObjectData to hold a LocalReturnData; only failed results with command code 000
        // close the loading dialog and show the hint once, and other codes pass silently.
        LocalReturnData lrd = (LocalReturnData) baseData.mObjectData;
        if (!lrd.getIsResult()) {
            switch (lrd.getS_commandCode()) {
                case "000":
                    closeLoading();
                    showToastOne(lrd.getS_hint());
                    break;
            }
        }
    }

    /**
     * 检查版本
     *
     * @param isExistence 是否弹出提示
     */
    private void checkVersion(boolean isExistence, String data) {
        try {
            // Data that is not valid JSON ends in the empty catch, so no dialog or toast appears.
            JSONObject obj = new JSONObject(data);
            DClientVersion dcv = AnnotationUtils.traverseData(new DClientVersion(), obj);
            // Stops when StringUtils treats the parsed version object as empty.
            if (StringUtils.isEmpty(dcv)) return;
            if (isExistence) {
                final String url = dcv.getS_newVersionPath();
                String explain = dcv.getS_explain();
                // Each ## in the release notes becomes a line break, so Fix A##Fix B shows on two
                // lines.
                explain = explain.replace("##", "\r\n");
                // A required update makes the dialog non-cancellable, since dialogSelect gets !is.
                boolean is = dcv.isB_novatioNecessaria();
                // The download address is a fixed base joined with the relative path from the
                // reply.
                final String appPath = "https://www.app.example/" + url;
                dialogSelect(!is, getString(R.string.dialog_title_new_version), explain, new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        // Before opening the download, the login flag, SpUtils data and the
                        // isfrist preference are cleared, so the next launch starts logged out.
                        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
                        SpUtils.clearData(mContext);
                        SharedPreferences sp = getSharedPreferences("789456123_shengshiwang", Context.MODE_PRIVATE);
                        sp.edit().putString("isfrist", "").commit();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(appPath);
                        intent.setData(uri);
                        // ACTION_VIEW on the URL lets a browser or downloader handle the new
                        // package.
                        startActivity(intent);
                    }
                });
            } else {
                // When there is no new version, a toast appears only if the reply asks for one.
                if (dcv.isB_isHint())
                    showToast(getString(R.string.hint_already_new_version));
            }
        } catch (JSONException e) {
        }

    }

    /**
     * 显示确认框
     */
    private void dialogHint(final BaseData data) {
        // Cancellable confirm dialog titled with the app name and showing the message's title
        // hint.
        final IDialog iDialog = DialogFactory.getReconfirmDialog(mContext, mContext.getString(R.string.app_name), data.mS_titleHint, true, null);
        iDialog.show(new ViewEven() {
            @Override
            public void okListener(View v) {
                iDialog.dismissDialog();
                // Confirming dismisses the dialog and starts the intent carried in the message.
                mContext.startActivity(data.mIntent);
            }
        });
    }

    /**
     * 特殊情况拦截
     */
    private boolean checkSpecialCases(BaseData baseData) {
        // Expects mObjectData to hold a ServiceReturnData; hint code 10001 always kicks to login
        // first.
        ServiceReturnData backData = (ServiceReturnData) baseData.mObjectData;
        switch (backData.mS_hintCode) {
            case "10001":
                kickLogin();
                return true;
        }

        // Actions 110 and 121 always show the confirm dialog; 117 shows it only for action type
        // shareOne and otherwise falls through to return false, so the message goes on to normal
        // dispatch.
        switch (backData.mS_action) {
            case "110":
                dialogHint(baseData);
                return true;
            case "121":
                dialogHint(baseData);
                return true;
            case "117":
                switch (backData.mS_actionType) {
                    case "shareOne":
                        dialogHint(baseData);
                        return true;
                }
                break;
        }
        return false;
    }

    /**
     * 踢回登录
     */
    protected void kickLogin() {
        // Both login flags are stored as false, so every activity that checks login will also kick
        // on its next onResume.
        closeLoading();
        SPUtils.operationValue(mContext, "SET", "type_kick_login", "false");
        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", "false");
        if (isB_IsCheckLoginState()) {
            // Non-cancellable dialog; confirming finishes this activity and opens LoginActivity.
            dialogSelect(false, getString(R.string.dialog_title_normal), getString(R.string.hint_login_start_expired),
                    new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            BaseActivity.this.finish();
                            startActivity(new Intent(mContext, LoginActivity.class));//重定向登录
                        }
                    });
        }
    }

    /**
     * 当网络连接时
     *
     * @param state 当前的网络状态
     */
    protected void onNetworkConnect(CValue.NetState state) {
    }

    /**
     * 当网络中断时
     */
    protected void onNetworkInterrupt() {
    }

    /**
     * 手机网络状态监听
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Both states persist between broadcasts; on a device judged a pad mobileState is never
         * read and stays null, so only wifi decides.
         */
        NetworkInfo.State wifiState = null;
        NetworkInfo.State mobileState = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) { // 监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager != null) {
                    // 获取wifi连接状态
                    wifiState = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                    // 获取移动数据连接状态
                    if (!isPad(BaseActivity.this))
                        mobileState = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
                }
                // Mobile is checked first, so when mobile and wifi are both connected the reported
                // state is MOBILE.
                if (mobileState != null && NetworkInfo.State.CONNECTED == mobileState) {
                    if (checkHasMapBaseFragment()) {
                        for (BaseFragment frag : mHashMap_baseFragment.values()) {
                            if (frag != null)
                                frag.NetworkConnect(CValue.NetState.MOBILE);

                        }
                    } else
                        onNetworkConnect(CValue.NetState.MOBILE);
                } else if (wifiState != null && NetworkInfo.State.CONNECTED == wifiState) {
                    if (checkHasMapBaseFragment()) {
                        for (BaseFragment frag : mHashMap_baseFragment.values()) {
                            if (frag != null)
                                frag.NetworkConnect(CValue.NetState.WIFI);
                        }
                    } else
                        onNetworkConnect(CValue.NetState.WIFI);
                } else {
                    // When neither is connected, interruption is reported only if NetworkUtils
                    // also finds no available network.
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        if (checkHasMapBaseFragment()) {
                            for (BaseFragment frag : mHashMap_baseFragment.values()) {
                                if (frag != null)
                                    frag.NetworkInterrupt();
                            }
                        } else {
                            onNetworkInterrupt();
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否平板
     */
    public static boolean isPad(Activity activity) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // A device with no telephony radio reports PHONE_TYPE_NONE and is treated as a pad.
        return tm.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * 接受本地异常
     */
    protected void localMessage(BaseData baseData) {
    }

    /**
     * 接受服务器消息
     */
    protected void TCPMessage(BaseData baseData) {
    }

    /**
     * 接受Udp广播
     */
    protected void UDPMessage(BaseData baseData) {
    }
}
