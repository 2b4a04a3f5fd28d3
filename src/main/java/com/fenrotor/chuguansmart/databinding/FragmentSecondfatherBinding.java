/*
 * Binds the views of the fragment_secondfather layout, which has a FrameLayout root, to typed
 * final fields. inflate creates the tree and hands it to bind. bind checks each id in order and
 * either builds the holder or throws for the first id that is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSecondfatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeviceSee;

  @NonNull
  public final ImageView ivShopCard;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * MagicIndicator comes from an external indicator library; bind only looks it up and does not
   * connect it to viewPager, so any pairing of the two is up to the caller.
   */
  @NonNull
  public final MagicIndicator tablayout;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2; the same id view_pager is typed as
   * ViewPager2 in the secondfragment binding.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentSecondfatherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDeviceSee, @NonNull ImageView ivShopCard, @NonNull LinearLayout llAdd,
      @NonNull MagicIndicator tablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivDeviceSee = ivDeviceSee;
    this.ivShopCard = ivShopCard;
    this.llAdd = llAdd;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondfatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondfatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and from returning parent instead of the layout's
    // own root; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_secondfather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondfatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_device_see;
      ImageView ivDeviceSee = rootView.findViewById(id);
      if (ivDeviceSee == null) {
        break missingId;
      }

      id = R.id.iv_shop_card;
      ImageView ivShopCard = rootView.findViewById(id);
      if (ivShopCard == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tablayout;
      MagicIndicator tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires fragment_secondfather to have a FrameLayout as its root element, or
      // this throws ClassCastException.
      return new FragmentSecondfatherBinding((FrameLayout) rootView, ivDeviceSee, ivShopCard,
          llAdd, tablayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
