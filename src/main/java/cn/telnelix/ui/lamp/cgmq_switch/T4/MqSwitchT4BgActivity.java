/*
 * Shows a T4 switch's cards on two swipeable pages and lets the user edit their layout, add cards
 * and adjust the screensaver. The card list comes from the view model's LiveData and is split into
 * one list per page, and those lists decide whether the add button is enabled on the page being
 * shown. The edit toggle, the sort button and the add flow all act on the current pager position.
 * Screensaver values are requested over MQTT when the screen is set up, kept from replies that
 * arrive in MqttMessage, and used to fill the mode dialog. Event bus messages add cards through an
 * HTTP request or reload the card list.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.viewModel.T4sCardViewModel;

import com.fenrotor.chuguansmart.Adapter.PagerAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.databinding.LayoutScreenswitchlampsBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogT4sScreenmodel;
import com.fenrotor.chuguansmart.util.pop.Chose_ScreenSwitch;
import com.fenrotor.chuguansmart.util.pop.Chose_ScreenSwitchWay;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.hintview.ShowHintScreen;

/*
* T4 背景
* */
@BindEventBus
public class MqSwitchT4BgActivity extends MqttBaseActivity<LayoutScreenswitchlampsBinding> {

    /**
     * Device passed in the "data" extra; its hardware id keys every MQTT command and card query,
     * and it is forwarded to the child screens.
     */
    private MHardware mHardware;
    //屏保程序//模式选择
    private DialogT4sScreenmodel dialog_screenmodel;
    private List<Fragment> fragmentList;
    private ImageView iv_shop_bg;
    private TextView tv_title;
    private TextView tv_complete;
    /**
     * Edit-mode flag flipped by tv_complete; while true, both fragments are in change mode and the
     * label reads as save.
     */
    private Boolean can_move;

    private FragmentT4Screen fragmentScreen1;
    private FragmentT4Screen fragmentScreen2;

    private T4sCardViewModel t4sCardViewModel;
    /**
     * Cards for the first page (add_num below 7); its size gates the add button on page 0.
     */
    private List<T4SwitchViewModel> Para1;
    /**
     * Cards for the second page (add_num 7 and up); its size gates the add button on page 1.
     */
    private List<T4SwitchViewModel> Para2;

    private Chose_ScreenSwitch chose_screenSwitch;//选择添加功能模块
    private Chose_ScreenSwitchWay chose_screenSwitchWay;//选择添加功能
    /**
     * Index of the page selected in the pager (0 or 1); the sort, add, background and
     * card-placement actions all read it.
     */
    private int viewpager_position = 0;

    /**
     * Defaults shown in the mode dialog until an MQTT reply overwrites them in MqttMessage.
     */
    private int standbyBrightness = 13;
    private int clockDisptype = 0;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without the serialized device the screen cannot address anything, so it is closed.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void config() {

        t4sCardViewModel = new ViewModelProvider(this).get(T4sCardViewModel.class);
        t4sCardViewModel.t4sCardList.observe(this, t4SwitchViewModels -> {
            Para1.clear();
            Para2.clear();
            for (T4SwitchViewModel t4SwitchViewModel : t4SwitchViewModels) {
                // Partitions by slot number: a card with add_num 3 goes to page one, and one with
                // 7 goes to page two.
                if (t4SwitchViewModel.getAdd_num() < 7) {
                    Para1.add(t4SwitchViewModel);
                } else {
                    Para2.add(t4SwitchViewModel);
                }
            }
            // Recomputes the add button because the current page's card count may have changed.
            setaddviewbg();
        });

        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_complete = findViewById(R.id.tv_complete);

        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.screenswitch1));

        can_move = false;
        tv_complete.setTextColor(ContextCompat.getColor(mContext, R.color.black_text));
        tv_complete.setVisibility(View.VISIBLE);
        tv_complete.setText(getString(R.string.bianji));

        Para1 = new ArrayList<>();
        Para2 = new ArrayList<>();
        fragmentScreen1 = new FragmentT4Screen(mHardware, 1);
        fragmentScreen2 = new FragmentT4Screen(mHardware, 2);
        fragmentList = new ArrayList<>();
        fragmentList.add(fragmentScreen1);
        fragmentList.add(fragmentScreen2);

        PagerAdapter mAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.scroviewpager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both fragments alive, so changeCardView and Paixu
        // can reach either one.
        binding.scroviewpager.setOffscreenPageLimit(fragmentList.size());
        binding.scroviewpager.setPageMargin(32);

        SharedPreferences table = getSharedPreferences("ScreenSwitchLamps", MODE_PRIVATE);
        // The hint overlay is shown only when nothing is stored under this key; the 600 ms delay
        // posts it after the views are laid out.
        String isfrist = table.getString("isfrist", "");
        if (TextUtils.isEmpty(isfrist)) {
            binding.ivBeijing.postDelayed(() -> {
                ShowHintScreen showHintScreen = new ShowHintScreen(mContext, binding.ivBeijing, binding.ivLeida, binding.ivAddview);
                showHintScreen.showMaskHint1();
            }, 600);
        }

        // Asks the device for its screensaver settings; the reply is picked up in MqttMessage.
        getLateBrightness();
    }

    @Override
    protected void setListener() {
        binding.ivModel.setOnClickListener(this);
        binding.ivBeijing.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        binding.tvAotupaixu.setOnClickListener(this);
        binding.ivAddview.setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(view -> finish());
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> finish());
        binding.ivLeida.setOnClickListener(this);
        binding.scroviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The stored index drives the later actions; the two dots are swapped to mark the
                // active page.
                viewpager_position = position;
                binding.point1.setImageResource(position == 0 ? R.mipmap.pic_pointthem : R.mipmap.pic_poinbg);
                binding.point2.setImageResource(position == 1 ? R.mipmap.pic_pointthem : R.mipmap.pic_poinbg);
                // The six-card limit is per page, so the add button is recomputed for the newly
                // shown page.
                setaddviewbg();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Separate ifs, not else-if: each branch compares the clicked view by identity and at most
        // one matches.
        if (v == binding.tvAotupaixu) {
            if (viewpager_position == 0) {
                if (fragmentScreen1 != null) {
                    fragmentScreen1.Paixu();
                }
            } else {
                if (fragmentScreen2 != null) {
                    fragmentScreen2.Paixu();
                }
            }
        }

        if (v == tv_complete) {
            // Entering edit mode relabels the button as save, passes the flag to the pager's
            // setOtherNoScroll and switches both fragments' change mode; a second tap reverses all
            // three.
            can_move = !can_move;
            tv_complete.setText(getString(can_move ? R.string.txt_save : R.string.bianji));
            tv_complete.setTextColor(ContextCompat.getColor(mContext, can_move ? R.color.themeColor : R.color.black_text));
            binding.scroviewpager.setOtherNoScroll(can_move);
            changeCardView();
        }
        if (v == binding.ivLeida) {
            ActivityControlUtils.startActivity(new Intent(mContext, MqSwitchT4LeidaActivity.class).putExtra("data", mHardware));
        }

        if (v == binding.ivBeijing) {
            ActivityControlUtils.startActivity(new Intent(mContext, T4ScreenSwitchBg.class).putExtra("data", mHardware).putExtra("position", viewpager_position));
        }

        if (v == binding.ivModel) {
            // A fresh dialog is built on each tap so it always opens with the latest clockDisptype
            // and standbyBrightness.
            dialog_screenmodel = null;
            dialog_screenmodel = new DialogT4sScreenmodel(mContext);
            dialog_screenmodel.setOnitemchildClicke(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, Object object, int position) {
                    Map<String, Object> map = new HashMap<>();
                    // The list position selected in the dialog is sent as the standby brightness
                    // value.
                    map.put(T4sAttribute.standbyBrightness.getAttribute(), position);
                    JSONObject command = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), command);
                }

                @Override
                public void onOtherClick(View v, Object object) {
                    Map<String, Object> map = new HashMap<>();
                    // The object from the other click is sent unchanged as the clock display type.
                    map.put(T4sAttribute.clockDisptype.getAttribute(), object);
                    JSONObject command = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), command);
                }
            });
            dialog_screenmodel.setScreenSaver(clockDisptype, standbyBrightness);
            dialog_screenmodel.showDialog();
        }

        if (v == binding.ivAddview) {
            // canClick is kept by setaddviewbg; when the current page is full the tap does
            // nothing.
            if (canClick) {
                AddAction();
            }
        }

    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only successful results matter; of those, only action "601" with type "BindT4SButtonMsg"
        // is handled.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "601":
                    switch (dHttpReturn.getS_actionType()) {
                        case "BindT4SButtonMsg":
                            showToast(getString(R.string.hint_save_ok));
                            // Reloading the card list updates the LiveData, whose observer
                            // repartitions the pages and refreshes the add button.
                            t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareId());
                            break;
                    }
                    break;
            }
        }
    }

    //点击所有富哦个能添加修改位置的按钮
    public void changeCardView() {
        if (fragmentScreen1 != null) {
            fragmentScreen1.setChange(can_move);
        }
        if (fragmentScreen2 != null) {
            fragmentScreen2.setChange(can_move);
        }
    }

    private boolean canClick = false;

    /**
     * Sets canClick and the add icon from the current page's list. With 6 cards on page 0,
     * canClick becomes false and the cannot-add image shows; with 5, adding is allowed. Any other
     * position leaves both unchanged.
     */
    public void setaddviewbg() {
        switch (viewpager_position) {
            case 0:
                if (Para1.size() >= 6) {
                    canClick = false;
                    binding.ivAddview.setImageResource(R.mipmap.pic_screen_cannotadd);
                } else {
                    canClick = true;
                    binding.ivAddview.setImageResource(R.mipmap.pic_screenswitch_add);
                }
                break;
            case 1:
                if (Para2.size() >= 6) {
                    canClick = false;
                    binding.ivAddview.setImageResource(R.mipmap.pic_screen_cannotadd);
                } else {
                    canClick = true;
                    binding.ivAddview.setImageResource(R.mipmap.pic_screenswitch_add);
                }
                break;
            default:
                break;
        }
    }


    /**
     * The chooser popup is created once and reused, but its page and listener are reset on every
     * call so they match the page shown now.
     */
    public void AddAction() {
        if (chose_screenSwitch == null) {
            chose_screenSwitch = new Chose_ScreenSwitch(mContext, mHardware);
        }
        chose_screenSwitch.setT4sPosition(viewpager_position);
        chose_screenSwitch.setOnClickMoreListener(position -> {
            chose_screenSwitchWay = null;
            // The second-step chooser is rebuilt each time and given the current full card list
            // and page index.
            chose_screenSwitchWay = new Chose_ScreenSwitchWay(mContext);
            chose_screenSwitchWay.setViewpagerPosition(viewpager_position);
            chose_screenSwitchWay.setT4sScreenSwitchWay(t4sCardViewModel.t4sCardList.getValue(), mHardware);
            chose_screenSwitchWay.showDialog();
        });
        chose_screenSwitch.showDialog();
    }

    /**
     * POSTING delivers on the thread that posted the event, despite the method's name, so UI
     * safety depends on the poster.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (!AtyUtils.isStringNotEmpty(event.getMessage()))
            return;
        switch (event.getMessage()) {
            case "fresh_task_list_do":
                // Repackages the chosen task: the screen command description becomes the nickname
                // and the command code becomes the task id, with the other fields copied.
                TaskModel taskModel = (TaskModel) event.getObject();
                List<TaskModel> task_list = new ArrayList<>();
                TaskModel taskModel1 = new TaskModel();
                taskModel1.setNikeName(taskModel.getScreenCommandDescribe());
                taskModel1.setRoomName(taskModel.getRoomName());
                taskModel1.setTaskId(taskModel.getCommandCode());
                taskModel1.setTaskType(taskModel.getTaskType());
                taskModel1.setHostId(taskModel.getHostId());
                taskModel1.setHardwareId(taskModel.getHardwareId());
                taskModel1.setAdd_type(taskModel.getAdd_type());
                task_list.add(taskModel1);

                if (!task_list.isEmpty()) {
                    // Places the task on the current page against the existing cards; the
                    // resulting parameter map is sent to the device handler endpoint through
                    // requestData.
                    AddViewScreenSwicthUtils.AddT4sScreenView(mHardware, task_list, viewpager_position, t4sCardViewModel.t4sCardList.getValue(),
                            map -> requestData("api/NewDeviceHandler.ashx", map));
                }
                break;
            case "changeroom":
            case "changename":
                // A room or name change elsewhere makes the cards stale, so the list is fetched
                // again.
                t4sCardViewModel.getT4SButtonMsg(mHardware.getHardwareId());
                break;
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
                MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                // MQTT payloads are handed to MqttMessage, which ignores any device other than
                // this one.
                MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
                break;
            default:
                break;
        }
    }


    //屏保参数查询
    public void getLateBrightness() {
        // Both keys are sent with empty values to ask for their current settings; any failure
        // while building or sending is only printed.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put(T4sAttribute.clockDisptype.getAttribute(), "");
            map.put(T4sAttribute.standbyBrightness.getAttribute(), "");
            JSONObject attribute = BTCodeUtils.getInstance().getAttribute(mHardware.getHardwareId(), map);
            MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), attribute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Messages for other devices share this channel and are dropped.
        if (!mHardware.getHardwareId().equals(DeviceId)) {
            return;
        }
        if (map == null) {
            return;
        }
        Set<String> keys = map.keySet();

        if (keys.contains(T4sAttribute.clockDisptype.getAttribute())) {
            // The cast assumes an Integer value; a different boxed type would throw
            // ClassCastException. Missing keys leave the previous value in place.
            clockDisptype = (int) map.get(T4sAttribute.clockDisptype.getAttribute());
        }
        if (keys.contains(T4sAttribute.standbyBrightness.getAttribute())) {
            standbyBrightness = (int) map.get(T4sAttribute.standbyBrightness.getAttribute());
        }
    }
}
