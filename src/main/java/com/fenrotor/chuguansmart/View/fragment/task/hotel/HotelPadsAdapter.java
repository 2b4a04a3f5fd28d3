/*
 * Binds pad devices to rows that show the device image, the nickname, the room with its home name,
 * and an add or delete icon.
 */
package com.fenrotor.chuguansmart.View.fragment.task.hotel;

import android.widget.ImageView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.ArrayList;
import java.util.List;

public class HotelPadsAdapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
    public boolean showView;
    public ArrayList<Home> home;

    /**
     * showView selects the delete icon when true and the add icon when false. home must not be
     * null, because convert iterates over it.
     */
    public HotelPadsAdapter( List<MHardware> dataBeans,boolean showView,ArrayList<Home> home) {
        super(R.layout.item_hoel_device, dataBeans);
        this.showView=showView;
        this.home=home;
    }

    @Override
    protected void convert(BaseViewHolder helper, MHardware item) {
        MHardwareListUtils.SetDeviceImg(item,(ImageView)helper.getView(R.id.iv_sing));
       // Name and room are set only when a home's id matches the pad's home id; room "Lobby" in
       // home "North" shows "Lobby(North)". When no home matches, those texts are left as they
       // are.
       for(Home mhome:home){
           if(item.getHardwareHomeId().equals(mhome.HomeId)){
               helper.setText(R.id.tv_name,item.getHardwareNickname()).setText(R.id.tv_room,item.getHardwareRoom()+"("+mhome.HomeName+")");
           }
       }
        helper.setImageResource(R.id.img_edit,showView?R.mipmap.pic_red_delete:R.mipmap.pic_red_add);
    }
}
