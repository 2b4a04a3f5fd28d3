/*
 * Runs a signal search on the bound host. A tap on fDIY_save sends "06", and when the host echoes
 * "06" in TCPMessage, the cancel row appears and a once-per-second countdown from 30 starts in
 * mTimer. A reply whose rf_order starts with "04" yields a three-character frequency, stops the
 * countdown and opens a dialog. Its ok branch stores the frequency in SpUtilsIr under the hardware
 * id and opens AddDeviceTR. The cancel row, a countdown reaching zero and the dialog's no branch
 * all go through CalseSerch, and onPause sends "07" directly; config reads the stored value to
 * decide whether fDIY_saveend appears.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class IRSerch extends BaseActivity {


    private ScrollItemBean scrollItemBean;


    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //详细
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;


    /**
     * Read from the "type" extra with 0 as the default; config hides fDIY_saveend when it is 1.
     */
    private int type;

    @Override
    protected void handleIntent(Intent intent) {
        // InfMhardwaer supplies the host id and hardware type for every command and serves as the
        // SpUtilsIr key, so config, onPause and the click handlers all need the "data" extra to be
        // present.
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        type=intent.getIntExtra("type",0);
    }


    /**
     * Set from an "04" reply and read later by the dialog's ok callback, so a newer "04" reply
     * that arrives before the user answers replaces the value that gets saved.
     */
    private String frequency;//频率
    private MHardware InfMhardwaer;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_irserch);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @BindView(R.id.icplat)
    LottieAnimationView icplat;

    @BindView(R.id.fDIY_saveend)
    BamButton fDIY_saveend;

    @BindView(R.id.fDIY_save)
    TextView fDIY_save;

    @BindView(R.id.ll_cale)
    LinearLayout ll_cale;


    @Override
    protected void config() {
        DeviceUtils.SetLording(mContext, loadingIcon);

        // Playback starts first with the "images" asset folder; once "hand.json" has loaded, the
        // callback swaps in that composition and resumes.
        icplat.setImageAssetsFolder("images");
        icplat.playAnimation();
        LottieComposition.Factory.fromAssetFileName(mContext, "hand.json", composition -> {
            icplat.setComposition(composition);
            icplat.resumeAnimation();
        });

        // A non-empty value under this hardware id was written by the dialog's ok branch in
        // TCPMessage on an earlier search, so the shortcut button is offered.
        String key = (String) SpUtilsIr.getData(mContext, InfMhardwaer.getHardwareId(), "");
        if (AtyUtils.isStringNotEmpty(key)) {
            fDIY_saveend.setVisibility(View.VISIBLE);
        } else {
            fDIY_saveend.setVisibility(View.GONE);
        }

        // This runs after the stored-value test, so type 1 hides the button even when a value is
        // stored.
        if (type==1){//不显示添加按钮
            fDIY_saveend.setVisibility(View.GONE);
        }


        // The tap only sends "06"; the views switch to the cancel state when the host's "06" reply
        // reaches TCPMessage, not on the tap itself.
        fDIY_save.setOnClickListener(view -> {
            mHardware = MHardware.getNullInstance();
            mHardware.setHardwareBindHostId(InfMhardwaer.getHardwareId());
            mHardware.setHardwareType(InfMhardwaer.getHardwareType());
            mHardware.sendCommand(mContext, "06");
        });

        ll_cale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalseSerch();
            }
        });
        // key is captured when config runs, so this button does not see a frequency saved later
        // while the screen stays open.
        fDIY_saveend .setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AddDeviceTR.class);
            intent.putExtra("data", InfMhardwaer);
            // Passes the stored value as the frequency.
            intent.putExtra("frequency", key);
            ActivityControlUtils.startActivity(intent);
        });

        /**
         * 设置页面标题和说明
         */
        HardAddViewShowMes.getInstance(mContext).AddSecurit(scrollItemBean,null, tv_title, tv_subtitle, fDIY_save);
    }


    /**
     * 30秒
     */
    private int sI_target = 30;


    @BindView(R.id.loadingIcon)
    ImageView loadingIcon;

    MHardware mHardware = null;

    /**
     * Runs the countdown on its own background thread. overtime replaces it; the "04" branch and
     * onPause cancel and clear it.
     */
    private Timer mTimer;


    /**
     * 关闭定时器
     */
    private void closeTimeOut() {
        if (mTimer != null) {
            try {
                // This is reached from the timer thread, and Pause changes views, so Pause is
                // posted to the UI thread instead of being run here.
                new Thread(() -> runOnUiThread(this::Pause)).start();
                // Cancelling from inside the timer's own task lets the current run finish and
                // stops every later run.
                mTimer.cancel();
                mTimer.purge();
            } catch (Exception e) {
                e.printStackTrace();
                mTimer = null;
            }
        }
    }


    private void overtime() {
       try {
           // Any running countdown is stopped first, so only one timer decrements sI_target at a
           // time.
           if (mTimer != null) {
               mTimer.cancel();
               mTimer.purge();
               mTimer = null;
           }

           mTimer = new Timer();
           // There is no initial delay and the period is 1000 ms. The first run takes 30 to 29 at
           // once, so zero is reached on the 30th run, about 29 seconds after scheduling.
           mTimer.schedule(new TimerTask() {
               @Override
               public void run() {

                   // The guard stops the count from going below -1.
                   if (sI_target > -1) sI_target--;

                   if (sI_target == 0) {
                       closeTimeOut();
                   }
               }
           }, 0, 1000);//1秒执行一次定时器
              } catch (Exception e) {
           e.printStackTrace();
       }
    }

    /**
     * Sends "07" with the same host id and type used for the search, then shows the search button
     * and hides the cancel row. It is called by the cancel row, by Pause and by the dialog's no
     * branch.
     */
    public void CalseSerch() {
        mHardware = MHardware.getNullInstance();
        mHardware.setHardwareBindHostId(InfMhardwaer.getHardwareId());
        mHardware.setHardwareType(InfMhardwaer.getHardwareType());
        mHardware.sendCommand(mContext, "07");
        can_serch = true;
        ll_cale.setVisibility(View.GONE);
        fDIY_save.setVisibility(View.VISIBLE);
    }

    private boolean can_serch = true;//是否空闲

    @Override
    public void onPause() {
        // On leaving the screen, the countdown stops and the same "07" command as CalseSerch is
        // sent, but the views are left as they are.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        MHardware mHardware = MHardware.getNullInstance();
        mHardware.setHardwareBindHostId(InfMhardwaer.getHardwareId());
        mHardware.setHardwareType(InfMhardwaer.getHardwareType());
        mHardware.sendCommand(mContext, "07");
        can_serch = true;
        super.onPause();
    }

    /**
     * 搜索超时，恢复搜索按钮
     */
    public void Pause() {
        // CalseSerch swaps the views and sends "07"; the next lines also reset the search button's
        // background and label.
        CalseSerch();
        can_serch = true;
        fDIY_save.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
        fDIY_save.setText(getString(R.string.text_serch_sgin));
    }

    @Override
    protected void TCPMessage(BaseData data) {
        try {
            // The cast assumes mObjectData is always a ServiceReturnData; a reply with a false
            // result skips the local handling but still reaches super.TCPMessage.
            ServiceReturnData mOriginalData = (ServiceReturnData) data.mObjectData;
            if (mOriginalData.getResult()) {
                switch (mOriginalData.mS_action) {
                    case "202"://信号获取结果
                        // The expected shape is master_data.rf_para, an array whose first element
                        // holds rf_order. A missing object or an empty array throws JSONException,
                        // which is caught below, while a missing rf_order gives an empty string
                        // and is skipped.
                        JSONObject jsonObject = new JSONObject(mOriginalData.mS_returnData);
                        JSONObject masterData = jsonObject.getJSONObject("master_data");
                        JSONArray jsonArray = masterData.getJSONArray("rf_para");
                        String order = jsonArray.getJSONObject(0).optString("rf_order");
                        if (AtyUtils.isStringNotEmpty(order)) {


                            // An echoed "06" moves to the searching state: the countdown restarts
                            // at 30 and the cancel row replaces the search button.
                            if (order.equals("06")) {
                                can_serch = false;
                                sI_target = 30;
                                fDIY_save.setVisibility(View.GONE);
                                ll_cale.setVisibility(View.VISIBLE);
                                overtime();
                            } else if (order.length() > 4 && order.startsWith("04")) {//搜索到的命令,取其中频率
                                // Because length is more than 4, index 5 is in range, so this
                                // always takes the three characters after the "04" prefix; for
                                // example, "0412345" gives "123".
                                frequency = order.substring(2, 5);
                                if (frequency.length() == 3) {
                                    // The countdown stops before the dialog opens, so the timeout
                                    // cannot call Pause while the user decides.
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                        mTimer.purge();
                                        mTimer = null;
                                    }
                                    DialogUtils.getDiyDialog(mContext, "",
                                        getString(R.string.txt1) + frequency + getString(R.string.txt2),
                                        getString(R.string.wifiresit19), getString(R.string.change15),
                                        ContextCompat.getColor(mContext, R.color.themeColor),
                                        ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBack() {
                                            @Override
                                            public void ok() {
                                                // This stored value is what config later reads to
                                                // show fDIY_saveend. Afterwards the search screen
                                                // finishes, leaving AddDeviceTR open.
                                                SpUtilsIr.putData(mContext, InfMhardwaer.getHardwareId(), frequency);
                                                Intent intent = new Intent(mContext, AddDeviceTR.class);
                                                intent.putExtra("data", InfMhardwaer);
                                                intent.putExtra("frequency", frequency);
                                                ActivityControlUtils.startActivity(intent);
                                                ActivityControlUtils.finishActivity(IRSerch.class);
                                            }

                                            @Override
                                            public void no() {
                                                // Declining sends "07" and returns to the idle
                                                // search button.
                                                CalseSerch();
                                            }
                                        });
                                }
                            }
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // super.TCPMessage runs after the local handling for every message, including one whose
        // JSON failed to parse.
        super.TCPMessage(data);
    }
}
