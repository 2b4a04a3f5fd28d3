/*
 * Shared base activity for screens used without a login check. onCreate sets a transparent status
 * bar and locks orientation by device type. It then hands the launch intent to handleIntent and
 * calls initView, builds the title bar, and runs config and setListener in that order. requestData
 * transforms the parameters, sends them through the Retrofit service on an IO thread and routes
 * the result on the main thread to overridable success or failure hooks. Every request
 * subscription is tracked so onDestroy can clear them.
 */
package com.fenrotor.chuguansmart.Base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.util.CheckPadUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Network.NetworkUtils;
import com.fenrotor.chuguansmart.util.Other.TitleBuilder;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.fenrotor.chuguansmart.util.statbar.StatusNavUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import wight.DialogLoadCircle;

public abstract class NologinBaseActivity extends AppCompatActivity implements View.OnClickListener,
		View.OnLongClickListener, TextWatcher {

	protected abstract void handleIntent(Intent in);

	protected Activity act;

	protected Context mContext;

	protected TitleBuilder mTitleBuilder;

	/**
	 * Defaults to true; within this class it is only written and read through the public accessors
	 * below.
	 */
	private boolean mB_IsCheckLoginState = true;
	private boolean mB_isPauseReceiveMessage;
	/**
	 * Receives each requestData subscription through doOnSubscribe; removeRes clears it in
	 * onDestroy so pending responses no longer reach the hooks.
	 */
	private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	static {
		// A static initializer runs once when the class loads, so vector resources are enabled
		// before any subclass inflates a layout.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	private boolean isB_isPauseReceiveMessage() {
		return mB_isPauseReceiveMessage;
	}




	public void setB_IsCheckLoginState(boolean b_IsCheckLoginState) {
		this.mB_IsCheckLoginState = b_IsCheckLoginState;
	}

	public boolean isB_IsCheckLoginState() {
		return mB_IsCheckLoginState;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
		// Both references are set before handleIntent and initView run, so subclasses can use them
		// inside those hooks.
		mContext = this;
		act = this;
		// 平板横屏，手机竖屏
		if (CheckPadUtils.isPad(this))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

		// handleIntent runs before initView, so view setup can rely on values already read from
		// the intent.
		if (getIntent() != null) {
			handleIntent(getIntent());
		}
		initView(savedInstanceState);
		// Built after initView, so mTitleBuilder is still null inside initView but ready in config
		// and setListener; its back click goes to removeFragment.
		mTitleBuilder = new TitleBuilder(this, (View.OnClickListener) v -> removeFragment());
		config();
		setListener();
		StatusBarUtil.setLightMode(this);

	}




	@Override
	public void onResume() {
		super.onResume();
	}


	@Override
	protected void onDestroy() {
		removeRes();
		super.onDestroy();
	}

	/**
	 * Pops only when more than one entry exists; with a count of 1 or 0 the activity finishes
	 * instead of leaving an empty fragment container.
	 */
	public void removeFragment() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStack();
		} else {
			finish();
		}
	}




	@SuppressLint("CheckResult")
	protected void requestData(String str_url, Map<String, String> params) {
		// Without a network it returns silently, and neither success nor failure hook is called.
		if (!NetworkUtils.isNetworkAvailable(mContext)) {
			return;
		}

		// params is reassigned here, so finalParams keeps an effectively final reference that the
		// anonymous observer can capture for logging.
		params = HeardMapAESUtil.GetAesMap(params);
		Map<String, String> finalParams = params;
		RetrofitUtils.getInstance().getService().requestData(str_url, params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(mCompositeDisposable::add)
				.subscribe(new BaseNetObserver(str_url) {
					@Override
					public void onFailed(String str_cod, int code) {
						// Transport-level failure reported by BaseNetObserver, kept apart from
						// server replies whose result flag is false.
						httpReturnFailed(str_cod, code);
					}

					@Override
					public void onSuccess(DHttpReturn sDHttpReturn) {
						LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(finalParams).toString() + "\n\n");
						LogUtil.e("======== " + sDHttpReturn.getS_data() + "\n\n");
						// Only a true result reaches httpReturnSucceed. Failed results go to
						// httpReturnFailed.
						if (sDHttpReturn.isB_result()) {
							httpReturnSucceed(sDHttpReturn);
						} else {
							httpReturnFailed(sDHttpReturn);
						}
					}
				});
	}

	/**
	 * Empty default hooks; a subclass overrides only the ones its requests need.
	 */
	protected void httpReturnSucceed(DHttpReturn sDHttpReturn) {

	}

	protected void httpReturnFailed(DHttpReturn sDHttpReturn) {
	}

	protected void httpReturnFailed(String str_cod, int code) {
	}


	public void showLoading() {
		// Casts mContext, which is this only after onCreate has run, so calling it earlier fails.
		DialogLoadCircle.showDialogs((Activity) mContext);
	}



	protected abstract void config();

	protected abstract int getFragmentId();

	protected abstract void setListener();

	protected abstract void initView(Bundle savedInstanceState);

	public void closeLoading() {
		DialogLoadCircle.closeDialog();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}

	public void sendContent(String action, String content){
		try {
		// An IllegalStateException from the socket layer is swallowed, so the caller gets no sign
		// that the command was not sent.
		SocketSendUtils.getInstance().SendSockeCommand(action,null, content);
		} catch (IllegalStateException e){
			return;
		}
	}


	public boolean enableSliding = false;//是否可以侧边滑动
	private boolean isDestroyed = false;
	private HashMap<Integer, BaseFragment> mHashMap_baseFragment = new HashMap<>();


	private void removeRes() {
		// clear() disposes the current subscriptions but leaves the container usable.
		mCompositeDisposable.clear();
	}

}
