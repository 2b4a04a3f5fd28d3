/*
 * Shows the signed-in user's profile screen: the avatar and nickname, the current home's name and
 * device count, and badges for pending upgrades and open feedback. config and onResume send two
 * requests to the same endpoint, one for the user record and one for the feedback list.
 * HttpReturnSucceed routes each reply by its action code, either to UpUser or to the feedback
 * badge counter. The upgrade badge instead follows a LiveData counter in a view model shared with
 * the host activity, which setHomeInfo and getDeviceNewVision ask to refresh. Menu rows open other
 * screens from onClick, and EventBus messages re-run either the profile request or the home
 * refresh.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.UserInfoActvity;
import com.fenrotor.chuguansmart.View.activity.AboutUs;
import com.fenrotor.chuguansmart.View.activity.BoxUse;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCapture;
import com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi.RestWifiForWhatActivity;
import com.fenrotor.chuguansmart.View.activity.facedbacke.FacedBacke;
import com.fenrotor.chuguansmart.View.activity.home.HomeListContro;
import com.fenrotor.chuguansmart.bean.FacdBackeBean;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.DeviceVersionViewModel;
import com.fenrotor.chuguansmart.View.User.BindWx;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import voice.baidu.FanniActivity;

import wight.CircleImageView;

@BindEventBus
public class ThirdFragment extends BaseFragment {


    private TextView tv_username;
    private LinearLayout ll_name;
    private CircleImageView iv_ic;
    private CustomMenu fPCenter_firmware_home;
    private CustomMenu fPCenter_wifi, fPCenter_firmware_facbace, fPCenter_firmware_shuju, fPCenter_firmware_use, fPCenter_firmware_shop, fPCenter_aboutUs;
    private CustomMenu fPCenter_cloud_wx;
    private ImageView iv_sao;
    private LinearLayout ll_sao;
    private TextView ll_open;
    private TextView tv_number, tv_numberup, tv_numberfacbake;
    /**
     * open_number is one tap counter shared by ll_open and ll_sao, so taps on either one add
     * toward the fifth tap that opens a hidden screen. number keeps the latest upgrade count from
     * the view model so it can be passed on in an intent.
     */
    private int open_number = 0, number = 0;
    /**
     * The view model is scoped to the activity, not the fragment, so other fragments of the same
     * activity share its numberUp value. It stays null until config runs, which is why
     * getDeviceNewVision checks for null.
     */
    private DeviceVersionViewModel viewModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_thirdfragment;
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tv_username = view.findViewById(R.id.tv_username);
        ll_name = view.findViewById(R.id.ll_name);
        iv_ic = view.findViewById(R.id.iv_ic);
        fPCenter_wifi = view.findViewById(R.id.fPCenter_wifi);
        tv_number = view.findViewById(R.id.tv_number);
        tv_numberup = view.findViewById(R.id.tv_numberup);
        tv_numberfacbake = view.findViewById(R.id.tv_numberfacbake);
        fPCenter_firmware_home = view.findViewById(R.id.fPCenter_firmware_home);
        fPCenter_cloud_wx = view.findViewById(R.id.fPCenter_cloud_wx);
        fPCenter_aboutUs = view.findViewById(R.id.fPCenter_aboutUs);
        fPCenter_firmware_facbace = view.findViewById(R.id.fPCenter_firmware_facbace);
        fPCenter_firmware_shuju = view.findViewById(R.id.fPCenter_firmware_shuju);
        fPCenter_firmware_use = view.findViewById(R.id.fPCenter_firmware_use);
        fPCenter_firmware_shop = view.findViewById(R.id.fPCenter_firmware_shop);
        ll_open = view.findViewById(R.id.ll_open);
        iv_sao = view.findViewById(R.id.iv_sao);
        ll_sao = view.findViewById(R.id.ll_sao);
        // The translation row gets its listener here, while the other rows are wired in
        // setListener; onClick handles both groups the same way.
        view.findViewById(R.id.fPCenterFanyi).setOnClickListener(this);
    }


    @Override
    protected void config() {
        // The reply does not come back as a return value; it arrives later through
        // HttpReturnSucceed under action 125.
        getuserinfo();
        //主界面右上角的更新角标
        viewModel = new ViewModelProvider(requireActivity()).get(DeviceVersionViewModel.class);
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // count of 3 shows "3" on the badge, while 0 or a negative count hides it. The count is
        // also copied into number for the data management screen.
        viewModel.numberUp.observe(getViewLifecycleOwner(), integer -> {
            if (integer > 0) {
                tv_numberup.setVisibility(View.VISIBLE);
                tv_numberup.setText(integer + "");
            } else {
                tv_numberup.setVisibility(View.GONE);
            }
            number = integer;
        });
        // This must run after viewModel is assigned above, because setHomeInfo uses viewModel
        // without a null check.
        setHomeInfo();
        getDeviceNewVision();
    }


    @Override
    protected void setListener() {
        ll_name.setOnClickListener(this);
        fPCenter_firmware_home.setOnClickListener(this);
        fPCenter_cloud_wx.setOnClickListener(this);
        fPCenter_wifi.setOnClickListener(this);
        fPCenter_aboutUs.setOnClickListener(this);
        fPCenter_firmware_facbace.setOnClickListener(this);
        fPCenter_firmware_shuju.setOnClickListener(this);
        fPCenter_firmware_use.setOnClickListener(this);
        fPCenter_firmware_shop.setOnClickListener(this);
        ll_open.setOnClickListener(this);
        iv_sao.setOnClickListener(this);
        ll_sao.setOnClickListener(this);
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    //获取升级的数字
    public void getDeviceNewVision() {
        // viewModel is null until config has run, so the call is skipped if this method is reached
        // first.
        if (viewModel != null) {
            viewModel.getDeviceNewVision();
        }
    }


    @Override
    public void onResume() {
        // Refreshes the profile, the feedback badge and the upgrade count each time the fragment
        // returns to the foreground, so changes made on screens opened from this menu show up on
        // return.
        getuserinfo();
        getdata();
        getDeviceNewVision();
        super.onResume();

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fPCenterFanyi:
                startActivity(new Intent(mContext, FanniActivity.class));
                break;
            case R.id.fPCenter_aboutUs:
                ActivityControlUtils.startActivity(AboutUs.class);
                break;
            case R.id.fPCenter_cloud_wx:
                startActivity(new Intent(mContext, BindWx.class));
                break;
            case R.id.fPCenter_firmware_facbace:
                ActivityControlUtils.startActivity(FacedBacke.class);
                break;
            case R.id.fPCenter_firmware_home:
                ActivityControlUtils.startActivity(HomeListContro.class);
                break;
            case R.id.fPCenter_firmware_shuju:
                // The current upgrade count goes along as the extra "number".
                ActivityControlUtils.startActivity(new Intent(mContext, ShuJuGuanli.class).putExtra("number", number));
                break;
            case R.id.fPCenter_firmware_use:
                ActivityControlUtils.startActivity(BoxUse.class);
                break;
            case R.id.fPCenter_wifi:
                ActivityControlUtils.startActivity(RestWifiForWhatActivity.class);
                break;
            case R.id.iv_sao:
                ActivityControlUtils.startActivity(new Intent(mContext, MipcaActivityCapture.class).putExtra("type", -1));
                break;
            case R.id.ll_name:
                ActivityControlUtils.startActivity(UserInfoActvity.class);
                break;
            case R.id.ll_open:
                // This hidden screen is reachable only while LogUtil.showI is true. The counter
                // resets to 0 on the fifth counted tap.
                if (LogUtil.showI) {
                    open_number++;
                    if (open_number == 5) {
                        open_number = 0;
                        ActivityControlUtils.startActivity(new Intent(mContext, SendLocl.class));
                    }
                }
                break;
            case R.id.ll_sao:
                // This path has no logging gate and shares open_number with ll_open, so taps on
                // both views count together. On the fifth tap the counter resets and a password
                // dialog opens; AddUdpLocalHard starts only when the non-empty input equals the
                // fixed string.
                open_number++;
                if (open_number == 5) {
                    open_number = 0;
                    DialogUtils.dialogOfValue(false, mContext, "开发者", "请输入密码", "",
                            s -> {
                                if (AtyUtils.isStringNotEmpty(s)) {
                                    if (s.equals("FENROTOR")) {
                                        ActivityControlUtils.startActivity(new Intent(mContext, AddUdpLocalHard.class));
                                    }
                                }
                            });
                }
                break;
        }
    }

    /*
    接收
    两种可能
    1. 修改用户信息
    2.切换家庭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Any other message is ignored. A null message would throw here, because equals is called
        // on it.
        if (event.getMessage().equals("up_userinfo_refresh")) {
            getuserinfo();
        } else if (event.getMessage().equals("chosenewhome")) {
            setHomeInfo();
        }


    }

    /*
    设置家庭信息
     */
    public void setHomeInfo() {
        // Shows the current home's name on the home row, and the number of stored master models as
        // the device count. For example, 3 rows show "3" followed by the R.string.number suffix; a
        // null list leaves the old text in place.
        fPCenter_firmware_home.setS_secondaryTxt(DemoApp.getInstance().home.HomeName);//切换家庭
        List masterModels = DataBaseUtils.getInstance().loadAllMasterModel();
        if (masterModels != null) {
            tv_number.setText(masterModels.size() + mContext.getResources().getString(R.string.number));
        }
        // Asks for a fresh upgrade count. Because viewModel is used without a check, this method
        // can only run after config has assigned it.
        viewModel.getDeviceNewVision();
    }


    //获取整体的数据
    public void getdata() {
        //获取反馈的数量
        requestData("api/NewUserHandler.ashx", DeviceUtils.getHeaderMap("255", "getAllProblemById"));
    }

    //获取用户信息
    public void getuserinfo() {
        // The reply comes back with action "125" and is passed to UpUser.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_125(DemoApp.getInstance().holder));
    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn dre) {
        // Replies whose result flag is false are dropped, leaving the badges and the profile as
        // they were.
        if (dre.isB_result()) {
            switch (dre.getS_action()) {
                case "255":
                    switch (dre.getS_actionType()) {
                        case "getAllProblemById":
                            List<FacdBackeBean> list = JsonUtils.parseJson(dre.getS_data(), FacdBackeBean.class);
                            if (list != null && list.size() > 0) {
                                // Counts the entries whose state is "10" or "20". For example,
                                // states 10, 30 and 20 give 2 and show the badge, while no match
                                // hides it.
                                int state = 0;
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getState().equals("10")) {
                                        state++;
                                    } else if (list.get(i).getState().equals("20")) {
                                        state++;
                                    }
                                }
                                if (state > 0) {
                                    tv_numberfacbake.setText(state + "");
                                    tv_numberfacbake.setVisibility(View.VISIBLE);
                                } else {
                                    tv_numberfacbake.setVisibility(View.GONE);
                                }
                            } else {
                                // A null or empty list also hides the badge.
                                tv_numberfacbake.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
                case "125":
                    UpUser(dre.getS_data());
                    break;
            }
        }
    }

    //设置个人信息
    public void UpUser(String s) {
        // The reply can arrive when the views have not been bound; returning here avoids touching
        // views that do not exist.
        if (iv_ic == null) {
            return;
        }
        // Only the first parsed user is used.
        User user = JsonUtils.parseJson(s, User.class).get(0);
        if (TextUtils.isEmpty(user.headIcon)) {
            iv_ic.setImageResource(R.mipmap.pic_userlogo);
        } else {
            // A non-empty icon is loaded into the avatar and also saved under "userlogo" through
            // SpUtils.
            ImageUtils.loadImageBase(user.headIcon, iv_ic);
            SpUtils.putData(mContext, "userlogo", user.headIcon);
        }
        if (TextUtils.isEmpty(user.lastName)) {
            // Falls back to the default nickname string when lastName is empty.
            tv_username.setText(getString(R.string.nicheng1));
        } else {
            tv_username.setText(user.lastName);
        }
    }
}
