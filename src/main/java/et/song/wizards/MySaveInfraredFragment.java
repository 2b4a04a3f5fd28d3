/*
 * Collects a display name and a room for an infrared device and saves it under its host, first on
 * the server and then in the local database. newInstance puts the infrared model and a name into
 * the arguments, and handleBundle reads them back. initView, config and setListener then bind the
 * layout, build two pick-list dialogs and route clicks. When next is pressed, the admin host
 * record is looked up locally and an action "107" request is posted. HttpReturnSucceed matches the
 * reply, and saveDevice stores the returned record and finishes the activity. mS_nickname,
 * mS_roomValue and mS_addTime carry form values between these steps.
 */
package et.song.wizards;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.databinding.FragmentSaveInfraredBinding;

import infrared.song.model.MInfrared;

import java.util.List;

public class MySaveInfraredFragment extends BaseFragment
{
    //data
    private  MInfrared mInfrared;
    /**
     * Passed through unchanged and sent as the device name in saveHardware.
     */
    private  String name;

    private String mS_nickname;
    private String mS_roomValue;
    /**
     * Current time as text, taken once for each save request.
     */
    private String mS_addTime;

    //view
    private FragmentSaveInfraredBinding mBinding;
    /**
     * Suggested-name dialog, filled in config from a string array chosen by device type.
     */
    AlertDialog.Builder mBuilder;
    /**
     * Room dialog listing the entries from HardwareRoom.getRoom; picking one writes the room
     * field.
     */
    AlertDialog.Builder mBuilder_room;




    /**
     * Puts the arguments in a Bundle, as Android expects for fragment arguments. The keys "data"
     * and "name" must match the ones handleBundle reads.
     */
    public static MySaveInfraredFragment newInstance(MInfrared infrared,String name)
    {
        Bundle args = new Bundle();
        args.putParcelable("data",infrared);
        args.putString("name",name);
        MySaveInfraredFragment fragment = new MySaveInfraredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle args) {
        mInfrared = args.getParcelable("data");
        name = args.getString("name");
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState)
    {
        // Binds the view that is already inflated. mBinding stays null until this runs, so config
        // and setListener depend on it.
        mBinding = DataBindingUtil.bind(v);
    }

    @Override
    protected void config()
    {
        setTitleTxt("保存设备");
        mTitleBuilder.setRightv("");
        // The name field starts as the infrared type text, which the user can edit or replace with
        // a suggestion.
        mBinding.fSInfraredETextName.setText(mInfrared.getS_type());

        mBuilder = new AlertDialog.Builder(mContext);
        String type;
        int res;
        type = mInfrared.getS_type();

        // The first matching substring wins. A type text that holds both the set-top-box and TV
        // keywords gets the set-top-box list.
        if (type.contains("机顶盒")) res = R.array.tmall_type_stb;
        else if (type.contains("电视")) res = R.array.tmall_type_tv;
        else if (type.contains("空调")) res = R.array.tmall_type_conditioning;
        else if (type.contains("风扇")) res = R.array.tmall_type_fan;
        else if (type.contains("音响")) res = R.array.tmall_type_audio;
        else if (type.contains("投影仪")) res = R.array.tmall_type_projector;
        else if (type.contains("通用红外")) res = R.array.tmall_type_infrared;
        else if (type.contains("IPTV")) res = R.array.tmall_type_iptv;
        else if (type.contains("扫地机")) res = R.array.tmall_type_robot;
        else res = -1;
        // -1 means no keyword matched. An empty array is used instead of a resource lookup, so the
        // dialog shows no items.
        final String[] strs = res == -1 ? new String[0] : mContext.getResources().getStringArray(res);

        // which indexes strs, so the text of the picked entry replaces the name field.
        mBuilder.setItems(strs, (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            mBinding.fSInfraredETextName.setText(strs[which]);
        });

        mBuilder_room = new AlertDialog.Builder(mContext);
        String[] strs_room = HardwareRoom.getRoom();
        mBuilder_room.setItems(strs_room, (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            mBinding.fSInfraredETextRoom.setText(strs_room[which]);
            // The room is also kept in the field, but onClick reads the room again from the text
            // field before saving.
            mS_roomValue = strs_room[which];
        });
    }

    @Override
    protected void setListener()
    {
        // Gives this fragment to the binding, so clicks on bound views reach onClick.
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.fSInfrared_next:
                mS_nickname = mBinding.fSInfraredETextName.getText().toString().trim();
                mS_roomValue = mBinding.fSInfraredETextRoom.getText().toString().trim();
                // Both trimmed values must be non-empty. A name made only of spaces counts as
                // empty and shows the incomplete-information toast.
                if (mS_roomValue.length()>0 && mS_nickname.length()>0)
                {
                    saveHardware();
                }
                else{
                    showToast("信息不完善");
                }
                break;
            case R.id.fSInfrared_tV_name_recommended:
                mBuilder.show();
                break;
            case R.id.fSInfrared_tV_room_recommended:
                mBuilder_room.show();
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

        // The template sets the host id, the admin flag and the host type text as the values
        // loadModel is given to match against.
        MHardware mh = MHardware.getNullInstance();
        mh.setS_id(mInfrared.getS_hostId());
        mh.mOField_isAdmin.set(true);
        mh.setS_type("智能主机");

        // Only the first matching record is used. Its id and RF address tie the new device to that
        // host.
        List<MHardware> obs = dbUtils.loadModel(mh, MHardware.class);
        if (obs!=null&&obs.size()>0)
        {
            MHardware hardware = obs.get(0);
            mS_addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
            //同步到服务端
            MHardware mhardware = MHardware.getNullInstance();
            mhardware.setS_name(name);
            mhardware.setS_nickname(mS_nickname);
            // The stored type is the infrared type text with the infrared prefix in front.
            mhardware.setS_type("红外"+mInfrared.getS_type());
            mhardware.setS_rFAddress(hardware.getS_rFAddress());
            mhardware.setS_addTime(mS_addTime);
            mhardware.mOField_isAdmin.set(true);
            mhardware.setS_bindHostId(hardware.getS_id());
            mhardware.setS_brand(mInfrared.getS_brandName());
            mhardware.setS_room(mS_roomValue);
            // The whole infrared model is serialized to JSON in the remark field, so its data
            // travels with the hardware record.
            mhardware.mOField_remark.set(JsonUtils.createJson(mInfrared).toString());

            mhardware.homeId = ApplicationUtils.getInstance().home.HomeId;
            // Action "107" picks the request. HttpReturnSucceed checks for the same code when the
            // reply comes back.
            IDComm http = DCommFactory.getInstance().getDComm(
                    "107", mhardware);
            sendHttp("https://smarthome.example/api/HardwareHandler.ashx", http.getFormBody(http).build());
            // The loading indicator is closed in HttpReturnSucceed only after a successful "107"
            // reply.
            showLoading(getString(R.string.loading_binding));
        }
        else
        {
            // No local admin host matched, so no request is sent.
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
                    saveDevice(dhr.getS_data());
                    closeLoading();
                    break;
            }
        }
        else
        {
            // Failed results go to the base handler. Successful replies with any other action are
            // ignored here.
            super.HttpReturnSucceed(dhr);
        }
    }

    private void saveDevice(String s_Device)
    {
        // The reply data becomes a record, and its id is the only field set in the where template
        // passed to saveModel.
        MHardware hardware = MHardware.getConversionOfNull(s_Device);
        MHardware where = MHardware.getNullInstance();
        where.setS_id(hardware.getS_id());
        boolean save = getDBUtils().saveModel(where, hardware, MHardware.class);
        if(save)
        {
            showToast(getString(R.string.hint_save_ok));
            // Finishing the hosting activity ends the wizard once the save succeeds.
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
