/*
 * Runs a voice-control screen that listens to the user, shows the exchange as a chat list and
 * turns recognised phrases into smart-home actions. Recognition starts in starvoice after
 * setParam, printResult joins the partial results, and on the last one the text goes to ChoseType,
 * which answers through the SelectItem callbacks such as OnClickItem, OnAirType, OnDoscren or
 * OnMoreRoom. Those callbacks send switch, infrared or scene requests and leave a spoken reply in
 * oksayvoice, which ShowVoice speaks and clears. The flags morerooms, moreroomsayover and
 * onmorerooms carry a room follow-up question across the synthesizer's completion callback into
 * the next recognition round. IRAirModel and IRButtonkey are written by getarikey_val and read by
 * sendAIR and sendcustomAIR, so that order must hold.
 */
package com.fenrotor.chuguansmart.Voice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.MyAdapterCnaseeSayItem;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.Model.SayMolde;
import com.fenrotor.chuguansmart.Model.UserSayModel;
import com.fenrotor.chuguansmart.Model.entity.Voice.VoiceBean;
import com.fenrotor.chuguansmart.Model.entity.Voice.VoiceDao;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.task.AsyncUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.sunflower.FlowerCollector;

import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ChoseType.SelectItem so that the ChoseType built in config can call back into the On*
 * methods once it has matched the recognised text against the stored VoiceBean commands.
 */
public class IatDemo extends BaseActivity implements View.OnClickListener, ChoseType.SelectItem {
    /**
     * Used as the page name for the analytics calls in onResume and onPause and as the log tag of
     * the synthesizer events.
     */
    private static String TAG = IatDemo.class.getSimpleName();
    // 语音听写对象
    private SpeechRecognizer mIat;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults ;

    /**
     * Opened in initView from the PREFER_NAME file; setParam and inintvioce read recognition and
     * synthesis settings from it, each with a default when the key is missing.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Read by inintvioce to choose cloud or local synthesis and passed by setParam as the
     * recognizer engine; with "cloud" the synthesizer also gets the voice, speed, pitch and volume
     * settings.
     */
    private String mEngineType = "cloud";
    private TextView mResultText,tv_masesay;
    private ImageView foundDevice, centerImages, seecansay;
    RippleBackground rippleBackground;
    ListView ll_list;
    private ListView ll_cansee;
    ImageView voicestop;
    SoundPool mSound;
    private LinearLayout ll_cansay;
    private RelativeLayout rl_seesay;
    Myadpte myadpte;
    RelativeLayout ll_re;
    List<SayMolde> sayMoldes;
    private TextView usersay;
    Bitmap bitmap;
    ChoseType choseType;
    /**
     * Filled from VoiceDao in initView and handed to ChoseType in config as the list of phrases it
     * can match.
     */
    List<VoiceBean> voiceBeans = new ArrayList<>();
    /**
     * Written by setParam from the translate preference before each listening round and read by
     * onError to decide whether the "nothing heard" bubble is shown.
     */
    private boolean mTranslateEnable = false;
    public String PREFER_NAME = "com.iflytek.setting";
    /**
     * Backing list of the chat shown by Myadpte; addusersay appends entries with sayuser 1 and
     * addmochinsay entries with sayuser 0, and the list only grows while the screen is open.
     */
    List<UserSayModel> userSayModels = new ArrayList<>();
    private String voicer="xiaoqi";
    /**
     * Taken from the "xiaobao" intent extra; when it is non-empty starvoice skips the start sound.
     */
    public String userwakeup;
    MyAdapterCnaseeSayItem myAdapterCnaseeSayItem;
    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Only failures are reported; a successful init is silent.
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败");
            }
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            // The bubble is skipped only when translation is on and the error code is 14002; every
            // other error, or any error with translation off, shows it.
            if (!mTranslateEnable || error.getErrorCode() != 14002) {
                addmochinsay(getString(R.string.nosay));
            }
            // Whatever the error, the ripple and the prompt panel are hidden so the screen no
            // longer looks like it is listening.
            rippleBackground.setVisibility(View.INVISIBLE);
            rl_seesay.setVisibility(View.GONE);
        }

        @Override
        public void onEndOfSpeech() {
            // Guards against the callback arriving when the views are not yet bound.
            if (rippleBackground == null || rl_seesay == null) {
                return;
            }
            rippleBackground.setVisibility(View.INVISIBLE);
            rl_seesay.setVisibility(View.GONE);
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            rl_seesay.setVisibility(View.GONE);
            // Each partial result is merged into usersay first, so by the time isLast is true
            // usersay holds the whole utterance.
            printResult(results);
            if (isLast) {
                // moreroomsayover is true only for the round that starvoice was restarted for by
                // the synthesizer's onCompleted after a room question; it is cleared here so later
                // rounds go back to plain setsay.
                if (moreroomsayover) {
                    moreroomsayover=false;
                    // onmorerooms is set only by OnMoreRoomTwo, so a second room question routes
                    // the answer to setsayrooms, while an answer to OnMoreRoom's first question
                    // goes to setsayroom.
                    if(onmorerooms){
                        onmorerooms=false;
                        addusersay(AtyUtils.getText(usersay));
                        if(choseType!=null){
                            choseType.setsayrooms(AtyUtils.getText(usersay));
                        }
                    }else{
                        addusersay(AtyUtils.getText(usersay));
                        if(choseType!=null){
                            choseType.setsayroom(AtyUtils.getText(usersay));
                        }
                    }
                }else{
                    // Normal round: the full text becomes a user bubble and is passed to ChoseType
                    // for matching.
                    addusersay(AtyUtils.getText(usersay));
                    if(choseType!=null){
                        choseType.setsay(AtyUtils.getText(usersay));
                    }
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 89745) {
                voicestop.setVisibility(View.VISIBLE);
            } else if (msg.what == 89743) {
                OnShowCansel("取消执行");
                voicestop.setVisibility(View.GONE);
            } else if(msg.what==89746){
                voicestop.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Holds the result of the last startListening call so starvoice can tell success from failure.
     */
    int ret = 0; // 函数调用返回值

    /**
     * Wires the four clickable views to onClick and prepares the start sound that starvoice plays.
     */
    private void initLayout() {
        TextView tvfinish=findViewById(R.id.tvfinish);
        tvfinish.setOnClickListener(this);
        findViewById(R.id.centerImage).setOnClickListener(this);
        findViewById(R.id.centerImages).setOnClickListener(this);
        findViewById(R.id.seecansay).setOnClickListener(this);
        // 初始化音效
        mSound = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        mSound.load(this, R.raw.mi_brain_music, 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        // Every click, including finish and the stop button, is refused while no recognizer
        // exists.
        if (null == mIat) {
            this.showTip("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        switch (view.getId()) {

            case R.id.centerImage:
                // Stops an active round by cancelling, destroying and recreating the recognizer,
                // so the next starvoice works on a fresh instance; if nothing is listening the
                // click does nothing.
                if(mIat.isListening()){
                    if(mIat!=null){
                        mIat.cancel();
                        mIat.destroy();
                        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
                        rippleBackground.setVisibility(View.INVISIBLE);
                        ll_list.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            case R.id.centerImages:
                // Resets the room follow-up state so a manual start is always treated as a new
                // command and its result goes to setsay.
                morerooms=false;
                moreroomsayover=false;
                onmorerooms=false;
                starvoice();
                break;
            case R.id.seecansay:
                // Any active round is torn down the same way as for centerImage and the room flags
                // are cleared, so the help list cannot be mixed with a pending room answer.
                if(mIat.isListening()){
                    if(mIat!=null){
                        mIat.cancel();
                        mIat.destroy();
                        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
                        rippleBackground.setVisibility(View.INVISIBLE);
                        morerooms=false;
                        moreroomsayover=false;
                        onmorerooms=false;
                    }
                }
                // The selected help icon and the visible ll_cansay panel go together; starvoice
                // switches both back.
                seecansay.setImageResource(R.mipmap.mibrain_help_icon_selected);
                ll_cansay.setVisibility(View.VISIBLE);
                ll_list.setVisibility(View.INVISIBLE);
                rl_seesay.setVisibility(View.GONE);
                break;
            case R.id.tvfinish:
                 finish();
                break;
            case R.id.voicestop:
                voicestop.setVisibility(View.GONE);
                ToastUtils.showShort(mContext, "正在取消");
                // Clearing this shared flag is how the stop button asks the running voice action
                // to cancel; only the toast and the button state change here.
                ApplicationUtils.getInstance().isvoicedo = false;
                break;
        }
    }


    /**
     * Merges the partial results of one round in arrival order, keyed by the "sn" field of each
     * JSON result.
     */
    private void printResult(RecognizerResult results) {
        rippleBackground.setVisibility(View.INVISIBLE);
        // The plain text comes from JsonParser, while the raw JSON is parsed again here only to
        // read the sn key.
        String text = JsonParser.parseIatResult(results.getResultString());
        LogUtil.i("语音回调话语----------" + results.getResultString());
        String sn = null;
        // 读取json结果中的 sn 字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
            // mIatResults is a LinkedHashMap cleared by starvoice, so keys keep their arrival
            // order; for example sn 1 giving "打开" and sn 2 giving "灯" yields "打开灯", and a repeated
            // sn replaces its earlier text in place.
            mIatResults.put(sn, text);
            if (mIatResults.keySet() != null) {
                StringBuffer stringBuffer = new StringBuffer();
                for (String key : mIatResults.keySet()) {
                    stringBuffer.append(mIatResults.get(key));
                }
                // usersay therefore always shows the whole utterance so far, and onResult reads it
                // back from there.
                usersay.setText(stringBuffer.toString());
            }
        } catch (JSONException e) {
            // A malformed result leaves usersay unchanged; the round continues.
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


    /**
     * Appends a user bubble (sayuser 1); empty or null text is ignored so failed rounds add no
     * blank rows.
     */
    public void addusersay(String aftervoice) {
        LogUtil.i("addusersay");
        if (!TextUtils.isEmpty(aftervoice)) {
            UserSayModel userSayModel = new UserSayModel();
            userSayModel.voice = aftervoice;
            userSayModel.sayuser = 1;
            userSayModels.add(userSayModel);
            myadpte.notifyDataSetChanged();
            if (userSayModels.size() > 0 && ll_list != null) {
                // Moves the list selection using ll_list.getBottom() once there is at least one
                // entry, guarded against an unbound list.
                ll_list.setSelection(ll_list.getBottom());
            }
        }
    }

    /**
     * Appends a reply bubble (sayuser 0), rendered by Myadpte in the tv_mochin view; empty text
     * adds nothing.
     */
    public void addmochinsay(String aftervoice) {
        if (!TextUtils.isEmpty(aftervoice)) {
            LogUtil.i("addmochinsay");
            UserSayModel userSayModel = new UserSayModel();
            userSayModel.voice = aftervoice;
            userSayModel.sayuser = 0;
            userSayModels.add(userSayModel);
            myadpte.notifyDataSetChanged();
            if (userSayModels.size() > 0 && ll_list != null) {
                ll_list.setSelection(ll_list.getBottom());
            }
        }
    }

    /**
     * Empty messages are dropped instead of showing an empty toast.
     */
    private void showTip(final String str) {
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.showShort(mContext, str);
        }
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        // Translation is re-read from preferences before every round, so changing the setting
        // takes effect on the next starvoice.
        mTranslateEnable = mSharedPreferences.getBoolean( getString(R.string.pref_key_translate), false );
        if( mTranslateEnable ){
            mIat.setParameter( "asr_sch", "1" );
            mIat.setParameter( "addcap", "translate" );
            mIat.setParameter( "trssrc", "its" );
        }

        // 设置语言
        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // Any value other than "en_us" counts as Chinese and is passed on as the accent; with no
        // stored value that is "mandarin".
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            mIat.setParameter("accent", null);

            if( mTranslateEnable ){
                mIat.setParameter( "orilang", "en" );
                mIat.setParameter( "translang", "cn" );
            }
        } else {
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);

            if( mTranslateEnable ){
                mIat.setParameter( "orilang", "cn" );
                mIat.setParameter( "translang", "en" );
            }
        }

        // Sets mixed_timeout to 8000 as a string; the SDK takes every parameter as text.
        mIat.setParameter("mixed_timeout", "8000");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "3000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1500"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "0"));

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        // Each round records its audio to the same file under external storage, overwriting the
        // previous one.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recognizer, the sound pool and the synthesizer, each only if it was
        // created.
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
        }

        if (null != mSound) {
            mSound.release();
        }
        if (mTts != null) {
            mTts.stopSpeaking();

            // 退出时释放连接
            mTts.destroy();
        }
        // Clears the shared busy flag so no voice action is left marked as running after the
        // screen is gone.
        ApplicationUtils.getInstance().isvoicedo = false;
        // Drops stop-button messages still queued for this screen.
        handler.removeCallbacksAndMessages(null);
        // ChoseType's pending steps still post to the shared handler after this screen closes, so
        // it gets an empty handler, not null.
        if (ApplicationUtils.getInstance().handler == handler) {
            ApplicationUtils.getInstance().handler = new Handler();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void initView(Bundle savedInstanceState) {
        // Keeps the screen awake while the user speaks, and the title bar is removed before
        // setContentView, which the window feature requires.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.iatdemo);
        // Blurs the background image with radius 12 and later sets it on ll_re as the backdrop.
        Bitmap background = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.show1)).getBitmap();
        bitmap = FastBlurUtils.blurBitmap(mContext, background, 12);
        voiceBeans = VoiceDao.getInstance(mContext).query();
        LogUtil.i("voiceBeans" + voiceBeans.size());
        initLayout();
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
        mSharedPreferences = getSharedPreferences(PREFER_NAME,
                Activity.MODE_PRIVATE);

        mResultText =  findViewById(R.id.iat_text);
        usersay = (TextView) findViewById(R.id.usersay);
        tv_masesay = (TextView) findViewById(R.id.tv_masesay);
        foundDevice = (ImageView) findViewById(R.id.centerImage);
        rippleBackground = (RippleBackground) findViewById(R.id.content);
        centerImages = (ImageView) findViewById(R.id.centerImages);
        ll_cansee = (ListView) findViewById(R.id.ll_cansee);
        seecansay = (ImageView) findViewById(R.id.seecansay);
        ll_cansay = (LinearLayout) findViewById(R.id.ll_cansay);
        rl_seesay = (RelativeLayout) findViewById(R.id.rl_seesay);
        ll_list = (ListView) findViewById(R.id.ll_list);
        ll_re = (RelativeLayout) findViewById(R.id.ll_re);

        voicestop = (ImageView) findViewById(R.id.voicestop);
        // The ripple animation runs from the start; starvoice and the listeners only show or hide
        // it.
        rippleBackground.startRippleAnimation();
        voicestop.setOnClickListener(this::onClick);
        getmolde();
        inintvioce();
        // Fills the temperature candidates 16 to 30 inclusive (15 values) that getarikey_val
        // searches for a set-temperature command.
        for(int i=16;i<31;i++){
            integers.add(i);
        }
        myadpte = new Myadpte();
        ll_list.setAdapter(myadpte);
        ll_re.setBackground(new BitmapDrawable(bitmap));
        // Makes this handler the shared one so messages posted elsewhere reach the stop button of
        // this screen.
        ApplicationUtils.getInstance().handler = handler;
        userwakeup = getIntent().getStringExtra("xiaobao");
        // Created here so printResult and starvoice have a map; starvoice checks it for null
        // because the delayed start may race with it.
        mIatResults = new LinkedHashMap<String, String>();
        // The mic button is disabled until the delayed automatic start below has run, so a tap
        // cannot start a second round first.
        if (centerImages != null) {
            centerImages.setFocusable(false);
            centerImages.setClickable(false);
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                // count starts at 500 and drops by 500 after each 500 ms sleep, so the loop runs
                // once: one wait, then one UI-thread call that re-enables the button and starts
                // listening.
                int count = 500;
                while (count > 0) {
                    SystemClock.sleep(500);
                    count -= 500;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (centerImages != null) {
                                centerImages.setFocusable(true);
                                centerImages.setClickable(true);
                            }
                            starvoice();
                        }
                    });
                }

            }
        }.start();
        // Lays the content out under a transparent status bar on newer systems.
        fullScreen((Activity) mContext);
    }


    /**
     * Temperature candidates for getarikey_val, filled in initView; the list named integers inside
     * getmolde is a separate local.
     */
    List<Integer> integers=new ArrayList<>();
    /**
     * Applies the synthesizer settings once; mTts must already exist, otherwise only a tip is
     * shown and nothing is set.
     */
    public void inintvioce(){
        if(null  == mTts){
            this.showTip( "创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化" );
            return;
        }

        // 移动数据分析，收集开始合成事件
        FlowerCollector.onEvent(this, "tts_play");

        // 设置参数
        if( mEngineType.equals("cloud") ) {
            // Cloud synthesis uses the voicer voice and stored speed, pitch and volume, defaulting
            // to 50, 50 and 30.
            mTts.setParameter( "engine_type", "cloud" );
            mTts.setParameter( "voice_name",voicer );
            mTts.setParameter( "speed", mSharedPreferences.getString("speed_preference", "50") );
            mTts.setParameter( "pitch", mSharedPreferences.getString("pitch_preference", "50") );
            mTts.setParameter( "volume", mSharedPreferences.getString("volume_preference", "30") );
        }else {
            mTts.setParameter( "engine_type", "local" );
            mTts.setParameter( "voice_name", "");
        }

        // 设置播放器音频流类型
        mTts.setParameter( "stream_type", mSharedPreferences.getString("stream_preference", "3"));
        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mTts.setParameter( "audio_format", "pcm");
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory()+"/msc/tts.pcm");
    }

    @Override
    protected void config() {
        // Creates the matcher for recognised text, registers this activity for its callbacks and
        // gives it the stored phrase list.
        choseType=new ChoseType(mContext);
        choseType.setSendScene(this);
        choseType.setdata(voiceBeans);
    }

    @Override
    public void onResume() {
        // 开放统计 移动数据统计分析
        FlowerCollector.onResume(IatDemo.this);
        FlowerCollector.onPageStart(TAG);
        super.onResume();
    }

    @Override
    public void onPause() {
        // 开放统计 移动数据统计分析
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(IatDemo.this);
        super.onPause();
    }

    /**
     * Builds the "what you can say" help list by pairing each entry of the cannsay string array
     * with the picture id at the same index from MHardware.geten_picinfo().
     */
    public void getmolde(){
        sayMoldes=new ArrayList<>();
        String[] downvoice=mContext.getResources().getStringArray(R.array.cannsay);
        List<Integer> integers=MHardware.geten_picinfo();
        for(int i=0;i<downvoice.length;i++){
            SayMolde sayMolde=new SayMolde();
            sayMolde.name=downvoice[i];
            // The id list must be at least as long as the string array, otherwise get(i) throws
            // IndexOutOfBoundsException.
            sayMolde.id=integers.get(i);
            sayMoldes.add(sayMolde);
        }
        myAdapterCnaseeSayItem=new MyAdapterCnaseeSayItem(sayMoldes,mContext);
        ll_cansee.setAdapter(myAdapterCnaseeSayItem);
    }

    /**
     * Handles a matched Wi-Fi switch command by flipping the chosen channel of the local MHardware
     * and sending the new state.
     */
    @Override
    public void OnWifiClickItem(MHardware mHardware,VoiceBean voiceBean) {
        if(mHardware==null){
            return;
        }
        // Ms_hway picks channel 1 to 4; the channel's value flips "0" to "1" and anything else to
        // "0", and an empty value is left alone.
        if(mHardware.getMs_hway().equals("1")){
            if(!TextUtils.isEmpty(mHardware.getMs_Switch1())){
                if(mHardware.getMs_Switch1().equals("0")){
                    mHardware.setMs_Switch1("1");
                }else{
                    mHardware.setMs_Switch1("0");
                }
            }
        }else if(mHardware.getMs_hway().equals("2")){
            if(!TextUtils.isEmpty(mHardware.getMs_Switch2())){
                if(mHardware.getMs_Switch2().equals("0")){
                    mHardware.setMs_Switch2("1");
                }else{
                    mHardware.setMs_Switch2("0");
                }
            }
        }else if(mHardware.getMs_hway().equals("3")){
            if(!TextUtils.isEmpty(mHardware.getMs_Switch3())){
                if(mHardware.getMs_Switch3().equals("0")){
                    mHardware.setMs_Switch3("1");
                }else{
                    mHardware.setMs_Switch3("0");
                }
            }
        }else if(mHardware.getMs_hway().equals("4")){
            if(!TextUtils.isEmpty(mHardware.getMs_Switch4())){
                if(mHardware.getMs_Switch4().equals("0")){
                    mHardware.setMs_Switch4("1");
                }else{
                    mHardware.setMs_Switch4("0");
                }
            }
        }
        // The command is sent with the same channel number, and the spoken confirmation is the
        // device nickname followed by the phrase's oksay text.
        if(!TextUtils.isEmpty(mHardware.getMs_hway())){
            mHardware.sendSwichCommand(mContext,mHardware,mHardware.getMs_hway(),-1);
            oksayvoice=(mHardware.getS_nickname())+voiceBean.oksay;
        }
    }

    /**
     * Handles a matched RF device command by building a command string and sending it through the
     * hardware object.
     */
    @Override
    public void OnClickItem(MHardware mHardware,VoiceBean voiceBean) {
        // 生成命令块
        if(voiceBean.mocdo==1){
            //关
            String ss="01"+mHardware.getS_bindHostAddress()+"00"+mHardware.getS_rFAddress();
            sendContent(mHardware,ss);
        }else if(voiceBean.mocdo==2){
            //开
            String ss01="01"+mHardware.getS_bindHostAddress()+"06"+mHardware.getS_rFAddress();
            sendContent(mHardware,ss01);
        }else {
            //开关
            String ss="01"+mHardware.getS_bindHostAddress()+"01"+mHardware.getS_rFAddress();
            sendContent(mHardware,ss);
        }
        // The confirmation waits in oksayvoice until ShowVoice speaks it.
        oksayvoice=(mHardware.getS_nickname())+voiceBean.oksay;
        LogUtil.i("语音比对回掉");
    }

    private void sendContent(MHardware mHardware,String s){
        mHardware.sendCommand(mContext,s);
    }


    /**
     * Handles a matched air-conditioner command by rebuilding the infrared state for this device
     * and passing it to getarikey_val.
     */
    @Override
    public void OnAirType(MHardware mHardware,VoiceBean voiceBean) {
        MInfrared mInfrared = new MInfrared(0, null);

        // The remark field supplies the brand data and custom keys; the state sent later is a new
        // MInfrared built from S_name and the bound host.
        mInfrared = AnnotationUtils.traverseData(mInfrared,
                mHardware.mOField_remark.get());


        // S_name must hold a decimal number, otherwise parseInt throws NumberFormatException.
        int hIndex = Integer.parseInt(mHardware.getS_name());
        MInfrared item_ir=null;
        MInfrared m=new MInfrared(hIndex,
                mHardware.getS_bindHostId());
        item_ir=m;
        // Restores the state stored under "air-" plus the device id by an earlier successful
        // sendAIR or sendcustomAIR, so mode and temperature carry over between commands.
        String str=PreferencesTools.getString("airInfrared","air-"+mHardware.getS_id());
        LogUtil.i("取出空调的数据---------"+str);
        // 取出保存的空调数据
        if(!StringUtils.isEmpty(str)){
            item_ir.setIInfrared(AnnotationUtils.traverseData(item_ir.getIInfrared(), str));
        }
        item_ir.setI_brandIndex(mInfrared.getI_brandIndex());
        item_ir.setI_brandPos(mInfrared.getI_brandPos());
        item_ir.setS_brandName(mHardware.getS_brand());
        item_ir.setJA_diyKeys(mInfrared.getJA_diyKeys());
        // Starting key handed to getarikey_val; the switch there replaces it for every known mocdo
        // and keeps it only in the default case.
        int iKey = 0x0000C001;

        getarikey_val(iKey,item_ir,mHardware,voiceBean);
    }

    /**
     * Handles a matched generic infrared command; without remark data the device counts as expired
     * and only the expired-module hint is spoken.
     */
    @Override
    public void OnClickItemType(MHardware mHardware,VoiceBean voiceBean) {


        MInfrared mInfrared = new MInfrared(0, null);
        if(StringUtils.isEmpty(mHardware.mOField_remark.get())){
            ShowtimeoutVoice();
            return;
        }
        mInfrared = AnnotationUtils.traverseData(mInfrared,
                mHardware.mOField_remark.get());

        int hIndex = Integer.parseInt(mHardware.getS_name());
        MInfrared item_ir=null;
        MInfrared m=new MInfrared(hIndex,
                mHardware.getS_bindHostId());
        item_ir=m;
        item_ir.setI_brandIndex(mInfrared.getI_brandIndex());
        item_ir.setI_brandPos(mInfrared.getI_brandPos());
        item_ir.setS_brandName(mHardware.getS_brand());
        item_ir.setJA_diyKeys(mInfrared.getJA_diyKeys());
        // The phrase's mocdo is sent directly as the infrared key through getkey_val.
        getkey_val(voiceBean.mocdo,item_ir,mHardware);
        oksayvoice=voiceBean.oksay;
    }

    @Override
    public void OnerroSay( String errosay) {
        LogUtil.i("错误语音比对回掉");
        addmochinsay(errosay);
        int code = mTts.startSpeaking(errosay, mTtsListener);
        if (code != ErrorCode.SUCCESS) {
            showTip("语音合成失败,错误码: " + code);
        }
    }

    /**
     * First room question: morerooms makes the synthesizer's onCompleted start listening again,
     * and the answer then goes to ChoseType.setsayroom.
     */
    @Override
    public void OnMoreRoom(String oksay) {
        LogUtil.i("多个房间");
        rooms=oksay;
        morerooms=true;

        addmochinsay(oksay);
        int code = mTts.startSpeaking(oksay, mTtsListener);
        if (code != ErrorCode.SUCCESS) {
            showTip("语音合成失败,错误码: " + code);
        }
    }

    /**
     * Shows hint as the bubble but speaks oksay, so the screen and the voice may differ.
     */
    @Override
    public void OnNoSay(String oksay,String hint) {
        LogUtil.i(hint);
        addmochinsay(hint);
        int code = mTts.startSpeaking(oksay, mTtsListener);
        if (code != ErrorCode.SUCCESS) {
            showTip("语音合成失败,错误码: " + code);
        }
    }

    /**
     * Second room question: onmorerooms additionally routes the next answer to setsayrooms; the
     * bubble shows roomtwo while the spoken text is the fixed moreroom string.
     */
    @Override
    public void OnMoreRoomTwo(String roomtwo) {
        LogUtil.i("再次询问多个房间");
        morerooms=true;
        onmorerooms=true;
        addmochinsay(roomtwo);
        int code = mTts.startSpeaking(getString(R.string.moreroom), mTtsListener);
        if (code != ErrorCode.SUCCESS) {
            showTip("语音合成失败,错误码: " + code);
        }
    }

    /**
     * Only adds a bubble, nothing is spoken; the stop-button handler uses it for cancellation.
     */
    @Override
    public void OnShowCansel(String cansel) {
        LogUtil.i("再次询问多个房间");
        addmochinsay(cansel);
    }

    /**
     * Pending spoken reply set by the command callbacks; ShowVoice speaks it and clears it, so
     * each reply is spoken at most once.
     */
    String oksayvoice="";
    /**
     * Called from TCPMessage for actions 206 and 202 and from the sendAIR failure paths; with
     * nothing pending it does nothing.
     */
    public void ShowVoice(){
        if(!TextUtils.isEmpty(oksayvoice)){
            addmochinsay(oksayvoice);
            int code = mTts.startSpeaking(oksayvoice, mTtsListener);
            if (code != ErrorCode.SUCCESS) {
                showTip("语音合成失败,错误码: " + code);
            }
            oksayvoice="";
        }
    }
    String voicestring;
    /**
     * Shows and speaks the expired-module hint whatever the current state; used when a device has
     * no remark data.
     */
    public void ShowtimeoutVoice(){
        voicestring=getString(R.string.hint_module_expired);
            addmochinsay(voicestring);
            int code = mTts.startSpeaking(voicestring, mTtsListener);
            if (code != ErrorCode.SUCCESS) {
                showTip("语音合成失败,错误码: " + code);
            }
    }

    /**
     * Starts one recognition round: start sound unless launched with a wake-up word, help panel
     * hidden, previous partial results cleared, parameters reapplied, then listening.
     */
    public void starvoice() {
        if (TextUtils.isEmpty(userwakeup)) {
            if (mSound != null) {
                mSound.play(1, 1, 1, 1, 0, 1);
            }
        }
        seecansay.setImageResource(R.mipmap.mi_brain_help_selected_icon);
        if(ll_cansay!=null){
            ll_cansay.setVisibility(View.GONE);
        }
        FlowerCollector.onEvent(IatDemo.this, "iat_recognize");
        if(mIatResults!=null){
            // Clearing is needed because printResult joins every entry in the map; old keys would
            // otherwise reappear in the new text.
            mIatResults.clear();
        }
        // 设置参数
        if (mIat != null) {
            setParam();

            ret = mIat.startListening(mRecognizerListener);
            // On failure the ripple and chat stay as they were and only a tip is shown.
            if (ret != ErrorCode.SUCCESS) {
                showTip("听写失败,错误码" );
            } else {
                rippleBackground.setVisibility(View.VISIBLE);
                ll_list.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Room follow-up state: morerooms is set by the room callbacks and consumed in onCompleted,
     * moreroomsayover marks the restarted round, onmorerooms selects setsayrooms over setsayroom.
     */
    boolean morerooms=false;
    boolean moreroomsayover=false;
    boolean onmorerooms=false;
    /**
     * Room text from OnMoreRoom, only logged when the follow-up round starts.
     */
    String rooms;

    @Override
    protected void TCPMessage(BaseData data) {
        ServiceReturnData srd = (ServiceReturnData) data.mObjectData;
        if (srd.getResult()) {
            switch (srd.mS_action) {
                case "206":
                    // For 206 both the hardware and the Wi-Fi status are parsed from the same
                    // returned data and posted together on the EventBus under the "206" message.
                    MHardware mHardware=  AnnotationUtils.traverseData(
                            MHardware.getNullInstance(), srd.mS_returnData);
                    DHWifiData mDHWifiData=  AnnotationUtils.traverseSwiData(
                            DHWifiData.getNullInstance(), srd.mS_returnData);
                    if(mHardware!=null){
                        MessageEvent m=new MessageEvent();
                        m.setsHardware(mHardware);
                        m.setDhWifiData(mDHWifiData);
                        m.setMessage("206");
                        EventBus.getDefault().post(m);
                        ShowVoice();
                    }
                    break;
                case "202":
                    ShowVoice();
                    break;
            }
        } else {
            switch (srd.mS_action) {
                case "104":
                    switch (srd.mS_hintCode) {
                        // Hint code 10008 shows the expired-module toast only; every other hint
                        // code shows the no-connection toast and adds it to the chat.
                        case "10008":
                            showToast( getString(R.string.hint_module_expired));
                            break;
                        default:
                            showToast( getString(R.string.hint_device_no_connect));
                            addmochinsay(getString(R.string.hint_device_no_connect));
                            break;
                    }
                    break;
            }
        }
        // The base class still handles the message after this screen has reacted.
        super.TCPMessage(data);

    }
    private SpeechSynthesizer mTts;
    /**
     * Synthesizer callbacks; only onCompleted affects the flow, the rest are empty or only log.
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
        }

        @Override
        public void onCompleted(SpeechError error) {
            // After a room question has been spoken without error, listening restarts with
            // moreroomsayover set so the answer is routed as a room choice; a synthesis error
            // shows its description and does not restart.
            if (error == null) {
                //判断是否为多个房间追问名字
                if (morerooms) {
                    morerooms = false;
                    //再去录音
                    moreroomsayover=true;
                    LogUtil.i(rooms);
                    starvoice();
                }

            } else if (error != null) {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            Log.e(TAG, "TTS Demo onEvent >>>" + eventType);
            // 获取与云端的会话id
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Log.d(TAG, "session id =" + sid);
            }
        }
    };
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败,错误码：" + code);
            }
        }
    };

    /**
     * Air-conditioner mode code chosen by getarikey_val and sent by sendAIR; 0 when the command
     * sets no mode.
     */
    int IRAirModel = 0;
    /**
     * Button code for the custom air-conditioner path, "20" or "21" followed by the temperature;
     * empty when the command has none, which makes sendcustomAIR refuse to send.
     */
    String IRButtonkey = "";


    /**
     * Sends a generic infrared key as a "128" SendIRCustom request carrying only the hardware id
     * and the key as a decimal string; mInfrared is not used.
     */
    public void getkey_val(int IRkey, MInfrared mInfrared, MHardware mHardware) {

        IDComm dComm = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
        FormBody.Builder bodyBuilder = dComm.getFormBody(dComm);
        bodyBuilder.add("hardwareId",mHardware.getS_id());
        bodyBuilder.add("IRButtonkey","" + IRkey);
        sendHttp("https://smarthome.example/api/HardwareHandler.ashx", bodyBuilder.build());

    }

    /**
     * Maps the phrase's mocdo to an infrared key, mode code, button code and power state, sets the
     * spoken reply as room, "的", nickname and oksay, then sends through the custom or normal path.
     */
    public void getarikey_val(int IRkey, MInfrared mInfrared, MHardware mHardware, VoiceBean voiceBean){
        // Both fields are reset on each call so values from an earlier command never leak into
        // this one.
        IRAirModel = 0;
        IRButtonkey = "";
        // 按语音指令类型设置空调的按键、模式和回复语
        switch (voiceBean.mocdo){
            // The first three cases reuse the key values themselves as mocdo codes and send that
            // key unchanged.
            case 0xC001:
                mInfrared.SetPower((byte)0);
                // The button code uses the stored temperature, so a stored 26 gives "2026".
                IRButtonkey = "20" + (int)mInfrared.GetTemp();
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC001;
                break;
            case 0xC005:
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC005;
                break;
            case 0xC009:
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC009;
                break;
            case 2:
                // Mode cases store the mode in the infrared state and send key 0xC003 with their
                // own model code; mode 2 uses prefix "20" and mode 5 prefix "21".
                mInfrared.SetMode((byte)2);
                IRAirModel = 1001;
                IRButtonkey = "20" + (int)mInfrared.GetTemp();
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC003;
                break;
            case 5:
                mInfrared.SetMode((byte)5);
                IRAirModel = 1002;
                IRButtonkey = "21" + (int)mInfrared.GetTemp();
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC003;
                break;
            case 13:
                IRAirModel = 1003;
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC003;
                break;
            case 15:
                IRAirModel = 1004;
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC003;
                break;
            case 3:
                IRAirModel = 1005;
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC003;
                break;
            case 4:
                IRAirModel = 1006;
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC003;
                break;
            case 6:
                IRAirModel = 1021;
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC005;
                break;
            case 7:
                IRAirModel = 1022;
                mInfrared.SetPower((byte)0);
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                IRkey =0xC005;
                break;
            case 9:
                mInfrared.SetPower((byte)0);
                IRAirModel = 1011;
                IRkey =0xC009;
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                break;
            case 14:
                mInfrared.SetPower((byte)0);
                IRAirModel = 1012;
                IRkey =0xC009;
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                break;
            case 10:
                mInfrared.SetPower((byte)0);
                IRAirModel = 1013;
                IRkey =0xC009;
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                break;
            case 11:
                mInfrared.SetPower((byte)0);
                IRkey =0xC00B;
                // Picks the first value 16 to 30 whose text occurs in the phrase's temp string;
                // for "26" the loop reaches 26 and sets that temperature, with no match nothing
                // changes and IRButtonkey stays empty.
                for(int i=0;i<integers.size();i++){
                    if(voiceBean.temp.contains(""+String.valueOf(integers.get(i)))){
                        int temp=integers.get(i);
                        mInfrared.SetTemp((byte) temp);
                        oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay+temp+"度";
                        // In mode 5 the button code takes prefix "21", so 26 gives "2126",
                        // otherwise "2026"; the reply appends the temperature and "度".
                        if(mInfrared.GetMode()==5){
                            IRButtonkey="21"+temp;
                        }else{
                            IRButtonkey="20"+temp;
                        }
                        break;
                    }
                }
                break;
            case 12:
                // Only this case sets power to 1, which sendAIR turns into IRAirOpen "off"; every
                // other case sets 0 and so sends "on".
                mInfrared.SetPower((byte)1);
                IRkey =0xC001;
                oksayvoice=(mHardware.getS_room()+"的"+mHardware.getS_nickname())+voiceBean.oksay;
                // Uses the fixed button code "2040" instead of a temperature code.
                IRButtonkey = "2040";
                break;
            default:
                break;
        }
        // Devices whose type contains "自定义空调" take the button-code path; all others send the key
        // with full state.
        if(mHardware.getS_type().contains("自定义空调")){
            //当为自定义空调的时候用另一个接口发送
            sendcustomAIR(IRkey,mInfrared,mHardware);
        }else{
            sendAIR(IRkey,mInfrared,mHardware);
        }
    }
    /**
     * Posts the full air-conditioner state as a SendIRCustom request and, on success, stores the
     * returned buffer as the device's saved state for the next OnAirType.
     */
    public void sendAIR(int IRkey, MInfrared mInfrared, MHardware mHardware) {
        // A zero key means nothing to send.
        if(IRkey == 0){
            return;
        }
        // Power 1 maps to "off" and any other value to "on".
        String IRAirOpen = mInfrared.GetPower() == 1 ? "off" : "on";
        IDComm dComm = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
        FormBody.Builder bodyBuilder = dComm.getFormBody(dComm);
        bodyBuilder.add("hardwareId",mHardware.getS_id());
        bodyBuilder.add("IRButtonkey", "" + IRkey);
        // Temperature is sent as a whole number, e.g. 26.
        bodyBuilder.add("IRAirNum", "" +(int)mInfrared.GetTemp());
        bodyBuilder.add("IRAirOpen", "" + IRAirOpen);
        bodyBuilder.add("IRAirModel", "" + IRAirModel);
        FormBody formBody = bodyBuilder.build();
        if (formBody != null) {
            OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", bodyBuilder.build(),
                    new OkHttpUtils.StringCallback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            // A failed request replaces any pending reply with the notypehaerds
                            // message and speaks it at once.
                            DHttpReturn dhr = null;
                            if (request != null){
                                dhr= DHttpReturn.getInstance(request, e);
                                if (dhr != null) {
                                    oksayvoice=getString(R.string.notypehaerds);
                                    ShowVoice();
                                }
                            }
                        }

                        @Override
                        public void onResponse(String result) {
                            DHttpReturn dhr = null;
                            dhr = DHttpReturn
                                    .getInstance(result);
                            if (dhr != null) {
                                // A result flagged as failed is spoken the same way as a network
                                // failure.
                                if(!dhr.isB_result()&&dhr != null){
                                    oksayvoice=getString(R.string.notypehaerds);
                                    ShowVoice();
                                }else{
                                    if (dhr != null) {
                                        switch (dhr.getS_action()) {
                                            case "128":
                                                switch (dhr.getS_actionType()) {

                                                    case "SendIRCustom":
                                                        // 返回通用红外
                                                        try {
                                                            // The returned data must decode to bytes; if either
                                                            // step gives null, only a toast is shown and nothing
                                                            // is stored.
                                                            if  (AtyUtils.getbyte(dhr.getS_data())==null){
                                                                ToastUtils.showShort(mContext,getString(R.string.notypehaerds));
                                                                return;
                                                            }
                                                            byte[] values = JsonUtils.tobyte(
                                                                    AtyUtils.getbyte(dhr.getS_data())
                                                            );
                                                            if(values==null){
                                                                ToastUtils.showShort(mContext,getString(R.string.notypehaerds));
                                                                return;
                                                            }
                                                            // The device's reply bytes are loaded into the state
                                                            // before saving, so the stored JSON reflects what
                                                            // the device reported.
                                                            mInfrared.SaveBuf(values);
                                                            JSONObject jo = JSONUtils.createJson(mInfrared.getIInfrared());
                                                            String json=jo.toString();
                                                            //保存空调的数据
                                                            PreferencesTools.put("airInfrared","air-"+mHardware.getS_id(),json);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        break;
                                                }
                                                break;
                                        }
                                    }
                                }

                            }
                        }
                    });
        }
    }

    @Override
    public void OnDoscren(MScene mScene) {
        if(mScene.getS_commandCode()!=null){
            addmochinsay(getString(R.string.doing));
            //执行场景
            new SendScene(this).execute(mScene);
        }else{
            OnerroSay(getString(R.string.notype));
        }
    }

    @SuppressLint("StaticFieldLeak")
    class SendScene extends AsyncUtils<MScene, Void, Void> {
        protected SendScene(IatDemo activity) {
            super(activity);
        }

        @Override
        public void onTaskStart() {
            super.onTaskStart();
        }

        @Override
        protected Void doInBackground(MScene... mScene) {
            ApplicationUtils applicationUtils=ApplicationUtils.getInstance();
            // The request carries the logged-in account from shared preferences and this device's
            // unique id alongside the scene id and token.
            String account= SPUtils.getSpecialValue(applicationUtils.getContext(), "TYPE_ACCOUNT");
            String id= DeviceUtils.id(applicationUtils.getContext());
            FormBody body=new FormBody.Builder()
                    .add("action", "117")
                    .add("actionType", "sendScene")
                    .add("holder", account)
                    .add("sceneCommandCode", "zxczasdasdxczxc")
                    .add("sceneID", mScene[0].getS_id())
                    .add("sceneToken", mScene[0].getS_token())
                    .add("uniqueId", id)
                    .build();
            // The mic button is disabled on the UI thread while the scene runs; httpReturnSucceed
            // re-enables it when action 117 sendScene succeeds.
            IatDemo.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    centerImages.setFocusable(false);
                    centerImages.setClickable(false);
                }
            });
            sendHttp("https://smarthome.example/api/SceneHandler.ashx", body);
            return null;
        }

        @Override
        public void onTaskEnd(Void aVoid) {
            super.onTaskEnd(aVoid);
        }

        @Override
        public void stateHide() {


        }
    }


    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void setListener() {

    }
    @Override
    protected int getFragmentId() {
        return 0;
    }
    /**
     * Caches the three views of one chat row so recycled rows skip the lookups.
     */
    class ViewHolder {
        TextView tv_user, tv_mochin;
        LinearLayout ll_ll;

        public ViewHolder(View view) {
            ll_ll = view.findViewById(R.id.ll_ll);
            tv_mochin = (TextView) view.findViewById(R.id.tv_mochin);
            tv_user = (TextView) view.findViewById(R.id.tv_user);
        }
    }

    /**
     * Renders userSayModels as the chat; entries with sayuser 1 show the user row and hide the
     * reply, any other value shows the reply text.
     */
    public class Myadpte extends BaseAdapter {
        @Override
        public int getCount() {
            // Row count follows the list, so notifyDataSetChanged after each append shows the new
            // bubble.
            return userSayModels.size();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Recycled rows carry their ViewHolder in the tag; new ones inflate item_user and
            // store it there.
            if (convertView == null) {
                // 没有的话就创建
                convertView = View.inflate(mContext, R.layout.item_user, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            UserSayModel userSayModel = userSayModels.get(i);
            // Both branches set the visibility of both views because a recycled row may still show
            // the other kind of bubble.
            if (userSayModel.sayuser == 1) {
                holder.tv_user.setText(userSayModel.voice);
                holder.tv_mochin.setVisibility(View.GONE);
                holder.ll_ll.setVisibility(View.VISIBLE);
            } else {
                holder.tv_mochin.setText(userSayModel.voice);
                holder.ll_ll.setVisibility(View.GONE);
                holder.tv_mochin.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }

    /**
     * From API 21 content is laid out under a transparent status bar; on API 19 and 20 the status
     * bar is made translucent; below 19 nothing changes.
     */
    private void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }


    /**
     * Custom air conditioners get only the hardware id and IRButtonkey; without a button code a
     * toast is shown and no request is made, which covers every mocdo that sets none.
     */
    public void sendcustomAIR(int IRkey, MInfrared mInfrared, MHardware mHardware) {
        if(TextUtils.isEmpty(IRButtonkey)){
            showToast(getString(R.string.notypehaerds));
            return;
        }
        IDComm dComm = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
        FormBody.Builder bodyBuilder = dComm.getFormBody(dComm);
        bodyBuilder.add("hardwareId",mHardware.getS_id());
        bodyBuilder.add("IRButtonkey",IRButtonkey);
        FormBody formBody = bodyBuilder.build();
        if (formBody != null) {
            OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", bodyBuilder.build(),
                    new OkHttpUtils.StringCallback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            // On network failure the error is only passed to DHttpReturn; nothing
                            // is spoken here, unlike sendAIR.
                            if (request != null)
                                DHttpReturn.getInstance(request, e);
                        }
                        @Override
                        public void onResponse(String result) {
                            LogUtil.i(result);
                            DHttpReturn dhr = DHttpReturn
                                    .getInstance(result);
                            if (dhr != null) {
                                if(!dhr.isB_result()&&dhr != null){
                                    AtyUtils.showShort(mContext,getString(R.string.notypehaerd),false);
                                }else{
                                    if (dhr != null) {
                                        switch (dhr.getS_action()) {
                                            case "128":
                                                switch (dhr.getS_actionType()) {
                                                    case "SendIRCustom":
                                                        // 返回通用红外
                                                        try {
                                                            if  (AtyUtils.getbyte(dhr.getS_data())==null){
                                                                ToastUtils.showShort(mContext,getString(R.string.notypehaerd));
                                                                return;
                                                            }
                                                            byte[] values = JsonUtils.tobyte(
                                                                    AtyUtils.getbyte(dhr.getS_data())
                                                            );
                                                            if(values==null){
                                                                ToastUtils.showShort(mContext,getString(R.string.notypehaerd));
                                                                return;
                                                            }
                                                            // The state is saved as getarikey_val left it; the
                                                            // returned bytes are only checked, not loaded into
                                                            // mInfrared.
                                                            JSONObject jo = JSONUtils.createJson(mInfrared.getIInfrared());
                                                            String json=jo.toString();
                                                            LogUtil.i("空调保存数据--------"+json);
                                                            //保存空调的数据
                                                            PreferencesTools.put("airInfrared","air-"+mHardware.getS_id(),json);
                                                        } catch (Exception e) {
                                                            ThrowableExtension.printStackTrace(e);
                                                        }
                                                        break;
                                                }
                                                break;
                                        }
                                    }
                                }

                            }
                        }
                    });
        }
    }

    /** 处理请求返回的结果 */
    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // Only successful results are handled here; the base class is called in every case.
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "117":
                    switch (dhr.getS_actionType()) {
                        // A finished scene adds the dook bubble and re-enables the mic button that
                        // SendScene disabled.
                        case "sendScene":
                            addmochinsay(getString(R.string.dook));
                            if (centerImages != null) {
                                centerImages.setFocusable(true);
                                centerImages.setClickable(true);
                            }
                            break;
                    }
                    break;
                case "128":
                    switch (dhr.getS_actionType()) {
                        // For generic infrared results the data is only checked; a missing payload
                        // shows a toast and returns before the base class is called.
                        case "SendIRCustom":
                            // 返回通用红外
                            try {
                                if  (AtyUtils.getbyte(dhr.getS_data())==null){
                                    showToast(getString(R.string.notypehaerds));
                                    return;
                                }
                                byte[] values = JsonUtils.tobyte(
                                        AtyUtils.getbyte(dhr.getS_data())
                                );
                                if(values==null){
                                    showToast(getString(R.string.notypehaerds));
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }

        }
        super.httpReturnSucceed(dhr);
    }
}
