/*
 * Shows a bottom-anchored list of four lamp channels for one panel device and relabels them once
 * the server or local data answers. initDialog inflates the layout and binds the title and list.
 * setDevice uses those views, so it depends on initDialog having run first. setDevice builds the
 * four rows, installs the adapter and sends a request. The reply reaches httpReturnSucceed, which
 * copies nickname and room onto rows whose way value matches. Tapping a row's text passes that
 * row's MHardware and its position to the registered listener and closes the dialog.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.PadsDeciveChildModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PadsAddTimeActionDialog extends BaseDialog {
    private RecyclerView re_view;
    private BotMyadapter botMyadapter;

    /**
     * Receives the chosen row. While it is null, taps on a row's text do nothing and the dialog
     * stays open, because the dismiss call sits inside the null check.
     */
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;
    private TextView tv_title;
    /**
     * Kept from setDevice so that a failed server reply can fall back to local models looked up by
     * this room.
     */
    private String roomName;

    public PadsAddTimeActionDialog(Context context) {
        super(context);
    }

    public void setonItemClickListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Dialog initDialog(Context mContext) {
        View view = View.inflate(mContext, R.layout.dialog_kaiguansecen, null);
        tv_title = view.findViewById(R.id.tv_title);
        re_view = view.findViewById(R.id.re_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        re_view.setLayoutManager(layoutManager);
        // Cancel closes the dialog without notifying the listener.
        view.findViewById(R.id.tv_cansle).setOnClickListener(view1 -> {
            dismissDialog();
        });

        return initallMatchDialog(view, mContext, Gravity.BOTTOM);

    }


    public void setDevice(MHardware m) {
        tv_title.setText(context.getString(R.string.txt_device));
        roomName = m.getHardwareRoom();
        List<MHardware> list = new ArrayList<>();
        // All four rows share the device's hardware id and the child lamp model name. They differ
        // only in the second argument, 1 to 4, and start with the same nickname text.
        list.add(new MHardware(m.getHardwareId(), "1", "灯", MqttModelFullName.MQPadsChildLamp.getModelFullName(), true));
        list.add(new MHardware(m.getHardwareId(), "2", "灯", MqttModelFullName.MQPadsChildLamp.getModelFullName(), true));
        list.add(new MHardware(m.getHardwareId(), "3", "灯", MqttModelFullName.MQPadsChildLamp.getModelFullName(), true));
        list.add(new MHardware(m.getHardwareId(), "4", "灯", MqttModelFullName.MQPadsChildLamp.getModelFullName(), true));
        if (list.size() > 0) {
            botMyadapter = new BotMyadapter(R.layout.item_kaiguan_secen, list);
            re_view.setAdapter(botMyadapter);
            // A child-click listener fires only for views registered through addOnClickListener,
            // which convert does for text_content.
            botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, botMyadapter.getData().get(position), position);
                    dismissDialog();
                }
            });
        }
        // The request parameters come from the device id alone; the answer is handled
        // asynchronously in httpReturnSucceed.
        Map sb = NetCountent.GetSuperPanelBindInfo(m.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", sb);
    }

    class BotMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public BotMyadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // Registers the text view for child clicks; without it the listener set in setDevice
            // never fires.
            helper.addOnClickListener(R.id.text_content);
            // Shows room followed by nickname with no separator, so the label changes when the
            // reply rewrites either field.
            helper.setText(R.id.text_content, item.getHardwareRoom() + item.getHardwareNickname());
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);

        // Only the "605" action is handled; every other action stops after the base class call.
        switch (dHttpReturn.getS_action()) {
            case "605":
                List<PadsDeciveChildModel> list = new ArrayList<>();
                // On success the FullScreenBindCenter array is parsed, and an empty or missing
                // value leaves the list empty so no row changes. On failure the models come from
                // local data for the stored room.
                if (dHttpReturn.isB_result()) {
                    String serData = JsonUtils.getValue(dHttpReturn.getS_data(), "FullScreenBindCenter");
                    if (AtyUtils.isStringNotEmpty(serData)) {
                        list.addAll(JsonUtils.parseJson(serData, PadsDeciveChildModel.class));
                    }
                } else {
                    list = MHardwareListUtils.getPadsDeciveChildModels(context, roomName);
                }
                // Compares every model's way with every row's deviceWay, skipping rows whose way
                // is empty. If two models share a way, the later one wins. For example, a model
                // with way "2", room "Hall" and nickname "Lamp" makes the matching row read
                // "HallLamp".
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < botMyadapter.getData().size(); j++) {
                        String way = botMyadapter.getData().get(j).getDeviceWay();
                        if (AtyUtils.isStringNotEmpty(way))
                            if (way.equals(list.get(i).getWay())) {
                                botMyadapter.getData().get(j).setHardwareNickname(list.get(i).getNickname());
                                botMyadapter.getData().get(j).setHardwareRoom(list.get(i).getRoom());
                            }
                    }
                }
                // Rows were edited in place, so the whole list is redrawn.
                botMyadapter.notifyDataSetChanged();
                break;

        }

    }

}
