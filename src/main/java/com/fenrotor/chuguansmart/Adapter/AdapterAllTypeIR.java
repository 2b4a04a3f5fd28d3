/*
 * Shows type rows with the item_all_type layout, but only infrared types react to a tap. Each row
 * is bound and its icon tinted in onBindViewHolder. The click handler checks the row's label
 * against mSs_disable. On a match, it looks up MHardware records through DataBaseUtils using the
 * hardware id and type given at construction. When the first record is admin and has the same id,
 * InfraredMainActivity opens with the hardwareID and infraredType extras; rows whose label matches
 * no listed name do nothing.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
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
import com.fenrotor.chuguansmart.databinding.ItemAllTypeBinding;

import et.song.InfraredMainActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterAllTypeIR extends RecyclerView.Adapter<AdapterAllTypeIR.ViewHolder> {
    private Context mContext;
    private ArrayList<DataOfTheAllType> mArrayList;
    private String mS_hardwareType;
    private String mS_hardwareID;

    public AdapterAllTypeIR(Context mContext, String mS_hardwareType, String mS_hardwareID, ArrayList<DataOfTheAllType> arrayList) {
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
     * Infrared type names. A row counts as infrared when its label contains any one of them.
     */
    private String[] mSs_disable = {"机顶盒", "电视", "空调", "风扇", "音响", "通用红外", "投影仪", "扫地机", "IPTV"};

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        DataOfTheAllType data = mArrayList.get(position);
        holder.mBinding.setData(data);
        // Applies the bound values at once, before the icon is replaced on the next statement.
        holder.mBinding.executePendingBindings();

        holder.mBinding.iATypeIViewSign.setImageDrawable(BitmapUtils.changeSVGColor(mContext, data.mI_sign.get(), R.color.threeLevel));

        holder.mBinding.iATypeRoot.setOnClickListener(v -> {
            for (String s_disable : mSs_disable) {
                if (data.mS_value.get().contains(s_disable)) {

                    DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
                    // Template record carrying this hardware's id, type and admin flag, passed to
                    // loadModel to fetch matching MHardware rows.
                    MHardware mHardware = MHardware.getNullInstance();
                    mHardware.setS_id(AdapterAllTypeIR.this.mS_hardwareID);
                    mHardware.mOField_isAdmin.set(true);
                    mHardware.setS_type(mS_hardwareType);
                    List<MHardware> sDModules = dataBaseUtils.loadModel(mHardware, MHardware.class);
                    LogUtil.i("sDModules==========" + sDModules.size());

                    // Only the first record is checked. If it is not admin or its id differs, the
                    // tap is ignored; an empty result shows the txt_nosafe toast.
                    if (sDModules != null && sDModules.size() > 0) {
                        MHardware sDModule = sDModules.get(0);
                        if (sDModule.mOField_isAdmin.get()) {
                            if (sDModule.getS_id().equals(AdapterAllTypeIR.this.mS_hardwareID)) {
                                Intent intent = new Intent(mContext, InfraredMainActivity.class);
                                intent.putExtra("hardwareID", AdapterAllTypeIR.this.mS_hardwareID);
                                intent.putExtra("infraredType", data.mS_value.get());
                                mContext.startActivity(intent);
                            }

                        }
                    }else {
                        ToastUtils.showShort(mContext, mContext.getString(R.string.txt_nosafe));
                    }
                    // Stops after the first matching name, so one tap launches at most one screen.
                    return;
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
            // Attaches the generated binding to the inflated view so its children can be reached
            // by field.
            mBinding = DataBindingUtil.bind(itemView);
        }

        /**
         * Sets only the data variable, without the icon tint or click handler that
         * onBindViewHolder adds.
         */
        public void bind(DataOfTheAllType data) {
            mBinding.setData(data);
        }
    }

}
