/*
 * Shows a web page for buying cloud storage for one camera device. The device record arrives as a
 * serializable intent extra in handleIntent, and initView uses its home name to pick the header
 * image. config builds a list of session, client and device parameters and posts them,
 * form-encoded, to the purchase endpoint inside the embedded web view. Both close controls finish
 * the activity. The hardware back key first steps back through the web view's history and only
 * leaves the screen once there is none.
 */
package com.videogo.ui.realplay;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.videogo.EzvizApplication;
import com.videogo.openapi.EzvizAPI;
import com.videogo.restful.NameValuePair;
import com.videogo.util.HttpUtils;
import com.videogo.util.LocalInfo;
import com.videogo.widget.WebViewEx;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class CaemerPay extends BaseActivity {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;

    private String baseurl = "https://open.ys7.com";
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.mWebView)
    WebViewEx mWebView;
    private EZDeviceInfo ezDeviceInfo;

    @Override
    protected void handleIntent(Intent data) {
        // The cast is unchecked, and both initView and config dereference this field, so a missing
        // "data" extra leaves it null and those calls throw.
        ezDeviceInfo = (EZDeviceInfo) data.getSerializableExtra("data");
    }

    @Override
    protected void setListener() {


    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_caemerpay);
        tvTitle.setText(getString(R.string.opencloud_storage));
        DeviceUtils.change(ivShopBg,ezDeviceInfo.getHomeName());
    }

    // Opens the cloud storage purchase page by posting the session and device parameters
    @Override
    protected void config() {
        // JavaScript is turned on for the loaded page, while file-scheme access stays off.
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.setId(3);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        // Appends the path to the host field in place, so from here on the field holds the full
        // endpoint rather than the bare host.
        baseurl += "/api/cloud/cloudpay/authEntry";
        ArrayList<NameValuePair> nvp = new ArrayList<NameValuePair>();
        // Two tokens are sent: accessToken from the app instance and sessionId from the locally
        // stored access token. The device serial is also sent twice, as deviceSerial and as
        // serial.
        nvp.add(new NameValuePair("accessToken", DemoApp.getInstance().token));
        nvp.add(new NameValuePair("clientType", String.valueOf(13)));
        nvp.add(new NameValuePair("featureCode", LocalInfo.getInstance().getHardwareCode()));
        nvp.add(new NameValuePair("osVersion", Build.VERSION.RELEASE));
        nvp.add(new NameValuePair("clientVersion", "v4.16.8.1.20210828"));
        nvp.add(new NameValuePair("netType", EzvizAPI.getInstance().getNetType()));
        nvp.add(new NameValuePair("sdkVersion", "v4.16.8.1.20210828"));
        nvp.add(new NameValuePair("deviceSerial", ezDeviceInfo.getDeviceSerial()));

        nvp.add(new NameValuePair("channelNo", String.valueOf(ezDeviceInfo.getChannelNo())));
        nvp.add(new NameValuePair("appKey", EzvizApplication.AppKey));
        nvp.add(new NameValuePair("sessionId", LocalInfo.getInstance().getEZAccesstoken().getAccessToken()));
        nvp.add(new NameValuePair("serial", ezDeviceInfo.getDeviceSerial()));
        nvp.add(new NameValuePair("cf","osa1"));
        // HttpUtils joins the pairs into a form body that is sent as a POST, so the parameters
        // travel in the request body rather than in the query string.
        mWebView.postUrl(baseurl, HttpUtils.getPostParam(nvp));
    }


    /**
     * Joins the pairs as name=value, separated by '&', in list order, without encoding names or
     * values; for example [(a,1),(b,2)] gives "a=1&b=2". A null list yields null and an empty list
     * yields an empty string.
     */
    public String getPostParam(List<NameValuePair> nvp) {
        if (nvp == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (nvp.size() > 0) {
            try {
                for (NameValuePair p : nvp) {
                    sb.append(p.getName()).append("=").append(p.getValue()).append("&");
                }
                // Removes the '&' left after the last pair; this is reached only when the list has
                // at least one entry, so the builder is never empty here.
                sb.deleteCharAt(sb.length() - 1);
            } catch (Exception e) {

            }
        }

        try {
            URLEncoder.encode(sb.toString().trim(), "utf-8");
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
            return null;
        }
        return sb.toString().trim();
    }


    @OnClick({R.id.ll_topfinsh, R.id.ll_finish})
    public void onViewClicked(View view) {
        // Both close controls share one case, so either one finishes the activity through
        // ActivityControlUtils.
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed to move through the web history while any exists; otherwise the default
        // handling runs, which normally closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
