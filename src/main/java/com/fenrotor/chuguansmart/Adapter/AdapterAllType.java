/*
 * Shows a list of type entries as tappable rows. Tapping a row sends the user to the screen that
 * adds that kind of item to the hardware given in the constructor. onBindViewHolder binds each
 * DataOfTheAllType, tints its icon, and installs a click handler that picks a route from the row's
 * label and flags. Labels containing a name in mSs_disable go to InfraredMainActivity, Wi-Fi rows
 * go to AddModuleActivity, and the rest go to AddDeviceActivity or AddYBDeviceActivity. The
 * infrared and device routes first look up MHardware records through DataBaseUtils, and go on only
 * when the first record is admin and has the same id.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.chuguansmart.Model.DataOfTheAllType;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.ImgCacha.BitmapUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.dialog.NoMoreDialog;
import com.fenrotor.chuguansmart.View.deviceOrModule.AddDevice.AddDeviceActivity;
import com.fenrotor.chuguansmart.View.deviceOrModule.AddDevice.AddYBDeviceActivity;
import com.fenrotor.chuguansmart.View.deviceOrModule.AddModule.AddModuleActivity;
import com.fenrotor.chuguansmart.databinding.ItemAllTypeBinding;

import et.song.InfraredMainActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterAllType extends RecyclerView.Adapter<AdapterAllType.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept as passed; binding and getItemCount read it directly.
     */
    private ArrayList<DataOfTheAllType> mArrayList;
    /**
     * Type label of the target hardware. It goes into the lookup template, and in the non-Wi-Fi
     * path any type containing 分机 is refused.
     */
    private String mS_hardwareType;
    /**
     * Id of the target hardware. The first lookup result must equal it, and it is passed on as the
     * hardwareID extra.
     */
    private String mS_hardwareID;

    public AdapterAllType(Context mContext, String mS_hardwareType, String mS_hardwareID, ArrayList<DataOfTheAllType> arrayList) {
        this.mContext = mContext;
        this.mArrayList = arrayList;
        this.mS_hardwareID = mS_hardwareID;
        this.mS_hardwareType = mS_hardwareType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_type, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Names that make a row count as infrared. Matching uses contains, so a label like "IPTV box"
     * would also match "IPTV"; the loop stops at the first hit.
     */
    private String[] mSs_disable = {"机顶盒", "电视", "空调", "风扇", "音响", "通用红外", "投影仪", "扫地机", "IPTV"};

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DataOfTheAllType data = mArrayList.get(position);
        // executePendingBindings applies the bound values now rather than on the next frame,
        // before the icon is replaced below.
        holder.mBinding.setData(data);
        holder.mBinding.executePendingBindings();

        // Replaces the icon with the drawable id held in mI_sign, recoloured to threeLevel.
        holder.mBinding.iATypeIViewSign.setImageDrawable(BitmapUtils.changeSVGColor(mContext, data.mI_sign.get(), R.color.threeLevel));

        holder.mBinding.iATypeRoot.setOnClickListener(v -> {
            // This check runs before the Wi-Fi flag is read, so an infrared label wins even on a
            // Wi-Fi row.
            for (String s_disable : mSs_disable) {
                if (data.mS_value.get().contains(s_disable)) {

                    DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
                    // Builds a template record with this hardware's id, type and admin flag set to
                    // true, and passes it to DataBaseUtils.loadModel to fetch MHardware rows.
                    MHardware mHardware = MHardware.getNullInstance();
                    mHardware.setS_id(AdapterAllType.this.mS_hardwareID);
                    mHardware.mOField_isAdmin.set(true);
                    mHardware.setS_type(mS_hardwareType);
                    List<MHardware> sDModules = dataBaseUtils.loadModel(mHardware, MHardware.class);
                    LogUtil.i("sDModules==========" + sDModules.size());

                    // Only the first result is examined. If it is admin and its id equals
                    // mS_hardwareID, the infrared screen opens with hardwareID and infraredType
                    // extras; otherwise the tap does nothing. An empty result shows the txt_nosafe
                    // toast.
                    if (sDModules != null && sDModules.size() > 0) {
                        MHardware sDModule = sDModules.get(0);
                        if (sDModule.mOField_isAdmin.get()) {
                            if (sDModule.getS_id().equals(AdapterAllType.this.mS_hardwareID)) {
                                Intent intent = new Intent(mContext, InfraredMainActivity.class);
                                intent.putExtra("hardwareID", AdapterAllType.this.mS_hardwareID);
                                intent.putExtra("infraredType", data.mS_value.get());
                                mContext.startActivity(intent);
                            }

                        }
                    }else {
                        ToastUtils.showShort(mContext, mContext.getString(R.string.txt_nosafe));
                    }
                    // Returning here ends the handler after the first matching name, so the Wi-Fi
                    // and device branches below never run for an infrared label.
                    return;
                }
            }



            // Wi-Fi rows only add modules. The exact values 主机 and 分机 both open AddModuleActivity,
            // and any other value shows the disable_device_configuration toast.
            if (data.mB_isWIfi.get()) {
                if (data.mS_value.get().equals("主机")){
                    mContext.startActivity(new Intent(mContext, AddModuleActivity.class));
                }else if (data.mS_value.get().equals("分机")){
                    mContext.startActivity(new Intent(mContext, AddModuleActivity.class));
                }else {
                    ToastUtils.showShort(mContext, mContext.getString(R.string.disable_device_configuration));
                }

            } else {
                // Devices cannot be added under hardware whose type contains 分机. The txt_nosair
                // toast is shown and no lookup is made.
                if (mS_hardwareType.contains("分机")) {
                    ToastUtils.showShort(mContext, mContext.getString(R.string.txt_nosair));
                } else {


                    // Same lookup and first-record check as the infrared branch; only the screen
                    // launched afterwards differs.
                    DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
                    MHardware mHardware = MHardware.getNullInstance();
                    mHardware.setS_id(AdapterAllType.this.mS_hardwareID);
                    mHardware.mOField_isAdmin.set(true);
                    mHardware.setS_type(mS_hardwareType);
                    List<MHardware> sDModules = dataBaseUtils.loadModel(mHardware, MHardware.class);
                    LogUtil.i("sDModules------" + sDModules.size());

                    if (sDModules != null && sDModules.size() > 0) {
                        MHardware sDModule = sDModules.get(0);
                        if (sDModule.mOField_isAdmin.get()) {
                            if (sDModule.getS_id().equals(AdapterAllType.this.mS_hardwareID)) {
                                // Labels are compared with equals, so 浴霸开关 does not fall into this
                                // branch even though it contains 开关.
                                if (data.mS_value.get().equals("开关")){
                                    // For 开关 a hint dialog is shown first. AddDeviceActivity opens
                                    // only from its confirm callback, with hardwareID and type in
                                    // a Bundle.
                                    new NoMoreDialog(mContext).showHintDialog(new HintDialogListener() {
                                        @Override
                                        public void clickConfirmButton(int action, int typePosition) {
                                            Intent intent = new Intent(mContext, AddDeviceActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("hardwareID", mS_hardwareID);
                                            bundle.putString("type", data.mS_value.get());
                                            intent.putExtras(bundle);
                                            mContext.startActivity(intent);
                                        }

                                        @Override
                                        public void clickConfirmButtons(int i, int i1, String s_text) {

                                        }
                                    },mContext.getString(R.string.kaiguan));
                                }else if (data.mS_value.get().equals("浴霸开关")){
                                    // Opens AddYBDeviceActivity at once, with the same hardwareID
                                    // and type extras the other device screens get.
                                    Intent intent = new Intent(mContext, AddYBDeviceActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("hardwareID", mS_hardwareID);
                                    bundle.putString("type", data.mS_value.get());
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }else {
                                    // Any other non-Wi-Fi label opens AddDeviceActivity directly,
                                    // without the dialog.
                                    Intent intent = new Intent(mContext, AddDeviceActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("hardwareID", mS_hardwareID);
                                    bundle.putString("type", data.mS_value.get());
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }

                            }

                        }
                    } else {
                        // Reached when the lookup returns no records.
                        ToastUtils.showShort(mContext, mContext.getString(R.string.txt_nosafe));
                    }
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAllTypeBinding mBinding;

        ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated item_all_type
            // view, giving typed access to its children.
            mBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * Sets only the data variable. Unlike onBindViewHolder, it does not flush pending
         * bindings, tint the icon or set a click handler.
         */
        public void bind(DataOfTheAllType data) {
            mBinding.setData(data);
        }
    }

}
