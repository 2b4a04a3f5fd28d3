/*
 * Draws each PointModel row as a shape filled black for the row at index Position (0 at first) and
 * filled bg_color for every other row. The item's own data is not read.
 */
package cn.telnelix.ui.adapter;

import cn.telnelix.model.PointModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<PointModel, BaseViewHolder> {
    int Position =0;
    public PointAdapter(int layoutResId, List<PointModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointModel item) {
        ShapeTextView tv_shape =  helper.getView(R.id.tv_shape);
        // Both branches set the fill because recycled views would otherwise keep an earlier row's
        // colour.
        if (Position == helper.getPosition()) {
            tv_shape.getShapeDrawableBuilder()
                    .setSolidColor(mContext.getColor(R.color.black))
                    .intoBackground();
        } else {
            tv_shape.getShapeDrawableBuilder()
                    .setSolidColor(mContext.getColor(R.color.bg_color))
                    .intoBackground();
        }

    }

    /**
     * Does not refresh the list, unlike the other adapters, so the caller must trigger a rebind
     * for the new selection to show.
     */
    public void setPosition(int Position) {
        this.Position = Position;
    }
}
