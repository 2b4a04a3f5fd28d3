/*
 * Shows one lock's name, room and status and routes taps to the screens that manage it. The
 * MHardware comes from the "data" extra, is shared by every handler and is passed on to each
 * screen it opens. The main button opens the fingerprint screen when a password is stored for this
 * lock and the password screen otherwise. LockUserList and LockSetPwdonemore are blocked while
 * edits are denied. Server messages with action "206" for this lock update a status line that
 * reverts after four seconds, and a "masterchangename" bus event refreshes the name and room
 * labels.
 */
package et.song.wizards.wifis.lock;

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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsLockdevice;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;

/*!
 *
 * @Description: :门锁
 */
@BindEventBus
public class LockNew extends BaseActivityT_B {


    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.guid05)
    Guideline guid05;
    @BindView(R.id.guid08)
    Guideline guid08;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.ivdingshi)
    ImageView ivdingshi;
    @BindView(R.id.ivmor)
    ImageView ivmor;
    @BindView(R.id.iv_button)
    ReplaceSelectorImageView ivButton;
    @BindView(R.id.iv_pic_stas)
    ImageView iv_pic_stas;
    @BindView(R.id.tv_stas)
    TextView tv_stas;
    /**
     * The lock being shown. config, onResume and the message handlers all read it, so they depend
     * on handleIntent having received one.
     */
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            // Closes the screen when no hardware arrived, since the rest of the class reads
            // mHardware.
            ActivityControlUtils.finishActivity(LockNew.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_locknew);
    }

    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());

        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.ll_topfinsh, R.id.ivyanshi, R.id.ivdingshi, R.id.ivmor, R.id.iv_button})
    public void onViewClicked(View view) {
        // Taps that ForbadClick reports as a fast double click are dropped before any screen
        // opens. This check is in addition to the binder's own click filtering.
        if (ForbadClick.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivyanshi:
                // When isEditDenied() is true, the tap is ignored. Returning here has the same effect
                // as break, since nothing follows the switch.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent = new Intent(mContext, LockUserList.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);

                break;
            case R.id.ivdingshi:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Intent intent1 = new Intent(mContext, LockSetPwdonemore.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);

                break;
            case R.id.ivmor:
                Intent intent2 = new Intent(mContext, DetailsLockdevice.class);
                intent2.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent2);
                break;
            case R.id.iv_button:
                // The password is read under the hardware id with "" as the default. When
                // isStringNotEmpty(pwd) holds, the fingerprint screen opens; otherwise LockPwd opens.
                String pwd = MyMMKV.get().getString(mHardware.getHardwareId(), "");
                if (AtyUtils.isStringNotEmpty(pwd)) {
                    Intent intent3 = new Intent(mContext, FingerPressActivity.class).putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent3);
                } else {
                    Intent intent3 = new Intent(mContext, LockPwd.class);
                    intent3.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent3);
                }
                break;
        }
    }

    /**
     * POSTING delivers the event on whichever thread posted it, whatever the method name says, so
     * the label updates run on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Only "masterchangename" is handled. Other messages are ignored, and a null sHardware
        // leaves the labels unchanged.
        if (event.getMessage().equals("masterchangename")) {
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so showIvTask is called again with the same
        // hardware id each time.
        showIvTask(mHardware.getHardwareId());
    }


    @Override
    protected void TCPMessage(BaseData mData) {
        // Every TCP message hides the loading indicator first, whatever its action or result.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) mData.mObjectData;
        MHardware mHardware_hjk = AnnotationUtils.traverseData(mObjectData.mS_returnData);
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    // A message naming a different sub_id belongs to another device and is
                    // dropped. An empty sub_id does not count as a mismatch and moves on to the
                    // name check. For example, with our id "A1", sub_id "B2" returns here while
                    // sub_id "" continues.
                    if (AtyUtils.isStringNotEmpty(mHardware_hjk.getSub_id())
                            && !mHardware.getHardwareId().equals(mHardware_hjk.getSub_id())) {
                        return;
                    }

                    DHWifiData dhWifiData = AnnotationUtils.traverseSwiData(mObjectData.mS_returnData);
                    // Only lock hardware goes on. A name that is empty or lacks "m-lock" ends
                    // handling here; a name such as "m-lock1" passes.
                    if (!AtyUtils.isStringNotEmpty(mHardware_hjk.getHardwareName())) {
                        return;
                    }
                    //m-lock
                    if (!mHardware_hjk.getHardwareName().contains("m-lock")) {
                        return;
                    }

                    upLock_TwoHared(mHardware_hjk, dhWifiData);

                    break;
            }
        }
    }


    public void upLock_TwoHared(MHardware mHardware_hjk, DHWifiData dhWifiData) {
        // Handling stops only when sub_id and ms_online are both empty. Either one being present
        // is enough to show the toast below.
        if (!AtyUtils.isStringNotEmpty(mHardware_hjk.getSub_id())
                && !AtyUtils.isStringNotEmpty(dhWifiData.getMs_online())) {
            return;
        }

        AtyUtils.ShowLockToast(dhWifiData, mContext);

        // Only the listed values change the status line. Any other value, including an empty
        // string, falls to default and leaves the line as it is.
        switch ((dhWifiData.getMs_online())) {
            case "2":
            case "10":
            case "11":
            case "12":
            case "13":
            case "14":
                tv_stas.setText(getString(R.string.automation1));
                iv_pic_stas.setImageResource(R.mipmap.pic_gren);
                // After 4000 ms the text and image switch to automation2 and pic_redpic. Each
                // matching message schedules its own switch-back.
                iv_pic_stas.postDelayed(() -> {
                    tv_stas.setText(getString(R.string.automation2));
                    iv_pic_stas.setImageResource(R.mipmap.pic_redpic);
                }, 4000);
                break;
            default:

                break;


        }

    }


    @Override
    protected int getFragmentId() {
        return 0;
    }
}
