/*
 * Lets the user pick between sharing the current home and sharing one device. The device comes
 * from the "data" extra, and config shows its room image and requests the home's member list,
 * whose reply sets UserRole. Home sharing requests an invitation QR code only for roles "0" and
 * "1", then opens ZinngXNewsShaer with the returned FamilyBean, the home and the device. Device
 * sharing opens HardwareShear. Admins of one fixed device name and type also get a Wi-Fi air
 * conditioner entry.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.HardwareShear;
import com.fenrotor.chuguansmart.View.activity.home.new_family.ZinngXNewsShaer;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.air.DeviceSharForSmartSpeakerActivity;

import java.util.Map;

public class ChoseHardShear extends BaseActivity {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_shearhome)
    LinearLayout ll_shearhome;
    @BindView(R.id.ll_shearhard)
    LinearLayout ll_shearhard;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_topfinsh)
    LinearLayout ll_topfinsh;

    @BindView(R.id.ll_wifi_air)
    LinearLayout ll_wifi_air;
    @BindView(R.id.rl_wifi_air)
    RelativeLayout rl_wifi_air;
    private MHardware mHardware;
    /**
     * Starts as "2", which the home-share check rejects, so home sharing is refused until the
     * member-list reply sets the role to "0" or "1".
     */
    private String UserRole = "2";

    @Override
    protected void handleIntent(Intent intent) {
        // config and the click handlers use mHardware without a null check, so the serializable
        // "data" extra must be present.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_newhomeshaerone);
    }

    @Override
    protected void config() {
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.Equipment_share));
        GetHomeMemberList();
        // The Wi-Fi air conditioner row is made visible only when this user administers the device
        // and both its name and its type equal the fixed strings; otherwise it keeps the layout's
        // visibility.
        if(mHardware.hardwareIsAdmin){
            if(mHardware.getHardwareName().equals("\u667a\u80fd\u5b50\u4e2d\u592e\u7a7a\u8c03") && mHardware.getHardwareType().equals("\u4e2d\u592e\u7a7a\u8c03")){
                rl_wifi_air.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListener() {
        ll_shearhome.setOnClickListener(this);
        ll_shearhard.setOnClickListener(this);
        ll_finish.setOnClickListener(this);
        ll_topfinsh.setOnClickListener(this);
        ll_wifi_air.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick runs first for every click, and the switch then picks the action by view
        // id.
        switch (view.getId()) {

            case R.id.ll_shearhome://家庭
                if(UserRole.equals("0") || UserRole.equals("1")){
                    getInvitationQRCode();
                }else {
                    ToastUtils.show(getString(R.string.home24));
                }
                break;
            case R.id.ll_shearhard://硬件
                Intent intent = new Intent(mContext,HardwareShear.class);
                intent.putExtra("data",mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ll_finish:
            // Both finish controls close the screen through ActivityControlUtils.
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ll_wifi_air://wifi配置空调
                ActivityControlUtils.startActivity(new Intent(mContext, DeviceSharForSmartSpeakerActivity.class).putExtra("data",mHardware));
                break;
        }
    }

    /**
     * Uses the HomeId of the app's current home; the reply is handled as action "121" with type
     * "GetHomeMemberList".
     */
    public void GetHomeMemberList() {//查询用户的权限等级（管理员，成员，访客）

        showLoading();
        requestData("api/NewUserHandler.ashx", NetCountent.GetHomeMemberList_121(DemoApp.getInstance().home.HomeId));
    }

    public void getInvitationQRCode() {
        showLoading();
        // Request for action "260" with type "getInvitationQRCode" and the current home's id; the
        // reply is parsed as a single FamilyBean.
        Map<String, String> map = DeviceUtils.getHeaderMap("260","getInvitationQRCode");
        map.put("InviteesHomeId",DemoApp.getInstance().home.HomeId);
        requestData("api/NewUserHandler.ashx",map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Replies whose result flag is false skip both the local handling and the super call.
        if(dHttpReturn.isB_result()){
            switch (dHttpReturn.getS_action()) {
                case "121":
                    switch (dHttpReturn.getS_actionType()){
                        case "GetHomeMemberList":
                            // DeviceUtils.GetUserRole turns the parsed member list into the role
                            // string that the home-share click checks.
                            UserRole = DeviceUtils.GetUserRole(JsonUtils.parseJson(dHttpReturn.getS_data(), FamilyBean.class));
                            break;
                    }
                    break;
                case "260":
                    switch (dHttpReturn.getS_actionType()){
                        case "getInvitationQRCode":
                            FamilyBean familyBeans = JSON.parseObject(dHttpReturn.getS_data(), FamilyBean.class);
                            // When the parse result is null, nothing is opened.
                            if(familyBeans!=null){
                                Intent intent=new Intent(mContext, ZinngXNewsShaer.class);
                                intent.putExtra("FamilyBean",familyBeans);
                                intent.putExtra("home", DemoApp.getInstance().home);
                                intent.putExtra("data", mHardware);
                                ActivityControlUtils.startActivity(intent);
                            }
                            break;

                    }
                    break;
            }
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
