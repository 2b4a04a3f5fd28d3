/*
 * Bottom list dialog of trigger states for a door-contact or card-insert sensor. setdata titles it
 * with room and nickname and derives a code prefix from the hardware remark. It builds two state
 * options, matched on hardware name, type and, for door contacts, model. Tapping an option passes
 * that Home to the OnItemClickListener and dismisses. setdata shows the dialog itself, and only
 * when at least one option was built.
 */
package com.fenrotor.chuguansmart.util.dialog.secen;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DialogKaiGuan_for_Menci extends BaseDialog {
    private RecyclerView re_view;
    private List<Home> homes;
    private TextView tv_title;
    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private ListSting listSting;

    public DialogKaiGuan_for_Menci(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_kaiguansecen, null);
        tv_title = view.findViewById(R.id.tv_title);
        re_view = view.findViewById(R.id.re_view);
        re_view.setLayoutManager(new LinearLayoutManager(context));
        view.findViewById(R.id.tv_cansle).setOnClickListener(view1 -> dismissDialog());
        return initallMatchDialog(view, context, Gravity.BOTTOM);
    }

    private MHardware mHardware;

    /**
     * Must run after initDialog, since it uses tv_title and re_view.
     */
    public void setdata(MHardware mHardware) {
        tv_title.setText(mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
        this.mHardware = mHardware;
        homes = new ArrayList<>();
        String onename = mHardware.getHardwareName();
        String twoname = mHardware.getHardwareType();
        String Remark = mHardware.getHardwareRemark();
        String model = mHardware.getHardwareModel();
        // The remark sets the codes: dropping its last character gives the prefix, e.g. "AB3"
        // gives "AB" and the options "AB1" and "AB2". The empty check also keeps substring from
        // getting -1.
        if (AtyUtils.isStringNotEmpty(Remark)) {
            //去掉最后一位得到前缀
            String id = Remark.substring(0, Remark.length() - 1);
            if (AtyUtils.isStringNotEmpty(onename) && AtyUtils.isStringNotEmpty(twoname)) {
                // Door contacts get open and close options only if the model contains "2g". Card
                // sensors have no model check.
                if (onename.equals("d_contact") && twoname.equals("门磁感应")) {
                    if (AtyUtils.isStringNotEmpty(model) && AtyUtils.isStringNotEmpty(model)) {
                        if (model.contains("2g")) {
                            homes.add(new Home(context.getResources().getString(R.string.open), id + "1"));
                            homes.add(new Home(context.getResources().getString(R.string.close), id + "2"));
                        }
                    }
                } else if (onename.equals("p_card") && twoname.equals("插卡感应")) {
                    // Card sensors get two labelled states with the suffixes 1 and 2, in that
                    // order.
                    homes.add(new Home(context.getResources().getString(R.string.txt_menci4), id + "1"));
                    homes.add(new Home(context.getResources().getString(R.string.txt_menci5), id + "2"));
                }
            }
        }
        // When no sensor matches, no adapter is set and the dialog is not shown, so the caller
        // sees nothing happen.
        if (homes != null && homes.size() > 0) {
            listSting = new ListSting(R.layout.item_kaiguan_secen, homes);
            re_view.setAdapter(listSting);
            listSting.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Home mHome = homes.get(position);
                    // The listener is called without a check, so it must be set before an option
                    // is tapped. The Home is passed unchanged, with position 0.
                    onItemClickListener.onItemClick(null, mHome, 0);
                    dismissDialog();
                }
            });
            showDialog();
        }
    }

    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {


        public ListSting(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            TextView text_content = helper.getView(R.id.text_content);
            text_content.setText(item.HomeName);
            // Hides iv_yanshi on every row. This item layout is the same one the curtain dialog
            // uses, where it is left untouched.
            ImageView iv_yanshi = helper.getView(R.id.iv_yanshi);
            iv_yanshi.setVisibility(View.GONE);
        }
    }
}
