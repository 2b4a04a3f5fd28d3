/*
 * Waits for the module's open Wi-Fi network to appear, joins it, then opens
 * ConnectionModuleActivity with the router SSID and password from the previous screen. A Timer
 * ticks every 5 seconds. Each tick either starts a WorkAsyncTask scan or, once the counter runs
 * out, posts message 80 to the main-thread handler. A scan that finds the module network calls
 * conlsetm1, which joins the network on a worker thread and reports the result as type "1" or "0".
 * The shared isopen flag lets the first of these paths to claim it be the one that opens the next
 * screen.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.AddModule;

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
import com.fenrotor.chuguansmart.util.LogUtil;
import kongzue.wifilinker.util.WifiAutoConnectManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 与插座连接的Activity
 */

public class SeleCketM1 extends AppCompatActivity {

    /**
     * One Timer drives all ticks on its own thread. onDestroy cancels it and sets it to null.
     */
    Timer mTimer_progress = new Timer();
    /**
     * Holds only the latest scan. Each tick cancels the previous one before starting a new one.
     */
    WorkAsyncTask mWorkAsyncTask = null;
    WifiConfiguration tempConfig;
    ImageView tv_pic;
    /**
     * Counts the ticks left. Starting at 3, the ticks at 0 s and 5 s bring it to 2 and 1 and start
     * scans. The tick at 10 s brings it to 0 and sends the timeout.
     */
    int sI_target = 3;
    private WifiAutoConnectManager.WifiCipherType type;
    private String ssid;
    private String password;
    /**
     * The router credentials from SelectWIFIActivity, forwarded unchanged on both paths to the
     * next screen.
     */
    private String mS_SSID,mS_password;
    private WifiAutoConnectManager mWifiAutoConnectManager;
    private String mS_moduleSSID;
    /**
     * Created in a field initializer on the main thread, so handleMessage runs there, on the same
     * thread as onPostExecute.
     */
    Handler handler=new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            // Sent only by the countdown reaching zero, meaning the module network was not seen in
            // time. The next screen then gets type "0", unless a join has already begun.
            if (msg.what == 80 && isopen) {
                isopen=false;
                //打开连接模块Activity
                Bundle bundle = new Bundle();
                bundle.putString("SSID", mS_SSID);
                bundle.putString("password", mS_password);
                bundle.putString("type", "0");
                startActivity(new Intent(SeleCketM1.this, ConnectionModuleActivity.class).putExtra("data", bundle));
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry a "data" bundle. Without it, data is null and the reads
        // below throw.
        Bundle data = getIntent().getBundleExtra("data");
        mS_SSID = data.getString("SSID");
        mS_password = data.getString("password");
        mS_moduleSSID= data.getString("moduleSSID");
        setContentView(R.layout.layout_clecketm1);
        tv_pic = (ImageView) findViewById(R.id.tv_pic);
        // Takes WifiManager from the application context. conlsetm1 uses it later through the
        // manager's wifiManager field.
        mWifiAutoConnectManager = WifiAutoConnectManager.newInstance((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE));
        config();
    }
    protected void config()
    {
        // A linear interpolator keeps the rotation at a steady speed while the search runs.
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        mAnimation.setInterpolator(new LinearInterpolator());
        tv_pic.startAnimation(mAnimation);
        countdown();
    }
    @Override
    protected void onDestroy() {
        // Stops further ticks, so no scan or timeout message starts after the activity is gone.
        super.onDestroy();
        if (mTimer_progress != null) {
            mTimer_progress.cancel();
            mTimer_progress.purge();
            mTimer_progress = null;
        }
    }
    //搜索WiFi
    private void countdown() {
        // The initial delay is 0, so the first scan starts at once. The period is 5000 ms.
        mTimer_progress.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread. The handler moves the timeout onto the main thread.
                sI_target--;
                if (sI_target==0)
                {
                    handler.sendEmptyMessage(80);
                }
                else
                {
                    if (mWorkAsyncTask!=null)
                    {
                        // Passing true interrupts a scan still in its one-second sleep, so two
                        // scans do not overlap.
                        mWorkAsyncTask.cancel(true);
                        mWorkAsyncTask=null;
                    }
                    mWorkAsyncTask=new WorkAsyncTask();
                    mWorkAsyncTask.execute();
                }
            }
        }, 0, 5000);
    }

    /**
     * Stays true until one path claims the move to the next screen. Both the timeout handler and
     * onPostExecute check it first.
     */
    boolean isopen=true;
    //连接插座
    public void conlsetm1()
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reuses a saved configuration for the module network if the system already has
                // one.
                tempConfig = mWifiAutoConnectManager.isExsits("FENROTORSmart_M1");
                final boolean joined;
                if (tempConfig != null) {
                    //有可用的的网络
                    joined = mWifiAutoConnectManager.wifiManager.enableNetwork(tempConfig.networkId, true);
                } else {
                    //沒用可用的网络
                    WifiConfiguration wifiConfiguration = mWifiAutoConnectManager.createWifiInfo("FENROTORSmart_M1", "", WifiAutoConnectManager.WifiCipherType.WIFICIPHER_NOPASS);
                    // addNetwork returns -1 on failure. The check short-circuits, so enableNetwork
                    // is not called and joined is false.
                    int wcgID = mWifiAutoConnectManager.wifiManager.addNetwork(wifiConfiguration);
                    joined = wcgID != -1 && mWifiAutoConnectManager.wifiManager.enableNetwork(wcgID, true);
                    LogUtil.i("FENROTORSmart_M1"+"连接成功");
                }
                isopen=false;
                // Opening the next screen with type "1" marks that the module network was joined,
                // "0" that it was not, as the timeout path sends.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("SSID", mS_SSID);
                        bundle.putString("password", mS_password);
                        bundle.putString("type", joined ? "1" : "0");
                        startActivity(new Intent(SeleCketM1.this, ConnectionModuleActivity.class).putExtra("data", bundle));
                        finish();
                    }
                });
            }
        }).start();

    }
    //通过异步获得WiFi列表
    private class WorkAsyncTask extends AsyncTask<Void, Void, List<ScanResult>> {
        private List<ScanResult> mScanResult = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<ScanResult> doInBackground(Void... result) {
            // 开启扫描 开启后 系统会在底层实时检测
            if (WifiAutoConnectManager.startStan()) {
                // 获取扫描的结果 获取后返回mScanResult
                mScanResult = WifiAutoConnectManager.getScanResults();
            }

            // Copies every scan result, without filtering. A failed scan start leaves mScanResult
            // empty, so the list is empty too.
            List<ScanResult> filterList = new ArrayList<>();

            if (mScanResult != null) {
                for (ScanResult scanResult : mScanResult) {
                    filterList.add(scanResult);
                    Log.e("wifidemo", "doInBackground: wifi:" + scanResult);
                }
            }

            try {
                // Holds the result for one second before handing it to onPostExecute.
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return filterList;
        }

        @Override
        protected void onPostExecute(List<ScanResult> result) {
            super.onPostExecute(result);
            // Clearing isopen before calling conlsetm1 means a second matching entry in the same
            // list, or a later timeout message, cannot start another join.
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).SSID.equals("FENROTORSmart_M1")&&isopen) {
                    isopen=false;
                    conlsetm1();
                }
            }

        }
    }

}
