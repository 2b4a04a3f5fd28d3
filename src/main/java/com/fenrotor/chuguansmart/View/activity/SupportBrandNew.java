/*
 * Shows the page of one SupportBrandBean. handleIntent reads the bean from the SupportBrandBean
 * extra, initView inflates the view binding, and config sets the title and loads the page into
 * mWebView; setListener does nothing. If the bean is missing, handleIntent calls finish and config
 * skips all of its work.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.bean.SupportBrandBean;
import com.fenrotor.chuguansmart.databinding.LayoutSupportbrandnewBinding;

/**
 * The help page of one supported voice box: its name as the title, and its page (a path on the
 * platform, or a full address) in the web view.
 */
public class SupportBrandNew extends BaseActivity {
    private LayoutSupportbrandnewBinding binding;
    private SupportBrandBean supportBrandBean;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        supportBrandBean = (SupportBrandBean) intent.getSerializableExtra("SupportBrandBean");
        if (supportBrandBean == null) {
            // finish only asks the activity to close, so later steps may still run; config checks
            // the bean again for that reason.
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutSupportbrandnewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void config() {
        if (supportBrandBean == null) {
            return;
        }
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(supportBrandBean.getVoiceBoxName());
        }
        WebSettings webSettings = binding.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A plain WebViewClient keeps taps on links inside this web view instead of handing them
        // to another app.
        binding.mWebView.setWebViewClient(new WebViewClient());
        String path = supportBrandBean.getVoiceBoxHtmlPath();
        if (path != null) {
            // Example: a path that starts with http, https included, loads as given. A path such
            // as help/box.html becomes SERVICE_PATH followed directly by help/box.html, with no
            // separator added. A null path loads nothing.
            binding.mWebView.loadUrl(path.startsWith("http") ? path : AppUri.Platform.SERVICE_PATH + path);
        }
    }

    @Override
    protected void setListener() {

    }
}
