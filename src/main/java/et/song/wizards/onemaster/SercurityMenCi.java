/*
 * Screen for a security-type sensor that arrives under "data" in the intent. config fills the
 * labels and background, picks the picture and button texts from the hardware type, and caches the
 * remark string in code. The close and open buttons rewrite the last character of that code to "2"
 * or "1", store it back on mHardware, show a toast and pass the hardware to
 * MqttTaskCodeUtils.getIRTaskModel, so the remark carries the state. The more and setting buttons
 * open other screens with the same hardware, and MessageEvent posts refresh the name and room.
 */
package et.song.wizards.onemaster;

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
import com.fenrotor.chuguansmart.View.activity.security.SaveSecurityMenci;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class SercurityMenCi extends BaseActivityT_B {


    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.iv_swich)
    ImageView ivSwich;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.tv_open)
    TextView tv_open;
    private MHardware mHardware;
    /**
     * Working copy of the hardware remark. Each open or close tap edits this value, so successive
     * taps keep changing the same string.
     */
    private String code;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {

            // With no "data" extra the activity is finished through ActivityControlUtils.
            ActivityControlUtils.finishActivity(SercurityMenCi.this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setContentView(R.layout.layout_sercuriymenci);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, so showIvTask is called each time with the current
        // id.
        showIvTask(mHardware.getHardwareId());

    }


    @Override
    protected void setListener() {
    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());

        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());

        //加载类型
        String hardwareRemark = mHardware.getHardwareType();
        // A type that matches neither case keeps the layout's default image and texts. A null type
        // makes the string switch throw NullPointerException.
        switch (hardwareRemark) {
            case "\u95e8\u78c1\u611f\u5e94":
                ivSwich.setImageResource(R.mipmap.pic_cgrfmc1);

                break;

            // This type changes both button labels as well as the picture, while the first case
            // changes only the picture.
            case "\u63d2\u5361\u611f\u5e94":
                ivSwich.setImageResource(R.mipmap.pic_cgrchaka);
                tv_close.setText(getString(R.string.txt_menci6));
                tv_open.setText(getString(R.string.txt_menci7));
                break;


        }

        // Read once during setup; later changes go through this field and setHardwareRemark.
        code = mHardware.getHardwareRemark();
    }


    @OnClick({R.id.ll_topfinsh, R.id.ivmor, R.id.bt_setting, R.id.sl_close, R.id.sl_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:

                ActivityControlUtils.finishActivity(SercurityMenCi.this);
                break;
            case R.id.ivmor:

                Intent itent5 = new Intent(mContext, Detailsdevice.class);
                itent5.putExtra("data", mHardware);
                // Adds an issercurity flag set to true, which the curtain control screen does not
                // send to Detailsdevice.
                itent5.putExtra("issercurity", true);
                ActivityControlUtils.startActivity(itent5);
                break;

            case R.id.sl_close:
                // The last character is replaced only when AtyUtils.isStringNotEmpty(code) returns
                // true. For example, "ab1" becomes "ab2", and the new string is stored back on
                // mHardware.
                if (AtyUtils.isStringNotEmpty(code)) {
                    // 替换末位状态码
                    code = code.substring(0, code.length() - 1) + "2";
                    mHardware.setHardwareRemark(code);
                }
                ToastUtils.show(mContext.getString(R.string.txt_menci11));

                // Also runs when code is empty, in which case the hardware is passed on with its
                // remark unchanged.
                MqttTaskCodeUtils.getIRTaskModel(mContext, mHardware);
                break;

            case R.id.sl_open:

                // Same rewrite as close but with "1", so "ab2" becomes "ab1". A one-character code
                // becomes just the new digit.
                if (AtyUtils.isStringNotEmpty(code)) {
                    // 替换末位状态码
                    code = code.substring(0, code.length() - 1) + "1";

                    mHardware.setHardwareRemark(code);
                }

                ToastUtils.show(mContext.getString(R.string.txt_menci11));

                MqttTaskCodeUtils.getIRTaskModel(mContext, mHardware);
                break;

            case R.id.bt_setting:

                Intent intent = new Intent(mContext, SaveSecurityMenci.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msgEvent) {
        // Only rename and room-change messages update the labels, using the event's hardware.
        // mHardware and code are left as they are.
        if (msgEvent.getMessage().equals("changeroom") || msgEvent.getMessage().equals("changename")) {
            MHardware hardware = msgEvent.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }


}
