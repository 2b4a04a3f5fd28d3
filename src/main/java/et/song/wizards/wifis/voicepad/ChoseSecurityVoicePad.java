/*
 * Shows the security sensors attached to one voice pad and lets the user expand a row, open the
 * sensor's details or its linked alarms, set its alarm time window, or delete it. On setup it
 * lists the pad's child devices from the local database that pass the security check. It then asks
 * the server for the home's alarm links and saved messages, and asks the pad over TCP for its "09"
 * data. Replies arrive in httpReturnSucceed and TCPMessage, which fill AlarmBeans and
 * securityCodeTimes; the adapter reads both on every bind. Deleting takes two steps: a reset
 * string goes to the pad, and the server delete is sent only when the pad's next "09" reply
 * contains that sensor's code.
 */
package et.song.wizards.wifis.voicepad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.security.SecurityListByDevice;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MapKeyValuesModel;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogVoicePadWarningTime;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import wight.recyclerview.SwipeItemLayout;

/**
 * The BindEventBus marker goes with onEventMainThread below, which is an EventBus subscriber.
 */
@BindEventBus
public class ChoseSecurityVoicePad extends BaseActivity {
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    /**
     * The voice pad passed in as "data". Its id drives every query, and its sendScreenSwicth
     * carries the commands sent to the pad.
     */
    private MHardware mHardware;
    @BindView(R.id.ll_empty)
    LinearLayoutCompat ll_empty;
    /**
     * The security sensors on show. getList hands this same instance to the adapter, so click
     * positions index straight into it.
     */
    private List<MHardware> mHardwares;
    /**
     * The home's alarm links from the "165_NewHome" reply. A row is marked when any link's
     * hardware id equals that sensor's id.
     */
    private List<AlarmBean> AlarmBeans;
    private SecenHardwer secenHardwer;
    private DialogVoicePadWarningTime dialogVoicePadWarningTime;
    /**
     * Filled by parseAlarmTime and read by convert under "k" plus the sensor code. ll_topfinsh
     * creates it, so that call must come before any reply is parsed or any row is bound.
     */
    private Map<String, String> securityCodeTimes;//第一位标志布防和撤防 后面是时间
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set when a delete is confirmed and sent by Deleta. It is cleared to "" once the server
     * reports the delete succeeded.
     */
    private String deleteDeviceId;
    /**
     * The sensor code awaited in the pad's next "09" reply. It is cleared before Deleta runs, so a
     * later reply does not send the delete again.
     */
    private String deleteDeviceCode;

    @Override
    protected void handleIntent(Intent intent) {
        // The extra must be an MHardware, because almost every method here dereferences mHardware.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chosesecurityvoicepad);
    }

    /**
     * Wires both back controls and creates securityCodeTimes. setListener calls it before getList
     * and GetHomeMsg, whose replies write into that map.
     */
    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(view -> ActivityControlUtils.finishActivity(this));
        securityCodeTimes = new HashMap<>();
    }

    /**
     * Asks the pad, through server command "104", for its "09" data. The answer is handled in
     * TCPMessage under action "206".
     */
    public void SendO9() {
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));
    }

    /**
     * The same query with code "06". TCPMessage issues it after a non-empty alarm string arrives.
     */
    public void SendO6() {
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "06", DemoApp.getInstance().holder)));
    }

    @Override
    protected void config() {
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.voicePad));
        mHardwares = new ArrayList<>();
        // The adapter starts with its own empty list and only receives mHardwares from getList.
        secenHardwer = new SecenHardwer(R.layout.item_securityvoicepad, new ArrayList<>());
        rcList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        rcList.setAdapter(secenHardwer);
        // The position indexes mHardwares, which matches the adapter's rows once
        // setNewData(mHardwares) has run.
        secenHardwer.setOnItemChildClickListener((adapter, view, position) -> {
            // This local name shadows the field. The pad itself is reached below as
            // ChoseSecurityVoicePad.this.mHardware.
            MHardware mHardware = mHardwares.get(position);
            switch (view.getId()) {
                case R.id.shadfather:
                    // Flips the row's expanded state. convert shows the settings panel and the
                    // down arrow when ischose is true.
                    mHardware.ischose = !mHardware.ischose;
                    secenHardwer.notifyItemChanged(position);
                    // For the last row, the scroll is posted so it runs after the change is laid
                    // out, which brings the newly shown settings into view.
                    if (position == secenHardwer.getData().size() - 1) {
                        new Handler().post(() -> rcList.scrollToPosition(position));
                    }
                    break;
                case R.id.iHRFIF_RF_name:
                    DeviceUtils.starharwerNew(mHardware, mContext, false);
                    break;
                case R.id.add_sercurty:
                    ActivityControlUtils.startActivity(new Intent(mContext, SecurityListByDevice.class).putExtra("data", mHardwares.get(position)));
                    break;
                case R.id.time_setting:
                    if (dialogVoicePadWarningTime == null) {
                        dialogVoicePadWarningTime = new DialogVoicePadWarningTime(mContext);
                    }
                    // convert stores the raw stored time here, or null when none is known; in that
                    // case the dialog keeps its current times.
                    final String setting_time = (String) view.getTag();
                    if (setting_time != null) {
                        dialogVoicePadWarningTime.setStartEndTime(setting_time);
                    }
                    dialogVoicePadWarningTime.setSubtitle(getString(R.string.voicePad5));
                    dialogVoicePadWarningTime.showHintDialog((warningtype, satr, endTime) -> {
                        /**
                         k117,t50911071330
                         t后面8位开头时间，中间时间，结束时间
                         000000
                         时间格式24小时制
                         k后面为警报
                         序列码
                         */
                        String code = mHardware.getHardwareRemark().substring(2);//k后面的
                        // The sensor code is the remark minus its first two characters, so the
                        // remark must be at least two long or substring throws. Code "12" with
                        // endTime "X" gives "k12,tX".
                        final String sendtime = String.format("k%s,t%s", code, endTime);
                        showLoading();
                        // A fresh switch object carries only the alarm time and is sent through
                        // the pad, not the sensor. The loading shown above is closed by TCPMessage
                        // on any TCP message.
                        DHScreenSwicth swicth = DHScreenSwicth.getNullInstance();
                        swicth.setAlarm_time(sendtime);
                        ChoseSecurityVoicePad.this.mHardware.sendScreenSwicth(mContext, swicth);
                    }, getString(R.string.voicePad4));
                    break;
                case R.id.tv_delete:
                    deleteVoicePadSecurity(mHardware);
                    break;
            }

        });
    }

    @Override
    protected void setListener() {
        // Wires the back controls and the map first, then loads the list and its queries, then
        // requests the alarm times saved on the server.
        ll_topfinsh();
        getList();
        GetHomeMsg();
    }

    public void getList() {
        // Clearing keeps the same list instance that the adapter may already hold.
        mHardwares.clear();
        List<MHardware> datas = DataBaseUtils.getInstance().loadChildModel(mHardware);
        for (int i = 0; i < datas.size(); i++) {
            MHardware hard = datas.get(i);
            String type = hard.getHardwareType();
            String name = hard.getHardwareName();
            if (DeviceUtils.isSecurity(type, name)) {
                mHardwares.add(hard);
            }
        }
        // When nothing passes, the adapter holds either this now-empty list or its own initial
        // empty one, so a plain refresh is enough and the empty view is shown.
        if (mHardwares.size() > 0) {
            secenHardwer.setNewData(mHardwares);
            ll_empty.setVisibility(View.GONE);
        } else {
            secenHardwer.notifyDataSetChanged();
            ll_empty.setVisibility(View.VISIBLE);
        }
        // A new list is created on each reload so it exists before the adapter binds rows; getdata
        // then refills it.
        AlarmBeans = new ArrayList<>();
        getdata();
        getDeviceOnline(mHardware.getHardwareId());
        // Requests the pad's current alarm string. Its reply updates the row times and is also
        // saved to the server.
        SendO9();
    }

    /**
     * Clears the old links, then requests action "165_NewHome" for the current home; the reply is
     * appended in httpReturnSucceed.
     */
    public void getdata() {
        AlarmBeans.clear();
        Map map = DeviceUtils.getHeaderMap("165_NewHome", null);
        map.put("alarmHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "109"://保存
                    ToastUtils.show(R.string.hint_save_ok);
                    break;
                case "165_NewHome":
                    // Appended to the list that getdata cleared before sending, then all rows are
                    // rebound to refresh their linked-alarm text.
                    ArrayList<AlarmBean> beans = JsonUtils.parseJson(dHttpReturn.getS_data(), AlarmBean.class);
                    AlarmBeans.addAll(beans);
                    secenHardwer.notifyDataSetChanged();
                    break;
                case "302":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetHomeMsg":
                            List<MapKeyValuesModel> lists = JsonUtils.parseJson(dHttpReturn.getS_data(), MapKeyValuesModel.class);
                            // Only the first entry's value is used. It is the alarm string stored
                            // by TCPMessage, so rows can show times before the pad itself answers.
                            if (!lists.isEmpty() && AtyUtils.isStringNotEmpty(lists.get(0).getValue())) {
                                parseAlarmTime(lists.get(0).getValue());
                            }
                            break;
                    }
                    break;
                case "264":
                    switch (dHttpReturn.getS_actionType()) {
                        case "DelHardwareSon":
                            // Clearing the id marks the delete started in deleteVoicePadSecurity
                            // as finished; the sensor's local row goes and the list is read again.
                            MHardware deleted = new MHardware();
                            deleted.setHardwareId(deleteDeviceId);
                            DataBaseUtils.getInstance().deleteModel(deleted);
                            deleteDeviceId = "";//删除成功
                            getList();
                            break;
                    }
                    break;
            }
        } else {
            // A failed reply with action "126" requests the saved alarm times again.
            switch (dHttpReturn.getS_action()) {
                case "126":
                    GetHomeMsg();
                    break;
            }
        }
    }

    /**
     * ThreadMode.POSTING runs this on whichever thread posted the event, whatever the method's
     * name says. The adapter updates it triggers therefore depend on events posted from the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                // Changes to alarm links refetch only the links. Name, room or home changes
                // rebuild the whole list.
                case "send_secen":
                case "first_security":
                    getdata();
                    break;
                case "changename":
                case "changeroom":
                case "chosenewhome":
                    getList();
                    break;
            }
        }
    }

    @Override
    protected void TCPMessage(BaseData message) {
        super.TCPMessage(message);
        // Loading is closed on every TCP message, whatever its action or result.
        closeLoading();
        ServiceReturnData returnData = (ServiceReturnData) message.mObjectData;
        if (returnData.getResult()) {
            MHardware shu = AnnotationUtils.traverseData(returnData.mS_returnData);
            switch (returnData.mS_action) {
                case "206"://收到的主体数据
                    final String id = shu.getHardwareId();
                    // Replies for another device are ignored. A reply with an empty id is still
                    // handled.
                    if (AtyUtils.isStringNotEmpty(id) && !id.equals(mHardware.getHardwareId())) return;//跳过
                    if (shu.getUpdate().equals("09")) {
                        DHWifiData datas = AnnotationUtils.traverseSwichData(returnData.mS_returnData);
                        final String datas_time = datas.getAlarm_time();
                        // If a delete is pending and the pad's string now contains that sensor's
                        // code, the server delete follows. The code is cleared first so it is not
                        // sent twice.
                        if (AtyUtils.isStringNotEmpty(deleteDeviceCode) && datas_time.contains(deleteDeviceCode)) {
                            deleteDeviceCode = "";
                            Deleta();
                        } else if (AtyUtils.isStringNotEmpty(datas_time)) {//收到后保存存入服务器，下次进入查闹钟
                            // Otherwise the string updates the map and the rows, and is stored on
                            // the server under this home and pad for GetHomeMsg to restore later.
                            SendO6();
                            parseAlarmTime(datas_time);
                            requestData("api/NewUserHandler.ashx", NetCountent.Net_SetHomeMsg_302(DemoApp.getInstance().home.HomeId, mHardware.getHardwareId(),
                                    datas_time));
                        }
                    }
                    break;
            }

        }
    }

    public void GetHomeMsg() {
        List<String> strings = new ArrayList<>();
        // The request carries a JSON array holding only this pad's id, such as ["id"].
        strings.add(mHardware.getHardwareId());
        requestData("api/NewUserHandler.ashx", NetCountent.Net_GetHomeMsg_302(DemoApp.getInstance().home.HomeId, new JSONArray(strings).toString()));
    }

    /**
     * Splits on commas and stores each even-indexed part as a key with the next part as its value,
     * so "kA,tB,kC,tD" gives kA→tB and kC→tD. An odd number of parts makes time[i + 1] go past the
     * array's end. Entries are never removed; a repeated key takes the latest value.
     */
    public void parseAlarmTime(String datas_time) {
        /**
         k117,s50911071330
         s后面8位时间，中间时间，结束时间 00000000
         时间格式24小时制
         k后面为报警
         序列码

         第一个字符：s 或者是 k
         注意：s后面的都是8位数字，不足补0
         */
        String[] time = datas_time.split(",");
        for (int i = 0; i < time.length; i++) {
            if (i % 2 == 0) {
                securityCodeTimes.put(time[i], time[i + 1]);//第一个数key
            }
        }
        secenHardwer.notifyDataSetChanged();
    }

    /**
     * A draggable adapter whose rows carry the click targets handled in config.
     */
    public class SecenHardwer extends BaseItemDraggableAdapter<MHardware, BaseViewHolder> {

        public SecenHardwer(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname() + String.format("(%s)", item.getHardwareRoom()));
            helper.setImageResource(R.id.iv_sine, DeviceUtils.getPicSecurityColor(item));
            if (item.ischose) {
                helper.setImageResource(R.id.iv_more, R.mipmap.ic_right_gray_down);
                // In this holder, setGone's flag means "visible": true shows the settings panel,
                // false hides it.
                helper.setGone(R.id.ll_setting, true);
            } else {
                helper.setImageResource(R.id.iv_more, R.mipmap.ic_right_gray);
                helper.setGone(R.id.ll_setting, false);
            }
            // Registers the row's child views so their clicks reach the handler set in config.
            helper.addOnClickListener(R.id.shadfather, R.id.add_sercurty, R.id.time_setting, R.id.iHRFIF_RF_name, R.id.tv_delete);
            //警报单独设置
            CustomList add_sercurty = helper.getView(R.id.add_sercurty);
            CustomList custom = helper.getView(R.id.time_setting);
            // Rows are recycled, so the default text and a null tag are reset first. Otherwise a
            // row could keep another sensor's time.
            custom.setS_secondaryTxt(("00:00-00:00"));
            custom.setTag(null);
            String code = item.getHardwareRemark().substring(2);
            if (AtyUtils.isStringNotEmpty(code)) {
                // The lookup key, "k" plus the code, matches the keys parseAlarmTime stores.
                String time = securityCodeTimes.get("k" + code);
                if (AtyUtils.isStringNotEmpty(time)) {//有数据
                    custom.setTag(time);
                    // The value must be at least 8 characters long, and its first character is
                    // skipped. "tABCDEFGH" shows as "AB:CD-EF:GH".
                    custom.setS_secondaryTxt(String.format("%s:%s-%s:%s", time.substring(1, 3), time.substring(3, 5),
                            time.substring(5, 7), time.substring(7)));
                }
            }
            //关联的警报器
            add_sercurty.setS_secondaryTxt(getString(R.string.text_vol15));
            // Starts from the default text and switches to the "exists" text when any alarm link
            // names this sensor.
            if (!AlarmBeans.isEmpty()) {
                for (AlarmBean alarmBean : AlarmBeans) {
                    if (alarmBean.getAlarmHardwareId().equals(item.getHardwareId())) {
                        add_sercurty.setS_secondaryTxt(getString(R.string.txt_local_exist));
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation; on ok it starts the first step of the two-step delete.
     */
    public void deleteVoicePadSecurity(final MHardware mHardware) {
        DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.text_detail3),
                new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        // Both values are kept for later steps: the code is matched in the pad's
                        // next "09" reply, and the id is sent by Deleta and used afterwards to
                        // remove the local row.
                        deleteDeviceId = mHardware.getHardwareId();
                        deleteDeviceCode = mHardware.getHardwareRemark().substring(2);
                        // Code "12" gives "s12,t00000000". The string is sent through the pad, not
                        // the sensor.
                        final String alarmTime = String.format("s%s,t%s", deleteDeviceCode, "00000000");//原字符串
                        DHScreenSwicth swicth = DHScreenSwicth.getNullInstance();
                        swicth.setAlarm_time(alarmTime);
                        ChoseSecurityVoicePad.this.mHardware.sendScreenSwicth(mContext, swicth);
                    }

                    @Override
                    public void no() {

                    }
                });
    }

    /**
     * Sends server action "264"/"DelHardwareSon" for deleteDeviceId in the current home.
     * httpReturnSucceed handles success by removing the local row and reloading the list.
     */
    public void Deleta() {
        Map map = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        map.put("hardwareId", deleteDeviceId);
        /**
         * 本域Id
         */
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
    }
}
