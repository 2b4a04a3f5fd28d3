/*
 * Renders string categories as tabs, highlighting the one at index Position (0 at first). The
 * selected tab gets a black fill and stroke with white text. Other tabs get a bg00 fill, a #7A7A7A
 * stroke and black50 text. Both styles use a 5dp radius and a 0.5dp stroke, so only the colours
 * change. setPosition moves the highlight and rebinds all rows.
 */
package cn.telnelix.ui.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

public class VoicePadSongFenleiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int Position =0;
    public VoicePadSongFenleiAdapter(List<String> data) {
        super(R.layout.item_voice_pads_song_fenlei, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ShapeTextView rel_son = helper.getView(R.id.rel_father);
        // Both branches rebuild the whole background because recycled views would otherwise keep
        // the other tab's style.
        if (Position == helper.getPosition()) {
            rel_son.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.black))
                    .setStrokeColor(ContextCompat.getColor(mContext, R.color.black))
                    .setRadius(AtyUtils.dip2px(5))
                    .setStrokeWidth(AtyUtils.dip2px(0.5f))
                    .intoBackground();
            rel_son.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            rel_son.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(mContext, R.color.bg00))
                    .setStrokeColor(Color.parseColor("#7A7A7A"))
                    .setRadius(AtyUtils.dip2px(5))
                    .setStrokeWidth(AtyUtils.dip2px(0.5f))
                    .intoBackground();
            rel_son.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
        }
        // The item string itself is the tab label, set after styling.
        helper.setText(R.id.rel_father, item);

    }

    public void setPosition(int Position) {
        this.Position = Position;
        // Rebinding all rows removes the old highlight. A value that matches no row leaves every
        // tab unselected.
        notifyDataSetChanged();
    }
}
