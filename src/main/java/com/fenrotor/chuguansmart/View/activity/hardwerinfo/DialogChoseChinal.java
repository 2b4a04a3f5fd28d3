/*
 * Shows a centered dialog listing the strings passed to setData and hands the tapped one to a
 * listener supplied by the caller. initDialog inflates the dialogchosename layout and labels its
 * header with the channelname string. setData must come after it, since it fills the RecyclerView
 * created there. Only a tap on a row's text view is reported, and the dialog then closes.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogChoseChinal extends BaseDialog {

    private RecyclerView rc_tuijian;

    private BotMyadapter botMyadapter;
    private List<String> sList_roomtuijian;
    private TextView tv_bunber;
    /**
     * May stay null; then taps do nothing and the dialog stays open.
     */
    public OnItemClickListener onitemchildClicke;

    public void setOnitemchildClicke(OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public DialogChoseChinal(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {

        View view = View.inflate(context, R.layout.dialogchosename,
                null);
        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        tv_bunber = view.findViewById(R.id.tv_bunber);
        // Starts empty and is replaced wholesale by setData.
        sList_roomtuijian = new ArrayList<>();
        tv_bunber.setText(context.getString(R.string.channelname));
        return initallMatchDialog(view, context, Gravity.CENTER);
    }

    public void setData( String[] sStrings_room){

        // Arrays.asList gives a fixed-size list backed by the caller's array, so rows cannot be
        // added or removed through it, and later writes to the array show up in the list.
        sList_roomtuijian = Arrays.asList(sStrings_room);
        botMyadapter = new DialogChoseChinal.BotMyadapter(R.layout.item_custom_list, sList_roomtuijian);
        AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
        rc_tuijian.setAdapter(botMyadapter);

        // The position indexes the adapter's data, which is this same list, so a tap at position 2
        // passes sStrings_room[2].
        botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (onitemchildClicke != null) {
                onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), position);
                dismissDialog();
            }

        });
    }




    public class BotMyadapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BotMyadapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Registers the text view as the child click target for the listener set in setData;
            // setGone with false hides both side views, and the text is drawn in white.
            helper.addOnClickListener(R.id.cMenu_menuTxt);
            helper.setGone(R.id.cMenu_left, false);
            helper.setGone(R.id.cMenu_right, false);
            helper.setText(R.id.cMenu_menuTxt, item);
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.white));

        }
    }

}
