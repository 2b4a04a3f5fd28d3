/*
 * Screen for adding a child device, a lamp or a switch, under an existing host device, and
 * registering it with the server. handleIntent takes the host MHardware, the way number and a name
 * from the intent; initView asks the server for the host's default voice names, and the reply
 * fills allNikeNameBeans and the voice pad dialog. The user picks a type, a nickname and a room,
 * then tv_complete runs addHardwer. If the nickname maps to two or more voice ids, a command goes
 * to the host first, and addDevice runs only when the TCP reply "206" confirms it; otherwise
 * addDevice runs at once. The "207" reply is saved locally by saveDevice, which then posts an
 * event and closes the screen.
 */
package et.song.wizards.wifis.add_wifichild;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseVoicePad;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.time.DialogChoseType;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MediumBoldTextView;

public class Add_VoicePadWifichild extends BaseActivity {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.cus_type)
    CustomList cusType;
    @BindView(R.id.cus_name)
    CustomList cusName;
    @BindView(R.id.cus_room)
    CustomList cusRoom;
    /**
     * Created on the first type tap and reused after that.
     */
    private DialogChoseType dialogChoseType;
    private MHardware mHardware;
    private String hardwareWay;
    /**
     * Sent to the server as hardwareType; config sets it to the lamp value, and the type dialog
     * switches it between lamp and switch.
     */
    private String type; // 类型
    /**
     * Cleared to "" whenever the type changes, so addHardwer forces the user to pick a name again
     * after a type change.
     */
    private String nikename;
    private String roomname; // 房间
    private String hardwareName;
    /**
     * Set just before the command goes to the host; TCPMessage calls addDevice only while it is
     * true and clears it first, so one submission produces at most one addDevice through the TCP
     * path.
     */
    private boolean isFromUser = false;
    private DialogChoseRoom dialogChoseRoom;
    private DialogChoseVoicePad dialogChoseVoicePad;
    /**
     * List shown in the voice pad dialog; entries are added only when contains
     * (NikeNameBean.equals) finds no match, so repeated replies do not duplicate names.
     */
    private List<NikeNameBean> lampVoicePadAction;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // initView calls mHardware.getHardwareRoom() without a null check, so this screen needs
        // the "data" extra.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mHardware = (MHardware) extras.getSerializable("data");
            hardwareWay = extras.getString("hardwareWay");
            hardwareName = extras.getString("hardwareName");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set here before any bound view below is touched.
        setContentView(R.layout.layout_add_wifichild);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(getString(R.string.text_swich));
        tvFinsh.setText(getString(R.string.txt_cancel));
        this.lampVoicePadAction = new ArrayList<>();
        GetDefaultImportList();
    }

    @Override
    protected void config() {
        tvComplete.setVisibility(View.VISIBLE);
        // A user without edit rights leaves at once, and type is never set.
        if (DemoApp.getInstance().isEditDenied()) {
            finish();
        } else {
            // The default type matches the TYPE_LAMP label shown next to it.
            this.type = "灯";
            cusType.setS_secondaryTxt(getString(R.string.TYPE_LAMP));
        }
    }

    @Override
    protected void setListener() {
        this.dialogChoseVoicePad = new DialogChoseVoicePad(mContext);
    }

    @OnClick({R.id.cus_type, R.id.ll_topfinsh, R.id.cus_name, R.id.cus_room, R.id.tv_complete, R.id.ll_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_type:
                if (dialogChoseType == null) {
                    dialogChoseType = new DialogChoseType(mContext);
                }
                dialogChoseType.setonItemClickListener((view1, object, i) -> {
                    Home data = (Home) object;
                    cusType.setS_secondaryTxt(data.HomeName);
                    // The expression reduces to i == 0: index 0 picks lamp, and any other index,
                    // including -1, picks switch.
                    if (i != -1 && i == 0) {
                        this.type = "灯";
                    } else {
                        this.type = "开关";
                    }
                    // Resets the shown name and the stored nickname, because names depend on the
                    // chosen type.
                    cusName.setS_secondaryTxt(getString(R.string.text_vol15));
                    this.nikename = "";
                });
                dialogChoseType.showDialog();
                break;
            case R.id.cus_name:
                if (AtyUtils.isStringNotEmpty(this.type)) {
                    // The listener is set again on every tap, replacing the previous one on the
                    // same dialog.
                    dialogChoseVoicePad.setOnitemchildClicke((view1, o, i) -> {
                        cusName.setS_secondaryTxt((String) o);
                        this.nikename = (String) o;
                    });
                    dialogChoseVoicePad.showDialog();
                } else {
                    ToastUtils.show(getString(R.string.text_swich1));
                }
                break;
            case R.id.cus_room:
                // Builds a fresh room dialog each time so that it opens on the room currently
                // shown in cusRoom.
                dialogChoseRoom = null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cusRoom.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((view1, o, i) -> {
                    cusRoom.setS_secondaryTxt((String) o);
                    this.roomname = (String) o;
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.tv_complete:
                addHardwer();
                break;
        }
    }

    public void addHardwer() {
        // Checks run in the order type, nickname, room; only the first failure shows its toast,
        // and nothing is sent.
        if (!AtyUtils.isStringNotEmpty(this.type)) {
            ToastUtils.show(getString(R.string.text_swich1));
            return;
        }
        if (!AtyUtils.isStringNotEmpty(this.nikename)) {
            ToastUtils.show(getString(R.string.text_swich2));
            return;
        }
        if (!AtyUtils.isStringNotEmpty(this.roomname)) {
            ToastUtils.show(getString(R.string.text_swich3));
            return;
        }
        showLoading();
        this.isFromUser = true;
        // Starts from a blank command object, which is filled below only when two voice ids are
        // found.
        DHScreenSwicth mdsw = DHScreenSwicth.getNullInstance();
        List<String> vioceIds = new ArrayList<>();
        // Collects the voice id of each bean whose recommended name equals the chosen nickname, in
        // list order, so the first two matches decide the command.
        for (NikeNameBean nikeNameBean : allNikeNameBeans) {
            if (nikeNameBean.getImportRecommendName().equals(nikename)) {
                vioceIds.add(nikeNameBean.getVioceId());
            }
        }
        if (vioceIds.size() > 1) {
            showLoading();
            // Example: hardwareWay "2" with ids "11" and "12" gives "k2,o11,c12"; any match after
            // the second is ignored. addDevice then waits for the host's "206" reply.
            mdsw.setSwitch_cmd(String.format("k%s,o%s,c%s", hardwareWay, vioceIds.get(0), vioceIds.get(1)));
            mHardware.sendScreenSwicth(mContext, mdsw);
        } else {
            // Zero or one matching id: the device is registered directly, and no command goes to
            // the host.
            addDevice();
        }
    }

    public void addDevice() {
        showLoading();
        String nowTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
        // Action "207" ties this request to the "207" branch of httpReturnSucceed, which saves the
        // returned device.
        Map params = DeviceUtils.getHeaderMap("207", null);
        params.put("hardwareName", hardwareName);
        params.put("hardwareNickname", nikename);
        params.put("hardwareType", type);
        params.put("hardwareBrand", "示例");
        params.put("hardwareRoom", roomname);
        params.put("hardwareWay", hardwareWay);
        params.put("hardwareAddTime", nowTime);
        params.put("hardwareUserId", DemoApp.getInstance().holder);
        params.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
        params.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        // The host's id and RF address link the new child to the host it is being added under.
        params.put("hardwareBindHostId", mHardware.getHardwareId());
        params.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        requestData("api/NewDeviceHandler.ashx", params);
    }

    @Override
    protected void TCPMessage(BaseData mbase) {
        super.TCPMessage(mbase);
        // Loading is closed for every TCP message, including ones that are not "206".
        closeLoading();
        ServiceReturnData data = (ServiceReturnData) mbase.mObjectData;
        if (data.getResult()) {
            MHardware message = AnnotationUtils.traverseData(data.mS_returnData);
            switch (data.mS_action) {
                case "206":
                    String oldMAC = message.getHardwareId();
                    // Goes on only when the reply's id is empty or equals the host's id, the
                    // update code is "09", and a submission is pending; for example an empty id
                    // with "09" passes, while another host's id is ignored.
                    if ((!AtyUtils.isStringNotEmpty(oldMAC) || oldMAC.equals(mHardware.getHardwareId())) && message.getUpdate().equals("09") && isFromUser) {
                        isFromUser = false;
                        this.addDevice();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn loadData) {
        closeLoading();
        if (loadData.isB_result()) {
            switch (loadData.getS_action()) {
                case "207":
                    saveDevice(loadData.getS_data());
                    break;
                case "267":
                    switch (loadData.getS_actionType()) {
                        case "GetDefaultImportListByDeviceId":
                            if (loadData.isB_result()) {
                                // Replaces allNikeNameBeans, which addHardwer searches for voice
                                // ids.
                                allNikeNameBeans = JsonUtils.parseJson(loadData.getS_data(), NikeNameBean.class);
                                // An empty reply leaves the dialog's adapter as it was.
                                if (!allNikeNameBeans.isEmpty()) {
                                    for (NikeNameBean nikeNameBean : allNikeNameBeans) {
                                        if (!lampVoicePadAction.contains(nikeNameBean))
                                            lampVoicePadAction.add(nikeNameBean);
                                    }
                                    dialogChoseVoicePad.setAdapter(lampVoicePadAction);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void saveDevice(String str) {
        try {
            // Fills a blank MHardware from the reply's JSON; on a JSONException only the stack
            // trace is printed, the screen stays open, and loading was already closed.
            MHardware hardware = AnnotationUtils.CloudData(MHardware.getNullInstance(), new JSONObject(str));
            long result = DataBaseUtils.getInstance().insertModel(hardware);
            // Only a positive insert result counts as saved; otherwise the failure toast shows and
            // the screen stays open.
            if (result > 0) {
                showToast(getString(R.string.hint_save_ok));
                // Registers the room with the server if it is not known locally, before the screen
                // closes.
                addRoom(hardware.getHardwareRoom());
                // The transaction body is empty; it serves only to run the success callback, which
                // posts the "modifydevice" event and closes this screen.
                FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {

                    }
                }).success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        EventBus.getDefault().post(new MessageEvent("modifydevice"));
                        ActivityControlUtils.finishActivity(Add_VoicePadWifichild.this);
                    }
                }).build().execute();
            } else {
                showToast(getString(R.string.hint_save_no));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addRoom(String mStr) {
        // A request goes out only when no local room record exists for this name, so known rooms
        // are not sent again.
        if (RoomPicBaseUtils.getInstance().loadModel(mStr) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(mStr));
        }
    }

    /**
     * Null until the default list reply has been parsed in httpReturnSucceed.
     */
    private List<NikeNameBean> allNikeNameBeans;

    public void GetDefaultImportList() {
        // Asks for the host's default voice names by its id; the "267" /
        // "GetDefaultImportListByDeviceId" branch of httpReturnSucceed parses the reply.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetDefaultImportListByDeviceId(mHardware.getHardwareId()));
    }
}
