package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.UserArgument;
import com.fenrotor.chuguansmart.bean.MapKeyValuesModel;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogHardId;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class AboutUs extends BaseActivity {
    private ImageView iv_logo;
    private CustomList ll_chekvison;
    /**
     * Counts logo taps and resets to 0 on the fifth, so the dialog opens on taps 5, 10, 15 and so
     * on.
     */
    private int number = 0;
    /**
     * Stays empty until the "114" reply arrives; a newer version reported before then passes the
     * empty string to checkVersion.
     */
    private String clientVersionAddress = "";

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_aboutus);
        iv_logo = findViewById(R.id.iv_logo);
        ll_chekvison = findViewById(R.id.ll_chekvison);
        TextView tv_time = findViewById(R.id.tv_time);
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // The final year comes from the device clock when the screen is created.
        tv_time.setText("Copyright  ©2015-"+year+"  EXAMPLE CO. All Rights Reserved.");

        // Sends the installed version from DeviceUtils.getVersion; the reply fills
        // clientVersionAddress.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_114(DeviceUtils.getVersion(mContext)));
    }

    /**
     * Opens the given address in the system browser.
     * @param address
     */
    private void openLinkBySystem(String address){
        // ACTION_VIEW with the parsed URI lets the system pick the app to open it; startActivity
        // throws ActivityNotFoundException when no app can handle it.
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(address));
        startActivity(intent);
    }

    @Override
    protected void config() {
        // The title is set only when the title builder exists.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.title_about_us));
        }
        findViewById(R.id.tv_argument).setOnClickListener(v ->{
            Intent intent = new Intent(mContext,UserArgument.class);
            intent.putExtra("type",1);
            ActivityControlUtils.startActivity(intent);
        });
        findViewById(R.id.tv_arguments).setOnClickListener(v ->{
            Intent intent = new Intent(mContext,UserArgument.class);
            intent.putExtra("type",2);
            ActivityControlUtils.startActivity(intent);
        });

        findViewById(R.id.ll_chekvison).setOnClickListener(v ->{
            // The array holds the single key "version" and is sent as a JSON string.
            JSONArray sW_keyvalue = new JSONArray();
            sW_keyvalue.put("version");
            requestData("api/NewUserHandler.ashx",NetCountent.Net_GetHomeMsg_302("3BEB376C-B953-4D6B-9508-8168FAA99C28",sW_keyvalue.toString()));
        });
        findViewById(R.id.ll_qustion).setOnClickListener(view -> {
            ActivityControlUtils.startActivity(new Intent(mContext,QAActivity.class));
        });
        // Shows the version name with a "v" prefix, for example "v1.2.0" for the name "1.2.0".
        ll_chekvison.setS_secondaryTxt("v" + AtyUtils.getVersionName(mContext));

    }

    @Override
    protected void setListener() {

        iv_logo.setOnClickListener(view -> {
            number ++;
            if(number == 5){
                number = 0;
                new DialogHardId(mContext).showDialog();
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()){

                case "302":
                    switch (dHttpReturn.getS_actionType()){
                        case "GetHomeMsg":
                            try {
                                List<MapKeyValuesModel> jsonModels = JsonUtils.parseJson(dHttpReturn.getS_data(), MapKeyValuesModel.class);
                                // Only the value of the first entry is read.
                                if(!jsonModels.isEmpty()){
                                    String s = jsonModels.get(0).getValue();
                                    // The version is compared only when AtyUtils.isStringNotEmpty
                                    // returns true for it. A non-numeric value throws inside
                                    // parseInt and is caught below.
                                    if(AtyUtils.isStringNotEmpty(s)){
                                        // For example, a server value of "25" against an installed
                                        // code of 24 calls checkVersion; any value of 24 or less
                                        // shows the already-newest toast.
                                        if(Integer.parseInt(s)>AtyUtils.getVersionCode(mContext)){
                                            checkVersion(clientVersionAddress);
                                        }else {
                                            ToastUtils.show(getString(R.string.toast_already_new_version));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;

                case "114":
                    clientVersionAddress = dHttpReturn.getS_data();
                    break;

            }
        } else {
            // The "114" address is kept even when the reply's result flag is false.
            switch (dHttpReturn.getS_action()){
                case "114":
                    clientVersionAddress = dHttpReturn.getS_data();
                    break;

            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
