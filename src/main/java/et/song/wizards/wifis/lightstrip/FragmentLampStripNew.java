/*
 * Drives an RGB light strip through a colour wheel, four preset swatches, a brightness seekbar and
 * a power button. When mB_isGetKey is false, each change goes straight to the device as a
 * DHWifiData command through mHardware.sendCutainCommand. When it is true, a command code and a
 * readable description are built instead, confirmed in a dialog, posted on EventBus as
 * "ir_add_time_linkge", and the host activity is closed. The red, green and blue strings hold the
 * current colour for every send path. Device status arrives through Upui, and UpUiFlag keeps it
 * from moving the wheel or seekbar for three seconds after a local change.
 */
package et.song.wizards.wifis.lightstrip;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseFragmentT_B;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.LampstripModelBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogKaiGuan_for_secen;
import com.hjq.toast.ToastUtils;
import com.videogo.util.ConnectionDetector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import wight.HColorPieker1;
import wight.ViewPagerConstraintLayout;
import wight.bambutton.BamFramLayout;

public class FragmentLampStripNew extends BaseFragmentT_B {
    private HColorPieker1 hcolorpieker;
    private ImageView pic_image;
    /**
     * Only the colour wheel's drag sends check this flag; SethardwareConnectState is the only
     * place it changes.
     */
    private boolean hardwareConnectState = false;
    private MHardware mHardware;
    /**
     * One timestamp serves two throttles, the 1000 ms colour drag and the 500 ms brightness drag,
     * so a send from either control restarts the window for both.
     */
    private long sendTimes = 0;
    private BamFramLayout bl_power;
    private DialogKaiGuan_for_secen dialogKaiGuan_for_secen;
    private SeekBar seekbar;
    /**
     * While false, Upui skips the seekbar and SetcolorHex skips the wheel, but the power icon and
     * swatch selection still follow the device.
     */
    private boolean UpUiFlag = true;

    public void SethardwareConnectState(boolean hardwareConnectState) {
        this.hardwareConnectState = hardwareConnectState;
    }

    /**
     * Any message delivered here turns UpUiFlag back on; cancelUi is the only sender, and it
     * always uses what 1557.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpUiFlag = true;
            FragmentLampStripNew.this.handler.removeMessages(1557);
        }
    };

    /**
     * Removing the pending message first makes the three-second hold count from the latest change;
     * changes at 0 ms and 2000 ms restore the flag at 5000 ms, not 3000 ms.
     */
    public void cancelUi() {
        UpUiFlag = false;
        handler.removeMessages(1557);
        handler.sendEmptyMessageDelayed(1557, 3000);

    }


    public FragmentLampStripNew(boolean mB_isGetKey, MHardware mHardware) {
        this.mB_isGetKey = mB_isGetKey;
        this.mHardware = mHardware;
    }

    private Myadapter myadapter;
    private TextView tv_percent;
    private RecyclerView recyclerView;
    private ConstraintLayout father;


    @Override
    protected int getLayout() {
        return R.layout.layout_fragmentlampstripnew;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }


    @Override
    protected BaseFragmentT_B getChildFragment() {
        return FragmentLampStripNew.this;
    }


    @Override
    protected void initView(View view, Bundle bundle) {
        // Four preset colours, each made of three channel values of 0 or 255, all starting
        // unchosen; SetcolorHex and the swatch click handler both depend on this list.
        lampstripColorsBeans = new ArrayList<>();
        LampstripModelBean b1 = new LampstripModelBean(255, 255, 255, false);
        lampstripColorsBeans.add(b1);
        LampstripModelBean b2 = new LampstripModelBean(255, 0, 0, false);
        lampstripColorsBeans.add(b2);
        LampstripModelBean b3 = new LampstripModelBean(0, 255, 0, false);
        lampstripColorsBeans.add(b3);
        LampstripModelBean b4 = new LampstripModelBean(0, 0, 255, false);
        lampstripColorsBeans.add(b4);
        ViewPagerConstraintLayout hcconsparent = view.findViewById(R.id.hcconsparent);
        father = view.findViewById(R.id.father);
        seekbar = view.findViewById(R.id.seekbar);
        hcolorpieker = view.findViewById(R.id.hcolorpieker);
        recyclerView = view.findViewById(R.id.recyclerView);
        tv_percent = view.findViewById(R.id.tv_brightness);
        bl_power = view.findViewById(R.id.bl_power);
        pic_image = view.findViewById(R.id.pic_image);
        pic_image.setImageResource(R.mipmap.pic_lampstrip_power);
        // Four columns hold all four presets in a single row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager
                (4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        myadapter = new Myadapter(R.layout.item_lampstrip_nomarcolors, lampstripColorsBeans);
        recyclerView.setAdapter(myadapter);
        hcconsparent.setView(father);
    }


    private List<LampstripModelBean> lampstripColorsBeans;

    @Override
    protected void config() {
        hcolorpieker.setOnColorChangedListenner(new HColorPieker1.OnColorChangedListener() {
            @Override
            public void onColorChanged(int hue, int saturation) {
                float[] hsv = new float[3];
                hsv[0] = hue;
                hsv[1] = saturation;
                hsv[2] = 1;
                int color = Color.HSVToColor(hsv);
                colorHex(color);
                SendColor();
            }

            @Override
            public void onColorMoveChanged(int hue, int saturation) {
                // Drag sends are skipped in mB_isGetKey mode so that no dialog opens mid-drag.
                // Without a connection they are skipped entirely, and otherwise they are limited
                // to one per second: moves at 0, 400 and 1100 ms send at 0 and 1100.
                if (mB_isGetKey) return;
                if (hardwareConnectState) {
                    if (Calendar.getInstance().getTimeInMillis() - sendTimes < 1 * 1000)
                        return;
                    float[] hsv = new float[3];
                    hsv[0] = hue;
                    hsv[1] = saturation;
                    hsv[2] = 1;
                    int color = Color.HSVToColor(hsv);
                    MoveSend(color);
                    sendTimes = Calendar.getInstance().getTimeInMillis();
                }
            }
        });

    }

    /**
     * Same path as the released colour: set the channels, start the hold window, then send.
     */
    public void MoveSend(int integer) {
        colorHex(integer);
        SendColor();
    }

    /**
     * Channels are kept as decimal strings because they go unchanged into DHWifiData and into
     * command codes; these defaults last until a pick or device status replaces them.
     */
    private String red = "255";
    private String blue = "1";
    private String green = "1";

    @Override
    protected void setListener() {
        bl_power.setOnClickListener(this);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The label always follows the bar, even for changes made by Upui; only user drags
                // send, and at most every 500 ms.
                tv_percent.setText(i + "%");
                if (b) {
                    // While a scene or timing is being built, only the released value is offered.
                    if (mB_isGetKey) return;
                    if (Calendar.getInstance().getTimeInMillis() - sendTimes < 500)
                        return;
                    SendLampList(i);
                    sendTimes = Calendar.getInstance().getTimeInMillis();

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The release always sends the final value, which covers values the throttle
                // dropped; in mB_isGetKey mode this is the only seekbar path that opens the
                // dialog.
                SendLampList(seekBar.getProgress());
            }
        });
        // Keeps exactly one swatch chosen by clearing every flag before setting the tapped one.
        // Its channels are then copied into the shared strings and sent, and unlike the wheel this
        // path does not start the three-second hold.
        myadapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.rel_alredy) {
                for (int i1 = 0; i1 < lampstripColorsBeans.size(); i1++) {
                    lampstripColorsBeans.get(i1).setChose(false);
                }
                lampstripColorsBeans.get(i).setChose(true);
                myadapter.notifyDataSetChanged();
                red = lampstripColorsBeans.get(i).getRed() + "";
                blue = lampstripColorsBeans.get(i).getBlue() + "";
                green = lampstripColorsBeans.get(i).getGreen() + "";
                SendColor();

            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.bl_power) {
            // The vibration happens before the checks, so it is felt even when a missing device or
            // network ends the click.
            DemoApp.getInstance().Vibrator();
            if (mHardware == null)
                return;
            if (!ConnectionDetector.isNetworkAvailable(mContext))
                return;
            if (mB_isGetKey) {
                dialogKaiGuan_for_secen = new DialogKaiGuan_for_secen(mContext);
                dialogKaiGuan_for_secen.setRgbLight(mHardware);
                // The dialog returns a Home item. Choice 2 builds a delayed-off code from
                // timescount, and any other choice passes State as the switch value with no
                // colours, which gives the switch-only form of getFlag.
                dialogKaiGuan_for_secen.setonItemClickListener((view, o, i) -> {
                    Home h = (Home) o;
                    DHardwareTiming mDHardwareTiming = new DHardwareTiming();
                    mDHardwareTiming.setType("\u667a\u80fd");
                    if (i == 2) {
                        mDHardwareTiming.setTimingTimeCommandDescribe(h.HomeName + "(" +
                                AtyUtils.change(h.timescount) + ")");
                        mDHardwareTiming.setTimingTimeCommandCode(getDeleteTime(h.timescount + ""));
                    } else {
                        mDHardwareTiming.setTimingTimeCommandDescribe(h.HomeName);
                        mDHardwareTiming.setTimingTimeCommandCode(getFlag(h.State, null,
                                null, null));
                    }
                    EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", mDHardwareTiming));
                });

                dialogKaiGuan_for_secen.showDialog();
                return;
            }
            // The button stays in its loading state until Upui or LocalMessage restores it.
            bl_power.rel_lodingVISIBLE();
            DeviceUtils.getSendModel(mHardware);
        }
    }


    /**
     * Called with fresh device status. The switch decides the icon and colours always go through
     * SetcolorHex, but brightness is applied only outside the hold window; a non-numeric
     * brightness makes Integer.parseInt throw out of this method.
     */
    public void Upui(MHardware mHardware, DHWifiData deviceSituation) {
        bl_power.bt_clickeVISIBLE();
        this.mHardware = mHardware;
        boolean s_switch = AtyUtils.getboolen(deviceSituation.getmS_switch1());
        pic_image.setImageResource(s_switch ? R.mipmap.pic_w_poer : R.mipmap.pic_lampstrip_power);
        SetcolorHex(deviceSituation);
        if (UpUiFlag) {
            String brightness = deviceSituation.getBrightness();
            seekbar.setProgress(Integer.parseInt(brightness));
        }

    }

    @Override
    protected void LocalMessage(BaseData message) {
        // Restores the button and hides loading before the base class handles the message.
        bl_power.bt_clickeVISIBLE();
        closeLoading();
        super.LocalMessage(message);
    }

    /**
     * In mB_isGetKey mode a description and code are offered for confirmation. Otherwise the
     * switch is turned on and the new brightness is sent in mode 0 without colours, and the hold
     * window then starts so that device echoes don't pull the bar back.
     */
    public void SendLampList(int i) {
        if (mB_isGetKey) {
            getIr_Time_link_secen(getString(R.string.txt_brightness) + ":" + i + "%",
                    getFlagbrightness("1", i));
            return;
        }
        DHWifiData mDHWifiData = new DHWifiData();
        mDHWifiData.setmS_switch1("1");
        mDHWifiData.setBrightness(String.valueOf(i));
        mDHWifiData.setMs_mode("0");
        if (mHardware != null)
            mHardware.sendCutainCommand(mContext, mHardware, mDHWifiData);
        cancelUi();

    }


    public void SendColor() {
        if (mB_isGetKey) {
            // The description uses the label's current text, such as "80%", so brightness is
            // recorded only in that text, while the code carries the colour through getFlag.
            getIr_Time_link_secen("RGB:" + red + "," + green + "," + blue + "," +
                            getString(R.string.txt_brightness) + ":" + AtyUtils.getText(tv_percent),
                    getFlag("1", red, green, blue));
            // Tints the percent label with the chosen colour as a preview, since nothing is sent
            // to the device in this mode.
            tv_percent.setTextColor(Color.rgb(Integer.parseInt(String.valueOf(red)),
                    Integer.parseInt(String.valueOf(green)),
                    Integer.parseInt(String.valueOf(blue))));
            closeLoading();
            return;
        }
        // Sends the switch on, all three channels and mode 0, without brightness.
        DHWifiData mDHWifiData = new DHWifiData();
        mDHWifiData.setmS_switch1("1");
        mDHWifiData.setRed(red);
        mDHWifiData.setGreen(green);
        mDHWifiData.setBlue(blue);
        mDHWifiData.setMs_mode("0");
        if (mHardware != null)
            mHardware.sendCutainCommand(mContext, mHardware, mDHWifiData);
    }

    private void colorHex(int color) {
        cancelUi();
        // Color.red, green and blue each give 0 to 255, so the strings always stay in that range
        // on this path.
        red = String.valueOf(Color.red(color));
        green = String.valueOf(Color.green(color));
        blue = String.valueOf(Color.blue(color));
    }


    private void SetcolorHex(DHWifiData deviceSituation) {
        try {
            // In mB_isGetKey mode the device state never overwrites the colour chosen for the
            // scene.
            if (mB_isGetKey) return;
            red = deviceSituation.getRed();
            blue = deviceSituation.getBlue();
            green = deviceSituation.getGreen();
            for (int i = 0; i < lampstripColorsBeans.size(); i++) {
                LampstripModelBean mLampstripModelBean = lampstripColorsBeans.get(i);
                mLampstripModelBean.setChose(false);
                // Matching compares decimal strings exactly: a device reporting "255","0","0"
                // selects the preset built as 255, 0, 0, while any other spelling of the same
                // number selects nothing.
                if (String.valueOf(mLampstripModelBean.getRed()).equals(red) &&
                        String.valueOf(mLampstripModelBean.getBlue()).equals(blue) &&
                        String.valueOf(mLampstripModelBean.getGreen()).equals(green)) {
                    lampstripColorsBeans.get(i).setChose(true);
                }
            }
            myadapter.notifyDataSetChanged();
            if (UpUiFlag) {
                int rgb = Color.rgb(Integer.parseInt(deviceSituation.getRed()),
                        Integer.parseInt(deviceSituation.getGreen()),
                        Integer.parseInt(deviceSituation.getBlue()));
                hcolorpieker.setColor(rgb);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed by the constructor. It chooses between building scene or timing entries and
     * controlling the device live.
     */
    private boolean mB_isGetKey;

    /**
     * Uses the name-model form with comma-separated key-value pairs when the global
     * is_addsecen_time flag is set. For example, name "S", model "M", way "1" and 255, 0, 0 give
     * "S-M,switch1-1,red_s-255,green_s-0,blue_s-0,mode-0". A red judged empty by isStringNotEmpty
     * drops the colour pairs, and the id form never carries colours.
     */
    public String getFlag(String way, String red, String green, String blue) {
        if (DemoApp.getInstance().is_addsecen_time) {
            if (!AtyUtils.isStringNotEmpty(red)) {
                return mHardware.getHardwareName() + "-" + mHardware.getHardwareModel() + "," +
                        "switch1-" + way;
            } else {
                return mHardware.getHardwareName() + "-" + mHardware.getHardwareModel() + "," +
                        "switch1-" + way + "," +
                        "red_s-" + red + "," + "green_s-" + green + "," + "blue_s-" + blue + "," +
                        "mode-0";
            }
        }
        return mHardware.getHardwareId() + "-" + "switch1-" + way;
    }

    /**
     * For timescount 30, the id form gives hardwareId followed by "-off_delaytime1-30".
     */
    public String getDeleteTime(String time) {
        if (DemoApp.getInstance().is_addsecen_time) {
            return mHardware.getHardwareName() + "-" + mHardware.getHardwareModel() + "," +
                    "off_delaytime1-" + time;
        }
        return mHardware.getHardwareId() + "-off_delaytime1-" + time;
    }

    /**
     * Brightness appears only in the name-model form; the id form carries just the switch value.
     */
    public String getFlagbrightness(String way, int brightness) {
        if (DemoApp.getInstance().is_addsecen_time) {
            return mHardware.getHardwareName() + "-" + mHardware.getHardwareModel() + "," +
                    "switch1-" + way + "," + "brightness-" + brightness;
        }
        return mHardware.getHardwareId() + "-switch1-" + way;
    }

    public void getIr_Time_link_secen(String sS_keyName, String code) {
        // An empty code only shows a toast, and nothing is posted.
        if (!AtyUtils.isStringNotEmpty(code)) {
            com.hjq.toast.ToastUtils.show(getString(R.string.noadd));
            return;
        }
        DialogUtils.dialogNormalContentBlack(false, mContext,
                mContext.getString(R.string.text_time1),
                sS_keyName, new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // Confirming posts the entry with the same fixed type string as the power
                        // dialog, then finishes the host activity; choosing no leaves everything
                        // as it was.
                        DHardwareTiming mDHardwareTiming = new DHardwareTiming();
                        mDHardwareTiming.setTimingTimeCommandDescribe(sS_keyName);
                        mDHardwareTiming.setTimingTimeCommandCode(code);
                        mDHardwareTiming.setType("\u667a\u80fd");
                        EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", mDHardwareTiming));
                        getActivity().finish();
                    }

                    @Override
                    public void no() {

                    }
                });
    }

    /**
     * Draws each preset as a rounded colour chip with a chosen marker.
     */
    public class Myadapter extends BaseQuickAdapter<LampstripModelBean, BaseViewHolder> {
        public Myadapter(int layoutResId, List<LampstripModelBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LampstripModelBean item) {
            // The marker view's visibility follows the bean's chosen flag, which the click handler
            // and SetcolorHex set before each refresh.
            helper.setGone(R.id.tv_model, item.isChose());
            final GradientDrawable drawable = new GradientDrawable();
            // The chip is filled with the bean's own alpha and channels, and the 50 dp corner
            // radius rounds it.
            drawable.setColor(Color.argb(item.getAlpha(), item.getRed(), item.getGreen(), item.getBlue()));
            drawable.setCornerRadius(AtyUtils.dip2px(50));
            TextView iv_color = helper.getView(R.id.iv_color);
            iv_color.setBackground(drawable);
            // Registers the item's clickable area so the child click listener in setListener
            // receives the tapped position.
            helper.addOnClickListener(R.id.rel_alredy);
        }
    }

}
