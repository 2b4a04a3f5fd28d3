/*
 * Shows one security sensor device, passed in the intent as an MHardware under "data". The screen
 * fills in the nickname, room, room-based background and a status icon. Clicks open a details
 * screen, open one of two settings screens, close the screen or send an MQTT task request.
 * handleIntent sets the hardware field, and config, the click handler and onResume then read it
 * without a null check, so they rely on it being set. Rename and room-change events from the event
 * bus update only the two labels and leave the stored hardware as it was.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.utils.MqttTaskCodeUtils;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.security.SaveSecurity;
import com.fenrotor.chuguansmart.View.activity.security.SaveSecurityMenci;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class SercurityNew extends BaseActivityT_B {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_swich)
    ImageView ivSwich;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;

    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    /**
     * Device shown on this screen; the same object is passed as the "data" extra to every screen
     * opened from here.
     */
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // The cast expects an MHardware under "data"; if the extra is missing, the result is null.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // With no hardware the screen asks to be finished; the methods below still read the field
        // without a check.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_sercuriy);

    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        // The background image is picked from the room name, so it follows the room text rather
        // than the device type.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());

        // The lookup can return null; ivSwich then keeps the image set by the layout.
        ScrollItemBean newSignColor = HardInfoGet.getNewSignColor(mContext, mHardware);

        if (newSignColor != null) {
            ivSwich.setImageResource(newSignColor.picid);
        }

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
    }


    /**
     * One handler serves all four clickable ids; the binding class sends each click here.
     */
    @OnClick({R.id.bt_setting, R.id.ll_topfinsh, R.id.sl_open, R.id.ivmor})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivmor: {
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("issercurity", true);
                ActivityControlUtils.startActivity(intent);
                break;
            }

            case R.id.bt_setting: {
                String hardwareModel = mHardware.getHardwareModel();
                String hardwareName = mHardware.getHardwareName();
                String hardwareType = mHardware.getHardwareType();
                // Because && binds tighter than ||, this means (d_contact, type 门磁感应, non-empty
                // model containing "2g") or (p_card, type 插卡感应). Example: d_contact, 门磁感应, model
                // "ab2g" opens SaveSecurityMenci. The same sensor with an empty model fails
                // isStringNotEmpty before contains runs, so it opens SaveSecurity.
                if (hardwareName.equals("d_contact") && hardwareType.equals("门磁感应") &&
                        AtyUtils.isStringNotEmpty(hardwareModel) && hardwareModel.contains("2g")
                        || hardwareName.equals("p_card") && hardwareType.equals("插卡感应")) {
                    Intent intent = new Intent(mContext, SaveSecurityMenci.class);
                    intent.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, SaveSecurity.class);
                    intent.putExtra("data", mHardware);
                    // Only this branch sends type 1; SaveSecurityMenci receives just the device.
                    intent.putExtra("type", 1);
                    ActivityControlUtils.startActivity(intent);

                }
                break;
            }

            case R.id.ll_topfinsh: {
                ActivityControlUtils.finishActivity(this);

                break;
            }
            case R.id.sl_open: {
                // The toast is shown before the request call, so it still shows if that call
                // fails.
                ToastUtils.show(R.string.txt_menci11);
                MqttTaskCodeUtils.getIRTaskModel(mContext, mHardware);

                break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {

        // Only these two message strings are handled and all others are ignored. The new text
        // comes from the event's hardware, so mHardware keeps its old nickname and room.
        if (messageEvent.getMessage().equals("changeroom") || messageEvent.getMessage().equals("changename")) {

            MHardware sMHardware = messageEvent.getsHardware();
            // An event with no hardware attached changes nothing.
            if (sMHardware != null) {
                tvName.setText(sMHardware.getHardwareNickname());
                tvRoomname.setText(sMHardware.getHardwareRoom());

            }

        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // Called with the hardware id every time the screen resumes, not only when it is first
        // shown.
        showIvTask(mHardware.getHardwareId());

    }


}
