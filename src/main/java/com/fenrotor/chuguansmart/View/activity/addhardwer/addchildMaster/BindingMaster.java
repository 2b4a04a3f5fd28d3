/*
 * Registers a sub-device bound to a host device passed in the launching Intent, collecting its
 * type, nickname and room through dialogs. handleIntent stores the extras that config and the
 * click handlers read later. Saving sends an action "207" request carrying the host's id and RF
 * address. When a successful "207" result comes back, the returned JSON becomes an MHardware that
 * is stored locally, announced on EventBus and, after a short delay, routed to a follow-up screen
 * chosen by type. The app-wide Showe_AddSercur flag is raised in initView and cleared in
 * onDestroy, so it is true while this screen exists.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ChoseAddRoomPic;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseNameWight;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoomWight;
import com.fenrotor.chuguansmart.View.activity.security.AddSucessSecurity;
import com.fenrotor.chuguansmart.View.activity.security.SaveSecurityMenci;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogChoseHaerdType;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

/**
 * 绑定模块从控
 */
public class BindingMaster extends BaseActivity {


    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;//副标题

    @BindView(R.id.iv20)
    ImageView iv20;

    /**
     * Holds the device nickname; it is filled from the name dialog or the type dialog and sent as
     * hardwareNickname.
     */
    @BindView(R.id.aSWIFI_wifiName)
    TextView aName;

    @BindView(R.id.tv_mS_type)
    TextView tv_mS_type;

    /**
     * Holds the chosen room name; it is sent as hardwareRoom and again in the room request after
     * the device is saved.
     */
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.tv_title)
    TextView tv_title;//主标题
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;//保存

    private DialogChoseNameWight dialogChoseNameWight;
    private DialogChoseRoomWight dialogChoseRoomWight;


    /**
     * Picture position returned by ChoseAddRoomPic; it is reset to 0 whenever a preset room is
     * picked and is sent with the room request.
     */
    private int room_Postionptc = 0;
    /**
     * When non-empty, it is sent as hardwareRemark and passed to Menci2g, whose result picks both
     * the saved model and the follow-up screen.
     */
    private String linkageData;//扩展类型


    /**
     * Host device; its id and RF address are read on save, so it must be present in the launching
     * Intent.
     */
    private MHardware mHardware;//绑定的主机
    /**
     * Built from the server response in saveModule and handed to every follow-up screen.
     */
    private MHardware sHardware;//存数据库的数据
    /**
     * Starts as the Intent extra, may be cleared in config, and is replaced by the type dialog
     * with the light or switch label.
     */
    private String hardwareType;
    /**
     * Optional; when present it supplies the name and type sent to the server instead of
     * hardwareType.
     */
    private ScrollItemBean scrollItemBean;//设备信息实体类

    private String hardwareBrand;//设备品牌
    private DialogChoseHaerdType dialogChoseHaerdType;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent data) {
        // Extras that are absent leave their fields null; config switches on hardwareType
        // directly.
        linkageData = data.getStringExtra("linkageData");
        hardwareType = data.getStringExtra("hardwareType");
        mHardware = (MHardware) data.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) data.getSerializableExtra("ScrollItemBean");//设备信息实体类
        hardwareBrand = data.getStringExtra("hardwareBrand");//品牌

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_master_module);
        DemoApp.getInstance().Showe_AddSercur=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DemoApp.getInstance().Showe_AddSercur=false;
    }

    @Override
    protected void config() {
        // Only the switch label and the sensor labels change the layout; any other type leaves the
        // defaults.
        switch (hardwareType) {
            case "开关":
                // Clearing the type makes the save and name actions stop with a toast until the
                // user picks light or switch in the type dialog.
                hardwareType = "";
                tv_mS_type.setHint(getString(R.string.text_swich1));
                tv_mS_type.setVisibility(View.VISIBLE);
                iv20.setVisibility(View.VISIBLE);
                break;
            case "煤气感应":
            case "门磁感应":
            case "插卡感应":
            case "烟雾感应":
            case "水浸感应":
            case "人体感应":
            case "其他感应":
                // Every sensor type blanks the subtitle; scrollItemBean setup below runs after
                // this.
                tv_sub_title.setText("");
                break;
        }
        if (scrollItemBean != null) {
            HardAddViewShowMes.getInstance(mContext)
                    .AddHardview(scrollItemBean, tv_title, tv_sub_title, fDIYSave);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        // Only successful "207" results are handled here; the base class still receives every
        // result.
        if (result.isB_result()) {
            switch (result.getS_action()) {
                case "207"://保存设备
                    saveModule(result.getS_data());
                    break;
            }
        }
        super.httpReturnSucceed(result);
    }

    private void saveModule(String s_data) {
        try {

            JSONObject jsonObject = new JSONObject(s_data);
            // Starts from an empty instance that CloudData fills from the response JSON.
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            // A positive return counts as inserted; on zero or less, no room request, event or
            // navigation happens.
            if (DataBaseUtils.getInstance().insertModel(sHardware) > 0) {
                //存成功底通知房间列表显示
                requestData("api/NewUserHandler.ashx",
                        NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("modifydevice", sHardware));
                closeLoading();
                // Navigation waits 900 ms after loading closes and switches on hardwareType as it
                // stands at that moment.
                new Handler().postDelayed(() -> {
                    switch (hardwareType) {
                        // A card sensor always goes to SaveSecurityMenci, without the linkageData
                        // check used by the other sensors.
                        case "插卡感应":
                            Intent intent = new Intent(mContext, SaveSecurityMenci.class);
                            intent.putExtra("data", sHardware);
                            ActivityControlUtils.startActivity(intent);
                            ActivityControlUtils.finishToActivity(MainActivity.class, false);
                            break;
                        case "烟雾感应":
                        case "煤气感应":
                        case "门磁感应":
                        case "人体感应":
                        case "其他感应":
                        case "水浸感应":
                            // Same test as the hardwareModel choice on save, so a device saved
                            // with the Menci2g model opens SaveSecurityMenci and any other sensor
                            // opens AddSucessSecurity with type 1.
                            if (AtyUtils.isStringNotEmpty(linkageData)&&AtyUtils.isStringNotEmpty(DeviceUtils.Menci2g(linkageData)))
                            {
                                 Intent intent1 = new Intent(mContext, SaveSecurityMenci.class);
                                 intent1.putExtra("data", sHardware);
                                 ActivityControlUtils.startActivity(intent1);
                            }else {
                                 Intent intent1 = new Intent(mContext, AddSucessSecurity.class);
                                 intent1.putExtra("data", sHardware);
                                 intent1.putExtra("type",1);
                                 ActivityControlUtils.startActivity(intent1);
                            }

                            // The follow-up screen is started before finishToActivity is called
                            // for MainActivity.
                            ActivityControlUtils.finishToActivity(MainActivity.class, false);
                            break;
                        default:
                            // Light, switch and any unlisted type call finishToActivity first,
                            // then hand the saved device to starharwerNew.
                            ActivityControlUtils.finishToActivity(MainActivity.class, false);
                            DeviceUtils.starharwerNew(sHardware, mContext ,false);
                            break;

                    }

                }, 900);
            }

        } catch (JSONException e) {
            // A malformed response is only logged; no insert, navigation or closeLoading happens.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.aSWIFI_wifiPassword,
            R.id.aSWIFI_wifiName, R.id.fDIY_save,
            R.id.tv_mS_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mS_type://选择类型
                // The type dialog is built once; its listener is set again on every open.
                if (dialogChoseHaerdType == null) {
                    dialogChoseHaerdType = new DialogChoseHaerdType(mContext);
                }
                dialogChoseHaerdType.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object note, int position) {
                        // State "0" selects light, and anything else selects switch; each also
                        // fills the nickname with a matching default.
                        if (((Home) note).State.equals("0")) {
                            hardwareType = "灯";
                            tv_mS_type.setText(getString(R.string.TYPE_LAMP));
                            aName.setText(getString(R.string.text_clothes16));
                        } else {
                            hardwareType = "开关";
                            tv_mS_type.setText(getString(R.string.switchs));
                            aName.setText(getString(R.string.switchs));
                        }
                    }
                });
                dialogChoseHaerdType.showDialog();
                break;
            case R.id.fDIY_save://保存
                // Checks run in order: type, then nickname, then room; the first empty one shows a
                // toast and stops the request.
                if (!AtyUtils.isStringNotEmpty(hardwareType)) {
                    showToast(getString(R.string.text_swich1));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aName))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.change28));
                    return;
                }
                // The current time, converted to a string, is sent as hardwareAddTime.
                String currentTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                //保存到服务器
                Map headerMap = DeviceUtils.getHeaderMap("207", null);
                // Name and type from scrollItemBean take precedence; otherwise they come from
                // hardwareType and gethardname.
                if (scrollItemBean != null) {
                    headerMap.put("hardwareName", scrollItemBean.getHardwareName());
                    headerMap.put("hardwareType", scrollItemBean.getHardwertype());
                } else {
                    headerMap.put("hardwareName", DeviceUtils.gethardname(hardwareType));
                    headerMap.put("hardwareType", hardwareType);
                }
                headerMap.put("hardwareNickname", AtyUtils.getText(aName));
                //如果拿到定义的品牌就用，如果没拿到就用默认品牌
                if (AtyUtils.isStringNotEmpty(hardwareBrand))
                    headerMap.put("hardwareBrand", hardwareBrand);
                else headerMap.put("hardwareBrand", "示例品牌");

                headerMap.put("hardwareRoom", AtyUtils.getText(roomname));
                headerMap.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                // Both host fields are read from mHardware without a null check.
                headerMap.put("hardwareBindHostId", mHardware.getHardwareId());

                headerMap.put("hardwareRFAddress", mHardware.getHardwareRFAddress());


                headerMap.put("hardwareAddTime", currentTime);
                headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                headerMap.put("hardwareUserId", DemoApp.getInstance().holder);
                if (AtyUtils.isStringNotEmpty(linkageData)) {
                    headerMap.put("hardwareRemark", linkageData);
                }
                // The model from T10OtherGet is written first; the Menci2g model below, when
                // non-empty, replaces it because the later put on the same key wins.
                if (AtyUtils.isStringNotEmpty(DeviceUtils.T10OtherGet(null, scrollItemBean)))
                    headerMap.put("hardwareModel", DeviceUtils.T10OtherGet(null, scrollItemBean));
                if (AtyUtils.isStringNotEmpty(linkageData)&&AtyUtils.isStringNotEmpty(DeviceUtils.Menci2g(linkageData)) )
                    headerMap.put("hardwareModel", DeviceUtils.Menci2g(linkageData));
                // Loading closes in saveModule only after a successful local insert.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", headerMap);//保存设备
                break;
            case R.id.aSWIFI_wifiName://选择名称
                if (!AtyUtils.isStringNotEmpty(hardwareType)) {
                    showToast(getString(R.string.text_swich1));//请选择类型
                    return;
                }
                // Rebuilt on every open so its list matches the current hardwareType.
                dialogChoseNameWight = null;
                dialogChoseNameWight = new DialogChoseNameWight(mContext);//类型和设备名称
                dialogChoseNameWight.SethardType(hardwareType, DeviceUtils.gethardname(hardwareType));
                dialogChoseNameWight.setOnitemchildClicke((itemView, note, position) -> {
                    String str = (String) note;
                    // Position 0 opens free-text entry prefilled with the current nickname; empty
                    // input shows a toast and keeps the old name.
                    if (position == 0) {
                        try {
                            DialogUtils.dialogOfValue(true, mContext, getString(R.string.name),
                                    getString(R.string.beatvoice), AtyUtils.getText(aName), s -> {
                                if (s.isEmpty()) {
                                    showToast(getString(R.string.hint_name_error));
                                    return;
                                }
                                aName.setText(s);
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        aName.setText(str);
                    }
                });
                dialogChoseNameWight.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword://选择房间
                // The room dialog and its listener are created once and reused on later opens.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke((itemView, note, position) -> {
                        String str = (String) note;
                        // The custom entry opens free-text input; empty input is rejected and the
                        // room stays unchanged.
                        if (str.equals(getString(R.string.zidingyi))) {
                            try {
                                DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2),
                                        getString(R.string.beatvoice), AtyUtils.getText(roomname), s -> {
                                    if (s.isEmpty()) {
                                        showToast(getString(R.string.hint_name_error));
                                        return;
                                    }
                                    roomname.setText(s);
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            roomname.setText(str);
                            // A preset room resets the picture position; position 1 also opens the
                            // picture picker, whose result arrives with request code 1910.
                            room_Postionptc = 0;
                            if (position == 1) {//房间图片选择
                                Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                intent.putExtra("room", str);
                                startActivityForResult(intent, 1910);
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with code 1910 updates the position; a missing "postion" extra gives
        // 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {//选择房间图片返回
            room_Postionptc = data.getIntExtra("postion", 0); //选中的位置
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
