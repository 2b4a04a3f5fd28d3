/*
 * Adapts an RxJava Observer to two callbacks: each reply goes to onSuccess, and any error or parse
 * failure ends in onFailed with a message and a code.
 */
package com.fenrotor.chuguansmart.Base.okhttp;

import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 网络请求的回调: the reply goes to onSuccess, a failed request (or a reply onSuccess cannot
 * parse) to onFailed.
 */
public abstract class BaseNetObserver<T extends DHttpReturn> implements Observer<T> {
    /**
     * 请求的标记, for the log
     */
    private final String mS_tag;

    public BaseNetObserver(String tag) {
        mS_tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (JSONException e) {
            LogUtil.e(mS_tag + " " + e);
            // A JSONException thrown by onSuccess becomes a failure with code -1; other exceptions
            // are not caught here.
            onFailed(e.getMessage(), -1);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(mS_tag + " " + e);
        // HTTP error statuses pass on their status code, for example 404; network and other errors
        // give -1.
        onFailed(e.getMessage(), e instanceof HttpException ? ((HttpException) e).code() : -1);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t) throws JSONException;

    public void onFailed(String msg, int code) {
    }
}
