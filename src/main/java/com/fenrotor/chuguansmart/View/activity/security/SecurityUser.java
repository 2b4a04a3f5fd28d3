/*
 * Manages the phone numbers that receive one alarm's notifications, kept by the server as a single
 * comma-separated string. Setup fetches the alarm with action "170", and SetUser splits its number
 * string into rows. Adding appends a number to that string, and deleting removes one from a copy
 * of the list; either way the whole new string is sent with action "167". The "167" reply triggers
 * another "170" fetch, so the rows are rebuilt only from what the server returns.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.AlarmBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SecurityUser extends BaseActivity {

    private RecyclerView rc_list;
    private Myadapter myadapter;
    private AlarmBean alarmBean;
    private LinearLayout ll_nolist;
    private TextView tv_addhardwer;

    @Override
    protected void handleIntent(Intent intent) {
        // Reads getIntent() rather than the parameter; the bean must be present, since its alarm
        // id is read without a null check.
        alarmBean = (AlarmBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_user_phone);
        rc_list = findViewById(R.id.rc_list);
        ll_nolist = findViewById(R.id.ll_nolist);
        tv_addhardwer = findViewById(R.id.tv_addhardwer);
        AtyUtils.InitRecyclerView(mContext, rc_list, 1);
        // Created before config sends the first request, so SetUser always has a list to clear.
        strings = new ArrayList<>();
    }

    @Override
    protected void config() {
        // With no title builder there is no add button in the title, and tv_addhardwer is the only
        // way to add.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.guanliuser));
            mTitleBuilder.setRightv(getString(R.string.txt_add));
            mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addUser();
                }
            });
        }
        getOneAlaem();
    }

    @Override
    protected void setListener() {
        tv_addhardwer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addUser();
            }
        });
    }

    /**
     * Appends the entered number to the current string: "111,222" plus "333" gives "111,222,333",
     * and a null or empty string plus "333" gives "333". An empty entry sends nothing, and a
     * number already listed is not checked for.
     */
    public void addUser() {
        DialogUtils.dialogOfValue(true, mContext, getString(R.string.guanliuser), getString(R.string.lianxi), "", s -> {
            if (AtyUtils.isStringNotEmpty(s)) {
                StringBuffer stringBuffer = new StringBuffer();
                if (alarmBean.getAlarmSendPhone() != null) {
                    stringBuffer.append(alarmBean.getAlarmSendPhone());
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(s);
                Map<String, String> map = DeviceUtils.getHeaderMap("167", null);
                // The full list is sent, not only the new number.
                map.put("alarmSendPhone", stringBuffer.toString());
                map.put("alarmId", alarmBean.getAlarmId());
                requestData("api/NewDeviceHandler.ashx", map);
                showLoading();
            }
        });
    }

    public void getOneAlaem() {
        Map<String, String> map = DeviceUtils.getHeaderMap("170", null);
        map.put("alarmId", alarmBean.getAlarmId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Replies whose result flag is false are ignored, so the rows stay as they were.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "170":
                    // An empty array leaves alarmBean and the rows unchanged; otherwise the first
                    // alarm replaces alarmBean, so later edits start from the server's string.
                    JSONArray jsonArray = JSON.parseArray(dHttpReturn.getS_data());
                    List<AlarmBean> alarmBeanList = JSON.parseArray(jsonArray.toJSONString(), AlarmBean.class);
                    if (alarmBeanList.size() > 0) {
                        alarmBean = alarmBeanList.get(0);
                        alarmSendPhone = alarmBean.getAlarmSendPhone();
                        SetUser();
                    }
                    break;
                case "167":
                    // After a save, the alarm is fetched again and the rows are rebuilt from that
                    // reply.
                    getOneAlaem();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Backs the rows; alarmSendPhone holds the raw comma string they are split from.
     */
    private List<String> strings;
    private String alarmSendPhone;
    public class Myadapter extends  BaseItemDraggableAdapter<String, BaseViewHolder> {
        public Myadapter(int layoutResId, List<String> data)
        {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item)
        {
            helper.setText(R.id.tv_qiyong, item);
            // Registers the delete text as a child view so its taps reach the item-child listener
            // set in SetUser.
            helper.addOnClickListener(R.id.tv_delete);

        }
    }
    /**
     * A new adapter and listener are made on each call, so rows and positions always match the
     * latest reply.
     */
    public void SetUser() {
        strings.clear();

        if (AtyUtils.isStringNotEmpty(alarmSendPhone)) {
            // Split drops trailing empty pieces but keeps inner ones: "111,,222" gives three rows,
            // the middle one empty, and "111," gives one.
            String[] split = alarmSendPhone.split(",");
            for (int i = 0; i < split.length; i++) {
                strings.add(split[i]);
            }
            ll_nolist.setVisibility(View.GONE);
        } else {
            ll_nolist.setVisibility(View.VISIBLE);
        }
        myadapter = new Myadapter(R.layout.item_roomlist, strings);
        rc_list.setAdapter(myadapter);
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                // The last number cannot be removed; a tap only redraws the rows and opens no
                // dialog.
                if(strings.size()==1){
                    myadapter.notifyDataSetChanged();
                    return;
                }
                DialogUtils.dialogNormal(mContext, "", getString(R.string.tuisongren), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // Removes, from a copy, the first entry equal to the tapped one. If a
                        // number appears twice, the earlier copy goes. The shown list is rebuilt
                        // once the server has stored the change.
                        List<String> rest = new ArrayList<>(strings);
                        rest.remove(rest.get(position));
                        // Joins the rest with commas and no trailing comma: removing "222" from
                        // 111, 222, 333 gives "111,333".
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < rest.size(); i++) {
                            if (stringBuffer.length() > 0) {
                                stringBuffer.append(",");
                            }
                            stringBuffer.append(rest.get(i));
                        }
                        Map<String, String> map = DeviceUtils.getHeaderMap("167", null);
                        map.put("alarmSendPhone", stringBuffer.toString());
                        map.put("alarmId", alarmBean.getAlarmId());
                        requestData("api/NewDeviceHandler.ashx", map);
                        showLoading();
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
