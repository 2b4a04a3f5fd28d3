/*
 * Lets the user pick which home to use after sign-in. On each resume it requests the account's
 * homes from the server, shows them in a list over a blurred background, and replaces the local
 * HomeDao table with the result. Tapping a home stores it in shared preferences and in the
 * ApplicationUtils singleton, sets the "fist" and "chose_home" flags, then opens MainActivity and
 * closes this screen.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.app.Activity;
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
import com.fenrotor.chuguansmart.util.AtyUtils;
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

public class ChoseHome extends BaseActivity {

    private String sS_account;
    private TextView tv_title;
    /**
     * Replaced by each successful reply; Myadapter and the click listener read this field
     * directly, so they always see the latest list.
     */
    List<Home> homes ;
    private ListView ll_list;
    private Myadapter myadapter;

    @Override
    protected void handleIntent(Intent intent) {
        sS_account = intent.getStringExtra("sS_account");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_chose_home);
        enableSliding=false;
        homes = new ArrayList<>();
        tv_title = (TextView) findViewById(R.id.tv_title);
        AtyUtils.setImmerseLayout(tv_title,(Activity) mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume keeps the list current whenever the screen returns to the
        // foreground.
        GetHomeLiist();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void config() {
        mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        Bitmap bm= ((BitmapDrawable)(mContext.getResources().getDrawable(R.mipmap.show4))).getBitmap();
        // The background is the show4 image blurred with radius 15 and set on the root layout.
        Bitmap bm_blur = FastBlurUtils.blurBitmap(mContext, bm, 15);
        LinearLayout ll_base =  findViewById(R.id.ll_base);
        ll_base.setBackground(new BitmapDrawable(bm_blur));
        ll_list =  findViewById(R.id.ll_list);
        if (null!=homes){
             myadapter=new Myadapter();
            ll_list.setAdapter(myadapter);
            ll_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen home is saved both to preferences, to survive restarts, and to
                    // the in-memory singleton for the running app.
                    SpUtils.saveBean2Sp(mContext,"home",homes.get(position));
                    ApplicationUtils.getInstance().home=homes.get(position);
                    SpUtils.putData(mContext,"fist",true);
                    SpUtils.putData(mContext,"chose_home","2");
                    startActivity(new Intent(mContext,MainActivity.class));
                    finish();
                }
            });
        }
    }

    public void GetHomeLiist() {
        // The account comes from stored preferences, not from the intent extra read in
        // handleIntent.
        String account = SPUtils.read("TYPE_ACCOUNT");

        FormBody.Builder body = new FormBody.Builder()
                .add("actionType", "getAllHome")
                .add("action", "121")
                .add("account", account)
                .add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId)
                .add("holder", ApplicationUtils.getInstance().holder);
        sendHttp("https://smarthome.example/api/UserHandler.ashx", body.build());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // A reply counts as success only when both the result flag is set and the hint code is
        // "20000"; all other replies go to the base class, while successes are handled only here.
        if (dHttpReturn.isB_result()&&dHttpReturn.getS_hintCode().equals("20000")) {
            // Empty data leaves the current list and the database unchanged.
            if (!TextUtils.isEmpty(dHttpReturn.getS_data())){
                homes = JSON.parseArray(dHttpReturn.getS_data(), Home.class);
                if (myadapter!=null){
                    myadapter.notifyDataSetChanged();
                }
                // The table is cleared before the inserts so the local cache holds exactly the
                // homes in this reply.
                HomeDao.getInstance(mContext).deleteTable();
                for (int i = 0; i < homes.size(); i++) {
                    HomeDao.getInstance(mContext).insert(homes.get(i));
                }
            }
        }else{
            super.httpReturnSucceed(dHttpReturn);
        }
    }
    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    /**
     * Item clicks index homes by position directly, so getItem and getItemId are never used for
     * lookup.
     */
    class Myadapter extends BaseAdapter{
        @Override
        public int getCount() {
            if (null==homes){
                return 0;
            }else{
                return homes.size();
            }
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
            ViewHolder holder = null;
            // Recycled rows reuse the holder stored in the view's tag instead of searching for
            // child views again.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_hone, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Home home = homes.get(position);
            holder.tv_qiyong.setText(home.HomeName);
            // Only the exact text "True" hides the share icon; any other value shows it.
            if (home.IsAdmin.equals("True")){
                holder.iv_share.setVisibility(View.GONE);
            }else{
                holder.iv_share.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
        class ViewHolder {
            TextView tv_qiyong;
            ImageView iv_share;
            public ViewHolder(View view) {
                tv_qiyong =(TextView) view.findViewById(R.id.tv_qiyong);
                iv_share =(ImageView) view.findViewById(R.id.iv_share);
            }
        }
    }
}
