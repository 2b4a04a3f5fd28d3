/*
 * First step of the notification task: keeps an editable list of recipient user names for a
 * HotelTaskeVocieModel. Names come from the model or default to the current holder. They can be
 * added through a dialog, opened from the title button or the empty-state text, and removed after
 * confirmation. The next-step button requests the user's pads. When they arrive, the names are
 * stored in the model and it is passed on either to HotelPadChoseActivity or straight to
 * HotelBroadcastWord.
 */
package com.fenrotor.chuguansmart.View.fragment.task.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelPushMseUser extends BaseActivity {

    private RecyclerView rc_list;
    private LinearLayout ll_nolist;
    private TextView tv_addhardwer;
    private TextView bTitle_delete;
    /**
     * Backs the adapter. This list is stored into the model when the flow moves on.
     */
    private ArrayList<String> userNames;
    private Myadapter myadapter;
    private HotelTaskeVocieModel hotelTaskeVocieModel;
    private String code;

    @Override
    protected void handleIntent(Intent intent) {
        // The "code" extra holds the model as JSON. AtyUtils.isStringNotEmpty(code) decides whether
        // it is parsed or a new model is used.
        code = intent.getStringExtra("code");
        if (!AtyUtils.isStringNotEmpty(code)) {
            hotelTaskeVocieModel = new HotelTaskeVocieModel();
        } else {
            hotelTaskeVocieModel = JsonUtils.parseObject(code, HotelTaskeVocieModel.class);

        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_user_phone);
        rc_list = (RecyclerView) findViewById(R.id.rc_list);
        ll_nolist = (LinearLayout) findViewById(R.id.ll_nolist);
        tv_addhardwer = (TextView) findViewById(R.id.tv_addhardwer);
        AtyUtils.InitRecyclerView(mContext, rc_list, 1);
        userNames=new ArrayList<>();
        // A model without users starts with the current holder, so the list always holds at least
        // one name on entry.
        if(hotelTaskeVocieModel.getUsers()==null||hotelTaskeVocieModel.getUsers().isEmpty()){
            userNames.add(DemoApp.getInstance().holder);
        }else{
            userNames.addAll( hotelTaskeVocieModel.getUsers());
        }
        myadapter = new Myadapter(R.layout.item_roomlist, userNames);
        rc_list.setAdapter(myadapter);
    }

    @Override
    protected void config() {
        if (null != mTitleBuilder) {
            mTitleBuilder.setTitleText(getString(R.string.guanliuser));
            // The title's delete view is reused here as an add button.
            bTitle_delete = findViewById(R.id.bTitle_delete);
            bTitle_delete.setTextColor(getColor(R.color.themeColor));
            bTitle_delete.setText(getString(R.string.txt_add));
            bTitle_delete.setVisibility(View.VISIBLE);
            bTitle_delete.setOnClickListener(v -> {
                addUser();
            });
            mTitleBuilder.setRightv(getString(R.string.next_step));
            mTitleBuilder.setRightTextOnClickListener(v -> {
                // Next step does nothing while the list is empty.
                if(userNames.size()>0){
                    getPadsByUser();
                }



            });
        }
        SetUser();
    }

    public void getPadsByUser() {
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetPadsByUser());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {
                case "GetPadsByUser":
                    // Stores the names as they stand when the pad reply arrives, before the model
                    // is passed to either next screen.
                    hotelTaskeVocieModel.setUsers(userNames);
                    // The pad picker opens only when the data passes the isStringNotEmpty check and
                    // is longer than 10 characters. Otherwise the pad step is skipped.
                    if(AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())&&dHttpReturn.getS_data().length()>10){
                        ActivityControlUtils.startActivity(new Intent(mContext,HotelPadChoseActivity.class).putExtra("hotelTaskeVocieModel",hotelTaskeVocieModel));
                    }else{
                        ActivityControlUtils.startActivity(new Intent(mContext,HotelBroadcastWord.class).putExtra("hotelTaskeVocieModel",hotelTaskeVocieModel));
                    }
                    break;
            }
        }
    }

    @Override
    protected void setListener() {
        tv_addhardwer.setOnClickListener(v -> {
            addUser();
        });
    }

    public void addUser() {
        DialogUtils.dialogOfValue(true, mContext, getString(R.string.guanliuser), getString(R.string.lianxi), "", new DialogUtils.ICallBackOfDialogUtilsOfValue() {
            @Override
            public void ok(String name) {
                // A name is added only if it passes the isStringNotEmpty check. Duplicates are
                // ignored, so each recipient appears once.
                if (AtyUtils.isStringNotEmpty(name)) {
                    // The empty-state view is hidden for any accepted name, even a duplicate. A
                    // duplicate already means the list has entries.
                    ll_nolist.setVisibility(View.GONE);
                    if (!userNames.contains(name)) {
                        userNames.add(name);
                        myadapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    public void SetUser() {
        // Since initView always adds at least one name, this hides the empty-state view at start.
        // The delete handler shows it again when the last name is removed.
        if (userNames.size() > 0) {
            ll_nolist.setVisibility(View.GONE);
        } else {
            ll_nolist.setVisibility(View.VISIBLE);
        }
        // Handles the delete view registered in Myadapter.convert. A name is removed only after
        // the user confirms, using the position captured from the tap.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {

                DialogUtils.dialogNormal(mContext, "", getString(R.string.tuisongren), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        userNames.remove(position);
                        myadapter.notifyDataSetChanged();
                        // Shows the empty-state view once the last name is deleted. Next step then
                        // does nothing, because it needs at least one name.
                        if (userNames.size() == 0) {
                            ll_nolist.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void no() {

                    }
                });

            }

        });
    }


    /**
     * Adapter for the name rows. Each row shows one name and registers its delete view for the
     * child-click listener set in SetUser.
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
