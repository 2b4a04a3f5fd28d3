/*
 * Shows a device's switch channels, each with its off-delay time and power-on state, and lets an
 * admin user change either one. config copies channel values from the MHardware passed in the
 * intent into DHWifiData rows, and the adapter draws at most as many rows as the model string
 * allows. Taps go through Onitem, which writes the new value into mHardware, shows a loading
 * overlay and sends a command. The device's reply arrives in TCPMessage, which posts it on
 * EventBus and, through updateItem, copies all four channels back into mHardware and rebuilds the
 * list with config.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.comm.DHWifiData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CotroAllWifiChilde extends BaseActivity {

    Myadapter myadapter;
    private MHardware mHardware;
    private ListView ll_list;
    private List<DHWifiData> dataList;
    /**
     * Zero-based row index of the last clicked control, read later by the delay dialog callback;
     * -1 until the first click.
     */
    int postion = -1;
    /**
     * Delay picker dialog, created once in config and reused for every later click.
     */
    ShowTimes showTimes;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity; ShowLoading schedules its timed closeLoading here.
     */
    Handler handler = new Handler();

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // config and mode read mHardware with no null check, so a missing extra fails there; the
        // parcel is passed through AtyUtils.getModel and that result is kept.
        mHardware = intent.getParcelableExtra("mHardware");
        mHardware = AtyUtils.getModel(mHardware);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_contor__allwifi_child);
        ll_list = findViewById(R.id.ll_list);
        // config calls dataList.clear() without a null check, so this method must run before
        // config.
        dataList = new ArrayList<>();
    }


    @Override
    protected void config() {
        // Clearing first lets updateItem call config again without duplicating rows.
        dataList.clear();
        if (mTitleBuilder != null)
            mTitleBuilder.setTitleText(getString(R.string.contrtype));
        // A row is added for each channel whose delay passes AtyUtils.isStringNotEmpty. Each row
        // keeps its values in the "1" fields of DHWifiData, whichever channel it came from.
        if (AtyUtils.isStringNotEmpty(mHardware.getMs_OffDelaytime1())) {
            DHWifiData dhWifiData = new DHWifiData();
            dhWifiData.setmS_off_delaytime1(mHardware.getMs_OffDelaytime1());
            dhWifiData.setmS_off_memory1(mHardware.getMs_OffMemory1());
            dataList.add(dhWifiData);
        }
        if (AtyUtils.isStringNotEmpty(mHardware.getMs_OffDelaytime2())) {
            DHWifiData dhWifiData = new DHWifiData();
            dhWifiData.setmS_off_delaytime1(mHardware.getMs_OffDelaytime2());
            dhWifiData.setmS_off_memory1(mHardware.getMs_OffMemory2());
            dataList.add(dhWifiData);

        }
        if (AtyUtils.isStringNotEmpty(mHardware.getMs_OffDelaytime3())) {
            DHWifiData dhWifiData = new DHWifiData();
            dhWifiData.setmS_off_delaytime1(mHardware.getMs_OffDelaytime3());
            dhWifiData.setmS_off_memory1(mHardware.getMs_OffMemory3());
            dataList.add(dhWifiData);

        }
        if (AtyUtils.isStringNotEmpty(mHardware.getMs_OffDelaytime4())) {
            DHWifiData dhWifiData = new DHWifiData();
            dhWifiData.setmS_off_delaytime1(mHardware.getMs_OffDelaytime4());
            dhWifiData.setmS_off_memory1(mHardware.getMs_OffMemory4());
            dataList.add(dhWifiData);

        }
        // getCount returns mode(), capped at dataList's size because getView indexes dataList by
        // position. If no row was added, the list keeps whatever adapter it had before.
        myadapter = new Myadapter();
        if (ll_list != null && dataList.size() > 0)
            ll_list.setAdapter(myadapter);
        // Only the first call creates the dialog; rebuilds started by updateItem reuse it.
        if (showTimes == null)
            showTimes = new ShowTimes(mContext);

    }

    /**
     * Handles every tappable control in a row; getView sets each control's tag to its zero-based
     * row position, which is read here.
     */
    class Onitem implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A non-admin user gets a toast, and no field is changed and nothing is sent.
            if (!mHardware.mOField_isAdmin.get()) {
                showToast(getString(R.string.hint_host_no_master_user));
                return;
            }

            // Stored in the field rather than a local so the dialog callback below can still read
            // it after the dialog closes.
            postion = (int) v.getTag();
            // The three state buttons pass a state code (2, 1 or 0) and a one-based channel to
            // send; for example, tapping the on button in row 0 calls send(1, 1).
            switch (v.getId()) {
                case R.id.cBox_shangdianjiyi:
                    //开关记忆
                    send(2, postion + 1);
                    break;
                case R.id.cBox_shangdiankai:
                    // 开关打开
                    send(1, postion + 1);
                    break;
                case R.id.cBox_shangdianguan:
                    // 开关闭合
                    send(0, postion + 1);
                    break;
                case R.id.tv_time:
                    showTimes.showHintDialog(new HintDialogListener() {
                        @Override
                        public void clickConfirmButton(int index, int minute) {

                        }

                        @Override
                        public void clickConfirmButtons(int index, int minute, String second) {
                            // Only the minute argument is used. If the device is missing or
                            // disconnected, the callback stops here, so no field changes and no
                            // loading overlay appears.
                            if (mHardware == null) {
                                return;
                            }
                            if (!mHardware.mOField_connect.get()) {
                                ToastUtils.showShort(mContext, mContext.getString(R.string.hint_device_no_connect));
                                return;
                            }
                            try {
                                // postion is read at confirm time, so the delay goes to the row
                                // clicked most recently. Row 0 writes channel 1's delay, up to row
                                // 3 for channel 4, and the minute is stored as a decimal string,
                                // so 15 becomes "15".
                                if (postion == 0) {
                                    mHardware.setMs_OffDelaytime1(minute + "");
                                } else if (postion == 1) {
                                    mHardware.setMs_OffDelaytime2(minute + "");
                                } else if (postion == 2) {
                                    mHardware.setMs_OffDelaytime3(minute + "");
                                } else if (postion == 3) {
                                    mHardware.setMs_OffDelaytime4(minute + "");
                                }
                                ShowLoading();
                                // Sends with a one-based channel, the same numbering that send
                                // uses.
                                mHardware.sendSwichCommand(mContext, mHardware, "-1", postion + 1);
                            } catch (Exception e) {
                            }

                        }
                    });
                    break;
                // Flips this row's chose flag and redraws the list, so getView shows or hides
                // rl_shangdian for this row alone.
                case R.id.tv_memorey:
                    // 展开/收起上电状态选项
                    dataList.get(postion).chose = !dataList.get(postion).chose;
                    myadapter.notifyDataSetChanged();
                    ll_list.setStackFromBottom(true);
                    break;
            }
        }
    }

    class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            // For example, a model containing "2w" with three rows gives 2, so the third row is
            // not drawn. A model with none of the tags gives 0 and an empty list.
            return Math.min(mode(), dataList.size());
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHodler;
            if (convertView == null) {
                // 当View为空时，需要创建View对象，同时创建ViewHodler对象
                convertView = View.inflate(mContext, R.layout.item_add_contor_wifi, null);
                mViewHodler = new ViewHolder(convertView);
                // 标记ViewHolder
                convertView.setTag(mViewHodler);
            } else {
                mViewHodler = (ViewHolder) convertView.getTag();
            }
            // Delay and memory are always read from the "1" fields, where config put this row's
            // channel values.
            DHWifiData mDHWifiData = dataList.get(position);
            mViewHodler.tv_lu.setText((position + 1) + "路");
            // All three buttons are reset to the unselected look first, because a recycled view
            // may still show another row's highlight.
            mViewHodler.cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
            mViewHodler.cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
            mViewHodler.cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
            mViewHodler.cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
            mViewHodler.cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
            mViewHodler.cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
            // The delay must parse as an integer, and AtyUtils.change turns that number into the
            // shown text.
            mViewHodler.tv_time.setText(AtyUtils.change(Integer.parseInt(mDHWifiData.getmS_off_delaytime1())));
            // chose decides whether this row's power-on options panel is open.
            if (mDHWifiData.chose) {
                mViewHodler.rl_shangdian.setVisibility(View.VISIBLE);
            } else {
                mViewHodler.rl_shangdian.setVisibility(View.GONE);
            }
            // The highlight depends on this row's own memory being non-empty. A
            // code other than "0", "1" or "2" leaves all three buttons unselected.
            if (!TextUtils.isEmpty(mDHWifiData.getmS_off_memory1())) {
                mViewHodler.tv_memorey.setText(AtyUtils.getMemorey(mContext, mDHWifiData.getmS_off_memory1()));
                //0  关1  开2  记
                switch (mDHWifiData.getmS_off_memory1()) {
                    case "1":
                        // 开  按钮
                        mViewHodler.cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                        mViewHodler.cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                        mViewHodler.cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                        mViewHodler.cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        mViewHodler.cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        mViewHodler.cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        break;
                    case "0":
                        // 关  按钮
                        mViewHodler.cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                        mViewHodler.cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                        mViewHodler.cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                        mViewHodler.cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        mViewHodler.cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        mViewHodler.cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                        break;
                    case "2":
                        // 记 按钮
                        mViewHodler.cBox_shangdianjiyi.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_theme_color));
                        mViewHodler.cBox_shangdiankai.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                        mViewHodler.cBox_shangdianguan.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bgfale));
                        mViewHodler.cBox_shangdianjiyi.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        mViewHodler.cBox_shangdiankai.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));
                        mViewHodler.cBox_shangdianguan.setTextColor(ContextCompat.getColor(mContext, R.color.textColor));

                        break;
                }
            }
            // Listeners and tags are set on every bind, so a recycled view reports the position it
            // is drawing now and not the one it was inflated for.
            mViewHodler.tv_time.setOnClickListener(new Onitem());
            mViewHodler.tv_memorey.setOnClickListener(new Onitem());
            mViewHodler.cBox_shangdianjiyi.setOnClickListener(new Onitem());
            mViewHodler.cBox_shangdiankai.setOnClickListener(new Onitem());
            mViewHodler.cBox_shangdianguan.setOnClickListener(new Onitem());
            mViewHodler.cBox_shangdianjiyi.setTag(position);
            mViewHodler.cBox_shangdiankai.setTag(position);
            mViewHodler.cBox_shangdianguan.setTag(position);
            mViewHodler.tv_time.setTag(position);
            mViewHodler.tv_memorey.setTag(position);
            return convertView;
        }


        /**
         * Caches a row's child views so getView looks them up only when a view is first inflated.
         */
        class ViewHolder {
            public TextView tv_lu, cBox_shangdianjiyi, cBox_shangdiankai, cBox_shangdianguan, tv_time, tv_memorey;
            public RelativeLayout rl_shangdian;
            public LinearLayout ll_yuyue;

            public ViewHolder(View rootView) {
                this.tv_lu = (TextView) rootView.findViewById(R.id.tv_lu);
                this.tv_time = (TextView) rootView.findViewById(R.id.tv_time);
                this.tv_memorey = (TextView) rootView.findViewById(R.id.tv_memorey);
                this.ll_yuyue = (LinearLayout) rootView.findViewById(R.id.ll_yuyue);
                this.rl_shangdian = (RelativeLayout) rootView.findViewById(R.id.rl_shangdian);
                this.cBox_shangdiankai = (TextView) rootView.findViewById(R.id.cBox_shangdiankai);
                this.cBox_shangdianguan = (TextView) rootView.findViewById(R.id.cBox_shangdianguan);
                this.cBox_shangdianjiyi = (TextView) rootView.findViewById(R.id.cBox_shangdianjiyi);
            }

        }

    }

    /**
     * Takes a one-based channel, unlike the zero-based field of the same name that it shadows. It
     * writes the state code as a string into that channel's memory field, so send(2, 3) sets
     * OffMemory3 to "2", and then sends the command built from mHardware. A channel outside 1 to 4
     * changes no field, but the command is still sent.
     */
    public void send(int way, int postion) {
        // The overlay appears before the field changes and closes on the next reply or after three
        // seconds.
        ShowLoading();
        if (postion == 1) {
            mHardware.setMs_OffMemory1(way + "");
        } else if (postion == 2) {
            mHardware.setMs_OffMemory2(way + "");
        } else if (postion == 3) {
            mHardware.setMs_OffMemory3(way + "");
        } else if (postion == 4) {
            mHardware.setMs_OffMemory4(way + "");
        }
        try {
            mHardware.sendSwichMoreyCommand(mContext, mHardware, postion);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Every reply closes the loading overlay first, whatever its action or result.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
        // This local MHardware is parsed from the reply and hides the field of the same name;
        // updateItem compares the two by id.
        MHardware mHardware = AnnotationUtils.traverseData(MHardware.getNullInstance(), mObjectData.mS_returnData);

        if (mObjectData.getResult()) {
            //  成功处理逻辑
            switch (mObjectData.mS_action) {
                // Action "206" carries channel data, so the same return data is parsed a second
                // time, this time into DHWifiData.
                case "206":
                    // 返回数据处理
                    DHWifiData data = AnnotationUtils.traverseSwiData(DHWifiData.getNullInstance(), mObjectData.mS_returnData);
                    if (mHardware != null) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setsHardware(mHardware);
                        messageEvent.setDhWifiData(data);
                        messageEvent.setMessage("206");
                        // Other subscribers receive the reply through EventBus before this screen
                        // updates itself.
                        EventBus.getDefault().post(messageEvent);
                        updateItem(mHardware.mOField_connect.get(), mHardware, data);
                    }

                    break;
            }
        } else {
            //  失败处理逻辑
            switch (mObjectData.mS_action) {
                // Only failures with action "104" are handled; failures with any other action are
                // ignored.
                case "104":
                    showToast(baseData);
                    closeLoading();
                    if (mHardware == null)
                        return;
                    // Hint codes "10008" and "10009" add a module-expired toast after the general
                    // toast built from baseData.
                    switch (mObjectData.mS_hintCode) {
                        case "10008":
                        case "10009":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }
                    break;
            }
        }

    }

    /**
     * Only a reply whose device id matches mHardware changes anything. The connect flag is set on
     * both objects. With channel data, all four delays and memory codes overwrite mHardware, and
     * config rebuilds the rows from new DHWifiData objects, so earlier chose flags are not carried
     * over.
     */
    private void updateItem(boolean status, MHardware hardware, DHWifiData data) {
        closeLoading();
        if (hardware.getS_id().equals(mHardware.getS_id())) {
            hardware.mOField_connect.set(status);
            mHardware.mOField_connect.set(status);
            if (data != null) {
                mHardware.setMs_OffDelaytime1(data.getmS_off_delaytime1());
                mHardware.setMs_OffDelaytime2(data.getmS_off_delaytime2());
                mHardware.setMs_OffDelaytime3(data.getmS_off_delaytime3());
                mHardware.setMs_OffDelaytime4(data.getmS_off_delaytime4());
                mHardware.setMs_OffMemory1(data.getmS_off_memory1());
                mHardware.setMs_OffMemory2(data.getmS_off_memory2());
                mHardware.setMs_OffMemory3(data.getmS_off_memory3());
                mHardware.setMs_OffMemory4(data.getmS_off_memory4());
                config();
            }

        }
    }


    /**
     * Maps the model string to a channel count by testing "1w" through "4w" in that order and
     * taking the first match. For example, a model containing "3w" gives 3, and a model with no
     * such tag gives 0.
     */
    public int mode() {
        int mode = 0;
        if (mHardware.getS_model().contains("1w")) {
            mode = 1;
        } else if (mHardware.getS_model().contains("2w")) {
            mode = 2;
        } else if (mHardware.getS_model().contains("3w")) {
            mode = 3;
        } else if (mHardware.getS_model().contains("4w")) {
            mode = 4;
        }
        return mode;
    }

    /**
     * Shows the loading overlay with empty text and schedules closeLoading three seconds later, so
     * the overlay closes even when no reply arrives; a reply that comes sooner closes it in
     * TCPMessage.
     */
    public void ShowLoading() {
        showLoading("");
        if (handler != null)
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A NullPointerException thrown here is caught and dropped.
                        closeLoading();
                    } catch (NullPointerException e) {
                    }
                }
            }, 3000);
    }
}
