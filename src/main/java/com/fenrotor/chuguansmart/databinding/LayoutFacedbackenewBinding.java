/*
 * Binds the layout_facedbackenew resource to nine typed child-view fields plus its root
 * LinearLayout. inflate builds the view tree from the layout and hands the root to bind. bind
 * looks up each child by ID in a fixed order, and a view type in the layout must match the
 * declared field type. The constructor runs only after every lookup has succeeded, so a binding
 * never holds a null view.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.MediumBoldTextView;

/** A view binding for layout_facedbackenew.xml, wrapping the root LinearLayout. */
public final class LayoutFacedbackenewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * findViewById's generic return type is inferred from this declared type. The view with ID
   * ll_answertime must therefore be a TextView or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull public final TextView llAnswertime;

  @NonNull public final ShapeLinearLayout llNo;

  @NonNull public final ShapeLinearLayout llOk;

  @NonNull public final LinearLayout llOver;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout-based fields, so the layout's
   * llUseranser view must be a ConstraintLayout or subclass.
   */
  @NonNull public final ConstraintLayout llUseranser;

  @NonNull public final AppCompatTextView tv1;

  @NonNull public final MediumBoldTextView tvAnswer;

  @NonNull public final TextView tvNo;

  @NonNull public final TextView tvOk;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private LayoutFacedbackenewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView llAnswertime, @NonNull ShapeLinearLayout llNo,
      @NonNull ShapeLinearLayout llOk, @NonNull LinearLayout llOver,
      @NonNull ConstraintLayout llUseranser, @NonNull AppCompatTextView tv1,
      @NonNull MediumBoldTextView tvAnswer, @NonNull TextView tvNo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llAnswertime = llAnswertime;
    this.llNo = llNo;
    this.llOk = llOk;
    this.llOver = llOver;
    this.llUseranser = llUseranser;
    this.tv1 = tv1;
    this.tvAnswer = tvAnswer;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFacedbackenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFacedbackenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when attachToParent
    // is true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_facedbackenew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFacedbackenewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception; id then still holds the ID that was not
    // found.
    missingId: {
      id = R.id.ll_answertime;
      TextView llAnswertime = rootView.findViewById(id);
      if (llAnswertime == null) {
        break missingId;
      }

      id = R.id.ll_no;
      ShapeLinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      ShapeLinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_over;
      LinearLayout llOver = rootView.findViewById(id);
      if (llOver == null) {
        break missingId;
      }

      id = R.id.llUseranser;
      ConstraintLayout llUseranser = rootView.findViewById(id);
      if (llUseranser == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      MediumBoldTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutFacedbackenewBinding((LinearLayout) rootView, llAnswertime, llNo, llOk,
          llOver, llUseranser, tv1, tvAnswer, tvNo, tvOk);
    }
    // For example, if ll_no is found but ll_ok is missing, id is R.id.ll_ok here, and the
    // exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
