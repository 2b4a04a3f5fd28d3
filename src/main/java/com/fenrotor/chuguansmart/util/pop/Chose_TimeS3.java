/*
 * Builds a popup listing the switch channels of one hardware item, with one row per channel.
 * setdata reads the hardware model and, for a model containing "1w" through "4w", fills a list
 * with one to four MHardware rows numbered "1" to "n". It then binds the list to the RecyclerView
 * that initPop found, through a BaseQuickAdapter. Tapping a row's text passes that row's MHardware
 * to the registered listener and closes the popup.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public class Chose_TimeS3 extends BasePopWin {

    /**
     * Receives the chosen channel. When it is null, taps on rows do nothing and the popup stays
     * open.
     */
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke;

    public void setOnClickMoreListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onClickMoreListener) {
        this.onitemchildClicke = onClickMoreListener;
    }

    private PopupWindow pop;
    private ConstraintLayout content;

    private RecyclerView rc_tuijian;
    private BotMyadapter botMyadapter;

    public Chose_TimeS3(Context context) {
        super(context);
    }

    @Override
    public PopupWindow initPop(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_devie_time, null);
        content = view.findViewById(R.id.content);
        rc_tuijian = (RecyclerView) view.findViewById(R.id.rc_tuijian);

        pop = initWarpPop(view);
        pop.setAnimationStyle(R.style.SimpleDialog);
        return pop;
    }


    /**
     * Needs initPop to have set rc_tuijian. The model checks run in order and the first match
     * wins: a model containing "3w" gives three rows "1", "2" and "3". A model matching none of
     * them, or an empty model, leaves the list empty. In that case no adapter is set and any
     * earlier adapter stays in place.
     */
    public void setdata(MHardware item) {
        List<MHardware> list=new ArrayList<>();
        if (!TextUtils.isEmpty(item.getHardwareModel())) {
            String name = item.getHardwareModel();
         if ( name.contains("1w")) {
             list.add(new MHardware(item.getHardwareId(),"1","开关","智能子开关"));
         }else  if ( name.contains("2w")) {
             list.add(new MHardware(item.getHardwareId(),"1","开关","智能子开关"));
             list.add(new MHardware(item.getHardwareId(),"2","开关","智能子开关"));
        }else  if ( name.contains("3w")) {
             list.add(new MHardware(item.getHardwareId(),"1","开关","智能子开关"));
             list.add(new MHardware(item.getHardwareId(),"2","开关","智能子开关"));
             list.add(new MHardware(item.getHardwareId(),"3","开关","智能子开关"));
        }else  if ( name.contains("4w")) {
             list.add(new MHardware(item.getHardwareId(),"1","开关","智能子开关"));
             list.add(new MHardware(item.getHardwareId(),"2","开关","智能子开关"));
             list.add(new MHardware(item.getHardwareId(),"3","开关","智能子开关"));
             list.add(new MHardware(item.getHardwareId(),"4","开关","智能子开关"));
        }
}

        // A new adapter and a new child-click handler are made on each call, so the rows always
        // reflect the last item passed in.
        if (list.size()>0){
            botMyadapter = new BotMyadapter(R.layout.item_text_image, list);
            AtyUtils.InitRecyclerView(context,  rc_tuijian, 6);
            rc_tuijian.setAdapter(botMyadapter);
            // The fired view is cMenu_menuTxt, the only child registered in convert. position
            // indexes the adapter's current data, which is the list built above.
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (null != onitemchildClicke) {
                    // The third argument is always 0 here. The popup closes only after the
                    // listener has run.
                    onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), 0);
                    dismissPop();
                }
            });
        }
    }

    /**
     * Binds each MHardware to item_text_image, using white text and a fixed arrow image.
     */
    class BotMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public BotMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
        // Registers the text as a child-click target. Without this, the handler set in setdata
        // never fires.
        helper.addOnClickListener(R.id.cMenu_menuTxt);
        // The label is the item's deviceWay with the txtway string appended, so channel "2" shows
        // as "2" followed by that text.
        helper.setText(R.id.cMenu_menuTxt,item.getDeviceWay()+mContext.getString(R.string.txtway));
            helper.setImageResource(R.id.cMenu_right,R.mipmap.pic_wightmore);
            helper.setTextColor(R.id.cMenu_menuTxt,ContextCompat.getColor(context,R.color.white));
        }
    }

}
