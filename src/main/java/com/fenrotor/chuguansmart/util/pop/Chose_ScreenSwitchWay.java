/*
 * Dialog offering up to four switch ways of a screen switch for binding a child device; ways
 * already in use are greyed out and made unclickable. The caller first fills it through
 * setposition or setChose_screenSwitchWay for a regular switch, or through setT4sScreenSwitchWay
 * for a T4s one, which also puts the dialog in T4s mode. A click stores the chosen way in
 * Add_type, and AddViewScreenSwicthUtils builds a request that goes out through requestData.
 * httpReturnSucceed answers a successful bind reply by querying the current bindings. It then
 * finds the entry for Add_type and opens the matching child-adding activity.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telnelix.ui.lamp.AddMqttChildActivity;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import et.song.wizards.wifis.add_wifichild.Add_Wifichild;
import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Chose_ScreenSwitchWay extends BaseDialog implements View.OnClickListener {

    public Chose_ScreenSwitchWay(Context context) {
        super(context);
    }

    private TextView tv_way1, tv_way2, tv_way3, tv_way4;

    private ScreenSwicthModel screenSwicthModel;


    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chose_screeenswicthway, null);
        tv_way1 = view.findViewById(R.id.tv_way1);
        tv_way2 = view.findViewById(R.id.tv_way2);
        tv_way3 = view.findViewById(R.id.tv_way3);
        tv_way4 = view.findViewById(R.id.tv_way4);

        tv_way1.setOnClickListener(this);
        tv_way2.setOnClickListener(this);
        tv_way3.setOnClickListener(this);
        tv_way4.setOnClickListener(this);
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    private MHardware mHardware;

    /**
     * Needs initDialog to have run, because it touches the tv_way fields, and needs a non-null
     * hardware model string. Used ways are read from both screen_bg1 and screen_bg2, so a way
     * taken on either page is disabled. Add types of 5 or more are skipped.
     */
    public void setposition(ScreenSwicthModel screenSwicthModel, MHardware mHardware) {
        this.mHardware = mHardware;
        this.screenSwicthModel = screenSwicthModel;
        // Only ways 2–4 are shown here, and the first matching marker wins. A
        // model with none of the markers leaves them as the layout has them.
        if (mHardware.getHardwareModel().contains("2w")) {
            tv_way2.setVisibility(View.VISIBLE);
        } else if (mHardware.getHardwareModel().contains("3w")) {
            tv_way2.setVisibility(View.VISIBLE);
            tv_way3.setVisibility(View.VISIBLE);
        } else if (mHardware.getHardwareModel().contains("4w")) {
            tv_way2.setVisibility(View.VISIBLE);
            tv_way3.setVisibility(View.VISIBLE);
            tv_way4.setVisibility(View.VISIBLE);
        }

        if (AtyUtils.isListNotEmpty(screenSwicthModel.getScreen_bg1().getPara())){
            for (ScreenSwicthViewModel model :screenSwicthModel.getScreen_bg1().getPara()) {
                if (model.getAdd_type() <5){
                    setColor(model.getAdd_type());
                }

            }
        }

        if (AtyUtils.isListNotEmpty(screenSwicthModel.getScreen_bg2().getPara())){
            for (ScreenSwicthViewModel model :screenSwicthModel.getScreen_bg2().getPara()) {
                if (model.getAdd_type() <5){
                    setColor(model.getAdd_type());
                }

            }
        }
    }

    /**
     * Uses the same visibility rule as setposition, but reads the used ways only from the given
     * Para list. Para must be non-null, since isEmpty is called on it.
     */
    public void setChose_screenSwitchWay(List<ScreenSwicthViewModel> Para, MHardware mHardware, ScreenSwicthModel screenSwicthModel) {
        this.screenSwicthModel = screenSwicthModel;
        this.mHardware = mHardware;
        if (mHardware.getHardwareModel().contains("2w")) {
            tv_way2.setVisibility(View.VISIBLE);
        } else if (mHardware.getHardwareModel().contains("3w")) {
            tv_way2.setVisibility(View.VISIBLE);
            tv_way3.setVisibility(View.VISIBLE);
        } else if (mHardware.getHardwareModel().contains("4w")) {
            tv_way2.setVisibility(View.VISIBLE);
            tv_way3.setVisibility(View.VISIBLE);
            tv_way4.setVisibility(View.VISIBLE);
        }
        if (!Para.isEmpty()) {
            for (ScreenSwicthViewModel model : Para) {
                if (model.getAdd_type() <5){
                    setColor(model.getAdd_type());
                }
            }
        }
    }

    private List<T4SwitchViewModel> Paras;
    private boolean isT4sBindChild = false;

    /**
     * In the T4s variant, the visible ways come from getDeviceWayCount rather than the model name,
     * so a count of 1 or above 4 reveals none of ways 2 to 4. Para is copied into Paras, which the
     * later add call reads.
     */
    public void setT4sScreenSwitchWay(List<T4SwitchViewModel> Para, MHardware mHardware) {
        this.mHardware = mHardware;
        Paras = new ArrayList<>();
        Paras.addAll(Para);
        int count = mHardware.getDeviceWayCount();
        // From here on, clicks take the T4s path in onClickMore. No setter resets this flag.
        isT4sBindChild = true;
        if (count==2){
            tv_way2.setVisibility(View.VISIBLE);
        }else if (count==3){
            tv_way2.setVisibility(View.VISIBLE);
            tv_way3.setVisibility(View.VISIBLE);
        }else if (count==4){
            tv_way2.setVisibility(View.VISIBLE);
            tv_way3.setVisibility(View.VISIBLE);
            tv_way4.setVisibility(View.VISIBLE);
        }
        if (!Para.isEmpty()) {
            for (T4SwitchViewModel model : Para) {
                if (model.getAdd_type() <5){
                    setColor(model.getAdd_type());
                }
            }
        }
    }

    /**
     * Greys out and disables the way for type 1 to 4; any other value changes nothing. It must run
     * after initDialog, because setOnClickListener makes a view clickable again.
     */
    public void setColor(int type) {
        switch (type) {
            case 1:
                tv_way1.setTextColor(ContextCompat.getColor(context,R.color.themeColor40));
                tv_way1.setClickable(false);
                break;
            case 2:
                tv_way2.setTextColor(ContextCompat.getColor(context,R.color.themeColor40));
                tv_way2.setClickable(false);
                break;
            case 3:
                tv_way3.setTextColor(ContextCompat.getColor(context,R.color.themeColor40));
                tv_way3.setClickable(false);
                break;
            case 4:
                tv_way4.setTextColor(ContextCompat.getColor(context,R.color.themeColor40));
                tv_way4.setClickable(false);
                break;
        }
    }

    /**
     * The way number comes from the view id, while the name is that view's current text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_way1:
                onClickMore(1, AtyUtils.getText(tv_way1));
                break;
            case R.id.tv_way2:
                onClickMore(2, AtyUtils.getText(tv_way2));
                break;
            case R.id.tv_way3:
                onClickMore(3, AtyUtils.getText(tv_way3));
                break;
            case R.id.tv_way4:
                onClickMore(4, AtyUtils.getText(tv_way4));
                break;
        }
    }



    //指定  页码添加
    private int viewpager_position = -1;
    /**
     * The value -1 means no page was chosen. The add methods then pick page 0 or 1 themselves.
     */
    public void setViewpagerPosition(int position) {
        viewpager_position = position;
    }

    /**
     * Calls showDialog before sending, then routes on isT4sBindChild. On the regular path nothing
     * is sent when no ScreenSwicthModel was set.
     */
    public void onClickMore(int way, String houseDeviceName) {
        showDialog();
        if (isT4sBindChild) {
            BindFullScreenButtonMsg(houseDeviceName, way);
        } else {
            noButtonAdd(houseDeviceName, way);
        }
    }

    /**
     * Holds the way the user last picked. The reply parsers compare binding entries against it, so
     * it must be set before the query reply arrives.
     */
    private int Add_type;

    /**
     * Builds a one-item task list carrying the way name and number, fixed "0000" ids and an empty
     * room name. With no page chosen, page 1 is used when getT4sAddViewNumber returns an empty
     * result for page 0, and page 0 otherwise. For example, viewpager_position -1 with an empty
     * result gives page 1. The callback passes whatever it receives to requestData on the same
     * endpoint.
     */
    public void BindFullScreenButtonMsg(String houseDeviceName, int Add_type) {
        this.Add_type = Add_type;
        ArrayList<TaskModel> models = new ArrayList<>();
        TaskModel model = new TaskModel();
        model.setNikeName(houseDeviceName);
        model.setRoomName("");
        model.setTaskId("0000");
        model.setTaskType("0000");
        model.setHostId("0000");
        model.setHardwareId("0000");
        model.setAdd_type(Add_type);
        models.add(model);

        if (!models.isEmpty()) {
            if (viewpager_position == -1){
                if (AddViewScreenSwicthUtils.getT4sAddViewNumber(0, Paras).isEmpty()) {
                    AddViewScreenSwicthUtils.AddT4sScreenView(mHardware, models, 1, Paras, url -> requestData("api/NewDeviceHandler.ashx", url));
                }  else {
                    AddViewScreenSwicthUtils.AddT4sScreenView(mHardware, models, 0, Paras, url -> requestData("api/NewDeviceHandler.ashx", url));
                }
            }else {
                AddViewScreenSwicthUtils.AddT4sScreenView(mHardware, models, viewpager_position, Paras, url -> requestData("api/NewDeviceHandler.ashx", url));
            }
        }
    }

    /**
     * This is the regular-switch counterpart. The way name goes into taskName instead of nikeName,
     * and the page choice asks getAddViewNumber about screenSwicthModel. It returns before
     * touching Add_type when no model is set.
     */
    public void noButtonAdd(String houseDeviceName, int Add_type) {
        if (screenSwicthModel == null) {
            return;
        }
        this.Add_type = Add_type;
        ArrayList<TaskModel> models = new ArrayList<>();
        TaskModel model = new TaskModel();
        model.setTaskName(houseDeviceName);
        model.setTaskId("0000");
        model.setTaskType("0000");
        model.setHostId("0000");
        model.setHardwareId("0000");
        model.setAdd_type(Add_type);
        models.add(model);

        if (!models.isEmpty()) {
            if (viewpager_position == -1){
                if (AddViewScreenSwicthUtils.getAddViewNumber(0, screenSwicthModel).isEmpty()) {
                    AddViewScreenSwicthUtils.AddScreenView(mHardware, models, 1, screenSwicthModel, url -> requestData("api/NewDeviceHandler.ashx", url));
                }  else {
                    AddViewScreenSwicthUtils.AddScreenView(mHardware, models, 0, screenSwicthModel, url -> requestData("api/NewDeviceHandler.ashx", url));
                }
            }else {
                AddViewScreenSwicthUtils.AddScreenView(mHardware, models, viewpager_position, screenSwicthModel, url -> requestData("api/NewDeviceHandler.ashx", url));
            }
        }
    }



    /**
     * Only successful replies with action 601 are acted on here; anything else goes no further
     * than the base class. Each bind reply leads to a query, and that query's reply opens the
     * child-adding screen, so the two pairs of cases form request chains.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "601":
                    switch (dHttpReturn.getS_actionType()) {
                        //  查询t4s绑定情况
                        case "GetT4SButtonMsg":
                            parButtonMsg(dHttpReturn.getS_data());
                            break;
                        //添加绑定
                        case "BindT4SButtonMsg":
                            getT4SButtonMsg();
                            break;

                        //查询已绑定两路按键情况
                        case "GetBindFullScreenButtonMsg":
                            parJsonGetBindFullScreenButtonMsg(dHttpReturn.getS_data());
                            break;
                        //设置已绑定两路按键情况
                        case "BindFullScreenButtonMsg":
                            getGetBindFullScreenButtonMsg();
                            break;
                    }

                    break;
            }
        }
    }


    //查询  t4 屏幕开关绑定情况
    public void getT4SButtonMsg() {
        // Queries this host's T4s bindings in the current home, with hardwareWay sent empty. The
        // reply is handled by parButtonMsg.
        Map map = DeviceUtils.getHeaderMap("601", "GetT4SButtonMsg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("HostId", mHardware.getHardwareId());
        map.put("hardwareWay", "");
        requestData("api/NewDeviceHandler.ashx", map);
    }

    //查询全面屏绑定  子设备情况
    public void getGetBindFullScreenButtonMsg() {
        // Sends the same query shape for a regular screen switch. Its reply is parsed by
        // parJsonGetBindFullScreenButtonMsg.
        Map map = DeviceUtils.getHeaderMap("601", "GetBindFullScreenButtonMsg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("HostId", mHardware.getHardwareId());
        map.put("hardwareWay", "");
        requestData("api/NewDeviceHandler.ashx", map);
    }



    /**
     * Expects a JSON array whose objects hold the binding as a JSON string in hardwareMsg; objects
     * where it is empty or missing are skipped. Only the first entry whose add type equals
     * Add_type opens Add_Wifichild. For example, with Add_type 3 and entries of types 1 and 3, the
     * second entry is used. The dialog is dismissed after the loop whether or not a match was
     * found, but a JSONException skips the dismiss and only prints the trace.
     */
    public void parJsonGetBindFullScreenButtonMsg(String jsonlist) {
        try {
            List<ScreenSwicthViewModel> models = new ArrayList<>();
            JSONArray array = new JSONArray(jsonlist);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String json = object.optString("hardwareMsg", "");
                if (AtyUtils.isStringNotEmpty(json)) {
                    ScreenSwicthViewModel model = JSON.parseObject(json, ScreenSwicthViewModel.class);
                    models.add(model);
                }
            }
            for (ScreenSwicthViewModel viewModel : models) {
                if (viewModel.getAdd_type() == Add_type) {
                    Intent intent = new Intent(context, Add_Wifichild.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mHardware);
                    // The way is passed as a string, so Add_type 2 becomes "2".
                    bundle.putString("hardwareWay", String.valueOf(Add_type));
                    bundle.putString("hardwareName", "智能子开关");
                    bundle.putString("Form_WifiMaster", "智能屏幕开关");
                    bundle.putSerializable("ScreenSwicthViewModel", viewModel);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                }
            }
            dismissDialog();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }


    /**
     * This is the T4s counterpart. getT4sViewModelList turns the reply into models, and the first
     * model whose add type equals Add_type opens AddMqttChildActivity in T4s mode with the way as
     * a string. The dialog closes whether or not a match was found.
     */
    public void parButtonMsg(String string) {
        List<T4SwitchViewModel> models = new ArrayList<>();
        models.addAll(AddViewScreenSwicthUtils.getT4sViewModelList(string));
        for (T4SwitchViewModel model : models) {
            if (model.getAdd_type() == Add_type) {
                Intent n = new Intent(context, AddMqttChildActivity.class);
                n.putExtra("data", mHardware);
                n.putExtra("way", String.valueOf(Add_type));
                n.putExtra("isT4s", true);
                ActivityControlUtils.startActivity(n);
                break;
            }
        }
        dismissDialog();
    }

}
