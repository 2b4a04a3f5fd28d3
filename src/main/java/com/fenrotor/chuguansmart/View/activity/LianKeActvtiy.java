/*
 * Linkage management list. On each resume it requests the user's hardware for the current home
 * (action "115"), parses the reply into MHardware objects, and shows each one's icon, nickname
 * with room, and linkage count. Tapping a row refreshes the app-wide hardware list, finds the
 * entry with the same id, and opens HardwareLinkageAcvity with it and type "2". A loading
 * indicator shown when listeners are set is closed on the first reply.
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
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LianKeActvtiy extends BaseActivity {
    Myadapter myadapter ;
    ListView ll_list ;
    /**
     * Stays null until the first reply arrives; getCount treats null as an empty list.
     */
    private ArrayList<MHardware> mAL_hardwares;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_changjing);
        ll_list = (ListView)findViewById(R.id.ll_list) ;

    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.liangdongguanli));

    }

        @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void setListener() {
        // Shown when listeners are set up and closed in httpReturnSucceed.
        showLoading(getString(R.string.loading_load_data));
        ll_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, HardwareLinkageAcvity.class);
                // The global list is refreshed before the lookup, so the object passed on is the
                // app-wide copy, matched by id rather than by the row object.
                ApplicationUtils.getInstance().updateAll();
                for (MHardware mHardWare: ApplicationUtils.getInstance().mAL_allHardware) {

                    // The activity starts once for every matching entry, and not at all when no id
                    // matches.
                    if(mHardWare.getS_id().equals(mAL_hardwares.get(position).getS_id())){
                        bundle.putParcelable("data", mHardWare);
                        bundle.putString("type","2");
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }


            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Sends the current home's id and admin flag; because it runs on every resume, linkage
        // counts refresh after returning from the linkage screen.
        sendHttp("https://service.example/api/HardwareHandler.ashx", new FormBody.Builder().
                add("actionType", "getHardwareInfoForUser").
                add("action", "115").
                add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId).
                add("holder", ApplicationUtils.getInstance().holder).
                add("hardwareHomeId", ApplicationUtils.getInstance().home.HomeId).
                add("hardwareIsAdmin", ApplicationUtils.getInstance().home.IsAdmin).
                build());

    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // The indicator is closed before the result is checked, so a failed reply also hides it.
        closeLoading();
        LogUtil.i(dhr.getS_action());
        if (dhr.isB_result()) {
            // Only action "115" is handled; replies for any other action are ignored.
            switch (dhr.getS_action()) {
                case "115":
                    initData(dhr.getS_data());

                    break;
            }
        }
    }


    private void initData(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            int length = jsonArray.length();
            // An empty array clears the previous list.
            if (length > 0) {

                // A new list and a new adapter are built each time; the old adapter is dropped,
                // not notified.
                mAL_hardwares = new ArrayList<>();

                for (int i = 0; i < length; i++) {
                    // Each element is read as a string, reparsed as an object, and converted into
                    // a fresh MHardware through AnnotationUtils.traverseData.
                    JSONObject jso = new JSONObject(jsonArray.getString(i));
                    MHardware mHardWare = AnnotationUtils.traverseData(MHardware.getInitInstance(), jso);
                    mAL_hardwares.add(mHardWare);
                }
                myadapter = new Myadapter() ;
                // The adapter is attached only when the list view exists.
                if(ll_list!=null){
                    ll_list.setAdapter(myadapter);
                }
            } else {
                mAL_hardwares = new ArrayList<>();
                // When no adapter has been attached yet there is nothing to refresh.
                if (myadapter != null) {
                    myadapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            // A malformed reply leaves the previous list and adapter in place.
            e.printStackTrace();
        }
    }

    class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            if(mAL_hardwares!=null){
                return mAL_hardwares.size() ;}
            else {
              return  0 ;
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
            View view;
            Myadapter.ViewHolder viewHolder;
            if (convertView == null) {
                view = View.inflate(mContext, R.layout.item_changjing, null);
                viewHolder = new Myadapter.ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (Myadapter.ViewHolder) view.getTag();
            }
            // Rows come from mAL_hardwares by position, so it must hold as many entries as
            // getCount reported.
            MHardware mHardwares = mAL_hardwares.get(position) ;
            viewHolder.iv_pic.setImageResource(mHardwares.mygetSign());
            // For example, nickname "Lamp" and room "Hall" show as "Lamp" above "Hall".
            viewHolder.tv_name.setText(mHardwares.getS_nickname()+"\n"+mHardwares.getS_room());
            // Shows the linkage count followed by the linkage label.
            viewHolder.tv_number.setText(mHardwares.getMs_linkagenum()+getString(R.string.liandong));
            return view;
        }


        class ViewHolder {
            ImageView iv_pic ;
            TextView tv_name ;
            TextView tv_number ;


            public ViewHolder(View view) {
                iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                tv_name = (TextView) view.findViewById(R.id.tv_name);
                tv_number = (TextView) view.findViewById(R.id.tv_number);

            }
        }
    }
}
