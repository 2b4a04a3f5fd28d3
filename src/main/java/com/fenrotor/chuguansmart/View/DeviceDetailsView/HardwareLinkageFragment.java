/*
 * Lists the linkage rules of one hardware item and lets the user add, open or delete them. config
 * builds the add menu, prepares the delete dialogs and requests every rule with action "115". It
 * uses the "getWifiAll" type when the item's name matches either of the two sub-device names
 * tested throughout, and "getAll" otherwise. The success reply fills the list and adapter in
 * loadData. Tapping a row opens the matching edit screen, while a long press runs two dialogs
 * before sending a "deleteItem" request, whose reply removes the row in deleteItem. The list and
 * adapter exist only after a non-empty load, and deleteItem relies on them.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.fenrotor.chuguansmart.Adapter.AdapterHardwareLinkage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;
import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.customview.popMenu.DefaultPopMenu;
import com.fenrotor.chuguansmart.customview.popMenu.PopMenuModel;
import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.databinding.FragmentHardwareLinkageBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;

/**
 * 设备详细 - 硬件联动界面
 */
public class HardwareLinkageFragment extends BaseFragment {
    /**
     * Read from the "data" argument; its name decides between the Wi-Fi and standard add, edit and
     * load paths.
     */
    private MHardware mHardware;


    private DefaultPopMenu mDefaultMenu;

    private FragmentHardwareLinkageBinding mBinding;
    /**
     * Created by loadData only when the reply holds at least one entry, and null until then; the
     * adapter is built over this list.
     */
    private ArrayList<DHardwareLinkage> mAL_hardwareLinkage;
    private AdapterHardwareLinkage mAdapterHardwareLinkage;


    /**
     * 删除选择界面
     */
    private IDialog mDialog_delete;
    /**
     * 删除界面
     */
    private IDialog mDialog_deleteReconfirmDialog;

    /**
     * Stores the hardware under "data", the key handleBundle reads back.
     */
    public static HardwareLinkageFragment newInstance(MHardware hardware) {
        Bundle args = new Bundle();
        args.putParcelable("data", hardware);
        HardwareLinkageFragment fragment = new HardwareLinkageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_hardware_linkage;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = bundle.getParcelable("data");
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(rootView);

    }

    @Override
    protected void config() {
        mDefaultMenu = new DefaultPopMenu(mContext);
        mDefaultMenu.addItem(new PopMenuModel(0, getString(R.string.txt_add_device_linkage), R.drawable.ic_add));
        // Item type 0, the only one added above, opens the add screen; the Wi-Fi variant is chosen
        // by an exact match on either name.
        mDefaultMenu.setOnItemSelectedListener((view, model, i) -> {
            switch (model.getI_itemType()) {
                case 0:
                    if (mHardware.getS_name().equals("智能子插座")||mHardware.getS_name().equals("智能子开关") ) {
                        addFragment(AddWifiHardwareLinkageFragment.newInstance(mHardware));

                    }else{
                        addFragment(AddHardwareLinkageFragment.newInstance(mHardware));
                    }
                    break;
            }
        });

        mTitleBuilder.setRightMenuGone(false);
        mTitleBuilder.setRightMenu(v -> mDefaultMenu.showAsDropDown(mTitleBuilder.mV_menu));

        DCommFactory dFactory;
        // Both branches use action "115"; only the action type differs, and HttpReturnSucceed
        // routes both types to loadData.
        if (mHardware.getS_name().equals("智能子插座")||mHardware.getS_name().equals("智能子开关")){
            dFactory = DCommFactory.getInstance().getDComm("115", "getWifiAll", mHardware);
        }else{
            dFactory = DCommFactory.getInstance().getDComm("115", "getAll", mHardware);
        }
        sendHttp("https://smarthome.example/api/HardwareHandler.ashx", dFactory.getFormBody().build());
        // The spinner is closed in HttpReturnSucceed only when the reply reports success; failures
        // are passed to super.
        showLoading(getString(R.string.loading_load_data));

        // A single "delete" row; no listener is given here because the row handler is passed to
        // show() on each long press.
        ArrayList arrayList = new ArrayList();
        RecyclerData recyclerData = new RecyclerData(getString(R.string.txt_delete));
        arrayList.add(recyclerData);
        mDialog_delete = DialogFactory.getDialogRV(mContext, arrayList, null);
        // Second-step confirmation dialog, supplied by the host activity.
        mDialog_deleteReconfirmDialog = getHoldingActivity().getReconfirmDialog(true, getString(R.string.txt_confirm_delete_hardware_linkage));
    }

    private void loadData(String allAttached) {
        try {
            JSONArray jsonArray = new JSONArray(allAttached);
            int length = jsonArray.length();
            // An empty array returns before the empty view is hidden, so that view stays visible
            // and the list keeps its previous state.
            if (length <= 0) return;
            mBinding.fHLinkageNull.setVisibility(View.GONE);
            mAL_hardwareLinkage = new ArrayList<>();

            for (int i = 0; i < length; i++) {
                // Each array element is turned back into a string and mapped onto a fresh
                // DHardwareLinkage.
                DHardwareLinkage d = AnnotationUtils.traverseData(new DHardwareLinkage(), jsonArray.getString(i));
                mAL_hardwareLinkage.add(d);
            }
            if (mAL_hardwareLinkage.size() <= 0) return;
            // A new adapter replaces any previous one on each load, so a reload does not append to
            // old rows.
            mAdapterHardwareLinkage = new AdapterHardwareLinkage(R.layout.item_hardware_linkage, mAL_hardwareLinkage);
            mBinding.fHLinkageRVContent.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.fHLinkageRVContent.setHasFixedSize(true);
            mBinding.fHLinkageRVContent.setAdapter(mAdapterHardwareLinkage);
            // Separate listener instances are used, but both are the same inner class, which
            // handles clicks and long clicks.
            mAdapterHardwareLinkage.setOnItemClickListener(new hardwareLinkageListener());
            mAdapterHardwareLinkage.setOnItemLongClickListener(new hardwareLinkageListener());
        } catch (Exception e) {
            // unparsable data leaves the empty view shown
        }
    }

    /**
     * Called with the body of a "deleteItem" reply; it needs loadData to have built the list and
     * adapter first.
     */
    private void deleteItem(String data) {
        DHardwareLinkage allinfo = AnnotationUtils.traverseData(new DHardwareLinkage(), data);
        for (int i = 0; i < mAL_hardwareLinkage.size(); i++) {
            DHardwareLinkage dhl = mAL_hardwareLinkage.get(i);
            // Rows match on S_ID against the id parsed from the reply, and the row is taken out of
            // both the adapter and the field's list.
            if (dhl.getS_ID().equals(allinfo.getS_ID())) {
                mAdapterHardwareLinkage.remove(i);
                mAL_hardwareLinkage.remove(dhl);
                mAdapterHardwareLinkage.notifyDataSetChanged();
            }
        }


    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        if (dhr.isB_result()) {
            // Only action "115" is handled here; other actions and action types just fall through
            // to super.
            switch (dhr.getS_action()) {
                case "115":
                    switch (dhr.getS_actionType()) {
                        case "getAll":
                        case "getWifiAll":
                            loadData(dhr.getS_data());
                            break;
                        case "deleteItem":
                            deleteItem(dhr.getS_data());
                            break;
                    }
                    break;
            }
            closeLoading();
        }
        // super runs for every reply, successful or not, after any local handling.
        super.HttpReturnSucceed(dhr);
    }

    class hardwareLinkageListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mHardware.getS_name().equals("智能子插座")||mHardware.getS_name().equals("智能子开关") ) {
                // Passing the clicked rule opens the edit form rather than an empty add form.
                addFragment(AddWifiHardwareLinkageFragment.newInstance(mHardware,(DHardwareLinkage) adapter.getItem(position)));
            }else{
                addFragment(AddHardwareLinkageFragment.newInstance(mHardware, (DHardwareLinkage) adapter.getItem(position)));
            }

        }

        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            // The first dialog's row handler opens the reconfirm dialog and closes itself; only
            // the reconfirm OK sends the delete.
            mDialog_delete.show(new ViewEven() {
                @Override
                public void onItemClick(View view, BaseData data, int index) {
                    mDialog_deleteReconfirmDialog.show(new ViewEven() {
                        @Override
                        public void okListener(View view) {
                            // adapter and position are captured from the long press, so the
                            // request carries the row pressed at that time.
                            DCommFactory dFactory = DCommFactory.getInstance().getDComm("115", "deleteItem", adapter.getItem(position));
                            FormBody.Builder formBody = dFactory.getFormBody();
                            // The reply returns to HttpReturnSucceed with action type
                            // "deleteItem", which removes the row.
                            sendHttp("https://smarthome.example/api/HardwareHandler.ashx", formBody.build());
                            showLoading(getString(R.string.loading_submit));
                            mDialog_deleteReconfirmDialog.dismissDialog();
                        }
                    });
                    mDialog_delete.dismissDialog();
                }
            });


            // Returns true, so the long click is reported as consumed.
            return true;
        }
    }
}
