/*
 * Lets the user manage the current home held in ApplicationUtils.getInstance().home: rename it,
 * pick one of eight icons, share it, create a new home, open the add-home screen, or delete it.
 * Each action builds a form for action "121" with its own action type and posts it through
 * sendHttp. httpReturnSucceed then dispatches the reply on that type and updates the HomeDao
 * table, the "home" SharedPreferences entry and the in-memory home together. initView must run
 * before config and setListener, because both use the adapter and icon list that it builds.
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

public class HomeConcor extends BaseActivity {
    @BindView(R.id.fPCenter_firmware_home)
    CustomMenu fPCenterFirmwareHome;
    @BindView(R.id.fPCenter_firmware_home_shar)
    CustomMenu fPCenterFirmwareHomeShar;
    @BindView(R.id.fPCenter_firmware_home_delete)
    CustomMenu fPCenterFirmwareHomeDelete;
    @BindView(R.id.fHOverview_rV_scene)
    RecyclerView fHOverviewRVScene;
    /**
     * Account-entry dialog, created once in initView and reused for every share.
     */
    private DialogCView mDialog_shape;

    String roomname = "";

    HomePicAdapter myAdapter;
    /**
     * The eight selectable icons; the entry at index i stands for HomeIconId i + 1. After an icon
     * click exactly one entry has chose set.
     */
    ArrayList<PicHome> picid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_home_contor);
        ButterKnife.bind(this);

        mDialog_shape = (DialogCView) DialogFactory.getValueDialog(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt_share_userAccount), true, null);
        myAdapter = new HomePicAdapter();

        // The entries are added in show1 to show8 order, and that order fixes how list position
        // maps to icon id.
        picid = new ArrayList<PicHome>();
        PicHome s = new PicHome();
        s.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show1);
        s.chose = false;
        picid.add(s);
        s = new PicHome();
        s.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show2);
        s.chose = false;
        picid.add(s);

        s = new PicHome();
        s.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show3);
        s.chose = false;
        picid.add(s);
        s = new PicHome();
        s.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show4);
        s.chose = false;
        picid.add(s);

        s = new PicHome();
        s.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show5);
        s.chose = false;
        picid.add(s);
        s = new PicHome();
        s.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show6);
        s.chose = false;
        picid.add(s);

        s = new PicHome();
        s.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show7);
        s.chose = false;
        picid.add(s);
        s = new PicHome();
        s.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show8);
        s.chose = false;
        picid.add(s);



        // Icons are shown in a single horizontal row.
        fHOverviewRVScene.setHasFixedSize(true);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fHOverviewRVScene.setLayoutManager(layoutmanager);
        fHOverviewRVScene.setAdapter(myAdapter);
        myAdapter.setData(picid);
    }

    @Override
    protected void config() {

        if (mTitleBuilder == null) return;
        mTitleBuilder.setTitleText(ApplicationUtils.getInstance().home.HomeName);
        // HomeIconId is 1-based, so a value of 3 marks picid.get(2). A value of 0 or less leaves
        // every icon unmarked.
        if (ApplicationUtils.getInstance().home.HomeIconId > 0)
            picid.get(ApplicationUtils.getInstance().home.HomeIconId - 1).chose = true;
        myAdapter.notifyDataSetChanged();

        fPCenterFirmwareHome.setS_secondaryTxt(ApplicationUtils.getInstance().home.HomeName);
        // The right title menu creates a new home. It asks for a name and sends "bindHome" with
        // State "1", marking the user as admin.
        mTitleBuilder.setRightMenu(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s_title = getString(R.string.changjianjiating);
                String s = getString(R.string.changjianjiatingmigncheng);
                DialogUtils.dialogOfValue(true, mContext, s_title, s, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        // An empty name only shows a toast, and no request is sent.
                        if (TextUtils.isEmpty(value)) {
                            showToast(getString(R.string.hint_name_error));
                        } else {
                            IDComm iDComm = DCommFactory.getInstance().getDComm("121", "bindHome", null);
                            FormBody.Builder formBody = iDComm.getFormBody(iDComm);
                            formBody.add("HomeName", value);
                            formBody.add("account", ApplicationUtils.getInstance().holder);
                            formBody.add("IsAdmin", "true");
                            formBody.add("State", "1");
                            sendHttp("https://smarthome.example/api/UserHandler.ashx", formBody.build());
                            showLoading(getString(R.string.loading_modify_name));
                        }
                    }
                });
            }
        });
        // A home whose State is "0" gets no delete entry.
        if (ApplicationUtils.getInstance().home.State.equals("0")) {
            fPCenterFirmwareHomeDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {


        myAdapter.setOnItemClickListener(new HomePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // Every flag is cleared before the tapped one is set, so only one icon stays
                // highlighted.
                for (int i = 0; i < picid.size(); i++) {
                    picid.get(i).chose = false;
                }
                picid.get(postion).chose = true;
                myAdapter.notifyDataSetChanged();


                // Sends the 1-based icon id (position 0 sends "1") with the name now shown in the
                // menu. The stored home changes only when the modifyHomeIcon reply arrives.
                IDComm iDComm = DCommFactory.getInstance().getDComm("121", "modifyHomeIcon", null);
                FormBody.Builder formBody = iDComm.getFormBody(iDComm);
                formBody.add("HomeName", fPCenterFirmwareHome.getS_secondaryTxt());
                formBody.add("account", ApplicationUtils.getInstance().holder);
                formBody.add("IsAdmin", "true");
                formBody.add("HomeIconId", postion + 1 + "");
                formBody.add("HomeId", ApplicationUtils.getInstance().home.HomeId);
                sendHttp("https://smarthome.example/api/UserHandler.ashx", formBody.build());

            }
        });


    }

    @Override
    protected void handleIntent(Intent intent) {

    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Clicks on the four menu entries are routed here by the bindings class, and the switch tells
     * them apart by view id.
     */
    @OnClick({R.id.fPCenter_firmware_home, R.id.fPCenter_firmware_home_shar, R.id.fPCenter_firmware_home_add, R.id.fPCenter_firmware_home_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fPCenter_firmware_home:
                String s_title = getString(R.string.xiugaimingcheng);
                String s = fPCenterFirmwareHome.getS_secondaryTxt();
                DialogUtils.dialogOfValue(true, mContext, s_title, s, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        if (TextUtils.isEmpty(value)) {
                            showToast(getString(R.string.hint_name_error));
                        } else {
                            // IsAdmin is compared with the exact string "False", so any other
                            // value, including "false", counts as admin.
                            if (ApplicationUtils.getInstance().home.IsAdmin.equals("False")) {
                                showToast(getString(R.string.nochangename));
                            } else {
                                IDComm iDComm = DCommFactory.getInstance().getDComm("121", "modifyHome", null);
                                FormBody.Builder formBody = iDComm.getFormBody(iDComm);
                                formBody.add("HomeName", value.trim());
                                formBody.add("account", ApplicationUtils.getInstance().holder);
                                formBody.add("IsAdmin", "true");
                                formBody.add("HomeIconId", ApplicationUtils.getInstance().home.HomeIconId + "");
                                formBody.add("HomeId", ApplicationUtils.getInstance().home.HomeId);
                                sendHttp("https://smarthome.example/api/UserHandler.ashx", formBody.build());
                                // Saved so the modifyHome reply can apply it. It is trimmed, like
                                // the value the request sent.
                                roomname = value.trim();
                                showLoading(getString(R.string.loading_modify_name));
                            }
                        }

                    }
                });
                break;
            case R.id.fPCenter_firmware_home_shar:
                share();

                break;
            case R.id.fPCenter_firmware_home_add:
                Intent intent = new Intent(mContext, AddHomeActvity.class);
                // Request code 14 pairs with the check in onActivityResult.
                startActivityForResult(intent, 14);
                break;
            case R.id.fPCenter_firmware_home_delete:

                // With State "0" the home can be deleted only when mAL_allHardware is empty. With
                // any other state the confirmation dialog opens at once.
                if (ApplicationUtils.getInstance().home.State.equals("0")) {
                    if (ApplicationUtils.getInstance().mAL_allHardware.size() == 0) {
                        delete();
                    } else {
                        showToast(getString(R.string.noclear));
                    }
                } else {
                    delete();
                }

                break;
        }
    }

    /**
     * Asks for confirmation, then sends "deleteHome" with the home id and its IsAdmin value. All
     * local cleanup waits for the deleteHome reply.
     */
    public void delete() {
        String str = getString(R.string.dialog_title_normal) + "-" + getString(R.string.hint_delete);
        DialogUtils.dialogNormal(mContext, str, new DialogUtils.ICallBackOfDialogUtils() {
            @Override
            public void ok() {
                IDComm idComm = DCommFactory.getInstance().getDComm("121", "deleteHome", null);
                FormBody.Builder formBody = idComm.getFormBody();
                formBody.add("HomeId", ApplicationUtils.getInstance().home.HomeId);
                formBody.add("IsAdmin", ApplicationUtils.getInstance().home.IsAdmin);
                sendHttp("https://smarthome.example/api/UserHandler.ashx", formBody.build());
            }
        });
    }

    /**
     * Users whose IsAdmin is "False" may not share. The entered account must be at most 20
     * characters and must differ from the stored "TYPE_ACCOUNT" value. A 21-character entry, or
     * the user's own account, only shows a toast.
     */
    private void share() {
        if (ApplicationUtils.getInstance().home.IsAdmin.equals("False")) {
            showToast(getString(R.string.sharhint_no_master_user));
        } else {
            mDialog_shape.show(new ViewEven() {
                @Override
                public void okListener(View view, String s) {
                    if (s.length() > 20) {
                        showToast(getString(R.string.hint_edit_length_no));

                    } else {

                        if (s.equals(SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT"))) {
                            showToast(getString(R.string.hint_no_share_oneself));
                        } else {
                            IDComm iDComm = DCommFactory.getInstance().getDComm("121", "shareHomeForHardwareScene", null);
                            FormBody.Builder formBody = iDComm.getFormBody(iDComm);
                            formBody.add("account", ApplicationUtils.getInstance().holder);
                            formBody.add("NewUserId", s);
                            formBody.add("HomeId", ApplicationUtils.getInstance().home.HomeId);
                            formBody.add("HomeName", ApplicationUtils.getInstance().home.HomeName);
                            sendHttp("https://smarthome.example/api/UserHandler.ashx", formBody.build());
                            showLoading(getString(R.string.loading_share));
                        }
                    }
                }
            });

        }
    }

    /**
     * The loading indicator is closed for every reply. Replies whose result flag is false go to
     * the base class. Successful replies with another action, or with an action type not listed,
     * are ignored.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        closeLoading();
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "121":
                    switch (dhr.getS_actionType()) {
                        case "bindHome":
                            // The reply data is parsed as a JSON array, and only its first Home is
                            // used.
                            List<Home> list = JSON.parseArray(dhr.getS_data(), Home.class);
                            Home f = list.get(0);
                            // The new home becomes current only when the insert returns a positive
                            // value. The screen then closes only if clearing all tables succeeds,
                            // after updateAll has reloaded them. If clearing fails, the home is
                            // already current but the screen stays open.
                            if (HomeDao.getInstance(mContext).insert(f) > 0) {
                                SpUtils.saveBean2Sp(mContext, "home", f);
                                ApplicationUtils.getInstance().home = f;
                                // The deleteHome branch stores this same value in the shared
                                // static postion.
                                ApplicationUtils.postion = 99998;
                                if (DataBaseUtils.getInstance().deleteAllTable()) {
                                    ApplicationUtils.getInstance().updateAll();
                                    finish();
                                }
                            }
                            break;
                        case "shareHomeForHardwareScene":
                            ToastUtils.showShort(mContext, ApplicationUtils.getInstance().home.HomeName + getString(R.string.oksharhint_no_master_user));
                            break;

                        case "deleteHome":
                            // Tables are cleared and reloaded before the home row is removed. If
                            // clearing fails, nothing else happens. If deleteone returns -1, the
                            // tables stay cleared, but the home is kept and the screen stays open.
                            if (DataBaseUtils.getInstance().deleteAllTable()) {
                                ApplicationUtils.getInstance().updateAll();
                                if (HomeDao.getInstance(mContext).deleteone(ApplicationUtils.getInstance().home) != -1L) {
                                    List<Home> list1 = HomeDao.getInstance(mContext).query();
                                    // When other homes remain, the first queried one becomes
                                    // current. Otherwise the current home is left unchanged. The
                                    // toast names the home that was deleted.
                                    String deletedName = ApplicationUtils.getInstance().home.HomeName;
                                    if (list1.size() > 0) {
                                        SpUtils.saveBean2Sp(mContext, "home", list1.get(0));
                                        ApplicationUtils.getInstance().home = list1.get(0);
                                    }
                                    ToastUtils.showShort(mContext, deletedName + getString(R.string.delete_ok));
                                    ApplicationUtils.postion = 99998;
                                    // After a successful delete the user is sent to ChoseHome,
                                    // with the account as "sS_account", and this screen closes.
                                    startActivity(new Intent(mContext, ChoseHome.class)
                                            .putExtra("sS_account", ApplicationUtils.getInstance().holder));
                                    finish();
                                }
                            }
                            break;

                        case "modifyHome":
                            // The menu text and the in-memory home change first. The
                            // SharedPreferences copy is rewritten only when the database update
                            // does not return -1.
                            fPCenterFirmwareHome.setS_secondaryTxt(roomname);
                            ApplicationUtils.getInstance().home.HomeName = roomname;
                            if (HomeDao.getInstance(mContext).update(ApplicationUtils.getInstance().home) != -1) {
                                SpUtils.saveBean2Sp(mContext, "home", ApplicationUtils.getInstance().home);
                            }
                            break;


                        case "modifyHomeIcon":
                            // The new icon id is read from the server reply, not from the tapped
                            // position, so the stored id follows what the server reports.
                            ApplicationUtils.getInstance().home.HomeIconId = JSON.parseObject(dhr.getS_data(), Home.class).HomeIconId;
                            if (HomeDao.getInstance(mContext).update(ApplicationUtils.getInstance().home) != -1L) {
                                SpUtils.saveBean2Sp(mContext, "home", ApplicationUtils.getInstance().home);
                            }
                            break;
                    }
                    break;

                default:
                    break;
            }
        } else {
            super.httpReturnSucceed(dhr);
        }
    }

    /**
     * Only request 14 coming back with result code 79 closes this screen; any other result is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 14) {
            if (resultCode == 79) {
                finish();
            }
        }
    }
}
