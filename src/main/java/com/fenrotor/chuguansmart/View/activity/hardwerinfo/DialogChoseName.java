/*
 * Offers a list of suggested device names fetched from the server and returns the chosen or typed
 * name to a listener. SethardType sends the hardware name, type and a language code.
 * httpReturnSucceed turns the matching reply into the row list, parsed from the server data or,
 * when that data looks empty, built locally, and upUi then renders it. Tapping the first row opens
 * a text entry prefilled with the name given to setNikeName and reports what is typed; tapping any
 * other row reports its recommended name. initDialog must have run before a reply arrives, since
 * upUi fills the RecyclerView created there.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.NikeNameBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogChoseName extends BaseDialog {
    private List<NikeNameBean> nikeNameBean;
    private RecyclerView rc_tuijian;
    /**
     * Prefills the text entry opened from position 0; it stays empty until setNikeName is called.
     */
    private String NikeName = "";
    private BotMyadapter botMyadapter;
    private List<String> sList_roomtuijian;
    public OnItemClickListener onitemchildClicke;
    /**
     * Kept so the fallback in httpReturnSucceed can pick a local name array for this type.
     */
    private String hardwareType;

    public void setOnitemchildClicke(OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    public DialogChoseName(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialogchosename,
                null);
        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        sList_roomtuijian = new ArrayList<>();
        return initallMatchDialog(view, context, Gravity.CENTER);
    }

    public void SethardType(String HardwareType, String hardwareName) {
        this.hardwareType = HardwareType;
        // httpReturnSucceed matches this action and action type to recognise the reply to this
        // request.
        Map<String, String> params = DeviceUtils.getHeaderMap("259", "GetHardwareRecommendName");
        params.put("hardwareName", hardwareName);
        params.put("hardwareType", HardwareType);
        String language = DeviceUtils.getlanguge();
        // Falls back to cn when the device language comes back empty.
        if (AtyUtils.isStringNotEmpty(language)) {
            params.put("language", DeviceUtils.getlanguge());
        } else {
            params.put("language", "cn");
        }
        requestData("api/NewDeviceHandler.ashx", params);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn returnMsg) {
        if (returnMsg.isB_result()) {
            switch (returnMsg.getS_action()) {
                case "259":
                    switch (returnMsg.getS_actionType()) {
                        case "GetHardwareRecommendName":
                            // Rebuilt on each reply, so a repeated request replaces the rows
                            // rather than adding to them.
                            nikeNameBean = new ArrayList<>();
                            List<NikeNameBean> data = new ArrayList<>();
                            // Server data is treated as absent when it is empty, no longer than 10
                            // characters or the literal text null. For example, an empty JSON
                            // array [] has length 2 and takes this branch.
                            if (!AtyUtils.isStringNotEmpty(returnMsg.getS_data())|| returnMsg.getS_data().length() <= 10||returnMsg.getS_data().equals("null")) {
                                // A zero result means no string array exists for this type;
                                // otherwise each string in that array becomes one row.
                                int typeNameHint = DeviceUtils.getTypeNameHint(hardwareType);
                                if (typeNameHint != 0) {
                                    String[] sStrings_room = context.getResources().getStringArray(typeNameHint);
                                    for (int i = 0; i < sStrings_room.length; i++) {
                                        NikeNameBean nikeNameBean = new NikeNameBean();
                                        nikeNameBean.setRecommendName(sStrings_room[i]);
                                        data.add(nikeNameBean);
                                    }

                                } else {
                                    // With no type array, data stays empty, so the list ends up
                                    // holding only this R.string.zidingyi row.
                                    NikeNameBean nikeNameBean1 = new NikeNameBean();
                                    nikeNameBean1.setRecommendName(context.getString(R.string.zidingyi));
                                    nikeNameBean.add(nikeNameBean1);
                                }

                            } else {
                                // With server data, the R.string.zidingyi row goes first and the
                                // parsed names follow, so the first parsed name appears at
                                // position 1.
                                NikeNameBean nikeNameBean1 = new NikeNameBean();
                                nikeNameBean1.setRecommendName(context.getString(R.string.zidingyi));
                                nikeNameBean.add(nikeNameBean1);
                                data = JsonUtils.parseJson(returnMsg.getS_data(), NikeNameBean.class);
                            }
                            // In the branch with no type array, data is empty and this adds
                            // nothing.
                            nikeNameBean.addAll(data);
                            upUi();
                            break;
                    }
                    break;
            }
        }
        // The base class still receives every reply, whether or not it was handled above.
        super.httpReturnSucceed(returnMsg);
    }

    public void setNikeName(String nikeName) {
        NikeName = nikeName;

    }

    /**
     * Builds a fresh adapter on each call instead of updating the old one.
     */
    public void upUi() {
        botMyadapter = new BotMyadapter(R.layout.item_custom_list, nikeNameBean);
        AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
        rc_tuijian.setAdapter(botMyadapter);

        botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (onitemchildClicke != null) {
                // Position 0 goes through text entry. An empty result shows an error toast and
                // reports nothing; any other text is reported with position 0.
                if (position == 0) {
                    DialogUtils.dialogOfValueBlack(false,
                            context, context.getString(R.string.text_detail1), context.getString(R.string.beatvoice), NikeName, (String text) -> {
                                if (text.isEmpty()) {
                                    ToastUtils.show(context.getString(R.string.hint_name_error));
                                } else {
                                    onitemchildClicke.onItemClick(view, text, position);
                                }

                            });

                } else {
                    onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position).getRecommendName(), position);
                }
                // Runs as soon as dialogOfValueBlack returns rather than inside its callback, and
                // only when a listener is set.
                dismissDialog();
            }

        });
    }

    public class BotMyadapter extends BaseQuickAdapter<NikeNameBean, BaseViewHolder> {

        public BotMyadapter(int layoutResId, @Nullable List<NikeNameBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NikeNameBean item) {
            // Only the text view reports clicks; setGone with false hides both side views, and the
            // recommended name is drawn in white.
            helper.addOnClickListener(R.id.cMenu_menuTxt);
            helper.setGone(R.id.cMenu_left, false);
            helper.setGone(R.id.cMenu_right, false);
            helper.setText(R.id.cMenu_menuTxt, item.getRecommendName());
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(context, R.color.white));

        }
    }
}
