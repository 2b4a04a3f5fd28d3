/*
 * Picker for a custom scene's icon. The pager shows the models from DeviceUtils.getAll, 12 per
 * page. A tap takes the entry at the same position in the second list from getAllw, shows it in
 * the preview image and posts it as a "bidsecenpic" event for whoever is listening. The close
 * button finishes this activity.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.kerchin.widget.GridItemClickListener;
import com.kerchin.widget.GridItemLongClickListener;
import com.kerchin.widget.GridViewPager;
import com.kerchin.widget.Model;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//自定义场景图片选择界面
public class ChosePicSecen extends BaseActivity {
    private List<Model> models;
    private List<Model> modelsw;
    private ImageView imageView;

    private GridViewPager mGridViewPager;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chosepicsecen);
        mGridViewPager = (GridViewPager) findViewById(R.id.mGridViewPager);
        imageView = (ImageView) findViewById(R.id.imageView);

        // Finishes by class through ActivityControlUtils instead of calling finish on this
        // instance.
        findViewById(R.id.iv_finsh).setOnClickListener(view -> ActivityControlUtils.finishActivity(ChosePicSecen.class));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // Both lists must be loaded before init, which builds the pages from models.
        if (mTitleBuilder != null) mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        initData();
        mGridViewPager.setPageSize(12)
                .setGridItemClickListener(new GridItemClickListener() {
                    @Override
                    public void click(int b, int position, String obj) {
                        // The grid position, taken from models, is used to index modelsw, so both
                        // lists must be in the same order and of at least the same length.
                        if (modelsw.size() > 0 && models.size() > 0) {
                            imageView.setImageResource(modelsw.get(position).iconRes);
                            EventBus.getDefault().post(new MessageEvent("bidsecenpic", modelsw.get(position)));
                        }
                    }

                })
                .setGridItemLongClickListener(new GridItemLongClickListener() {
                    @Override
                    public void click(int b, int position, String obj) {
                    }
                })
                .init(models);
    }

    private void initData() {
        models = DeviceUtils.getAll(mContext);
        modelsw = DeviceUtils.getAllw(mContext);
    }
}
