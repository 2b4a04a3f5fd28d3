/*
 * Runs an infrared remote-control screen for one device, in send mode or get-key mode.
 * onViewClicked turns a button into a key code and label in shared fields, and SerchCode routes
 * them. In send mode a locally stored code is sent straight to the device, with a server request
 * when none is stored. In get-key mode every press asks the server, and the reply goes to
 * getIr_Time_link. The shared field actiontype decides which request getkey_val sends. Any TCP,
 * UDP or local message closes the pending timeout and hides the busy image ivHonhwai.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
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

import wight.MediumBoldTextView;
import wight.ShadowConstraint;
import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class IPTVFragment extends BaseActivityT_B implements View.OnTouchListener {
  @BindView(R.id.iv_lefte)
  ImageView ivLefte;
  @BindView(R.id.iv_top)
  ImageView ivTop;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  @BindView(R.id.iv_bottom)
  ImageView ivBottom;
  @BindView(R.id.fTV_power)
  FigureTxt fTVPower;
  @BindView(R.id.fTV_AVTV)
  FigureTxt fTVAVTV;
  @BindView(R.id.fTV_exit)
  FigureTxt fTVExit;
  @BindView(R.id.fTV_volumeAdd)
  ImageView fTVVolumeAdd;
  @BindView(R.id.fTV_channelAdd)
  ImageView fTVChannelAdd;
  @BindView(R.id.fTV_volumeSubtract)
  ImageView fTVVolumeSubtract;
  @BindView(R.id.fTV_channelSubtract)
  ImageView fTVChannelSubtract;
  @BindView(R.id.fTV_mute)
  FigureTxt fTVMute;
  @BindView(R.id.fTV_lL_volume)
  ShadowConstraint fTVLLVolume;
  @BindView(R.id.fTV_lL_channel)
  ShadowConstraint fTVLLChannel;
  @BindView(R.id.fAudio_zidingyi)
  FigureTxt fAudioZidingyi;
  @BindView(R.id.rl_foure)
  ShadowConstraint rlFoure;
  @BindView(R.id.fTV_number)
  FigureTxt fTVNumber;
  @BindView(R.id.guid01)
  Guideline guid01;
  @BindView(R.id.guid02)
  Guideline guid02;
  @BindView(R.id.guid03)
  Guideline guid03;
  @BindView(R.id.fTV_top)
  LinearLayout fTVTop;
  @BindView(R.id.fTV_left)
  LinearLayout fTVLeft;
  @BindView(R.id.fTV_ok)
  LinearLayout fTVOk;
  @BindView(R.id.fTV_right)
  LinearLayout fTVRight;
  @BindView(R.id.fTV_under)
  LinearLayout fTVUnder;
  @BindView(R.id.ll_ok)
  ShadowLayout llOk;
  @BindView(R.id.iv_honhwai)
  ImageView ivHonhwai;
  @BindView(R.id.fTV_menu)
  FigureTxt fTVMenu;
  @BindView(R.id.cFTxt_txt)
  MediumBoldTextView cFTxtTxt;
  @BindView(R.id.gui5)
  Guideline gui5;
  @BindView(R.id.ll_topfinsh)
  LinearLayout llTopfinsh;
  @BindView(R.id.iv_shop_bg)
  ImageView iv_shop_bg;
  /**
   * 硬件
   */
  private MHardware mHardware;
  /**
   * true=是获取按键名称，false=直接发送码
   */
  private boolean mB_isGetKey;
  /**
   * 获取码表示
   */
  int sI_key = 0;
  /**
   * sS_keyName and sI_key are reset on every click and read again when a server reply arrives, so
   * the reply is labelled with the most recently pressed key.
   */
  String sS_keyName = null;
  //SendIRCustom	发送
  //SendIRCustomForScene	获取
  private String actiontype = "SendIRCustom";

  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_roomname)
  TextView tv_roomname;

  @BindView(R.id.ivdingshi)
  ReplaceSelectorImageView ivdingshi;
  @BindView(R.id.ivmor)
  ReplaceSelectorImageView ivmor;


  @Override
  protected void handleIntent(Intent intent) {
    // The same "data" extra is passed on when this screen opens the timing, detail, custom-key and
    // number screens.
    mHardware = (MHardware) intent.getSerializableExtra("data");
    if (mHardware == null) ActivityControlUtils.finishActivity(this);
    // Defaults to send mode when the extra is absent.
    mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.fragment_iptv);
  }

  @Override
  protected int getFragmentId() {
    return 0;
  }

  @Override
  protected void config() {
    tv_name.setText(mHardware.getHardwareNickname());
    tv_roomname.setText(mHardware.getHardwareRoom());
    DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

    // Get-key mode hides the timing and more buttons, and its actiontype value is what getkey_val
    // later sends for every press.
    if (mB_isGetKey) {
      ivdingshi.setVisibility(View.INVISIBLE);
      ivmor.setVisibility(View.INVISIBLE);
      actiontype = "SendIRCustomForScene";
    } else {
      actiontype = "SendIRCustom";
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on each resume, not only the first, so returning from any screen opened below repeats
    // both calls.
    SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
    if (!mB_isGetKey) showIvTask(mHardware.getHardwareId());
  }

  @Override
  protected void setListener() {
    // Only the four direction pads get touch listeners, and those just toggle highlight images.
    fTVLeft.setOnTouchListener(this);
    fTVRight.setOnTouchListener(this);
    fTVTop.setOnTouchListener(this);
    fTVUnder.setOnTouchListener(this);
  }

  @OnClick({2131297387, 2131297388, 2131297654, 2131296913, 2131296925, 2131296921, 2131296929, 2131296930,
      2131296922, 2131296861, 2131296923, 2131296916, 2131296914, 2131296915, 2131296927, 2131296920, 2131296924,
      2131296926, 2131296928})
  public void onViewClicked(View view) {
    // Clearing first means the navigation buttons leave sI_key at 0, so the check at the end skips
    // SerchCode; only key buttons set a nonzero code and a label.
    sI_key = 0;
    sS_keyName = null;
    switch (view.getId()) {
      case R.id.ivdingshi:
        Intent intent = new Intent(mContext, HardwareTiming.class);
        intent.putExtra("data", mHardware);
        ActivityControlUtils.startActivity(intent);
        break;
      case R.id.ivmor:
        intent = new Intent(mContext, Detailsdevice.class);
        intent.putExtra("data", mHardware);
        intent.putExtra("showlern", true);
        ActivityControlUtils.startActivity(intent);
        break;
      case R.id.fAudio_zidingyi:
        intent = new Intent(mContext, IRTvDiy.class);
        intent.putExtra("data", mHardware);
        intent.putExtra("isGetKey", mB_isGetKey);
        ActivityControlUtils.startActivity(intent);
        break;
      case R.id.ll_topfinsh:
        ActivityControlUtils.finishActivity(this);
        break;
      case R.id.fTV_power:
        // Key codes are turned into decimal text later, so 0x2101 is looked up and sent as "8449".
        sI_key = 0x2101;
        sS_keyName = getString(R.string.txt_power);
        break;
      case R.id.fTV_channelSubtract:
        sI_key = 0x210B;
        sS_keyName = getString(R.string.txt_channel_subtract);
        break;
      case R.id.fTV_channelAdd:
        sI_key = 0x2109;
        sS_keyName = getString(R.string.txt_channel_add);
        break;
      case R.id.fTV_AVTV:
        sI_key = 0x2103;
        sS_keyName = getString(R.string.str_other_mute);
        break;
      case R.id.fTV_volumeAdd:
        sI_key = 0x2105;
        sS_keyName = getString(R.string.txt_volume_in);
        break;
      case R.id.fTV_volumeSubtract:
        sI_key = 0x2107;
        sS_keyName = getString(R.string.txt_volume_out);
        break;
      case R.id.fTV_left:
        sI_key = 0x210F;
        sS_keyName = getString(R.string.txt_direction_left);
        break;
      case R.id.fTV_number:
        intent = new Intent(mContext, IPTVNumberChose.class);
        intent.putExtra("data", mHardware);
        intent.putExtra("isGetKey", mB_isGetKey);
        ActivityControlUtils.startActivity(intent);
        break;
      case R.id.fTV_ok:
        sI_key = 0x2111;
        sS_keyName = "OK";
        break;
      case R.id.fTV_right:
        sI_key = 0x2113;
        sS_keyName = getString(R.string.txt_direction_right);
        break;
      case R.id.fTV_top:
        sI_key = 0x210D;
        sS_keyName = getString(R.string.txt_direction_top);
        break;
      case R.id.fTV_exit:
        sI_key = 0x212d;
        sS_keyName = getString(R.string.txt_back);
        break;
      case R.id.fTV_under:
        sI_key = 0x2115;
        sS_keyName = getString(R.string.txt_direction_under);
        break;
    }
    if (sI_key != 0) SerchCode(sI_key, sS_keyName);
  }


  public void SerchCode(int key_val, String key_val_et) {
    // Nothing is sent or fetched while DemoApp's isControlDenied() returns true.
    if (DemoApp.getInstance().isControlDenied())
      return;
    if (key_val != 0) {
      if (mB_isGetKey) {
        // Get-key mode shows the loading indicator, which httpReturnSucceed closes, and never
        // reads the local database.
        showLoading();
        getkey_val(key_val, key_val_et);
      } else {
        // Send mode vibrates and shows ivHonhwai until a reply or a device message hides it again.
        DemoApp.getInstance().Vibrator();
        ivHonhwai.setVisibility(View.VISIBLE);
        // Stored codes are keyed per device by the decimal key text, for example "8449" for
        // 0x2101.
        IRCodeBean codeBean = IRDataBaseUtils.getInstance().loadModel(mHardware, key_val + "");
        //判断本地数据库是否存在
        if (codeBean != null && AtyUtils.isStringNotEmpty(codeBean.getIRiRData())) {
          DeviceUtils.sendIRCommandUpd(mContext, codeBean.getIRiRData(), mHardware);
          SaveIRCodeUtils.getInstance().NoContro(mHardware, key_val);
          // The server branch below resets actiontype to "SendIRCustom" before each request, so a
          // later key with no stored code still sends a normal request.
          actiontype = "NotSendIRCustom";
        } else {
          actiontype = "SendIRCustom";
          //本地无码，向服务器请求
          TimeOut.getInstance().overtime();
          getkey_val(key_val, key_val_et);
        }
      }
    }


  }

  /**
   * Reads the actiontype field instead of taking it as a parameter, so callers must set it first;
   * the remaining three request arguments are blank.
   */
  public void getkey_val(int key_val, String key_val_et) {
    //SendIRCustom	发送
    //SendIRCustomForScene	获取
    if (key_val != 0)
      requestData(
          "api/NewDeviceHandler.ashx",
          NetCountent.Net_128(actiontype, mHardware.getHardwareId(),
              key_val + "", "", ""));

  }

  @Override
  protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
    closeLoading();
    // Only a successful reply for action "128" with one of the two action types below is handled,
    // and other actions fall through with no effect.
    if (dHttpReturn != null && dHttpReturn.isB_result()) {
      switch (dHttpReturn.getS_action()) {
        case "128":
          switch (dHttpReturn.getS_actionType()) {
            // 获取
            case "SendIRCustomForScene":
            case "SendIRCustom":
              try {
                // A null parsed payload means no code came back, so the timeout is closed, the
                // busy image is hidden and handling stops.
                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                  TimeOut.getInstance().closeTimeOut();
                  ivHonhwai.setVisibility(View.INVISIBLE);
                  return;
                }
                // Only get-key mode uses the payload here, passing the key name, the decimal key
                // text and the payload as JSON; in send mode the busy image stays until a device
                // message arrives.
                if (mB_isGetKey) {
                  getIr_Time_link(mHardware, sS_keyName, sI_key + "", null,
                      AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                }
              } catch (Exception e) {
                e.printStackTrace();
              }


              break;
          }
          break;
      }
    } else {
      // A failed or null reply always closes the timeout and hides the busy image, and the hint
      // code "10032" also calls ShowNoCode for the device.
      if (dHttpReturn != null && "10032".equals(dHttpReturn.getS_hintCode()))
        ShowNoCode(mHardware);
      TimeOut.getInstance().closeTimeOut();
      ivHonhwai.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  protected void TCPMessage(BaseData baseData) {
    // Each of the three message paths hides the busy image before the base class handles the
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

  @Override
  public boolean onTouch(View v, MotionEvent event) {

    // Highlights appear on press and are hidden on both release and cancel, so dragging a finger
    // off the pad does not leave one showing.
    int action = event.getAction();
    switch (action) {
      // 手指下点时
      case MotionEvent.ACTION_DOWN:
        switch (v.getId()) {
          case R.id.fTV_top:
            ivTop.setVisibility(View.VISIBLE);
            break;
          case R.id.fTV_left:
            ivLefte.setVisibility(View.VISIBLE);
            break;
          case R.id.fTV_right:
            ivRight.setVisibility(View.VISIBLE);
            break;
          case R.id.fTV_under:
            ivBottom.setVisibility(View.VISIBLE);
            break;
        }
        break;
      // 手指离开后
      case MotionEvent.ACTION_UP:
        switch (v.getId()) {
          case R.id.fTV_top:
            ivTop.setVisibility(View.INVISIBLE);
            break;
          case R.id.fTV_left:
            ivLefte.setVisibility(View.INVISIBLE);
            break;
          case R.id.fTV_right:
            ivRight.setVisibility(View.INVISIBLE);
            break;
          case R.id.fTV_under:
            ivBottom.setVisibility(View.INVISIBLE);
            break;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        switch (v.getId()) {
          case R.id.fTV_top:
            ivTop.setVisibility(View.INVISIBLE);
            break;
          case R.id.fTV_left:
            ivLefte.setVisibility(View.INVISIBLE);
            break;
          case R.id.fTV_right:
            ivRight.setVisibility(View.INVISIBLE);
            break;
          case R.id.fTV_under:
            ivBottom.setVisibility(View.INVISIBLE);
            break;
        }
        break;
    }
    // Returning false leaves the touch unconsumed, so the pad's click still reaches onViewClicked.
    return false;
  }

  /**
   * Runs on the main thread because it updates views, and only rename and room-change events that
   * carry a device change the header texts.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageEvent messageEvent) {
    if (messageEvent.getMessage().equals("changeroom") || messageEvent.getMessage().equals("changename")) {
      MHardware hardware = messageEvent.getsHardware();
      if (hardware != null) {
        tv_name.setText(hardware.getHardwareNickname());
        tv_roomname.setText(hardware.getHardwareRoom());
      }
    }
  }
}
