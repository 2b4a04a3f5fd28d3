/*
 * Hosts two message tabs by swapping MesageFragment and EZMessageFragment in the aPCShuck
 * container, under a custom header that replaces the base title bar. setTabSelection swaps the
 * fragment and shows the delete menu only for tab 1. The menu toggles a select flag and its icon
 * and calls Change on MesageFragment. EventBus messages posted elsewhere reset the icon or show
 * and hide the menu.
 */
package com.fenrotor.chuguansmart.View.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.EZMessageFragment;
import com.fenrotor.chuguansmart.View.fragment.MesageFragment;
import com.fenrotor.chuguansmart.bean.MessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MessageList extends BaseActivity {
    /**
     * Tracks the delete menu's on or off state so its icon can be swapped; setpic resets it.
     */
    private boolean isshowchose;
    private ImageView bTitle_menu, bTitlebacks;
    /**
     * Indicators under tab 1 and tab 2; the selected tab's is visible.
     */
    private ImageView iv1, iv2;

    private TextView ll_liner_tongyong, ll_liner_zidingyi;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_mesagelist);
    }

    @Override
    protected void config() {


        if (mTitleBuilder != null) {

            // Hides the base title bar because this layout has its own back button and delete
            // menu.
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }

        ll_liner_tongyong = findViewById(R.id.ll_liner_tongyong);
        ll_liner_zidingyi = findViewById(R.id.ll_liner_zidingyi);
        bTitlebacks = findViewById(R.id.bTitlebacks);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);

        // Looked up by the id delete_menu, not the base title bar's menu id.
        bTitle_menu = findViewById(R.id.delete_menu);


    }

    @Override
    protected void setListener() {

        // Ignored until tab 1 has created mesageFragment.
        bTitle_menu.setOnClickListener(view -> {
            if (mesageFragment != null) {
                isshowchose = !isshowchose;
                if (isshowchose) {
                    bTitle_menu.setImageResource(R.mipmap.pic_delede_o);
                } else {
                    bTitle_menu.setImageResource(R.mipmap.pic_delede_b);
                }
                mesageFragment.Change();
            }

        });
        bTitlebacks.setOnClickListener(view -> {
            ActivityControlUtils.finishActivity(MessageList.class);
        });


        // Opens tab 1 at start; it runs here because it needs bTitle_menu, iv1 and iv2, which
        // config has already found.
        setTabSelection(1);
        // Each tab styles its own label 16dp black and the other 13dp black75 before swapping the
        // fragment.
        findViewById(R.id.ll_liner_tongyong).setOnClickListener(view -> {
            ll_liner_tongyong.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            ll_liner_tongyong.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            ll_liner_zidingyi.setTextColor(ContextCompat.getColor(mContext, R.color.black75));
            ll_liner_zidingyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            setTabSelection(1);
        });
        findViewById(R.id.ll_liner_zidingyi).setOnClickListener(view -> {
            ll_liner_zidingyi.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            ll_liner_zidingyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            ll_liner_tongyong.setTextColor(ContextCompat.getColor(mContext, R.color.black75));
            ll_liner_tongyong.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            setTabSelection(2);
        });
    }

    /**
     * Each is created on first selection and reused, so switching tabs replaces the container with
     * the same instances.
     */
    MesageFragment mesageFragment;
    EZMessageFragment ezMessageFragment;

    public void setTabSelection(int index) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();


        switch (index) {
            case 1:
                bTitle_menu.setVisibility(View.VISIBLE);

                if (mesageFragment == null) {
                    mesageFragment = new MesageFragment();
                }
                transaction.replace(R.id.aPCShuck, mesageFragment);

                transaction.commit();

                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.INVISIBLE);


                break;
            case 2:
                if (ezMessageFragment == null) {
                    ezMessageFragment = new EZMessageFragment();
                }
                transaction.replace(R.id.aPCShuck, ezMessageFragment);
                transaction.commit();
                // Tab 2 hides the delete menu, which drives only MesageFragment.
                bTitle_menu.setVisibility(View.GONE);

                iv2.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.INVISIBLE);

                break;

            default:
                break;
        }

    }

    /**
     * mondify_mesagepic leaves select state, no_mondify_mesagepic hides the menu and
     * have_mondify_mesagepic shows it; other texts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("mondify_mesagepic")) {
            setpic();

        } else if (event.getMessage().equals("no_mondify_mesagepic")) {
            bTitle_menu.setVisibility(View.INVISIBLE);

        } else if (event.getMessage().equals("have_mondify_mesagepic")) {
            bTitle_menu.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Resets the flag and icon only; mesageFragment is not told.
     */
    public void setpic() {
        isshowchose = false;
        bTitle_menu.setImageResource(R.mipmap.pic_delede_b);

    }
}
