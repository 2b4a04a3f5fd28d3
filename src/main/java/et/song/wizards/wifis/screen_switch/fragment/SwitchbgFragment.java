/*
 * Lets the user pick a background image for one of a switch device's two screens, then sends the
 * choice to the device and saves it on the server. config reads the current background number from
 * the passed model and requests the image list. The list response fills the adapter and marks the
 * entries whose number matches. Tapping an item changes Index. The save button sends a device
 * command and then stores the number through the server, and that call's success reply locks the
 * button behind a 15-second countdown. view_pager_position picks screen 1 when it is 0 and screen
 * 2 for any other value.
 */
package et.song.wizards.wifis.screen_switch.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.CountDownTimers;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchbgFragment extends BaseFragment {
    private Button bt_ok;
    /**
     * Selected background number, compared with PicMolde.Index rather than with the adapter
     * position; it is 0 until config or a tap sets it.
     */
    private int Index = 0;
    private List<PicMolde> strings;
    private Myadapter myadapter;
    private RecyclerView recyclerView;
    private int view_pager_position = 0;
    private MHardware mHardware;
    private ScreenSwicthModel screenSwicthModel;

    /**
     * screenSwicthModel may be null, and then Index stays 0.
     */
    public SwitchbgFragment(MHardware mHardware, ScreenSwicthModel screenSwicthModel, int position) {
        this.mHardware = mHardware;
        this.view_pager_position = position;
        this.screenSwicthModel = screenSwicthModel;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_switchbgfragment;
    }


    /**
     * 初始化 view
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);
        // Starts empty and is filled when the "604" reply arrives.
        myadapter = new Myadapter(R.layout.item_iamgeview3, new ArrayList<>());
        recyclerView.setAdapter(myadapter);
        view.findViewById(R.id.btDiy).setVisibility(View.GONE);
        AppCompatTextView appCompatTextView = new AppCompatTextView(mContext);
        // -1 is MATCH_PARENT, so the footer adds a full-width blank row 100dp tall after the last
        // image.
        appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams(-1, AtyUtils.dip2px(100.0F)));
        myadapter.addFooterView(appCompatTextView);
        bt_ok = view.findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(v -> {
            showLoading();
            // The inner instance carries only the bg id. Its JSON is nested as a string inside the
            // outer command; for example, position 0 with Index 5 gives an inner bg1_id of 5 and
            // an outer screen_bg1 holding that JSON.
            DHScreenSwicth dhScreenSwicth1=DHScreenSwicth.getNullInstance();
            if (view_pager_position == 0){
                dhScreenSwicth1.setBg1_id(Index);
            }else {
                dhScreenSwicth1.setBg2_id(Index);
            }
            DHScreenSwicth dhScreenSwicth=DHScreenSwicth.getNullInstance();
            if (view_pager_position == 0) {
                dhScreenSwicth.setScreen_bg1(JsonUtils.createJson(dhScreenSwicth1));
            } else {
                dhScreenSwicth.setScreen_bg2(JsonUtils.createJson(dhScreenSwicth1));
            }
            dhScreenSwicth.setUpgrade("10");
            mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
            // The server save runs right after the device command. Its "302"/"SetHomeMsg" success
            // reply is what starts the countdown.
            SetBgId(Index);
        });
        // The callback gets the remaining seconds. At 0 it restores the save label and theme
        // style; otherwise it shows a grey "updating" label with the seconds left.
        countDownTimers = new CountDownTimers(15000, seconds -> {
            if (bt_ok== null) {
                return;
            }
           if (seconds == 0){
               bt_ok.setClickable(true);
               bt_ok.setTextColor(ContextCompat.getColor(mContext,R.color.white_text));
               bt_ok.setText(getString(R.string.txt_save));
               bt_ok.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
           }else {
               bt_ok.setTextColor(ContextCompat.getColor(mContext,R.color.black50));
               bt_ok.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_blacke20));
               bt_ok.setText("正在更新..."+seconds+"s");
           }
        });
    }

    private CountDownTimers countDownTimers;

    /**
     * Cancelling stops the timer callback from touching the button after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimers != null) {
            countDownTimers.cancel();
            countDownTimers = null;
        }
    }

    /**
     * 保存所选背景编号
     */
    public void SetBgId(int postion) {
        // Builds a key from the hardware id, the RF address and the screen number. For example,
        // ids "H1" and "A2" at position 1 give "H1/A2/bg2", with the number sent as text.
        String cmtxt1 = mHardware.getHardwareId() + "/" + mHardware.getHardwareRFAddress() + "/bg" + (view_pager_position == 0 ? 1 : 2);
        String cmtxt2 = String.valueOf(postion);
        requestData("api/NewUserHandler.ashx", NetCountent.Net_SetHomeMsg_302(DemoApp.getInstance().home.HomeId, cmtxt1, cmtxt2));
    }

    /**
     * 请求数据
     */
    @Override
    protected void config() {
        // The nested screen object for the chosen position must be non-null, because its getter is
        // called directly.
        if (screenSwicthModel!=null){
            if (view_pager_position == 0) {
                Index =screenSwicthModel.getScreen_bg1().getBg1_id();
            } else {
                Index = screenSwicthModel.getScreen_bg2().getBg2_id();
            }
        }
        // Gives a fresh list for the reply to append to.
        strings = new ArrayList<>();
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_604(3));
    }

    /**
     * 设置点击事件
     */
    @Override
    protected void setListener() {
        // Single selection: clear every flag, set the tapped one, and take its Index for the next
        // save.
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < strings.size(); i++) {
                strings.get(i).ischose = false;
            }
            strings.get(position).ischose = true;
            Index = strings.get(position).Index;
            myadapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    /**
     * 接口返回结果
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Failed results skip this handling but still reach super.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "604":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSwitch4GLogoSrcData":
                            // Appends the parsed images, then flags each one whose number equals
                            // the current Index, so a duplicate number marks more than one.
                            strings.addAll(JsonUtils.parseJson(dHttpReturn.getS_data(), PicMolde.class));
                            for (PicMolde molde : strings) {
                                if (molde.Index == Index) {
                                    molde.ischose = true;
                                }
                            }
                            // The same list object used by the click handler is passed to the
                            // adapter.
                            myadapter.setNewData(strings);
                            break;
                    }
                    break;
                case "302":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SetHomeMsg":
                            // Blocks repeat saves until the countdown reaches 0 and makes the
                            // button clickable again.
                            bt_ok.setClickable(false);
                            countDownTimers.start();
                            break;
                    }
                    break;
            }
        }
        super.HttpReturnSucceed(dHttpReturn);
    }

    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }


    //自定义适配器
    public class Myadapter extends BaseQuickAdapter<PicMolde, BaseViewHolder> {

        public Myadapter(int layoutResId, List<PicMolde> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicMolde item) {
            ImageView imageView = helper.getView(R.id.iv_logo);
            ImageView iv_chose = helper.getView(R.id.iv_chose);
            // Only items flagged ischose show the check mark.
            iv_chose.setVisibility(item.ischose ? View.VISIBLE : View.GONE);

            // Image path is formed from the item's Type and Content under SrcData/switch4g.
            ImageUtils.loadImageBase("SrcData/switch4g/" + item.Type + "/" + item.Content,imageView);
        }
    }
}
