package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.view.View;
import android.widget.RelativeLayout;

import com.pager.ViewPager;

/**
 * Enlarges the current card and its neighbour in a pager while it scrolls, growing each by up to
 * mScale.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

  private ViewPager mViewPager;
  private CardAdapter mAdapter;

  private float mLastOffset;
  private boolean mScalingEnabled;

  private float mScale =0;
  /**
   * Registers itself as the pager's page change listener. Scaling stays off until setScale or
   * setCanScale turns it on.
   */
  public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {

    mViewPager = viewPager;
    mAdapter = adapter;
    viewPager.setOnPageChangeListener(this);
  }

  /**
   * scale is the extra over normal size: 0.1 makes the current card grow to 1.1.
   */
  public void setScale(float scale,boolean isScale){
    mScale = scale;
    setCanScale(isScale);
  }
  /**
   * Animates the current card to its enlarged or normal size at once, then turns scaling during
   * scrolls on or off.
   */
  public void setCanScale(boolean isfilscale){
    if (!isfilscale){
      RelativeLayout currentCard = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
      if (currentCard != null) {
        currentCard.animate().scaleY(1 );
        currentCard.animate().scaleX(1 );
      }
    }else {
      RelativeLayout currentCard = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
      if (currentCard != null) {
        currentCard.animate().scaleY(1 + mScale );
        currentCard.animate().scaleX(1 + mScale );
      }
    }
    mScalingEnabled = isfilscale;
  }

  @Override
  public void transformPage(View page, float position) {

  }

  @Override
  public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
    float realCurrentPosition;
    int currentPosition;
    int nextPosiionTemp;
    mAdapter.getBaseElevation();

    // A falling offset means scrolling back toward lower pages. The pair and the progress are
    // flipped so realCurrentPosition still runs 0 to 1 from the current card to the next.
    if (mLastOffset > positionOffset) {
      currentPosition = position + 1;
      nextPosiionTemp = position;
      realCurrentPosition = 1f - positionOffset;
    } else {
      nextPosiionTemp = position + 1;
      currentPosition = position;
      realCurrentPosition = positionOffset;
    }

    // This check prevents ViewPager from overflowing
    // we can not have any page running out of bounds
    if (nextPosiionTemp <= mAdapter.getCount() - 1
        && currentPosition <= mAdapter.getCount() - 1) {

      RelativeLayout currentCard = mAdapter.getCardViewAt(currentPosition);

      // This check takes into account that the first page would not have anything to the left
      if (currentCard != null && mScalingEnabled ) {
        // With mScale 0.1 and progress 0.3, the current card is 1.07 and the next card 1.03.
        currentCard.setScaleX(1 + mScale * (1 - realCurrentPosition));
        currentCard.setScaleY(1 + mScale * (1 - realCurrentPosition));
      }
      RelativeLayout nextCard = mAdapter.getCardViewAt(nextPosiionTemp);

      // This check takes into account that the last page would not have anything to the right
      if (nextCard != null && mScalingEnabled) {
        nextCard.setScaleX(1 + mScale * (realCurrentPosition));
        nextCard.setScaleY(1+ mScale * (realCurrentPosition));
      }
      // Updated only inside the bounds check, so an out-of-range call keeps the last direction.
      mLastOffset = positionOffset;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
  }
}
