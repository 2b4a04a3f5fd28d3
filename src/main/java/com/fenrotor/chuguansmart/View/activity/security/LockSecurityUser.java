/*
 * Lets the user view and edit the comma-separated list of phone numbers stored on the server for
 * one lock alarm record, which arrives in the "bean" extra. config asks the server for the record
 * with action "190". A successful reply replaces alarmBean with the first returned record and
 * rebuilds the list in SetUser. Adding or deleting a number sends the whole new joined string with
 * action "187", and a successful "187" reply triggers another "190" fetch, so the list on screen
 * is only rebuilt from a server reply and never from local edits.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.AlarmLock;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*门锁报警*/
public class LockSecurityUser extends BaseActivity {
    /**
     * Starts as the record from the intent and is replaced by the first record of each successful
     * "190" reply. Its id keys every request, and its send-phone string is the base that addUser
     * appends to.
     */
    private RecyclerView rc_list;
    private TextView tv_addhardwer;
    private Myadapter myadapter;
    /**
     * Backing list of the adapter, holding the split numbers; only SetUser refills it.
     */
    private List<String> strings;
    private LinearLayout ll_nolist;
    private AlarmLock alarmBean;
    /**
     * Joined phone string from the last "190" reply, e.g. "111,222"; null until that reply
     * arrives.
     */
    private String alarmSendPhone;

    @Override
    protected void handleIntent(Intent intent) {
        alarmBean = (AlarmLock) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle arg0) {
        setContentView(R.layout.layout_user_phone);
        rc_list = (RecyclerView) findViewById(R.id.rc_list);
        ll_nolist = (LinearLayout) findViewById(R.id.ll_nolist);
        tv_addhardwer = (TextView) findViewById(R.id.tv_addhardwer);
        AtyUtils.InitRecyclerView(mContext, rc_list, 1);
        strings = new ArrayList<>();
    }

    @Override
    protected void config() {
        if (null != mTitleBuilder) {
            mTitleBuilder.setTitleText(getString(R.string.guanliuser));
            mTitleBuilder.setRightv(getString(R.string.txt_add));
            mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addUser();
                }
            });
        }
        // Fetches the current record as soon as the title bar is set up; no adapter is attached
        // and no rows appear until this reply is handled.
        getOneAlaem();
    }

    @Override
    protected void setListener() {
        tv_addhardwer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUser();
            }
        });
    }

    /**
     * Builds the new joined string from the record's current numbers plus the entered one. With
     * "111,222" stored and "333" entered it sends "111,222,333"; with nothing stored the comma is
     * skipped and it sends "333". The list on screen is not changed here; it refreshes after the
     * "187" reply.
     */
    public void addUser() {
        // The request runs only when AtyUtils.isStringNotEmpty returns true for the entered value.
        DialogUtils.dialogOfValue(true, mContext, getString(R.string.guanliuser), getString(R.string.lianxi), "", (String value) -> {
            if (AtyUtils.isStringNotEmpty(value)) {
                StringBuffer buffer = new StringBuffer();
                if (alarmBean.getAlarmLockSendPhone() != null) {
                    buffer.append(alarmBean.getAlarmLockSendPhone());
                }
                // A separator is added only when something is already stored, so the string does
                // not start with a comma.
                if (buffer.length() > 0) {
                    buffer.append(",");
                }
                buffer.append(value);
                // The whole joined string goes out as one field, so the request carries every
                // number, not just the new one.
                Map<String, String> map = DeviceUtils.getHeaderMap("187", null);
                map.put("alarmLockSendPhone", buffer.toString());
                map.put("alarmLockId", alarmBean.getAlarmLockId());
                requestData("api/NewDeviceHandler.ashx", map);
                showLoading();
            }
        });
    }

    public void getOneAlaem() {
        Map<String, String> mapp = DeviceUtils.getHeaderMap("190", null);
        mapp.put("alarmLockId", alarmBean.getAlarmLockId());
        requestData("api/NewDeviceHandler.ashx", mapp);
    }

    /**
     * Replies whose b_result is false are ignored, so a failed request leaves the list as it was.
     * A "187" success only triggers a refetch; only the "190" branch updates the screen.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "187":
                    getOneAlaem();
                    break;
                case "190":
                    // s_data is parsed as a JSON array, written back to text and parsed again into
                    // AlarmLock objects. Only the first record is used, and an empty array changes
                    // nothing.
                    List<AlarmLock> alarmLocks = JSON.parseArray(JSON.parseArray(dHttpReturn.getS_data()).toJSONString(), AlarmLock.class);
                    if (alarmLocks.size() > 0) {
                        alarmBean = alarmLocks.get(0);
                        alarmSendPhone = alarmLocks.get(0).getAlarmLockSendPhone();
                        SetUser();
                    }
                    break;
            }
        }
    }

    /**
     * Each call builds a new adapter and listener over the same strings list. The empty-list
     * placeholder shows only when the stored value fails the isStringNotEmpty check.
     */
    public void SetUser() {
        strings.clear();
        if (AtyUtils.isStringNotEmpty(alarmSendPhone)) {
            // Java's split drops trailing empty parts, so "111,222," gives two entries, "111" and
            // "222".
            String[] phones = alarmSendPhone.split(",");
            for (int i = 0; i < phones.length; i++) {
                strings.add(phones[i]);
            }
            ll_nolist.setVisibility(View.GONE);
        } else {
            ll_nolist.setVisibility(View.VISIBLE);
        }
        myadapter = new Myadapter(R.layout.item_roomlist, strings);
        rc_list.setAdapter(myadapter);

        myadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // When only one number is left, a delete tap just refreshes the rows
                        // without asking, so the list cannot be emptied from here.
                        if (strings.size() == 1) {
                            myadapter.notifyDataSetChanged();
                            return;
                        }
                        DialogUtils.dialogNormal(mContext, "", getString(R.string.tuisongren), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                // Removes, from a copy, the first entry equal to the tapped one.
                                // With duplicate numbers the joined result is the same either way.
                                // The shown list is rebuilt once the server has stored the change.
                                List<String> rest = new ArrayList<>(strings);
                                rest.remove(rest.get(position));
                                StringBuffer buffer = new StringBuffer();
                                for (int i = 0; i < rest.size(); i++) {
                                    if (buffer.length() > 0) {
                                        buffer.append(",");
                                    }
                                    buffer.append(rest.get(i));
                                }
                                Map<String, String> map = DeviceUtils.getHeaderMap("187", null);
                                map.put("alarmLockSendPhone", buffer.toString());
                                map.put("alarmLockId", alarmBean.getAlarmLockId());
                                requestData("api/NewDeviceHandler.ashx", map);
                                showLoading();
                            }

                            @Override
                            public void no() {

                            }
                        });
                        break;
                }
            }
        });


    }

    /**
     * Row adapter: puts each number in tv_qiyong and registers tv_delete as a child click, so the
     * listener set in SetUser receives the tap with the row position.
     */
    public class Myadapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {


        public Myadapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_qiyong, item);
            helper.addOnClickListener(R.id.tv_delete);
        }
    }


}
