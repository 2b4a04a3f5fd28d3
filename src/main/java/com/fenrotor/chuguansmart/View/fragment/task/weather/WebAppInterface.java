/*
 * Bridges a WebView page to native code: page script calls postMessage with a JSON string, and its
 * homeCity, lat, lon and timeZone fields are passed to the listener given at construction.
 */
package com.fenrotor.chuguansmart.View.fragment.task.weather;

import android.webkit.JavascriptInterface;

import com.fenrotor.chuguansmart.util.LogUtil;

import org.json.JSONObject;

class WebAppInterface {

    private final OnWebMessageListener mListener;

    public WebAppInterface(OnWebMessageListener listener) {
        this.mListener = listener;
    }

    /**
     * Callable from page script only because of this annotation; WebView runs it on its own
     * thread, not the main thread. Missing keys arrive as empty strings from optString, and
     * malformed JSON is logged without calling the listener.
     */
    @JavascriptInterface
    public void postMessage(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            String homeCity = jsonObject.optString("homeCity");
            String lat = jsonObject.optString("lat");
            String lon = jsonObject.optString("lon");
            String timeZone = jsonObject.optString("timeZone");
            if(mListener!=null) mListener.onReceiveMessage(homeCity,lat,lon,timeZone);

        } catch (Exception e) {
            LogUtil.w("WebViewDebug 解析 JSON 失败: " + e.getMessage());
        }
    }

    public interface OnWebMessageListener {
        void onReceiveMessage(String homeCity, String lat, String lon, String timeZone);
    }
}
