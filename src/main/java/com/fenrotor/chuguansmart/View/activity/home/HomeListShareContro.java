/*
 * Lists shared homes, showing each entry's UserId, and deletes one after a long press and a
 * confirmation. Each onResume fetches the list through GetSharedHome_121. A reply that has a true
 * result and hint code "20000" replaces homes and sets a new adapter, and a DeleteHome reply that
 * passes the same check refetches the list. Any other reply to the list request empties the rows
 * and shows a toast before the base class handles it.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeListShareContro extends BaseActivity {
    private String sS_account,homeid;
    /**
     * Starts empty in initView, is replaced by each parsed list reply, and is cleared in place
     * when a list request fails.
     */
    List<Home> homes;
    private ListView ll_list;
    private Myadapter myadapter;

    @Override
    protected void handleIntent(Intent intent) {
        sS_account = intent.getStringExtra("sS_account");
        homeid = intent.getStringExtra("homeid");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_sharelist_home);
        homes = new ArrayList<>();
    }

    public void delete(Home home) {
        // The confirmed delete shows loading and sends DeleteHome_121 with the home's HomeId; the
        // reply is handled in httpReturnSucceed.
        DialogUtils.dialogNormalContent(false, mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                showLoading();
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
        GetHomeLiist();
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.okfenxiangjiating));
        // ll_list is only set here, so config must run before a list reply reaches setAdapter.
        ll_list = (ListView) findViewById(R.id.ll_list);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }


    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.GetSharedHome_121());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Both checks must pass; a true result with any other hint code goes to the else branch
        // like a failure.
        if (dHttpReturn.isB_result() && dHttpReturn.getS_hintCode().equals("20000")) {
            switch (dHttpReturn.getS_actionType()) {
                case "GetSharedHome":
                    if (!TextUtils.isEmpty(dHttpReturn.getS_data()) ){
                        if (homes!=null) {
                            homes.clear();
                        }
                        // parseArray yields a new list, so a new adapter is built and set for it
                        // rather than notifying the old one.
                        homes = JSON.parseArray(dHttpReturn.getS_data(),Home.class);
                        myadapter = new Myadapter();
                        if (ll_list == null && myadapter == null)
                            return;
                        ll_list.setAdapter(myadapter);
                    }
                    break;
                case "DeleteHome":
                    // A delete reply only refetches; the row disappears when the following
                    // GetSharedHome reply arrives.
                    GetHomeLiist();
                    break;
            }
        } else {
            switch (dHttpReturn.getS_actionType()){
                case "GetSharedHome":
                    if (homes!=null) {
                        homes.clear();
                    }
                    // After clearing, the existing adapter is notified, so the screen shows no
                    // rows instead of stale ones.
                    if (myadapter!=null) {
                        myadapter.notifyDataSetChanged();
                    }
                    ToastUtils.show(R.string.text_detail5);
                    break;
            }
            // The base class sees every reply that missed the success check, including a
            // DeleteHome failure.
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 14 && resultCode == 79){
            finish();
        }
    }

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
            if (convertView==null){
                convertView = View.inflate(mContext, R.layout.item_sharehonelist,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else
                viewHolder = (ViewHolder) convertView.getTag();
            Home home = homes.get(position);
            viewHolder.text_content.setText(home.UserId);
            // The listener is set again on every bind, so a recycled row deletes the home now at
            // its position, not the one it first showed.
            viewHolder.ll_father.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    delete(home);
                    return false;
                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView iv_chose;
            LinearLayout ll_father;
            TextView text_content;
            public ViewHolder(View conView){
                iv_chose = (ImageView) conView.findViewById(R.id.iv_chose);
                ll_father = (LinearLayout) conView.findViewById(R.id.ll_father);
                text_content = (TextView) conView.findViewById(R.id.text_content);
            }
        }
    }
}
