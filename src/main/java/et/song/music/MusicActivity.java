/*
 * Runs the control screen for one remote music player, identified by the MHardware passed in the
 * launch intent. The base class calls handleIntent, initView, config and setListener, which read
 * the intent, bind the views, build the state holders and wire the controls. Device state comes in
 * through TCPMessage, is forwarded to RemoteDevice, and returns through onDeviceMusicPlay; the
 * matching report becomes rDevice, and ChangeUI and play redraw the screen from it. Normally, taps
 * send command strings to the device. When the isGetKey extra is true, taps instead build a code
 * with getFlag, confirm it in a dialog, post it as a DHardwareTiming over EventBus and close the
 * screen.
 */
package et.song.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.MusicDetailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.music.RDevice;
import com.fenrotor.chuguansmart.bean.music.RemoteDevice;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_Soundeffect;
import com.fenrotor.chuguansmart.util.pop.Chose_ux;
import com.hjq.toast.ToastUtils;
import com.cyratra.remote.music.device.RemoteDeviceManager;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bar.SignSeekBar;

/**
 * The listener registrations made in initView and config are undone in onDestroy. State is split
 * between rDevice, the last play state reported for this hardware, and sendrDevice, a scratch
 * object whose fields are filled in before each outgoing command that carries a payload.
 */
@BindEventBus
public class MusicActivity extends BaseActivityT_B implements
        RemoteDevice.OnDeviceStateListener,
        VolumeChangeObserver.VolumeChangeListener
        , RemoteDeviceManager.OnDeviceStateListener {
    private ImageView ivShopBg;
    private TextView tv_name,tvStart,tvEnd;
    private SeekBar mSeekBar;
    private ImageView ivdingshi,ivmor,iv_bitmap,ic_laba;
    private ImageView btnPrev, btnPlay, btnNext, btnVolume;
    /**
     * Despite its name, this holds the track duration (music_duration), which play() uses as the
     * seek bar maximum and the end label.
     */
    private int currentPosition = 0;
    /**
     * Current play time within the track, used as the seek bar progress and the start label.
     */
    private int currentP = 0;
    private MHardware mHardware;
    /**
     * Multiplier from the phone's volume steps to the device scale, computed in config as 30
     * divided by the maximum stream volume using integer division; a maximum of 15 gives 2, and a
     * maximum of 16 gives 1.
     */
    private int sendvol = 0;
    private ImageView btnSequence;
    private RDevice sendrDevice, rDevice;
    private VolumeChangeObserver mVolumeChangeObserver;
    private int volmue = 0;
    private TextView tv_roomname;
    private Timer mTimer = new Timer();
    /**
     * While false, "301" state reports in TCPMessage are dropped; a seek sets it false and the
     * countdown in Isreceive sets it back to true.
     */
    private boolean isreceive = true;
    private ImageView iv_laba;
    /**
     * Local play/pause toggle used only in isGetKey mode, where no device state decides which code
     * is produced; it is not synced with rDevice.
     */
    private int isPlaying = 0;
    /**
     * Created in closthisUi and fed only by touches on ic_laba.
     */
    private GestureDetector mGestureDetector;
    private LinearLayout ll_seekbar;
    private SignSeekBar SignSeekBar1;
    private Chose_Soundeffect chose_soundeffect;
    private Chose_ux chose_ux;
    private TextView tv_neme;
    private TextView tv_nemeuser;
    /**
     * One-second countdown owned by Isreceive; it is replaced on each seek and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;
    private ImageView iv_balancer;
    private DataBaseUtils sBaseUtils;
    private ImageView iv_more;
    /**
     * Latches so that starpic runs only when the reported play status switches between 0 and 1,
     * not on every repeated report with the same status.
     */
    boolean isfirst = false, isfirststop = false;
    /**
     * Tells starpic whether to start the cover rotation (true) or clear it (false).
     */
    private boolean isstar = false;
    private boolean mB_isGetKey;//是否点卖红外按键跳转进来的操作，跳转过来则值为true

    /**
     * When the "data" extra is missing, the activity is finished, but the flag is still read;
     * config also returns early in that case.
     */
    @Override
    protected void handleIntent(Intent intent) {
        this.mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey",false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or they return null.
        setContentView(R.layout.layout_musicactivity);
        enableSliding = false;
        RemoteDeviceManager.getInstance(getApplicationContext());
        RemoteDeviceManager.ma.Create();
        // Registers this activity with flag true; onDestroy passes false to undo the registration.
        RemoteDeviceManager.ma.setOnDeviceStateListener(this, true);
        tvStart = (TextView) findViewById(R.id.tv_start);
        mSeekBar = (SeekBar) findViewById(R.id.seek_play);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        btnVolume = (ImageView)findViewById(R.id.btn_volume);
        iv_laba = (ImageView) findViewById(R.id.iv_laba);
        iv_more = (ImageView) findViewById(R.id.iv_more);
        btnPrev = (ImageView) findViewById(R.id.btn_prev);
        btnPlay = (ImageView) findViewById(R.id.btn_play);
        ivdingshi = (ImageView) findViewById(R.id.ivyanshi);
        ivmor = (ImageView) findViewById(R.id.ivmor);
        btnNext = (ImageView) findViewById(R.id.btn_next);
        tv_name = (TextView) findViewById(R.id.tv_name);
        ivShopBg = (ImageView) findViewById(R.id.iv_shop_bg);
        tv_roomname = (TextView) findViewById(R.id.tv_roomname);
        btnSequence = (ImageView) findViewById(R.id.btn_sequence);
        SignSeekBar1 = (SignSeekBar) findViewById(R.id.SignSeekBar1);
        tv_neme = (TextView) findViewById(R.id.tv_neme);
        tv_nemeuser = (TextView) findViewById(R.id.tv_nemeuser);
        iv_bitmap = (ImageView) findViewById(R.id.iv_bitmap);
        ic_laba = (ImageView) findViewById(R.id.ic_laba);
        ll_seekbar = (LinearLayout) findViewById(R.id.ll_seekbar);
        iv_balancer = (ImageView) findViewById(R.id.iv_balancer);
        // The popups are built here so that setListener can attach their choice callbacks, and
        // ChangeUI can mark the current choice.
        chose_ux = new Chose_ux(mContext);
        chose_soundeffect = new Chose_Soundeffect(mContext);
    }

    @Override
    protected void onDestroy() {
        // Both timers are cancelled and nulled so their callbacks stop sending commands or
        // changing isreceive after the screen is gone.
        super.onDestroy();
        if (mTimer!=null){
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
        // is_task decides the code format in getFlag, so it is reset here together with the other
        // shared flag.
        DemoApp.getInstance().is_task = false;
        DemoApp.getInstance().is_addsecen_time=false;
        RemoteDevice.getInstance(this).setOnDeviceStateListener(this, false);
        RemoteDeviceManager.ma.setOnDeviceStateListener(this, false);
    }

    @Override
    protected void config() {
        if (mHardware == null) {
            return;
        }
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        sendrDevice = new RDevice(mContext);
        rDevice = new RDevice(mContext);
        mVolumeChangeObserver = new VolumeChangeObserver(this);
        mVolumeChangeObserver.setVolumeChangeListener(this);
        volmue = mVolumeChangeObserver.getMaxMusicVolume();
        // Example: a maximum music volume of 15 gives 30 / 15 = 2, so local step 7 is sent as 14
        // in onVolumeChanged.
        sendvol = 30 / volmue;
        // Enables onDeviceMusicPlay, the only path that replaces rDevice with fresh state;
        // onDestroy removes it.
        RemoteDevice.getInstance(this).setOnDeviceStateListener(this, true);
        sBaseUtils = DataBaseUtils.getInstance();
        if (sBaseUtils == null) {
            sBaseUtils = DataBaseUtils.getInstance();
        }
    }

    @Override
    public void onResume() {
        // Volume key changes are forwarded to the device only between onResume and onPause.
        mVolumeChangeObserver.registerReceiver();
        super.onResume();
    }

    @Override
    public void onPause() {
        mVolumeChangeObserver.unregisterReceiver();
        super.onPause();
    }


    /**
     * 关闭Ui 加手势
     */
    @Override
    public void closthisUi() {
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                // Vertical flings slower than 100 px/s are consumed without action. A downward
                // drag of more than 300 px closes the screen: for example, from raw y 200 to 560
                // is 360 px. An upward drag of more than 200 px is consumed without action.
                if (Math.abs(velocityY) < 100) {
                    return true;
                }
                if (e2.getRawY() - e1.getRawY() > 300) {
                    finish();
                    return true;
                }

                if (e1.getRawY() - e2.getRawY() > 200) {
                    //底部向上滑动
                    return true;
                }

                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @Override
    protected void setListener() {
        closthisUi();
        ic_laba.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false keeps the touch unconsumed, so the click listener on ic_laba
                // still fires and can hide the volume panel.
                if (mGestureDetector != null) {
                    mGestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> {
            finish();
        });
        btnPrev.setOnClickListener(this);
        // This listener only hides the volume panel; iv_laba is the control that opens it and
        // syncs its value.
        ic_laba.setOnClickListener(view -> {
            if (ll_seekbar.getVisibility() == View.VISIBLE) {
                ll_seekbar.setVisibility(View.INVISIBLE);
            }
        });
        btnPlay.setOnClickListener(this);
        iv_laba.setOnClickListener(this);
        ivmor.setOnClickListener(this);
        ivdingshi.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        iv_balancer.setOnClickListener(this);
        iv_more.setOnClickListener(this);
        btnVolume.setOnClickListener(this);
        btnSequence.setOnClickListener(this);
        if (chose_ux != null) {
            // Choices 1 to 6 map to fixed command strings that are sent without an RDevice
            // payload, and any other index sends nothing. ChangeUI highlights the current choice
            // with ex_FlagLocal + 1, using the same 1-based numbering.
            chose_ux.setOnClickMoreListener(i -> {
                switch (i) {
                    case 1:
                        AtyUtils.SendMusic(mContext, mHardware, null, "22");
                        break;
                    case 2:
                        AtyUtils.SendMusic(mContext, mHardware, null, "24");
                        break;
                    case 3:
                        AtyUtils.SendMusic(mContext, mHardware, null, "23");
                        break;
                    case 4:
                        AtyUtils.SendMusic(mContext, mHardware, null, "26");
                        break;
                    case 5:
                        AtyUtils.SendMusic(mContext, mHardware, null, "28");
                        break;
                    case 6:
                        AtyUtils.SendMusic(mContext, mHardware, null, "27");
                        break;
                }
            });
        }
        if (chose_soundeffect != null) {
            // Choices 1 to 5 map to fixed command strings; the current choice is highlighted in
            // ChangeUI as ex_EQMode + 1.
            chose_soundeffect.setOnClickMoreListener(i -> {
                switch (i) {
                    case 1:
                        AtyUtils.SendMusic(mContext, mHardware, null, "10");
                        break;
                    case 2:
                        AtyUtils.SendMusic(mContext, mHardware, null, "11");
                        break;
                    case 3:
                        AtyUtils.SendMusic(mContext, mHardware, null, "14");
                        break;
                    case 4:
                        AtyUtils.SendMusic(mContext, mHardware, null, "13");
                        break;
                    case 5:
                        AtyUtils.SendMusic(mContext, mHardware, null, "12");
                        break;
                }
            });
        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent only when the drag ends. Incoming state reports are then
                // ignored until Isreceive restores isreceive, so a report still carrying the old
                // time cannot move the thumb back.
                int music_time = seekBar.getProgress();
                sendrDevice.mPlayState.music_time = music_time;
                AtyUtils.SendMusic(mContext, mHardware, sendrDevice, "21");
                isreceive = false;
                Isreceive();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only user drags update the start label here; play() sets the labels itself when
                // it moves the bar from device state.
                if (!fromUser) {
                    return;
                }
                tvStart.setText(LrcHelper.formatTime(progress));
            }
        });
        SignSeekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                // The value is stored before either branch runs. In isGetKey mode it becomes a
                // code such as "20,12" for progress 12; otherwise it is sent as a volume command
                // with sendrDevice.
                sendrDevice.mPlayState.ex_VolumeCur = progress;
                if (mB_isGetKey){
                    addlink(getString(R.string.volume),getFlag(20,progress));
                } else {
                    AtyUtils.SendMusic(mContext, mHardware, sendrDevice, "-200");
                }
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        // Polls the device with command "29" every 15 000 ms, starting 100 ms after setup. The
        // callback runs on the Timer's background thread, not the UI thread, and stops when
        // onDestroy cancels mTimer.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mHardware!=null){
                    AtyUtils.SendMusic(mContext, mHardware,null, "29");
                }
            }
        }, 100, 15000);
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates first, including clicks that only show a "not available" toast.
        DemoApp.getInstance().Vibrator();
        switch (v.getId()) {
            case R.id.iv_more:
                // The sound-mode, equalizer and play-mode controls cannot be turned into codes in
                // isGetKey mode, so they show a toast instead.
                if (mB_isGetKey){
                    ToastUtils.show(getString(R.string.noadd));
                } else {
                    if (chose_ux != null) {
                        chose_ux.showDialog();
                    }
                }
                break;
            case R.id.btn_prev:
                if (mB_isGetKey){
                    addlink(getString(R.string.txt_fast_song_up),getFlag(19, 0));
                } else {
                    if (mHardware != null) {
                        mHardware.sendMusicTCommand(mContext, mHardware,"19", null);
                    }
                }
                break;
            case R.id.btn_play:
                if (rDevice != null) {
                    if (mB_isGetKey){
                        // The first tap produces the code for 16 labelled as pause and sets
                        // isPlaying to 1; the next tap produces 17 labelled as play and resets it.
                        if(isPlaying == 0){
                            isPlaying = 1;
                            addlink(getString(R.string.txt_pause),getFlag(16, 0));
                        } else {
                            isPlaying = 0;
                            addlink(getString(R.string.txt_play),getFlag(17,0));
                        }
                    } else {
                        // The command follows the last reported status: 0 sends "17" and 1 sends
                        // "16". Any other status, or no report yet, sends nothing.
                        switch (rDevice.mPlayState.mPlayStatus) {
                            case 0://停止
                                if (mHardware != null) {
                                    AtyUtils.SendMusic(mContext, mHardware, null, "17");
                                }
                                break;
                            case 1:// 播放
                                if (mHardware != null) {
                                    AtyUtils.SendMusic(mContext, mHardware, null, "16");
                                }
                                break;
                        }
                    }
                }
                break;
            case R.id.iv_balancer:
                if (mB_isGetKey){
                    ToastUtils.show(getString(R.string.noadd));
                } else {
                    if (chose_soundeffect != null) {
                        chose_soundeffect.showDialog();
                    }
                }
                break;
            case R.id.btn_next:
                if (mB_isGetKey){
                    addlink(getString(R.string.txt_fast_song_down),getFlag(18, 0));
                } else {
                    if (mHardware != null) {
                        mHardware.sendMusicTCommand(mContext, mHardware,"18", null);
                    }
                }
                break;
            case R.id.iv_laba:
                if (ll_seekbar.getVisibility() == View.VISIBLE) {
                    ll_seekbar.setVisibility(View.INVISIBLE);
                } else {
                    ll_seekbar.setVisibility(View.VISIBLE);
                    // Opening the panel resets the slider to the last volume the device reported,
                    // so it does not show a stale local drag.
                    SignSeekBar1.setProgress(rDevice.mPlayState.ex_VolumeCur);
                }
                break;
            case R.id.btn_volume:
                if (mB_isGetKey){
                    ToastUtils.show(getString(R.string.noadd));
                } else {
                    if (rDevice != null) {
                        // Sends a command chosen from the current ex_PlayMode: 0 sends "9", 1
                        // sends "6", 2 sends "7" and 3 sends "8". A custom toast confirms each
                        // one, and play() updates the icon once the new mode is reported.
                        switch (rDevice.mPlayState.ex_PlayMode) {
                            case 0:
                                if (mHardware != null) {
                                    mHardware.sendMusicTCommand(mContext, mHardware, "9", null);
                                    showShort(mContext, getString(R.string.lisitsuiji), R.mipmap.pic_loop_w4);
                                }
                                break;
                            case 1:
                                if (mHardware != null) {
                                    mHardware.sendMusicTCommand(mContext, mHardware, "6", null);
                                    showShort(mContext, getString(R.string.listdan), R.mipmap.pic_loop_w1);
                                }
                                break;
                            case 2:
                                if (mHardware != null) {
                                    mHardware.sendMusicTCommand(mContext, mHardware, "7", null);
                                    showShort(mContext, getString(R.string.listloop), R.mipmap.pic_loop_w3);
                                }
                                break;
                            case 3:
                                if (mHardware != null) {
                                    mHardware.sendMusicTCommand(mContext, mHardware,"8", null);
                                    showShort(mContext, getString(R.string.list_loop_stop), R.mipmap.pic_loop_w2);
                                }
                                break;
                        }
                    }
                }
                break;
            case R.id.btn_sequence:
                if (rDevice != null) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, MusicList.class);
                    bundle.putSerializable("data", mHardware);
                    bundle.putString("name", rDevice.mPlayState.music_name);
                    bundle.putInt("FlagLocal", rDevice.mPlayState.ex_FlagLocal);
                    bundle.putBoolean("isGetKey", mB_isGetKey);
                    intent.putExtras(bundle);
                    // Request code 1143 is matched in onActivityResult, where RESULT_OK also
                    // closes this screen.
                    startActivityForResult(intent, 1143);
                }
                break;
            case R.id.ivmor:
                // The details and timing screens receive the same MHardware under the same "data"
                // key that handleIntent reads.
                Intent intent = new Intent(mContext, MusicDetailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivyanshi:
                Intent intent1 = new Intent(mContext, HardwareTiming.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1143:
                // Only RESULT_OK closes this screen; a cancelled list screen leaves the player
                // open.
                if (resultCode == RESULT_OK){
                    ActivityControlUtils.finishActivity(this);
                }
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData mData) {
        ServiceReturnData m_ServiceReturnData = (ServiceReturnData) mData.mObjectData;
        // Failed results return before super.TCPMessage, so the base class never sees them.
        if (!m_ServiceReturnData.getResult()) {
            return;
        }
        switch (m_ServiceReturnData.mS_action) {
            case "301":
                // The payload goes to RemoteDevice, where config registered this activity as a
                // listener; during the one-second window after a seek, the report is dropped.
                if (isreceive) {
                    RemoteDevice.getInstance(mContext).onRecvPlayerState(m_ServiceReturnData.mS_returnData);
                }
                break;
            case "202":

                break;
        }
        super.TCPMessage(mData);
    }


    //刷新数据
    public void ChangeUI() {
        if (rDevice != null) {
            currentPosition = rDevice.mPlayState.music_duration;
            currentP = rDevice.mPlayState.music_time;
            tv_neme.setText(rDevice.mPlayState.music_name);
            tv_nemeuser.setText(rDevice.mPlayState.music_artist);
            int x = rDevice.mPlayState.ex_EQMode;
            int ex_FlagLocal = rDevice.mPlayState.ex_FlagLocal;
            if (chose_soundeffect != null) {
                chose_soundeffect.setdrawables(x + 1);
            }
            if (chose_ux != null) {
                chose_ux.setdrawables(ex_FlagLocal + 1);
            }
            play();
        }
    }

    private void play() {
        // The maximum must be set before the progress; otherwise a time past the old maximum would
        // be clamped.
        mSeekBar.setMax(currentPosition);
        mSeekBar.setProgress(currentP);
        tvEnd.setText(LrcHelper.formatTime(currentPosition));
        tvStart.setText(LrcHelper.formatTime(currentP));
        if (rDevice != null) {
            // The mode icon mapping is 3, 2, 1, 0 to the loop, single, shuffle and stop icons, and
            // any other value keeps the previous icon.
            switch (rDevice.mPlayState.ex_PlayMode) {
                case 3:
                    btnVolume.setImageResource(R.mipmap.pic_list_loop);
                    break;
                case 2:
                    btnVolume.setImageResource(R.drawable.pic_listdan);
                    break;
                case 1:
                    btnVolume.setImageResource(R.drawable.pic_listsuiji);
                    break;
                case 0:
                    btnVolume.setImageResource(R.drawable.pic_list_loop_stop);
                    break;
            }
        }
        switch (rDevice.mPlayState.mPlayStatus) {
            case 0://停止
                // Example: repeated status-1 reports start the rotation only once, because isfirst
                // stays true. The first status-0 report clears it and resets isfirst, so the next
                // status 1 starts it again.
                if (isfirststop == false) {
                    isfirststop = true;
                    isfirst = false;
                    isstar = false;
                    starpic();
                }
                btnPlay.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bg_music_play));
                break;
            case 1:
                btnPlay.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.bg_music_pause));

                if (isfirst == false) {
                    isfirst = true;
                    isstar = true;
                    isfirststop = false;
                    starpic();
                }
                break;
        }
    }
    @Override
    public void onVolumeChanged(int volume) {
        // The local step is scaled to the device range, so step 7 with sendvol 2 is sent as 14
        // with command "-200".
        sendrDevice.mPlayState.ex_VolumeCur = volume * sendvol;
        AtyUtils.SendMusic(mContext, mHardware, sendrDevice, "-200");
    }


    @Override
    public void onDeviceMusicPlay(RDevice rd) {
        // Reports for other players are ignored; only the one whose music_mac equals this
        // hardware's remark replaces rDevice.
        if (rd.mPlayState.music_mac.equals(mHardware.getHardwareRemark())) {
            rDevice = rd;
            ChangeUI();
        }
    }

    @Override
    public void onDeviceNew(com.cyratra.remote.music.device.RDevice rDevice) {
        // The parameter hides the field, so this.rDevice is the last reported play state. Its
        // track path is used to request the cover once the device that matches this hardware by
        // MAC appears.
        if (rDevice.mStatus.mMac.equals(mHardware.getHardwareRemark())) {
            rDevice.doGetMusicCover(this.rDevice.mPlayState.music_path);
        }
    }

    @Override
    public void onDeviceMusicCover(com.cyratra.remote.music.device.RDevice rDevice) {
        // The cover image is replaced only when a bitmap arrived, so a missing cover keeps the
        // previous image.
        if (rDevice.mPlayState.mFileCover != null) {
            iv_bitmap.setImageBitmap(rDevice.mPlayState.mFileCover);
        }
    }

    @Override
    public void onDeviceMusicPlayState(com.cyratra.remote.music.device.RDevice rDevice) {
        if (rDevice.mStatus.mMac.equals(mHardware.getHardwareRemark())){
            rDevice.doGetMusicCover(this.rDevice.mPlayState.music_path);
        }
    }

    @Override
    public void onDeviceNetErrorState(com.cyratra.remote.music.device.RDevice rDevice) {
        // A network error falls back to the default artwork.
        iv_bitmap.setImageResource(R.drawable.play_default);
    }


    /**
     * This and the remaining RemoteDeviceManager callbacks have empty bodies, so the events they
     * report do not change this screen.
     */
    @Override
    public void onDeviceMusicListRefresh(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    @Override
    public void onDeviceAppStatusChange(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    @Override
    public void onDeviceNameChange(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    @Override
    public void onDeviceNormalState(com.cyratra.remote.music.device.RDevice rDevice, int flag) {

    }


    @Override
    public void onGetDeviceMusicPlayState(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    @Override
    public void onDeviceGetVersion(com.cyratra.remote.music.device.RDevice rDevice) {


    }

    @Override
    public void onDeviceGetTingCover(com.cyratra.remote.music.device.RDevice rDevice) {


    }

    @Override
    public void onDeviceGetXMLYPlayState(com.cyratra.remote.music.device.RDevice rDevice) {


    }

    @Override
    public void onDeviceGetXMLYPlayOrPause(com.cyratra.remote.music.device.RDevice rDevice) {


    }

    @Override
    public void onDeviceGetXMLYTrack(com.cyratra.remote.music.device.RDevice rDevice) {


    }

    @Override
    public void onDeviceGetXMLYSchdule(com.cyratra.remote.music.device.RDevice rDevice) {


    }

    @Override
    public void onDeviceGetXMLYPlayMode(com.cyratra.remote.music.device.RDevice rDevice) {


    }

    @Override
    public void onDeviceGetXMLYCate(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    @Override
    public void onDeviceGetXMLYTag(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    @Override
    public void onDevicePlayNewMusic(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    @Override
    public void onDeviceGetXMLYAlbum(com.cyratra.remote.music.device.RDevice rDevice, String s) {

    }

    @Override
    public void onDeviceGetXMLYProvinces(com.cyratra.remote.music.device.RDevice rDevice) {


    }

    @Override
    public void onDeviceGetXMLYCouNetRadio(com.cyratra.remote.music.device.RDevice rDevice, String s) {


    }

    @Override
    public void onDeviceGetXMLYProgress(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    @Override
    public void onDeviceGetXMLYUpdateUI(com.cyratra.remote.music.device.RDevice rDevice, int mode) {

    }

    @Override
    public void onDeviceGetXMLYQUERYERROR(com.cyratra.remote.music.device.RDevice rDevice) {

    }

    /**
     * Shows a centered short toast with a custom icon and text. Because the view is inflated
     * without a parent, its layout params are set by hand to fill the toast width.
     */
    public void showShort(Context context, String text, int drawableId) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = inflater.inflate(R.layout.toast_custom_music, null);
        view.setLayoutParams(layoutParams);
        TextView tv_title = (TextView) view.findViewById(R.id.tvTitle);
        ImageView ic_logo = (ImageView) view.findViewById(R.id.ic_log);
        ic_logo.setImageResource(drawableId);
        tv_title.setText(text);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    protected void starpic() {
        if (isstar) {
            // The linear interpolator keeps the cover turning at a constant speed instead of
            // easing in and out on each cycle.
            Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim12s);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            iv_bitmap.startAnimation(operatingAnim);
        } else {
            iv_bitmap.clearAnimation();
        }
    }

    public void addlink(String sS_describe, String sS_content) {
        // The loading indicator is closed on every call. The code is used only in isGetKey mode
        // and only when it is non-empty, so the empty string that getFlag returns for unknown keys
        // is dropped.
        closeLoading();
        if (mB_isGetKey) {
            if (!AtyUtils.isStringNotEmpty(sS_content)) {
                return;
            } else {
                getIr_Time_link(sS_describe, sS_content);
            }
        }
    }

    public void getIr_Time_link(String sS_keyName, String code) {
        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), sS_keyName, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                // On confirmation, a code such as "16,0" is stored as "audioId,16,0" with the raw
                // code as the audio id. The event is then posted and this screen closes; declining
                // does nothing.
                DHardwareTiming mHardwareTiming = new DHardwareTiming();
                mHardwareTiming.setTimingTimeCommandDescribe(sS_keyName);
                mHardwareTiming.setTimingTimeCommandCode("audioId,"+code);
                mHardwareTiming.setAudioId(code);
                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", mHardwareTiming));
                ActivityControlUtils.finishActivity(MusicActivity.this);
            }

            @Override
            public void no() {

            }
        });

    }

    public String getFlag(int i, int in) {
        String code = "";
        // For 16 to 19, the result is the bare number when DemoApp's is_task is true and the
        // number plus ",0" otherwise, and the second argument is ignored. For 20, the result is
        // always "20," plus the second argument; any other key gives "".
        switch (i) {
            case 16:
                code = DemoApp.getInstance().is_task ? "16" : "16" + "," + "0";
                break;
            case 17:
                code = DemoApp.getInstance().is_task ? "17" : "17" + "," + "0";
                break;
            case 18:
                code = DemoApp.getInstance().is_task ? "18" : "18" + "," + "0";
                break;
            case 19:
                code = DemoApp.getInstance().is_task ? "19" : "19" + "," + "0";
                break;
            case 20:
                code =  20 + "," + in;
                break;
        }
        return code;
    }

    /**
     * 播放延迟时间
     */
    public void Isreceive() {
        // Each seek cancels the pending countdown and starts a new one-second countdown. Seeks at
        // 0 s and 0.6 s therefore resume state reports at about 1.6 s. The 500 ms ticks do
        // nothing, and only onFinish sets isreceive back to true.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        if (timer == null) {
            timer = new CountDownTimer(1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    isreceive = true;
                    timer.cancel();
                }
            }.start();
        }
    }

    /**
     * With ThreadMode.POSTING, EventBus runs this method on the thread that posted the event,
     * whatever the method is named. "masterchangename" relabels the screen from the hardware in
     * the event, and "modifydevice" calls removeFragment.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("masterchangename")) {//修改房间名
            MHardware m_RModule = event.getsHardware();
            if (m_RModule != null) {
                tv_name.setText(m_RModule.getHardwareNickname());
                tv_roomname.setText(m_RModule.getHardwareRoom());
            }
        } else if (event.getMessage().equals("modifydevice")) {
            removeFragment();
        }
    }
}
