/*
 * Wraps R.layout.layout_serchloar, a LinearLayout root, in an object with twenty final fields for
 * child views found by id, among them seven TextView fields, two BamButton fields, a
 * LottieAnimationView, a ShapeImageView, a ConstraintLayout, a ScrollView and a ViewPager. Callers
 * get an instance from either inflate method or by passing an existing tree to bind. bind checks
 * every id in a fixed order and builds the object only if all are found; otherwise it throws
 * NullPointerException naming the first missing id, so any field read from an instance is
 * non-null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

import wight.bambutton.BamButton;

public final class LayoutSerchloarBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot; bind casts the root to LinearLayout, so a root of any other
   * class throws ClassCastException once every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AddKowning;

  @NonNull
  public final BamButton btSerche;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final LottieAnimationView icplat;

  @NonNull
  public final ImageView ivNextOne;

  @NonNull
  public final ImageView ivNextUp;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ShapeImageView ivTop;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llPicNeat;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final ImageView picCheck;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the only way to get an instance is bind, which passes the twenty views in the same
   * order as the parameters.
   */
  private LayoutSerchloarBinding(@NonNull LinearLayout rootView, @NonNull TextView AddKowning,
      @NonNull BamButton btSerche, @NonNull BamButton fDIYSave,
      @NonNull LottieAnimationView icplat, @NonNull ImageView ivNextOne,
      @NonNull ImageView ivNextUp, @NonNull ImageView ivOk, @NonNull ShapeImageView ivTop,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llPicNeat,
      @NonNull ConstraintLayout llTop, @NonNull ImageView picCheck,
      @NonNull ScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvConfirm, @NonNull TextView tvShuoming, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.AddKowning = AddKowning;
    this.btSerche = btSerche;
    this.fDIYSave = fDIYSave;
    this.icplat = icplat;
    this.ivNextOne = ivNextOne;
    this.ivNextUp = ivNextUp;
    this.ivOk = ivOk;
    this.ivTop = ivTop;
    this.llCheck = llCheck;
    this.llPicNeat = llPicNeat;
    this.llTop = llTop;
    this.picCheck = picCheck;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvShuoming = tvShuoming;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSerchloarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSerchloarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root; the parent, if non-null, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.layout_serchloar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    // Both the attached and the unattached tree go through the same lookups.
    return bind(root);
  }

  @NonNull
  public static LayoutSerchloarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty lookups run in the order written; the first null breaks out of this labeled block
    // with id on that view, so later views are not checked. Example: a tree lacking both ll_top
    // and viewpager fails at ll_top, the eleventh lookup, and only ll_top is named.
    missingId: {
      id = R.id.AddKowning;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with this id.
      TextView AddKowning = rootView.findViewById(id);
      if (AddKowning == null) {
        break missingId;
      }

      id = R.id.bt_serche;
      BamButton btSerche = rootView.findViewById(id);
      if (btSerche == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.icplat;
      LottieAnimationView icplat = rootView.findViewById(id);
      if (icplat == null) {
        break missingId;
      }

      id = R.id.iv_next_one;
      ImageView ivNextOne = rootView.findViewById(id);
      if (ivNextOne == null) {
        break missingId;
      }

      id = R.id.iv_next_up;
      ImageView ivNextUp = rootView.findViewById(id);
      if (ivNextUp == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ShapeImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_pic_neat;
      LinearLayout llPicNeat = rootView.findViewById(id);
      if (llPicNeat == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // The generic findViewById result is cast to ConstraintLayout on assignment, so a view of
      // another class under ll_top throws ClassCastException rather than breaking out.
      ConstraintLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pic_check;
      ImageView picCheck = rootView.findViewById(id);
      if (picCheck == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; argument order must match the constructor's
      // parameter list, which pairs views to fields by position.
      return new LayoutSerchloarBinding((LinearLayout) rootView, AddKowning, btSerche, fDIYSave,
          icplat, ivNextOne, ivNextUp, ivOk, ivTop, llCheck, llPicNeat, llTop, picCheck, scrollView,
          tv1, tv2, tvConfirm, tvShuoming, tvSubtitle, tvTitle, viewpager);
    }
    // getResourceName turns the stored id into its full resource name for the message; it is
    // called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
