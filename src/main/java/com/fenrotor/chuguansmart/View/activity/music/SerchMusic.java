/*
 * Drives a screen that searches for audio devices through MHardware and links one of them. On
 * start it plays a looping animation, starts a countdown from 60 that finishes the activity when
 * it runs out, and sends command "04". Replies arrive in TCPMessage. A "202" reply whose first
 * comma field passes one of several digit tests does one of four things: it fills id_ofmuc with
 * device identifiers and stops both timers, schedules repeated "03" sends, resends "04", or
 * refreshes the list. Tapping a row's link button marks it chosen, stores its identifier as the
 * hardware remark and sends "02", and the save action needs that remark. Play-state callbacks from
 * RemoteDevice update rDevice and, through starpic, the chosen row's play icon.
 */
package com.fenrotor.chuguansmart.View.activity.music;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.music.MusicMacId;
import com.fenrotor.chuguansmart.bean.music.RDevice;
import com.fenrotor.chuguansmart.bean.music.RemoteDevice;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.hjq.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SerchMusic extends BaseActivity implements RemoteDevice.OnDeviceStateListener {

    /**
     * Comes from the "data" intent extra and stays null when the extra is absent, which is why
     * most sends below check it first.
     */
    private MHardware mHardware;

    private LinearLayout llserch;
    private TextView tvserch;

    private LottieAnimationView iv_serch;
    private TextView tv_time;
    private ListView ll_listmusic;
    private RDevice rDevice;
    private TextView tv_top_title;

    /**
     * Rows shown by MyAdapterSceneItem, one per identifier parsed from a "202" reply; only the
     * search click clears it, so each further list reply appends to it.
     */
    private List<MusicMacId> id_ofmuc;
    /**
     * Not scheduled until a "202" reply takes the "8" branch, which replaces it with a timer that
     * resends "03"; it is set to null once the list arrives or the activity is destroyed.
     */
    private Timer mTimer = new Timer();
    /**
     * Runs the once-a-second countdown started in setListener.
     */
    private Timer mTimer_progress = new Timer();
    private TextView fBLearn_brandKeyCount;
    /**
     * Numerator of the "n/total" counter text; nothing here changes it from 1.
     */
    private int cout = 1;
    /**
     * Number of identifiers in the last list reply, that is the split fields minus the leading
     * status field.
     */
    private int allcout = 1;
    private Animation rotate_infinite;
    private ImageView iv_zero;
    /**
     * Set by getView to the identifier of the chosen row once a play state is known.
     */
    private String Mac = "";
    private MyAdapterSceneItem myAdapterSceneItem;
    private String mS_roomValue;
    private String ms_name;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * The freshly built MHardware is replaced at once by the extra, so the field ends up null if
     * the intent carries none.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = new MHardware();
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_serchmusic);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.sound));
            mTitleBuilder.setRightv(getString(R.string.txt_save));
            mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save opens SaveMusiceCyraTra only after a row has been linked, because
                    // linking is what sets the hardware remark.
                    if (AtyUtils.isStringNotEmpty(mHardware.getHardwareRemark())){
                        startActivity(new Intent(mContext,SaveMusiceCyraTra.class).putExtra("data",mHardware));
                    }
                }
            });
        }
        // Spin animation for iv_zero while a new search runs; the list reply clears it.
        rotate_infinite = AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite);

        iv_zero = findViewById(R.id.iv_zero);
        tv_top_title = findViewById(R.id.tv_top_title);
        llserch = findViewById(R.id.llserch);
        tvserch = findViewById(R.id.tvserch);
        iv_serch = findViewById(R.id.iv_serch);
        tv_time = findViewById(R.id.tv_time);
        ll_listmusic = findViewById(R.id.ll_listmusic);
        fBLearn_brandKeyCount = findViewById(R.id.fBLearn_brandKeyCount);
        // Registers this activity for device play-state callbacks; onDestroy unregisters it by
        // passing false.
        RemoteDevice.getInstance(this).setOnDeviceStateListener(this, true);
        id_ofmuc = new ArrayList<>();
    }

    /**
     * Loops frames 1 to 195 of the search animation; the large repeat count keeps it going until a
     * list reply hides the view.
     */
    public void start() {
        iv_serch.setMinAndMaxFrame(1, 195);
        iv_serch.setRepeatCount(100000);
        iv_serch.playAnimation();
    }

    /**
     * Starts the animation and countdown, then sends the initial "04" command; the countdown keeps
     * running until a list reply cancels it or it reaches zero.
     */
    @Override
    protected void setListener() {
        start();
        countdown();
        if (mHardware != null) {
            mHardware.sendMusicTCommand(mContext, mHardware, "04");
        }
        tvserch.setOnClickListener(this);
        llserch.setOnClickListener(this);
    }

    /**
     * A new search empties the list and redraws it, shows the spinning indicator, then sends "03".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llserch:
            case R.id.tvserch:
                if (mHardware != null) {
                    id_ofmuc.clear();
                    myAdapterSceneItem.notifyDataSetChanged();
                    iv_zero.setVisibility(View.VISIBLE);
                    rotarte();
                    mHardware.sendMusicTCommand(mContext, mHardware, "03");
                }
                break;
        }
    }

    public void rotarte() {
        iv_zero.startAnimation(rotate_infinite);
    }


    /**
     * Both timers are cancelled and nulled so no queued task sends commands or finishes the
     * activity after destruction; the listener is then detached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mTimer_progress != null) {
            mTimer_progress.cancel();
            mTimer_progress.purge();
            mTimer_progress = null;
        }
        RemoteDevice.getInstance(this).setOnDeviceStateListener(this, false);
    }

    /**
     * Only successful replies are handled. Action "301" closes the loading dialog opened by a link
     * tap and passes the payload to RemoteDevice. Action "202" carries the comma-separated status
     * list parsed below.
     */
    @Override
    protected void TCPMessage(BaseData mBaseData) {
        ServiceReturnData serviceReturnData = (ServiceReturnData) mBaseData.mObjectData;
        if (serviceReturnData.getResult()) {
            switch (serviceReturnData.mS_action) {
                case "301":
                    closeLoading();
                    RemoteDevice.getInstance(mContext).onRecvPlayerState(serviceReturnData.mS_returnData);
                    break;
                case "202":
                    String music_para = AnnotationUtils.traverseSwiData(serviceReturnData.mS_returnData).getMusic_para();

                    // Splitting happens only when AtyUtils.isStringNotEmpty returns true for
                    // music_para.
                    if (AtyUtils.isStringNotEmpty(music_para)) {
                        // The first field is a status tested by substring and the later fields are
                        // device identifiers; the tests run in order, so a first field such as
                        // "58" takes the list branch, not the "8" one.
                        String[] split = music_para.split(",");
                        if (split.length > 1 && split[0].contains("5")) {
                            iv_zero.setVisibility(View.GONE);
                            iv_zero.clearAnimation();
                            llserch.setVisibility(View.VISIBLE);
                            tv_top_title.setVisibility(View.VISIBLE);
                            iv_serch.setVisibility(View.GONE);
                            tv_time.setVisibility(View.GONE);
                            // Example: "5,AA,BB" gives three fields, allcout 2, the counter "1/2"
                            // and two rows, AA and BB.
                            allcout = split.length - 1;
                            fBLearn_brandKeyCount.setText(cout + "" + "/" + allcout);
                            for (int i = 1; i < split.length; i++) {
                                MusicMacId bean = new MusicMacId();
                                bean.mac = split[i];
                                id_ofmuc.add(bean);
                            }
                            // A new adapter is set on every list reply; it reads id_ofmuc
                            // directly.
                            myAdapterSceneItem = new MyAdapterSceneItem();
                            ll_listmusic.setAdapter(myAdapterSceneItem);
                            // Once the list is shown both timers stop, so the countdown no longer
                            // closes the screen and no more "03" resends run.
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer.purge();
                                mTimer = null;
                            }
                            if (mTimer_progress != null) {
                                mTimer_progress.cancel();
                                mTimer_progress.purge();
                                mTimer_progress = null;
                            }
                        } else if (split.length > 0 && split[0].contains("8")) {
                            if (mTimer != null) {
                                mTimer.cancel();
                                mTimer = new Timer();
                                mTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        if (mHardware != null) {
                                            mHardware.sendMusicTCommand(mContext, mHardware, "03");
                                        }
                                    }
                                }, 7000, 3000);
                            }
                        } else if (split.length > 0 && split[0].equals("00")) {
                            // An exact "00" status resends the initial "04" command.
                            if (mHardware != null) {
                                mHardware.sendMusicTCommand(mContext, mHardware, "04");
                            }
                        } else if (split.length > 0 && split[0].contains("7")) {
                            // A status containing "7" only redraws the rows.
                            myAdapterSceneItem.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Seconds left in the countdown; each tick shows the current value and then decrements it.
     */
    int sI_target = 60;
    /**
     * Bound to the looper of the thread that constructs the activity, so tv_time is updated there
     * rather than on the timer thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    String obj = (String) msg.obj;
                    tv_time.setText(obj);
                    break;
            }
        }
    };

    /**
     * Ticks at once and then every second. Trace: the first tick shows 60 and leaves 59, and the
     * tick at about 59 s shows 1, brings the value to 0 and finishes the activity, unless a list
     * reply cancels the timer first.
     */
    private void countdown() {
        mTimer_progress.schedule(new java.util.TimerTask() {
            public void run() {
                String text = String.format(SerchMusic.this.getString(R.string.txt_pairing_countdown),
                        sI_target);
                if (mHandler != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = text;
                    mHandler.sendMessage(msg);
                }

                if ((--sI_target) == 0) {
                    SerchMusic.this.finish();
                }
            }
        }, 0, 1000);
    }

    /**
     * Edge flags, so that starpic runs once per change between status 1 and status 0 rather than
     * on every repeated callback.
     */
    boolean isfirst = false;
    boolean isfirststop = false;

    /**
     * Keeps the latest device state for the row buttons and for getView, which shows a row's
     * controls only once it is non-null; statuses other than 1 and 0 only update rDevice.
     */
    @Override
    public void onDeviceMusicPlay(RDevice rd) {
        rDevice = rd;
        switch (rd.mPlayState.mPlayStatus) {
            case 1:
                if (!isfirst) {
                    isfirst = true;
                    isstar = true;
                    isfirststop = false;
                    starpic();
                }
                break;
            case 0:
                if (!isfirststop) {
                    isfirststop = true;
                    isfirst = false;
                    isstar = false;
                    starpic();
                }
                break;
        }

    }

    /**
     * Play flag applied to the chosen row by starpic: true after status 1, false after status 0.
     */
    private boolean isstar;

    /**
     * Copies isstar into isPlay of each chosen row (a link tap clears all others, so there is at
     * most one), then redraws so the play icon switches.
     */
    protected void starpic() {
        for (int i = 0; i < id_ofmuc.size(); i++) {
            if (id_ofmuc.get(i).ischose) {
                if (isstar) {
                    id_ofmuc.get(i).isPlay = true;
                } else {
                    id_ofmuc.get(i).isPlay = false;
                }
            }

        }
        myAdapterSceneItem.notifyDataSetChanged();
    }

    /**
     * Rows read id_ofmuc directly; getItem returns null and getItemId returns 0, so only the
     * position identifies a row.
     */
    public class MyAdapterSceneItem extends BaseAdapter {

        @Override
        public int getCount() {
            return id_ofmuc.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // View-holder reuse; listeners are set again on every bind so a recycled view acts on
            // its current position.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_add_music, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_mac.setText(id_ofmuc.get(position).mac);
            holder.tv_link.setOnClickListener((v -> {
                showLoading();
                // Single selection: every row is cleared before the tapped one is marked, and the
                // remark stored next is what enables the save action.
                for (int i = 0; i < id_ofmuc.size(); i++) {
                    id_ofmuc.get(i).ischose = false;
                }
                id_ofmuc.get(position).ischose = true;

                mHardware.setHardwareRemark(id_ofmuc.get(position).mac);
                if (mHardware != null) {
                    SerchMusic.this.mHardware.sendMusicTCommand(mContext, mHardware, "02");
                }
            }));

            // The two step buttons send "20" and "-20" along with the current device state; both
            // need a known rDevice.
            holder.iv_jia.setOnClickListener((v -> {
                if (mHardware != null && rDevice != null) {
                    DemoApp.getInstance().Vibrator();
                    mHardware.sendMusicTCommand(mContext, mHardware, "20", rDevice);
                }
            }));

            holder.iv_jian.setOnClickListener((v -> {
                if (mHardware != null && rDevice != null) {
                    DemoApp.getInstance().Vibrator();
                    mHardware.sendMusicTCommand(mContext, mHardware, "-20", rDevice);
                }
            }));

            holder.iv_bofang.setOnClickListener((v -> {
                if (mHardware != null && rDevice != null) {
                    DemoApp.getInstance().Vibrator();
                    // The code sent depends on the current play status; statuses other than 1 and
                    // 0 send nothing.
                    switch (rDevice.mPlayState.mPlayStatus) {
                        case 1:
                            AtyUtils.SendMusic(mContext, mHardware, null, "16");
                            break;
                        case 0:
                            AtyUtils.SendMusic(mContext, mHardware, null, "17");
                            break;
                    }
                }
            }));

            // Only the chosen row shows controls and a filled link button, and only once a play
            // state is known, with the icon following that row's isPlay; other rows use INVISIBLE,
            // which keeps their layout space, and an outlined button.
            if (id_ofmuc.get(position).ischose && rDevice != null) {
                Mac = id_ofmuc.get(position).mac;
                holder.ll_set.setVisibility(View.VISIBLE);
                holder.tv_link.setText(getString(R.string.connectioning));
                holder.tv_link.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.tv_link.getShapeDrawableBuilder().setSolidColor(getColor(R.color.themeColor)).intoBackground();
                if (id_ofmuc.get(position).isPlay) {
                    holder.iv_bofang.setImageResource(R.mipmap.pic_add_zan);
                } else {
                    holder.iv_bofang.setImageResource(R.mipmap.pic_add_bo);
                }

            } else {
                holder.ll_set.setVisibility(View.INVISIBLE);
                holder.tv_link.setText(getString(R.string.connection));
                holder.tv_link.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                holder.tv_link.getShapeDrawableBuilder().setStrokeWidth(AtyUtils.dip2px(1)).setStrokeColor(getColor(R.color.themeColor)).setSolidColor(getColor(R.color.white)).intoBackground();
            }

            return convertView;
        }

        /**
         * Caches the child views of one item_add_music row.
         */
        class ViewHolder {
            TextView tv_mac;
            ConstraintLayout ll_set;
            ImageView iv_jian;
            ImageView iv_bofang;
            ImageView iv_jia;
            ShapeTextView tv_link;

            public ViewHolder(View conView) {
                tv_mac = conView.findViewById(R.id.tv_mac);
                ll_set = conView.findViewById(R.id.ll_set);
                iv_jian = conView.findViewById(R.id.iv_jian);
                iv_bofang = conView.findViewById(R.id.iv_bofang);
                iv_jia = conView.findViewById(R.id.iv_jia);
                tv_link = conView.findViewById(R.id.tv_link);
            }
        }
    }
}
