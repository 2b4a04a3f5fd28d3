/*
 * Lets the user build a custom set of RF buttons for one device: learn a code for each button,
 * send it, drag buttons around and delete them. Startup requests the home's device list (action
 * 120). Its reply builds sInfrared from the device remark, creates the two dialogs and adds one
 * inflated view per saved key, keyed by a running tag in mSArray_diyModel. Learning needs three
 * steps in order: HTTP action 239 reserves a key value, a device command starts learning, and TCP
 * action 202 replies open and close the search and learning dialogs. Every key or layout change is
 * saved by serializing the map into the device remark and sending it to the server.
 */
package et.song.wizards;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.SpUtilsIr;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.RFidModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.fenrotor.chuguansmart.util.dialog.DialogRFLerning;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;
import infrared.song.model.MKeyRF;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Subscribes this screen to MessageEvent posts, which onEventMainThread handles for header renames
 * and for adding a newly learned key.
 */
@BindEventBus
public class DIYIRFragment extends BaseActivityT_B implements View.OnTouchListener {

    @BindView(R.id.fDIY_add)
    ReplaceSelectorImageView fDIY_add;
    @BindView(R.id.fDIY_save)
    TextView fDIY_save;
    @BindView(R.id.fDIY_rL_control)
    RelativeLayout fDIYRLControl;
    @BindView(R.id.binaji)
    TextView binaji;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_addhardwer)
    BamButton tv_addhardwer;
    @BindView(R.id.tvShuoMing)
    TextView tvShuoMing;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;


    /**
     * The device whose keys are edited, read from the "data" extra; its bind host id, RF address
     * and remark are used by nearly every command and request below.
     */
    private MHardware mHardware;
    private List<MHardware> allHard;
    /**
     * Holds the parsed device remark, including the JSON array of custom keys; it stays null until
     * setUi runs on the action 120 reply, so setListeners, getdiykid and modifyDiyKey must not run
     * before that.
     */
    private MInfrared sInfrared;

    /**
     * Maps each button view's tag to its key model; SparseArray keeps tags sorted, so
     * setInfraredKey saves keys in the order they were added.
     */
    private SparseArray<MKeyRF> mSArray_diyModel = new SparseArray<>();

    @Override
    protected void handleIntent(Intent intent) {
        // The hardware extra is required; config dereferences it right after this.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // When true, the screen only picks a key for a timing link: editing controls are hidden
        // and a tap offers the key's command instead of sending it.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_diy);
    }

    @Override
    protected void config() {
        // The loading indicator is looked up by hand because it has no @BindView field.
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        allHard = new ArrayList<>();
        GetCloudHardware();
        tvShuoMing.setVisibility(View.VISIBLE);
        // Restores a frequency saved earlier for the same bind host; an empty string means none is
        // known, so learning must search for one first.
        frequency = (String) SpUtilsIr.getData(mContext, mHardware.getHardwareBindHostId(), "");
        binaji.setVisibility(View.VISIBLE);
    }

    public void onResume() {
        super.onResume();
        if (!mB_isGetKey) {
            // Skipped in key-picking mode, which only needs the key list.
            showIvTask(mHardware.getHardwareId());
        }
    }

    private boolean mIsLongPressed = false;
    private boolean mIsDel = false;
    /**
     * Highest key id seen so far, starting at 999; addControl and getdiykid raise it to the
     * largest saved id and bindRFCustom increments it, so with saved ids 1000 and 1003 the next
     * new key gets 1004.
     */
    private int DiyKeyId = 999;
    /**
     * Tag of the button being bound or relearned, or -1 when a brand-new key is being added; the
     * bind and learn replies branch on this.
     */
    private int pressButtonTag = -1;
    /**
     * Key value reserved by a bind reply while relearning an existing button; "0" means none, so
     * the button keeps its current value.
     */
    private String changeCodeKeyId = "0";
    private boolean mB_isGetKey;
    /**
     * Set when a search command is sent so that only a search reply that this screen asked for
     * opens dialogSearchHz.
     */
    private boolean starSearchHz = false;
    /**
     * Set by starLearnCode so that only a learn reply this screen asked for opens the learning
     * dialog; it is cleared once that dialog opens.
     */
    private boolean starLearn = false;

    /**
     * The new key under construction, created by the bindRFCustom reply when pressButtonTag is -1
     * and finished by the "ir_add_diy" event.
     */
    private MKeyRF mKey;

    /**
     * Fetches every device of the current home; the reply comes back as action 120 in
     * httpReturnSucceed and triggers setUi.
     */
    public void GetCloudHardware() {
        showLoading();
        Map<String, String> map = NetCountent.Net_120(DemoApp.getInstance().home.HomeId);
        requestData("api/NewUserHandler.ashx", map);
    }


    // 处理按钮
    protected void setListeners() {
        // Cancelling the search dialog sends "07" and clears starSearchHz, so a late search reply
        // no longer reopens it.
        if (dialogSearchHz != null) {
            dialogSearchHz.setCaseal((v, pos) -> {
                SenCount("07");
                starSearchHz = false;
            });
        }

        // Rebuilds the button area from the saved key array; a null or empty array shows the empty
        // panel and hides the timing button.
        JSONArray jsonArray = sInfrared.getmRF_diyKeys();
        if (jsonArray != null) {
            int length = jsonArray.length();
            if (jsonArray != null && length > 0) {
                ll_empty.setVisibility(View.GONE);
                ivmor.setVisibility(View.VISIBLE);
                ivdingshi.setVisibility(View.VISIBLE);
                for (int i = 0; i < length; i++) {

                    MKeyRF sKeyRF = MKeyRF.getInstance();
                    try {
                        // Each saved JSON object is mapped onto a fresh MKeyRF; an entry that
                        // fails to parse is logged and skipped and the remaining keys still load.
                        sKeyRF = AnnotationUtils.traverseData(sKeyRF, jsonArray.getJSONObject(i));
                        if (sKeyRF != null) {
                            addControl(sKeyRF);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ivdingshi.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }
        } else {
            ivdingshi.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
        // In key-picking mode the timing, add, more and edit controls are hidden after layout,
        // whatever the key list holds.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.GONE);
            fDIY_add.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
            binaji.setVisibility(View.GONE);
        }
    }

    /**
     * Running counter for view tags; it only grows, so a tag freed by a deletion is never reused.
     */
    private int starTag = 0;
    /**
     * Marks that the current touch moved a button.
     */
    private boolean isMove = false;

    @SuppressLint("ClickableViewAccessibility")
    private void addControl(MKeyRF sKey) {
        try {
            // Keeps DiyKeyId at the largest id already in use, so a new key from bindRFCustom
            // cannot collide with a loaded one.
            if (sKey.getDiyKeyId() > DiyKeyId) {
                DiyKeyId = sKey.getDiyKeyId();
            }
            View view = View.inflate(mContext, R.layout.item_diy, null);
            TextView textView = (TextView) view.findViewById(R.id.fTV_mute);
            final ImageView imageView = (ImageView) view.findViewById(R.id.cFTxt_sign);
            if (AtyUtils.isStringNotEmpty(sKey.getmS_LogoSrc())) {
                ImageUtils.loadImageBase(sKey.getmS_LogoSrc(), imageView);
            }
            textView.setText(sKey.getS_name());
            starTag++;
            view.setTag(starTag);
            view.setOnClickListener(new InfraredBtnClick());
            view.setOnTouchListener(this);
            view.setOnLongClickListener(this);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int left, top;
            // Saved positions are fractions of the screen size: mf_x 0.5 on a 1080-pixel-wide
            // screen gives a left margin of 540, and a zero coordinate falls back to 10 pixels.
            left = sKey.getMf_x() != 0 ? (int) (sKey.getMf_x() * CValue.AppInfo.W) : 10;
            top = sKey.getMf_y() != 0 ? (int) (sKey.getMf_y() * CValue.AppInfo.H) : 10;
            // When mf_x is set, both margins are taken from the fractions again, so a key with
            // mf_x set and mf_y 0 sits at the very top instead of at 10.
            if (sKey.getMf_x() != 0) {
                left = (int) (sKey.getMf_x() * CValue.AppInfo.W);
                top = (int) (sKey.getMf_y() * CValue.AppInfo.H);
            }
            lp.leftMargin = left;
            lp.topMargin = top;
            // The model is stored before the view is added, so a tap or drag can always find it by
            // tag.
            mSArray_diyModel.put(starTag, sKey);
            fDIYRLControl.addView(view, lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw screen coordinates of the last touch event, used by onTouch to compute each drag step.
     */
    private int lastX;
    private int lastY;

    @Override
    public boolean onLongClick(View v) {
        if (binaji.getVisibility() == View.GONE) {
            mIsLongPressed = true;
        }
        return true;
    }


    @OnClick({R.id.ll_topfinsh, R.id.fDIY_add, R.id.fDIY_save, R.id.tv_addhardwer,
            R.id.ivdingshi, R.id.ivmor, R.id.binaji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.fDIY_add:
            case R.id.tv_addhardwer:
                // -1 marks that the bind and learn replies that follow create a new key, not
                // relearn an existing one.
                pressButtonTag = -1;
                senLearCode();
                break;
            case R.id.fDIY_save:
                // Saving disarms dragging, writes all keys and positions to the server, and
                // returns the header to the non-editing state.
                mIsLongPressed = false;
                modifyDiyKey();
                fDIY_save.setVisibility(View.GONE);
                binaji.setVisibility(View.VISIBLE);
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                Intent intent_detail = new Intent(mContext, Detailsdevice.class);
                intent_detail.putExtra("data", mHardware);
                intent_detail.putExtra("showlern", false);
                ActivityControlUtils.startActivity(intent_detail);
                break;
            case R.id.binaji:
                // Enters edit mode: long presses now allow dragging, and taps on bound keys
                // relearn instead of sending.
                fDIY_save.setVisibility(View.VISIBLE);
                binaji.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * With a known frequency, the user either reuses it, which reserves a new key id at once, or
     * searches again with "06"; with none, the search starts directly and its reply later resumes
     * the add.
     */
    public void senLearCode() {
        if (AtyUtils.isStringNotEmpty(frequency)) {
            DialogUtils.getDiyDialog(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt1) + frequency + getString(R.string.txt2),
                    getString(R.string.txt_addmodel10), getString(R.string.text_serch_sgin),
                    ContextCompat.getColor(mContext, R.color.black), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            bindRFCustom();
                        }

                        @Override
                        public void no() {
                            showLoading();
                            SenCount("06");
                        }
                    });
        } else {
            showLoading();
            SenCount("06");
        }

    }

    public void SenCount(String msg) {
        // Marks the search as requested so the "06" reply from the host opens dialogSearchHz.
        starSearchHz = true;
        // Only the bind host id and type are copied into a blank hardware model for sending, so
        // the command goes to the host rather than to this device's RF address.
        MHardware sHardware = MHardware.getNullInstance();
        sHardware.setHardwareBindHostId(mHardware.getHardwareBindHostId());
        sHardware.setHardwareType(mHardware.getHardwareType());
        sHardware.sendCommand(mContext, msg);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // A rename or room change elsewhere is shown in the header at once; the stored mHardware
        // itself is not changed here.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        } else if (event.getMessage().equals("ir_add_diy")) {
            // Completes a new key: mKey must already exist from the bindRFCustom reply, and only
            // its name and logo are taken from the posted key.
            MKey sKeyTemp = (MKey) event.getObject();
            // 持久化
            mKey.setS_name(sKeyTemp.getS_name());
            mKey.setmS_LogoSrc(sKeyTemp.getmS_LogoSrc());
            // The server learn state for the key value is sent before the 20-key limit is checked,
            // so it is sent even when the key is refused.
            updateRFCustomState(mKey.getDiyKeyValue());
            // At most 20 buttons are allowed; a new key is shown, saved with modifyDiyKey and the
            // empty panel hidden only below that limit.
            if (mSArray_diyModel.size() < 20) {
                addControl(mKey);
                modifyDiyKey();
                ll_empty.setVisibility(View.GONE);
                ivdingshi.setVisibility(View.VISIBLE);
            } else {
                showToast(getString(R.string.hint_infrared_diy_key_add_max));
            }
        } else if ("ir_lerning_canlse".equals(event.getMessage())) { // 取消学习
            mHardware.sendCommand(mContext, "07");
        }
    }

    /**
     * Tap handler shared by all key buttons; the view's tag selects the key in mSArray_diyModel.
     */
    private class InfraredBtnClick implements View.OnClickListener {  //点击事件
        @Override
        public void onClick(View v) {
            // isMove is already cleared on ACTION_UP, so a click does not normally find it set.
            if (isMove) {
                isMove = false;
                return;
            }
            // When control is denied app-wide, taps do nothing, not even vibrate.
            if (DemoApp.getInstance().isControlDenied()) {
                return;
            }
            DemoApp.getInstance().Vibrator();
            MKeyRF sKey = mSArray_diyModel.get((Integer) v.getTag());
            // Remembered so the bind and learn replies know which existing button to update.
            pressButtonTag = (Integer) v.getTag();
            // A key with an empty or "0" value has no learned code yet; the user is asked to bind
            // it, reusing the key's own id, after an optional new frequency search.
            if (!AtyUtils.isStringNotEmpty(sKey.getDiyKeyValue()) || sKey.getDiyKeyValue().equals("0")) {
                DialogUtils.getDiyDialogBlacke(mContext, "", getString(R.string.opentype22), getString(R.string.opentype23), getString(R.string.opentype24),
                        ContextCompat.getColor(mContext, R.color.themeColor), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBackOfDialogUtils() {
                            @Override
                            public void ok() {
                                if (AtyUtils.isStringNotEmpty(frequency)) {
                                    DialogUtils.getDiyDialog(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt1) + frequency + getString(R.string.txt2),
                                            getString(R.string.txt_addmodel10), getString(R.string.text_serch_sgin),
                                            ContextCompat.getColor(mContext, R.color.black), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBackOfDialogUtils() {
                                                @Override
                                                public void ok() {
                                                    bindRFCustomId("" + sKey.getDiyKeyId());
                                                }

                                                @Override
                                                public void no() {
                                                    showLoading();
                                                    SenCount("06");
                                                }
                                            });
                                } else {
                                    showLoading();
                                    SenCount("06");
                                }
                            }

                            @Override
                            public void no() {

                            }
                        });
            } else if (fDIY_save.getVisibility() == View.VISIBLE) {
                if (AtyUtils.isStringNotEmpty(frequency)) {
                    DialogUtils.getDiyDialog(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt1) + frequency + getString(R.string.txt2),
                            getString(R.string.txt_addmodel10), getString(R.string.text_serch_sgin),
                            ContextCompat.getColor(mContext, R.color.black), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBackOfDialogUtils() {
                                @Override
                                public void ok() {
                                    starLearnCode(sKey.getDiyKeyValue());
                                }

                                @Override
                                public void no() {
                                    showLoading();
                                    SenCount("06");
                                }
                            });
                } else {
                    showLoading();
                    SenCount("06");
                }
            } else {
                // A normal tap sends "09" followed by the key value and this device's RF address;
                // in key-picking mode that command is offered for a timing link instead of being
                // sent.
                String comm = "09" + sKey.getDiyKeyValue() + mHardware.getHardwareRFAddress();
                if (mB_isGetKey) {
                    getIr_Time_link(mHardware, sKey.getS_name(), comm);
                } else {
                    ShowIrLoading();
                    mHardware.sendCommand(mContext, comm);
                }
            }
        }
    }

    private String frequency;
    private DialogRFLerning dialogSearchHz;

    // 处理逻辑
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The step is measured against the previous event, not the touch start, and
                // lastX/lastY are reset after each move so steps do not add up twice.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;

                // Clamps the moved rectangle to the screen width and to the top nine tenths of the
                // height; with H 1920 the bottom limit is 1920 / 10 * 9 = 1728, using integer
                // division.
                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }

                if (right > CValue.AppInfo.W) {
                    right = CValue.AppInfo.W;
                    left = right - v.getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }

                if (bottom > CValue.AppInfo.H / 10 * 9) {
                    bottom = CValue.AppInfo.H / 10 * 9;
                    top = bottom - v.getHeight();
                }
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                // Without an armed long press the finger only updates lastX/lastY, so ordinary
                // scrolling or tapping never moves a button.
                if (mIsLongPressed) {
                    isMove = true;
                    MKeyRF sKey = mSArray_diyModel.get((Integer) v.getTag());
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    params.leftMargin = left;
                    params.topMargin = top;

                    // Because of the clamping, left is below 1 only when the button hits the left
                    // edge, and right passes W - 1 only at the right edge; touching either edge
                    // marks it for deletion on release.
                    if (left < 1 || right > CValue.AppInfo.W - 1) {
                        mIsDel = true;
                    } else {
                        mIsDel = false;
                    }

                    // The view is moved with layout() right away and the margins are also updated
                    // so the position holds on the next layout pass.
                    v.layout(left, top, right, bottom);
                    // The position is stored as a screen fraction, the reverse of addControl: left
                    // 540 on a 1080-wide screen is saved as 0.5.
                    float x = (float) left / CValue.AppInfo.W;
                    float y = (float) top / CValue.AppInfo.H;
                    sKey.setMf_x(x);
                    sKey.setMf_y(y);
                    mSArray_diyModel.put((Integer) v.getTag(), sKey);

                    // Any move shows the save button; the new positions reach the server only when
                    // it is pressed.
                    fDIY_save.setVisibility(View.VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release after an edge drag a confirmation dialog opens; accepting deletes the
                // key on the server by its key id and removes both the view and its map entry.
                if (mIsDel) {
                    DialogUtils.dialogNormalContentBlack(false, mContext,
                            getString(R.string.dialog_title_normal),
                            getString(R.string.hint_delete),
                            new DialogUtils.ICallBack() {
                                @Override
                                public void ok() {
                                    MKeyRF sKey = mSArray_diyModel.get((Integer) v.getTag());
                                    DeletaRFCustom("" + sKey.getDiyKeyId());
                                    mIsLongPressed = false;
                                    mIsDel = false;
                                    v.setVisibility(View.GONE);
                                    fDIYRLControl.removeView(v);
                                    // The tag is cast to Integer, which calls
                                    // SparseArray.remove(int) and removes the entry for that key.
                                    mSArray_diyModel.remove((Integer) v.getTag());
                                }

                                @Override
                                public void no() {
                                    mIsDel = false;
                                }
                            });
                }
                // All drag state is reset on release while the dialog is still open, so its
                // callbacks use only the captured view.
                mIsLongPressed = false;
                mIsDel = false;
                isMove = false;
                break;
        }
        fDIYRLControl.invalidate();
        return false;
    }

    private DialogLerning dialogLerningRF;
    private JSONArray rf_data;

    /**
     * Sends "08" followed by the known frequency and the key value; starLearn makes the matching
     * reply open the learning dialog.
     */
    public void starLearnCode(String DiyKeyValue) {
        starLearn = true;
        String comm = "08" + frequency + DiyKeyValue;
        mHardware.sendCommand(mContext, comm);
    }


    /**
     * Asks for confirmation, then posts a timing item whose description is the device nickname
     * followed by the key name and whose code is the full send command, and closes this screen.
     */
    public void getIr_Time_link(MHardware mHddware, String sS_keyName, String code) {
        DialogUtils.dialogNormalContentBlack(false, mContext,
                mContext.getString(R.string.text_time1),
                sS_keyName,
                new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        DHardwareTiming sHardwareTiming = new DHardwareTiming();
                        sHardwareTiming.setTimingTimeCommandDescribe(mHddware.getHardwareNickname() + sS_keyName);
                        sHardwareTiming.setTimingTimeCommandCode(code);
                        EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", sHardwareTiming));
                        finish();
                    }

                    @Override
                    public void no() {

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void TCPMessage(BaseData data) {
        try {
            ServiceReturnData sData = (ServiceReturnData) data.mObjectData;
            if (sData.getResult()) {
                String s_action = sData.mS_action;
                switch (s_action) {
                    case "202":
                        closeLoading();
                        // Replies without rf_para, and replies for another host, return early, so
                        // they never reach super.TCPMessage.
                        if (!sData.mS_returnData.contains("rf_para"))
                            return;
                        JSONObject object = new JSONObject(sData.mS_returnData);
                        String id = object.getString("id");
                        if (!mHardware.getHardwareBindHostId().equals(id))
                            return;
                        JSONArray rfpara = object.getJSONObject("master_data").getJSONArray("rf_para");
                        JSONObject jsonObject = rfpara.getJSONObject(0);
                        String code = jsonObject.optString("rf_order");
                        // Nothing is done until setUi has created both dialogs and the reply holds
                        // a non-empty order.
                        if (AtyUtils.isStringNotEmpty(code) && dialogSearchHz != null && dialogLerningRF != null) {
                            if (code.equals("06")) {
                                if (starSearchHz) {
                                    dialogSearchHz.showDialog();
                                }
                            } else {
                                // Any order other than "06" ends the search, so the search dialog
                                // is closed first.
                                dialogSearchHz.dismissDialog();
                                if (code.startsWith("05")) {
                                    dialogLerningRF.dismissDialog();
                                } else if (code.startsWith("08")) {
                                    if (starLearn) {
                                        dialogLerningRF.showDialog();
                                        starLearn = false;
                                    }
                                } else if (code.startsWith("04")) {
                                    // A frequency reply must be longer than four characters and
                                    // arrive while no learning is in progress; the three
                                    // characters after the two-character prefix become the
                                    // frequency, so "04XYZ" gives "XYZ".
                                    if (code.length() > 4 && !dialogLerningRF.isShowing()) {
                                        frequency = code.substring(2, 5);
                                        if (frequency.length() == 3) {
                                            DialogUtils.dialogNormal(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt1) + frequency + getString(R.string.txt2), new DialogUtils.ICallBackOfDialogUtils() {
                                                @Override
                                                public void ok() {
                                                    // Once confirmed, the frequency is saved for this
                                                    // bind host and the action the search interrupted is
                                                    // resumed: bind an unbound pressed key, relearn a
                                                    // bound one, or reserve a new key when no button was
                                                    // pressed.
                                                    SpUtilsIr.putData(mContext, mHardware.getHardwareBindHostId(), frequency);
                                                    if (pressButtonTag != -1) {
                                                        MKeyRF sKey = mSArray_diyModel.get(pressButtonTag);
                                                        if (!AtyUtils.isStringNotEmpty(sKey.getDiyKeyValue())
                                                                || sKey.getDiyKeyValue().equals("0")) {
                                                            bindRFCustomId("" + sKey.getDiyKeyId());
                                                        } else {
                                                            starLearnCode(sKey.getDiyKeyValue());
                                                        }
                                                    } else {
                                                        bindRFCustom();
                                                    }

                                                }

                                                @Override
                                                public void no() {
                                                }
                                            });
                                        }
                                    } else if (dialogLerningRF.isShowing()) {
                                        rf_data = jsonObject.getJSONArray("rf_data");
                                        dialogLerningRF.dismissDialog();
                                        // For an existing button, a key value reserved during this
                                        // relearn replaces the old one; the state is then sent and
                                        // all keys saved, and both markers are reset.
                                        if (pressButtonTag != -1) {
                                            if (!changeCodeKeyId.equals("0")) {
                                                mSArray_diyModel.get(pressButtonTag).setDiyKeyValue(changeCodeKeyId);
                                            }
                                            updateRFCustomState(mSArray_diyModel.get(pressButtonTag).getDiyKeyValue());
                                            modifyDiyKey();
                                            pressButtonTag = -1;
                                            changeCodeKeyId = "0";
                                        } else {
                                            // For a new key the flow continues in ChosePicDiy; the
                                            // key itself is added only when an "ir_add_diy" event
                                            // arrives.
                                            Intent intent1 = new Intent(mContext, ChosePicDiy.class);
                                            intent1.putExtra("data", mHardware);
                                            ActivityControlUtils.startActivity(intent1);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after every reply except those ending at the early returns above, including ones
        // that failed to parse.
        super.TCPMessage(data);
    }

    /**
     * Writes the current keys into sInfrared, stores its JSON as the device remark, and sends it
     * with the device's room and nickname; the reply arrives as action 803.
     */
    private void modifyDiyKey() {
        setInfraredKey();
        JSONObject jsonObject = JsonUtils.createJson(sInfrared);
        String s_infrared = jsonObject.toString();
        mHardware.setHardwareRemark(s_infrared);
        Map<String, String> map = NetCountent.UpdateCustomDeviceInfo(mHardware.getHardwareId(),
                mHardware.getHardwareRoom(), mHardware.getHardwareNickname(), s_infrared);
        requestData("api/NewDeviceHandler.ashx", map);
        showLoading();
    }

    private void setInfraredKey() {
        // Rebuilds the array from scratch so deleted buttons drop out and moved ones carry their
        // new fractions.
        JSONArray jsonArray = new JSONArray();
        int size = mSArray_diyModel.size();
        for (int i = 0; i < size; i++) {
            jsonArray.put(JsonUtils.createJson(mSArray_diyModel.valueAt(i)));
        }
        sInfrared.setmRF_diyKeys(jsonArray);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn sDHttpReturn) {
        // Failed results are ignored without any message, and loading is not closed here.
        if (!sDHttpReturn.isB_result()) return;
        String S_action = sDHttpReturn.getS_action();
        switch (S_action) {
            case "239":
                switch (sDHttpReturn.getS_actionType()) {
                    case "bindRFCustom":
                        // The first returned record's RFbindHostAddress becomes the key value, and
                        // learning starts on it immediately; an empty list leaves everything
                        // unchanged.
                        List<RFidModel> rfidModels = JsonUtils.parseJson(sDHttpReturn.getS_data(), RFidModel.class);
                        if (rfidModels.size() > 0) {
                            starLearnCode(rfidModels.get(0).getRFbindHostAddress());
                            // While relearning an existing button the new value is held in
                            // changeCodeKeyId until the learned data arrives; otherwise it starts
                            // the new key mKey under the current DiyKeyId.
                            if (pressButtonTag != -1) {
                                changeCodeKeyId = rfidModels.get(0).getRFbindHostAddress();
                            } else {
                                mKey = MKeyRF.getInstance();
                                mKey.setDiyKeyId(DiyKeyId);
                                mKey.setDiyKeyValue(rfidModels.get(0).getRFbindHostAddress());
                            }
                        }
                        break;
                    case "delRFCustomByItem":
                        // After a server-side delete, the remaining keys are saved so the device
                        // remark no longer holds the removed one.
                        modifyDiyKey();
                        break;
                }
                break;
            case "803":
                switch (sDHttpReturn.getS_actionType()) {
                    case "UpdateCustomDeviceInfo":
                        // After the server accepts the new remark, the locally stored copy of the
                        // device is updated too, and the toast shows only when that local update
                        // succeeds.
                        MHardware sHardware = DataBaseUtils.getInstance().loadModel(mHardware);
                        sHardware.setHardwareRemark(mHardware.getHardwareRemark());
                        if (sHardware.update()) {
                            showToast(getString(R.string.hint_modify_device_info_ok));
                        }
                        break;
                }
                break;
            case "120":
                // An empty or null device list leaves the screen without keys, because setUi and
                // setListeners are never reached.
                allHard = JsonUtils.parseJson(sDHttpReturn.getS_data(), MHardware.class);
                if (allHard != null && !allHard.isEmpty()) {

                    setUi();
                }
                break;
        }
    }

    public void setUi() {
        // Takes the remark of the matching device from the fresh list, so the buttons reflect the
        // server copy rather than the one passed in the intent.
        for (MHardware sh:allHard) {
            if(sh.equals(mHardware)){
                mHardware.setHardwareRemark(sh.getHardwareRemark());
            }
        }
        // Starts from an empty model so a device without a remark still gets a non-null sInfrared
        // with no keys.
        sInfrared = new MInfrared(0, null);
        if (!TextUtils.isEmpty(mHardware.getHardwareRemark())) {
            LogUtil.i("备注：" + mHardware.getHardwareRemark());
            sInfrared = AnnotationUtils.traverseData(sInfrared, mHardware.getHardwareRemark());
        }
        // The dialogs are created here, not in config, so TCPMessage ignores host replies until
        // this has run.
        dialogSearchHz = new DialogRFLerning(mContext);
        dialogLerningRF = new DialogLerning(mContext);
        tv_time.setText(getString(R.string.txt_diy8));
        tv_addhardwer.setText(getString(R.string.txt_addchlid16));
        setListeners();
    }

    /**
     * Reserves a new key id one above the highest saved one; getdiykid first rescans the saved
     * keys in case DiyKeyId is behind them.
     */
    public void bindRFCustom() {
        getdiykid();
        DiyKeyId++;
        bindRFCustomId("" + DiyKeyId);
    }

    public void bindRFCustomId(String id) {
        // Asks the server to reserve a key value for the given key id on this device; the reply is
        // handled under "bindRFCustom" in httpReturnSucceed.
        Map<String, String> map = DeviceUtils.getHeaderMap("239", "bindRFCustom");
        map.put("RFhardwareId", mHardware.getHardwareId());
        map.put("RFname", mHardware.getHardwareName());
        map.put("RFnickname", mHardware.getHardwareNickname());
        map.put("RFtype", mHardware.getHardwareType());
        map.put("RFbindHostId", mHardware.getHardwareBindHostId());
        map.put("RFrFAddress", mHardware.getHardwareRFAddress());
        map.put("RFbrand", mHardware.getHardwareBrand());
        map.put("RFroom", mHardware.getHardwareRoom());
        map.put("RFbuttonName", "示例");
        map.put("RFkeyId", "" + id);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Deletes one key on the server by key id; its reply triggers modifyDiyKey to save the
     * remaining buttons.
     */
    public void DeletaRFCustom(String id) {
        Map<String, String> map = DeviceUtils.getHeaderMap("239", "delRFCustomByItem");
        map.put("RFhardwareId", mHardware.getHardwareId());
        map.put("RFbindHostId", mHardware.getHardwareBindHostId());
        map.put("RFkeyId", id);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Reports a key value as learned; the learned data is attached only when a learning reply has
     * filled rf_data.
     */
    public void updateRFCustomState(String RFbindHostAddress) {
        Map<String, String> map = DeviceUtils.getHeaderMap("239", "updateRFCustomState");
        map.put("RFbindHostAddress", RFbindHostAddress);
        map.put("RFhardwareId", mHardware.getHardwareId());
        if (rf_data != null)
            map.put("RFrFData", rf_data.toString());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Scans the saved key array like setListeners but only raises DiyKeyId to the largest saved
     * id; it also updates panel visibility when keys exist.
     */
    public void getdiykid() {
        JSONArray jsonArray = sInfrared.getmRF_diyKeys();
        if (jsonArray != null) {
            int length = jsonArray.length();
            if (jsonArray != null && length > 0) {
                ll_empty.setVisibility(View.GONE);
                ivmor.setVisibility(View.VISIBLE);
                ivdingshi.setVisibility(View.VISIBLE);
                for (int i = 0; i < length; i++) {

                    MKeyRF sKeyRF = MKeyRF.getInstance();
                    try {
                        sKeyRF = AnnotationUtils.traverseData(sKeyRF, jsonArray.getJSONObject(i));
                        if (sKeyRF != null) {
                            // Keys that fail to parse are skipped, so their ids do not count
                            // toward the maximum.
                            if (sKeyRF.getDiyKeyId() > DiyKeyId) {
                                DiyKeyId = sKeyRF.getDiyKeyId();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }
}
