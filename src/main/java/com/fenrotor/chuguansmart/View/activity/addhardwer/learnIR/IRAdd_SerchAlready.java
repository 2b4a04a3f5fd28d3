/*
 * Shown when a frequency is already stored for the device. It reuses IRAdd_Serch's layout, puts
 * the stored frequency in the title and hides the centre area. fDIY_save opens IRSerch with type 1
 * and the ScrollItemBean, and fDIY_saveend opens AddDeviceTR with the stored frequency. Both
 * extras come from handleIntent, which runs before config reads them.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;

import wight.bambutton.BamButton;

/**
 * 紅外已有匹配頻率時的頁面
 */
public class IRAdd_SerchAlready extends BaseActivity {
    private MHardware InfMhardwaer;
    private ScrollItemBean scrollItemBean;
    @BindView(R.id.fDIY_save)
    TextView fDIY_save;
    @BindView(R.id.fDIY_saveend)
    BamButton fDIY_saveend;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_centre)
    LinearLayout ll_centre;
    @BindView(R.id.icplat)
    LottieAnimationView icplat;

    @Override
    protected void handleIntent(Intent intent) {
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_irserch);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // Read with "" as the default; if nothing is stored, the title shows only the label.
        String frequency = (String) SpUtilsIr.getData(mContext, InfMhardwaer.getHardwareId(), "");
        tv_title.setText(getString(R.string.lastpinduan) + frequency);
        tv_subtitle.setText(getString(R.string.change16));
        fDIY_save.setText(R.string.text_serch_sgin);
        fDIY_saveend.setVisibility(View.VISIBLE);
        // INVISIBLE hides the centre area but keeps its space in the layout, unlike GONE.
        ll_centre.setVisibility(View.INVISIBLE);
        fDIY_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, IRSerch.class);
                intent.putExtra("data", InfMhardwaer);
                intent.putExtra("type", 1);
                intent.putExtra("ScrollItemBean", scrollItemBean);
                // Started directly through mContext, so this page stays on the stack under
                // IRSerch.
                mContext.startActivity(intent);
            }
        });
        fDIY_saveend.setOnClickListener((view) -> {
            Intent intent = new Intent(mContext, AddDeviceTR.class);
            intent.putExtra("data", InfMhardwaer);
            intent.putExtra("frequency", frequency);
            ActivityControlUtils.startActivity(intent);
            // Finishes IRSerch instances, not this page.
            ActivityControlUtils.finishActivity(IRSerch.class);
        });

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
