/*
 * Shows the add-device guide for the hardware type passed in the intent, with a pager of guide
 * images fetched from the server, and moves on to the next setup screen once the user ticks the
 * confirmation box. handleIntent supplies scrollItemBean. config fills the texts and sends a
 * GetAddShowByModel request keyed by the bean's Discern value, and httpReturnSucceed turns the
 * returned picture list into pager pages. The click handlers and the reply handler share IsReset,
 * allPic and curent: the tick box gates the next-step button, and the arrows page through allPic
 * images.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenrotor.chuguansmart.Adapter.ViewPagerAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add.WifiOk_AddHard;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCaptureAddHard;
import com.fenrotor.chuguansmart.View.fragment.InamgeFragment;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.FileUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wight.bambutton.BamButton;

public class AddModuleActivity extends BaseActivity {


    /**
     * Hardware description from the intent. The next-step click, the instructions click and the
     * image request all read it, and it is passed on to the following screens.
     */
    private ScrollItemBean scrollItemBean;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_add_bywifi)
    TextView tv_add_bywifi;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.pic_check)
    ImageView pic_check;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.iv_next_up)
    ImageView iv_next_up;
    @BindView(R.id.iv_next_one)
    ImageView iv_next_one;
    @BindView(R.id.ll_wifiok)
    LinearLayout ll_wifiok;
    @BindView(R.id.ll_pic_neat)
    LinearLayout ll_pic_neat;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * The bt_add click passes this list to WifiOk_AddHard and does nothing while it is empty.
     * config assigns an ArrayList, which is what lets the click cast it to Serializable.
     */
    private List<MHardware> mHardwares;
    /**
     * Number of guide pages. It stays 1 until a PictureList reply sets it to the count of
     * comma-separated entries, and it bounds the wrap-around in both arrow handlers.
     */
    private int allPic = 1;
    /**
     * Index the arrow handlers last moved the pager to, kept between 0 and allPic - 1.
     */
    private int curent = 0;
    /**
     * True while the confirmation box is ticked; the next-step button ignores clicks until then.
     */
    private boolean IsReset;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        // Without a ScrollItemBean extra the screen closes at once, because config and the click
        // handlers dereference this field.
        if (scrollItemBean == null) {
            finish();
            return;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_module);
    }

    @Override
    protected void config() {
        tv_shuoming.setVisibility(View.VISIBLE);
        // The instructions link is made visible before getModelValus receives it together with the
        // title, subtitle, confirm text and next-step button; the null arguments are views this
        // screen does not supply.
        HardAddViewShowMes.getInstance(mContext).getModelValus(scrollItemBean, null, tvTitle, tvSubtitle, tvConfirm, fDIYSave, tv_shuoming, null,null,null,null,null,null);


        findViewById(R.id.fDIY_save).setOnClickListener(view -> {
            // Until ll_check is tapped and IsReset turns true, the button is inert.
            if (!IsReset) {
                return;
            }
            // One hardware type, matched by its exact type string, goes to the QR capture screen
            // instead of Wi-Fi selection. A blurred snapshot from FastBlurUtility (called with 10)
            // is saved first, and the capture screen opens with type 0.
            if (scrollItemBean.hardwertype.equals("智能屏幕开关")) {
                FileUtils.saveBitmap(this, FastBlurUtility.getBlurBackgroundDrawer(this, 10));
                ActivityControlUtils.startActivity(new Intent(mContext, MipcaActivityCaptureAddHard.class).putExtra("type", 0));
            } else {
                // Every other type goes on to Wi-Fi selection with the same bean.
                Intent intent = new Intent(mContext, SelectWIFIActivity.class);
                intent.putExtra("ScrollItemBean", scrollItemBean);
                ActivityControlUtils.startActivity(intent);
            }
        });
        mHardwares = new ArrayList<>();
        // 按型号获取添加页的展示图片
        if (scrollItemBean != null && AtyUtils.isStringNotEmpty(scrollItemBean.getDiscern())) {
            // The request carries action "602", type "GetAddShowByModel", environment, language
            // and the bean's Discern value, and its reply arrives in httpReturnSucceed. Without a
            // Discern value nothing is requested and the pager never gets an adapter.
            Map<String, String> myParams = DeviceUtils.getHeaderMap("602", "GetAddShowByModel");
            myParams.put("Environment", "cg");
            myParams.put("Language", DeviceUtils.getlanguge());
            myParams.put("Discern", scrollItemBean.getDiscern());
            requestData("api/NewDeviceHandler.ashx", myParams);
        }

    }


    @Override
    protected void setListener() {
        tv_shuoming.setOnClickListener(v -> {
            // The tag is read as a String holding the instructions address; a missing or empty tag
            // makes the click do nothing.
            String shuo = (String) tv_shuoming.getTag();
            if (AtyUtils.isStringNotEmpty(shuo)) {
                Intent intent = new Intent(mContext, HardUserLable.class);
                intent.putExtra("url", shuo);
                if (scrollItemBean != null) {
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                }
                ActivityControlUtils.startActivity(intent);
            }

        });
        findViewById(R.id.bt_add).setOnClickListener(v -> {
            // WifiOk_AddHard opens only when at least one hardware entry is held.
            if (mHardwares.size() > 0) {
                Intent intent = new Intent(mContext, WifiOk_AddHard.class);
                intent.putExtra("data", (Serializable) mHardwares);
                ActivityControlUtils.startActivity(intent);
            }
        });

        ll_check.setOnClickListener(v -> {
            // Each tap flips the tick. The top image is hidden while the box is ticked and shown
            // again when it is cleared.
            IsReset = !IsReset;
            if (IsReset) {
                pic_check.setImageResource(R.mipmap.pic_chose);
                iv_top.setVisibility(View.GONE);
            } else {
                iv_top.setVisibility(View.VISIBLE);
                pic_check.setImageResource(R.mipmap.pic_nochose);
            }

        });
        iv_next_up.setOnClickListener(v -> {
            // The previous arrow wraps: with allPic 3, curent 0 becomes 2; otherwise it steps back
            // by one.
            if (curent > 0) {
                curent--;
            } else {
                curent = allPic - 1;
            }
            viewpager.setCurrentItem(curent);
        });

        iv_next_one.setOnClickListener(v -> {
            // The next arrow wraps the other way: with allPic 3, curent 2 becomes 0. With the
            // default allPic of 1, both arrows keep curent at 0.
            if (curent < allPic - 1) {
                curent++;
            } else {
                curent = 0;
            }
            viewpager.setCurrentItem(curent);
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mREturn) {
        // Only a successful reply with action "602" and type "GetAddShowByModel" is processed
        // here; every other reply goes straight to the base call at the end.
        if (mREturn.isB_result()) {
            switch (mREturn.getS_action()) {
                case "602":
                    switch (mREturn.getS_actionType()) {
                        case "GetAddShowByModel":
                            try {
                                if (viewpager != null) {
                                    JSONObject myJson = new JSONObject(mREturn.getS_data());
                                    // PictureList holds comma-separated image values and takes
                                    // precedence. Picture is the single-image fallback, used when
                                    // PictureList is missing or empty.
                                    String PictureList = myJson.optString("PictureList", "");
                                    String Picture = myJson.optString("Picture");
                                    if (AtyUtils.isStringNotEmpty(PictureList)) {
                                        // Example: "a,b,c" gives allPic 3, three InamgeFragment
                                        // pages and a visible arrow row; a single entry leaves the
                                        // arrow row hidden.
                                        String[] split = PictureList.split(",");
                                        if (split != null) {
                                            allPic = split.length;
                                            if (split.length != 1) {
                                                ll_pic_neat.setVisibility(View.VISIBLE);
                                            }
                                            List<Fragment> myFragmentsList = new ArrayList<>();
                                            for (int i = 0; i < split.length; i++) {
                                                myFragmentsList.add(InamgeFragment.newInstance(split[i]));
                                            }
                                            // Each reply replaces the adapter and returns the
                                            // pager to page 0.
                                            viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), myFragmentsList));
                                            viewpager.setCurrentItem(0);
                                        }
                                    } else {
                                        // Fallback: one page built from Picture, with allPic left
                                        // at its previous value.
                                        List<Fragment> myFragmentsList = new ArrayList<>();
                                        myFragmentsList.add(InamgeFragment.newInstance(Picture));
                                        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), myFragmentsList));
                                        viewpager.setCurrentItem(0);
                                    }
                                }

                            } catch (Exception e) {
                                // Malformed JSON is only logged, and the pager keeps whatever it
                                // showed before.
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;

            }
        }
        // Base handling runs after this screen's own processing, for every reply including failed
        // ones.
        super.httpReturnSucceed(mREturn);
    }
}
