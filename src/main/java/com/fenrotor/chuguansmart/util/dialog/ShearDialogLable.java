/*
 * Bottom sheet offering cancel, WeChat share and QQ share. setData must be called before a share
 * tap, since the URL, description, image and activity it stores are passed straight to the share
 * helpers; the WXShare and QQshare helpers are created once per initDialog from the dialog's
 * context. Neither share path dismisses the dialog.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.wxapi.QQshare;
import com.fenrotor.chuguansmart.wxapi.WXShare;

public class ShearDialogLable extends BaseDialog implements View.OnClickListener {
    private TextView tv_cansle;
    private LinearLayout shear_wx;
    private WXShare wxShare;
    private QQshare qQshare;
    private LinearLayout qq_share;
    private String url;
    private String description;
    private int wechatSharePic;
    private Activity activity;

    public ShearDialogLable(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.layout_sheardialoglable, null);
        tv_cansle = (TextView) inflate.findViewById(R.id.tv_cansle);
        shear_wx = (LinearLayout) inflate.findViewById(R.id.shear_wx);
        qq_share = (LinearLayout) inflate.findViewById(R.id.qq_share);

        tv_cansle.setOnClickListener(this);
        shear_wx.setOnClickListener(this);
        qq_share.setOnClickListener(this);
        wxShare = new WXShare(context);
        qQshare = new QQshare(context);
        return initMatchDialog(inflate, context, Gravity.BOTTOM);
    }

    /**
     * Stores values only; nothing is sent until a share button is tapped, and the same
     * wechatSharePic goes to both targets.
     */
    public void setData(Activity activity, String url, String description, int wechatSharePic) {
        this.activity = activity;
        this.url = url;
        this.description = description;
        this.wechatSharePic = wechatSharePic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cansle:
                dismissDialog();
                break;
            case R.id.shear_wx:
                // WeChat sharing uses the app name as title with the stored description and image.
                wxShare.wechatShare(1, url, context.getString(R.string.app_name), description, wechatSharePic);
                break;
            case R.id.qq_share:
                // QQ takes the same fields packed into a Bundle, then shareToQQ needs the host
                // activity, with no result listener passed.
                Bundle mQQShare = qQshare.QQShare(1, url, context.getString(R.string.app_name), description, wechatSharePic);
                qQshare.mTencent.shareToQQ(activity, mQQShare, null);
                break;
        }
    }
}
