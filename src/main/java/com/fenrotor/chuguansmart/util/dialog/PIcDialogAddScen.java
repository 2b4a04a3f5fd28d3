/*
 * Shows a bottom-anchored dialog where the user picks a picture from a grid and types a name, then
 * hands the choice to a HintDialogListener. initDialog loads the picture list from
 * AtyUtils.getAll, fills the grid through the inner adapter, preselects the first entry and wires
 * the grid, cancel and add controls. The fields postion and idpic carry the current choice from a
 * grid tap to the add button. Callers open it with showHintDialog, which stores the listener
 * before showing so the add button has someone to report to.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.PicMolde;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;

import java.util.List;

public class PIcDialogAddScen extends BaseDialog{
    Context context;
    GridView gridview;
    TextView tv_quxiao;
    TextView aSAdd_name;
    ImageView iv_scen;
    /**
     * Drawable resource id of the chosen entry; it is used for setImageResource and passed on to
     * the listener.
     */
    int postion;
    List<PicMolde> countries;
    /**
     * The chosen entry's id field; it stays in step with postion because both are always set
     * together.
     */
    int idpic;
    private HintDialogListener listener;
    public PIcDialogAddScen(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.layout_pic_addscen,
                null);
        gridview= (GridView) view.findViewById(R.id.gridview);
        tv_quxiao= (TextView) view.findViewById(R.id.tv_quxiao);
        aSAdd_name= (TextView) view.findViewById(R.id.aSAdd_name);
        iv_scen= (ImageView) view.findViewById(R.id.iv_scen);
        // The list is read whenever the dialog view is built; the adapter and the click handler
        // index this same list, so grid positions line up with list entries.
        countries= AtyUtils.getAll(context);
        gridview.setAdapter(new AdapterZT());
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid position i indexes the list directly, which is why the adapter's getItem
                // and getItemId are not relied on.
                postion=countries.get(i).postion;
                idpic=countries.get(i).id;
                iv_scen.setImageResource(countries.get(i).postion);
            }
        });
        view.findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        // Preselects entry 0 so confirming without a tap still sends a picture; this needs at
        // least one entry, since get(0) throws IndexOutOfBoundsException on an empty list.
        iv_scen.setImageResource(countries.get(0).postion);
        postion=countries.get(0).postion;
        idpic=countries.get(0).id;

        view.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank name shows a toast and keeps the dialog open; otherwise the listener
                // receives the chosen entry's id, its resource and the typed name, and the dialog
                // closes. The listener must already be set, as showHintDialog ensures.
                if (StringUtils.isEmpty(AtyUtils.getText(aSAdd_name))){
                    ToastUtils.showShort(context,context.getString(R.string.hint_name_error));
                    return;
                }
                listener.clickConfirmButtons(idpic,postion,AtyUtils.getText(aSAdd_name));
                dismissDialog();
            }
        });
        return initMatchDialog(view, context, Gravity.BOTTOM,
                android.R.style.Animation_Dialog);
    }


    /**
     * 显示提示对话框(通过这个方法显示对话框)
     *
     * @param mHintDialogListener
     */
    public void showHintDialog(HintDialogListener mHintDialogListener) {
        this.setHintDialogListener(mHintDialogListener);
        showDialog();
    }

    public void setHintDialogListener(HintDialogListener mHintDialogListener) {
        this.listener = mHintDialogListener;
    }
    public class AdapterZT extends BaseAdapter {
        @Override
        public int getCount() {
            return countries.size();
        }


        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHodler viewHodler=null;
            // Holder recycling: a cell is inflated and tagged with a new holder only when the grid
            // offers no recycled view; a reused cell fetches its holder from the tag and just gets
            // a new image.
            if (view==null){
                view = View.inflate(context, R.layout.item_pic,
                        null);
                viewHodler=new ViewHodler(view);
                view.setTag(viewHodler);
            }else {
                viewHodler= (ViewHodler) view.getTag();
            }
            viewHodler.iv_pic.setImageResource(countries.get(i).postion);


            return view;
        }
        class ViewHodler{
            ImageView iv_pic;
            public ViewHodler(View view) {
                 iv_pic= (ImageView) view.findViewById(R.id.iv_pic);
            }
        }
    }
}
