/*
 * Shows a web page whose address comes from the server. config() sets up the WebView and posts a
 * form request built by DCommFactory for action "116". httpReturnSucceed() sends the matching
 * successful reply to loadUrl(), which parses the reply data into a DUrl and loads its address.
 * The loading indicator stays up from the request until that address arrives. Web links inside the
 * page stay in the WebView and other links go to other apps, and the back key walks the WebView
 * history before leaving the screen.
 */
package com.fenrotor.chuguansmart.View.found;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenrotor.chuguansmart.Model.DUrl;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.databinding.ActivityFoundContainerBinding;

import okhttp3.FormBody;

public class FoundContainerActivity extends BaseActivity {
    private ActivityFoundContainerBinding mBinding;

    private WebView mWebView;
    @Override
    protected void initView(Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_found_container);
        this.mWebView = mBinding.aFoundWVContent;

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.title_back_app));
        final WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Cached resources are used even when they are stale, and the network only when nothing is
        // cached, so a revisit can show an older copy of the page.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        this.mWebView.setWebChromeClient(new WebChromeClient());
        this.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                        return false;
                    }
                    // Non-web schemes are handed to another app
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        });
        String url = "https://www.smarthome.example/api/UserHandler.ashx";
        FormBody.Builder formBodyBuilder = DCommFactory.getInstance().getDComm("116", "found", null).getFormBody();
        sendHttp(url, formBodyBuilder.build());
        showLoading(getString(R.string.loading_load_data));
    }

    private void loadUrl(String s){
        // Fills a new DUrl from the reply data string and loads its s_url. The loading indicator
        // opened in config() is closed only here, so it stays up if no matching reply arrives.
        DUrl dUrl = AnnotationUtils.traverseData(new DUrl(), s);
        this.mWebView.loadUrl(dUrl.getS_url());
        closeLoading();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            try {
                // Back first steps through the pages visited inside the WebView; the screen is
                // left only when there is no history.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                } else {
                    removeFragment();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // Only successful replies with action "116" are handled here; failed replies go to the
        // base handler.
        if (dhr.isB_result()) {
            String s_action = dhr.getS_action();
            switch (s_action) {
                case "116":
                    loadUrl(dhr.getS_data());
                    break;
                default:
                    break;
            }
        }else {
            super.httpReturnSucceed(dhr);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
