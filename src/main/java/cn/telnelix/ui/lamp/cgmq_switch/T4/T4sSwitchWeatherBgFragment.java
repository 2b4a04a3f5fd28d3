/*
 * Lets the user pick a day and a night background picture for a T4s device and saves the choice to
 * the server. On setup it loads two picture lists one after the other: the reply to
 * GetT4sLogoSrcData(4) fills the day list and the reply to GetT4sLogoSrcData(5) fills the night
 * list. Once both are in, it asks which pictures the device has set, so those can be shown as
 * chosen. Each Save button sends SetDeviceImg for the chosen picture, then locks itself for a
 * countdown run by the shared handler, with one message code per button.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.T4sAttribute;

import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MapKeyValuesModel;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.databinding.LayoutSwitchweatherbgfragmentBinding;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import et.song.wizards.wifis.screen_switch.fragment.RvAdapter;
import et.song.wizards.wifis.screen_switch.fragment.RvvAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class T4sSwitchWeatherBgFragment extends MqttBaseFragment1 {
    private RvvAdapter avvAdapterNight;
    private List<PicMolde> picHomeList;
    private RvAdapter avRvAdapterDay;
    private List<PicMolde> picHomeList1;
    /**
     * This is 0 until the first GetT4sLogoSrcData reply arrives and 1 after that; it is the only
     * way to tell the two list replies apart, since both have the same action type. It is never
     * set back to 0, so any later reply of that type is treated as the night list.
     */
    private int requestStage = 0;

    /**
     * Seconds left on each Save button's lock; each is reset to 10 when its button is pressed and
     * counted down by the handler.
     */
    private int dayTime = 10;
    private int nightTime = 10;
    /**
     * Runs both countdowns on the looper of the thread that creates the fragment: 1017 ticks the
     * day button and 1018 the night button. Each tick takes one off the count, then either
     * reschedules itself a second later with the button greyed and unclickable, or, once the count
     * reaches 0, restores the Save label, colours and clickability.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1017:
                    // Example: a press sets 10 and sends the first tick at once, so the button
                    // shows 9s straight away, 8s a second later, and so on down to 1s; the next
                    // tick brings it to 0 and re-enables the button about nine seconds after the
                    // press.
                    dayTime--;
                    if (dayTime <= 0) {
                        handler.removeMessages(1017);
                        binding.btDay.setClickable(true);
                        binding.btDay.setTextColor(ContextCompat.getColor(mContext, R.color.white_text));
                        binding.btDay.setText(getString(R.string.txt_save));
                        binding.btDay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        handler.sendEmptyMessageDelayed(1017, 1000);
                        binding.btDay.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
                        binding.btDay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                        binding.btDay.setText("正在更新..." + dayTime + "s");
                        binding.btDay.setClickable(false);
                    }
                    break;
                case 1018:
                    nightTime--;
                    if (nightTime <= 0) {
                        handler.removeMessages(1018);
                        binding.btNight.setClickable(true);
                        binding.btNight.setTextColor(ContextCompat.getColor(mContext, R.color.white_text));
                        binding.btNight.setText(getString(R.string.txt_save));
                        binding.btNight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    } else {
                        handler.sendEmptyMessageDelayed(1018, 1000);
                        binding.btNight.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
                        binding.btNight.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                        binding.btNight.setText("正在更新..." + nightTime + "s");
                        binding.btNight.setClickable(false);
                    }
                    break;
            }
        }
    };
    private LayoutSwitchweatherbgfragmentBinding binding;
    private MHardware mHardware;

    /**
     * The no-argument form is the one the system recreates the page with; handleBundle then reads
     * the device back from the arguments.
     */
    public T4sSwitchWeatherBgFragment() {
    }

    /**
     * The device is put into the arguments under "data" as well as into the field, so handleBundle
     * can read it back when the page is rebuilt through the no-argument constructor.
     */
    public T4sSwitchWeatherBgFragment(MHardware mHardware) {
        this.mHardware = mHardware;
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        setArguments(args);
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mHardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutSwitchweatherbgfragmentBinding.inflate(inflater);
        return binding;
    }

    @Override
    protected void config() {

        // The reply handlers add to these same list objects in place and then call
        // notifyDataSetChanged on the adapters built from them.
        picHomeList = new ArrayList<>();
        picHomeList1 = new ArrayList<>();
        avRvAdapterDay = new RvAdapter(mContext, picHomeList);
        avvAdapterNight = new RvvAdapter(mContext, picHomeList1);
        binding.rcHave.setAdapter(avRvAdapterDay);
        binding.rcHave2.setAdapter(avvAdapterNight);

    }

    @Override
    protected void setListener() {
        binding.btNight.setOnClickListener(v -> {
            // One SetDeviceImg request is sent for each picture marked chosen, and each one resets
            // the night countdown to 10; if nothing is chosen, nothing is sent and the button
            // stays enabled.
            for (PicMolde today : avvAdapterNight.getData()) {
                if (today.ischose) {
                    showLoading();
                    SetDayNightBg(1, today.Index);
                    if (handler != null) {
                        nightTime = 10;
                        handler.sendEmptyMessage(1018);
                    }
                }
            }

        });
        binding.btDay.setOnClickListener(v -> {
            for (PicMolde today : avRvAdapterDay.getData()) {
                if (today.ischose) {
                    showLoading();
                    SetDayNightBg(0, today.Index);
                    if (handler != null) {
                        dayTime = 10;
                        handler.sendEmptyMessage(1017);
                    }
                }
            }

        });
        // Starts the load chain: this reply fills the day list, which then sends the night
        // request, which in turn sends GetDeviceSetImg.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetT4sLogoSrcData(4));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown ticks so none of them runs after the fragment is destroyed
        // and updates its views.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn returnBean) {
        if (returnBean.isB_result()) {
            switch (returnBean.getS_action()) {
                case "604":
                    switch (returnBean.getS_actionType()) {
                        case "GetT4sLogoSrcData":
                            // Second list reply: it fills the night list, then asks which pictures
                            // are set now that both lists can receive the chosen marks.
                            if (requestStage == 1) {
                                picHomeList1.addAll(JsonUtils.parseJson(returnBean.getS_data(), PicMolde.class));
                                if (!picHomeList1.isEmpty()) {
                                    for (PicMolde today : picHomeList1) {
                                        // The relative path is built from Type and Content; for
                                        // example, Type 4 with Content a.png gives
                                        // SrcData/t4s/4/a.png.
                                        today.url = "SrcData/t4s/" + today.Type + "/" + today.Content;
                                    }
                                }
                                avvAdapterNight.notifyDataSetChanged();
                                GetDeviceSetImg();
                            } else {
                                // First list reply: the night request goes out before this one is
                                // parsed, and the stage moves to 1 so that the night reply takes
                                // the branch above.
                                requestData("api/NewDeviceHandler.ashx", NetCountent.GetT4sLogoSrcData(5));
                                requestStage = 1;
                                picHomeList.addAll(JsonUtils.parseJson(returnBean.getS_data(), PicMolde.class));
                                if (!picHomeList.isEmpty()) {
                                    for (PicMolde today : picHomeList) {
                                        today.url = "SrcData/t4s/" + today.Type + "/" + today.Content;
                                    }
                                }
                                avRvAdapterDay.notifyDataSetChanged();
                            }

                            break;
                        case "GetDeviceSetImg":
                            List<MapKeyValuesModel> deviceSetImgMode = JsonUtils.parseJson(returnBean.getS_data(), MapKeyValuesModel.class);
                            for (MapKeyValuesModel today : deviceSetImgMode) {
                                // Each entry pairs an image type with a picture index held as a
                                // string; for the day type, the day picture whose Index matches is
                                // marked, so ImgSrc "3" selects Index 3. Marks that are already
                                // set are never cleared here.
                                if (today.getImgType().equals(T4sAttribute.day_id.getAttribute())) {
                                    for (PicMolde pic : picHomeList) {
                                        if (today.getImgSrc().equals(String.valueOf(pic.Index))) {
                                            pic.ischose = true;
                                        }

                                    }
                                }
                                if (today.getImgType().equals(T4sAttribute.night_id.getAttribute())) {
                                    for (PicMolde pic : picHomeList1) {
                                        if (today.getImgSrc().equals(String.valueOf(pic.Index))) {
                                            pic.ischose = true;
                                        }

                                    }
                                }
                            }
                            avvAdapterNight.notifyDataSetChanged();
                            avRvAdapterDay.notifyDataSetChanged();
                            break;
                    }
                    break;
            }
        } else {
            switch (returnBean.getS_action()) {
                case "604":
                    switch (returnBean.getS_actionType()) {
                        case "GetDeviceSetImg":
                            // If the device has no stored choice, the first picture of each list
                            // is shown as chosen, so both lists must already hold at least one
                            // item when this runs.
                            picHomeList.get(0).ischose = true;
                            picHomeList1.get(0).ischose = true;
                            avvAdapterNight.notifyDataSetChanged();
                            avRvAdapterDay.notifyDataSetChanged();
                            break;
                    }
                    break;
            }
        }
        // The base-class handling runs after this page's own, for successful and failed replies
        // alike.
        super.HttpReturnSucceed(returnBean);
    }

    public void SetDayNightBg(int Type, int values) {
        // Type 0 selects the day attribute and any other value selects night; values is the
        // picture's Index.
        requestData("api/NewDeviceHandler.ashx", NetCountent.SetDeviceImg(mHardware.getHardwareId(), Type == 0 ? T4sAttribute.day_id.getAttribute() : T4sAttribute.night_id.getAttribute(), values));
    }

    public void GetDeviceSetImg() {
        List<String> jsonarray = new ArrayList<>();
        jsonarray.add(T4sAttribute.night_id.getAttribute());
        jsonarray.add(T4sAttribute.day_id.getAttribute());
        // Both settings are requested in a single call; the ids are sent as a JSON array string,
        // night first and then day.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetDeviceSetImg(mHardware.getHardwareId(), new JSONArray(jsonarray).toString()));
    }
}
