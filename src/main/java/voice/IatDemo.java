/*
 * Runs one voice-control screen: it records speech with the iFlytek SpeechRecognizer, shows the
 * running transcript, sends the final text to an AIUI agent for semantic parsing, and hands each
 * parsed intent to the AIui2 helper, which this activity registers itself with as its SelectItem.
 * The SelectItem callbacks implemented here either speak a reply through the SpeechSynthesizer or
 * build a BaidBean control request, serialize it with fastjson and post it to the server. State is
 * shared through fields: mIat is destroyed and recreated whenever a session is stopped early,
 * MoreHome and moreroomsayover steer the next final result into a multi-room follow-up, oksayvoice
 * holds a one-shot reply, and mAL_scene is filled from an HTTP reply. Parameters must be set
 * before each startListening, and the Uplook and dislook animations switch the screen between
 * listening and idle.
 */
package voice;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Adapter.MyAdapterCnaseeSayItem;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.SayMolde;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.PermissonDialog;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.iflytek.aiui.AIUIAgent;
import com.iflytek.aiui.AIUIEvent;
import com.iflytek.aiui.AIUIListener;
import com.iflytek.aiui.AIUIMessage;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.sunflower.FlowerCollector;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音听写
 */
public class IatDemo extends BaseActivity implements View.OnClickListener, AIui2.SelectItem {
    /**
     * Used both as the log tag and as the page name passed to FlowerCollector in onResume and
     * onPause.
     */
    private static String TAG = "IatDemo";
    // 识别对象
    private SpeechRecognizer mIat;
    //语音合成对象
    private SpeechSynthesizer mTts;
    // 引擎类型
    private String mEngineType = "cloud";
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults;
    // 函数调用返回值
    int ret = 0;

    /**
     * Panel of example phrases; the seecansay click shows it and starvoice hides it again.
     */
    private LinearLayout ll_cansay;
    /**
     * Created lazily by checkAIUIAgent on the first SendMesage, then reused; onDestroy sends it
     * the stop message, destroys it and clears the field.
     */
    private AIUIAgent mAIUIAgent = null;
    private int mAIUIState = 1;
    private AIui2 aIui2;
    private ImageView iv_top_bar;//顶部背景图
    /**
     * Set to true only by OnMoreRoom and cleared in onResult once the follow-up answer has been
     * passed to aIui2.setMoreRoom.
     */
    private boolean MoreHome;//多房间模式
    /**
     * Becomes true only in mTtsListener.onCompleted while MoreHome is set. onResult forwards a
     * final result to setMoreRoom only when both flags are true, so a result that arrives while
     * MoreHome is true but this is still false goes nowhere. Trace: OnMoreRoom speaks its prompt,
     * onCompleted sets this flag and restarts listening, the user names a room, and onResult
     * resets both flags and forwards the text.
     */
    private boolean moreroomsayover = false;//多房间模式下反馈语音已播放完成
    private AppCompatImageView rippleBackground;
    private ImageView centerImages;
    private LinearLayout ll_nospeak;
    /**
     * Holds the transcript that printResult rebuilds on every partial result; onResult reads the
     * final text back from this view rather than from mIatResults.
     */
    private TextView usersay;
    private LinearLayout rl_seesay;//正在说
    private LinearLayout ll_liner;
    private TextView addusersay;
    private TextView addmochinsay;
    private TextView text_usersy;
    private SharedPreferences mSharedPreferences;
    /**
     * Reread from preferences in every setParam call; onError consults it to decide whether to
     * show the no-speech reply.
     */
    private boolean mTranslateEnable = false;

    /**
     * Name of the preferences file that setParam and inintvioce read their recognition and
     * synthesis settings from.
     */
    public String PREFER_NAME = "com.iflytek.setting";
    /**
     * Voice name given to the cloud synthesizer in inintvioce.
     */
    private String voicer = "aisjinger";
    /**
     * One-shot reply text: ShowVoice speaks it only when it is non-empty and then resets it to "",
     * so a stale reply is never spoken twice.
     */
    private String oksayvoice = "";//需要进行播放的语音
    private ListView ll_cansee;//模块列表
    MyAdapterCnaseeSayItem myAdapterCnaseeSayItem;
    /**
     * Filled by getmolde, where each phrase from the cannsay array is paired with the image id at
     * the same index.
     */
    List<SayMolde> sayMoldes;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    /**
     * The order of steps matters here. The utility must exist before the recognizer and
     * synthesizer are created, mSharedPreferences must be assigned before inintvioce reads it, and
     * ll_cansee must be found before getmolde attaches its adapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Keeps the display on for as long as this window is shown, so the screen does not sleep
        // during a voice session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.iatdemo);
        // 初始化识别对象
        SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APPID");
        // Registers the four click targets that onClick dispatches on.
        initLayout();
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);

        // setParam and inintvioce read every tunable value from this file, falling back to their
        // defaults when a key is absent.
        mSharedPreferences = getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        usersay = findViewById(R.id.usersay);
        // The ripple view uses the id from com.core.util.R, and initLayout registers that same id
        // for clicks; tapping the ripple while listening cancels the session.
        rippleBackground = findViewById(com.core.util.R.id.content);
        centerImages = findViewById(R.id.centerImages);
        ll_cansee = findViewById(R.id.ll_cansee);

        ll_cansay = findViewById(R.id.ll_cansay);//可以说
        rl_seesay = findViewById(R.id.rl_seesay);//   正在说layout
        iv_top_bar = findViewById(R.id.iv_top_bar);//

        addusersay = findViewById(R.id.addusersay);
        addmochinsay = findViewById(R.id.addmochinsay);
        ll_liner = findViewById(R.id.ll_liner);

        text_usersy = findViewById(R.id.text_usersy);//点击想说说点什么
        ll_nospeak = findViewById(R.id.ll_nospeak);//点击想说说点什么

        // Shows a reason dialog and requests RECORD_AUDIO when it is not granted yet; the
        // automatic start below runs whether or not the grant has arrived.
        checkPermissionsRECORD();
        ImageUtils.loadImageGif(R.mipmap.lnpm,  rippleBackground);
        // Looks up a mipmap named "show" plus the home's icon id. For example, icon id 3 gives
        // "show3". getIdentifier returns 0 when no such resource exists, and in that case the
        // header keeps its layout image. Any exception, such as a missing home, is swallowed for
        // the same outcome, and a found bitmap is blurred with radius 14 first.
        try {
            String ss = "show" + DemoApp.getInstance().home.HomeIconId;
            int resIds = mContext.getResources().getIdentifier(ss, "mipmap", mContext.getPackageName());
            if (resIds != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), resIds);
                Bitmap bitmapBlur = FastBlurUtils.blurBitmap(mContext, bitmap, 14);
                iv_top_bar.setImageBitmap(bitmapBlur);//设置模糊后的首页背景图
            }
        } catch (Exception e) {

        }
        getmolde();
        inintvioce();
        // A LinkedHashMap keeps insertion order, so printResult concatenates result segments in
        // the order their sn keys first arrived.
        mIatResults = new LinkedHashMap<String, String>();
        //防误触按钮权限限制
        if (null != centerImages) {
            centerImages.setFocusable(false);
            centerImages.setClickable(false);
        }
        // ms starts at 500 and drops to 0 after a single 500 ms sleep, so the loop body runs
        // exactly once. It posts to the UI thread, which re-enables the button and starts
        // listening about half a second after initView.
        new Thread() {
            @Override
            public void run() {
                super.run();
                int ms = 500;
                while (ms > 0) {
                    SystemClock.sleep(500);
                    ms -= 500;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != centerImages) {
                                centerImages.setFocusable(true);
                                centerImages.setClickable(true);
                            }
                            starvoice();
                        }
                    });
                }
            }
        }.start();
        // Passes this window to fullScreen so page content is laid out under the status bar.
        fullScreen((Activity) mContext);//沉浸式状态栏
        // Fills mAL_scene asynchronously through httpReturnSucceed. Until that reply arrives,
        // OnClickItemSecen finds no scenes and speaks the nosay reply.
        GetScene();
    }

    /**
     * Routes the close button, the ripple, the centre button and the example-phrase button to
     * onClick.
     */
    private void initLayout() {
        findViewById(R.id.tvfinish).setOnClickListener(this);
        // 开始听写
        findViewById(com.core.util.R.id.content).setOnClickListener(this);
        findViewById(R.id.centerImages).setOnClickListener(this);
        findViewById(R.id.seecansay).setOnClickListener(this);
    }




    /**
     * Handles only request code 100, and only the first result decides it: an empty result array
     * or a refusal shows the permission-error toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast(getString(R.string.hint_permission_error));
            }
        }
    }

    /**
     * Does nothing when RECORD_AUDIO is already granted. Otherwise it shows the reason dialog and
     * dismisses it in both the granted and the denied callback, and nothing else reacts to the
     * outcome.
     */
    private void checkPermissionsRECORD() {
        //是否有录音权限
        XXPermissions.with(mContext);
        boolean ps = XXPermissions.isGranted(mContext, "android.permission.RECORD_AUDIO");
        if (!ps) {
            PermissonDialog ConnectCloudUseDialog1 = new PermissonDialog(mContext);
            ConnectCloudUseDialog1.showHintDialog(getString(R.string.permission_storage_reason2));
            XXPermissions.with(mContext).permission("android.permission.RECORD_AUDIO").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    ConnectCloudUseDialog1.dismissDialog();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    ConnectCloudUseDialog1.dismissDialog();
                }
            });
        }
    }

    /**
     * Every branch depends on mIat, so a failed recognizer creation shows the library hint and
     * ignores the click.
     */
    @Override
    public void onClick(View view) {
        if (null == mIat) {
            this.showTip("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        switch (view.getId()) {
            // Starts a fresh round: it vibrates, clears the previous user and reply texts, checks
            // the permission again, plays the grow animation and starts listening.
            case R.id.centerImages: //开始识别
                DemoApp.getInstance().Vibrator();
                rl_seesay.setVisibility(View.GONE);
                addusersay.setText("");
                addmochinsay.setText("");
                checkPermissionsRECORD();
                Uplook();
                starvoice();

                break;
            // A recognizer that has been destroyed cannot be reused, so a new one is created right
            // away for the next start; dislook then returns the screen to idle. A tap while not
            // listening does nothing.
            case com.core.util.R.id.content:

                if (mIat.isListening()) {
                    if (null != mIat) {
                        // 取消
                        mIat.cancel();
                        // 销毁
                        mIat.destroy();
                        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
                        dislook();
                    }
                }

                break;

            // Stops any running session the same way as the ripple tap, then shows the
            // example-phrase panel and hides the conversation and prompt views.
            case R.id.seecansay://可以说

                if (mIat.isListening()) {
                    if (null != mIat) {
                        // 取消
                        mIat.cancel();
                        // 销毁
                        mIat.destroy();
                        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
                        dislook();
                    }
                }
                ll_cansay.setVisibility(View.VISIBLE);
                ll_liner.setVisibility(View.GONE);
                rl_seesay.setVisibility(View.GONE);
                text_usersy.setVisibility(View.GONE);
                break;

            // Closing triggers onDestroy, which releases the recognizer, the synthesizer and the
            // AIUI agent.
            case R.id.tvfinish:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {

        }

        // Any recognition error returns the screen to idle and shows the nosay reply. The one
        // exception is error code 14002 while translation is enabled, where no reply is shown.
        @Override
        public void onError(SpeechError error) {
            dislook();
            if (!mTranslateEnable || error.getErrorCode() != 14002) {
                addmochinsay(getString(R.string.nosay));
            }
            rl_seesay.setVisibility(View.GONE);
        }

        // The null guard covers a callback that fires before the views are bound. The final text
        // still arrives later through onResult.
        @Override
        public void onEndOfSpeech() {
            if (null == rippleBackground || null == rl_seesay) {
                return;
            }
            dislook();
            rl_seesay.setVisibility(View.GONE);
        }

        @Override
        // 获取结果；
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
            if (isLast) {
                rl_seesay.setVisibility(View.GONE);
                // Reading the TextView gives the complete text that printResult assembled from all
                // segments.
                String s_usersay = AtyUtils.getText(usersay);
                LogUtil.i("s_usersay---------" + s_usersay);
               //显示说话
                if (AtyUtils.isStringNotEmpty(s_usersay)) {
                    if (MoreHome) {//多房间模式
                        if (moreroomsayover) {
                            moreroomsayover = false;
                            MoreHome = false;
                            if (aIui2 != null) {
                                aIui2.setMoreRoom(s_usersay);//发送进房间
                            }
                        }
                    } else {
                        // The text is sent for parsing before addusersay runs, and addusersay
                        // cancels and destroys mIat if it is still listening.
                        SendMesage(s_usersay);
                        addusersay(s_usersay);
                    }
                } else {
                    addmochinsay(getString(R.string.nosay));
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


    /**
     * The result JSON carries an sn field that numbers its segments. A repeated sn replaces its
     * earlier text, and the transcript is rebuilt from all stored segments each time. Example: sn
     * "1" gives "打开" and sn "2" gives "灯", so usersay shows "打开灯". A missing sn becomes "" through
     * optString, so every segment then shares one key. A parse failure leaves usersay unchanged.
     */
    private void printResult(RecognizerResult results) {
        // Runs the idle animation on every partial result; dislook's own visibility check limits
        // repeats.
        dislook();
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
            // 合并结果
            mIatResults.put(sn, text);
            if (mIatResults.keySet() != null) {
                StringBuffer resultBuffer = new StringBuffer();
                for (String key : mIatResults.keySet()) {
                    resultBuffer.append(mIatResults.get(key));
                }
                usersay.setText(resultBuffer.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 显示用户说了什么
     *
     * @param str
     */
    public void addusersay(final String str) {
        if (mIat.isListening()) {
            if (null != mIat) {
                // 取消
                mIat.cancel();

                // 销毁
                mIat.destroy();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            if (str.length() > 0) {
                addusersay.setText("“" + str + "”");
                ll_liner.setVisibility(View.VISIBLE);
                text_usersy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示机器回复了什么
     *
     * @param text
     */
    public void addmochinsay(final String text) {

        if (!TextUtils.isEmpty(text)) {
            if (text.length() > 0) {
                addmochinsay.setText(text);
                ll_liner.setVisibility(View.VISIBLE);
                text_usersy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示提示
     *
     * @param shint
     */

    private void showTip(String shint) {
        // Null or empty text shows no toast.
        if (!TextUtils.isEmpty(shint))
            ToastUtils.show(shint);
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // starvoice calls setParam before each startListening, and the PARAMS reset above clears
        // whatever the previous session set. The translate flag is reread here, so a preference
        // change takes effect on the next session.
        mTranslateEnable = mSharedPreferences.getBoolean(getString(R.string.pref_key_translate), false);
        if (mTranslateEnable) {
            // These three parameters are set only when translation is on, together with the source
            // and target languages chosen in the language branch below.
            mIat.setParameter(SpeechConstant.ASR_SCH, "1");
            mIat.setParameter(SpeechConstant.ADD_CAP, "translate");
            mIat.setParameter(SpeechConstant.TRS_SRC, "its");
        }

        // The stored value doubles as the accent. For example, "en_us" selects English with no
        // accent, while "mandarin" (the default) or any other value selects zh_cn with that value
        // as the accent.
        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
            mIat.setParameter(SpeechConstant.ACCENT, null);
            if (mTranslateEnable) {
                mIat.setParameter(SpeechConstant.ORI_LANG, "en");
                mIat.setParameter(SpeechConstant.TRANS_LANG, "cn");
            }
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
            if (mTranslateEnable) {
                mIat.setParameter(SpeechConstant.ORI_LANG, "cn");
                mIat.setParameter(SpeechConstant.TRANS_LANG, "en");
            }
        }
        // The defaults below are 3000 ms of leading silence, 1500 ms of trailing silence and "0"
        // for no punctuation, each overridable through preferences.
        mIat.setParameter("mixed_timeout", "8000");
        //设置语音前端点
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "3000"));
        // 设置语音后端点:后端点静音检测时间，单位ms，在静音超过该时长后会认为语音请求结束
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "1500"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "0"));
        // 设置音频保存路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Each session's audio is written as WAV to msc/iat.wav under external storage.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }


    /**
     * Releases the three speech objects one after another. The AIUI agent receives stopMsg before
     * it is destroyed, and the field is cleared so it is not used again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时释放连接
        if (null != mIat) {
            // 取消
            mIat.cancel();

            // 销毁
            mIat.destroy();
        }

        if (null != mTts) {
            // 停止播放
            mTts.stopSpeaking();

            // 销毁
            mTts.destroy();
        }

        if (null != mAIUIAgent) {
            // 停止AIUI服务
            AIUIMessage stopMsg = new AIUIMessage(6, 0,
                    0, null, null);
            mAIUIAgent.sendMessage(stopMsg);

            mAIUIAgent.destroy();
            mAIUIAgent = null;
        }
    }

    /**
     * 合成回调监听。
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
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        // Only a successful utterance spoken while MoreHome is set restarts listening, which is
        // what lets the user answer a multi-room prompt. Other successful utterances end the round
        // without listening again, and an error shows its plain description as a toast.
        @Override
        public void onCompleted(SpeechError error) {
            if (error == null) {

                if (MoreHome) {// 如果执行了多房间就播放反馈语音，才会需要开启动画
                    moreroomsayover = true;
                    Uplook();
                    starvoice();// 启动识别
                }

            } else if (error != null) {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // Logs every synthesis event and also logs the session id when the event carries one.
            Log.e(TAG, "TTS Demo onEvent >>>" + eventType);
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                Log.d(TAG, "session id =" + sid);
            }
        }
    };

    //合成监听器
    private InitListener mTtsInitListener = code -> {
        // Shows the initialization error code as a toast; the synthesizer field is still assigned,
        // and later calls go to that object.
        if (code != ErrorCode.SUCCESS) {
            showTip("初始化失败,错误码：" + code);
        }
    };


    /**
     * Shared by the first recognizer and every recreated one, so a failed recreation is reported
     * the same way as a failed start.
     */
    private InitListener mInitListener = code -> {
        if (code != ErrorCode.SUCCESS) {
            showTip("初始化失败");
        }
    };


    /**
     * 初始化合成的语音
     */
    public void inintvioce() {
        // With no synthesizer, the library hint is shown and no synthesis parameters are set.
        if (null == mTts) {
            this.showTip("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        // 通过语记移动数据分析平台收集数据
        FlowerCollector.onEvent(this, "tts_play");
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            // mEngineType is only assigned "cloud" in its declaration, so this branch is the one
            // taken. It uses voicer with speed 50, pitch 50 and volume 30 unless preferences
            // override them.
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
            // 设置在线合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);

            //设置合成语速
            mTts.setParameter(SpeechConstant.SPEED, mSharedPreferences.getString("speed_preference", "50"));
            //设置合成音调
            mTts.setParameter(SpeechConstant.PITCH, mSharedPreferences.getString("pitch_preference", "50"));
            //设置合成音量
            mTts.setParameter(SpeechConstant.VOLUME, mSharedPreferences.getString("volume_preference", "30"));
        } else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, "local");
            // 设置本地合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");

        }
        // 设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, mSharedPreferences.getString("stream_preference", "3"));

        // 设置播放合成音频打断音乐播放
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");
        // 设置音频保存路径
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        // Synthesized audio is also written as PCM to msc/tts.pcm under external storage.
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    @Override
    protected void setListener() {

    }

    /**
     * Creates the helper that receives parsed intents and registers this activity for its
     * callbacks; the AIUI listener checks aIui2 for null before every call.
     */
    @Override
    protected void config() {
        aIui2 = new AIui2(mContext);
        aIui2.setSelectItem(this);
    }

    /**
     * Opens the FlowerCollector page named by TAG; onPause closes it with the same name.
     */
    @Override
    public void onResume() {
        // 开放统计 移动数据统计分析
        FlowerCollector.onResume(mContext);
        FlowerCollector.onPageStart(TAG);
        super.onResume();
    }

    @Override
    public void onPause() {
        // 开放统计 移动数据统计分析
        FlowerCollector.onPageEnd(TAG);
        FlowerCollector.onPause(mContext);
        super.onPause();
    }


    /**
     * 查询模块模板
     */
    public void getmolde() {
        // Pairs the i-th cannsay string with the i-th image id from MHardware.geten_picinfo, so
        // that list needs at least as many entries as the string array. The list is then shown in
        // ll_cansee.
        sayMoldes = new ArrayList<SayMolde>();
        String cann[] = mContext.getResources().getStringArray(R.array.cannsay);
        //获取模块的图片
        List<Integer> integerList = MHardware.geten_picinfo();
        for (int i = 0; i < cann.length; i++) {
            SayMolde sayMolde = new SayMolde();
            sayMolde.name = cann[i];
            sayMolde.id = integerList.get(i);
            sayMoldes.add(sayMolde);
        }
        myAdapterCnaseeSayItem = new MyAdapterCnaseeSayItem(sayMoldes, mContext);
        ll_cansee.setAdapter(myAdapterCnaseeSayItem);
    }


    /**
     * Every loaded scene whose name contains jsoncode gets its own TurnOnRequest with the scene
     * id, and each match speaks txtchange10 and posts once. For example, with the scenes "回家模式"
     * and "离家模式" and jsoncode "模式", two requests are sent. With no match, or before the scenes
     * have loaded, the nosay reply is spoken instead.
     */
    @Override
    public void OnClickItemSecen(String jsoncode) {
        boolean isrun = false;
        if (mAL_scene != null && mAL_scene.size() > 0) {
            for (int i = 0; i < mAL_scene.size(); i++) {
                if (mAL_scene.get(i).getS_name().contains(jsoncode)) {
                    BaidBean baidBean = new BaidBean();
                    BaidBean.HeaderBean header = new BaidBean.HeaderBean();//请求头
                    BaidBean.PayloadBean payloadBean = new BaidBean.PayloadBean();//负载
                    final BaidBean.PayloadBean.ApplianceBean applianceBean = new BaidBean.PayloadBean.ApplianceBean();//载体信息
                    final BaidBean.PayloadBean.ApplianceBean.AdditionalApplianceDetailsBean details =
                            new BaidBean.PayloadBean.ApplianceBean.AdditionalApplianceDetailsBean();
                    applianceBean.setAdditionalApplianceDetails(details);//多余的参数
                    applianceBean.setApplianceId(mAL_scene.get(i).getS_id());//场景id
                    details.setIsHost(false);//是否是主机
                    details.setHardwareName(mAL_scene.get(i).getS_name());
                    payloadBean.setAppliance(applianceBean);
                    //将时间戳转字符串
                    String TimeMillis = String.valueOf(DateAndTimeUtils.getCurrentTime());
                    header.setPayloadVersion("1");//版本号
                    header.setName("TurnOnRequest");//场景
                    header.setMessageId(TimeMillis);//信息id
                    header.setNamespace("ThirdParty.ConnectedHome.Control");
                    // The access token comes from the app-wide holder, so it is read at send time
                    // rather than cached here.
                    payloadBean.setAccessToken(DemoApp.getInstance().holder);
                    baidBean.setHeader(header);
                    baidBean.setPayload(payloadBean);
                    final String json = JSON.toJSONString(baidBean);
                    isrun = true;
                    oksayvoice = mContext.getString(R.string.txtchange10);
                    ShowVoice();
                    SendCode(json);
                }
            }
        }
        if (!isrun) {
            oksayvoice = mContext.getString(R.string.nosay);
            ShowVoice();
        }
    }

    /**
     * 模块控制
     *
     * @param mHardware
     */
    @Override
    public void OnClickItemType(MHardware mHardware, String action, String onText, VoiceOtherBean voiceOtherBean) {

        // Builds one control request: the header name is the action string, the appliance details
        // come from mHardware, and voiceOtherBean can add one action-specific payload field plus a
        // function.
        BaidBean baidBean = new BaidBean();
        BaidBean.HeaderBean header = new BaidBean.HeaderBean();//请求头
        BaidBean.PayloadBean payloadBean = new BaidBean.PayloadBean();//负载
        final BaidBean.PayloadBean.ApplianceBean applianceBean = new BaidBean.PayloadBean.ApplianceBean();//载体信息
        final BaidBean.PayloadBean.ApplianceBean.AdditionalApplianceDetailsBean details =
                new BaidBean.PayloadBean.ApplianceBean.AdditionalApplianceDetailsBean();
        applianceBean.setAdditionalApplianceDetails(details);//多余的参数
        applianceBean.setApplianceId(mHardware.getHardwareId());//模块id
        details.setIsHost(mHardware.isHost());//是否是主机
        details.setType(mHardware.getHardwareType());//设备类型
        details.setHardwareRFAddress(mHardware.getHardwareRFAddress());
        details.setHardwareBindHostAddress(mHardware.getHardwareBindHostAddress()); //HostAddress 主机的地址号
        // When AtyUtils.isStringNotEmpty returns true for the bound host id, that id fills both the
        // bound host and the parent. Otherwise the module's own id fills both fields.
        if (AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId())) {
            details.setHardwareBindHostId(mHardware.getHardwareBindHostId());//绑定主机id
            details.setParentId(mHardware.getHardwareBindHostId());
        } else {
            details.setParentId(mHardware.getHardwareId());
            details.setHardwareBindHostId(mHardware.getHardwareId());//绑定主机id
        }
        details.setHardwareName(mHardware.getHardwareName());//模块名称
        // Five value objects are prepared, but each action attaches at most one of them, and
        // several actions share deltaTemperature under different payload setters. An action with
        // no case below, or a null voiceOtherBean, sends the request without any extra value.
        if (voiceOtherBean != null) {
            BaidBean.PayloadBean.TargetTemperature targetTemperature = new BaidBean.PayloadBean.TargetTemperature();//温度温标
            BaidBean.PayloadBean.TargetTemperature fanSpeedtTemperature = new BaidBean.PayloadBean.TargetTemperature();//风速
            BaidBean.PayloadBean.TargetTemperature deltaTemperature = new BaidBean.PayloadBean.TargetTemperature();//增减量
            BaidBean.PayloadBean.TargetTemperature modetTemperature = new BaidBean.PayloadBean.TargetTemperature();//模式
            BaidBean.PayloadBean.TargetTemperature colorTemperature = new BaidBean.PayloadBean.TargetTemperature();//颜色
            switch (action) {
                // Example: value "26" with a non-empty scale fills both fields of
                // targetTemperature. An empty value or scale leaves that field unset, but the
                // object is attached anyway.
                case "SetTemperatureRequest":
                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.value)) {
                        targetTemperature.setValue(voiceOtherBean.value);//温度赋值
                    }
                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.scale)) {
                        targetTemperature.setScale(voiceOtherBean.scale);//温标赋值
                    }
                    payloadBean.setTargetTemperature(targetTemperature);//温度

                    break;
                case "IncrementTemperatureRequest"://增加温度
                case "DecrementTemperatureRequest":

                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.value)) {
                        deltaTemperature.setValue(voiceOtherBean.value);//温度赋值
                    }
                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.scale)) {
                        deltaTemperature.setScale(voiceOtherBean.scale);
                    }
                    payloadBean.setDeltaValue(deltaTemperature);//增加温度

                    break;
                case "DecrementColorTemperatureRequest"://灯光色温
                case "IncrementColorTemperatureRequest":

                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.value)) {
                        deltaTemperature.setValue(voiceOtherBean.value);
                    }
                    payloadBean.setDeltaPercentage(deltaTemperature);
                    break;
                // Unlike the other cases, the value is passed on even when it is empty.
                case "SetColorTemperatureRequest":


                    payloadBean.setColorTemperatureInKelvin(voiceOtherBean.value);//色温设置
                    break;
                case "SetBrightnessPercentageRequest":

                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.value)) {
                        deltaTemperature.setValue(voiceOtherBean.value);
                    }
                    payloadBean.setBrightness(deltaTemperature);
                    break;
                case "SetModeRequest":
                case "UnsetModeRequest":

                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.deviceType)) {
                        modetTemperature.setDeviceType(voiceOtherBean.deviceType);
                    }
                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.value)) {
                        modetTemperature.setValue(voiceOtherBean.value);
                    }
                    payloadBean.setMode(modetTemperature);
                    break;
                case "SetFanSpeedRequest":

                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.level)) {
                        fanSpeedtTemperature.setLevel(voiceOtherBean.level);//
                    }
                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.value)) {
                        fanSpeedtTemperature.setValue(voiceOtherBean.value);
                    }
                    payloadBean.setFanSpeed(fanSpeedtTemperature);
                    break;
                case "IncrementBrightnessPercentageRequest":
                case "DecrementBrightnessPercentageRequest":
                case "IncrementFanSpeedRequest":
                case "DecrementFanSpeedRequest":
                case "DecrementTVChannelRequest":
                case "SetVolumeRequest":
                case "IncrementVolumeRequest":
                case "SetVolumeMuteRequest":

                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.value)) {
                        deltaTemperature.setValue(voiceOtherBean.value);
                    }
                    payloadBean.setDeltaValue(deltaTemperature);
                    break;
                // Brightness is fixed at "1", and hue and saturation are filled only when hue is
                // non-empty; otherwise an empty color object is attached.
                case "SetColorRequest":

                    if (AtyUtils.isStringNotEmpty(voiceOtherBean.hue)) {
                        colorTemperature.setHue(voiceOtherBean.hue);//
                        colorTemperature.brightness = "1";
                        colorTemperature.saturation = voiceOtherBean.saturation;
                    }
                    payloadBean.setColor(colorTemperature);

                    break;
            }

        }
        // The appliance is attached last, after any action-specific values.
        payloadBean.setAppliance(applianceBean);   //将时间戳转字符串
        final String TimeMillis = String.valueOf(DateAndTimeUtils.getCurrentTime());
        header.setPayloadVersion("1");//版本号
        // The action string from the caller becomes the request name as it is, with no check.
        header.setName(action);  // 场景
        header.setMessageId(TimeMillis); //信息id
        header.setNamespace("ThirdParty.ConnectedHome.Control");
        payloadBean.setAccessToken(DemoApp.getInstance().holder);
        if (voiceOtherBean != null) {
            if (AtyUtils.isStringNotEmpty(voiceOtherBean.function)) {
                payloadBean.setFunction(voiceOtherBean.function);//模块类型
            }
        }
        baidBean.setHeader(header);
        baidBean.setPayload(payloadBean);

        // This text reflects the function as set above. It is the payload in the default branch
        // and the source for both replacements in the "heatingall" branch.
        final String json = JSON.toJSONString(baidBean);
        // The reply is spoken before any request is posted; an empty onText speaks nothing but the
        // request is still sent.
        oksayvoice = onText;// 语音
        ShowVoice();
        // When function is "all", the request is sent four times with the function set, in turn,
        // to lighting, heating1, heating2 and blowing. "heatingall" gives two sends, heating1 and
        // heating2, made by String.replace on the whole JSON text.
        if (voiceOtherBean != null) {
            if (AtyUtils.isStringNotEmpty(voiceOtherBean.function)) {
                if (voiceOtherBean.function.equals("all")) {
                    payloadBean.setFunction("lighting");
                    String json1 = JSON.toJSONString(baidBean);
                    payloadBean.setFunction("heating1");
                    String json2 = JSON.toJSONString(baidBean);
                    payloadBean.setFunction("heating2");
                    String json3 = JSON.toJSONString(baidBean);
                    payloadBean.setFunction("blowing");
                    String json4 = JSON.toJSONString(baidBean);
                    SendCode(json1);
                    SendCode(json2);
                    SendCode(json3);
                    SendCode(json4);
                } else if (voiceOtherBean.function.equals("heatingall")) {
                    // replace works on the whole JSON text, so every occurrence of "heatingall"
                    // changes, not only the function field.
                    String json2 = json.replace("heatingall", "heating1");
                    String json3 = json.replace("heatingall", "heating2");
                    SendCode(json2);
                    SendCode(json3);
                } else {
                    SendCode(json);
                }
            } else {
                SendCode(json);
            }
        } else {
            SendCode(json);
        }
    }

    /**
     * 发送 控制指令
     *
     * @param jscode
     */
    public void SendCode(String jscode) {
        // 指令中含有访问令牌，不写入日志
        LogUtil.i("第三方语音、、");

        // The post is asynchronous and both callbacks are empty, so the caller goes on at once and
        // no result or failure reaches the screen.
        OkHttpUtils.getInstance();
        OkHttpUtils.postJsonAsyn(AppUri.Platform.SERVICE_PATH + "api/ThirdPartyHandler.ashx", jscode, new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(String response) {
            }
        });
    }

    /**
     * 显示并播报回复
     */

    @Override
    public void OnNoSay(String onText) {
        // Shows and speaks the reply without changing MoreHome, so whether listening restarts
        // afterwards depends only on a multi-room prompt that is still pending.
        addmochinsay(onText);
        int code = mTts.startSpeaking(onText, mTtsListener);

        if (code != ErrorCode.SUCCESS) {
            showTip("语音合成失败,错误码: " + code);
        }
    }

    /**
     * 播报回复并进入多房间模式
     *
     * @param onText
     */
    @Override
    public void OnMoreRoom(String onText) {

        // A session that is still listening is stopped and replaced, so the prompt about to be
        // spoken is not captured as user speech.
        if (mIat.isListening()) {
            if (null != mIat) {
                // 取消
                mIat.cancel();

                // 销毁
                mIat.destroy();
                mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
            }
        }

        addmochinsay(onText);
        // MoreHome must be set before startSpeaking, because mTtsListener.onCompleted checks it to
        // restart listening for the room answer.
        MoreHome = true;
        int code = mTts.startSpeaking(onText, mTtsListener);

        if (code != ErrorCode.SUCCESS) {
            showTip("语音合成失败,错误码: " + code);
        }
    }


    /**
     * Speaks and shows the reply in oksayvoice, then clears it; a synthesis start failure shows
     * its code but the text is still cleared.
     */
    public void ShowVoice() {
        if (!TextUtils.isEmpty(oksayvoice)) {
            addmochinsay(oksayvoice);
            int code = mTts.startSpeaking(oksayvoice, mTtsListener);

            if (code != ErrorCode.SUCCESS) {
                showTip("语音合成失败,错误码: " + code);
            }
            oksayvoice = "";//清空语音
        }
    }

    /**
     * 开始语音识别
     */
    public void starvoice() {
        // The example-phrase panel is hidden so the conversation area is visible while listening.
        if (ll_cansay != null) {
            ll_cansay.setVisibility(View.GONE);
        }
        FlowerCollector.onEvent(this, "iat_recognize");
        // Clearing the segment map keeps a new session from being joined to the text of the
        // previous one.
        if (mIatResults != null) {
            mIatResults.clear();//每次说出话之后清空原来的内容，
        }
        // setParam has to come first, since it resets and rebuilds every recognition parameter;
        // the return code is stored in ret and not checked.
        if (null != mIat) {
            setParam();
            ret = mIat.startListening(mRecognizerListener);
        }
    }

    /**
     * TCP消息回调
     *
     * @param mObjectData
     */
    @Override
    protected void TCPMessage(BaseData mObjectData) {
        // Handles two messages before passing every message on to the base class.
        ServiceReturnData serviceReturnData = (ServiceReturnData) mObjectData.mObjectData;
        if (serviceReturnData.getResult()) {
            switch (serviceReturnData.mS_action) {
                // For action "206" the returned data is parsed into a hardware object and Wi-Fi
                // data, and an event is posted only when the hardware parsed.
                case "206":
                    MHardware object = AnnotationUtils.traverseData(serviceReturnData.mS_returnData);
                    DHWifiData wifidata = AnnotationUtils.traverseMoreWay(serviceReturnData.mS_returnData);
                    if (object != null) {
                        AtyUtils.eventpost(object, wifidata);
                    }
                    break;
            }
        } else {
            switch (serviceReturnData.mS_action) {
                // A failed "104" with hint code "10008" shows the expired-module toast. Any other
                // hint code shows the not-connected toast and also puts that text in the reply
                // view.
                case "104":
                    switch (serviceReturnData.mS_hintCode) {
                        case "10008":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                        default:
                            showToast(getString(R.string.hint_device_no_connect));
                            addmochinsay(getString(R.string.hint_device_no_connect));
                            break;
                    }
                    break;
            }
        }

        // The base class sees every message, including those handled above.
        super.TCPMessage(mObjectData);
    }


    /**
     * 开启沉浸式状态栏
     *
     * @param activity
     */
    private void fullScreen(Activity activity) {
        // On API 21 and up, content is laid out under a transparent status bar. API 19 and 20 get
        // a translucent status bar instead, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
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
     * 开启语义理解
     */
    private void startVoiceNlp() {
        // Creates the agent on first use, and returns without sending if creation fails.
        if (!checkAIUIAgent()) {
            return;
        }
        // 先发送唤醒消息，改变AIUI内部状态，只有唤醒状态才能接收输入
        String params = "";

        AIUIMessage wakeupMsg = new AIUIMessage(7, 0, 0,
                params, null);
        mAIUIAgent.sendMessage(wakeupMsg);
    }


    /**
     * 发送文本进行语义理解
     *
     * @param message1
     */
    public void SendMesage(String message1) {
        // Creates the agent if needed, then writes the text as bytes marked data_type=text.
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        startVoiceNlp();
        if (null == mAIUIAgent) {
            return;
        }
        byte[] buffer11 = message1.getBytes();//直接将String 转成byte传过去
        AIUIMessage writeMsg = new AIUIMessage(2, 0, 0,
                "data_type=text", buffer11);
        mAIUIAgent.sendMessage(writeMsg);
    }


    /**
     * Only event type 1 is handled. The chain runs from info JSON to data[0].params.sub, then from
     * content[0].cnt_id to the payload bytes, and then, when sub is "nlp", from the nested intent
     * string to the service name. Any result whose sub is not "nlp", or whose content lacks
     * cnt_id, speaks the noshebei reply.
     */
    private AIUIListener mAIUIListener = new AIUIListener() {
        @Override
        public void onEvent(AIUIEvent event) {
            switch (event.eventType) {
                case 1: // 结果事件
                    try {
                        //文本解析
                        JSONObject bizParamJson = new JSONObject(event.info);
                        // Only data[0] and its content[0] are read. The payload bytes sit in
                        // event.data under the cnt_id key and are decoded as UTF-8. Any parse
                        // failure lands in the Throwable catch below, which speaks the noshebei reply.
                        JSONObject data = bizParamJson.getJSONArray("data").getJSONObject(0);
                        JSONObject params = data.getJSONObject("params");
                        JSONObject contentJson = data.getJSONArray("content").getJSONObject(0);
                        if (contentJson.has("cnt_id")) {
                            String cnt_id = contentJson.getString("cnt_id");
                            String data1 = new String(event.data.getByteArray(cnt_id), "utf-8");
                            if (TextUtils.isEmpty(data1)) {
                                // An empty payload ends handling with the noshebei reply before
                                // any JSON parsing.
                                OnNoSay(getString(R.string.noshebei));
                                return;
                            }
                            JSONObject cntJson = new JSONObject(data1);
                            // 解析得到语义结果
                            String sub = params.optString("sub");
                            if ("nlp".equals(sub)) {
                                String intent = cntJson.optString("intent");//语音内容
                                // The intent field is itself a JSON string, so it is parsed a
                                // second time to read the service.
                                JSONObject jsonObject = new JSONObject(intent);
                                LogUtil.i("语义解析结果：" + intent);
                                String service = jsonObject.optString("service");
                                LogUtil.i("service：" + service);
                                if (AtyUtils.isStringNotEmpty(service)) {
                                    // Each service goes to its own bean type and helper method:
                                    // the custom skill to setsayDiy, Turing answers are spoken
                                    // here, and smartControlPro also receives the raw intent text.
                                    if (service.equals("OS4306682548.on_off_pause")) {
                                        //自定义的技能
                                        VoiceDiyBean voiceDiyBean = JSON.parseObject(intent, VoiceDiyBean.class);
                                        if (aIui2 != null) {
                                            aIui2.setsayDiy(voiceDiyBean);
                                        }
                                    } else if (service.equals("Turing")) {
                                        TuringBean turingBean = JSON.parseObject(intent, TuringBean.class);
                                        // The Turing answer is spoken when present and accepted by
                                        // isStringNotEmpty; otherwise a fixed fallback reply is
                                        // spoken.
                                        if (turingBean.getAnswer() != null && AtyUtils.isStringNotEmpty(turingBean.getAnswer().getText())) {
                                            OnNoSay(turingBean.getAnswer().getText());
                                        } else {
                                            OnNoSay(getString(R.string.change30));
                                        }
                                    } else if (service.equals("smartControlPro")) {
                                        SmartControlProModel smartControlProModel = JsonUtils.parseObject(intent, SmartControlProModel.class);
                                        if (aIui2 != null) {
                                            aIui2.setSmartControlPro(smartControlProModel, intent);
                                        }

                                    } else {
                                        // Any other service is parsed as a standard VoiceBean. A
                                        // parse failure here is only logged, so unlike the outer
                                        // catch it speaks no reply.
                                        try {
                                            //标准语音
                                            VoiceBean voiceBean = JSON.parseObject(intent, VoiceBean.class);
                                            if (aIui2 != null) {
                                                aIui2.setsay(voiceBean);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LogUtil.i(e.getMessage());
                                        }

                                    }
                                } else {
                                    // A missing service name gets the noshebei reply.
                                    OnNoSay(getString(R.string.noshebei));
                                }
                            } else {
                                OnNoSay(getString(R.string.noshebei));
                            }
                        } else {
                            OnNoSay(getString(R.string.noshebei));
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        OnNoSay(getString(R.string.noshebei));
                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * 创建AIUI代理
     *
     * @return
     */
    private boolean checkAIUIAgent() {
        // Returns false only when createAgent gave null; once an agent exists, later calls reuse
        // it.
        if (null == mAIUIAgent) {
            mAIUIAgent = AIUIAgent.createAgent(this, getAIUIParams(), mAIUIListener);
        }
        return mAIUIAgent != null;
    }

    /**
     * Reads the whole asset cfg/aiui_phone.cfg into a string with the default charset; if the
     * asset cannot be opened or read, "" is returned and passed to createAgent.
     */
    private String getAIUIParams() {
        String params = "";
        AssetManager assetManager = getResources().getAssets();
        try {
            InputStream ins = assetManager.open("cfg/aiui_phone.cfg");
            byte[] buffer = new byte[ins.available()];
            ins.read(buffer);
            ins.close();
            params = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return params;
    }
    // 场景数组，包含所有的场景信息

    public ArrayList<MScene> mAL_scene = new ArrayList<>();

    /**
     * Asks for the scenes of the current home; the reply arrives in httpReturnSucceed as action
     * "117" with type "GetSceneByHomeId".
     */
    public void GetScene() {
        String url = "api/NewSceneHandler.ashx";
        Map<String, String> json = NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId);
        requestData(url, json);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mReturn) {

        // Only successful replies with that action and type are used; everything else is ignored
        // here.
        if (mReturn.isB_result()) {

            switch (mReturn.getS_action()) {

                case "117":

                    switch (mReturn.getS_actionType()) {

                        case "GetSceneByHomeId":

                            LoadScene(mReturn.getS_data());
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * 加载场景信息
     *
     * @param s_JsonArray
     */
    private void LoadScene(String s_JsonArray) {
        // The list is cleared before parsing, so a failure partway keeps only the scenes parsed so
        // far. For example, a bad third element leaves two scenes.
        try {
            if (mAL_scene != null) {


                mAL_scene.clear();

                JSONArray mJsonArray = new JSONArray(s_JsonArray);

                if (mJsonArray.length() > 0) {
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        // 添加场景对象
                        MScene mScene = AnnotationUtils.traverseData(MScene.getNullInstance(), mJsonArray.getJSONObject(i));

                        mAL_scene.add(mScene);
                    }

                }

            }

        } catch (JSONException ex) {

            ex.printStackTrace();

        }

    }

    /**
     * 动画
     **/
    public void Uplook() {
        // Switches to listening: the prompt text appears, the conversation hides, and the ripple
        // grows from 0.1 to full scale while fading in over 400 ms. Only when that ends are the
        // centre button and no-speak layout hidden.
        text_usersy.setVisibility(View.VISIBLE);
        ll_liner.setVisibility(View.INVISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator oaX = ObjectAnimator.ofFloat(rippleBackground, "scaleX", 0.1f, 1.0f).setDuration(400);
        ObjectAnimator oaY = ObjectAnimator.ofFloat(rippleBackground, "scaleY", 0.1f, 1.0f).setDuration(400);
        ObjectAnimator oaAlpha = ObjectAnimator.ofFloat(rippleBackground, "alpha", 0.0f, 1.0f).setDuration(400);
        animatorSet.playTogether(oaX, oaY, oaAlpha);//同时播放动画
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                centerImages.setVisibility(View.INVISIBLE);
                ll_nospeak.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        animatorSet.start();           //开始执行动画
    }

    /**
     * 显示话框
     */
    public void dislook() {
        //显示对话框 点击想说什么

        text_usersy.setVisibility(View.INVISIBLE);
        // The text visibility changes every call, but the shrink animation runs only while the
        // centre button is hidden. Because that button becomes visible only when the 400 ms
        // animation ends, calls inside that window start another shrink.
        ll_liner.setVisibility(View.VISIBLE);
        if (centerImages.getVisibility() == View.VISIBLE) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator oaX = ObjectAnimator.ofFloat(rippleBackground, "scaleX", 1.0f, 0.1f).setDuration(400);
        ObjectAnimator oaY = ObjectAnimator.ofFloat(rippleBackground, "scaleY", 1.0f, 0.1f).setDuration(400);
        ObjectAnimator oaAlpha = ObjectAnimator.ofFloat(rippleBackground, "alpha", 1.0f, 0.0f).setDuration(400);
        animatorSet.playTogether(oaX, oaY, oaAlpha);//同时播放动画
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                centerImages.setVisibility(View.VISIBLE);
                ll_nospeak.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }


        });
        animatorSet.start();           //开始执行动画
    }

}
