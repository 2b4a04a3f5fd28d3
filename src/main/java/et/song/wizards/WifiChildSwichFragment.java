/*
 * Shows and drives one channel of a multi-channel switch held in mHardware, the channel being
 * chosen by Ms_hway ("1" to "4"). setData shows a loading state, sends a TCP status query for the
 * bound host and paints the cached state of the channel. A successful reply with action "206" is
 * parsed into MHardware and DHWifiData, posted on EventBus and handed to updateItem to repaint. A
 * click either toggles the cached channel and sends a switch command, or, when mB_isGetKey is set,
 * goes through cheke and getsecens to record an on or off choice into the shared timing and
 * linkage objects and then closes the fragment.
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
import com.fenrotor.chuguansmart.comm.DHWifiData;

import org.greenrobot.eventbus.EventBus;

public class WifiChildSwichFragment extends ControlBaseFragment {
    /**
     * The view fields below are filled by ButterKnife in bindView and set back to null by unbind
     * in onDestroyView, so they can only be used between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    @BindView(R.id.my_comment_submit)
    TextView myCommentSubmit;
    @BindView(R.id.socket_contreo)
    RippleView socketContreo;
    @BindView(R.id.loadingIcon)
    ImageView loadingIcon;
    @BindView(R.id.iv_kai)
    ImageView iv_kai;
    @BindView(R.id.iv_guan)
    ImageView iv_guan;
    /**
     * Stores the model under the key "data". getModel reads the same key and casts it to
     * MHardware, so any other Parcelable type fails there with a ClassCastException.
     */
    public static <Model extends Parcelable> WifiChildSwichFragment newInstance(
            Model data) {
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        WifiChildSwichFragment fragment = new WifiChildSwichFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void getModel(Bundle bundle) {
        mHardware = (MHardware) bundle.getParcelable("data");
    }

    @Override
    protected void bindView(View view) {
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void ShowView() {
        // Message 72 goes to the inherited handler, which decides what it does.
        handler.sendEmptyMessage(72);
    }

    @Override
    protected void setData() {
        // Loading starts before the query is sent, and TcpMessage calls closeLoading on any reply,
        // whether it succeeds or fails.
        ShowLoading();
        // The closed image is the default until the cached state or a status reply says otherwise.
        ivSocket.setImageResource(R.drawable.wifi_swich_close);
        String s_packet = "09";
        // The query wraps the bound host id and packet "09" in command "104". A failed reply with
        // action "104" is handled in TcpMessage.
        String send = DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getS_bindHostId(), s_packet, ApplicationUtils.getInstance().holder));
        sendContent(CValue.Comm.SendType.TCP, send);
        // In key-picking mode, the separate on and off buttons replace the single toggle view.
        if (mB_isGetKey){
            iv_guan.setVisibility(View.VISIBLE);
            iv_kai.setVisibility(View.VISIBLE);
            socketContreo.setVisibility(View.GONE);
        }
        // This shows the cached state of the channel chosen by Ms_hway. updateItem later picks the
        // field by Ms_hway once the status reply arrives.
        String hway = mHardware.getMs_hway();
        String state = "2".equals(hway) ? mHardware.getMs_Switch2()
                : "3".equals(hway) ? mHardware.getMs_Switch3()
                : "4".equals(hway) ? mHardware.getMs_Switch4() : mHardware.getMs_Switch1();
        // An empty cached state keeps the closed image set above. Otherwise the result of
        // AtyUtils.getboolen picks between the socket1/open pair and the socket2/closed pair.
        if (!TextUtils.isEmpty(state)) {
            if (AtyUtils.getboolen(state)) {
                myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                ivSocket.setImageResource(R.drawable.wifi_swich_open);
            } else {
                myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                ivSocket.setImageResource(R.drawable.wifi_swich_close);
            }
        }
    }

    @Override
    protected void setViewListeners() {
        socketContreo.setOnClickListener(this);
        iv_kai.setOnClickListener(this);
        iv_guan.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the view fields to null. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.socket_contreo:
                // OnShowView runs before the null check, so it runs even when there is no model.
                OnShowView();
                if (mHardware == null) {
                    return;
                }
                // Flips only the field of the selected channel. "0" becomes "1", any other
                // non-empty value becomes "0", and an empty field is left as it is. For example,
                // Ms_hway "2" with Ms_Switch2 "0" gives "1". Ms_hway must not be null here,
                // because it is dereferenced directly.
                if (mHardware.getMs_hway().equals("1")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
                        if (mHardware.getMs_Switch1().equals("0")) {
                            mHardware.setMs_Switch1("1");
                        } else {
                            mHardware.setMs_Switch1("0");
                        }
                    }
                } else if (mHardware.getMs_hway().equals("2")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch2())) {
                        if (mHardware.getMs_Switch2().equals("0")) {
                            mHardware.setMs_Switch2("1");
                        } else {
                            mHardware.setMs_Switch2("0");
                        }
                    }
                } else if (mHardware.getMs_hway().equals("3")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch3())) {
                        if (mHardware.getMs_Switch3().equals("0")) {
                            mHardware.setMs_Switch3("1");
                        } else {
                            mHardware.setMs_Switch3("0");
                        }
                    }
                } else if (mHardware.getMs_hway().equals("4")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch4())) {
                        if (mHardware.getMs_Switch4().equals("0")) {
                            mHardware.setMs_Switch4("1");
                        } else {
                            mHardware.setMs_Switch4("0");
                        }
                    }
                }
                // The command is sent whenever a channel is set, even if the cached field was
                // empty and nothing was toggled, and -1 is passed as the last argument.
                if (!TextUtils.isEmpty(mHardware.getMs_hway())) {
                    mHardware.sendSwichCommand(mContext, mHardware, mHardware.getMs_hway(), -1);
                }
                break;
            case R.id.iv_kai://开
                cheke(1);
                break;
            case R.id.iv_guan://关
                cheke(0);
                break;
        }
    }
    /**
     * Sets the selected channel's field to "0" when po is 0 and to "1" for any other value, then
     * passes the channel and the new value to getsecens. Nothing happens when the model is null,
     * the channel is not "1" to "4", or that channel's cached field is empty. Unlike the toggle
     * path, this path sends no switch command.
     */
    public void cheke(int po){
        if (mHardware == null) {
            return;
        }
        if (mHardware.getMs_hway().equals("1")) {
            if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
                if (po==0) {
                    mHardware.setMs_Switch1( "0" );
                } else {
                    mHardware.setMs_Switch1( "1" );
                }
                getsecens(mHardware.getMs_hway(), mHardware.getMs_Switch1());
            }
        } else if (mHardware.getMs_hway().equals("2")) {
            if (!TextUtils.isEmpty(mHardware.getMs_Switch2())) {
                if ( po==0) {
                    mHardware.setMs_Switch2("0");
                } else {
                    mHardware.setMs_Switch2("1");
                }
              getsecens(mHardware.getMs_hway(), mHardware.getMs_Switch2());
            }
        } else if (mHardware.getMs_hway().equals("3")) {
            if (!TextUtils.isEmpty(mHardware.getMs_Switch3())) {
                if (  po==0) {
                    mHardware.setMs_Switch3("0");
                } else {
                    mHardware.setMs_Switch3("1");
                }
               getsecens(mHardware.getMs_hway(), mHardware.getMs_Switch3());
            }
        } else if (mHardware.getMs_hway().equals("4")) {
            if (!TextUtils.isEmpty(mHardware.getMs_Switch4())) {
                if ( po==0) {
                    mHardware.setMs_Switch4("0");
                } else {
                    mHardware.setMs_Switch4("1");
                }
               getsecens(mHardware.getMs_hway(), mHardware.getMs_Switch4());
            }
        }
    }

    /**
     * Acts only in key-picking mode. It writes the on or off description into the shared timing
     * object. It gives the linkage object the same description plus a command code, for example
     * "switch3-1" for channel "3" set to "1". Each object is read, changed and written back
     * through ApplicationUtils, and only if it already exists there.
     */
    public void getsecens(String mS_hway, String str) {
        if (mB_isGetKey) {
            // Any value other than "1" is described as off.
            int stringres = str.equals("1") ? R.string.txt_operating_on : R.string.txt_operating_off;
            String s = getString(stringres);
            if (ApplicationUtils.getInstance().getHardwareTiming() != null) {
                DHardwareTiming operator = ApplicationUtils.getInstance().getHardwareTiming();
                operator.setS_commandDescribe(s);
                ApplicationUtils.getInstance().setHardwareTiming(operator);
            }
            if (ApplicationUtils.getInstance().getHardwareLinkage() != null) {
                DHardwareLinkage linkageOperator = ApplicationUtils.getInstance().getHardwareLinkage();
                linkageOperator.setS_commandDescribe(s);
                if (mS_hway.equals("1")) {
                    linkageOperator.setS_commandCode("switch1-" + str);
                } else if (mS_hway.equals("2")) {
                    linkageOperator.setS_commandCode("switch2-" + str);
                }else if (mS_hway.equals("3")) {
                    linkageOperator.setS_commandCode("switch3-" + str);
                }else if (mS_hway.equals("4")) {
                    linkageOperator.setS_commandCode("switch4-" + str);
                }
                // The linkage type is set to the same fixed string for every choice made here.
                linkageOperator.setmS_k_type("智能");
                LogUtil.i(linkageOperator.getmS_k_type());
                ApplicationUtils.getInstance().setHardwareLinkage(linkageOperator);
            }
            // Message 101 goes to the application-wide handler before the fragment is removed. The
            // key-picking flag in ApplicationUtils is cleared last.
            ApplicationUtils.getInstance().handler.sendEmptyMessage(101);
            removeFragment();
            ApplicationUtils.getInstance().setB_isGetKey(false);
        }
    }
    @Override
    protected int getDeviceLayout() {
        return R.layout.layout_wifi_child_socket_fragment;
    }

    @Override
    public void TcpMessage(BaseData oData) {
        closeLoading();
        // mHardwareInfo is parsed before the result is checked, so both the success branch and the
        // failure branch can use it.
        ServiceReturnData mObjectData = (ServiceReturnData) oData.mObjectData;
        MHardware mHardwareInfo = AnnotationUtils.traverseData(MHardware.getNullInstance(), mObjectData.mS_returnData);
        // On success only action "206" is handled. It calls ShowView, parses the per-channel data
        // and posts both objects on EventBus with message "206". It then updates this view, but
        // only if mHardwareInfo is not null.
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206": // 查询wifi插座状态的返回报文
                    ShowView();
                    DHWifiData list = AnnotationUtils.traverseSwiData(DHWifiData.getNullInstance(), mObjectData.mS_returnData);
                    if (mHardwareInfo != null) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setsHardware(mHardwareInfo);
                        messageEvent.setDhWifiData(list);
                        messageEvent.setMessage("206");
                        EventBus.getDefault().post(messageEvent);
                        updateItem(mHardwareInfo.mOField_connect.get(), mHardwareInfo, list);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // On failure, only action "104", the query sent by setData, is handled. It shows the
            // reply's toast, and for hint codes "10008" and "10009" it also shows the
            // hint_module_expired text. A null mHardwareInfo returns before the hint code is
            // checked.
            switch (mObjectData.mS_action) {
                case "104":
                    showToast(oData);
                    closeLoading();
                    if(mHardwareInfo == null){
                        return;
                    }
                    String hintCode = mObjectData.mS_hintCode;
                    switch (hintCode) {
                        case "10008":
                        case "10009":
                            showToast(getString(R.string.hint_module_expired));
                            break;
                    }
                    break;


            }
        }
    }

    /**
     * The status field is chosen by this fragment's own mHardware channel, not by the hardware
     * argument. That field decides between the socket1/open images and the socket2/closed images.
     * A null dhWifiData, or a channel outside "1" to "4", leaves the view unchanged.
     */
    private void updateItem(boolean isConnection, MHardware hardware, DHWifiData dhWifiData) {
        if(dhWifiData != null) {
            switch (mHardware.getMs_hway()) {
                case "1":
                    if (AtyUtils.getboolen(dhWifiData.getmS_switch1())) {
                        myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                        ivSocket.setImageResource(R.drawable.wifi_swich_open);
                    } else {
                        myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                        ivSocket.setImageResource(R.drawable.wifi_swich_close);
                    }
                    break;
    
                case "2":
                    if (AtyUtils.getboolen(dhWifiData.getmS_switch2())) {
                        myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                        ivSocket.setImageResource(R.drawable.wifi_swich_open);
                    } else {
                        myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                        ivSocket.setImageResource(R.drawable.wifi_swich_close);
                    }
                    break;
    
                case "3":
                    if (AtyUtils.getboolen(dhWifiData.getmS_switch3())) {
                        myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                        ivSocket.setImageResource(R.drawable.wifi_swich_open);
                    } else {
                        myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                        ivSocket.setImageResource(R.drawable.wifi_swich_close);
                    }
                    break;
    
                case "4":
                    if (AtyUtils.getboolen(dhWifiData.getmS_switch4())) {
                        myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                        ivSocket.setImageResource(R.drawable.wifi_swich_open);
                    } else {
                        myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                        ivSocket.setImageResource(R.drawable.wifi_swich_close);
                    }
                    break;
    
                }
        }
    }
    
}
