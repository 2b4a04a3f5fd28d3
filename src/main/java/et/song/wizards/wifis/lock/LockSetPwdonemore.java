/*
 * Form that sets a lock's admin password and a temporary password with a validity period, then
 * sends them in one lock command. config defaults the period to 3600 seconds with a count of "1".
 * The three option rows overwrite those values on mHardware, and the custom row takes its time
 * from a ShowTimes dialog. Submitting checks both fields, shows loading and sends with actionType
 * 4. An action "206" reply shows a saved toast for online code "3" or the lock toast for any other
 * code.
 */
package et.song.wizards.wifis.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.hjq.toast.ToastUtils;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class LockSetPwdonemore extends BaseActivity {
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_deletes)
    ImageView ivDeletes;
    @BindView(R.id.ev_userpwd)
    EditText ev_userpwd;
    @BindView(R.id.ev_linshi)
    EditText ev_linshi;


    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.llone_hour)
    LinearLayout lloneHour;
    @BindView(R.id.llmore_hour)
    LinearLayout llmoreHour;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.lldiy_hour)
    LinearLayout lldiyHour;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.tv_diy)
    TextView tv_diy;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;

    /**
     * Created in setListener only if still null, and reused for each custom-period dialog.
     */
    private ShowTimes showTimes;

    /**
     * Holds the form state. Passwords, period and count are written onto this object before it is
     * sent.
     */
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a device the screen closes, since config and the click handlers use mHardware
        // directly.
        if (mHardware == null)
            ActivityControlUtils.finishActivity(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_locksetpwdonemore);
    }

    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvComplete.setVisibility(View.VISIBLE);
        // These defaults match the one-hour option, so sending without touching the options uses
        // 3600 seconds and a count of "1".
        mHardware.setLock_Temp_Time("3600");
        mHardware.setLock_Temp_CNT("1");
        tvTitle.setText(getString(R.string.locksetpwd));
        tvFinsh.setText(getString(R.string.txt_cancel));
    }

    @Override
    protected void setListener() {
        if (showTimes == null)
            showTimes = new ShowTimes(mContext);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @OnClick({R.id.iv_deletes, R.id.iv_delete, R.id.tv_finsh, R.id.tv_complete, R.id.llone_hour, R.id.llmore_hour, R.id.lldiy_hour, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_deletes:
                ev_linshi.setText("");
                break;
            case R.id.tv_complete:
                // The admin password is checked first. Each empty field shows its own hint and
                // returns before any loading appears.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(ev_userpwd))) {
                    ToastUtils.show(getString(R.string.opeendped));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(ev_linshi))) {
                    ToastUtils.show(getString(R.string.usersetpwd));
                    return;
                }
                showLoading();
                // Both texts are written just before sending, so a retry overwrites the values
                // from an earlier attempt.
                mHardware.setLock_Admin_Password(AtyUtils.getText(ev_userpwd));
                mHardware.setLock_Temp_Password(AtyUtils.getText(ev_linshi));
                // Set on the same object that is then passed as the argument of its own send call.
                mHardware.actionType = 4;
                mHardware.sendLockCommand(mContext, mHardware);

                break;
            case R.id.iv_delete:
                ev_userpwd.setText("");
                break;
            case R.id.ll_topfinsh:
            case R.id.tv_finsh:
                ActivityControlUtils.finishActivity(this);
                break;

            // Each option row shows only its own marker among iv1 to iv3 and clears the custom
            // label.
            case R.id.llone_hour:
                mHardware.setLock_Temp_Time("3600");
                mHardware.setLock_Temp_CNT("1");
                iv2.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
                iv1.setVisibility(View.VISIBLE);
                tv_diy.setText("");
                break;
            case R.id.llmore_hour:
                // 86400 seconds is 24 hours, with the same count of "1".
                mHardware.setLock_Temp_Time("86400");
                mHardware.setLock_Temp_CNT("1");
                iv1.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.INVISIBLE);
                iv2.setVisibility(View.VISIBLE);
                tv_diy.setText("");
                break;
            case R.id.lldiy_hour:
                // Set to -1 first, and it stays -1 unless the dialog callback later supplies a
                // time. The count is left as the previous choice set it, which in this class is
                // always "1".
                mHardware.setLock_Temp_Time("-1");
                iv1.setVisibility(View.INVISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.INVISIBLE);
                // The callback stores the chosen seconds as a string (7200 becomes "7200"), shows
                // the dialog's label text and closes the dialog.
                showTimes.showHintDialog((hour, seconds, text) -> {
                    if (mHardware == null)
                        return;
                    tv_diy.setText(text);
                    mHardware.setLock_Temp_Time(seconds+"");
                    showTimes.dismissDialog();
                }, getString(R.string.text_lock5));
                break;

        }
    }

    @Override
    protected void TCPMessage(BaseData result) {
        // Loading is closed for every message, including unsuccessful replies and other actions.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) result.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    DHWifiData dhUser_datas_dhWifiData = AnnotationUtils.traverseSwiData(mObjectData.mS_returnData);
                    // Online code "3" counts as saved. The screen stays open in both cases.
                    if (dhUser_datas_dhWifiData.getMs_online().equals("3")) {
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    } else {
                        AtyUtils.ShowLockToast(dhUser_datas_dhWifiData, mContext);
                    }
                    break;
            }
        }
    }
}
