/*
 * Numeric keypad screen that builds a code from key presses, shows it in evPwd and sends it with
 * the device passed in the intent when the login key is tapped. Key presses edit the pwd list, and
 * addpwd re-renders evPwd from that list after every click. Replies arrive through TCPMessage. A
 * successful action "206" reply for this device with an accepted online code posts a state change,
 * may store the code, and closes the screen; other codes shake the field.
 */
package et.song.wizards.wifis.lock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;

import java.util.ArrayList;
import java.util.List;

public class LockPwd extends BaseActivity {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.guid2)
    Guideline guid2;
    @BindView(R.id.guid_v2)
    Guideline guidV2;
    @BindView(R.id.ev_pwd)
    TextView evPwd;
    @BindView(R.id.lock0)
    TextView lock0;
    @BindView(R.id.lock1)
    TextView lock1;
    @BindView(R.id.lock2)
    TextView lock2;
    @BindView(R.id.lock4)
    TextView lock4;
    @BindView(R.id.lock5)
    TextView lock5;
    @BindView(R.id.lock6)
    TextView lock6;
    @BindView(R.id.lock7)
    TextView lock7;
    @BindView(R.id.lock8)
    TextView lock8;
    @BindView(R.id.lock9)
    TextView lock9;
    @BindView(R.id.lock10)
    TextView lock10;
    @BindView(R.id.lock11)
    TextView lock11;
    @BindView(R.id.lock12)
    TextView lock12;
    /**
     * Device this screen acts on. config and the reply handling dereference it, so handleIntent
     * must have set it.
     */
    private MHardware mHardware;
    /**
     * Entered keys in press order, one single-digit string per key.
     */
    private List<String> pwd;
    private Animation mShakeAnimation;
    /**
     * Read from the "openFinger" extra, defaulting to false; when true, an accepted reply stores
     * the entered code in MyMMKV under the hardware id.
     */
    private boolean openFinger;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        openFinger = getIntent().getBooleanExtra("openFinger", false);
        if (mHardware == null)
            ActivityControlUtils.finishActivity(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_lockpwd);
    }

    @Override
    protected void config() {
        // Reads mHardware from handleIntent. The StringBuffer created here is reused by addpwd on
        // every refresh.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        pwd = new ArrayList<>();
        stringBuffer = new StringBuffer();
    }

    @Override
    protected void setListener() {
        // Loaded once here and reused by overshootAnimation for every rejected reply.
        mShakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @OnClick({R.id.aLogin_login, R.id.tv_finsh, R.id.lock1, R.id.lock2, R.id.lock4, R.id.lock5, R.id.lock6, R.id.lock7, R.id.lock8, R.id.lock9, R.id.lock10, R.id.lock0, R.id.lock11, R.id.lock12})
    public void onViewClicked(View view) {
        // Every listed click vibrates first, including cancel and login.
        DemoApp.getInstance().Vibrator();
        // Keys do not map to digits by id number: lock0 adds "1", lock1 adds "2", lock2 adds "3"
        // and lock11 adds "0", while lock4 to lock9 add their own number. lock10 clears the entry
        // and lock12 deletes the last digit.
        switch (view.getId()) {
            case R.id.tv_finsh:
                ActivityControlUtils.finishActivity(LockPwd.class);
                break;
            case R.id.lock1:
                pwd.add("2");
                break;
            case R.id.lock10:
                pwd.clear();
                break;
            case R.id.lock12:
                // Guarded so that backspace on an empty entry does nothing.
                if (pwd.size() > 0)
                    pwd.remove(pwd.size() - 1);
                break;
            case R.id.lock0:
                pwd.add("1");
                break;
            case R.id.lock4:
                pwd.add("4");
                break;
            case R.id.lock5:
                pwd.add("5");
                break;
            case R.id.lock6:
                pwd.add("6");
                break;
            case R.id.lock7:
                pwd.add("7");
                break;
            case R.id.lock8:
                pwd.add("8");
                break;
            case R.id.lock9:
                pwd.add("9");
                break;
            case R.id.lock2:
                pwd.add("3");
                break;
            case R.id.lock11:
                pwd.add("0");
                break;
            case R.id.aLogin_login:
                // An empty entry sends nothing and shows no loading. Otherwise loading stays up
                // until TCPMessage closes it.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(evPwd))) {
                    showLoading();
                    DeviceUtils.sendLockCommand(mHardware, AtyUtils.getText(evPwd));
                }
                break;
        }
        // Runs after every branch, so evPwd matches pwd. For example, lock0, lock1, lock2 then
        // lock12 leaves ["1","2"] and shows "12".
        addpwd();
    }

    StringBuffer stringBuffer;

    /**
     * Rebuilds the text from the whole list each time, so removals and clears show without
     * tracking individual edits.
     */
    public void addpwd() {
        stringBuffer.setLength(0);
        for (int i = 0; i < pwd.size(); i++) {
            stringBuffer.append(pwd.get(i));
        }
        evPwd.setText(stringBuffer.toString().trim());
    }

    @Override
    protected void TCPMessage(BaseData result) {
        // Loading is closed for any message, whether or not it is handled below.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) result.mObjectData;
        MHardware mDevice = AnnotationUtils.traverseData(mObjectData.mS_returnData);
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    // Replies naming a different sub id are ignored. A reply with an empty sub id
                    // is handled by this screen.
                    if (AtyUtils.isStringNotEmpty(mDevice.getSub_id()) && !mHardware.getHardwareId().equals(mDevice.getSub_id()))
                        return;
                    DHWifiData dhUser_datas_dhWifiData = AnnotationUtils.traverseSwiData(mObjectData.mS_returnData);
                    if (AtyUtils.isStringNotEmpty(mDevice.getHardwareName())) {
                        if (mDevice.getHardwareName().contains("m-lock")) {
                            upLock_TwoHared(mDevice, dhUser_datas_dhWifiData);
                        }
                    }
                    break;
            }
        }
    }

    public void upLock_TwoHared(MHardware p, DHWifiData dhWifiData) {
        // Returns only when both the sub id and the online code are empty. Otherwise a toast for
        // the reply is shown before the code is examined.
        if (!AtyUtils.isStringNotEmpty(p.getSub_id()) && !AtyUtils.isStringNotEmpty(dhWifiData.getMs_online())) {
            return;
        }
        AtyUtils.ShowLockToast(dhWifiData, mContext);
        // Codes 2 and 10 to 14 are accepted. Code 15 changes nothing beyond the toast, and any
        // other code shakes the field.
        switch (dhWifiData.getMs_online()) {
            case "14":
            case "13":
            case "12":
            case "11":
            case "10":
            case "2":
                mHardware.setOnline(dhWifiData.getMs_online());
                DeviceUtils.eventpost(mHardware, "modifydevicestata");
                if (openFinger) //如需开启指纹解锁，先记录下来密码
                    MyMMKV.get().putString(mHardware.getHardwareId(), AtyUtils.getText(evPwd));
                ActivityControlUtils.finishActivity(this);
                pwd.clear();
                addpwd();
                break;
            case "15":
                break;
            default:
                // The entered digits are kept, so the user can correct them after the shake.
                overshootAnimation(evPwd);
                break;
        }
    }

    /**
     * 摇一摇密码框
     */
    public void overshootAnimation(View v) {
        v.startAnimation(mShakeAnimation);
        addpwd();
    }
}
