/*
 * Lets the user share one device, received in the intent, with their homes by tapping rows in a
 * list. Loading takes two requests: the user's homes are fetched first, then the homes the device
 * is already shared with, and each home whose HomeId matches is flagged ischose before the list is
 * shown. A tap stores the row index in position and sends a cancel-share or share request
 * depending on that flag. The response handler uses the stored index to flip the flag and redraw
 * the row, and the adapter shows a Lottie marker only on flagged rows.
 */
package et.song.wizards.wifis.air;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.MqttBaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.ActivtiyMusicpadvoiceauthorizationBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceSharForSmartSpeakerActivity extends MqttBaseActivity<ActivtiyMusicpadvoiceauthorizationBinding> {
    TextView tv_title;
    ImageView iv_shop_bg;
    RecyclerView recyclerView;

    /**
     * Device passed under the "data" extra; config and every request read its id, so the activity
     * needs that extra.
     */
    private MHardware mHardware;
    /**
     * The user's homes, which later become the adapter's data; ischose on each entry marks whether
     * the device is shared there.
     */
    private List<Home> homes;
    private List<Home> homesadd;
    private Myadapter myadapter;
    /**
     * Index of the last tapped row, kept so the share response knows which home to flip; stays -1
     * until a tap.
     */
    private int position = -1;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        tv_title = findViewById(R.id.tv_title);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        recyclerView = findViewById(R.id.recyclerView);

        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.Equipment_share));

        GetHomeLiist();
        // The adapter starts empty; rows appear only once the shared-home response calls
        // setNewData.
        myadapter = new Myadapter(R.layout.item_pas_home_add, new ArrayList<Home>());
        recyclerView.setAdapter(myadapter);
    }

    @Override
    protected void setListener() {
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            showLoading();
            // The loading shown here is closed by httpReturnSucceed, which calls closeLoading
            // before looking at the result.
            this.position = position;
            // 已选中则取消共享，否则共享到该家
            if (homes.get(position).ischose) {
                requestData("api/NewDeviceHandler.ashx", NetCountent.CancelHomeShare(mHardware.getHardwareId(), homes.get(position).HomeId));
            } else {
                requestData("api/NewDeviceHandler.ashx", NetCountent.AccountOtherHome(mHardware.getHardwareId(), homes.get(position).HomeId));
            }
        });

        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
    }


    public void GetHomeLiist() {
        requestData("api/NewUserHandler.ashx", NetCountent.getAllHomeByUser_121());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn DHttpReturn) {
        // Runs for every response, successful or not.
        closeLoading();
        if (DHttpReturn.isB_result()) {
            switch (DHttpReturn.getS_action()) {
                case "121":
                    switch (DHttpReturn.getS_actionType()) {
                        case "getAllHomeByUser":
                            if (!TextUtils.isEmpty(DHttpReturn.getS_data())) {
                                homes = JsonUtils.parseJson(DHttpReturn.getS_data(), Home.class);
                                // The shared-home list is requested only after homes is set,
                                // because its handler marks entries in homes; an empty home
                                // response ends the chain and the list stays empty.
                                requestData("api/NewDeviceHandler.ashx", NetCountent.GetDeviceSharedHomeList(mHardware.getHardwareId()));
                            }
                            break;
                    }
                    break;
                case "110":
                    switch (DHttpReturn.getS_actionType()) {
                        case "GetDeviceSharedHomeList":
                            if (AtyUtils.isStringNotEmpty(DHttpReturn.getS_data())) {
                                homesadd = JsonUtils.parseJson(DHttpReturn.getS_data(), Home.class);
                                // Marks each home whose HomeId appears in the shared list; for
                                // example, homes A, B and C with B shared leaves only B flagged,
                                // and a duplicate B just sets the same flag again.
                                for (int i = 0; i < homes.size(); i++) {
                                    for (int j = 0; j < homesadd.size(); j++) {
                                        if (homes.get(i).HomeId.equals(homesadd.get(j).HomeId)) {
                                            homes.get(i).ischose = true;
                                        }
                                    }
                                }
                            }
                            // Runs even when the shared list is empty, so the homes still show,
                            // just without marks.
                            myadapter.setNewData(homes);
                            break;
                        case "AccountOtherHome":
                            // Flips the flag of the row stored at tap time instead of reloading
                            // the lists, then redraws only that row.
                            homes.get(position).ischose = !homes.get(position).ischose;
                            myadapter.notifyItemChanged(position);
                            break;
                    }
                    break;
            }
        } else {
            // Responses whose result is false go to the base handler.
            super.httpReturnSucceed(DHttpReturn);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_finish || id == R.id.ll_topfinsh) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    class Myadapter extends BaseQuickAdapter<Home, BaseViewHolder> {

        public Myadapter(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.text_content, item.HomeName);
            LottieAnimationView smok_anima = helper.getView(R.id.iv_shose);
            // Both visibility and playback follow ischose; a pause is only attempted while an
            // animation is running.
            if (item.ischose) {
                smok_anima.setVisibility(View.VISIBLE);
            } else {
                smok_anima.setVisibility(View.GONE);
            }
            if (item.ischose) {
                smok_anima.playAnimation();
            } else if (smok_anima.isAnimating()) {
                smok_anima.pauseAnimation();
            }
        }
    }
}
