/*
 * Shows a model's instruction page in a WebView and lets the user share its address. When the
 * title bar builder exists, config sends an action 602 / GetAddShowByModel request carrying a
 * Discern value. That value comes from the ScrollItemBean extra when present, otherwise from the
 * plain Discern string extra. httpReturnSucceed reads InstructionsAddr from the reply, prefixes
 * AppUri.Platform.SERVICE_PATH, loads the result and keeps it in loadUrl for the share button.
 * Links inside the page open in the same WebView, and Back walks that page history before the
 * activity handles the key.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ShearDialogLable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HardUserLable extends BaseActivity {


    private ShearDialogLable shearDialogLable;
    private WebView mWebView;


    private ScrollItemBean scrollItemBean;
    /**
     * Fallback identifier, read only when no ScrollItemBean was passed.
     */
    private String Discern;
    /**
     * Full address of the loaded page; set only after a successful 602 reply that has
     * InstructionsAddr.
     */
    private String loadUrl;

    @Override
    protected void handleIntent(Intent intent) {
        // Either extra may be absent, and then the field is null.
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        Discern = intent.getStringExtra("Discern");
    }

    @Override
    protected void initView(Bundle save) {
        setContentView(R.layout.layout_supportbrandnew);
        mWebView = findViewById(R.id.mWebView);

    }

    @Override
    protected void config() {
        // The title setup and the 602 request both sit inside this check, so with no title builder
        // nothing is requested and the WebView stays blank.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.newaddhard25));
            mTitleBuilder.setRightResId(R.mipmap.pic_shear);
            // loadUrl stays null until the 602 reply has been handled, so sharing before then does
            // nothing.
            mTitleBuilder.setRightMenu(v -> {
                        if (loadUrl == null) {
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_TEXT, loadUrl);
                        startActivity(intent);
                    });
            // Both branches build the same request; only the source of the Discern value differs.
            if (scrollItemBean != null) {
                Map map = DeviceUtils.getHeaderMap("602", "GetAddShowByModel");
                map.put("Environment", "cg");
                map.put("Language", DeviceUtils.getlanguge());
                map.put("Discern", scrollItemBean.getDiscern());
                requestData("api/NewDeviceHandler.ashx", map);
            } else {
                Map map = DeviceUtils.getHeaderMap("602", "GetAddShowByModel");
                map.put("Environment", "cg");
                map.put("Language", DeviceUtils.getlanguge());
                map.put("Discern", Discern);
                requestData("api/NewDeviceHandler.ashx", map);
            }
        }
        mWebView.setWebViewClient(new MyWebViewClient());

        WebSettings webSettings = mWebView.getSettings();
        // With caching off, every load fetches the instruction page from the network. JavaScript
        // and DOM storage are enabled below so the page's scripts can run.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true); //支持缩放

        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Returning true after loading the url itself keeps every link inside this WebView rather than
     * passing it to another app.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only successful replies with action 602 are handled here; any other reply goes straight
        // to the base class below.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "602":
                    try {
                        JSONObject jsonObject = new JSONObject(dHttpReturn.getS_data());
                        // getString throws JSONException when the key is missing. The catch then
                        // skips both the load and the loadUrl assignment, so sharing stays inert.
                        String InstructionsAddr = jsonObject.getString("InstructionsAddr");
                        mWebView.loadUrl(AppUri.Platform.SERVICE_PATH+InstructionsAddr);
                        loadUrl=AppUri.Platform.SERVICE_PATH+InstructionsAddr;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        // The base class sees every reply, whether or not it was handled above.
        super.httpReturnSucceed(dHttpReturn);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // With page history, Back goes one page back and consumes the key. Otherwise the
            // default handling in the base class applies.
            if (mWebView.canGoBack()) {
                mWebView.goBack();//返回上一页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
