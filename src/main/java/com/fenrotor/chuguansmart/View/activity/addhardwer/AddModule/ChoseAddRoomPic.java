/*
 * Lets the user pick a picture for a room from a card-style pager whose title names the room from
 * the intent. Saving returns the chosen page as a one-based "postion" extra with RESULT_OK.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.PicHome;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.pager.ViewPager;

import java.util.ArrayList;

public class ChoseAddRoomPic extends BaseActivity {
    private ViewPager viewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    /**
     * Copied from AtyUtils.getHomePic in config; it stays empty when that list is empty.
     */
    private ArrayList<PicHome> picid;
    private TextView tv_title;
    private String room;

    @Override
    protected void handleIntent(Intent intent) {
        room = intent.getStringExtra("room");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_choseaddroompic);
    }

    @Override
    protected void config() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tv_title = (TextView) findViewById(R.id.tv_title);
        picid = new ArrayList<>();
        if (AtyUtils.getHomePic().size() > 0) {
            picid.addAll(AtyUtils.getHomePic());
        }
        initFirstBanner();
        // The room name from the intent fills the format placeholder, and it may be null if the
        // extra was not sent.
        String hint = String.format(getString(R.string.txt_addmodel21), room);
        tv_title.setText(hint);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.fDIY_save).setOnClickListener(v -> {
            Intent intent = new Intent();
            // The result is one-based, so the third card, at index 2, returns 3.
            intent.putExtra("postion", viewPager.getCurrentItem() + 1);
            setResult(RESULT_OK, intent);
            ActivityControlUtils.finishActivity(this);
        });
    }

    private void initFirstBanner() {
        mCardAdapter = new CardPagerAdapter(this, picid);
        // The transformer is built from the same pager and adapter before both are attached.
        mCardShadowTransformer = new ShadowTransformer(viewPager, mCardAdapter);
        viewPager.setAdapter(mCardAdapter);
        viewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side built, so neighbouring cards stay ready for the
        // shadow scaling.
        viewPager.setOffscreenPageLimit(3);
        mCardShadowTransformer.setScale(0.1f, true);
        // Tapping a card scrolls the pager to it, which makes it the one the save button returns.
        mCardAdapter.setOnItemClickListener(position -> viewPager.setCurrentItem(position));
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
