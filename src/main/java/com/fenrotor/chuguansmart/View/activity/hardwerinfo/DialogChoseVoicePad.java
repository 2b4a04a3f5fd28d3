/*
 * Shows a single-column list of recommended voice names in a centered dialog. The list starts
 * empty and is filled only through setAdapter. Tapping an entry passes its getVoiceRecommendName
 * text and list position to onitemchildClicke, then closes the dialog.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogChoseVoicePad extends BaseDialog {

    private RecyclerView rc_tuijian;
    private BotMyadapter botMyadapter;

    public com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke;

    public void setOnitemchildClicke(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public DialogChoseVoicePad(Context mContext) {
        super(mContext);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialogchosename, null);

        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        // The adapter starts with an empty list, so the dialog shows no rows until setAdapter
        // supplies data.
        botMyadapter = new BotMyadapter(R.layout.item_custom_list, new ArrayList<>());
        AtyUtils.InitRecyclerView(context, rc_tuijian, 1);
        rc_tuijian.setAdapter(botMyadapter);
        botMyadapter.setOnItemChildClickListener(((adapter, view1, position) -> {
            if (onitemchildClicke != null) {
                // A position past the end of the data gives no callback, but the dialog still
                // closes.
                if (position<botMyadapter.getData().size()){
                    onitemchildClicke.onItemClick(view1, botMyadapter.getData().get(position).getVoiceRecommendName(), position);
                }
                dismissDialog();
            }

        }));
        return initallMatchDialog(view, context, Gravity.CENTER);
    }

    /**
     * Replaces the rows shown. It does nothing if initDialog has not yet created the adapter, so
     * call it after the dialog is set up.
     */
    public void setAdapter(List<NikeNameBean> nikeNameBeans) {
        if (botMyadapter != null) {
            botMyadapter.setNewData(nikeNameBeans);
        }
    }


    public class BotMyadapter extends BaseQuickAdapter<NikeNameBean, BaseViewHolder> {
        public BotMyadapter(int layoutResId, List<NikeNameBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, NikeNameBean item) {
            helper.addOnClickListener(R.id.cMenu_menuTxt);
            helper.setGone(R.id.cMenu_left, false);
            helper.setGone(R.id.cMenu_right, false);

            // Rows show the voice name field, not the recommended name field that
            // DialogChoseNameWight uses.
            helper.setText(R.id.cMenu_menuTxt, item.getVoiceRecommendName());
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.white));

        }
    }
}
