/*
 * Shows the personal center: the user's name and avatar, the current home's name and hardware
 * count, and rows that open other screens. onResume refreshes the home text and sends a "125" user
 * info request. HttpReturnSucceed fills the avatar and name from the first user record. onClick
 * maps the tapped row to a type. Types 1 to 3 open PersonalCenterShuckActivity with a "type"
 * extra, and the rest open their own activities. The avatar opens a picture viewer once its URL is
 * known, and the QR icon opens a centered popup.
 */
package com.fenrotor.chuguansmart.View.User;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.fenrotor.chuguansmart.Model.User;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Base.CustomPopWindow;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.dialog.LookPic;
import com.fenrotor.chuguansmart.View.activity.HomeListContro;
import com.fenrotor.chuguansmart.View.activity.UserInfoActvity;
import com.fenrotor.chuguansmart.View.deviceOrModule.Wifi.AddModuleActivitys;
import com.fenrotor.chuguansmart.databinding.FragmentPersonalCenterBinding;

import okhttp3.FormBody;

/**
 * 个人中心
 */
@SuppressLint("ValidFragment")
public class PersonalCenterFragment extends BaseFragment{

    private FragmentPersonalCenterBinding mBinding;
    private CustomPopWindow mListPopWindow;
    TextView tv_title;
    TextView tv_number;
    ImageView iv_ic;
    ImageView iv_showerweima;
    ScrollView ss_father;
    /**
     * Being private and assigned the holding activity in initView, this field hides the mContext
     * that BaseFragment gives its subclasses, inside this class.
     */
    private Context mContext;
    /**
     * The full avatar URL, set only when a "125" reply has a head icon. Until then the avatar tap
     * does nothing.
     */
    private String picurl;


    public static PersonalCenterFragment getInstance() {

        return new PersonalCenterFragment();
    }


    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_personal_center;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void setListener() {
        // Routes the binding's click handlers to onClick below.
        mBinding.setOnClick(this);
    }

    @Override
    protected void initView(View view ,Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(view);
        mContext = getHoldingActivity();
        tv_title = view.findViewById(R.id.tv_title);
        tv_number = view.findViewById(R.id.tv_number);
        iv_ic = view.findViewById(R.id.iv_ic);
        iv_showerweima = view.findViewById(R.id.iv_showerweima);
        ss_father = view.findViewById(R.id.ss_father);
        iv_ic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(picurl)) {
                    new LookPic(mContext,picurl).show();
                }
            }
        });
        iv_showerweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopListView();
            }
        });
    }

    private void showPopListView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final View contentView = inflater.inflate(R.layout.pop_erweima, null);
        // Size -1 by -2 is match-parent width and wrap-content height, and the popup is centered
        // over the scroll view.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(contentView)
                .size(-1, -2)
                .create()
                .showAtLocation(ss_father, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void config() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the home list or user info shows current values
        // and refetches the user info.
        mBinding.fPCenterFirmwareHome.setS_secondaryTxt(ApplicationUtils.getInstance().home.HomeName);
        tv_number.setText(getString(R.string.home_have)+ApplicationUtils.getInstance().mI_allHardwareCount+mContext.getResources().getString(R.string.number));
        getuserinfo();
    }

    @Override
    public void onClick(View v) {
        // Unknown ids leave 0, which falls through to the shuck activity with type 0, where no
        // fragment is added.
        int i_type = 0;
        switch (v.getId()){
            case R.id.fPCenter_cloud_device:
                i_type = PersonalCenterShuckActivity.mI_cloud;
                break;
            case R.id.fPCenter_aboutUs:
                i_type = PersonalCenterShuckActivity.mI_aboutUs;
                break;
            case R.id.fPCenter_firmware_upgrade:
                i_type = PersonalCenterShuckActivity.mI_firmwareUpgrade;
                break;

            case R.id.fPCenter_firmware_home:
                // 66, -1 and 77 are only local markers handled below and are never put in an
                // Intent.
                i_type = 66;
                break;
            case R.id.fPCenter_wifi:
                i_type = -1;
                break;
            case R.id.ll_name:
                i_type = 77;
                break;
        }
        if(i_type==-1) {
            // The Wi-Fi module screen opens only when the home's IsAdmin is exactly "True".
            // Otherwise the tap does nothing.
            if(ApplicationUtils.getInstance().home.IsAdmin.equals("True")) {
                mContext.startActivity(new Intent(mContext, AddModuleActivitys.class));
            }
           return;
        }else
        if(i_type==66){
            startActivity(new Intent(mContext, HomeListContro.class));
            return;
        }else if(i_type==77){
            // Passes the current avatar URL, which is null before any "125" reply, with request
            // code 14.
            startActivityForResult(new Intent(mContext,UserInfoActvity.class).putExtra("picurl",picurl),14);
            return;
        }
        Bundle b = new Bundle();
        b.putInt("type",i_type);
        Intent i = new Intent(mContext,PersonalCenterShuckActivity.class);
        i.putExtras(b);
        CloudDeviceFragment.newInstance();
        startActivity(i);
    }

    /**获取用户信息**/
    public void getuserinfo(){
        IDComm mDComm = DCommFactory.getInstance().getDComm("125",null);
        FormBody.Builder formBody = mDComm.getFormBody(mDComm);
        formBody.add("account", ApplicationUtils.getInstance().holder);
        sendHttp("https://www.vendor.example/api/UserHandler.ashx",formBody.build());
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // Failed replies are dropped without calling the base handler.
        if (!dhr.isB_result()){
            return;
        }
        switch (dhr.getS_action()){
            case "125":
                java.util.List<User> userData = JSON.parseArray(dhr.getS_data(), User.class);
                // Only the first user record is used.
                User data=userData.get(0);
                if(TextUtils.isEmpty(data.headIcon)){
                    iv_ic.setImageResource(R.mipmap.default_icon_user240_nor);
                }else{
                    // headIcon is relative and is appended to the site base. The same full URL is
                    // kept for the picture viewer.
                    Glide.with(mContext).load("https://www.vendor.example/"+data.headIcon).into(iv_ic);
                    picurl="https://www.vendor.example/"+data.headIcon;
                }
                // Falls back to the stored account when no last name is set.
                if(TextUtils.isEmpty(data.lastName)){
                    String account = SPUtils.getSpecialValue(mContext,"TYPE_ACCOUNT");
                    mBinding.setUserName(account);
                }else{
                    mBinding.setUserName(data.lastName);
                }
                break;
        }
    }
}
