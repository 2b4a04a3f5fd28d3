/*
 * Hosts BrandLearnFragment for the infrared model received in the intent, inside a frame container
 * under a title bar whose back button finishes the activity. addFragment is overridden to replace
 * the container's content, using the fragment's simple class name as both the tag and the back
 * stack entry, and it commits while allowing state loss.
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
import et.song.wizards.brandWizards.BrandLearnFragment;

public class ModelSelectActvity extends BaseActivity {

    String brand ;
    private MInfrared mInfrared;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infrared);
        // Wires the title bar after the layout is set, because findViewById needs the content
        // view.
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
        // Uses the model stored by handleIntent, so handleIntent has to run before config.
        addFragment(BrandLearnFragment.getInstance(mInfrared));
    }

    @Override
    protected void setListener() {

    }

    private FrameLayout aIMain_fL_content;

    public void inintview() {

        aIMain_fL_content = (FrameLayout) findViewById(R.id.aIMain_fL_content);

        findViewById(R.id.bTitle_imgBtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // INVISIBLE hides the menu but keeps its space in the title bar.
        findViewById(R.id.bTitle_menu).setVisibility(View.INVISIBLE);

    }

    @Override
    public void addFragment(BaseFragment fragment) {
        // A null fragment is ignored and the container keeps its current content.
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.aIMain_fL_content, fragment,
                            fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }
}
