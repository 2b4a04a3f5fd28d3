/*
 * Shows one IR device as a screen of fixed buttons and sends the pressed key either from a locally
 * stored code or through a server request. handleIntent reads the device and the isGetKey flag,
 * and config fills the labels and picks the request action type. Each button press sets sI_key and
 * sS_keyName before SerchCode chooses a path. Server replies reach httpReturnSucceed, while TCP,
 * UDP and local messages close the pending timeout and hide the sending indicator.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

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
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class FilterFragment extends BaseActivityT_B {

  @BindView(R.id.iv_shop_bg)
  ImageView ivShopBg;
  @BindView(R.id.ll_topfinsh)
  LinearLayout llTopfinsh;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_roomname)
  TextView tvRoomname;
  @BindView(R.id.ivdingshi)
  ReplaceSelectorImageView ivdingshi;
  @BindView(R.id.ivmor)
  ReplaceSelectorImageView ivmor;

  @BindView(R.id.guid5)
  Guideline guid5;

  @BindView(R.id.text_robot_power_on)
  FigureTxt textRobotPowerOn;
  @BindView(R.id.text_robot_power_off)
  FigureTxt textRobotPowerOff;
  @BindView(R.id.text_robot_yy)
  FigureTxt textRobotYy;
  @BindView(R.id.text_robot_yb)
  FigureTxt textRobotYb;
  @BindView(R.id.text_robot_hc)
  FigureTxt textRobotHc;
  @BindView(R.id.more_btn)
  FigureTxt moreBtn;

  @BindView(R.id.iv_honhwai)
  ImageView ivHonhwai;


  /**
   * True for the scene key-pick mode. It decides the action type, which buttons are visible and
   * which send path is taken.
   */
  private boolean mB_isGetKey;

  private MHardware mHardware;

  /**
   * Key code and name of the last pressed key. onViewClicked resets both on every click, and
   * httpReturnSucceed reads them when the reply arrives, so a new click before the reply changes
   * what it sees.
   */
  int sI_key = 0;

  String sS_keyName = null;

  /**
   * Sent as the action type of the key request. config sets it from mB_isGetKey; SerchCode
   * overwrites it with NotSendIRCustom after a local send, or with SendIRCustom before a server
   * request.
   */
  private String actiontype = "SendIRCustom";

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageEvent event) {
    // Only the two labels are refreshed from the event's device; the mHardware field keeps the
    // device from the intent.
    if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
      MHardware mHardware = event.getsHardware();
      if (mHardware != null) {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
      }
    }
  }

  @Override
  protected int getFragmentId() {
    return 0;
  }

  @Override
  protected void handleIntent(Intent intent) {
    // config, onResume and every click read mHardware, so they rely on this having set it from the
    // "data" extra.
    mHardware = (MHardware) intent.getSerializableExtra("data");
    if (mHardware == null) {
      ActivityControlUtils.finishActivity(this);
    }
    mB_isGetKey=intent.getBooleanExtra("isGetKey", false);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.fragment_filter);
  }

  @Override
  protected void config() {
    tvName.setText(mHardware.getHardwareNickname());
    tvRoomname.setText(mHardware.getHardwareRoom());
    DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());

    // In key-pick mode the timer and details buttons are invisible, so their click cases cannot be
    // reached by a tap.
    if (mB_isGetKey) {
      ivdingshi.setVisibility(View.INVISIBLE);
      ivmor.setVisibility(View.INVISIBLE);
      actiontype = "SendIRCustomForScene";//场景发送方式
    } else {
      actiontype = "SendIRCustom";//设备详情界面按发送方式
    }
  }

  @Override
  protected void setListener() {

  }

  @Override
  public void onResume() {
    super.onResume();
    SaveIRCodeUtils.getInstance().GetIrCode(mHardware);

    if (!mB_isGetKey) {
      //显示闪烁的灯
      showIvTask(mHardware.getHardwareId());
    }
  }

  @OnClick({R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh, R.id.text_robot_power_on,
    R.id.text_robot_power_off, R.id.text_robot_yy, R.id.text_robot_yb, R.id.text_robot_hc,
    R.id.more_btn, 2131297343})
  public void onViewClicked(android.view.View view) {

    // Reset first so the navigation buttons leave the key at 0 and skip the send check below; only
    // the five key buttons set a non-zero code. For example, text_robot_yy sets 9987 with the
    // txt_automatic string, and SerchCode(9987, name) follows.
    sI_key = 0;//初始化默认按键值
    sS_keyName = null;//初始化默认按键名称
    switch (view.getId()) {
      case R.id.ivdingshi:
        //定时
        Intent i = new Intent(mContext, HardwareTiming.class);
        i.putExtra("data", mHardware);
        ActivityControlUtils.startActivity(i);
        break;
      case R.id.ivmor:
        //更多信息
        Intent o = new Intent(mContext, Detailsdevice.class);
        o.putExtra("data", mHardware);
        o.putExtra("showlern", true);
        ActivityControlUtils.startActivity(o);
        break;
      case R.id.ll_topfinsh:
        //返回
        ActivityControlUtils.finishActivity(this);
        break;

      case R.id.text_robot_power_on:
        sI_key = 9985;
        sS_keyName = getString(R.string.txt_power);
        break;

      case R.id.text_robot_power_off:
        sI_key = 9989;
        sS_keyName = getString(R.string.txt_speed);
        break;

      case R.id.text_robot_yy:
        sI_key = 9987;
        sS_keyName = getString(R.string.txt_automatic);
        break;

      case R.id.text_robot_hc:
        sI_key = 9991;
        sS_keyName = getString(R.string.txt_timing);
        break;
      case R.id.text_robot_yb:
        sI_key = 9999;
        sS_keyName = getString(R.string.txt_mute);
        break;
      case R.id.more_btn:
        Intent iR = new Intent(mContext, IRDiy.class);

        iR.putExtra("data", mHardware);
        iR.putExtra("isGetKey", mB_isGetKey);
        ActivityControlUtils.startActivity(iR);
        break;
      default:
        break;
    }
    if (sI_key != 0) {
      SerchCode(sI_key, sS_keyName);
    }
  }



  public void SerchCode(int key, String name) {

    // While isControlDenied() returns true, no key is sent in either mode.
    if (DemoApp.getInstance().isControlDenied()) {
      return;
    }
    // Outside key-pick mode, for key 9987 the local database is asked for model "9987". If that
    // entry holds non-empty IR data, it is sent directly. Otherwise the timeout starts and the
    // server is asked for the code, and ivHonhwai stays visible until a device message or a failed
    // or empty reply hides it.
    if (key != 0) {
      if (mB_isGetKey) {
        // In key-pick mode nothing is sent locally. A loading dialog is shown, and it is closed at
        // the start of httpReturnSucceed.
        showLoading();
        getkey_val(key, name);//发送码值，获取按键按钮码值

      } else {
        DemoApp.getInstance().Vibrator();
        ivHonhwai.setVisibility(View.VISIBLE);
        IRCodeBean iRCodeBean = IRDataBaseUtils.getInstance().loadModel(mHardware, key + "");
        if (iRCodeBean != null&&AtyUtils.isStringNotEmpty(iRCodeBean.getIRiRData())) {
          //发送本地码值
          DeviceUtils.sendIRCommandUpd(mContext, iRCodeBean.getIRiRData(), mHardware);
          SaveIRCodeUtils.getInstance().NoContro(mHardware, key);
          actiontype = "NotSendIRCustom";//非场景发送方式

        }else{
          actiontype = "SendIRCustom";
          TimeOut.getInstance().overtime();
          getkey_val(key, name);//发送码值，获取按键按钮码值

        }
      }
    }
  }

  public void getkey_val(int key, String name) {
    // The request carries the current actiontype, so config or SerchCode must have set it before
    // this runs.
    if (key != 0) {
      //请求按键码值
      requestData("api/NewDeviceHandler.ashx", NetCountent
        .Net_128(actiontype, mHardware.getHardwareId(), key + "", "", ""));
    }
  }

  @Override
  protected void httpReturnSucceed(DHttpReturn httpReturn) {
    closeLoading();
    if (httpReturn.isB_result() && httpReturn != null) {
      switch (httpReturn.getS_action()) {
        case "128":
          String valtye = httpReturn.getS_actionType();
          switch (valtye) {
            case "SendIRCustom":
            case "SendIRCustomForScene":
              try {
                // When getbyte returns null for the payload, the timeout ends and the indicator is
                // hidden. Otherwise only key-pick mode passes the parsed JSON, the stored key name
                // and the code to getIr_Time_link.
                if (AtyUtils.getbyte(httpReturn.getS_data()) == null) {
                  TimeOut.getInstance().closeTimeOut();
                  ivHonhwai.setVisibility(View.INVISIBLE);
                  return;
                }
                if (mB_isGetKey){
                  getIr_Time_link(mHardware, sS_keyName, sI_key + "", null,
                    AtyUtils.getbyte(httpReturn.getS_data()).toJSONString());

                }
              } catch (Exception e) {
                e.printStackTrace();
              }
              break;
          }
        default:
          break;
      }
    } else {
      // On a failed reply, hint code "10032" also shows the no-code notice for the device; every
      // failure closes the timeout and hides the indicator.
      if (httpReturn.getS_hintCode().equals("10032")) {
        ShowNoCode(mHardware);
      }
      TimeOut.getInstance().closeTimeOut();
      ivHonhwai.setVisibility(View.INVISIBLE);

    }
  }

  @Override
  protected void TCPMessage(BaseData baseData) {
    // A message from the device, whether TCP, UDP or local, ends the send. It closes the timeout
    // started before a server request and hides the indicator before the base class handles the
    // message.
    TimeOut.getInstance().closeTimeOut();
    ivHonhwai.setVisibility(View.INVISIBLE);
    super.TCPMessage(baseData);
  }

  @Override
  protected void UDPMessage(BaseData baseData) {
    TimeOut.getInstance().closeTimeOut();
    ivHonhwai.setVisibility(View.INVISIBLE);
    super.UDPMessage(baseData);
  }

  @Override
  protected void localMessage(BaseData baseData) {
    TimeOut.getInstance().closeTimeOut();
    ivHonhwai.setVisibility(View.INVISIBLE);
    super.localMessage(baseData);
  }
}
