/*
 * Full-screen screen that hosts AllDeviceOpenStateFragment over a background image read from a
 * stored bitmap. Tapping the image closes the screen.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.BitmapUtil;

public class AllDeviceOpenStateActvitiy extends BaseActivity {
    private AppCompatImageView image;
    private AllDeviceOpenStateFragment allDeviceOpenStateFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_alldeviceopenstateactvitiy);
        image = findViewById(R.id.image);
        // The background is set only when the stored "selectedImage" bitmap loads. Otherwise the
        // layout's own background stays.
        Bitmap bitmapFromFile1 = BitmapUtil.getBitmapFromFile1(this,"selectedImage");
        if (bitmapFromFile1 != null){
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmapFromFile1);
            image.setBackground(bitmapDrawable);
        }
        // The tap closes the screen through ActivityControlUtils, using the activity class.
        image.setOnClickListener(v->ActivityControlUtils.finishActivity(AllDeviceOpenStateActvitiy.class));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // A new fragment instance replaces whatever frame_content holds each time config runs.
        allDeviceOpenStateFragment = new AllDeviceOpenStateFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frame_content, allDeviceOpenStateFragment);
        transaction.commit();
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
