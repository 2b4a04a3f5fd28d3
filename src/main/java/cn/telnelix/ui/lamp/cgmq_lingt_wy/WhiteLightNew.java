/*
 * Controls a white lamp through a power button, a brightness seek bar, a colour temperature picker
 * and four preset swatches, each turned into a LinghtWyPresenter request for the hardware given to
 * newInstance. MqttMessage applies the device state and caches brightness and colour temperature
 * in DeviceMMKV, and config reads that cache so the controls start at the last known values. Drags
 * are throttled by the shared sendTimes stamp, and cancelUi blocks incoming brightness and colour
 * reports for three seconds after a touch so they cannot snap a control back. initView creates and
 * attaches the presenter, and onDestroy detaches it.
 */
package cn.telnelix.ui.lamp.cgmq_lingt_wy;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.telnelix.Base.MqttBaseFragment;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.dialog.action.DialogOpen_CloseAction;
import cn.telnelix.model.ActionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.secen.GetHardwerCode;
import com.fenrotor.chuguansmart.bean.LampstripModelBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wight.HLampDimmingPieker;
import wight.ViewPagerConstraintLayout;
import wight.bambutton.BamFramLayout;

public class WhiteLightNew extends MqttBaseFragment implements LinghtWyPresenter.sendMqttCode {
    private TextView tv_percent;
    private ImageView pic_image;
    private RecyclerView recyclerView;
    private SeekBar seekbar;
    private ArrayList<LampstripModelBean> lampstripColorsBeans;
    private Myadapter myadapter;
    private MHardware mHardware;
    private boolean mB_isGetKey=false;
    /**
     * Holds the last reported or last requested power state; onClick flips it before sending.
     */
    private int powerState = 0;
    private int brightness = 0;
    private int colorTemperature = 0;
    private LinghtWyPresenter mPresenter;
    /**
     * Stamp of the last send. The seek bar, picker moves and swatch taps share it, so a send from
     * one control also delays throttled sends from the others.
     */
    private long sendTimes = 0;
    private ConstraintLayout father;
    private ViewPagerConstraintLayout hcconsparent;
    private HLampDimmingPieker lampDimming;
    private BamFramLayout bl_power;
    /**
     * While this is false, MqttMessage ignores brightness and colour temperature reports, but it
     * still applies power state.
     */
    private boolean UpUiFlag=true;
    private ImageView ivBressState;

    public static WhiteLightNew newInstance(MHardware mHardware,boolean m_isGetKey) {
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        args.putBoolean("mB_isGetKey",m_isGetKey);
        WhiteLightNew fragment = new WhiteLightNew();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayout() {
        return R.layout.layout_whitelightnew;
    }

    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.bl_power) {//开关
            DemoApp.getInstance().Vibrator();
            // A state of 1 sends 0, and any other value sends 1.
            powerState =powerState==1?0:1;
            if (mB_isGetKey){
                showMqttDialog();
            }else {
                // This branch runs only when mB_isGetKey is false, so passing false matches it;
                // MqttMessage calls bt_clickeVISIBLE on the button when a powerState report
                // arrives.
                mPresenter.getPowerState(mHardware, powerState,false);
                bl_power.rel_lodingVISIBLE();
            }

        }
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware)bundle.getSerializable("data");
        mB_isGetKey = bundle.getBoolean("mB_isGetKey", false);
    }

    protected void initView(View view, Bundle savedInstanceState) {
        bl_power =(BamFramLayout)view.findViewById(R.id.bl_power);
        bl_power.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tv_percent = (TextView) view.findViewById(R.id.tv_brightness);
        pic_image = (ImageView) view.findViewById(R.id.pic_image);
        seekbar = (SeekBar) view.findViewById(R.id.seekbar);
        father = (ConstraintLayout) view.findViewById(R.id.father);
        hcconsparent = (ViewPagerConstraintLayout) view.findViewById(R.id.hcconsparent);
        lampDimming = (HLampDimmingPieker) view.findViewById(R.id.lampDimming);
        ivBressState = (ImageView) view.findViewById(R.id.ivBressState);

        // Presenter requests return at once while its mView is null, so the view is attached here
        // before any listener from setListener can call it.
        mPresenter = new LinghtWyPresenter();
        mPresenter.attachView(this);
        hcconsparent.setView(father);
        ivBressState.setImageResource(R.mipmap.pic_dimmer_bressopen);
        tv_percent.setTextColor(ContextCompat.getColor(mContext,R.color.black80));
    }

    protected void config() {
        lampstripColorsBeans = new ArrayList<>();
        lampstripColorsBeans.add(new LampstripModelBean(255, 255, 255, false,0));
        lampstripColorsBeans.add(new LampstripModelBean(255, 223, 162, false,25));
        lampstripColorsBeans.add(new LampstripModelBean(255, 224, 161, false,50));
        lampstripColorsBeans.add(new LampstripModelBean(253, 202, 96, false,100));

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        myadapter = new Myadapter(R.layout.item_lampstrip_nomarcolors, lampstripColorsBeans);
        recyclerView.setAdapter(myadapter);

        // The controls start from the cached values, so they show the last known state before the
        // first report arrives.
        seekbar.setProgress(DeviceMMKV.getBrightness(mHardware.getHardwareId()));
        tv_percent.setText(seekbar.getProgress() + "%");

        lampDimming.setSelectPoint(DeviceMMKV.getColorTemperature(mHardware.getHardwareId()));

    }

    protected void setListener() {
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tv_percent.setText(i + "%");
                // setProgress from config or MqttMessage calls this with b false, so reported
                // values only update the label and are never sent back.
                if (b) {

                    // While dragging, a value is sent at most once per 500 ms: after a send at 0
                    // ms, a change at 300 ms is skipped and one at 600 ms is sent.
                    if (Calendar.getInstance().getTimeInMillis() - sendTimes < 500 ) return;
                    mPresenter.getBrightness(mHardware, i,mB_isGetKey);
                    sendTimes = Calendar.getInstance().getTimeInMillis();
                    cancelUi();
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the bar always sends the final value without the throttle, so a last
                // change skipped above still reaches the device; this path neither stamps
                // sendTimes nor calls cancelUi.
                mPresenter.getBrightness(mHardware, seekBar.getProgress(),mB_isGetKey);
            }
        });
        lampDimming.setOnColorChangedListenner(new HLampDimmingPieker.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color, int ChildColor, float saturation) {
                // The float is truncated, e.g. 37.9 sends 37, and this path is not throttled.
                setColorTemperature((int)saturation);
                cancelUi();
            }

            @Override
            public void onColorMoveChanged(int color, int ChildColor, float saturation) {
                // Moves use a 1000 ms throttle, checked against the same stamp as the seek bar.
                if (Calendar.getInstance().getTimeInMillis() - sendTimes < 1000 ) return;
                setColorTemperature((int)saturation);
                sendTimes = Calendar.getInstance().getTimeInMillis();
                cancelUi();

            }
        });
        myadapter.setOnItemClickListener((adapter, view, i) -> {
            // Sends the swatch value, e.g. 50 for the third swatch. The chose marks change only
            // when MqttMessage receives the reported value, and this path does not call cancelUi.
            setColorTemperature(myadapter.getData().get(i).getColors());
            colorTemperature = myadapter.getData().get(i).getColors();
        });
    }
    public void setColorTemperature(int colorTemperature) {
        mPresenter.getColorTemperature(mHardware, colorTemperature,mB_isGetKey);
        // Every colour send, throttled or not, restarts the throttle window.
        sendTimes = Calendar.getInstance().getTimeInMillis();
    }
    public void cancelUi(){
        // The pending message is removed before a new one is posted, so the three seconds count
        // from the latest touch: touches at 0 s and 2 s block updates until 5 s.
        UpUiFlag =false;
        handler.removeMessages(1557);
        handler.sendEmptyMessageDelayed(1557,3000);
    }
    /**
     * The handler uses the looper of the thread that creates the fragment; message 1557 only
     * re-enables incoming UI updates.
     */
    Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpUiFlag =true;
            handler.removeMessages(1557);
        }
    };

    @Override
    public void onSendCode(Object object) {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onTaskCode(String Describe, String task_sencenCode) {
        getIr_link_secen(Describe, task_sencenCode);
    }

    public void showMqttDialog() {
        // No dialog is shown without hardware, because the task code needs its id.
        if (mHardware == null) return;
        DialogOpen_CloseAction dialog = new DialogOpen_CloseAction(mContext);
        dialog.setShowTime(true);
        dialog.setonItemClickListener((view, o, i) -> {
            ActionModel model = (ActionModel) o;
            // The chosen action, its list index and the hardware id become a task scene code,
            // which goes to getIr_link_secen with the action's description; nothing is sent
            // directly.
            String task_SencenCode = new GetHardwerCode().setMqttChildCode(model, mHardware.getHardwareId(), "0", i);
            getIr_link_secen(model.getDescribe(), task_SencenCode);

        });
        dialog.setdata(mHardware);
        dialog.showDialog();
    }
    public void setUsuallyUi() {
        // bl_power is assigned only in initView, so the check covers calls made before the view
        // exists.
        if (bl_power != null) {
            bl_power.bt_clickeVISIBLE();
        }
    }
    protected void MqttMessage(Map<String, Object> map) {
        Set<String> set = map.keySet();
        if (set.contains(LampAttribute.powerState.getAttribute())) {
            // Power state is applied even while UpUiFlag is false, and it picks the status image:
            // 1 shows pic_w_poer and any other value shows pic_lampstrip_power.
            powerState = (int) map.get(LampAttribute.powerState.getAttribute());
            bl_power.bt_clickeVISIBLE();
            pic_image.setImageResource(powerState==1?R.mipmap.pic_w_poer:R.mipmap.pic_lampstrip_power);

        }
        if (set.contains(LampAttribute.colorTemperature.getAttribute())&&UpUiFlag) {
            colorTemperature = (int) map.get(LampAttribute.colorTemperature.getAttribute());
            // Only swatches whose value equals the report are marked, so a value such as 30 that
            // matches none clears every mark.
            for (int i=0;i<lampstripColorsBeans.size();i++){
                if (colorTemperature==lampstripColorsBeans.get(i).getColors()) {
                    lampstripColorsBeans.get(i).setChose(true);
                }else {
                    lampstripColorsBeans.get(i).setChose(false);

                }
            }
            myadapter.notifyDataSetChanged();
            // config reads this cached value back when the fragment is built again.
            DeviceMMKV.putColorTemperature(colorTemperature,mHardware.getHardwareId());
            lampDimming.setLeftSelectPoint(colorTemperature);

        }
        if (set.contains(LampAttribute.brightness.getAttribute())&&UpUiFlag) {
            brightness = (int) map.get(LampAttribute.brightness.getAttribute());
            // A reported 0 is shown and cached as 1. The setProgress call that follows does not
            // resend, because the listener gets b as false.
            if (brightness==0){
                brightness=1;
            }
            seekbar.setProgress(brightness);
            DeviceMMKV.putBrightness(brightness, mHardware.getHardwareId());

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter!=null){
            mPresenter.detachView();
            mPresenter = null;
        }
        // Clearing the handler drops a pending 1557 message so it cannot run after destroy.
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    public class Myadapter extends BaseQuickAdapter<LampstripModelBean, BaseViewHolder> {
        public Myadapter(int layoutResId, List<LampstripModelBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, LampstripModelBean item) {
            // The chose flags set in MqttMessage control the visibility of tv_model through
            // setGone.
            helper.setGone(R.id.tv_model, item.isChose());
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Each bind creates a new rounded drawable from the bean's alpha and RGB, with a 50 dp
            // radius converted by dip2px.
            gradientDrawable.setColor(Color.argb(item.getAlpha(),item.getRed(), item.getGreen(), item.getBlue()));//argb
            gradientDrawable.setCornerRadius(AtyUtils.dip2px(50));
            ((TextView) helper.getView(R.id.iv_color)).setBackground(gradientDrawable);
        }
    }


}
