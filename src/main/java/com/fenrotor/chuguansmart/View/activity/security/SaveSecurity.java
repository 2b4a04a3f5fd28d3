/*
 * Edits one security alarm linkage: it creates a new one from a device passed as "data", or
 * updates or deletes an existing one passed as "bean". config fills the form from the intent
 * extras that handleIntent stored. The click handler's dialogs write the picked times and repeat
 * value into fields, and each change re-runs isFormComplete to choose the save button's
 * background. Saving builds a header map with DeviceUtils.getHeaderMap, using action "166" when an
 * alarm was loaded and "163_B" otherwise, and posts it to the same handler path that delete uses.
 * httpReturnSucceed reacts to each returned action by posting an EventBus message and closing the
 * screen.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.message.IRMessageList;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowWitTimes;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.hjq.toast.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.bambutton.BamButton;

public class SaveSecurity extends BaseActivity {

    /**
     * Both default to "00:00", which is non-empty, so the times alone never make isFormComplete
     * false. They go back to "00:00" on reset and when the switch is turned off.
     */
    private String StartTime = "00:00", EndTime = "00:00";

    @BindView(R.id.switchlock)
    Switch switchlock;

    @BindView(R.id.cus_star_time)
    CustomList cusStarTime;

    @BindView(R.id.cus_end_time)
    CustomList cusEndTime;

    @BindView(R.id.cus_repet)
    CustomList cusRepet;

    @BindView(R.id.title)
    EditText title;

    @BindView(R.id.sub_tilte)
    EditText subTilte;
    /**
     * Created on the first repeat tap and then reused; its item listener is set again on every
     * tap.
     */
    private DialogRepet dialogRepet;
    /**
     * Repeat value sent as alarmMsType. It starts as the everyDay label in config, becomes "" when
     * the dialog returns "-1", and is replaced by a fixed literal just before a save request.
     */
    private String mS_weekHint;
    private String alarmLinkageId;
    private String alarmHostId;
    /**
     * Read from the "type" extra with default 0; only the value 1 shows the skip text and hides
     * the bottom bar.
     */
    private int type;
    @BindView(R.id.ll_bot)
    LinearLayout ll_bot;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    /**
     * Non-null means the screen edits an existing alarm: save sends action "166", and delete,
     * adding push users and the message link all read it.
     */
    private AlarmBean alarmBean;
    /**
     * Set from the "data" extra; for a new alarm it supplies the linkage id, the host id and the
     * default title.
     */
    private MHardware mHardware;
    /**
     * Shared by both time rows; the title string passed on each call is the only thing that tells
     * the start pick from the end pick.
     */
    private ShowWitTimes showTimes;
    @BindView(R.id.tv_later)
    TextView tv_later;
    @BindView(R.id.ll_botome)
    LinearLayout ll_botome;
    @BindView(R.id.tv_add_push_user)
    TextView tv_add_push_user;

    @OnClick({R.id.tv_later,R.id.cus_end_time, R.id.cus_star_time, R.id.cus_repet, R.id.fDIY_save, R.id.tv_delete,R.id.tv_clear,R.id.tv_add_push_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_later://跳过
                ActivityControlUtils.finishToActivity(MainActivity.class,false);
                break;
            case R.id.cus_star_time:
                if (showTimes == null) {
                    showTimes = new ShowWitTimes(mContext);
                }
                // The dialog is created once and reused. Each callback stores the picked time and
                // re-evaluates isFormComplete() for the button background.
                showTimes.showHintDialog((str1, str2, str) -> {
                    StartTime = str;
                    cusStarTime.setS_secondaryTxt(StartTime);
                    // setStar_End receives both times and the end row, so it runs after every time
                    // change, here after the start row text is set.
                    DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                }, getString(R.string.txt_sercury10));
                break;
            case R.id.cus_end_time:
                if (showTimes == null) {
                    showTimes = new ShowWitTimes(mContext);
                }
                showTimes.showHintDialog((str1, str2, str) -> {
                    // The end row text is not set directly in this branch; only setStar_End is
                    // given cusEndTime.
                    EndTime = str;
                    DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                }, getString(R.string.txt_sercury11));
                break;
            case R.id.cus_repet:
                if (dialogRepet == null)
                    dialogRepet = new DialogRepet(mContext);
                dialogRepet.setonItemClickListener((parent, repetItem, position) -> {
                    // The "-1" item clears the value to "", so isFormComplete stays false and save
                    // does nothing until a real repeat is chosen. The row then shows the
                    // text_time8 string instead.
                    if (repetItem.equals("-1")) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                    } else {
                        mS_weekHint = (String) repetItem;
                        cusRepet.setS_secondaryTxt(mS_weekHint);
                    }
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                });
                dialogRepet.showDialog();
                break;

            // isFormComplete() gates the request, so a tap while the button shows the inactive background
            // sends nothing.
            case R.id.fDIY_save:
                if (!isFormComplete()) return;
                // The update branch sends the loaded alarm's id, while the create branch below
                // sends linkage, home and host ids instead.
                if (alarmBean != null) {
                    Map map = DeviceUtils.getHeaderMap("166", null);
                    map.put("alarmId", alarmBean.getAlarmId());
                    map.put("alarmLinkageName", AtyUtils.getText(title));
                    map.put("alarmMessages", AtyUtils.getText(subTilte));
                    map.put("alarmStartTime", StartTime);
                    map.put("alarmEndTime", EndTime);
                    // The displayed resource labels for every day and working days are swapped for
                    // fixed literals before sending; any other value is sent as shown. The field
                    // itself keeps the swapped literal afterwards.
                    if (mS_weekHint.equals(getString(R.string.txt_everyDay)))
                        mS_weekHint = "每天";
                    else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                        mS_weekHint = "工作日";
                    }
                    map.put("alarmMsType", mS_weekHint);
                    requestData("api/NewDeviceHandler.ashx", map);
                } else {
                    Map map = DeviceUtils.getHeaderMap("163_B", null);
                    map.put("alarmLinkageId", alarmLinkageId);
                    map.put("alarmLinkageName", AtyUtils.getText(title));
                    map.put("alarmMessages", AtyUtils.getText(subTilte));
                    map.put("alarmStartTime", StartTime);
                    map.put("alarmEndTime", EndTime);
                    if (mS_weekHint.equals(getString(R.string.txt_everyDay)))
                        mS_weekHint = "每天";
                    else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                        mS_weekHint = "工作日";
                    }
                    map.put("alarmMsType", mS_weekHint);
                    // The home id comes from the app-wide current home on DemoApp.
                    map.put("alarmHomeId", DemoApp.getInstance().home.HomeId);
                    map.put("alarmHostId", alarmHostId);
                    // Hardware fields are added only when the screen was opened with a "data"
                    // extra.
                    if (mHardware != null) {
                        map.put("alarmHardwareId", mHardware.getHardwareId());
                        map.put("alarmHardwareName", mHardware.getHardwareName());
                        map.put("alarmHardwareType", mHardware.getHardwareType());
                    }
                    requestData("api/NewDeviceHandler.ashx", map);
                }
                // The loading indicator is shown after the request is issued, and both branches
                // reach it.
                showLoading();
                break;
            case R.id.tv_delete:
                DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // delete reads the alarm id, so this path depends on alarmBean having been
                        // set from the "bean" extra.
                        delete();
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.tv_clear://重置
                subTilte.setText("");
                // setText("") on subTilte already fires its watcher, and an empty message makes
                // isFormComplete false, so the inactive background set at the end matches that
                // result. The title text is left unchanged.
                StartTime = EndTime = "00:00";
                cusStarTime.setS_secondaryTxt(StartTime);
                cusEndTime.setS_secondaryTxt(EndTime);
                // The repeat value is restored from the loaded alarm rather than the default,
                // while the times go back to "00:00". Without a loaded alarm the default is used.
                mS_weekHint = alarmBean != null ? alarmBean.getAlarmMsType() : getString(R.string.txt_everyDay);
                cusRepet.setS_secondaryTxt(mS_weekHint);
                DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                break;
            case R.id.tv_add_push_user://添加告警对象
                if (alarmBean != null) {
                    // Only an existing alarm can get push users; SecurityUser receives it under
                    // the "bean" key.
                    startActivity(new Intent(mContext, SecurityUser.class).putExtra("bean", alarmBean));
                }
                break;
        }
    }

    /**
     * Sends the delete request that NetCountent.Net_164 builds for the loaded alarm. The same
     * request is sent again when a "126" result arrives.
     */
    public void delete() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_164(alarmBean.getAlarmId()));
    }

    @Override
    protected void handleIntent(Intent intent) {
        // config reads these three fields to choose between create and edit mode. Missing extras
        // leave alarmBean and mHardware null and type at 0.
        alarmBean = (AlarmBean) intent.getSerializableExtra("bean");
        mHardware = (MHardware) intent.getSerializableExtra("data");
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_savesecurity);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // When editing is denied, nothing below runs: no title, no switch listener, no prefill,
        // and mS_weekHint keeps no value.
        if (DemoApp.getInstance().isEditDenied())
            return;
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.txt_sercury21));
        }
        // With type 1 the only exit is tv_later, which unwinds to MainActivity; any other type
        // gives the title bar a message link and shows the bottom bar.
        if (type == 1) {//跳过按钮
            tv_later.setVisibility(View.VISIBLE);
            ll_botome.setVisibility(View.GONE);
        } else {
            mTitleBuilder.setRightv(getString(R.string.mssage));
            mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, IRMessageList.class);
                    // alarmBean is null in create mode, but the link is hidden at the end of
                    // config in that case.
                    intent.putExtra("alarmBean", alarmBean);
                    ActivityControlUtils.startActivity(intent);
                }
            });
            ll_botome.setVisibility(View.VISIBLE);
            tv_later.setVisibility(View.GONE);
        }
        mS_weekHint = getString(R.string.txt_everyDay);
        // Turning the switch off resets the fields to their defaults but leaves the row texts
        // alone. Turning it on rewrites the rows from the fields, so off then on shows "00:00",
        // "00:00" and the everyDay label.
        switchlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        // Device values are applied first. When an alarm is also passed, its linkage id, host id
        // and title override them below.
        if (mHardware != null) {
            alarmLinkageId = mHardware.getHardwareRemark();
            alarmHostId = mHardware.getHardwareBindHostId();
            title.setText(mHardware.getHardwareRoom() + mHardware.getS_nickname());
        }
        if (alarmBean != null) {
            StartTime = alarmBean.getAlarmStartTime();
            EndTime = alarmBean.getAlarmEndTime();
            cusStarTime.setS_secondaryTxt(StartTime);
            cusEndTime.setS_secondaryTxt(EndTime);
            mS_weekHint = alarmBean.getAlarmMsType();
            cusRepet.setS_secondaryTxt(mS_weekHint);
            title.setText(alarmBean.getAlarmLinkageName());
            subTilte.setText(alarmBean.getAlarmMessages());
            alarmLinkageId = alarmBean.getAlarmLinkageId();
            alarmHostId = alarmBean.getAlarmHostId();
            DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
            // A loaded alarm starts with the active save background without calling isFormComplete().
            fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
        } else
            mTitleBuilder.setRightVISIBLE(false);
    }

    @Override
    protected void setListener() {
        // Only the message field is watched. The title is not part of isFormComplete, so editing
        // it never changes the button.
        subTilte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormComplete()) {
                    fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                } else
                    fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {

        // A false result skips every branch, but super.httpReturnSucceed still runs afterwards.
        if (dHttpReturn.isB_result())
            switch (dHttpReturn.getS_action()) {
                // Both save actions end the same way: notify listeners and show a toast, then
                // close back to SecurityListByDevice when it is in the stack, otherwise unwind to
                // MainActivity.
                case "163_B"://保存
                case "166"://更新
                    EventBus.getDefault().post(new MessageEvent("first_security"));
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    if (ActivityControlUtils.isActivityExistsInStack(SecurityListByDevice.class)) {
                        ActivityControlUtils.finishActivity(this);
                    } else{
                        ActivityControlUtils.finishToActivity(MainActivity.class,false);
                    }
                    break;
                // A "126" result triggers a delete request for the loaded alarm.
                case "126":
                    delete();
                    break;
                // A "164" result posts "send_secen" and closes only this screen.
                case "164":
                    EventBus.getDefault().post(new MessageEvent("send_secen"));
                    finish();
                    break;
            }
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * Returns true only when AtyUtils.isStringNotEmpty holds for the message text, both times and the
     * repeat value. The save button's background and the save request both follow this one result.
     */
    public boolean isFormComplete() {
        // For a new alarm with default times and the everyDay repeat, only the message decides: an
        // empty message gives false and "x" gives true.
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(subTilte)))
            return false;
        if (!AtyUtils.isStringNotEmpty(StartTime))
            return false;
        if (!AtyUtils.isStringNotEmpty(EndTime))
            return false;
        if (!AtyUtils.isStringNotEmpty(mS_weekHint))
            return false;
        return true;
    }
}
