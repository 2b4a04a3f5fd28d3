/*
 * Fetches recommended names for one piece of hardware and shows them as a tappable list in a
 * centered dialog. SethardType sends a request tagged with action 259 and action type
 * GetHardwareRecommendName. httpReturnSucceed picks out the matching reply and fills nikeNameBean,
 * either from the server data or from a local string array chosen by hardwareType. upUi then binds
 * that list to rc_tuijian, so initDialog must have found rc_tuijian before a reply is handled.
 * Tapping a name passes its text and list position to onitemchildClicke and closes the dialog.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogChoseNameWight extends BaseDialog {

    private RecyclerView rc_tuijian;
    private BotMyadapter botMyadapter;

    /**
     * Rebuilt from scratch on every matching reply, and handed to the adapter that upUi creates.
     */
    private List<NikeNameBean> nikeNameBean;

    private String NikeName="";
    /**
     * Kept from SethardType because the reply handler needs it to choose the local fallback names.
     */
    private String hardwareType;

    /**
     * Receives each tap. If it is null, taps do nothing and the dialog stays open.
     */
    public com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke;

    public void setOnitemchildClicke(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public DialogChoseNameWight(Context mContext) {
        super(mContext);
    }

    @Override
    public Dialog initDialog(Context context) {
        // Only the view is set up here. The list gets its adapter later, in upUi, once a reply has
        // arrived.
        View view = View.inflate(context, R.layout.dialogchosenamewight, null);

        rc_tuijian = view.findViewById(R.id.rc_tuijian);

        return initallMatchDialog(view, context, Gravity.CENTER);
    }

    /**
     * hardwareType is stored before the request is sent, so the reply handler can read it.
     */
    public void SethardType(String hardwareType,String hardwareName){
        this.hardwareType=hardwareType;
        // The action "259" and type "GetHardwareRecommendName" put in this header are the keys
        // httpReturnSucceed switches on to recognise the reply.
        Map requestMap = DeviceUtils.getHeaderMap("259", "GetHardwareRecommendName");
        requestMap.put("hardwareName", hardwareName);
        requestMap.put("hardwareType", hardwareType);
        // isStringNotEmpty is true when the string has content
        if (AtyUtils.isStringNotEmpty(DeviceUtils.getlanguge())){
            requestMap.put("language", DeviceUtils.getlanguge());
        }else {
            requestMap.put("language", "cn");
        }
        // requestData is inherited, and its result comes back through httpReturnSucceed below.
        requestData("api/NewDeviceHandler.ashx", requestMap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {

        // A reply with a false result, or any other action or type, leaves the list and the UI as
        // they were.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "259":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetHardwareRecommendName":
                            // A new list on each reply means repeated replies do not pile up
                            // entries.
                            nikeNameBean = new ArrayList<>();
                            List<NikeNameBean> nikeNameBeanX = new ArrayList<>();
                            // Server data counts as usable only if it is longer than 10 characters
                            // and is not the text "null". For example, "[]" has length 2, so it
                            // goes to the local fallback.
                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())&& dHttpReturn.getS_data().length()>10&& !dHttpReturn.getS_data().equals("null")) {
                                NikeNameBean nikeNameBean1 = new NikeNameBean();
                                // With server data, the custom entry is added first, so it sits at
                                // position 0 in front of the parsed names.
                                nikeNameBean1.setRecommendName(context.getString(R.string.zidingyi));
                                nikeNameBean.add(nikeNameBean1);
                                nikeNameBeanX = JsonUtils.parseJson(dHttpReturn.getS_data(), NikeNameBean.class);
                            }else {
                                // fall back to the local name hints for this hardware type
                                int typeNameHint =  DeviceUtils.getTypeNameHint(hardwareType);
                                // A hint of 0 means this type has no local array. In that case the
                                // list holds just the R.string.zidingyi entry. When an array
                                // exists, the list holds only its names, whose entry 0 is the
                                // custom entry (自定义).
                                if (typeNameHint!=0){
                                    String[] stringArray = context.getResources().getStringArray(typeNameHint);
                                    for (int i = 0; i <stringArray.length ; i++) {
                                        NikeNameBean nikeNameBean1 = new NikeNameBean();
                                        nikeNameBean1.setRecommendName(stringArray[i]);
                                        nikeNameBeanX.add(nikeNameBean1);
                                    }
                                }else {
                                    NikeNameBean nikeNameBean1 = new NikeNameBean();
                                    nikeNameBean1.setRecommendName(context.getString(R.string.zidingyi));
                                    nikeNameBean.add(nikeNameBean1);
                                }

                            }
                            // The result is the custom entry followed by the server names, or the
                            // local array names alone, or just the custom entry. For example,
                            // three server names give four rows.
                            nikeNameBean.addAll(nikeNameBeanX);

                            upUi();
                            break;
                    }
                    break;
            }

        }
        // The parent handler runs for every reply, whether or not it matched here.
        super.httpReturnSucceed(dHttpReturn);
    }

    public void setNikeName(String nikeName) {
        this.NikeName = nikeName;
    }

    /**
     * Each call builds a new adapter over the current nikeNameBean and attaches it again,
     * replacing the old one.
     */
    public void upUi() {
        botMyadapter = new BotMyadapter(R.layout.item_custom_list, nikeNameBean);
        AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
        rc_tuijian.setAdapter(botMyadapter);
        botMyadapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (onitemchildClicke != null) {
                // The position passed is the row index, so with server data a value of 0 means the
                // custom entry was tapped.
                onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position).getRecommendName(), position);
                dismissDialog();
            }

        }));


    }

    public class BotMyadapter extends BaseQuickAdapter<NikeNameBean, BaseViewHolder> {
        public BotMyadapter(int layoutResId, List<NikeNameBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, NikeNameBean item) {
            // Marking the text as a child-click view is what lets the listener set in upUi fire.
            helper.addOnClickListener(R.id.cMenu_menuTxt);
            helper.setGone(R.id.cMenu_left, false);
            helper.setGone(R.id.cMenu_right, false);

            helper.setText(R.id.cMenu_menuTxt, item.getRecommendName());
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.black));

        }
    }
}
