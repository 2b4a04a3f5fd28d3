/*
 * Shows and switches one channel of a multi-channel Wi-Fi lamp held as MHardware. Ms_hway selects
 * channel "1" to "4", and Ms_Switch1 to Ms_Switch4 hold each channel's state, which this class
 * writes as "0" or "1". setData sends a "104" TCP query for the bound host and draws the cached
 * state. TcpMessage redraws through updateItem on a successful "206" result and shows hints on a
 * failed "104". onClick either toggles the channel and sends the switch command, or goes through
 * cheke and getsecens. When mB_isGetKey is set, getsecens records a command into the app-wide
 * timing or linkage object and closes the fragment.
 */
package et.song.wizards;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.DHardwareTiming;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.wight.RippleView;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.ControlBaseFragment;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;

import org.greenrobot.eventbus.EventBus;

public class WifiChildLampFragment extends ControlBaseFragment {
    /**
     * Assigned in bindView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Its background swaps between the socket1 drawable for on and socket2 for off to show the
     * channel state.
     */
    @BindView(R.id.my_comment_submit)
    TextView myCommentSubmit;
    /**
     * Off button; with mB_isGetKey set, setData shows it together with iv_kai and hides
     * socketContreo. Clicks route to cheke(0).
     */
    @BindView(R.id.iv_guan)
    ImageView iv_guan;

    /**
     * On button; clicks route to cheke(1).
     */
    @BindView(R.id.iv_kai)
    ImageView iv_kai;

    /**
     * Toggle control that flips the channel and sends the switch command; setData hides it when
     * mB_isGetKey is set.
     */
    @BindView(R.id.socket_contreo)
    RippleView socketContreo;
    @BindView(R.id.loadingIcon)
    ImageView loadingIcon;
    /**
     * Lamp image, switched between the open and openclose drawables together with the background.
     */
    @BindView(R.id.iv_socket)
    ImageView ivSocket;


    /**
     * Accepts any Parcelable under "data", but getModel casts it to MHardware, so the argument
     * must be an MHardware.
     */
    public static <Model extends Parcelable> WifiChildLampFragment newInstance(Model m){
        WifiChildLampFragment fragment=new WifiChildLampFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("data",m);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getDeviceLayout() {
        return R.layout.layout_wifi_child_socket_fragment;
    }

    @Override
    protected void bindView(View view) {
        // The returned binder is kept so onDestroyView can unbind it.
        unbinder= ButterKnife.bind(this,view);
    }

    @Override
    protected void getModel(Bundle bundle) {
        // fragment给的数据
        mHardware=((MHardware) bundle.getParcelable("data"));
    }

    @Override
    protected void ShowView() {
        // Posts message 72 to the base handler. TcpMessage calls this again on each successful
        // "206" result.
        handler.sendEmptyMessage(72);
    }

    @Override
    protected void setData() {
        // The loading indicator opened here is closed as soon as TcpMessage receives any reply.
        showLoading("");
        ivSocket.setImageResource(R.drawable.lampwifichildopenclose);
        // The query names the bound host's id, not this child's own id, together with "09" and the
        // app-wide holder. It is wrapped as action "104" and sent over TCP.
        ParamServerBase a=DHFactory.getParamQueryHardwareInfo(mHardware.getS_bindHostId(),"09", ApplicationUtils.getInstance().holder);
        String result = DHFactory.getCommServer("104", a);
        sendContent(CValue.Comm.SendType.TCP, result);

        if (mB_isGetKey) {
            iv_guan.setVisibility(View.VISIBLE);
            iv_kai.setVisibility(View.VISIBLE);
            socketContreo.setVisibility(View.GONE);
        }

        // The first draw uses the cached state of the channel chosen by Ms_hway. updateItem later
        // redraws from the queried channel's own field.
        String hway = mHardware.getMs_hway();
        // Example: Ms_hway "3" reads Ms_Switch3. A null Ms_hway, or any value other than "2", "3"
        // or "4", falls back to Ms_Switch1.
        String state = "2".equals(hway) ? mHardware.getMs_Switch2()
                : "3".equals(hway) ? mHardware.getMs_Switch3()
                : "4".equals(hway) ? mHardware.getMs_Switch4() : mHardware.getMs_Switch1();
        // With no cached state, the image stays at the off drawable set above and the background
        // is left unchanged.
        if (!TextUtils.isEmpty(state)) {
            if (AtyUtils.getboolen(state)) {
                myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                ivSocket.setImageResource(R.drawable.lampwifichildopen);
            } else {
                myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                ivSocket.setImageResource(R.drawable.lampwifichildopenclose);
            }
        }
    }

    @Override
    protected void setViewListeners() {
        // All three controls share onClick, which dispatches on the view id.
        socketContreo.setOnClickListener(this);
        iv_kai.setOnClickListener(this);
        iv_guan.setOnClickListener(this);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.socket_contreo:

                // OnShowView is called before the null check, so it runs even when there is no
                // hardware.
                OnShowView();
                if (mHardware == null)    return;
                // The selected channel flips from "0" to "1", and from any other value to "0". For
                // example, Ms_hway "2" with Ms_Switch2 "0" becomes "1". An empty state is left as
                // it is.
                if (mHardware.getMs_hway().equals("1")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
                        if (mHardware.getMs_Switch1().equals("0")) {
                            // 设置开命令
                            mHardware.setMs_Switch1("1");
                        } else {
                            mHardware.setMs_Switch1("0");
                            // 设置关命令
                        }
                    }
                } else if (mHardware.getMs_hway().equals("2")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch2())) {
                        if (mHardware.getMs_Switch2().equals("0")) {
                            mHardware.setMs_Switch2("1");
                            //  设置 开的命令
                        } else {
                            mHardware.setMs_Switch2("0");
                            //  设置 关的命令
                        }
                    }
                } else if (mHardware.getMs_hway().equals("3")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch3())) {
                        if (mHardware.getMs_Switch3().equals("0")) {

                            mHardware.setMs_Switch3("1");
                            //  设置 开的命令
                        } else {
                            mHardware.setMs_Switch3("0");
                            //  设置 关的命令
                        }
                    }
                } else if (mHardware.getMs_hway().equals("4")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch4())) {
                        if (mHardware.getMs_Switch4().equals("0")) {
                            mHardware.setMs_Switch4("1");
                            //  设置 开的命令
                        } else {
                            mHardware.setMs_Switch4("0");
                            //  设置 关的命令
                        }
                    }
                }
                // The command receives the hardware after the flip above and its channel number.
                // It is still sent when the state was empty or the channel is outside "1" to "4".
                if (!TextUtils.isEmpty(mHardware.getMs_hway())) {
                    mHardware.sendSwichCommand(mContext, mHardware, mHardware.getMs_hway(), -1);
                }
                break;
            case R.id.iv_kai:
                cheke(1);
                break;
            case R.id.iv_guan:
                cheke(0);
                break;
        }
    }

    /**
     * Sets the selected channel to "0" when cheke is 0 and to "1" for any other value, then passes
     * the channel and new state to getsecens. An empty cached state or an unknown channel makes it
     * do nothing.
     */
    public void cheke(int cheke) {
        if (mHardware == null)
            return;
        if (mHardware.getMs_hway().equals("1")) {
            if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
                if (cheke == 0) {
                    mHardware.setMs_Switch1("0");
                } else {
                    mHardware.setMs_Switch1("1");
                }
                getsecens(mHardware.getMs_hway(), mHardware.getMs_Switch1());
            }
        } else if (mHardware.getMs_hway().equals("2")) {
            if (!TextUtils.isEmpty(mHardware.getMs_Switch2())) {
                if (cheke == 0) {
                    mHardware.setMs_Switch2("0");
                } else {
                    mHardware.setMs_Switch2("1");
                }
                getsecens(mHardware.getMs_hway(), mHardware.getMs_Switch2());
            }
        } else if (mHardware.getMs_hway().equals("3")) {
            if (!TextUtils.isEmpty(mHardware.getMs_Switch3())) {
                if (cheke == 0) {
                    mHardware.setMs_Switch3("0");
                } else {
                    mHardware.setMs_Switch3("1");
                }
                getsecens(mHardware.getMs_hway(), mHardware.getMs_Switch3());
            }
        } else if (mHardware.getMs_hway().equals("4")) {
            if (!TextUtils.isEmpty(mHardware.getMs_Switch4())) {
                if (cheke == 0) {
                    mHardware.setMs_Switch4("0");
                } else {
                    mHardware.setMs_Switch4("1");
                }
                getsecens(mHardware.getMs_hway(), mHardware.getMs_Switch4());
            }
        }

    }

    public void getsecens(String string, String str) {
        /*
        这里用于获取命令
         */

        if (mB_isGetKey) {
            // Any state other than "1" is described as off.
            String msg = getString(R.string.txt_operating_off);
            if (str.equals("1")) {
                msg = getString(R.string.txt_operating_on);
            }
            // Timing and linkage are each updated only if present, and are written back through
            // the setters.
            if (ApplicationUtils.getInstance().getHardwareTiming() != null) {
                DHardwareTiming dHardwareTiming = ApplicationUtils.getInstance().getHardwareTiming();
                dHardwareTiming.setS_commandDescribe(msg);
                ApplicationUtils.getInstance().setHardwareTiming(dHardwareTiming);
            }

            if (ApplicationUtils.getInstance().getHardwareLinkage() != null) {
                DHardwareLinkage dHardwareLinkage = ApplicationUtils.getInstance().getHardwareLinkage();
                dHardwareLinkage.setS_commandDescribe(msg);
                // The command code joins the channel and state; for example, channel "2" with
                // state "0" gives "switch2-0". A channel outside "1" to "4" leaves the code
                // unchanged.
                if (string.equals("1")) {
                    dHardwareLinkage.setS_commandCode("switch1-" + str);
                } else if (string.equals("2")) {
                    dHardwareLinkage.setS_commandCode("switch2-" + str);
                } else if (string.equals("3")) {
                    dHardwareLinkage.setS_commandCode("switch3-" + str);
                } else if (string.equals("4")) {
                    dHardwareLinkage.setS_commandCode("switch4-" + str);
                }
                dHardwareLinkage.setmS_k_type("智能");
                LogUtil.i(dHardwareLinkage.getmS_k_type());
                ApplicationUtils.getInstance().setHardwareLinkage(dHardwareLinkage);
            }
            // Posts 101 to the app-wide handler before this fragment is removed and the app-wide
            // get-key flag is cleared.
            ApplicationUtils.getInstance().handler.sendEmptyMessage(101);
            removeFragment();
            ApplicationUtils.getInstance().setB_isGetKey(false);
        }

    }

    @Override
    public void TcpMessage(BaseData obj) {
        // Loading closes on any reply, before the result is checked.
        closeLoading();
        ServiceReturnData s = (ServiceReturnData) obj.mObjectData;
        // Hardware is parsed from every reply, because both the success and the failure branches
        // test it.
        MHardware hardware = AnnotationUtils.traverseData(MHardware.getNullInstance(), s.mS_returnData);
        boolean isSuccessReturn = s.getResult();
        if (isSuccessReturn) {
            switch (s.mS_action) {
                // A successful query broadcasts the parsed hardware and switch data to EventBus
                // subscribers as message "206" and then redraws. A null hardware skips both steps.
                case "206"://查询

                    ShowView();
                    DHWifiData dhWifiData = AnnotationUtils.traverseSwiData(DHWifiData.getNullInstance(), s.mS_returnData);
                    if (hardware != null) {

                        MessageEvent mMessageEvent = new MessageEvent();
                        mMessageEvent.setsHardware(hardware);
                        mMessageEvent.setDhWifiData(dhWifiData);
                        mMessageEvent.setMessage("206");
                        EventBus.getDefault().post(mMessageEvent);

                        updateItem(hardware.mOField_connect.get(), hardware, dhWifiData);
                    }
                    break;
            }
        } else {
            switch (s.mS_action) {
                // A failed "104" shows the reply's toast. If hardware was parsed, hint codes 10008
                // and 10009 add the module-expired hint.
                case "104":
                    showToast(obj);
                    closeLoading();
                    if (hardware == null) {
                        return;
                    }
                    switch (s.mS_hintCode) {

                        case "10009":
                        case "10008":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Redraws from the switch data's field for mHardware's own channel, not the channel of the
     * hardware in the reply. Null data or a channel outside "1" to "4" leaves the view unchanged.
     */
    private void updateItem(boolean iscon, MHardware hardware, DHWifiData d) {

            if (d != null) {
                switch (mHardware.getMs_hway()) {
                    case "1":
                        if (AtyUtils.getboolen(d.getmS_switch1())) {
                            myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                            ivSocket.setImageResource(R.drawable.lampwifichildopen);
                        } else {
                            myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                            ivSocket.setImageResource(R.drawable.lampwifichildopenclose);
                        }
                        break;
                    case "2":
                        if (AtyUtils.getboolen(d.getmS_switch2())) {
                            myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                            ivSocket.setImageResource(R.drawable.lampwifichildopen);
                        } else {
                            myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                            ivSocket.setImageResource(R.drawable.lampwifichildopenclose);
                        }
                        break;
                    case "3":
                        if (AtyUtils.getboolen(d.getmS_switch3())) {
                            myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                            ivSocket.setImageResource(R.drawable.lampwifichildopen);
                        } else {
                            myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                            ivSocket.setImageResource(R.drawable.lampwifichildopenclose);
                        }
                        break;
                    case "4":
                        if (AtyUtils.getboolen(d.getmS_switch4())) {
                            myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                            ivSocket.setImageResource(R.drawable.lampwifichildopen);
                        } else {
                            myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                            ivSocket.setImageResource(R.drawable.lampwifichildopenclose);
                        }
                        break;
                }
            }


    }
}
