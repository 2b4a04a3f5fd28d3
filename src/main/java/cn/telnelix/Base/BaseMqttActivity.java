/*
 * Provides the shared Activity base for the app's screens: each resume checks a stored login flag
 * and sends the user to login when it is off, and helpers cover fragments, toasts and the loading
 * dialog. Subclasses set mContext and act in their onCreate and implement config, setListener and
 * handleIntent. requestData sends a request on the IO scheduler and, back on the main thread,
 * closes the loading dialog, filters the reply through specialEventHttp, toasts a failed reply's
 * message and then calls the httpReturnSucceed hook. The EventBus unregistration in onDestroy
 * mirrors the registration that subclasses do for classes annotated with BindEventBus.
 */
package cn.telnelix.Base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.View.User.LoginActivity;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Network.NetworkUtils;
import com.fenrotor.chuguansmart.util.Other.TitleBuilder;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import permission.FloatWindowManager;

import wight.DialogLoadCircle;

/**
 * Activity基类，用于初始化
 */
public abstract class BaseMqttActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Set to this by the subclasses' onCreate and null until then; showLoading casts it to
     * Activity.
     */
    protected Context mContext;
    protected Activity act;
    /**
     * Subclasses set it true in onCreate and call closthisUi only if it is still true afterwards.
     */
    public boolean enableSliding = false;
    /**
     * Created only by closthisUi; until then onTouchEvent passes events straight to super.
     */
    private GestureDetector mGestureDetector;
    protected TitleBuilder mTitleBuilder;

    static {
        // Runs once when the class loads and lets AppCompat load vector drawables from resources
        // for every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Installs a fling detector that closes the screen on a fast downward swipe. It is fed through
     * onTouchEvent, so only touches that no child view consumed reach it.
     */
    public void closthisUi(){
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings slower than 100 px/s vertically are consumed and ignored.
                if (Math.abs(velocityY) < 100) {  // 最小滑动速度
                    return true;
                }
                if (e2 != null && e1 != null) {
                    // Raw Y grows downward. A drag from 100 to 450 gives 350, which is above 300,
                    // so the screen finishes. A drag from 450 up to 200 gives 250, which is above
                    // 200, so it is only consumed.
                    if ((e2.getRawY() - e1.getRawY()) > 300) {
                        finish();
                        return true;
                    } else if ((e1.getRawY() - e2.getRawY()) > 200) {  // 限制上滑
                        return true;
                    }
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
                // A fling missing either event is consumed without any action.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        // Boolean.valueOf gives false for null or for any text other than "true" (ignoring case),
        // so a missing flag also counts as logged out.
        Boolean isLogin = Boolean.valueOf(SPUtils.operationValue(mContext, "GET", "TYPE_IS_LOGIN",null));
        if (!isLogin) {
            kickLogin();
        }
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing, so it does not outlive this screen.
        closeLoading();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }
    protected void setSoftInputMode(int state){
        getWindow().setSoftInputMode(state);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 长按事件
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * activity 初始化配置
     */
    protected abstract void config();

    /**
     * 注册监听器
     */
    protected abstract void setListener();

    /**
     * 处理IntentData
     */
    protected abstract void handleIntent(Intent intent);

    protected void addFragment(Fragment fragment, int id) {
        if (fragment == null) {
            return;
        }
        // Replaces the container's content and pushes the transaction on the back stack, both
        // tagged with the fragment's simple class name. commitAllowingStateLoss lets the commit
        // happen even after state was saved, at the cost that the change may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(id, fragment, fragment.getClass().getSimpleName()).addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    protected void showToast(String str) {
        ToastUtils.show(str);
    }

    protected void showToast(BaseData result) {
        // Result codes 10000, 10001 and 20000 show nothing; any other content is itself shown as
        // the toast text.
        switch (result.mS_resultContent) {
            case "10000":

                break;
            case "10001":

                break;
            case "20000":

                break;
            default:
                showToast(result.mS_resultContent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default back handling never runs; closing is left to
        // ActivityControlUtils.finishActivity.
        ActivityControlUtils.finishActivity(this);
    }
    /**
     * Empty hook; subclasses override it to handle a device id together with its state map.
     */
    protected void MqttMessage(String DeviceId, Map<String, Object> state) {

    }
    protected void requestData(String api, Map params) {
        // With no network the request is skipped and only the loading dialog is closed; no toast
        // or callback follows.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            // The parameters are turned into the request's header map by
            // HeardMapAESUtil.GetAesMap, and the same map is logged on success.
            Map<String, String> heardMap = HeardMapAESUtil.GetAesMap(params);
            // Work runs on the IO scheduler while callbacks arrive on the main thread, so the
            // handlers below may touch views.
            RetrofitUtils.getInstance().getService().requestData(api, heardMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(api) {
                        @Override
                        public void onSuccess(DHttpReturn sDHttpReturn) {
                            LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(heardMap).toString() + "\n\n");
                            LogUtil.e(sDHttpReturn.isB_result() + "======== "+ sDHttpReturn.getS_data()+ "\n\n");

                            closeLoading();
                            // If specialEventHttp returns true, handling stops here and both the
                            // toast and httpReturnSucceed are skipped.
                            if (specialEventHttp(sDHttpReturn)) {
                                return;
                            }
                            if (!sDHttpReturn.isB_result()) {
                                showToastOfCode(sDHttpReturn);
                            }
                            // Also runs for failed replies, after their message toast, so
                            // overrides must check isB_result themselves.
                            httpReturnSucceed(sDHttpReturn);
                        }

                        @Override
                        public void onFailed(String msg, int code) {
                            closeLoading();
                            showToast(msg);
                        }
                    });
        }else {
            this.closeLoading();
        }
    }


    public void showLoading(){

        // Requires mContext to be an Activity, which holds once a subclass's onCreate has set it
        // to this.
        DialogLoadCircle.showDialogs((Activity) mContext);
    }
    public void closeLoading(){
        DialogLoadCircle.closeDialog();
    }








    /**
     * Returns true to stop further handling. A reply with hint code "10001" triggers kickLogin and
     * returns true. "20000", "10000" or any other code returns false. A missing action or hint
     * code closes the loading dialog and returns true.
     */
    private boolean specialEventHttp(DHttpReturn result) {
        if (result.getS_action() != null && result.getS_hintCode() != null) {
            switch (result.getS_hintCode()) {
                case "20000":
                    return false;

                case "10001":
                    kickLogin();
                    return true;

                case "10000":
                    return false;

                default:
                    return false;
            }
        }else {
            closeLoading();
        }
        return true;
    }

    protected void showToastOfCode(DHttpReturn result) {
        // Shows a toast only when AtyUtils.isStringNotEmpty returns true for the message, the result
        // failed, and the message is not the literal text "null".
        if (AtyUtils.isStringNotEmpty(result.getMs_message()) && !result.isB_result() && !"null".equals(result.getMs_message())) {
            showToast(result.getMs_message());
        }
    }

    protected void httpReturnError(DHttpReturn result) {
        closeLoading();
        showToast(result.getS_errorWhy());
    }

    /**
     * The default hook only closes the loading dialog; requestData calls it after every reply that
     * specialEventHttp lets through.
     */
    protected void httpReturnSucceed(DHttpReturn result) {
        closeLoading();
    }

    protected void sendError(BaseData result) {
        // Expects mObjectData to be a LocalReturnData. A successful item returns at once, and only
        // command code "000" closes loading and toasts its hint.
        LocalReturnData item = (LocalReturnData) result.mObjectData;
        if (item.getIsResult()) {
            return;
        }
        switch (item.getS_commandCode()) {
            case "000":
                closeLoading();
                showToast(item.getS_hint());
                break;
        }
    }

    /**
     * 踢出登录
     */
    protected void kickLogin() {
        // The flag is cleared first, so the next onResume of any screen built on this class also
        // sees the user as logged out.
        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN",String.valueOf(false));
        // Resets the JPush alias and tags, hides the floating window and wipes SpUtils data before
        // LoginActivity is started.
        JPushInterface.setAliasAndTags(mContext, "", null, null);
        FloatWindowManager.getInstance().dismissWindow();
        SpUtils.clearData(mContext);
        ActivityControlUtils.startActivity(LoginActivity.class);
        ActivityControlUtils.finishToActivity(LoginActivity.class,false);
    }
}
