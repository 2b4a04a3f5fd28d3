/*
 * Shows a control screen for one hardware item that the launching intent passes under the "data"
 * key, with on and off buttons that send commands through that item. handleIntent stores the item,
 * config fills the name, room and background from it, and onResume passes its id to showIvTask, so
 * all three depend on the item being set first. Clicks on six views go to one handler, which opens
 * a help dialog, closes the screen, or forwards the same item to a details or timing screen.
 * Rename and room-change events from the event bus refresh the two text labels.
 */
package et.song.wizards.onemaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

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
import com.fenrotor.chuguansmart.util.dialog.ChoseSoket;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class ControlSoket extends BaseActivityT_B {
    @BindView(R.id.guid05)
    Guideline guid05;
    @BindView(R.id.guid08)
    Guideline guid08;
    /**
     * Set only in handleIntent. config, onViewClicked and onResume all dereference it, so it must
     * be non-null before they run.
     */
    private MHardware mHardware;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iHOverview_switch)
    ImageView iHOverviewSwitch;
    @BindView(R.id.iv_on)
    ShadowConstraint iv_on;
    @BindView(R.id.iv_off)
    ShadowConstraint iv_off;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A missing extra, or one stored under another key, leaves this null, and the screen is
        // closed instead of being filled.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_controlspket);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // loadingIcon is looked up by id here rather than through the view binding, so it is only
        // available once config has run.
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        // DeviceUtils chooses the background image from the room name, so the background can
        // depend on which room the item is in.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
    }

    @OnClick({R.id.ll_topfinsh, R.id.tv_shuoming, R.id.ivmor, R.id.ivdingshi, R.id.iv_on, R.id.iv_off})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id. Every id listed in the annotation has a case, and any
        // other id falls through with no action.
        switch (view.getId()) {
            case R.id.tv_shuoming:
                ChoseSoket cs = new ChoseSoket(mContext);
                cs.showDialog();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivmor:
                Intent inten_et1 = new Intent(mContext, Detailsdevice.class);
                // The details and timing screens receive the same item under the same "data" key
                // that this screen reads in handleIntent.
                inten_et1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(inten_et1);
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.iv_on:
                // The loading indicator and vibration come before the send, so the user gets
                // feedback even if sending takes time.
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                // On and off differ only in the code passed to DeviceUtils.getOnemaster: "01" here
                // and "00" for off.
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "01"));
                break;
            case R.id.iv_off:
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "00"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the "changeroom" and "changename" messages are acted on. Any other message is
        // ignored, and a null message would throw at equals.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            // This local shadows the field, so only the two labels change. The field keeps the
            // item received from the intent, and later clicks still send that item.
            MHardware mHardware = event.getsHardware();
            if (mHardware != null) {
                tvName.setText(mHardware.getHardwareNickname());
                tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just on first start, so the task state is refreshed after
        // returning from the timing screen.
        showIvTask(mHardware.getHardwareId());
    }
}
