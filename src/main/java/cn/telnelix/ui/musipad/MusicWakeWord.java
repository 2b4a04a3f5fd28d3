/*
 * Lets the user view, pick and edit one device's voice wake word, then sends the result to the
 * device over MQTT. The device comes from the launching intent. config builds the word list and
 * sends an inquiry, and the reply arrives through the event bus into MqttMessage, which fills in
 * the current word, the default word and the custom word list. The edit box and the list share
 * state: tapping an item copies its name into the box, and pressing complete writes the box back
 * into the chosen item before sending the current word, all custom words and their pinyin. Input
 * is limited to CJK ideographs and to fewer than 16 UTF-8 bytes.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.dialog.DialogWakeWord;
import cn.telnelix.model.DeviceModel;
import cn.telnelix.model.FenleiModel;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ActivtiyMusicwakewordBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.shape.view.ShapeButton;
import et.song.utils.PinYinUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
/**
 * 音乐背景唤醒词
 */
public class MusicWakeWord extends MqttBaseActivity<ActivtiyMusicwakewordBinding>{

    /**
     * Device being edited, read from the intent's "data" extra; its id addresses every outgoing
     * MQTT message and filters incoming replies.
     */
    private MHardware mHardware;
    private ImageView iv_shop_bg;
    private TextView tv_title;
    private TextView tv_complete;
    /**
     * Backing list of the adapter; entries whose chose flag is set are the ones the edit box text
     * is written into on complete.
     */
    private List<FenleiModel> fenleiModels;
    private Myadapter myadapter;
    /**
     * Name of the last tapped list item, written only by the adapter's click handler.
     */
    private String choseWakeName = "";
    private Animation rotate_infinite;



    private DialogWakeWord dialogWakeWord;

    /**
     * Upper bound in UTF-8 bytes for the wake word; text is kept strictly below it, so at most 15
     * bytes, which is five ideographs at three bytes each.
     */
    private  int byteLength = 16;
    private String currentWakeWord = "";

    /**
     * Filled only from a successful HTTP reply with action "800" and type
     * "GetDeviceAttributeInfos"; setUi dereferences it, so it must be set first.
     */
    private DeviceModel deviceModel;

    @Override
    protected void handleIntent(Intent data) {
        // config and every send dereference mHardware, so a missing "data" extra leaves it null
        // and they fail.
        mHardware = (MHardware) data.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_complete = findViewById(R.id.tv_complete);
        tv_complete.setVisibility(View.VISIBLE);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.musictext4));
        rotate_infinite = AnimationUtils.loadAnimation(mContext, R.anim.rotate_loarding);


        fenleiModels = new ArrayList<>();
        myadapter = new Myadapter(R.layout.item_gride_table, fenleiModels);
        binding.recyclerView.setAdapter(myadapter);

        // The answer arrives asynchronously through onEventMainThread, not as a return value.
        getWakeWords();

        // Only restricts which characters are accepted; the byte limit is enforced separately by
        // the text watcher in setListener.
        setEditTextInhibitInputSpeBlank(binding.evWakename);
    }

    public void getWakeWords(){
        // The query payload carries the intent name and no attribute map.
        JSONObject mqttData = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.获取唤醒词.getIntentNameValues(), null);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), mqttData.toString());
    }

    @Override
    protected void setListener() {

        rotate_infinite.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                binding.tvTest.setText("");
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {

            }
        });

        binding.evWakename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int now) {
                if(charSequence == null) return;
                // Only insertions are trimmed; deletions can never push the text over the limit.
                if(now > 0){
                    try {
                        if(byteLength > 0){
                            // 逐个去掉新输入的字符，直到 utf-8 字节数小于上限
                            int index = now;
                            String newContent;
                            while (true){
                                // Keeps the first index of the newly inserted characters. Example:
                                // four ideographs (12 bytes) plus two pasted ones gives 18 bytes
                                // at index 2 and 15 bytes at index 1, so one pasted character is
                                // kept.
                                newContent = charSequence.toString().substring(0, start+index) + charSequence.toString().substring(start+now);
                                if(newContent.getBytes("utf-8").length < byteLength){
                                    break;
                                }
                                index -= 1;
                                // If removing every inserted character is still not enough, the
                                // loop stops with newContent holding none of them.
                                if(index < 0){
                                    break;
                                }
                            }
                            // Rewrites only when something was cut; setText re-enters this
                            // watcher, which then finds nothing to cut while the result is under
                            // the limit.
                            if(!newContent.equals(charSequence.toString())){
                                binding.evWakename.setText(newContent);
                                // Puts the cursor after the last inserted character that was kept.
                                binding.evWakename.setSelection(start+index);
                            }
                        }
                    }catch (UnsupportedEncodingException ex){
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The two finish views both close the screen; all four clicks are handled in onClick.
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.tv_test).setOnClickListener(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_test:
                // Blocks repeated taps while the loading icon spins; the animation's start
                // callback clears the label.
                binding.tvTest.setClickable(false);
                binding.ivLoading.startAnimation(rotate_infinite);
                binding.ivLoading.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_complete:
                // The loading indicator stays until an MQTT message or an MQTT error event
                // arrives, since MqttMessage and the error branch are where it closes.
                showLoading();
                // Syncs the edit box with the chosen entry: a non-empty box renames it, while an
                // empty box is refilled from its name. The current word sent below is therefore
                // not blank when an item is chosen.
                for (int i = 0; i < fenleiModels.size(); i++) {
                    if(fenleiModels.get(i).chose){
                        if(AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evWakename))){
                            fenleiModels.get(i).setName(AtyUtils.getText(binding.evWakename));
                        }else {
                            binding.evWakename.setText(fenleiModels.get(i).getName());
                        }
                    }
                }
                List<String> Strings = new ArrayList<>();
                List<String> pinyins = new ArrayList<>();
                // Names and pinyin are built in the same order, so the two arrays line up index by
                // index; syllables are separated by spaces, and outer spaces are trimmed.
                for (FenleiModel fenleiModel: fenleiModels) {
                    Strings.add(fenleiModel.getName());
                    pinyins.add(PinYinUtils.getPinYin(fenleiModel.getName(), " ").trim());
                }

                Map<String, Object> map = new HashMap<>();
                map.put(PadSAttribute.currentWakeWord.getAttribute(), AtyUtils.getText(binding.evWakename));
                map.put(PadSAttribute.customWakeWords.getAttribute(), JsonUtils.List2JsonArray(Strings));
                map.put(PadSAttribute.customWakePinyins.getAttribute(), JsonUtils.List2JsonArray(pinyins));
                JSONObject mqttData = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.设置唤醒词.name(), map);
                MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), mqttData.toString());
                // Redraws the list so a renamed chosen entry shows its new name.
                myadapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 限制editText 只能输入汉字
     * @param et_names
     */
    private void setEditTextInhibitInputSpeBlank(EditText et_names) {
        InputFilter filter = ((source, start, end, dest, dstart, dend) -> {
            // The class is negated, so find() also hits spaces, digits and Latin letters.
            Pattern pattern = Pattern.compile("[^\u4E00-\u9FA5]");
            Matcher matcher = pattern.matcher(source.toString());
            // An insertion holding any character outside U+4E00–U+9FA5 is rejected whole by
            // returning "". Returning null accepts the source unchanged.
            if (matcher.find()) {
                return "";
            }
            return null;
        });

        // setFilters replaces any filters the view already had, such as a length limit set in the
        // layout.
        et_names.setFilters(new InputFilter[]{filter});
    }


    /**
     * 显示确认弹框
     */
    public void showDialog(){
        dialogWakeWord = new DialogWakeWord(mContext);
        dialogWakeWord.showDialog();
        // Copies the edit box text into the chosen entry, as complete does, but sends nothing.
        for (int i = 0;i<fenleiModels.size();i++){
            if(fenleiModels.get(i).chose){
                fenleiModels.get(i).setName(AtyUtils.getText(binding.evWakename));
            }
        }
        myadapter.notifyDataSetChanged();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()){
                case "800":
                    switch (dHttpReturn.getS_actionType()){
                        case "GetDeviceAttributeInfos":
                            // Parsed with fastjson and kept for setUi.
                            deviceModel = JSON.parseObject(dHttpReturn.getS_data(), DeviceModel.class);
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

    public void setUi(){
        String customWakeWord = deviceModel.getAwakens();
        // This local shadows the field of the same name; the field is not changed here.
        String currentWakeWord = deviceModel.getCurrentAwaken();
        if(AtyUtils.isStringNotEmpty(customWakeWord)){
            List<String> list = JsonUtils.parseJson(customWakeWord,String.class);
            for (int i = 0;i<list.size();i++){
                // Marks as chosen each entry equal to the device's current word; duplicates would
                // all be marked.
                if(currentWakeWord.equals(list.get(i))){
                    FenleiModel fenleiModel = new FenleiModel(list.get(i),true);
                    fenleiModels.add(fenleiModel);
                }else {
                    FenleiModel fenleiModel = new FenleiModel(list.get(i),false);
                    fenleiModels.add(fenleiModel);
                }
            }
            myadapter.notifyDataSetChanged();
        }
        // Puts the current word into the edit box, which also runs the byte-limit watcher.
        binding.evWakename.setText(currentWakeWord);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Data events and error events are told apart only by the message string.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel parseOverModel = event.getMqttParseOverModel();//接收mqtt数据
            MqttMessage(parseOverModel.getDeviceId(), parseOverModel.getMap());
        }
        if (event.getMessage().equals("com.tian.mqtt.EXTRA_ERROR_MESSAGE")) {
            // An MQTT error ends the loading started by complete; no UI data changes.
            closeLoading();
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Loading closes on any incoming message, even one for another device.
        closeLoading();
        // Only replies from the device on this screen update the UI.
        if(mHardware.getHardwareId().equals(DeviceId)){
            Set<String>set = map.keySet();
            // The current word goes into the edit box before the custom list is rebuilt, because
            // setCustomWakeWords reads the box to decide which entry is chosen.
            if(set.contains(PadSAttribute.currentWakeWord.getAttribute())){
                String name = (String) map.get(PadSAttribute.currentWakeWord.getAttribute());
                binding.evWakename.setText(name);
            }
            if(set.contains(PadSAttribute.defaultWakeWord.getAttribute())){
                String name = (String) map.get(PadSAttribute.defaultWakeWord.getAttribute());
                binding.tvDefaultWakeWord.setText(name);
            }
            if(set.contains(PadSAttribute.customWakeWords.getAttribute())){
                // The value is expected as a fastjson JSONArray and is serialised back to text so
                // setCustomWakeWords can parse it as a list of strings.
                JSONArray customWakeWords = (JSONArray) map.get(PadSAttribute.customWakeWords.getAttribute());
                String names = customWakeWords.toJSONString();
                setCustomWakeWords(names);
            }
        }
    }

    public void setCustomWakeWords(String customWakeWord){
        if(fenleiModels != null){
            // Clearing first makes each reply replace the list rather than append to it.
            fenleiModels.clear();
        }
        // Saved before the rebuild and written back at the end, which re-runs the watcher on the
        // same text.
        String name = AtyUtils.getText(binding.evWakename);
        if(AtyUtils.isStringNotEmpty(customWakeWord)){
            List<String> list = JsonUtils.parseJson(customWakeWord,String.class);
            for (int i = 0;i<list.size();i++){
                // An entry is chosen when it equals the edit box text; for example, box "你好" with
                // list ["你好","早安"] marks only the first.
                if(name.equals(list.get(i))){
                    FenleiModel fenleiModel = new FenleiModel(list.get(i),true);
                    fenleiModels.add(fenleiModel);
                }else {
                    FenleiModel fenleiModel = new FenleiModel(list.get(i),false);
                    fenleiModels.add(fenleiModel);
                }
            }
            myadapter.notifyDataSetChanged();
        }
        binding.evWakename.setText(name);
    }

    /**
     * 唤醒词列表适配器
     */
    class Myadapter extends BaseQuickAdapter<FenleiModel, BaseViewHolder> {

        public Myadapter(int layoutResId, List<FenleiModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FenleiModel item) {
            // Both branches set colors on every bind, because recycled views would otherwise keep
            // the previous item's colors.
            ShapeButton tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            if(item.chose){
                tv_name.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext,R.color.themeColor)).intoBackground();
                tv_name.getTextColorBuilder().setTextColor(ContextCompat.getColor(mContext,R.color.white)).intoTextColor();
            }else {
                tv_name.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext,R.color.white)).intoBackground();
                tv_name.getTextColorBuilder().setTextColor(ContextCompat.getColor(mContext,R.color.black)).intoTextColor();
            }

            // The position is read when tapped, not when bound, so it matches the item's current
            // place in the list.
            tv_name.setOnClickListener(view ->{
                // Single choice: every entry is cleared before the tapped one is marked, and its
                // name goes into the edit box for editing.
                for (int i = 0; i < fenleiModels.size(); i++) {
                    fenleiModels.get(i).chose = false;
                }
                fenleiModels.get(helper.getAdapterPosition()).chose = true;
                choseWakeName = fenleiModels.get(helper.getAdapterPosition()).getName();
                binding.evWakename.setText(fenleiModels.get(helper.getAdapterPosition()).getName());
                myadapter.notifyDataSetChanged();
            });

        }
    }
}
