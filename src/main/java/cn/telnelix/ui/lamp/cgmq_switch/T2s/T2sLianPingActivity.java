/*
 * Edits a group of up to four slots that each hold a device, together with scrolling-text settings
 * (date, weather, custom text and font 1 to 3), and saves the group through the HTTP handler.
 * config starts GetT2sGroup, and httpReturnSucceed fills the slots, either from the reply through
 * setUi or, when the lookup fails, with the intent's device plus one empty slot; both paths then
 * push each device's slot order over MQTT. MyAdapter draws the slots and handles device picking,
 * deleting and long-press drags, while the RecyclerView drag listener moves a device into an empty
 * slot. The confirm button sends AddT2sGroup, UpdateT2sGroup or, after a confirmation,
 * DelT2sGroup.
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
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.model.DataModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutT2slianpingactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import wight.recyclerview.HorizontalSpaceItemDecoration;

public class T2sLianPingActivity extends MqttBaseActivity<LayoutT2slianpingactivityBinding> {
    /**
     * Selected font button, 1 to 3. setFontBtUi writes it, and the confirm handler stores it in
     * the TextScrollModel.
     */
    private int font = 1;
    private MHardware mHardware;

    private ArrayList<KaCaoModel> kaCaoModelArrayList;
    private MyAdapter myAdapter;
    /**
     * Read from the GetT2sGroup reply and left at 0 when the lookup fails. A value above 0 marks
     * an existing group, which turns saving into UpdateT2sGroup and allows the delete prompt.
     */
    private int groupId;
    private ArrayList<String> dataIds;

    private TextView tv_title;
    private TextView tv_complete;


    @Override
    protected void handleIntent(Intent intent) {
        // GetT2sGroup and the adapter both call getHardwareId on this device, so the "data" extra
        // has to be present.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        kaCaoModelArrayList = new ArrayList<>();
        dataIds = new ArrayList<>();
        myAdapter = new MyAdapter(kaCaoModelArrayList);
        // The adapter shares kaCaoModelArrayList itself, so code here changes that list and then
        // calls notifyDataSetChanged to redraw it.
        myAdapter.bindToRecyclerView(binding.recyclerViewModel);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.lianpingundong));

        tv_complete = findViewById(R.id.tv_complete);
        tv_complete.setVisibility(View.VISIBLE);
        tv_complete.setText(getString(R.string.certain));

        binding.recyclerViewModel.addItemDecoration(new HorizontalSpaceItemDecoration(AtyUtils.dip2px(9)));
        // The slots stay empty until the reply reaches httpReturnSucceed.
        GetT2sGroup();
        setFontBtUi(font);

    }

    @Override
    protected void setListener() {
        binding.btFont1.setOnClickListener(this);
        binding.btFont2.setOnClickListener(this);
        binding.btFont3.setOnClickListener(this);
        binding.addKaCao.setOnClickListener(this);
        /***
         * 控制软键盘上的回车键
         * */
        binding.evText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consuming the Enter key-down keeps the text on one line.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    }
                }
                return false;
            }
        });

        // 创建一个自定义的输入过滤器来限制输入字数
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter weighs Han characters as 1 and every other character as one half,
                // rounded down, and caps the total at 50. For example, 40 Han characters plus 21
                // others gives 40 + 21/2 = 50, which is allowed, while 22 others gives 51, which
                // is rejected.
                int count = 0, zh_count = 0;
                for (int i = 0; i < dest.length(); i++) {
                    // 跳过将被替换的字符
                    if (i >= dstart && i < dend) {
                        continue;
                    }
                    if (isChinese(dest.charAt(i))) {
                        zh_count++;
                    } else {
                        count++;
                    }
                }

                for (int i = start; i < end; i++) {
                    char inputChar = source.charAt(i);
                    if (isChinese(inputChar)) {
                        zh_count++;
                    } else {
                        count++;
                    }
                }
                // Because of integer division, a single non-Han character adds 0, and only every
                // second one adds 1.
                count = zh_count + count / 2;
                if (count > 50) {
                    // 如果超过字数限制，返回空字符串，不允许输入
                    return "";
                }
                binding.tvNumber.setText(count + "/50");
                return null;
            }
        };
        binding.evText.setFilters(new InputFilter[]{filter});
        binding.evText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evText))) {
                    binding.tvNumber.setText("0/50");
                }
            }
        });

        tv_complete.setOnClickListener(view -> {
            // Only filled slots become DataModels, and each one's sort is its list position plus
            // 1, so empty slots leave gaps. For example, slots [A, empty, B] produce A with sort 1
            // and B with sort 3.
            ArrayList<DataModel> dataModels = new ArrayList<>();
            for (int i = 0; i < kaCaoModelArrayList.size(); i++) {
                KaCaoModel kaCaoModel = kaCaoModelArrayList.get(i);
                DataModel model = new DataModel();
                if (kaCaoModel.mHardware != null) {
                    model.sort = i + 1;
                    model.deviceId = kaCaoModel.mHardware.getHardwareId();
                    dataModels.add(model);
                }
            }
            // An existing group left with fewer than two devices cannot be saved, so the user is
            // asked to delete it instead. A new group in the same state reaches the t2s_text14
            // toast further down.
            if (groupId > 0 && dataModels.size() < 2) {
                /**
                 * 两个卡槽就不能拉开了，要显示删除编辑组合时，删除按钮才显示
                 * */
                DialogUtils.dialogNormal(mContext, "", getString(R.string.t2s_tring1), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        Map<String, Object> parmas = DeviceUtils.getHeaderMap("800", "DelT2sGroup");
                        parmas.put("HomeId", DemoApp.getInstance().home.HomeId);
                        parmas.put("GroupId", groupId);
                        showLoading();
                        requestData("api/NewDeviceHandler.ashx", parmas);
                    }

                    @Override
                    public void no() {

                    }
                });
                return;
            }
            // At least one of date, weather or text has to be selected.
            if (!binding.checkBoxData.isChecked() && !binding.checkBoxWeather.isChecked() && !binding.checkBoxText.isChecked()) {
                ToastUtils.show(getString(R.string.t2s_text10));
                return;
            }

            if (binding.checkBoxText.isChecked() && !AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evText))) {
                ToastUtils.show(binding.evText.getHint());
                return;
            }

            TextScrollModel textScrollModel = new TextScrollModel();
            textScrollModel.setDate(binding.checkBoxData.isChecked());
            textScrollModel.setWeather(binding.checkBoxWeather.isChecked());
            textScrollModel.setFont(font);
            // The typed text is always kept as showText for setUi to put back in the field, while
            // text stays empty unless its checkbox is on. setUi later rebuilds the checkbox from
            // whether text is empty.
            textScrollModel.setShowText(AtyUtils.getText(binding.evText));
            textScrollModel.setText("");
            if (binding.checkBoxText.isChecked()) {
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evText))) {
                    textScrollModel.setText(AtyUtils.getText(binding.evText));
                } else {
                    ToastUtils.show(binding.evText.getHint());
                }
            }
            Model model = new Model();
            model.text = JsonUtils.parseBeanToString(textScrollModel);
            if (dataModels.size() < 2) {
                ToastUtils.show(getString(R.string.t2s_text14));
                return;
            }
            model.data = dataModels;
            Map<String, Object> parmas = DeviceUtils.getHeaderMap("800", "AddT2sGroup");
            // An existing group switches the action to UpdateT2sGroup and adds its id. The other
            // parameters are the same for both actions.
            if (groupId > 0) {
                parmas = DeviceUtils.getHeaderMap("800", "UpdateT2sGroup");
                parmas.put("groupId", groupId);
            }
            parmas.put("HomeId", DemoApp.getInstance().home.HomeId);
            parmas.put("hardwarejson", JsonUtils.parseBeanToString(model));
            showLoading();
            requestData("api/NewDeviceHandler.ashx", parmas);
        });

        ll_topfinsh();

        binding.recyclerViewModel.setOnDragListener((v, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Only text/plain drags are accepted, which is what the adapter's long-press
                    // sends: the source slot position as text.
                    return event.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DROP:
                    // 拖放释放，获取列表位置
                    int sourcePosition = Integer.parseInt(event.getClipData().getItemAt(0).getText().toString());
                    // This is -1 when the drop does not land on a slot, so the check below skips
                    // it.
                    int targetPosition = getPositionFromCoordinates(event.getX(), event.getY());
                    if (sourcePosition >= 0 && targetPosition >= 0) {
                        KaCaoModel removedItem = kaCaoModelArrayList.get(sourcePosition);
                        KaCaoModel targetModel = kaCaoModelArrayList.get(targetPosition);
                        // A device moves only into an empty slot. Dropping on a filled slot
                        // changes nothing apart from the redraw on ACTION_DRAG_ENDED.
                        if (targetModel.mHardware == null) {
                            targetModel.mHardware = removedItem.mHardware;
                            removedItem.mHardware = null;

                            // The long press set chose to false on every slot to hide the delete
                            // icons. A successful drop shows them again.
                            for (KaCaoModel kaCaoModel : kaCaoModelArrayList) {
                                kaCaoModel.chose = true;
                            }
                            // The moved device is the only one that gets a new groupSort over
                            // MQTT. The other devices keep the order they were last sent.
                            targetModel.sort = targetPosition + 1;
                            Map<String, Object> attrs = new HashMap<>();
                            attrs.put(T4sAttribute.groupSort.getAttribute(), targetModel.sort);
                            JSONObject obj = BTCodeUtils.getInstance().setAttribute(targetModel.mHardware.getHardwareId(), attrs);
                            MQTTSendManager.getInstance().sendBtMQTT(targetModel.mHardware.getHardwareId(), obj);
                            myAdapter.notifyDataSetChanged();
                        }
                    }

                    return true;
                case DragEvent.ACTION_DRAG_ENTERED:
                    // 拖动进入 RecyclerView
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    // 拖动离开 RecyclerView
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    // 拖放结束
                    myAdapter.notifyDataSetChanged();
                    return true;

            }
            return false;
        });
    }

    private boolean isChinese(char c) {
        Character.UnicodeScript sc = Character.UnicodeScript.of(c);
        // The test checks only for the HAN script, so kana or Hangul count as non-Han, that is, as
        // one half in the length filter.
        return sc == Character.UnicodeScript.HAN;
    }

    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> {
            ActivityControlUtils.finishActivity(T2sLianPingActivity.this);
        });
        findViewById(R.id.ll_finish).setOnClickListener(view -> {
            ActivityControlUtils.finishActivity(T2sLianPingActivity.this);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.addKaCao) {
            // Four slots at most. The adapter also disables the add button at four slots whenever
            // it binds an item.
            if (kaCaoModelArrayList.size() < 4) {
                kaCaoModelArrayList.add(new KaCaoModel());
                myAdapter.notifyDataSetChanged();
            }

        }

        if (view == binding.btFont1) {
            setFontBtUi(1);
        }
        if (view == binding.btFont2) {
            setFontBtUi(2);
        }
        if (view == binding.btFont3) {
            setFontBtUi(3);

        }
    }

    /**
     * Stores the font and highlights the matching button in blue with white text, while the other
     * two turn grey with black text. config calls it with the default of 1, and setUi calls it
     * with the saved font.
     */
    public void setFontBtUi(int number) {
        font = number;
        binding.btFont1.getShapeDrawableBuilder()
                .setSolidColor(number == 1 ? Color.parseColor("#3F73FE") : Color.parseColor("#E5E5E5"))
                .intoBackground();
        binding.btFont2.getShapeDrawableBuilder()
                .setSolidColor(number == 2 ? Color.parseColor("#3F73FE") : Color.parseColor("#E5E5E5"))
                .intoBackground();
        binding.btFont3.getShapeDrawableBuilder()
                .setSolidColor(number == 3 ? Color.parseColor("#3F73FE") : Color.parseColor("#E5E5E5"))
                .intoBackground();

        binding.btFont1.setTextColor(number == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor(("#000000")));
        binding.btFont2.setTextColor(number == 2 ? Color.parseColor("#FFFFFF") : Color.parseColor(("#000000")));
        binding.btFont3.setTextColor(number == 3 ? Color.parseColor("#FFFFFF") : Color.parseColor(("#000000")));
    }

    // 将 View 转换为 Bitmap
    private Bitmap getBitmapFromView(View view) {
        // The bitmap has the view's current size and is used as the drag shadow.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public void GetT2sGroup() {
        Map<String, Object> params = DeviceUtils.getHeaderMap("800", "GetT2sGroup");
        // The reply's s_data is handled in httpReturnSucceed. A failed reply is treated as this
        // device not being in a group yet.
        params.put("HomeId", DemoApp.getInstance().home.HomeId);
        params.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", params);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn rmodel) {
        super.httpReturnSucceed(rmodel);
        if (rmodel.isB_result()) {
            if (rmodel.getS_actionType().equals("GetT2sGroup")) {
                // Each successful action is told apart by its action type string. Delete, add and
                // update all close the screen.
                setUi(rmodel.getS_data());
            }
            if (rmodel.getS_actionType().equals("DelT2sGroup")) {
                finish();
            }
            if (rmodel.getS_actionType().equals("AddT2sGroup")) {
                ToastUtils.show(R.string.hint_save_ok);
                finish();
            }
            if (rmodel.getS_actionType().equals("UpdateT2sGroup")) {
                ToastUtils.show(R.string.hint_save_ok);
                finish();
            }
        } else {
            // If the group lookup fails, a new group starts with this device in slot 1 and one
            // empty slot, whose sort convert fills in when it binds.
            if (rmodel.getS_actionType().equals("GetT2sGroup")) {
                kaCaoModelArrayList.add(new KaCaoModel(mHardware, 1));
                kaCaoModelArrayList.add(new KaCaoModel());

                myAdapter.notifyDataSetChanged();
                sendGroupSort();
            }
        }
    }

    /**
     * 向各卡槽中的设备发送组内排序
     */
    public void sendGroupSort() {
        // Sends one MQTT attribute message to each device that sits in a slot, setting groupSort
        // to that slot's sort value. Empty slots are skipped.
        for (KaCaoModel kaCaoModel : kaCaoModelArrayList) {
            if (kaCaoModel.mHardware != null) {
                LogUtil.i(" kaCaoModel.sort:" + kaCaoModel.sort);
                Map<String, Object> attrs = new HashMap<>();
                attrs.put(T4sAttribute.groupSort.getAttribute(), kaCaoModel.sort);
                JSONObject obj = BTCodeUtils.getInstance().setAttribute(kaCaoModel.mHardware.getHardwareId(), attrs);
                MQTTSendManager.getInstance().sendBtMQTT(kaCaoModel.mHardware.getHardwareId(), obj);
            }
        }
    }

    private void setUi(String s_data) {

        // The text field holds a nested JSON string, parsed as the TextScrollModel that the
        // confirm button stored.
        String text = JsonUtils.getValue(s_data, "text");
        if (AtyUtils.isStringNotEmpty(text)) {
            TextScrollModel textScrollModel = JsonUtils.parseObject(text, TextScrollModel.class);
            binding.checkBoxData.setChecked(textScrollModel.isDate());
            binding.checkBoxWeather.setChecked(textScrollModel.isWeather());
            binding.checkBoxText.setChecked(AtyUtils.isStringNotEmpty(textScrollModel.getText()));
            binding.evText.setText(textScrollModel.getShowText());
            setFontBtUi(textScrollModel.getFont());
        }

        String dataStr = JsonUtils.getValue(s_data, "data");
        groupId = JsonUtils.getIntValue(s_data, "groupId");
        if (AtyUtils.isStringNotEmpty(dataStr)) {
            ArrayList<DataModel> dataModels = JsonUtils.parseJson(dataStr, DataModel.class);
            // Sorts in ascending order, and list order follows it, but each slot keeps the sort it
            // was loaded with. For example, sorts 1 and 3 end up at positions 0 and 1 with sort
            // values 1 and 3.
            Collections.sort(dataModels, (o1, o2) -> o1.sort - o2.sort);
            for (DataModel model : dataModels) {
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(model.deviceId);
                // Devices that the local database cannot find are dropped without a slot.
                if (mHardware != null) {
                    kaCaoModelArrayList.add(new KaCaoModel(mHardware, model.sort));
                    dataIds.add(model.deviceId);
                }
            }

            myAdapter.notifyDataSetChanged();
        }
        // Runs even when the reply has no devices, in which case no message is sent.
        sendGroupSort();
    }

    /**
     * One slot. mHardware is null for an empty slot, chose controls whether the delete icon shows,
     * and a sort of 0 means the position is not assigned yet.
     */
    class KaCaoModel {
        public boolean chose = true;
        public MHardware mHardware;
        public int sort;

        public KaCaoModel() {

        }

        public KaCaoModel(int sort) {
            this.sort = sort;
        }

        public KaCaoModel(MHardware mHardware, int sort) {
            this.mHardware = mHardware;
            this.sort = sort;
        }
    }

    /**
     * 根据拖放释放的坐标获取 RecyclerView 子项位置，找不到时返回 -1
     */
    private int getPositionFromCoordinates(float x, float y) {
        // RecyclerView coordinates are used to find the slot under the drop point. The method
        // returns -1 when there is none.
        View targetView = binding.recyclerViewModel.findChildViewUnder(x, y);
        if (targetView != null) {
            return binding.recyclerViewModel.getChildAdapterPosition(targetView);
        }
        return -1;
    }

    public class MyAdapter extends BaseQuickAdapter<KaCaoModel, BaseViewHolder> {
        public MyAdapter(List<KaCaoModel> data) {
            super(R.layout.item_t2skacao, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KaCaoModel item) {
            if (item.sort == 0) {
                // The first bind gives an unassigned slot its position plus 1 as its sort. After
                // that, the value stays the same even when the slot moves.
                item.sort = helper.getLayoutPosition() + 1;
            }
            if (kaCaoModelArrayList.size() >= 4) {
                binding.addKaCao.setEnabled(false);
            } else {
                binding.addKaCao.setEnabled(true);
            }

            // Both views are hidden first, then exactly one is shown: the drag handle for a filled
            // slot, or the add view for an empty one.
            helper.setGone(R.id.addDevice, false);
            helper.setGone(R.id.dragView, false);
            helper.setText(R.id.tvWeizhi, (helper.getLayoutPosition() + 1) + "号槽位");
            if (item.mHardware != null) {
                helper.setGone(R.id.dragView, true);
                helper.setText(R.id.tvName, item.mHardware.getHardwareNickname());
                helper.setText(R.id.tvRoomName, item.mHardware.getHardwareRoom());
            } else {
                helper.setGone(R.id.addDevice, true);
            }

            // The device this screen was opened for never gets a delete icon.
            if (item.mHardware != null && item.mHardware.getHardwareId().equals(mHardware.getHardwareId())) {
                // 本身
                helper.setVisible(R.id.ivDelete, false);
            } else {
                helper.setVisible(R.id.ivDelete, item.chose);
            }

            helper.getView(R.id.addDevice).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChoseT2sDeviceDialog choseQiangDeviceDialog = new ChoseT2sDeviceDialog(mContext);
                    choseQiangDeviceDialog.GetT2sNotInGroup();
                    // The chosen device is first cleared from any other slot, so each device sits
                    // in at most one slot.
                    choseQiangDeviceDialog.setonItemClickListener((view1, object, position) -> {
                        MHardware mHardware = (MHardware) object;
                        for (KaCaoModel kaCaoModel : kaCaoModelArrayList) {
                            if (kaCaoModel.mHardware != null && kaCaoModel.mHardware.getHardwareId().equals(mHardware.getHardwareId())) {
                                kaCaoModel.mHardware = null;
                            }
                        }
                        item.mHardware = mHardware;
                        myAdapter.notifyDataSetChanged();
                    });
                    choseQiangDeviceDialog.showDialog();
                }
            });

            helper.getView(R.id.dragView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Hiding every delete icon during a drag keeps the layout positions steady
                    // while the drag is in progress.
                    for (KaCaoModel kaCaoModel : kaCaoModelArrayList) {
                        kaCaoModel.chose = false;
                    }
                    myAdapter.notifyDataSetChanged();
                    Bitmap bitmap = getBitmapFromView(v);
                    // The clip carries the source position as text. The drop handler parses it
                    // back and checks it against the text/plain MIME type.
                    ClipData.Item clipItem = new ClipData.Item(String.valueOf(helper.getLayoutPosition()));
                    CustomDragShadowBuilder shadowBuilder = new CustomDragShadowBuilder(v, bitmap);
                    ClipData dragData = new ClipData(new ClipDescription("text/plain", new String[]{"text/plain"}), clipItem);
                    v.startDrag(dragData, shadowBuilder, v, 0);
                    return true;
                }
            });
            helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting an empty slot removes the slot itself, while deleting a filled slot
                    // only clears its device and keeps the slot.
                    if (item.mHardware == null) {
                        kaCaoModelArrayList.remove(helper.getLayoutPosition());
                    } else {
                        item.mHardware = null;
                    }
                    myAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Draws the captured bitmap as the drag shadow and anchors it at its center under the finger.
     */
    private class CustomDragShadowBuilder extends View.DragShadowBuilder {
        private final Bitmap bitmap;
        private final View itemView;

        // 构造函数，传入自定义的位图
        public CustomDragShadowBuilder(View itemView, Bitmap bitmap) {
            super(itemView);
            this.itemView = itemView;
            this.bitmap = bitmap;
        }

        @Override
        public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
            outShadowSize.set(bitmap.getWidth(), bitmap.getHeight());
            outShadowTouchPoint.set(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }

        @Override
        public void onDrawShadow(Canvas canvas) {
            // 在拖动过程中绘制自定义位图
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    /**
     * Serialized into the hardwarejson parameter. text is the TextScrollModel as a JSON string,
     * and data is the list of filled slots with their sort values.
     */
    class Model {
        public String text;
        public ArrayList<DataModel> data;
    }
}
