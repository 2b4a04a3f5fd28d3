/*
 * Settings screen for one Wi-Fi socket: it asks the server for the device's state, then shows one
 * of five working modes and the limits that go with it. handleIntent reads the device and sends
 * the query; TCPMessage takes the action 206 reply, stores it in dhWifiData, calls SetUi to fill
 * the labels, then upUi to highlight the mode without resending it. Taps on tiles, the switch and
 * the list rows build a fresh DHWifiData and send it as a socket command, or open a sub-screen
 * whose result code 1105 triggers a new query. Until the first reply arrives dhWifiData is null
 * and onClick ignores every tap.
 */
package et.song.wizards.wifis.socket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;

public class WifiChildSockSeting extends  BaseActivityT_B {
    private ImageView iv_more;
    private Switch  switch1;
    private TextView tv1,tv11,tv2,tv22,tv3,tv33,tv4,tv44,tv5,tv55;
    private MHardware mHardware;
    private DHWifiData dhWifiData;
    private ImageView iv_duigou,iv_duigou1,iv_duigou2,iv_duigou3,iv_duigou4,iv_swichs;
    private ConstraintLayout col_smart, constrain0,constrain1,constrain2,constrain3,constrain4 ;
    private LinearLayout con_time,con_jieneng;
    private ScrollView ss_scrollview; //滚动布局
    /**
     * Parsed from the reply's hardware version; stays 224 when the reply has none, so the switch
     * check in onClick passes until a lower version is reported.
     */
    private int Version=224; //新版本 2.24 以上
    private CustomList cus_dianling,cus_time2,cus_power2,cus_vol2,cus_power,cus_vol,cus_time,cus_dianling2;
    private String hardwername;
    private ShowTimes showTimes;
    private LinearLayout con_usersetting; //个性化设置
    private ImageView iv_shop_bg;
    /**
     * Holds the energy limit as displayed, that is the stored value divided by 10; 0 means unset
     * and leaves the input dialog empty.
     */
    private  int kwhmax=0;
    private LinearLayout con_safe;
    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // mHardware is set only when extras exist; initView and SendO9 both read it, so the screen
        // depends on the caller passing the device under the key data.
        Bundle bundle=intent.getExtras();
        if (bundle!=null){
            mHardware= (MHardware) bundle.getSerializable("data");
            SendO9();
        }
    }

    @Override
    protected void initView(Bundle mS) {
        setContentView(R.layout.layout_wifichildsockseting);
        tv1=(TextView)findViewById(R.id.tv1);
        tv11=(TextView)findViewById(R.id.tv11);
        tv2=(TextView)findViewById(R.id.tv2);
        tv22=(TextView)findViewById(R.id.tv22);
        tv3=(TextView)findViewById(R.id.tv3);
        tv33=(TextView)findViewById(R.id.tv33);
        tv4=(TextView)findViewById(R.id.tv4);
        tv44=(TextView)findViewById(R.id.tv44);
        tv5=(TextView)findViewById(R.id.tv5);
        tv55=(TextView)findViewById(R.id.tv55);
        iv_more=(ImageView)findViewById(R.id.iv_more);
        switch1=(Switch)findViewById(R.id.switch1);
        con_usersetting=(LinearLayout)findViewById(R.id.con_usersetting);
        constrain0=(ConstraintLayout)findViewById(R.id.constrain0);
        constrain1=(ConstraintLayout)findViewById(R.id.constrain1);
        constrain2=(ConstraintLayout)findViewById(R.id.constrain2);
        constrain3=(ConstraintLayout)findViewById(R.id.constrain3);
        constrain4=(ConstraintLayout)findViewById(R.id.constrain4);
        iv_duigou4=(ImageView)findViewById(R.id.iv_duigou4);
        iv_duigou3=(ImageView)findViewById(R.id.iv_duigou3);
        iv_duigou2=(ImageView)findViewById(R.id.iv_duigou2);
        iv_duigou1=(ImageView)findViewById(R.id.iv_duigou1);
        iv_duigou=(ImageView)findViewById(R.id.iv_duigou);
        col_smart=(ConstraintLayout)findViewById(R.id.col_smart);
        con_time=(LinearLayout)findViewById(R.id.con_time);
        con_jieneng=(LinearLayout)findViewById(R.id.con_jieneng);
        ss_scrollview=(ScrollView)findViewById(R.id.ss_scrollview);
        cus_dianling=(CustomList)findViewById(R.id.cus_dianling);
        cus_dianling2=(CustomList)findViewById(R.id.cus_dianling2);
        iv_shop_bg=(ImageView)findViewById(R.id.iv_shop_bg);
        con_safe=(LinearLayout)findViewById(R.id.con_safe);
        cus_vol=(CustomList)findViewById(R.id.cus_vol);
        cus_vol2=(CustomList)findViewById(R.id.cus_vol2);
        cus_power2=(CustomList)findViewById(R.id.cus_power2);
        cus_power=(CustomList)findViewById(R.id.cus_power);
        cus_time=(CustomList)findViewById(R.id.cus_time) ;//倒计时
        cus_time2=(CustomList)findViewById(R.id.cus_time2) ;//倒计时
        iv_swichs=(ImageView)findViewById(R.id.iv_swichs);
        // Both the top bar and the more icon close the screen.
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> WifiChildSockSeting.this.finish());
        iv_more.setOnClickListener(v -> finish());
        // Needs mHardware already set from the intent, since its room picks the background image.
        DeviceUtils.change(iv_shop_bg,mHardware.getHardwareRoom());
    }

    @Override
    protected void config() {
        // Created once and reused, so SetUi can preload the stored off-delay into the same dialog
        // that cus_time opens.
        if (showTimes==null){
            showTimes=new ShowTimes(mContext);
        }
    }

    @Override
    protected void setListener() {
        // The activity handles all these taps in onClick, keyed by view id.
        constrain0.setOnClickListener(this);
        constrain1.setOnClickListener(this);
        constrain2.setOnClickListener(this);
        constrain3.setOnClickListener(this);
        constrain4.setOnClickListener(this);
        cus_dianling.setOnClickListener(this);
        cus_dianling2.setOnClickListener(this);
        cus_time.setOnClickListener(this);
        cus_time2.setOnClickListener(this);
        cus_vol.setOnClickListener(this);
        cus_vol2.setOnClickListener(this);
        cus_power.setOnClickListener(this);
        cus_power2.setOnClickListener(this);
        iv_swichs.setOnClickListener(this);
    }

    @Override
    protected void TCPMessage(BaseData mData) {
        // Loading is closed for every reply, whether or not it is handled below.
        closeLoading();
        // mS_returnData is parsed twice: once into an MHardware for id, name and version, and
        // below into DHWifiData for the socket settings.
        ServiceReturnData mS = (ServiceReturnData) mData.mObjectData;//解析
        MHardware hardware= AnnotationUtils.traverseData(mS.mS_returnData);//解析
        if (mS.getResult()) {
            switch (mS.mS_action) {
                case "206": //硬件控制信息
                    // A reply with an empty id is still accepted; only a non-empty id naming
                    // another device is dropped.
                    String harid=hardware.getHardwareId();
                    if (AtyUtils.isStringNotEmpty(harid) && !harid.equals(mHardware.getHardwareId())){// 不是当前硬件
                        return;
                    }
                    if (AtyUtils.isStringNotEmpty(hardware.getHardwareVersion())){
                        // Drops the first character and parses the rest, so a version string of
                        // one letter followed by 224 gives 224; a value below 224 blocks the
                        // switch command.
                        Version=Integer.parseInt(hardware.getHardwareVersion().substring(1,hardware.getHardwareVersion().length()));
                    }
                    dhWifiData= AnnotationUtils.traverseSoketData(mS.mS_returnData);
                    hardwername=hardware.getHardwareName();
                    // Without a mode in the reply the screen keeps its last state.
                    if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_mode())){
                        int i=Integer.parseInt(dhWifiData.getSet_mode());
                        // SetUi runs first so the labels are filled before upUi makes the matching
                        // section visible; false stops upUi from sending the mode back to the
                        // device.
                        SetUi(i);
                        upUi(i,false);
                        // Posts the device and its settings as a socketmodel event for other
                        // listeners.
                        AtyUtils.eventpost(hardware,dhWifiData,"socketmodel");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both sub-screens are started with request 1006; when one returns 1105 the device is
        // queried again so the shown limits refresh.
        if (resultCode==1105&&requestCode==1006){
            SendO9();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // No device data yet means no mode is known, so commands that copy the mode cannot be
        // built.
        if (dhWifiData==null){
            return;
        }
        switch (v.getId()){
            case R.id.constrain0:
                upUi(0,true);
                break;
            case R.id.constrain1:
                upUi(1,true);
                break;
            case R.id.constrain2:
                upUi(2,true);
                break;
            case R.id.constrain3:
                upUi(3,true);
                break;
            case R.id.constrain4:
                upUi(4,true);
                break;
            case R.id.iv_swichs:
                // Devices reporting a version below 224 only see a notice; nothing is sent.
                if (Version<224){
                    DialogUtils.dialogIkowew(mContext,"",getString(R.string.newsocket14),null);
                    return;
                }
                DHWifiData data=new DHWifiData();
                // Only set_volmin is filled in the sent data, taken from the switch state read at
                // tap time: 1 when on, 0 when off.
                if (switch1.isChecked()){
                    data.setSet_volmin("1");
                }else{
                    data.setSet_volmin("0");
                }
                showLoading();
                mHardware.sendSocketCommand(mContext, mHardware, data);
                break;
            case R.id.cus_power:
            case R.id.cus_power2:
                // The power and voltage screens open only when the device reported the matching
                // upper limit, and receive the current data to edit.
                if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_powmax())){
                    Intent intent=new Intent(mContext,WifisocketSetpower.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data", mHardware);
                    bundle.putSerializable("dhWifiData", dhWifiData);
                    bundle.putString("hardwername",hardwername);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,1006);
                }
                break;
            case R.id.cus_vol:
            case R.id.cus_vol2:
                if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_volmax())){
                    Intent intent=new Intent(mContext,WifisocketVol.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("data", mHardware);
                    bundle.putSerializable("dhWifiData", dhWifiData);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,1006);
                }
                break;
            case R.id.cus_time:
            case R.id.cus_time2://倒计时
                // The dialog's second value becomes the off-delay; the current mode is copied in,
                // and if no mode is known the command is skipped.
                showTimes.showHintDialog((datas1, datas, secon) -> {
                    if (mHardware==null){
                        return;
                    }
                    DHWifiData data1=DHWifiData.getInitInstance();
                    data1.setmS_off_delaytime1(""+datas);
                    if (dhWifiData!=null && AtyUtils.isStringNotEmpty(dhWifiData.getSet_mode())){
                        data1.setSet_mode(dhWifiData.getSet_mode());
                        showLoading();
                        mHardware.sendSocketCommand(mContext, mHardware, data1);
                    }
                });
                break;
            case R.id.cus_dianling://多电量设置
            case R.id.cus_dianling2:
                try {
                    // The prompt is prefilled with kwhmax when set. The entered number is
                    // multiplied by 10 before sending, so typing 5 sends 50, which SetUi divides
                    // back to 5.
                    DialogUtils.dialogOfValueBlack(true,mContext,getString(R.string.text_time7),getString(R.string.text_time6),kwhmax!=0?kwhmax+"":"",s -> {
                        if (!TextUtils.isEmpty(s)){
                            DHWifiData dhWifiData1=DHWifiData.getInitInstance();
                            if (dhWifiData!=null){
                                dhWifiData1.setSet_mode(dhWifiData.getSet_mode());
                                dhWifiData1.setSet_kwhmax("" + Integer.parseInt(s) * 10);
                                showLoading();
                                mHardware.sendSocketCommand(mContext, mHardware, dhWifiData1);
                            }
                        }
                    });
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * poar is the mode index 0 to 4: 0 shows col_smart, 1 con_safe, 2 con_jieneng, 3 con_time and
     * 4 con_usersetting.
     */
    public void upUi(int poar, boolean setservice){
        //发送服务器
        if (setservice){
            // With setservice true the mode command is sent before the UI changes, so the
            // highlight shows the requested mode before the device confirms it.
            DHWifiData modeData=DHWifiData.getInitInstance();
            modeData.setSet_mode("" + poar);
            showLoading();
            mHardware.sendSocketCommand(mContext, mHardware, modeData);
        }
        // Each tile, its texts and its check mark follow the same rule: highlighted only when its
        // index equals poar; a value outside 0 to 4 leaves all tiles plain and all sections
        // hidden.
        constrain0.setBackground(ContextCompat.getDrawable(mContext,poar==0?R.drawable.shape_round_theme15dp:R.drawable.shape_round_transparent));
        constrain1.setBackground(ContextCompat.getDrawable(mContext,poar==1?R.drawable.shape_round_theme15dp:R.drawable.shape_round_transparent));
        constrain2.setBackground(ContextCompat.getDrawable(mContext,poar==2?R.drawable.shape_round_theme15dp:R.drawable.shape_round_transparent));
        constrain3.setBackground(ContextCompat.getDrawable(mContext,poar==3?R.drawable.shape_round_theme15dp:R.drawable.shape_round_transparent));
        constrain4.setBackground(ContextCompat.getDrawable(mContext,poar==4?R.drawable.shape_round_theme15dp:R.drawable.shape_round_transparent));
        tv1.setTextColor( ContextCompat.getColor(mContext,(poar==0?R.color.white:R.color.black)));
        tv11.setTextColor( ContextCompat.getColor(mContext,(poar==0?R.color.white:R.color.threeLevelTxt)));
        tv2.setTextColor( ContextCompat.getColor(mContext,(poar==1?R.color.white:R.color.black)));
        tv22.setTextColor( ContextCompat.getColor(mContext,(poar==1?R.color.white:R.color.threeLevelTxt)));
        tv3.setTextColor( ContextCompat.getColor(mContext,(poar==2?R.color.white:R.color.black)));
        tv33.setTextColor( ContextCompat.getColor(mContext,(poar==2?R.color.white:R.color.threeLevelTxt)));
        tv4.setTextColor( ContextCompat.getColor(mContext,(poar==3?R.color.white:R.color.black)));
        tv44.setTextColor( ContextCompat.getColor(mContext,(poar==3?R.color.white:R.color.threeLevelTxt)));
        tv5.setTextColor( ContextCompat.getColor(mContext,(poar==4?R.color.white:R.color.black)));
        tv55.setTextColor( ContextCompat.getColor(mContext,(poar==4?R.color.white:R.color.threeLevelTxt)));
        iv_duigou.setVisibility(poar==0?View.VISIBLE:View.INVISIBLE);
        iv_duigou1.setVisibility(poar==1?View.VISIBLE:View.INVISIBLE);
        iv_duigou2.setVisibility(poar==2?View.VISIBLE:View.INVISIBLE);
        iv_duigou3.setVisibility(poar==3?View.VISIBLE:View.INVISIBLE);
        iv_duigou4.setVisibility(poar==4?View.VISIBLE:View.INVISIBLE);
        //控制显示部分
        col_smart.setVisibility(poar==0?View.VISIBLE:View.GONE);
        con_safe.setVisibility(poar==1?View.VISIBLE:View.GONE);
        con_jieneng.setVisibility(poar==2?View.VISIBLE:View.GONE);
        con_time.setVisibility(poar==3?View.VISIBLE:View.GONE);
        con_usersetting.setVisibility(poar==4?View.VISIBLE:View.GONE);
        if (poar==4){ //个性化设置 滚动到底部
            scrollToBottom();
        }
    }

    public void scrollToBottom(){ //滚动到最底部
        // Posted to the current thread's queue so the scroll runs after layout has measured the
        // section just made visible.
        new Handler().post(()->ss_scrollview.fullScroll(ScrollView.FOCUS_DOWN));
    }

    /**
     * Builds a query for this device's id with code 09 and the app-wide holder, wraps it as server
     * action 104 and sends it over TCP; called on entry and after a sub-screen saves changes.
     */
    public void SendO9(){
        //侦查设备
        sendContent("action_send_tcp", DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));
    }

    public void  SetUi(int i){
        // Stored limits are divided by 10 for display: a stored 2300 becomes 230. Missing fields
        // stay 0, which the label rules below read as not set.
        int volmax=0,volmin=0,powmax=0,powmin=0;
        if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_volmax())){
            volmax=Integer.parseInt(dhWifiData.getSet_volmax())/10;
        }
        if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_volmin())){
            volmin=Integer.parseInt(dhWifiData.getSet_volmin())/10;
        }
        if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_powmax())){
            powmax=Integer.parseInt(dhWifiData.getSet_powmax())/10;
        }
        if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_powmin())){
            powmin=Integer.parseInt(dhWifiData.getSet_powmin())/10;
        }
        // Mode 4 fills every section, since its screen shows all settings; other modes fill only
        // their own part.
        if (i == 2 || i==4 ) { //设置电量
            if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_kwhmax())){
                // A stored value below 10 shows the "not set" text and resets kwhmax to 0.
                if (Integer.parseInt(dhWifiData.getSet_kwhmax())/10==0){
                    kwhmax=0;
                    cus_dianling.setS_secondaryTxt(getString(R.string.text_vol15));
                    cus_dianling2.setS_secondaryTxt(getString(R.string.text_vol15));
                }else{
                    // Otherwise both rows show the divided value followed by the unit text.
                    kwhmax=Integer.parseInt(dhWifiData.getSet_kwhmax())/10;
                    cus_dianling.setS_secondaryTxt(Integer.parseInt(dhWifiData.getSet_kwhmax())/10+getString(R.string.text_vol8));
                    cus_dianling2.setS_secondaryTxt(cus_dianling.getS_secondaryTxt());
                }
            }
        }
        if (i==0){
            if (AtyUtils.isStringNotEmpty(dhWifiData.getSet_volmin())){
                // The switch is marked on when the stored set_volmin is 0 and off for any other
                // number; an empty field leaves it unchanged.
                if (Integer.parseInt(dhWifiData.getSet_volmin())==0){
                    switch1.setChecked(true);
                }
                else{
                    switch1.setChecked(false);
                }
            }
        }
        if (i==1 || i==4){ //安全模式 设置电流电压
            // Both zero shows the not-set text; only the maximum zero shows just the minimum;
            // otherwise both values are formatted, maximum first.
            if (volmin==0 && volmax==0){
                cus_vol.setS_secondaryTxt(getString(R.string.text_vol15));
            }else{
                if (volmax==0){
                    cus_vol.setS_secondaryTxt(String.format(getString(R.string.newaddhard20),volmin));
                }else{
                    cus_vol.setS_secondaryTxt(String.format(getString(R.string.text_vol14),volmax, volmin));
                }
            }
            // The second row copies the first so both layouts show the same text.
            cus_vol2.setS_secondaryTxt(cus_vol.getS_secondaryTxt());
            if (powmin==0 && powmax==0){
                cus_power.setS_secondaryTxt(getString(R.string.text_vol15));
            }else{
                if (powmax==0){
                    cus_power.setS_secondaryTxt(String.format(getString(R.string.newaddhard21),powmin));
                }else{
                    cus_power.setS_secondaryTxt(String.format(getString(R.string.text_vol13),powmax, powmin));
                }
            }
            cus_power2.setS_secondaryTxt(cus_power.getS_secondaryTxt());
        }
        if (i==3 || i==4){//设置定时断电
            if (AtyUtils.isStringNotEmpty(dhWifiData.getmS_off_delaytime1())){
                // The stored off-delay is parsed as an integer and formatted by AtyUtils.change;
                // it is also pushed into showTimes so the dialog opens at the current value.
                cus_time.setS_secondaryTxt(AtyUtils.change(Integer.parseInt(dhWifiData.getmS_off_delaytime1())));
                cus_time2.setS_secondaryTxt(cus_time.getS_secondaryTxt());
                if (showTimes!=null){
                    showTimes.Settimes(dhWifiData.getmS_off_delaytime1());
                }
            }
        }
    }
}
