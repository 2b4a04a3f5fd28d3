/*
 * Shows one home passed in the intent extra "home" and lets the user rename it, pick its icon,
 * share it, delete it, create a new home or open the add-home screen. Each server action builds a
 * form from DCommFactory with action "121" and its own subtype, then posts it to the same user
 * handler endpoint. httpReturnSucceed receives every reply and switches on that subtype to update
 * the name row, the local HomeDao table and app state, or to close the screen. The shared state is
 * the home field, the picid icon list whose chose flags drive the adapter, and roomname, which
 * carries a requested name until its reply arrives. config and the icon listener index into picid,
 * so they rely on initView having filled that list first.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Adapter.HomePicAdapter;
import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.dialog.DialogCView;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.PicHome;
import com.fenrotor.chuguansmart.Model.entity.Rome.Home;
import com.fenrotor.chuguansmart.Model.entity.Rome.HomeDao;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/*查看home 信息*/
public class NomarHomeConcor extends BaseActivity {
    /**
     * Read from the intent in initView. Later code dereferences it without a null check, so the
     * caller must supply the "home" extra.
     */
    Home home;

    @BindView(R.id.fPCenter_firmware_home)
    CustomMenu fPCenterFirmwareHome;
    @BindView(R.id.fPCenter_firmware_home_shar)
    CustomMenu fPCenterFirmwareHomeShar;
    @BindView(R.id.fPCenter_firmware_home_delete)
    CustomMenu fPCenterFirmwareHomeDelete;
    /**
     * Account-entry dialog. It is built once in initView and shown on each share().
     */
    private DialogCView mDialog_shape;
    @BindView(R.id.fHOverview_rV_scene)
    RecyclerView fHOverviewRVScene;
    HomePicAdapter myAdapter;
    /**
     * Holds the eight icon choices. Index i stands for HomeIconId i+1, and at most one entry is
     * normally marked chose.
     */
    ArrayList<PicHome> picid;
    /**
     * Holds the trimmed name from the last rename request. It is copied into the name row only
     * when the "modifyHome" reply succeeds.
     */
    String roomname="";
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_home_contor);
        ButterKnife.bind(this);
        home = (Home) getIntent().getSerializableExtra("home");
        // The dialog is created up front so that share() can reuse the same instance on every tap.
        mDialog_shape = (DialogCView) DialogFactory.getValueDialog(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt_share_userAccount), true, null);

        //homepic
        myAdapter=new HomePicAdapter();
        // The list order matters: position p is sent as HomeIconId p+1, so show1 must stay first
        // and show8 last.
        picid=new ArrayList<>();
        PicHome picHome=new PicHome();
        picHome.drawable=ContextCompat.getDrawable(mContext, R.mipmap.show1);
        picHome.chose=false;
        picid.add(picHome);
        picHome=new PicHome();
        picHome.drawable=ContextCompat.getDrawable(mContext, R.mipmap.show2);
        picHome.chose=false;
        picid.add(picHome);
        picHome=new PicHome();
        picHome.drawable=ContextCompat.getDrawable(mContext, R.mipmap.show3);
        picHome.chose=false;
        picid.add(picHome);
        picHome=new PicHome();
        picHome.drawable=ContextCompat.getDrawable(mContext, R.mipmap.show4);
        picHome.chose=false;
        picid.add(picHome);
        picHome=new PicHome();
        picHome.drawable=ContextCompat.getDrawable(mContext, R.mipmap.show5);
        picHome.chose=false;
        picid.add(picHome);
        picHome=new PicHome();
        picHome.drawable=ContextCompat.getDrawable(mContext, R.mipmap.show6);
        picHome.chose=false;
        picid.add(picHome);
        picHome=new PicHome();
        picHome.drawable=ContextCompat.getDrawable(mContext, R.mipmap.show7);
        picHome.chose=false;
        picid.add(picHome);
        picHome=new PicHome();
        picHome.drawable=ContextCompat.getDrawable(mContext, R.mipmap.show8);
        picHome.chose=false;
        picid.add(picHome);

        // Lays the icons out in one horizontal scrolling row.
        fHOverviewRVScene.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fHOverviewRVScene.setLayoutManager(layoutManager);
        fHOverviewRVScene.setAdapter(myAdapter);

        // The adapter gets this same list instance, so setting chose flags and then calling
        // notifyDataSetChanged is enough to redraw the highlight.
        myAdapter.setData(picid);

    }


    @Override
    protected void config() {
        // Without a title builder the method returns early. The name row, icon highlight,
        // create-home menu and delete-row visibility are then all left unset.
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setTitleText(home.HomeName);
        // HomeIconId is 1-based, and 0 or below means no icon is marked. For example, HomeIconId 3
        // marks picid index 2 (show3). With eight entries, the code expects values from 1 to 8.
        if (home.HomeIconId>0)
            picid.get(home.HomeIconId-1).chose=true;
        myAdapter.notifyDataSetChanged();
        fPCenterFirmwareHome.setS_secondaryTxt(home.HomeName);
        //新建家庭
        mTitleBuilder.setRightMenu(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title =getString(R.string.changjianjiating);
                String values =getString(R.string.changjianjiatingmigncheng);
                DialogUtils.dialogOfValue(true, mContext, title, values, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        if (TextUtils.isEmpty(value)) {
                            showToast(getString(R.string.hint_name_error));
                            return;
                        }
                        IDComm dComm = DCommFactory.getInstance().getDComm("121", "bindHome", null);
                        FormBody.Builder formBody = dComm.getFormBody(dComm);
                        formBody.add("HomeName", value);
                        formBody.add("account", ApplicationUtils.getInstance().holder);
                        formBody.add("IsAdmin", "true");
                        formBody.add("State", "1");
                        sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());
                        showLoading(getString(R.string.loading_modify_name));
                    }
                });
            }
        });


        //delete
        if (home.State.equals("0")){
            fPCenterFirmwareHomeDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        // Updates the highlight locally before the server answers. The "modifyHomeIcon" reply case
        // does nothing, and home.HomeIconId is never changed here. A later rename therefore still
        // sends the icon id the screen was opened with.
        myAdapter.setOnItemClickListener(new HomePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Postion) {
                for (int i=0;i<picid.size();i++)
                picid.get(i).chose=false;
                picid.get(Postion).chose=true;
                myAdapter.notifyDataSetChanged();
                IDComm dComm = DCommFactory.getInstance().getDComm("121", "modifyHomeIcon", null);
                FormBody.Builder formBody = dComm.getFormBody(dComm);
                // The name is taken from the row text, so it reflects any rename that has already
                // succeeded on this screen.
                formBody.add("HomeName", fPCenterFirmwareHome.getS_secondaryTxt());
                formBody.add("account", ApplicationUtils.getInstance().holder);
                formBody.add("IsAdmin", "true");
                formBody.add("HomeIconId", (Postion+1)+"");
                formBody.add("HomeId", home.HomeId);
                sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());
            }
        });

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    /**
     * One handler serves all four rows and switches on the clicked view id.
     */
    @OnClick({R.id.fPCenter_firmware_home, R.id.fPCenter_firmware_home_shar, R.id.fPCenter_firmware_home_delete,R.id.fPCenter_firmware_home_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fPCenter_firmware_home://修改家庭名称
                String title = getString(R.string.xiugaimingcheng);
                // Prefills the dialog with the name currently shown.
                String values =fPCenterFirmwareHome.getS_secondaryTxt();
                DialogUtils.dialogOfValue(true, mContext, title, values, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        if (TextUtils.isEmpty(value)) {
                            showToast(getString(R.string.hint_name_error));
                            return;
                        }
                        // Only the exact string "False" blocks the rename. Any other value, such
                        // as "false" or "True", lets the request through.
                        if (home.IsAdmin.equals("False")){
                            showToast(getString(R.string.nochangename));
                            return;
                        }
                        IDComm dComm = DCommFactory.getInstance().getDComm("121", "modifyHome", null);
                        FormBody.Builder formBody = dComm.getFormBody(dComm);
                        formBody.add("HomeName", value);
                        formBody.add("account", ApplicationUtils.getInstance().holder);
                        formBody.add("IsAdmin", "true");
                        formBody.add("HomeIconId", home.HomeIconId+"");
                        formBody.add("HomeId", home.HomeId);
                        sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());
                        // The value is stored after sending because the reply handler reads it
                        // later. The request itself carries the untrimmed value.
                        roomname=value.trim();
                        showLoading(getString(R.string.loading_modify_name));
                    }
                });

                break;
            case R.id.fPCenter_firmware_home_shar: //遥控权限分享
                share();
                break;
            case R.id.fPCenter_firmware_home_delete://删除整个家
                //普通用户，删除权限
                if (home.State.equals("0")){
                    if (home.HardCount.equals("0"))
                    delete();
                    else
                        showToast(getString(R.string.noclear));
                }else
                    delete();
                break;
            case R.id.fPCenter_firmware_home_add:
                // Request code 14 is matched in onActivityResult, which closes this screen when
                // the add screen returns result 79.
                startActivityForResult(new Intent(mContext,AddHomeActvity.class),14);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation, then sends "deleteHome" with the home's id and its own IsAdmin
     * string. The other requests always send "true" instead. The form comes from the no-argument
     * getFormBody.
     */
    public void delete() {
        DialogUtils.dialogNormal(mContext,
                getString(R.string.dialog_title_normal) + "-" + getString(R.string.hint_delete)
                , new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        showLoading("");
                        IDComm dComm = DCommFactory.getInstance().getDComm("121", "deleteHome", null);
                        FormBody.Builder formBody = dComm.getFormBody();
                        formBody.add("HomeId", home.HomeId);

                        formBody.add("IsAdmin", home.IsAdmin);
                        sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());

                    }
                });
    }

    private void share() {
        //分享遥控权限
        if (home.IsAdmin.equals("False")) {

            showToast(getString(R.string.sharhint_no_master_user));
            return;
        }
        mDialog_shape.show(new ViewEven() {
            @Override
            public void okListener(View v, String value) {
                // Rejects accounts longer than 20 characters. A 21-character entry stops here.
                if (value.length() > 20) {
                    showToast(getString(R.string.hint_edit_length_no));
                    return;
                }
                // The account saved under "TYPE_ACCOUNT" is compared exactly, so a user cannot
                // share a home with themselves.
                String s=SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
                if (value.equals(s)) {
                    showToast(getString(R.string.hint_no_share_oneself));
                    return;
                }
                IDComm dComm = DCommFactory.getInstance().getDComm("121", "shareHomeForHardwareScene", null);
                FormBody.Builder formBody = dComm.getFormBody(dComm);
                formBody.add("account", ApplicationUtils.getInstance().holder);
                formBody.add("NewUserId", value);
                formBody.add("HomeId", home.HomeId);
                formBody.add("HomeName", home.HomeName);


                sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());
                showLoading(getString(R.string.loading_share));
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // Clears the loading indicator first, whatever the outcome.
        closeLoading();
        // Failed replies go to the base class. Among successful ones, only action "121" with a
        // known subtype is acted on.
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "121":
                    switch (dhr.getS_actionType()) {
                        case "modifyHome":
                            fPCenterFirmwareHome.setS_secondaryTxt(roomname);
                            break;
                        case "bindHome":
                            // Expects at least one Home in the returned array and uses only the
                            // first.
                            List<Home> list=JSON.parseArray(dhr.getS_data(), Home.class);
                            Home home =list.get(0);
                            // The new home becomes current only if the local insert returns a
                            // positive value. It is saved to preferences under "home" and set on
                            // ApplicationUtils, and then all tables are cleared. updateAll and
                            // finish run only if the clear succeeds, so otherwise the screen stays
                            // open.
                            if (HomeDao.getInstance(mContext).insert(home)>0) {
                                //将new 的home设置成当前显示的；
                                SpUtils.saveBean2Sp(mContext,"home",home);
                                ApplicationUtils.getInstance().home=home;
                                ApplicationUtils.postion=99998;
                                if (DataBaseUtils.getInstance().deleteAllTable()) {
                                    ApplicationUtils.getInstance().updateAll();
                                    finish();
                                }
                            }
                            break;
                        case "shareHomeForHardwareScene":
                            ToastUtils.showShort(mContext,getString(R.string.oksharhint_no_master_user));
                            break;
                        case "deleteHome":
                            // The local home declared in the "bindHome" case is still in scope for
                            // the rest of the switch block, so this.home is needed to reach the
                            // field. The screen closes only when deleteone does not return -1.
                            if(HomeDao.getInstance(mContext).deleteone(this.home)!=-1) {
                                ToastUtils.showShort(mContext,this.home.HomeName+getString(R.string.delete_ok));
                                finish();
                            }
                            break;
                        case "modifyHomeIcon":
                            break;
                    }
                    break;
            }
        }else
            super.httpReturnSucceed(dhr);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         // Closes this screen only when the add screen opened with request code 14 returns result
         // 79. Every other result is ignored.
         if (requestCode==14&&resultCode==79){
             finish();
        }
    }
}
