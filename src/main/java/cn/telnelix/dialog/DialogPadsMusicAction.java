/*
 * Shows a bottom list of music actions for one device: play, pause, then one "play" entry per
 * skill stored as JSON under the `MyMMKV` key "padsMusicSkill". `setVoicePadData` builds the list
 * and adapter and uses views from `initDialog`, so that must run first. A tap on row 0 or 1 goes
 * to the listener's `OnPaly`, and any other row goes to `OnSetOrder`. The dialog closes after
 * every tap.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.PadsMusicSkillBean;
import cn.telnelix.model.ActionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.Interface.OnPadsActionItemClicke;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogPadsMusicAction extends BaseDialog {

    private TextView tv_title;
    private RecyclerView recyclerView;
    private ListSting listSting;
    /**
     * Public, so it can be assigned directly as well as through `setOnItemClicke`.
     */
    public OnPadsActionItemClicke onPadsActionItemClicke;
    private List<ActionModel> actionModelList;
    private ArrayList<PadsMusicSkillBean> padsMusicSkillBeans;
    private MHardware mHardware;

    public void setOnItemClicke(OnPadsActionItemClicke onItemClicke) {
        this.onPadsActionItemClicke = onItemClicke;
    }

    public DialogPadsMusicAction(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_kaiguansecen, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.re_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View tvCancle = inflate.findViewById(R.id.tv_cansle);
        tvCancle.setOnClickListener(view -> dismissDialog());
        return initMatchDialog(inflate, context, Gravity.BOTTOM);
    }


    public void setVoicePadData(MHardware hardware) {
        String padsMusicSkill = MyMMKV.getString("padsMusicSkill");
        // The stored string is parsed as a JSON list of `PadsMusicSkillBean`, and the loop below
        // iterates over that result.
        padsMusicSkillBeans = JsonUtils.parseJson(padsMusicSkill, PadsMusicSkillBean.class);

        // The title joins room and nickname with no separator.
        tv_title.setText(hardware.getHardwareRoom()+hardware.getHardwareNickname());
        mHardware=hardware;
        actionModelList = new ArrayList<>();
        // Play is created with second argument 1 and pause with 3.
        actionModelList.add(new ActionModel(context.getString(R.string.txt_play), 1));
        actionModelList.add(new ActionModel(context.getString(R.string.txt_pause), 3));

        for (int i = 0; i < padsMusicSkillBeans.size(); i++) {
            // Skill entries use their 0-based skill index as the second argument, which can repeat
            // the values given to play and pause. For example, with two skills the list holds
            // play(1), pause(3), skill0(0) and skill1(1). The tap handler therefore tells rows
            // apart by position, not by that value.
            actionModelList.add(new ActionModel(context.getString(R.string.txt_play)+padsMusicSkillBeans.get(i).getSkillTable(),i));
        }


        // Each call creates a new adapter, replacing the list and click handler from any earlier
        // call.
        listSting = new ListSting(R.layout.item_kaiguan_secen, actionModelList);
        recyclerView.setAdapter(listSting);
        listSting.setOnItemClickListener((adapter, view, position) -> {
            if (onPadsActionItemClicke != null) {
                // Rows 0 and 1 are always play and pause, because they are added first. The
                // listener gets the row position and its `ActionModel`.
                if (position == 0 || position == 1) {
                    onPadsActionItemClicke.OnPaly(view, position, actionModelList.get(position));

                } else {
                    onPadsActionItemClicke.OnSetOrder(view, position, actionModelList.get(position));

                }

            }

            // Runs even when no listener is set, so a tap always closes the dialog.
            dismissDialog();
        });

    }


    /**
     * Binds each `ActionModel`'s `getDescribe` text to a row and always hides the row's
     * `iv_yanshi` image.
     */
    public class ListSting extends BaseQuickAdapter<ActionModel, BaseViewHolder> {

        public ListSting(int layoutResId, @Nullable List<ActionModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ActionModel item) {
            TextView textView = helper.getView(R.id.text_content);
            textView.setText(item.getDescribe());
            ImageView imageView = helper.getView(R.id.iv_yanshi);
            imageView.setVisibility(View.GONE);
        }
    }
}
