/*
 * Screen that lets the user pick between two motor modes for one device passed in through the
 * Intent. config sends a query for the device, and replies come back through TCPMessage, which
 * keeps only action "206" replies for this device and copies their motomode into the two choice
 * icons through Upui. Tapping a choice marks its icon at once and sends motomode "0" or "1"
 * through sendLocking, which shows a loading indicator that the next TCP message closes.
 */
package et.song.wizards.wifis.yuba;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;

public class Dan_ShuangDianji extends BaseActivity {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;

    private MHardware mHardware;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(butterknife.R.id.title)
    TextView title;

    /**
     * Last motomode reported by the device. It stays null until a matching reply arrives.
     */
    private String motomode;

    /**
     * Every later step reads mHardware, so the screen asks to finish when the Intent carries no
     * "data" extra.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_dan_shuangdianji);
    }

    @Override
    protected void setListener() {

    }

    /**
     * The background is chosen from the device's room, and the query goes out before the title
     * text is set.
     */
    @Override
    protected void config() {
        tv_title.setText(getString(R.string.yuba10));
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        SendO9();
        title.setText(Html.fromHtml("<big >" + getString(R.string.yuba15) + "</big>" + getString(R.string.yuba16)));
    }

    /**
     * The request is wrapped as command "104" around a hardware-info query with parameter "09" for
     * this device id and the app-wide holder. Its answer arrives asynchronously in TCPMessage.
     */
    public void SendO9() {
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));

    }

    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;

    /**
     * The choice icons change before the device answers. A later matching "206" reply sets them
     * again from the reported motomode.
     */
    @OnClick({R.id.ll_topfinsh, R.id.ll_finish,R.id.ll_1,R.id.ll_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ll_1:
                iv_1.setImageResource(R.mipmap.pic_chose);
                iv_2.setImageResource(R.mipmap.pic_nochose);
                sendLocking("0");
                break;
            case R.id.ll_2:
                iv_2.setImageResource(R.mipmap.pic_chose);
                iv_1.setImageResource(R.mipmap.pic_nochose);
                sendLocking("1");

                break;
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * closeLoading runs first, so the indicator from sendLocking is cleared by any message,
     * including failed results and other actions.
     */
    @Override
    protected void TCPMessage(BaseData busData) {
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) busData.mObjectData;
        boolean b = mObjectData.getResult();
        if (b) {
            MHardware mHardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
            switch (mObjectData.mS_action) {
                case "206":
                    String serial = mHardware.getHardwareId();
                    // A reply whose id is empty is not filtered out. Only a non-empty id that
                    // differs from this screen's device is ignored.
                    if (AtyUtils.isStringNotEmpty(serial)) {
                        if (!serial.equals(this.mHardware.getHardwareId())) {
                            return;
                        }
                    }
                    DHWifiData dhWifiData = AnnotationUtils.traverseSwichData(mObjectData.mS_returnData);
                    if (dhWifiData != null) {
                        motomode = dhWifiData.getMotomode();
                        Upui();
                    }

                    break;
            }
        }
    }

    /**
     * "0" selects the first option and any other non-empty value selects the second. A null or
     * empty motomode leaves both icons as they are.
     */
    public void  Upui(){
        if (AtyUtils.isStringNotEmpty(motomode)){
            if (motomode.equals("0")){
                iv_1.setImageResource(R.mipmap.pic_chose);
                iv_2.setImageResource(R.mipmap.pic_nochose);
            }else {
             
                iv_2.setImageResource(R.mipmap.pic_chose);
                iv_1.setImageResource(R.mipmap.pic_nochose);
            }
        }

    }

    /**
     * The command carries a fresh DHWifiData from getInitInstance with only motomode set. An empty
     * num sends nothing and shows no loading indicator.
     */
    public void sendLocking(String num) {
        if (AtyUtils.isStringNotEmpty(num)) {
            showLoading();
            DHWifiData dhWifiData = DHWifiData.getInitInstance();
            dhWifiData.setMotomode(num);
            mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
        }
    }
}
