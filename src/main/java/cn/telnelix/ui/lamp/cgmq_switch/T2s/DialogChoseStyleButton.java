/*
 * A centred dialog for configuring a T2s switch face. It picks how many ways the switch uses
 * (tv1–tv4) and which display style it has (four model rows, stored as 1, 2, 3 or 10). setData
 * hides the way buttons the device does not have, and getAttribute loads the saved attributes. The
 * reply preselects the saved way and style by replaying the matching clicks. Choosing a way
 * reloads the preview images for that way. The confirm button reports the way and style to the
 * listener, and the settings icon opens SwitchButtonSetActivity for the current way.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cn.telnelix.model.T2sAttriButeModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutDialogchosestylebuttonBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.Map;

public class DialogChoseStyleButton extends BaseDialog implements View.OnClickListener {
    /**
     * Currently selected way count; it starts at 1 until a way button is pressed or the saved
     * attributes select one.
     */
    private int way = 1,model=1;
    private LayoutDialogchosestylebuttonBinding binding;
    private MyOnItemClickListener myOnItemClickListener;
    private MHardware data;
    private T2sAttriButeModel t2sAttriButeModel;
    /**
     * Relative path prefix used to build the preview image names in setModelBg.
     */
    private String urlModel="w/t2s/";
    /**
     * Display style reported on confirm; the fourth model row stores 10 instead of 4.
     */
    private int SwitchDisType=1;
    public DialogChoseStyleButton(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        binding = LayoutDialogchosestylebuttonBinding.inflate(LayoutInflater.from(context));
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);
        binding.relaModel1.setOnClickListener(this);
        binding.relaModel2.setOnClickListener(this);
        binding.relaModel3.setOnClickListener(this);
        binding.relaModel4.setOnClickListener(this);
        binding.btUpData.setOnClickListener(this);
        binding.ivSetting.setOnClickListener(this);
        return initMatchDialog(binding.getRoot(), context, Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivSetting) {
            // Passes the device and the current way count; the dialog stays open.
            ActivityControlUtils.startActivity(new Intent(context, SwitchButtonSetActivity.class).putExtra("data", data).putExtra("SwitchWayCount", way));
        }
        // Reports the way as the data argument and the style as the position argument. Without a
        // listener the dialog neither reports nor closes.
        if (v == binding.btUpData) {
            if (myOnItemClickListener != null) {
                myOnItemClickListener.onItemClick(null, way, SwitchDisType);
                dismissDialog();
            }
        }
        // way must be set before setModelBg, because the preview file names are built from it.
        // setChoseWayUi resets all four buttons before this one is highlighted.
        if (v == binding.tv1) {
            way = 1;
            setChoseWayUi();
            setModelBg();
            binding.tv1.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#74A1FC")).setStrokeColor(Color.parseColor("#74A1FC")).intoBackground();
        }
        if (v == binding.tv2) {
            way = 2;
            setModelBg();
            setChoseWayUi();
            binding.tv2.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#74A1FC")).setStrokeColor(Color.parseColor("#74A1FC")).intoBackground();
        }
        if (v == binding.tv3) {
            way = 3;
            setChoseWayUi();
            setModelBg();
            binding.tv3.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#74A1FC")).setStrokeColor(Color.parseColor("#74A1FC")).intoBackground();
        }
        if (v == binding.tv4) {
            way = 4;
            setChoseWayUi();
            setModelBg();
            binding.tv4.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#74A1FC")).setStrokeColor(Color.parseColor("#74A1FC")).intoBackground();
        }
        // The first three model rows map to styles 1–3 and the fourth to 10.
        if(v==binding.relaModel1){
            setChoseWayUi1(1);
        }
        if(v==binding.relaModel2){
            setChoseWayUi1(2);
        }
        if(v==binding.relaModel3){
            setChoseWayUi1(3);
        }
        if(v==binding.relaModel4){
            setChoseWayUi1(10);
        }

    }

    /**
     * Draws all four way buttons in their unselected colours.
     */
    public void setChoseWayUi() {
        binding.tv1.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#303030")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
        binding.tv2.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#303030")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
        binding.tv3.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#303030")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
        binding.tv4.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#303030")).setStrokeColor(Color.parseColor("#FFFFFF")).intoBackground();
    }
    /**
     * Only 1, 2, 3 and 10 show a check mark. Any other value hides all four marks but is still
     * stored and reported on confirm.
     */
    public void setChoseWayUi1(int style) {
        binding.ivChose1.setVisibility(style==1?View.VISIBLE:View.INVISIBLE);
        binding.ivChose2.setVisibility(style==2?View.VISIBLE:View.INVISIBLE);
        binding.ivChose3.setVisibility(style==3?View.VISIBLE:View.INVISIBLE);
        binding.ivChose4.setVisibility(style==10?View.VISIBLE:View.INVISIBLE);
        SwitchDisType=style;
    }
    public void setModelBg(){
        // Example: way 2 loads "w/t2s/t2s_model1_2.png" into the first preview.
        ImageUtils.loadImageBase(urlModel+String.format("t2s_model1_%d.png",way),binding.ivModel1);
        ImageUtils.loadImageBase(urlModel+String.format("t2s_model2_%d.png",way),binding.ivModel2);
        ImageUtils.loadImageBase(urlModel+String.format("t2s_model3_%d.png",way),binding.ivModel3);
        // The fourth preview draws custom points only after the attributes have loaded; before
        // that it is left unchanged.
        if(t2sAttriButeModel!=null)
        binding.ivModel4.addDiyPoint(t2sAttriButeModel,way);
    }

    /**
     * Counts of 1–3 hide the surplus way buttons; any other count hides none. This needs the
     * binding from initDialog.
     */
    public void setData(MHardware data) {
        this.data = data;
        int SwitchWayCount = data.getDeviceWayCount();
        if (SwitchWayCount == 3) { 
            binding.tv4.setVisibility(View.GONE);
        }
        if (SwitchWayCount == 2) {
            binding.tv4.setVisibility(View.GONE);
            binding.tv3.setVisibility(View.GONE);
        }
        if (SwitchWayCount == 1) {
            binding.tv4.setVisibility(View.GONE);
            binding.tv3.setVisibility(View.GONE);
            binding.tv2.setVisibility(View.GONE);
        }
    }

    /**
     * Needs setData first, since the request carries that device's hardware id.
     */
    public void getAttribute() {
        Map params = DeviceUtils.getHeaderMap("800", "GetT2sAttributeInfo");
        params.put("hardwareId", data.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", params);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpBack) {
        super.httpReturnSucceed(dHttpBack);
        if (dHttpBack.isB_result()) {
            // Handles only successful GetT2sAttributeInfo replies; other replies change nothing
            // here.
            if (dHttpBack.getS_actionType().equals("GetT2sAttributeInfo")) {
                t2sAttriButeModel = JsonUtils.parseObject(dHttpBack.getS_data(), T2sAttriButeModel.class);
                setWayChose();
            }
        }
    }

    /**
     * Reuses onClick so the saved way gets the same highlight and preview reload as a tap. A saved
     * count outside 1–4 leaves the way and the previews as they were.
     */
    public void setWayChose() {
        if (t2sAttriButeModel != null) {
            if (t2sAttriButeModel.getSwitchWayCount() == 1) {
                onClick(binding.tv1);
            }
            if (t2sAttriButeModel.getSwitchWayCount() == 2) {
                onClick(binding.tv2);
            }
            if (t2sAttriButeModel.getSwitchWayCount() == 3) {
                onClick(binding.tv3);
            }
            if (t2sAttriButeModel.getSwitchWayCount() == 4) {
                onClick(binding.tv4);
            }
            // Any stored style of 10 or more selects the fourth row. For example, 12 becomes 10.
            if (t2sAttriButeModel.getSwitchDisType() >= 10) {
                setChoseWayUi1(10);
            } else {
                setChoseWayUi1(t2sAttriButeModel.getSwitchDisType());
            }
        }
    }

    public void reFreshUi() {
    }

    /**
     * Redraws the custom preview for the current way without storing the model. A later setModelBg
     * draws from the model that getAttribute loaded.
     */
    public void sett2sAttriButeModel(T2sAttriButeModel t2sAttriButeModel) {
            binding.ivModel4.addDiyPoint(t2sAttriButeModel, way);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }
}
