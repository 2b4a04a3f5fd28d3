/*
 * Hosts the grade screen for one hardware item passed in the intent and relays device replies to a
 * shared listener. handleIntent reads the item under the "data" key, initView sets the layout, and
 * config adds the host grade fragment only when the item is a host. Local, UDP, TCP and HTTP
 * replies arrive in four callbacks, each of which picks a case by its command or action code. The
 * result goes to the static MessageNotification field as an item update, a full view refresh or a
 * deletion. Because the field is static, whatever is assigned to it receives these calls for every
 * instance of this activity.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HardwareGradeActivity extends BaseActivity {
    /**
     * Static, so one listener serves all instances; most calls on it below are guarded by a null
     * check that drops the message instead.
     */
    protected static MessageNotification mMessageNotification;
    private MHardware mHardware;

    @Override
    protected int getFragmentId() {
        return R.id.aHGrade_root;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Callers must start this activity with extras holding a parcelable under "data";
        // getExtras() returns null when the intent has none.
        mHardware = intent.getExtras().getParcelable("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hardware_grade);
    }

    @Override
    protected void config() {
        selectFragment();
    }


    private void selectFragment() {
        mHardware.getS_type();
        // Only host items get a fragment; for any other type the layout is shown without one.
        if (mHardware.isHost()) {
            addFragment(HostGradeFragment.newInstance(mHardware));
        }
    }

    @Override
    protected void localMessage(BaseData baseData) {
        // Loading is closed for every local reply, success or failure, before the result is
        // examined.
        closeLoading();
        LocalReturnData returnData = (LocalReturnData) baseData.mObjectData;
        // Successful local replies need no action; only failures with code "104" or "000" are
        // handled, and other codes are ignored.
        if (!returnData.getIsResult()) {
            switch (returnData.getS_commandCode()) {
                case "104":
                    showToast(returnData.getS_hint());
                    // A blank item carrying only the reported id lets the listener find that entry
                    // and mark it disconnected.
                    MHardware nullHardware = MHardware.getNullInstance();
                    nullHardware.setS_id(returnData.getS_id());
                    // The toast is shown before this check, so the user still sees the hint when
                    // no listener is set.
                    if (null == mMessageNotification) return;
                    mMessageNotification.updateItem(false, nullHardware);
                    break;
                case "000":
                    showToast(returnData.getS_hint());
                    break;
            }
        }
    }

    @Override
    protected void UDPMessage(BaseData baseData) {
        UDPReturnData udpRd = (UDPReturnData) baseData.mObjectData;
        MHardware hardware;

        // "201" updates one item as connected; "202" first refreshes the whole view and then does
        // the same update.
        switch (udpRd.getS_commandType()) {
            case "201":
                if (null == mMessageNotification) return;
                hardware = MHardware.getConversionTCPAndUDP(udpRd.getS_moduleInfo());
                mMessageNotification.updateItem(true, hardware);
                break;
            case "202":
                if (null == mMessageNotification) return;
                mMessageNotification.updateview();
                hardware = MHardware.getConversionTCPAndUDP(udpRd.getS_moduleInfo());
                mMessageNotification.updateItem(true, hardware);
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        ServiceReturnData data = (ServiceReturnData) baseData.mObjectData;
        // Parsed before the result check so both branches share it; it may be null, and each case
        // that uses it checks first.
        MHardware hardware = AnnotationUtils.traverseData(MHardware.getNullInstance(), data.mS_returnData);
        if (data.getResult()) {
            if (null == mMessageNotification) return;
            // The connect state comes from the parsed item itself, so "104", "201" and "109" can
            // report either state; "105" hands the raw return data over for a full module update.
            switch (data.mS_action) {
                case "104":
                case "201":
                    if (hardware != null)
                        mMessageNotification.updateItem(hardware.mOField_connect.get(), hardware);
                    break;
                case "202":
                    if (hardware == null) return;
                    mMessageNotification.updateview();
                    mMessageNotification.updateItem(hardware.mOField_connect.get(), hardware);
                    break;
                case "109":
                    if (hardware != null)
                        mMessageNotification.updateItem(hardware.mOField_connect.get(), hardware);
                    break;
                case "105":
                    mMessageNotification.updateAllModule(data.mS_returnData);
                    break;
            }
        } else {
            // The default return comes first in the source but covers every action except "104",
            // so only a failed "104" with a parsed item reaches the hint check and the toast.
            switch (data.mS_action) {
                default:
                    return;
                case "104":
                    if (hardware == null) return;
                    mMessageNotification.updateItem(false, hardware);
                    break;
            }
            // Hint codes "10008" and "10009" also remove the expired entry by id; hardware is
            // non-null here because the case above returned otherwise.
            switch (data.mS_hintCode) {
                case "10008":
                case "10009":
                    mMessageNotification.deleteExpired(hardware.getS_id(), data.mS_returnData);
                    break;
            }
            showToast(baseData);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // With no listener, every HTTP reply is dropped here, including failures that would
        // otherwise reach super.
        if (null == mMessageNotification) return;
        if (dhr.isB_result())
            switch (dhr.getS_action()) {
                // "108" deletes the entry whose id is in the reply's "hardwareId" field; "132"
                // clears every entry.
                case "108":
                    try {
                        JSONObject jsonObject = new JSONObject(dhr.getS_data());
                        String getIntelligent = JsonUtils.getValue(jsonObject, "hardwareId");
                        int position = mMessageNotification.getItemPosition(getIntelligent);
                        mMessageNotification.deleteItem(position);
                    } catch (JSONException e) {
                        // A malformed reply body is only logged, and no entry is deleted.
                        e.printStackTrace();
                    }
                    break;
                case "132":
                    mMessageNotification.deleteItemall();
                    break;
            } else {
            super.httpReturnSucceed(dhr);
        }
    }

    /**
     * Hardware message processing intermediary. An implementation class is required to implement the interface
     */
    interface MessageNotification {
        /**
         * isConnect is true for UDP updates and false for failed local and TCP "104" replies; TCP
         * successes pass the item's own connect field.
         */
        void updateItem(boolean isConnect, MHardware data);

        void updateview();

        void updateAllModule(String ackPack);

        /**
         * @param moduleID
         * @return location
         */
        int getItemPosition(String moduleID);

        boolean deleteItem(int index);

        boolean deleteItemall();

        /**
         * @param moduleID
         * @return Is deleted
         */
        boolean deleteExpired(String moduleID, String ackPack);
    }

}
