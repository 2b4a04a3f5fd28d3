/*
 * Shows a curtain device's control screen and animates a picture of the curtain by stepping
 * through an 11-frame image list. bindView looks up the views and fills the frame list, setData
 * binds the hardware model and hands the local handler to the inherited pichandler field, and
 * setViewListeners sends layout clicks to this fragment and opens a help dialog from the
 * tv_shuomimg text. The handler moves the shared frame index one step every 230 ms. While it
 * moves, the handler sets which of the on and off buttons accept taps, and it stops once the index
 * leaves the list.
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
import com.fenrotor.chuguansmart.util.dialog.ChoseChuangLian;
import com.fenrotor.chuguansmart.databinding.FragmentControlCurtainsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 窗帘。
 */
public class ControlCurtainsFragmentChuanLian extends ControlBaseFragment{



    private FragmentControlCurtainsBinding mCurtainsBinding;
    ImageView fCCurtains_pause;
    ImageView pic_chuang;
    ImageView fCCurtains_on;
    ImageView fCCurtains_off;
    TextView tv_ting;
    TextView tv_shuomimg;
    /**
     * Current frame index into integers; it starts at 7, so the first step forward shows index 8
     * and the first step back shows index 6.
     */
    int  postion = 7;

    List<Integer>  integers;
    /**
     * Created with the thread that constructs the fragment, so messages run on that thread's
     * looper. It reads integers, so messages 0 or 1 must not arrive before bindView has filled the
     * list.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 steps forward. From 7 it shows cl9, cl10 and cl11 230 ms apart; then index
            // 11 fails the range check, the loop stops, the on button is enabled again and
            // picpoistion becomes 2.
            if (msg.what==0){
                if (fCCurtains_on != null&fCCurtains_off!=null){
                    fCCurtains_on.setClickable(false);
                    fCCurtains_on.setFocusable(false);
                    fCCurtains_off.setClickable(true);
                    fCCurtains_off.setFocusable(true);
                    postion++;
                    if (-1<postion&&postion<integers.size()){
                        pic_chuang.setImageResource(integers.get(postion));
                        handler.sendEmptyMessageDelayed(0,230);
                        picpoistion = 1;
                    }else {
                        fCCurtains_on.setClickable(true);
                        fCCurtains_on.setFocusable(true);
                        picpoistion = 2;
                    }
                }
            }else if (msg.what==1){
                // Message 1 steps back. From 7 it shows cl7 down to cl1; then index -1 stops the
                // loop and picpoistion becomes 3. The index is left at -1, so a following message
                // 0 restarts at index 0 and shows cl1.
                postion--;
                if (fCCurtains_on != null&fCCurtains_off!=null){
                    fCCurtains_on.setClickable(true);
                    fCCurtains_on.setFocusable(true);
                    fCCurtains_off.setClickable(false);
                    fCCurtains_off.setFocusable(false);
                    if (integers.size()>postion&postion>-1) {
                        pic_chuang.setImageResource(integers.get(postion));
                        handler.sendEmptyMessageDelayed(1,230);
                        picpoistion = 1;
                    }else {
                        fCCurtains_off.setClickable(true);
                        fCCurtains_off.setFocusable(true);
                        picpoistion = 3;
                    }
                }
            }else if (msg.what==9){
                 // Message 9 only re-enables both buttons; it leaves the index and any step
                 // already queued untouched.
                 fCCurtains_on.setClickable(true);
                 fCCurtains_on.setFocusable(true);
                 fCCurtains_off.setClickable(true);
                 fCCurtains_off.setFocusable(true);
            }
        }
    };
    /**
     * 获取实例
     * */
    public static <Model extends Parcelable>ControlCurtainsFragmentChuanLian newInstance(Model model) {
        Bundle args = new Bundle();
        args.putParcelable("data", model);
        ControlCurtainsFragmentChuanLian fragment = new ControlCurtainsFragmentChuanLian();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getModel(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
    }

    @Override
    protected void bindView(View view) {
        fCCurtains_pause = (ImageView) view.findViewById(R.id.fCCurtains_pause);
        pic_chuang = (ImageView) view.findViewById(R.id.pic_chuang);
         fCCurtains_on = (ImageView) view.findViewById(R.id.fCCurtains_on);
        fCCurtains_off = (ImageView) view.findViewById(R.id.fCCurtains_off);
        tv_ting = (TextView) view.findViewById(R.id.tv_ting);
        tv_shuomimg = (TextView) view.findViewById(R.id.tv_shuomimg);

        mCurtainsBinding = DataBindingUtil.bind(view);
         integers = new ArrayList<>();
        integers.add(R.mipmap.cl1);
        integers.add(R.mipmap.cl2);
        integers.add(R.mipmap.cl3);
        integers.add(R.mipmap.cl4);
        integers.add(R.mipmap.cl5);
        integers.add(R.mipmap.cl6);
        integers.add(R.mipmap.cl7);
        integers.add(R.mipmap.cl8);
        integers.add(R.mipmap.cl9);
        integers.add(R.mipmap.cl10);
        integers.add(R.mipmap.cl11);

    }

    @Override
    protected void setData() {
        mCurtainsBinding.setData(mHardware);
        // Within this file, this assignment is the only place the handler is shared; the handler
        // itself only re-posts messages to itself.
        pichandler = handler;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mB_isGetKey){
            fCCurtains_pause.setVisibility(View.GONE);
            tv_ting.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setViewListeners() {
        mCurtainsBinding.setOnClick(this);
        tv_shuomimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                     new ChoseChuangLian(mContext).showDialog();
            }
        });
    }

    @Override
    protected void ShowView() {

    }

    /**
     * 返回 界面布局资源 。
     */
    @Override
    protected int getDeviceLayout() {
        return R.layout.fragment_control_curtains;
    }

}
