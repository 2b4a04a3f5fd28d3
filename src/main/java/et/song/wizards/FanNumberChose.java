/*
 * Shows a digit keypad for an infrared-controlled device and turns each key press into an infrared
 * code. The code is either sent straight from the local database or fetched from the server.
 * handleIntent reads the device and the isGetKey mode, config picks the request action type from
 * that mode, and onViewClicked maps a button to a key code and name before calling SerchCode. In
 * normal mode a stored code is sent at once and a missing one is requested. In key-pick mode the
 * code is always requested, and a usable reply in httpReturnSucceed is passed on with the key name
 * and code. The ivHonhwai indicator shown in normal mode is hidden again when a reply, failure or
 * socket message arrives.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.DBFlow.IRCodeBean;
import com.fenrotor.chuguansmart.DBFlow.IRDataBaseUtils;
import com.fenrotor.chuguansmart.DBFlow.SaveIRCodeUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.Map;

public class FanNumberChose extends BaseActivityT_B {

  @BindView(R.id.iv_shop_bg) ImageView ivShopBg;
  @BindView(R.id.ll_topfinsh) LinearLayout llTopfinsh;

  @BindView(R.id.iv_honhwai) ImageView ivHonhwai;
  @BindView(R.id.gui08) Guideline gui08;
    @BindView(R.id.dINumber_cansle) com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt dINumberCansle;
  @BindView(R.id.mRelativeLayoutView) ConstraintLayout mRelativeLayoutView;
  @BindView(R.id.dINumber_0) com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt dINumber0;
  @BindView(R.id.dINumber_1) FigureTxt dINumber1;
  @BindView(R.id.dINumber_2) FigureTxt dINumber2;
  @BindView(R.id.dINumber_3) FigureTxt dINumber3;
  @BindView(R.id.dINumber_4) FigureTxt dINumber4;
  @BindView(R.id.dINumber_5) FigureTxt dINumber5;
  @BindView(R.id.dINumber_6) FigureTxt dINumber6;
  @BindView(R.id.dINumber_7) FigureTxt dINumber7;
  @BindView(R.id.dINumber_8) FigureTxt dINumber8;
  @BindView(R.id.dINumber_9) FigureTxt dINumber9;
  @BindView(R.id.dINumber_0Right) com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt dINumber0Right;
  @BindView(R.id.guiv01) Guideline guiv01;
  @BindView(R.id.dINumber_0Left) com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt dINumber0Left;
  private MHardware mHardware;
  /**
   * True when the screen is opened to pick a key instead of controlling the device. It is set only
   * from the isGetKey extra.
   */
  private boolean mB_isGetKey;
  /**
   * Code bytes parsed from the most recent server reply.
   */
  private byte[] sB_keyValue;
  /**
   * Key code and name of the latest press. They are reset on each click and read again when the
   * server reply arrives, so a reply is paired with the most recent press.
   */
  int sI_key = 0;
  String sS_keyName = null;
  /**
   * Action type sent in the request header. config sets it from mB_isGetKey, and SerchCode sets it
   * to SendIRCustom whenever a normal-mode lookup misses.
   */
  private String actiontype = "SendIRCustom";

  @Override protected int getFragmentId() {
    return 0;
  }

  @Override protected void handleIntent(Intent intent) {
    mHardware = (MHardware) intent.getSerializableExtra("data");
    if (mHardware == null) {
      ActivityControlUtils.finishActivity(this);
    }
    // When the extra is absent this defaults to false, which is normal control mode.
    mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
  }

  @Override protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.dialog_fan_number);

  }

  @Override protected void config() {
    // The background image is chosen from the device's room.
    DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
    if (mB_isGetKey) {
      actiontype = "SendIRCustomForScene";
    } else {
      actiontype = "SendIRCustom";
    }
  }

  @Override protected void setListener() {

  }

  @OnClick({ R.id.ll_topfinsh, R.id.dINumber_0Left,
      R.id.dINumber_1, R.id.dINumber_2, R.id.dINumber_3, R.id.dINumber_4, R.id.dINumber_5, R.id.dINumber_6, R.id.dINumber_7, R.id.dINumber_8,
      R.id.dINumber_0Right, R.id.dINumber_0, R.id.dINumber_9, R.id.dINumber_cansle }) public void onViewClicked(View view) {
    // Reset here so buttons that only close the screen leave sI_key at 0 and skip the lookup
    // below.
    sI_key = 0;
    sS_keyName = null;
    switch (view.getId()) {
      case R.id.ll_topfinsh:
        ActivityControlUtils.finishActivity(this);
        break;
      case R.id.dINumber_0:
        sI_key = 0x2023;
        sS_keyName = "0";
        break;
      case R.id.dINumber_1:
        sI_key = 0x800f;
        sS_keyName = "1";
        break;
      case R.id.dINumber_2:
        sI_key = 0x8011;
        sS_keyName = "2";
        break;
      case R.id.dINumber_3:
        sI_key = 0x8013;
        sS_keyName = "3";
        break;
      case R.id.dINumber_4:
        sI_key = 0x8015;
        sS_keyName = "4";
        break;
      case R.id.dINumber_5:
        sI_key = 0x8017;
        sS_keyName = "5";
        break;
      case R.id.dINumber_6:
        sI_key = 0x8019;
        sS_keyName = "6";
        break;
      case R.id.dINumber_7:
        sI_key = 0x801b;
        sS_keyName = "7";
        break;
      case R.id.dINumber_8:
        sI_key = 0x801d;
        sS_keyName = "8";
        break;
      case R.id.dINumber_9:
        sI_key = 0x801f;
        sS_keyName = "9";
        break;
      // This key sets a code but no name, so sS_keyName stays null for the lookup and for any
      // later reply.
      case R.id.dINumber_0Left:
        sI_key = 0x2021;
        break;
      case R.id.dINumber_0Right:
        ActivityControlUtils.finishActivity(this);
        break;
      case R.id.dINumber_cansle:
        ActivityControlUtils.finishActivity(this);
        break;
    }
    // Example: tapping 3 sets sI_key to 0x8013 and the name to "3", so SerchCode runs. Tapping
    // cancel leaves 0, so the screen only finishes.
    if (sI_key != 0) {
      SerchCode(sI_key, sS_keyName);
    }

  }

  public void SerchCode(int keycode, String key_name) {
    // When isControlDenied() is true, nothing happens: no vibration, lookup or request.
    if (DemoApp.getInstance().isControlDenied()) {
      return;
    }
    if (keycode != 0) {
      // Key-pick mode always asks the server behind a loading dialog and never reads the local
      // database.
      if (mB_isGetKey) {
        showLoading();
        getkey_val(keycode, key_name);
      } else {
        DemoApp.getInstance().Vibrator();
        ivHonhwai.setVisibility(View.VISIBLE);
        // Stored codes are looked up by the device and the decimal text of the key code.
        IRCodeBean bean = IRDataBaseUtils.getInstance().loadModel(mHardware, keycode + "");
        if (bean != null && AtyUtils.isStringNotEmpty(bean.getIRiRData())) {
           // A stored, non-empty code is sent directly and the key is then passed to NoContro. No
           // server request is made.
           DeviceUtils.sendIRCommandUpd(mContext, bean.getIRiRData(), mHardware);
          SaveIRCodeUtils.getInstance().NoContro(mHardware, keycode);
        } else {
          // On a local miss the request uses the plain action type. TimeOut.overtime is started
          // before the request, and the matching closeTimeOut calls are in the reply and message
          // handlers.
          actiontype = "SendIRCustom";
          TimeOut.getInstance().overtime();
          getkey_val(keycode, key_name);
        }
      }
    }
  }

  /**
   * Builds the action-128 request with the current actiontype. The parameter shadows the sI_key
   * field, and IRAirNum and IRAirOpen are sent empty.
   */
  public void getkey_val(int sI_key, String keyname) {

    if (sI_key != 0) {
      Map map = DeviceUtils.getHeaderMap("128", actiontype);
      map.put("hardwareId", mHardware.getHardwareId());
      map.put("IRButtonkey", sI_key + "");
      map.put("IRAirNum", "");
      map.put("IRAirOpen", "");
      requestData("api/NewDeviceHandler.ashx", map);
    }
  }

  @Override protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
    // The loading dialog is closed on every reply, including ones whose request did not call
    // showLoading.
    closeLoading();
    if (dHttpReturn != null && dHttpReturn.isB_result()) {
      switch (dHttpReturn.getS_action()) {
        case "128":
          switch (dHttpReturn.getS_actionType()) {
            case "SendIRCustom":
            case "SendIRCustomForScene":
              try {
                // A reply without byte data counts as no code: the timeout is closed and the
                // indicator is hidden.
                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                  TimeOut.getInstance().closeTimeOut();
                  ivHonhwai.setVisibility(View.INVISIBLE);
                } else {
                  sB_keyValue = JsonUtils.tobyte(AtyUtils.getbyte(dHttpReturn.getS_data()));
                  // When the payload cannot be converted, a toast is shown and the method returns
                  // before the key-pick step.
                  if (sB_keyValue == null) {
                    showToast(getString(R.string.error_no_key));
                    return;
                  }
                  // Only key-pick mode forwards the result. It uses the sI_key and sS_keyName
                  // fields from the latest press, plus the raw data as JSON text.
                  if (mB_isGetKey) {
                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", sB_keyValue,
                        AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                  }
                }
              } catch (Exception e) {
                // Any exception from parsing is printed and swallowed, so the indicator and
                // timeout stay as they were.
                e.printStackTrace();
              }
              break;
          }
          break;
      }
    } else {
      // Hint code 10032 makes ShowNoCode run for the device. Every failed or null reply then
      // closes the timeout and hides the indicator.
      if (dHttpReturn != null && "10032".equals(dHttpReturn.getS_hintCode())) {
        ShowNoCode(mHardware);
      }
      TimeOut.getInstance().closeTimeOut();
      ivHonhwai.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * A TCP message is taken as the device answering, so the timeout and indicator are cleared
   * before the base class handles it.
   */
  @Override protected void TCPMessage(BaseData baseData) {
    TimeOut.getInstance().closeTimeOut();
    ivHonhwai.setVisibility(View.INVISIBLE);
    super.TCPMessage(baseData);
  }

  @Override protected void UDPMessage(BaseData baseData) {
    // Same clearing for UDP messages before the base class handles them.
    TimeOut.getInstance().closeTimeOut();
    ivHonhwai.setVisibility(View.INVISIBLE);
    super.UDPMessage(baseData);
  }

  @Override protected void localMessage(BaseData baseData) {
    // Same clearing for local messages before the base class handles them.
    TimeOut.getInstance().closeTimeOut();
    ivHonhwai.setVisibility(View.INVISIBLE);
    super.localMessage(baseData);
  }
}
