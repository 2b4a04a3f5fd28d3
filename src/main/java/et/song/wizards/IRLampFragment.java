/*
 * Drives an infrared lamp remote: each button sets a numeric key code and a display name, and
 * SerchCode decides how to send it. In normal mode, an IR code stored locally for the device and
 * key is sent directly. Without one, the key goes to the server as a "128" request, and a timeout
 * and an indicator image stay up until an HTTP, TCP, UDP or local reply clears them. In
 * scene-selection mode (intent flag "isGetKey"), every key goes to the server with action type
 * "SendIRCustomForScene". The returned payload is then passed to getIr_Time_link with the current
 * key name and code. An event subscriber keeps the name and room labels in step with rename or
 * move events.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.DBFlow.IRCodeBean;
import com.fenrotor.chuguansmart.DBFlow.IRDataBaseUtils;
import com.fenrotor.chuguansmart.DBFlow.SaveIRCodeUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureSquare;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowBam;
import wight.SuperCircleView;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class IRLampFragment extends BaseActivityT_B  implements View.OnLongClickListener {
    /**
     * Device from the intent's "data" extra. It keys the local IR code lookup, the server
     * request's hardware id, and the extras passed to the detail and timing screens.
     */
    private MHardware mHardware;
    @BindView(R.id.sh_ir_add)
    ShadowBam sh_ir_add;
    @BindView(R.id.sh_ir_cut)
    ShadowBam sh_ir_cut;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.lampwhite)
    ReplaceSelectorImageView lampwhite;//白色
    @BindView(R.id.lampblack)
    ReplaceSelectorImageView lampblack;//黑色
    @BindView(R.id.lamplightgreen)
    ReplaceSelectorImageView lamplightgreen;//淡绿色
    @BindView(R.id.lampyellow)
    ReplaceSelectorImageView lampyellow;//黄色
    @BindView(R.id.lamppourple)
    ReplaceSelectorImageView lamppourple;//紫色
    @BindView(R.id.lampred)
    ReplaceSelectorImageView lampred;//红色
    @BindView(R.id.lampgreen)
    ReplaceSelectorImageView lampgreen;//绿色
    @BindView(R.id.lamporange)
    ReplaceSelectorImageView lamporange;//橙色
    @BindView(R.id.lampblue)
    ReplaceSelectorImageView lampblue;//蓝色
    @BindView(R.id.lampmodel1)
    FigureSquare lampmodel1;//模式一
    @BindView(R.id.lampmodel2)
    FigureSquare lampmodel2;//模式二
    @BindView(R.id.lampmodel3)
    FigureSquare lampmodel3;//模式三
    /**
     * true 为场景选取按键，不直接发送
     */
    private boolean mB_isGetKey;
    @BindView(R.id.fg_guan)
    FigureSquare fgGuan;
    @BindView(R.id.fg_kai)
    FigureSquare fgKai;
    /**
     * 下一个动作
     */
    private String actiontype="SendIRCustom";
    /**
     * 当前按键
     */
    private int sI_key =0;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    /**
     * Display name of the last pressed key, passed along with sI_key. It is not reset per click,
     * but it only matters when sI_key is non-zero.
     */
    private String sS_keyName = "";
    @BindView(R.id.superview)
    SuperCircleView mSuperCircleView;

    /**
     * Every listed view shares this handler. Ids that set no key code fall through to SerchCode
     * with code 0, which does nothing.
     */
    @OnClick({R.id.fg_guan, R.id.fg_kai,R.id.ivdingshi,R.id.ivmor,R.id.lampwhite,R.id.lampblack,R.id.lamplightgreen,R.id.lampyellow,
            R.id.lamppourple,R.id.lampred,R.id.lampgreen,R.id.lamporange,R.id.lampblue,R.id.sh_ir_add,R.id.sh_ir_cut,R.id.lampmodel1,R.id.lampmodel2,R.id.lampmodel3,R.id.ll_topfinsh,
            2131297271})
    public void onViewClicked(View view) {
        // Reset first so navigation buttons (finish, more, timing) and unmatched ids leave the
        // code at 0, and SerchCode then ignores the press.
        sI_key =0;
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.lampmodel1:
                // Key codes run from 3001 to 3016; for example, mode one sends 3014 and power on
                // sends 3001.
                sI_key =3014;
                sS_keyName = "模式一";
                break;
            case R.id.lampmodel2:
                sI_key =3015;
                sS_keyName = "模式二";
                break;
            case R.id.lampmodel3:
                sI_key =3016;
                sS_keyName = "模式三";
                break;
            case R.id.sh_ir_add:
                sI_key =3003;
                sS_keyName = "调亮";
                break;
            case R.id.sh_ir_cut:
                sI_key =3004;
                sS_keyName = "调暗";
                break;
            case R.id.lampwhite:
                sI_key =3009;
                sS_keyName = "白色";
                // Colour buttons also update the circle view with a colour index, independent of
                // the IR key code; for example, white is key 3009 but index 1.
                mSuperCircleView.setColor(1);
                break;
            case R.id.lamplightgreen:
                sI_key =3011;
                sS_keyName = "青色";
                mSuperCircleView.setColor(8);
                break;
            case R.id.lampyellow:
                sI_key =3006;
                sS_keyName = "黄色";
                mSuperCircleView.setColor(4);
                break;

            case R.id.lampblack:
                sI_key =3010;
                sS_keyName = "黑色";
                mSuperCircleView.setColor(9);
                break;
            case R.id.lamppourple:
                sI_key =3012;
                sS_keyName = "紫色";
                mSuperCircleView.setColor(5);
                break;
            case R.id.lampred:
                sI_key =3005;
                sS_keyName = "红色";
                mSuperCircleView.setColor(2);
                break;
            case R.id.lampgreen:
                sI_key =3008;
                sS_keyName = "绿色";
                mSuperCircleView.setColor(3);
                break;
            case R.id.lamporange:
                sI_key =3013;
                sS_keyName = "橙色";
                mSuperCircleView.setColor(7);
                break;
            case R.id.lampblue:
                sI_key =3007;
                sS_keyName = "蓝色";
                mSuperCircleView.setColor(6);
                break;
            case R.id.ivmor:
                // Opens the device detail screen with "showlern" true; only the key code reset
                // above applies, so nothing is sent.
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivdingshi:
                Intent intent1 = new Intent(mContext, HardwareTiming.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;
            case R.id.fg_kai:
                sI_key =3001;
                sS_keyName = "开";
                break;
            case R.id.fg_guan:
                sI_key =3002;
                sS_keyName = "关";
                break;
            default:
                break;
        }
        // Runs for every click; with a code of 0 it returns without effect.
        SerchCode(sI_key, sS_keyName);
    }

    /**
     * 查找红外
     */
    public void SerchCode(int key, String sS_keyname) {
        // Returns with nothing sent or shown whenever isControlDenied() reports true.
        if (DemoApp.getInstance().isControlDenied()){
            // Nothing is sent, and neither vibration, the indicator nor a timeout is started.
            return;
        }
        if (key !=0){
            //查询本地数据库判断是脉冲还是发送code
            if (mB_isGetKey){
                // Scene mode never consults the local store: it shows a loading dialog and always
                // asks the server, so actiontype here is "SendIRCustomForScene" as set in
                // setListener.
                showLoading();
                getkey_val(key,sS_keyname);//走key值进行下一步操作
            }else{
                // Normal mode gives haptic feedback and shows the indicator before choosing local
                // or server sending.
                DemoApp.getInstance().Vibrator();
                ivHonhwai.setVisibility(View.VISIBLE);
                // Looks up a stored code for this device by the key as a string; for example,
                // brighten looks up "3003".
                IRCodeBean irCodeBean = IRDataBaseUtils.getInstance().loadModel(mHardware,key+"");
                // A missing record or empty IR data switches to server sending. A timeout is armed
                // and the indicator stays visible until a reply closes both.
                if (irCodeBean==null||!AtyUtils.isStringNotEmpty(irCodeBean.getIRiRData())){
                    actiontype = "SendIRCustom";
                    TimeOut.getInstance().overtime();
                    getkey_val(key,sS_keyname);//走key值进行下一步操作
                }else{
                    // Sends the stored code over UDP directly, with no server round trip.
                    // actiontype stays "NotSendIRCustom" until the next lookup miss sets it back.
                    DeviceUtils.sendIRCommandUpd(mContext, irCodeBean.getIRiRData(), mHardware);
                    SaveIRCodeUtils.getInstance().NoContro(mHardware, key);
                    actiontype = "NotSendIRCustom";
                }
            }
        }
    }

    /**
     * 获取到动作执行
     * @param key
     * @param sS_keyname
     */
    public void getkey_val(int key ,String sS_keyname){
        // Uses whatever actiontype the caller left in place, so callers set it before calling; a
        // key of 0 sends nothing.
        if (key !=0){
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype, mHardware.getHardwareId(), key+"", "", ""));
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn data) {
        // Closes the loading dialog shown in scene mode on both success and failure paths.
        closeLoading();
        if (data.isB_result() && data != null) {
            // "128" matches the request built by NetCountent.Net_128 in getkey_val.
            switch (data.getS_action()) {
                case "128":
                    switch (data.getS_actionType()) {
                        // Scene and normal sends share one handler; only the mB_isGetKey check
                        // below tells them apart.
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try{
                                // No payload means the command went out without a reply message.
                                // The wait ends here, and nothing is passed on even in scene mode.
                                if (AtyUtils.getbyte(data.getS_data())==null ){
                                    //发出去了，颜控没有返回的消息
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // Uses the fields sS_keyName and sI_key, so the name and code are
                                // those of the most recent press, not necessarily the one this
                                // reply answers.
                                if (mB_isGetKey){
                                    getIr_Time_link(mHardware, sS_keyName, sI_key+"", null, AtyUtils.getbyte(data.getS_data()).toJSONString());
                                }
                            }catch (Exception e){
                                // Any failure while reading or forwarding the payload is only
                                // printed, and the timeout and indicator are left as they were.
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }else{
            // On any failed result, ShowNoCode runs only for this one hint code; the timeout and
            // indicator are cleared in every case.
            if (data.getS_hintCode().equals("10032")){
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
            return;
        }
    }

    @Override
    protected int getFragmentId() {
        // Returns 0; the layout is set directly in initView instead.
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Finishing when the extra is missing does not return, so the isGetKey flag is still read
        // afterwards.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey",false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must contain every view id bound by the @BindView fields above.
        setContentView(R.layout.fragment_irlamp);

    }

    @Override
    protected void config() {
        // Resets the action type, fills the name and room labels, and passes the room to
        // DeviceUtils.change for the background image.
        actiontype = "SendIRCustom";
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        mSuperCircleView.setValue();
    }

    @Override
    protected void setListener() {
        // Scene selection hides the timing and more buttons, whose screens have nothing to do with
        // choosing a key, and switches requests to the scene action type.
        if (mB_isGetKey){
            ivdingshi.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
            actiontype = "SendIRCustomForScene";
        }else{
            actiontype = "SendIRCustom";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground with the current device, the same object
        // SerchCode later uses for IRDataBaseUtils.loadModel.
        SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
    }

    @Override
    protected void TCPMessage(BaseData data) {
        // Any incoming TCP message counts as the reply: it ends the pending timeout and hides the
        // indicator before the base class handles it.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(data);
    }

    @Override
    protected void UDPMessage(BaseData data) {
        // Same as for TCP: a UDP message also clears the timeout and the indicator first.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(data);
    }

    @Override
    protected void localMessage(BaseData data) {
        // Local messages end the wait in the same way before the base handling runs.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(data);
    }

    /**
     * 修改设备昵称或房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only rename and room-change events are handled. Only the labels change from the event's
        // hardware; mHardware itself is not replaced.
        if (event.getMessage().equals("changeroom")||event.getMessage().equals("changename")){
            MHardware mHardware1 = event.getsHardware();
            if (mHardware1!=null){
                tv_name.setText(mHardware1.getHardwareNickname());
                tv_roomname.setText(mHardware1.getHardwareRoom());
            }
        }
    }
}
