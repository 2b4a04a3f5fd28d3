/*
 * Sends HTTP requests asynchronously through one lazily created singleton. The singleton owns a
 * single OkHttpClient and a main-thread Handler. The static helpers build a Request and pass it to
 * enqueue. enqueue reads the body on OkHttp's worker thread and then posts the callback to the
 * main thread, so callers may touch views in it.
 */
package com.fenrotor.chuguansmart.util.webService;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp 异步请求: the callbacks run on the main thread.
 */
public class OkHttpUtils {
    private static OkHttpUtils mOkHttpUtils;
    /**
     * A single client is reused for every request so that OkHttp can share its connection pool and
     * threads.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
    }

    /**
     * synchronized makes sure that concurrent first calls create only one instance.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (mOkHttpUtils == null) {
            mOkHttpUtils = new OkHttpUtils();
        }
        return mOkHttpUtils;
    }

    public interface StringCallback {
        void onFailure(Request request, IOException e);

        void onResponse(String result);
    }

    /**
     * POST 表单
     */
    public static void postAsync(String url, RequestBody body, StringCallback callback) {
        getInstance().enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    /**
     * GET
     */
    public static void getAsync(String url, StringCallback callback) {
        getInstance().enqueue(new Request.Builder().url(url).build(), callback);
    }

    /**
     * POST Json; the callback may be null
     */
    public static void postJsonAsyn(String url, String json, StringCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        getInstance().enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    /**
     * 把参数拼接到url: url?key=value&...
     */
    public static String splicingMap(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    private void enqueue(Request request, StringCallback callback) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The Request is passed back so the caller can tell which call failed.
                if (callback != null) mHandler.post(() -> callback.onFailure(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread, because string() does I/O and can be
                // read only once. Any HTTP status, 4xx and 5xx included, reaches onResponse with
                // its body text.
                String result = response.body().string();
                if (callback != null) mHandler.post(() -> callback.onResponse(result));
            }
        });
    }
}
