/*
 * Drives the form for one lock alarm rule, which edits the AlarmLock passed as "bean" when one is
 * present and otherwise builds a rule for the MHardware passed as "data". config() reads the
 * fields that handleIntent set and prefills the rows and title bar. The picker callbacks in
 * onViewClicked and the type result in onActivityResult update the shared fields StartTime,
 * EndTime, mS_weekHint and alarmLockType, then re-run isFormComplete() to restyle the save button.
 * Saving posts action "183" or "186" to api/NewDeviceHandler.ashx, and deleting posts "184".
 * httpReturnSucceed then broadcasts an EventBus message and closes the screen once the reply
 * succeeds.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.message.LockeMessageList;
import com.fenrotor.chuguansmart.bean.AlarmLock;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.OpenLocekBean;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowWitTimes;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.bambutton.BamButton;

public class LockSecurityActvity extends BaseActivity {

    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.sub_tilte)
    EditText subTilte;
    @BindView(R.id.switchlock)
    Switch switchlock;
    @BindView(R.id.cus_star_time)
    CustomList cusStarTime;
    @BindView(R.id.cus_end_time)
    CustomList cusEndTime;
    @BindView(R.id.cus_repet)
    CustomList cusRepet;
    @BindView(R.id.cus_type)
    CustomList cus_type;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    /**
     * Created on the first start or end time tap, then shared by both pickers, so only the
     * callback and hint differ between them.
     */
    private ShowWitTimes showTimes;//时间工具类
    private MHardware mHardware;
    /**
     * Both times fall back to "00:00" here, when the switch is turned off and when the form is
     * cleared, so isFormComplete() sees them as filled unless a picker or the bean supplies an
     * empty string.
     */
    private String StartTime = "00:00";
    private String EndTime = "00:00";
    private DialogRepet dialogRepet;//重复的dialog
    /**
     * mS_weekHint holds the displayed repeat label. It begins at every day, as the switch's off
     * state sets it, is "" when the dialog returns "-1", and is rewritten to a fixed literal just
     * before a save request.
     */
    private String mS_weekHint = "每天";
    /**
     * alarmLockType holds the selected type codes as one comma-separated string, as setOpenType
     * splits it. alarmLockTypename holds the matching display names joined with "/".
     */
    private String alarmLockType, alarmLockTypename;
    /**
     * Rebuilt from getUserOpenLockeType on every setOpenType call, so it never carries entries
     * over from an earlier call.
     */
    private List<OpenLocekBean> AllOpenBeans;
    private AlarmLock alarmBean;
    @BindView(R.id.ll_bot)
    LinearLayout ll_bot;
    @BindView(R.id.ll_botome)
    LinearLayout ll_botome;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_add_push_user)
    TextView tv_add_push_user;

    @Override
    protected void handleIntent(Intent intent) {
        // getSerializableExtra returns null for a missing key, so alarmBean stays null without a
        // "bean" extra, and that null selects the non-edit paths throughout the class.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        alarmBean = (AlarmLock) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_savesecurity_lock);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {

        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.txt_sercury21));
            // The message field is hidden here but still gets text, and that text matters because
            // isFormComplete() requires it to be non-empty.
            subTilte.setVisibility(View.GONE);
            subTilte.setText(getString(R.string.txt_sercury21));
        }
        if (mHardware != null) {
            // In edit mode this title is replaced right away by the rule's linkage name.
            title.setText(mHardware.getHardwareRoom() + mHardware.getS_nickname());
        }
        tv_subtitle.setText(getString(R.string.opentype7));
        // Edit mode: adds a message-list entry to the title bar, shows the bottom block, copies
        // the stored times, repeat label, texts and type codes into the fields and rows, and swaps
        // the clear link for the push-user link.
        if (alarmBean != null) {

            mTitleBuilder.setRightv(getString(R.string.mssage));
            mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LockeMessageList.class);
                    intent.putExtra("alarmBean", alarmBean);
                    ActivityControlUtils.startActivity(intent);
                }
            });
            ll_botome.setVisibility(View.VISIBLE);
            StartTime = alarmBean.getAlarmLockStartTime();//开启时间
            EndTime = alarmBean.getAlarmLockEndTime();//结束时间
            cusStarTime.setS_secondaryTxt(StartTime);
            cusEndTime.setS_secondaryTxt(EndTime);
            mS_weekHint = alarmBean.getAlarmLockMsType();//重复
            cusRepet.setS_secondaryTxt(mS_weekHint);
            title.setText(alarmBean.getAlarmLockLinkageName());
            subTilte.setText(alarmBean.getAlarmLockMessages());
            // Called again after every change to either time, always with both current values and
            // the end-time row.
            DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);//设置时间
            // A stored record is treated as complete, so the save button starts in the enabled
            // style without checking isFormComplete().
            fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
            alarmLockType = alarmBean.getAlarmLockType();
            tv_clear.setVisibility(View.GONE);
            tv_add_push_user.setVisibility(View.VISIBLE);
            // Turns the stored comma-separated codes into the "/"-joined names shown on the type
            // row.
            setOpenType();
        }

        // Turning on only redraws the rows from the fields. Turning off resets the fields without
        // touching the row text. So a start of "08:00" switched off and on again shows "00:00".
        switchlock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//打开
                ll_bot.setVisibility(View.VISIBLE);
                cusStarTime.setS_secondaryTxt(StartTime);
                cusEndTime.setS_secondaryTxt(EndTime);
                cusRepet.setS_secondaryTxt(mS_weekHint);
            } else {
                StartTime = "00:00";
                EndTime = "00:00";
                mS_weekHint = getString(R.string.txt_everyDay);
                ll_bot.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @OnClick({R.id.tv_add_push_user, R.id.cus_type, R.id.tv_delete, R.id.tv_clear, R.id.cus_star_time, R.id.cus_end_time, R.id.cus_repet, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only EndTime and the end row change here, because setStar_End redraws that row. The
            // start picker below also writes cusStarTime itself.
            case R.id.cus_end_time:
                if (showTimes == null)
                    showTimes = new ShowWitTimes(mContext);
                // Each picker callback recomputes isFormComplete() so the save button style matches the form:
                // gradient when isFormComplete() is true, dark otherwise.
                showTimes.showHintDialog((hour, minute, time) -> {
                    EndTime = time;
                    DeviceUtils.setStar_End(StartTime, time, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }
                }, getString(R.string.txt_sercury11));
                break;
            // The dialog reports "-1" when no repeat is chosen. That case empties mS_weekHint and
            // shows a placeholder, so isFormComplete() turns false and the button goes dark.
            case R.id.cus_repet:
                if (dialogRepet == null) {
                    dialogRepet = new DialogRepet(mContext);
                }
                dialogRepet.setonItemClickListener((dialogView, item, position) -> {
                    if (item.equals("-1")) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                    } else {
                        mS_weekHint = (String) item;
                        cusRepet.setS_secondaryTxt(mS_weekHint);
                    }
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }

                });
                dialogRepet.showDialog();
                break;
            case R.id.cus_star_time:
                if (showTimes == null)
                    showTimes = new ShowWitTimes(mContext);
                showTimes.showHintDialog((hour, minute, time) -> {
                    StartTime = time;
                    cusStarTime.setS_secondaryTxt(time);
                    DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }
                }, getString(R.string.txt_sercury10));
                break;
            case R.id.cus_type:
                Intent intent = new Intent(mContext, ChoseSecuryLock.class);
                intent.putExtra("alarmLockType", alarmLockType);
                // Request code 1329 is the one onActivityResult matches. The current codes are
                // passed along with the request.
                startActivityForResult(intent, 1329);
                break;

            case R.id.fDIY_save:
                // Only the edit path checks isFormComplete() before sending. Both paths stop with a toast
                // unless AtyUtils.isStringNotEmpty(alarmLockType) holds.
                if (alarmBean != null) {
                    if (!isFormComplete()) {
                        return;
                    }
                    if (!AtyUtils.isStringNotEmpty(alarmLockType)) {
                        ToastUtils.show(getString(R.string.opentype12));
                        return;
                    }
                    if (!AtyUtils.isStringNotEmpty(mS_weekHint)) {
                        ToastUtils.show(getString(R.string.hint_not_selected_repeat_type));
                        return;
                    }
                    // Edit save: builds a "186" request keyed by the stored alarmLockId and
                    // carries the current title, message, times, repeat label and type codes.
                    Map map = DeviceUtils.getHeaderMap("186", null);
                    map.put("alarmLockId", alarmBean.getAlarmLockId());
                    map.put("alarmLockLinkageName", AtyUtils.getText(title));
                    map.put("alarmLockMessages", AtyUtils.getText(subTilte));
                    map.put("alarmLockStartTime", StartTime);
                    map.put("alarmLockEndTime", EndTime);
                    // The displayed repeat label is replaced by a fixed literal before sending.
                    // Because the field itself is overwritten, later comparisons and saves see
                    // that literal, not the resource string.
                    if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
                        mS_weekHint = "每天";
                    } else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                        mS_weekHint = "工作日";
                    }
                    map.put("alarmLockMsType", mS_weekHint);
                    map.put("alarmLockType", alarmLockType);
                    requestData("api/NewDeviceHandler.ashx", map);

                } else {

                    if (!AtyUtils.isStringNotEmpty(alarmLockType)) {
                        ToastUtils.show(getString(R.string.opentype12));
                        return;
                    }
                    if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
                        mS_weekHint = "每天";
                    } else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                        mS_weekHint = "工作日";
                    }
                    // The non-edit request reads mHardware's id and master id, so this path
                    // requires the "data" extra to have been present.
                    requestData("api/NewDeviceHandler.ashx", NetCountent.Net_183(mHardware.getHardwareId(), AtyUtils.getText(title), AtyUtils.getText(subTilte), StartTime, EndTime,
                            alarmLockType, mS_weekHint, mHardware.getHardwareMasterId()));
                }
                // Reached only when one of the two requests was sent; every early return above
                // skips the loading indicator.
                showLoading();
                break;
            case R.id.tv_add_push_user:
                if (alarmBean != null) {
                    startActivity(new Intent(mContext, LockSecurityUser.class).putExtra("bean", alarmBean));
                }
                break;
            // Resets the form to defaults and styles the button dark. The repeat label falls back
            // to the bean's stored value, or "" without one, which keeps isFormComplete() false
            // until a repeat is picked.
            case R.id.tv_clear:
                title.setText("");
                subTilte.setText("");
                StartTime = "00:00";
                EndTime = "00:00";
                cusStarTime.setS_secondaryTxt("00:00");
                cusEndTime.setS_secondaryTxt(EndTime);
                mS_weekHint = alarmBean != null ? alarmBean.getAlarmLockMsType() : "";
                cusRepet.setS_secondaryTxt(mS_weekHint);
                DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                alarmLockType = "";
                alarmLockTypename = "";
                cus_type.setS_secondaryTxt("");
                break;
            // Sends "184" for the stored alarmLockId only after the confirmation dialog's ok().
            // Choosing no() leaves everything unchanged.
            case R.id.tv_delete:
                DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        Map map = DeviceUtils.getHeaderMap("184", null);
                        map.put("alarmLockId", alarmBean.getAlarmLockId());
                        requestData("api/NewDeviceHandler.ashx", map);
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the presence of data is checked, not resultCode. A null intent leaves the current
        // type selection as it was.
        if (data != null) {
            switch (requestCode) {
                case 1329:
                    alarmLockType = data.getStringExtra("alarmLockType");
                    alarmLockTypename = data.getStringExtra("alarmLockTypename");
                    cus_type.setS_secondaryTxt(alarmLockTypename);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn info) {

        // A failed reply skips the switch, and the base class is called in every case.
        if (info.isB_result()) {
            switch (info.getS_action()) {

                // "184" broadcasts "send_secen" and finishes directly. "183" and "186" show a
                // toast, broadcast "first_security" and finish through ActivityControlUtils.
                case "184":
                    EventBus.getDefault().post(new MessageEvent("send_secen"));
                    finish();
                    break;

                case "183":
                case "186":
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    EventBus.getDefault().post(new MessageEvent("first_security"));
                    ActivityControlUtils.finishActivity(this);
                    break;
            }
        }
        super.httpReturnSucceed(info);
    }

    /*****
     * Whether every required field has been filled in.
     */
    public boolean isFormComplete() {
        // Checks in order the message text, type codes, both times and repeat label, returning
        // false at the first empty one. The title field is not checked.
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(subTilte))) {
            return false;
        }
        if (!AtyUtils.isStringNotEmpty(alarmLockType)) {
            return false;
        }
        if (!AtyUtils.isStringNotEmpty(StartTime)) {
            return false;
        }
        if (!AtyUtils.isStringNotEmpty(EndTime)) {
            return false;
        }
        if (!AtyUtils.isStringNotEmpty(mS_weekHint)) {
            return false;
        }
        return true;
    }

    /****
     * Shows the names of the selected unlock types.
     *
     */
    public void setOpenType() {
        // An empty or null code string leaves the type row and alarmLockTypename untouched.
        if (AtyUtils.isStringNotEmpty(alarmLockType)) {
            AllOpenBeans = new ArrayList<>();
            AllOpenBeans.addAll(getUserOpenLockeType(true));
            // Names follow the order of the codes, not of the table. For "5,1,,9", the names for
            // codes 5 and 1 are joined with "/", while the blank piece and the unknown code 9 add
            // nothing. A repeated code repeats its name.
            String[] type = alarmLockType.split(",");
            StringBuffer opentypenew = new StringBuffer();
            for (int i = 0; i < type.length; i++) {
                for (int j = 0; j < AllOpenBeans.size(); j++) {
                    if (AtyUtils.isStringNotEmpty(type[i]) && type[i].equals(AllOpenBeans.get(j).opentype)) {
                        if (opentypenew.length() > 0) {
                            opentypenew.append("/");
                        }
                        opentypenew.append(AllOpenBeans.get(j).opentypene);
                    }
                }
            }

            alarmLockTypename = opentypenew.toString();
            cus_type.setS_secondaryTxt(alarmLockTypename);
        }

    }

    /**
     * Returns a new list each call, mapping six fixed codes ("1", "2", "3", "5", "6", "7") to
     * localized names, all initially unselected. The argument does not change the result.
     */
    public List<OpenLocekBean> getUserOpenLockeType(boolean isalluser) {
        List<OpenLocekBean> data = new ArrayList<>();
        data.add(new OpenLocekBean(getString(R.string.opentype3), "1", false));
        data.add(new OpenLocekBean(getString(R.string.opentype4), "2", false));
        data.add(new OpenLocekBean(getString(R.string.opentype5), "3", false));
        data.add(new OpenLocekBean(getString(R.string.opentype2), "5", false));
        data.add(new OpenLocekBean(getString(R.string.opentype10), "6", false));
        data.add(new OpenLocekBean(getString(R.string.opentype26), "7", false));
        return data;
    }


}
