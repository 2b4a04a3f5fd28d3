/*
 * Gives typed access to the sixteen child views of layout_mqswitcht4fragment. The inflate
 * overloads create the view tree and delegate to bind, which resolves every child by ID in a fixed
 * order. A binding object exists only when every child was found. The first absent child is
 * instead reported through a NullPointerException built from its resource name. The root and the
 * children are stored once in final fields, and the class holds no other state.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.MarqueTextView;

/**
 * Each public field refers to a view inside the tree returned by getRoot. The fields stay valid
 * only as long as that tree is in use.
 */
public final class LayoutMqswitcht4fragmentBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. cosModel is a separate ConstraintLayout found below it, not
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cosModel;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayoutCompat linFriend;

  @NonNull
  public final ShapeLinearLayout lineBot;

  @NonNull
  public final LinearLayoutCompat llAddHard;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvGanying;

  @NonNull
  public final TextView tvGanyingMit;

  @NonNull
  public final MarqueTextView tvGanyingNew;

  @NonNull
  public final TextView tvGanyingTemp;

  @NonNull
  public final TextView tvHard;

  /**
   * Only bind calls this, after checking each argument is non-null. Every parameter is copied
   * straight into its field.
   */
  private LayoutMqswitcht4fragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosModel, @NonNull Guideline guid06, @NonNull ImageView iv1,
      @NonNull LinearLayoutCompat linFriend, @NonNull ShapeLinearLayout lineBot,
      @NonNull LinearLayoutCompat llAddHard, @NonNull LinearLayoutCompat llSetting,
      @NonNull ProgressBar loadingIcon, @NonNull RecyclerView recyclerView, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvGanying, @NonNull TextView tvGanyingMit,
      @NonNull MarqueTextView tvGanyingNew, @NonNull TextView tvGanyingTemp,
      @NonNull TextView tvHard) {
    this.rootView = rootView;
    this.cosModel = cosModel;
    this.guid06 = guid06;
    this.iv1 = iv1;
    this.linFriend = linFriend;
    this.lineBot = lineBot;
    this.llAddHard = llAddHard;
    this.llSetting = llSetting;
    this.loadingIcon = loadingIcon;
    this.recyclerView = recyclerView;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvGanying = tvGanying;
    this.tvGanyingMit = tvGanyingMit;
    this.tvGanyingNew = tvGanyingNew;
    this.tvGanyingTemp = tvGanyingTemp;
    this.tvHard = tvHard;
  }

  /**
   * Returns the root passed to bind, so the tree and the fields always belong together.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and false. The result's root
   * is detached and carries no parent-derived layout params.
   */
  @NonNull
  public static LayoutMqswitcht4fragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutMqswitcht4fragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater pick layout params that suit
    // parent. Attaching is done separately by addView, so it happens once at most.
    View root = inflater.inflate(R.layout.layout_mqswitcht4fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException. The lookups reach the root and all of its descendants.
   */
  @NonNull
  public static LayoutMqswitcht4fragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the throw with id
    // set to the failed ID. Example: if both iv1 and tv_hard are absent, iv1 is checked first, so
    // it alone is named.
    missingId: {
      id = R.id.cos_model;
      ConstraintLayout cosModel = rootView.findViewById(id);
      if (cosModel == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lin_friend;
      LinearLayoutCompat linFriend = rootView.findViewById(id);
      if (linFriend == null) {
        break missingId;
      }

      id = R.id.line_bot;
      ShapeLinearLayout lineBot = rootView.findViewById(id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.ll_add_hard;
      LinearLayoutCompat llAddHard = rootView.findViewById(id);
      if (llAddHard == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_ganying;
      TextView tvGanying = rootView.findViewById(id);
      if (tvGanying == null) {
        break missingId;
      }

      id = R.id.tv_ganying_mit;
      TextView tvGanyingMit = rootView.findViewById(id);
      if (tvGanyingMit == null) {
        break missingId;
      }

      id = R.id.tv_ganying_new;
      MarqueTextView tvGanyingNew = rootView.findViewById(id);
      if (tvGanyingNew == null) {
        break missingId;
      }

      id = R.id.tv_ganying_temp;
      TextView tvGanyingTemp = rootView.findViewById(id);
      if (tvGanyingTemp == null) {
        break missingId;
      }

      id = R.id.tv_hard;
      TextView tvHard = rootView.findViewById(id);
      if (tvHard == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so none of the sixteen arguments is null.
      return new LayoutMqswitcht4fragmentBinding((ConstraintLayout) rootView, cosModel, guid06, iv1,
          linFriend, lineBot, llAddHard, llSetting, loadingIcon, recyclerView, tv2, tv3, tvGanying,
          tvGanyingMit, tvGanyingNew, tvGanyingTemp, tvHard);
    }
    // getResourceName gives a name of the form package:id/entry for the failed ID. An ID the
    // resources do not know makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
