/*
 * Lets the user pick a day image and a night image and send each choice to a device. config seeds
 * the chosen ids from the ScreenSwicthModel and attaches two adapters to empty lists. setListener
 * wires the buttons and item taps and requests the first image list. HttpReturnSucceed fills the
 * day list from the first reply, then requests and fills the night list, marking the items whose
 * Index matches the saved ids. Each save button sends one id through mHardware and then starts a
 * 15-second countdown that disables that button until it ends.
 */
package et.song.wizards.wifis.screen_switch.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.util.CountDownTimers;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import wight.NoScrollGridView;

public class SwitchWeatherbgFragment extends BaseFragment {
    private Button bt_night, bt_day;

    /**
     * The adapters share picHomeList and picHomeList1 with this fragment, so items added in
     * HttpReturnSucceed show after a notify.
     */
    private RvAdapter avRvAdapter;
    private RvvAdapter avvAdapter;

    private NoScrollGridView rc_have, rc_have2;
    private List<PicMolde> picHomeList, picHomeList1;
    private MHardware mHardware;

    /**
     * position and position1 hold the Index of the tapped day and night item, not a grid position,
     * and hold day_id and night_id until an item is tapped. anInt is 0 until the first list reply arrives and 1
     * after it.
     */
    private int position = 0, position1 = 0, anInt = 0, day_id = 0, night_id = 0;
    /**
     * May be null. In that case both saved ids stay 0 and no item is preselected unless one has
     * Index 0.
     */
    private ScreenSwicthModel screenSwicthModel;

    /**
     * mHardware is used on every save tap, so it must not be null.
     */
    public SwitchWeatherbgFragment(MHardware mHardware,ScreenSwicthModel screenSwicthModel) {
        this.mHardware = mHardware;
        this.screenSwicthModel = screenSwicthModel;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_switchweatherbgfragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        bt_night = (Button) view.findViewById(R.id.bt_night);
        bt_day = (Button) view.findViewById(R.id.bt_day);
        rc_have = (NoScrollGridView) view.findViewById(R.id.rc_have);
        rc_have2 = (NoScrollGridView) view.findViewById(R.id.rc_have2);

    }

    @Override
    protected void config() {
        // Both lists start empty and are filled only by the two list replies.
        picHomeList = new ArrayList<>();
        picHomeList1 = new ArrayList<>();
        if (screenSwicthModel != null){
            day_id = screenSwicthModel.getDay_id();
            night_id = screenSwicthModel.getNight_id();
            // Sending before any tap uses the saved ids, so pressing save without choosing resends
            // the current setting.
            position = day_id;
            position1 = night_id;
        }
        avRvAdapter = new RvAdapter(mContext, picHomeList);
        avvAdapter= new RvvAdapter(mContext, picHomeList1);

        rc_have.setAdapter(avRvAdapter);
        rc_have2.setAdapter(avvAdapter);
    }

    @Override
    protected void setListener() {
        // The night button sends only the night id. countDownTimers2 is assigned further down in
        // this method, before any tap can run this lambda.
        bt_night.setOnClickListener(v -> {
            showLoading();
            DHScreenSwicth instance = DHScreenSwicth.getNullInstance();
            instance.setNight_id(position1);
            instance.setUpgrade("10");
            mHardware.sendScreenSwicth(mContext, instance);
            countDownTimers2.start();
        });
        // The day button sends only the day id, from position, and then starts countDownTimers1.
        bt_day.setOnClickListener(v -> {
            showLoading();
            DHScreenSwicth instance = DHScreenSwicth.getNullInstance();
            instance.setDay_id(position);
            instance.setUpgrade("10");
            mHardware.sendScreenSwicth(mContext, instance);
            countDownTimers1.start();
        });
        // These use avRvAdapter and avvAdapter from config, so config must have run before this
        // method.
        avRvAdapter.setOnitemchildClicke((view, position) -> this.position = position);

        avvAdapter.setOnitemchildClicke((view, position) -> this.position1 = position);


        // Requests the day list first. The night list is requested only after this reply arrives.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_604(4));

        // The callback gets num. Any nonzero num greys out and disables the button and shows num
        // as the remaining seconds, and 0 restores the save label, colours and clickability.
        countDownTimers1 = new CountDownTimers(15 * 1000L, num -> {
            // A null button is skipped, so a tick that arrives without buttons changes nothing.
            if (bt_day != null){
                if (num == 0){
                    bt_day.setClickable(true);
                    bt_day.setTextColor(ContextCompat.getColor(mContext,R.color.white_text));
                    bt_day.setText(getString(R.string.txt_save));
                    bt_day.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
                }else {
                    bt_day.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
                    bt_day.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_blacke20));
                    bt_day.setText("正在更新..." + num + "s");
                    bt_day.setClickable(false);
                }

            }

        });
        // Same countdown as countDownTimers1, applied to the night button.
        countDownTimers2 = new CountDownTimers(15 * 1000L, num -> {
            if (bt_night != null){

                if (num == 0){
                    bt_night.setClickable(true);
                    bt_night.setTextColor(ContextCompat.getColor(mContext,R.color.white_text));
                    bt_night.setText(getString(R.string.txt_save));
                    bt_night.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
                }else {
                    bt_night.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
                    bt_night.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_blacke20));
                    bt_night.setText("正在更新..." + num + "s");
                    bt_night.setClickable(false);
                }
            }
        });

    }

    private CountDownTimers countDownTimers1;
    private CountDownTimers countDownTimers2;

    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        // Failed replies skip the parsing, but super.HttpReturnSucceed runs for every reply.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "604":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetSwitch4GLogoSrcData":
                            // the first response holds the day list and triggers the night list request
                            if (anInt == 1) {
                                picHomeList1.addAll(JsonUtils.parseJson(dHttpReturn.getS_data(), PicMolde.class));
                                if (!picHomeList1.isEmpty()) {
                                    for (PicMolde p : picHomeList1) {
                                        if (p.Index == night_id) {
                                            p.ischose = true;
                                        }
                                        // The image path is built from Type and Content. For
                                        // example, Type "a" and Content "b.png" give
                                        // "SrcData/switch4g/a/b.png".
                                        p.url = "SrcData/switch4g/" + p.Type + "/" + p.Content;
                                    }
                                }
                                avvAdapter.notifyDataSetChanged();
                            } else {
                                // The night request goes out before the day list is parsed. anInt
                                // becomes 1, so the next GetSwitch4GLogoSrcData reply fills the
                                // night list whichever request it answers.
                                requestData("api/NewDeviceHandler.ashx", NetCountent.Net_604(5));
                                anInt = 1;
                                picHomeList.addAll(JsonUtils.parseJson(dHttpReturn.getS_data(), PicMolde.class));
                                if (!picHomeList.isEmpty()) {
                                    for (PicMolde p : picHomeList) {
                                        // Only items whose Index equals the saved day_id start as
                                        // chosen. If there are duplicates, more than one item can
                                        // be marked.
                                        if (p.Index == day_id) {
                                            p.ischose = true;
                                        }
                                        p.url = "SrcData/switch4g/" + p.Type + "/" + p.Content;
                                    }
                                }
                                avRvAdapter.notifyDataSetChanged();
                            }

                            break;
                    }
                    break;
            }
        }
        super.HttpReturnSucceed(dHttpReturn);
    }


    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    public void onDestroy() {
        // Cancelling and clearing both timers stops their callbacks from changing the buttons
        // after the fragment is destroyed.
        super.onDestroy();
        if (countDownTimers1 != null){
            countDownTimers1.cancel();
            countDownTimers1 = null;
        }
        if (countDownTimers2 != null){
            countDownTimers2.cancel();
            countDownTimers2 = null;
        }
    }

    @Override
    protected BaseFragment getChildFragment() {
        return null;
    }
}
