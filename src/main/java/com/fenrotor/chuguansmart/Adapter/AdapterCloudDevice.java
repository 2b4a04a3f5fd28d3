/*
 * Lists cloud devices and lets the user tick the ones to act on. onBindViewHolder binds each
 * DCloudDevice and sets its type icon and name. It also gives the row a click handler that refuses
 * devices already present locally or expired. Otherwise the handler flips the row's checkbox and
 * copies the result into the item's mOField_isSelect. Callers read the choices back through
 * getCloudDevices, which returns the same list the adapter binds from.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.chuguansmart.Model.DCloudDevice;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.databinding.ItemCloudDeviceBinding;

import java.util.ArrayList;

public class AdapterCloudDevice extends RecyclerView.Adapter<AdapterCloudDevice.ViewHolder> {

    private Context mContext;
    /**
     * The empty list created here is replaced by the constructor's argument.
     */
    private ArrayList<DCloudDevice> mCloudDevices = new ArrayList<>();
    private DeleteListener mListener;

    public interface DeleteListener{
        void delete(int position);
    }

    /**
     * Stores one DeleteListener; a later call replaces the earlier one.
     */
    public void setClick(DeleteListener listener) {
        this.mListener = listener;
    }


    public AdapterCloudDevice(Context mContext, ArrayList<DCloudDevice> cloudDevices) {
        this.mContext = mContext;
        this.mCloudDevices = cloudDevices;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cloud_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DCloudDevice data = mCloudDevices.get(position);
        holder.mBinding.setData(data);
        // The icon comes from getTypeSign and is set on top of the binding.
        holder.mBinding.iCDevice.setImageResource(data.getTypeSign());

        holder.mBinding.iCDeviceTVName.setText(data.mOField_name.get());


        /**设备操作 切换选中*/
        holder.mBinding.iCDeviceRoot.setOnClickListener(v -> {
            // Local devices are checked before expiry, so a device that is both local and expired
            // shows only the hint_exist toast.
            if (data.mOField_isLocal.get()) {
                ToastUtils.showShort(mContext, mContext.getString(R.string.hint_exist));
            } else {
                if (data.mOField_isExpire.get()) {
                    ToastUtils.showShort(mContext, mContext.getString(R.string.hint_module_expired));
                } else {
                    // Toggles the checkbox. The next statement stores its new state, so the item
                    // and the view stay in step.
                    if (holder.mBinding.iCDeviceCBoxSelect.isChecked()) {
                        holder.mBinding.iCDeviceCBoxSelect.setChecked(false);
                    } else {
                        holder.mBinding.iCDeviceCBoxSelect.setChecked(true);
                    }

                    data.mOField_isSelect.set(holder.mBinding.iCDeviceCBoxSelect.isChecked());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mCloudDevices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCloudDeviceBinding mBinding;

        ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Returns the adapter's own list, carrying each item's mOField_isSelect, without copying.
     */
    public ArrayList<DCloudDevice> getCloudDevices() {
        return mCloudDevices;
    }

}
