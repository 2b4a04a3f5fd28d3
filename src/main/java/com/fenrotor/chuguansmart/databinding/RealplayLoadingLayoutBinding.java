/*
 * Inflates realplay_loading_layout and resolves its LoadingTextView, two ImageViews, one
 * LinearLayout and one TextView into final public fields, so callers can use them without their
 * own lookups. Both inflate overloads end in bind, which searches the root for each child id and
 * passes the results to the private constructor. A binding is returned only when every child is
 * found; otherwise bind throws instead of returning a partly filled object.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.LoadingTextView;

public final class RealplayLoadingLayoutBinding implements ViewBinding {
  /**
   * Same object as realplayLoadingRl, because bind casts the given root into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingTextView realplayLoading;

  @NonNull
  public final RelativeLayout realplayLoadingRl;

  @NonNull
  public final ImageView realplayPageAnimIv;

  @NonNull
  public final ImageView realplayPlayIv;

  @NonNull
  public final LinearLayout realplayPrivacyLy;

  @NonNull
  public final TextView realplayTipTv;

  private RealplayLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingTextView realplayLoading, @NonNull RelativeLayout realplayLoadingRl,
      @NonNull ImageView realplayPageAnimIv, @NonNull ImageView realplayPlayIv,
      @NonNull LinearLayout realplayPrivacyLy, @NonNull TextView realplayTipTv) {
    this.rootView = rootView;
    this.realplayLoading = realplayLoading;
    this.realplayLoadingRl = realplayLoadingRl;
    this.realplayPageAnimIv = realplayPageAnimIv;
    this.realplayPlayIv = realplayPlayIv;
    this.realplayPrivacyLy = realplayPrivacyLy;
    this.realplayTipTv = realplayTipTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the new root gets layout params built for that parent.
   * Attaching is done by the addView call below, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static RealplayLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realplay_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first child
    // found missing, in the order written here.
    missingId: {
      id = R.id.realplay_loading;
      LoadingTextView realplayLoading = rootView.findViewById(id);
      if (realplayLoading == null) {
        break missingId;
      }

      // This field comes from casting the root, not from a lookup. A root that is not a
      // RelativeLayout throws ClassCastException here, once realplay_loading has been found.
      RelativeLayout realplayLoadingRl = (RelativeLayout) rootView;

      id = R.id.realplay_page_anim_iv;
      ImageView realplayPageAnimIv = rootView.findViewById(id);
      if (realplayPageAnimIv == null) {
        break missingId;
      }

      id = R.id.realplay_play_iv;
      ImageView realplayPlayIv = rootView.findViewById(id);
      if (realplayPlayIv == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_ly;
      LinearLayout realplayPrivacyLy = rootView.findViewById(id);
      if (realplayPrivacyLy == null) {
        break missingId;
      }

      id = R.id.realplay_tip_tv;
      TextView realplayTipTv = rootView.findViewById(id);
      if (realplayTipTv == null) {
        break missingId;
      }

      return new RealplayLoadingLayoutBinding((RelativeLayout) rootView, realplayLoading,
          realplayLoadingRl, realplayPageAnimIv, realplayPlayIv, realplayPrivacyLy, realplayTipTv);
    }
    // Example: if only realplay_play_iv is absent, the block breaks with id equal to
    // R.id.realplay_play_iv, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
