/*
 * Shows and drives playback on one music device over MQTT. The intent supplies the device and an
 * optional player snapshot. config fills the screen, queries volume, player state and song list,
 * and starts a one-second timer that advances the progress bar locally and re-queries the device
 * on a cycle. Replies come in through EventBus into MqttMessage, which stores the player bean,
 * song list and volume and redraws through setPlayer. Clicks go to the presenter as numeric state
 * codes, or are sent by getTaskeCode either live or, when isGetKey is true, as scene task codes.
 * PauseState, time and order are shared by the timer, clicks and replies; onResume/onPause gate
 * the timer, and onDestroy stops the timer, presenter and animator.
 */
package cn.telnelix.ui.musipad;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.dialog.DialogVoicePadMusicList;
import cn.telnelix.model.PadsPlayerBean;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.pop.PopMusicPanelVolume;

import com.alibaba.fastjson.JSONArray;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutSongPalyBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import et.song.music.LrcHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 播放音乐界面
 */

@BindEventBus
public class SongPlayActivity extends MqttBaseActivityTB<LayoutSongPalyBinding> implements PadsPresenter.sendMqttCode {
    private MHardware mHardware;
    private PadsPlayerBean padsPlayerBean;
    private PopMusicPanelVolume popMusicPanelVolume;
    private DialogVoicePadMusicList dialogVoicePadMusicList;
    private PadsPresenter padsPresenter;
    private boolean isGetKey;
    private JSONArray music;
    private ImageView iv_shop_bg;

    /**
     * Player state code, overwritten from each player reply in setPlayer; the code tests 0, 1, 2,
     * 3 and 6, and clicks set 1, 3 or 6 before sending it.
     */
    private int PauseState = 1;//是否暂停

    private int volume = 1;
    /**
     * Ticks on its own background thread, so any view change from it is posted with runOnUiThread.
     */
    private Timer mTimer = new Timer();
    /**
     * Seconds played; the timer does not count while it is 0 and resyncs to the device value on
     * each player reply.
     */
    private int time = 0;
    /**
     * Play-order text sent with state 8 in setPasSongFenlei, replaced by the order in each player
     * reply.
     */
    private String order = "播放音乐";
    /**
     * Counts timer ticks between periodic re-queries.
     */
    private int number = 0;
    /**
     * Cleared in onPause and set in onResume, so the timer does nothing while the screen is not in
     * the foreground.
     */
    private boolean fresh = true;

    /**
     * 动画
     */
    private boolean starBoolean;
    float toDegrees = 10;

    @Override
    protected void handleIntent(Intent intent) {
        // config dereferences mHardware without a check, so the "data" extra must be present.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        padsPlayerBean = (PadsPlayerBean) intent.getSerializableExtra("padsPlayerBean");
        isGetKey = intent.getBooleanExtra("isGetKey",false);

    }

    public ObjectAnimator animtorAlpha;

    @Override
    protected void config() {
        binding.ivyanshi.setVisibility(View.GONE);
        binding.ivmor.setVisibility(View.GONE);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        // With no snapshot in the intent the screen stays empty until the first player reply
        // reaches setPlayer.
        if (padsPlayerBean != null) {
            setPlayer();
        }
        ll_topfinsh();
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        binding.tvName.setText(mHardware.getHardwareNickname());
        binding.tvRoomname.setText(mHardware.getHardwareRoom());
        if (popMusicPanelVolume == null) {
            popMusicPanelVolume = new PopMusicPanelVolume(mContext);
        }
        // The three queries run before the presenter is attached; their replies are handled in
        // MqttMessage.
        sendSerche();
        InquiryMQTT();

        getSongList();
        padsPresenter = new PadsPresenter();
        padsPresenter.attachView(this);

        //获取播放进度   状态是播放的时候才获取
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mHardware == null) {
                    return;
                }
                if (!fresh) {
                    return;
                }
                // Trace: ticks 1 to 5 raise number to 5; tick 6 sees 5, re-queries list and
                // player, resets to 0 and increments to 1; so the refresh repeats every fifth tick
                // from then on.
                if (number==5){
                    getSongList();
                    InquiryMQTT();
                    number =0;
                }
                number++;
                // Only states 0, 1 and 6 advance progress; in 2 or 3 the bar is left frozen.
                if (PauseState == 1 || PauseState == 6 || PauseState == 0) {
                    // A zero time skips counting, so a track reported at 0 s is not advanced
                    // locally until a reply gives a nonzero time.
                    if (padsPlayerBean == null || time == 0) {
                        return;
                    }
                    runOnUiThread(() -> {
                        time++;
                        // With total 180 and time 179, the next tick makes time 180, which is not
                        // below total, so the device is asked for the new track instead; time
                        // keeps rising, so this query repeats each second until a reply resets
                        // time.
                        if (time < padsPlayerBean.getTotal()) {
                            binding.seekPlay.setProgress(time);
                            binding.tvStart.setText(LrcHelper.formatTime(time * 1000));
                        } else {
                            InquiryMQTT();
                        }
                    });
                }
            }
        }, 10, 1000);
    }


    /**
     * Volume query with an empty value; the reply sets volume in the volume branch of MqttMessage.
     */
    public void sendSerche() {
        Map<String, Object> volume = new HashMap<>();
        volume.put(PadSAttribute.volume.getAttribute(), "");
        JSONObject query_volume = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询指定属性.getIntentNameValues(), volume);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(),query_volume.toString());
    }

    /**
     * Asks for the player attribute; its reply is parsed into padsPlayerBean and redrawn by
     * setPlayer.
     */
    public void InquiryMQTT() {
        //查询播放进度
        Map<String, Object> paly = new HashMap<>();
        paly.put(PadSAttribute.player.getAttribute(), "");
        JSONObject player = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.音乐.getIntentNameValues(), paly);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(),player.toString());
    }


    @Override
    protected void setListener() {
        // All buttons share this activity's onClick, which dispatches by comparing the view.
        binding.btnSequence.setOnClickListener(this);//播放顺序
        binding.btnPrev.setOnClickListener(this);  //上一首
        binding.btnNext.setOnClickListener(this);   //下一首
        binding.btnPlay.setOnClickListener(this);  //音乐
        binding.ivLaba.setOnClickListener(this);
        binding.ivMue.setOnClickListener(this);
        binding.btnVolume.setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        fresh = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        fresh = false;
    }


    @Override
    public void onClick(View view) {
        // Each branch below compares the clicked view by reference, so only the matching one acts.
        super.onClick(view);
        if (view == binding.ivMue) {
            // The listener sends whatever level is picked, but the lines after it also force the
            // panel to 1 and send volume 1 straight away.
            popMusicPanelVolume.setOnitemchildClicke((view1, position) -> {
                //发送控制码
                Map<String, Object> paly = new HashMap<>();
                paly.put(PadSAttribute.volume.getAttribute(), position);
                getTaskeCode(getString(R.string.volume) + position, MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.设置指定属性.name(), paly));
            });
            popMusicPanelVolume.setPostion(1);
            popMusicPanelVolume.showAsUp(binding.ivBitmap);
            Map<String, Object> paly = new HashMap<>();
            paly.put(PadSAttribute.volume.getAttribute(),1);
            getTaskeCode(getString(R.string.volume) + "1", MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.设置指定属性.name(), paly));
        }

        if (view == binding.ivLaba) {
            // Returns without opening the panel when isEditDenied() is true.
            if (DemoApp.getInstance().isEditDenied())return;
            popMusicPanelVolume.setOnitemchildClicke((view1, position) -> {
                //发送控制码
                Map<String, Object> paly = new HashMap<>();
                paly.put(PadSAttribute.volume.getAttribute(), position);
                getTaskeCode(getString(R.string.volume) + position, MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.设置指定属性.name(), paly));
            });
            // Opens the panel at the last volume the device reported.
            popMusicPanelVolume.setPostion(volume);
            popMusicPanelVolume.showAsUp(binding.ivBitmap);

        }

        if (view == binding.btnSequence) {
            // The dialog is created once and reused; each click refreshes its list and order.
            if (music != null){
            if (AtyUtils.isStringNotEmpty(music.toString())) {
                    if (dialogVoicePadMusicList == null) {
                        dialogVoicePadMusicList = new DialogVoicePadMusicList(mContext);
                    }
                    dialogVoicePadMusicList.setData(music.toString(),AtyUtils.getText(binding.tvNeme));
                    dialogVoicePadMusicList.setOrder(order);
                    dialogVoicePadMusicList.setOnItemClicke((view1, position, item) -> {
                        // The spinner is closed by closeLoading at the start of the next
                        // MqttMessage.
                        showLoading();
                        // Position -1 resends the current order, -2 adopts the order string in
                        // item, any other position plays that song with state 7 and its id.
                        if (position == -1) {
                            setPasSongFenlei();
                        } else if (position == -2) {
                            order = (String) item;
                            setPasSongFenlei();
                        } else {
                            PadsPlayerBean mPadsPlayerBean = (PadsPlayerBean) item;
                            Map<String, Object> paly = new HashMap<>();
                            paly.put(PadSAttribute.state.getAttribute(), 7);
                            paly.put(PadSAttribute.playId.getAttribute(), mPadsPlayerBean.getId());
                            JSONObject j = new JSONObject(paly);
                            Map<String, Object> padMusic = new HashMap<>();
                            padMusic.put(PadSAttribute.player.getAttribute(), j);
                            getTaskeCode(mPadsPlayerBean.getTitle(), MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.音乐.getIntentNameValues(), padMusic));
                        }
                    });
                    dialogVoicePadMusicList.showDialog();

            }
            }

        }
        if (view == binding.btnVolume) {
            // Toggles 1 and 6, which setPlayer shows as the list and single icons; any state other
            // than 1 becomes 1, e.g. 3 becomes 1.
            if (PauseState == 1) {
                PauseState = 6;
            } else {
                PauseState = 1;
            }
            padsPresenter.getPlayerState(mHardware, PauseState, isGetKey);
        }

        if (view == binding.btnPrev) {
            // Previous uses state code 5, next below uses 4.
            padsPresenter.getPlayerState(mHardware, 5, isGetKey);
        }
        if (view == binding.btnNext) {
            padsPresenter.getPlayerState(mHardware, 4, isGetKey);
        }

        if (view == binding.btnPlay) {
            // 2 or 3 becomes 1; anything else, including 0 and 6, becomes 3.
            if (PauseState == 2 || PauseState == 3) {
                PauseState = 1;
            } else {
                PauseState = 3;
            }
            padsPresenter.getPlayerState(mHardware, PauseState, isGetKey);
            // Locks the play button when sending live; rotateAnim unlocks it after the next player
            // reply has been drawn.
            if (!isGetKey)
            binding.btnPlay.setClickable(false);
        }

    }


    /**
     * Sends state 8 with the current order; it dereferences padsPlayerBean for the title, so a
     * player snapshot must already exist.
     */
    public void setPasSongFenlei() {
        Map<String, Object> paly = new HashMap<>();
        paly.put(PadSAttribute.state.getAttribute(), 8);
        paly.put(PadSAttribute.order.getAttribute(), order);
        JSONObject j = new JSONObject(paly);
        Map<String, Object> padMusic = new HashMap<>();
        padMusic.put(PadSAttribute.player.getAttribute(), j);
        getTaskeCode(padsPlayerBean.getTitle(), MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.音乐.getIntentNameValues(), padMusic));
    }

    /**
     * Requests the song list; a reply carrying the music attribute is stored in music for the list
     * dialog.
     */
    public void getSongList() {
        Map<String, Object> paly = new HashMap<>();
        paly.put("music", "");
        JSONObject player = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.音乐.getIntentNameValues(), paly);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), player.toString());
    }

    /**
     * When isGetKey is true the command is wrapped as a scene task for this device and passed on
     * with its display name instead of being sent to the device.
     */
    public void getTaskeCode(String mModeName, JSONObject jsonObject) {
        if (isGetKey){
            getIr_link_secen(mModeName, MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(),jsonObject));
        }else {
            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
        }

    }


    public void ll_topfinsh() {
        // Closes this screen through the shared activity helper rather than a plain finish call.
        findViewById(R.id.ll_topfinsh).setOnClickListener((view -> {
            ActivityControlUtils.finishActivity(this);
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the MQTT data event is handled; other EventBus messages reaching this subscriber
        // are ignored.
        if (messageEvent.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel mqttParseOverModel = messageEvent.getMqttParseOverModel();
            MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());

        }

    }


    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Closes the spinner for every MQTT message, even one from another device.
        closeLoading();
        //判断收到的设备ID是不是当前设备
        if (mHardware.getHardwareId().equals(DeviceId)) {
            Set<String> set = map.keySet();
            //判断该设备下发回来的是哪一个属性
            if (set.contains(PadSAttribute.player.getAttribute())) {
                // The player value is expected as a fastjson object; its text is re-parsed into
                // PadsPlayerBean.
                com.alibaba.fastjson.JSONObject jsonValues = (com.alibaba.fastjson.JSONObject) map.get(PadSAttribute.player.getAttribute());
                if (AtyUtils.isStringNotEmpty(jsonValues.toString())) {
                    padsPlayerBean = JsonUtils.parseObject(jsonValues.toString(), PadsPlayerBean.class);
                    setPlayer();
                }
            }
            if (set.contains(PadSAttribute.music.getAttribute())) {
                // Stored even with no dialog yet, so btnSequence can build the dialog from it
                // later.
                music = (JSONArray) map.get(PadSAttribute.music.getAttribute());
                if (dialogVoicePadMusicList != null) {
                    if (AtyUtils.isStringNotEmpty(music.toString())) {
                        dialogVoicePadMusicList.setData(music.toString(),AtyUtils.getText(binding.tvNeme));
                    }
                }
            }

            if (set.contains(PadSAttribute.volume.getAttribute())) {
                //获取音量
                volume = (int) map.get(PadSAttribute.volume.getAttribute());
                if (popMusicPanelVolume != null) {
                    popMusicPanelVolume.setPostion(volume);
                }

            }
        }
    }

    public void setPlayer() {
        if (padsPlayerBean != null) {
            binding.tvNeme.setText(padsPlayerBean.getTitle());
            binding.tvNemeuser.setText(padsPlayerBean.getSubTitle());
            // Max is set before progress so the reported time is not clamped to the old track
            // length.
            binding.seekPlay.setMax(padsPlayerBean.getTotal());
            binding.seekPlay.setProgress(padsPlayerBean.getTime());
            binding.tvStart.setText(LrcHelper.formatTime(padsPlayerBean.getTime() * 1000));
            binding.tvEnd.setText(LrcHelper.formatTime(padsPlayerBean.getTotal() * 1000));

            //判断播放的排序
            if (AtyUtils.isStringNotEmpty(padsPlayerBean.getOrder())) {
                // The assignment inside the condition copies the reply order into order before
                // pushing it to an open dialog.
                if (AtyUtils.isStringNotEmpty(order = padsPlayerBean.getOrder())){
                    if (dialogVoicePadMusicList != null)
                        dialogVoicePadMusicList.setOrder(order);
                }
            }
            // Resyncs the timer's local count and state to the device on every player reply.
            time = padsPlayerBean.getTime();
            PauseState = padsPlayerBean.getState();
            //加载图片
            if (AtyUtils.isStringNotEmpty(padsPlayerBean.getImageUrl())) {
                ImageUtils.loadImage(padsPlayerBean.getImageUrl(), binding.ivBitmap);
            }
            // Runs before the icon switch, using the PauseState just copied from the reply.
            rotateAnim();
            // States other than 0, 1, 2, 3 and 6 leave both button icons unchanged.
            switch (padsPlayerBean.getState()) {
                case 1:
                case 0:
                    binding.btnPlay.setImageResource(R.mipmap.pic_padspuse);
                    binding.btnVolume.setImageResource(R.mipmap.pic_pads_list);
                    break;
                case 3:
                case 2:
                    binding.btnPlay.setImageResource(R.mipmap.pic_padspaly);
                    break;
                case 6:
                    binding.btnPlay.setImageResource(R.mipmap.pic_padspuse);
                    binding.btnVolume.setImageResource(R.mipmap.pic_pads_one);
                    break;
            }
        }
    }

    /**
     * 让唱片旋转动起来
     */
    public void rotateAnim() {
        //设置动画
        if (PauseState == 0) {
            // State 0 draws no animation; it only unlocks the play button.
            binding.btnPlay.setClickable(true);
            return;
        }
        Animation rotateAnimation;
        // Paused: tilts the arm back from toDegrees to 0, but only if it is currently tilted.
        if (PauseState == 2||PauseState == 3) {
            if (!starBoolean) {
                binding.btnPlay.setClickable(true);
                return;
            }
            starBoolean =false;
            rotateAnimation = new RotateAnimation(toDegrees, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0);
        }else {
            // Playing: tilts the arm from 0 to toDegrees, but only if it is not already tilted.
            if (starBoolean) {
                binding.btnPlay.setClickable(true);
                return;
            }
            starBoolean =true;
            rotateAnimation = new RotateAnimation(0, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0);
        }
        // Reached only when the tilt changes, so the disc spin is paused or resumed together with
        // the arm.
        rotateBitmap();

        rotateAnimation.setFillAfter(true);  //设置动画结束后保留在结束状态
        rotateAnimation.setDuration(1000);   //设置动画持续时间
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        binding.ivzheng.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //这个方法在动画开始的时候被调用
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Unlocks the play button once the tilt has finished, ending the lock set in
                // onClick.
                binding.btnPlay.setClickable(true);
                //  这个方法在动画结束的时候被调用
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //这个方法在动画重复播放的时候被调用
            }
        });
    }

    public void rotateBitmap() {
        if (animtorAlpha == null) {
            // Built once: a full turn every 15 s, linear and endless. It is started at creation if
            // the state is 1 or 6, otherwise on the first later call that is not paused.
            animtorAlpha = ObjectAnimator.ofFloat(binding.ivBitmap, "rotation", new float[]{0.0f, 360f});
            animtorAlpha.setInterpolator(new LinearInterpolator());
            animtorAlpha.setRepeatCount(Animation.INFINITE);
            animtorAlpha.setDuration(15000);
            if (PauseState == 1 || PauseState == 6) {
                animtorAlpha.start();
            }
        }
        // State 0 never gets here from rotateAnim, so every other state spins.
        if (PauseState == 2||PauseState == 3) {
            animtorAlpha.pause();
        } else if (!animtorAlpha.isStarted()) {
            // Starts when the animator was built during a paused state and never started; later
            // calls resume from the paused angle.
            animtorAlpha.start();
        } else {
            animtorAlpha.resume();
        }
    }

    @Override
    public void onTaskCode(String mPadMode, String task_sencenCode) {
        getIr_link_secen(mPadMode, task_sencenCode);
    }
    
    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void onSendCode(Object Code) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its thread stops posting progress updates to a destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (padsPresenter != null) {
            // Detached so the presenter no longer calls back into this activity.
            padsPresenter.detachView();
            padsPresenter = null;
        }
        if (animtorAlpha != null) {
            // The disc animator repeats forever, so it is cancelled here.
            animtorAlpha.cancel();
        }

    }

}
