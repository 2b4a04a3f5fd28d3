/*
 * Binds the diallog_secutity layout, whose root is a LinearLayout holding three ShadowLayout
 * views, two images and three texts. The inflate overloads inflate the layout, optionally attach
 * it, and then call bind, which is also the entry point for an already inflated view. bind looks
 * up each id in a fixed order and returns a binding only when every lookup succeeds; the first
 * miss ends the search and is reported by resource name in a NullPointerException. All references
 * are final and set once in the private constructor.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;

public final class DiallogSecutityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout fBLearnNoSet;

  @NonNull
  public final ShadowLayout fBLearnSet;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * The root view itself, reached by a cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final ShadowLayout llSecurity;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSecurityOne;

  @NonNull
  public final TextView tvSecurityOnes;

  private DiallogSecutityBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout fBLearnNoSet, @NonNull ShadowLayout fBLearnSet, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout llFather, @NonNull ShadowLayout llSecurity,
      @NonNull TextView tvSecurity, @NonNull TextView tvSecurityOne,
      @NonNull TextView tvSecurityOnes) {
    this.rootView = rootView;
    this.fBLearnNoSet = fBLearnNoSet;
    this.fBLearnSet = fBLearnSet;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llFather = llFather;
    this.llSecurity = llSecurity;
    this.tvSecurity = tvSecurity;
    this.tvSecurityOne = tvSecurityOne;
    this.tvSecurityOnes = tvSecurityOnes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiallogSecutityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiallogSecutityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that parent only provides layout parameters;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.diallog_secutity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiallogSecutityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first records its id in id, so when a view is absent the break leaves id
      // pointing at it. For example, if iv2 is missing after fBLearn_no_set, fBLearn_set and iv1
      // were found, the message names id/iv2 and the lookups for ll_security and the texts are
      // skipped.
      id = R.id.fBLearn_no_set;
      ShadowLayout fBLearnNoSet = rootView.findViewById(id);
      if (fBLearnNoSet == null) {
        break missingId;
      }

      id = R.id.fBLearn_set;
      ShadowLayout fBLearnSet = rootView.findViewById(id);
      if (fBLearnSet == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // No lookup or null check because this is the root; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.ll_security;
      // findViewById searches the root and its descendants, so each of these views may sit at any
      // depth inside the layout.
      ShadowLayout llSecurity = rootView.findViewById(id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = rootView.findViewById(id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_security_one;
      TextView tvSecurityOne = rootView.findViewById(id);
      if (tvSecurityOne == null) {
        break missingId;
      }

      id = R.id.tv_security_ones;
      TextView tvSecurityOnes = rootView.findViewById(id);
      if (tvSecurityOnes == null) {
        break missingId;
      }

      return new DiallogSecutityBinding((LinearLayout) rootView, fBLearnNoSet, fBLearnSet, iv1, iv2,
          llFather, llSecurity, tvSecurity, tvSecurityOne, tvSecurityOnes);
    }
    // Reached only through a break, so id always holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
