/*
 * Shows one device's state as six tappable tiles plus temperature, delay, timing and details
 * buttons, and turns taps into device commands. handleIntent reloads the MHardware record, config
 * paints the screen for its connection state and sends the SendO9 status query, and TCPMessage
 * takes each reply, keeps the latest DHWifiData in dhWifiData and repaints through Upui. A tile
 * tap flips one "0"/"1" field on a fresh DHWifiData, sends it through sendCutainCommand and shows
 * a spinner via lookui; the next reply or local message clears it via lookgone. Delay settings
 * travel as a five-character delayoff string, read by setdata for hints and edited in OpenYanshi.
 */
package et.song.wizards.wifis.yuba;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.details.DetailsYubadevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.fenrotor.chuguansmart.util.wight.ConstraintLayout1_1;
import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHintYuba;

@BindEventBus
public class WifiMasterYubaActivity extends BaseActivityT_B {

    // 顶部返回按钮
    private LinearLayout ll_topfinsh;
    // 房间背景图
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    // 主页面数据
    private TextView tv_temp, tv_off_lins, tvTemps;
    // 接收指令的数据
    private DHWifiData dhWifiData;
    // 延时的view
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;

    // 定时list
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    // 详情页面
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;

    // 加載的view
    @BindView(R.id.loadingIcon_heating1)
    ProgressBar loadingIcon_heating1;
    @BindView(R.id.loadingIcon_heating2)
    ProgressBar loadingIcon_heating2;
    @BindView(R.id.loadingIcon_blowing)
    ProgressBar loadingIcon_blowing;
    @BindView(R.id.loadingIcon_lighting)
    ProgressBar loadingIcon_lighting;
    @BindView(R.id.loadingIcon_airing)
    ProgressBar loadingIcon_airing;
    @BindView(R.id.loadingIcon_locking)
    ProgressBar loadingIcon_locking;
    @BindView(R.id.shapeheating1)
    ShapeView shapeheating1;
    // 名字
    @BindView(R.id.tv_heating1)
    TextView tv_heating1;
    // 圖標的顏色
    @BindView(R.id.iv_heating1)
    ImageView iv_heating1;
    // 群暖区1
    @BindView(R.id.ll_qunuan1)
    ConstraintLayout1_1 ll_qunuan1;

    // 群暖区2
    @BindView(R.id.shapeheating2)
    ShapeView shapeheating2;
    // 群暖区2
    @BindView(R.id.ll_qunuan2)
    ConstraintLayout1_1 ll_qunuan2;
    // 名字
    @BindView(R.id.tv_heating2)
    TextView tv_heating2;
    @BindView(R.id.iv_heating2)
    ImageView iv_heating2;
    // 群暖区吹风
    @BindView(R.id.shapeblowing)
    ShapeView shapeblowing;

    // 群暖区风吹风
    @BindView(R.id.ll_qunuan_chuifeng)
    ConstraintLayout1_1 ll_qunuan_chuifeng;
    @BindView(R.id.tv_blowing)
    TextView tv_blowing;
    @BindView(R.id.iv_blowing)
    ImageView iv_blowing;

    // 群暖区照明
    @BindView(R.id.shapelighting)
    ShapeView shapelighting;
    // 群暖区照明
    @BindView(R.id.ll_qunuan_lamp)
    ConstraintLayout1_1 ll_qunuan_lamp;
    @BindView(R.id.tv_lighting)
    TextView tv_lighting;
    @BindView(R.id.iv_lighting)
    ImageView iv_lighting;
    // 群暖区换气
    @BindView(R.id.shapeairing)
    ShapeView shapeairing;
    // 群暖区换气
    @BindView(R.id.ll_qunuan_huanqi)
    ConstraintLayout1_1 ll_qunuan_huanqi;
    @BindView(R.id.tv_airing)
    TextView tv_airing;
    @BindView(R.id.iv_airing)
    ImageView iv_airing;
    // 群暖区童锁
    @BindView(R.id.ll_qunuan_tongsuo)
    ConstraintLayout1_1 ll_qunuan_tongsuo;
    @BindView(R.id.tv_locking)
    TextView tv_locking;
    @BindView(R.id.iv_locking)
    ImageView iv_locking;
    // 提示消息
    @BindView(R.id.tvMesg)
    ShapeTextView tvMesg;
    // 是否能操作
    private boolean locking_hat1 = true, locking_hat2 = true, locking_blowing = true, locking_air = true, locking_lamp = true;
    /**
     * Device record reloaded in handleIntent; config, every command, status query and child screen
     * read it, so handleIntent must run before them.
     */
    private MHardware mHardware;

    /**
     * Set by the delay button and read by the next status reply whose update field is "09"; that
     * reply opens the delay popup with fresh data and clears the flag, so one tap opens the popup
     * once.
     */
    private boolean showe_yanshi;


    @Override
    protected void handleIntent(Intent intent) {
        // The caller passes the device as a serializable extra under "data", the same key this
        // screen uses when it opens its child screens.
        MHardware s_mHardware = (MHardware) intent
                .getSerializableExtra("data");
        // The passed object is handed to DataBaseUtils.loadModel and its result replaces it, so
        // the screen works on what loadModel returns rather than on the extra itself.
        mHardware = DataBaseUtils.getInstance().loadModel(s_mHardware);

        // When loadModel yields null, the activity is closed through ActivityControlUtils.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(WifiMasterYubaActivity.class);
        }

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before the findViewById lookups below, which would otherwise find
        // nothing.
        setContentView(R.layout.layout_wifimasteryubaactivity);
        tv_temp = findViewById(R.id.tv_temp);
        tvTemps = findViewById(R.id.tvTemps);
        // tv_off_lins
        tv_off_lins = findViewById(R.id.tv_off_lins);
        // The top back area; onClick finishes the activity when it is tapped.
        ll_topfinsh = (LinearLayout) findViewById(R.id.ll_topfinsh);
    }

    /**
     * Holds the most recently loaded rotation; setAnimator loads a new one for each spinner it
     * starts.
     */
    private Animation rotate_infinite;

    @Override
    protected void config() {
        // Name, room and background come from the record loaded in handleIntent; onEventMainThread
        // later overwrites name and room on a "changeroom" event.
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // The gradient color arrays are filled here because setTextViewStylesH and
        // setTextViewStylesV read them, so these two lines must stay before the three style calls.
        colors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#7E7E7E")};
        colors2 = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#7E7E7E"),};
        setTextViewStylesV(tv_temp);
        setTextViewStylesV(tvTemps);
        setTextViewStylesH(tv_off_lins);
        // Connected devices show the loading indicator and the temperature views until the first
        // status reply; disconnected ones show the offline text and the grey tiles painted by
        // Upui().
        if (mHardware.getHardwareConnectState()) {
            showLoading();
            tv_temp.setVisibility(View.VISIBLE);
            tvTemps.setVisibility(View.VISIBLE);
            tv_off_lins.setVisibility(View.GONE);
        } else {
            tv_temp.setVisibility(View.GONE);
            tvTemps.setVisibility(View.GONE);
            tv_off_lins.setVisibility(View.VISIBLE);
            Upui();
        }
        // The status query is sent in both branches, so a reply can still bring fresh state after
        // the branch above has painted the screen.
        SendO9();


        // Preferences file "yuba" key "isfrist" decides the one-time guide: an empty or missing
        // value shows it.
        SharedPreferences sharedPreferences = getSharedPreferences("yuba", Context.MODE_PRIVATE);
        String isfrist = sharedPreferences.getString("isfrist", "");
        if (TextUtils.isEmpty(isfrist)) {
            // Posted with a 600 ms delay on ivdingshi so the guide is built after that view has
            // been laid out; it points at the timing and delay buttons.
            ivdingshi.postDelayed(() -> {
                ShowHintYuba showHintYuba = new ShowHintYuba(mContext, null, ivdingshi, ivyanshi);
                showHintYuba.showMaskHint1();
            }, 600);
        }


    }

    // colors
    private int[] colors, colors2;

    /**
     * 文字水平渐变
     *
     * @param textView
     */
    private void setTextViewStylesH(TextView textView) {
        // The gradient spans the text size times the character count, e.g. 40 px text of 5
        // characters gives a 200 px band; with null positions the three colors sit evenly at 0,
        // 0.5 and 1, and CLAMP repeats the edge color past the end.
        Shader shader = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, colors, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    /**
     * 文字垂直渐变
     *
     * @param textView
     */
    private void setTextViewStylesV(TextView textView) {
        // The vertical band runs from the top to one text size down, e.g. 0 to 40 px, blending the
        // two colors of colors2 over one line of text.
        Shader shader = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(), colors2, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    @Override
    protected void setListener() {
        // Every tap target routes to this activity's onClick, which dispatches on the view id.
        ll_topfinsh.setOnClickListener(this);
        ivyanshi.setOnClickListener(this);
        ll_qunuan1.setOnClickListener(this);
        ll_qunuan2.setOnClickListener(this);
        ll_qunuan_lamp.setOnClickListener(this);
        ll_qunuan_chuifeng.setOnClickListener(this);
        ll_qunuan_huanqi.setOnClickListener(this);
        ivmor.setOnClickListener(this);
        ivdingshi.setOnClickListener(this);
        ll_qunuan_tongsuo.setOnClickListener(this);
        // Long press on the lock tile opens ChildLockSetting, but only once a status reply has
        // filled dhWifiData. Returning false leaves the press unconsumed, so the regular click may
        // also run.
        ll_qunuan_tongsuo.setOnLongClickListener(view -> {
            if (dhWifiData != null) {
                Intent intent = new Intent(mContext, ChildLockSetting.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tile cases ignore taps until dhWifiData is set by the first status reply, and each
        // returns early when its locking_* flag is false.
        switch (v.getId()) {
            case R.id.ll_topfinsh:
                finish();
                break;
            case R.id.ll_qunuan_tongsuo:
                // A plain tap on the lock tile only shows a toast; settings are reached through
                // the long press.
                if (dhWifiData != null) {
                    ToastUtils.show(getString(R.string.yuba30));
                }
                break;
            case R.id.ivdingshi: {
                // The timing screen gets the same device record under "data".
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            }
            case R.id.ivmor: {
                // For an admin home where isEditDenied returns true, the click does nothing and the
                // details page is not opened.
                if (DemoApp.getInstance().HomeIsAdmin()) {
                    if (DemoApp.getInstance().isEditDenied()) {
                        return;
                    }
                }
                Intent intt = new Intent(mContext, DetailsYubadevice.class);
                intt.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intt);
                break;
            }
            case R.id.ll_qunuan1:
                // Toggling needs the last reported state, so nothing is sent before the first
                // status reply.
                if (dhWifiData != null) {
                    if (!locking_hat1) {
                        return;
                    }
                    // A new DHWifiData from getInitInstance gets only the toggled field set here;
                    // the cached dhWifiData is left as the last reported state until the next
                    // reply replaces it.
                    DHWifiData initInstance = DHWifiData.getInitInstance();
                    String Heating1 = dhWifiData.getHeating1();
                    // Flips the reported value: "0" becomes "1" and any other value, including
                    // "1", becomes "0".
                    initInstance.setHeating1(Heating1.equals("0") ? "1" : "0");
                    mHardware.sendCutainCommand(mContext, mHardware, initInstance);
                    // Shows the spinner on this tile; it stays until the next reply or local
                    // message reaches lookgone.
                    lookui(0);
                    // The delay hint is shown only when the tile is switched to "1"; buttonName
                    // must be set first because setdata prefixes the hint with it. Index 0 reads
                    // the first delayoff character.
                    if (initInstance.getHeating1().equals("1")) {
                        buttonName = getString(R.string.qunuan);
                        setdata(0);
                    }
                }
                break;
            case R.id.ll_qunuan2:
                if (dhWifiData != null) {
                    if (!locking_hat2) {
                        return;
                    }
                    DHWifiData initInstance = DHWifiData.getInitInstance();
                    String Heating1 = dhWifiData.getHeating2();
                    initInstance.setHeating2(Heating1.equals("0") ? "1" : "0");
                    mHardware.sendCutainCommand(mContext, mHardware, initInstance);
                    lookui(1);
                    // Index 1 reads the second delayoff character for this tile's hint.
                    if (initInstance.getHeating2().equals("1")) {
                        buttonName = getString(R.string.qunuans);
                        setdata(1);
                    }
                }
                break;
            case R.id.ll_qunuan_chuifeng:
                if (dhWifiData != null) {
                    if (!locking_blowing) {
                        return;
                    }
                    DHWifiData initInstance = DHWifiData.getInitInstance();
                    String Heating1 = dhWifiData.getBlowing();
                    initInstance.setBlowing(Heating1.equals("0") ? "1" : "0");

                    mHardware.sendCutainCommand(mContext, mHardware, initInstance);
                    lookui(2);
                    // Blowing uses spinner index 2 and delayoff index 2.
                    if (initInstance.getBlowing().equals("1")) {
                        buttonName = getString(R.string.yuba2);
                        setdata(2);
                    }
                }
                break;
            case R.id.ll_qunuan_huanqi:
                if (dhWifiData != null) {
                    if (!locking_air) {
                        return;
                    }
                    // When the cached motomode is "1", airing cannot be toggled while either
                    // heating field is not "0": a toast is shown and no command is sent. An empty
                    // motomode skips this check.
                    if (AtyUtils.isStringNotEmpty(motomode)) {
                        if (motomode.equals("1")) {
                            if (!dhWifiData.getHeating2().equals("0") || !dhWifiData.getHeating1().equals("0")) {
                                ToastUtils.show(getString(R.string.taskweather25));
                                return;
                            }
                        }
                    }
                    DHWifiData initInstance = DHWifiData.getInitInstance();
                    String Heating1 = dhWifiData.getAiring();
                    initInstance.setAiring(Heating1.equals("0") ? "1" : "0");

                    mHardware.sendCutainCommand(mContext, mHardware, initInstance);
                    // Airing uses spinner index 4 but delayoff index 3 below, so the two index
                    // schemes differ for airing and lighting.
                    lookui(4);
                    if (initInstance.getAiring().equals("1")) {
                        buttonName = getString(R.string.huanqi);
                        setdata(3);
                    }
                }
                break;
            case R.id.ll_qunuan_lamp:
                if (dhWifiData != null) {
                    if (!locking_lamp) {
                        return;
                    }
                    DHWifiData initInstance = DHWifiData.getInitInstance();
                    String Heating1 = dhWifiData.getLighting();
                    initInstance.setLighting(Heating1.equals("0") ? "1" : "0");

                    mHardware.sendCutainCommand(mContext, mHardware, initInstance);
                    // Lighting uses spinner index 3 and delayoff index 4, the reverse of airing.
                    lookui(3);
                    if (initInstance.getLighting().equals("1")) {
                        buttonName = getString(R.string.zhaoming);
                        setdata(4);
                    }
                }
                break;
            case R.id.ivyanshi:
                // The delay popup is not opened when isEditDenied returns true.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                showLoading();
                showe_yanshi = true;
                SendO9();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // setPauseMessageReceiver(false) is called on every pause.
        setPauseMessageReceiver(false);
    }


    /**
     * 查询当前设备状态
     */
    public void SendO9() {
        // Sends a hardware info query for this device with command "104" and parameter "09";
        // replies arrive in TCPMessage as action "206", whose update field is checked against
        // "09".
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));
    }

    /**
     * Last non-empty motomode from a status reply; it persists when later replies leave the field
     * empty and gates the airing toggle.
     */
    private String motomode;

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Loading is closed before any check, so even failed replies or replies for another device
        // end the loading indicator.
        closeLoading();
        ServiceReturnData data = (ServiceReturnData) baseData.mObjectData;
        // Replies whose result is false are dropped without touching the screen or cached state.
        if (!data.getResult()) {
            return;
        }
        MHardware scokhard;
        switch (data.mS_action) {
            // A status reply: the hardware part identifies the device and the switch part becomes
            // the new dhWifiData.
            case "206":
                scokhard = AnnotationUtils
                        .traverseData(data.mS_returnData);
                String myRecId = scokhard.getHardwareId();
                // Replies for another device are ignored; a reply with an empty id is not filtered
                // and is applied to this screen.
                if (AtyUtils.isStringNotEmpty(myRecId)) {
                    if (!myRecId
                            .equals(mHardware.getHardwareId())) {
                        return;
                    }
                }
                // Any accepted status reply switches the screen to the online layout.
                tv_temp.setVisibility(View.VISIBLE);
                tvTemps.setVisibility(View.VISIBLE);
                tv_off_lins.setVisibility(View.GONE);
                // This replaces the cached state that every tile toggle reads.
                dhWifiData = AnnotationUtils
                        .traverseSwichData(data.mS_returnData);
                // 判断09返回
                String update = scokhard.getUpdate();
                // Only a reply tagged "09" can open the delay popup, and only when the delay
                // button set showe_yanshi; the flag is cleared first so the popup is not opened
                // twice.
                if (update.equals("09")) {
                    if (showe_yanshi) {
                        showe_yanshi = false;
                        OpenYanshi();
                    }
                }

                // Repaints tiles and clears spinners even when the popup was just opened, so the
                // popup and tiles reflect the same reply.
                Upui(dhWifiData);
                break;
            // A connection state reply: online triggers a new status query and shows the
            // temperature views, offline greys every tile.
            case "201":

                scokhard = AnnotationUtils
                        .traverseData(data.mS_returnData);
                if (scokhard != null) {
                    if (scokhard.getHardwareConnectState()) {
                        SendO9();
                        tv_temp.setVisibility(View.VISIBLE);
                        tvTemps.setVisibility(View.VISIBLE);
                        tv_off_lins.setVisibility(View.GONE);
                    } else {
                        tv_temp.setVisibility(View.GONE);
                        tvTemps.setVisibility(View.GONE);
                        tv_off_lins.setVisibility(View.VISIBLE);
                        Upui();
                    }
                }
                break;
        }
    }

    /**
     * Paints each tile from the reported fields: a value of "0" gives a yellow icon, dim text and
     * a visible overlay shape, any other value white icon and text with the shape hidden. Null
     * input returns without changes.
     */
    public void Upui(DHWifiData dw) {
        if (dw == null) {
            return;
        }
        // Only a non-empty motomode replaces the cached one.
        if (AtyUtils.isStringNotEmpty(dw.getMotomode())) {
            motomode = dw.getMotomode();
        }
        // Clears all spinners first, since any reply ends every pending tile command.
        lookgone();
        // Only a five-character delayoff is cached, one character per delay-capable tile; an open
        // delay popup is refreshed with it too.
        if (AtyUtils.isStringNotEmpty(dw.getDelayoff())) {
            if (dw.getDelayoff().length() == 5) {
                delayoff = dw.getDelayoff();
                if (chose_yanshi != null) {
                    chose_yanshi.setdata(dw.getDelayoff());
                }
            }
        }
        // 群暖区1
        if (dw.getHeating1().equals("0")) {
            iv_heating1.setColorFilter(ContextCompat.getColor(mContext, R.color.yellow_lamp));
            tv_heating1.setTextColor(ContextCompat.getColor(mContext, R.color.white30));
            shapeheating1.setVisibility(View.VISIBLE);
        } else {
            iv_heating1.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
            tv_heating1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            shapeheating1.setVisibility(View.GONE);
        }
        // 群暖区2
        if (dw.getHeating2().equals("0")) {
            iv_heating2.setColorFilter(ContextCompat.getColor(mContext, R.color.yellow_lamp));
            tv_heating2.setTextColor(ContextCompat.getColor(mContext, R.color.white30));
            shapeheating2.setVisibility(View.VISIBLE);
        } else {
            iv_heating2.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
            tv_heating2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            shapeheating2.setVisibility(View.GONE);
        }
        // 群暖区照明
        if (dw.getLighting().equals("0")) {
            iv_lighting.setColorFilter(ContextCompat.getColor(mContext, R.color.yellow_lamp));
            tv_lighting.setTextColor(ContextCompat.getColor(mContext, R.color.white30));
            shapelighting.setVisibility(View.VISIBLE);
        } else {
            iv_lighting.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
            tv_lighting.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            shapelighting.setVisibility(View.GONE);
        }
        // 群暖区吹风
        if (dw.getBlowing().equals("0")) {
            iv_blowing.setColorFilter(ContextCompat.getColor(mContext, R.color.yellow_lamp));
            tv_blowing.setTextColor(ContextCompat.getColor(mContext, R.color.white30));
            shapeblowing.setVisibility(View.VISIBLE);
        } else {
            iv_blowing.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
            tv_blowing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            shapeblowing.setVisibility(View.GONE);
        }
        // 群暖区换气
        if (dw.getAiring().equals("0")) {
            iv_airing.setColorFilter(ContextCompat.getColor(mContext, R.color.yellow_lamp));
            tv_airing.setTextColor(ContextCompat.getColor(mContext, R.color.white30));
            shapeairing.setVisibility(View.VISIBLE);
        } else {
            iv_airing.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
            tv_airing.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            shapeairing.setVisibility(View.GONE);
        }
        // 群暖区童锁
        if (AtyUtils.isStringNotEmpty(dw.getLocking())) {
            // The lock tile needs a five-character locking value; any "1" in it, e.g. "00100",
            // gives the highlighted background, otherwise the plain one. Other lengths leave the
            // tile as it was.
            if (dw.getLocking().length() == 5) {
                if (dw.getLocking().contains("1")) {
                    ll_qunuan_tongsuo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.pic_yuba_off1));
                    iv_locking.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
                    tv_locking.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    ll_qunuan_tongsuo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_yuba_table));
                    iv_locking.setColorFilter(ContextCompat.getColor(mContext, R.color.black50));
                    tv_locking.setTextColor(ContextCompat.getColor(mContext, R.color.white70));
                }
            }
        }
        // 配置温度
        tv_temp.setText(dw.getTemp_t());
    }

    /**
     * Offline look: every tile gets the plain background and the a85 color for icon and text. It
     * does not touch the overlay shapes or spinners.
     */
    public void Upui() {
        // 群暖区1
        ll_qunuan1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_yuba_table));
        iv_heating1.setColorFilter(ContextCompat.getColor(mContext, R.color.a85));
        tv_heating1.setTextColor(ContextCompat.getColor(mContext, R.color.a85));
        // 群暖区2
        ll_qunuan2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_yuba_table));
        iv_heating2.setColorFilter(ContextCompat.getColor(mContext, R.color.a85));
        tv_heating2.setTextColor(ContextCompat.getColor(mContext, R.color.a85));
        // 群暖区吹风
        ll_qunuan_chuifeng.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_yuba_table));
        iv_blowing.setColorFilter(ContextCompat.getColor(mContext, R.color.a85));
        tv_blowing.setTextColor(ContextCompat.getColor(mContext, R.color.a85));
        // 群暖区换气
        ll_qunuan_huanqi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_yuba_table));
        iv_airing.setColorFilter(ContextCompat.getColor(mContext, R.color.a85));
        tv_airing.setTextColor(ContextCompat.getColor(mContext, R.color.a85));
        // 群暖区照明
        ll_qunuan_lamp.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_yuba_table));
        iv_lighting.setColorFilter(ContextCompat.getColor(mContext, R.color.a85));
        tv_lighting.setTextColor(ContextCompat.getColor(mContext, R.color.a85));


        // The lock tile is reset here too, so a highlighted lock from an earlier reply does not
        // survive going offline.
        ll_qunuan_tongsuo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_yuba_table));
        iv_locking.setColorFilter(ContextCompat.getColor(mContext, R.color.a85));
        tv_locking.setTextColor(ContextCompat.getColor(mContext, R.color.a85));

    }

    /**
     * 显示对应按钮的加载动画
     *
     * @param postos
     */
    public void lookui(int postos) {
        // Index to tile: 0 heating1, 1 heating2, 2 blowing, 3 lighting, 4 airing, 5 locking; the
        // label is hidden and its spinner shown and rotated. Other values do nothing.
        switch (postos) {
            case 0:
                tv_heating1.setVisibility(View.GONE);
                loadingIcon_heating1.setVisibility(View.VISIBLE);
                setAnimator(loadingIcon_heating1);
                break;
            case 1:
                tv_heating2.setVisibility(View.GONE);
                loadingIcon_heating2.setVisibility(View.VISIBLE);
                setAnimator(loadingIcon_heating2);
                break;
            case 2:
                tv_blowing.setVisibility(View.GONE);
                loadingIcon_blowing.setVisibility(View.VISIBLE);
                setAnimator(loadingIcon_blowing);
                break;
            case 3:
                tv_lighting.setVisibility(View.GONE);
                loadingIcon_lighting.setVisibility(View.VISIBLE);
                setAnimator(loadingIcon_lighting);
                break;
            case 4:
                tv_airing.setVisibility(View.GONE);
                loadingIcon_airing.setVisibility(View.VISIBLE);
                setAnimator(loadingIcon_airing);
                break;
            case 5:
                tv_locking.setVisibility(View.GONE);
                loadingIcon_locking.setVisibility(View.VISIBLE);
                setAnimator(loadingIcon_locking);
                break;
        }
    }

    /**
     * Clearing first makes a repeated tap restart the rotation on that view rather than stack
     * animations.
     */
    public void setAnimator(View imageView) {
        imageView.clearAnimation();
        rotate_infinite = AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite);
        imageView.startAnimation(rotate_infinite);
    }

    /**
     * Undoes every lookui call at once: all labels come back, and every spinner stops and is
     * hidden.
     */
    public void lookgone() {
        tv_heating1.setVisibility(View.VISIBLE);
        tv_heating2.setVisibility(View.VISIBLE);
        tv_blowing.setVisibility(View.VISIBLE);
        tv_lighting.setVisibility(View.VISIBLE);
        tv_airing.setVisibility(View.VISIBLE);
        tv_locking.setVisibility(View.VISIBLE);
        loadingIcon_heating1.clearAnimation();
        loadingIcon_heating2.clearAnimation();
        loadingIcon_blowing.clearAnimation();
        loadingIcon_lighting.clearAnimation();
        loadingIcon_airing.clearAnimation();
        loadingIcon_locking.clearAnimation();
        loadingIcon_heating1.setVisibility(View.GONE);
        loadingIcon_heating2.setVisibility(View.GONE);
        loadingIcon_blowing.setVisibility(View.GONE);
        loadingIcon_lighting.setVisibility(View.GONE);
        loadingIcon_airing.setVisibility(View.GONE);
        loadingIcon_locking.setVisibility(View.GONE);
    }


    @Override
    protected void localMessage(BaseData baseData) {
        // Spinners are cleared before the base class handles the local message.
        lookgone();
        super.localMessage(baseData);
    }


    /**
     * Kept after the popup opens so Upui can push new delayoff values into it while it is shown.
     */
    private Chose_yanshi chose_yanshi;

    /**
     * 延时
     */
    public void OpenYanshi() {
        // The popup needs reported delay values, so it does nothing before the first status reply.
        if (dhWifiData == null) {
            return;
        }
        if (dhWifiData != null) {
            chose_yanshi = new Chose_yanshi(mContext);
            chose_yanshi.setdata(dhWifiData.getDelayoff());
            // Each row tap passes its MHardware as position and its character index as isLeft; the
            // row's current delay value seeds the time picker when the item is not null.
            chose_yanshi.setOnClickMoreListener((view1, position, isLeft) -> {
                MHardware item = (MHardware) position;
                ShowYubaTimes showTimingPowerHint = new ShowYubaTimes(mContext);
                if (item != null) {
                    showTimingPowerHint.setdata(item.getHardwareOffDelaytime1());
                }
                showTimingPowerHint.showHintDialog((switchCompat, data, open) -> {
                    // The delay string is read again at confirm time, so changes from replies
                    // received while the picker was open are kept.
                    String delayoff = dhWifiData.getDelayoff();
                    if (AtyUtils.isStringNotEmpty(delayoff)) {
                        if (delayoff.length() == 5) {
                            if (dhWifiData == null) {
                                return;
                            }
                            String numbe = String.valueOf(delayoff);
                            StringBuilder stringBuilder = new StringBuilder(numbe); // 创建一个 StringBuilder 对象
                            // Replaces one character at the row's index, e.g. "00000" with isLeft
                            // 2 and open "3" gives "00300"; the other four delays are sent back
                            // unchanged.
                            stringBuilder.replace(isLeft, isLeft + 1, open);// 替换对应位置的延时值
                            String finalString = stringBuilder.toString(); // 获取最终的字符串
                            DHWifiData initInstance = DHWifiData.getInitInstance();
                            initInstance.setDelayoff(finalString);
                            mHardware.sendCutainCommand(mContext, mHardware, initInstance);
                            // Loading is shown after sending; the next reply closes it in
                            // TCPMessage.
                            showLoading();
                        }
                    }
                });
            });
            // The popup is anchored below the delay button with an offset of 105.
            chose_yanshi.showAsDown(ivyanshi, 105);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Only "changeroom" events are handled; they update the shown name and room, while the
        // background from config is left unchanged.
        if (event.getMessage().equals("changeroom")) {
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }

    // 延时指令
    private String delayoff = "";

    // btName
    private String buttonName = "";
    /**
     * Bound to the looper of the thread that builds the activity; it only handles message 1106,
     * which hides the delay hint.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1106: {
                    if (tvMesg != null) {
                        tvMesg.setVisibility(View.GONE);
                    }
                }
            }

        }
    };

    /**
     * 显示当前按钮的延时关闭提示文本
     *
     * @param postion
     */
    public void setdata(int postion) {
        // Reads the delayoff character at the given index and maps "2" through "7" to a duration
        // text; other characters, e.g. "0", give an empty text and no hint. Example: delayoff
        // "02000" with index 1 shows the text for "2".
        if (AtyUtils.isStringNotEmpty(delayoff)) {
            if (delayoff.length() == 5) {
                String numbe = String.valueOf(delayoff.charAt(postion));
                String mToastText = "";
                switch (numbe) {
                    case "2":
                        mToastText = getString(R.string.yuba5);
                        break;
                    case "3":
                        mToastText = getString(R.string.text_aiar2);
                        break;
                    case "4":
                        mToastText = getString(R.string.text_aiar3);
                        break;
                    case "5":
                        mToastText = getString(R.string.text_aiar4);
                        break;
                    case "6":
                        mToastText = getString(R.string.text_aiar5);
                        break;
                    case "7":
                        mToastText = getString(R.string.yuba4);
                        break;
                }
                // The hint is buttonName followed by the formatted duration and stays visible for
                // 2000 ms.
                if (AtyUtils.isStringNotEmpty(mToastText)) {
                    tvMesg.setVisibility(View.VISIBLE);
                    // 延时的时间
                    tvMesg.setText(buttonName + String.format(getString(R.string.permissions11), mToastText));
                    Handler mHandler = handler;
                    if (mHandler != null) {
                        // Removing a pending hide first means a new tap restarts the 2000 ms timer
                        // instead of the older message hiding the fresh hint early.
                        mHandler.removeMessages(1106);

                        mHandler.sendEmptyMessageDelayed(1106, 2000);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending hide message so it cannot run after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume with this device's id.
        showIvTask(mHardware.getHardwareId());
    }
}
