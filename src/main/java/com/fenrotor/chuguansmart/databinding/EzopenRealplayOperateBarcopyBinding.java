/*
 * Holds typed references to the views of the ezopen_realplay_operate_barcopy layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves six ReplaceSelectorImageView children and two TextView children by ID. It constructs
 * the holder only when all eight are present and otherwise throws a NullPointerException naming
 * the first missing ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public final class EzopenRealplayOperateBarcopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast of the root in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout ezopenRealplayOperateBarcopy;

  @NonNull
  public final ReplaceSelectorImageView ivChucun;

  @NonNull
  public final ReplaceSelectorImageView ivLuxiang;

  @NonNull
  public final ReplaceSelectorImageView ivPaizhao;

  @NonNull
  public final ReplaceSelectorImageView ivYuntai;

  @NonNull
  public final ReplaceSelectorImageView ivYuyin;

  @NonNull
  public final ReplaceSelectorImageView ivZhebi;

  @NonNull
  public final TextView tvCanmove;

  @NonNull
  public final TextView tvZhebi;

  /**
   * Private, so bind is the only way to obtain a fully populated instance.
   */
  private EzopenRealplayOperateBarcopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ezopenRealplayOperateBarcopy, @NonNull ReplaceSelectorImageView ivChucun,
      @NonNull ReplaceSelectorImageView ivLuxiang, @NonNull ReplaceSelectorImageView ivPaizhao,
      @NonNull ReplaceSelectorImageView ivYuntai, @NonNull ReplaceSelectorImageView ivYuyin,
      @NonNull ReplaceSelectorImageView ivZhebi, @NonNull TextView tvCanmove,
      @NonNull TextView tvZhebi) {
    this.rootView = rootView;
    this.ezopenRealplayOperateBarcopy = ezopenRealplayOperateBarcopy;
    this.ivChucun = ivChucun;
    this.ivLuxiang = ivLuxiang;
    this.ivPaizhao = ivPaizhao;
    this.ivYuntai = ivYuntai;
    this.ivYuyin = ivYuyin;
    this.ivZhebi = ivZhebi;
    this.tvCanmove = tvCanmove;
    this.tvZhebi = tvZhebi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzopenRealplayOperateBarcopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached from any parent; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzopenRealplayOperateBarcopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value while still using parent for layout params.
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.ezopen_realplay_operate_barcopy, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzopenRealplayOperateBarcopyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id holding the failing ID, which the code after the block
    // reports.
    missingId: {
      // A root that is not a ConstraintLayout fails this cast with a ClassCastException before any
      // ID is checked.
      ConstraintLayout ezopenRealplayOperateBarcopy = (ConstraintLayout) rootView;

      // The order of lookups fixes which ID is reported. If iv_chucun and tv_zhebi are both
      // missing, only iv_chucun appears in the message.
      id = R.id.iv_chucun;
      ReplaceSelectorImageView ivChucun = rootView.findViewById(id);
      if (ivChucun == null) {
        break missingId;
      }

      id = R.id.iv_luxiang;
      ReplaceSelectorImageView ivLuxiang = rootView.findViewById(id);
      if (ivLuxiang == null) {
        break missingId;
      }

      id = R.id.iv_paizhao;
      ReplaceSelectorImageView ivPaizhao = rootView.findViewById(id);
      if (ivPaizhao == null) {
        break missingId;
      }

      id = R.id.iv_yuntai;
      ReplaceSelectorImageView ivYuntai = rootView.findViewById(id);
      if (ivYuntai == null) {
        break missingId;
      }

      id = R.id.iv_yuyin;
      ReplaceSelectorImageView ivYuyin = rootView.findViewById(id);
      if (ivYuyin == null) {
        break missingId;
      }

      id = R.id.iv_zhebi;
      ReplaceSelectorImageView ivZhebi = rootView.findViewById(id);
      if (ivZhebi == null) {
        break missingId;
      }

      id = R.id.tv_canmove;
      TextView tvCanmove = rootView.findViewById(id);
      if (tvCanmove == null) {
        break missingId;
      }

      id = R.id.tv_zhebi;
      TextView tvZhebi = rootView.findViewById(id);
      if (tvZhebi == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded.
      return new EzopenRealplayOperateBarcopyBinding((ConstraintLayout) rootView,
          ezopenRealplayOperateBarcopy, ivChucun, ivLuxiang, ivPaizhao, ivYuntai, ivYuyin, ivZhebi,
          tvCanmove, tvZhebi);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
