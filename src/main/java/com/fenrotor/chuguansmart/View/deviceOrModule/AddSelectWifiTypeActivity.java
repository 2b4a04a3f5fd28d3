/*
 * Shows two 4-column grids of wifi device types under the intelligent-device title, one filled by
 * setwifiAllType and one by setwifiAllTypeLow. initView sets the layout shared with
 * AddSelectTypeActivity and binds its views with ButterKnife, so config depends on it having run
 * first. config fills both lists synchronously before attaching the two adapters, which differ
 * only in their list and item layout. Tapping any cell opens AddModuleActivity with that cell's
 * value as the "infraredType" extra.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrotor.chuguansmart.Model.DataOfTheAllType;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.ImgCacha.BitmapUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.View.deviceOrModule.AddModule.AddModuleActivity;

import java.util.ArrayList;

/**
 * 在wifi型号下面的添加模块的样子
 *
 */

public class AddSelectWifiTypeActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in initView from the ids in activity_add_select_type and null
     * until then.
     */
    @BindView(R.id.aASType_hint)
    TextView aASTypeHint;
    @BindView(R.id.aASType_rView_wifi)
    RecyclerView aASTypeRViewWifi;
    @BindView(R.id.aASType_hint_ir)
    TextView aASTypeHintIr;
    @BindView(R.id.aASType_rView_old)
    RecyclerView aASTypeRViewOld;

    /**
     * Rows of the upper grid, filled once in config and read by Myadapter at each bind.
     */
    ArrayList<DataOfTheAllType> sArrayList_wifi = new ArrayList<>();
    /**
     * Rows of the lower grid, read by MyadapterLow.
     */
    ArrayList<DataOfTheAllType> sArrayList_wifiLow = new ArrayList<>();

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void setListener() {

    }

    /**
     * 初始化控件和命名ButterKnife
     *
     * @param savedInstanceState 保存信息
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Same layout as AddSelectTypeActivity, with its two grids used for the two wifi type
        // lists.
        setContentView(R.layout.activity_add_select_type);
        // Must follow setContentView so the four annotated views can be found; a missing id makes
        // the binding fail.
        ButterKnife.bind(this);

    }

    @Override
    protected void config() {
        // The title is only set when the base class provides a title builder.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.txt_intelligent_device));
        }
        // The lists are filled on the UI thread before the adapters are attached, so no notify is
        // needed afterwards.
        DataOfTheAllType.setwifiAllType(sArrayList_wifi,true);
        DataOfTheAllType.setwifiAllTypeLow(sArrayList_wifiLow, true);
        LogUtil.i("sArrayList_wifi"+sArrayList_wifi.size());
        LogUtil.i("sArrayList_wifi"+sArrayList_wifiLow.size());

        aASTypeHint.setText(getString(R.string.hostmaster));
        aASTypeHintIr.setText(getString(R.string.hostmasterlow));
        myadapter = new Myadapter();
        aASTypeRViewWifi.setLayoutManager(new GridLayoutManager(mContext, 4));
        aASTypeRViewWifi.setHasFixedSize(true);
        aASTypeRViewWifi.setAdapter(myadapter);

        myadapterLow = new MyadapterLow();
        aASTypeRViewOld.setLayoutManager(new GridLayoutManager(mContext, 4));
        aASTypeRViewOld.setHasFixedSize(true);
        aASTypeRViewOld.setAdapter(myadapterLow);

    }

    Myadapter myadapter;

    /**
     * Adapter for the upper grid: each cell shows a name and a recoloured icon from
     * sArrayList_wifi and opens AddModuleActivity on tap.
     */
    class Myadapter extends RecyclerView.Adapter<Myadapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(AddSelectWifiTypeActivity.this.mContext).inflate(R.layout.item_all_type, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            DataOfTheAllType sType = sArrayList_wifi.get(i);
            // mS_name holds a string resource id, so setText(int) looks up the text; mI_sign is a
            // drawable id recoloured with threeLevel.
            viewHolder.iAType_iView_name.setText(sType.mS_name.get().intValue());
            viewHolder.iAType_iView_sign.setImageDrawable(BitmapUtils.changeSVGColor(mContext,sType.mI_sign.get().intValue(),R.color.threeLevel));
            // A new listener is set on each bind and captures this position's sType, so a recycled
            // cell opens the type it currently shows.
            viewHolder.iAType_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddSelectWifiTypeActivity.this.mContext, AddModuleActivity.class);
                    // AddModuleActivity receives the chosen type's value under "infraredType".
                    intent.putExtra("infraredType", sType.mS_value.get());
                    mContext.startActivity(intent);
                }
            });


        }

        @Override
        public int getItemCount() {
            return sArrayList_wifi.size();
        }

        /**
         * Holds the three item views found once per cell, so binding does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView iAType_iView_sign;
            private TextView iAType_iView_name;
            private ConstraintLayout iAType_root;

            public ViewHolder(@NonNull View v) {
                super(v);
                iAType_iView_sign = (ImageView) v.findViewById(R.id.iAType_iView_sign);
                iAType_iView_name = (TextView) v.findViewById(R.id.iAType_iView_name);
                iAType_root = (ConstraintLayout) v.findViewById(R.id.iAType_root);
            }
        }

    }
    MyadapterLow myadapterLow;
    /**
     * Same as Myadapter except that it reads sArrayList_wifiLow and inflates item_all_low_type,
     * whose view ids must match those in item_all_type.
     */
    class MyadapterLow extends RecyclerView.Adapter<MyadapterLow.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(AddSelectWifiTypeActivity.this.mContext).inflate(R.layout.item_all_low_type, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // The position indexes sArrayList_wifiLow, whose size getItemCount reports.
            DataOfTheAllType sType = sArrayList_wifiLow.get(i);
            viewHolder.iAType_iView_name.setText(sType.mS_name.get().intValue());
            viewHolder.iAType_iView_sign.setImageDrawable(BitmapUtils.changeSVGColor(mContext,sType.mI_sign.get().intValue(),R.color.threeLevel));
            viewHolder.iAType_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddSelectWifiTypeActivity.this.mContext, AddModuleActivity.class);
                    intent.putExtra("infraredType", sType.mS_value.get());
                    mContext.startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return sArrayList_wifiLow.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView iAType_iView_sign;
            private TextView iAType_iView_name;
            private ConstraintLayout iAType_root;

            public ViewHolder(View v) {
                super(v);
                iAType_iView_sign = (ImageView) v.findViewById(R.id.iAType_iView_sign);
                iAType_iView_name = (TextView) v.findViewById(R.id.iAType_iView_name);
                iAType_root = (ConstraintLayout) v.findViewById(R.id.iAType_root);
            }
        }

    }
}
