/*
 * Shows the about screen. On setup it requests branding data with action "211" and fills the
 * contact rows, the web-mall link and the logo from the reply. It also lets the user open the two
 * agreement pages, the Q&A page, a version check (action "114") and the mall in a browser. Both
 * requests go out through requestData and come back through httpReturnSucceed, which switches on
 * the action code. Branding image addresses are saved to preferences, and AdvertisingActivity_Xiao
 * later reads OEM_indexSrc and OEM_ps1 from there. Five taps on the logo open a DialogHardId.
 */
package com.fenrotor.chuguansmart.View.activity.xiaozhihui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.UserArgument;
import com.fenrotor.chuguansmart.View.activity.QAActivity;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogHardId;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class AboutUsXiaozhihui extends BaseActivity {
    private ImageView iv_logo;
    private CustomList ll_chekvison;
    private CustomList phone;
    private CustomList wangzhi;
    private CustomList fPCenter_webMall;
    /**
     * Mall address taken from the "211" reply; it stays null until that reply arrives, so tapping
     * the mall row before then does nothing.
     */
    private String webMall;
    /**
     * Logo tap counter used in setListener; elapsed time never resets it, only reaching five does.
     */
    private int number = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_aboutus_xiaozhihui);
        iv_logo = findViewById(R.id.iv_logo);
        ll_chekvison = findViewById(R.id.ll_chekvison);
        phone = findViewById(R.id.phone);
        wangzhi = findViewById(R.id.wangzhi);
        fPCenter_webMall = findViewById(R.id.fPCenter_webMall);
        TextView tv_time = findViewById(R.id.tv_time);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // The end year comes from the device clock at the moment the screen is built.
        tv_time.setText("Copyright  ©2015-" + year + "  EXAMPLECO. All Rights Reserved.");
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.title_about_us));
        }
        // The branding request goes out before the click listeners are set; its reply is handled
        // in httpReturnSucceed under action "211".
        getpic();
        findViewById(R.id.tv_argument).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, UserArgument.class);
            // The type extra (1 here, 2 for tv_arguments below) is the only difference between the
            // two agreement pages opened in UserArgument.
            intent.putExtra("type", 1);
            ActivityControlUtils.startActivity(intent);
        });
        findViewById(R.id.tv_arguments).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, UserArgument.class);
            intent.putExtra("type", 2);
            ActivityControlUtils.startActivity(intent);
        });
        findViewById(R.id.ll_chekvison).setOnClickListener(view -> {
            Map map = DeviceUtils.getHeaderMap("114", null);
            map.put("clientType", "安卓");
            map.put("clientVersion", com.fenrotor.chuguansmart.Base.DeviceUtils.getVersion(mContext));
            // isHint is sent as the text "true"; the reply returns under action "114" and is
            // handled in httpReturnSucceed.
            map.put("isHint", "true");
            requestData("api/NewUserHandler.ashx", map);
        });

        findViewById(R.id.ll_qustion).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, QAActivity.class);
            ActivityControlUtils.startActivity(intent);
        });
        // The version row shows "v" followed by the installed version name, so a version name of
        // 2.1 is shown as v2.1.
        ll_chekvison.setS_secondaryTxt("v"+ AtyUtils.getVersionName(mContext));
        fPCenter_webMall.setOnClickListener(view -> {
           if (AtyUtils.isStringNotEmpty(webMall)){
               AtyUtils.openBrowser(mContext, webMall);
           }
        });
    }

    public void getpic() {

        Map map = DeviceUtils.getHeaderMap("211", null);
        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    protected void setListener() {
        iv_logo.setOnClickListener(view -> {
            number++;
            // Example: taps one to four only raise the count; the fifth resets it to 0 and opens
            // the dialog, and the tenth tap opens it again.
            if (number == 5) {
                number = 0;
                final DialogHardId dialogHardId = new DialogHardId(mContext);
                dialogHardId.showDialog();
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn data) {
        // On failure, only a "114" reply is acted on; a failure for any other action goes straight
        // to the superclass call below.
        if (data.isB_result()) {
            switch (data.getS_action()) {
                case "211":
                    // Only the first parsed User is used, so a successful reply must contain at
                    // least one entry.
                    List items = JsonUtils.parseJson(data.getS_data(), User.class);
                    User user = (User) items.get(0);
                    phone.setS_secondaryTxt(user.OEM_about);
                    wangzhi.setS_secondaryTxt(user.OEM_nickName);
                    webMall = user.OEM_webMall;
                    // These keys keep the branding after this screen closes;
                    // AdvertisingActivity_Xiao alternates between OEM_indexSrc and OEM_ps1 as its
                    // splash image.
                    SpUtils.putData(mContext, "OEM_logoSrc", user.OEM_logoSrc);
                    SpUtils.putData(mContext, "OEM_indexSrc", user.OEM_indexSrc);
                    SpUtils.putData(mContext, "OEM_ps1", user.OEM_ps1);
                    // The mall row is made visible only when an address is present; with an empty
                    // address its visibility is left as the layout set it.
                    if (AtyUtils.isStringNotEmpty(webMall)) {
                        fPCenter_webMall.setVisibility(View.VISIBLE);
                        fPCenter_webMall.setS_secondaryTxt(webMall);
                    }
                    ImageUtils.loadImageBase(user.OEM_logoSrc, iv_logo);
                    break;
                case "114":
                    checkVersion(data.getS_data());
                    break;
            }
        } else {
            switch (data.getS_action()) {
                case "114":
                    // A failed version check is reported to the user as already having the newest
                    // version.
                    ToastUtils.show(getString(R.string.toast_already_new_version));
                    break;
            }
        }
        // Runs for every reply, after the handling above, whether the result succeeded or not.
        super.httpReturnSucceed(data);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
