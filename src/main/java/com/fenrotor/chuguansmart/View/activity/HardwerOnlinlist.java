/*
 * Shows how long one device has been online. The device comes from the launching intent as a
 * serialized MHardware under "data". Config sends a "126" request for its hardware id, and
 * httpReturnSucceed writes the returned Times value after a fixed label. Both ll_finish and
 * ll_topfinsh close the screen.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

public class HardwerOnlinlist  extends BaseActivity {

    private LinearLayout   ll_finish;
    private TextView tv_onlinetime,tv_title;
    private LinearLayout ll_topfinsh;
    private  MHardware mHardware;


    @Override
    protected void handleIntent(Intent intent) {
      mHardware=(MHardware) intent.getSerializableExtra("data");
      // Without the extra, the activity is asked to finish.
      if(mHardware==null)
          ActivityControlUtils.finishActivity(this);
    }
    private ImageView iv_shop_bg;
    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.layout_onlinelist);
        ll_finish=(LinearLayout)findViewById(R.id. ll_finish);
        ll_topfinsh=(LinearLayout)findViewById(R.id. ll_topfinsh);
        tv_onlinetime=(TextView)findViewById(R.id. tv_onlinetime);
        iv_shop_bg=(ImageView)findViewById(R.id. iv_shop_bg);
        tv_title=(TextView)findViewById(R.id. tv_title);
        // The background image is chosen from the device's room.
        DeviceUtils.change(iv_shop_bg,mHardware.getHardwareRoom());
    }

    @Override
    protected void config() {

        tv_title.setText(getString(R.string.onlinlist));
        ll_finish=(LinearLayout)findViewById(R.id. ll_finish);
        ll_topfinsh=(LinearLayout)findViewById(R.id. ll_topfinsh);
        GetWifistat();
    }

    public   void GetWifistat(){
        // The request parameters are built by NetCountent.Net_126 from the hardware id; the reply
        // arrives in httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mHardware.getHardwareId()));
    }

    @Override
    protected void setListener() {

        ll_finish.setOnClickListener(this);
        ll_topfinsh.setOnClickListener(this);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                finish();
                break;
        }

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn ret) {
        closeLoading();
        if (ret.isB_result()) {
            switch (ret.getS_action()) {
                case "126":
                    if (AtyUtils.isStringNotEmpty(ret.getS_data())) {
                        // The data string is parsed with fastjson, and Times is read as a string.
                        JSONObject obj= JSON.parseObject(ret.getS_data());
                        String Times=obj.getString("Times");
                        if (AtyUtils.isStringNotEmpty(Times)){
                            tv_onlinetime.setText(getString(R.string.hardshar16)+Times);
                        }
                    }
                    break;
            }

        }
    }



}
