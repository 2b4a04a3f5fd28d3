/*
 * Shows one device's name and room and turns button taps into control commands for it. The device
 * arrives as a serialized MHardware under the "data" extra and is read in handleIntent. config
 * fills the labels and the room background from it, and the click handler builds each command from
 * that same object with DeviceUtils.getOnemaster. Event-bus messages keep the name and room labels
 * current while the screen is open.
 */
package et.song.wizards.onemaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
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
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.ChoseMainp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ControlMainp extends BaseActivityT_B {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    /**
     * Read from the "isGetKey" extra, false when the extra is absent.
     */
    private boolean mB_isGetKey;
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // getSerializableExtra gives null when the extra is missing. A null device closes the
        // screen, because onResume, config and every command read mHardware.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }

        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_mainp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only at creation, and passes the device id
        // to the inherited showIvTask.
        showIvTask(mHardware.getHardwareId());
    }

    @Override
    protected void config() {
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        // The background image is picked from the room name, so it matches the room known when the
        // screen was set up.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.ivdingshi, R.id.ivmor, R.id.ll_close, R.id.ll_open, R.id.ll_stop, R.id.ll_topfinsh, R.id.tv_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The timing and details screens get the same MHardware under the "data" key, which is
            // the key handleIntent here reads.
            case R.id.ivdingshi: {
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            }
            break;
            case R.id.ivmor: {
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            }
            break;
            // Close, open and stop follow one pattern: show the IR loading indicator, vibrate,
            // then send the frame that DeviceUtils.getOnemaster builds from the device and a
            // two-digit action code. The codes are "00" for close, "01" for open and "06" for
            // stop.
            case R.id.ll_close: {
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "00"));
            }
            break;
            case R.id.ll_open: {
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "01"));
            }
            break;
            case R.id.ll_stop: {
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "06"));
            }
            break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_shuoming: {
                new ChoseMainp(mContext).showDialog();
            }
            break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only rename and room-change messages are handled. The labels take the event's hardware,
        // while mHardware and the background image keep the values read at start.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }

}
