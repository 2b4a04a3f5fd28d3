/*
 * Waits for a module's open hotspot to show up in Wi-Fi scans, joins it, and then passes the home
 * network's SSID and password on to ConnectionModuleActivitys. onCreate reads those values from
 * the "data" bundle, starts a rotating image and a Timer that ticks every 5 seconds. Each tick
 * before the countdown ends starts a fresh WorkAsyncTask scan, and its onPostExecute calls
 * conlsetm1 when the module SSID is found. If the countdown reaches zero first, message 80 hands
 * off with type "0". The isopen flag lets the first of these paths proceed and makes the later
 * ones skip.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.Wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.R;
import kongzue.wifilinker.util.WifiAutoConnectManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SeleCketM1s extends AppCompatActivity {
    /**
     * Saved configuration for the module SSID, looked up by the join thread; null when none is
     * stored, in which case a new open network is added.
     */
    WifiConfiguration tempConfig;

    ImageView tv_pic;

    Timer mTimer_progress = new Timer();
    WorkAsyncTask mWorkAsyncTask = null;

    private WifiAutoConnectManager mWifiAutoConnectManager;

    /**
     * Ticks run at 0, 5 and 10 seconds from 3: the first two take it to 2 and 1 and each start a
     * scan, and the third reaches 0 and posts message 80.
     */
    int sI_target = 3;

    private String ssid;
    private String password;
    private WifiAutoConnectManager.WifiCipherType type;
    private String mS_SSID;
    private String mS_password;
    private String mS_moduleSSID;

    /**
     * Message 80 is the countdown timeout, sent from the Timer thread and handled here on the main
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 80:
                    if (!isopen) {
                        break;
                    }
                    isopen = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("SSID", mS_SSID);
                    bundle.putString("password", mS_password);
                    bundle.putString("type", "0");
                    startActivity(new Intent(SeleCketM1s.this, ConnectionModuleActivitys.class).putExtra("data", bundle));
                    finish();
                    break;
            }
        }
    };
    /**
     * Cleared once joining the module network has begun, so later matching scans skip conlsetm1.
     * It is cleared on the UI thread before the join thread starts, and message 80 is then skipped.
     */
    boolean isopen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundleExtra gives null when there is no "data" extra, so this screen must be started
        // with one holding SSID and password.
        Bundle bundle = getIntent().getBundleExtra("data");
        mS_SSID = bundle.getString("SSID");
        mS_password = bundle.getString("password");
        mS_moduleSSID = bundle.getString("moduleSSID");
        setContentView(R.layout.layout_clecketm1);
        tv_pic = findViewById(R.id.tv_pic);
        // The WifiManager comes from the application context; conlsetm1 uses both the wrapper's
        // helpers and its raw wifiManager field.
        mWifiAutoConnectManager = WifiAutoConnectManager.newInstance((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        config();
    }

    protected void config() {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        tv_pic.startAnimation(operatingAnim);
        countdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further scan ticks and the timeout message after the screen
        // is gone; nulling the field makes this run once.
        if (mTimer_progress != null) {
            mTimer_progress.cancel();
            mTimer_progress.purge();
            mTimer_progress = null;
        }
    }

    private void countdown() {
        // With delay 0 and period 5000 ms, the first tick runs at once on the Timer's own thread
        // and then every 5 seconds.
        mTimer_progress.schedule(new TimerTask() {
            @Override
            public void run() {
                sI_target = sI_target - 1;
                if (sI_target == 0) {
                    handler.sendEmptyMessage(80);
                } else {
                    // A scan still running from the previous tick is cancelled, and AsyncTask then
                    // skips its onPostExecute, so only the newest scan reports matches.
                    if (mWorkAsyncTask != null) {
                        mWorkAsyncTask.cancel(true);
                        mWorkAsyncTask = null;
                    }
                    mWorkAsyncTask = new WorkAsyncTask();
                    mWorkAsyncTask.execute();
                }
            }
        }, 0, 5000);
    }

    /**
     * Joins the open module hotspot off the UI thread, reusing a saved configuration or adding one
     * with no password. Back on the UI thread it forwards the home credentials with a type that
     * records whether enableNetwork succeeded.
     */
    public void conlsetm1() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                tempConfig = mWifiAutoConnectManager.isExsits("FENROTORSmart_M1");
                final boolean joined;
                if (tempConfig != null) {
                    joined = mWifiAutoConnectManager.wifiManager.enableNetwork(tempConfig.networkId, true);
                } else {
                    WifiConfiguration wifiConfig = mWifiAutoConnectManager.createWifiInfo("FENROTORSmart_M1", "", WifiAutoConnectManager.WifiCipherType.WIFICIPHER_NOPASS);
                    int netID = mWifiAutoConnectManager.wifiManager.addNetwork(wifiConfig);
                    // addNetwork returns -1 on failure; enableNetwork is then skipped and joined
                    // stays false, giving type "0".
                    joined = netID != -1 && mWifiAutoConnectManager.wifiManager.enableNetwork(netID, true);
                }
                isopen = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("SSID", mS_SSID);
                        bundle.putString("password", mS_password);
                        // "1" marks that the module hotspot was found and joined, "0" that it was not joined.
                        bundle.putString("type", joined ? "1" : "0");
                        startActivity(new Intent(SeleCketM1s.this, ConnectionModuleActivitys.class).putExtra("data", bundle));
                        finish();
                    }
                });
            }
        }).start();
    }

    private class WorkAsyncTask extends AsyncTask<Void, Void, List<ScanResult>> {
        private List<ScanResult> mScanResult = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<ScanResult> doInBackground(Void... arg0) {
            // Results are read only when the scan start reports success; otherwise mScanResult
            // keeps its empty initial list and an empty list is returned.
            if(WifiAutoConnectManager.startStan()){
                mScanResult = WifiAutoConnectManager.getScanResults();
            }
            List<ScanResult> lsr = new ArrayList<>();
            if (mScanResult != null) {
                for (ScanResult scanResult : mScanResult) {
                    lsr.add(scanResult);
                    Log.e("wifidemo", "doInBackground: wifi:" + scanResult);
                }
            }
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return lsr;
        }

        @Override
        protected void onPostExecute(List<ScanResult> result) {
            super.onPostExecute(result);
            // Every result is compared with the module SSID, and the isopen check lets only the
            // first match on the UI thread start conlsetm1.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).SSID.equals("FENROTORSmart_M1")) {
                    if (isopen) {
                        isopen = false;
                        conlsetm1();
                    }
                }
            }
        }
    }
}
