/*
 * Shows and edits one home's settings: its name, icon, city, member grid, the switch that hides an
 * entry, and the delete or leave action. The Home from the intent is the shared state. config
 * fills the views from it and asks whether shared-home data exists, and onResume reloads the
 * members. Every request in this class goes through requestData to the same endpoint, and each
 * reply comes back to httpReturnSucceed, keyed by action "121" and an action type. The member
 * reply sets UserRole, which then gates the click handlers and the delete dialog. When ishome is
 * true, edits are also copied into DemoApp's home and saved with DeviceUtils.SaveHome.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.BusEvent;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCapture;
import com.fenrotor.chuguansmart.View.activity.home.new_family.SerchUserAdd;
import com.fenrotor.chuguansmart.View.activity.home.new_family.UserMore;
import com.fenrotor.chuguansmart.View.activity.home.new_family.ZinngX;
import com.fenrotor.chuguansmart.View.fragment.task.weather.LocationActyvity;
import com.fenrotor.chuguansmart.bean.CityModel;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.FileUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.codeAnalysis.HintCodeUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Dialog_Home_userfixt;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.SuperImageView;

@BindEventBus
public class NomarHomeConcor extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fPCenter_firmware_home)
    CustomList fPCenterFirmwareHome;
    @BindView(R.id.fPCenter_firmware_home_shar)
    CustomList fPCenterFirmwareHomeShar;
    @BindView(R.id.iv_userpic)
    SuperImageView iv_userpic;
    //家的详情
    private Home home;
    /**
     * Backs the member grid. It holds up to four returned members, plus an empty FamilyBean for
     * some roles. The item click and convert treat any entry with an empty role as that
     * placeholder.
     */
    private List<FamilyBean> AdtapterfamilyBeans;
    private Myadapter myadapter;
    //修改家的城市
    private CityModel cityModell;

    private Dialog_Home_userfixt dialog_home_userfixt;
    @BindView(R.id.ll_usermore)
    LinearLayout ll_usermore;

    /**
     * Starts as "2", so until the first member reply arrives, name, room and picture edits only
     * show the home24 toast and the QR entry is refused. It is replaced on every member reply.
     */
    private String UserRole = "2";
    @BindView(R.id.fPCenter_firmware_home_delete)
    TextView fPCenterFirmwareHomeDelete;
    @BindView(R.id.fPCenter_home_adress)
    CustomList fPCenter_home_adress;
    @BindView(R.id.fPCenter_shall)
    CustomList fPCenter_shall;
    @BindView(R.id.switzhiwen)
    Switch switzhiwen;

    @BindView(R.id.ll_fangzhu)
    LinearLayout ll_fangzhu;
    @BindView(R.id.ll_userpic)
    LinearLayout ll_userpic;
    /**
     * Text of the delete or leave confirmation dialog. config sets it to hint_delete, and the
     * member reply may switch it to home32.
     */
    private String deletehint;
    @BindView(R.id.ll_newfamily)
    LinearLayout ll_newfamily;
    @BindView(R.id.ll_homema)
    LinearLayout ll_homema;
    //是否是当前家
    private boolean ishome;
    @Override
    protected void handleIntent(Intent intent) {
        // Every later method reads fields of home without a null check, so the intent must carry a
        // Home under "home".
        home = (Home) intent.getSerializableExtra("home");
        ishome=intent.getBooleanExtra("ishome",false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_home_contor);
    }

    @Override
    protected void config() {
        deletehint=getString(R.string.hint_delete);
        // Without a title builder the rest of config is skipped: no views are filled, the adapter
        // is not created and the shared-home query is not sent.
        if (mTitleBuilder == null) {
            return;
        }
      mTitleBuilder.setTitleText(home.HomeName);
        mTitleBuilder.setRightResId(R.mipmap.pic_category_sao);
        mTitleBuilder.setRightMenu(view -> {
            ActivityControlUtils.startActivity(new Intent(mContext, MipcaActivityCapture.class));

        });

        // The switch runs only when isStringNotEmpty returns true. Values other than "0" and "1"
        // leave the switch as it is.
        if (AtyUtils.isStringNotEmpty(home.IsHiddenHomeowners)) {
            switch (home.IsHiddenHomeowners) {
                case "0":
                    switzhiwen.setChecked(false);

                    break;
                case "1":
                    switzhiwen.setChecked(true);


                    break;
            }
        }
        fPCenterFirmwareHome.setS_secondaryTxt(home.HomeName);
        // getIdentifier looks up a mipmap named "show" followed by the icon id. For example,
        // HomeIconId 3 looks up "show3". It returns 0 when no such resource exists, so the current
        // image is kept.
        int resId = mContext.getResources().getIdentifier("show" + home.HomeIconId, "mipmap", mContext.getPackageName());
        if (resId > 0) {
            iv_userpic.setImageResource(resId);
        }

        AdtapterfamilyBeans = new ArrayList<>();
        // Five columns. Four members plus the placeholder fill exactly one row.
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        myadapter=new Myadapter(R.layout.item_home_fiamly_user, AdtapterfamilyBeans);
        recyclerView.setAdapter(myadapter);

        if (AtyUtils.isStringNotEmpty(home.HomeCity)) {
            fPCenter_home_adress.setS_secondaryTxt(home.HomeCity);
        }
        // The reply shows fPCenter_shall only when data comes back, and a failed reply hides it.
        GetHomeLiist();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so member changes made in the pages opened from here show up after
        // returning.
        GetHomeMemberList();
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // A member with a role opens the edit dialog with the current UserRole, and
                  // confirming it reloads the list. The empty placeholder opens the user search
                  // page for this home instead.
                  if( AtyUtils.isStringNotEmpty(AdtapterfamilyBeans.get(position).getRole()) ) {
                      dialog_home_userfixt = null;
                      dialog_home_userfixt = new Dialog_Home_userfixt(mContext);
                      dialog_home_userfixt.setdata(UserRole, AdtapterfamilyBeans.get(position));
                      dialog_home_userfixt.SetHintDialogListener(new HintDialogListener() {
                          @Override
                          public void clickConfirmButtons(int mark, int position, String data) {
                              GetHomeMemberList();

                          }
                      });
                      dialog_home_userfixt.showDialog();
                  } else {
                      Intent intent=new Intent(mContext, SerchUserAdd.class);
                      intent.putExtra("home",home);
                      ActivityControlUtils.startActivity(intent);
                  }



             }
         }
        );

    }

    //分享二维码
    public void getInvitationQRCode(){
        Intent intent=new Intent(mContext, ZinngX.class);
        intent.putExtra("home",home);
         ActivityControlUtils.startActivity(intent);
    }


    /**
     * 获取家庭成员
     */
    public void GetHomeMemberList() {
        // Handled under "GetHomeMemberList", which rebuilds the grid and UserRole.
        requestData("api/NewUserHandler.ashx", NetCountent.GetHomeMemberList_121(home.HomeId));
    }

    /**
     * 修改是否隐藏房主
     */
    public void upHiddenHomeowners(String IsHiddenHomeowners) {
        // The "UpHiddenHomeowners" reply reloads the members, so the grid drops or restores the
        // first entry to match the new setting.
        requestData("api/NewUserHandler.ashx", NetCountent.UpHiddenHomeowners_121(home.HomeId, IsHiddenHomeowners));
    }

    /**
     * 接收EventBus
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Only two messages are acted on. "modeyfiy_home_pic" carries a Home, and
        // "add_home_adress" carries a CityModel. ThreadMode.POSTING runs this on the thread that
        // posted the event.
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "modeyfiy_home_pic":
                    if (event.getObject() != null) {
                        Home h = (Home) event.getObject();
                        //显示 更新好了的图片
                        int resId = mContext.getResources().getIdentifier("show" + h.HomeIconId, "mipmap", mContext.getPackageName());
                        if (resId > 0) {
                            iv_userpic.setImageResource(resId);
                            // The local icon id changes only when the matching "show" resource
                            // exists, which keeps it in step with the displayed picture.
                            home.HomeIconId = h.HomeIconId;
                        }
                    }
                    break;
                case "add_home_adress":
                    // Kept in a field because the "UpdateHomeCityAndLatLon" reply reads the city
                    // and coordinates from it, not from the server data.
                    cityModell = (CityModel) event.getObject();
                    requestData("api/NewUserHandler.ashx", NetCountent.ModifyIsHotelRome_121(cityModell, home.HomeId));

                    break;

            }

        }
    }

    /**
     * One handler serves all ten ids. Several branches require both a role check and
     * DeviceUtils.isHomeAdmin.
     */
    @OnClick({R.id.fPCenter_firmware_home, R.id.ll_usermore, R.id.fPCenter_firmware_home_delete,
            R.id.fPCenter_firmware_home_shar, R.id.fPCenter_home_room,
            R.id.fPCenter_home_adress, R.id.fPCenter_shall, R.id.ll_userpic,
            R.id.iv_open,R.id.ll_homema})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //详情
            case R.id.ll_usermore:

                Intent usermoreIntent = new Intent(mContext, UserMore.class);
                usermoreIntent.putExtra("home", home);
                try {
                    // Saves a blurred snapshot of this screen before opening UserMore. If saving
                    // fails, the exception is printed and the page still opens.
                    FileUtils.saveBitmap(this, FastBlurUtility.getBlurBackgroundDrawer(NomarHomeConcor.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ActivityControlUtils.startActivity(usermoreIntent);


                break;
            //分享
            case R.id.fPCenter_firmware_home_shar:
                // When isHomeAdmin is false, nothing happens and no toast is shown.
                if(DeviceUtils.isHomeAdmin(mContext,home)){
                    Intent intent = new Intent(mContext, Sharehome.class);
                    intent.putExtra("home", home);
                    ActivityControlUtils.startActivity(intent);
                }

                break;
            case R.id.fPCenter_firmware_home://修改名字
                // Role "2" gets the home24 toast. Any other role still needs isHomeAdmin, and
                // without it the click does nothing.
                if (UserRole.equals("2")) {
                    ToastUtils.show(R.string.home24);
                } else {
                    if(DeviceUtils.isHomeAdmin(mContext,home)){
                        // Request code 1149 is matched in onActivityResult, which writes the
                        // returned name into both the row and the title.
                        startActivityForResult(new Intent(mContext, ChangeHomeName.class).putExtra("home",
                                home).putExtra("ishome",ishome), 1149);
                    }
                }

                break;
            case R.id.fPCenter_firmware_home_delete://移除家庭
                delete();
                break;
            case R.id.fPCenter_home_room://房间管理
                if (UserRole.equals("2")) {
                    ToastUtils.show(R.string.home24);
                } else {
                    if(DeviceUtils.isHomeAdmin(mContext,home)){
                        ActivityControlUtils.startActivity(new Intent(mContext, HomesRoome.class).putExtra("home", home));
                    }

                }

                break;
            case R.id.fPCenter_home_adress://家里的地址修改
                // Returns without opening the location page when isEditDenied() is true.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ActivityControlUtils.startActivity(new Intent(mContext, LocationActyvity.class).putExtra("home", home));
                break;

            case R.id.fPCenter_shall:
                if(DeviceUtils.isHomeAdmin(mContext,home)){
                    startActivity(new Intent(mContext,HomeListShareContro.class).putExtra("homeid",home.HomeId));
                }

                break;
            case R.id.ll_userpic://家庭图片修改
                if (UserRole.equals("2")) {
                    ToastUtils.show(R.string.home24);
                } else {
                    if(DeviceUtils.isHomeAdmin(mContext,home)){
                        Intent intent = new Intent(mContext, HomePicList.class);
                        intent.putExtra("home", home);
                        ActivityControlUtils.startActivity(intent);
                    }
                }
                break;
            case R.id.iv_open://切换是否隐藏房主
                // Sends the opposite of the current switch state, then flips the switch and
                // home.IsHiddenHomeowners at once, without waiting for the reply. For example, a
                // checked switch sends "0", becomes unchecked and stores "0".
                if (switzhiwen.isChecked()) {
                    upHiddenHomeowners("0");
                    switzhiwen.setChecked(false);
                    home.IsHiddenHomeowners="0";
                } else {
                    upHiddenHomeowners("1");
                    switzhiwen.setChecked(true);
                    home.IsHiddenHomeowners="1";
                }
                // Only the current home is mirrored into DemoApp and saved, so other screens see
                // the new hide value.
                if(ishome){
                    DemoApp.getInstance().home.IsHiddenHomeowners=home.IsHiddenHomeowners;
                    DeviceUtils.SaveHome(mContext,DemoApp.getInstance().home);
                }
                break;
            case R.id.ll_homema:
                // Only roles "0" and "1" may open the invitation page. Every other value,
                // including the initial "2", gets the toast.
                if(UserRole.equals("0")||UserRole.equals("1")){
                    getInvitationQRCode();
                }else{
                    ToastUtils.show(R.string.home24);
                }

                break;
        }
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * 网络返回成功回调
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn resultVo) {
        // Runs for every reply, success or failure, so a loading view shown by delete is always
        // closed.
        closeLoading();

        if (resultVo.isB_result()) {

            switch (resultVo.getS_action()) {

                case "121":
                    switch (resultVo.getS_actionType()) {
                        // No break, so BowOutHome shares DeleteHome's toast and finish.
                        case "BowOutHome":

                        case "DeleteHome":
                            ToastUtils.show(getString(R.string.delete_ok));
                            finish();
                            break;
                        case "GetHomeMemberList":
                            // Cleared before the refill so repeated loads from onResume do not
                            // stack entries.
                            AdtapterfamilyBeans.clear();

                            List<FamilyBean> familyBeans = JsonUtils.parseJson(resultVo.getS_data(), FamilyBean.class);

                            // The role is taken from the full list before the first entry may be
                            // removed below.
                            UserRole = DeviceUtils.GetUserRole(familyBeans);
                            if (AtyUtils.isStringNotEmpty(home.IsHiddenHomeowners)) {
                                if (home.IsHiddenHomeowners.equals("1")) {
                                    // When the hide setting is "1", the first returned member is
                                    // dropped from the display.
                                    familyBeans.remove(0);
                                }
                            }
                            // The grid is capped at four members. For example, six returned
                            // members show only the first four.
                            if (familyBeans.size() > 4) {
                                for (int i = 0; i < 4; i++) {
                                    AdtapterfamilyBeans.add(familyBeans.get(i));
                                }

                            } else {
                                AdtapterfamilyBeans.addAll(familyBeans);
                            }
                            //普通成员 不能添加用户
                            if (UserRole.equals("2")||UserRole.equals("1")) {
                                fPCenterFirmwareHomeDelete.setText(getString(R.string.home31));
                                deletehint=getString(R.string.home32);
                                if(UserRole.equals("1")){
                                    AdtapterfamilyBeans.add(new FamilyBean());
                                }
                                // IsAdmin is a string and is compared with the text "False".
                                if (home.IsAdmin.equals("False")) {
                                    fPCenterFirmwareHomeDelete.setText(getString(R.string.shangchujiating));
                                    deletehint=getString(R.string.hint_delete);
                                }
                                ll_fangzhu.setVisibility(View.GONE);
                            } else {
                                // Any role other than "1" or "2" gets the delete label, the
                                // default hint and a placeholder cell.
                                fPCenterFirmwareHomeDelete.setText(getString(R.string.shangchujiating));
                                deletehint=getString(R.string.hint_delete);
                                AdtapterfamilyBeans.add(new FamilyBean());
                            }
                            // Passes the same list instance the adapter was built with, after it
                            // was refilled in place.
                            myadapter.setNewData(AdtapterfamilyBeans);
                            break;
                        case "UpHiddenHomeowners":
                            GetHomeMemberList();
                            break;
                        //查询是否有 共享家的 数据
                        case "GetSharedHome":
                            if (!TextUtils.isEmpty(resultVo.getS_data())) {
                                fPCenter_shall.setVisibility(View.VISIBLE);
                            }
                            break;
                        //修改家的地址成功
                        case "UpdateHomeCityAndLatLon":
                            // Uses the CityModel stored from the "add_home_adress" event, so that
                            // event must arrive before this reply.
                            fPCenter_home_adress.setS_secondaryTxt(cityModell.getCity());
                            home.HomeCity=cityModell.getCity();
                            home.HomeLat=cityModell.getLat();
                            home.HomeLon=cityModell.getLon();
                            if(ishome){
                                DemoApp.getInstance().home.HomeCity=cityModell.getCity();
                                DemoApp.getInstance().home.HomeLat=cityModell.getLat();
                                DemoApp.getInstance().home.HomeLon=cityModell.getLon();
                                DeviceUtils.SaveHome(mContext,DemoApp.getInstance().home);
                                // Only for the current home, other listeners get
                                // HOME_LOCATION_SUCESS after the new location is saved.
                                EventBus.getDefault().post(new MessageEvent(BusEvent.HOME_LOCATION_SUCESS));
                            }
                            break;
                        case "shareHomeForHardwareScene":
                            ToastUtils.show(R.string.oksharhint_no_master_user);
                            break;
                        //家图片修改
                        case "ModifyHomeBackPhoto":
                            if(ishome){
                                // The returned data is parsed as a Home, but only its icon id is
                                // copied into DemoApp's home.
                                DemoApp.getInstance().home.HomeIconId=JSON.parseObject(resultVo.getS_data(),Home.class).HomeIconId;
                                DeviceUtils.SaveHome(mContext,DemoApp.getInstance().home);
                            }
                            break;
                    }

            }
        } else {
            // On failure, only GetSharedHome gets its own handling, which hides the shared row.
            // Every failure then falls through to the code toast.
            switch (resultVo.getS_action()) {
                case "121":
                    switch (resultVo.getS_actionType()) {
                        case "GetSharedHome":
                            fPCenter_shall.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
            showToastOfCode(resultVo);
        }

    }

    @Override
    protected void showToastOfCode(DHttpReturn resultVo) {
        // HintCodeUtils turns the result into text. An empty string means no toast is shown.
        String show = HintCodeUtils.showToastOfCode(resultVo, res);
        if (show.length() > 0) {
            showToast(show);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 79 for request code 14 closes this screen. Other result codes are ignored.
        if (requestCode == 14) {
            if (resultCode == 79) {
                finish();
            }
        } else if (requestCode == 1149) {
            // data is null when the name page returns without a result, for example after back is
            // pressed, and the old name stays.
            if (data != null) {
                fPCenterFirmwareHome.setS_secondaryTxt(data.getStringExtra("homename"));
                mTitleBuilder.setTitleText(data.getStringExtra("homename"));
            }

        }

    }

    /**
     * 删除或退出家庭
     */
    public void delete() {
        // The dialog has an empty title. Its message is deletehint, which the member reply may
        // have changed.
        DialogUtils.dialogNormal(mContext, "", deletehint, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                showLoading();
                // Mirrors the label logic. Roles "1" or "2" with IsAdmin "False" delete the home,
                // while the same roles otherwise leave it. Every other role deletes. Both replies
                // end in a toast and finish.
                if (UserRole.equals("2")||UserRole.equals("1")) {
                    if (home.IsAdmin.equals("False")) {
                        requestData("api/NewUserHandler.ashx", NetCountent.DeleteHome_121(home.HomeId));
                    } else {
                        requestData("api/NewUserHandler.ashx", NetCountent.BowOutHome_121(home.HomeId));
                    }
                }
                else {
                    requestData("api/NewUserHandler.ashx", NetCountent.DeleteHome_121(home.HomeId));
                }
            }

            @Override
            public void no() {

            }
        });
    }

    //获取是否是共享
            public void GetHomeLiist() {
        // Takes no home id. The reply only toggles the visibility of fPCenter_shall.
        requestData("api/NewUserHandler.ashx", NetCountent.GetSharedHome_121());
    }

    /**
     * Draws each grid cell from a FamilyBean. The badge and border depend on the role, and an
     * empty role draws the add-member image.
     */
    public  class  Myadapter extends  BaseQuickAdapter<FamilyBean, BaseViewHolder>{

        public Myadapter(int layoutResId, List<FamilyBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FamilyBean item) {
            SuperImageView imageView=helper.getView(R.id.iv_userpic);

            // Role "0" gets the pic_qunzhu badge and the godscolor border. Role "1" gets the
            // pic_guanliuguan badge and the yinse border. Other roles get no badge and the bg00
            // border.
            if (AtyUtils.isStringNotEmpty(item.getRole())) {
                if (item.getRole().equals("0")) {
                    helper.setVisible(R.id.iv_huanggauna, true);
                    helper.setImageResource(R.id.iv_huanggauna, R.mipmap.pic_qunzhu);
                    imageView.setBorderColor(ContextCompat.getColor(mContext, R.color.godscolor));
                } else if (item.getRole().equals("1")) {
                    imageView.setBorderColor(ContextCompat.getColor(mContext, R.color.yinse));
                    helper.setVisible(R.id.iv_huanggauna, true);
                    helper.setImageResource(R.id.iv_huanggauna, R.mipmap.pic_guanliuguan);
                } else {
                    imageView.setBorderColor(ContextCompat.getColor(mContext, R.color.bg00));
                    helper.setVisible(R.id.iv_huanggauna, false);
                }
                // Loads the member's image when a URL or path is set, otherwise it shows the
                // default user logo.
                if (AtyUtils.isStringNotEmpty(item.getUserImg())) {
                    ImageUtils.loadImageBase(item.getUserImg(), imageView);
                } else {
                    imageView.setImageResource(R.mipmap.pic_userlogo);
                }
            } else {
                // Placeholder cell: the badge is hidden explicitly, because recycled views may
                // still show a badge from an earlier member.
                imageView.setBorderColor(ContextCompat.getColor(mContext, R.color.bg00));
                helper.setVisible(R.id.iv_huanggauna, false);
                imageView.setImageResource(R.mipmap.pic_add_home_user);
            }

        }
    }
}
