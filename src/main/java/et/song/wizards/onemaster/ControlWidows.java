/*
 * Drives one curtain-type hardware item that arrives in the launching intent under "data".
 * handleIntent reads the MHardware, config fills the name, room and background from it, and
 * onResume passes its id to showIvTask. The open, stop and close buttons each vibrate, send a
 * command built by DeviceUtils.getOnemaster from a two-character code, and then move or freeze the
 * iv_move image through two shared ObjectAnimator fields, so the picture follows the commanded
 * motion. Name and room labels are refreshed from MessageEvent posts delivered on the main thread.
 */
package et.song.wizards.onemaster;

import android.animation.ObjectAnimator;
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
import com.fenrotor.chuguansmart.util.dialog.ChoseWindows;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class ControlWidows extends BaseActivityT_B {


    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv_move)
    ImageView iv_move;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ll_open)
    ShadowLayout llOpen;
    @BindView(R.id.ll_stop)
    ShadowLayout llStop;
    @BindView(R.id.ll_close)
    ShadowLayout llClose;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.guid06)
    Guideline guid06;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    /**
     * Device under control, used for every command, for the extras passed to other screens and for
     * the labels.
     */
    private MHardware mHardware;
    private boolean mB_isGetKey;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

        mHardware = (MHardware) intent.getSerializableExtra("data");
        // With no "data" extra the activity is finished through ActivityControlUtils.
        if (mHardware == null) {

            ActivityControlUtils.finishActivity(ControlWidows.this);
        }
        // Defaults to false when the extra is absent.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.layout_controlwidows);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, so showIvTask gets the hardware id each time and not
        // only at creation.
        showIvTask(mHardware.getHardwareId());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void config() {

        // loadingIcon is an inherited field, set here by lookup instead of through @BindView.
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());

        // The room name chooses the background image through DeviceUtils.change.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());

    }


    /**
     * One handler serves all seven bound click targets and dispatches on the view id.
     */
    @OnClick({R.id.ivdingshi, R.id.ivmor, R.id.ll_open, R.id.ll_stop, R.id.ll_close, R.id.ll_topfinsh, R.id.tv_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivdingshi:

                //窗帘定时

                Intent itent2 = new Intent(mContext, HardwareTiming.class);
                // The hardware travels under the same "data" key that handleIntent reads.
                itent2.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(itent2);
                break;
            case R.id.ivmor:

                Intent itent5 = new Intent(mContext, Detailsdevice.class);
                itent5.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(itent5);
                break;
            case R.id.ll_open:
                // Each motion button keeps the same order: show loading, vibrate, send the
                // command, then animate. Only the code given to getOnemaster ("01" open, "06"
                // stop, "00" close) and the animation step differ.
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                //一键大师
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "01"));

                setLlOpen();

                break;
            case R.id.ll_stop:
                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "06"));

                // Stop freezes whichever animation is running and does not reset the image
                // position.
                settop();
                break;
            case R.id.ll_close:

                ShowIrLoading();
                DemoApp.getInstance().Vibrator();
                mHardware.sendCommand(mContext, DeviceUtils.getOnemaster(mHardware, "00"));
                setclose();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(ControlWidows.this);
                break;
            case R.id.tv_shuoming:
                // A new dialog instance is built on each tap.
                ChoseWindows choseWindows = new ChoseWindows(mContext);
                choseWindows.showDialog();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msgEvent) {
        // Only rename and room-change messages are handled. The labels take their values from the
        // event's hardware, and mHardware itself is not changed here.
        if (msgEvent.getMessage().equals("changeroom") || msgEvent.getMessage().equals("changename")) {
            MHardware hardware = msgEvent.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }


    /**
     * Both animators are kept as fields so that each new motion can cancel the previous one before
     * it starts.
     */
    public ObjectAnimator objectAnimatorOpen;

    public ObjectAnimator objectAnimatorclose;


    /**
     * Cancels both animators, then slides iv_move from its current translationX to -450 px over 10
     * seconds. ofFloat with one value starts from the current value, so pressing open partway
     * through a close continues from where the image stands.
     */
    public void setLlOpen() {

        if (objectAnimatorOpen != null) {
            objectAnimatorOpen.cancel();
        }
        if (objectAnimatorclose != null) {
            objectAnimatorclose.cancel();
        }
        objectAnimatorOpen = ObjectAnimator.ofFloat(iv_move, "translationX", -450f)
                .setDuration(10000);   //设置移动的偏移量
        objectAnimatorOpen.start();


    }


    /**
     * Mirror of setLlOpen: slides back to translationX 0, the layout position, over 10 seconds
     * from wherever the image is now.
     */
    public void setclose() {
        if (objectAnimatorOpen != null) {
            objectAnimatorOpen.cancel();
        }
        if (objectAnimatorclose != null) {
            objectAnimatorclose.cancel();
        }
        objectAnimatorclose = ObjectAnimator.ofFloat(iv_move, "translationX", 0f)
                .setDuration(10000);   //设置移动的偏移量
        objectAnimatorclose.start();

    }


    /**
     * Pauses instead of cancelling, so the image stays where it stopped. The next open or close
     * cancels the paused animator and starts a new one from that spot. pause() has no effect on an
     * animator that is not running.
     */
    public void settop() {
        if (objectAnimatorOpen != null) {
            objectAnimatorOpen.pause();
        }

        if (objectAnimatorclose != null) {

            objectAnimatorclose.pause();

        }


    }


}
