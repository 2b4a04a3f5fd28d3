/*
 * Shows the user's homes in a list that is fetched from the server on every resume and mirrored
 * into the local HomeDao table. Each successful response replaces the shared homes list, which
 * both the adapter and the item click handler read by position. Tapping the current app-wide home
 * opens HomeConcor; tapping any other home opens NomarHomeConcor with that Home as an extra. The
 * add button opens AddHomeActvity with request code 14, and this screen finishes when that screen
 * returns result code 79.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Model.entity.Rome.Home;
import com.fenrotor.chuguansmart.Model.entity.Rome.HomeDao;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HomeListContro extends BaseActivity {
    private String sS_account;
    private ListView ll_list;
    private Myadapter myadapter;
    /**
     * Starts empty in initView, so the list shows no rows until the first response arrives; it is
     * replaced as a whole by each parsed response, not appended to.
     */
    List<Home> homes ;
    @Override
    protected void handleIntent(Intent intent) {
        sS_account = intent.getStringExtra("sS_account");
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_list_home);
        homes = new ArrayList<>() ;
        findViewById(R.id.add_ll_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 14 is the value onActivityResult checks.
                startActivityForResult(new Intent(mContext, AddHomeActvity.class), 14);
            }
        });


    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetching here means the list is reloaded after returning from the add screen or from a
        // home's detail screen.
        GetHomeLiist();
    }

    @RequiresApi(api = 17)
    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.jiatinggugnli));

        mContext.getResources().getDrawable(R.mipmap.show3);
        ll_list = (ListView) findViewById(R.id.ll_list) ;

        ll_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The tapped home is matched against the app-wide current home by HomeId; only an
               // exact match opens the current-home screen.
               if(homes.get(position).HomeId.equals(ApplicationUtils.getInstance().home.HomeId)){
                   startActivity(new Intent(mContext,HomeConcor.class));
               }else {
                   startActivity(new Intent(mContext,NomarHomeConcor.class).putExtra("home",homes.get(position)));

               }
            }
        });
    }


    @Override
    protected void setListener() {

    }
    public void GetHomeLiist(){
        // The account sent is read from stored preferences under "TYPE_ACCOUNT", not from the
        // sS_account intent extra.
        String s =  SPUtils.read("TYPE_ACCOUNT");

        // The reply arrives later through httpReturnSucceed; nothing here updates the list
        // directly.
        sendHttp("https://service.example/api/UserHandler.ashx", new FormBody.Builder().

                add("actionType","getAllHome").
                add("action", "121").
                add("account",s).
                add("uniqueId",ApplicationUtils.getInstance().sS_uniqueId).
                add("holder",ApplicationUtils.getInstance().holder).build());
    }
    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // Success needs both the result flag and hint code "20000"; any other reply goes to the
        // base class handling.
        if(dhr.isB_result()&& dhr.getS_hintCode().equals("20000")){

            // An empty data string leaves the current list and adapter untouched.
            if (!TextUtils.isEmpty(dhr.getS_data())) {
                // A new adapter is built over the freshly parsed list instead of notifying the old
                // one.
                homes = JSON.parseArray(dhr.getS_data(),Home.class);
                myadapter = new Myadapter();

                if (ll_list == null && myadapter == null) {
                    return;
                }
                ll_list.setAdapter(myadapter);
                // The table is cleared before every home is inserted, so the local store holds
                // exactly the latest server list with no leftovers or duplicates.
                HomeDao.getInstance(mContext).deleteTable();
                for(int i=0;i<homes.size();i++){
                    HomeDao.getInstance(mContext).insert(homes.get(i));
                }
            }
        }else {
            super.httpReturnSucceed(dhr);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a return from the add screen with result 79 closes this screen; every other
            // result is ignored.
            if(requestCode==14&&resultCode==79){
                       finish();
            }
    }

    /**
     * Reads the outer homes field directly. getItem and getItemId return placeholders, so callers
     * index homes by position themselves.
     */
    class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return homes.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder viewHolder;
            // Row views are recycled: a new row is inflated only when none is offered, and its
            // ViewHolder travels in the view tag.
            if (convertView == null) {
                view = View.inflate(mContext, R.layout.item_honelist, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
             Home home = homes.get(position) ;

             viewHolder.tv_qiyong.setText(home.HomeName);

            // The share icon is hidden only when IsAdmin is exactly "True"; the comparison is
            // case-sensitive, so any other value shows it.
            if(home.IsAdmin.equals("True")){
                viewHolder.iv_share.setVisibility(View.GONE);
            }else {
                viewHolder.iv_share.setVisibility(View.VISIBLE);
            }
                // For example, SenceCount 3 and HardCount 5 give "3", the scene label, "5", then
                // the device label.
                viewHolder.tv_qiyong_number.setText(home.SenceCount+getString(R.string.gqingjinmg)+home.HardCount+getString(R.string.gshebei));
            return view;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        /**
         * Holds the three row views so findViewById runs once per inflated row.
         */
        class ViewHolder {
            TextView tv_qiyong ;
            TextView tv_qiyong_number ;
            ImageView iv_share ;

            public ViewHolder(View view) {
                tv_qiyong = (TextView) view.findViewById(R.id.tv_qiyong);
                tv_qiyong_number = (TextView) view.findViewById(R.id.tv_qiyong_number);
                iv_share = (ImageView) view.findViewById(R.id.iv_share);

            }
        }
    }
}
