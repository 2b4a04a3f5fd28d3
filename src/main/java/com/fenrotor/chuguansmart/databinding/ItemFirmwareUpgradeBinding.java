/*
 * Gives typed access to the views of the item_firmware_upgrade layout. inflate builds the view
 * tree and hands it to bind, which looks up twelve child views under the root by id. bind then
 * packs those views, with the root cast to LinearLayout, into one instance whose fields are all
 * final. A caller can either inflate a new tree or call bind on a tree inflated elsewhere, and
 * both routes go through the same checks. Every field is set once in the private constructor, so
 * an instance points only at the views of a single tree.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class ItemFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivLoadingrt;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView newVersion;

  @NonNull
  public final TextView tvChekenew;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvNewvostion;

  @NonNull
  public final TextView tvOnVisoin;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemFirmwareUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ivLoadingrt, @NonNull ImageView ivMore, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llProgress, @NonNull TextView newVersion,
      @NonNull TextView tvChekenew, @NonNull TextView tvCount, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvNewvostion, @NonNull TextView tvOnVisoin, @NonNull TextView tvProgress,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.ivLoadingrt = ivLoadingrt;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.llProgress = llProgress;
    this.newVersion = newVersion;
    this.tvChekenew = tvChekenew;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNewvostion = tvNewvostion;
    this.tvOnVisoin = tvOnVisoin;
    this.tvProgress = tvProgress;
    this.tvUp = tvUp;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the item root rather than the
    // parent, which is what bind needs. The parent is still used to build layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_firmware_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the twelve lookups in field order and leaves the labelled block on the first null, so
   * only the first missing view is ever reported. findViewById also checks the root itself, but
   * every id here must resolve to a descendant of the matching class.
   */
  @NonNull
  public static ItemFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_loadingrt;
      ProgressBar ivLoadingrt = rootView.findViewById(id);
      if (ivLoadingrt == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.new_version;
      TextView newVersion = rootView.findViewById(id);
      if (newVersion == null) {
        break missingId;
      }

      id = R.id.tv_chekenew;
      TextView tvChekenew = rootView.findViewById(id);
      if (tvChekenew == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newvostion;
      TextView tvNewvostion = rootView.findViewById(id);
      if (tvNewvostion == null) {
        break missingId;
      }

      id = R.id.tv_on_visoin;
      TextView tvOnVisoin = rootView.findViewById(id);
      if (tvOnVisoin == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new ItemFirmwareUpgradeBinding((LinearLayout) rootView, ivLoadingrt, ivMore, llCount,
          llProgress, newVersion, tvChekenew, tvCount, tvName, tvNewvostion, tvOnVisoin,
          tvProgress, tvUp);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if iv_more is absent, id is R.id.iv_more and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
