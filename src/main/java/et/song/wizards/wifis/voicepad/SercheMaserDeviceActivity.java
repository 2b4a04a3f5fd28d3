/*
 * Scans for nearby Wi-Fi networks and shows, in a four-column grid, those whose SSID starts with
 * one of the listed prefixes and which DeviceUtils.GetPicQr maps to an item. Scanning stops once a
 * non-empty result has been shown. Tapping an item opens SelectWIFIActivity with that item and the
 * hardware passed in as "data". A global Wi-Fi reset flag is set when the screen is built, and the
 * WifiUtil is closed on destroy.
 */
package et.song.wizards.wifis.voicepad;

import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.SelectWIFIActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import kongzue.wifilinker.WifiUtil;
import kongzue.wifilinker.interfaces.OnWifiScanListener;

public class SercheMaserDeviceActivity extends BaseActivity {
    private AppCompatImageView iv_serch_hard1;
    private RecyclerView recyclerView;
    private Myadapter hardListByWifiAdapter;
    private WifiUtil wifiUtil;
    private List<ScrollItemBean> softApModel;
    private MHardware mHardware;
    private TextView tv_sub_title;


    @Override
    protected void handleIntent(Intent intent) {
        // Not used here except to be passed on to SelectWIFIActivity, so it may be null if the
        // starter sent none.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_serchehardbywifi);
        this.iv_serch_hard1 = (AppCompatImageView) findViewById(R.id.iv_serch_hard1);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_wifiname);
        this.tv_sub_title = findViewById(R.id.tv_sub_title);
        // Set on the app singleton as soon as the screen is built; nothing here clears it.
        DemoApp.getInstance().is_wifi_reset=true;
    }

    @Override
    protected void config() {
        setTitleText(R.string.newaddhard7);
        SpannableString spannableString = new SpannableString(getString(R.string.newaddhard8));
        // The span covers the whole string, so all of the appended text takes the colour, after
        // the uncoloured text set below.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3F73FE")), 0, getString(R.string.newaddhard8).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sub_title.setText(getString(R.string.newaddhard3));
        tv_sub_title.append(spannableString);
        ImageUtils.loadImageGif(R.mipmap.pic_serche_hard, iv_serch_hard1);
        this.hardListByWifiAdapter = new Myadapter(R.layout.item_scroll_wifi_name, new ArrayList<>());
        // Four columns with vertical scrolling; the grid's columns come from this manager, not
        // from the item layout.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        this.recyclerView.setAdapter(hardListByWifiAdapter);
        this.wifiUtil = new WifiUtil(this);
        this.softApModel = new ArrayList<>();
        GetWifiList();
    }

    public void GetWifiList() {
        this.wifiUtil.scan(new OnWifiScanListener() {
            public void onScan(List<ScanResult> list) {
                // An empty result leaves the grid and the scan untouched. The first non-empty one
                // fills the grid, then calls stopScan.
                if (list.size() > 0) {
                    SercheMaserDeviceActivity.this.UpUI(list);
                    if (wifiUtil != null) {
                        wifiUtil.stopScan();
                    }
                }
            }
        });
    }

    public void UpUI(List<ScanResult> list) {
        // The list is rebuilt on each call, and the same instance is handed to the adapter.
        this.softApModel.clear();
        for (int i = 0; i < list.size(); i++) {
            // Null or empty SSIDs are skipped before the prefix test; a network passes if any one
            // prefix matches.
            if (AtyUtils.isStringNotEmpty(list.get(i).SSID))
                if (list.get(i).SSID.startsWith("cgwf-m1") || list.get(i).SSID.startsWith("cgwf-m2") || list.get(i).SSID.startsWith("cgwf-m10")||list.get(i).SSID.startsWith("FENROTORSmart_M1")) {
                    ScrollItemBean GetPicQr = DeviceUtils.GetPicQr(list.get(i).SSID);
                    // Networks that GetPicQr returns null for are left out of the grid.
                    if (GetPicQr != null) {
                        this.softApModel.add(GetPicQr);
                    }
                }
        }
        this.hardListByWifiAdapter.setNewData(this.softApModel);
    }

    /**
     * Closes the WifiUtil created in config. The null check covers a destroy that comes before
     * config has run.
     */
    protected void onDestroy() {
        super.onDestroy();
        WifiUtil wifiUtil2 = this.wifiUtil;
        if (wifiUtil2 != null) {
            wifiUtil2.close();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public class Myadapter extends BaseQuickAdapter<ScrollItemBean, BaseViewHolder> {

        public Myadapter(int layoutResId, List<ScrollItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ScrollItemBean item) {
            // Items without a wifiname keep the layout's own text and image, but still get the
            // click listener.
            if (AtyUtils.isStringNotEmpty(item.wifiname)) {
                helper.setText(R.id.right_text, item.getText())
                        .setImageResource(R.id.iv_pic, item.picid);
            }
            RelativeLayout ll_all = helper.getView(R.id.ll_add);
            // A new listener is set on every bind, replacing the one from the row's previous item,
            // so a click always uses the item now shown.
            ll_all.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, SelectWIFIActivity.class);
                    intent.putExtra("ScrollItemBean", item);
                    intent.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent);
            });
            // Hides ll_all_hard in every row.
            helper.setGone(R.id.ll_all_hard, false);
        }
    }
}
