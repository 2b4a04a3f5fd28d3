/*
 * Chooses the first screen for infrared brand learning. Depending on a server model lookup, it
 * shows either a model picker or a plain learning fragment. config calls Juge, which sends a
 * "128"/"model" form request with the device type and brand index while orderBeanList is empty.
 * httpReturnSucceed parses the returned models into sechorderBeanList and calls setFragemnt(119).
 * That call adds ModelSelectFragment when there are models and BrandLearnFragment when there are
 * none or the request failed. The title and back button are wired in inintview, which reads
 * mInfrared, so handleIntent must have run first.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.bean.BrandModel;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;

import infrared.song.model.MInfrared;
import et.song.wizards.ModelSelectFragment;
import et.song.wizards.brandWizards.BrandLearnFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class BrandLearnActvity extends BaseActivity {
    private TextView bTitle_tView_txt;
    private MInfrared mInfrared;
    private FrameLayout aIMain_fL_content;
    String brand;
    /**
     * Checked by Juge: the model request is sent only while this list is empty.
     */
    List<BrandModel> orderBeanList=new ArrayList<>();
    /**
     * Collects the models parsed from the server and decides which fragment setFragemnt shows.
     */
    List<BrandModel> sechorderBeanList=new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infrared);
        inintview();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void handleIntent(Intent intent) {
        mInfrared = intent.getParcelableExtra("mInfrared");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        Juge ();
    }

    public void inintview() {
        bTitle_tView_txt = (TextView) findViewById(R.id.bTitle_tView_txt);
        aIMain_fL_content = (FrameLayout) findViewById(R.id.aIMain_fL_content);
        findViewById(R.id.bTitle_imgBtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bTitle_menu).setVisibility(View.INVISIBLE);
        // The title is the brand name of the device read from the intent, so mInfrared must be
        // non-null here.
        bTitle_tView_txt.setText(mInfrared.getS_brandName());

    }

    @Override
    protected int getFragmentId() {
        // Returns 0, like ChanPwd does.
        return 0;
    }

    @Override
    public void addFragment(BaseFragment fragment) {
        if (fragment != null) {
            // Replaces the content area and pushes the change onto the back stack under the
            // fragment's simple class name. commitAllowingStateLoss lets the commit go ahead even
            // after the activity state is saved, at the cost of the change possibly not being
            // restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.aIMain_fL_content, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }

    }
    public void Juge (){
        if(orderBeanList.size()==0){
            sentgethttp ();
        }
    }
    protected void sentgethttp() {


        // The loading indicator shown here is closed in httpReturnSucceed and again in
        // setFragemnt.
        showLoading("");
        IDComm iDcomm = DCommFactory.getInstance().getDComm("128", "model", null);
        FormBody.Builder builder = iDcomm.getFormBody(iDcomm);
        builder.add("IRkeyId", mInfrared.getI_type() + "");
        builder.add("IRBrandIndex", mInfrared.getI_brandIndex() + "");
        sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", builder.build());

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        closeLoading();
        // A failed request still opens a fragment. With sechorderBeanList usually empty at this
        // point, that is the learning fragment.
        if (!dhr.isB_result()) {
            setFragemnt(119);
            super.httpReturnSucceed(dhr);
            return;

        }
        if (dhr != null) {
            if (dhr.getS_action().equals("128") && !TextUtils.isEmpty(dhr.getS_data())) {
                String s_actionType = dhr.getS_actionType();
                switch (s_actionType) {
                    case "model":
                        JSONArray jsonArray = JSON.parseObject(dhr.getS_data()).getJSONArray("root");
                        // Each model gets this device's type ID plus its "model" name and "row"
                        // index from the response.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            BrandModel orderBean = new BrandModel();
                            JSONObject object = jsonArray.getJSONObject(i);
                            orderBean.DeviceTypeID = mInfrared.getI_type() + "";
                            orderBean.model = object.getString("model");
                            orderBean.row = object.getInteger("row");
                            sechorderBeanList.add(orderBean);
                        }
                        setFragemnt(119);
                        break;
                    default:
                        break;
                }
            }
        }
        super.httpReturnSucceed(dhr);
    }
    public void setFragemnt(int target) {

            // Only target 119 does anything. An empty model list leads to learning, and any models
            // lead to the picker.
            if (target == 119) {
                closeLoading();
                if (sechorderBeanList != null && sechorderBeanList.size() == 0) {

                    addFragment(BrandLearnFragment.getInstance(mInfrared));
                } else {
                    addFragment(ModelSelectFragment.getInstance(mInfrared, sechorderBeanList));
                }

            }

    }
}
