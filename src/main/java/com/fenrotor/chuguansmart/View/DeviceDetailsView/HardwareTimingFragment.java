/*
 * Shows the hardware timings of one device and lets the user add, edit and delete them. config
 * sets the title and menu, then sends an action "111" / "getAll" request. HttpReturnSucceed routes
 * replies by the same two strings to loadData or deleteItem. loadData builds mAL_hardwareTiming
 * and its adapter, and deleteItem later edits that same list. A long press opens a delete dialog,
 * then a reconfirm dialog, and that second dialog sends the "deleteItem" request.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.fenrotor.chuguansmart.Adapter.AdapterHardwareTiming;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;
import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.customview.popMenu.DefaultPopMenu;
import com.fenrotor.chuguansmart.customview.popMenu.PopMenuModel;
import com.fenrotor.chuguansmart.Model.DHardwareTiming;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.databinding.FragmentHardwareTimingBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;

/**
 * <p>Description: 硬件定时定时 </p>
 *
 */

public class HardwareTimingFragment extends BaseFragment {
    /**
     * Bound in initView; loadData and deleteItem use it to reach the RecyclerView and the
     * empty-list placeholder.
     */
    private FragmentHardwareTimingBinding mTimingBinding;
    /**
     * Read from the "data" argument in handleBundle; config and every fragment opened from here
     * depend on it being set.
     */
    private MHardware mHardware;
    private DefaultPopMenu mDefaultMenu;

    /**
     * Stays null until a non-empty "getAll" reply arrives; deleteItem reads it and shrinks it.
     */
    private ArrayList<DHardwareTiming> mAL_hardwareTiming;
    private AdapterHardwareTiming mAdapterHardwareTiming;

    /**
     * Both dialogs are built in config; mDialog_delete opens first and
     * mDialog_deleteReconfirmDialog only from its row click.
     */
    private IDialog mDialog_delete,mDialog_deleteReconfirmDialog;


    /**
     * The "data" key must match the one handleBundle reads back.
     */
    public static HardwareTimingFragment newInstance(MHardware hardware) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",hardware);
        HardwareTimingFragment hardwareTimingFragment = new HardwareTimingFragment();
        hardwareTimingFragment.setArguments(bundle);
        return hardwareTimingFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_hardware_timing;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        mTimingBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        setTitleTxt(mHardware.getS_nickname());
        mDefaultMenu = new DefaultPopMenu<>(mContext);
        // Item type 0 is the only entry, and the listener below opens the add-timing screen only
        // for that type.
        mDefaultMenu.addItem(new PopMenuModel(0, getString(R.string.txt_add_device_timing), R.drawable.addhome));
        mDefaultMenu.setOnItemSelectedListener((v, model, index) -> {
            if (model.getI_itemType() == 0) { //添加硬件定时
                addFragment(AddHardwareTimingFragment.newInstance(mHardware));
            }
        });
        mTitleBuilder.setRightMenuGone(false);
        mTitleBuilder.setRightMenu(view -> {
            mDefaultMenu.showAsDropDown(mTitleBuilder.mV_menu);
        });

        // The action "111" and type "getAll" strings must match the cases in HttpReturnSucceed, or
        // the reply is never handled.
        sendHttp("https://api.example/api/HardwareHandler.ashx",
                DCommFactory.getInstance().getDComm("111",
                        "getAll", mHardware).getFormBody().build());
        // The loading indicator is closed in HttpReturnSucceed once a successful reply arrives.
        showLoading(getString(R.string.loading_load_data));
        ArrayList<RecyclerData> arrayList = new ArrayList<>();
        arrayList.add(new RecyclerData(getString(R.string.txt_delete)));
        mDialog_delete = DialogFactory.getDialogRV(mContext, arrayList, null);
        mDialog_deleteReconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_delete_hardware_timing));
    }

    /**
     * Parses a JSON array and maps each element string into a new DHardwareTiming through
     * AnnotationUtils.traverseData. An empty array returns at once, leaving the placeholder and
     * list untouched. With 3 elements, the placeholder is hidden and a 3-item adapter is attached,
     * along with its click listeners.
     */
    private void loadData(String s){
        try {
            JSONArray jsonArray = new JSONArray(s);
            int length = jsonArray.length();
            if(length <= 0){
                return;
            }
            mTimingBinding.fHTimingNull.setVisibility(View.GONE);
            mAL_hardwareTiming = new ArrayList<>();

            DHardwareTiming hardwareTiming;
            for(int i = 0; i < length; ++i){
                hardwareTiming = new DHardwareTiming();
                hardwareTiming = AnnotationUtils.traverseData(hardwareTiming, jsonArray.getString(i));
                mAL_hardwareTiming.add(hardwareTiming);
            }
            if(mAL_hardwareTiming.size() > 0){
                mAdapterHardwareTiming = new AdapterHardwareTiming(R.layout.item_hardware_timing,mAL_hardwareTiming);
                mTimingBinding.fHTimingRVContent.setLayoutManager(new LinearLayoutManager(mContext));
                mTimingBinding.fHTimingRVContent.setHasFixedSize(true);
                mTimingBinding.fHTimingRVContent.setAdapter(mAdapterHardwareTiming);
                // Click and long-click listeners are separate instances of the same inner class.
                mAdapterHardwareTiming.setOnItemClickListener(new hardwareTimingListener());
                mAdapterHardwareTiming.setOnItemLongClickListener(new hardwareTimingListener());
            }
        }catch (Exception e){

        }
    }

    /**
     * The reply data is parsed as a single DHardwareTiming and matched to list entries by
     * getS_id(). The placeholder is then shown when no entries remain and hidden otherwise.
     */
    private void deleteItem(String s){
        DHardwareTiming hardwareTiming = new DHardwareTiming();
        hardwareTiming = AnnotationUtils.traverseData(hardwareTiming, s);
        for(int i = 0; i < mAL_hardwareTiming.size(); ++i){
            DHardwareTiming hardwareTiming2 = mAL_hardwareTiming.get(i);
            if(hardwareTiming2.getS_id().equals(hardwareTiming.getS_id())){
                mAdapterHardwareTiming.remove(i);
                mAL_hardwareTiming.remove(hardwareTiming2);
                mAdapterHardwareTiming.notifyDataSetChanged();
            }
        }
        if(mAL_hardwareTiming.size() == 0){
            mTimingBinding.fHTimingNull.setVisibility(View.VISIBLE);
        }else{
            mTimingBinding.fHTimingNull.setVisibility(View.GONE);
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // Failed results go to the base class; successful ones are dispatched by action and then
        // action type.
        if(dhr.isB_result()){
            switch (dhr.getS_action()){
                case "111":
                    switch (dhr.getS_actionType()){
                        case "getAll": //获取全部定时
                            loadData(dhr.getS_data());
                            break;
                        case "deleteItem":
                            deleteItem(dhr.getS_data());
                            break;
                    }
                    break;
            }
            // Runs for every successful result, including unmatched types, so loading shown by
            // config or by a delete is always closed.
            closeLoading();
        }else{
            super.HttpReturnSucceed(dhr);
        }
    }


    class hardwareTimingListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Opens the add/edit screen prefilled with the tapped timing, unlike the menu entry,
            // which passes only the hardware.
            addFragment(AddHardwareTimingFragment.newInstance(mHardware,(DHardwareTiming)adapter.getItem(position)));
        }

        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            // Tapping any row of the one-row delete dialog opens the reconfirm dialog and then
            // closes the first one.
            mDialog_delete.show(new ViewEven() {
                @Override
                public void onItemClick(View v, BaseData data, int tag) {
                    mDialog_deleteReconfirmDialog.show(new ViewEven() {
                        @Override
                        public void okListener(View v) {
                            // Uses the adapter item at the long-pressed position, captured when
                            // the listener was created, as the request body with action "111" /
                            // "deleteItem".
                            FormBody.Builder formBody = DCommFactory.getInstance().getDComm(
                                    "111", "deleteItem",
                                    adapter.getItem(position)).getFormBody();
                            sendHttp("https://api.example/api/HardwareHandler.ashx", formBody.build());
                            showLoading(getString(R.string.loading_submit));
                            mDialog_deleteReconfirmDialog.dismissDialog();
                        }
                    });
                    mDialog_delete.dismissDialog();
                }
            });
            // Returning true consumes the long press, so it does not also fire onItemClick.
            return true;
        }


    }
}
