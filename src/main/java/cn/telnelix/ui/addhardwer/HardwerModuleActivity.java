/*
 * Drives the step of adding a hardware module in which the user reads the setup guide and then
 * chooses how to continue. It takes a ScrollItemBean and a Bluetooth flag from the intent, fills
 * the title views and requests guide pictures from the server. The reply fills a ViewPager
 * carousel whose arrow buttons wrap around using curent and allPic. The next button does nothing
 * until the check row sets IsReset. After that it opens QR scanning or the Wi-Fi search, or it
 * waits four seconds and picks a Bluetooth device from scan results that UpBlueDevice keeps
 * filtered to the bean's wifiname.
 */
package cn.telnelix.ui.addhardwer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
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
import com.fenrotor.chuguansmart.Base.BlufiBaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.SelectWIFIActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add.WifiOk_AddHard;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCaptureAddHard;
import com.fenrotor.chuguansmart.View.activity.addhardwer.SearcherHardByWifiActivity;
import com.fenrotor.chuguansmart.View.fragment.InamgeFragment;
import com.fenrotor.chuguansmart.bean.AddShowModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.BitmapUtil;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogLampFastReset;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wight.bambutton.BamButton;

public class HardwerModuleActivity extends BlufiBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.tvFastReset)
    TextView tvFastReset;
    @BindView(R.id.tv_add_bywifi)
    TextView tv_add_bywifi;
    @BindView(R.id.ll_wifiok)
    LinearLayout ll_wifiok;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.pic_check)
    ImageView pic_check;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_pic_neat)
    LinearLayout ll_pic_neat;
    @BindView(R.id.iv_next_up)
    ImageView iv_next_up;
    @BindView(R.id.iv_next_one)
    ImageView iv_next_one;

    /**
     * Read from the intent and false when the extra is missing. When true, and the mode is not
     * "QRCode", the next button takes the delayed Bluetooth lookup instead of opening the Wi-Fi
     * search.
     */
    private boolean all_wifi_nema;
    /**
     * May be null when the extra is absent. It supplies the network mode, the Discern key and the
     * wifiname used to filter scan results, and it is forwarded to each next screen.
     */
    private ScrollItemBean scrollItemBean;
    //检测过的硬件
    private List<MHardware> mHardwares;
    private boolean IsReset; //是否检测过
    /**
     * Holds only the scan results whose device name equals scrollItemBean.wifiname, and it is
     * rebuilt on every UpBlueDevice call.
     */
    private List<ScanResult> scanResultList;
    private DialogLampFastReset dialogLampFastReset;

    /**
     * Starts at 1, so both arrows stay on page 0 until a PictureList reply sets the real page
     * count.
     */
    private int allPic = 1;
    /**
     * Index of the visible page, written by the page listener and by both arrows so that a swipe
     * and a tap agree.
     */
    private int curent = 0;
    /**
     * Kept so that a pending lookup can be cancelled before a new one is posted and when the
     * activity is destroyed.
     */
    private Runnable blueSearchTask;

    @Override
    protected void handleIntent(Intent intent) {
        all_wifi_nema = intent.getBooleanExtra("all_wifi_nema", false);
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        if (scrollItemBean != null) {
            LogUtil.i("mqtt---" + scrollItemBean.toString());
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_module);
    }

    @Override
    protected void config() {
        // Made visible before HardAddViewShowMes receives it together with the title, subtitle,
        // confirm and save views; the slots this screen has no view for are passed as null.
        tv_shuoming.setVisibility(View.VISIBLE);
        HardAddViewShowMes.getInstance(mContext).getModelValus(scrollItemBean, null, tvTitle, tvSubtitle,
                tvConfirm, fDIYSave, tv_shuoming, null, null, null,
                null, null, null);
        findViewById(R.id.fDIY_save).setOnClickListener(v -> {
            // The check row flips IsReset on each tap, so after an even number of taps the button
            // stays inert.
            if (!IsReset) {
                return;
            }
            // The QR path runs only when isStringNotEmpty passes for the mode and the mode equals
            // "QRCode". Every other mode goes to the Bluetooth or Wi-Fi branch.
            if (AtyUtils.isStringNotEmpty(scrollItemBean.getDistributionNetworkMode())
                    && scrollItemBean.getDistributionNetworkMode().equals("QRCode")) {
                // The bitmap is written under the name "selectedImage" before the scan screen
                // starts, so it exists by the time that screen opens.
                BitmapUtil.saveBitmap2file(FastBlurUtility.getBlurBackgroundDrawer(this, 10), "selectedImage");
                ActivityControlUtils.startActivity(new Intent(mContext, MipcaActivityCaptureAddHard.class)
                        .putExtra("type",0));
            } else {
                if (all_wifi_nema) {//配网方式 -- 蓝牙
                    showLoading();
                    // Cancelling the earlier task first means repeated taps restart the
                    // four-second wait rather than queue several lookups that could each start
                    // SelectWIFIActivity.
                    tv_shuoming.removeCallbacks(blueSearchTask);
                    blueSearchTask = () -> {
                        closeLoading();
                        // Searches scanResultList, which UpBlueDevice has been filling since
                        // fasterScanBlue was called in config, so the four-second delay gives the
                        // scan time to report.
                        BluetoothDevice device = getBluetoothDevice(scrollItemBean.wifiname);
                        if (device != null) {
                            Intent intent = new Intent(mContext, SelectWIFIActivity.class);
                            intent.putExtra("ScrollItemBean", scrollItemBean);
                            intent.putExtra("BluetoothDevice", device);
                            ActivityControlUtils.startActivity(intent);
                            finish();
                        } else {
                            // With no match, loading is closed and IsReset stays on, so the next
                            // tap posts a fresh lookup against newer scan results.
                            ToastUtils.show("未搜索到设备，请重新点击下一步！");
                        }
                    };
                    // Posting through tv_shuoming runs the task on the UI thread, and onDestroy
                    // removes it from the same view.
                    tv_shuoming.postDelayed(blueSearchTask, 4000L);
                } else {
                    // The Wi-Fi path opens at once with no delay and adds the bean only when it is
                    // present.
                    Intent intent = new Intent(mContext, SearcherHardByWifiActivity.class);
                    if (scrollItemBean != null) {
                        intent.putExtra("ScrollItemBean", scrollItemBean);
                    }
                    ActivityControlUtils.startActivity(intent);
                    finish();
                }
            }
        });
        mHardwares = new ArrayList<>();
        // Picture and guide data are requested only when scrollItemBean is present and its Discern
        // value passes isStringNotEmpty. Otherwise the carousel keeps its default state.
        if (scrollItemBean != null && AtyUtils.isStringNotEmpty(scrollItemBean.getDiscern())) {
            // Action "602" with type "GetAddShowByModel" is the pair that httpReturnSucceed
            // matches to build the carousel.
            Map map = DeviceUtils.getHeaderMap("602", "GetAddShowByModel");
            map.put("Environment", "cg");
            map.put("Language", DeviceUtils.getlanguge());
            map.put("Discern", scrollItemBean.getDiscern());
            requestData("api/NewDeviceHandler.ashx", map);
        }

        // Created before fasterScanBlue starts scanning, so UpBlueDevice has a list to clear and
        // fill.
        scanResultList = new ArrayList<>();
        fasterScanBlue();
    }



    @Override
    protected void setListener() {
        tv_shuoming.setOnClickListener(v -> {
            // The tag read here is the link handed to HardUserLable. Nothing opens unless it
            // passes isStringNotEmpty.
            String urlprot = (String) tv_shuoming.getTag();
            if (AtyUtils.isStringNotEmpty(urlprot)) {
                Intent intent = new Intent(mContext, HardUserLable.class);
                intent.putExtra("url", urlprot);
                if (scrollItemBean != null) {
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                }
                ActivityControlUtils.startActivity(intent);
            }
        });
        findViewById(R.id.bt_add).setOnClickListener(v -> {
            // Opens WifiOk_AddHard only when the list holds at least one entry; the ArrayList is
            // passed as a Serializable extra.
            if (mHardwares.size() > 0) {
                Intent intent = new Intent(mContext, WifiOk_AddHard.class);
                intent.putExtra("data", (Serializable) mHardwares);
                ActivityControlUtils.startActivity(intent);
            }
        });
        ll_check.setOnClickListener(view -> {
            // Flipping the flag also switches the check image and hides iv_top while the flag is
            // on.
            IsReset = !IsReset;
            if (IsReset) {
                pic_check.setImageResource(R.mipmap.pic_chose);
                iv_top.setVisibility(View.GONE);
            } else {
                iv_top.setVisibility(View.VISIBLE);
                pic_check.setImageResource(R.mipmap.pic_nochose);
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps curent in step with swipes, so the arrows move from the page actually
                // shown.
                curent = position;
            }
        });

        iv_next_up.setOnClickListener(view -> {
            // Wraps backwards: with allPic 3, a tap on page 0 sets curent to 2.
            if (curent > 0) {
                curent = curent - 1;
            } else {
                curent = allPic - 1;
            }
            viewpager.setCurrentItem(curent);
        });

        iv_next_one.setOnClickListener(view -> {
            // Wraps forwards: with allPic 3, a tap on page 2 returns to 0. With allPic 1 both
            // arrows stay on page 0.
            if (curent < allPic - 1) {
                curent = curent + 1;
            } else {
                curent = 0;
            }
            viewpager.setCurrentItem(curent);
        });

        tvFastReset.setOnClickListener(v -> {
            // The dialog is built on the first tap and reused on every later tap.
            if (dialogLampFastReset == null) {
                dialogLampFastReset = new DialogLampFastReset(mContext);
            }
            dialogLampFastReset.showDialog();
        });

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dAction) {
        // Only successful replies are read, and super.httpReturnSucceed is called afterwards in
        // every case.
        if (dAction.isB_result()) {
            switch (dAction.getS_action()) {
                case "602":
                    switch (dAction.getS_actionType()) {
                        case "GetAddShowByModel":
                            try {
                                // Skips the update when viewpager is null, which is the state
                                // unbind leaves it in.
                                if (viewpager != null) {
                                    JSONObject jsonObject = new JSONObject(dAction.getS_data());
                                    // This local allPic shadows the field, so the page count is
                                    // stored through this.allPic. For "a,b,c" it becomes 3 and
                                    // three image fragments are built.
                                    String allPic = jsonObject.optString("PictureList", "");
                                    String image = jsonObject.optString("Picture");
                                    if (AtyUtils.isStringNotEmpty(allPic)) {
                                        String[] pics = allPic.split(",");
                                        if (pics != null) {
                                            this.allPic = pics.length;
                                            // The arrow row is shown only for two or more pictures
                                            // and is never hidden again on this screen.
                                            if (pics.length != 1) {
                                                ll_pic_neat.setVisibility(View.VISIBLE);
                                            }
                                            List<Fragment> list = new ArrayList<>();
                                            for (int j = 0; j < pics.length; j++) {
                                                list.add(InamgeFragment.newInstance(pics[j]));
                                            }
                                            viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
                                            viewpager.setCurrentItem(0);
                                        }
                                    } else {
                                        // Without a PictureList, a single page is built from
                                        // Picture, and the allPic field keeps its previous value,
                                        // which is 1 at first.
                                        List<Fragment> list = new ArrayList<>();
                                        list.add(InamgeFragment.newInstance(image));
                                        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list));
                                        viewpager.setCurrentItem(0);

                                    }
                                    // The same payload is parsed a second time as AddShowModel
                                    // only to read the text for the reset link.
                                    AddShowModel addShowModel = JsonUtils.parseObject(dAction.getS_data(), AddShowModel.class);
                                    if (AtyUtils.isStringNotEmpty(addShowModel.getInNetworkType())) {//一键重置
                                        tvFastReset.setVisibility(View.VISIBLE);
                                        tvFastReset.setText(addShowModel.getInNetworkType());
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure is printed and swallowed, so the carousel may
                                // already be set while the reset link stays hidden.
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dAction);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending lookup stops it from calling finish or starting SelectWIFIActivity
        // after the activity is gone.
        tv_shuoming.removeCallbacks(blueSearchTask);
        super.onDestroy();
    }

    @Override
    public void UpBlueDevice(List<ScanResult> mBleList) {
        super.UpBlueDevice(mBleList);
        // Cleared on each callback, so only devices in the latest batch can be picked.
        scanResultList.clear();
        for (int a = 0; a < mBleList.size(); a++) {
            BluetoothDevice device = mBleList.get(a).getDevice();
            // Names that fail isStringNotEmpty are skipped before the exact, case-sensitive
            // comparison with scrollItemBean.wifiname.
            if (AtyUtils.isStringNotEmpty(device.getName())) {
                if (device.getName().equals(scrollItemBean.wifiname)) {
                    scanResultList.add(mBleList.get(a));
                }
            }
        }
    }

    /**
     * Returns the first device in scan order whose name equals wifiname, or null when the list is
     * empty or nothing matches.
     */
    public BluetoothDevice getBluetoothDevice(String wifiname) {
        for (int a = 0; a < scanResultList.size(); a++) {
            if (scanResultList.get(a).getDevice().getName().equals(wifiname)) {
                return scanResultList.get(a).getDevice();
            }
        }
        return null;
    }
}
