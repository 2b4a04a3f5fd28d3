/*
 * Runs an infrared frequency match for the MHardware passed in the "data" extra. config shows the
 * last stored frequency and wires the buttons: fDIY_save sends "06", and ll_cale sends "07"
 * through CalseSerch. TCPMessage handles action "202" replies. An "06" echo switches the page to
 * searching and starts a 30-second countdown in mTimer. An order starting "04" yields a frequency,
 * stops the countdown and opens a dialog that can save it and go on to CustemAddInfrared. onPause
 * stops the countdown and sends "07".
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
import com.fenrotor.chuguansmart.bean.MHardware;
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

/**
 * 紅外匹配頻率的第一個頁面
 */
public class IRAdd_Serch extends BaseActivity {
    /**
     * Read from the intent in handleIntent, which must run before config because config
     * dereferences it straight away.
     */
    private MHardware InfMhardwaer;
    /**
     * Seconds left in the match countdown. TCPMessage resets it to 30 on each "06" reply, and the
     * overtime task lowers it once per tick.
     */
    private int sI_target = 30;
    private boolean can_serch = true;
    /**
     * Kept as a field because the dialog's ok callback reads it later, after TCPMessage has
     * returned.
     */
    private String frequency;
    @BindView(R.id.fDIY_save)
    TextView fDIY_save;
    @BindView(R.id.fDIY_saveend)
    BamButton fDIY_saveend;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.loadingIcon)
    ImageView loadingIcon;
    @BindView(R.id.icplat)
    LottieAnimationView icplat;
    @Override
    protected void handleIntent(Intent intent) {
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_irserch);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        DeviceUtils.SetLording(mContext, loadingIcon);
        icplat.setImageAssetsFolder("images");
        icplat.playAnimation();
        // The composition loads asynchronously from the "hand.json" asset; once it arrives it
        // replaces the current one and playback resumes.
        LottieComposition.Factory.fromAssetFileName(mContext, "hand.json", (composition) -> {
            icplat.setComposition(composition);
            icplat.resumeAnimation();
        });
        // The last frequency is read under the hardware id. The finish button's visibility and
        // the title text follow what AtyUtils.isStringNotEmpty returns for it.
        String data = (String) SpUtilsIr.getData(mContext, InfMhardwaer.getHardwareId(), "");
        if (AtyUtils.isStringNotEmpty(data)) {
            fDIY_saveend.setVisibility(View.VISIBLE);
            tv_title.setText(getString(R.string.lastpinduan) + data);
        } else {
            fDIY_saveend.setVisibility(View.GONE);
        }
        // The click only sends "06". The page switches to its searching state when the device's
        // "06" reply reaches TCPMessage, not here.
        fDIY_save.setOnClickListener((view) -> InfMhardwaer.sendCommand(mContext, "06"));
        // Uses the frequency captured in data when config ran, not a value found later by a match.
        fDIY_saveend.setOnClickListener((view) -> {
            Intent intent = new Intent(mContext, CustemAddInfrared.class);
            intent.putExtra("data", InfMhardwaer);
            intent.putExtra("frequency", data);
            intent.putExtra("hardwarename", DeviceUtils.gethardname(InfMhardwaer));
            ActivityControlUtils.startActivity(intent);
            // Closes this search page after starting the next one.
            ActivityControlUtils.finishActivity(IRAdd_Serch.class);
        });
        ll_cale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CalseSerch();
            }
        });
    }

    /**
     * 關閉匹配
     */
    public void CalseSerch() {
        InfMhardwaer.sendCommand(mContext, "07");
        can_serch = true;
        ll_cale.setVisibility(View.GONE);
        fDIY_save.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.ll_cale)
    LinearLayout ll_cale;
    /**
     * One countdown timer at a time: overtime cancels any earlier timer before scheduling, and
     * TCPMessage and onPause cancel it too.
     */
    private Timer mTimer = null;

    /**
     * Called on the timer thread when the countdown reaches 0. Pause touches views, so it is
     * posted to the UI thread via runOnUiThread. Cancelling a Timer from inside its own task lets
     * the running task finish and stops any further runs.
     */
    private void closeTimeOut() {
        if (mTimer != null) {
            try {
                Thread thread = new Thread(() -> runOnUiThread(() -> Pause()));
                thread.start();
                mTimer.cancel();
                mTimer.purge();
            } catch (Exception e) {
                e.printStackTrace();
                mTimer = null;
            }
        }
    }

    /**
     * Schedules a tick every 1000 ms, starting at once. From 30, the ticks at 0, 1, …, 29 s bring
     * sI_target to 0 on the thirtieth tick, about 29 s in, and that tick calls closeTimeOut. The
     * value never drops below -1.
     */
    private void overtime() {
        try {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
                mTimer = null;
            }
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (sI_target > -1) {
                        sI_target--;
                    }
                    if (sI_target == 0) {
                        closeTimeOut();
                    }
                }
            }, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        // The "07" command goes through a blank MHardware that carries only the bind host id and
        // hardware type copied from InfMhardwaer.
        MHardware nullInstance = MHardware.getNullInstance();
        nullInstance.setHardwareBindHostId(InfMhardwaer.getHardwareBindHostId());
        nullInstance.setHardwareType(InfMhardwaer.getHardwareType());
        nullInstance.sendCommand(mContext, "07");
        can_serch = true;
        super.onPause();
    }

    /**
     * The timeout path, run on the UI thread: after CalseSerch it restores fDIY_save's gradient
     * background and its search label.
     */
    public void Pause() {
        CalseSerch();
        can_serch = true;
        fDIY_save.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
        fDIY_save.setText(getString(R.string.text_serch_sgin));
    }

    /**
     * Only successful results with action "202" are handled, by reading
     * master_data.rf_para[0].rf_order. A JSONException is logged and swallowed, and
     * super.TCPMessage still runs afterwards.
     */
    @Override
    protected void TCPMessage(BaseData mbase) {
        try {
            ServiceReturnData mObjectData = (ServiceReturnData) mbase.mObjectData;
            if (mObjectData.getResult()) {
                String mS_action = mObjectData.mS_action;
                switch (mS_action) {
                    case "202":
                        JSONObject jobj = new JSONObject(mObjectData.mS_returnData);
                        JSONObject mJSONObject = jobj.getJSONObject("master_data");
                        JSONArray object = mJSONObject.getJSONArray("rf_para");
                        String rf_order = object.getJSONObject(0).optString("rf_order");
                        if (AtyUtils.isStringNotEmpty(rf_order)) {
                            if (rf_order.equals("06")) {
                                can_serch = false;
                                sI_target = 30;
                                fDIY_save.setVisibility(View.GONE);
                                ll_cale.setVisibility(View.VISIBLE);
                                overtime();
                            } else if (rf_order.length() > 4 && rf_order.startsWith("04")) {
                                frequency = rf_order.substring(2, 5);
                                if (frequency.length() == 3) {
                                    // Stops the countdown so the timeout cannot call Pause and
                                    // reset the page while the dialog is open.
                                    if (mTimer != null) {
                                        mTimer.cancel();
                                        mTimer.purge();
                                        mTimer = null;
                                    }
                                    DialogUtils.getDiyDialog(mContext, "", getString(R.string.txt1) + frequency + getString(R.string.txt2), getString(R.string.wifiresit19), getString(R.string.change15), ContextCompat.getColor(mContext, R.color.themeColor), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBack() {
                                        @Override
                                        public void ok() {
                                            // Saves the frequency under the hardware id, so the
                                            // next config shows it as the last value and offers
                                            // fDIY_saveend.
                                            SpUtilsIr.putData(mContext, InfMhardwaer.getHardwareId(), frequency);
                                            Intent intent = new Intent(mContext, CustemAddInfrared.class);
                                            intent.putExtra("data", InfMhardwaer);
                                            intent.putExtra("frequency", frequency);
                                            intent.putExtra("hardwarename", DeviceUtils.gethardname(InfMhardwaer));
                                            ActivityControlUtils.startActivity(intent);
                                            ActivityControlUtils.finishActivity(IRAdd_Serch.class);
                                        }

                                        @Override
                                        public void no() {
                                            // Declining sends "07" and returns the page to idle,
                                            // so a new match can be started.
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
        super.TCPMessage(mbase);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
