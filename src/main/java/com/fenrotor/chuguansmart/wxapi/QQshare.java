package com.fenrotor.chuguansmart.wxapi;

import android.content.Context;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.tencent.tauth.Tencent;

/**
 * QQ分享: builds the share of a web page; the caller hands it to mTencent.shareToQQ.
 */
public class QQshare {
    public Tencent mTencent;

    public QQshare(Context context) {
        mTencent = Tencent.createInstance(DemoApp.QQAPP_ID, context.getApplicationContext());
    }

    /**
     * @param flag 1 分享到QQ好友, 2 分享到QQ空间
     */
    public Bundle QQShare(int flag, String url, String title, String description, int pic) {
        Bundle params = new Bundle();
        params.putInt("cflag", flag);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl", url);
        params.putInt("imageRes", pic);
        return params;
    }
}
