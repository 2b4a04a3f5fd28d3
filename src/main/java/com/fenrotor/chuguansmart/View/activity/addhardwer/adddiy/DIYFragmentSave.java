/*
 * Runs the screen where a user builds a custom infrared remote by learning keys one at a time and
 * placing them freely on the screen. A learn request goes out through mHardware; the TCP reply
 * with action "202" reaches show(), which either opens the waiting dialog, reports failure, or
 * keeps the learned code in mKey and opens icon selection. An "ir_add_diy" event then fills in
 * that key's name and logo, and addControl draws it as a draggable view registered in
 * mSArray_diyModel under its view tag. Tapping a drawn key sends its stored code, and a long press
 * followed by a drag moves it or, at a side edge, offers deletion. Saving turns every key into
 * JSON in the hardware remark and opens SaveInfraredActivity.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.SaveInfraredActivity;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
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
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import infrared.song.model.MInfrared;
import infrared.song.model.MKey;
import et.song.wizards.ChosePicDiy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import wight.bambutton.ReplaceSelectorImageView;

/**
 *  自定义遥控按键页面
 *
 */
@BindEventBus
public class DIYFragmentSave extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.fDIY_save)
    TextView fDIY_save;//保存当前设置
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;//定时
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;//管理器件
    @BindView(R.id.fDIY_rL_control)
    RelativeLayout fDIYRLControl;//控件所在区域
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.fDIY_add)
    ReplaceSelectorImageView fDIY_add;//开始学习
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;//开始学习


    /**
     * Raw screen coordinates of the previous touch event; they are reset after every move so dx
     * and dy are the step since the last event, not since the finger went down.
     */
    private int lastX, lastY;
    private DialogLerning dialogLerning;

    /**
     * 为设备绘制控件方案
     */
    private MInfrared sInfrared;

    /**
     * 获取到的数据
     */
    private MKey mKey;

    /**
     * 当前正在学习或已经学习完毕
     */
    private boolean mB_inLearn, mB_isLearn;


    /**
     * 学习到的控件
     */
    private SparseArray<MKey> mSArray_diyModel = new SparseArray<>();
    /**
     * Set by onLongClick and cleared only when a deletion is confirmed, so once a long press has
     * happened, later drags keep moving keys until then.
     */
    private boolean mIsLongPressed = false;//是否触发删除模式
    /**
     * True while a dragged key is pressed against the left or right screen edge; ACTION_UP reads
     * it to decide whether to ask about deletion.
     */
    private boolean mIsDel = false;



    /**
     * 当前操作的家电对象
     */
    private MHardware mHardware;


    @Override
    protected void handleIntent(Intent intent) {
        // The hardware object arrives serialized under "data"; config() and every send call
        // dereference it, so the screen needs this extra.
        this.mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_diy);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // Starts with an empty layout and no keys: timing and device management stay hidden, and
        // the empty state with the learn button is shown until the first key is added.
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());
        // The JSON key array is put into this object each time setInfraredKey runs.
        sInfrared = new MInfrared(0, null);

        dialogLerning=new DialogLerning(mContext);


        ivdingshi.setVisibility(View.GONE);
        ivmor.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        tv_name.setText(getString(R.string.change23));

    }

    /**
     * 绘制从APP自定义页面点击+号返回过来的设备控件
     */
    private void addControl() {
        try {
            // Reads the shared mKey, which show() fills with the learned code and
            // onEventMainThread fills with the name and logos; it must be set before this runs.
            MKey key = mKey;
            View v = View.inflate(mContext, R.layout.item_diy, null);
            TextView t_name = v.findViewById(R.id.fTV_mute);
            ImageView ivpic = v.findViewById(R.id.cFTxt_sign);
            // Two logo getters with different case are checked in turn; when both hold a value the
            // second load replaces the first image.
            if (AtyUtils.isStringNotEmpty(mKey.getmS_LogoSrc())) {
                ImageUtils.loadImageBase(mKey.getmS_LogoSrc(), ivpic);
            }
            if (AtyUtils.isStringNotEmpty(mKey.getmS_logosrc())) {
                ImageUtils.loadImageBase(mKey.getmS_logosrc(), ivpic);
            }
            t_name.setText(key.getS_name());//keyValue控件名
            // The creation time becomes the view's identity; its int value is the SparseArray key
            // that the click, touch and delete handlers all rebuild with the same Long-to-int
            // conversion.
            v.setTag(System.currentTimeMillis());
            v.setOnClickListener(new InfraredBtnClick());
            v.setOnLongClickListener(this);
            v.setOnTouchListener(this);


            //初始化生成载体
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // With both stored coordinates zero the key lands at 10,10 px; when mf_x is non-zero
            // the block below sets both margins from the screen-fraction coordinates, e.g. mf_x
            // 0.5 with W 1080 gives a left margin of 540.
            int x = 10;
            int y = 10;
            if (mKey.getMf_x() != 0) {
                x = (int) mKey.getMf_x() * CValue.AppInfo.W;
            }

            if (mKey.getMf_y() != 0) {
                y = (int) mKey.getMf_y() * CValue.AppInfo.H;
            }

            if (mKey.getMf_x() != 0) {
                x = (int) (mKey.getMf_x() * CValue.AppInfo.W);
                y = (int) (mKey.getMf_y() * CValue.AppInfo.H);
            }

            params.leftMargin = x;
            params.topMargin = y;

            mSArray_diyModel.put(((Long) v.getTag()).intValue(), mKey);
            // From here on the key holds pixel margins, which onTouch updates and setInfraredKey
            // scales back to fractions when building JSON.
            mKey.setMf_x(params.leftMargin);
            mKey.setMf_y(params.topMargin);
            fDIYRLControl.addView(v, params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }//自定义控件录入


    @OnClick({R.id.fDIY_add,R.id.fDIY_save, R.id.ivdingshi, R.id.ivmor,R.id.ll_topfinsh,R.id.tv_addhardwer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addhardwer:
            case R.id.fDIY_add:
                showLoading();
                // Starts learning on the device with order "02" and no payload; the answer comes
                // back through TCPMessage and show().
                mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareId(),
                        "02",
                        0, null));
                break;
            case R.id.fDIY_save:
                // Rebuilds the key JSON first so the remark reflects the latest positions and
                // deletions.
                setInfraredKey();
                String s = JsonUtils.createJson(sInfrared).toString();
                mHardware.setHardwareRemark(s);

                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, SaveInfraredActivity.class);
                bundle.putSerializable("data", mHardware);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                //定时
                 intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                //器件管理
                intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("showlern", false);
                ActivityControlUtils.startActivity(intent);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Copies only name and logos from the event's key onto mKey, keeping the learned code and
        // coordinates that show() already put there.
        if (event.getMessage().equals("ir_add_diy")) {
            MKey key = (MKey) event.getObject();
            mKey.setS_name(key.getS_name());
            mKey.setmS_LogoSrc(key.getmS_LogoSrc());
            mKey.setmS_logosrc(key.getmS_logosrc());

            // At most 20 keys are drawn; a 21st is refused with a toast and is not added.
            if (mSArray_diyModel.size() < 20) {
                addControl();
                setInfraredKey();
                ll_empty.setVisibility(View.GONE);
                fDIY_save.setVisibility(View.VISIBLE);
            } else {
                showToast(getString(R.string.hint_infrared_diy_key_add_max));
            }
        }
    }


    /**
     * 内部类，自定义按键点击，发送对应红外码
     */
    private class InfraredBtnClick implements View.OnClickListener {
        @Override
        public void onClick(View clickView) {
            DemoApp.getInstance().Vibrator();
            // Finds the key by the same tag conversion addControl used, then sends its learned
            // bytes with order "01"; the timeout is started and the sending indicator stays
            // visible until a TCP, UDP or local reply hides it.
            MKey key = mSArray_diyModel.get(((Long) clickView.getTag()).intValue());
            TimeOut.getInstance().overtime();
            ivHonhwai.setVisibility(View.VISIBLE);
            mHardware.sendIRCommandUpd(mContext, DHFactory.getParamLearn(mHardware.getHardwareId(),
                    "01",
                    key.getBytes_KeyValue().length, key.getBytes_KeyValue()));


        }
    }


    /*自定义控件长按跟随移动方法*/
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int ea = event.getAction();
        switch (ea) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getRawX();// 获取触摸事件触摸位置的原始X坐标
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                // New edges are the current view bounds shifted by the step since the last event.
                int l = v.getLeft() + dx;
                int b = v.getBottom() + dy;
                int r = v.getRight() + dx;
                int t = v.getTop() + dy;
                // 下面判断移动是否超出屏幕


                if (l < 0) {
                    l = 0;
                    r = l + v.getWidth();
                }
                if (r > CValue.AppInfo.W) {
                    r = CValue.AppInfo.W;
                    l = r - v.getWidth();
                }


                if (t < 0) {
                    t = 0;
                    b = t + v.getHeight();
                }

                // The bottom limit is nine tenths of the screen height, e.g. H 1920 gives 1728, so
                // keys cannot be dragged into the lowest tenth.
                if (b > (CValue.AppInfo.H / 10) * 9) {
                    b = (CValue.AppInfo.H / 10) * 9;
                    t = b - v.getHeight();
                }


                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                // Without a long press the drag only updates lastX and lastY and the view stays
                // put.
                if (mIsLongPressed) {
                    MKey key = mSArray_diyModel.get(((Long) v.getTag()).intValue());
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    layoutParams.leftMargin = l;
                    layoutParams.topMargin = t;

                    //删除
                    if (l < 1 || r > CValue.AppInfo.W - 1) {
                        mIsDel = true;
                    } else {
                        mIsDel = false;
                    }

                    // Lays the view out directly and also writes the margins, so the new place
                    // survives the next layout pass.
                    v.layout(l, t, r, b);
                    key.setMf_x(l);
                    key.setMf_y(t);
                    mSArray_diyModel.put(((Long) v.getTag()).intValue(), key);
                    fDIY_save.setVisibility(View.VISIBLE);

                }
                break;
            case MotionEvent.ACTION_UP:
                // The confirm dialog only removes the view and its map entry on ok(); no() leaves
                // the key in place at the edge.
                if (mIsDel) {

                    DialogUtils.dialogNormalContentBlack(false, mContext, getString(R.string.dialog_title_normal), getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            mIsLongPressed = false;
                            mIsDel = false;
                            v.setVisibility(View.GONE);
                            fDIYRLControl.removeView(v);
                            mSArray_diyModel.remove(((Long) v.getTag()).intValue());

                        }

                        @Override
                        public void no() {
                            mIsDel = false;
                        }
                    });
                }
                mIsDel = false;


                break;

        }

        fDIYRLControl.invalidate();
        // Returning false lets the view's click and long-click handling still see the events,
        // which is how onLongClick gets to set mIsLongPressed.
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        mIsLongPressed = true;
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * TCP 消息返回
     *
     * @param baseData
     */
    @Override
    protected void TCPMessage(BaseData baseData) {
        // Any TCP reply ends the loading state, the timeout and the send indicator before its
        // content is checked.
        closeLoading();
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);

        ServiceReturnData returnData = (ServiceReturnData) baseData.mObjectData;
        if (returnData.getResult()) {

            // Only successful replies with action "202" carry learn results; everything still goes
            // on to the base class afterwards.
            switch (returnData.mS_action) {
                case "202":
                    show(returnData.mS_returnData);
                    break;
            }

        }
        super.TCPMessage(baseData);
    }

    /**
     * UDP 消息返回
     *
     * @param baseData
     */
    @Override
    protected void UDPMessage(BaseData baseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(baseData);

    }

    @Override
    protected void localMessage(BaseData data) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(data);

    }


    private void show(String data) {
        DHPara para = AnnotationUtils.traverseData(DHPara.getNullInstance(), data);

        // Replies for other hardware are ignored, and in that case closeLoading at the end is
        // skipped.
        if (!para.getS_id().equals(mHardware.getHardwareId())) {
            return;
        }
        DHMasterData masterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), para.getJO_masterData());
        try {
            // Only the first entry of the IR data array is read; its order code picks the learn
            // state.
            DHIRData irData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), masterData.getJAL_irData().getJSONObject(0));
            switch (irData.getS_order()) {
                case "04":
                    //学习成功，进入按键图标选择
                    dialogLerning.dismissDialog();
                    // The learned code replaces mKey with a fresh key, which stays in mKey while
                    // icon selection runs in ChosePicDiy.
                    mKey = MKey.getInstance();
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(irData.getZJAL_int_data()));
                    Intent intent = new Intent(mContext, ChosePicDiy.class);
                    intent.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent);
                    mB_inLearn = false;
                    break;
                case "03":
                    //显示等待学习对话框

                    dialogLerning.showDialog();
                    break;
                case "05":
                    dialogLerning.dismissDialog();
                    ToastUtils.show(getString(R.string.hint_learn_failed));
                    mB_inLearn = false;
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();
    }

    /**
     * 设置保存Json
     */
    private void setInfraredKey() {
        // Turns each key's pixel position into a fraction of the screen, e.g. x 540 with W 1080
        // gives 0.5. The fractions go only into the JSON; the key keeps its pixel values.
        JSONArray array = new JSONArray();
        // Walks the keys in the SparseArray's key order, which is the order of their tag values.
        int mInt_num = mSArray_diyModel.size();
        for (int i = 0; i < mInt_num; i++) {
            MKey key = mSArray_diyModel.valueAt(i);

            // Stores the code as a JSON int array on the key so createJson includes it.
            JSONArray array1 = JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(key.getBytes_KeyValue()));
            key.setJA_keyValue(array1);
            float px = key.getMf_x();
            float py = key.getMf_y();
            float f_x = px / CValue.AppInfo.W;
            float f_y = py / CValue.AppInfo.H;
            key.setMf_x(f_x);
            key.setMf_y(f_y);

            array.put(JsonUtils.createJson(key));
            key.setMf_x(px);
            key.setMf_y(py);
        }
        // Replaces any earlier key array, so removed keys drop out of the saved JSON.
        sInfrared.setJA_diyKeys(array);
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn data) {
        // Action "109" copies the remark that the save path set onto the stored record and writes
        // it back, with a toast only when the update succeeds.
        if (data.isB_result()) {
            switch (data.getS_action()) {
                case "109":
                    MHardware ir1 = DataBaseUtils.getInstance().loadModel(mHardware);
                    ir1.setHardwareRemark(mHardware.getHardwareRemark());
                    if (ir1.update()) {
                        showToast(getString(R.string.hint_modify_device_info_ok));
                    }
                    break;
            }
        }

    }
}
