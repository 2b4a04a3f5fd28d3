/*
 * Test screen with two frames and a HorizontalDrawerLayout. A click on either frame makes the
 * drawer visible and opens it. toggleBigAndSmall swaps the two frames' layout params, so each
 * takes the other's size, and after 200 ms it raises the frame that was smaller.
 */
package com.fenrotor.chuguansmart.View;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.LogUtil;

import wight.HorizontalDrawerLayout;

public class TestActivity extends BaseActivity {
    private HorizontalDrawerLayout hd_drawer;
    private FrameLayout fragm1;
    private FrameLayout fragm2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_test);
        fragm1 = (FrameLayout) findViewById(R.id.fragm1);
        fragm2 = (FrameLayout) findViewById(R.id.fragm2);
        hd_drawer = (HorizontalDrawerLayout) findViewById(R.id.hd_drawer);
    }

    @Override
    protected void config() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void setListener() {
        fragm1.setOnClickListener(this);
        fragm2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both frames open the same drawer. Clicks on any other view get only the base class
        // handling.
        if (view == fragm1 || view == fragm2) {
            hd_drawer.setVisibility(View.VISIBLE);
            hd_drawer.openDrawer();
        }
    }

    /**
     * 切换大小，大的缩小到小的尺寸的同时，小的也放大为大的尺寸
     */
    private void toggleBigAndSmall() {
        // These are the frames' own LayoutParams objects, not copies. Swapping them moves each
        // frame's width and height to the other frame.
        ViewGroup.LayoutParams layoutParams1 = fragm1.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = fragm2.getLayoutParams();

        // The currently narrower frame is raised after 200 ms, so it ends up above once it takes
        // the larger size. For example, with fragm1 600 wide and fragm2 200 wide, fragm2 is
        // brought to front and then receives fragm1's params.
        if (layoutParams1.width > layoutParams2.width) {
            fragm2.postDelayed(() -> fragm2.bringToFront(), 200);
            LogUtil.i("-----------------");
        } else {
            fragm1.postDelayed(() -> fragm1.bringToFront(), 200);
            LogUtil.i("++++++++++++");

        }
        // 设置布局尺寸的切换
        fragm2.setLayoutParams(layoutParams1);
        fragm1.setLayoutParams(layoutParams2);
    }
}
