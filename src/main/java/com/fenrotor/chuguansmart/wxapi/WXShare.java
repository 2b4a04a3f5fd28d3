/*
 * Sends one web page to WeChat. The url is wrapped in a WXWebpageObject inside a WXMediaMessage,
 * together with the title, the description and an optional thumbnail. A SendMessageToWX.Req then
 * carries the message to DemoApp.mWxApi, and flag chooses the scene.
 */
package com.fenrotor.chuguansmart.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 微信分享: a web page with a title, a description and the picture as its thumbnail, through the
 * app's registered WeChat api.
 */
public class WXShare {
    private Context context;

    public WXShare(Context context) {
        this.context = context;
    }

    /**
     * @param flag 0 分享到微信好友, 1 分享到朋友圈
     */
    public void wechatShare(int flag, String url, String title, String description, int pic) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // decodeResource returns null for a resource that is not a decodable bitmap, and the share
        // then goes out without a thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), pic);
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only 0 means friends; any other flag, 2 included, posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        DemoApp.mWxApi.sendReq(req);
    }
}
