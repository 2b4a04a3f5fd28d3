/*
 * Provides the same lamp control screen as ControlLamp, but fills its views through ButterKnife
 * @BindView fields instead of generated view binding, and inflates the same layout_controllamp
 * layout. The companion ControlLamp_Ctler_ViewBinding assigns the twelve annotated fields and
 * routes clicks on six of them to onViewClicked. The device arrives in the "data" extra, and
 * config and onResume both read it. config also reads the bound fields, so it relies on
 * handleIntent and binding having run first. The explanation button opens a Choselamp_ctler
 * dialog, and rename and room-change events refresh the labels.
 */
package et.song.wizards.onemaster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.fenrotor.chuguansmart.util.dialog.Choselamp_ctler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class ControlLamp_Ctler extends BaseActivityT_B {

    /**
     * These fields are package-private and not final so the generated binding class in this
     * package can assign them and later clear them; they stay null until it runs.
     */
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.guid05)
    Guideline guid05;
    @BindView(R.id.guid08)
    Guideline guid08;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iv_on)
    ShadowConstraint iv_on;
    @BindView(R.id.iv_off)
    ShadowConstraint iv_off;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    /**
     * The device controlled by this screen, set once from the intent and reused for every command
     * and for each screen opened from here.
     */
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the layout is set here; the @BindView fields stay null until the binding class
        // fills them.
        setContentView(R.layout.layout_controllamp);
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the device id to the inherited showIvTask each time the screen returns to the
        // foreground.
        showIvTask(mHardware.getHardwareId());
    }

    @Override
    protected void config() {
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        ivSocket.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_shuoming,  R.id.iv_on, R.id.iv_off, R.id.ll_topfinsh, R.id.ivdingshi, R.id.ivmor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shuoming:
                new Choselamp_ctler(mContext).showDialog();
                break;
            // The lamp picture changes before the command is sent, so it reflects the request and
            // not a device reply; iv_on passes "01" and iv_off passes "00" to
            // DeviceUtils.getOnemaster.
            case R.id.iv_on:
                DemoApp.getInstance().Vibrator();
                ShowIrLoading();
                ivSocket.setImageResource(R.mipmap.pic_lamp_masteropen);
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "01"));
                break;
            case R.id.iv_off:
                DemoApp.getInstance().Vibrator();
                ShowIrLoading();
                ivSocket.setImageResource(R.mipmap.pic_lamp_mastercoloe);
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "00"));
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                Intent intent1 = new Intent(mContext, HardwareTiming.class);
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
        // Labels are refreshed only for these two message texts and only when the hardware is
        // non-null; mHardware itself is left unchanged.
        if (message.getMessage().equals("changeroom") || message.getMessage().equals("changename")) {
            MHardware sHardware = message.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }


}
