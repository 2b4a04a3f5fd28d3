/*
 * Shows the wallpaper choices from AtyUtils.getHomePic() in a three-column grid and returns the
 * tapped choice to the caller. config fills picid and creates the adapter, and setListener
 * attaches the tap handler to that adapter, so it relies on config having run first. A tap puts
 * the tile's position in the result as HomeIconId and finishes the screen.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.PicHome;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;
import java.util.List;

public class PicList extends BaseActivity {
    private Myadapter myadapter;
    private ArrayList<PicHome> picid;
    private RecyclerView fHOverview_rV_scene;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_homepiclist);
        fHOverview_rV_scene = (RecyclerView) findViewById(R.id.fHOverview_rV_scene);
    }

    @Override
    protected void config() {
        if (mTitleBuilder!=null){
            mTitleBuilder.setTitleText(getString(R.string.bizhi));
        }
        picid = new ArrayList<>();
        // An empty list from getHomePic leaves picid empty, and the grid then shows no tiles.
        if (AtyUtils.getHomePic().size() > 0) {
            picid.addAll(AtyUtils.getHomePic());
        }
        myadapter = new Myadapter(R.layout.item_pichome, picid);
        AtyUtils.InitRecyclerView(mContext, fHOverview_rV_scene, 3);
        fHOverview_rV_scene.setAdapter(myadapter);
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemChildClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            // i is the adapter position, which equals the index in picid and so follows
            // getHomePic's order; tapping the first tile returns 0.
            intent.putExtra("HomeIconId",i);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    public class Myadapter extends BaseQuickAdapter<PicHome, BaseViewHolder> {

        public Myadapter(int layoutResId, List<PicHome> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicHome item) {
            helper.setImageResource(R.id.iv_userpic, item.id);
            // Registering iv_userpic as a child click is what makes setOnItemChildClickListener
            // fire; taps on other parts of the tile do not trigger it.
            helper.addOnClickListener(R.id.iv_userpic);
            helper.setVisible(R.id.iv_chosepic, item.chose);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
