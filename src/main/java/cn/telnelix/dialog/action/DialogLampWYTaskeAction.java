/*
 * Shows a bottom-anchored list of two power-state actions for one lamp, with values 1 and 0, both
 * tied to the powerState attribute. setdata fills the title and the list, so it depends on
 * initDialog having bound those views. Tapping a row passes its ActionModel and position to the
 * listener if one is set, and the dialog always closes.
 */
package cn.telnelix.dialog.action;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.model.ActionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.ArrayList;
import java.util.List;

public class DialogLampWYTaskeAction extends BaseDialog {
    private RecyclerView re_view;
    private TextView tv_title;
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;
    private ListSting listSting;
    private List<ActionModel> actionModelList;

    public DialogLampWYTaskeAction(Context context) {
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
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        re_view.setLayoutManager(mLayoutManager);
        // Cancel closes the dialog without reporting any choice.
        view.findViewById(R.id.tv_cansle).setOnClickListener(view1 -> {
            dismissDialog();
        });

        return initallMatchDialog(view, mContext, Gravity.BOTTOM);

    }

    public void setdata(MHardware m) {
        // Title is room and nickname joined with no separator.
        tv_title.setText(m.getHardwareRoom() + m.getHardwareNickname());
        actionModelList = new ArrayList<>();

        // The first row carries value 1 and the second value 0. Tapping the second row reports the
        // model with value 0 and position 1.
        actionModelList.add(new ActionModel(context.getResources().getString(R.string.text_time3), 1, LampAttribute.powerState.getAttribute()));
        actionModelList.add(new ActionModel(context.getResources().getString(R.string.text_time4), 0, LampAttribute.powerState.getAttribute()));
        listSting = new ListSting(R.layout.item_kaiguan_secen, actionModelList);
        re_view.setAdapter(listSting);
        // Whole-row clicks are used here, and the dismiss runs even when no listener is set.
        listSting.setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(view, actionModelList.get(position), position);
            dismissDialog();
        });
    }

    public class ListSting extends BaseQuickAdapter<ActionModel, BaseViewHolder> {
        public ListSting(int layoutResId, List<ActionModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActionModel item) {
            TextView textView = helper.getView(R.id.text_content);
            textView.setText(item.getDescribe());
            // The delay icon is always hidden because neither action here takes a delay.
            ImageView view = helper.getView(R.id.iv_yanshi);
            view.setVisibility(View.GONE);
        }
    }

    ;

}
