/*
 * Shows the account's hardware firmware entries and drives an upgrade of one chosen entry,
 * following it through TCP replies until a final outcome. config sends the "113" HTTP request, and
 * the reply goes through initData and then initAdapter to build the list. A row tap confirms
 * through a dialog and sends a "104" upgrade command over TCP and UDP. TcpMessage then reads
 * "201"/"202" status replies and "104" failure hints, and an in-progress "02" status starts the
 * polling thread in startCheckUpdate. The selected entry mDUpgrade and the flags mB_result and
 * mB_ignoreDisconnect are shared by the click handler, both reply handlers and the poller, and a
 * set mB_result ends both polling and TCP handling.
 */
package com.fenrotor.chuguansmart.View.User;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Adapter.AdapterFirmwareUpgrade;
import com.fenrotor.chuguansmart.Adapter.MyItemDecoration;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Model.DFirmwareUpgrade;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.databinding.FragmentFirmwareUpgradeBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;

public class FirmwareUpgradeFragment extends BaseFragment {

    private FragmentFirmwareUpgradeBinding mBinding;
    private RecyclerView mRView_content;
    private AdapterFirmwareUpgrade mA_fUpgrade;
    private ArrayList<DFirmwareUpgrade> mAList_DFUpgrades;
    /**固件更新的模型*/
    private DFirmwareUpgrade mDUpgrade;
    /**
     * Set by an in-progress "02" status so that "104" failure hints other than "10008" are ignored
     * while the device upgrades; every final status clears it.
     */
    private boolean mB_ignoreDisconnect;
    /**
     * True once the current upgrade has a final outcome. While it is true, TcpMessage drops every
     * message and the poller stops. Only a newly confirmed upgrade resets it to false.
     */
    private boolean mB_result;
    /**
     * The stored account value, passed as the user argument of each "09" hardware query the poller
     * sends.
     */
    private String mS_userId;
    /**
     * Kept so that startCheckUpdate can see whether an earlier poller is still alive and not start
     * a second one.
     */
    private Thread mT_checkUpdate;

    public static FirmwareUpgradeFragment newInstance() {
        Bundle args = new Bundle();
        FirmwareUpgradeFragment fragment = new FirmwareUpgradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_firmware_upgrade;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initView(View view ,Bundle savedInstanceState) {
        // config reads the RecyclerView from this binding, so it depends on initView having run
        // first.
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void config() {
        setTitleTxt(getString(R.string.txt_firmware_upgrade));

        mRView_content = mBinding.fFUpgradeRVContent;

        // The same stored account is read twice: once kept for the poller's queries and once sent
        // as the form's account field.
        mS_userId = SPUtils.getSpecialValue(mContext,"TYPE_ACCOUNT");

        String s_account = SPUtils.getSpecialValue(mContext,"TYPE_ACCOUNT");
        // The "113" reply is routed by its action in HttpReturnSucceed and carries the firmware
        // list as a JSON array string.
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("action", "113");
        formBody.add("account", s_account);
        formBody.add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId);
        formBody.add("holder", ApplicationUtils.getInstance().holder);
        formBody.add("HomeId", ApplicationUtils.getInstance().home.HomeId);
        sendHttp("https://www.vendor.example/api/UserHandler.ashx",formBody.build());
        showLoading(getString(R.string.loading_load_data));
    }

    /**
     * Entries with an empty new version, or with either version string of 3 characters or fewer,
     * are skipped so that substring(1,4) stays in range. On a JSON or number format error the list
     * keeps the entries read before it.
     */
    private void initData(String s_data){
        // Each call replaces the list, and initAdapter then wraps this new instance.
        mAList_DFUpgrades = new ArrayList<>();
        try {
            JSONArray jArr_data = new JSONArray(s_data);
            int count = jArr_data.length();

            for (int i = 0; i < count; i++) {
                org.json.JSONObject jsonObject = jArr_data.getJSONObject(i);
                DFirmwareUpgrade dFirmwareUpgrade = AnnotationUtils.traverseData(new DFirmwareUpgrade(),jsonObject);
                if (StringUtils.isEmpty(dFirmwareUpgrade.mS_newVersion.get())
                        || dFirmwareUpgrade.mS_newVersion.get().length() <=3
                        ||dFirmwareUpgrade.mS_version.get().length() <= 3 ) {
                    continue;
                }
                // Only characters 1 to 3 are compared, as integers: new "x105" gives 105 and
                // current "x103" gives 103.
                int newVersion = Integer.parseInt(dFirmwareUpgrade.mS_newVersion.get().substring(1,4));
                int currentVersion = Integer.parseInt(dFirmwareUpgrade.mS_version.get().substring(1,4));
                // mB_isNew is true when the new version is not higher. For 105 against 103 it is
                // false (an upgrade is offered). For 105 against 105 it is true.
                dFirmwareUpgrade.mB_isNew.set(!(newVersion>currentVersion));
                mAList_DFUpgrades.add(dFirmwareUpgrade);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs right after initData on each "113" reply, so the adapter always holds the freshly built
     * list.
     */
    private void initAdapter(){
        mA_fUpgrade = new AdapterFirmwareUpgrade(R.layout.item_firmware_upgrade,mAList_DFUpgrades);
        mRView_content.setLayoutManager(new LinearLayoutManager(mContext));
        mRView_content.setAdapter(mA_fUpgrade);
        mRView_content.addItemDecoration(new MyItemDecoration(mContext, 1));
        mA_fUpgrade.setOnItemClickListener(new AdapterClick());
    }

    /**
     * 点击item
     */
    private class AdapterClick implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
            // mDUpgrade is set before any check, so even a rejected tap changes the entry that
            // TcpMessage and the poller compare replies against.
            mDUpgrade = mAList_DFUpgrades.get(position);
            // The expiry toast does not return, so an expired entry still goes on to the version
            // and binding checks.
            if(Boolean.valueOf(mDUpgrade.mOFS_expire.get())){
                showToast(getString(R.string.txt_expire));
            }

            // If either check returns true, the tap ends with a toast. Only an entry that passes
            // both reaches the confirmation dialog.
            if(mDUpgrade.checkVersion()){
                showToast(getString(R.string.toast_already_new_version));
                return;
            }
            if(mDUpgrade.checkBinding()){
                showToast(getString(R.string.not_binding_Module));
                return;
            }
            String newVersionExplain = mDUpgrade.mS_newVersionExplain.get();
            final DialogUtils.ICallBackOfDialogUtils iCallB = new DialogUtils.ICallBackOfDialogUtils() {
                @Override
                public void ok() {
                    // Built only when the user confirms, from whatever mDUpgrade holds at that
                    // moment.
                    ParamServerBase inst = DHFactory.getParamUpgrade(mDUpgrade.mS_id.get(),"000000"+mDUpgrade.mS_rFAddress.get(),"01"+mDUpgrade.mS_newVersion.get());
                    String content = DHFactory.getCommServer("104",inst);
                    // Replies to this "104" command arrive through TcpMessage.
                    sendContent(CValue.Comm.SendType.TCP_AND_UDP,content);
                    showLoading(getString(R.string.loading_submit));
                    // Cleared so that TcpMessage handles replies for this upgrade again and a
                    // later poller does not stop at once.
                    mB_result = false;
                }
            };
            // ok runs only on confirmation. Cancelling leaves the entry selected but sends
            // nothing.
            dialogSelect(getString(R.string.dialog_title_normal), DFirmwareUpgrade.lineWrap(newVersionExplain), iCallB);
        }
    }



    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // "113" is handled whether or not the reply reports success. "126" is handled only on
        // success and only when its hardwareId matches the selected entry.
        switch (dHttpReturn.getS_action()){
            case "113":
                initData(dHttpReturn.getS_data());
                initAdapter();
                break;
            case "126":
                if(!dHttpReturn.isB_result()){
                    break;
                }
                JSONObject dataObj = JSON.parseObject(dHttpReturn.getS_data());
                if(dataObj != null && dataObj.getString("hardwareId").equals(mDUpgrade.mS_id.get())){
                    String currentVersion = dataObj.getString("hardwareVersion");
                     boolean bol_isSucceedUpdate = false;
                    try {
                        int newVersion = Integer.parseInt(mDUpgrade.mS_newVersion.get().substring(1,4));
                        // Uses the same slice as initData. Reported "x106" against new "x105"
                        // gives 106 >= 105, which counts as success.
                        int current = Integer.parseInt(currentVersion.substring(1,4));
                        bol_isSucceedUpdate = current>= newVersion;
                    } catch (Exception e) {
                        // An unparseable or too short version returns before
                        // super.HttpReturnSucceed, so the base handling is skipped for that reply.
                        return;
                    }

                    if(bol_isSucceedUpdate){
                        mDUpgrade.mB_isNew.set(true);
                        DataBaseUtils dbUtils = getDBUtils();
                        DataBaseUtils utils = dbUtils == null?getDBUtils():dbUtils;
                        // saveModel receives two otherwise empty MHardware instances: one holding
                        // only the hardware id, the other only the reported version.
                        MHardware mHardware = MHardware.getNullInstance();
                        mHardware.setS_id(mDUpgrade.mS_id.get());
                        MHardware mHardware2 = MHardware.getNullInstance();
                        mHardware2.setS_version(currentVersion);
                        utils.saveModel(mHardware,mHardware2,MHardware.class);
                        showToast(getString(R.string.succeed_update));
                        // The loading indicator is closed only on success. A report still below
                        // the new version leaves it showing.
                        closeLoading();
                    }
                }
                break;
        }
        super.HttpReturnSucceed(dHttpReturn);
    }

    /**
     * Waits 10 s, then runs up to 23 rounds of a "09" hardware query over TCP followed by a 3 s
     * pause. It stops as soon as mB_result is set, so the worst case is about 10 + 23 × 3 = 79 s.
     * An "02" reply starts such a thread only while none is running.
     */
    private void startCheckUpdate(){
        if (mT_checkUpdate != null && mT_checkUpdate.isAlive()) {
            return;
        }
        mT_checkUpdate = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupted initial wait is only logged, so the rounds then start early.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < 23; i++) {

                    if(mB_result){
                        return;
                    }
                    try {
                        // With mDUpgrade null, no query is sent and no pause is taken, so the
                        // rounds run through at once.
                        if(mDUpgrade != null){
                            ParamServerBase inst = DHFactory.getParamQueryHardwareInfo(mDUpgrade.mS_id.get(), "09", mS_userId);
                            String content = DHFactory.getCommServer("104", inst);
                            sendContent(CValue.Comm.SendType.TCP,content);
                            Thread.sleep(3000); // 线程让他停下来
                        }
                        // The last round (i == 22) reports failure unless a result arrived
                        // during its pause.
                        if (i == 22 && !mB_result) {
                            closeLoading();
                            try {

                                String s_content = getString(R.string.failure_update);
                                // The failure text is posted to mUIHandler as message 1 with the
                                // text as obj, not shown as a toast directly from this background
                                // thread.
                                mUIHandler.sendMessage(mUIHandler.obtainMessage(1,s_content));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mT_checkUpdate.start();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void TcpMessage(BaseData baseData) {
        // Messages are handled only while an upgrade is pending and an entry is selected.
        if(mB_result || mDUpgrade == null){
            return;
        }
        // The cast assumes every TCP message's payload is a ServiceReturnData.
        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
        if(mObjectData.getResult()){
            // 成功回复
            switch (mObjectData.mS_action){
                case "201":
                case "202":
                    try {
                        org.json.JSONObject j_obj = new org.json.JSONObject(mObjectData.mS_returnData);
                        // The id falls back from "hardwareId" to "id", and the version from
                        // "hardwareVersion" to "version", so either reply layout is read.
                        String s_id = JsonUtils.getValue(j_obj, "hardwareId");
                        if(StringUtils.isEmpty(s_id)){
                            s_id = JsonUtils.getValue(j_obj, "id");
                        }
                        String update = JsonUtils.getValue(j_obj, "update");
                        String currentVersion = JsonUtils.getValue(j_obj, "hardwareVersion");
                        if(StringUtils.isEmpty(currentVersion)){
                            currentVersion = JsonUtils.getValue(j_obj, "version");
                        }

                        boolean isReturnCurrent = s_id.equals(mDUpgrade.mS_id.get());
                        // Replies about any other hardware leave the pending upgrade untouched.
                        if(!isReturnCurrent){
                            return;
                        }

                        // "00" and "09" are final results, decided by comparing versions. "02"
                        // means the upgrade is in progress and "03" means already current. Any
                        // other value changes nothing.
                        switch(update){
                            case "00":
                            case "09":
                                // mB_result is set before parsing. If the version cannot be
                                // parsed, the break below ends the upgrade with no toast and
                                // leaves loading showing.
                                mB_result = true;
                                mB_ignoreDisconnect = false;
                                //升级成功
                                boolean isSucceed = false;
                                try {
                                    int newVersion = Integer.parseInt(mDUpgrade.mS_newVersion.get().substring(1,4));
                                    int current = Integer.parseInt(currentVersion.substring(1,4));
                                    isSucceed = current>= newVersion;
                                } catch (Exception e) {
                                    break;
                                }
                                if(isSucceed){
                                    mDUpgrade.mB_isNew.set(true);
                                    DataBaseUtils dbUtils = getDBUtils();
                                    DataBaseUtils utils = dbUtils == null?getDBUtils():dbUtils;
                                    MHardware mHardware = MHardware.getNullInstance();
                                    mHardware.setS_id(s_id);
                                    MHardware mHardware2 = MHardware.getNullInstance();
                                    mHardware2.setS_version(currentVersion);
                                    utils.saveModel(mHardware,mHardware2,MHardware.class);
                                    closeLoading();
                                    showToast(getString(R.string.succeed_update));
                                    return;
                                }
                                // A reported version below the new one marks the entry as still
                                // upgradable and shows the failure toast. Loading is not closed on
                                // this path.
                                mDUpgrade.mB_isNew.set(false);
                                // 升级失败
                                showToast(getString(R.string.failure_update));
                                break;
                            case "02":
                                // 升级中的相关等待
                                showLoading(getString(R.string.loading_update));
                                mB_ignoreDisconnect = true;
                                startCheckUpdate();
                                break;
                            case "03":
                                // Ends the upgrade and marks the entry current without closing the
                                // loading indicator.
                                mB_result = true;
                                mB_ignoreDisconnect = false;
                                // 已经是最新版本
                                mDUpgrade.mB_isNew.set(true);
                                showToast(getString(R.string.toast_already_new_version));
                                break;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }else {
            // Of the failed replies, only action "104" is handled.
            switch (mObjectData.mS_action){
                case "104":
                    String hardwareId = null;
                    try {
                        org.json.JSONObject j_obj = new org.json.JSONObject(mObjectData.mS_returnData);
                        hardwareId = JsonUtils.getValue(j_obj, "hardwareId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A failure naming other hardware is skipped. One without an id, or with
                    // unparseable data, is applied to the selected entry.
                    if(hardwareId != null && !hardwareId.equals(mDUpgrade.mS_id.get())){
                        return;
                    }
                    switch (mObjectData.mS_hintCode) {
                        // "10008" ends the upgrade quietly, with no toast.
                        case "10008":
                            closeLoading();
                            mB_result = true;
                            mB_ignoreDisconnect= false;
                            mDUpgrade.mB_isNew.set(false);
                            break;
                        default:
                            // Any other hint code ends the upgrade and shows the code as a toast,
                            // but not after an in-progress status. In that case polling carries
                            // on.
                            if (!mB_ignoreDisconnect) {
                                closeLoading();
                                mB_result = true;
                                mB_ignoreDisconnect= false;
                                mDUpgrade.mB_isNew.set(false);
                                showToast(mObjectData.mS_hintCode);
                            }
                            break;
                    }
                    break;
            }
        }
    }
}
