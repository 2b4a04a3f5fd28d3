/*
 * Shows a centered dialog with a grid of 300 three-digit number strings and reports the one
 * tapped. initDialog inflates the layout, looks up the views and creates the backing list before
 * it calls setData, which needs all three to be ready. Tapping a number's text passes the string
 * and its position to onitemchildClicke and closes the dialog. Tapping ll_father closes it without
 * a choice.
 */
package et.song.wizards.wifis.lock;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DialogChoseNumber extends BaseDialog {


    /**
     * Adapter over sList_roomtuijian; setData creates a new one each time it runs.
     */
    private BotMyadapter botMyadapter;
    private List<String> sList_roomtuijian;
    private RecyclerView rc_tuijian;
    private TextView tv_bunber;

    public void setOnitemchildClicke(OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    /**
     * Receives the chosen number. While it is null, taps on a number are ignored and the dialog
     * stays open.
     */
    public OnItemClickListener onitemchildClicke;

    public DialogChoseNumber(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialogchosename, null);
        view.findViewById(R.id.ll_father).setOnClickListener(view1 -> dismissDialog());
        rc_tuijian = view.findViewById(R.id.rc_tuijian);
        tv_bunber = view.findViewById(R.id.tv_bunber);
        sList_roomtuijian = new ArrayList<>();
        setData();

        return initallMatchDialog(view, context, Gravity.CENTER);
    }

    public void setData() {
        tv_bunber.setText(context.getString(R.string.text_lock9));

        // Numbers 001..300, zero-padded to three digits
        for (int i = 0; i < 300; i++) {
            // i + 1 is added before the concatenation, so i = 0 gives "1", which is padded below
            // to "001". i = 41 gives "42", which becomes "042". i = 299 gives "300", which is left
            // as it is.
            String s = i + 1 + "";
            if (s.length() == 1) {
                s = "00" + s;
            } else if (s.length() == 2) {
                s = "0" + s;
            }

            sList_roomtuijian.add(s);
        }

        botMyadapter = new DialogChoseNumber.BotMyadapter(R.layout.item_custom_list, sList_roomtuijian);
        AtyUtils.InitRecyclerView(context, rc_tuijian, 6);
        rc_tuijian.setAdapter(botMyadapter);
        botMyadapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (onitemchildClicke != null) {
                // position indexes the adapter's data, which is the list filled above, so the
                // callback receives the same string the cell shows.
                onitemchildClicke.onItemClick(view, botMyadapter.getData().get(position), position);
                dismissDialog();
            }
        });
    }

    public class BotMyadapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BotMyadapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            // Registering the text view as a child click target is what makes the
            // setOnItemChildClickListener in setData fire. Taps elsewhere in the cell do nothing.
            helper.addOnClickListener(R.id.cMenu_menuTxt);
            // setGone with false hides both side views, so only the number text is left.
            helper.setGone(R.id.cMenu_left, false);
            helper.setGone(R.id.cMenu_right, false);
            helper.setText(R.id.cMenu_menuTxt, item);
            helper.setTextColor(R.id.cMenu_menuTxt, ContextCompat.getColor(DialogChoseNumber.this.context, R.color.white));
        }
    }


}
