/*
 * Shows and controls one device whose MHardware model arrives in the fragment arguments. On setup
 * it shows a loading indicator, sends a TCP query for the hardware, and paints the socket image
 * from the cached switch state. A successful "206" reply repaints the image and broadcasts the
 * parsed data on EventBus. Tapping the ripple view flips the switch for the device's way and sends
 * a switch command. When mB_isGetKey is set, two separate buttons choose on or off instead, and
 * that choice is stored into the application-wide timing and linkage objects before the fragment
 * closes.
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
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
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

public class WifiChildSocketFragment extends ControlBaseFragment {

    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    @BindView(R.id.my_comment_submit)
    TextView myCommentSubmit;
    @BindView(R.id.socket_contreo)
    RippleView socketContreo;
    @BindView(R.id.loadingIcon)
    ImageView loadingIcon;
    /**
     * Set by bindView and released in onDestroyView. It is the generated binding, so its unbind
     * may run only once.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_guan)
    ImageView iv_guan;
    @BindView(R.id.iv_kai)
    ImageView iv_kai;

    /**
     * @param model 传递的model参数
     * @return Fragment
     */
    public static <Model extends Parcelable> WifiChildSocketFragment newInstance(Model model) {
        // The model is stored under "data", the same key getModel reads it back from, so both must
        // change together.
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("data", model);
        WifiChildSocketFragment fragment = new WifiChildSocketFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    /**
     * 接收获得界面数据
     *
     * @param bundle
     */
    @Override
    protected void getModel(Bundle bundle) {
        // The cast assumes the parcel is an MHardware. A different Parcelable type stored under
        // "data" throws ClassCastException here.
        mHardware = (MHardware) bundle.getParcelable("data");
    }


    /**
     * ButterKnife.bind builds WifiChildSocketFragment_ViewBinding for this class, fills the
     * annotated fields, and returns it as the Unbinder kept for onDestroyView.
     */
    @Override
    protected void bindView(View view) {
        // 绑定控件
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    protected void ShowView() {

        handler.sendEmptyMessage(0x48);
    }

    @Override
    protected void setData() {
        // send
        ShowLoading();
        // The query addresses the device by its bound host id. The reply arrives later in
        // TcpMessage, where closeLoading ends the indicator started just above.
        ParamServerBase param = DHFactory.getParamQueryHardwareInfo(mHardware.getS_bindHostId(), "09", ApplicationUtils.getInstance().holder);
        String tcpContent = DHFactory.getCommServer("104", param);
        sendContent(CValue.Comm.SendType.TCP, tcpContent);
        // In key mode the two explicit buttons replace the toggle, because getsecens stores the
        // choice instead of it being sent as a switch command.
        if (mB_isGetKey) {
            iv_guan.setVisibility(View.VISIBLE);
            iv_kai.setVisibility(View.VISIBLE);
            socketContreo.setVisibility(View.GONE);
        }
        // An empty switch1 value skips painting and leaves whatever the views already show.
        // AtyUtils.getboolen decides which non-empty values count as on.
        if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
            if (AtyUtils.getboolen(mHardware.getMs_Switch1())) {
                myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                ivSocket.setImageResource(R.drawable.socketopen);
            } else {
                myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                ivSocket.setImageResource(R.drawable.socketclose);
            }
        }
    }

    @Override
    protected void setViewListeners() {
        // All three views route to onClick below, which this fragment implements.
        socketContreo.setOnClickListener(this);
        iv_kai.setOnClickListener(this);
        iv_guan.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown. Calling it a second time would throw from the
        // binding's already-cleared check.
        unbinder.unbind();
    }

    /**
     * Callback method when the click event,for resolution
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.socket_contreo:
                OnShowView();
                // The toggle inverts the stored switch for the device's way. For way "1", an
                // Ms_Switch1 of "0" becomes "1", any other non-empty value becomes "0", and an
                // empty value is left unchanged. The command then goes out for way "1" with -1 as
                // the last argument.
                if (mHardware == null) return;
                if (mHardware.getMs_hway().equals("1")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
                        if (mHardware.getMs_Switch1().equals("0")) {
                            mHardware.setMs_Switch1("1");
                        } else {
                            mHardware.setMs_Switch1("0");
                        }
                    }
                    mHardware.sendSwichCommand(mContext, mHardware, "1", -1);
                } else if (mHardware.getMs_hway().equals("2")) {
                    if (!TextUtils.isEmpty(mHardware.getMs_Switch2())) {
                        if (mHardware.getMs_Switch2().equals("0")) {
                            mHardware.setMs_Switch2("1");
                        } else {
                            mHardware.setMs_Switch2("0");
                        }
                    }
                    mHardware.sendSwichCommand(mContext, mHardware, "2", -1);
                }


                break;
            case R.id.iv_guan:
                cheke(0);
                break;
            case R.id.iv_kai:
                cheke(1);
                break;
            default:
                break;
        }
    }

    public void cheke(int i) {
        // These buttons set the switch rather than toggle it. An i of 0 writes "0" and any other i
        // writes "1" to the switch of the device's way, and getsecens then receives the way and
        // that same string. Example: i 1 on way "2" stores Ms_Switch2 "1" and calls getsecens("2",
        // "1").
        if (mHardware == null) return;
        // Nothing changes when the device reports no connection; the user only gets a toast.
        if (mHardware.mOField_connect.get()) {
            if (mHardware.getMs_hway().equals("1")) {
                if (!TextUtils.isEmpty(mHardware.getMs_Switch1())) {
                    if (i == 0) {
                        mHardware.setMs_Switch1("0");
                    } else {
                        mHardware.setMs_Switch1("1");
                    }
                }
                getsecens(mHardware.getMs_hway(), i == 0 ? "0" : "1");
            } else if (mHardware.getMs_hway().equals("2")) {
                if (!TextUtils.isEmpty(mHardware.getMs_Switch2())) {
                    if (i == 0) {
                        mHardware.setMs_Switch2("0");
                    } else {
                        mHardware.setMs_Switch2("1");
                    }
                }
                getsecens(mHardware.getMs_hway(), i == 0 ? "0" : "1");
            }
        } else {
            // device not connected
            ToastUtils.showShort(mContext, mContext.getString(R.string.hint_device_no_connect));
        }

    }

    /**
     * Acts only in key mode. Otherwise the value set by cheke stays in the model and nothing
     * further happens.
     */
    public void getsecens(String s, String s1) {
        if (mB_isGetKey) {
            String txt = "";
            if (s1.equals("1")) {
                txt = getString(R.string.txt_operating_on);
            } else {
                txt = getString(R.string.txt_operating_off);
            }
            // Each pending holder is updated only if ApplicationUtils currently has one, and it is
            // written back through its setter after the change.
            if (ApplicationUtils.getInstance().getHardwareTiming() != null) {
                DHardwareTiming h = ApplicationUtils.getInstance().getHardwareTiming();
                h.setS_commandDescribe(txt);
                ApplicationUtils.getInstance().setHardwareTiming(h);
            }
            if (ApplicationUtils.getInstance().getHardwareLinkage() != null) {
                DHardwareLinkage s_r = ApplicationUtils.getInstance().getHardwareLinkage();
                s_r.setS_commandDescribe(txt);
                // Way "1" yields "switch1-" plus the value, and every other way yields "switch2-".
                // So getsecens("2", "0") stores "switch2-0" with the off description.
                if (s.equals("1")) {
                    s_r.setS_commandCode("switch1-" + s1);
                } else {
                    s_r.setS_commandCode("switch2-" + s1);
                }

                s_r.setmS_k_type("智能");
                LogUtil.i(s_r.getmS_k_type());
                ApplicationUtils.getInstance().setHardwareLinkage(s_r);
            }
            // After notifying the application handler, the fragment removes itself and clears the
            // key flag held in ApplicationUtils.
            ApplicationUtils.getInstance().handler.sendEmptyMessage(0x65);
            removeFragment();
            ApplicationUtils.getInstance().setB_isGetKey(false);
        }

    }

    /**
     * @param data
     *            TCP 信息
     */
    @Override
    public void TcpMessage(BaseData data) {
        // 关闭加载框
        closeLoading();
        // The reply payload is parsed into a fresh MHardware before the result is checked, so both
        // branches can test it for null.
        ServiceReturnData mData = (ServiceReturnData) data.mObjectData;
        MHardware m = MHardware.getNullInstance();
        m = AnnotationUtils.traverseData(m, mData.mS_returnData);
        if (mData.getResult()) {
            switch (mData.mS_action) {
                // A "206" reply carries the device's reported state. The same payload is also
                // parsed as DHWifiData, posted to EventBus subscribers with message "206", and
                // used to repaint the image.
                case "206":
                    ShowView();
                    // 硬件返回
                    DHWifiData wifi = DHWifiData.getNullInstance();
                    wifi = AnnotationUtils.traverseSwiData(wifi, mData.mS_returnData);
                    if (m != null) {
                        // send
                        MessageEvent ev = new MessageEvent();
                        ev.setsHardware(m);
                        ev.setDhWifiData(wifi);
                        ev.setMessage("206");
                        EventBus.getDefault().post(ev);
                        updateItem(m.mOField_connect.get(), m, wifi);
                    }
                    break;
            }
        } else {
            switch (mData.mS_action) {
                // A failed "104" query shows the server's message, then an extra expiry hint for
                // codes 10008 and 10009. Failures of other actions are ignored.
                case "104":
                    showToast(data);
                    closeLoading();
                    if (m == null) return;
                    switch (mData.mS_hintCode) {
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
     * Repaints from the reported switch1 value: on shows socket1 and socketopen, off shows socket2
     * and socketclose. A null weak leaves the views as they are.
     */
    private void updateItem(boolean flag, MHardware m, DHWifiData weak) {

        if (weak != null) {
            if (AtyUtils.getboolen(weak.getmS_switch1())) {
                myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket1));
                ivSocket.setImageResource(R.drawable.socketopen);
            } else {
                myCommentSubmit.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.socket2));
                ivSocket.setImageResource(R.drawable.socketclose);

            }

        }


    }

    /**
     * Supplies the layout, whose ids must match the ones bound through ButterKnife.
     */
    @Override
    protected int getDeviceLayout() {
        return R.layout.layout_wifi_child_socket_fragment;
    }
}
