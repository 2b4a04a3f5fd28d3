/*
 * Shows the fixed strings from the wifiargument array resource as a vertical RecyclerView list,
 * with the first row black and the rest black50. config loads the array, builds Myadapter with the
 * item layout, sets up the RecyclerView and attaches the adapter; convert colors and fills each
 * row.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.Arrays;
import java.util.List;

public class WIfiArgument extends BaseActivity {
    private RecyclerView rc_list;
    private Myadapter myadapter;
    private List<String> list;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifiargument);
    }

    @Override
    protected void config() {
        rc_list = findViewById(R.id.rc_list);
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing rows
        // through the adapter would throw.
        list =  Arrays.asList(mContext.getResources().getStringArray(R.array.wifiargument));
        myadapter = new Myadapter(R.layout.item_mesge_receve, list);
        AtyUtils.InitRecyclerView(mContext, rc_list, RecyclerView.VERTICAL);
        rc_list.setAdapter(myadapter);
    }

    public   class Myadapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Myadapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Both branches set a color because rows are recycled; a reused view would otherwise
            // keep the color of its previous position.
            if(helper.getPosition()==0){
                helper.setTextColor(R.id.tv_mesage1, ContextCompat.getColor(mContext, R.color.black));
            }else {
                helper.setTextColor(R.id.tv_mesage1, ContextCompat.getColor(mContext, R.color.black50));
            }
            helper.setText(R.id.tv_mesage1,item);
        }
    }
}
