/*
 * Binds DScene rows for a draggable list whose rows also have a swipe menu. Each row shows a time
 * value the user can edit through a shared ChoseTime dialog. It also has a delete action in the
 * swipe menu that is reported through onSlidingViewClickListener, and a device icon and name. The
 * icon and name come from the local database by the row's s_id, or from the row's own hardware
 * fields when no device is found. setIscanMove switches the move handle on or off for every row at
 * once.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.secen.ChoseTime;

import java.util.List;

public class SecenListadapter extends BaseItemDraggableAdapter<DScene, BaseViewHolder> {

    private ChoseTime choseTime;
    private onSlidingViewClickListener onSvcl;
    private boolean iscanMove;

    /**
     * Redraws every row so each move handle follows the new flag.
     */
    public void setIscanMove(boolean iscan) {
        this.iscanMove = iscan;
        notifyDataSetChanged();
    }

    public SecenListadapter(int layoutResId, List<DScene> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final DScene item) {
        final ItemMenuLayout view = helper.getView(R.id.swipeMenuLayout);
        // The move handle is shown while iscanMove is true and hidden otherwise.
        if (iscanMove) {

            helper.setGone(R.id.iv_move, true);

        } else {

            helper.setGone(R.id.iv_move, false);

        }

        helper.setGone(R.id.tv_one, true);
        helper.setGone(R.id.tv_two, true);
        helper.setText(R.id.tv_one, mContext.getString(R.string.txt_secen));
        // The time value is followed by the R.string.ss suffix; a value of 2.5 is shown as "2.5"
        // plus that suffix.
        helper.setText(R.id.tv_two, item.getmS_times() + mContext.getString(R.string.ss));
        // These two clicks go through the adapter's child-click listener rather than a listener
        // set here.
        helper.addOnClickListener(R.id.tv_one);
        helper.addOnClickListener(R.id.childrencons);
        helper.setText(R.id.tv_openstate, item.getS_describe());
        final TextView tv_delete = ((TextView) helper.getView(R.id.tv_delete));
        final TextView tv_two = ((TextView) helper.getView(R.id.tv_two));

        // The swipe menu closes first; with no listener set, the tap only closes it.
        tv_delete.setOnClickListener(v -> {
            view.quickClose();
            if (onSvcl != null) {
                onSvcl.onItemClick(tv_delete, helper.getPosition(), item);
            }
        });
        tv_two.setOnClickListener(v -> {
            float mS_times = item.getmS_times();
            // One dialog is created on first use and reused by every row. Each tap resets its
            // times and replaces its listener, so the entered value goes to the row that was
            // tapped.
            if (choseTime == null) {
                choseTime = new ChoseTime(mContext);
            }
            choseTime.setTimes(mS_times);
            choseTime.setHintDialogListener((dialog, flag, s) -> {
                view.smoothClose();
                // The time is stored only when AtyUtils.isStringNotEmpty returns true for the entered
                // text. The row is then redrawn at its current adapter position.
                if (AtyUtils.isStringNotEmpty(s)) {
                    // The entered text is parsed as a float, for example "1.5" becomes 1.5f. The
                    // row is then redrawn at its current adapter position.
                    item.setmS_times(Float.parseFloat(s));
                    notifyItemChanged(helper.getAdapterPosition());

                }

            });

        });


        ImageView iv1 = helper.getView(R.id.iv1);

        // The device is looked up by the row's s_id. A match supplies the icon and a name built
        // from room and nickname through the is_text format.
        MHardware byHardid = DataBaseUtils.getInstance().loadModelByHardid(item.getS_id());
        if (byHardid != null) {
            MHardwareListUtils.SetDeviceImg(byHardid, iv1);
            helper.setText(R.id.tv_name, String.format(mContext.getString(R.string.is_text), byHardid.getHardwareRoom(), byHardid.getHardwareNickname()));
        } else {
            // With no stored device, a placeholder MHardware carrying the row's hardware name and
            // type picks the icon, and the row's s_name is used as its title.
            MHardware nullInstance = MHardware.getNullInstance();
            nullInstance.setHardwareName(item.getHardwareName());
            nullInstance.setHardwareType(item.getHardwareType());
            MHardwareListUtils.SetDeviceImg(nullInstance, iv1);

            helper.setText(R.id.tv_name, item.getS_name());
        }
    }

    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;

    }

    /**
     * Receives the delete tap, with the row position and item taken when the tap happened.
     */
    public interface onSlidingViewClickListener {

        void onItemClick(View view, int position, DScene item);

    }


}
