/*
 * Runs the screen that searches for a lock to add. It fetches a sub id (action 138) and, when the
 * passed ScrollItemBean has a Discern value, a picture list (action 602) for a ViewPager guide.
 * After the user ticks the check box and presses search, a looping Lottie animation starts and a
 * Handler message loop sends the lock command every 10 seconds, counting down sI_target. A TCP
 * reply with action 206 whose online flag is "1" ends the loop and, if the reply carries data,
 * opens WBindingLoarModuleActivity after a short pause and finishes. If the count runs out or no
 * sub id is known, faile plays the end frames and shows the retry button, and isSearching keeps
 * one search running at a time.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Adapter.ViewPagerAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.fragment.InamgeFragment;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.AddLockKonwDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class SerchLoarLock extends BaseActivity {
    @BindView(R.id.icplat)
    LottieAnimationView icplat;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;

    private ImageView iv_ok;
    /**
     * Sub_id stays null until the action 138 reply fills it from its "longTime" field, and
     * StarSerch will not poll while it is empty.
     */
    private String Serc_type, Sub_id;
    /**
     * Number of lock commands left before the search counts as failed. The first search sends 5,
     * at 0, 10, 20, 30 and 40 seconds, and fails at the 50-second tick. faile resets it to 7, so a
     * search started after a failure sends 7 commands before failing.
     */
    private int sI_target = 5;
    private MHardware mHardware;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.bt_serche)
    BamButton bt_serche;
    @BindView(R.id.ll_top)
    ConstraintLayout ll_top;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_next_up)
    ImageView iv_next_up;
    @BindView(R.id.iv_next_one)
    ImageView iv_next_one;
    @BindView(R.id.ll_pic_neat)
    LinearLayout ll_pic_neat;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.pic_check)
    ImageView pic_check;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    private String ComitSubid;
    private String hardwareName;
    private String hardwareType;
    private ScrollItemBean scrollItemBean;

    @Override
    protected void handleIntent(Intent intent) {
        // Any of these extras may be absent. A null mHardware sends StarSerch down its failure
        // path, and a null scrollItemBean skips the picture request in config.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        hardwareType = (String) intent.getSerializableExtra("hardwareType");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_serchloar);
        tv1.setText(getString(R.string.txt_addmodel12));
        tv2.setText(getString(R.string.txt_addmodel13));
    }

    @Override
    protected void config() {
        iv_ok = findViewById(R.id.iv_ok);
        ll_top.setVisibility(View.GONE);
        scroll_view.setVisibility(View.VISIBLE);
        // SerchSubid sends Serc_type, empty here, in the 138 request. StarSerch later writes
        // hardwareName into mHardware.
        Serc_type = "";
        hardwareName = "m-lock-1g";
        SerchSubid();
        HardAddViewShowMes.getInstance(mContext).getModelValus(scrollItemBean, null, tvTitle, tvSubtitle, tvConfirm, bt_serche, tv_shuoming, null, null, null, null, null, null);
        // The picture request is made only when the bean has a non-empty Discern. Without it the
        // ViewPager gets no adapter and allPic stays 1.
        if (scrollItemBean != null) {
            if (AtyUtils.isStringNotEmpty(scrollItemBean.getDiscern())) {
                Map<String, String> headerMap = DeviceUtils.getHeaderMap("602", "GetAddShowByModel");
                headerMap.put("Environment", "cg");
                headerMap.put("Language", DeviceUtils.getlanguge());
                headerMap.put("Discern", scrollItemBean.getDiscern());
                requestData("api/NewDeviceHandler.ashx", headerMap);

            }
        }


    }

    @Override
    protected void setListener() {
        // The arrows step through allPic pages and wrap around. With 3 pictures, back from page 0
        // goes to page 2, and forward from page 2 goes to page 0.
        iv_next_up.setOnClickListener(view -> {
            if (curent > 0) {
                curent--;
            } else {
                curent = allPic - 1;
            }
            viewpager.setCurrentItem(curent);
        });
        iv_next_one.setOnClickListener(view -> {
            if (curent < allPic - 1) {
                curent++;
            } else {
                curent = 0;
            }
            viewpager.setCurrentItem(curent);
        });
        // Each tap flips IsReset. While it is true the check image shows as chosen, iv_top is
        // hidden, and bt_serche becomes usable.
        ll_check.setOnClickListener(view -> {
            IsReset = !IsReset;
            if (IsReset) {
                pic_check.setImageResource(R.mipmap.pic_chose);
                iv_top.setVisibility(View.GONE);
            } else {
                iv_top.setVisibility(View.VISIBLE);
                pic_check.setImageResource(R.mipmap.pic_nochose);

            }


        });
        bt_serche.setOnClickListener(view -> {
            // Nothing happens until the box is ticked. After that, the guide ScrollView is swapped
            // for the animation panel before the search starts.
            if (!IsReset){
                return;
            }
            ll_top.setVisibility(View.VISIBLE);
            scroll_view.setVisibility(View.GONE);
            // isSearching blocks a second animation and a second polling chain while a search is
            // running. faile and the online path clear it.
            if (!isSearching) {
                start();
                StarSerch();
                isSearching = true;
                fDIYSave.setVisibility(View.INVISIBLE);
            }
        });
        tv_shuoming.setOnClickListener(view -> {
            // The URL is read from the view's tag. With no tag, or an empty one, the click does
            // nothing.
            String url = (String) tv_shuoming.getTag();
            if (AtyUtils.isStringNotEmpty(url)) {
                Intent intent = new Intent(mContext, HardUserLable.class);
                intent.putExtra("url", url);
                if (scrollItemBean != null) {
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                }
                ActivityControlUtils.startActivity(intent);
            }
        });


    }

    protected AddLockKonwDialog addLockKonwDialog;

    @OnClick({R.id.AddKowning, R.id.fDIY_save, R.id.icplat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.AddKowning:
                // The dialog is built on first use and reused on later clicks.
                if (addLockKonwDialog == null) {
                    addLockKonwDialog = new AddLockKonwDialog(mContext);
                }
                addLockKonwDialog.showDialog();
                break;
            case R.id.fDIY_save:
            // Retry path. Tapping the animation or the retry button starts a new search behind the
            // same isSearching guard as bt_serche, but without the IsReset check or the panel
            // swap.
            case R.id.icplat:
                if (!isSearching) {
                    start();
                    StarSerch();
                    isSearching = true;
                    fDIYSave.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }

    /**
     * Asks the server (action 138) for a sub id, and httpReturnSucceed stores the answer in
     * Sub_id. config calls it once, and StarSerch calls it again whenever Sub_id is still empty.
     */
    public void SerchSubid() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_138(Serc_type));
    }

    public void StarSerch() {
        // Polling needs both a sub id and the hardware object. The hardware gets the sub id, lock
        // switch "50" and hardwareName, and then message 1941 starts the command loop, which sends
        // its first command at once.
        if (AtyUtils.isStringNotEmpty(Sub_id) && mHardware != null) {
            mHardware.setSub_id(Sub_id);
            mHardware.setLock_switch("50");
            mHardware.setHardwareName(hardwareName);
            if (handler != null) {
                handler.sendEmptyMessage(1941);
            }
        } else {
            // Without a sub id, a fresh 138 request is made so that a later retry can succeed, and
            // the current search fails straight away.
            if (!AtyUtils.isStringNotEmpty(Sub_id)) {
                SerchSubid();
            }
            if (handler != null) {
                // faile is posted rather than called, so it runs after the click handler has set
                // isSearching to true. That way faile's reset to false is the value that remains.
                handler.post(this::faile);
            }
        }
    }

    public void start() {
        // Loops frames 1 to 195. The repeat count of 100000 keeps it running until stop or faile
        // changes the animation.
        icplat.setMinAndMaxFrame(1, 195);
        icplat.setRepeatCount(100000);
        icplat.playAnimation();
    }

    public void stop(String jsonObject) {
        icplat.pauseAnimation();
        icplat.setVisibility(View.GONE);
        iv_ok.setVisibility(View.VISIBLE);
        // The success tick stays on screen for 1100 ms before the binding screen opens with the
        // raw reply and this activity finishes.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(mContext, WBindingLoarModuleActivity.class);
            intent.putExtra("jsonObject", jsonObject);
            intent.putExtra("data", mHardware);
            intent.putExtra("ScrollItemBean", scrollItemBean);
            startActivity(intent);
            finish();
        }, 1100);
    }

    public  boolean isSearching=false;
    private int allPic=1;
    private int curent=0;
    private boolean IsReset=false;

    /**
     * Ends a search as failed. It removes any queued poll, resets the counter and the flag, plays
     * frames 280 to 308 once, and shows the retry button again.
     */
    public void faile() {
        if (handler != null) {
            handler.removeMessages(1941);
        }
        sI_target = 7;
        isSearching = false;
        icplat.setMinAndMaxFrame(280, 308);
        icplat.setRepeatCount(0);
        icplat.playAnimation();
        // Old update listeners are cleared so that repeated failures do not stack them. The new
        // listener holds the animation on frame 308.
        icplat.removeAllUpdateListeners();
        icplat.addAnimatorUpdateListener(animation -> {
            if (icplat.getFrame() == 308) {
                icplat.pauseAnimation();
            }
        });
        fDIYSave.setVisibility(View.VISIBLE);
    }

    /**
     * Polling loop: each message 1941 sends one lock command and queues the next one 10 seconds
     * later. The handler is bound to the looper of the thread that creates the activity.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1941) {
                // The next tick is queued before the count check. On the last tick, it is faile's
                // removeMessages that stops the chain.
                handler.sendEmptyMessageDelayed(1941, 10000);
                if (sI_target == 0) {
                    runOnUiThread(() -> faile());
                    return;
                }
                if (mHardware != null) {
                    sI_target--;
                    mHardware.actionType = 1;
                    mHardware.sendLockCommand(mContext, mHardware);
                }
            }


        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued polls are dropped and the field is set to null. After that, StarSerch and faile
        // skip the handler through their null checks.
        if (handler != null) {
            handler.removeMessages(1941);
            handler = null;
        }

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn data) {
        try {
            closeLoading();
            // Only successful replies are handled. A failed 138 reply leaves Sub_id empty, and a
            // failed 602 reply leaves the pager without pictures.
            if (data.isB_result()) {
                switch (data.getS_action()) {
                    case "138":
                        JSONObject object = new JSONObject(data.getS_data());
                        // If the "longTime" key is missing, a JSONException is thrown and caught
                        // below, and Sub_id keeps its old value.
                        Sub_id = object.getString("longTime");
                        break;
                    case "602":
                        switch (data.getS_actionType()) {
                            case "GetAddShowByModel":
                                try {
                                    if (viewpager != null) {
                                        JSONObject object1 = new JSONObject(data.getS_data());
                                        String PictureList = object1.optString("PictureList", "");
                                        String Picture = object1.optString("Picture");
                                        // A comma-separated PictureList gives one page per entry.
                                        // For example, "a,b,c" sets allPic to 3, shows the arrows,
                                        // and builds three InamgeFragments. Otherwise the single
                                        // Picture value is shown, and allPic and the arrows stay
                                        // unchanged.
                                        if (AtyUtils.isStringNotEmpty(PictureList)) {
                                            String[] split = PictureList.split(",");
                                            if (split != null) {
                                                allPic=split.length;
                                             if (split.length!=1){
                                                 ll_pic_neat.setVisibility(View.VISIBLE);
                                             }
                                                List<Fragment> list = new ArrayList<>();
                                                for (int i = 0; i < split.length; i++) {
                                                    list.add(InamgeFragment.newInstance(split[i]));
                                                }
                                                viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
                                                viewpager.setCurrentItem(0);
                                            }
                                        } else {
                                            List<Fragment> list = new ArrayList<>();
                                            list.add(InamgeFragment.newInstance(Picture));
                                            viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));

                                            viewpager.setCurrentItem(0);
                                        }

                                    }

                                } catch (Exception er) {
                                    er.printStackTrace();
                                }
                                break;
                        }
                        break;
                }
            }
        } catch (
                JSONException e
        ) {
            e.printStackTrace();
        }

    }

    @Override
    protected void TCPMessage(BaseData data) {
        // Only a successful action 206 reply whose online flag is "1" counts as a found lock.
        // Every message, handled or not, is then passed to super.TCPMessage.
        ServiceReturnData mObjectData = (ServiceReturnData) data.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    MHardware mHardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
                    DHWifiData sercaLock = AnnotationUtils.traverseSerch_Loar(mObjectData.mS_returnData);
                    //获取配网状态 判断是否绑定成功 未成功不执行
                    if (AtyUtils.isStringNotEmpty(sercaLock.getMs_online()) && sercaLock.getMs_online().equals("1")) {
                        // Polling stops for good here. With the handler set to null, later
                        // searches in this activity neither queue polls nor post failures.
                        if (handler != null) {
                            handler.removeMessages(1941);
                            handler = null;
                        }
                        // This local mHardware is parsed from the reply and hides the field, so
                        // ComitSubid takes the reply's sub id.
                        ComitSubid = mHardware.getSub_id();
                        if (AtyUtils.isStringNotEmpty(mObjectData.mS_returnData)) {
                            stop(mObjectData.mS_returnData);
                            isSearching=false;
                        }

                    }

                    break;
            }

        }

        super.TCPMessage(data);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
