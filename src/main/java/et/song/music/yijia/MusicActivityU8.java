/*
 * Shows one music device: a header filled from the MHardware passed in the intent, a ViewPager of
 * one or two FragmentMussicOne pages, and buttons that open the timing and details screens.
 * handleIntent reads the device first. initView then fills the header and takes app_token and a
 * MAC from the device's remark JSON into Util. It builds a one-page list and calls PostSerchFenqu,
 * whose reply rebuilds the list with a second page when both zone flags are "1". The pager adapter
 * reads the shared fragments field on each call, so replacing that list and setting a new adapter
 * is how the page count changes. EventBus rename events refresh the header text.
 */
package et.song.music.yijia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.MusicDetailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;

import et.song.music.yijia.im.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 音乐控制
 */
@BindEventBus
public class MusicActivityU8 extends BaseActivityT_B {
    private FragmentMussicOne fragmentMussicOne;
    private FragmentMussicOne fragmentMussictwo;
    /**
     * Device from the intent; it is also handed to every page fragment and passed as "data" to the
     * timing and details screens.
     */
    private MHardware mHardware;
    private boolean mB_isGetKey;
    private String app_token;
    private String Mac;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    private ViewPager viewpager;
    private List<String> remark = new ArrayList<>();
    private List<Fragment> fragments;
    /**
     * Both flags default to "0", so only one page exists until a server reply sets both to "1".
     */
    private String isdoublezone = "0";
    private String isZone2Open = "0";


    @Override
    protected int getFragmentId() {
        return 0;
    }


    @Override
    protected void handleIntent(Intent intent) {
        // handleIntent runs before initView, which stops early when mHardware is null.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void config() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_music_yijia_activity);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        if (mHardware == null) {
            return;
        }

        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());

        // The remark is parsed as a JSON array of strings, with index 0 as the MAC and index 1 as
        // the token; when the list does not hold exactly two items, app_token stays null and Util
        // keeps its earlier values.
        remark = JsonUtils.parseJson(mHardware.getHardwareRemark(), String.class);
        if (remark.size() == 2) {
            app_token = remark.get(1);
            Util.mac = remark.get(0);
            // The address is Util.wss followed by the MAC, "@" and the app's holder value; for
            // example, MAC "AB" and holder "h" give Util.wss + "AB@h".
            Util.ws = Util.wss + Util.mac + "@" + DemoApp.getInstance().holder;
        }
        String valueJson = AtyUtils.GetMusicjson(app_token, "83", "11", "0", false);
        PostSerchFenqu(valueJson);
        //默认去查询分区查询
        fragments = new ArrayList<>();
        fragmentMussicOne = new FragmentMussicOne(app_token, mB_isGetKey, 1, mHardware);
        fragments.add(fragmentMussicOne);
        viewpager.setAdapter(new MusicknewPagerAdapter(getSupportFragmentManager()));
        viewpager.setCurrentItem(0);
    }


    public void PostSerchFenqu(String valueJson) {
        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.example/app/controlDevice"), valueJson, new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(String response) {
                try {

                    // An empty reply leaves the current pages unchanged; optString returns "" for
                    // a missing key, so a missing flag fails equals("1") and keeps one page.
                    if (AtyUtils.isStringNotEmpty(response)) {
                        JSONObject object = new JSONObject(response);
                        closeLoading();
                        isdoublezone = object.optString("isdoublezone");
                        isZone2Open = object.optString("isZone2Open");
                        // A new list replaces the field while zone 1 keeps its existing fragment;
                        // a zone-2 fragment is created anew on every successful reply.
                        fragments = new ArrayList<>();
                        if (fragmentMussicOne == null) {
                            fragmentMussicOne = new FragmentMussicOne(app_token, mB_isGetKey, 1, mHardware);
                        }
                        fragments.add(fragmentMussicOne);
                        if (isdoublezone.equals("1") && isZone2Open.equals("1")) {
                            fragmentMussictwo = new FragmentMussicOne(app_token, mB_isGetKey, 2, mHardware);
                            fragments.add(fragmentMussictwo);
                        }
                        viewpager.removeAllViews();
                        // Setting a fresh adapter makes the pager read getCount again, so the
                        // second page appears or disappears to match the new list.
                        viewpager.setAdapter(new MusicknewPagerAdapter(getSupportFragmentManager()));
                        viewpager.setCurrentItem(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The generated binding wires these three ids here; the timing and details screens both
     * receive the device under the "data" extra.
     */
    @OnClick({R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivdingshi:
                Intent intent_timing = new Intent(mContext, HardwareTiming.class);
                intent_timing.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent_timing);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivmor:
                Intent intent = new Intent(mContext, MusicDetailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * POSTING delivers the event on the thread that posted it; the local mHardware shadows the
     * field, so only the header text changes and the stored device stays the same.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("masterchangename")) {
            MHardware mHardware = event.getsHardware();
            if (mHardware == null) {
                return;
            }
            tvName.setText(mHardware.getHardwareNickname());
            tvRoomname.setText(mHardware.getHardwareRoom());
        }
    }

    /**
     * The adapter has no list of its own; it indexes the activity's current fragments list, and a
     * null list gives zero pages.
     */
    public class MusicknewPagerAdapter extends FragmentPagerAdapter {

        public MusicknewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            if (fragments == null) {
                return 0;
            } else {
                return fragments.size();
            }
        }
    }
}
