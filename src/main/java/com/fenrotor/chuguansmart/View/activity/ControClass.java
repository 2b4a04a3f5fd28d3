/*
 * Hosts an infrared remote control screen for the device passed in the "mInfrared" extra. config
 * picks a fan, air, projector or audio control fragment from the device's type value and puts it
 * in the content frame. The menu button sets a brand name on the same object and opens
 * SaveInfraredFragment on top. Every fragment goes through addFragment, which replaces the frame
 * and pushes a back stack entry, so the back key returns to the previous control screen.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;

import infrared.song.model.MInfrared;
import et.song.wizards.SaveInfraredFragment;

public class ControClass extends BaseActivity {
    private FrameLayout aIMain_fL_content;
    private MInfrared mInfrared;
    String brand;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infrared);
        // Title buttons are wired here, after setContentView, because they are looked up in this
        // layout.
        inintview();
    }

    @Override
    protected void handleIntent(Intent intent) {
        mInfrared = intent.getParcelableExtra("mInfrared");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void config() {
        // Only the four listed type values show a fragment; any other type leaves the content
        // frame empty.
        switch (mInfrared.getI_type()) {
            case 0x8000://风扇
                addFragment(FanFragment.newInstance(mInfrared));
                brand = "风扇";
                break;
            case 0xC000://空调
                brand = "空调";
                addFragment(AirFragment.newInstance(mInfrared));
                break;
            case 0xA000://投影仪
                addFragment(PtjFragment.newInstance(mInfrared));
                brand = "投影仪";
                break;

            case 0x2900://音响
                addFragment(AidioFragment.newInstance(mInfrared));
                brand = "音响";
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    public void inintview() {
        aIMain_fL_content = (FrameLayout) findViewById(R.id.aIMain_fL_content);
        findViewById(R.id.bTitle_imgBtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.bTitle_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The brand name is written onto the shared mInfrared object before it is handed
                // to the save screen.
                mInfrared.setS_brandName("示例一键匹配");
                addFragment(SaveInfraredFragment.newInstance(mInfrared));
            }
        });
    }


    @Override
    public void addFragment(BaseFragment fragment) {
        if (fragment != null) {
            // Each fragment is tagged and stacked under its simple class name;
            // commitAllowingStateLoss lets the replace run even after the activity state has been
            // saved, at the cost of losing it if the activity is then restored.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.aIMain_fL_content, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }
    @Override
    protected int getFragmentId() {
        return 0;
    }

}
