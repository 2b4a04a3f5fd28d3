/*
 * Shows and edits a five-position child-lock state for one device passed in the intent. config()
 * sends a "09" query for that device, and the reply arrives in TCPMessage as action "206". The
 * locking string from that reply is stored and drawn by Upui as five marks. A click on a row flips
 * its mark and sends the stored string with that one position changed; the stored string itself
 * changes only when the next "206" reply arrives. Until a five-character string has been received,
 * every click except the two close rows is ignored.
 */
package et.song.wizards.wifis.yuba;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;

public class ChildLockSetting extends BaseActivity {
  @BindView(R.id.iv_shop_bg)
  ImageView ivShopBg;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.iv_heating1)
  ImageView iv_heating1;
  @BindView(R.id.iv_heating2)
  ImageView iv_heating2;
  @BindView(R.id.iv_lamp)
  ImageView iv_lamp;
  @BindView(R.id.iv_blowing)
  ImageView iv_blowing;
  @BindView(R.id.iv_air)
  ImageView iv_air;
  /**
   * Device being edited, taken from the "data" extra. Its id is used to filter incoming replies.
   */
  private MHardware mHardware;
  /**
   * Last lock state reported by the device, one character per function: index 0 heating1, 1
   * heating2, 2 blowing, 3 air, 4 lamp. It stays null until the first matching "206" reply.
   */
  private String locking;

  @Override
  protected void handleIntent(Intent intent) {
    // Without a device there is nothing to query, so the activity finishes.
    mHardware = (MHardware) intent.getSerializableExtra("data");
    if (mHardware == null) {
      ActivityControlUtils.finishActivity(this);
    }
  }

  @Override
  protected void initView(Bundle mI_Bundle) {
    setContentView(R.layout.layout_childlocksetting);
  }


  @Override
  protected void config() {
    tv_title.setText(getString(R.string.yuba14));
    DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
    SendO9();
  }

  /**
   * Builds a hardware-info query with code "09" for this device, wraps it in a "104" server
   * command and sends it. The answer is handled in TCPMessage.
   */
  public void SendO9() {
    ParamServerBase S_content =
        DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09",
            DemoApp.getInstance().holder);
    String content = DHFactory.getCommServer("104", S_content);
    sendContent(content);
  }


  @Override
  protected int getFragmentId() {
    return 0;
  }

  @Override
  protected void setListener() {

  }

  @OnClick({R.id.ll_heating1, R.id.ll_heating2, R.id.ll_lamp, R.id.ll_blowing, R.id.ll_air,
      R.id.ll_topfinsh, R.id.ll_finish})
  public void onViewClicked(View view) {
    // Guard: until a five-character locking string is known, only ll_finish and ll_topfinsh get
    // through. This keeps rows from toggling marks that do not yet reflect the device.
    if (view.getId() != R.id.ll_finish && view.getId() != R.id.ll_topfinsh
        && !(AtyUtils.isStringNotEmpty(locking) && (locking.length() == 5))) {
      return;
    }
    switch (view.getId()) {
      case R.id.ll_finish:
      case R.id.ll_topfinsh:
        ActivityControlUtils.finishActivity(this);
        break;
      case R.id.ll_heating1:
        // The mark flips first, and its new visibility then picks the digit: visible sends "1",
        // invisible sends "0". Each index matches the position Upui reads for that view, so lamp
        // uses 4 even though it is listed third.
        iv_heating1.setVisibility(iv_heating1.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        sendLocking(0, iv_heating1.getVisibility() == View.VISIBLE ? "1" : "0");
        break;
      case R.id.ll_heating2:
        iv_heating2.setVisibility(iv_heating2.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        sendLocking(1, iv_heating2.getVisibility() == View.VISIBLE ? "1" : "0");
        break;
      case R.id.ll_lamp:
        iv_lamp.setVisibility(iv_lamp.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        sendLocking(4, iv_lamp.getVisibility() == View.VISIBLE ? "1" : "0");
        break;
      case R.id.ll_blowing:
        iv_blowing.setVisibility(iv_blowing.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        sendLocking(2, iv_blowing.getVisibility() == View.VISIBLE ? "1" : "0");
        break;
      case R.id.ll_air:
        iv_air.setVisibility(iv_air.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        sendLocking(3, iv_air.getVisibility() == View.VISIBLE ? "1" : "0");
        break;
    }
  }

  @Override
  protected void TCPMessage(BaseData mBaseData) {
    // Results that are not successful only close the loading indicator, and only action "206" is
    // handled.
    ServiceReturnData mServiceReturnData = (ServiceReturnData) mBaseData.mObjectData;
    if (mServiceReturnData.getResult()) {
      MHardware mhardware = AnnotationUtils.traverseData(mServiceReturnData.mS_returnData);
      String action = mServiceReturnData.mS_action;
      switch (action) {
        case "206":
          String deviceId = mhardware.getHardwareId();
          // Replies naming another device are dropped. A reply with an empty device id is accepted
          // as this device's.
          if ((AtyUtils.isStringNotEmpty(deviceId)) && (!deviceId.equals(mHardware.getHardwareId()))) {
            return;
          }
          DHWifiData mDHWifiData =
              AnnotationUtils.traverseSwichData(mServiceReturnData.mS_returnData);
          if (mDHWifiData != null) {
            locking = mDHWifiData.getLocking();
            Upui();
          } else {
            closeLoading();
          }
          break;
      }
    } else {
      closeLoading();
    }
  }

  /**
   * '0' hides a mark and any other character shows it; for example, "10001" shows heating1 and
   * lamp and hides the other three. The loading indicator is closed even when the string is not
   * five characters, in which case the marks are left as they were.
   */
  public void Upui() {
    closeLoading();
    if (AtyUtils.isStringNotEmpty(locking) && (locking.length() == 5)) {
      iv_heating1.setVisibility(String.valueOf(locking.charAt(0)).equals("0") ? View.INVISIBLE : View.VISIBLE);
      iv_heating2.setVisibility(String.valueOf(locking.charAt(1)).equals("0") ? View.INVISIBLE : View.VISIBLE);
      iv_blowing.setVisibility(String.valueOf(locking.charAt(2)).equals("0") ? View.INVISIBLE : View.VISIBLE);
      iv_air.setVisibility(String.valueOf(locking.charAt(3)).equals("0") ? View.INVISIBLE : View.VISIBLE);
      iv_lamp.setVisibility(String.valueOf(locking.charAt(4)).equals("0") ? View.INVISIBLE : View.VISIBLE);
    }
  }

  /**
   * Copies locking and swaps the character at i for status; for example, locking "00000" with i 4
   * and status "1" sends "00001". locking itself is not updated, so two clicks before a reply each
   * start from the last reported state. With no valid state, nothing is sent and no loading
   * indicator is shown.
   */
  public void sendLocking(int i, String status) {
    if (AtyUtils.isStringNotEmpty(locking) && (locking.length() == 5)) {
      StringBuilder sb = new StringBuilder(locking);
      showLoading();
      String lockingnew = String.valueOf(sb.replace(i, (i + 1), status));
      DHWifiData mDHWifiData = DHWifiData.getInitInstance();
      mDHWifiData.setLocking(lockingnew);
      mHardware.sendCutainCommand(mContext, mHardware, mDHWifiData);
    }
  }
}
