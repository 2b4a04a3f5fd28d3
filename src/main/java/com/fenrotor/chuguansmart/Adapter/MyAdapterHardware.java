/*
 * Draws one card per MHardware in a multi-type list, choosing a layout by view type and filling it
 * through DeviceViewHolderFactory or the set*View methods here. Every card gets its icon, name,
 * hidden marker, delete-mode wiggle and long-press callback. Type-specific code then wires switch
 * buttons that send commands through DeviceUtils. Type-5 cards in state "2" can run a
 * CountDownTimer that shows a moving percentage; each timer is kept both in the title view's tag
 * and in countDownCounters, and cancelAllTimers stops them. setIsSerch switches titles to the room
 * name.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.util.SparseArray;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemLongClickListener;

import et.song.wizards.wifis.curtain.CountDownTimer;

import java.util.List;

import wight.ConstraintLayout16_11;
import wight.SelectLinearLayout;
import wight.SelectLinearLayoutOFF;
import wight.SelectLinearLayoutbt2;

public class MyAdapterHardware extends MyBaseMultiItemQuickAdapter<MHardware, BaseViewHolder> {
    /**
     * Called only for "WIFI同步多控按钮" quick-link cards, with a null view and the row position.
     */
    public MyOnItemClickListener myOnItemClickListener;
    private MyOnItemLongClickListener myOnItemLongClickListener;
    /**
     * Search mode: titles show the room instead of on/off or progress text.
     */
    private boolean isSerchBy = false;
    /**
     * Running progress timers keyed by MHardware.hashCode(), so rebinding an item with the same
     * hash cancels the previous timer before a new one starts.
     */
    private SparseArray<CountDownTimer> countDownCounters;


    /**
     * View types 0, 2 and 5 share item_hardware_if, and 3, 6 and 9 share item_hardware_wifi. Types
     * 1, 7 and 8 each have their own layout, and no layout is registered for type 4.
     */
    public MyAdapterHardware(List<MHardware> data) {
        super(data);
        this.addItemType(0, R.layout.item_hardware_if);
        this.addItemType(1, R.layout.item_hardware_if1);
        this.addItemType(2, R.layout.item_hardware_if);
        this.addItemType(5, R.layout.item_hardware_if);
        this.addItemType(3, R.layout.item_hardware_wifi);
        this.addItemType(6, R.layout.item_hardware_wifi);
        this.addItemType(7, R.layout.item_hardware_other);
        this.addItemType(8, R.layout.item_hardware_quick);
        this.addItemType(9, R.layout.item_hardware_wifi);
        countDownCounters = new SparseArray<>();

    }

    /**
     * Cancels every stored timer but leaves the entries in the map; a later bind of the same item
     * calls cancel on the old timer again before replacing it.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        for (int i = 0; i < countDownCounters.size(); i++) {
            int key = countDownCounters.keyAt(i);
            CountDownTimer countDownTimer = countDownCounters.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }


    public void setOnItemChildLongClickListener(MyOnItemLongClickListener myOnItemLongClickListener) {
        this.myOnItemLongClickListener = myOnItemLongClickListener;
    }

    public void setIsSerch(boolean b) {
        isSerchBy = b;
    }

    @Override
    protected void convert(BaseViewHolder helper, MHardware sHardware) {
        ImageView ima = helper.getView(R.id.iHRFIF_RF_sign);
        // setGone shows ivHidden when isHidden is true and hides it otherwise.
        helper.setGone(R.id.ivHidden,sHardware.isHidden);
        MHardwareListUtils.SetDeviceImg(sHardware, ima);
        helper.setText(R.id.iHRFIF_RF_name, sHardware.getHardwareNickname());
        ConstraintLayout16_11 constraintLayout16_11 = helper.getView(R.id.fatherview);

        // Taps on the card body and on iv_delete go to the adapter's child-click listener; long
        // presses go to myOnItemLongClickListener with index 0.
        helper.addOnClickListener(R.id.fatherview, R.id.iv_delete);
        constraintLayout16_11.setOnLongClickListener(v -> {
            if (myOnItemLongClickListener != null) {
                myOnItemLongClickListener.onItemLongClick(v, sHardware, 0);
            }
            // Returning false leaves the long press unconsumed, so Android may still deliver the
            // ordinary click when the finger lifts.
            return false;
        });
        // In delete mode the card wiggles and shows the move and delete icons. Otherwise the
        // animation is cleared so a recycled view does not keep it.
        if (sHardware.delete) {
            constraintLayout16_11.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.rotate_secen));
            helper.setGone(R.id.iv_move, true);
            helper.setGone(R.id.iv_delete, true);
        } else {
            helper.setGone(R.id.iv_move, false);
            helper.setGone(R.id.iv_delete, false);
            constraintLayout16_11.clearAnimation();
        }

        switch (helper.getItemViewType()) {

            case 0:
                DeviceViewHolderFactory.setInfraredView(helper, sHardware);
                break;
            case 1:
                DeviceViewHolderFactory.setInfraredView1(helper, sHardware);
                break;
            case 2:
                DeviceViewHolderFactory.setRFView(helper, sHardware);
                break;
            case 3:
                DeviceViewHolderFactory.setWifiView(helper, sHardware);
                break;
            case 5:
                setWifiBtView(helper, sHardware);
                break;
            case 6:
                // Only new type-6 hardware is drawn by setViewUi. The return skips the search-mode
                // block below because setViewUi handles isSerchBy itself; older type-6 items get
                // only the common part.
                if (sHardware.isNewHardware()) {
                    setViewUi(helper, sHardware);
                    return;
                }
                break;
            case 7:
                helper.setText(R.id.is_open, sHardware.getHardwareRoom());
                break;
            case 8:
                setQuickView(helper, sHardware);
                break;
            case 9:
                setQuickLinkView(helper, sHardware);
                break;
        }
        // In search mode the is_open text is replaced by the room when isStringNotEmpty reports true
        // for it.
        if (isSerchBy) {
            if (AtyUtils.isStringNotEmpty(sHardware.getHardwareRoom()))
                helper.setText(R.id.is_open, sHardware.getHardwareRoom());
        }

    }

    /**
     * Toggle-style card: the title shows automation2 when the switch is "0" and automation1
     * otherwise, and the Switch is checked only for "1".
     */
    public void setViewUi(BaseViewHolder helper, MHardware item) {
        TextView tv = helper.getView(R.id.is_open);
        tv.setText(item.getSwitch().equals("0") ? R.string.automation2 : R.string.automation1);

        if (isSerchBy) {
            tv.setText(item.getHardwareRoom());
        }
        LinearLayout rlbutton = helper.getView(R.id.iHOverview_wifi_rlswitchs);

        Switch checkBox = helper.getView(R.id.iHOverview_wifi_switch1);
        checkBox.setChecked(item.getSwitch().equals("1"));
        SelectLinearLayoutbt2 sl_on2 = helper.getView(R.id.sl_on2);

        if (!item.showloarding) {
            sl_on2.bt_clickeVISIBLE();
        }
        // A tap shows loading, reloads the stored copy through loadModel, copies the card's
        // current switch value into it and sends it. If no stored copy exists, nothing is sent.
        rlbutton.setOnClickListener(v -> {
            sl_on2.rel_lodingVISIBLE();
            MHardware model = DataBaseUtils.getInstance().loadModel(item);
            if (model != null) {
                model.setSwitch(item.getSwitch());
                DeviceUtils.getSendModel(model);
            }
        });

    }

    public void setWifiBtView(BaseViewHolder helper, MHardware sHardware) {
        SelectLinearLayout selectLinearLayout = helper.getView(R.id.bt_on);
        SelectLinearLayoutOFF bt_off = helper.getView(R.id.bt_off);
        TextView tvTitle = helper.getView(R.id.is_open);
        // A timer left on this view by an earlier bind is cancelled first, so a recycled title
        // stops showing another device's progress.
        Object viewTimer = tvTitle.getTag(R.id.is_open);
        if (viewTimer instanceof CountDownTimer) {
            ((CountDownTimer) viewTimer).cancel();
            tvTitle.setTag(R.id.is_open, null);
        }


        if (!sHardware.showloarding) {
            selectLinearLayout.bt_clickeVISIBLE();
            bt_off.bt_clickeVISIBLE();
        }


        // New hardware shows its stored position as a percentage, prefixed "Mesh-" for Bluetooth
        // UI models and "WiFi-" otherwise; position "40" reads "WiFi-40%".
        if (sHardware.isNewHardware()) {
            if (MqttModelFullName.isBtUiModelName(sHardware.getHardwareModel())) {
                tvTitle.setText("Mesh-" + sHardware.getPosition() + "%");
            } else tvTitle.setText("WiFi-" + sHardware.getPosition() + "%");
        } else {
            // If the parent record found by child has a model containing "3g", the card takes on
            // that model and setAiriIs3GModel fills the title.
            MHardware aHardwareByChild = DataBaseUtils.getInstance().loadModelByChild(sHardware);
            if (aHardwareByChild != null && AtyUtils.isStringNotEmpty(aHardwareByChild.getHardwareModel())
                    && aHardwareByChild.getHardwareModel().contains("3g")) {
                tvTitle.setText(sHardware.getHardwareRoom());
                sHardware.setHardwareModel(aHardwareByChild.getHardwareModel());
                DeviceUtils.setAiriIs3GModel(sHardware, DemoApp.getInstance().getContext(), tvTitle);

            } else {
                // With no state the room is shown, state "2" shows progress, and any other state
                // shows the taskweather27 text.
                if (AtyUtils.isStringNotEmpty(sHardware.getState())) {
                    if (sHardware.getState().equals("2")) {
                        // In search mode, or with switch "0", no timer runs. Any timer stored for
                        // this item is cancelled, and the stored position is shown, or 0% when it
                        // is empty.
                        if (isSerchBy || sHardware.getSwitch().equals("0")) {
                            CountDownTimer countDownCounter = countDownCounters.get(sHardware.hashCode());
                            if (countDownCounter != null)
                                countDownCounter.cancel();
                            if (AtyUtils.isStringNotEmpty(sHardware.getPosition())) {
                                tvTitle.setText("WiFi-" + sHardware.getPosition() + "%");
                            } else tvTitle.setText("WiFi-0%");
                        } else {
                            //开始计时
                            long timer = sHardware.getAll_time();
                            long last_time = sHardware.getLast_time();
                            if (timer > 0) {
                                //结束之前的计时
                                CountDownTimer countDownCounter = countDownCounters.get(sHardware.hashCode());
                                if (countDownCounter != null)
                                    countDownCounter.cancel();
                                // For switch "1" the timer runs from last_time; for any other
                                // value it runs from all_time minus last_time. With all_time 10000
                                // and last_time 3000, "1" starts at 30% and falls. Another value
                                // starts at 7000 ms, where progress is 70 and the shown 100 − 70
                                // gives 30%, rising.
                                long nowTimer = !sHardware.getSwitch().equals("1") ? (timer - last_time) : last_time;

                                countDownCounter = new CountDownTimer(nowTimer) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Progress is the tick's millisUntilFinished as a share of
                                        // all_time, truncated to int: 2500 of 10000 gives 25.
                                        int progress = (int) (millisUntilFinished * 1.0 / timer * 100.0);
                                        if (sHardware.getSwitch().equals("1")) {
                                            tvTitle.setText("WiFi-" + progress + "%");
                                        } else
                                            tvTitle.setText("WiFi-" + (100 - progress) + "%");

                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                };
                                countDownCounter.start();
                                // The tag lets a rebind of this view cancel the timer, and the map
                                // lets a rebind of this item, or cancelAllTimers, reach it.
                                tvTitle.setTag(R.id.is_open, countDownCounter);
                                countDownCounters.put(sHardware.hashCode(), countDownCounter);

                            } else tvTitle.setText("WiFi-0%");


                        }

                    } else {
                        tvTitle.setText(mContext.getString(R.string.taskweather27));
                    }
                } else {
                    tvTitle.setText(sHardware.getHardwareRoom());
                }
            }
        }


        // bt_on sets the switch to "0" and bt_off sets it to "1". Both ignore taps while
        // isControlDenied returns true, and both clear showloarding and show loading before sending.
        selectLinearLayout.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;
            sHardware.showloarding = false;
            selectLinearLayout.rel_lodingVISIBLE();
            DemoApp.getInstance().Vibrator();
            sHardware.setSwitch("0");
            DeviceUtils.getSendModel(sHardware);
        });

        bt_off.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;
            sHardware.showloarding = false;
            bt_off.rel_lodingVISIBLE();
            DemoApp.getInstance().Vibrator();

            sHardware.setSwitch("1");
            DeviceUtils.getSendModel(sHardware);
        });


    }

    /**
     * Quick-link card: ivLinkLogo is shown and the Switch is checked only for "1".
     */
    public void setQuickLinkView(BaseViewHolder helper, MHardware sHardware) {
        helper.setVisible(R.id.ivLinkLogo, true);

        LinearLayout clswitch = helper.getView(R.id.iHOverview_wifi_rlswitchs);
        SelectLinearLayoutbt2 rlbutton = helper.getView(R.id.sl_on2);
        Switch checkBox = helper.getView(R.id.iHOverview_wifi_switch1);
        checkBox.setChecked(sHardware.getSwitch().equals("1"));
        if (!sHardware.showloarding) {
            rlbutton.bt_clickeVISIBLE();
        }
        clswitch.setOnClickListener(v -> {
            if (DemoApp.getInstance().isControlDenied()) return;
            rlbutton.rel_lodingVISIBLE();
            // The tap loads the parent record by child and copies the card's switch and device way
            // into it. "WIFI同步多控按钮" cards then go to myOnItemClickListener, and others are sent
            // with getSendLinkModel. With no parent record, nothing is sent.
            MHardware model = DataBaseUtils.getInstance().loadModelByChild(sHardware);
            if (model != null) {
                model.setSwitch(sHardware.getSwitch());
                model.setHardwareWay(sHardware.getDeviceWay());
                if (sHardware.getHardwareType().equals("WIFI同步多控按钮")) {
                    if (myOnItemClickListener != null)
                        myOnItemClickListener.onItemClick(null, sHardware, helper.getLayoutPosition());
                } else {
                    DeviceUtils.getSendLinkModel(model);
                }

            }


        });
        // Only the two sync-button types set a logo; any other type leaves ivLinkLogo as it was.
        switch (sHardware.getHardwareType()) {
            case "WIFI同步多控按钮":
                helper.setImageResource(R.id.ivLinkLogo, R.mipmap.pic_quicklink_wifi);
                break;
            case "蓝牙同步多控按钮":
                helper.setImageResource(R.id.ivLinkLogo, R.mipmap.pic_quicklink_bt);
                break;
        }
    }

    /**
     * Quick card: "快捷开关灯" shows the open lamp image for switch "1" and the closed one otherwise,
     * and "快捷同步多控" always shows pic_sandian. Other names leave ivPower unchanged.
     */
    public void setQuickView(BaseViewHolder helper, MHardware sHardware) {

        switch (sHardware.getHardwareName()) {
            case "快捷开关灯":
                helper.setImageResource(R.id.ivPower, sHardware.getSwitch().equals("1") ? R.mipmap.pic_quicklamp_open : R.mipmap.pic_quicklamp_close);
                break;
            case "快捷同步多控":
                helper.setImageResource(R.id.ivPower, R.mipmap.pic_sandian);
                break;
        }

    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;

    }
}
