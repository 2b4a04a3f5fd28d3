/*
 * A settings screen for one device record, with a delay time and a power-up memory option (off, on
 * or memory) for one of four numbered slots picked by getMs_hway(). handleIntent takes MHardware
 * and MInfrared from the intent and replaces the MHardware with the stored database row of the
 * same S_id when one exists. config fills the views from that slot. The button and dialog handlers
 * write the user's choice into the same slot of the shared mHardware field and send it through
 * MHardware. TCPMessage takes replies, posts action 206 results on EventBus and redraws through
 * updateItem. showview keeps the three buttons' highlight and the codes 0, 1 and 2 in step.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.comm.DHWifiData;

import infrared.song.model.MInfrared;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多控制类型
 */

public class CotroWifiChilde extends BaseActivity {

    @BindView(R.id.cBox_shangdianguan)
    TextView cBox_shangdianguan;
    @BindView(R.id.cBox_shangdianjiyi)
    TextView cBox_shangdianjiyi;
    @BindView(R.id.cBox_shangdiankai)
    TextView cBox_shangdiankai;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cMenu_right)
    ImageView cMenuRight;
    @BindView(R.id.ll_yanshi)
    LinearLayout llYanshi;
    @BindView(R.id.ll_shangdian)
    LinearLayout llShangdian;
    @BindView(R.id.rl_shangdian)
    RelativeLayout rlShangdian;
    /**
     * Shared by config, both click paths and updateItem. Its getMs_hway() value, "1" to "4", picks
     * which numbered delay and memory fields are read and written.
     */
    private MHardware mHardware;
    ShowTimes showTimes;
    /**
     * Tracks whether rlShangdian is shown, so each click on llShangdian flips it between VISIBLE
     * and GONE.
     */
    private boolean choseshangdian;
    private MInfrared mInfrared;
    @BindView(R.id.tv_memorey)
    TextView tv_memorey;
    @BindView(R.id.tv_myuyue)
    TextView tvMyuyue;
    @BindView(R.id.ll_yuyue)
    LinearLayout llYuyue;

    @Override
    protected void handleIntent(Intent intent) {
        // Both extras are read before initView and config run. config and the click handlers then
        // use mHardware without a null check here.
        mInfrared = intent.getParcelableExtra("mInfrared");
        mHardware = intent.getParcelableExtra("mHardware");
        DataBaseUtils utils = DataBaseUtils.getInstance();
        if (utils == null) {
            utils = DataBaseUtils.getInstance();
        }
        // Builds an empty query model holding only the S_id, so loadModel returns the stored rows
        // that match that id.
        MHardware nullInstance = MHardware.getNullInstance();
        nullInstance.setS_id(mHardware.getS_id());
        List<MHardware> mHardwares = utils.loadModel(nullInstance, MHardware.class);
        // When the database has a row, its first match replaces the intent's copy, so the screen
        // shows the saved settings. With no match, the intent's copy is kept.
        if (mHardwares.size() > 0) {
            mHardware = mHardwares.get(0);
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.layout_contor_wifi_child);
        // Must follow setContentView, because binding looks up the ids in the layout that was just
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.contrtype));

        }
        // An empty slot value leaves tvTime, tv_memorey and the buttons in their layout defaults.
        // Values other than "1" to "4" do the same.
        if (!TextUtils.isEmpty(mHardware.getMs_hway())) {
            if (mHardware.getMs_hway().equals("1")) {
                if (!TextUtils.isEmpty(mHardware.getMs_OffDelaytime1())) {
                    // The stored delay is a numeric string that AtyUtils.change turns into display
                    // text. A non-numeric value would throw NumberFormatException here.
                    tvTime.setText(AtyUtils.change(Integer.parseInt(mHardware.getMs_OffDelaytime1())));
                }
                if (!TextUtils.isEmpty(mHardware.getMs_OffMemory1())) {
                    tv_memorey.setText(AtyUtils.getMemorey(mContext, mHardware.getMs_OffMemory1()));
                }
                // Memory codes match what showview returns: "0" highlights cBox_shangdianguan, "1"
                // highlights cBox_shangdiankai and "2" highlights cBox_shangdianjiyi. Any other
                // code leaves all three unhighlighted.
                if ("0".equals(mHardware.getMs_OffMemory1())) {
                    showview(R.id.cBox_shangdianguan);
                } else if ("1".equals(mHardware.getMs_OffMemory1())) {
                    showview(R.id.cBox_shangdiankai);
                } else if ("2".equals(mHardware.getMs_OffMemory1())) {
                    showview(R.id.cBox_shangdianjiyi);
                }
            } else if (mHardware.getMs_hway().equals("2")) {
                if (!TextUtils.isEmpty(mHardware.getMs_OffDelaytime2())) {
                    tvTime.setText(AtyUtils.change(Integer.parseInt(mHardware.getMs_OffDelaytime2())));
                }
                if (!TextUtils.isEmpty(mHardware.getMs_OffMemory2())) {
                    tv_memorey.setText(AtyUtils.getMemorey(mContext, mHardware.getMs_OffMemory2()));
                }
                if ("0".equals(mHardware.getMs_OffMemory2())) {
                    showview(R.id.cBox_shangdianguan);
                } else if ("1".equals(mHardware.getMs_OffMemory2())) {
                    showview(R.id.cBox_shangdiankai);
                } else if ("2".equals(mHardware.getMs_OffMemory2())) {
                    showview(R.id.cBox_shangdianjiyi);
                }
            } else if (mHardware.getMs_hway().equals("3")) {
                if (!TextUtils.isEmpty(mHardware.getMs_OffDelaytime3())) {
                    tvTime.setText(AtyUtils.change(Integer.parseInt(mHardware.getMs_OffDelaytime3())));
                }
                if (!TextUtils.isEmpty(mHardware.getMs_OffMemory3())) {
                    tv_memorey.setText(AtyUtils.getMemorey(mContext, mHardware.getMs_OffMemory3()));
                }
                if ("0".equals(mHardware.getMs_OffMemory3())) {
                    showview(R.id.cBox_shangdianguan);
                } else if ("1".equals(mHardware.getMs_OffMemory3())) {
                    showview(R.id.cBox_shangdiankai);
                } else if ("2".equals(mHardware.getMs_OffMemory3())) {
                    showview(R.id.cBox_shangdianjiyi);
                }
            } else if (mHardware.getMs_hway().equals("4")) {
                if (!TextUtils.isEmpty(mHardware.getMs_OffDelaytime4())) {
                    tvTime.setText(AtyUtils.change(Integer.parseInt(mHardware.getMs_OffDelaytime4())));
                }
                if (!TextUtils.isEmpty(mHardware.getMs_OffMemory4())) {
                    tv_memorey.setText(AtyUtils.getMemorey(mContext, mHardware.getMs_OffMemory4()));
                }
                if ("0".equals(mHardware.getMs_OffMemory4())) {
                    showview(R.id.cBox_shangdianguan);
                } else if ("1".equals(mHardware.getMs_OffMemory4())) {
                    showview(R.id.cBox_shangdiankai);
                } else if ("2".equals(mHardware.getMs_OffMemory4())) {
                    showview(R.id.cBox_shangdianjiyi);
                }
            }
        }
    }

    /**
     * Both layouts go to this activity's onClick. The three option buttons each get their own
     * CheBox instance, and all share the same logic.
     */
    @Override
    protected void setListener() {
        //倒计时
        llYanshi.setOnClickListener(this);
        //通电参数
        llShangdian.setOnClickListener(this);
        //开机
        cBox_shangdiankai.setOnClickListener(new CheBox());
        //关机
        cBox_shangdianguan.setOnClickListener(new CheBox());
        //记忆
        cBox_shangdianjiyi.setOnClickListener(new CheBox());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_yanshi:
                // The ShowTimes dialog is created once, on first use, and reused on later clicks.
                if (showTimes == null) {
                    showTimes = new ShowTimes(mContext);
                }
                showTimes.showHintDialog(new HintDialogListener() {
                    @Override
                    public void clickConfirmButtons(int position, int pos, String msg) {
                        // The label is updated before the connection check, so it shows msg even
                        // when the device is offline and nothing is sent.
                        tvTime.setText(msg);
                        if (mHardware == null) return;
                        // mOField_connect holds the latest connection state, which updateItem sets
                        // from server replies. While it is false, only a toast is shown.
                        if (!mHardware.mOField_connect.get()) {
                            ToastUtils.showShort(mContext,
                                    mContext.getString(R.string.hint_device_no_connect));
                            return;
                        }
                        try {
                            if (!TextUtils.isEmpty(mHardware.getMs_hway())) {
                                if (mHardware.getMs_hway().equals("1")) {
                                    // pos is stored as a decimal string in the slot's delay field.
                                    // For example, slot "2" with pos 30 sets Ms_OffDelaytime2 to
                                    // "30".
                                    mHardware.setMs_OffDelaytime1(pos + "");
                                } else if (mHardware.getMs_hway().equals("2")) {
                                    mHardware.setMs_OffDelaytime2(pos + "");
                                } else if (mHardware.getMs_hway().equals("3")) {
                                    mHardware.setMs_OffDelaytime3(pos + "");
                                } else if (mHardware.getMs_hway().equals("4")) {
                                    mHardware.setMs_OffDelaytime4(pos + "");
                                }
                            }
                            LogUtil.i("mHardware.getMs_hway()----------" + mHardware.getMs_hway());
                            LogUtil.i("mHardware.setMs_OffDelaytime4()----------" + mHardware.getMs_OffDelaytime4());
                            if (!TextUtils.isEmpty(mHardware.getMs_hway())) {
                                // The slot string is parsed to an int (for example "3" becomes 3)
                                // and passed along with "-1" and the whole updated mHardware. Any
                                // exception from storing or sending is caught by the try below.
                                mHardware.sendSwichCommand(mContext, mHardware, "-1", Integer.parseInt(mHardware.getMs_hway()));
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void clickConfirmButton(int reault, int pos) {

                    }
                });
                break;
            case R.id.ll_shangdian:
                // Toggle: the first click shows the memory options panel, the next hides it, and
                // so on.
                if (!choseshangdian) {
                    choseshangdian = true;
                    rlShangdian.setVisibility(View.VISIBLE);
                } else {
                    choseshangdian = false;
                    rlShangdian.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        closeLoading();
        // baseData.mObjectData is cast to ServiceReturnData with no type check. The local
        // mHardware built from mS_returnData hides the field of the same name for the rest of this
        // method.
        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
        MHardware mHardware = AnnotationUtils.traverseData(MHardware.getNullInstance(), mObjectData.mS_returnData);
        if (mObjectData.getResult()) {
            DHWifiData dhWifiData;
            switch (mObjectData.mS_action) {
                // Only action 206 is handled on success. Its reply is parsed a second time into
                // DHWifiData, posted to other EventBus subscribers with message "206", and then
                // shown here.
                case "206":
                    dhWifiData = AnnotationUtils.traverseSwiData(DHWifiData.getNullInstance(), mObjectData.mS_returnData);
                    if (mHardware != null) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setsHardware(mHardware);
                        messageEvent.setDhWifiData(dhWifiData);
                        messageEvent.setMessage("206");
                        EventBus.getDefault().post(messageEvent);
                        // The parsed reply's own connection flag is passed in, so updateItem
                        // copies it onto both the reply model and this screen's mHardware.
                        updateItem(mHardware.mOField_connect.get(), mHardware, dhWifiData);
                    }
                    break;
            }

        } else {//请求失败.
            switch (mObjectData.mS_action) {
                // Only action 104 is handled on failure: the reply's message is toasted and the
                // device is marked offline. Hint codes 10008 and 10009 add the expired-module
                // toast.
                case "104":
                    showToast(baseData);
                    closeLoading();
                    if (mHardware == null)
                        return;
                    updateItem(false, mHardware, null);
                    switch (mObjectData.mS_hintCode) {
                        case "10008":
                        case "10009":
                            //模块已经过期
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Copies connectState onto both the reply model and the field (this.mHardware), so later
     * clicks see the new state. Views are redrawn only when a DHWifiData is given, and the slot is
     * always taken from this.mHardware, not from the reply.
     */
    private void updateItem(boolean connectState, MHardware mHardware, DHWifiData mStoreAttribute) {
        mHardware.mOField_connect.set(connectState);
        this.mHardware.mOField_connect.set(connectState);
        // A null mStoreAttribute, as on the 104 failure path, updates only the connection flags.
        if (mStoreAttribute != null) {
            if (!TextUtils.isEmpty(this.mHardware.getMs_hway())) {
                if (this.mHardware.getMs_hway().equals("1")) {
                    if (!TextUtils.isEmpty(mStoreAttribute.getmS_off_delaytime1())) {
                        tvTime.setText(AtyUtils.change(Integer.parseInt(mStoreAttribute.getmS_off_delaytime1())));
                    }
                } else if (this.mHardware.getMs_hway().equals("2")) {
                    if (!TextUtils.isEmpty(mStoreAttribute.getmS_off_delaytime2())) {
                        tvTime.setText(AtyUtils.change(Integer.parseInt(mStoreAttribute.getmS_off_delaytime2())));
                    }
                } else if (this.mHardware.getMs_hway().equals("3")) {
                    if (!TextUtils.isEmpty(mStoreAttribute.getmS_off_delaytime3())) {
                        tvTime.setText(AtyUtils.change(Integer.parseInt(mStoreAttribute.getmS_off_delaytime3())));
                    }
                } else if (this.mHardware.getMs_hway().equals("4")) {
                    if (!TextUtils.isEmpty(mStoreAttribute.getmS_off_delaytime4())) {
                        tvTime.setText(AtyUtils.change(Integer.parseInt(mStoreAttribute.getmS_off_delaytime4())));
                    }
                }
            }
            // Same slot selection as above, now for the memory code. An empty code leaves
            // tv_memorey and the buttons as they were.
            if (!TextUtils.isEmpty(this.mHardware.getMs_hway())) {
                if (this.mHardware.getMs_hway().equals("1")) {
                    if (!TextUtils.isEmpty(mStoreAttribute.getmS_off_memory1())) {
                        tv_memorey.setText(AtyUtils.getMemorey(mContext, mStoreAttribute.getmS_off_memory1()));
                        switch (mStoreAttribute.getmS_off_memory1()) {
                            case "0":
                                //关
                                showview(R.id.cBox_shangdianguan);
                                break;
                            case "1":
                                //开机
                                showview(R.id.cBox_shangdiankai);
                                break;
                            case "2":
                                //记忆
                                showview(R.id.cBox_shangdianjiyi);
                                break;
                        }
                    }
                } else if (this.mHardware.getMs_hway().equals("2")) {
                    if (!TextUtils.isEmpty(mStoreAttribute.getmS_off_memory2())) {
                        tv_memorey.setText(AtyUtils.getMemorey(mContext, mStoreAttribute.getmS_off_memory2()));
                        switch (mStoreAttribute.getmS_off_memory2()) {
                            case "0":
                                //关
                                showview(R.id.cBox_shangdianguan);
                                break;
                            case "1":
                                //开机
                                showview(R.id.cBox_shangdiankai);
                                break;
                            case "2":
                                //记忆
                                showview(R.id.cBox_shangdianjiyi);
                                break;
                        }
                    }
                } else if (this.mHardware.getMs_hway().equals("3")) {
                    if (!TextUtils.isEmpty(mStoreAttribute.getmS_off_memory3())) {
                        tv_memorey.setText(AtyUtils.getMemorey(mContext, mStoreAttribute.getmS_off_memory3()));
                        switch (mStoreAttribute.getmS_off_memory3()) {
                            case "0":
                                //关
                                showview(R.id.cBox_shangdianguan);
                                break;
                            case "1":
                                //开机
                                showview(R.id.cBox_shangdiankai);
                                break;
                            case "2":
                                //记忆
                                showview(R.id.cBox_shangdianjiyi);
                                break;
                        }
                    }
                } else if (this.mHardware.getMs_hway().equals("4")) {
                    if (!TextUtils.isEmpty(mStoreAttribute.getmS_off_memory4())) {
                        tv_memorey.setText(AtyUtils.getMemorey(mContext, mStoreAttribute.getmS_off_memory4()));
                        switch (mStoreAttribute.getmS_off_memory4()) {
                            case "0":
                                //关
                                showview(R.id.cBox_shangdianguan);
                                break;
                            case "1":
                                //开机
                                showview(R.id.cBox_shangdiankai);
                                break;
                            case "2":
                                //记忆
                                showview(R.id.cBox_shangdianjiyi);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Click handler for the three option buttons. It highlights the tapped one, stores its code
     * (0, 1 or 2) in the current slot's memory field and sends it.
     */
    class CheBox implements View.OnClickListener {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onClick(View v) {
            // showview runs first, so the highlight changes even when mHardware is null and
            // nothing is sent.
            int i = showview(v.getId());
            if (mHardware == null) return;
            // Shows the loading dialog, which TCPMessage closes when a reply arrives or
            // ShowLoading closes after 3 seconds.
            ShowLoading();
            if (!TextUtils.isEmpty(mHardware.getMs_hway())) {
                if (mHardware.getMs_hway().equals("1")) {
                    mHardware.setMs_OffMemory1(i + "");
                } else if (mHardware.getMs_hway().equals("2")) {
                    mHardware.setMs_OffMemory2(i + "");
                } else if (mHardware.getMs_hway().equals("3")) {
                    mHardware.setMs_OffMemory3(i + "");
                } else if (mHardware.getMs_hway().equals("4")) {
                    mHardware.setMs_OffMemory4(i + "");
                }
            }
            try {
                if (!TextUtils.isEmpty(mHardware.getMs_hway())) {
                    // For example, slot "4" with the on button sets Ms_OffMemory4 to "1" and sends
                    // with slot 4. A non-numeric slot is caught below and only printed.
                    mHardware.sendSwichMoreyCommand(mContext, mHardware, Integer.parseInt(mHardware.getMs_hway()));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Highlights the button with id a (theme background, white text) and resets the other two
     * (bgfale, textColor). Returns its code: 0 for off, 1 for on, 2 for memory.
     */
    @SuppressLint("NewApi")
    public int showview(int a) {
        // Default code is 2, so an id outside the three cases returns 2 without changing any
        // highlight.
        int xuanzhong = 2;
        switch (a) {
            case R.id.cBox_shangdianguan:
                xuanzhong = 0;
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case R.id.cBox_shangdianjiyi:
                xuanzhong = 2;
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                break;
            case R.id.cBox_shangdiankai:
                xuanzhong = 1;
                cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                break;
        }
        return xuanzhong;
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Created when the activity is built, so it posts to the thread that constructs the activity.
     */
    Handler handler = new Handler();

    /**
     * Each call shows the loading dialog and posts a new close task. Several quick taps queue
     * several delayed closes, each 3000 ms after its own tap.
     */
    public void ShowLoading() {
        showLoading("");
        if (handler != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The close runs 3 seconds after the tap, whether or not a reply has
                        // already closed the dialog.
                        closeLoading();
                    } catch (NullPointerException e) {

                    }
                }
            };
            //3秒后关闭加载框
            handler.postDelayed(runnable, 1000 * 3);
        }
    }
}
