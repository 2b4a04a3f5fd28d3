/*
 * Shows a bottom-anchored list of two fixed actions, labelled from the allopen and alldongzuo
 * strings, with values 0 and 1. setT4sData fills the list, so it depends on initDialog having
 * bound the list view. It never sets the title, so the title keeps whatever text the layout gives
 * it. Tapping a row passes its ActionModel and position to the listener if one is set, then the
 * dialog always closes.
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

import cn.telnelix.model.ActionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;

import java.util.ArrayList;
import java.util.List;

public class DialogT4sCardView extends BaseDialog {
    private RecyclerView re_view;
    private TextView tv_title;
    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;
    private ListSting listSting;
    private List<ActionModel> actionModelList;

    public DialogT4sCardView(Context context) {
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

    public void setT4sData() {
        actionModelList = new ArrayList<>();
        // Each value equals its row index, so the reported position and the model's value match.
        // Tapping the second row reports value 1 at position 1.
        actionModelList.add(new ActionModel(context.getString(R.string.allopen), 0));
        actionModelList.add(new ActionModel(context.getString(R.string.alldongzuo), 1));
        listSting = new ListSting(R.layout.item_kaiguan_secen, actionModelList);
        re_view.setAdapter(listSting);
        // Uses whole-row clicks; the dismiss happens whether or not a listener is registered.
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
            ImageView view = helper.getView(R.id.iv_yanshi);
            // The delay icon is always hidden since neither action offers a delay.
            view.setVisibility(View.GONE);
        }
    }

    ;

}
