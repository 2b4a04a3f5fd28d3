/*
 * Shows preview images for the custom phrase feature and opens VoiceDiyActivity for the same
 * device when the button is pressed.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutPadsDiyWoedsSettingBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PadsDiyWordSetting extends MqttBaseActivity<LayoutPadsDiyWoedsSettingBinding> {

    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // The device is forwarded unchanged to the next screen under the same "data" key.
        mHardware =(MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        setTitleText(R.string.voicePad23);

    }

    @Override
    protected void setListener() {


        // Seven per-language paths are built, but only the first four are loaded. Each one goes
        // into the view one number higher, so entry 0 goes into personalSay2.
        List<String> urls=new ArrayList<>();
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/custom_wallpaper_1_2.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/personal_say_2.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/personal_say_3.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/personal_say_4.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/personal_say_5.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/personal_say_6.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/personal_say_7.webp");

        ImageUtils.loadImageBase(urls.get(0),binding.personalSay2);
        ImageUtils.loadImageBase(urls.get(1),binding.personalSay3);
        ImageUtils.loadImageBase(urls.get(2),binding.personalSay4);
        ImageUtils.loadImageBase(urls.get(3),binding.personalSay5);

        binding.btOk.setOnClickListener(v->{
            // Passes mHardware on under "data", the same key this screen reads in handleIntent.
            ActivityControlUtils.startActivity(new Intent(mContext,VoiceDiyActivity.class).putExtra("data",mHardware));
        });

    }

}
