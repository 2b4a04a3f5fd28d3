/*
 * Runs a white-light lamp control screen that talks to one device over MQTT and keeps its controls
 * in step with the attributes the device reports. The device record comes from the launching
 * Intent. config builds a two-page pager (light page, mode page) and queries all attributes.
 * Replies arrive as MessageEvents on the main thread and go to MqttMessage, which passes each
 * attribute map to both fragments and then updates the cached settings, the page and the power
 * mask. The delayed-off and power-off-memory popups publish attribute writes and show a loading
 * state, which the next MQTT reply clears.
 */
package cn.telnelix.ui.lamp.cgmq_lingt_wy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import com.fenrotor.chuguansmart.Adapter.PagerAdapter;
import cn.telnelix.ui.details.MqttDeviceDetailsActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutWhitelightdeviceBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_OneWayDingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wight.hintview.ShowHint;

@BindEventBus
public class WhitelightDeviceActivity extends MqttBaseActivityTB<LayoutWhitelightdeviceBinding> {
    /**
     * Comes from the Intent extra "data". Its id is checked against each reply's device id and is
     * the target of every send. Rename and room-change events update its nickname and room in
     * place.
     */
    private MHardware mHardware;
    private ImageView iv_shop_bg;
    protected Chose_shangDians shangDians;
    /**
     * When true, config hides the four toolbar icons, onResume skips the timing indicator, and
     * both fragments receive the flag.
     */
    private boolean isGetKey;
    private PagerAdapter pagerAdapter;
    private List<Fragment> mFragments;
    private List<String> titleName;
    private CommonNavigator commonNavigator;
    private Chose_OneWayDingshi chose_oneWayDingshi;
    private ShowTimes showTimes;
    /**
     * Holds the last values the device reported; MqttMessage overwrites them. Opening the
     * delayed-off dialog presets it from delayCloseTime and delayOffFunction.
     */
    private int powerOffMemory = 0;  //断电记忆
    private int delayCloseTime = 0;  //延时关闭时间
    private boolean delayOffFunction = false;  //延时关闭开关
    /**
     * Kept as fields so MqttMessage can pass maps to both pages. Page 0 is whiteLightNew and page
     * 1 is modelFragment.
     */
    private WhiteLightNew whiteLightNew;
    private ModelFragment modelFragment;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        isGetKey = intent.getBooleanExtra("isGetKey", false);
        if (mHardware == null)
            ActivityControlUtils.finishActivity(this);
    }

    @Override
    protected void config() {
        // Repeats the null check so nothing below reads a missing record if config still runs
        // after handleIntent asked to finish.
        if (mHardware == null) return;
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        // Must exist before addIndicator, which clears and refills it.
        mFragments = new ArrayList<>();
        binding.tvName.setText(mHardware.getHardwareNickname());
        binding.tvRoomname.setText(mHardware.getHardwareRoom());

        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        addIndicator();

        binding.ivshangdian.setVisibility(View.VISIBLE);
        // In isGetKey mode every toolbar icon is hidden again, including ivshangdian, which was
        // just made visible.
        if (isGetKey) {
            binding.ivyanshi.setVisibility(View.INVISIBLE);
            binding.ivmor.setVisibility(View.INVISIBLE);
            binding.ivdingshi.setVisibility(View.INVISIBLE);
            binding.ivshangdian.setVisibility(View.INVISIBLE);
        }

        // The answer comes back through onEventMainThread as an ACTION_DATA_AVAILABLE event.
        getAllAttributes();

        SharedPreferences preferences = getSharedPreferences("Swich", Context.MODE_PRIVATE);
        String isfrist = preferences.getString("isfrist", "");
        // The first-run hint shows only while "isfrist" in the "Swich" preferences is empty. It is
        // posted 600 ms later on ivdingshi's queue.
        if (TextUtils.isEmpty(isfrist)) {
            binding.ivdingshi.postDelayed(() -> new ShowHint(mContext, null, binding.ivshangdian, binding.ivdingshi, binding.ivyanshi).showMaskHint1(), 600);
        }
        // Initial mask from the stored switch: "1" gives bg00, and any other value gives the
        // dimmed black30. Later powerState replies replace it.
        if (mHardware.getHardwareSwitch1().equals("1"))
            binding.maskview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg00));
        else
            binding.maskview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black30));
    }

    public void getAllAttributes() {
        // Builds a query for the all-attributes intent name with no parameters and sends it as an
        // inquiry to this device. It is called from config and again each time a reply carries
        // onLineState.
        JSONObject object = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询所有属性.getIntentNameValues(), null);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), object.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isGetKey)
            showIvTask(mHardware.getHardwareId());
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        binding.ivyanshi.setOnClickListener(this);
        binding.ivmor.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);
        binding.ivshangdian.setOnClickListener(this);
        // Both popups are created once here; onClick null-checks them before showing.
        chose_oneWayDingshi = new Chose_OneWayDingshi(mContext);
        // Each time the popup's more action fires, ShowTimes is reused or created once, its
        // listeners are re-registered, and it is preset from the cached delay values.
        chose_oneWayDingshi.setOnClickMoreListener((view, o, i) -> {
            if (showTimes == null)
                showTimes = new ShowTimes(mContext);
            // Toggling the switch publishes only delayOffFunction, carrying the new checked state.
            showTimes.setOnCheckedChangeListener((ms, aBoolean) -> {
                JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(LampAttribute.delayOffFunction.getAttribute(), aBoolean);
                MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), object.toString());
                showLoading();

            });
            showTimes.Settimes(String.valueOf(delayCloseTime));
            showTimes.showSwich(delayOffFunction);
            showTimes.showHintDialog((i1, i2, s) -> {
                if (mHardware == null) return;
                Map<String, Object> map = new HashMap<>();
                map.put(LampAttribute.delayCloseTime.getAttribute(), i2);
                // For example, i2 = 30 puts two entries in the map, while i2 = 0 puts only
                // delayCloseTime = 0.
                if (i2 != 0) {
                    map.put(LampAttribute.delayOffFunction.getAttribute(), true);
                }
                // delayCloseTime is published with the value i2, together with the enable flag when
                // i2 is nonzero.
                JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);
                MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), object.toString());
                showLoading();
            });
        });
        shangDians = new Chose_shangDians(mContext);
        // The chosen value i is published as powerOffMemory. The device's reply then reaches
        // shangDians.setdata through MqttMessage.
        shangDians.setOnClickMoreListener(i -> {
            JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(LampAttribute.powerOffMemory.getAttribute(), i);
            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), object.toString());
            showLoading();
        });
    }

    //设置页面和Indicator
    public void addIndicator() {
        // Both fragments get the same record and flag. Their order in mFragments fixes the page
        // indices that MqttMessage relies on when it selects page 1.
        whiteLightNew = WhiteLightNew.newInstance(mHardware, isGetKey);
        modelFragment = ModelFragment.newInstance(mHardware, isGetKey);
        titleName = new ArrayList<>();
        titleName.add(getString(R.string.lightstrip1));
        titleName.add(getString(R.string.txt_mode));

        mFragments.clear();
        mFragments.add(whiteLightNew);
        mFragments.add(modelFragment);
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager raises a limit below 1 to 1, so with two pages both fragments stay attached.
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setCurrentItem(0);

        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        // The adapter reads titleName on every call and reports 0 titles while it is null.
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleName == null ? 0 : titleName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleName.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                // Tapping a title selects its page. ViewPagerHelper.bind below keeps the indicator
                // in step when the user swipes.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator is a pill: line height is 30 dp minus two 1 dp edges and the
                // radius is half of that. At density 2 that gives 60 − 2·2 = 56 px height, 28 px
                // radius and 2 px offset.
                float height = AtyUtils.dip2px(30);
                float lineheight = UIUtil.dip2px(context, 1);
                indicator.setLineHeight(height - lineheight * 2);   //线 + 边
                indicator.setRoundRadius((height - lineheight * 2) / 2);
                indicator.setYOffset(lineheight);
                indicator.setColors(Color.parseColor("#535353"));

                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        binding.tablayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tablayout, binding.viewPager);
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for every click, then the ids below are matched.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivyanshi:
                if (chose_oneWayDingshi != null) {
                    chose_oneWayDingshi.showAsDown(binding.ivyanshi, 105);
                }
                break;
            case R.id.ivdingshi:
                // Both the timing screen and the details screen receive the same record under
                // "data".
                Intent intent = new Intent(mContext, MqttHardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivshangdian:
                if (shangDians != null)
                    shangDians.showAsDown(binding.ivshangdian, 105);
                break;
            case R.id.ivmor:
                ActivityControlUtils.startActivity(new Intent(mContext, MqttDeviceDetailsActivity.class).putExtra("data", mHardware));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Dispatches on the event's message string; any other message is ignored.
        switch (event.getMessage()) {
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE": //通过MQTT 接受到了数据
                MqttParseOverModel model = event.getMqttParseOverModel();
                //通过设备放回的值 拿到map
                MqttMessage(model.getDeviceId(), model.getMap());
                break;
            case "com.tian.mqtt.EXTRA_ERROR_MESSAGE"://出错
                // After an MQTT error the light page returns to its usual UI.
                if (whiteLightNew != null) {
                    whiteLightNew.setUsuallyUi();
                }

                break;
            case "changeroom":
            case "masterchangename":
                // This local shadows the field. Only nickname and room are copied across, so the
                // field keeps its own id. The event is not checked against the device id, and a
                // null record is ignored.
                MHardware mHardware = event.getsHardware();
                if (mHardware != null) {
                    this.mHardware.setHardwareNickname(mHardware.getHardwareNickname());
                    this.mHardware.setHardwareRoom(mHardware.getHardwareRoom());
                    binding.tvName.setText(this.mHardware.getHardwareNickname());
                    binding.tvRoomname.setText(this.mHardware.getHardwareRoom());
                }
                break;
        }
    }

    /**
     * @param DeviceId 返回数据的设备ID
     * @param map      设备返回的属性值
     */
    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Loading is closed before the id check, so a reply from any device clears it.
        closeLoading();
        // The fragments get the map first, so their state is updated before the screen-level
        // handling below.
        if (mHardware.getHardwareId().equals(DeviceId)) {
            //最好给个监听 刷新
            if (whiteLightNew != null) {
                whiteLightNew.MqttMessage(map);
            }
            //最好给个监听 刷新
            if (modelFragment != null) {
                modelFragment.MqttMessage(map);
            }
            Set<String> keySet = map.keySet();
            if (keySet.contains(LampAttribute.mode.getAttribute())) {
                // The casts expect Integer and Boolean values in the map. A nonzero mode switches
                // to the mode page, and mode 0 leaves the current page unchanged.
                int mode = (int) map.get(LampAttribute.mode.getAttribute());
                if (mode != 0) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
            // When the device comes online, everything is re-queried. That reply passes through
            // this method again.
            if (keySet.contains(LampAttribute.onLineState.getAttribute())) {
                //当设备 上线的时候 去调用一次 查询所有属性
                getAllAttributes();
            }
            if (keySet.contains(LampAttribute.powerOffMemory.getAttribute())) {
                powerOffMemory = (int) map.get(LampAttribute.powerOffMemory.getAttribute());
                // The value is passed on as text; for example, 2 becomes "2".
                shangDians.setdata(String.valueOf(powerOffMemory));
            }
            if (keySet.contains(LampAttribute.delayCloseTime.getAttribute())) {
                delayCloseTime = (int) map.get(LampAttribute.delayCloseTime.getAttribute());
                chose_oneWayDingshi.setdata(String.valueOf(delayCloseTime));
            }
            if (keySet.contains(LampAttribute.delayOffFunction.getAttribute())) {
                // Only updates the dialog if it already exists. Otherwise the cached value presets
                // it when it is next opened.
                delayOffFunction = (boolean) map.get(LampAttribute.delayOffFunction.getAttribute());
                if (showTimes != null)
                    showTimes.showSwich(delayOffFunction);
            }
            // powerState 1 clears the mask and any other value dims it, using the same colours as
            // config.
            if (keySet.contains(LampAttribute.powerState.getAttribute())) {
                //获取开关
                int powerState = (int) map.get(LampAttribute.powerState.getAttribute());
                //开
                if (powerState == 1) {
                    binding.maskview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg00));
                } else {
                    //关
                    binding.maskview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black30));
                }
            }
        }
    }

    //请求成功返回的结果
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only action "801" is handled: its data is parsed as JSON and "Describe" is shown as a
        // toast. If parsing fails, the stack trace is printed and no toast appears.
        switch (dHttpReturn.getS_action()) {
            case "801":
                try {
                    JSONObject json = new JSONObject(dHttpReturn.getS_data());
                    ToastUtils.show(json.getString("Describe"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
