/*
 * Lets the user switch, per home, whether the hardware from the launch intent is authorized there,
 * and shows how many items each authorized home has bound. Each resume runs a chain of requests:
 * the user's homes (action 121), then the hardware's authorized homes (305), then the bound list
 * (604) for each authorized home. httpReturnSucceed handles each reply by updating flags on the
 * Home objects and redrawing the adapter. Switch taps send add or delete requests, and their
 * replies restart the authorization step. Tapping a home's device row opens the per-home device
 * screen, authorizing the home first if needed.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.model.PadsSupportComteModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.ActivtiyMusicpadvoiceauthorizationBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import wight.recyclerview.SpacesItemDecoration_T_B;

public class MusicPadVoiceAuthorization extends MqttBaseActivity<ActivtiyMusicpadvoiceauthorizationBinding> {
    /**
     * Looked up with findViewById in config, so these stay null until config runs.
     */
    TextView tv_title;
    ImageView iv_shop_bg;
    RecyclerView recyclerView;

    /*pad设计*/

    private MHardware mHardware;
    private Myadapter myadapter;
    /**
     * Parsed from the first non-empty 121 reply and kept afterwards. Click handlers index it by
     * adapter position, and the 305 and 604 handlers match into it by HomeId.
     */
    private List<Home> homes;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        tv_title = findViewById(R.id.tv_title);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        recyclerView = findViewById(R.id.recyclerView);

        // This line and every later request read mHardware, so the launch intent must carry an
        // MHardware under "data".
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.musictext8));
        myadapter = new Myadapter(new ArrayList<>());

        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(8)));
        recyclerView.setAdapter(myadapter);

        // Adds a centred grey 11sp note below all rows, padded 36dp at the sides and 20dp on top.
        TextView footView = new TextView(mContext);
        footView.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
        footView.setGravity(Gravity.CENTER);
        footView.setText(getString(R.string.musictext21));
        footView.setTextSize(11);
        footView.setPadding(AtyUtils.dip2px(36),
                AtyUtils.dip2px(20), AtyUtils.dip2px(36), 0);
        myadapter.addFooterView(footView);
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the load runs on every resume, returning from the device screen refreshes the
        // authorization flags and counts.
        this.GetHomeLiist();
    }

    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        closeLoading();
        if (result.isB_result()) {
            switch (result.getS_action()) {
                case "121":
                    switch (result.getS_actionType()) {
                        case "getAllHomeByUser":
                            if (TextUtils.isEmpty(result.getS_data())) {
                                return;
                            }
                            // Homes are parsed only while the list is empty. Later resumes keep
                            // the same Home objects, including their expanded state, and only
                            // refresh the flags.
                            if (!AtyUtils.isListNotEmpty(homes)) {
                                homes = JsonUtils.parseJson(result.getS_data(), Home.class);
                                myadapter.setNewData(homes);
                            }
                            // Authorized homes are requested only once the home list exists,
                            // because the 305 reply is matched against homes.
                            GetAuthorizeHomeList();
                            break;

                    }

                    break;//所有家庭
                case "305":
                    /*改变绑定数量*/
                    switch (result.getS_actionType()) {
                        case "GetAuthorizeHomeList":
                            //一进来所有家庭都是空的。
                            for (Home home : myadapter.getData()) {
                                home.ischose = false;
                                home.bindList = 0;
                            }
                            if (AtyUtils.isStringNotEmpty(result.getS_data())) {
                                List<Home> t = JsonUtils.parseJson(result.getS_data(), Home.class);
                                // Marks each home whose HomeId appears in the reply. For example,
                                // homes A, B and C with the reply [B] leave only B switched on.
                                for (int i = 0; i < homes.size(); i++) {
                                    for (int j = 0; j < t.size(); j++) {
                                        if (homes.get(i).HomeId.equals(t.get(j).HomeId)) {
                                            homes.get(i).ischose = true;
                                        }
                                    }
                                }
                                //经过上面循环之后。有注册的就是了TRUE,
                                //那么就请求绑定的数量
                                for (Home home : myadapter.getData()) {
                                    if (home.ischose) {
                                        GetPadsDUIAuthorizeList(home.HomeId);
                                    }
                                }
                            }
                            myadapter.notifyDataSetChanged();
                            break;
                        case "AddAuthorizeHome":
                        // A toggle reply reloads the authorized list, so the switch ends up
                        // matching the server rather than the flip made in onItemChildClick.
                        case "DelAuthorizeHome":
                            GetAuthorizeHomeList();
                            break;
                    }
                    // falls through
                case "604"://重新请求绑定的数量
                    // When a 305 reply falls through to here, none of its action types match this
                    // inner switch, so only the break below runs.
                    switch (result.getS_actionType()) {
                        case "GetPadsDUIAuthorizeList":
                            // The reply carries a HomeId and a BindList array. The count is the
                            // array's length, so three entries show as "3个".
                            String HomeId = JsonUtils.getValue(result.getS_data(), "HomeId");
                            String bindListData = JsonUtils.getValue(result.getS_data(), "BindList");
                            for (Home home : homes) {
                                if (home.HomeId.equals(HomeId)) {

                                    ArrayList<PadsSupportComteModel> bindList = JsonUtils.parseJson(bindListData, PadsSupportComteModel.class);
                                    home.ischose = true;
                                    home.bindList = bindList.size();
                                    home.padsIsAddChild = true;
                                }
                            }
                            myadapter.notifyDataSetChanged();
                            break;
                    }
                    break;
            }

        } else {
            // Failed replies go to the base class handling.
            super.httpReturnSucceed(result);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivSitch:
                showLoading();
                // The flag flips before the request to choose add or delete. The reply then
                // triggers GetAuthorizeHomeList, which resets every flag from the server.
                homes.get(position).ischose = !homes.get(position).ischose;
                if (homes.get(position).ischose) {
                    requestData("api/NewUserHandler.ashx", NetCountent.AddAuthorizeHome_305(mHardware.getHardwareId(), homes.get(position).HomeId));

                } else {
                    requestData("api/NewUserHandler.ashx", NetCountent.DelAuthorizeHome_305(mHardware.getHardwareId(), homes.get(position).HomeId));

                }
                break;
            case R.id.llOneDevice:
                setHomeAuther(myadapter.getItem(position));
                break;
            case R.id.iv_zhankai:
                homes.get(position).zhankai = !homes.get(position).zhankai;
                // Only this row rebinds, which shows or hides its device row and rotates its
                // arrow.
                myadapter.notifyItemChanged(position);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /*家庭添加*/

    class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {

        public Myadapter(List<Home> data) {
            super(R.layout.item_pas_home_add, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home home) {
            helper.setText(R.id.text_content, home.HomeName);
            Switch mSwitch = (Switch) helper.getView(R.id.mySwitch);
            mSwitch.setChecked(home.ischose);
            // The device row stays visible only while the home is expanded, and the arrow turns
            // 180 degrees to match.
            helper.setGone(R.id.llOneDevice,home.zhankai);
            helper.getView(R.id.iv_zhankai).setRotation(home.zhankai?180:0);

            helper.addOnClickListener(R.id.ivSitch);
            helper.addOnClickListener(R.id.llOneDevice);
            helper.addOnClickListener(R.id.iv_zhankai);
            TextView v_number = helper.getView(R.id.tvNumber);
            // A zero count hides the count label and clears the number. Otherwise the number is
            // shown with the "个" suffix.
            if (home.bindList == 0) {
                helper.setVisible(R.id.tvcunt,false);
                v_number.setText("");
            } else {
                helper.setVisible(R.id.tvcunt,true);
                v_number.setText(home.bindList + "个");
            }
        }
    }

    /**
     * Asks for one home's bound list for this hardware; the reply is handled in the 604 branch of
     * httpReturnSucceed.
     */
    public void GetPadsDUIAuthorizeList(String HomeId) {
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.GetPadsDUIAuthorizeList(HomeId, mHardware.getHardwareId()));
    }

    public void GetAuthorizeHomeList() {
        // Flags are cleared before the request, but the switches redraw only when the 305 reply
        // calls notifyDataSetChanged.
        for (Home home : myadapter.getData()) {
            home.ischose = false;
        }
        requestData("api/NewUserHandler.ashx",
                NetCountent.OrderByButton_305(mHardware.getHardwareId()));
    }

    public void setHomeAuther(Home home) {
        if (home.ischose) {
            Intent intent = new Intent(mContext, PadsAuthorDeviceActivity.class);
            // The device screen gets all of this screen's launch extras, including the hardware,
            // plus the chosen homeId.
            intent.putExtras(getIntent());
            intent.putExtra("homeId", home.HomeId);
            ActivityControlUtils.startActivity(intent);
        } else {
            showLoading();
            // An unauthorized home is first authorized with a direct request whose reply bypasses
            // httpReturnSucceed. The device screen opens on success, and onResume reloads the
            // flags when the user comes back.
            RetrofitUtils.getInstance().getService().
                    requestData("api/NewUserHandler.ashx", NetCountent
                            .AddAuthorizeHome_305(mHardware.getHardwareId(), home.HomeId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver(home.HomeId) {
                        @Override
                        public void onSuccess(DHttpReturn result) {
                            closeLoading();
                            Intent intent = new Intent(mContext, PadsAuthorDeviceActivity.class);
                            intent.putExtras(getIntent());
                            intent.putExtra("homeId", home.HomeId);
                            ActivityControlUtils.startActivity(intent);
                        }
                    });
        }
    }

}
