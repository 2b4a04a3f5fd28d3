/*
 * Lets the user record a custom channel for an infrared TV, set-top box or IPTV device by pressing
 * digit keys and saving the sequence under a name. Each digit press picks a per-device key code
 * and sends it through sendAIR. The server reply becomes a learned code that is appended to
 * dHardwareLinkages, and aSAddNumber shows the digits pressed so far. The name comes from a server
 * channel list or free text. Add runs testtkey first, and only a confirmed test leads to
 * addKeymap, whose reply posts an EventBus event and closes the screen.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseChinal;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutPicAddChnaalBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowIRTimes;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.DialogLoadCircle;
import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Needs mHardware from the launching intent; onClick and the key handlers read it without a null
 * check.
 */
public class AddTvChinal extends BaseActivity {

    private LayoutPicAddChnaalBinding binding;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;


    /**
     * Looked up by hand in config rather than bound, then tinted for the hardware's room.
     */
    ImageView ivShopBg;
    @BindView(R.id.ll_addpic)
    LinearLayout llAddpic;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.aSAdd_name)
    TextView aSAddName;
    @BindView(R.id.aSAdd_number)
    TextView aSAddNumber;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.v_finish)
    View v_finish;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.dINumber_1)
    TextView dINumber1;
    @BindView(R.id.dINumber_0)
    TextView dINumber0;
    @BindView(R.id.dINumber_2)
    TextView dINumber2;
    @BindView(R.id.dINumber_3)
    TextView dINumber3;
    @BindView(R.id.dINumber_4)
    TextView dINumber4;
    @BindView(R.id.dINumber_5)
    TextView dINumber5;
    @BindView(R.id.dINumber_6)
    TextView dINumber6;
    @BindView(R.id.dINumber_7)
    TextView dINumber7;
    @BindView(R.id.dINumber_8)
    TextView dINumber8;
    @BindView(R.id.dINumber_9)
    TextView dINumber9;

    @BindView(R.id.dINumber_0Left)
    TextView dINumber0Left;
    @BindView(R.id.dINumber_0Right)
    TextView dINumber0Right;
    /**
     * Learned codes in press order; each reply to a digit press adds one entry, and only the
     * dINumber_0Right key or a new screen empties it.
     */
    private ArrayList<DScene> dHardwareLinkages;
    /**
     * Key code of the latest press; each handler resets it to 0, so buttons that are not digits
     * never resend the previous code.
     */
    private int sI_key=0;
    /**
     * Label of the latest digit press, never reset; the reply handler reads it later to label the
     * learned code.
     */
    private String sS_keyName="";
    private MHardware mHardware;
    /**
     * Held as seconds with a one-character unit suffix, such as "0.3s"; testtkey strips the last
     * character before parsing.
     */
    private String time="0.3s";
    /**
     * Created on first use and reused, so later list fetches only replace its data and listener.
     */
    private DialogChoseChinal dialogChoseChinal;
    private ShowIRTimes showIRTimes;
    @Override
    protected void handleIntent(Intent intent) {
        // A missing device ends the screen, because every later handler dereferences mHardware.
        mHardware=(MHardware) intent.getSerializableExtra("data");
        if(mHardware==null){
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding=LayoutPicAddChnaalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void config() {
        ivShopBg = findViewById(R.id.iv_shop_bg);
        // Requires mHardware, so it relies on handleIntent having run first.
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());
        tvTitle.setText(getString(R.string.text_tv4));
        dHardwareLinkages=new ArrayList<>();
        ivAdd.setImageResource(R.mipmap.pid_ir_setting);
        ivAdd.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        dINumber1.setOnClickListener(this::onClick);
        dINumber0.setOnClickListener(this::onClick);
        dINumber2.setOnClickListener(this::onClick);
        dINumber3.setOnClickListener(this::onClick);
        dINumber4.setOnClickListener(this::onClick);
        dINumber5.setOnClickListener(this::onClick);
        dINumber6.setOnClickListener(this::onClick);
        dINumber7.setOnClickListener(this::onClick);
        dINumber8.setOnClickListener(this::onClick);
        dINumber9.setOnClickListener(this::onClick);
        dINumber0Left.setOnClickListener(this::onClick);
        dINumber0Right.setOnClickListener(this::onClick);
        v_finish.setOnClickListener(this::onClick);
        tvAdd.setOnClickListener(this::onClick);
        tvQuxiao.setOnClickListener(this::onClick);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
    /**
     * Only the three R.id cases below are handled; any other bound id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.aSAdd_name,  R.id.ll_topfinsh, R.id.iv_add, 2131298798})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.aSAdd_name:
                GetContext();
                break;
            case R.id.iv_add:
                if(showIRTimes==null){
                    showIRTimes= new ShowIRTimes(mContext);
                }
                // The lambda's first parameter shadows the field, hence the qualified
                // AddTvChinal.this.time; the third callback value becomes the new interval string.
                showIRTimes.showHintDialog((time, s1, s2) -> AddTvChinal.this.time=s2,getString(R.string.text_tv5));
                break;
        }
    }

    /**
     * Routes by the first type marker the hardware type contains, checked in this order; a type
     * that contains none of them ignores every key.
     */
    @Override
    public void onClick(View v){
        String type=mHardware.getHardwareType();
        if(type.contains("红外电视")){
            TV(v);
        }else if (type.contains("红外机顶盒")){
            STB(v);
        }else if (type.contains("红外IPTV")){
            IPTV(v);
        }
    }
    /**
     * Asks for the channel list; the reply arrives in httpReturnSucceed under action "134".
     */
    public void   GetContext( ){
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_134());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        // Failed replies skip all handling here and go straight to the superclass.
        if(result.isB_result()){
            switch (result.getS_action()){
                case "128":

                    switch (result.getS_actionType()){
                        // Reply to addKeymap: other screens get the "ir_add_chenal" event before
                        // this one closes.
                        case "IRdataAddCustomForTVtiming":
                            EventBus.getDefault().post(new MessageEvent("ir_add_chenal"));
                            ActivityControlUtils.finishActivity(this);
                            showToast(getString(R.string.hint_save_ok));
                            break;
                        case "SendIRCustom":
                            try {
                                // A null learned code means the device has no code for that key;
                                // the early return also skips the super call at the end.
                                if(AtyUtils.getbyte(result.getS_data())==null){
                                    showToast(getString(R.string.notypehaerd));
                                    return;
                                }
                               byte[] bt = JsonUtils.tobyte(AtyUtils.getbyte(result.getS_data()));
                                DScene dHardwareLinkage=new DScene();
                                // Labels the code with the latest pressed key, so if two keys are
                                // pressed before the first reply arrives, both entries carry the
                                // second key's name.
                                dHardwareLinkage.setS_describe(sS_keyName);
                                // Stores the code as the text of a JSON array of ints, the form
                                // testtkey later sends in a batch.
                                dHardwareLinkage.setS_code(JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(bt)).toString());
                                dHardwareLinkages.add(dHardwareLinkage);
                                // Rebuilds the shown number from every label in order; pressing 1,
                                // the dash key and 2 on a TV gives "1-2".
                                StringBuffer stringBuffer=new StringBuffer();
                                for(int i=0;i<dHardwareLinkages.size();i++){
                                    stringBuffer.append(dHardwareLinkages.get(i).getS_describe() );
                                }
                                aSAddNumber.setText(stringBuffer.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
                case "134":
                    JSONArray jsonArray = JSON.parseArray(result.getS_data());
                    // An empty list shows no dialog, leaving the name unchanged.
                    if(jsonArray.size()>0){
                        String[] chs=new String[jsonArray.size()];
                        // Slot 0 always becomes the custom-name entry, so the server's first
                        // element is never shown; for 3 elements the dialog lists the custom entry
                        // and the CNames at indexes 1 and 2.
                        chs[0]=getString(R.string.zidingyi);
                        for (int i = 1; i < jsonArray.size(); i++) {
                            chs[i] = jsonArray.getJSONObject(i).getString("CName");
                        }
                        if(dialogChoseChinal==null){
                            dialogChoseChinal = new DialogChoseChinal(mContext);
                        }
                        dialogChoseChinal.setData(chs);
                        dialogChoseChinal.setOnitemchildClicke(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Object obj, int position) {
                                // The custom entry opens a text prompt; any other row hands its
                                // label back as obj.
                                if(position==0){
                                    try {
                                        DialogUtils.dialogOfValueBlack(false, mContext,
                                                getString(R.string.text_detail1),
                                                getString(R.string.beatvoice), "", data -> {
                                                        // Empty input keeps the earlier name and shows only
                                                        // the error.
                                                        if(data.isEmpty()){
                                                            showToast(getString(R.string.hint_name_error));
                                                        }else{
                                                            aSAddName.setText(data);
                                                        }

                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }else{
                                    String s=(String) obj;
                                    aSAddName.setText(s);
                                }
                            }
                        });
                        dialogChoseChinal.showDialog();
                    }
                    break;

            }
        }
        // Lets the base class finish its own handling of every reply that reaches this point.
        super.httpReturnSucceed(result);
    }

    public void TV(View v) {
        // Cleared first so the send check below can tell digit presses apart from other buttons.
        sI_key=0;
        switch (v.getId()){
            case R.id.dINumber_1:
                sI_key= 8207;
                sS_keyName="1";
                break;
            case R.id.dINumber_2:
                sI_key= 8209;
                sS_keyName="2";
                break;
            case R.id.dINumber_3:
                sI_key= 8211;
                sS_keyName="3";
                break;
            case R.id.dINumber_4:
                sI_key= 8213;
                sS_keyName="4";
                break;
            case R.id.dINumber_5:
                sI_key= 8215;
                sS_keyName="5";
                break;
            case R.id.dINumber_6:
                sI_key= 8217;
                sS_keyName="6";
                break;
            case R.id.dINumber_7:
                sI_key= 8219;
                sS_keyName="7";
                break;
            case R.id.dINumber_8:
                sI_key= 8221;
                sS_keyName="8";
                break;
            case R.id.dINumber_9:
                sI_key= 8223;
                sS_keyName="9";
                break;
            case R.id.dINumber_0:
                sI_key= 8227;
                sS_keyName="0";
                break;
            case R.id.dINumber_0Left:
                sI_key= 8225;
                sS_keyName="-";
                break;
            case R.id.dINumber_0Right:
                // Clearing leaves sI_key at 0, so nothing is sent; the next digit starts a fresh
                // sequence.
                dHardwareLinkages.clear();
                aSAddNumber.setText("");
                break;
            // The channel name and digits must both be present before anything is sent.
            case R.id.tv_add:
                if(StringUtils.isEmpty(AtyUtils.getText(aSAddName))){
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if(StringUtils.isEmpty(AtyUtils.getText(aSAddNumber))){
                    showToast(getString(R.string.tv_number));
                    return;
                }
                // The second argument joins name and number with a fixed middle field: name "News"
                // and number "12" give "News,0000,12".
                testtkey(JSONUtils.getStr(JSONUtils.getJA(dHardwareLinkages)),AtyUtils.getText(aSAddName)+",0000,"+AtyUtils.getText(aSAddNumber));
                break;

            case R.id.tv_quxiao:
            case R.id.v_finish:
                ActivityControlUtils.finishActivity(this);
                break;
        }

        // sS_keyName stays set once any digit was pressed, so after that point sI_key alone
        // decides whether a code goes out.
        if(mHardware!=null&&!TextUtils.isEmpty(sS_keyName)){
            if(sI_key!=0){
                sendAIR(sI_key,mHardware);
            }
        }
    }
    /**
     * Same flow as TV with its own key codes and resource labels; this switch has no case for the
     * dINumber_0Left key, so it does nothing for this type.
     */
    public void STB(View v) {
        sI_key=0;
        switch (v.getId()){
            case R.id.dINumber_1:
                sI_key= 16387;
                sS_keyName=getString(R.string.txt_1);
                break;
            case R.id.dINumber_2:
                sI_key= 16389;
                sS_keyName=getString(R.string.txt_2);
                break;
            case R.id.dINumber_3:
                sI_key= 16391;
                sS_keyName=getString(R.string.txt_3);
                break;
            case R.id.dINumber_4:
                sI_key= 16393;
                sS_keyName=getString(R.string.txt_4);
                break;
            case R.id.dINumber_5:
                sI_key= 16395;
                sS_keyName=getString(R.string.txt_5);
                break;
            case R.id.dINumber_6:
                sI_key= 16397;
                sS_keyName=getString(R.string.txt_6);
                break;
            case R.id.dINumber_7:
                sI_key= 16399;
                sS_keyName=getString(R.string.txt_7);
                break;
            case R.id.dINumber_8:
                sI_key= 16401;
                sS_keyName=getString(R.string.txt_8);
                break;
            case R.id.dINumber_9:
                sI_key= 16403;
                sS_keyName=getString(R.string.txt_9);
                break;
            case R.id.dINumber_0:
                sI_key= 16407;
                sS_keyName=getString(R.string.txt_0);
                break;
            case R.id.dINumber_0Right:
                dHardwareLinkages.clear();
                aSAddNumber.setText("");
                break;
            case R.id.tv_add:
                // An empty name shows the name-error hint, an empty number the number hint.
                if(StringUtils.isEmpty(AtyUtils.getText(aSAddName))){
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if(StringUtils.isEmpty(AtyUtils.getText(aSAddNumber))){
                    showToast(getString(R.string.tv_number));
                    return;
                }
                // Same payload as in TV: the JSON array of learned codes and a "name,0000,number"
                // string.
                testtkey(JSONUtils.getStr(JSONUtils.getJA(dHardwareLinkages)),AtyUtils.getText(aSAddName)+",0000,"+AtyUtils.getText(aSAddNumber));
                break;
            case R.id.tv_quxiao:
            case R.id.v_finish:
                ActivityControlUtils.finishActivity(this);
                break;
        }

        if(mHardware!=null&&!TextUtils.isEmpty(sS_keyName)){
            if(sI_key!=0){
                sendAIR(sI_key,mHardware);
            }
        }
    }

    /**
     * Same flow as TV with its own codes; the dINumber_0Left key has no case here either.
     */
    public void IPTV(View V) {
        sI_key=0;
        switch (V.getId()){

            case R.id.dINumber_1:
                sI_key= 8473;
                sS_keyName=getString(R.string.txt_1);
                break;
            case R.id.dINumber_2:
                sI_key= 8475;
                sS_keyName=getString(R.string.txt_2);
                break;
            case R.id.dINumber_3:
                sI_key= 8477;
                sS_keyName=getString(R.string.txt_3);
                break;

            case R.id.dINumber_4:
                sI_key= 8479;
                sS_keyName=getString(R.string.txt_4);
                break;

            case R.id.dINumber_5:
                sI_key= 8481;
                sS_keyName=getString(R.string.txt_5);
                break;

            case R.id.dINumber_6:
                sI_key= 8483;
                sS_keyName=getString(R.string.txt_6);
                break;

            case R.id.dINumber_7:
                sI_key= 8485;
                sS_keyName=getString(R.string.txt_7);
                break;

            case R.id.dINumber_8:
                sI_key= 8487;
                sS_keyName=getString(R.string.txt_8);
                break;

            case R.id.dINumber_9:
                sI_key= 8489;
                sS_keyName=getString(R.string.txt_9);
                break;

            case R.id.dINumber_0:
                sI_key= 8491;
                sS_keyName=getString(R.string.txt_0);
                break;
            case R.id.dINumber_0Right:
                dHardwareLinkages.clear();
                aSAddNumber.setText("");
                break;
            case R.id.tv_add:
                if(StringUtils.isEmpty(AtyUtils.getText(aSAddName))){
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if(StringUtils.isEmpty(AtyUtils.getText(aSAddNumber))){
                    showToast(getString(R.string.tv_number));
                    return;
                }
                testtkey(JSONUtils.getStr(JSONUtils.getJA(dHardwareLinkages)),AtyUtils.getText(aSAddName)+",0000,"+AtyUtils.getText(aSAddNumber));
                break;
            case R.id.tv_quxiao:
            case R.id.v_finish:
                ActivityControlUtils.finishActivity(this);
                break;
        }

        // Only digit presses reach sendAIR; the clear, add and close buttons leave sI_key at 0.
        if(mHardware!=null&&!TextUtils.isEmpty(sS_keyName)){
            if(sI_key!=0){
                sendAIR(sI_key,mHardware);
            }
        }
    }

    /**
     * Sends one key code, as a decimal string, for the device's own id; the learned code returns
     * through httpReturnSucceed as action "128" with type "SendIRCustom".
     */
    public void sendAIR(int s_keyCode, MHardware s){
       if(s_keyCode!=0){
           showLoading();
           requestData("api/NewDeviceHandler.ashx", NetCountent.SendIRCustom_128(s.getHardwareId(),s_keyCode+""));
       }

    }
    /**
     * Interval in milliseconds; keeps "300" or the last value computed whenever time is empty.
     */
    private String IRTiming="300";
    /**
     * Unlike the other requests, this one addresses the bound host id and handles its reply in a
     * private observer rather than in httpReturnSucceed.
     */
    public void testtkey(String data,String name){
        try {
            showLoading();
            if(AtyUtils.isStringNotEmpty(time)){
                // time looks like "0.3s": drop the unit and convert seconds to milliseconds
                String seconds=time.substring(0, time.length()-1);
                double times = Double.parseDouble(seconds);
                // Seconds to milliseconds, truncated to an int: "1.5s" gives "1.5", then 1500. A
                // value without a one-character suffix loses its last digit, and text that is not
                // numeric throws before any request goes out.
                IRTiming=(int)(times*1000)+"";
            }
            // The request parameters go through HeardMapAESUtil before being posted.
            Map<String, String> maps = HeardMapAESUtil.GetAesMap(NetCountent.SendIRCustomTVTest_128(mHardware.getHardwareBindHostId(),IRTiming,data));
            RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", maps)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//在主线程中更新ui
                    .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {//处理返回结果
                        @Override
                        public void onSuccess(DHttpReturn response) {
                            DialogLoadCircle.closeDialog();
                            // Replies without a result get no further handling, only the dialog
                            // close above.
                            if(response!=null&&response.isB_result()){
                                if(response!=null){
                                    switch (response.getS_action()){
                                        case "128":

                                            switch (response.getS_actionType()){
                                                case "SendIRCustomTVTest":
                                                    DialogUtils.getDiyDialogBlacke(mContext,"",
                                                            getString(R.string.addchale),
                                                            getString(R.string.txt_save), getString(R.string.text_swich4),  ContextCompat.getColor(mContext,R.color.themeColor),
                                                            ContextCompat.getColor(mContext,R.color.white)
                                                            , new DialogUtils.ICallBack() {
                                                                @Override
                                                                public void ok() {
                                                                    // The save repeats the tested data and name, and
                                                                    // uses the interval at the moment the user confirms.
                                                                    addKeymap(data,name,IRTiming);
                                                                }
                                                                @Override
                                                                public void no() {
                                                                }
                                                            });
                                                    break;
                                            }
                                            break;
                                    }
                                }

                            }
                        }
                        @Override
                        public void onFailed(String msg, int errCode) {
                            // A failed test only closes the loader and shows the server message;
                            // the recorded keys stay.
                            DialogLoadCircle.closeDialog();
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every device kind saves with the type "tv"; the reply is handled under
     * "IRdataAddCustomForTVtiming" in httpReturnSucceed, which closes the screen.
     */
    public void addKeymap(String data,String name,String IRTiming){
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.IRdataAddCustomForTVtiming_128(mHardware.getHardwareId(),name,data,IRTiming,"tv"));
    }

}
