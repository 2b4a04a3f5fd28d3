/*
 * Shows nearby Wi-Fi networks in a pull-to-refresh list and returns the tapped one to the caller
 * with result code 77, its SSID under "wifibean" and its capabilities under "capabilities". config
 * asks for coarse location permission and, when it is already granted, starts a WorkAsyncTask.
 * That task scans on a background thread, drops networks with an empty SSID or the SSID
 * "FENROTORSmart_M1", waits one second and hands the list back on the main thread. onPostExecute
 * replaces the activity's mScanResultList and installs a new WifiListAdapter that reads that
 * field. The adapter and the item click handler therefore share the list from the last finished
 * scan.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import kongzue.wifilinker.util.WifiAutoConnectManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WIFIList extends BaseActivity {
    ListView wifilit;
    SwipeRefreshLayout swipelayout;
    /**
     * Replaced, not refilled, by each finished scan; a pull-to-refresh empties it until the next
     * scan ends.
     */
    List<ScanResult> mScanResultList;
    WifiListAdapter mWifiListAdapter;

    private IntentFilter mWifiSearchIntentFilter;
    private BroadcastReceiver mWifiSearchBroadcastReceiver;
    /**
     * Request code sent with the location permission request.
     */
    public static final int WIFI_SCAN_PERMISSION_CODE = 2;
    /**
     * Only one task reference is kept; starting a scan first cancels and drops the previous one.
     */
    WorkAsyncTask mWorkAsyncTask = null;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifi_list);
        wifilit = (ListView) findViewById(R.id.wifilit);
        swipelayout = (SwipeRefreshLayout) findViewById(R.id.swipelayout);
        swipelayout.setColorSchemeResources(R.color.themeColor);

        mScanResultList = new ArrayList<>();
        swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull-to-refresh empties the list, tells the shown adapter so, and replaces any
                // running scan task with a new one.
                mScanResultList.clear();
                if (mWifiListAdapter != null) mWifiListAdapter.notifyDataSetChanged();
                if (mWorkAsyncTask != null) {
                    // cancel(true) interrupts the running task, and a cancelled AsyncTask reports
                    // to onCancelled instead of onPostExecute, so an older scan cannot overwrite
                    // the list of a newer one.
                    mWorkAsyncTask.cancel(true);
                    mWorkAsyncTask = null;
                }
                mWorkAsyncTask = new WorkAsyncTask();
                mWorkAsyncTask.execute();
            }
        });
        wifilit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bound check ignores a tap on a position outside the current list, such as a
                // row still on screen after a refresh has emptied the list.
                if (position < mScanResultList.size()) {
                    Intent result = new Intent();
                    result.putExtra("wifibean", mScanResultList.get(position).SSID);
                    result.putExtra("capabilities", mScanResultList.get(position).capabilities);
                    // The caller has to check for result code 77 to read the chosen network; the
                    // activity finishes right after setting it.
                    setResult(77, result);
                    finish();

                }
            }
        });

    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.txt_select_wifi));

        // Without the permission no scan is started and no receiver is created here; only the
        // already-granted branch starts the task.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //获取权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}
                    , WIFI_SCAN_PERMISSION_CODE);
        } else {
            if (mWorkAsyncTask != null) {
                mWorkAsyncTask.cancel(true);
                mWorkAsyncTask = null;
            }
            mWorkAsyncTask = new WorkAsyncTask();
            mWorkAsyncTask.execute();

            //扫描结果广播
            mWifiSearchBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {

                    }
                }
            };
            mWifiSearchIntentFilter = new IntentFilter();
            mWifiSearchIntentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);//监听wifi扫描结果

        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Registers the scan receiver each time the activity resumes, once config() has made it.
        if (mWifiSearchBroadcastReceiver != null)
            registerReceiver(mWifiSearchBroadcastReceiver, mWifiSearchIntentFilter);
    }
    @Override
    protected void setListener() {
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    private class WorkAsyncTask extends AsyncTask<Void, Void, List<ScanResult>> {

        /**
         * Starts as an empty list so the loop below adds nothing when startStan reports failure; a
         * null result from getScanResults is skipped as well.
         */
        private List<ScanResult> mScanResult = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<ScanResult> doInBackground(Void... params) {
            boolean isSuccess = WifiAutoConnectManager.startStan();
            if (isSuccess) {
                mScanResult = WifiAutoConnectManager.getScanResults();
            }
            // This local list shadows the activity field of the same name; the field itself is
            // replaced only in onPostExecute on the main thread.
            List<ScanResult> mScanResultList = new ArrayList<ScanResult>();
            if (mScanResult != null) {
                for (ScanResult scanResult : mScanResult) {
                    // A hidden network (empty SSID) and the module's own are not offered.
                    if (!TextUtils.isEmpty(scanResult.SSID) && !scanResult.SSID.equals("FENROTORSmart_M1")) {
                        mScanResultList.add(scanResult);
                    }
                }
            }
            try {
                // The sleep comes after filtering, so each scan takes at least a second before the
                // spinner stops; an interrupt from cancel ends it early and is printed.
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return mScanResultList;
        }

        @Override
        protected void onPostExecute(List<ScanResult> mScanResultList) {
            super.onPostExecute(mScanResultList);

            // Runs on the main thread, so swapping the field and the adapter here cannot race with
            // getView.
            WIFIList.this.mScanResultList = mScanResultList;
            mWifiListAdapter = new WifiListAdapter();
            wifilit.setAdapter(mWifiListAdapter);
            mWifiListAdapter.notifyDataSetChanged();
            // Stops the pull-to-refresh spinner; the first scan started from config also ends
            // here.
            swipelayout.setRefreshing(false);
        }
    }

    /**
     * Reads the enclosing activity's mScanResultList on every call instead of holding a copy, so
     * clearing that list at once changes what getCount reports.
     */
    class WifiListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mScanResultList.size();
        }

        @Override
        public Object getItem(int position) {
            return mScanResultList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder = null;
            // A row view is inflated once and its holder stored as the tag; recycled rows get the
            // holder back from the tag instead of looking up views again.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.fragment_wifi_list_item, null);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            ScanResult wifiInfo = mScanResultList.get(position);
            // Rows with an empty SSID, or with the one excluded SSID, are not filled in; the scan
            // task leaves such networks out of the list.
            if (!TextUtils.isEmpty(wifiInfo.SSID) && !wifiInfo.SSID.equals("FENROTORSmart_M1")) {
                int level = wifiInfo.level;
                int signalNumsLevel = WifiAutoConnectManager.getSignalNumsLevel(level, 5);

                String capabilities = wifiInfo.capabilities;
                // The lock icon shows when the capability string contains WPA or WEP in upper or
                // lower case: "[WPA2-PSK-CCMP][ESS]" shows it, "[ESS]" hides it. INVISIBLE keeps
                // the icon's space in the row.
                if (capabilities.contains("WPA") || capabilities.contains("wpa")) {
                    mViewHolder.iv_locke.setVisibility(View.VISIBLE);
                } else if (capabilities.contains("WEP") || capabilities.contains("wep")) {
                    mViewHolder.iv_locke.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.iv_locke.setVisibility(View.INVISIBLE);
                }


                mViewHolder.textView.setText(wifiInfo.SSID);

                // The step count from getSignalNumsLevel, asked for 5 steps, picks one of three
                // icons: 1 or 2 gives rssi1, 3 or 4 gives rssi2, and 5 or any other value gives
                // rssi3.
                switch (signalNumsLevel) {
                    case 1:
                    case 2:
                        mViewHolder.iv_wifi.setImageResource(R.mipmap.ap_wifi_rssi1);
                        break;

                    case 3:
                    case 4:
                        mViewHolder.iv_wifi.setImageResource(R.mipmap.ap_wifi_rssi2);
                        break;

                    case 5:
                        mViewHolder.iv_wifi.setImageResource(R.mipmap.ap_wifi_rssi3);
                        break;
                    default:
                        mViewHolder.iv_wifi.setImageResource(R.mipmap.ap_wifi_rssi3);
                        break;
                }


            }
            return convertView;
        }

        /**
         * Extends RecyclerView.ViewHolder only to hold the row's views; this ListView adapter uses
         * it as a plain tag object.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_parent;
            public TextView textView;
            ImageView iv_locke;
            ImageView iv_wifi;

            public ViewHolder(View view) {
                super(view);
                textView = (TextView) view.findViewById(R.id.wifi_item_name);
                iv_locke = (ImageView) view.findViewById(R.id.iv_locke);
                iv_wifi = (ImageView) view.findViewById(R.id.iv_wifi);
                ll_parent = (LinearLayout) view.findViewById(R.id.ll_parent);
            }
        }

    }

}
