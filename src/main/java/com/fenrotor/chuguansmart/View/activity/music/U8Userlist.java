/*
 * Lists the audio devices bound to the current account and lets the user pick one or send it
 * control commands. config looks up the views and calls getToken, which posts the account held by
 * DemoApp and the stored password as JSON. A reply with code "0" and a non-empty app_token list is
 * shown through Myadapter, and any other reply or a parse error shows ll_empty. Tapping a row
 * selects it and stores it in appTokenBean, which the fDIY_save button passes to AddU8. Each row's
 * three buttons post a control JSON built from that row's device token through Postcuntro.
 */
package com.fenrotor.chuguansmart.View.activity.music;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MusickPostBean;
import com.fenrotor.chuguansmart.bean.YijiaBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class U8Userlist extends BaseActivity {

    private ListView rc_miscklist;
    private TextView tv_argument;
    /**
     * Bound devices from the last successful reply; null until then, and the adapter is only
     * created when the list holds at least one entry.
     */
    private List<YijiaBean.AppTokenBean> app_token;
    /**
     * Row picked by the user; fDIY_save does nothing while it is null.
     */
    private YijiaBean.AppTokenBean appTokenBean;
    private Myadapter myadapter;
    private LinearLayout ll_empty;
    private TextView tv_other_brand;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_u8userlist);
    }

    @Override
    protected void config() {
        rc_miscklist = findViewById(R.id.rc_miscklist);
        tv_argument = findViewById(R.id.tv_argument);
        ll_empty = findViewById(R.id.ll_empty);
        tv_other_brand = findViewById(R.id.tv_other_brand);
        // Called after the list and empty views are looked up, because the reply handler writes to
        // them.
        getToken();
        mTitleBuilder.setTitleText(getString(R.string.sound));
        mTitleBuilder.setRightv(getString(R.string.txtu4));
    }

    @Override
    protected void setListener() {

        // Opens AddU8 with the selected device; without a selection the tap is ignored.
        findViewById(R.id.fDIY_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appTokenBean != null) {
                    Intent starter = new Intent(mContext, AddU8.class);
                    starter.putExtra("data", appTokenBean);
                    ActivityControlUtils.startActivity(starter);
                }
            }
        });
        // The title's right text and tv_argument both open U8Argument, and tv_other_brand opens
        // MusicBrandList.
        mTitleBuilder.setRightTextOnClickListener(view -> {
            ActivityControlUtils.startActivity(U8Argument.class);
        });
        tv_argument.setOnClickListener((view -> {
            ActivityControlUtils.startActivity(U8Argument.class);
        }));
        tv_other_brand.setOnClickListener((view -> {
            ActivityControlUtils.startActivity(MusicBrandList.class);
        }));
    }

    public void getToken() {
        // The request carries the password stored under "TYPE_PASSWORD" and the account kept on
        // DemoApp.
        String data1 = SPUtils.operationValue(mContext, "GET", "TYPE_PASSWORD", null);
        MusickPostBean musickPostBean = new MusickPostBean();
        musickPostBean.setAccount(DemoApp.getInstance().holder);
        musickPostBean.setPassword(data1);
        JSONObject createJson = JsonUtils.createJson(musickPostBean);
        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.yijiayin.com/app/getbinddevice"), createJson.toString(), new OkHttpUtils.StringCallback() {
            // A failed request leaves the screen unchanged; ll_empty appears only when a reply
            // arrives but yields no devices.
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(String response) {
                LogUtil.i(response);
                // An unparsable body or a null code throws here and lands in the catch, which also
                // shows ll_empty.
                try {
                    YijiaBean yijiaBean = JSON.parseObject(response, YijiaBean.class);
                    if (yijiaBean.getCode().equals("0")) {
                        app_token = yijiaBean.getApp_token();
                        // An empty list shows ll_empty instead of setting an adapter, so getCount
                        // never runs on a null list from this path.
                        if (app_token.size() > 0) {
                            myadapter = new Myadapter();
                            rc_miscklist.setAdapter(myadapter);

                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    LogUtil.i(String.valueOf(ex));
                    ll_empty.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Sends a ready-built control JSON; the reply and any failure are both ignored, so the screen
     * gives no feedback.
     */
    public void Postcuntro(String postjson) {
        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.yijiayin.com/app/controlDevice"), postjson, new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(String response) {

            }
        });
    }


    /**
     * Reads app_token directly; getItemId is the position.
     */
    class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return app_token.size();
        }

        @Override
        public Object getItem(int position) {
            return app_token.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup par) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_music, null);
                holder = new ViewHolder();
                holder.file_name = convertView.findViewById(R.id.iIBrand_brandName);
                holder.ll_set = convertView.findViewById(R.id.ll_set);
                holder.iv_check = convertView.findViewById(R.id.iv_check);
                holder.ll_father = convertView.findViewById(R.id.ll_father);
                holder.iv_jian = convertView.findViewById(R.id.iv_jian);
                holder.iv_bofang = convertView.findViewById(R.id.iv_bofang);
                holder.iv_jia = convertView.findViewById(R.id.iv_jia);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.file_name.setText(app_token.get(position).getDevicemac());
            // The chosen row shows a ticked icon and its control panel; other rows hide the panel
            // with INVISIBLE, so every row keeps the same height.
            if (app_token.get(position).is_chose) {
                holder.iv_check.setImageResource(R.mipmap.pic_ok_cheke);
                holder.ll_set.setVisibility(View.VISIBLE);
            } else {
                holder.iv_check.setImageResource(R.mipmap.pic_no_cheke);
                holder.ll_set.setVisibility(View.INVISIBLE);
            }
            // Single selection: clear every flag, mark this row, remember it for fDIY_save and
            // redraw all rows.
            holder.ll_father.setOnClickListener(view -> {
                for (int i = 0; i < app_token.size(); i++) {
                    app_token.get(i).is_chose = false;
                }
                app_token.get(position).is_chose = true;
                appTokenBean = app_token.get(position);
                notifyDataSetChanged();
            });
            // The three buttons differ only in the fourth GetMusicjson argument, and each targets
            // this row's own device token rather than appTokenBean.
            holder.iv_jian.setOnClickListener(view -> {
                //点击减
                Postcuntro(AtyUtils.GetMusicjson(app_token.get(position).getDevicetoken(), "81", "0", "4",false));
            });

            holder.iv_bofang.setOnClickListener(view -> {
                //点击播放
                Postcuntro(AtyUtils.GetMusicjson(app_token.get(position).getDevicetoken(), "81", "0", "2",false));
            });
            holder.iv_jia.setOnClickListener(view -> {
                //点击加
                Postcuntro(AtyUtils.GetMusicjson(app_token.get(position).getDevicetoken(), "81", "0", "5",false));
            });
            return convertView;
        }

        /**
         * Caches the child views of one item_music row.
         */
        private class ViewHolder {
            TextView file_name;
            ConstraintLayout ll_set;
            ImageView iv_check;
            LinearLayout ll_father;
            ImageView iv_jian;
            ImageView iv_bofang;
            ImageView iv_jia;
        }
    }
}
