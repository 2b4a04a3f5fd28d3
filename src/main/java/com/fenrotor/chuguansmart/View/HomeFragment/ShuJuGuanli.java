/*
 * Menu screen linking to the firmware upgrade, linkage, timer and cloud firmware pages. The
 * caller's "number" extra is shown as a badge when it is positive and is forwarded to the upgrade
 * page. config also requests the current home's linkage data, and the reply decides whether the
 * linkage entry is shown.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.DingshiHardList;
import com.fenrotor.chuguansmart.View.activity.FirmwardCloud;
import com.fenrotor.chuguansmart.View.activity.FirmwareUpgrade;
import com.fenrotor.chuguansmart.View.activity.Liandong;
import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

public class ShuJuGuanli extends BaseActivity {

    private CustomMenu fPCenter_firmware_upgrade;
    private CustomMenu fPCenter_firmware_liandong;
    private CustomMenu fPCenter_firmware_dingshi;
    private CustomMenu fPCenter_firmware_yunduan;
    private TextView tv_numberup;
    /**
     * Count from the "number" extra. It is 0 when the extra is absent, which hides the badge.
     */
    private int number = 0;

    @Override
    protected void handleIntent(Intent arguments) {
        number = arguments.getIntExtra("number",0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_shujuguanli);
        fPCenter_firmware_upgrade = (CustomMenu)findViewById(R.id.fPCenter_firmware_upgrade);
        fPCenter_firmware_liandong = (CustomMenu)findViewById(R.id.fPCenter_firmware_liandong);
        fPCenter_firmware_dingshi = (CustomMenu)findViewById(R.id.fPCenter_firmware_dingshi);
        fPCenter_firmware_yunduan = (CustomMenu)findViewById(R.id.fPCenter_firmware_yunduan);
        tv_numberup = (TextView)findViewById(R.id.tv_numberup);
    }

    @Override
    protected void config() {
        // Skips the title when the base class provides no title builder.
        if(mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.hardtxt18));
        }
        
        getLinke();

        if(number > 0){
            tv_numberup.setVisibility(View.VISIBLE);
            // Concatenating with "" passes a String, because TextView.setText(int) would treat the
            // number as a string resource id.
            tv_numberup.setText(""+number);
        }else{
            tv_numberup.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // The activity itself handles all four clicks, and onClick dispatches on the view id.
        fPCenter_firmware_upgrade.setOnClickListener(this);
        fPCenter_firmware_liandong.setOnClickListener(this);
        fPCenter_firmware_dingshi.setOnClickListener(this);
        fPCenter_firmware_yunduan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Lets the base class handle its own clicks first.
        super.onClick(v);
        switch (v.getId()){
            case R.id.fPCenter_firmware_upgrade:
                ActivityControlUtils.startActivity(new Intent(mContext, FirmwareUpgrade.class).putExtra("number", number));
                break;
            case R.id.fPCenter_firmware_liandong:
                ActivityControlUtils.startActivity(Liandong.class);
                break;
            case R.id.fPCenter_firmware_dingshi:
                ActivityControlUtils.startActivity(DingshiHardList.class);
                break;
            case R.id.fPCenter_firmware_yunduan:
                ActivityControlUtils.startActivity(FirmwardCloud.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public void getLinke(){
        // The request is built from the current home's admin flag and id, and the reply arrives in
        // httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx", NetCountent.getLinkageForUser_114(DemoApp.getInstance().home.IsAdmin,DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only replies whose action is "115" matter. A successful one shows the linkage entry and
        // a failed one hides it, while other replies change nothing.
        if(dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "115":
                    fPCenter_firmware_liandong.setVisibility(View.VISIBLE);
                    break;
            }
        }else{
            switch (dHttpReturn.getS_action()) {
                case "115":
                    fPCenter_firmware_liandong.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
