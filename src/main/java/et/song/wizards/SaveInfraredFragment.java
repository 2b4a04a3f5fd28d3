/*
 * Collects a display name and a room for an infrared device, then saves it through the server and
 * the local database. The name field starts from a brand name when one is given, and otherwise
 * from the device type. Both pick-lists hand their first entry to dialogValue, with a callback
 * that fills the matching field. When next is pressed, the host id is checked and the host record
 * is looked up locally. An action "107" request is then posted, and HttpReturnSucceed passes the
 * reply to saveDevice, which stores it and finishes the activity.
 */
package et.song.wizards;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.databinding.FragmentSaveInfraredBinding;

import infrared.song.model.MInfrared;

import java.util.List;

public class SaveInfraredFragment extends BaseFragment
{
    //data
    private MInfrared mInfrared;
    /**
     * Starts empty, but handleBundle overwrites it with Bundle.getString, which returns null when
     * the one-argument newInstance was used. TextUtils.isEmpty in config treats null and empty the
     * same way.
     */
    private String brandName="";

    private String mS_nickname;
    private String mS_roomValue;
    private String mS_addTime;

    //view
    private FragmentSaveInfraredBinding mBinding;
    AlertDialog.Builder mBuilder;
    AlertDialog.Builder mBuilder_room;
	
    /**
     * Form without a brand, so config fills the name from the device type.
     */
    public static SaveInfraredFragment newInstance(MInfrared infrared)
    {
        Bundle args = new Bundle();
        args.putParcelable("data",infrared);
        SaveInfraredFragment fragment = new SaveInfraredFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Form with a brand. config uses the text before the first parenthesis as the starting name.
     */
    public static SaveInfraredFragment newInstance(MInfrared infrared,String brandName)
    {
        Bundle args = new Bundle();
        args.putParcelable("data",infrared);
        args.putString("brandName",brandName);
        SaveInfraredFragment fragment = new SaveInfraredFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void handleBundle(Bundle args) {
        mInfrared = args.getParcelable("data");
        brandName = args.getString("brandName");
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.bind(v);
    }

    @Override
    protected void config()
    {
        setTitleTxt("保存设备");
        mTitleBuilder.setRightv("");

        if (TextUtils.isEmpty(brandName))
        {

            // IPTV types show a fixed resource label instead of the raw type text.
            if(mInfrared.getS_type().contains("IPTV")){
                mBinding.fSInfraredETextName.setText(mContext.getString(R.string.TYPE_IPTV));
            }else{
                mBinding.fSInfraredETextName.setText(mInfrared.getS_type());
            }
        }
        else
        {
            // Keeps the part before the first "(". "ABC(x)" gives "ABC", and text with no
            // parenthesis stays whole. "(x)" gives an empty string, which falls back to the type
            // text.
            String brand = brandName.split("\\(")[0];
            LogUtil.i(brand+"品牌名称");
            if(!TextUtils.isEmpty(brand)){
                mBinding.fSInfraredETextName.setText(brand);
            }else{
                mBinding.fSInfraredETextName.setText(mInfrared.getS_type());
            }

        }


        mBuilder = new AlertDialog.Builder(mContext);
        String type;
        int res ;
        type = mInfrared.getS_type();

        // The first keyword that matches picks the array, so the order of these tests decides
        // which list a mixed type text gets.
        if (type.contains("机顶盒")) res = R.array.tmall_type_stb;
        else if (type.contains("电视")) res = R.array.tmall_type_tv;
        else if (type.contains("空调")) res = R.array.tmall_type_conditioning;
        else if (type.contains("风扇")) res = R.array.tmall_type_fan;
        else if (type.contains("音响")) res = R.array.tmall_type_audio;
        else if (type.contains("投影仪")) res = R.array.tmall_type_projector;
        else if (type.contains("通用红外")) res = R.array.tmall_type_infrared;
        else if (type.contains("IPTV")) res = R.array.tmall_type_iptv;
        else if (type.contains("扫地机")) res = R.array.tmall_type_robot;
        else res=-1;

        // -1 means no keyword matched, and an empty array stands in for a resource lookup that
        // would fail.
        final String[] strs = res == -1 ? new String[0] : mContext.getResources().getStringArray(res);

        for(int i=0;i<strs.length;i++){
            LogUtil.i(strs[i]);
        }



        mBuilder.setItems(strs, (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            // Entry 0 does not use its own text. It opens dialogValue, whose callback casts the
            // value it returns to String and writes it into the name field. Every other entry
            // writes its own text.
            if(which==0){
                dialogValue(getString(R.string.dialog_title_normal),
                        getString(R.string.beatvoice),
                        o -> mBinding.fSInfraredETextName.setText((String) o));

            }else{
                mBinding.fSInfraredETextName.setText(strs[which]);
            }
        });

        mBuilder_room = new AlertDialog.Builder(mContext);
        String[] strs_room = HardwareRoom.getAllRoomStrs();
        // Rooms come from HardwareRoom.getAllRoomStrs. Entry 0 again goes through dialogValue, and
        // the other entries set both the room field and mS_roomValue.
        mBuilder_room.setItems(strs_room, (DialogInterface dialog, int which) -> {
            if(which==0){
                dialogValue(getString(R.string.dialog_title_normal),
                        getString(R.string.beatvoice),
                        o -> mBinding.fSInfraredETextRoom.setText((String) o));


            }else{
                dialog.dismiss();
                mBinding.fSInfraredETextRoom.setText(strs_room[which]);
                mS_roomValue = strs_room[which];
            }
        });
    }

    @Override
    protected void setListener()
    {
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // The switch falls through, so tapping the name field or its suggestion label opens
            // the same dialog.
            case R.id.fSInfrared_eText_name:
            case R.id.fSInfrared_tV_name_recommended:
                mBuilder.show();
                break;
            // The room field and its label likewise share the room dialog.
            case R.id.fSInfrared_eText_room:
            case R.id.fSInfrared_tV_room_recommended:
                mBuilder_room.show();
                break;

            case R.id.fSInfrared_next:

                // Both values are read again from the fields here, so any text typed into them
                // directly is what gets saved.
                mS_nickname = mBinding.fSInfraredETextName.getText().toString().trim();
                mS_roomValue = mBinding.fSInfraredETextRoom.getText().toString().trim();
                // Both trimmed values must be non-empty. Otherwise an incomplete-information toast
                // is shown and nothing is sent.
                if (mS_roomValue.length()>0 && mS_nickname.length()>0)
                {
                    saveHardware();
                }
                else{
                    showToast("信息不完善");
                }
                break;
        }
    }

    private void saveHardware()
    {
        DataBaseUtils dbUtils = getDBUtils();
        if(dbUtils==null)
        {
            dbUtils = getDBUtils();
        }

        MHardware mh = MHardware.getNullInstance();
        LogUtil.i("mS_moduleId------"+mInfrared.getS_hostId());
        // the host id is needed to look up the bound host
        if(TextUtils.isEmpty(mInfrared.getS_hostId())){
            ToastUtils.showShort(mContext,"主机失效");
            return;
        }
        // Only the host id and the admin flag are set on the template here; no host type text is
        // set.
        mh.setS_id(mInfrared.getS_hostId());
        mh.mOField_isAdmin.set(true);

        List<MHardware> obs = dbUtils.loadModel(mh, MHardware.class);
        if (obs!=null&&obs.size()>0)
        {
            MHardware hardware = obs.get(0);
            mS_addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
            //同步到服务端
            MHardware mhardware = MHardware.getNullInstance();
            // The device name is the numeric infrared type as text. Type 12544 is sent as "12544".
            mhardware.setS_name(String.valueOf(mInfrared.getI_type()));
            mhardware.setS_nickname(mS_nickname);
            // The stored type is the infrared type text with the infrared prefix in front.
            mhardware.setS_type("红外"+mInfrared.getS_type());
            mhardware.setS_rFAddress(hardware.getS_rFAddress());
            mhardware.setS_addTime(mS_addTime);
            mhardware.mOField_isAdmin.set(true);
            // The new device is bound to the id and RF address of the first host record found.
            mhardware.setS_bindHostId(hardware.getS_id());
            mhardware.setS_brand(mInfrared.getS_brandName());
            mhardware.setS_room(mS_roomValue);
            // The whole infrared model is stored as JSON in the remark field.
            mhardware.mOField_remark.set(JsonUtils.createJson(mInfrared).toString());

            mhardware.homeId = ApplicationUtils.getInstance().home.HomeId;

            LogUtil.i("提交数据------"+mhardware.toString());

            // The action code "107" must match the case in HttpReturnSucceed, or the reply is not
            // handled.
            IDComm http = DCommFactory.getInstance().getDComm(
                    "107", mhardware);
            sendHttp("https://smarthome.example/api/HardwareHandler.ashx", http.getFormBody(http).build());
            // The loading indicator stays up until a successful "107" reply calls closeLoading.
            showLoading(getString(R.string.loading_binding));
        }
        else
        {
            // No local host record matched, so no request is sent.
            showToast(getString(R.string.hint_no_master_user_add));
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr)
    {
        //判断是否成功
        if(dhr.isB_result())
        {
            //获取状态码
            String s = dhr.getS_action();
            //根据状态码分析返回数据
            switch (s)
            {
                //保存硬件成功
                case "107":
                    // The reply data holds the saved device, which saveDevice writes locally
                    // before the loading indicator closes.
                    saveDevice(dhr.getS_data());
                    closeLoading();
                    break;
            }
        }
        else
        {
            // Failed results go to the base handler. Successful replies with any other action are
            // ignored.
            super.HttpReturnSucceed(dhr);
        }
    }

    private void saveDevice(String s_Device)
    {
        // The reply text is parsed into a record, and its id is the only field set in the where
        // template given to saveModel.
        MHardware hardware = MHardware.getConversionOfNull(s_Device);
        MHardware where = MHardware.getNullInstance();
        where.setS_id(hardware.getS_id());
        boolean save = getDBUtils().saveModel(where, hardware, MHardware.class);
        if(save)
        {
            showToast(getString(R.string.hint_save_ok));
            // A successful local save shows a toast and finishes the activity. A failed save only
            // shows a toast and leaves the form open.
            getHoldingActivity().finish();
        }
        else
        {
            showToast(getString(R.string.hint_save_no));
        }
    }

    @Override
    protected BaseFragment getChildFragment()
    {
        return this;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_save_infrared;
    }
}
