/*
 * Shows the user's hardware list for timer management and opens a linkage page for a tapped entry.
 * Each onResume posts a form request with action "111", built from session and home fields on the
 * shared ApplicationUtils instance. httpReturnSucceed passes a successful reply with that action
 * to initData, which parses the JSON array into mAL_hardwares. The inner adapter reads that list
 * for its count and rows. A tap looks up the shared record with the same id and starts
 * HardwareLinkageAcvity with it and type "1".
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DingShiActvtiy extends BaseActivity {
    Myadapter myadapter;
    ListView ll_list;
    /**
     * Holds the rows from the latest response and is null until the first initData; the adapter
     * and the click handler both index into it by list position.
     */
    private ArrayList<MHardware> mAL_hardwares;
    @Override
    protected void initView(Bundle mBundle) {
        setContentView(R.layout.layout_changjing);
        // ll_list is looked up once here and used later by setListener and initData.
        ll_list=findViewById(R.id.ll_list);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.dingshiguanli));
    }

    @Override
    protected void setListener() {
        // The loading indicator shown here is closed at the start of httpReturnSucceed, whatever
        // the reply's result.
        showLoading(getString(R.string.loading_load_data));
        ll_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle=new Bundle();
                android.content.Intent intent = new Intent(mContext, HardwareLinkageAcvity.class);

                // updateAll runs on the shared ApplicationUtils instance before its
                // mAL_allHardware list is searched.
                ApplicationUtils.getInstance().updateAll();
                // Open the linkage page with the full hardware record matching the clicked item
                for (MHardware ml : ApplicationUtils.getInstance().mAL_allHardware) {
                    String mla = ml.getS_id();
                    // position indexes mAL_hardwares, the list the adapter displays; the match is
                    // by s_id, and each matching record starts the activity once.
                    String mlc = mAL_hardwares.get(position).getS_id();
                    if (mla.equals(mlc)) {
                        bundle.putParcelable("data", ml);
                        bundle.putString("type", "1");
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        closeLoading();
        // Only a successful reply whose action is "111", the value onResume sends, reaches
        // initData.
        if (dhr.isB_result()) {
            String action = dhr.getS_action();
            switch (action) {
                case "111": {
                    String json = dhr.getS_data();
                    initData(json);
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again on every resume, so returning to this screen reloads it;
        // ApplicationUtils.home must be set, since HomeId and IsAdmin are read from it.
        FormBody build =new FormBody.Builder()
                .add("actionType",
                        "getHardwareInfoForUserTime")
                .add("action", "111")
                .add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId)
                .add("holder", ApplicationUtils.getInstance().holder)
                .add("hardwareHomeId", ApplicationUtils.getInstance().home.HomeId)
                .add("hardwareIsAdmin", ApplicationUtils.getInstance().home.IsAdmin)
                .build();
        sendHttp("https://api.vendor.example/api/HardwareHandler.ashx", build);
    }

    private void initData(String json) {

        try {
            JSONArray array = new JSONArray(json);
            int size = array.length();
            // Every response, including an empty array, replaces the list and adapter.
            {
                mAL_hardwares = new ArrayList<>();
                for (int i = 0; i < size; i++) {

                    // Each element is read as a string and parsed again; a bad element throws
                    // JSONException, which leaves mAL_hardwares holding the rows parsed so far and
                    // attaches no new adapter.
                    JSONObject object = new JSONObject(array.getString(i));
                    // Each element is given a fresh instance from getInitInstance to fill.
                    MHardware hardware = AnnotationUtils.traverseData(MHardware.getInitInstance(), object);
                    mAL_hardwares.add(hardware);

                }
                // A new adapter is attached on each response.
                myadapter = new Myadapter();
                // Guards against a reply arriving while ll_list is null.
                if (ll_list!=null)
                ll_list.setAdapter(myadapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Reads the field at call time, so it follows whichever list initData assigned last.
            return mAL_hardwares.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MyDingshiActvtiyMyadapterViewHolder holder;
            if (view == null) {
                // A row is inflated only when no recycled view is offered; the holder kept in the
                // tag spares repeated findViewById calls.
                view = View.inflate(mContext, R.layout.item_changjing, null);
                holder = new MyDingshiActvtiyMyadapterViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (MyDingshiActvtiyMyadapterViewHolder) view.getTag();
            }
            MHardware mHardware=mAL_hardwares.get(i);
            holder.iv_pic.setImageResource(mHardware.mygetSign());
            // Nickname and room share one TextView on two lines.
            holder.tv_name.setText(mHardware.getS_nickname()+
                    "\n"+mHardware.getS_room());
            // The count is followed by the localized timing label, so a count of 3 shows as "3"
            // plus that label.
            holder.tv_number.setText(mHardware.getMs_linkagenum()+getString(R.string.txt_timing));
            return view;
        }

        class MyDingshiActvtiyMyadapterViewHolder {
            ImageView iv_pic;
            TextView tv_name;
            TextView tv_number;

            public MyDingshiActvtiyMyadapterViewHolder(View i) {

                iv_pic = (ImageView) i.findViewById(R.id.iv_pic);
                tv_name = (TextView) i.findViewById(R.id.tv_name);
                tv_number = (TextView) i.findViewById(R.id.tv_number);
            }
        }
    }
}
