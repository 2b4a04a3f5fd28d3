/*
 * Edits the name, message and optional active time window of an alarm linkage. The linkage is
 * either new, built from a device, or an existing alarm passed in. handleIntent reads an AlarmBean
 * ("bean") and an MHardware ("data") before config() fills the form from them, and the bean's
 * values win when both are present. Each change to the message, times or repeat days re-runs
 * isFormComplete() to style the save button. Saving sends action 166 to update an existing alarm
 * or 163_B to create one, and a successful reply posts an EventBus event, shows a toast and
 * returns to MainActivity.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ShowWitTimes;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.hjq.toast.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.bambutton.BamButton;

/**
 * 功 能：添加联动之后
 */
public class AddSucessSecurity extends BaseActivity {
    /**
     * Views assigned by AddSucessSecurity_ViewBinding; they are null before binding and after
     * unbind.
     */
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
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.ll_bot)
    LinearLayout ll_bot;
    /**
     * Start and end of the active window as display strings, defaulting to 00:00; turning the
     * timer switch off resets both.
     */
    private String StartTime="00:00", EndTime="00:00";

    /**
     * Taken from the device's bind host and remark, then replaced by the alarm's own ids when an
     * AlarmBean is present.
     */
    private String alarmHostId;
    private String alarmLinkageId;
    private AlarmBean alarmBean;
    /**
     * Repeat setting shown in cusRepet and sent as alarmMsType; an empty value means no day is
     * chosen and makes isFormComplete() false.
     */
    private String mS_weekHint;
    private MHardware mHardware;
    /**
     * Both dialogs are created on first use and reused for later taps.
     */
    private DialogRepet dialogRepet;
    private ShowWitTimes showTimes;

    @Override
    protected void handleIntent(Intent intent) {
        // Either extra may be absent; config() checks each one for null before using it.
        alarmBean = (AlarmBean) intent.getSerializableExtra("bean");
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_add_sucess_security);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        // Defaults the repeat setting to the localized every-day text; saving later converts that
        // text into the server value.
        mS_weekHint = getString(R.string.txt_everyDay);
        //定时开关
        switchlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Showing the panel refreshes the three rows from the fields. Switching off resets
                // those fields, so the next switch-on starts from 00:00 and every day.
                if (isChecked) {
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
            }
        });
        // A device supplies the linkage id from its remark and a default title made of room plus
        // nickname.
        if (mHardware != null) {
            alarmLinkageId = mHardware.getHardwareRemark();
            alarmHostId = mHardware.getHardwareBindHostId();
            title.setText(mHardware.getHardwareRoom() + mHardware.getS_nickname());
        }
        // Runs after the device block, so an existing alarm's values replace the device's. The
        // save button is then styled active without calling isFormComplete().
        if (alarmBean != null) {
            StartTime = this.alarmBean.getAlarmStartTime();
            EndTime = this.alarmBean.getAlarmEndTime();
            cusStarTime.setS_secondaryTxt(StartTime);
            cusEndTime.setS_secondaryTxt(EndTime);
            mS_weekHint = this.alarmBean.getAlarmMsType();
            cusRepet.setS_secondaryTxt(mS_weekHint);
            title.setText(this.alarmBean.getAlarmLinkageName());
            subTilte.setText(this.alarmBean.getAlarmMessages());
            alarmLinkageId = this.alarmBean.getAlarmLinkageId();
            alarmHostId = this.alarmBean.getAlarmHostId();
            // Hands both times and the end row to DeviceUtils, the same call made after each time
            // pick.
            DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
            fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
        } else {
            // With no existing alarm, the title builder's right control is hidden.
            mTitleBuilder.setRightVISIBLE(false);
        }
    }

    @Override
    protected void setListener() {
        // Only text changes are watched here; the pickers and the repeat dialog restyle the button
        // from their own callbacks.
        subTilte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The save button style is recomputed from isFormComplete() whenever the message, the repeat
                // days or a time changes.
                if (isFormComplete()) {
                    fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                } else {
                    fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                }
            }
        });
    }

    @OnClick({R.id.cus_repet, R.id.bTitle_imgBtn, R.id.tv_later, R.id.cus_star_time, R.id.cus_end_time, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bTitle_imgBtn:
            case R.id.tv_later:
                // Both the title image button and the later link leave without saving and finish
                // back to MainActivity.
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
                break;
            case R.id.cus_repet://执行日期
                if (dialogRepet == null) dialogRepet = new DialogRepet(mContext);
                // An item of "-1" clears the repeat setting and shows the text_time8 label. Any
                // other item is stored as display text and sent as-is, unless it equals the
                // every-day or working-day text.
                dialogRepet.setonItemClickListener((itemView, item, position) -> {
                    if (item.equals("-1")) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                    } else {//选择星期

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
            case R.id.cus_star_time://开始时间
                if (showTimes == null) showTimes = new ShowWitTimes(mContext);
                // The picker returns hour, minute and a formatted string; only the string is kept
                // as the start time.
                showTimes.showHintDialog((hour, minute, s) -> {
                    StartTime = s;
                    cusStarTime.setS_secondaryTxt(s);
                    DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }
                }, getString(R.string.txt_sercury10));

                break;
            case R.id.cus_end_time://结束时间
                if (showTimes == null) showTimes = new ShowWitTimes(mContext);

                // The end row's text is not set directly here; only DeviceUtils.setStar_End
                // receives that row.
                showTimes.showHintDialog((hour, minute, s) -> {
                    EndTime = s;
                    DeviceUtils.setStar_End(StartTime, s, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }
                }, getString(R.string.txt_sercury11));
                break;
            case R.id.fDIY_save://保存数据
                // Saving proceeds only when isFormComplete() holds, the same test that picks the button
                // style.
                if (!isFormComplete()) return;

                // An existing alarm is updated by its id with action 166. Otherwise action 163_B
                // creates one under the current home, adding the device's id, name and type when a
                // device was passed.
                if (alarmBean != null) {
                    Map headerMap2 = DeviceUtils.getHeaderMap("166", null);
                    headerMap2.put("alarmId", alarmBean.getAlarmId());
                    headerMap2.put("alarmLinkageName", AtyUtils.getText(title));
                    headerMap2.put("alarmMessages", AtyUtils.getText(subTilte));
                    headerMap2.put("alarmStartTime", StartTime);
                    headerMap2.put("alarmEndTime", EndTime);
                    // Turns the localized every-day and working-day labels into the fixed values
                    // named in the comment below, so the server gets the same words in any app
                    // language. It overwrites the field, and other day selections pass through
                    // unchanged.
                    if (mS_weekHint.equals(getString(R.string.txt_everyDay))) mS_weekHint = "每天";
                    else if (mS_weekHint.equals(getString(R.string.txt_working_day)))
                        mS_weekHint = "工作日";
                    headerMap2.put("alarmMsType", mS_weekHint);//循环类型 每天 工作日 周六周日 周天
                    requestData("api/NewDeviceHandler.ashx", headerMap2);
                } else {
                    Map headerMap = DeviceUtils.getHeaderMap("163_B", null);
                    headerMap.put("alarmLinkageId", this.alarmLinkageId);
                    headerMap.put("alarmLinkageName", AtyUtils.getText(title));
                    headerMap.put("alarmMessages", AtyUtils.getText(subTilte));
                    headerMap.put("alarmStartTime", StartTime);
                    headerMap.put("alarmEndTime", EndTime);
                    if (mS_weekHint.equals(getString(R.string.txt_everyDay)))
                        mS_weekHint = "每天";
                    else if (mS_weekHint.equals(getString(R.string.txt_working_day)))
                        mS_weekHint = "工作日";
                    headerMap.put("alarmMsType", mS_weekHint);//循环类型 每天 工作日 周六周日 周天
                    headerMap.put("alarmHomeId", DemoApp.getInstance().home.HomeId);
                    headerMap.put("alarmHostId", alarmHostId);
                    if (mHardware != null) {
                        headerMap.put("alarmHardwareId", mHardware.getHardwareId());
                        headerMap.put("alarmHardwareName", mHardware.getHardwareName());
                        headerMap.put("alarmHardwareType", mHardware.getHardwareType());
                    }
                    requestData("api/NewDeviceHandler.ashx", headerMap);
                }
                // The loading indicator is shown after either request is issued; the reply arrives
                // in httpReturnSucceed.
                showLoading();
                break;
        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        // Failed replies skip this switch but still reach the base handler at the end.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                //修改返回
                case "166":
                // Create and update replies end the same way: they post first_security, show a
                // toast and return to MainActivity.
                case "163_B": // 创建返回
                    EventBus.getDefault().post(new MessageEvent("first_security"));
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                    break;
                // A 164 reply posts send_secen and closes only this screen.
                case "164":
                    EventBus.getDefault().post(new MessageEvent("send_secen"));
                    finish();
                    break;
            }
        }
        // The base handler runs after this class's own handling, whereas QuickTypeActivity calls
        // it first.
        super.httpReturnSucceed(httpReturn);
    }

    /**
     * True only when the message and both times are non-empty and a repeat setting is chosen; the
     * title is not checked. For example, picking -1 in the repeat dialog empties mS_weekHint and
     * turns the button grey.
     */
    public boolean isFormComplete() {
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(subTilte))) return false;
        if (!AtyUtils.isStringNotEmpty(StartTime)) return false;
        if (!AtyUtils.isStringNotEmpty(EndTime)) return false;
        if (!AtyUtils.isStringNotEmpty(mS_weekHint)) return false;
        return true;
    }


}
