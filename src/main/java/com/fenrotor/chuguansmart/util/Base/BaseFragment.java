/*
 * Abstract base for fragments hosted by a BaseActivity. Most UI, dialog, HTTP and message helpers
 * delegate to that activity. onAttach caches the host, its title builder, resources, database
 * helper and a main-looper message handler. onCreateView then runs a fixed template: register with
 * the host, handleBundle, inflate getLayout, initView, install the handler, config, setListener.
 * Socket sends start SocketServiceUtils with an action and extras. A 10-second timer can close the
 * loading view and post a timeout text. onDestroyView closes loading, unregisters from the host
 * and EventBus, and ends the cycle.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.Other.MemoryUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.Other.TitleBuilder;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, TextWatcher {

	protected static final String TAG = "myLog";

	protected static final int UI_HANDLER_TYPE_DEFAULT = 0x00;
	protected static final int UI_HANDLER_TYPE_TOAST = 0x01;

	/**
	 * Pending timeout timer. startOvertime replaces it and closeOvertime nulls it.
	 */
	private Timer mTimer;

	protected Resources res;
	protected Context mContext;

	private BaseActivity mBaseActivity;
	protected TitleBuilder mTitleBuilder;
	protected UIHandler mUIHandler;

	protected DataBaseUtils mDataBaseUtils;
	public ProgressDialog mProgressDialog;

	/**
	 * Created at construction, so it posts to the looper of the thread that builds the fragment.
	 */
	Handler handler = new Handler();

	@Override
	public void onAttach(Context context) {
		// The host must extend BaseActivity, or this cast throws ClassCastException.
		mBaseActivity = (BaseActivity) context;
		mContext = context;
		mTitleBuilder = mBaseActivity.mTitleBuilder;
		this.res = mBaseActivity.getApplicationContext().getResources();
		// Bound to the main looper, so messages sent from timer threads are handled on the UI
		// thread.
		mUIHandler = new UIHandler(Looper.getMainLooper());

		// Depends on mBaseActivity, which is assigned above.
		mDataBaseUtils = getDBUtils();
		super.onAttach(context);
	}

	public void show() {
		// Guards against calls before onAttach.
		if (mBaseActivity == null)
			return;
		mBaseActivity.showLoading("");
	}

	public void dismis() {
		if (mBaseActivity == null)
			return;
		mBaseActivity.closeLoading();
	}




	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Paired with deleteHasMapBaseFragment in onDestroyView, using the same getChildFragment
		// value.
		mBaseActivity.addHasMapBaseFragment(getChildFragment());
		// Runs before inflation, so subclasses can read the arguments in initView. It is skipped
		// when there are no arguments.
		if (null != getArguments())
			handleBundle(getArguments());
		View view = inflater.inflate(getLayout(), container, false);
		initView(view, savedInstanceState);
		// Installs the message callback before config and setListener, so messages sent from those
		// steps are handled.
		setHandler();

		config();
		setListener();
		return view;
	}

	public void ShowLoading() {
		// Shows loading and closes it after 3000 ms. An NPE during that delayed close is
		// swallowed.
		showLoading("");
		if (handler != null)
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					try {
						closeLoading();
					} catch (NullPointerException e) {
					}
				}
			}, 3000);
	}

	@Override
	public void onDestroyView() {
		closeLoading();
		mBaseActivity.deleteHasMapBaseFragment(getChildFragment());
		EventBus.getDefault().unregister(this);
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
				// TOAST messages show String.valueOf(msg.obj), which is "null" for a null obj.
				// Every other what, including the timeout message, goes to the UIHandler hook.
				switch (msg.what) {
				case UI_HANDLER_TYPE_TOAST:
					showToast(String.valueOf(msg.obj));
					break;

				default:
					UIHandler(msg);
					break;
				}
			}
		});
	}

	protected abstract BaseFragment getChildFragment();

	/**
	 * Hook for non-toast messages; does nothing unless overridden.
	 */
	protected void UIHandler(Message msg) {
	}

	protected abstract void setListener();

	protected abstract int getLayout();

	protected abstract void initView(View view, Bundle savedInstanceState);

	protected abstract void config();

	protected abstract void handleBundle(Bundle arguments);

	public IDialog getReconfirmDialog(boolean showCancel, String msg, ViewEven viewEven) {
		return DialogFactory.getReconfirmDialog(mContext, getString(R.string.dialog_title_normal), msg, showCancel, viewEven);
	}

	// =======================相关数据=======================//

	protected BaseActivity getHoldingActivity() {
		return mBaseActivity;
	}

	protected void startActivity(Class cls) {
		Intent intent = new Intent(mBaseActivity, cls);
		startActivity(intent);
	}

	// =======================页面UI元素=======================//

	protected void addFragment(BaseFragment fragment) {
		if (null != fragment)
			mBaseActivity.addFragment(fragment);
	}

	protected void removeFragment() {
		mBaseActivity.removeFragment();
	}
	protected void removefinish(){
		mBaseActivity.removefinish();
	}
	protected void setTitleTxt(String str) {
		if (null != mTitleBuilder) {
			mTitleBuilder.setTitleText(str);

		}
	}

	/**
	 * Returns the host's helper, or null when the host has none.
	 */
	protected DataBaseUtils getDBUtils() {
		if (mBaseActivity.getDBUtils() != null)
			return mBaseActivity.getDBUtils();
		return null;
	}

	protected void dialogSelect(String name, String msg, DialogUtils.ICallBackOfDialogUtils callBack) {
		// Shows name and msg joined by "-", for example "Lamp-Delete?".
		DialogUtils.dialogNormal(mBaseActivity, name + "-" + msg, callBack);

	}

	protected void dialigValues(String name,String msg,DialogUtils.ICallBackOfDialogUtils callBack){
		// Same text format as dialogSelect, but passes false as the first flag.
		DialogUtils.dialogNormal(false,mBaseActivity,name+"-"+msg,callBack);
	}

	protected void dialogValue(String msg, String defaultMsg, DialogUtils.ICallBackOfDialogUtilsOfValue callBack) {
		DialogUtils.dialogOfValue(true, mBaseActivity, msg, defaultMsg, callBack);
	}

	protected void dialigValue(boolean isShowInput, String msg, String defaultMsg, DialogUtils.ICallBackOfDialogUtilsOfValue callBack) {
		DialogUtils.dialogOfValue(isShowInput, mBaseActivity, msg, defaultMsg, callBack);
	}

	protected void showToast(final String msg) {
		mBaseActivity.showToast(msg);
	}

	protected void showToast(final BaseData data) {
		mBaseActivity.showToast(data);
	}

	@Override
	public void onClick(View v) {
		// The base only filters rapid repeated clicks and does nothing else.
		if (ForbadClick.isFastDoubleClick(v)) {
			return;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Returns false, so the long click is not consumed.
		return false;
	}

	protected String getCommandJson(String action, LinkedHashMap<String, String> header) {
		return mBaseActivity.getCommandJson(action, header);
	}

	protected <T> String getJsonT(T t) {
		return mBaseActivity.getCJOfT(t);
	}


	protected void HttpReturnFailure(final DHttpReturn data) {
		// Closes loading before the host handles the result, on both success and failure.
		closeLoading();
		mBaseActivity.httpReturnError(data);
	}

	protected void HttpReturnSucceed(final DHttpReturn data) {
		closeLoading();
		mBaseActivity.httpReturnSucceed(data);
	}

	protected void LocalMessage(BaseData message) {
		mBaseActivity.localMessage(message);
	}

	protected void UdpMessage(BaseData message) {
		mBaseActivity.UDPMessage(message);
	}

	protected void TcpMessage(BaseData message) {
		mBaseActivity.TCPMessage(message);
	}

	protected void NetworkConnect(CValue.NetState netState) {
        mBaseActivity.onNetworkConnect(netState);
	}

	protected void NetworkInterrupt() {
		mBaseActivity.onNetworkInterrupt();
	}

	protected void sendHttp(String url, RequestBody body) {
		// A null body is dropped without any call.
		if (null == body)
			return;
		mBaseActivity.sendHttp(url, body);
	}

	protected void sendContent(CValue.Comm.SendType sendType, String hardwareId) {
		// Maps the send type to a service action; an unmatched type sends nothing. The id goes to
		// the two-argument overload, which puts it under "key_send".
		switch (sendType) {
		case TCP:
			sendContent("action_send_tcp", hardwareId);
			break;
		case UDP:
			sendContent("action_send_udp", hardwareId);
			break;
		case KEUTCP:
			sendContent("action_send_udp_ke", hardwareId);
			break;
		case TCP_AND_UDP:
			sendContent("action_send_udp_tcp", hardwareId);
			break;
		default:
			break;
		}
	}
	protected void sendContentTcpAndUdp(String hardwareId, String ke_hardwareId) {
		// ke_hardwareId becomes the "key_send" payload of the three-argument overload.
		sendContent("action_send_udp_tcp", hardwareId,ke_hardwareId);
	}

	/**
	 * @param action
	 *            类别
	 * @param hardwareId
	 *            网关id
	 * @param sendContant
	 *            发送json
	 */
	protected void sendContent(String action, String hardwareId, String sendContant) {
		Intent intent = new Intent(mBaseActivity, SocketServiceUtils.class);
		intent.setAction(action);
		// "key_hardwareId" is added only for a non-empty id.
		if (!StringUtils.isEmpty(hardwareId))
			intent.putExtra("key_hardwareId", hardwareId);
		intent.putExtra("key_send", sendContant);
		mBaseActivity.startService(intent);
	}

	/**
	 * @param action
	 *            类别
	 * @param SendContent
	 *            发送json
	 */
	protected void sendContent(String action, String SendContent) {
		// A failing startService, or a null host, drops the send silently.
		try {
			Intent intent = new Intent(mBaseActivity, SocketServiceUtils.class);
			intent.setAction(action);
			intent.putExtra("key_send", SendContent);
			mBaseActivity.startService(intent);
		} catch (IllegalStateException e) {
		} catch (NullPointerException e) {
		}
	}

	protected void startOvertime() {
		try {
			// Cancels any earlier timer, so only one timeout is ever pending.
			if (mTimer != null) {
				mTimer.cancel();
				mTimer.purge();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block always installs a fresh timer, even if cancelling the old one
			// threw.
			mTimer = null;
			mTimer = new Timer();
			mTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Covers a run that already began when closeOvertime nulled the field.
					if (mTimer == null)
						return;

					closeLoading();
					try {
						// Posted as UI_HANDLER_TYPE_DEFAULT, so the text reaches UIHandler(msg)
						// rather than a toast. getString can throw once the fragment is detached,
						// which is caught.
						mUIHandler.sendMessage(mUIHandler.obtainMessage(UI_HANDLER_TYPE_DEFAULT, getString(R.string.toast_connectTimeOut)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 10000);
		}
	}

	protected void closeOvertime() {
		// No-op when no timeout is pending.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer.purge();
			mTimer = null;
		}
	}

	protected void showLoading(String loadString) {
		if (mBaseActivity == null)
			return;
		mBaseActivity.showLoading(loadString);
	}

	protected void closeLoading() {
		if (mBaseActivity == null)
			return;
		mBaseActivity.closeLoading();
	}

	/**
	 * Empty TextWatcher callbacks so subclasses override only what they need.
	 */
	@Override
	public void afterTextChanged(Editable arg0) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
}
