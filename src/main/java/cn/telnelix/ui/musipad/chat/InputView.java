/*
 * A chat input bar that switches between a typing mode, a hold-to-talk voice mode and an
 * expandable "more" panel hosting InputFragment. Touches on the voice button are turned into
 * numeric record-status codes for the ChatInputHandler, and typed text is sent through
 * IChatLayout.senTextMessage. The mHardware set by setData drives the text length limit and is
 * handed to the panel fragment, so setData must run before the text field is touched or the panel
 * opens. Several steps are posted with delays so keyboard, focus and panel changes land after the
 * window has resized.
 */
package cn.telnelix.ui.musipad.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;

import voice.AudioPlayer;

/**
 * The text watcher and click listener are this view itself, so beforeTextChanged, afterTextChanged
 * and onClick all share the fields below.
 */
public class InputView extends LinearLayout implements TextWatcher, View.OnClickListener {
    private ChatInputHandler mChatInputHandler;
    protected Button mSendAudioButton;
    protected EMMentionEditText mTextInput;
    protected ImageView mSendTextButton;
    private String mInputContent;
    protected boolean mMoreInputDisable;
    /**
     * Doubles as a "cancel zone" flag during a drag, so a status-1 notification is sent only when
     * the finger comes back out of that zone.
     */
    private boolean mAudioCancel;
    private float mStartRecordY;
    private InputFragment inputFragment;
    protected View mInputMoreView;
    protected AppCompatActivity mActivity;
    private FragmentManager mFragmentManager;
    private MHardware mHardware;
    private IChatLayout mChatLayout;
    protected ImageView iv_repeat;
    protected ImageView mAudioInputSwitchButton;

    public InputView(Context context) {
        super(context);
        initViews();
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setData(MHardware hardware) {
        this.mHardware = hardware;
        setTextInput();
    }

    public void initViews() {
        // The cast means this view can only be created with an AppCompatActivity context; any
        // other context throws ClassCastException here.
        mActivity = (AppCompatActivity) getContext();
        inflate(mActivity, R.layout.layout_chat_input, this);
        mSendAudioButton = findViewById(R.id.chat_voice_input);
        mTextInput = findViewById(R.id.chat_message);
        mSendTextButton = findViewById(R.id.send_btn);
        mInputMoreView = findViewById(R.id.more_groups);
        iv_repeat = findViewById(R.id.iv_repeat);
        mAudioInputSwitchButton = findViewById(R.id.voice_input_switch);
        mSendTextButton.setOnClickListener(this);
        mAudioInputSwitchButton.setOnClickListener(this);
        iv_repeat.setOnClickListener(this);
        init();
    }

    protected void init() {
        inputFragment = new InputFragment();
        // Re-applies the hint and length limit whenever an item in the panel fragment is clicked.
        inputFragment.setOnItemClicke((o, position, o2) -> {
            setTextInput();
        });
        mTextInput.addTextChangedListener(this);
        // Returns false so the EditText still handles the touch itself (cursor placement, focus)
        // after the keyboard is shown.
        mTextInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showSoftInput();
            }
            return false;
        });
        mTextInput.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_SEND == actionId) {
                // Intercepts the keyboard's send action so it sends the message instead of
                // inserting a newline.
                sebMessage();
                return true;
            }
            return false;
        });
        mTextInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mTextInput.setSingleLine(false);
        mTextInput.setMaxLines(6);
        // Sliding up by more than 27% of the screen height cancels the recording
        mSendAudioButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Set true on press so the first ACTION_MOVE outside the cancel zone sends
                    // status 1 again before clearing the flag.
                    mAudioCancel = true;
                    mStartRecordY = event.getY();
                    if (mChatInputHandler != null) {
                        mChatInputHandler.onRecordStatusChanged(1);
                    }

                    mSendAudioButton.setTextColor(ContextCompat.getColor(mSendAudioButton.getContext(), R.color.black50));
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Y is relative to the button, so only an upward drag can pass the threshold;
                    // with H = 2000 the limit is -540, and a move from 800 to 200 (-600) is a
                    // cancel.
                    if (event.getY() - mStartRecordY < -CValue.AppInfo.H * 0.27) {
                        mAudioCancel = true;
                        if (mChatInputHandler != null) {
                            mChatInputHandler.onRecordStatusChanged(3);
                        }
                        return false;
                    }
                    if (mAudioCancel && mChatInputHandler != null) {
                        mChatInputHandler.onRecordStatusChanged(1);
                    }
                    mAudioCancel = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mSendAudioButton.setTextColor(ContextCompat.getColor(mSendAudioButton.getContext(), R.color.black));
                    // Recomputed from the release point rather than trusting the drag state, so
                    // releasing inside the zone reports 4 and anywhere else reports 2.
                    mAudioCancel = event.getY() - mStartRecordY < -CValue.AppInfo.H * 0.27;
                    if (mAudioCancel) {
                        if (mChatInputHandler != null) {
                            mChatInputHandler.onRecordStatusChanged(4);
                        }
                    } else {
                        if (mChatInputHandler != null) {
                            mChatInputHandler.onRecordStatusChanged(2);
                        }
                    }
                    // Stopped on both release and cancel, whichever status was reported.
                    AudioPlayer.getInstance().stopRecord();
                    return false;
            }
            return false;
        });
    }

    public void setTextInput() {
        // Reads a per-device flag keyed by the hardware id, defaulting to true; this dereferences
        // mHardware, so setData must have been called first.
        boolean pads_im_broadcast = MyMMKV.getBoolean("pads_im_broadcast" + mHardware.getHardwareId(), true);
        if (pads_im_broadcast) {
            mTextInput.setHint(mTextInput.getContext().getString(R.string.voice_hint));
            // Replacing the filter array drops any other filters the EditText had; existing text
            // longer than the new limit is not trimmed by this call.
            InputFilter[] filters = {new InputFilter.LengthFilter(60)};
            mTextInput.setFilters(filters);
        } else {
            InputFilter[] filters = {new InputFilter.LengthFilter(30)};
            mTextInput.setFilters(filters);
            mTextInput.setHint(mTextInput.getContext().getString(R.string.voice_hint2));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        mInputContent = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private int mLastMsgLineCount;

    @Override
    public void afterTextChanged(Editable s) {
        // mLastMsgLineCount starts at 0, so the first edit always notifies; afterwards only
        // wrapping changes (for example from 1 to 2 lines) call onInputAreaClick.
        if (mTextInput.getLineCount() != mLastMsgLineCount) {
            mLastMsgLineCount = mTextInput.getLineCount();
            if (mChatInputHandler != null) {
                mChatInputHandler.onInputAreaClick();
            }
        }

        TextUtils.equals(mInputContent, mTextInput.getText().toString());
    }

    public void showSoftInput() {
        // Switches the bar to text mode: the panel and voice button are hidden before the keyboard
        // is requested.
        mInputMoreView.setVisibility(GONE);
        mSendAudioButton.setVisibility(GONE);
        mSendTextButton.setVisibility(VISIBLE);
        mTextInput.setVisibility(VISIBLE);

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!isSoftInputShown()) {
            imm.toggleSoftInput(0, 0);
        }
        if (mChatInputHandler != null) {
            // Runs after 500 ms, later than the 200 ms layout callback, so focus is taken once the
            // keyboard and layout have settled; neither post happens when no handler is set.
            postDelayed(() -> {
                setTextInput();
                mTextInput.requestFocus();
            }, 500);
            postDelayed(() -> {
                mChatInputHandler.onInputAreaClick();
            }, 200);
        }

    }

    private boolean isSoftInputShown() {
        View decorView = ((Activity) getContext()).getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Compares the decor view height with the bottom of the visible frame, minus the
        // navigation bar height; the keyboard is toggled only when this returns false.
        return screenHeight - rect.bottom - getNavigateBarHeight() >= 0;
    }

    private int getNavigateBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            // Real minus usable display height, for example 2340 - 2210 = 130 pixels; returns 0
            // when no bar reduces the usable height.
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    public void setChatInputHandler(ChatInputHandler chatInputHandler) {
        this.mChatInputHandler = chatInputHandler;
    }

    @Override
    public void onClick(View v) {
        if (v == mSendTextButton) {
            sebMessage();
        }
        if (v == iv_repeat) {
            // The repeat icon toggles the panel: a second tap just hides it, otherwise it forces
            // text mode and opens the panel.
            if (mInputMoreView.getVisibility() == VISIBLE) {
                mInputMoreView.setVisibility(GONE);
            } else {
                mAudioInputSwitchButton.setImageResource(R.mipmap.action_audio_selector);
                AudioPlayer.getInstance().stopRecord();
                mTextInput.setVisibility(VISIBLE);
                mTextInput.requestFocus();
                mSendAudioButton.setVisibility(GONE);
                mTextInput.setVisibility(VISIBLE);
                showCustomInputMoreFragment();
            }
        }
        if (v == mAudioInputSwitchButton) {
            if (mTextInput.getVisibility() == GONE) {
                mAudioInputSwitchButton.setImageResource(R.mipmap.action_audio_selector);
                AudioPlayer.getInstance().stopRecord();
                showSoftInput();
            } else {
                // Entering voice mode asks the chat layout for permission and hides the keyboard;
                // leaving it when the text field is gone returns to keyboard mode.
                mChatLayout.requestPermission();
                mAudioInputSwitchButton.setImageResource(R.mipmap.chat_input_keyboard);
                hideSoftInput();
            }
        }
    }

    private void showCustomInputMoreFragment() {
        // hideSoftInput also sets the panel GONE, so the panel is made visible again by
        // hideFragment only after the 500 ms delay.
        hideSoftInput();
        postDelayed(() -> {
            hideFragment();
        }, 500);
        if (mChatInputHandler != null) {
            postDelayed(() -> {
                mChatInputHandler.onInputAreaClick();
            }, 100);
        }

    }

    /**
     * Despite its name this shows the panel, lazily fetches the fragment manager, and puts
     * InputFragment into more_groups with mHardware under the "data" argument key.
     */
    public void hideFragment() {
        mInputMoreView.setVisibility(View.VISIBLE);
        if (mFragmentManager == null) {
            mFragmentManager = mActivity.getSupportFragmentManager();
        }
        mSendTextButton.setVisibility(GONE);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mHardware);
        inputFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost of not restoring it.
        mFragmentManager.beginTransaction().replace(R.id.more_groups, inputFragment).commitAllowingStateLoss();
        setTextInput();
    }

    public void showVoiceView() {
        hideSoftInput();
        mSendAudioButton.setVisibility(VISIBLE);
        mSendTextButton.setVisibility(GONE);
        mTextInput.setVisibility(GONE);
    }


    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mTextInput.getWindowToken(), 0);
        mTextInput.clearFocus();
        // Every path that hides the keyboard also closes the more panel.
        mInputMoreView.setVisibility(View.GONE);
    }

    public void onEmptyClick() {
        hideSoftInput();
    }

    public void sebMessage() {
        // Without a chat layout attached, send requests are dropped silently.
        if (mChatLayout == null) {
            return;
        }
        // Only text that AtyUtils.isStringNotEmpty accepts is sent; the field is cleared and the
        // keyboard closed only after a send.
        if (AtyUtils.isStringNotEmpty(AtyUtils.getText(mTextInput))) {
            mChatLayout.senTextMessage(AtyUtils.getText(mTextInput));
            mTextInput.setText("");
            hideSoftInput();
        }
    }

    public void setChatLayout(IChatLayout mChatLayout) {
        this.mChatLayout = mChatLayout;
    }
}
