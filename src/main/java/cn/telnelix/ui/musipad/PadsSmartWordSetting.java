/*
 * Shows preview images for the voice broadcast feature and opens SmartBroadcast for the same
 * device when the button is pressed.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutPadsSmartWoedsSettingBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PadsSmartWordSetting extends MqttBaseActivity<LayoutPadsSmartWoedsSettingBinding> {

    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // The device arrives under "data" and is passed on unchanged to SmartBroadcast.
        mHardware =(MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        setTitleText(R.string.voicePad4);

    }

    @Override
    protected void setListener() {


        // Six per-language paths are built, but only the first four are loaded. Each one goes into
        // the view one number higher, so entry 0 goes into personalSay2.
        List<String> urls=new ArrayList<>();
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/custom_wallpaper_1_2.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/voice_broadcast_2.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/voice_broadcast_3.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/voice_broadcast_4.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/personal_say_6.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/personal_say_7.webp");


        ImageUtils.loadImageBase(urls.get(0),binding.personalSay2);
        ImageUtils.loadImageBase(urls.get(1),binding.personalSay3);
        ImageUtils.loadImageBase(urls.get(2),binding.personalSay4);
        ImageUtils.loadImageBase(urls.get(3),binding.personalSay5);

        binding.btOk.setOnClickListener(v->{
            // Uses the same "data" key that handleIntent reads, so the next screen gets the same
            // device.
            ActivityControlUtils.startActivity(new Intent(mContext,SmartBroadcast.class).putExtra("data",mHardware));
        });

    }


}
