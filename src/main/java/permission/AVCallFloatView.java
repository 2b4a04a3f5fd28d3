/*
 * Shows a live camera stream from an EZPlayer inside a FrameLayout that sits in its own window,
 * with a loading percentage, pinch zoom, one-finger window dragging and optional pan-tilt arrows.
 * The constructor inflates the layout and wires up touch handling. starPlay creates the player,
 * which posts its status messages to handleMessage through this view's Handler, and stopPlay
 * releases it. setParams must be given the window's layout parameters before any drag, because
 * dragging rewrites their x and y and pushes them to the WindowManager. Arrow presses send start
 * and stop pan-tilt commands through a single-thread executor.
 */
package permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.videogo.EzvizApplication;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants.EZPTZAction;
import com.videogo.openapi.EZConstants.EZPTZCommand;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.widget.CustomRect;
import com.videogo.widget.LoadingTextView;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import permission.rom.CustomTouchListener;

/**
 * 视频 can show in window
 */
public class AVCallFloatView extends FrameLayout implements SurfaceHolder.Callback, View.OnTouchListener, Handler.Callback, View.OnClickListener {
    private static final String TAG = "AVCallFloatView";
    /**
     * When true, onInterceptTouchEvent claims touches for this container, so child views stop
     * receiving them.
     */
    public boolean isScale = false;
    /**
     * Set by a zoom change so that the next single click is swallowed instead of reaching
     * myOnItemClickListener.
     */
    private boolean ismove;
    private Context context;
    private int screenWidth, screenHeight;//屏幕宽高值
    private int originalWidth, originalHeight;//初始宽高值
    /**
     * Touch offset inside the view, subtracted from the raw touch position when the window is
     * moved so the grabbed point stays under the finger.
     */
    private float xInView;
    private float yInView;
    /**
     * Raw screen coordinates of the latest move event, read by the private updateViewPosition.
     */
    private float xInScreen;
    private float yInScreen;
    private MyOnItemClickListener myOnItemClickListener;
    private CustomTouchListener customTouchListener;
    private float scale = 2.0F;// 2倍放大
    private float preScale = 0.6F;// 每次放大0.6倍
    private EZPlayer mEZPlayer = null;
    private EZDeviceInfo mDeviceInfo;
    private String token;
    private boolean isAnchoring = false;
    private CustomRect oRect;// 缩放截图的方形范围
    private CustomRect curRect;
    private boolean isShowing = false;
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams mParams = null;
    /**
     * Last applied zoom factor, where 1.0 means unzoomed; clicks and window drags are handled only
     * while it is at most 1.
     */
    private float mPlayScale = 1.0f;
    private SurfaceHolder mRealPlaySh = null;// 预览窗口控制
    private SurfaceView mRealPlaySv = null;// 预览窗口
    private int ptz;
    private LoadingTextView mRealPlayPlayLoading = null;// 加载框
    private Handler mHandler = null;
    private ImageView realplay_ptz_direction_ivl, realplay_ptz_direction_ivr, realplay_ptz_direction_ivt, realplay_ptz_direction_ivb;
    /**
     * With zero core threads, one maximum thread and an unbounded queue, tasks wait in the queue
     * and run in order on one worker, created when needed. Because the keep-alive is zero, that
     * worker ends as soon as the queue is empty.
     */
    private final ThreadPoolExecutor ptzExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());

    /**
     * Fields are assigned before initView because it reads ptz, mDeviceInfo and the listener.
     * mOnTouchListener is a field initializer, so it is already set by the time initView attaches
     * it.
     */
    public AVCallFloatView(Context context, String token, EZDeviceInfo mDeviceInfo, int ptz, MyOnItemClickListener myOnItemClickListener) {
        super(context);
        this.mDeviceInfo = mDeviceInfo;
        this.token = token;
        this.context = context;
        this.myOnItemClickListener = myOnItemClickListener;
        this.ptz = ptz;
        initView();
        init(context);
    }


    /**
     * These hold this view's own measured size after each layout change, not the display size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        screenWidth = getMeasuredWidth();
        screenHeight = getMeasuredHeight();

    }

    /**
     * The superclass result is ignored; isScale alone decides whether touches are intercepted.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        super.onInterceptTouchEvent(event);
        return isScale;
    }

    private void init(Context context) {

    }

    /**
     * A factor of exactly 1.0 turns the player's display region off, and any other factor turns it
     * on with the given source and current rectangles. Either way mPlayScale ends up equal to f,
     * and that value gates clicks and window dragging. Player errors are only printed.
     */
    private void setPlayScaleUI(float f, CustomRect oRect, CustomRect curRect) {
        if (f == 1.0F) {// 恢复 后的 显示
            try {
                if (mEZPlayer != null)
                    mEZPlayer.setDisplayRegion(false, null, null);
            } catch (BaseException e) {
                e.printStackTrace();
            }

        } else {
            // 手势缩放 的 显示
            if (mPlayScale == f) {
                try {
                    if (mEZPlayer != null)
                        mEZPlayer.setDisplayRegion(true, oRect, curRect);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                return;
            }
            try {
                if (mEZPlayer != null)
                    mEZPlayer.setDisplayRegion(true, oRect, curRect);
            } catch (BaseException e) {
                e.printStackTrace();
            }

        }

        mPlayScale = f;

    }


    /**
     * Builds the view tree in order: arrow buttons, zoom and drag handling, surface callbacks and
     * the Handler all exist before startRealPlay and the first loading update. The Handler must
     * exist before starPlay hands it to the player.
     */
    private void initView() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //初始化宽高
        originalWidth = CValue.AppInfo.W;
        // Integer division runs first, so the height is 60 hundredths of the width, with the width
        // rounded down to whole hundreds: a width of 1080 gives 10 * 60 = 600.
        originalHeight = CValue.AppInfo.W / 100 * 60;
        View view = inflater.inflate(R.layout.float_window_layout, null);
        realplay_ptz_direction_ivl = view.findViewById(R.id.realplay_ptz_direction_ivl);
        realplay_ptz_direction_ivr = view.findViewById(R.id.realplay_ptz_direction_ivr);
        realplay_ptz_direction_ivt = view.findViewById(R.id.realplay_ptz_direction_ivt);
        realplay_ptz_direction_ivb = view.findViewById(R.id.realplay_ptz_direction_ivb);
        // Arrow buttons are shown and made live only when ptz equals 1. Otherwise they keep their
        // layout visibility and get no listener.
        if (ptz == 1) {
            realplay_ptz_direction_ivl.setVisibility(VISIBLE);
            realplay_ptz_direction_ivr.setVisibility(VISIBLE);
            realplay_ptz_direction_ivt.setVisibility(VISIBLE);
            realplay_ptz_direction_ivb.setVisibility(VISIBLE);
            realplay_ptz_direction_ivl.setOnTouchListener(mOnTouchListener);
            realplay_ptz_direction_ivr.setOnTouchListener(mOnTouchListener);
            realplay_ptz_direction_ivt.setOnTouchListener(mOnTouchListener);
            realplay_ptz_direction_ivb.setOnTouchListener(mOnTouchListener);
        }

        oRect = new CustomRect();
        curRect = new CustomRect();
        customTouchListener = new CustomTouchListener() {

            @Override
            public boolean canZoom(float scale) {
                return true;
            }

            @Override
            public void onZoom(float scale) {

            }

            // Dragging is allowed only once a player and device info exist and the device supports
            // pan-tilt, and only for direction values 0 to 3.
            @Override
            public boolean canDrag(int direction) {
                if (mEZPlayer == null || mDeviceInfo == null) {
                    return false;
                }
                if ((0 == direction || 1 == direction) && mDeviceInfo.isSupportPTZ()) {
                    return true;
                }

                return (2 == direction || 3 == direction)
                        && mDeviceInfo.isSupportPTZ();

            }

            @Override
            public void onDrag(int direction, float distanceX, float distanceY) {

            }

            @Override
            public void onEnd(int direction) {


            }

            // Factors just above 1 are raised to 1.1, so 1.05 is applied as 1.1; exactly 1.0
            // passes through unchanged and restores the full picture.
            @Override
            public void onZoomChange(float f, CustomRect oRect, CustomRect curRect) {
                ismove = true;
                if (f > 1.0f && f < 1.1f) {
                    f = 1.1f;
                }
                setPlayScaleUI(f, oRect, curRect);
            }

            @Override
            public void onDoubleClick(View view, MotionEvent event) {

            }

            // While unzoomed, the first click after a zoom change only clears ismove, and later
            // clicks call onItemClick with null and zeros. Clicks while zoomed in are ignored.
            @Override
            public void onSingleClick() {
                if (mPlayScale <= 1) {
                    if (ismove) {
                        ismove = false;
                        return;
                    }
                    if (myOnItemClickListener != null) {
                        myOnItemClickListener.onItemClick(null, 0, 0);
                    }
                }
            }

            // Window dragging is ignored while zoomed in, that is while mPlayScale is above 1.
            @Override
            public void updateViewPosition(MotionEvent motionEvent, float xInView, float yInView) {
                if (mPlayScale <= 1) {
                    AVCallFloatView.this.xInView = xInView;
                    AVCallFloatView.this.yInView = yInView;
                    onEvent(motionEvent);
                }

            }
        };
        customTouchListener.setSacaleRect(4, 0, 0, originalWidth, originalHeight);
        mRealPlaySv = (SurfaceView) view.findViewById(R.id.realplay_sv);
        mRealPlayPlayLoading = (LoadingTextView) view.findViewById(R.id.realplay_loading);
        mRealPlaySh = mRealPlaySv.getHolder();
        mRealPlaySh.addCallback(this);
        mRealPlaySv.setOnTouchListener(customTouchListener);
        // Passing this as the callback routes the player's status messages to handleMessage on the
        // thread that built the view.
        mHandler = new Handler(this);
        startRealPlay();
        addView(view);
        // start loading progress
        updateLoadingProgress(0);
    }

    /**
     * The tag records the latest progress, so a delayed task can tell whether it has been
     * superseded. If 20 is set and then 40 arrives within 500 ms, the task queued for 20 sees tag
     * 40 and changes nothing.
     */
    private void updateLoadingProgress(final int progress) {
        mRealPlayPlayLoading.setTag(progress);
        mRealPlayPlayLoading.setText(progress + "%");

        mHandler.postDelayed(() -> {
            if (mRealPlayPlayLoading != null) {
                Integer tag = (Integer) mRealPlayPlayLoading.getTag();
                if (tag != null && tag == progress) {
                    Random random = new Random();
                    // Both operands are ints and are added before the string is appended, so
                    // progress 20 with a random 7 shows "27%", never above progress + 19.
                    mRealPlayPlayLoading.setText(progress + random.nextInt(20) + "%");
                }
            }
        }, 500);
    }

    private void setStartloading() {
        mRealPlayPlayLoading.setVisibility(VISIBLE);
    }

    public void setStopLoading() {
        mRealPlayPlayLoading.setVisibility(GONE);
    }

    /**
     * Only checks the network and shows the loading text; without a network it shows a toast and
     * does not show the loading view. The player itself is created in starPlay.
     */
    private void startRealPlay() {
        if (!ConnectionDetector.isNetworkAvailable(context)) {
            ToastUtils.show(context.getString(R.string.realplay_play_fail_becauseof_network));
            return;
        } else {
            setStartloading();
        }

    }

    /**
     * Does nothing when a player already exists or the serial is null, so repeated calls do not
     * create a second player; stopPlay clears mEZPlayer to allow a restart. mDeviceInfo must be
     * non-null. After starting, the zoom rectangles are reset to the app's full width and height
     * and the display region is turned off.
     */
    public void starPlay() {
        if (mDeviceInfo.getDeviceSerial() != null && mEZPlayer == null) {
            mEZPlayer = EzvizApplication.getOpenSDK().createPlayer(mDeviceInfo.getDeviceSerial(), 1);
            mEZPlayer.setHandler(mHandler);
            mEZPlayer.setSurfaceHold(mRealPlaySh);
            mEZPlayer.startRealPlay();
            setSacaleRect(4, 0, 0, CValue.AppInfo.W, CValue.AppInfo.H);
            setPlayScaleUI(1.0f, null, null);
        }
    }

    /**
     * Both rectangles get the same bounds, so the source and current regions start out identical.
     */
    public void setSacaleRect(float scale, int left, int top, int right, int bottom) {
        oRect.setValue(left, top, right, bottom);
        curRect.setValue(left, top, right, bottom);
    }


    /**
     * mEZPlayer is set to null here, so a later starPlay creates a new player.
     */
    public void stopPlay() {
        if (mEZPlayer != null) {
            setStopLoading();
            mEZPlayer.stopPlayback();
            mEZPlayer.release();
            mEZPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void setParams(WindowManager.LayoutParams mParams) {
        this.mParams = mParams;
    }

    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    /**
     * Only one-finger ACTION_MOVE events move the window. Other actions are ignored, and
     * multi-finger moves only record the raw position.
     */
    public void onEvent(MotionEvent motionEvent) {
        // 获取 多少个手指
        int cout = motionEvent.getPointerCount();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                xInScreen = motionEvent.getRawX();
                yInScreen = motionEvent.getRawY();
                if (cout == 1) {// 一个手指 移动视图
                    updateViewPosition();
                }
                break;
        }
    }

    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    private void updateViewPosition() {
        // The window's top-left is the raw touch point minus the offset inside the view: a raw x
        // of 500 with xInView 120 places the window at x 380.
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);
        Log.e(TAG, "x  " + mParams.x + "   y  " + mParams.y);
        // mParams must already have been supplied through setParams, and this view must be
        // attached to windowManager, for the update to take effect.
        windowManager.updateViewLayout(AVCallFloatView.this, mParams);
    }


    /**
     * Consumes every touch delivered through this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }


    /**
     * Keeps the player drawing to the live surface: a recreated surface is handed to an existing
     * player, and the holder is kept for a player created later in starPlay.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(holder);
        }
        mRealPlaySh = holder;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Detaches the surface so the player stops drawing into it. A starPlay call after this passes
     * a null holder until a new surface is created.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }

    /**
     * Advances the loading text through 20, 40, 60 and 80 as the player reports progress, hides it
     * on success or failure, and turns sound on after success. Returning false lets the Handler's
     * own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // 开始播放
                updateLoadingProgress(20);
                break;
            case 102:
                handlePlaySuccess(msg);
                // 播放成功
                if (mEZPlayer != null)
                    mEZPlayer.openSound();  // 默认开启 声音播放
                break;
            case 103:
                // 播放失败
                handlePlayFail(msg.obj);
                break;
            case 125:
                // 从完成 响应 命令开始 显示加载bar
                updateLoadingProgress(40);
                break;
            case 126:
                // 视频头数返回
                updateLoadingProgress(60);
                break;
            case 127:
                // nativevierloading
                updateLoadingProgress(80);
                break;
        }
        return false;
    }

    private void handlePlaySuccess(Message msg) {
        setStopLoading();


    }

    private void handlePlayFail(Object obj) {
        setStopLoading();
    }


    /**
     * Pressing an arrow starts continuous movement in that direction, and lifting or cancelling
     * the touch stops it. Returning true consumes ACTION_DOWN, so the matching UP or CANCEL is
     * delivered to the same view.
     */
    private OnTouchListener mOnTouchListener = new OnTouchListener() {

        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    switch (v.getId()) {
                        case R.id.realplay_ptz_direction_ivb:
                            ptzOption(EZPTZCommand.EZPTZCommandDown, EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.realplay_ptz_direction_ivl:
                            ptzOption(EZPTZCommand.EZPTZCommandLeft, EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.realplay_ptz_direction_ivr:
                            ptzOption(EZPTZCommand.EZPTZCommandRight, EZPTZAction.EZPTZActionSTART);
                            break;
                        case R.id.realplay_ptz_direction_ivt:
                            ptzOption(EZPTZCommand.EZPTZCommandUp, EZPTZAction.EZPTZActionSTART);
                            break;
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    switch (v.getId()) {
                        case R.id.realplay_ptz_direction_ivb:
                            ptzOption(EZPTZCommand.EZPTZCommandDown, EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.realplay_ptz_direction_ivl:
                            ptzOption(EZPTZCommand.EZPTZCommandLeft, EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.realplay_ptz_direction_ivr:
                            ptzOption(EZPTZCommand.EZPTZCommandRight, EZPTZAction.EZPTZActionSTOP);
                            break;
                        case R.id.realplay_ptz_direction_ivt:
                            ptzOption(EZPTZCommand.EZPTZCommandUp, EZPTZAction.EZPTZActionSTOP);
                            break;
                    }
                    break;
                }
            }
            return true;
        }
    };

    /**
     * Calls run one at a time on a single worker thread, in the order they were made. Failures
     * are only printed.
     */
    private void ptzOption(final EZPTZCommand command, final EZPTZAction action) {
        // mDeviceInfo is read when the task runs, not when it is queued.
        ptzExecutor.execute(() -> {
            try {
                EzvizApplication.getOpenSDK().controlPTZ(mDeviceInfo.getDeviceSerial(), mDeviceInfo.getCameraNum(),
                        command, action, 1);
            } catch (BaseException e) {
                e.printStackTrace();
            }
        });

    }
}
