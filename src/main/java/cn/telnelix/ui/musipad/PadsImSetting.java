/*
 * Shows chat preview images and, on the button, checks the device's firmware version before
 * opening the chat screen. getVersion sends a GetVersion request. Its reply arrives in
 * httpReturnSucceed, which routes on the action type and either starts TUIC2CChatActivity or shows
 * a dialog asking for newer firmware.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.ui.musipad.chat.TUIC2CChatActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutPadsImSettingBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PadsImSetting extends MqttBaseActivity<LayoutPadsImSettingBinding> {

    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware =(MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        setTitleText(R.string.blue_friend_word);
    }

    @Override
    protected void setListener() {


        // Four per-language paths load into personalSay2 through personalSay5 in list order.
        List<String> urls=new ArrayList<>();
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/custom_wallpaper_1_2.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/chat_input.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/chat_input_2.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/chat_input_3.webp");

        ImageUtils.loadImageBase(urls.get(0),binding.personalSay2);
        ImageUtils.loadImageBase(urls.get(1),binding.personalSay3);
        ImageUtils.loadImageBase(urls.get(2),binding.personalSay4);
        ImageUtils.loadImageBase(urls.get(3),binding.personalSay5);

        binding.btOk.setOnClickListener(v->{
            // When isEditDenied() returns true the click does nothing and no version request is sent.
            if (DemoApp.getInstance().isEditDenied())return;
            getVersion();
        });

    }


    public void getVersion(){
        // The action name "GetVersion" set here is the value matched in the switch in
        // httpReturnSucceed.
        Map<String, String> keyMap= DeviceUtils.getHeaderMap("258","GetVersion");
        keyMap.put("hardwareId",mHardware.getHardwareId());
        // The request is asynchronous. Its successful reply is handled in httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx",keyMap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mHttpReturn) {
        super.httpReturnSucceed(mHttpReturn);
        if (mHttpReturn.isB_result()){
            // Only GetVersion replies are acted on. Other action types and failed results do
            // nothing here.
            switch (mHttpReturn.getS_actionType()){
                case "GetVersion":
                    if (AtyUtils.isStringNotEmpty(mHttpReturn.getS_data())){
                        DeviceVersionModel	mDeviceVersionModel= JsonUtils.parseObject(mHttpReturn.getS_data(), DeviceVersionModel.class);
                        String version =mDeviceVersionModel.getNowVersion();
                        if (AtyUtils.isStringNotEmpty(version)){
                            // Drops the first character before parsing. For example, "V100.13"
                            // parses as 100.13, which is above 100.12 and opens the chat.
                            // "V100.12" parses to the same float as the literal, so it is not
                            // greater and the dialog is shown.
                            float Version=Float.parseFloat(version.substring(1));

                            if (Version>100.12f){
                                // The chat screen receives the same device under "data".
                                ActivityControlUtils.startActivity(new Intent(mContext,TUIC2CChatActivity.class).putExtra("data",mHardware));
                            }else {
                                DialogUtils.dialogIkowe(mContext,"",getString(R.string.need_new_version), null);
                            }
                        }
                    }
            }
        }
    }
}
