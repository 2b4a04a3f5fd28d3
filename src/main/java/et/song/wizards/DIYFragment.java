/*
 * Shows one infrared device's user-built remote and lets the user learn, send, move, delete and
 * save its keys. The saved layout is JSON in the hardware remark: setUi turns it into MKey
 * objects, and each key becomes a view in fDIYRLControl, tracked in mSArray_diyModel by the view's
 * tag. Learning runs through the bound host, and its replies arrive in show(), which either
 * updates the pressed key or holds a new key in mKeyadd until the "ir_add_diy" event names it.
 * modifyDiyKey writes mSArray_diyModel back into the remark and either sends it to the server or
 * opens SaveInfraredActivity when Discern is set. handleIntent must run before config, because
 * every later step reads mHardware.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.SaveInfraredActivity;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * Screen class; onEventMainThread takes MessageEvent posts, and onTouch as the touch listener
 * drives the dragging of key views.
 */
@BindEventBus
public class DIYFragment extends BaseActivityT_B implements View.OnTouchListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.fDIY_rL_control)
    RelativeLayout fDIYRLControl;
    @BindView(R.id.fDIY_save)
    TextView fDIY_save;
    @BindView(R.id.binaji)
    TextView binaji;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    /**
     * 红外信息
     */
    private MInfrared sInfrared;
    /**
     * Maps each key view's tag to its MKey. Only the entries in this map are written out by
     * setInfraredKey, so a removed view must also have its entry removed here, or the key comes
     * back on the next save.
     */
    private SparseArray<MKey> mSArray_diyModel = new SparseArray<>();
    /**
     * 是否长按了标识
     */
    private boolean mIsLongPressed = false;
    /**
     * 是否删除了
     */
    private boolean mIsDel = false;
    /**
     * Raw screen coordinates of the previous touch event; each ACTION_MOVE measures its delta from
     * them and then overwrites them.
     */
    private int lastX, lastY;
    /**
     * 是否是从获取按键动作进入的
     */
    private boolean mB_isGetKey;
    /**
     * Database copy of the passed hardware; its remark holds the layout JSON and is replaced by
     * setUi and modifyDiyKey.
     */
    private MHardware mHardware;
    /**
     * 是否在学习
     */
    private boolean mB_inLearn;

    /**
     * 添加的按键
     */
    private MKey mKeyadd;
    /**
     * 学习的button 标识
     */
    private int pressButtonTag = -1;
    /**
     * Created in config; show() opens it on order "03", closes it on "04"/"05", and accepts a
     * learned code only while it is showing.
     */
    private DialogLerning dialogLerning;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.fDIY_add)
    ReplaceSelectorImageView fDIY_add;
    @BindView(R.id.tvShuoMing)
    TextView tvShuoMing;

    /**
     * When non-empty, setUi hides the timer and more buttons and shows save, and modifyDiyKey
     * hands a new hardware object to SaveInfraredActivity instead of updating the server.
     */
    private String Discern;
    /**
     * Hardware list from the action "120" reply; setUi copies the remark of the entry equal to
     * mHardware.
     */
    private List<MHardware> allHard;
    private String nikename;
    /**
     * Counter for view tags. It is pre-incremented, so the first key gets tag 1, and it never goes
     * down after a delete, so tags stay unique for the life of the screen.
     */
    private int starTag = 0;

    @Override
    protected void handleIntent(Intent intent) {
        // The serialized extra is only used to look up the stored model; if none is found the
        // screen finishes, but the remaining extras are still read.
        MHardware sHardware = (MHardware) intent.getSerializableExtra("data");
        mHardware = DataBaseUtils.getInstance().loadModel(sHardware);
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(DIYFragment.this);
        }
        // True when the screen was opened to pick a key for a timing link: key clicks then post
        // the code instead of sending it, and the onResume and onDestroy work is skipped.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
        Discern = intent.getStringExtra("Discern");
        nikename = intent.getStringExtra("nikename");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_diy);
    }

    /**
     * Requests the home's hardware list; the reply comes back in httpReturnSucceed as action
     * "120", and only then does setUi draw the keys.
     */
    public void GetCloudHardware() {
        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.Net_120(DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void config() {
        // Relies on mHardware having been set by handleIntent.
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());
        allHard = new ArrayList<>();
        // No keys are drawn here; they appear once the list reply reaches setUi.
        GetCloudHardware();
        dialogLerning = new DialogLerning(mContext);
        tvShuoMing.setVisibility(View.VISIBLE);
        binaji.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Inflates one key view, tags it, attaches the click, touch and long-click listeners and
     * places it. Stored positions are fractions of CValue.AppInfo.W and H, and 0 means a default
     * margin of 10. Example: mf_x 0.25 and mf_y 0.1 with W 1080 and H 1920 give left 270 and top
     * 192.
     */
    private void addControl(MKey key) {
        try {
            /** 在代码中，动态创建一个新的按键，并加 入到 RelativeLayout中。 */
            View view = View.inflate(mContext, R.layout.item_diy, null);
            TextView button = view.findViewById(R.id.fTV_mute);
            ImageView fTxt_sign = view.findViewById(R.id.cFTxt_sign);
            // If both logo fields are set, both loads run on the same ImageView and the second one
            // ends up shown.
            if (AtyUtils.isStringNotEmpty(key.getmS_LogoSrc())) {
                ImageUtils.loadImageBase(key.getmS_LogoSrc(), fTxt_sign);
            }
            if (AtyUtils.isStringNotEmpty(key.getmS_logosrc())) {
                ImageUtils.loadImageBase(key.getmS_logosrc(), fTxt_sign);
            }
            button.setText(key.getS_name());
            view.setTag(++starTag);
            view.setOnClickListener(new InfraredBtnClick());
            view.setOnTouchListener(this);
            view.setOnLongClickListener(this);
            RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int left = 10, top = 10;
            if (key.getMf_x() != 0) {
                left = (int) (key.getMf_x() * CValue.AppInfo.W);
            }
            if (key.getMf_y() != 0) {
                top = (int) (key.getMf_y() * CValue.AppInfo.H);
            }
            // When x is non-zero, top is taken from mf_y even if that is 0, so such a key sits at
            // top 0 rather than 10.
            if (key.getMf_x() != 0) {
                left = (int) (key.getMf_x() * CValue.AppInfo.W);
                top = (int) (key.getMf_y() * CValue.AppInfo.H);
            }
            layerParams.leftMargin = left;
            layerParams.topMargin = top;
            // The tag set above is the key into the map, which is how click, drag and delete find
            // this MKey again.
            mSArray_diyModel.put(starTag, key);
            fDIYRLControl.addView(view, layerParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the header and toolbar buttons: adding a key, timing, details, back, save and
     * entering edit mode.
     */
    @OnClick({R.id.tv_addhardwer, R.id.fDIY_add, R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh, R.id.fDIY_save, R.id.binaji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addhardwer:
            case R.id.fDIY_add:
                showLoading();
                // A tag of -1 tells show() that the next learned code is a new key rather than a
                // relearn of an existing one.
                pressButtonTag = -1;
                // Starts learning on the bound host; the result comes back in TCPMessage and then
                // show().
                mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null));
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                Intent intentdelete = new Intent(mContext, Detailsdevice.class);
                intentdelete.putExtra("data", mHardware);
                intentdelete.putExtra("showlern", false);
                ActivityControlUtils.startActivity(intentdelete);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(DIYFragment.this);
                break;
            case R.id.fDIY_save:
                modifyDiyKey();
                break;
            // Enters edit mode. onLongClick allows dragging only while binaji is gone, and a
            // visible save button makes key clicks relearn instead of send.
            case R.id.binaji:
                fDIY_save.setVisibility(View.VISIBLE);
                binaji.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Learning was cancelled from the dialog, so a cancel command is sent to the bound host.
        if (event.getMessage().equals("ir_lerning_canlse")) {
            String ir_cansle = DeviceUtils.getIr_cansle(mHardware);
            sendContent("action_send_udp_tcp", mHardware.getHardwareBindHostId(), ir_cansle);
        } else if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        } else if (event.getMessage().equals("ir_add_diy")) {
            MKey key = (MKey) event.getObject();
            mKeyadd.setS_name(key.getS_name());
            mKeyadd.setmS_LogoSrc(key.getmS_LogoSrc());
            mKeyadd.setmS_logosrc(key.getmS_logosrc());
            // The check is size < 20, so at most 20 keys exist; when 20 are already placed, the
            // new key is refused with a toast.
            if (mSArray_diyModel.size() < 20) {
                addControl(mKeyadd);
                ll_empty.setVisibility(View.GONE);
                ivdingshi.setVisibility(View.VISIBLE);

                // A new key is saved right away rather than waiting for the save button.
                modifyDiyKey();
            } else {//最大的20个按键
                showToast(getString(R.string.hint_infrared_diy_key_add_max));
            }
        }
    }

    /**
     * Set while a long-press drag is moving a key; cleared on ACTION_UP.
     */
    private boolean isMove = false;

    /**
     * Drags a key only after a long press in edit mode. Each move shifts the view by the raw
     * delta, keeps it within 0..W horizontally and 0..H/10*9 vertically, and stores the new
     * position as fractions. Example: H 1920 gives a bottom limit of 1728, and left 270 with W
     * 1080 is saved as 0.25. Returning false lets the view still receive its click and long-click.
     */
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                int left = v.getLeft() + dx;
                int top = v.getTop() + dy;
                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;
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

                // Integer division comes first: H 1925 gives 192 * 9 = 1728.
                if (bottom > CValue.AppInfo.H / 10 * 9) {
                    bottom = CValue.AppInfo.H / 10 * 9;
                    top = bottom - v.getHeight();
                }
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                if (mIsLongPressed) {
                    // Marks the gesture as a drag; the flag is cleared again on release.
                    isMove = true;
                    int index = (int) v.getTag();
                    MKey sKey = mSArray_diyModel.get(index);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    params.leftMargin = left;
                    params.topMargin = top;
                    //越界判断
                    int w = CValue.AppInfo.W;
                    // After clamping, left is 0 or right is W whenever the key touches a side
                    // edge. Example: W 1080 clamps right to 1080, which is more than 1079, so the
                    // key is flagged for deletion.
                    if (left < 1 || right > w - 1) {
                        mIsDel = true;
                    } else {
                        mIsDel = false;
                    }
                    v.layout(left, top, right, bottom);
                    float x = (float) left / CValue.AppInfo.W;
                    float y = (float) top / CValue.AppInfo.H;
                    sKey.setMf_x(x);
                    sKey.setMf_y(y);
                    mSArray_diyModel.put((Integer) v.getTag(), sKey);
                    // Any move shows save; the new positions stay in memory until modifyDiyKey
                    // runs.
                    fDIY_save.setVisibility(View.VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
                //越界/移出直接删除，给出提示框
                if (mIsDel) {
                    // The dialog is asynchronous, and the flags below are reset right away, so the
                    // ok callback removes the view and its map entry without depending on mIsDel.
                    // The deletion is stored only on the next save.
                    DialogUtils.dialogNormalContentBlack(false, mContext, getString(R.string.dialog_title_normal), getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            mIsLongPressed = false;
                            mIsDel = false;
                            v.setVisibility(View.GONE);
                            fDIYRLControl.removeView(v);
                            mSArray_diyModel.remove((Integer) v.getTag());
                        }

                        @Override
                        public void no() {
                            mIsDel = false;
                        }
                    });
                }
                mIsLongPressed = false;
                mIsDel = false;
                isMove = false;
                break;
        }
        // Forces a redraw after each event, since layout() moved the view directly.
        fDIYRLControl.invalidate();
        return false;
    }

    /**
     * Returning true consumes the long click, so no click fires after it; dragging is enabled only
     * in edit mode, when binaji is gone.
     */
    @Override
    public boolean onLongClick(View v) {

        /** 是否已经进入长按移动模式 */

        if (binaji.getVisibility()==View.GONE) {
            mIsLongPressed = true;
        }
        return true;

    }

    /**
     * Asks whether to learn or relearn the clicked key, depending on whether it already has a
     * code. The click has already set pressButtonTag, so a code learned after confirming replaces
     * that key's code in show().
     */
    public void getCode(final MKey sKey) {
        String sMessage = getString(R.string.opentype22);
        if (null == sKey.getJA_keyValue() || sKey.getJA_keyValue().length() <= 0) {
            sMessage = getString(R.string.opentype22);
        } else {
            sMessage = getString(R.string.chongxinlearn);
        }
        DialogUtils.getDiyDialogBlacke(mContext, "", sMessage, getString(R.string.opentype23), getString(R.string.opentype24)
                , ContextCompat.getColor(mContext, R.color.themeColor), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        showLoading();
                        mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null));
                    }

                    @Override
                    public void no() {

                    }
                });
    }

    /**
     * On confirm, posts a timing description of nickname plus key name, together with the code
     * string and the hardware id, as "ir_add_time_linkge", then closes the screen.
     */
    public void getIr_Time_link(MHardware sHardware, final String sS_keyName, final String code) {
        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), sS_keyName, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                DHardwareTiming dHardwareTiming = new DHardwareTiming();
                dHardwareTiming.setTimingTimeCommandDescribe(sHardware.getHardwareNickname() + sS_keyName);
                dHardwareTiming.setTimingTimeCommandCode(code);
                dHardwareTiming.setTimingTimeKeyId(sHardware.getHardwareId() + "");
                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", dHardwareTiming));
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
        // In pick mode learning is never started from here, so only a normal session that is still
        // learning sends a cancel to the host.
        if (!mB_isGetKey) {
            if (mB_inLearn) {
                mB_inLearn = false;
                String ir_cansle = DeviceUtils.getIr_cansle(mHardware);
                sendContent("action_send_udp_tcp", mHardware.getHardwareBindHostId(), ir_cansle);
            }
        }
    }

    // **************************************网络请求**********************************

    @Override
    protected void TCPMessage(BaseData sBase) {
        // Any reply stops the timeout and hides the sending indicator started by a key click; only
        // action "202" carries learning data to show().
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        closeLoading();
        ServiceReturnData sData = (ServiceReturnData) sBase.mObjectData;
        if (sData.getResult()) {
            switch (sData.mS_action) {
                case "202":
                    show(sData.mS_returnData);
                    break;
                default:
                    break;
            }
        }
        // The base handling still runs after this screen's own.
        super.TCPMessage(sBase);
    }

    @Override
    protected void UDPMessage(BaseData sBase) {
        // A UDP reply also ends the timeout and the indicator, but carries no learning data here.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(sBase);
    }

    @Override
    protected void localMessage(BaseData sBase) {
        // A local reply ends the timeout and the indicator in the same way.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(sBase);
    }

    /**
     * Key click. It learns when the key has no code or edit mode is on, posts the code in pick
     * mode, and otherwise sends the stored bytes with "01" and starts the timeout that the message
     * handlers stop.
     */
    private class InfraredBtnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // isMove is already cleared on ACTION_UP, so a click does not normally find it set.
            if (isMove) {
                isMove = false;


            } else {
                // When control is denied, the click returns before vibrating or recording the
                // pressed tag.
                if (DemoApp.getInstance().isControlDenied()) {
                    return;
                }
                DemoApp.getInstance().Vibrator();
                MKey sKey = mSArray_diyModel.get((Integer) v.getTag());
                // Recorded so that a relearn started from getCode updates this key.
                pressButtonTag = (int) v.getTag();
                if (null == sKey.getJA_keyValue() || sKey.getJA_keyValue().length() <= 0) {
                    getCode(sKey);
                } else if (fDIY_save.getVisibility() == View.VISIBLE) {
                    getCode(sKey);
                } else {
                    if (mB_isGetKey) {
                        getIr_Time_link(mHardware, sKey.getS_name(), sKey.getJA_keyValue().toString());
                    } else {
                        TimeOut.getInstance().overtime();
                        ivHonhwai.setVisibility(View.VISIBLE);
                        mHardware.sendIRCommandUpd(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "01", sKey.getBytes_KeyValue().length, sKey.getBytes_KeyValue()));
                    }
                }
            }
        }
    }

    /**
     * Handles learning replies. Replies from other hosts are ignored, and only the first irData
     * entry is read. Its order is mapped: "03" opens the learning dialog, "04" takes the learned
     * code, and "05" closes the dialog. A code is accepted only while the dialog is showing.
     */
    private void show(String mS_returnData) {
        DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), mS_returnData);
        String s_id = dhPara.getS_id();
        if (!s_id.equals(mHardware.getHardwareBindHostId())){
            return;
        }
        DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());

            try {
                // An empty irData array makes getJSONObject throw; it is caught below and only the
                // loading spinner is closed.
                DHIRData dhirData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), dhMasterData.getJAL_irData().getJSONObject(0));
                String order = dhirData.getS_order();
                int i=-1;
                switch (order) {
                    case "04":
                        i=0;
                        break;
                    case "03":
                        i=1;
                        break;
                    case "05"://结束
                        i=2;
                        break;
                    default:
                        i=-1;
                }
                switch (i) {
                    case 0:
                        if (dialogLerning != null && dialogLerning.isShowing()) {
                            mB_inLearn = false;
                            dialogLerning.dismissDialog();
                            // Relearn of an existing key: its bytes are replaced and the whole
                            // layout is saved.
                            if (pressButtonTag != -1) {
                                MKey key = mSArray_diyModel.get(pressButtonTag);
                                byte[] bytes = DataUtils.intArrayToByteArray(dhirData.getZJAL_int_data());
                                key.setBytes_KeyValue(bytes);
                                pressButtonTag = -1;
                                modifyDiyKey();
                            } else {
                                // New key: it is held in mKeyadd until the "ir_add_diy" event
                                // supplies its name and logo.
                                mKeyadd = MKey.getInstance();
                                byte[] datae = DataUtils.intArrayToByteArray(dhirData.getZJAL_int_data());
                                mKeyadd.setBytes_KeyValue(datae);

                                Intent intent = new Intent(mContext, ChosePicDiy.class);
                                intent.putExtra("data", mHardware);
                                ActivityControlUtils.startActivity(intent);

                            }
                        }
                        break;
                    case 1:
                        mB_inLearn = true;
                        dialogLerning.showDialog();
                        break;
                    case 2://结束
                        dialogLerning.dismissDialog();
                        mB_inLearn = false;
                        break;
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }

        // Runs for every reply from this host, including ones with an unknown order.
        closeLoading();
    }

    /**
     * 修改diy按键
     */
    private void modifyDiyKey() {
        // Rebuilds the layout JSON, leaves drag mode and shows binaji again. In Discern mode the
        // JSON goes to SaveInfraredActivity inside a new hardware object. Otherwise it is stored
        // on mHardware and sent to the server, and the "803" reply copies it into the database.
        setInfraredKey();
        mIsLongPressed = false;
        binaji.setVisibility(View.VISIBLE);
        String s = JsonUtils.createJson(sInfrared).toString();
        if (AtyUtils.isStringNotEmpty(Discern)) {
            MHardware hardware = new MHardware();
            hardware.setHardwareName("-33554432");
            hardware.setHardwareType("通用红外");
            hardware.setHardwareRemark(s);
            hardware.setHardwareId(mHardware.getHardwareBindHostId());
            hardware.setHardwareRFAddress(mHardware.getHardwareRFAddress());
            hardware.setHardwareModel(Discern);
            hardware.setHardwareBrand("示例品牌");
            hardware.setHardwareNickname(nikename);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(mContext, SaveInfraredActivity.class);
            bundle.putSerializable("data", hardware);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            String json = s;
            // The remark is set before the request because httpReturnSucceed reads it from
            // mHardware when the update succeeds.
            mHardware.setHardwareRemark(json);
            fDIY_save.setVisibility(View.GONE);
            requestData("api/NewDeviceHandler.ashx", NetCountent.UpdateCustomDeviceInfo(mHardware.getHardwareId(), mHardware.getHardwareRoom(), mHardware.getHardwareNickname(), json));
            showLoading();
        }


    }

    /**
     * 设置diy按键
     */
    private void setInfraredKey() {
        // sInfrared is assigned in setUi. When the hardware list never loaded, setUi runs here on
        // the stored remark, so its keys are placed and saved along with the new ones.
        if (sInfrared == null) {
            allHard = new ArrayList<>();
            setUi();
        }
        // Keys are written in ascending tag order, the order SparseArray keeps, so added keys come
        // after older ones.
        JSONArray ja_diyModel = new JSONArray();
        int size = mSArray_diyModel.size();
        for (int i = 0; i < size; i++) {
            MKey sKey = mSArray_diyModel.valueAt(i);
            // JA_keyValue is rebuilt from the bytes so that the saved JSON holds each key's latest
            // learned code.
            sKey.setJA_keyValue(JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(sKey.getBytes_KeyValue())));
            ja_diyModel.put(JsonUtils.createJson(sKey));
        }
        sInfrared.setJA_diyKeys(ja_diyModel);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn sHReturn) {
        // Failed results are ignored without a message.
        if (sHReturn.isB_result()) {
            switch (sHReturn.getS_action()) {
                case "803":
                    switch (sHReturn.getS_actionType()) {
                        case "UpdateCustomDeviceInfo":
                            // Only the remark is copied onto the freshly loaded database row
                            // before update, so no other field of that row is changed.
                            MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
                            hardware.setHardwareRemark(mHardware.getHardwareRemark());
                            if (hardware.update()) {
                                showToast(getString(R.string.hint_modify_device_info_ok));
                            }
                            break;

                        default:
                            break;
                    }

                    break;
                case "120":
                    List<MHardware> list = JsonUtils.parseJson(sHReturn.getS_data(), MHardware.class);
                    allHard = list;
                    // A null or empty list skips setUi, so no keys are drawn until a save runs
                    // setInfraredKey.
                    if (list != null && !list.isEmpty()) {
                        setUi();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Takes the remark from the matching listed hardware, parses it into sInfrared and places one
     * view per stored key, restoring each key's bytes from its int array. The empty view is shown
     * when there are no keys. Pick mode and Discern mode then override button visibility.
     */
    public void setUi() {
        for (MHardware hardware : allHard) {
            if (hardware.equals(mHardware)) {
                mHardware.setHardwareRemark(hardware.getHardwareRemark());
            }
        }
        LogUtil.i("按键信息：" + mHardware.getHardwareRemark());
        // Starts from an empty model, so an empty remark leaves JA_diyKeys null and the empty view
        // is shown.
        sInfrared = new MInfrared(0, null);
        if (!TextUtils.isEmpty(mHardware.getHardwareRemark())) {
            sInfrared = AnnotationUtils.traverseData(sInfrared, mHardware.getHardwareRemark());
        }
        JSONArray ja_model = sInfrared.getJA_diyKeys();
        if (ja_model != null) {
            int length = ja_model.length();
            if (ja_model != null && length > 0) {
                ll_empty.setVisibility(View.GONE);
                ivmor.setVisibility(View.VISIBLE);
                ivdingshi.setVisibility(View.VISIBLE);

                for (int i = 0; i < length; i++) {
                    MKey model = MKey.getInstance();
                    try {
                        model = AnnotationUtils.traverseData(model, ja_model.getJSONObject(i));
                        if (model.getJA_keyValue() != null && model.getJA_keyValue().length() > 0) {
                            model.setBytes_KeyValue(DataUtils.intArrayToByteArray(model.getJA_keyValue()));
                        }
                        // traverseData's result is checked before placing, so a key is drawn only
                        // when parsing produced a model.
                        if (null != model) {
                            addControl(model);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ivdingshi.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }

        }else {
            ivdingshi.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
        // Pick mode only picks existing keys, so the timer, add and more buttons are hidden.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.GONE);
            fDIY_add.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
        }
        // Discern mode shows save at once, which also makes key clicks relearn instead of send.
        if (AtyUtils.isStringNotEmpty(Discern)) {
            ivdingshi.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
            fDIY_save.setVisibility(View.VISIBLE);
        }
    }

    // **************************************网络请求**********************************
}
