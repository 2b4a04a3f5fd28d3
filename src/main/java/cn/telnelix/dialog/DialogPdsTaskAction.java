/*
 * Builds a bottom-anchored dialog for one pad device: three fixed action rows, plus a footer list
 * of four child lamp entries. Taps on either list are passed to the OnPadsActionItemClicke
 * listener, and then the dialog closes. The views come from initDialog, and setVoicePadData needs
 * them to exist already. setVoicePadData builds the action adapter and the footer, then calls
 * setChildDevice, which creates the lamp entries and sends a bind-info request. When
 * httpReturnSucceed receives action "605", it fills in each matching entry's nickname and room.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.ActionModel;
import cn.telnelix.model.PadsDeciveChildModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnPadsActionItemClicke;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The views, adapters and listener fields are all filled in by initDialog, setVoicePadData and
 * setChildDevice, so none of them are ready before those calls.
 */
public class DialogPdsTaskAction extends BaseDialog {
    private TextView tv_title;
    private RecyclerView recyclerView;
    private List<ActionModel> actionModelList;
    private RecyclerView footRecyclerView;
    private ListSting listSting;
    private View footView;
    private MHardware mHardware;
    private BotMyadapter botMyadapter;
    public OnPadsActionItemClicke onPadsActionItemClicke;

    public void setOnItemClicke(OnPadsActionItemClicke onItemClicke) {
        onPadsActionItemClicke = onItemClicke;
    }

    public DialogPdsTaskAction(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_kaiguansecen, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        recyclerView = inflate.findViewById(R.id.re_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View tv_cansle = inflate.findViewById(R.id.tv_cansle);
        tv_cansle.setOnClickListener(view -> dismissDialog());
        return initMatchDialog(inflate, context, Gravity.BOTTOM);
    }

    public void setVoicePadData(MHardware mHardware) {
        // Room and nickname are joined with no separator, and setChildDevice replaces this title
        // before setVoicePadData returns.
        tv_title.setText(mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
        this.mHardware = mHardware;
        actionModelList = new ArrayList<>();
        // The order of these three rows matters, because the click handler below picks its
        // callback by position only.
        actionModelList.add(new ActionModel(context.getString(R.string.musictext10), -1));
        actionModelList.add(new ActionModel(context.getString(R.string.text_pads_saywords), -2));
        actionModelList.add(new ActionModel(context.getString(R.string.music), -1));
        listSting = new ListSting(R.layout.item_kaiguan_secen, actionModelList);
        recyclerView.setAdapter(listSting);
        footView = View.inflate(context, R.layout.footview_recylerview, null);
        // The footer holds the lamp list under the three action rows, so its RecyclerView can only
        // be looked up after the footer is inflated.
        listSting.addFooterView(footView);
        footRecyclerView = footView.findViewById(R.id.footRecyclerView);
        // Position 0 goes to OnSetWords, 1 to OnDiyWordsCount and 2 to OnMusic. The dialog closes
        // even when no listener is set.
        listSting.setOnItemClickListener((adapter, view, i) -> {
            if (onPadsActionItemClicke != null) {
                if (i == 0) {
                    onPadsActionItemClicke.OnSetWords(view, i, actionModelList.get(i));
                } else if (i == 1) {
                    onPadsActionItemClicke.OnDiyWordsCount(view, i, actionModelList.get(i));
                } else if (i == 2) {
                    onPadsActionItemClicke.OnMusic(view, i, actionModelList.get(i));
                }
            }
            dismissDialog();
        });
        setChildDevice(mHardware);
    }

    public void setChildDevice(MHardware mHardware) {
        tv_title.setText(context.getString(R.string.txt_device));
        // Kept for httpReturnSucceed, which uses it to look up local child data when the request
        // fails.
        roomName = mHardware.getHardwareRoom();
        List<MHardware> mHardwareList = new ArrayList<>();
        // The four entries share the parent's hardware id and the same name string. They differ
        // only in the second argument, "1" to "4".
        MHardware mHardware1 = new MHardware(mHardware.getHardwareId(), "1", "灯",
                MqttModelFullName.MQPadsChildLamp.getModelFullName(), true);
        MHardware mHardware2 = new MHardware(mHardware.getHardwareId(), "2", "灯",
                MqttModelFullName.MQPadsChildLamp.getModelFullName(), true);
        MHardware mHardware3 = new MHardware(mHardware.getHardwareId(), "3", "灯",
                MqttModelFullName.MQPadsChildLamp.getModelFullName(), true);
        MHardware mHardware4 = new MHardware(mHardware.getHardwareId(), "4", "灯",
                MqttModelFullName.MQPadsChildLamp.getModelFullName(), true);
        mHardwareList.add(mHardware1);
        mHardwareList.add(mHardware2);
        mHardwareList.add(mHardware3);
        mHardwareList.add(mHardware4);
        // Writes the parent id onto each entry again, so it does not depend on what the
        // constructor stored.
        for (int i = 0; i < mHardwareList.size(); i++) {
            mHardwareList.get(i).setHardwareId(mHardware.getHardwareId());
        }
        botMyadapter = new BotMyadapter(R.layout.item_kaiguan_secen, mHardwareList);
        footRecyclerView.setAdapter(botMyadapter);
        // This child-click fires only because BotMyadapter.convert registers text_content as
        // clickable. The entry at position i is handed to the listener.
        botMyadapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (onPadsActionItemClicke != null) {
                onPadsActionItemClicke.OnMusicChildHarder(view, i, botMyadapter.getData().get(i));
            }
            dismissDialog();
        });
        // Until the reply arrives, the footer rows show whatever room and nickname the placeholder
        // entries were built with.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetSuperPanelBindInfo(mHardware.getHardwareId()));
    }

    /**
     * Set in setChildDevice and read only on the failure path of httpReturnSucceed.
     */
    private String roomName;

    @Override
    protected void httpReturnSucceed(DHttpReturn Return) {
        super.httpReturnSucceed(Return);
        String s_action = Return.getS_action();
        // Only action "605" is handled here. Any other action does nothing beyond the base class
        // handling.
        switch (s_action) {
            case "605":
                List<PadsDeciveChildModel> listArr = new ArrayList<>();
                // On success, the FullScreenBindCenter value is parsed into the list, and if it is
                // empty nothing is renamed. On failure, local data for roomName is used instead.
                if (Return.isB_result()) {
                    String s_data = Return.getS_data();
                    String fullScreenBindCenter = JsonUtils.getValue(s_data, "FullScreenBindCenter");
                    if (AtyUtils.isStringNotEmpty(fullScreenBindCenter)) {
                        listArr.addAll(JsonUtils.parseJson(fullScreenBindCenter, PadsDeciveChildModel.class));
                    }
                } else {
                    listArr = MHardwareListUtils.getPadsDeciveChildModels(context, roomName);
                }
                // Every child from the reply is compared with every footer entry by way, and
                // entries with an empty way are skipped. For example, a child with way "2", room R
                // and nickname N updates the entry whose deviceWay is "2". If two children share a
                // way, the later one wins.
                for (int i = 0; i < listArr.size(); i++) {
                    for (int j = 0; j < botMyadapter.getData().size(); j++) {
                        String deviceWay = botMyadapter.getData().get(j).getDeviceWay();
                        if (AtyUtils.isStringNotEmpty(deviceWay)) {
                            if (deviceWay.equals(listArr.get(i).getWay())) {
                                botMyadapter.getData().get(j).setHardwareNickname(listArr.get(i).getNickname());
                                botMyadapter.getData().get(j).setHardwareRoom(listArr.get(i).getRoom());
                            }
                        }
                    }
                }
                // Refreshes all rows, because any number of entries may have changed in the loop.
                botMyadapter.notifyDataSetChanged();
                break;
        }
    }


    class BotMyadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public BotMyadapter(int layoutResId, @Nullable List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.addOnClickListener(R.id.text_content);
            // Fills the is_text format with room first and nickname second.
            helper.setText(R.id.text_content, String.format(mContext.getString(R.string.is_text), item.getHardwareRoom(), item.getHardwareNickname()));

        }
    }

    public class ListSting extends BaseQuickAdapter<ActionModel, BaseViewHolder> {
        public ListSting(int layoutResId, @Nullable List<ActionModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActionModel item) {
            // The row layout is shared with the lamp list, so the iv_yanshi icon is hidden for the
            // action rows.
            TextView textContent = helper.getView(R.id.text_content);
            textContent.setText(item.getDescribe());
            ImageView iv_yanshi = helper.getView(R.id.iv_yanshi);
            iv_yanshi.setVisibility(View.GONE);
        }
    }

}
