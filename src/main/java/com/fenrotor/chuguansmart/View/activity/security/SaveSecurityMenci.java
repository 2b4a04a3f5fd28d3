/*
 * Lets the user set up an alarm linkage record for one hardware item passed in the intent, then
 * create, update or delete it on the server. handleIntent reads the hardware, config fills the
 * title, linkage id and host id and adds SaveSecurityMenciFragment into fl_other, and the click
 * handlers collect a start time, an end time and a repeat choice. Saving sends action 163_B while
 * no alarmId is held and 166 once one is. httpReturnSucceed stores the returned alarmId, which
 * then enables delete (164) and phone registration (167). The times and mS_weekHint are shared
 * state that isFormComplete reads to recolour the save button.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.BamButton;

/**
 * onEventMainThread receives MessageEvent posts on the main thread, which is how phone numbers
 * added on the user screen come back here.
 */
@BindEventBus
public class SaveSecurityMenci  extends BaseActivity {
    @BindView(R.id.fl_other)
    FrameLayout fl_other;

    @BindView(R.id.cus_star_time)
    CustomList cusStarTime;
    @BindView(R.id.cus_end_time)
    CustomList cusEndTime;
    @BindView(R.id.cus_repet)
    CustomList cusRepet;

    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.sub_tilte)
    EditText subTilte;
    @BindView(R.id.switchlock)
    Switch switchlock;
    @BindView(R.id.ll_bot)
    LinearLayout ll_bot;
    @BindView(R.id.iv_deleione)
    ImageView iv_deleione;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    private MHardware mHardware;
    private SaveSecurityMenciFragment saveSecurityMenciFragment;
    @Override
    protected void handleIntent(Intent intent) {
        // Stays null when the intent has no "data" extra; every later read of mHardware is guarded
        // by a null check.
        mHardware = (MHardware)intent.getSerializableExtra("data");
    }
    private DialogRepet dialogRepet;
    private ShowWitTimes showTimes;
    private String mS_weekHint;
    private String alarmSendPhone;
    private String alarmHostId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_menci);
    }
    /**
     * Both default to "00:00", so they already pass the emptiness checks in isFormComplete before
     * any time is picked. The switch's off branch puts them back to this value.
     */
    private String StartTime="00:00";
    private String EndTime="00:00";
    @Override
    protected void config() {
        // When isEditDenied() returns true, config stops here. No title actions, switch listener or
        // fragment are set up.
        if(DemoApp.getInstance().isEditDenied()){
            return;
        }
        // The phone starts as the app-wide holder value and is later replaced by the one carried
        // in a "menci_alarmSendPhone_add" event.
        alarmSendPhone=DemoApp.getInstance().holder;
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.txt_sercury21));
            mTitleBuilder.setRightv(getString(R.string.guanliuser));
            mTitleBuilder.setRightTextOnClickListener(v -> {
                Intent intent=new Intent(mContext, MenciSecurityUser.class);
                intent.putExtra("alarmSendPhone",alarmSendPhone);
                ActivityControlUtils.startActivity(intent);
            });
        }
        mS_weekHint=getString(R.string.txt_everyDay);
        // Turning the switch on shows the bottom rows and copies the current times and repeat text
        // into them. Turning it off resets the times and the repeat choice to their defaults
        // before hiding the rows, so values picked earlier do not survive a toggle.
        switchlock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ll_bot.setVisibility(View.VISIBLE);
                cusStarTime.setS_secondaryTxt(StartTime);
                cusEndTime.setS_secondaryTxt(EndTime);
                cusRepet.setS_secondaryTxt(mS_weekHint);
            } else {
                StartTime="00:00";
                EndTime="00:00";
                mS_weekHint=getString(R.string.txt_everyDay);
                ll_bot.setVisibility(View.GONE);
            }
        });
        if(mHardware!=null){
            // The linkage id is taken from the hardware remark and then rewritten below, depending
            // on the isStringNotEmpty result.
            alarmLinkageId=mHardware.getHardwareRemark();
           // The non-empty check keeps substring from running on an empty remark. For example,
           // "abc0" becomes "abc1", and a one-character remark becomes just "1".
           if(AtyUtils.isStringNotEmpty(alarmLinkageId)){
                // replace the last character of the linkage id with "1"
                alarmLinkageId=alarmLinkageId.substring(0, alarmLinkageId.length() - 1)+"1";
            }
           alarmHostId=mHardware.getHardwareBindHostId();
           // Default title is room plus nickname plus the "open" string; the card branch below
           // overrides it.
           title.setText(mHardware.getHardwareRoom()+mHardware.getS_nickname()+getString(R.string.open));
        }
        // Only when both the hardware name and the type literal match does the subtitle label
        // change and the title suffix switch to txt_menci4.
        if(mHardware!=null&&"p_card".equals(mHardware.getHardwareName())&&"插卡感应".equals(mHardware.getHardwareType())){
            tv_subtitle.setText(getString(R.string.txt_menci12));
            title.setText(mHardware.getHardwareRoom()+mHardware.getS_nickname()+getString(R.string.txt_menci4));
        }
        setDefaultFragment();
    }

    private void setDefaultFragment()
    {
        // The fragment gets the same mHardware. commitAllowingStateLoss lets the add go through
        // even if the activity state has already been saved.
        saveSecurityMenciFragment=new SaveSecurityMenciFragment(mHardware);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fl_other, saveSecurityMenciFragment);
        transaction.commitAllowingStateLoss();
    }
    @Override
    protected void setListener() {
        subTilte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the save button look in step with isFormComplete() on every subtitle edit. The time
                // and repeat callbacks repeat this.
                if (isFormComplete()) {
                    fDIYSave.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
                } else {
                    fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                }
            }
        });
    }
    @OnClick({R.id.cus_star_time, R.id.cus_end_time, R.id.cus_repet, R.id.fDIY_save, R.id.iv_deleione})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cus_star_time:
                if(showTimes==null)showTimes=new ShowWitTimes(mContext);
                // The chosen start time is stored and shown, then setStar_End gets both times
                // together with the end row, and the save button is recoloured from the updated
                // state.
                showTimes.showHintDialog((tDialog, tView, time)->{
                    StartTime=time;
                    cusStarTime.setS_secondaryTxt(time);
                    DeviceUtils.setStar_End(StartTime,EndTime,cusEndTime);
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }
                },getString(R.string.txt_sercury10));
                break;
            case R.id.cus_end_time:
                if(showTimes==null)showTimes=new ShowWitTimes(mContext);
                 showTimes.showHintDialog((tDialog, tView, time)->{
                    EndTime=time;
                     // Unlike the start case, the end row's text is not set directly here; it is
                     // left to setStar_End, which receives the new end time.
                     DeviceUtils.setStar_End(StartTime,time,cusEndTime);
                     if (isFormComplete()) {
                         fDIYSave.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
                     } else {
                         fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                     }
                },getString(R.string.txt_sercury11));
                break;
            case R.id.cus_repet:
                if (dialogRepet == null) {
                    dialogRepet = new DialogRepet(mContext);
                }
                // A value of "-1" means no day was chosen. It empties mS_weekHint, so
                // isFormComplete fails and save does nothing, while the row shows text_time8. Any
                // other value is used as the repeat text as is.
                dialogRepet.setonItemClickListener((o1, o2, position)->{
                        if(o2.equals("-1")){
                            mS_weekHint="";
                            cusRepet.setS_secondaryTxt(getString(R.string.text_time8));
                        }else {
                            mS_weekHint=(String) o2;
                            cusRepet.setS_secondaryTxt(mS_weekHint);
                        }
                    if (isFormComplete()) {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
                    } else {
                        fDIYSave.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    }
                });
                dialogRepet.showDialog();

                break;
            case R.id.iv_deleione:
                // Delete only has something to remove once a save has returned an alarmId.
                if(AtyUtils.isStringNotEmpty(alarmId)){
                    showLoading();
                    requestData("api/NewDeviceHandler.ashx", NetCountent.Net_164(alarmId));
                }
                break;
            case R.id.fDIY_save:
                if(!isFormComplete())return;
                Map header=null;
                // With a stored alarmId the request updates that record (166, carrying alarmId);
                // without one it creates a new record (163_B).
                if(AtyUtils.isStringNotEmpty(alarmId))
                {
                    header= DeviceUtils.getHeaderMap("166",null);
                    header.put("alarmId",alarmId);
                }else{
                    header= DeviceUtils.getHeaderMap("163_B",null);
                }
                header.put("alarmLinkageId",alarmLinkageId);
                header.put("alarmLinkageName",AtyUtils.getText(title));
                header.put("alarmMessages",AtyUtils.getText(subTilte));
                header.put("alarmStartTime",StartTime);
                header.put("alarmEndTime",EndTime);
                // alarmMsType
                if(mS_weekHint.equals(getString(R.string.txt_everyDay))){
                    // The localized labels for every day and working day are swapped for fixed
                    // literals before sending, and any other day text goes as picked. mS_weekHint
                    // keeps the literal afterwards.
                    mS_weekHint="每天";
                }else  if(mS_weekHint.equals(getString(R.string.txt_working_day)))
                {
                    mS_weekHint="工作日";
                }
                header.put("alarmMsType",mS_weekHint);
                header.put("alarmHomeId",DemoApp.getInstance().home.HomeId);
                header.put("alarmHostId",alarmHostId);
                // Without hardware, the request is sent with no hardware id, name or type.
                if(mHardware!=null){
                    header.put("alarmHardwareId",mHardware.getHardwareId());
                    header.put("alarmHardwareName",mHardware.getHardwareName());
                    header.put("alarmHardwareType",mHardware.getHardwareType());
                }
                requestData("api/NewDeviceHandler.ashx", header);
                showLoading();
                break;
            default:
                break;
        }
    }
    /**
     * Stays empty until a save returns one and is cleared again by a successful 164. It decides
     * create versus update, delete and phone registration.
     */
    private  String alarmId;
    private String alarmLinkageId;
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only successful results are handled here; super.httpReturnSucceed runs for every
        // response.
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()) {
                case "164":
                    alarmId = "";
                    iv_deleione.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MessageEvent("first_security"));
                    break;
                case "166":
                case "163_B":
                    try {
                        // If parsing fails, the exception is caught and printed. alarmId keeps its
                        // old value, and neither the toast nor the event is shown.
                        alarmId = JSON.parseObject(dHttpReturn.getS_data()).getString("alarmId");
                        EventBus.getDefault().post(new MessageEvent("first_security"));
                        ToastUtils.show(getString(R.string.hint_save_ok));
                        iv_deleione.setVisibility(View.VISIBLE);
                        // The current phone is registered against the returned id. An update (166)
                        // sends it again as well.
                        addalarmSendPhone(alarmSendPhone);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "167":
                    break;
                default:
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }
    /**
     * Only the subtitle field is checked for text; the title field does not affect the result.
     */
    public boolean isFormComplete() {
        String title1 = AtyUtils.getText(subTilte);
        if (!AtyUtils.isStringNotEmpty(title1)) return false;
        if (!AtyUtils.isStringNotEmpty(StartTime)) return false;
        if (!AtyUtils.isStringNotEmpty(EndTime)) return false;
        if (!AtyUtils.isStringNotEmpty(mS_weekHint)) return false;
        return true;
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Messages that fail the non-empty check are ignored before any comparison.
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        if (event.getMessage().equals("menci_alarmSendPhone_add")) {
            alarmSendPhone=event.getCase_message();
            addalarmSendPhone(alarmSendPhone);
            // The new phone is also passed to the fragment, whether or not addalarmSendPhone above
            // had an alarmId to send it with.
            if(saveSecurityMenciFragment!=null)saveSecurityMenciFragment.addalarmSendPhone(alarmSendPhone);
        }
    }

   /**
    * Action 167 is sent only when both alarmId and phone pass the isStringNotEmpty check. Its
    * response is ignored in httpReturnSucceed.
    */
   public void addalarmSendPhone(String phone){
        if(!AtyUtils.isStringNotEmpty(alarmId)){
            return;
        }
        if(!AtyUtils.isStringNotEmpty(phone)){
            return;
        }
        Map header=null;
            header= DeviceUtils.getHeaderMap("167",null);
            header.put("alarmSendPhone",phone);
            header.put("alarmId",alarmId);
        requestData("api/NewDeviceHandler.ashx", header);
    }
}
