/*
 * Lets the user pick a standby display for one T2s device and, optionally, group it with other T2s
 * devices in ordered slots. The display is either scroll mode (standby type 1, checkBox1), with
 * date, weather, text and font options, or one picture resource from two categories loaded from
 * the server. Loading runs as a chain: config fetches the Type 1 resources, that reply starts the
 * Type 2 fetch, and the Type 2 reply in httpReturnSucceed starts GetT2sAttributeInfo, which
 * setDefUi uses to restore the saved choices; setKacao separately requests the group and fills the
 * slot list. The confirm button checks the choices and builds textScrollModelComit, then goes
 * either through editGroup (add, update or delete a group on the server, plus MQTT sort commands)
 * or through savUi with an MQTT standbyDisType command. Slot order is changed by drag and drop, by
 * the add-device dialog and by delete icons, and each change sends the new sort values over MQTT.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.model.DataModel;
import cn.telnelix.model.T2sAttriButeModel;
import cn.telnelix.model.T2sDaiJiModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutT2sdaijimodelactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.recyclerview.HorizontalSpaceItemDecoration;

public class T2sDaijiModelActivity extends MqttBaseActivity<LayoutT2sdaijimodelactivityBinding> {
    /**
     * Device being configured, read from the "data" extra in handleIntent; its hardware id
     * addresses the requests and MQTT commands sent here.
     */
    private MHardware data;
    private MyAdapter myAdapter;
    /**
     * Category rows shown by myAdapter, each holding its pictures in getTongYong; the general row
     * is added before the atmosphere row, and each is added only when its request succeeds.
     */
    private ArrayList<T2sDaiJiModel> t2sDaiJiModels;


    private T2sAttriButeModel t2sAttriButeModel;
    /**
     * Selected font, normally 1 to 3, kept in step with the highlighted button by setFontBtUi and
     * copied into textScrollModelComit on confirm.
     */
    private int font = 1;//字体
    /**
     * Standby type chosen on confirm: 1 for scroll mode, the resource id of a chosen picture, or
     * -1 when nothing is chosen, which stops the save with a toast.
     */
    private int StandbyDisType = -1;//待機類型
    /**
     * Scroll settings built on confirm; savUi and editGroup both serialize this object, so it must
     * be filled before either of them runs.
     */
    private TextScrollModel textScrollModelComit;//提交的滚动屏内容

    @Override
    protected void handleIntent(Intent intent) {
        data = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        t2sDaiJiModels = new ArrayList<>();
        myAdapter = new MyAdapter(t2sDaiJiModels);
        myAdapter.bindToRecyclerView(binding.recyclerViewModel);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.screenswitch26));
        tv_complete = findViewById(R.id.tv_complete);
        tv_complete.setVisibility(View.VISIBLE);
        tv_complete.setText(getString(R.string.certain));
        // Checking scroll mode clears every picture choice in both categories. imageAdapter does
        // the reverse by unchecking this box when it binds a chosen picture, so the two choices
        // exclude each other.
        binding.checkBox1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (T2sDaiJiModel model : t2sDaiJiModels) {
                    for (T2sDaiJiModel daiJiModel : model.getTongYong()) {
                        daiJiModel.setChose(false);
                    }
                }
                myAdapter.notifyDataSetChanged();
            }
        });

        // Starts the load chain (Type 1, then Type 2, then the saved attributes); setDefUi runs
        // last so that both category rows already exist when it marks the saved picture.
        GetT2sResource1();

        // Sets up the slots and the drag handling, then asks the server for this device's group.
        setKacao();
    }

    @Override
    protected void setListener() {
        binding.tvShoming.setOnClickListener(this);
        binding.btFont1.setOnClickListener(this);
        binding.btFont2.setOnClickListener(this);
        binding.btFont3.setOnClickListener(this);
        // Returning true for an Enter key-down consumes it, so the text field gets no line breaks
        // from the Enter key.
        binding.evText.setOnKeyListener((view, i, keyEvent) -> keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_ENTER);
        binding.evText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When isStringNotEmpty returns false the counter reads 0/50. The byte count runs
                // only in the other branch.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evText))) {
                    binding.tvNumber.setText(0 + "/50");
                } else {
                    // Counts bytes in units of three rather than characters: a CJK character, 3
                    // bytes in UTF-8, counts as 1, and "abcd" gives round(4 / 3.0) = 1, so 50
                    // units match the 150-byte cut made on confirm.
                    int length = AtyUtils.getText(binding.evText).getBytes().length;
                    int number = (int) Math.round(length / 3.0);
                    binding.tvNumber.setText(number + "/50");
                }
            }
        });
        tv_complete.setOnClickListener(view -> {
            // Scroll mode starts the type at 1, otherwise at -1; any chosen picture then overrides
            // it, and the last chosen one found wins.
            StandbyDisType = binding.checkBox1.isChecked() ? 1 : -1;
            for (T2sDaiJiModel model : t2sDaiJiModels) {
                for (T2sDaiJiModel daiJiModel : model.getTongYong()) {
                    if (daiJiModel.isChose()) {
                        StandbyDisType = daiJiModel.getResourceId();
                    }
                }
            }
            // Scroll mode needs at least one of date, weather or text, and text mode needs
            // non-empty input; each failure shows a toast and returns before anything is sent.
            if (binding.checkBox1.isChecked()) {
                if (!binding.checkBoxData.isChecked() && !binding.checkBoxWeather.isChecked() && !binding.checkBoxText.isChecked()) {
                    ToastUtils.show(getString(R.string.t2s_text10));
                    return;
                }
                if (binding.checkBoxText.isChecked()) {
                    if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evText))) {
                        ToastUtils.show(binding.evText.getHint());
                        return;
                    }
                }
            }
            if (StandbyDisType < 0) {
                ToastUtils.show(getString(R.string.t2s_text11));
                return;
            }
            // For a picture id of 10 or more, any slot in the list that holds this device is
            // emptied.
            if (StandbyDisType >= 10) {
                List<KaCaoModel> fs = myAdapterKacao.getData();
                for (KaCaoModel model : fs) {
                    if (model.mHardware != null) {
                        if (model.mHardware.getHardwareId().equals(data.getHardwareId())) {
                            model.mHardware=null;
                        }

                    }
                }
            }
            textScrollModelComit = new TextScrollModel();
            textScrollModelComit.setDate(binding.checkBoxData.isChecked());
            textScrollModelComit.setWeather(binding.checkBoxWeather.isChecked());
            textScrollModelComit.setFont(font);
            // The text is cut to 150 bytes. showText always carries it so that setDefUi can refill
            // the field; text is set only in text mode, and setDefUi uses it to re-check
            // checkBoxText.
            String text = AtyUtils.substringByBytes(AtyUtils.getText(binding.evText), 150);
            textScrollModelComit.setShowText(text);
            if (binding.checkBoxText.isChecked()) {
                textScrollModelComit.setText(text);
            }
            //如果有组
            if (AtyUtils.isListNotEmpty(kaCaoModelArrayList) && kaCaoModelArrayList.size() > 1 && StandbyDisType == 1) {
                //判断是不是单个的
                int filledCount = 0;
                ArrayList<DataModel> dataModels = new ArrayList<>();
                for (int i = 0; i < kaCaoModelArrayList.size(); i++) {
                    KaCaoModel kaCaoModel = kaCaoModelArrayList.get(i);
                    DataModel dataModel = new DataModel();
                    if (kaCaoModel.mHardware != null) {
                        filledCount++;
                        dataModel.sort = filledCount;
                        dataModel.deviceId = kaCaoModel.mHardware.getHardwareId();
                        dataModels.add(dataModel);
                    }
                }
                // The group path runs only in scroll mode with at least two slots. An existing
                // group always goes to editGroup, which may delete it, and a new group goes there
                // only when at least two slots are filled; any other case falls through to the
                // single-device save below.
                if (groupId > 0) {
                    editGroup();
                    return;
                } else {
                    if (dataModels.size() > 1) {
                        editGroup();
                        return;
                    }
                }
            }
            // Single-device path: savUi stores the settings on the server, and the MQTT
            // standbyDisType command is sent only for picture types; scroll mode (1) sends none
            // here.
            showLoading();
            savUi();
            if (StandbyDisType != 1) {
                Map<String, Object> comMands = new HashMap<>();
                comMands.put(T4sAttribute.standbyDisType.getAttribute(), StandbyDisType);
                JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(data.getHardwareId(), comMands);
                MQTTSendManager.getInstance().sendBtMQTT(data.getHardwareId(), jsonObject);
            }
        });
        ll_topfinsh();
    }

    /**
     * Both top controls close the activity without saving anything.
     */
    public void ll_topfinsh() {

        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> {
            ActivityControlUtils.finishActivity(T2sDaijiModelActivity.this);
        });

        findViewById(R.id.ll_finish).setOnClickListener(v -> {
            ActivityControlUtils.finishActivity(T2sDaijiModelActivity.this);
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // llZhanKai opens the slot panel and llShouqi collapses it again; httpReturnSucceed calls
        // this with llZhanKai to open the panel after a group loads.
        if (v == binding.llZhanKai) {
            binding.llKaCao.setVisibility(View.VISIBLE);
            binding.llZhanKai.setVisibility(View.GONE);
        }
        if (v == binding.llShouqi) {
            binding.llKaCao.setVisibility(View.GONE);
            binding.llZhanKai.setVisibility(View.VISIBLE);
        }
        if (v == binding.addKaCao) {
            // Caps the list at four slots; MyAdapterKacao.convert also disables the add button
            // once there are four.
            if (kaCaoModelArrayList.size() < 4) {
                kaCaoModelArrayList.add(new KaCaoModel());
                myAdapterKacao.notifyDataSetChanged();
            }
        }
        if (v == binding.btFont1) {
            setFontBtUi(1);
        }
        if (v == binding.btFont2) {
            setFontBtUi(2);
        }
        if (v == binding.btFont3) {
            setFontBtUi(3);
        }
        if (v == binding.tvShoming) {
            T2sKaCaoShuoMingDialog dialog = new T2sKaCaoShuoMingDialog(mContext);
            dialog.settv1(getString(R.string.t2s_text24));
            dialog.showDialog();
        }
    }

    /**
     * Stores f as the font and paints the matching button blue with white text and the other two
     * grey with black; an f outside 1 to 3 leaves all three grey, but font still takes the value
     * f.
     */
    public void setFontBtUi(int f) {
        font=f;
        binding.btFont1.getShapeDrawableBuilder()
                .setSolidColor(f == 1 ? Color.parseColor("#3F73FE") : Color.parseColor("#E5E5E5")).intoBackground();
        binding.btFont2.getShapeDrawableBuilder()
                .setSolidColor(f == 2 ? Color.parseColor("#3F73FE") : Color.parseColor("#E5E5E5")).intoBackground();
        binding.btFont3.getShapeDrawableBuilder()
                .setSolidColor(f == 3 ? Color.parseColor("#3F73FE") : Color.parseColor("#E5E5E5")).intoBackground();


        binding.btFont1.setTextColor(f == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#000000"));
        binding.btFont2.setTextColor(f == 2 ? Color.parseColor("#FFFFFF") : Color.parseColor("#000000"));
        binding.btFont3.setTextColor(f == 3 ? Color.parseColor("#FFFFFF") : Color.parseColor("#000000"));
    }

    //获取Attribute
    public void getAttribute() {
        // In this class it is called only after the atmosphere resources arrive; httpReturnSucceed
        // passes its GetT2sAttributeInfo reply to setDefUi.
        Map map = DeviceUtils.getHeaderMap("800", "GetT2sAttributeInfo");
        map.put("hardwareId", data.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Hardware ids of the group members loaded by setUi, handed to ChoseT2sDeviceDialog together
     * with the slot list.
     */
    private ArrayList<String> dataIds;
    /**
     * Server group id set by setUi; while it is 0, confirm creates a new group instead of updating
     * or deleting one.
     */
    private int groupId;

    //通用类型
    public void GetT2sResource1() {
        // Clears the rows so the general category comes first. GetT2sResource2 is called from
        // onSuccess whether or not b_result is set, so a failed Type 1 reply leaves only the
        // atmosphere row.
        t2sDaiJiModels.clear();
        Map map = DeviceUtils.getHeaderMap("800", "GetT2sResource");
        map.put("Type", 1);
        map.put("language", DeviceUtils.getlanguge());

        RetrofitUtils.getInstance()
                .getService().requestData("api/NewDeviceHandler.ashx", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("GetT2sResource1") {
                    @Override
                    public void onSuccess(DHttpReturn sDHttpReturn) {
                        if (sDHttpReturn.isB_result()) {
                            T2sDaiJiModel model = new T2sDaiJiModel();
                            model.setDisName(getString(R.string.tongyonglei));
                            model.setTongYong(JsonUtils.parseJson(sDHttpReturn.getS_data(), T2sDaiJiModel.class));
                            t2sDaiJiModels.add(model);
                        }
                        GetT2sResource2();
                    }
                });
    }

    //氛围类型
    public void GetT2sResource2() {
        Map map = DeviceUtils.getHeaderMap("800", "GetT2sResource");
        map.put("Type", 2);
        map.put("language", DeviceUtils.getlanguge());
        // Goes through requestData, so the reply reaches httpReturnSucceed under the action
        // GetT2sResource and is appended there as the second row.
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Replies are dispatched by action type. Every save action shows a toast and finishes; a
        // successful resource reply continues the chain with getAttribute, so a failed one leaves
        // setDefUi unrun; a failed GetT2sGroup, meaning there is no group, seeds default slots.
        if (dHttpReturn.isB_result()) {
            if (dHttpReturn.getS_actionType().equals("GetT2sAttributeInfo")) {
                t2sAttriButeModel = JsonUtils.parseObject(dHttpReturn.getS_data(), T2sAttriButeModel.class);
                if (t2sAttriButeModel != null) {
                    setDefUi();
                }
            }
            if (dHttpReturn.getS_actionType().equals("UpdateDeviceInfo")) {
                ToastUtils.show(R.string.hint_save_ok);
                finish();
            }
            if (dHttpReturn.getS_actionType().equals("GetT2sResource")) {
                T2sDaiJiModel model = new T2sDaiJiModel();
                model.setDisName(getString(R.string.fenweilei));
                model.setTongYong(JsonUtils.parseJson(dHttpReturn.getS_data(), T2sDaiJiModel.class));
                t2sDaiJiModels.add(model);
                myAdapter.setNewData(t2sDaiJiModels);
                getAttribute();
            }
            if (dHttpReturn.getS_actionType().equals("GetT2sGroup")) {
                // Fills the slots from the group, then opens the slot panel as if the user had
                // tapped it.
                setUi(dHttpReturn.getS_data());
                onClick(binding.llZhanKai);
            }
            if (dHttpReturn.getS_actionType().equals("DelT2sGroup")) {
                ToastUtils.show(R.string.hint_save_ok);
                finish();
            }
            if (dHttpReturn.getS_actionType().equals("UpdateT2sGroup")) {
                ToastUtils.show(R.string.hint_save_ok);
                finish();
            }
            if (dHttpReturn.getS_actionType().equals("AddT2sGroup")) {
                ToastUtils.show(R.string.hint_save_ok);
                finish();
            }

        } else {
            //找不到组信息的时候
            if (dHttpReturn.getS_actionType().equals("GetT2sGroup")) {
                // With no group the list starts with this device at sort 1 plus one empty slot.
                // Two is the minimum that convert keeps, because it hides the delete icon on empty
                // slots once only two slots remain.
                kaCaoModelArrayList.add(new KaCaoModel(data, 1));
                kaCaoModelArrayList.add(new KaCaoModel());
                myAdapterKacao.notifyDataSetChanged();
            }
        }
    }


    public void setDefUi() {
        // The stored scroll settings are applied only when isStringNotEmpty returns true for
        // TextScroll. The same test is used for the text fields below.
        if (AtyUtils.isStringNotEmpty(t2sAttriButeModel.getTextScroll())) {
            TextScrollModel textScrollModel = JsonUtils.parseObject(t2sAttriButeModel.getTextScroll(), TextScrollModel.class);
            // Scroll mode is re-checked only for a stored type of 1, and only when TextScroll is
            // present.
            if (t2sAttriButeModel.getStandbyDisType() == 1) {//待機狀態類型
                binding.checkBox1.setChecked(true);
            }
            binding.checkBoxData.setChecked(textScrollModel.isDate());
            binding.checkBoxWeather.setChecked(textScrollModel.isWeather());
            if (AtyUtils.isStringNotEmpty(textScrollModel.getText())) {
                binding.evText.setText(textScrollModel.getText());
            }

            // This runs after the text branch, so when both values are stored the field shows
            // showText.
            if (AtyUtils.isStringNotEmpty(textScrollModel.getShowText())) {
                binding.evText.setText(textScrollModel.getShowText());
            }
            // A stored font of 0 is shown as font 1.
            if (textScrollModel.getFont() == 0) {
                setFontBtUi(1);
            } else {
                setFontBtUi(textScrollModel.getFont());
            }
            if (AtyUtils.isStringNotEmpty(textScrollModel.getText())) {
                binding.checkBoxText.setChecked(true);
            }
        }

        try {
            for (T2sDaiJiModel model : t2sDaiJiModels) {
                for (T2sDaiJiModel daiJiModel : model.getTongYong()) {
                    // Marks every picture whose resource id equals the stored type; binding a
                    // chosen picture then unchecks checkBox1 through imageAdapter. Any exception
                    // in this loop is swallowed, and the marks made before it stay.
                    if (daiJiModel.getResourceId() == t2sAttriButeModel.getStandbyDisType()) {
                        daiJiModel.setChose(true);
                    }
                }
            }
            myAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the MQTT data-available event is forwarded, with its device id and attribute map.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel overModel = event.getMqttParseOverModel();
            MqttMessage(overModel.getDeviceId(), overModel.getMap());
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Messages for other devices are ignored.
        if (DeviceId.equals(data.getHardwareId())) {
            if (map.keySet().contains(T4sAttribute.standbyDisType.getAttribute())) {
                int standbyDisType = (int) map.get(T4sAttribute.standbyDisType.getAttribute());
            }
        }

    }


    /**
     * Sends UpdateDeviceInfo with textScrollModelComit as JSON; scroll mode forces type 1 into
     * both the field and the request. On success httpReturnSucceed shows a toast and finishes.
     */
    public void savUi() {
        Map map = DeviceUtils.getHeaderMap("800", "UpdateDeviceInfo");
        map.put("hardwareId", data.getHardwareId());
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("TextScroll", JsonUtils.parseBeanToString(textScrollModelComit));
        if (binding.checkBox1.isChecked()) {
            StandbyDisType = 1;
            map.put("StandbyDisType", 1);
        } else {
            map.put("StandbyDisType", StandbyDisType);
        }
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * The local data is the group's member JSON, not the device field. Members are sorted by
     * ascending sort (sorts 2, 1 become slots 1, 2), and ids missing from the local database are
     * skipped, so they get no slot and no dataIds entry.
     */
    private void setUi(String ss) {
        String data = JsonUtils.getValue(ss, "data");
        groupId = JsonUtils.getIntValue(ss, "groupId");
        if (AtyUtils.isStringNotEmpty(data)) {
            ArrayList<DataModel> dataModels = JsonUtils.parseJson(data, DataModel.class);
            Collections.sort(dataModels, (o1, o2) -> o1.sort - o2.sort);
            for (DataModel dataModel : dataModels) {
                MHardware foreachModel = DataBaseUtils.getInstance().loadModelByHardid(dataModel.deviceId);
                if (foreachModel != null) {
                    kaCaoModelArrayList.add(new KaCaoModel(foreachModel, dataModel.sort));
                    dataIds.add(dataModel.deviceId);
                }
            }
            myAdapterKacao.notifyDataSetChanged();
        }
    }

    public void editGroup() {
        //判断是不是单个的
        ArrayList<DataModel> dataModels = new ArrayList<>();
        // filledCount counts only filled slots. Slots [A, empty, B] give A sort 1 and B sort 2, where
        // sendGroupSort would send B=3.
        int filledCount = 0;
        for (int i = 0; i < kaCaoModelArrayList.size(); i++) {
            KaCaoModel kaCaoModel = kaCaoModelArrayList.get(i);
            DataModel dataModel = new DataModel();
            if (kaCaoModel.mHardware != null) {
                filledCount++;
                dataModel.sort = filledCount;
                dataModel.deviceId = kaCaoModel.mHardware.getHardwareId();
                dataModels.add(dataModel);
            }
        }
        // With a group on the server and fewer than two filled slots, the group is deleted; with
        // no group and fewer than two filled slots, nothing is sent.
        if (groupId > 0 && dataModels.size() < 2) {
            Map map = DeviceUtils.getHeaderMap("800", "DelT2sGroup");
            map.put("HomeId", DemoApp.getInstance().home.HomeId);
            map.put("GroupId", groupId);
            showLoading();
            requestData("api/NewDeviceHandler.ashx", map);
            return;
        }
        if (dataModels.size() >= 2) {
            // Without date or weather, each device needs at least one text unit: three filled
            // slots need round(bytes / 3.0) of at least 3, that is at least 8 UTF-8 bytes (7 bytes
            // give 2).
            if (!binding.checkBoxData.isChecked() && !binding.checkBoxWeather.isChecked()) {
                try {
                    int number=(int) Math.round(AtyUtils.substringByBytes(AtyUtils.getText(binding.evText), 150).getBytes("UTF-8").length/3.0);
                    if (number < dataModels.size()) {
                        ToastUtils.show(R.string.text_t2s_grop1);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            //修改他们的排序
            for (DataModel dataModel : dataModels) {
                sendMqttSort(dataModel.sort, dataModel.deviceId);
            }
            // Payload sent as hardwarejson: the ordered members plus the scroll settings JSON. A
            // positive groupId switches the action from AddT2sGroup to UpdateT2sGroup and is sent
            // along with it.
            Model model1 = new Model();
            model1.data = dataModels;
            model1.text = JsonUtils.parseBeanToString(textScrollModelComit);
            Map map = DeviceUtils.getHeaderMap("800", "AddT2sGroup");
            if (groupId > 0) {
                map = DeviceUtils.getHeaderMap("800", "UpdateT2sGroup");
                map.put("groupId", groupId);
            }
            map.put("HomeId", DemoApp.getInstance().home.HomeId);
            map.put("hardwarejson", JsonUtils.parseBeanToString(model1));
            showLoading();
            requestData("api/NewDeviceHandler.ashx", map);
        }
    }

    /**
     * httpReturnSucceed handles the reply: on success setUi fills the slots, and on failure
     * default slots are seeded.
     */
    public void GetT2sGroup() {
        Map<String, Object> params = DeviceUtils.getHeaderMap("800", "GetT2sGroup");
        params.put("HomeId", DemoApp.getInstance().home.HomeId);
        params.put("hardwareId", data.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", params);
    }

    public void sendGroupSort() {
        if (tv_complete != null) {
            // Waits one second on tv_complete, then sends each filled slot's sort as last set to
            // position + 1 by MyAdapterKacao.convert; with fewer than two slots nothing is sent.
            tv_complete.postDelayed(() -> {
                if (AtyUtils.isListNotEmpty(kaCaoModelArrayList) && kaCaoModelArrayList.size() > 1) {
                    for (KaCaoModel kaCaoModel : kaCaoModelArrayList) {
                        if (kaCaoModel.mHardware != null) {
                            sendMqttSort(kaCaoModel.sort, kaCaoModel.mHardware.getHardwareId());
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * Builds a groupSort attribute command addressed to mac and publishes it for that same device.
     */
    public void sendMqttSort(int sort, String mac) {
        Map<String, Object> comMands = new HashMap<>();
        comMands.put(T4sAttribute.groupSort.getAttribute(), sort);
        JSONObject jsonObject = BTCodeUtils.getInstance().setAttribute(mac, comMands);
        MQTTSendManager.getInstance().sendBtMQTT(mac, jsonObject);
    }

    /**
     * One group slot: mHardware null means the slot is empty, sort is its 1-based position
     * rewritten on each bind, and chose is cleared on long press and reset to true on drop.
     */
    class KaCaoModel {
        public MHardware mHardware;
        public int sort;
        public boolean chose = true;

        public KaCaoModel(MHardware mHardware, int sort) {
            this.mHardware = mHardware;
            this.sort = sort;
        }

        public KaCaoModel(int s) {
            sort = s;
        }

        public KaCaoModel() {
        }
    }

    //卡槽
    private ArrayList<KaCaoModel> kaCaoModelArrayList;
    private TextView tv_complete, tv_title;

    /**
     * Creates the slot list, dataIds and the slot adapter before requesting the group, because the
     * reply writes into all three.
     */
    protected void setKacao() {
        List<MHardware> list = DataBaseUtils.getInstance().loadAllT2s();
        // The expand toggle appears only when isListNotEmpty passes and more than one T2s is stored
        // locally.
        if (AtyUtils.isListNotEmpty(list) && list.size() > 1) {
            binding.llZhanKai.setVisibility(View.VISIBLE);
            binding.llZhanKai.setOnClickListener(this);
            binding.llShouqi.setOnClickListener(this);
        }
        binding.addKaCao.setOnClickListener(this);
        kaCaoModelArrayList = new ArrayList<>();
        dataIds = new ArrayList<>();
        myAdapterKacao = new MyAdapterKacao(kaCaoModelArrayList);
        myAdapterKacao.bindToRecyclerView(binding.recyclerViewKaCao);
        binding.recyclerViewKaCao.addItemDecoration(new HorizontalSpaceItemDecoration(AtyUtils.dip2px(9)));
        GetT2sGroup();
        binding.recyclerViewKaCao.setOnDragListener((view, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Accepts the drag only for a plain-text clip, which carries the source
                    // position set on long press.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    // 拖拽进入目标区域
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    // 拖拽离开目标区域
                    break;
                case DragEvent.ACTION_DROP:
                    // 放下拖拽项
                    ClipData.Item item = event.getClipData().getItemAt(0);
                    int sourcePosition;
                    try {
                        // Clip text that is not a number ends the drop with no change.
                        sourcePosition = Integer.parseInt(String.valueOf(item.getText()));
                    } catch (NumberFormatException e) {
                        break;
                    }
                    // targetPosition is -1 (NO_POSITION) when no slot lies under the drop point,
                    // and the check below then fails.
                    int targetPosition = getPositionFromCoordinates(event.getX(), event.getY());
                    if (sourcePosition >= 0 && sourcePosition < kaCaoModelArrayList.size() && targetPosition >= 0) {
                        KaCaoModel sourceData = kaCaoModelArrayList.get(sourcePosition);
                        KaCaoModel targetData = kaCaoModelArrayList.get(targetPosition);
                        // 更新数据并刷新RecyclerView
                        if (targetData.mHardware == null) {
                            targetData.mHardware = sourceData.mHardware;
                            sourceData.mHardware = null;
                            for (KaCaoModel cao : kaCaoModelArrayList) {
                                cao.chose = true;
                            }
                            sendGroupSort();
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // 拖拽结束
                    myAdapterKacao.notifyDataSetChanged();
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                default:
                    // 其他事件
                    return false;
            }
            return true;
        });
    }

    private int getPositionFromCoordinates(float x, float y) {
        // DragEvent gives the listener coordinates in the RecyclerView's own space, which is the
        // space findChildViewUnder expects.
        View child = binding.recyclerViewKaCao.findChildViewUnder(x, y);
        if (child != null) {
            return binding.recyclerViewKaCao.getChildAdapterPosition(child);
        }
        return RecyclerView.NO_POSITION;
    }

    private MyAdapterKacao myAdapterKacao;

    public class MyAdapterKacao extends BaseQuickAdapter<KaCaoModel, BaseViewHolder> {
        public MyAdapterKacao(List<KaCaoModel> data) {
            super(R.layout.item_t2skacao, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KaCaoModel item) {
            if (item.sort == 0) {
                item.sort = helper.getLayoutPosition() + 1;
            }
            // Disables the add button once there are four slots, matching the cap in onClick.
            if (kaCaoModelArrayList.size() >= 4) {
                binding.addKaCao.setEnabled(false);
            } else {
                binding.addKaCao.setEnabled(true);
            }
            helper.setGone(R.id.addDevice, false);
            helper.setGone(R.id.dragView, false);
            // Sort follows the slot's current position, so the third slot gets 3; sendGroupSort
            // reads these values.
            item.sort = helper.getLayoutPosition() + 1;
            helper.setText(R.id.tvWeizhi, String.format(getString(R.string.t2s_text18), helper.getLayoutPosition() + 1));

            if (item.mHardware != null) {
                helper.setGone(R.id.dragView, true);
                helper.setText(R.id.tvName, item.mHardware.getHardwareNickname());
                helper.setText(R.id.tvRoomName, item.mHardware.getHardwareRoom());
                //显示删除
                helper.setGone(R.id.addDevice, false);
                helper.setGone(R.id.ivDelete, true);
            } else {
                helper.setGone(R.id.addDevice, true);
                //确认到底有多少个
                if (getData().size() <= 2) {
                    // Empty slots cannot be deleted while only two slots remain, so the list keeps
                    // at least two.
                    helper.setGone(R.id.ivDelete, false);
                } else {
                    helper.setGone(R.id.ivDelete, true);
                }
            }
            // The dialog gets the slots and dataIds. Picking a device first empties any other slot
            // holding it, so this path never puts a device in two slots, then places it here and
            // sends the new order.
            helper.getView(R.id.addDevice).setOnClickListener(v -> {
                ChoseT2sDeviceDialog dialog = new ChoseT2sDeviceDialog(mContext);
                dialog.setKaCaoModelArrayList(kaCaoModelArrayList, dataIds);
                dialog.GetT2sNotInGroup();
                dialog.setonItemClickListener((view, obj, position) -> {
                    MHardware mm = (MHardware) obj;
                    for (KaCaoModel kaCaoModel : kaCaoModelArrayList) {
                        if (kaCaoModel.mHardware != null) {
                            if (kaCaoModel.mHardware.getHardwareId().equals(mm.getHardwareId())) {
                                kaCaoModel.mHardware = null;
                            }
                        }
                    }
                    item.mHardware = mm;
                    myAdapterKacao.notifyDataSetChanged();
                    sendGroupSort();
                });
                dialog.showDialog();
            });
            // A long press on a filled slot starts a drag whose clip text is this slot's position,
            // which the drop handler reads back.
            helper.getView(R.id.dragView).setOnLongClickListener(v -> {
                for (KaCaoModel kaCaoModel : kaCaoModelArrayList) {
                    kaCaoModel.chose = false;
                }
                myAdapterKacao.notifyDataSetChanged();
                Bitmap bitmap = getBitmapFromView(v);
                ClipData.Item clipItem = new ClipData.Item(String.valueOf(helper.getLayoutPosition()));
                ClipData dragData = new ClipData(new ClipDescription("text/plain", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}), clipItem);
                View.DragShadowBuilder shadowBuilder = new CustomDragShadowBuilder(v, bitmap);
                v.startDrag(dragData, shadowBuilder, v, 0);
                return true;
            });
            // Delete removes an empty slot from the list, but only empties a filled slot, which
            // keeps its place.
            helper.getView(R.id.ivDelete).setOnClickListener(v -> {
                if (item.mHardware == null) {
                    kaCaoModelArrayList.remove(helper.getLayoutPosition());
                } else {
                    item.mHardware = null;
                }
                myAdapterKacao.notifyDataSetChanged();
                sendGroupSort();
            });
        }
    }

    /**
     * The shadow is the snapshot bitmap held at its centre, so a 200x80 view is held at (100, 40).
     */
    private class CustomDragShadowBuilder extends View.DragShadowBuilder {
        private final View itemView;
        private final Bitmap bitmap;
        public CustomDragShadowBuilder(View view, Bitmap bitmap) {
            super(view);
            this.itemView = view;
            this.bitmap = bitmap;
        }

        @Override
        public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
            outShadowSize.set(bitmap.getWidth(), bitmap.getHeight());
            outShadowTouchPoint.set(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }

        @Override
        public void onDrawShadow(Canvas canvas) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }

    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size, used as the drag shadow.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * Binds one picture. A click clears the choices in both categories and then chooses this
     * picture, so after a click exactly one picture is chosen across all rows.
     */
    public class imageAdapter extends BaseQuickAdapter<T2sDaiJiModel, BaseViewHolder> {
        public imageAdapter(List<T2sDaiJiModel> data) {
            super(R.layout.item_t2s_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T2sDaiJiModel item) {
            ImageUtils.loadImageBase(item.getImg(), (ImageView) helper.getView(R.id.icT2sModel));
            helper.setText(R.id.tvName, item.getDisName());
            if (item.isChose()) {
                // A chosen picture turns scroll mode off; together with checkBox1's listener this
                // keeps the two choices exclusive.
                binding.checkBox1.setChecked(false);
            }
            helper.setVisible(R.id.ivChose, item.isChose());
            helper.getView(R.id.icT2sModel).setOnClickListener(v -> {
                try {
                    for (T2sDaiJiModel model : t2sDaiJiModels) {
                        for (T2sDaiJiModel daiJiModel : model.getTongYong()) {
                            daiJiModel.setChose(false);
                        }
                    }
                    item.setChose(true);
                    myAdapter.notifyDataSetChanged();

                } catch (Exception e) {

                }
            });
        }
    }


    /**
     * Body of hardwarejson in editGroup: the ordered members plus the scroll settings JSON.
     */
    class Model {
        public ArrayList<DataModel> data;
        public String text;
    }

    public class MyAdapter extends BaseQuickAdapter<T2sDaiJiModel, BaseViewHolder> {
        public MyAdapter(List<T2sDaiJiModel> data) {
            super(R.layout.item_t2s_model, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T2sDaiJiModel item) {
            // Only the row at position 1, the second category, shows the subtitle.
            if (helper.getLayoutPosition() == 1) {
                helper.setVisible(R.id.tvTitleSub, true);
            } else {
                helper.setVisible(R.id.tvTitleSub, false);
            }
            // A new picture adapter is built on every bind, over the category's getTongYong list.
            imageAdapter imageAdapter = new imageAdapter(item.getTongYong());
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setAdapter(imageAdapter);

            helper.setText(R.id.tvTitle, item.getDisName());
        }
    }
}
