/*
 * Lists PadsPlayerBean songs with title and subtitle, marking the row at Position (0 at first) as
 * current. The current row gets theme-coloured text and a visible, playing Lottie animation. Every
 * other row gets normal colours, and its animation is cancelled and hidden. setPosition moves the
 * mark and rebinds every row.
 */
package cn.telnelix.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telnelix.model.PadsPlayerBean;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;

import java.util.List;

public class VoicePadSongListAdapter extends BaseQuickAdapter<PadsPlayerBean, BaseViewHolder> {
    int Position = 0;

    public VoicePadSongListAdapter(List<PadsPlayerBean> data) {
        super(R.layout.item_voice_pad_musiclist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PadsPlayerBean item) {
        LottieAnimationView animation_view = helper.getView(R.id.animation_view);
        if (Position == helper.getPosition()) {
            // Started on each bind of the current row, so a rebind after setPosition restarts it
            // there.
            animation_view.playAnimation();
            animation_view.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_song_name,ContextCompat.getColor(mContext, R.color.themeColor))
                    .setTextColor(R.id.tv_song_user_name,ContextCompat.getColor(mContext, R.color.themeColor));


        } else {
            helper.setTextColor(R.id.tv_song_name,ContextCompat.getColor(mContext, R.color.black))
                    .setTextColor(R.id.tv_song_user_name,ContextCompat.getColor(mContext, R.color.text_low));
            // Cancelling as well as hiding stops an animation left running in a recycled view from
            // an earlier current row.
            animation_view.cancelAnimation();
            animation_view.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_song_name, item.getTitle()).setText(R.id.tv_song_user_name, item.getSubTitle());

    }

    /**
     * The index is compared with adapter positions, so a value outside the list marks no row.
     */
    public void setPosition(int Position) {
        this.Position = Position;
        notifyDataSetChanged();
    }
}
