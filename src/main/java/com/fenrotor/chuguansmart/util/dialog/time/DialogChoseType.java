/*
 * Centered dialog for picking one device type from a fixed two-entry list and confirming it.
 * initDialog builds the Home list and shows it in a RecyclerView through the inner ListSting
 * adapter. The selection lives in each Home's ischose flag: a child tap clears every flag, sets
 * the tapped one and redraws. The confirm button scans the flags and sends the chosen Home and its
 * index to the listener. A tap on the outer container dismisses without a result.
 */
package com.fenrotor.chuguansmart.util.dialog.time;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择设备类型
 */

public class DialogChoseType extends BaseDialog {
    private ListSting listSting;
    private List<Home> homes;
    private RecyclerView re_view;
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;

    public void setonItemClickListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogChoseType(Context context) {
        super(context);
    }
    private TextView tv_title;
    @Override
    public Dialog initDialog(Context contexts) {
        final View view = View.inflate(contexts, R.layout.dialog_kaiguan, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(contexts.getString(R.string.txt_device_type));
        re_view = view.findViewById(R.id.re_view);
        re_view.setLayoutManager(new LinearLayoutManager(contexts));
        homes = new ArrayList<>();
        homes.add(new Home(contexts.getString(R.string.TYPE_LAMP)));
        homes.add(new Home(contexts.getString(R.string.switchs)));
        // The first entry starts selected, so confirming without any tap reports index 0.
        homes.get(0).ischose=true;
        listSting = new ListSting(R.layout.item_weeks, homes);
        re_view.setAdapter(listSting);
        listSting.setOnItemChildClickListener((adapter, view1, position) -> {
            // Clearing every flag before setting one keeps at most one entry chosen, and the
            // confirm scan relies on that.
            for(int i=0;i<homes.size();i++){
                homes.get(i).ischose=false;
            }
            homes.get(position).ischose=true;
            listSting.notifyDataSetChanged();
        });

        view.findViewById(R.id.tv_comit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Home home = null;
                int choseType=-1;
                // Scans the whole list; if several flags were set the last one would win, but the
                // tap handler keeps only one set.
                for(int i=0;i<homes.size();i++){
                    if(homes.get(i).ischose){
                        home=homes.get(i);
                        choseType = i;
                    }
                }
                if (home == null) {
                    dismissDialog();
                    return;
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, home, choseType);
                    dismissDialog();
                }

            }
        });
        // Tapping the outer container dismisses without reporting anything.
        view.findViewById(R.id.ll_father).setOnClickListener(view1 -> dismissDialog());

        return initallMatchDialog(view, contexts, Gravity.CENTER);
    }

    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {

        public ListSting(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.text_content, item.HomeName);
            // The row image follows the ischose flag; the whole adapter is redrawn after each
            // selection change, so every row updates.
            helper.setImageResource(R.id.iv_chose, item.ischose ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
            // Makes both the image and the text child click targets, so a tap on either reaches
            // the OnItemChildClickListener set in initDialog.
            helper.addOnClickListener(R.id.iv_chose , R.id.text_content);
        }
    }
}
