/*
 * Shows a device's power data on two swipeable pages, a chart and a list, with two tab labels that
 * follow the current page, and lets the user clear the stored history. handleIntent reads the
 * MHardware under "data", and config gives it to both fragments and sets up the ViewPager2.
 * onClick either switches pages or, for tvComplete, asks for confirmation and posts request "249"
 * with the device's host id. When httpReturnSucceed sees a successful "249" reply, it asks both
 * fragments to reload through getPower.
 */
package et.song.wizards.wifis.socket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.chuguansmart.Adapter.ViewPager2Adapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutWifisocketpowerlineBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogClearPower;

import et.song.wizards.wifis.socket.fragment.PowerChartFragment;
import et.song.wizards.wifis.socket.fragment.PowerListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WifiSocketPowerLineActivity extends BaseActivity {

    private ViewPager2Adapter adapter;
    /**
     * Page order is fixed, with the chart at index 0 and the list at index 1. setPosition and
     * onClick rely on this order.
     */
    private List<Fragment> fragments;

    private LayoutWifisocketpowerlineBinding binding;
    private PowerListFragment powerListFragment;
    private PowerChartFragment powerChartFragment;
    private MHardware mHardware;
    private ImageView iv_shop_bg;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutWifisocketpowerlineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
    }

    @Override
    protected void config() {
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        fragments = new ArrayList<>();
        powerChartFragment = new PowerChartFragment();
        powerListFragment = new PowerListFragment();
        // One Bundle is shared by both fragments. It carries the device under the same "data" key
        // that this activity reads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mHardware);
        powerListFragment.setArguments(bundle);
        powerChartFragment.setArguments(bundle);
        fragments.add(powerChartFragment);
        fragments.add(powerListFragment);

        adapter = new ViewPager2Adapter(this, fragments);
        binding.viewPager.setAdapter(adapter);
        // Starts on the chart page.
        binding.viewPager.setCurrentItem(0);
        binding.tvComplete.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        // Both the top bar and ll_finish close the screen.
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(view -> ActivityControlUtils.finishActivity(this));
        binding.textBiao.setOnClickListener(this);
        binding.textList.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        // Only onPageSelected does any work. The other overrides just call super.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Tab colors are updated here for swipes as well as taps, because a tap changes
                // the page and ends up in this callback.
                setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each check compares v by identity, so a click matches at most one of the three views.
        if (v == binding.textBiao) {
            binding.viewPager.setCurrentItem(0);
        }
        if (v == binding.textList) {
            binding.viewPager.setCurrentItem(1);
        }
        if (v == binding.tvComplete) {
            //清除历史数据0xF9
            if (DemoApp.getInstance().isEditDenied()) return;
            DialogClearPower dialogClearPower = new DialogClearPower(mContext);
            dialogClearPower.setSocketMessage();
            dialogClearPower.setBtICallBack(() -> {
                // Builds the header map for action "249" and adds the bound host id as skHardid.
                // The reply arrives in httpReturnSucceed.
                Map<String, String> maps = DeviceUtils.getHeaderMap("249", null);
                maps.put("skHardid", mHardware.getHardwareBindHostId());
                requestData("api/NewDeviceHandler.ashx", maps);
                dialogClearPower.dismissDialog();
            });
            dialogClearPower.showDialog();
        }
    }

    public void setPosition(int Position) {
        // Position 0 highlights the chart tab, and any other value highlights the list tab. For
        // example, swiping to page 1 gives textList a white background with black text and
        // textBiao a white60 background with black70 text.
        if (Position == 0) {
            binding.textBiao.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.white)).intoBackground();
            binding.textList.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.white60)).intoBackground();
            binding.textBiao.setTextColor(getColor(R.color.black));
            binding.textList.setTextColor(getColor(R.color.black70));
        } else {
            binding.textList.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.white)).intoBackground();
            binding.textBiao.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.white60)).intoBackground();
            binding.textList.setTextColor(getColor(R.color.black));
            binding.textBiao.setTextColor(getColor(R.color.black70));
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Failed replies and other actions are ignored. After a successful clear, both fragments
        // fetch their power data again.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "249":
                    if (powerChartFragment != null) {
                        powerChartFragment.getPower();
                    }
                    if (powerListFragment != null) {
                        powerListFragment.getPower();
                    }
                    break;
            }
        }
    }
}
