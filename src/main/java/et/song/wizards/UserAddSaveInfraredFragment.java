/*
 * Collects a nickname and a room for an infrared device passed in as MInfrared, registers it on
 * the server as a child of its host hardware, stores the server's reply locally and then opens a
 * further setup screen. handleBundle reads the arguments written by either newInstance. config
 * fills in a default name and builds the two picker dialogs. onClick opens those pickers or, on
 * the next button, validates the fields and calls saveHardware. saveHardware finds the host record
 * in the local database and posts action "107". HttpReturnSucceed routes a successful "107" reply
 * to saveDevice, which saves it and finishes the activity.
 */
package et.song.wizards;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.View.activity.CustemAddInfrared;
import com.fenrotor.chuguansmart.View.activity.KnoweAir;
import com.fenrotor.chuguansmart.databinding.FragmentSaveInfraredBinding;

import infrared.song.model.MInfrared;

import java.util.List;

public class UserAddSaveInfraredFragment extends BaseFragment{

    /**
     * Device being saved, read from the "data" argument. saveHardware may rewrite its type before
     * saveDevice compares it and forwards it to the next activity.
     */
    private MInfrared mInfrared;
    /**
     * Trimmed contents of the name field, captured only when the next button is pressed.
     */
    private String mS_nickname;
    /**
     * Set by the room picker, but overwritten from the room field on the next button, so the
     * field's text is what gets sent.
     */
    private String mS_roomValue;
    private String mS_addTime;
    /**
     * Name picker built in config. onClick only shows it, so config must have run before any
     * click.
     */
    AlertDialog.Builder mBuilder;
    AlertDialog.Builder mBuilder_room;
    private FragmentSaveInfraredBinding mBinding;
    /**
     * With the one-argument newInstance, handleBundle replaces this "" with null because the
     * bundle has no "brandName" key. TextUtils.isEmpty treats both values the same.
     */
    private String brandName="";


    @Override
    protected int getLayout() {
        return R.layout.fragment_save_infrared;
    }

    /**
     * Stores only the device under "data", so config derives the default name from the device
     * type.
     */
    public static UserAddSaveInfraredFragment newInstance(MInfrared info){
        Bundle bundle=new Bundle();
        bundle.putParcelable("data",info);
        UserAddSaveInfraredFragment fragment=new UserAddSaveInfraredFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores a brand name; its text before the first '(' becomes the default nickname.
     */
    public static UserAddSaveInfraredFragment newInstance(MInfrared info,String brandName){
        Bundle bundle=new Bundle();
        bundle.putParcelable("data",info);
        bundle.putString("brandName",brandName);
        UserAddSaveInfraredFragment fragment=new UserAddSaveInfraredFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // Keys must match the ones written by newInstance.
        mInfrared=bundle.getParcelable("data");
        brandName=bundle.getString("brandName");

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        mBinding=DataBindingUtil.bind(v);
    }

    @Override
    protected void config() {
        setTitleTxt("保存设备");
        mTitleBuilder.setRightv("");

        // Without a brand, an IPTV type shows the localized TYPE_IPTV label and any other type
        // shows its own type string.
        if(TextUtils.isEmpty(brandName)){
            if(mInfrared.getS_type().contains("IPTV")){
                mBinding.fSInfraredETextName.setText(mContext.getString(R.string.TYPE_IPTV));
            }else{
                mBinding.fSInfraredETextName.setText(mInfrared.getS_type());
            }
        }else{
            // 品牌名去掉括号后的部分作为默认名称
            String type=brandName.split("\\(")[0];
            // Example: brand "Foo(X)" splits to "Foo". Brand "(X)" splits to an empty first piece,
            // so the device type is used instead.
            if(!TextUtils.isEmpty(type)){
                mBinding.fSInfraredETextName.setText(type);
            }else{
                mBinding.fSInfraredETextName.setText(mInfrared.getS_type());
            }
        }

        mBuilder=new AlertDialog.Builder(mContext);
        String type=mInfrared.getS_type();
        // The first matching type keyword picks the string array that fills the name picker. Order
        // matters when a type holds two keywords: the set-top-box check runs before the TV check.
        int i=-1;
        if(type.contains("机顶盒")){
            i=R.array.tmall_type_stb;
        }else if(type.contains("电视")){
            i=R.array.tmall_type_tv;
        }else if(type.contains("空调")){
            i=R.array.tmall_type_conditioning;
        }else if(type.contains("风扇")){
            i=R.array.tmall_type_fan;
        }else if(type.contains("音响")){
            i=R.array.tmall_type_audio;
        }else if(type.contains("投影仪")){
            i=R.array.tmall_type_projector;
        }else if(type.contains("通用红外")){
            i=R.array.tmall_type_infrared;
        }else if(type.contains("IPTV")){
            i=R.array.tmall_type_iptv;
        }else if(type.contains("扫地机")){
            i=R.array.tmall_type_robot;
        }
        final String[] items=mContext.getResources().getStringArray(i);
        // Item 0 opens a free-text input dialog whose result becomes the name. Any other item is
        // copied in directly.
        mBuilder.setItems(items,(dialogInterface,i1)->{
            dialogInterface.dismiss();
            if(i1==0){
                dialogValue(getString(R.string.dialog_title_normal), getString(R.string.beatvoice), string -> {
                            mBinding.fSInfraredETextName.setText(string);
                        }
                );
            }else{
                mBinding.fSInfraredETextName.setText(items[i1]);
            }
        });

        mBuilder_room=new AlertDialog.Builder(mContext);
        String[] roomStrs=HardwareRoom.getAllRoomStrs();
        // Same pattern as the name picker: item 0 asks for a custom room through the input dialog,
        // and other items fill the room field.
        mBuilder_room.setItems(roomStrs,(dialogInterface,i1)->{


            if(i1==0){
                dialogValue(getString(R.string.dialog_title_normal), getString(R.string.beatvoice), string -> {
                            mBinding.fSInfraredETextRoom.setText(string);
                        }
                );
            }else{
                dialogInterface.dismiss();
                mBinding.fSInfraredETextRoom.setText(roomStrs[i1]);
                mS_roomValue=roomStrs[i1];
            }

        });
    }

    @Override
    protected void setListener() {
        // Data binding routes every bound view's click to onClick.
        mBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fSInfrared_eText_name:
            case R.id.fSInfrared_tV_name_recommended:
                mBuilder.show();
                break;
            case R.id.fSInfrared_eText_room:
            case R.id.fSInfrared_tV_room_recommended:
                mBuilder_room.show();
                break;
            case R.id.fSInfrared_next:
                // Both values are trimmed, so whitespace-only input counts as empty and gets the
                // incomplete-info toast instead of a save.
                mS_nickname=mBinding.fSInfraredETextName.getText().toString().trim();
                mS_roomValue=mBinding.fSInfraredETextRoom.getText().toString().trim();
                if(mS_roomValue.length()>0&&mS_nickname.length()>0){
                    saveHardware();
                }else{
                    showToast("信息不完善");
                }
                break;
            default:
                break;
        }
    }


    private void saveHardware(){
        DataBaseUtils dbUtils=getDBUtils();
        if(dbUtils==null)
            dbUtils=getDBUtils();
        // An empty MHardware is filled with the host id and the admin flag and then passed to
        // loadModel as the lookup template.
        MHardware mHardware_new=MHardware.getNullInstance();

        // With no host id no parent can be looked up, so the method stops with a toast before any
        // request is made.
        if(TextUtils.isEmpty(mInfrared.getS_hostId())){
            ToastUtils.showShort(mContext,"主机失效");
            return;
        }
        mHardware_new.setS_id(mInfrared.getS_hostId());
        mHardware_new.mOField_isAdmin.set(true);//我们认为红外从属的对象定义为管理员状态
        List<MHardware> list= dbUtils.loadModel(mHardware_new, MHardware.class);

        if(list!=null&&list.size()>0){

            // Only the first match is used: its RF address and id become the new device's address
            // and bind host.
            MHardware mHardware=list.get(0);

            // Any air-conditioner type is renamed to the custom air-conditioner type. This changes
            // the prefixed type sent to the server and makes saveDevice open KnoweAir.
            if(mInfrared.getS_type().contains("空调")){
                mInfrared.setS_type("自定义空调");
            }

            mS_addTime=String.valueOf(DateAndTimeUtils.getCurrentTime());
            MHardware newMHardware= MHardware.getNullInstance();
            // The name field carries the numeric infrared type as text; for example, type 3
            // becomes "3".
            newMHardware.setS_name(String.valueOf(mInfrared.getI_type()));
            newMHardware.setS_nickname(mS_nickname);
            newMHardware.setS_type("红外"+mInfrared.getS_type());
            newMHardware.setS_rFAddress(mHardware.getS_rFAddress());
            newMHardware.setS_addTime(mS_addTime);
            newMHardware.mOField_isAdmin.set(true);
            newMHardware.setS_bindHostId(mHardware.getS_id());
            newMHardware.setS_brand("示例自定义添加");
            newMHardware.setS_room(mS_roomValue);
            newMHardware.mOField_remark.set("");
            newMHardware.homeId= ApplicationUtils.getInstance().home.HomeId;

            // The request is built for action "107", the code HttpReturnSucceed waits for. The
            // loading indicator shown after sending is closed there.
            IDComm idComm=DCommFactory.getInstance().getDComm("107",newMHardware);
            String url="https://www.vendor.example/api/HardwareHandler.ashx";
            sendHttp(url,idComm.getFormBody(idComm).build());
            showLoading(getString(R.string.loading_binding));

        }else{
            showToast(getString(R.string.hint_no_master_user_add));
        }
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // Failed results go to the base handling. Successful ones are dispatched by action code,
        // and only "107" is acted on.
        if(!dhr.isB_result()){
            super.HttpReturnSucceed(dhr);
        }else {
            String action=dhr.getS_action();
            switch (action){
                case "107":
                    // saveDevice runs before closeLoading and may already have finished the
                    // activity and started the next one.
                    saveDevice(dhr.getS_data());
                    closeLoading();
                    break;
                default:
                    break;
            }
        }
    }

    private void saveDevice(String s){
        // The reply text is converted to an MHardware. A template holding only its id is passed
        // with it to saveModel.
        MHardware hardware = MHardware.getConversionOfNull(s);
        MHardware dHardware = MHardware.getNullInstance();
        dHardware.setS_id(hardware.getS_id());
        DataBaseUtils dbUtil = getDBUtils();

        if (dbUtil.saveModel(dHardware,hardware, MHardware.class)) {
            showToast(getString(R.string.hint_save_ok));
            // The host activity is finished before the next screen starts, so going back does not
            // return to this form.
            getHoldingActivity().finish();
            //去添加界面
            if(mInfrared.getS_type().equals("自定义空调")){
                startActivity(new Intent(mContext, KnoweAir.class).putExtra("mInfrared",mInfrared).putExtra("mHardware",hardware));
            }else{
                startActivity(new Intent(mContext, CustemAddInfrared.class).putExtra("mInfrared",mInfrared).putExtra("mHardware",hardware));
            }

        } else {
            showToast(getString(R.string.hint_save_no));
        }
    }
}
