/*
 * Shows a control screen for one switched lamp device taken from the "data" extra, with its
 * nickname, room and a lamp picture, and sends on or off commands for it. Views are reached
 * through the generated LayoutControllampBinding, while clicks are wired to the @OnClick method by
 * the companion ControlLamp_ViewBinding. config and onResume both read mHardware, and config also
 * reads binding, so they rely on handleIntent and initView having run first. Rename and
 * room-change events arrive on the main thread through the event bus.
 */
package et.song.wizards.onemaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutControllampBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.ChoseSwitch;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ControlLamp extends BaseActivityT_B {
    private LayoutControllampBinding binding;
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // When the extra is missing, the screen is closed at once.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The inflated root becomes the content view, so the findViewById calls in config search
        // this same tree.
        binding = LayoutControllampBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // This lookup sits in config, after setContentView, because findViewById finds nothing
        // before a layout is set.
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        binding.tvName.setText(mHardware.getHardwareNickname());
        binding.tvRoomname.setText(mHardware.getHardwareRoom());
        ImageView iv_shop_bg = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        binding.ivSocket.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_shuoming,  R.id.iv_on, R.id.iv_off, R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shuoming:
                ChoseSwitch cs = new ChoseSwitch(mContext);
                cs.setTitle(getString(R.string.choseswich));
                cs.showDialog();
                break;
            case R.id.iv_on:
                // The picture switches before the command is sent, so it shows the requested state
                // rather than a confirmed one; iv_on passes "01" and iv_off passes "00" to
                // DeviceUtils.getOnemaster.
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                binding.ivSocket.setImageResource(R.mipmap.pic_lamp_masteropen);
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "01"));
                break;
            case R.id.iv_off:
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                binding.ivSocket.setImageResource(R.mipmap.pic_lamp_mastercoloe);
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "00"));
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                Intent intent1 = new Intent(mContext, HardwareTiming.class);
                // The timing and details screens each receive the same device object under the
                // "data" key.
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;
            case R.id.ivmor:
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent message) {
        // Only the two labels change, and events whose hardware is null are ignored; mHardware
        // keeps its earlier nickname and room.
        if (message.getMessage().equals("changeroom") || message.getMessage().equals("changename")) {
            MHardware sHardware = message.getsHardware();
            if (sHardware != null) {
                binding.tvName.setText(sHardware.getHardwareNickname());
                binding.tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showIvTask(mHardware.getHardwareId());
    }
}
