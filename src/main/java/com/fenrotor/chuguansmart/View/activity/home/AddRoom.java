/*
 * Lets the user add a room to the home passed in the "home" extra, either by typing a name or by
 * tapping one of the suggested names from the allRoom string array. Saving sends a
 * "248"/"BindRoom" request with the name, the home id and a fixed image source of 0. When the
 * server confirms and that home is the one DemoApp currently holds, a "changeroom" MessageEvent is
 * posted so other screens can reload their rooms. The colour of the save text follows whether the
 * name field is empty, but the save tap checks the text directly rather than a flag.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.shape.drawable.ShapeDrawable;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.bambutton.BamButton;
import wight.recyclerview.SpacesItemDecoration;

public class AddRoom extends BaseActivity {


    private EditText tv_username;
    private ImageView iv_delete;
    private RecyclerView recyclerView;
    /**
     * Read from the launching intent; both the save listener and the reply handler dereference it,
     * so this screen expects the extra to be present.
     */
    private Home home;


    private ArrayList<String> sList_roomtuijian;
    private BotMyadapter botMyadapter;

    @Override
    protected void handleIntent(Intent intent) {
        // Reads getIntent() rather than the intent parameter.
        home = (Home) getIntent().getSerializableExtra("home");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addroom);
        tv_username = findViewById(R.id.tv_username);
        iv_delete = findViewById(R.id.iv_delete);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.homeroomcontro));
            mTitleBuilder.setRightv(getString(R.string.txt_save));
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
            // No loading indicator is shown for this request, and httpReturnSucceed does not close
            // one.
            mTitleBuilder.setRightTextOnClickListener(view -> {
                if (TextUtils.isEmpty(AtyUtils.getText(tv_username))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                // Called with image index 0 and the typed name before the request goes out,
                // whatever the server later replies.
                DeviceUtils.AddRoomPic(0, AtyUtils.getText(tv_username));

                Map<String, String> urlMap = DeviceUtils.getHeaderMap("248", "BindRoom");

                // Always 0, matching the index passed to AddRoomPic above.
                urlMap.put("imgSrc", 0 + "");
                urlMap.put("homeId", home.HomeId);
                urlMap.put("roomName",  AtyUtils.getText(tv_username));
                requestData("api/NewUserHandler.ashx", urlMap);
            });
        }
        // Entry 0 of the array is skipped, so an array of five names gives four suggestions.
        String[] str_name = getResources().getStringArray(R.array.allRoom);
        sList_roomtuijian = new ArrayList<>();
        for (int i = 0; i < str_name.length; i++) {
            if (i == 0) {
                continue;
            }
            sList_roomtuijian.add(str_name[i]);
        }
        // Four columns with vertical scrolling, and SpacesItemDecoration adds a 10dp gap between
        // items.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager
                (4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(10)));
        botMyadapter = new BotMyadapter(R.layout.item_home_room, sList_roomtuijian);
        recyclerView.setAdapter(botMyadapter);
        SohwSoftInputMode(tv_username);
    }

    @Override
    protected void setListener() {
        iv_delete.setOnClickListener(view -> tv_username.setText(""));
        tv_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                    iv_delete.setVisibility(View.VISIBLE);
                    mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                    mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
                }
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only "248"/"BindRoom" is handled here, and every reply, success or failure, is then
        // passed to the base class.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "248":
                    switch (dHttpReturn.getS_actionType()) {
                        case "BindRoom":
                            // Compared with the app's current home so that the refresh event goes
                            // out only when that home is the one the app holds.
                            if (home.HomeId.equals(DemoApp.getInstance().home.HomeId)) {
                                EventBus.getDefault().post(new MessageEvent("changeroom"));
                            }
                            ToastUtils.show(R.string.complete_txt);
                            finish();
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }


    /**
     * Inner rather than static so that each chip's click can write into tv_username.
     */
    public class BotMyadapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public BotMyadapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
            BamButton bamButton = (BamButton) helper.getView(R.id.tv_name);
            // Each bind builds a new grey background with a 15dp corner radius and sets black
            // text.
            ShapeDrawable drawable = new ShapeDrawable();
            drawable.setSolidColor(Color.parseColor("#E1E6EC"));
            drawable.setRadius(AtyUtils.dip2px(15));
            bamButton.setBackground(drawable);
            bamButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            bamButton.setOnClickListener(view -> {
                // Setting the text fires the watcher from setListener, which shows the clear icon
                // and colours the save text.
                tv_username.setText(item);
            });
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
