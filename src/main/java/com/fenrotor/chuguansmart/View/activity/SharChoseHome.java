/*
 * Shows the user's homes and enters the main screen once one is chosen. Each time the screen
 * resumes, GetHomeLiist posts a "getAllHome" request built from the stored account and the
 * ApplicationUtils identifiers. A successful reply replaces the homes list, which the adapter
 * reads directly, and then rewrites the local HomeDao table to match. Choosing a home, by tapping
 * a row or automatically when the reply holds exactly one, saves it to SpUtils under "home", sets
 * it on ApplicationUtils, sets the "fist" flag, clears ActivityUtils and starts MainActivity.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Model.entity.Rome.Home;
import com.fenrotor.chuguansmart.Model.entity.Rome.HomeDao;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ActivityUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.FastBlurUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.View.MainActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 选择家庭
 */
public class SharChoseHome extends BaseActivity {


    private String sS_account;
    private ListView ll_list;
    /**
     * Replaced as a whole on each successful reply; because the adapter reads this field rather
     * than a copy, reassigning it and calling notifyDataSetChanged keeps the rows in step.
     */
    List<Home> homes ;
    private Myadapter myadapter;

    @Override
    protected void handleIntent(Intent intent) {
        sS_account = intent.getStringExtra("sS_account");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chose_home);
        enableSliding = false;
        // Starts empty so getCount returns 0 before the first reply arrives.
        homes = new ArrayList<>();

    }

    @Override
    public  void onResume() {
        super.onResume();
        // Refetched on every resume, so returning to this screen reloads the list and rewrites the
        // local table.
        GetHomeLiist();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void config() {
        mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        // The background is the show3 image blurred with radius 15; the cast only works if that
        // resource decodes to a bitmap drawable.
        Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.show3)).getBitmap();
        Bitmap blurredBitmap = FastBlurUtils.blurBitmap(mContext, bitmap, 15);
        LinearLayout ll_base = (LinearLayout) findViewById(R.id.ll_base);
        ll_base.setBackground(new BitmapDrawable(blurredBitmap));
        ll_list = (ListView) findViewById(R.id.ll_list);
        myadapter = new Myadapter();
        ll_list.setAdapter(myadapter);
        ll_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows map one to one onto homes, so the clicked position indexes the list
                // directly instead of going through getItem.
                SpUtils.saveBean2Sp(mContext, "home",homes.get(position));
                ApplicationUtils.getInstance().home=homes.get(position);
                SpUtils.putData(mContext,"fist",true);
                ActivityUtils.removeAll();
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void setListener() { }

    @Override
    protected int getFragmentId() { return 0; }

    public void  GetHomeLiist(){
        String account = SPUtils.read("TYPE_ACCOUNT");
        sendHttp("https://www.smarthome.example/api/UserHandler.ashx",new FormBody.Builder()
                .add("actionType","getAllHome")
                .add("action","121")
                .add("account",account)
                .add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId)
                .add("holder", ApplicationUtils.getInstance().holder)
                .build());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // Any failed result, or a hint code other than "20000" (for example a successful result
        // with "20001"), is left to the base handler, and the list stays unchanged.
        if (!dhr.isB_result()||!dhr.getS_hintCode().equals("20000")) {
            super.httpReturnSucceed(dhr);
            return;
        }
        if (!TextUtils.isEmpty(dhr.getS_data())) {
            homes = JSON.parseArray(dhr.getS_data(), Home.class);
            myadapter.notifyDataSetChanged();

            // Clearing the table before inserting makes it mirror the server list, with no
            // leftovers from earlier fetches.
            HomeDao.getInstance(mContext).deleteTable();
            for(int a= 0 ;a<homes.size();a++){
                HomeDao.getInstance(mContext).insert(homes.get(a));
            }
            // With a single home there is nothing to choose, so the same steps as a tap run at
            // once and this screen closes.
            if(homes.size()==1){
                SpUtils.saveBean2Sp(mContext, "home",homes.get(0));
                ApplicationUtils.getInstance().home=homes.get(0);
                SpUtils.putData(mContext,"fist",true);
                ActivityUtils.removeAll();
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            }
        }
    }

    class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return homes.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId carry no data; the click handler reads homes itself.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are recycled: a new view is inflated only when none is offered, and its
            // ViewHolder is cached in the tag.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_hone, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            Home home = homes.get(position);
            viewHolder.tv_qiyong.setText(home.HomeName);
            // IsAdmin is compared to the literal "True". Both branches set visibility because a
            // recycled row keeps the state it had for its previous home.
            if(home.IsAdmin.equals("True")){
                viewHolder.iv_share.setVisibility(View.GONE);
            }else{
                viewHolder.iv_share.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_qiyong;
            ImageView iv_share;
            public ViewHolder(View convertView) {
                tv_qiyong = (TextView) convertView.findViewById(R.id.tv_qiyong);
                iv_share = (ImageView) convertView.findViewById(R.id.iv_share);
            }
        }
    }
}
