/*
 * Bottom list dialog of curtain scene actions for one device. initDialog inflates the list and the
 * cancel button. setdata then fills the title and, for a curtain with that hardware name, adds
 * four actions: two time labels, pause and position. Tapping position opens HardwerTemp to pick a
 * value. Tapping any other action rewrites its code with the device's host id and hands it to the
 * OnItemClickListener. Every tap dismisses the dialog.
 */
package com.fenrotor.chuguansmart.util.dialog.secen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.HardwerTemp;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DialogCurtain_for_secen extends BaseDialog {
    private RecyclerView re_view;
    private List<Home> homes;
    private TextView tv_title;


    /**
     * Optional. With no listener, taps other than position are dropped.
     */
    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private ListSting listSting;

    public DialogCurtain_for_secen(Context context) {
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
     * Must run after initDialog because it writes to tv_title and re_view. It rebuilds the list on
     * each call, and any other hardware name gets an empty list.
     */
    public void setdata(final MHardware mHardware) {
        tv_title.setText(mHardware.getHardwareRoom() + mHardware.getHardwareNickname());

        this.mHardware = mHardware;

        homes = new ArrayList<>();

        if (mHardware.getHardwareName().equals("智能子窗帘")) {
            // The second argument is the action code the click handler reads: 2, 1 and 0 become
            // commands, and 3 opens the position picker.
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "2"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "1"));
            homes.add(new Home(context.getResources().getString(R.string.txt_pause), "0"));
            homes.add(new Home(context.getResources().getString(R.string.cutainpostin), "3"));

        }

        listSting = new ListSting(R.layout.item_kaiguan_secen, homes);
        re_view.setAdapter(listSting);
        listSting.setOnItemClickListener((adapter, view, position) -> {
            final Home mHome = homes.get(position);
            if (mHome.State.equals("3")) {
                // Passes a range of 1 to 99 with type 2 to the picker activity. The listener is
                // not told about this tap.
                ActivityControlUtils.startActivity(new Intent(context, HardwerTemp.class).putExtra("max", 99)
                        .putExtra("min", 1).putExtra("type", 2));
            } else {
                // Rewrites the code in place, e.g. host id "H7" and code "2" give
                // "H7-curtain-switch1-2". The Home object itself is changed.
                mHome.State = mHardware.getHardwareBindHostId() + "-curtain-switch1-" + mHome.State;

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, mHome, 0);
                }
            }
            dismissDialog();
        });
    }

    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {

        public ListSting(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            TextView text_content = helper.getView(R.id.text_content);
            text_content.setText(item.HomeName);
        }
    }
}
