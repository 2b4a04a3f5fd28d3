/*
 * Bottom dialog listing the kinds of scene a user can add, shown as image-and-title cards in a
 * RecyclerView. initDialog builds the card list with a numeric id per entry, and one click handler
 * routes on that id: some cards open DeviceChoseAction, others are passed to the listener set
 * through setOnClickMoreListener. The dialog closes after any card click or a tap on the close
 * icon.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.db.DeAttributeDataUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.DeviceChoseAction;
import com.fenrotor.chuguansmart.bean.PicMolde;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名 选择添加场景 首页
 */
public class Chose_Scen extends BaseDialog {


    public Chose_Scen(Context context) {
        super(context);
    }

    private Myadapter myadapter;
    private List<PicMolde> picMoldes;
    private RecyclerView recyclerView;


    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chose_secen, null);
        view.findViewById(R.id.iv_dismis).setOnClickListener(new Onclick());
        recyclerView = view.findViewById(R.id.recyclerView);
        // The list is rebuilt on each initDialog call, and clicks route on these ids rather than
        // on positions, so reordering entries does not change what a card does.
        picMoldes = new ArrayList<>();
        //时间触发
        picMoldes.add(new PicMolde(1, R.mipmap.pic_secen1, context.getString(R.string.hardtxt17)));
        //安防场景
        picMoldes.add(new PicMolde(3, R.mipmap.pic_secen2, context.getString(R.string.security)));

        //分组场景
        picMoldes.add(new PicMolde(8, R.mipmap.icon_contorl, context.getString(R.string.group_control)));

        // The extra card with id 7 is added only when the lookup for the MQPds1g model returns
        // non-null; otherwise three cards are shown and case 7 cannot be reached.
        if (DeAttributeDataUtils.getInstance().loadModelByDeviceModelFullName(MqttModelFullName.MQPds1g.getModelFullName()) != null) {
            picMoldes.add(new PicMolde(7, R.mipmap.pic_pad_voice2, context.getString(R.string.musictext10)));
        }
        myadapter = new Myadapter(R.layout.item_chose_task_dialog, picMoldes);
        recyclerView.setAdapter(myadapter);
        // Finds the clicked entry by adapter position in the same picMoldes list the adapter
        // holds, so the two must stay in step. Id 3 passes 1 to the listener while id 8 passes 8.
        // An id with no case, for example a card with id 5, only closes the dialog.
        myadapter.setOnItemClickListener((adapter, view1, position) -> {
            switch (picMoldes.get(position).id) {
                case 1:
                    ActivityControlUtils.startActivity(DeviceChoseAction.class);
                    break;
                case 3:
                    if (onClickMoreListener != null) {
                        onClickMoreListener.onClickMore(1);
                    }
                    break;
                case 7:
                    ActivityControlUtils.startActivity(new Intent(context, DeviceChoseAction.class).putExtra("MqttModelFullName", MqttModelFullName.MQPds1g.getModelFullName()));
                    break;
                case 8:
                    if (onClickMoreListener != null) {
                        onClickMoreListener.onClickMore(8);
                    }
                    break;
            }

            // Runs after every branch, so the dialog closes even when no listener is set.
            dismissDialog();
        });

        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    private OnClickMoreListener onClickMoreListener;

    public void setOnClickMoreListener(OnClickMoreListener onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }

    public interface OnClickMoreListener {
        void onClickMore(int way);
    }

    class Onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismissDialog();
        }
    }

    /**
     * Binds each PicMolde to the item layout, using postion as the image resource id and name as
     * the title.
     */
    public class Myadapter extends BaseQuickAdapter<PicMolde, BaseViewHolder> {
        public Myadapter(int layoutResId, List<PicMolde> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicMolde item) {
            helper.setImageResource(R.id.iv_bg, item.postion)
                    .setText(R.id.tv_title, item.name);
        }
    }
}
