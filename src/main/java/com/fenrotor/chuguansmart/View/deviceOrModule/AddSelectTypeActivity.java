/*
 * Lets the user pick a device type from two 4-column grids and, when the launching intent carries
 * a server reply with action "110", confirms and binds the scanned device. handleIntent reads the
 * type, hardware id, a parcelled hardware and the reply. For "110" it fills mHardware, decides
 * host versus non-host and whether the device belongs to the current home, then opens the confirm
 * dialog. Confirming sends request "106" or "107". httpReturnSucceed then either stores the
 * returned device in the local database or only reports success and closes, depending on
 * isSameHome. config builds the type lists in the background and fills the grids when done.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.AdapterAllType;
import com.fenrotor.chuguansmart.Adapter.AdapterAllTypeIR;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.DataOfTheAllType;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.task.AsyncUtils;
import com.fenrotor.chuguansmart.databinding.ActivityAddSelectTypeBinding;

import java.util.ArrayList;

import okhttp3.FormBody;

public class AddSelectTypeActivity extends BaseActivity
{
    public static final String HARDWARE_ID = "hardwareId";
    public static final String TYPE        = "type";
    public static final int    TYPE_WIFI = 1;//wifi
    public static final int    TYPE_NOT_WIFI = 2;//非wifi
    /**
     * Set from the intent to TYPE_WIFI or TYPE_NOT_WIFI and stays 0 when no extras arrive; only
     * TYPE_NOT_WIFI gets a title and hints in config.
     */
    private             int      mI_currentType = 0;//添加的类型
    private String mS_hardwareId;

    private ActivityAddSelectTypeBinding mBinding;

    private TextView aASType_hint_ir;

    /**
     * Starts as an empty instance so AnnotationUtils.traverseData has a target to fill. dialogAdd
     * sends it in the bind request, and saveModel replaces it with the parsed server reply.
     */
    private MHardware mHardware = MHardware.getNullInstance();
    /**
     * Hardware passed under the "mHardware" extra; only its type is read, and it is handed to both
     * adapters in config.
     */
    private MHardware bunmHardware;


    RecyclerView sRecyclerView_wifi,sRecyclerView_old;
    AdapterAllType sAdapter_wifi;
    AdapterAllTypeIR sAdapter_old;
    /**
     * Both lists are given to the adapters in config before they hold any rows, so the adapters
     * see the rows added later through these same instances.
     */
    ArrayList<DataOfTheAllType> sArrayList_wifi = new ArrayList<>();
    ArrayList<DataOfTheAllType> sArrayList_old = new ArrayList<>();
    @Override
    protected int getFragmentId()
    {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent)
    {
        Bundle myData = intent.getExtras();

        if (myData == null) return;
        mI_currentType = myData.getInt(TYPE);
        mS_hardwareId = myData.getString(HARDWARE_ID);
        bunmHardware = myData.getParcelable("mHardware");
        // The "data" extra is cast to BaseData; only a ServiceReturnData payload with action "110"
        // leads on to the dialog.
        BaseData data = myData.get("data") == null ? null : (BaseData) myData.get("data");


        if (data == null) return;
        if (data.mObjectData instanceof ServiceReturnData)
        {
            // Cleared first so that only an equal home id below marks the device as in the current
            // home; httpReturnSucceed reads this flag when the bind reply arrives.
            isSameHome = false;
            ServiceReturnData returnData = (ServiceReturnData) data.mObjectData;
            switch (returnData.mS_action)
            {
                case "110":

                    mHardware = AnnotationUtils.traverseData(mHardware, returnData.mS_returnData);

                    // The device is recorded under the signed-in account and never as admin, the
                    // same settings saveModel applies to the server's answer.
                    String s = SPUtils.read("TYPE_ACCOUNT");
                    mHardware.setS_userId(s);
                    mHardware.mOField_isAdmin.set(false);


                    //任一关联主机字段缺失时，按主机添加
                    String mS_bindHostId = mHardware.getS_bindHostId();
                    String s_bindHostAddress = mHardware.getS_bindHostAddress();
                    // For example, a bindHostId of "A1" with a null bindHostAddress gives isHost
                    // true, so confirming sends action "106".
                    boolean isHost = mS_bindHostId == null || s_bindHostAddress == null;
                    if (ApplicationUtils.getInstance().home.HomeId.equals(mHardware.homeId)){//判断是否是同一个家庭 ture是同一个家庭
                        isSameHome = true;
                    }
                    dialogAdd(isHost);
                    break;
            }
        }
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState 保存信息
     */
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_select_type);
        // The infrared hint is looked up by id rather than through mBinding; onTaskEnd writes its
        // text.
        aASType_hint_ir = (TextView) findViewById(R.id.aASType_hint_ir);
    }
    @Override
    protected void config()
    {
        sRecyclerView_wifi = mBinding.aASTypeRViewWifi;
        sRecyclerView_old = mBinding.aASTypeRViewOld;


        // A non-empty type from the parcelled hardware is passed to each adapter, and an empty or
        // null one is passed as null; the same choice is made for both grids.
        if (!TextUtils.isEmpty(bunmHardware.getS_type())) {
            sAdapter_wifi  = new AdapterAllType(mContext,bunmHardware.getS_type(),mS_hardwareId,sArrayList_wifi);
        }else {
            sAdapter_wifi  = new AdapterAllType(mContext,null,mS_hardwareId,sArrayList_wifi);
        }

        if (!TextUtils.isEmpty(bunmHardware.getS_type())) {
            sAdapter_old  = new AdapterAllTypeIR(mContext,bunmHardware.getS_type(),mS_hardwareId,sArrayList_old);
        }else {
            sAdapter_old  = new AdapterAllTypeIR(mContext,null,mS_hardwareId,sArrayList_old);
        }
        // Both grids use four columns per row, and fixed size tells RecyclerView that adapter
        // changes don't change its own size.
        sRecyclerView_wifi.setLayoutManager(new GridLayoutManager(mContext,4));
        sRecyclerView_wifi.setHasFixedSize(true);
        sRecyclerView_old.setLayoutManager(new GridLayoutManager(mContext,4));
        sRecyclerView_old.setHasFixedSize(true);
        sRecyclerView_wifi.setAdapter(sAdapter_wifi);
        sRecyclerView_old.setAdapter(sAdapter_old);

        // The lists are built off the UI thread and copied into the adapters' list instances in
        // onTaskEnd, followed by a notify to show them.
        new AsyncUtils<Void, Void, Void>(this)
        {
            // Filled on the worker thread in task-private lists, so the lists the adapters read
            // are only changed on the UI thread, in onTaskEnd.
            private final ArrayList<DataOfTheAllType> mWifi = new ArrayList<>();
            private final ArrayList<DataOfTheAllType> mOld = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids)
            {
                // The boolean selects which set of types DataOfTheAllType writes into each list.
                DataOfTheAllType.setAllType(mWifi,true);
                DataOfTheAllType.setAllType(mOld,false);
                return null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTaskEnd(Void aVoid)
            {
               // Appending keeps the list objects the adapters already hold, so a notify is needed
               // for the grids to redraw.
               sArrayList_wifi.addAll(mWifi);
               sArrayList_old.addAll(mOld);
               sAdapter_wifi.notifyDataSetChanged();
               sAdapter_old.notifyDataSetChanged();
                String listTitle = "", hintWifi = "",hintOld= "";
                // Only TYPE_NOT_WIFI sets text here; for TYPE_WIFI or 0 the title and both hints
                // stay blank.
                switch (mI_currentType)
                {
                    case TYPE_NOT_WIFI:
                        sRecyclerView_wifi.setVisibility(View.VISIBLE);
                        sRecyclerView_old.setVisibility(View.VISIBLE);
                        listTitle = getString(R.string.title_not_intelligent_device_list);
                        hintWifi = getString(R.string.typesp);
                        hintOld=getString(R.string.typeir);

                        break;
                } mTitleBuilder.setTitleText(listTitle);

                if (mBinding != null) {
                    // The leading spaces indent the hint text.
                    mBinding.aASTypeHint.setText("      "+hintWifi);
                    aASType_hint_ir.setText("      "+hintOld);

                }
                super.onTaskEnd(aVoid);
            }
        }.execute();
    }



    /**
     * 弹窗确认添加设备，确认后按是否为主机发送对应的绑定请求
     *
     * @param is 是否按主机添加
     */
    private void dialogAdd(final boolean is) {
    DialogUtils.dialogNormal(mContext, mContext.getString(R.string.dialog_title_normal) + "-" + mContext.getString(R.string.hint_add_device), new DialogUtils.ICallBackOfDialogUtils() {
        @Override
        public void ok() {
            // Host devices bind with action "106" and others with "107"; httpReturnSucceed handles
            // both replies the same way.
            String action = is ? "106" : "107";

            // The factory builds the request fields for this action from mHardware as filled in
            // handleIntent.
            IDComm dComm = DCommFactory.getInstance().getDComm(action, mHardware);

            FormBody.Builder formBody = dComm.getFormBody(dComm);

            sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", formBody.build());
            //提示效果
            showLoading(getString(R.string.loading_binding));
        }
    });
}

    @Override
    protected void localMessage(BaseData baseData)
    {
        closeLoading();
    }

    @Override
    protected void setListener()
    {

    }
    /**
     * Set in handleIntent before the dialog opens and read when the bind reply arrives.
     */
    boolean isSameHome = false;//添加的设备是否属于当前家庭
    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        // Failed replies and other actions skip straight to super.
        if (httpReturn.isB_result())
        {
            switch (httpReturn.getS_action()) {
                case "106"://主机添加
                case "107"://非主机添加
                    // Only a device in the current home is saved locally; for another home the
                    // bind is reported as successful and the page closes without storing anything.
                    if (isSameHome){//是一个家庭
                        saveModel(httpReturn.getS_data());
                    }else {//不是一个家庭 先不能使用
                        showToast(getString(R.string.hint_save_ok));
                        finish();
                    }
                    break;

            }
        }
        // Runs for every reply, successful or not, after this class's own handling.
        super.httpReturnSucceed(httpReturn);
    }


/**
 * 把服务器返回的设备信息保存到本地数据库
 * <p>
 * 保存成功则提示并关闭本页，失败则提示保存失败。
 */

private void saveModel(String json) {
        //返回的数据转换成MHardware，配置到本地数据库

        mHardware = MHardware.getConversionOfInit(json);
        // The parsed reply replaces mHardware and again gets the signed-in account and a false
        // admin flag, as in handleIntent.
        mHardware.setS_userId(SPUtils.read("TYPE_ACCOUNT"));
        mHardware.mOField_isAdmin.set(false);
        // A blank instance with only the server id set goes to saveModel alongside the full
        // record.
        MHardware mHardwareWifi = MHardware.getNullInstance();
        mHardwareWifi.setS_id(mHardware.getS_id());

        DataBaseUtils dbUtils = getDBUtils();
        if (dbUtils == null) dbUtils = getDBUtils();
        boolean save = dbUtils.saveModel(mHardwareWifi, mHardware, MHardware.class);
        // On failure the page stays open, showing the failure toast.
        if (save)
        {
            showToast(getString(R.string.hint_save_ok));
            finish();
        } else
        {
            showToast(getString(R.string.hint_save_no));
        }
    }


}
