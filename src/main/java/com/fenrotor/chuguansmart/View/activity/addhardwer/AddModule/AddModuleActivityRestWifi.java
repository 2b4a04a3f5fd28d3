/*
 * Shows a fixed guide for resetting a device's Wi-Fi and moves on once the user ticks the
 * confirmation box. It reuses the add-module layout with its own texts and an animated image, and
 * hides the paging row. handleIntent supplies the optional MHardware, and config sets the texts
 * and the next-step handler. setListener wires the tick box that sets IsReset, which the next-step
 * handler requires.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import et.song.wizards.wifis.voicepad.SercheMaserDeviceActivity;

import wight.bambutton.BamButton;

public class AddModuleActivityRestWifi extends BaseActivity {


    @BindView(R.id.tv_add_bywifi)
    TextView tv_add_bywifi;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.iv_draweeview)
    AppCompatImageView iv_draweeview;
    @BindView(R.id.pic_check)
    ImageView pic_check;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.ll_pic_neat)
    LinearLayout ll_pic_neat;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * True while the tick box is checked; the next-step button does nothing until then.
     */
    private boolean IsReset;
    /**
     * Hardware from the "data" extra. It is null when the extra is absent, and that changes where
     * the next step leads.
     */
    private MHardware mHardware;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_module);
    }

    @Override
    protected void config() {
        tvSubtitle.setText(getString(R.string.txt_addmode24));
        tvTitle.setText(getString(R.string.txtchange2));
        tv_confirm.setText(getString(R.string.newaddhard10));
        fDIYSave.setText(getString(R.string.next_step));
        ll_pic_neat.setVisibility(View.GONE);
        findViewById(R.id.fDIY_save).setOnClickListener(view -> {
            if (!IsReset) {
                return;
            }
            // With a device, the search screen receives it as "data". Without one, the user is
            // sent to category selection and this screen closes, so going back does not return
            // here.
            if (mHardware != null) {
                ActivityControlUtils.startActivity(new Intent(mContext, SercheMaserDeviceActivity.class).putExtra("data", mHardware));
            } else {
                ActivityControlUtils.startActivity(Choose_category.class);
                finish();
            }
        });
        iv_draweeview.setVisibility(View.VISIBLE);
        // The animated guide loads into the image view made visible just above, in place of the
        // image pager of the shared layout.
        ImageUtils.loadImageGif(R.mipmap.pic_wifihost, iv_draweeview);
    }


    @Override
    protected void setListener() {
        ll_check.setOnClickListener(v -> {
            // Each tap flips the tick, swapping the check icon and the top image's visibility.
            IsReset = !IsReset;
            if (IsReset) {
                pic_check.setImageResource(R.mipmap.pic_chose);
                iv_top.setVisibility(View.GONE);
            } else {
                iv_top.setVisibility(View.VISIBLE);
                pic_check.setImageResource(R.mipmap.pic_nochose);
            }

        });
    }
}
