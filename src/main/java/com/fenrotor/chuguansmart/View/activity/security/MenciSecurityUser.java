/*
 * Edits, in memory, a comma-separated list of alarm phone numbers received in the "alarmSendPhone"
 * extra. initView creates the adapter over strings and fills that list through SetUser. Each add
 * or confirmed delete changes strings directly, and Send then posts the re-joined string on the
 * default EventBus as a "menci_alarmSendPhone_add" MessageEvent. No server request is made here;
 * whatever subscribes to that event receives each change.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenciSecurityUser extends BaseActivity {
    private RecyclerView rc_list;
    private TextView tv_addhardwer;
    private Myadapter myadapter;
    /**
     * Shared with the adapter: the rows show this list, and Send joins it.
     */
    private List<String> strings;
    private LinearLayout ll_nolist;
    private String alarmSendPhone;

    @Override
    protected void handleIntent(Intent intent) {
        alarmSendPhone = getIntent().getStringExtra("alarmSendPhone");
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
        // The adapter is attached before SetUser fills strings; because both use the same list,
        // the numbers added there are the ones displayed.
        myadapter = new Myadapter(R.layout.item_roomlist, strings);
        rc_list.setAdapter(myadapter);
        SetUser();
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

    public void addUser() {
        // The number is added only when AtyUtils.isStringNotEmpty returns true for it. Each add
        // immediately posts the full updated list.
        DialogUtils.dialogOfValue(true, mContext, getString(R.string.guanliuser), getString(R.string.lianxi), "", (String value) -> {
            if (AtyUtils.isStringNotEmpty(value)) {
                ll_nolist.setVisibility(View.GONE);
                strings.add(value);
                // Passes the same list the adapter already holds, so the rows redraw with the new
                // number at the end.
                myadapter.setNewData(strings);
                Send();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Splits the intent string into rows, e.g. "111,222" gives two; a value that fails
     * isStringNotEmpty shows the ll_nolist placeholder instead. It also attaches the delete
     * listener.
     */
    public void SetUser() {
        strings.clear();
        if (AtyUtils.isStringNotEmpty(alarmSendPhone)) {
            String[] phones = alarmSendPhone.split(",");
            for (int i = 0; i < phones.length; i++) {
                strings.add(phones[i]);
            }
            ll_nolist.setVisibility(View.GONE);
        } else {
            ll_nolist.setVisibility(View.VISIBLE);
        }

        myadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // With one number left the tap only refreshes, so the last entry cannot be
                        // removed.
                        if (strings.size() == 1) {
                            myadapter.notifyDataSetChanged();
                            return;
                        }
                        DialogUtils.dialogNormal(mContext, "", getString(R.string.tuisongren), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {
                                // Removes the first entry equal to the tapped one. With duplicate
                                // numbers that may be an earlier row, but the string that Send
                                // produces is the same.
                                strings.remove(strings.get(position));
                                myadapter.notifyDataSetChanged();
                                Send();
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
     * Joins strings with commas and no leading separator, e.g. ["111","333"] becomes "111,333"; an
     * empty list would post an empty string.
     */
    public void Send() {
        StringBuffer buffer = new StringBuffer();
        for (String str : strings) {
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(str);
        }
        EventBus.getDefault().post(new MessageEvent("menci_alarmSendPhone_add", buffer.toString()));
    }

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
