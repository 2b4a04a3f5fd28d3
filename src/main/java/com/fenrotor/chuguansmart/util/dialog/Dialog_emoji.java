/*
 * Shows the emoji list from AtyUtils.getHomeEmoji in an eight-column grid. Tapping one passes the
 * tapped model and its position to onitemchildClicke and then closes the dialog. Setdata can swap
 * the dialog window's background for a given bitmap.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.kerchin.widget.Model;

import java.util.ArrayList;
import java.util.List;

public class Dialog_emoji extends BaseDialog {

    private RecyclerView recyclerView;// 表
    private ImageView iv_dismis;// 关闭
    private Dialog dialog;
    public OnItemClickListener onitemchildClicke; // 监听点击的是哪一个button或者item
    private Myadapter myadapter;
    private ArrayList<Model> models;

    public Dialog_emoji(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.layout_dialogemoji, null);

        recyclerView = view.findViewById(R.id.recyclerView);
        iv_dismis = view.findViewById(R.id.iv_dismis);


        iv_dismis.setOnClickListener(view1 -> dismissDialog());
        models = AtyUtils.getHomeEmoji(context);

        myadapter = new Myadapter(R.layout.item_emoji, models);
        StaggeredGridLayoutManager mLayoutManager2 = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager2);
        recyclerView.setAdapter(myadapter);
        // The position indexes models directly, because the same list was given to the adapter.
        myadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onitemchildClicke != null) {
                    onitemchildClicke.onItemClick(view, models.get(position), position);
                }
                // The dialog closes after every tap, even when no listener is set.
                dismissDialog();
            }
        });
        dialog = initallMatchDialog(view, context, Gravity.CENTER);
        return dialog;
    }

    public class Myadapter extends BaseQuickAdapter<Model, BaseViewHolder> {

        public Myadapter(int resId, List<Model> data) {
            super(resId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Model item) {
            helper.setImageResource(R.id.iv_emoji, item.id);
        }
    }

    public void setOnitemchildClicke(OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    /**
     * Uses the dialog built in initDialog, so calling this before initDialog has run would
     * dereference a null dialog.
     */
    public void Setdata(Bitmap bitmap) {
        BitmapDrawable bd = new BitmapDrawable(bitmap);
        dialog.getWindow().setBackgroundDrawable(bd);
    }
}
