/*
 * Binds the layout_testactivity layout, a LinearLayout root, to typed fields for three Buttons, a
 * ConstraintLayout conDouble, an AppCompatImageView ivLefte and a FrameLayout moveFramlayout.
 * inflate creates the tree from the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the six children by id in field order and hands them to the private
 * constructor only when every one was found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutTestactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final Button btStop;

  @NonNull
  public final Button btStop1;

  @NonNull
  public final ConstraintLayout conDouble;

  @NonNull
  public final AppCompatImageView ivLefte;

  @NonNull
  public final FrameLayout moveFramlayout;

  /**
   * Called only by bind, once all six children have resolved.
   */
  private LayoutTestactivityBinding(@NonNull LinearLayout rootView, @NonNull Button btStart,
      @NonNull Button btStop, @NonNull Button btStop1, @NonNull ConstraintLayout conDouble,
      @NonNull AppCompatImageView ivLefte, @NonNull FrameLayout moveFramlayout) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.btStop = btStop;
    this.btStop1 = btStop1;
    this.conDouble = conDouble;
    this.ivLefte = ivLefte;
    this.moveFramlayout = moveFramlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent LayoutParams and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutTestactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the root pick up LayoutParams of parent's type
   * without being added. With true, the root is added by addView, and parent must be non-null.
   */
  @NonNull
  public static LayoutTestactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_testactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btStop and btStop1 are separate ids with separate lookups. The root is cast to LinearLayout
   * only after the sixth lookup, so an absent child is reported first.
   */
  @NonNull
  public static LayoutTestactivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btStart;
      Button btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.btStop;
      Button btStop = rootView.findViewById(id);
      if (btStop == null) {
        break missingId;
      }

      id = R.id.btStop1;
      Button btStop1 = rootView.findViewById(id);
      if (btStop1 == null) {
        break missingId;
      }

      id = R.id.conDouble;
      ConstraintLayout conDouble = rootView.findViewById(id);
      if (conDouble == null) {
        break missingId;
      }

      id = R.id.ivLefte;
      AppCompatImageView ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
        break missingId;
      }

      id = R.id.moveFramlayout;
      FrameLayout moveFramlayout = rootView.findViewById(id);
      if (moveFramlayout == null) {
        break missingId;
      }

      return new LayoutTestactivityBinding((LinearLayout) rootView, btStart, btStop, btStop1,
          conDouble, ivLefte, moveFramlayout);
    }
    // id still holds the failed lookup's value, for example R.id.conDouble when only that child is
    // absent, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
