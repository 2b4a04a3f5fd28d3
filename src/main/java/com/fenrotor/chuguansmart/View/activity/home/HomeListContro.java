/*
 * Lists all of the user's homes with their member counts and lets the user open one, add one or
 * start the scanner. Each onResume fetches the list through GetHomeLiist, and httpReturnSucceed
 * routes the getAllHomeByUser reply to notfacation. notfacation parses the list, sets a new
 * adapter and checks that the app's current home is still in it. If it is missing, the local
 * tables are wiped, the first listed home is saved as current and an add_newhomebycamer event is
 * posted. A DeleteHome reply either restarts at ChoseHome, when the deleted home was the current
 * one, or refetches the list.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.User.ChoseHome;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCapture;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeListContro extends BaseActivity {
    private String sS_account;
    /**
     * Replaced as a whole by each non-empty list reply; the adapter and the item click handler
     * both read it by position.
     */
    private List<Home> homes;
    private ListView ll_list;
    private Myadapter myadapter;

    @Override
    protected void handleIntent(Intent intent) {
        sS_account = intent.getStringExtra("sS_account");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_list_home);
        homes = new ArrayList<>();
        ll_list = (ListView) findViewById(R.id.ll_list);
        // Request code 14 is matched in onActivityResult, where a result code of 79 from AddHome
        // also closes this screen.
        findViewById(R.id.add_ll_home).setOnClickListener(view -> {
            Intent intent = new Intent(mContext,AddHome.class);
            startActivityForResult(intent,14);
        });
    }

    public void delete(Home home) {
        DialogUtils.dialogNormal(mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                showLoading();
                // The loading dialog shown here is closed by httpReturnSucceed when the DeleteHome
                // reply arrives.
                requestData("api/NewUserHandler.ashx", NetCountent.DeleteHome_121(home.HomeId));
            }

            @Override
            public void no() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched on every resume, so returning from a child screen shows renames
        // and deletions made there.
        GetHomeLiist();
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.jiatinggugnli));
        mTitleBuilder.setRightResId(R.mipmap.pic_category_sao);
        mTitleBuilder.setRightMenu(view -> {
            ActivityControlUtils.startActivity(new Intent(mContext,MipcaActivityCapture.class));
        });
        // homes.get(i) relies on the list order matching the adapter's rows, which holds because
        // the adapter reads the same list.
        ll_list.setOnItemClickListener((view, view1, i, l) -> {
            Intent intent = new Intent(mContext, NomarHomeConcor.class);
            intent.putExtra("home",homes.get(i));
            // Comparing with the app's current HomeId tells NomarHomeConcor whether the tapped
            // home is the active one.
            if(homes.get(i).HomeId.equals(DemoApp.getInstance().home.HomeId))
                intent.putExtra("ishome",true);
            else intent.putExtra("ishome",false);
            ActivityControlUtils.startActivity(intent);
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }


    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed for every reply, though only the delete path shows it; the list
        // request is sent without it.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "121":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getAllHomeByUser":
                            if(!TextUtils.isEmpty(dHttpReturn.getS_data())){
                                notfacation(dHttpReturn.getS_data());
                            }
                            break;
                        case "DeleteHome":
                            if (!TextUtils.isEmpty(dHttpReturn.getS_data())){
                                // The reply names the deleted home; its HomeId decides whether the
                                // whole app restarts or only the list is refreshed.
                                Home home = JSON.parseObject(dHttpReturn.getS_data(), Home.class);
                                String id = home.HomeId;
                                ToastUtils.show(getString(R.string.delete_ok));
                                if (AtyUtils.isStringNotEmpty(id) && id.equals(DemoApp.getInstance().home.HomeId)){
                                    // Deleting the current home leaves no valid home, so all
                                    // activities are finished and ChoseHome is opened with the
                                    // holder account.
                                    ActivityControlUtils.finishAllActivities();
                                    startActivity(new Intent(mContext, ChoseHome.class).putExtra("sS_account",DemoApp.getInstance().holder));
                                    finish();
                                }else{
                                    GetHomeLiist();
                                }
                            }
                            break;
                    }
                    break;
            }
        } else {
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    private void notfacation(String data) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the ListView and adapter are touched only there.
        runOnUiThread(() -> {
            List<Home> parsed = JsonUtils.parseJson(data,Home.class);
            // An empty result leaves the previous adapter and its rows in place.
            if (parsed.size()>0){
                homes = parsed;
                myadapter = new Myadapter();
                if (ll_list == null && myadapter == null)
                    return;
                ll_list.setAdapter(myadapter);
                // del stays true only if no listed home has the current HomeId; for current id "B"
                // and a list of "A" and "C", del stays true and the first home, "A", is saved.
                boolean del=true;
                for (int i=0;i < homes.size();i++){
                    if (DemoApp.getInstance().home.HomeId.equals(homes.get(i).HomeId))
                        del = false;
                }
                if (del){
                    DataBaseUtils dataBaseUtils = DataBaseUtils.getInstance();
                    // The first listed home becomes current only when the table wipe reports
                    // success; the event is posted either way.
                    if (dataBaseUtils != null && dataBaseUtils.deleteAllTable()) {
                            DeviceUtils.SaveHome(mContext, homes.get(0));
                    }
                    EventBus.getDefault().post(new MessageEvent("add_newhomebycamer"));
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request and result pairs leave the screen open, and onResume refreshes the list.
        if (requestCode == 14 && resultCode == 79){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Returns whenever isStringNotEmpty is false; the message text is compared only otherwise.
        if(!AtyUtils.isStringNotEmpty(event.getMessage()))
            return;
        if (event.getMessage().equals("monve_out_famliy")) {
            // A monve_out_famliy message sends the user back to MainActivity through
            // ActivityControlUtils.
            ActivityControlUtils.finishToActivity(MainActivity.class,false);
        }
    }

    /**
     * Rows are built directly from the outer homes list, so a new adapter is set each time that
     * list is replaced.
     */
    class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (homes==null)
                return 0;
            return homes.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A newly inflated row keeps its ViewHolder in the tag, so recycled rows skip the
            // findViewById calls.
            if (convertView==null){
                convertView = View.inflate(mContext, R.layout.item_honelist,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else
                viewHolder = (ViewHolder) convertView.getTag();
            Home home = homes.get(position);
            viewHolder.tv_qiyong.setText(home.HomeName);
            // The count is shown only when isStringNotEmpty returns true and the value is not "0".
            // Otherwise the text is cleared, so a recycled row does not keep an old count.
            if (AtyUtils.isStringNotEmpty(home.MenberCount)&&!home.MenberCount.equals("0")) {
                // For MenberCount "3" the row shows "3" followed by the hardshar8 string.
                viewHolder.tv_menbercount.setText(home.MenberCount+getString(R.string.hardshar8));
            }else
                viewHolder.tv_menbercount.setText("");
            return convertView;
        }

        class ViewHolder {
            TextView tv_qiyong,tv_menbercount;
            public ViewHolder(View conView){
                tv_qiyong = (TextView) conView.findViewById(R.id.tv_qiyong);
                tv_menbercount = (TextView) conView.findViewById(R.id.tv_menbercount);
            }
        }
    }
}
