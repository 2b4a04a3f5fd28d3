/*
 * Lets the user name a new home, pick one of eight pictures as its icon, and register it with the
 * server. initView fills picid with the pictures and gives it to the adapter. The item click
 * handler keeps exactly one picture chosen. The name is set through a dialog and held as the
 * CustomMenu's secondary text. addhome reads that text and the chosen index and posts a
 * "121"/"bindHome" request. httpReturnSucceed stores the returned home locally and closes the
 * screen with result code 79.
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
import com.fenrotor.chuguansmart.Model.PicHome;
import com.fenrotor.chuguansmart.Model.entity.Rome.Home;
import com.fenrotor.chuguansmart.Model.entity.Rome.HomeDao;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;

import java.util.ArrayList;

import okhttp3.FormBody;

public class AddHomeActvity extends BaseActivity {
    @BindView(R.id.fPCenter_firmware_home)
    CustomMenu fPCenterFirmwareHome;
    @BindView(R.id.fHOverview_rV_scene)
    RecyclerView fHOverviewRVScene;
    /**
     * picid holds the pictures in display order, and each index becomes a HomeIconId in addhome,
     * so reordering the list changes which icon id is sent.
     */
    HomePicAdapter myAdapter;
    ArrayList<PicHome> picid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_add_home);
        ButterKnife.bind(this);
        myAdapter = new HomePicAdapter();
        picid = new ArrayList<>();

        // The first picture starts out chosen, so a HomeIconId is sent even if the user never taps
        // a picture.
        PicHome picHome = new PicHome();
        picHome.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show1);
        picHome.chose = true;
        picid.add(picHome);
        PicHome picHome1 = new PicHome();
        picHome1.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show2);
        picHome1.chose = false;
        picid.add(picHome1);
        PicHome picHome2 = new PicHome();
        picHome2.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show3);
        picHome2.chose = false;
        picid.add(picHome2);
        PicHome picHome3 = new PicHome();
        picHome3.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show4);
        picHome3.chose = false;
        picid.add(picHome3);
        PicHome picHome4 = new PicHome();
        picHome4.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show5);
        picHome4.chose = false;
        picid.add(picHome4);
        PicHome picHome5 = new PicHome();
        picHome5.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show6);
        picHome5.chose = false;
        picid.add(picHome5);
        PicHome picHome6 = new PicHome();
        picHome6.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show7);
        picHome6.chose = false;
        picid.add(picHome6);
        PicHome picHome7 = new PicHome();
        picHome7.drawable = ContextCompat.getDrawable(mContext, R.mipmap.show8);
        picHome7.chose = false;
        picid.add(picHome7);

        // Pictures scroll in one horizontal row, and setHasFixedSize tells the RecyclerView that
        // item changes don't alter its own size.
        fHOverviewRVScene.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fHOverviewRVScene.setLayoutManager(manager);
        fHOverviewRVScene.setAdapter(myAdapter);
        myAdapter.setData(picid);
        myAdapter.notifyDataSetChanged();

    }


    @Override
    protected void config() {
        // The title is set only when the base class has provided a title builder.
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setTitleText(getString(R.string.changjianjiating));

    }

    @Override
    protected void setListener() {
        // Every flag is cleared before the tapped one is set, which keeps exactly one picture
        // chosen; for example, tapping position 3 leaves only picid.get(3).chose true.
        myAdapter.setOnItemClickListener(new HomePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                for (int i=0;i<picid.size();i++){
                    picid.get(i).chose=false;
                }
                picid.get(pos).chose=true;
                myAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @OnClick({R.id.fPCenter_firmware_home, R.id.aLogin_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fPCenter_firmware_home:
                final String s = getString(R.string.jiatingmigcheng);
                DialogUtils.dialogOfValue(true, mContext, s, s, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String s) {
                        // An empty name only raises a toast, and the text is still written to the
                        // menu; addhome then refuses to send it.
                        if (TextUtils.isEmpty(s))
                            showToast(getString(R.string.hint_name_error));
                        fPCenterFirmwareHome.setS_secondaryTxt(s);
                    }
                });

                break;
            case R.id.aLogin_register:
                addhome();
                break;
        }
    }

    /**
     * Validates the name, builds the form from the shared base form of the "121"/"bindHome"
     * command, and posts it. The loading indicator shown here is closed in httpReturnSucceed.
     */
    public void addhome() {
        if (TextUtils.isEmpty(fPCenterFirmwareHome.getS_secondaryTxt())) {
            showToast(getString(R.string.hint_name_error));
            return;
        }
        IDComm iDComm = DCommFactory.getInstance().getDComm(
                "121",
                "bindHome", null);
        FormBody.Builder formBody = iDComm.getFormBody(iDComm);
        formBody.add("HomeName", fPCenterFirmwareHome.getS_secondaryTxt());
        formBody.add("account", ApplicationUtils.getInstance().holder);
        formBody.add("IsAdmin", "true");
        formBody.add("State", "1");
        // Sends the 1-based index of the chosen picture; for example, choosing show3 at index 2
        // sends HomeIconId "3".
        for (int i=0;i<picid.size();i++){
            if (picid.get(i).chose) {
                formBody.add("HomeIconId", i + 1 + "");
            }
        }
        sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());
        showLoading(getString(R.string.loading_modify_name));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        closeLoading();
        // Failed results go to the base class; successful results for other actions or types only
        // close the loading indicator.
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "121":
                    switch (dhr.getS_actionType()) {
                        case "bindHome"://添加家庭
                            // Only the first element of the returned JSON array is taken as the
                            // new home.
                            Home home =  JSON.parseArray(dhr.getS_data(), Home.class).get(0);
                            long reslt = HomeDao.getInstance(mContext).insert(home);
                            // The home is adopted only when insert returns a positive value. It is
                            // then saved to shared preferences under "home" and set as the
                            // application's current home.
                            if (reslt > 0) {
                                SpUtils.saveBean2Sp(mContext, "home", home);
                                ApplicationUtils.getInstance().home = home;
                                ApplicationUtils.postion=99998;
                                // Local tables must be cleared before updateAll reloads them. Only
                                // if the deletion succeeds does the caller receive result code 79
                                // and the screen close; otherwise the activity stays open.
                                if (DataBaseUtils.getInstance().deleteAllTable()) {
                                    ApplicationUtils.getInstance().updateAll();
                                    setResult(79);
                                    finish();
                                }
                            }
                            break;
                    }
                    break;
            }
        }else
            super.httpReturnSucceed(dhr);

    }
}
