package com.videogo.ui.message;

import android.content.Intent;
import android.view.View;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.databinding.EzMessageImagePageBinding;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.videogo.openapi.bean.EZAlarmInfo;

/**
 * 报警图片: the picture of one camera alarm with its camera, time and type. The recording of the
 * alarm plays from the camera cloud, which the app has no screen for, so the video button stays
 * hidden.
 */
public class EZMessageImageActivity2 extends MqttBaseActivity<EzMessageImagePageBinding> {
    private EZAlarmInfo mAlarmInfo;

    @Override
    protected void handleIntent(Intent intent) {
        mAlarmInfo = intent.getParcelableExtra("com.videogo.EXTRA_ALARM_INFO");
    }

    @Override
    protected void config() {
        binding.videoButton.setVisibility(View.GONE);
        binding.menuPlay.setVisibility(View.GONE);
        if (mAlarmInfo == null) {
            return;
        }
        binding.messageFrom.setText(mAlarmInfo.getDeviceName());
        binding.messageTime.setText(mAlarmInfo.getAlarmStartTime());
        binding.messageType.setText(getString(AlarmType.BODY_ALARM.getTextResId()));
        ImageUtils.loadImage(mAlarmInfo.getAlarmPicUrl(), binding.alarmImage);
    }

    @Override
    protected void setListener() {
    }
}
