/*
 * Manages a screen-switch device through two pages of control cards, each holding at most six
 * entries, with tools to add, sort, move cards, change the background and set the screensaver.
 * Loading is a chain: config first asks the HTTP API for the bound cards and splits them into
 * Para1 and Para2 by hardwareWay. Either outcome of that request then sends the TCP query Send10.
 * Its "206" reply with upgrade "10" fills screenSwicthModel, rebuilds both card lists and triggers
 * Send09, whose "09" reply supplies screensaver, version and brightness. Until screenSwicthModel
 * is set, most toolbar clicks just resend Send10 instead of acting.
 */
package et.song.wizards.wifis.screen_switch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Adapter.PagerAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Dialog_Screenmodel;
import com.fenrotor.chuguansmart.util.pop.Chose_ScreenSwitch;
import com.fenrotor.chuguansmart.util.pop.Chose_ScreenSwitchWay;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;
import et.song.wizards.wifis.screen_switch.viewcard.FragmentScreen1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHintScreen;
import wight.screenswich.CanScrollViewPager;

@BindEventBus
public class ScreenSwitchLamps extends BaseActivity {
    private ReplaceSelectorImageView iv_beijing;
    private ReplaceSelectorImageView iv_leida, iv_addview;
    private ImageView iv_shop_bg;
    private TextView tv_title, tv_aotupaixu;
    private ReplaceSelectorImageView iv_model;
    private TextView tv_complete;
    private Dialog_Screenmodel dialog_screenmodel;
    private MHardware mHardware;
    private CanScrollViewPager scroviewpager;
    /**
     * Screensaver mode from the latest "09" reply; it preselects the option in the screensaver
     * dialog.
     */
    private int screensaver = 0;
    private Chose_ScreenSwitch chose_screenSwitch;
    private Chose_ScreenSwitchWay chose_screenSwitchWay;
    private List<Fragment> fragmentList;
    private FragmentScreen1 fragmentScreen1, fragmentScreen2;
    /**
     * Index of the page being shown (0 or 1). Adding cards, sorting, background editing and the
     * add icon all act on this page.
     */
    private int viewpager_position = 0;
    private DHScreenSwicth dhScreenSwicth;
    /**
     * Edit mode flag. The complete button toggles it, and it is passed to both fragments and to
     * the pager's scroll lock.
     */
    private Boolean can_move;
    /**
     * Placeholder shown in the screensaver dialog until an "09" reply replaces it with the
     * device's hardware version.
     */
    private String version = "v245";
    /**
     * Default brightness passed to the screensaver dialog until an "09" reply supplies the device
     * value.
     */
    private int scbrightness = 13;
    private ImageView point1, point2;
    /**
     * Card models for page one and page two. The fragments get these same list objects, and six
     * entries means a page is full.
     */
    private List<ScreenSwicthViewModel> Para1, Para2;
    /**
     * Device layout parsed from the "10" reply's master_data. It stays null until that reply
     * arrives, and most clicks check it first.
     */
    private ScreenSwicthModel screenSwicthModel;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Everything else in the activity reads mHardware, so without the "data" extra the
        // activity is closed.
        if (null == mHardware) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_screenswitchlamps);
        iv_beijing = (ReplaceSelectorImageView) findViewById(R.id.iv_beijing);
        iv_leida = (ReplaceSelectorImageView) findViewById(R.id.iv_leida);
        iv_addview = (ReplaceSelectorImageView) findViewById(R.id.iv_addview);
        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_model = (ReplaceSelectorImageView) findViewById(R.id.iv_model);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        scroviewpager = (CanScrollViewPager) findViewById(R.id.scroviewpager);
        tv_aotupaixu = (TextView) findViewById(R.id.tv_aotupaixu);
        point1 = findViewById(R.id.point1);
        point2 = findViewById(R.id.point2);
        Para1 = new ArrayList<>();
        Para2 = new ArrayList<>();
    }

    @Override
    protected void config() {
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.screenswitch1));
        can_move = false;
        tv_complete.setTextColor(ContextCompat.getColor(mContext, R.color.black_text));
        tv_complete.setVisibility(View.VISIBLE);
        tv_complete.setText(getString(R.string.bianji));
        // Both pages use the same fragment class, and the last argument tells it which page (1 or
        // 2) it renders.
        fragmentScreen1 = new FragmentScreen1(this, mHardware, 1);
        fragmentScreen2 = new FragmentScreen1(this, mHardware, 2);
        fragmentList = new ArrayList<>();
        fragmentList.add(fragmentScreen1);
        fragmentList.add(fragmentScreen2);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        scroviewpager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so both fragments stay created and addCarview, upBg
        // and changeCardView can reach the hidden page too.
        scroviewpager.setOffscreenPageLimit(fragmentList.size());
        scroviewpager.setPageMargin(32);
        // Starts the load chain: HTTP card list, then the device's own "10" and "09" queries.
        getGetBindFullScreenButtonMsg();
        SharedPreferences sp = getSharedPreferences("ScreenSwitchLamps", Context.MODE_PRIVATE);
        String data = sp.getString("isfrist", "");
        // The first-use hint runs while the "isfrist" preference is empty. The 600 ms delay lets
        // the anchor views be laid out before the mask is placed over them.
        if (TextUtils.isEmpty(data)) {
            iv_beijing.postDelayed(() -> new ShowHintScreen(mContext, iv_beijing, iv_leida, iv_addview).showMaskHint1(), 600);
        }
    }

    @Override
    protected void setListener() {
        iv_beijing.setOnClickListener(this);
        iv_leida.setOnClickListener(this);
        iv_addview.setOnClickListener(this);
        iv_model.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
        tv_aotupaixu.setOnClickListener(this);
        ll_topfinsh();
        scroviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible page so later clicks and the add icon target it.
                viewpager_position = position;
                point1.setImageResource(position == 0 ? R.mipmap.pic_pointthem : R.mipmap.pic_poinbg);
                point2.setImageResource(position == 1 ? R.mipmap.pic_pointthem : R.mipmap.pic_poinbg);
                setaddviewbg();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void Send10() {
        // The loading indicator shown here is closed at the start of TCPMessage when any TCP reply
        // arrives.
        showLoading();
        ParamServerBase strValue = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "10", DemoApp.getInstance().holder);
        String data = DHFactory.getCommServer("104", strValue);
        sendContent(data);
    }

    public void Send09() {
        // Same "104" command as Send10 but with code "09", which asks for screensaver data. It
        // shows no loading indicator because it is chained after other replies.
        ParamServerBase strValue = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder);
        String data = DHFactory.getCommServer("104", strValue);
        sendContent(data);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_beijing:
                // The background screen needs the device layout. Before it has loaded, the click
                // re-requests it instead of opening the screen.
                if (screenSwicthModel == null) {
                    Send10();
                    return;
                }
                ActivityControlUtils.startActivity(new Intent(mContext, ScreenSwitchBg.class)
                        .putExtra("data", mHardware).putExtra("ScreenSwicthModel", screenSwicthModel)
                        .putExtra("position", viewpager_position));
                break;
            case R.id.iv_leida:
                ActivityControlUtils.startActivity(new Intent(mContext, LeidaSetting.class).putExtra("data", mHardware));
                break;
            case R.id.iv_addview:
                // With both pages full (6 and 6) there is nowhere to add a card, so the click does
                // nothing.
                if (Para1.size() == 6 && Para2.size() == 6) {
                    return;
                }
                // If only the visible page is full, the pager jumps to the other one. For example,
                // on page 0 with Para1 at 6 and Para2 at 4, it moves to page 1 before the picker
                // opens.
                if (viewpager_position == 0 && Para1 != null && Para1.size() == 6) {
                    scroviewpager.setCurrentItem(1);
                } else if (viewpager_position == 1 && Para2 != null && Para2.size() == 6) {
                    scroviewpager.setCurrentItem(0);
                }
                if (screenSwicthModel == null) {
                    return;
                }
                AddAction();
                break;
            case R.id.iv_model:
                dialog_screenmodel = null;
                // The dialog is rebuilt on every click. When an option is chosen, its position is
                // sent to the device as the screensaver value in an "09" command.
                dialog_screenmodel = new Dialog_Screenmodel(mContext);
                dialog_screenmodel.setOnitemchildClicke((view, obj, position) -> {
                    DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
                    dhScreenSwicth.setScreensaver(position);
                    dhScreenSwicth.setUpgrade("09");
                    mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
                });
                // Fills the dialog with the last known screensaver, version and brightness. A
                // later "09" reply updates it through setScreenSaver while it stays open.
                dialog_screenmodel.setScreenSaver(screensaver, version, scbrightness);
                dialog_screenmodel.showDialog();
                break;
            case R.id.tv_complete:
                if (screenSwicthModel == null) {
                    Send10();
                    return;
                }
                // Each click toggles between edit and save. The label and colour follow the flag,
                // the pager gets the same flag, and both fragments are told through
                // changeCardView.
                can_move = !can_move;
                tv_complete.setText(getString(can_move ? R.string.txt_save : R.string.bianji));
                tv_complete.setTextColor(ContextCompat.getColor(mContext, can_move ? R.color.themeColor : R.color.black_text));
                scroviewpager.setOtherNoScroll(can_move);
                changeCardView();
                break;
            case R.id.tv_aotupaixu:
                if (screenSwicthModel == null) {
                    Send10();
                    return;
                }
                // Sorting only rearranges the page currently shown.
                if (viewpager_position == 0) {
                    if (fragmentScreen1 != null) {
                        fragmentScreen1.Paixu();
                    }
                } else {
                    if (fragmentScreen2 != null) {
                        fragmentScreen2.Paixu();
                    }
                }
                break;
        }
    }

    public void AddAction() {
        // The card picker is created once and reused. Page index and model are refreshed before
        // each showing, so it always matches the current page.
        if (chose_screenSwitch == null) {
            chose_screenSwitch = new Chose_ScreenSwitch(mContext, mHardware);
        }
        chose_screenSwitch.setposition(viewpager_position, screenSwicthModel);
        chose_screenSwitch.setOnClickMoreListener(position -> {
            // Its "more" option opens a new way-selection dialog each time, configured with the
            // current page, model and hardware.
            chose_screenSwitchWay = null;
            chose_screenSwitchWay = new Chose_ScreenSwitchWay(mContext);
            chose_screenSwitchWay.setViewpagerPosition(viewpager_position);
            chose_screenSwitchWay.setposition(screenSwicthModel, mHardware);
            chose_screenSwitchWay.showDialog();
        });
        chose_screenSwitch.showDialog();
    }


    public void ll_topfinsh() {
        // Both the top bar area and the finish view close the activity.
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> ActivityControlUtils.finishActivity(ScreenSwitchLamps.this));
        findViewById(R.id.ll_finish).setOnClickListener(view -> ActivityControlUtils.finishActivity(ScreenSwitchLamps.this));
    }


    @Override
    protected void TCPMessage(BaseData baseData) {
        // Any TCP reply ends the loading state started by Send10, whatever its action.
        closeLoading();
        ServiceReturnData serviceReturnData = (ServiceReturnData) baseData.mObjectData;
        if (serviceReturnData.getResult()) {
            // This local hardware is parsed from the reply and hides the field. Later lines use
            // this.mHardware when they mean the device opened here.
            MHardware mHardware = AnnotationUtils.traverseData(serviceReturnData.mS_returnData);
            switch (serviceReturnData.mS_action) {
                case "201":
                    // On action "201" both the screensaver data and the card list are requested
                    // again.
                    Send09();
                    getGetBindFullScreenButtonMsg();
                    break;
                case "206":
                    String mI_hostId = mHardware.getHardwareId();
                    // A reply that names a different host is ignored. One with an empty host id is
                    // still processed.
                    if (AtyUtils.isStringNotEmpty(mI_hostId)) {
                        if (!mI_hostId.equals(this.mHardware.getHardwareId())) {
                            return;
                        }
                    }
                    DHWifiData dhWifiData = AnnotationUtils.traverseSwichData(serviceReturnData.mS_returnData);
                    if (AtyUtils.isStringNotEmpty(dhWifiData.getmS_upgrade())) {
                        // A "10" reply carries the full layout as a JSON string in master_data. A
                        // missing key throws JSONException, which is caught and leaves the current
                        // state unchanged.
                        if (dhWifiData.getmS_upgrade().equals("10")) {
                            try {
                                JSONObject jsonObject = new JSONObject(serviceReturnData.mS_returnData);
                                String master_data = jsonObject.getString("master_data");
                                if (master_data != null) {
                                    screenSwicthModel = JSON.parseObject(master_data, ScreenSwicthModel.class);
                                    // The lists are cleared and refilled from the device model.
                                    // This replaces whatever the HTTP card list put there, while
                                    // keeping the same list objects the fragments hold.
                                    Para1.clear();
                                    Para2.clear();
                                    Para1.addAll(screenSwicthModel.getScreen_bg1().getPara());
                                    Para2.addAll(screenSwicthModel.getScreen_bg2().getPara());
                                    addCarview();
                                    upBg();
                                    // The screensaver query is sent only after the layout is
                                    // loaded, so each "10" reply is followed by an "09" query.
                                    Send09();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (dhWifiData.getmS_upgrade().equals("09")) {
                            dhScreenSwicth = AnnotationUtils.traverseScreenSwich(serviceReturnData.mS_returnData);
                            // Version comes from the hardware parsed out of this reply, not from
                            // the intent's hardware.
                            version = mHardware.getHardwareVersion();
                            scbrightness = dhWifiData.getScbrightness();
                            setScreenSaver();
                        }
                    }
                    break;
            }
        }
    }

    public void setScreenSaver() {
        // dhScreenSwicth is only assigned by an "09" reply, and this method is only called right
        // after that assignment.
        screensaver = dhScreenSwicth.getScreensaver();
        if (dialog_screenmodel != null) {
            dialog_screenmodel.setdata(screensaver, scbrightness);
        }
    }

    public void upBg() {
        // Backgrounds are stored in screenSwicthModel, so nothing is refreshed before a "10"
        // reply.
        if (screenSwicthModel != null) {
            if (fragmentScreen1 != null) {
                fragmentScreen1.getBgId();
            }
            if (fragmentScreen2 != null) {
                fragmentScreen2.getBgId();
            }
        }
    }

    public void addCarview() {
        if (fragmentScreen1 != null) {
            // Each fragment receives the shared list for its page, then the add icon is
            // recalculated for the visible page.
            fragmentScreen1.addViewCard(Para1);
        }
        if (fragmentScreen2 != null) {
            fragmentScreen2.addViewCard(Para2);
        }
        setaddviewbg();
    }


    public void setaddviewbg() {
        // Six cards is a page's capacity. At 6 the "cannot add" image is shown, otherwise the
        // normal add image.
        if (viewpager_position == 0) {
            if (Para1.size() == 6) {
                iv_addview.setImageResource(R.mipmap.pic_screen_cannotadd);
            } else {
                iv_addview.setImageResource(R.mipmap.pic_screenswitch_add);
            }
        } else if (viewpager_position == 1) {
            if (Para2.size() == 6) {
                iv_addview.setImageResource(R.mipmap.pic_screen_cannotadd);
            } else {
                iv_addview.setImageResource(R.mipmap.pic_screenswitch_add);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setPauseMessageReceiver(false);
    }


    public void changeCardView() {
        // Passes the current edit flag so both pages enter or leave card-moving mode together.
        if (fragmentScreen1 != null) {
            fragmentScreen1.setChange(can_move);
        }
        if (fragmentScreen2 != null) {
            fragmentScreen2.setChange(can_move);
        }
    }

    /**
     * 获取开关控制卡片
     */
    public void getGetBindFullScreenButtonMsg() {
        // Asks for the cards bound to this device in the current home. hardwareWay is left empty
        // so every way is returned. The reply arrives in httpReturnSucceed as action "601" with
        // this action type.
        Map<String, String> controlParam = DeviceUtils.getHeaderMap("601", "GetBindFullScreenButtonMsg");
        controlParam.put("HomeId", DemoApp.getInstance().home.HomeId);
        controlParam.put("HostId", mHardware.getHardwareId());
        controlParam.put("hardwareWay", "");
        requestData("api/NewDeviceHandler.ashx", controlParam);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        super.httpReturnSucceed(httpReturn);
        // A successful "207" reply saves a device locally. A "601" reply is dispatched by its
        // action type.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "207":
                    saveDevice(httpReturn.getS_data());
                    break;
                case "601":
                    switch (httpReturn.getS_actionType()) {
                        case "GetBindFullScreenButtonMsg":
                            parJsonGetBindFullScreenButtonMsg(httpReturn.getS_data());
                            break;
                        case "BindFullScreenButtonMsg":
                            ToastUtils.show(R.string.succeed_binding_hardware);
                            break;
                    }
                    break;
            }
        } else {
            switch (httpReturn.getS_action()) {
                case "601":
                    switch (httpReturn.getS_actionType()) {
                        case "GetBindFullScreenButtonMsg":
                            // If the card list request fails, the device query still runs, so the
                            // layout can load without the HTTP data.
                            Send10();
                            break;
                    }
                    break;
            }
        }
    }

    public void parJsonGetBindFullScreenButtonMsg(String s_data) {
        try {
            // Both lists are emptied before parsing, so a reload never duplicates cards.
            Para1.clear();
            Para2.clear();
            JSONArray json = new JSONArray(s_data);
            for (int i = 0; i < json.length(); i++) {
                JSONObject object = json.getJSONObject(i);
                String hardwareMsg = object.optString("hardwareMsg", "");
                // A missing hardwareWay counts as 1. Ways below 7 go to page one, others to page
                // two: way 3 lands in Para1 and way 8 in Para2.
                int hardwsreWay = object.optInt("hardwareWay", 1);
                // Entries with an empty hardwareMsg are skipped and appear on neither page.
                if (AtyUtils.isStringNotEmpty(hardwareMsg)) {
                    ScreenSwicthViewModel swicthViewModel = JSON.parseObject(hardwareMsg, ScreenSwicthViewModel.class);
                    if (hardwsreWay < 7) {
                        Para1.add(swicthViewModel);
                    } else {
                        Para2.add(swicthViewModel);
                    }
                }
            }
            addCarview();
            // The device query follows whether parsing succeeds or fails. On failure the fragments
            // are not refreshed with the partly built lists.
            Send10();
        } catch (JSONException e) {
            e.printStackTrace();
            Send10();
        }
    }

    /**
     * 保存设备
     */
    private void saveDevice(String s_data) {
        try {
            JSONObject ob = new JSONObject(s_data);
            // The JSON object's fields are copied into a fresh MHardware before it is stored.
            MHardware hardware = AnnotationUtils.CloudData(MHardware.getNullInstance(), ob);
            long id = DataBaseUtils.getInstance().insertModel(hardware);
            // Only a positive insert id counts as stored. The transaction body is empty, and its
            // success callback posts "modifydevice" so subscribers reload their device data.
            if (id > 0) {
                FlowManager.getDatabase(AppDataBase.class)
                        .beginTransactionAsync(new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper databaseWrapper) {
                            }
                        })
                        .success(transaction -> {
                            EventBus.getDefault().post(new MessageEvent("modifydevice"));
                        })
                        .build()
                        .execute();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 接收
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // With POSTING mode this handler runs on whichever thread posted the event, despite its
        // name. Empty messages are dropped.
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        switch (event.getMessage()) {
            case "fresh_task_list_do":
                TaskModel taskModel = (TaskModel) event.getObject();
                ArrayList<TaskModel> taskModels = new ArrayList<>();
                // The chosen task becomes a single new TaskModel: the screen command description
                // becomes its name and the command code its id. The list therefore always holds
                // one entry.
                TaskModel model = new TaskModel();
                model.setTaskName(taskModel.getScreenCommandDescribe());
                model.setTaskId(taskModel.getCommandCode());
                model.setTaskType(taskModel.getTaskType());
                model.setHostId(taskModel.getHostId());
                model.setHardwareId(taskModel.getHardwareId());
                taskModels.add(model);
                if (!taskModels.isEmpty()) {
                    // The card is added to the visible page of the current layout. The helper
                    // builds request parameters, which are sent to the same device API endpoint.
                    AddViewScreenSwicthUtils.AddScreenView(mHardware, taskModels, viewpager_position, screenSwicthModel,
                            map -> requestData("api/NewDeviceHandler.ashx", map));
                }
                break;
            case "changename":
            case "changeroom":
                // A renamed device or a room change can alter the card texts, so the card list is
                // fetched again.
                getGetBindFullScreenButtonMsg();
                break;
        }
    }

    public void dialogShowe() {
        // Shows the screenswitch60 notice only once per install. The flag is stored under the key
        // " FragmentScreen" exactly as written, including the leading space, and is set right
        // after the first showing.
        boolean isshow = ((Boolean) SpUtils.getData(mContext, " FragmentScreen", false));
        if (!isshow) {
            DialogUtils.dialogIkowe(mContext, "", getString(R.string.screenswitch60), null);
            SpUtils.putData(mContext, " FragmentScreen", true);
        }
    }
}
