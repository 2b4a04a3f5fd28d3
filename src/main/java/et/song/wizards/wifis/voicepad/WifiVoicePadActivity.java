/*
 * Shows one multi-way voice-pad wall switch, received as a serialized hardware record in the
 * "data" extra, and lets the user toggle each way, open child and master detail screens, and set
 * timers, power-on state and delays. config reads the model string to decide how many ways (1 to
 * 4) to show, then addway inflates the matching indicator strip. On each resume, LoadeHard paints
 * every way from the child records stored locally. setListener sends a "09" status query. Toggle
 * clicks send a switch command, and TCP replies with action "206" for this hardware repaint the
 * icons and copy the new states into mHardware. Tapping an unbound way's label asks the server
 * (action "126") before opening the add-child screen for that way.
 */
package et.song.wizards.wifis.voicepad;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.VoicePadDetailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_Dingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_Stat;
import com.fenrotor.chuguansmart.util.pop.Chose_Time;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.add_wifichild.Add_VoicePadWifichild;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHint;

@BindEventBus
public class WifiVoicePadActivity extends BaseActivityT_B {

    /**
     * Toggle icons are matched to ways crosswise: ivswitch2 is way 1 and reads switch1, ivswitch1
     * is way 2 and reads switch2, while ivswitch3 and ivswitch4 match their own numbers.
     */
    @BindView(R.id.iHOverview_wifi_ivswitch1)
    ImageView iHOverviewWifiIvswitch1;
    @BindView(R.id.iHOverview_wifi_ivswitch2)
    ImageView iHOverviewWifiIvswitch2;
    @BindView(R.id.iHOverview_wifi_ivswitch3)
    ImageView iHOverviewWifiIvswitch3;
    @BindView(R.id.iHOverview_wifi_ivswitch4)
    ImageView iHOverviewWifiIvswitch4;

    /**
     * Number of ways this device has. It stays 1 unless config finds "2w", "3w" or "4w" in the
     * model, and addway reads it to pick the indicator layout.
     */
    private int swichWay = 1;
    /**
     * Master device record from the launching intent. Clicks, popups and server requests use it,
     * and updateItem writes reply states back into it.
     */
    private  MHardware mHardware;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    private String hardwareModel;
    @BindView(R.id.ll_add_swichway)
    LinearLayout ll_add_swichway;

    /**
     * Indicator images inside the strip that addway inflates. Only the ones that exist in the
     * chosen layout get assigned, so for fewer than four ways the higher ones stay unassigned.
     */
    private ImageView iv_swich1, iv_swich2, iv_swich3, iv_swich4;
    @BindView(R.id.tv_childname)
    TextView tvChildname;
    @BindView(R.id.tv_childname1)
    TextView tvChildname1;
    @BindView(R.id.tv_childname3)
    TextView tvChildname3;
    @BindView(R.id.tv_childname4)
    TextView tvChildname4;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    private boolean isUp = true;
    /**
     * The three popups and the delay dialog are created on first use and then reused, getting
     * fresh data each time they are opened.
     */
    private Chose_Time chose_time;
    private ShowTimes showTimes;
    private Chose_Stat chose_stat;
    private Chose_Dingshi chose_dingshi;
    /**
     * Way number ("1" to "4") that addVoiceChild passes to the add-child screen. It is set right
     * after getInfo by a label click or the timer dialog, and starts at "1".
     */
    private String hardwareWay = "1";

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
         // The record comes only from the "data" extra. If it is missing, the activity asks to be
         // finished, because config, onResume and the click handlers all dereference mHardware.
         mHardware= (MHardware) intent.getSerializableExtra("data");
          if (mHardware ==null)
          {
              ActivityControlUtils.finishActivity(WifiVoicePadActivity.class);
          }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifivoicepadswichactivity);
        // Passes the header image view and the device's room name to DeviceUtils.change.
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());

    }

    @Override
    protected void config() {
        // loadingIcon is a base-class field and is looked up by hand here instead of through the
        // bound views.
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        hardwareModel = mHardware.getHardwareModel();
        ll_add_swichway.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.pic_voicepadmasterbg));
        // The rest of config runs only when AtyUtils.isStringNotEmpty returns true for the model,
        // because the contains() checks below dereference it.
        if(!AtyUtils.isStringNotEmpty(hardwareModel)){
            ActivityControlUtils.finishActivity(WifiVoicePadActivity.class);
            return;
        }
        // The checks are independent and run in order, so when a model contains more than one
        // marker the last match sets swichWay. For example, "xx-3w" shows ivswitch1, ivswitch3 and
        // their labels and sets swichWay to 3. ivswitch2 and tvChildname are never changed here.
        if(hardwareModel.contains("2w")){
            iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
            tvChildname1.setVisibility(View.VISIBLE);

            swichWay = 2;
        }
        if(hardwareModel.contains("3w")){
            iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
            tvChildname1.setVisibility(View.VISIBLE);

            iHOverviewWifiIvswitch3.setVisibility(View.VISIBLE);
            tvChildname3.setVisibility(View.VISIBLE);
            swichWay = 3;
        }
        if(hardwareModel.contains("4w")){
            swichWay = 4;
            iHOverviewWifiIvswitch1.setVisibility(View.VISIBLE);
            tvChildname1.setVisibility(View.VISIBLE);
            iHOverviewWifiIvswitch3.setVisibility(View.VISIBLE);
            tvChildname3.setVisibility(View.VISIBLE);
            iHOverviewWifiIvswitch4.setVisibility(View.VISIBLE);
            tvChildname4.setVisibility(View.VISIBLE);

        }

        // Has to run after the model checks, because addway builds its strip from swichWay.
        addway();

        // The mask hint appears only while the "isfrist" key in the "Swich" preferences is empty,
        // and nothing in this class writes that key. It is posted 600 ms later on ivyanshi, which
        // gives the three anchor views time to be laid out before the hint points at them.
        SharedPreferences tv = getSharedPreferences("Swich", Context.MODE_PRIVATE);
        String isfrist = tv.getString("isfrist", "");
        if(TextUtils.isEmpty(isfrist)){
            ivyanshi.postDelayed(() -> {
                ShowHint showHint = new ShowHint(mContext,null, ivshangdian,ivdingshi,ivyanshi);
                showHint.showMaskHint1();
            },600);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so names and states edited on child screens show up on return
        // before the server reply arrives.
        LoadeHard();
        showIvTask(mHardware.getHardwareId());
    }

    public  void LoadeHard(){
        // Each child record's deviceWay ("1" to "4") selects which toggle icon, indicator and
        // label it fills. Records with an empty or other way are skipped. For example, a way "2"
        // child that is on sets ivswitch1 to pic_open_swich and iv_swich2 to pic_liang, and sets
        // tvChildname1 to room plus nickname. The label's tag is the record itself, and
        // onViewClicked uses that tag to tell bound ways from unbound ones.
        List<MHardware> mHardwares = DataBaseUtils.getInstance().loadChildModel(mHardware);
        if(mHardwares.size()>0){
            for(int i = 0;i<mHardwares.size();i++){
                MHardware mhardware = mHardwares.get(i);
                String way = mhardware.getDeviceWay();
                String hardwareRoom = mhardware.getHardwareRoom();
                String hardwareNickname = mhardware.getHardwareNickname();
               if(AtyUtils.isStringNotEmpty(way)){
                   if(way.equals("1")){
                       iHOverviewWifiIvswitch2.setImageResource(AtyUtils.getboolen(mhardware.getSwitch())?R.mipmap.pic_open_swich:R.mipmap.pic_close_swich);
                       iv_swich1.setImageResource(AtyUtils.getboolen(mhardware.getSwitch())?R.mipmap.pic_liang:R.mipmap.pic_mie);
                       tvChildname.setText(hardwareRoom+hardwareNickname);
                       tvChildname.setTag(mhardware);
                   }else if(way.equals("2")){
                       iv_swich2.setImageResource(AtyUtils.getboolen(mhardware.getSwitch())?R.mipmap.pic_liang:R.mipmap.pic_mie);
                       iHOverviewWifiIvswitch1.setImageResource(AtyUtils.getboolen(mhardware.getSwitch())?R.mipmap.pic_open_swich:R.mipmap.pic_close_swich);
                       tvChildname1.setText(hardwareRoom+hardwareNickname);
                       tvChildname1.setTag(mhardware);
                   }else if(way.equals("3")){
                       iv_swich3.setImageResource(AtyUtils.getboolen(mhardware.getSwitch())?R.mipmap.pic_liang:R.mipmap.pic_mie);
                       iHOverviewWifiIvswitch3.setImageResource(AtyUtils.getboolen(mhardware.getSwitch())?R.mipmap.pic_open_swich:R.mipmap.pic_close_swich);
                       tvChildname3.setText(hardwareRoom+hardwareNickname);
                       tvChildname3.setTag(mhardware);
                   }else if(way.equals("4")){
                       iv_swich4.setImageResource(AtyUtils.getboolen(mhardware.getSwitch())?R.mipmap.pic_liang:R.mipmap.pic_mie);
                       tvChildname4.setTag(mhardware);
                       iHOverviewWifiIvswitch4.setImageResource(AtyUtils.getboolen(mhardware.getSwitch())?R.mipmap.pic_open_swich:R.mipmap.pic_close_swich);
                       tvChildname4.setText(hardwareRoom+hardwareNickname);
                   }
               }
            }
        }
    }

    @Override
    protected void setListener() {
        // Asks the device for its full status as soon as listeners are set up, and the "206" reply
        // fills in icons and stored settings.
        SendO9();
    }


    @OnClick({R.id.iHOverview_wifi_ivswitch1, R.id.iHOverview_wifi_ivswitch2, R.id.iHOverview_wifi_ivswitch3, R.id.iHOverview_wifi_ivswitch4,R.id.ll_topfinsh,R.id.ll_setting,R.id.ll_mash,R.id.ivmor,R.id.ll_add_hard,R.id.ivdingshi,R.id.ivyanshi,R.id.ivshangdian,
            R.id.tv_childname,R.id.tv_childname1,R.id.tv_childname3,R.id.tv_childname4})
    public void onViewClicked(View view) {

         // -1 means the click was not a toggle, so the send block after the switch is skipped.
         int swich =-1;
        switch (view.getId()) {
            case R.id.tv_childname:
                // A tag set by LoadeHard means this way already has a child, so the click opens
                // that child's details. Without a tag, the server is asked for the add-child flow,
                // and the way number is remembered for addVoiceChild.
                if(tvChildname.getTag()!=null){
                    ChangeName(tvChildname);
                    return;
                }
                getInfo();
                hardwareWay ="1";

                break;
            case R.id.tv_childname1:
                if(tvChildname1.getTag()!=null){
                    ChangeName(tvChildname1);
                    return;
                }
                getInfo();
                hardwareWay ="2";
                break;
            case R.id.tv_childname3:
                if(tvChildname3.getTag()!=null){
                    ChangeName(tvChildname3);
                    return;
                }
                getInfo();
                hardwareWay ="3";
                break;
            case R.id.tv_childname4:
                if(tvChildname4.getTag()!=null){
                    ChangeName(tvChildname4);
                    return;
                }
                getInfo();
                hardwareWay ="4";
                break;
            // Before sending, the stored state for the way is run through
            // DeviceUtils.getSwichState and saved with setSwitch. The command itself carries only
            // the way number.
            case R.id.iHOverview_wifi_ivswitch2:
                swich=1;
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch1()));
                break;
            case R.id.iHOverview_wifi_ivswitch1:
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch2()));
                swich=2;
                break;
            case R.id.iHOverview_wifi_ivswitch3:
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch3()));
                swich=3;
                break;
            case R.id.iHOverview_wifi_ivswitch4:
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch4()));
                swich=4;
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ll_mash:
                // These three entries are blocked when both HomeIsAdmin() and isEditDenied() return
                // true.
                if(DemoApp.getInstance().HomeIsAdmin()&&DemoApp.getInstance().isEditDenied()){
                    return;
                }
                ActivityControlUtils.startActivity(new Intent(mContext,VoicePadWord.class).putExtra("data",mHardware));
            break;
            case R.id.ll_add_hard:
                if(DemoApp.getInstance().HomeIsAdmin()&&DemoApp.getInstance().isEditDenied()){
                    return;
                }
                ActivityControlUtils.startActivity(new Intent(mContext, AddVoicePadHard.class).putExtra("data",mHardware));
            break;
            case R.id.ll_setting:
                if(DemoApp.getInstance().HomeIsAdmin()&&DemoApp.getInstance().isEditDenied()){
                    return;
                }
                ActivityControlUtils.startActivity(new Intent(mContext, ChoseSecurityVoicePad.class).putExtra("data",mHardware));
                break;
            case R.id.ivmor:
                Intent intent =new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data",mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivyanshi:
                Opentimes();
                break;
            case R.id.ivdingshi:
                OpenUI();
                break;
            case R.id.ivshangdian:
                Openstat();
                break;
            }
        if(swich!=-1){
            // When isControlDenied() returns true, nothing is sent and no vibration or loading
            // indicator appears.
            if(DemoApp.getInstance().isControlDenied())return;
            DemoApp.getInstance().Vibrator();
            ShowIrLoading();
            // The way number goes as a string, for example "3" for ivswitch3, with -1 as the third
            // argument. The loading indicator stays up until the next TCP message closes it.
            mHardware.sendSwichCommand(mHardware,swich+"",-1);
        }


    }

    @Override
    protected void TCPMessage(BaseData mData) {

        // Every TCP message, failed results included, sends message 72 to handlerir and hides the
        // loading indicator before any parsing.
        if(handlerir!=null) handlerir.sendEmptyMessage(72);
        closeLoading();
        ServiceReturnData serviceReturnData = (ServiceReturnData) mData.mObjectData;
        if (!serviceReturnData.getResult()) {
            return;
        }
        MHardware Ml = AnnotationUtils.traverseData(serviceReturnData.mS_returnData);
        switch (serviceReturnData.mS_action) {
            case "206":
                // Replies naming a different hardware id are ignored, because several devices
                // share the connection. A reply with an empty id is still processed.
                String s_hardware_id = Ml.getHardwareId();
                if (AtyUtils.isStringNotEmpty(s_hardware_id) && !s_hardware_id.equals(mHardware.getHardwareId())) {

                    return;
                }
                DHWifiData wifiData = null;
               // An update code of "09" (the code SendO9 queries with) is parsed as the full
               // switch data, and any other code is parsed as multi-way data. The code is also
               // passed on so updateItem knows which extra fields are present.
               if(Ml.getUpdate().equals("09")){
                    wifiData =   AnnotationUtils.traverseSwichData(serviceReturnData.mS_returnData);

               }else{
                    wifiData =   AnnotationUtils.traverseMoreWay(serviceReturnData.mS_returnData);
               }
                  updateItem(wifiData,Ml.getUpdate());
                  uptopui(wifiData);
                break;
        }
    }

    /**
     * Repaints the four toggle icons and copies the four switch states into mHardware, so later
     * toggle clicks compute from the latest state. Only "09" replies also carry power-off memory
     * and delay times, which are then stored too. A null parse result changes nothing.
     */
    private void updateItem(DHWifiData wifiData,String update) {
        closeLoading();
        if (wifiData != null) {
            iHOverviewWifiIvswitch2.setImageResource(AtyUtils.getboolen(wifiData.getmS_switch1())? R.mipmap.pic_open_swich: R.mipmap.pic_close_swich);
            iHOverviewWifiIvswitch1.setImageResource(AtyUtils.getboolen(wifiData.getmS_switch2())? R.mipmap.pic_open_swich: R.mipmap.pic_close_swich);
            iHOverviewWifiIvswitch3.setImageResource(AtyUtils.getboolen(wifiData.getmS_switch3())? R.mipmap.pic_open_swich: R.mipmap.pic_close_swich);
            iHOverviewWifiIvswitch4.setImageResource(AtyUtils.getboolen(wifiData.getmS_switch4())? R.mipmap.pic_open_swich: R.mipmap.pic_close_swich);
            mHardware.setHardwareSwitch1(wifiData.getmS_switch1());
            mHardware.setHardwareSwitch2(wifiData.getmS_switch2());
            mHardware.setHardwareSwitch3(wifiData.getmS_switch3());
            mHardware.setHardwareSwitch4(wifiData.getmS_switch4());
            if(update.equals("09")){
                mHardware.setHardwareOffMemory1(wifiData.getmS_off_memory1());
                mHardware.setHardwareOffMemory2(wifiData.getmS_off_memory2());
                mHardware.setHardwareOffMemory3(wifiData.getmS_off_memory3());
                mHardware.setHardwareOffMemory4(wifiData.getmS_off_memory4());
                LogUtil.i("1111111111111111");
                mHardware.setHardwareOffDelaytime1(wifiData.getmS_off_delaytime1());
                mHardware.setHardwareOffDelaytime2(wifiData.getmS_off_delaytime2());
                mHardware.setHardwareOffDelaytime3(wifiData.getmS_off_delaytime3());
                mHardware.setHardwareOffDelaytime4(wifiData.getmS_off_delaytime4());
            }
        }
    }

    public void addway(){
         // Clearing first matters because config runs again on a "modifydevice" event, and each
         // run would otherwise stack another strip.
         ll_add_swichway.removeAllViews();
        View ll_item= null;
        switch (swichWay) {
            case 1:
                ll_item = View.inflate(mContext, R.layout.layout_swich1, null);
                iv_swich1 = (ImageView) ll_item.findViewById(R.id.iv_swich1);
                break;

            case 2:
                ll_item = View.inflate(mContext, R.layout.layout_swich2, null);
                iv_swich1 = (ImageView) ll_item.findViewById(R.id.iv_swich1);
                iv_swich2 = (ImageView) ll_item.findViewById(R.id.iv_swich2);
                break;
            case 3:
                ll_item = View.inflate(mContext, R.layout.layout_swich3, null);
                iv_swich1 = (ImageView) ll_item.findViewById(R.id.iv_swich1);
                iv_swich2 = (ImageView) ll_item.findViewById(R.id.iv_swich2);
                iv_swich3 = (ImageView) ll_item.findViewById(R.id.iv_swich3);
                break;
            case 4:
                ll_item = View.inflate(mContext, R.layout.layout_swich4, null);
                iv_swich1 = (ImageView) ll_item.findViewById(R.id.iv_swich1);
                iv_swich2 = (ImageView) ll_item.findViewById(R.id.iv_swich2);
                iv_swich3 = (ImageView) ll_item.findViewById(R.id.iv_swich3);
                iv_swich4 = (ImageView) ll_item.findViewById(R.id.iv_swich4);
                break;
            // A swichWay outside 1 to 4 inflates nothing and leaves the strip empty.
            default:
                break;
        }
        if (ll_item != null) {
            ll_add_swichway.addView(ll_item);
        }
    }

    /**
     * Paints the strip's indicators from a reply. The null checks skip indicators the current
     * layout does not have.
     */
    public  void uptopui(DHWifiData wifiData){
        if(iv_swich1!=null)iv_swich1.setImageResource(AtyUtils.getboolen(wifiData.getmS_switch1())?R.mipmap.pic_liang:R.mipmap.pic_mie);
        if(iv_swich2!=null)iv_swich2.setImageResource(AtyUtils.getboolen(wifiData.getmS_switch2())?R.mipmap.pic_liang:R.mipmap.pic_mie);
        if(iv_swich3!=null)iv_swich3.setImageResource(AtyUtils.getboolen(wifiData.getmS_switch3())?R.mipmap.pic_liang:R.mipmap.pic_mie);
        if(iv_swich4!=null)iv_swich4.setImageResource(AtyUtils.getboolen(wifiData.getmS_switch4())?R.mipmap.pic_liang:R.mipmap.pic_mie);

    }
    public void SendO9(){
        // Builds a hardware-info query for this device with code "09" and the app's holder, wraps
        // it as server command "104", and sends it over the base class's connection.
        ParamServerBase s_ptl = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder);
        String commServer = DHFactory.getCommServer("104", s_ptl);
        sendContent(commServer);
    }
    /**
     * With ThreadMode.POSTING, EventBus runs this on whatever thread posts the event, whatever the
     * method's name says. "masterchangename" only updates the title and room, while "modifydevice"
     * rebuilds the layout through config and queries the status again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if(event.getMessage().equals("masterchangename")){
            MHardware  mH = event.getsHardware();
            if(mH!=null){
                tvName.setText(mH.getHardwareNickname());
               tvRoomname.setText(mH.getHardwareRoom());
            }
        }else if(event.getMessage().equals("modifydevice")){
            config();
            SendO9();
        }
    }
    public void  ChangeName(View view){
        // The tag is the child record that LoadeHard stored, so this opens the details of the
        // child bound to the tapped way.
        MHardware tag = (MHardware) view.getTag();
        Intent intent =new Intent(mContext, VoicePadDetailsdevice.class);
        ActivityControlUtils.startActivity(intent.putExtra("data",tag));
    }

    /**
     * 选择子设备并进入定时设置
     */
    public void  OpenUI(){

        // The listener is set again on every open, and each time it captures the current mHardware
        // through the popup's data.
        if(chose_time==null)  chose_time = new Chose_Time(mContext);
        chose_time.setdata(mHardware);
        chose_time.showAsDown(ivdingshi,105);
        chose_time.setOnClickMoreListener((view, o, i) ->  {
            MHardware Hardware = (MHardware) o;
           // Looks up the stored child for the picked device and way. If none exists, the dialog
           // offers to add one: OK follows the same getInfo path as tapping an unbound label, with
           // the picked item's way as hardwareWay.
           MHardware  hardware = DataBaseUtils.getInstance().loadChildModelAndWay(Hardware);
            if(hardware!=null){
                Intent intent=new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data",hardware);
                ActivityControlUtils.startActivity(intent);
            }else {
                DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.txtway1), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        getInfo();
                        hardwareWay = Hardware.getDeviceWay();
                    }

                    @Override
                    public void no() {

                    }
                });
            }

        });
    }

    /**
     * 上电默认状态
     */
    public void Openstat(){
        // The index the user picks is sent as a string through DeviceUtils.Send_off_Memory. The
        // loading indicator stays until the next TCP message. A null pick only shows the
        // not-connected toast.
        if(chose_stat==null)  chose_stat = new Chose_Stat(mContext);
        chose_stat.setdata(mHardware);
        chose_stat.showAsDown(ivshangdian,105);
        chose_stat.setOnClickMoreListener((view, o, i) ->  {
            MHardware Hardware = (MHardware) o;
            if (Hardware == null) {
                ToastUtils.show(mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            DeviceUtils.Send_off_Memory(mContext, Hardware, i + "");
            showLoading();
        });
    }

    public void Opentimes() {
        // Picking a device opens the ShowTimes dialog, filled in with that device's current delay
        // time. Only the dialog's second value is sent, as a string, through
        // DeviceUtils.Send_off_delaytime.
        if(chose_dingshi==null)  chose_dingshi = new Chose_Dingshi(mContext);
        chose_dingshi.setdata(mHardware);
        chose_dingshi.showAsDown(ivyanshi,105);
        chose_dingshi.setOnClickMoreListener((view, o, i) ->  {
            MHardware Hardware = (MHardware) o;
            if(Hardware==null){
                ToastUtils.show(mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            if(showTimes==null) showTimes = new ShowTimes(mContext);
            showTimes.setDeleteyanshi();
            showTimes.Settimes(Hardware.getDelaytime());
            showTimes.showHintDialog((i1, i2, s) -> {
                if(Hardware==null){
                    return;
                }
                DeviceUtils.Send_off_delaytime(mContext, Hardware, i2 + "");
                showLoading();

            });
        });
    }

    @Override
    protected void localMessage(BaseData mData) {
        super.localMessage(mData);
    }
    public void getInfo(){
        // Sends action "126" for this device over HTTP. httpReturnSucceed opens the add-child
        // screen on success and shows a toast on failure.
        requestData("api/NewDeviceHandler.ashx",NetCountent.Net_126( mHardware.getHardwareId()));
    }
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only action "126" is handled. Other actions get the base-class handling only.
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()){
                case "126":
                  addVoiceChild();
                    break;
            }
        }else {
            switch (dHttpReturn.getS_action()){
                case "126":
                    ToastUtils.show(getString(R.string.screenswitch38));
                    break;
            }
        }
    }
    /**
     * Opens the add-child screen with the master record, a fixed hardware name and the way chosen
     * before getInfo. Unlike the other screens here, it is started directly through mContext
     * instead of through ActivityControlUtils.
     */
    public void addVoiceChild(){
        Intent intent = new Intent(mContext, Add_VoicePadWifichild.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",mHardware);
        bundle.putString("hardwareName","智能子开关");
        bundle.putString("hardwareWay",hardwareWay);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
