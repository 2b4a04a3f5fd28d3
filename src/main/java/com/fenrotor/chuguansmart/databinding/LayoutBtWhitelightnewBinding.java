/*
 * Wraps the layout_bt_whitelightnew view tree so callers get typed, non-null references to its
 * named views and its ConstraintLayout root. A caller either inflates the layout through one of
 * the inflate methods, both of which end in bind, or hands an already inflated tree straight to
 * bind. bind looks each view up by id in a fixed order and, at the first one that is absent,
 * throws with that id's resource name, so a returned instance has every field set. father is not
 * looked up at all; it is the root itself.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

import wight.HLampDimmingPieker;
import wight.MaskView;
import wight.ViewPagerConstraintLayout;
import wight.bambutton.BamFramLayout;

public final class LayoutBtWhitelightnewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BamFramLayout blPower;

  @NonNull
  public final MaskView closeList;

  @NonNull
  public final ShapeTextView closeView;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ViewPagerConstraintLayout hcconsparent;

  @NonNull
  public final ImageView ivBressState;

  @NonNull
  public final HLampDimmingPieker lampDimming;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ShapeFrameLayout shapGuang;

  @NonNull
  public final TextView tvBrightness;

  /**
   * Private, so instances come only from bind, after it has checked every argument for null.
   */
  private LayoutBtWhitelightnewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BamFramLayout blPower, @NonNull MaskView closeList,
      @NonNull ShapeTextView closeView, @NonNull ConstraintLayout father,
      @NonNull ViewPagerConstraintLayout hcconsparent, @NonNull ImageView ivBressState,
      @NonNull HLampDimmingPieker lampDimming, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar seekbar, @NonNull ShapeFrameLayout shapGuang,
      @NonNull TextView tvBrightness) {
    this.rootView = rootView;
    this.blPower = blPower;
    this.closeList = closeList;
    this.closeView = closeView;
    this.father = father;
    this.hcconsparent = hcconsparent;
    this.ivBressState = ivBressState;
    this.lampDimming = lampDimming;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.shapGuang = shapGuang;
    this.tvBrightness = tvBrightness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtWhitelightnewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes have no container to build layout
    // params from and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtWhitelightnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, still supplies fitting layout params for that root.
    View root = inflater.inflate(R.layout.layout_bt_whitelightnew, parent, false);
    // Attaching is done by hand after inflation; attachToRoot true with a null parent throws
    // NullPointerException on the next line.
    if (attachToRoot) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so the required-view checks apply whether or not the
    // view was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutBtWhitelightnewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; if
    // blPower and closeList are found but closeView is not, id equals R.id.closeView.
    missingId: {
      id = R.id.bl_power;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // carrying the id.
      BamFramLayout blPower = rootView.findViewById(id);
      if (blPower == null) {
        break missingId;
      }

      id = R.id.closeList;
      MaskView closeList = rootView.findViewById(id);
      if (closeList == null) {
        break missingId;
      }

      id = R.id.closeView;
      ShapeTextView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // father is the root cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException before the remaining lookups run.
      ConstraintLayout father = (ConstraintLayout) rootView;

      id = R.id.hcconsparent;
      ViewPagerConstraintLayout hcconsparent = rootView.findViewById(id);
      if (hcconsparent == null) {
        break missingId;
      }

      id = R.id.ivBressState;
      ImageView ivBressState = rootView.findViewById(id);
      if (ivBressState == null) {
        break missingId;
      }

      id = R.id.lampDimming;
      HLampDimmingPieker lampDimming = rootView.findViewById(id);
      if (lampDimming == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shapGuang;
      ShapeFrameLayout shapGuang = rootView.findViewById(id);
      if (shapGuang == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new LayoutBtWhitelightnewBinding((ConstraintLayout) rootView, blPower, closeList,
          closeView, father, hcconsparent, ivBressState, lampDimming, recyclerView, seekbar,
          shapGuang, tvBrightness);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/closeView.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
