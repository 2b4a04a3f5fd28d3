/*
 * Full-screen dialog that slides in a list of rooms. setRoomList loads the Home list and
 * highlights the current room. Tapping a row sends its position to the OnitemchildClicke listener,
 * marks that row as chosen and closes the dialog. Each time the dialog is shown, the slide
 * animation runs on the main layout.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;
import com.fenrotor.chuguansmart.util.dialog.Effectstype;
import com.fenrotor.chuguansmart.util.dialog.effects.BaseEffects;
import com.fenrotor.chuguansmart.util.pop.ScreenUtils;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class DialogRoomC extends Dialog {
    private View mDialogView;
    private LinearLayout mLinearLayout;
    private RecyclerView RoomRc;
    private RoomDeviceNumberAdapter roomDeviceNumberAdapter;

    public DialogRoomC(@NonNull Context context) {
        super(context, R.style.FullScreenDialogTheme);
        init(context);
    }

    /**
     * Nothing else assigns this, so the first show sets it to Slideright and every show uses that
     * effect.
     */
    private Effectstype type = null;

    private void init(@NonNull Context context) {
        mDialogView = View.inflate(context, R.layout.dialog_roomc, null);
        mLinearLayout = mDialogView.findViewById(R.id.main);
        RoomRc = mDialogView.findViewById(R.id.RoomRc);
        roomDeviceNumberAdapter = new RoomDeviceNumberAdapter(new ArrayList<>());
        // Attaches the adapter to RoomRc, so setRoomList only has to swap the data.
        roomDeviceNumberAdapter.bindToRecyclerView(RoomRc);
        // The listener must be set through setOnitemchildClicke before any row can be tapped. It
        // is told the position before the highlight moves and the dialog closes.
        roomDeviceNumberAdapter.setOnItemClickListener((adapter, view, position) -> {
            onitemchildClicke.Onview(view, position);
            roomDeviceNumberAdapter.setChosePosition(position);
            dismiss();
        });
        // Android requires window features to be requested before setContentView, which is why
        // this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(mDialogView);
        mDialogView.findViewById(R.id.llCloseDraw).setOnClickListener(view -> dismiss());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Adding the status bar height to the screen height lets the dialog cover the full
        // display, including the area under the status bar.
        params.height = ScreenUtils.getScreenHeight() + me.jessyan.autosize.utils.ScreenUtils.getStatusBarHeight();
        window.setAttributes(params);
        setOnShowListener(dialog -> {
            if (type == null) {
                type = Effectstype.Slideright;
            }
            start(type);
        });
    }

    public void setRoomList(List<Home> mHomes, int currentPosition) {
        roomDeviceNumberAdapter.setNewData(mHomes);
        roomDeviceNumberAdapter.setChosePosition(currentPosition);
        // Scrolling happens only for an index inside the list. With five rooms, position 5 still
        // sets the highlight but does not scroll.
        if (currentPosition < roomDeviceNumberAdapter.getData().size()) {
            RoomRc.smoothScrollToPosition(currentPosition);
        }
    }


    @Override
    public void show() {
        super.show();
    }

    private void start(Effectstype type) {
        BaseEffects animator = type.getAnimator();
        // Each run of the enter animation lasts 400 ms.
        animator.setDuration(Math.abs(400));
        animator.start(mLinearLayout);
    }

    public class RoomDeviceNumberAdapter extends BaseQuickAdapter<Home, BaseViewHolder> {
        /**
         * Starts at 0, so the first row is highlighted until a position is set.
         */
        private int chosePosition = 0;

        public RoomDeviceNumberAdapter(@Nullable List<Home> data) {
            super(R.layout.item_room_device_number, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {
            helper.setText(R.id.tvRoomName, item.HomeName);
            // The number label is always cleared to an empty string.
            helper.setText(R.id.tvRoomNumber, "");
            ShapeLinearLayout view1 = helper.getView(R.id.llShapliner);
            // The chosen row gets white text on a #74A1FC background. Other rows get black and
            // black50 text on white.
            if (helper.getLayoutPosition() == chosePosition) {
                helper.setTextColor(R.id.tvRoomName, mContext.getColor(R.color.white));
                helper.setTextColor(R.id.tvRoomNumber, mContext.getColor(R.color.white));
            } else {
                helper.setTextColor(R.id.tvRoomName, mContext.getColor(R.color.black));
                helper.setTextColor(R.id.tvRoomNumber, mContext.getColor(R.color.black50));
            }
            view1.getShapeDrawableBuilder().setSolidColor(Color.parseColor(helper.getLayoutPosition() == chosePosition ? "#74A1FC" : "#FFFFFF")).intoBackground();
        }

        /**
         * Redraws all rows so the old highlight is cleared.
         */
        public void setChosePosition(int chosePosition) {
            this.chosePosition = chosePosition;
            notifyDataSetChanged();
        }

        /**
         * Only stores the position and does not refresh, so the highlight changes the next time
         * rows are bound.
         */
        public void setChosePositions(int chosePosition) {
            this.chosePosition = chosePosition;
        }
    }

    private OnitemchildClicke onitemchildClicke;

    public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }
}
