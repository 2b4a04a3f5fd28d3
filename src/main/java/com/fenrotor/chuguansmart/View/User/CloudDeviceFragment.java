/*
 * Lists the devices the server returns for the current account and home, and lets the user select
 * them, save them into the local database, delete one on the server, or share them all with
 * another account. config shows a loading hint and posts request "112". HttpReturnSucceed passes
 * the reply to initData, which builds two lists from it: raw MHardware records, and DCloudDevice
 * rows that carry a flag for whether each id is already stored locally. initAdapter then displays
 * the rows. A delete posts "108" and remembers the row index, and the success reply removes both
 * the local record and that row.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.fenrotor.chuguansmart.Adapter.AdapterCloudDevice;
import com.fenrotor.chuguansmart.Adapter.MyItemDecoration;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.DCloudDevice;
import com.fenrotor.chuguansmart.Model.DUser;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.databinding.FragmentCloudDeviceBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudDeviceFragment extends BaseFragment{

    private FragmentCloudDeviceBinding mBinding;
    private Context mContext;

    /**非本地设备*/
    private ArrayList<DCloudDevice> mAList_all;
    private AdapterCloudDevice mAdapterCloudDevice;

    //所有硬件
    private ArrayList<MHardware> mAL_hardwares;

    public static CloudDeviceFragment newInstance() {
        Bundle args = new Bundle();
        CloudDeviceFragment fragment = new CloudDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RecyclerView mRView_content;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(view);
        mContext = getHoldingActivity();

        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.svg_ic_cloud_download_bright);
        Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.svg_ic_share_bright);
        mBinding.fCDeviceDownload.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mBinding.fCDeviceShape.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
    }

    @Override
    protected void config() {
        setTitleTxt(getString(R.string.title_cloud_device));
        mRView_content = mBinding.fCDeviceRViewContent;

        // Registers this fragment as the right title menu handler; onClick receives those taps as
        // R.id.bTitle_menu.
        mTitleBuilder.setRightMenu(this);

        //获取服务器数据
        showLoading(getString(R.string.loadingHint));

        // The account is read from shared preferences and sent together with the current home's
        // HomeId.
        String s_account = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
        DUser user = DUser.getNullInstance();
        user.setS_account(s_account);
        IDComm dCommOfCheck = DCommFactory.getInstance().getDComm("112",user);
        FormBody.Builder formBuilder = dCommOfCheck.getFormBody(dCommOfCheck);
        formBuilder.add("HomeId",ApplicationUtils.getInstance().home.HomeId);
        sendHttp("https://smarthome.example/api/UserHandler.ashx",formBuilder.build());

        // The dialog is created once here and reused on every share tap; its okListener receives
        // the account the user typed.
        mDialog_shareHint = getHoldingActivity().getValueDialog(true,getString(R.string.hint_share_all_device));
    }

    @Override
    protected void setListener() {
        mBinding.setOnClick(this);
    }

    /**
     * Parses a JSON array of hardware objects. mAList_all is replaced before the loop, so an empty
     * array still gives an empty list to display. mAL_hardwares is replaced only when the array
     * has elements. If the array itself fails to parse, mAList_all keeps its old value, which is
     * null on the first load, and initAdapter then shows nothing. A failure midway keeps the rows
     * parsed so far.
     */
    private void initData(String s_json_data){
        try {
            JSONArray array = new JSONArray(s_json_data);
            mAList_all = new ArrayList<>();
            int length = array.length();
            if (length > 0){
                DataBaseUtils dbUtils = getDBUtils();
                if (dbUtils ==null){
                    dbUtils = getDBUtils();
                }

                mAL_hardwares = new ArrayList<>();

                for (int i = 0;i<length;i++){
                    // Each element is read as a string and then parsed again as an object.
                    JSONObject json = new JSONObject(array.getString(i));//要解析的json

                    MHardware model = MHardware.getInitInstance();
                    // traverseData fills the model from the JSON fields, and its return value
                    // replaces the model.
                    model = AnnotationUtils.traverseData(model, json);

                    mAL_hardwares.add(model);

                    MHardware model_where = MHardware.getNullInstance();
                    model_where.setS_id(model.getS_id());
                    // Existence is checked by id alone, through a query model with only the id
                    // set. The result goes into the row along with the expiry and admin flags.
                    boolean b_exist = dbUtils.checkExist(model_where, MHardware.class);

                    DCloudDevice device = new DCloudDevice(
                            model.mOField_expire.get(),b_exist,
                            model.getS_id(),model.getS_type(),
                            model.getS_nickname(),model.mOField_isAdmin.get()
                    );

                    // The RF address is not a constructor argument, so it is set separately; the
                    // delete request later reads it from the row.
                    device.mOField_rfAddress.set(model.getS_rFAddress());

                    mAList_all.add(device);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when parsing failed before any list was created. The empty-content view is
     * hidden only when there are rows; otherwise it stays as the layout sets it.
     */
    private void initAdapter(){
        if (mAList_all == null){
            return ;
        }

        mAdapterCloudDevice = new AdapterCloudDevice(mContext,mAList_all);

        if (mAList_all.size()>0){
            mBinding.fCDeviceNullContent.setVisibility(View.GONE);
        }
        mRView_content.setHasFixedSize(true);
        mRView_content.setLayoutManager(new LinearLayoutManager(mContext));
        mRView_content.addItemDecoration(new MyItemDecoration(mContext, 1));
        mRView_content.setAdapter(mAdapterCloudDevice);

        mAdapterCloudDevice.setClick(new DeleteListener());

    }

    /**
     * Stays -1 until a delete is requested, then holds the row waiting for the "108" reply. Only
     * one index is kept, so a second delete before the reply overwrites it.
     */
    private int mI_index = -1;

    private class DeleteListener implements AdapterCloudDevice.DeleteListener{

        @Override
        public void delete(int index) {
            mI_index = index;
            DCloudDevice device = mAList_all.get(index);
            String s_id_deleted = device.mOField_id.get();

            MHardware hardware = MHardware.getNullInstance();
            hardware.setS_id(s_id_deleted);
            hardware.setS_rFAddress(device.mOField_rfAddress.get());
            // The delete request carries the row's id, RF address and admin flag.
            hardware.mOField_isAdmin.set(device.mOField_isAdmin.get());
            IDComm dComm = DCommFactory.getInstance().getDComm("108",hardware);
            FormBody.Builder formBody = dComm.getFormBody(dComm);
            sendHttp("https://smarthome.example/api/HardwareHandler.ashx",formBody.build());

            showLoading(getString(R.string.loading_delete));
        }
    }

    private boolean mB_allSelect;
    private IDialog mDialog_shareHint;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bTitle_menu:
                // Each tap flips the flag and applies the new value to all eligible rows,
                // alternating between select-all and clear-all.
                if (mB_allSelect == true){
                    mB_allSelect = false;
                }else{
                    mB_allSelect = true;
                }
                selectAll();
                break;
            case R.id.fCDevice_shape:
                mDialog_shareHint.show(new ViewEven() {
                    @Override
                    public void okListener(View okView, String s_data) {
                        // Typing one's own stored account shows a toast and sends no request.
                        if (SPUtils.read("TYPE_ACCOUNT").equals(s_data)){
                            showToast(getString(R.string.hint_no_share_oneself));
                            return;
                        }

                        shareAll(s_data);
                    }
                });

                break;
            case R.id.fCDevice_download:
                addAllSelect();
                break;
        }
    }

    private void selectAll(){
        if (mAdapterCloudDevice == null){
            return;
        }
        ArrayList<DCloudDevice> list = mAdapterCloudDevice.getCloudDevices();
        for (int i = 0;i<list.size();i++){
            DCloudDevice device = list.get(i);
            // Only rows that are both non-local and non-expired change; all other rows keep their
            // selection state.
            if (device.mOField_isLocal.get()==false && device.mOField_isExpire.get()==false){
                device.mOField_isSelect.set(mB_allSelect);
            }
        }
    }

    //分享设备
    private void shareAll(String s_shareAcc){

        //所有设备的分享
        MHardware model = MHardware.getNullInstance();

        // Uses an empty model with the "all" target and the chosen account. The share account and
        // home id are then added as extra form fields.
        IDComm idComm = DCommFactory.getInstance().getDCommOfNotification("110",
                "all",s_shareAcc,model);
        FormBody.Builder formBody = idComm.getFormBody(idComm);
        formBody.add("shareAccount", s_shareAcc);
        formBody.add("hardwareHomeId", ApplicationUtils.getInstance().home.HomeId);
        sendHttp("https://smarthome.example/api/HardwareHandler.ashx",formBody.build());

        showLoading(getString(R.string.loading_submit));

    }

    private void addAllSelect(){
        if (mAdapterCloudDevice == null){
            return;
        }
        showLoading(getString(R.string.loading_add_device_module));
        ArrayList<DCloudDevice> list = mAdapterCloudDevice.getCloudDevices();
        for (int i = 0;i<list.size();i++){
            DCloudDevice device = list.get(i);
            // Saving is decided by the local flag alone, not the selection flag, so every
            // non-local row is saved.
            if (device.mOField_isLocal.get() == false){
                //保存入库
                saveData(device.mOField_id.get());
            }
        }
        // The saves run synchronously in the loop above, so the toast, closing the loader and
        // removing the fragment all happen after every save.
        showToast(getString(R.string.hint_save_ok));
        closeLoading();
        removeFragment();
    }

    private void saveData(String s_id){

        DataBaseUtils dbUtils = getDBUtils();
        if (dbUtils ==null){
            dbUtils = getDBUtils();
        }

        // The lookup is by id, and saveModel is keyed by a where-model with only that id. A
        // duplicate id in the list leads to one save per match.
        for (int i = 0;i<mAL_hardwares.size();i++){
            MHardware model = mAL_hardwares.get(i);
            if (s_id.equals(model.getS_id())){
                MHardware model_where = MHardware.getNullInstance();
                model_where.setS_id(model.getS_id());

                dbUtils.saveModel(model_where,model,MHardware.class);
            }
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // Failed results and any other action skip straight to the superclass call at the end.
        if (dhr.isB_result()){
            switch (dhr.getS_action()){
                case "112"://请求所有的非本地设备
                    initData(dhr.getS_data());
                    initAdapter();
                    break;
                case "108":
                    DataBaseUtils dbUtils11 = getDBUtils();
                    // The id is taken from the stored index and the local record is deleted by
                    // that id. The row, the adapter and the loading hint are updated only when the
                    // database reports that the delete succeeded.
                    String s_id = mAList_all.get(mI_index).mOField_id.get();
                    MHardware where = MHardware.getNullInstance();
                    where.setS_id(s_id);
                    boolean delete = dbUtils11.deleteModel(where, MHardware.class);
                    //内存删除
                    if (delete){
                        mAList_all.remove(mI_index);
                        mAdapterCloudDevice.notifyItemRemoved(mI_index);
                        closeLoading();
                        showToast(getString(R.string.delete_ok));
                    }
                    break;
            }
        }
        // Runs for every reply, after this fragment's own handling.
        super.HttpReturnSucceed(dhr);
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cloud_device;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }
}
