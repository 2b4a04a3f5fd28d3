/*
 * Form for a door-sensor security rule. The user enters a message and can pick a start time, an
 * end time and a repeat choice, then saves the rule through requestData to
 * api/NewDeviceHandler.ashx. The hardware comes from the constructor or from the "data" argument,
 * and config derives the linkage id, host id and default title from it. Every change to the times,
 * the repeat choice or the message re-runs isFormComplete to restyle the save button, and the same
 * check gates the save. HttpReturnSucceed keeps the alarmId returned by a save, which switches
 * later saves to action "166", enables delete through "164" and lets addalarmSendPhone send "167".
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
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

public class SaveSecurityMenciFragment extends BaseFragment {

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
    @BindView(R.id.iv_delei)
    ImageView iv_delei;
    @BindView(R.id.ll_father)
    LinearLayout ll_father;
    @BindView(R.id.tv_subtitles)
    TextView tv_subtitle;
    /**
     * Start and end times shown in the form and sent on save. Both start at "00:00" and are reset
     * to it when the switch is turned off, so isFormComplete fails on them only if a picker
     * returns an empty value.
     */
    private String StartTime = "00:00";
    private String EndTime = "00:00";
    /**
     * Repeat choice. It holds the localized every-day label by default, an empty string after the
     * dialog's "-1" choice, or otherwise the dialog's string; save rewrites the two known labels
     * in place.
     */
    private String mS_weekHint;
    /**
     * Derived in config from the hardware remark by replacing its last character with "2", then
     * sent as alarmLinkageId.
     */
    private String alarmLinkageId;
    private String alarmHostId;
    /**
     * Empty or null until a save response supplies it. While it is set, save sends "166" with this
     * id and delete is allowed; a "164" response clears it to "".
     */
    private String alarmId;
    /**
     * Phone string remembered by addalarmSendPhone so it can be sent once a save returns an
     * alarmId.
     */
    private String alarmSendPhones;
    private ShowWitTimes showTimes;
    private DialogRepet dialogRepet;

    private MHardware mHardware;

    /**
     * The no-argument form is the one the system recreates the form with; handleBundle then reads
     * the hardware back from the arguments.
     */
    public SaveSecurityMenciFragment() {
    }

    /**
     * Keeps the hardware in a field and also stores it under the "data" argument key, which
     * handleBundle reads back when the fragment is rebuilt with the no-argument constructor.
     */
    public SaveSecurityMenciFragment(MHardware mHardware) {
        this.mHardware = mHardware;
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        setArguments(args);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(rootView);
    }

    @Override
    protected void config() {
        mS_weekHint = getString(R.string.txt_everyDay);

        // Turning the switch on shows the time rows with the current values. Turning it off hides
        // them and restores "00:00" and the every-day label, so a later save sends those defaults.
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
        if (mHardware != null) {
            alarmLinkageId = mHardware.getHardwareRemark();
            if (AtyUtils.isStringNotEmpty(alarmLinkageId)) {
                // Example: the remark "A1B3" becomes "A1B2". The emptiness check keeps substring
                // from running on an empty remark, where length() - 1 would be -1.
                alarmLinkageId = alarmLinkageId.substring(0, alarmLinkageId.length() - 1) + "2";
            }
            alarmHostId = mHardware.getHardwareBindHostId();
            // The default title is room + nickname + the close string; the plug-card case below
            // replaces it.
            title.setText(mHardware.getHardwareRoom() + mHardware.getS_nickname() + getString(R.string.close));
        }
        //门磁插卡感应
        if (mHardware.getHardwareName().equals("p_card") && mHardware.getHardwareType().equals("插卡感应")) {
            tv_subtitle.setText(getString(R.string.txt_menci13));
            title.setText(mHardware.getHardwareRoom() + mHardware.getS_nickname() + getString(R.string.txt_menci5));
        }

    }


    @Override
    protected void handleBundle(Bundle bundle) {
        // Restores the hardware that the one-argument constructor stored under "data".
        mHardware = (MHardware) bundle.getSerializable("data");
    }


    @Override
    protected void setListener() {
        subTilte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The save button style follows isFormComplete() after every edit of the message field.
                if (isFormComplete()) {
                    fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                } else {
                    fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                }

            }
        });
    }


    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }


    @OnClick({R.id.cus_star_time, R.id.cus_end_time, R.id.cus_repet, R.id.fDIY_save, R.id.iv_delei})
    public void onViewClicked(View view) {
        // Holds the request map for either save or delete.
        Map heardParms;
        switch (view.getId()) {
            case R.id.cus_star_time:
                if (showTimes == null) {
                    showTimes = new ShowWitTimes(mContext);
                }
                // The callback stores the picked time and shows it on the start row. It then hands
                // both times plus the end-time row to DeviceUtils.setStar_End before restyling the
                // save button.
                showTimes.showHintDialog((id, pId, value) -> {
                    StartTime = value;
                    cusStarTime.setS_secondaryTxt(value);
                    DeviceUtils.setStar_End(StartTime, EndTime, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }
                }, getString(R.string.txt_sercury10));
                break;
            //修改结束时间
            case R.id.cus_end_time:
                if (showTimes == null) {
                    showTimes = new ShowWitTimes(mContext);
                }
                showTimes.showHintDialog((id, pId, value) -> {
                    EndTime = value;
                    // The end row's text is not set here directly. It is left to
                    // DeviceUtils.setStar_End, which receives the start time and the new end time.
                    DeviceUtils.setStar_End(StartTime, value, cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }
                }, getString(R.string.txt_sercury11));

                break;
            case R.id.cus_repet:
                if (dialogRepet == null) {
                    dialogRepet = new DialogRepet(mContext);
                }
                dialogRepet.setonItemClickListener((viewGroup, s, position) -> {
                    // A "-1" from the repeat dialog empties the hint and shows text_time8.
                    // isFormComplete then returns false until another repeat choice is made.
                    if (s.equals("-1")) {
                        mS_weekHint = "";
                        cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                    } else {
                        mS_weekHint = (String) s;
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
            case R.id.fDIY_save:
                // Saving is gated on the same isFormComplete() check that styles the button.
                if (!isFormComplete()) {
                    return;
                }

                // An existing alarmId makes the save use action "166" and carry that id; without
                // one, "163_B" is sent. HttpReturnSucceed handles both responses the same way.
                if (AtyUtils.isStringNotEmpty(alarmId)) {
                    heardParms = DeviceUtils.getHeaderMap("166", null);
                    heardParms.put("alarmId", alarmId);
                } else {
                    heardParms = DeviceUtils.getHeaderMap("163_B", null);
                }
                heardParms.put("alarmLinkageId", alarmLinkageId);
                heardParms.put("alarmLinkageName", AtyUtils.getText(title));
                heardParms.put("alarmMessages", AtyUtils.getText(subTilte));
                heardParms.put("alarmStartTime", StartTime);
                heardParms.put("alarmEndTime", EndTime);
                // The localized every-day and working-day labels are replaced with the fixed
                // strings "每天" and "工作日" before sending, and any other dialog string is sent
                // unchanged. The field keeps the replaced value afterwards.
                if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
                    mS_weekHint = "每天";
                } else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                    mS_weekHint = "工作日";
                }
                heardParms.put("alarmMsType", mS_weekHint);
                heardParms.put("alarmHomeId", DemoApp.getInstance().home.HomeId);
                heardParms.put("alarmHostId", alarmHostId);
                heardParms.put("alarmHardwareId", mHardware.getHardwareId());
                if (mHardware != null) {
                    heardParms.put("alarmHardwareName", mHardware.getHardwareName());
                    heardParms.put("alarmHardwareType", mHardware.getHardwareType());
                }
                // The request is issued before showLoading, and its result arrives in
                // HttpReturnSucceed.
                requestData("api/NewDeviceHandler.ashx", heardParms);
                showLoading();

                break;
            case R.id.iv_delei:
                // Delete does nothing until a save has returned an alarmId.
                if (!AtyUtils.isStringNotEmpty(alarmId)) {
                    return;
                }
                heardParms = NetCountent.Net_164(alarmId);
                requestData("api/NewDeviceHandler.ashx", heardParms);
                break;
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn httpReturn) {
        // Responses with a false result are ignored for every action.
        if (httpReturn.isB_result()) {
            String s_action = httpReturn.getS_action();
            switch (s_action) {
                case "163_B":
                case "166":
                    try {
                        // The response data is parsed as a JSON object whose "alarmId" becomes the
                        // current id. An exception here is printed and skips the event, toast,
                        // icon change and phone send that follow it.
                        JSONObject alarmId1 = JSON.parseObject(httpReturn.getS_data());
                        alarmId = alarmId1.getString("alarmId");
                        EventBus.getDefault().post(new MessageEvent("first_security"));
                        ToastUtils.show(getString(R.string.hint_save_ok));
                        iv_delei.setVisibility(View.VISIBLE);
                        // Sends the phone string stored by an earlier addalarmSendPhone call now
                        // that alarmId is set; if no phone was stored, nothing is sent.
                        addalarmSendPhone(alarmSendPhones);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case "164":
                    // Clearing the id hides delete and makes the next save use "163_B" again.
                    alarmId = "";
                    iv_delei.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MessageEvent("first_security"));
                    break;
            }
        }
    }

    /**
     * Returns true only when isStringNotEmpty returns true for all four of message, start time, end
     * time and repeat hint.
     */
    public boolean isFormComplete() {
        // The value checked is the message field subTilte; the title field is not part of the
        // check.
        String S_title = AtyUtils.getText(subTilte);
        if (!AtyUtils.isStringNotEmpty(S_title)) {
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

    /**
     * 记住报警手机号，并在已有 alarmId 时提交给服务器
     */
    public void addalarmSendPhone(String alarmSendPhone) {
        // The phone is stored before the checks, so a call made before any save still takes effect
        // when HttpReturnSucceed later calls this method with the stored value.
        alarmSendPhones = alarmSendPhone;
        if (!AtyUtils.isStringNotEmpty(alarmId)) {
            return;
        }
        if (!AtyUtils.isStringNotEmpty(alarmSendPhone)) {
            return;
        }
        // Action "167" is sent only when isStringNotEmpty returns true for both alarmId and the phone
        // string.
        Map heardParms = DeviceUtils.getHeaderMap("167", null);
        heardParms.put("alarmSendPhone", alarmSendPhone);
        heardParms.put("alarmId", alarmId);
        requestData("api/NewDeviceHandler.ashx", heardParms);
    }


    @Override
    protected int getLayout() {
        return R.layout.layout_menci_fragment;
    }

}
