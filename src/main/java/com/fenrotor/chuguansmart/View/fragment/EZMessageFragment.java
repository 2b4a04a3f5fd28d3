package com.fenrotor.chuguansmart.View.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.videogo.ui.message.EZMessageActivity3;
import com.videogo.ui.util.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EZMessageFragment extends BaseFragment {

    private ListView fHGrade_rV_content;
    private LinearLayout ll_nouser;
    private LinearLayout ll_empty;
    private TextView tv_addhardwer;
    private List<EZDeviceInfo> carmers;
    private Myadapter myadapter;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        fHGrade_rV_content = (ListView) view.findViewById(R.id.fHGrade_rV_content);
        ll_nouser = (LinearLayout) view.findViewById(R.id.ll_nouser);
        ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
        tv_addhardwer = (TextView) view.findViewById(R.id.tv_addhardwer);
        ll_nouser.setVisibility(View.GONE);
        tv_addhardwer.setVisibility(View.GONE);
    }

    @Override
    protected void config() {
        getcarmerro();
    }

    public void getcarmerro() {
        requestData("api/NewYSHandler.ashx", NetCountent.Net_141_NewHomeApp(DemoApp.getInstance().holder, DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "141_NewHomeApp":
                    if (fHGrade_rV_content != null) {
                        carmers = JSON.parseArray(dHttpReturn.getS_data(), EZDeviceInfo.class);
                        myadapter = new Myadapter();
                        fHGrade_rV_content.setAdapter(myadapter);
                        ll_empty.setVisibility(View.GONE);
                        // Fetch the unread alarm count for each camera
                        for (EZDeviceInfo carmer : carmers) {
                            RetrofitUtils.getInstance().getService()
                                    .requestData("api/NewYSHandler.ashx", NetCountent.GetNoReadNum(carmer.getDeviceSerial()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseNetObserver(carmer.getDeviceSerial()) {
                                        @Override
                                        public void onSuccess(DHttpReturn data) {
                                            if (data.isB_result()) {
                                                int Number = JsonUtils.getIntValue(data.getS_data(), "YSAlarmUnReadNum");
                                                carmer.YSAlarmUnReadNum = Number;
                                                myadapter.notifyDataSetChanged();
                                            }

                                        }
                                    });
                        }
                    }

                    break;
            }
        }else {
            switch (dHttpReturn.getS_action()){
                case "141_NewHomeApp":
                    ll_empty.setVisibility(View.VISIBLE);
                    break;
            }
        }
        super.HttpReturnSucceed(dHttpReturn);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_carmerlist;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }


    class Myadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return carmers.size();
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
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_camerro, null);
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);
                viewHolder.tv_room = (TextView) convertView.findViewById(R.id.tv_room);
                viewHolder.tvNumber = (TextView) convertView.findViewById(R.id.tvNumber);
                viewHolder.container = convertView.findViewById(R.id.container);
                viewHolder.ic_log = convertView.findViewById(R.id.ic_log);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.name.setText(carmers.get(position).DevName);
            viewHolder.tv_room.setText(carmers.get(position).HomeName);
            viewHolder.ic_log.setImageResource(R.mipmap.pic_camerlog);
            viewHolder.container.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, EZMessageActivity3.class);
                intent.putExtra("com.videogo.EXTRA_DEVICE_ID", carmers.get(position).DeviceSerial);
                intent.putExtra("com.videogo.EXTRA_CHANNEL_NO", carmers.get(position).ChannelNo);
                startActivity(intent);
            });
            if (carmers.get(position).YSAlarmUnReadNum != 0) {
                viewHolder.tvNumber.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvNumber.setVisibility(View.GONE);
            }
            DataManager.getInstance().setDeviceSerialVerifyCode(carmers.get(position).DeviceSerial,
                    carmers.get(position).ValidateCode);
            return convertView;
        }

        class ViewHolder {
            TextView name;
            TextView tv_room;
            TextView tvNumber;
            ConstraintLayout container;
            ImageView ic_log;
        }
    }
}
