/*
 * Curtain control panel. It binds the curtain layout through data binding, sends its clicks to the
 * shared onClick in ControlBaseFragment, and plays an eight-frame open and close animation. The
 * base onClick starts, reverses or stops the animation by posting messages 0, 1 and 9 to this
 * class's Handler, which setData hands over as pichandler. Each frame posts the next one 230 ms
 * later until the index leaves the frame list, and then records the end reached in picpoistion.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.FragmentControlCurtainsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 窗帘控制面板
 */

public class ControlCurtainsFragment extends ControlBaseFragment {


    ImageView fCCurtains_pause;
    /**
     * The model is stored under "data" and getModel assigns it to mHardware, so callers should
     * pass an MHardware.
     */
    public static <Model extends Parcelable> ControlCurtainsFragment newInstance(Model m) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", m);
        ControlCurtainsFragment addCurtainsFragment = new ControlCurtainsFragment();
        addCurtainsFragment.setArguments(bundle);
        return addCurtainsFragment;
    }
    private FragmentControlCurtainsBinding mCurtainsBinding;
    ImageView pic_chuang;
    ImageView fCCurtains_on ;
    ImageView fCCurtains_off;
    TextView tv_ting;
    TextView tv_shuomimg;
    /**
     * Frame resource ids cq1 to cq8 in order, filled in bindView; index 7 is the fully shown cq8.
     */
    List<Integer> integers;

    @Override
    protected int getDeviceLayout() {
        return R.layout.fragment_control_curtains;
    }


    /**
     * Starts at 7, the index of cq8 that bindView shows first. A first open tap therefore steps to
     * 8, runs out of range and ends at once with picpoistion 2.
     */
    int postion = 7;
    /**
     * This field hides the base class's handler; the base spinner code uses its own field, and
     * this Handler reaches the base only through pichandler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if(fCCurtains_on==null||fCCurtains_off==null)return;
                fCCurtains_on.setClickable(false);
                fCCurtains_on.setFocusable(false);
                fCCurtains_off.setClickable(true);
                fCCurtains_off.setFocusable(true);
                // Opening disables the on button and steps forward. Example: from -1 it shows cq1
                // through cq8 over eight steps, then 8 ends it and re-enables on.
                postion++;
                if (-1 < postion && postion < integers.size()) {
                    pic_chuang.setImageResource(integers.get(postion));
                    handler.sendEmptyMessageDelayed(0, 230);
                    picpoistion = 1;
                } else {
                    fCCurtains_on.setClickable(true);
                    fCCurtains_on.setFocusable(true);
                    picpoistion = 2;
                }
            } else if (msg.what == 1) {
                // Closing steps back before the null check. Example: from 8 it shows cq8 again,
                // then down to cq1 at index 0, and -1 ends it with picpoistion 3.
                postion--;
                if(fCCurtains_on==null||fCCurtains_off==null)return;
                fCCurtains_on.setClickable(true);
                fCCurtains_on.setFocusable(true);
                fCCurtains_off.setClickable(false);
                fCCurtains_off.setFocusable(false);
                if (integers.size() > postion && postion > -1) {
                    pic_chuang.setImageResource(integers.get(postion));
                    handler.sendEmptyMessageDelayed(1, 230);
                    picpoistion = 1;
                } else {
                    fCCurtains_off.setClickable(true);
                    fCCurtains_off.setFocusable(true);
                    picpoistion = 3;
                }
            } else if (msg.what == 9) {
                // Sent by pause, so both buttons work again whatever the frame.
                fCCurtains_on.setClickable(true);
                fCCurtains_on.setFocusable(true);
                fCCurtains_off.setClickable(true);
                fCCurtains_off.setFocusable(true);
            }
        }
    };

    @Override
    protected void getModel(Bundle bundle) {
        this.mHardware = bundle.getParcelable("data");
    }

    @Override
    protected void bindView(View convertView) {
        fCCurtains_pause = (ImageView) convertView.findViewById(R.id.fCCurtains_pause);
        pic_chuang = (ImageView) convertView.findViewById(R.id.pic_chuang);
        fCCurtains_on = (ImageView) convertView.findViewById(R.id.fCCurtains_on);
        fCCurtains_off = (ImageView) convertView.findViewById(R.id.fCCurtains_off);
        tv_ting = (TextView) convertView.findViewById(R.id.tv_ting);
        mCurtainsBinding = DataBindingUtil.bind(convertView);
        tv_shuomimg = (TextView) convertView.findViewById(R.id.tv_shuomimg);
        integers = new ArrayList<>();
        integers.add(R.mipmap.cq1);
        integers.add(R.mipmap.cq2);
        integers.add(R.mipmap.cq3);
        integers.add(R.mipmap.cq4);
        integers.add(R.mipmap.cq5);
        integers.add(R.mipmap.cq6);
        integers.add(R.mipmap.cq7);
        integers.add(R.mipmap.cq8);
        pic_chuang.setImageResource(R.mipmap.cq8);
        tv_shuomimg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // In key-capture mode only on and off can be captured, so the pause button and its label
        // are hidden.
        if (mB_isGetKey) {
            fCCurtains_pause.setVisibility(View.GONE);
            tv_ting.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setViewListeners() {
        mCurtainsBinding.setOnClick(this);
    }

    @Override
    protected void setData() {
        mCurtainsBinding.setData(mHardware);
        // Handing this Handler to the base is what lets onClick drive the animation.
        pichandler = handler;
    }

    @Override
    protected void ShowView() {

    }
}
