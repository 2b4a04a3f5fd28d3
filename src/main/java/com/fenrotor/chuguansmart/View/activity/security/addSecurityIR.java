/*
 * Runs one pairing attempt for a security sensor. The intent supplies the master, an optional
 * device record and a display item, and config fills the header from the item. The start button
 * arms a listening flag and swaps in the cancel row. TCPMessage, called for each platform message,
 * hands the linkage code to a naming screen and closes once a matching report arrives while armed.
 * The app-wide Showe_AddSercur flag stays set from initView until onDestroy.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMaster;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMasterSecurityActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.databinding.LayoutAddsecurityirBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;

/**
 * 安防设备对码: the master ("data") listens for the sensor. After fDIY_save the user triggers the
 * sensor; the master's security report (214) carries the sensor's linkage code, and the device is
 * then named and saved in BindingMaster (when the caller passed the device as "InfMhardwaer") or
 * BindingMasterSecurityActivity. ll_cale stops listening.
 */
public class addSecurityIR extends BaseActivity {
    private LayoutAddsecurityirBinding binding;
    private MHardware mHardware;
    /**
     * Only whether this is null and its hardware type are read: present selects BindingMaster,
     * absent selects BindingMasterSecurityActivity.
     */
    private MHardware InfMhardwaer;
    private ScrollItemBean scrollItemBean;
    /**
     * Armed by the start button and cleared by cancel or by the first matching report, so one
     * attempt can open the naming screen only once.
     */
    private boolean listening = false;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        InfMhardwaer = (MHardware) intent.getSerializableExtra("InfMhardwaer");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutAddsecurityirBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The home screen leaves security reports to this screen while it is open.
        DemoApp.getInstance().Showe_AddSercur = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the flag here also covers the finish after a match, so security reports go
        // back to the home screen whenever this screen ends.
        DemoApp.getInstance().Showe_AddSercur = false;
    }

    @Override
    protected void config() {
        DeviceUtils.SetLording(mContext, binding.loadingIcon);
        // The cancel row starts hidden, so only the start button shows until listening begins.
        binding.llCale.setVisibility(View.GONE);
        // Without a display item, the logo and titles keep what the layout gives them.
        if (scrollItemBean != null) {
            HardAddViewShowMes.getInstance(mContext).AddSecurit(scrollItemBean, binding.ivLogo, binding.tvTitle, binding.tvSubtitle, binding.fDIYSave);
        }
    }

    @Override
    protected void setListener() {
        binding.fDIYSave.setOnClickListener(this);
        binding.llCale.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.fDIYSave) {
            listening = true;
            binding.fDIYSave.setVisibility(View.GONE);
            binding.llCale.setVisibility(View.VISIBLE);
        } else if (v == binding.llCale) {
            listening = false;
            binding.llCale.setVisibility(View.GONE);
            binding.fDIYSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void TCPMessage(BaseData data) {
        // The cast runs before the try block, so only the parsing below is covered by the catch.
        ServiceReturnData returnData = (ServiceReturnData) data.mObjectData;
        // listening is checked first, so reports that come before the start button or after cancel
        // are ignored without being parsed.
        if (listening && returnData.getResult() && "214".equals(returnData.mS_action)) {
            try {
                // Parses the report into a DHPara, and the next line parses its master-data object
                // into a DHMasterData, which carries the linkage code.
                DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), returnData.mS_returnData);
                DHMasterData masterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
                String linkage = masterData.getS_linkData();
                // Only a report of this master with a linkage code is the sensor being added.
                if (AtyUtils.isStringNotEmpty(linkage) && mHardware != null && mHardware.getHardwareId().equals(dhPara.getS_id())) {
                    // Cleared before the next screen starts, so a report that lands before finish
                    // takes effect is not handled a second time.
                    listening = false;
                    Intent intent;
                    if (InfMhardwaer != null) {
                        intent = new Intent(mContext, BindingMaster.class);
                        intent.putExtra("hardwareType", InfMhardwaer.getHardwareType());
                    } else {
                        intent = new Intent(mContext, BindingMasterSecurityActivity.class);
                    }
                    intent.putExtra("data", mHardware);
                    intent.putExtra("linkageData", linkage);
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    ActivityControlUtils.startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                // A report that fails to parse is only logged and listening stays armed, so a
                // later report can still match.
                e.printStackTrace();
            }
        }
        // The base handler gets every message, whether it matched or not.
        super.TCPMessage(data);
    }
}
