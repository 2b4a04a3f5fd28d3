/*
 * Builds each page on demand as a RelativeLayout holding one center-cropped ImageView of the
 * drawable id in the matching PicHome. The live card is kept in mViews at its position until the
 * pager destroys it. getCardViewAt reads those slots, and a tap calls the listener with the card's
 * position. mViews is sized once from the data in the constructor, and the data list is held
 * rather than copied, so the list must not grow afterwards.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenrotor.chuguansmart.bean.PicHome;

import java.util.ArrayList;
import java.util.List;

/**
 * One card a room picture for the pager of ChoseAddRoomPic; the cards are kept by position for
 * ShadowTransformer, and a tap on a card reports its position.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private final Context mContext;
    private final List<PicHome> mData;
    /**
     * Holds one slot per item; a slot is null until its page is instantiated and becomes null
     * again once the page is destroyed.
     */
    private final List<RelativeLayout> mViews = new ArrayList<>();
    private final float mBaseElevation = 4;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CardPagerAdapter(Context context, List<PicHome> data) {
        mContext = context;
        mData = data;
        // Pre-filling with nulls lets set(position, card) work for any position; for example, 3
        // items give [null, null, null].
        for (int i = 0; i < data.size(); i++) {
            mViews.add(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public RelativeLayout getCardViewAt(int position) {
        // Out-of-range positions return null instead of throwing; for example, with 3 cards both
        // -1 and 3 return null.
        return position >= 0 && position < mViews.size() ? mViews.get(position) : null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the card itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RelativeLayout card = new RelativeLayout(mContext);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(mData.get(position).id);
        card.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        card.setElevation(mBaseElevation);
        // Each card captures its own position. The listener is read at tap time, so setting it
        // after the cards exist still works.
        card.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
        container.addView(card);
        mViews.set(position, card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Clearing the slot stops getCardViewAt from returning a card that is no longer in the
        // pager.
        mViews.set(position, null);
    }
}
