/*
 * Wraps the views of the layout_locksetpwdonemore layout in typed final fields, so callers reach
 * its EditTexts, ImageViews, LinearLayouts and TextViews without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by ID,
 * casts it to its declared type and passes the full set to the private constructor. bind can also
 * be called on a view tree that was inflated elsewhere. After construction an instance holds fixed
 * references, and getRoot returns the same ConstraintLayout every time.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutLocksetpwdonemoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText evLinshi;

  @NonNull
  public final EditText evUserpwd;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeletes;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout lldiyHour;

  @NonNull
  public final LinearLayout llmoreHour;

  @NonNull
  public final LinearLayout lloneHour;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDiy;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself stores the references without checking them.
   */
  private LayoutLocksetpwdonemoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText evLinshi, @NonNull EditText evUserpwd, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDeletes, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout lldiyHour, @NonNull LinearLayout llmoreHour,
      @NonNull LinearLayout lloneHour, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvDiy) {
    this.rootView = rootView;
    this.evLinshi = evLinshi;
    this.evUserpwd = evUserpwd;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivDelete = ivDelete;
    this.ivDeletes = ivDeletes;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.lldiyHour = lldiyHour;
    this.llmoreHour = llmoreHour;
    this.lloneHour = lloneHour;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDiy = tvDiy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocksetpwdonemoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to derive layout params from, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocksetpwdonemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the inflated
    // layout itself and never the parent. Passing parent still lets the inflater build layout
    // params that suit that parent's type.
    View root = inflater.inflate(R.layout.layout_locksetpwdonemore, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocksetpwdonemoreBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: any null lookup breaks out, skipping the constructor and falling through to
    // the exception. Lookups run in field order, so if both iv1 and tv2 were absent only iv1 would
    // be reported.
    missingId: {
      id = R.id.ev_linshi;
      // findViewById searches rootView and its descendants. If a view with this ID has a different
      // type, the cast throws ClassCastException instead of taking the break.
      EditText evLinshi = (EditText) rootView.findViewById(id);
      if (evLinshi == null) {
        break missingId;
      }

      id = R.id.ev_userpwd;
      EditText evUserpwd = (EditText) rootView.findViewById(id);
      if (evUserpwd == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_deletes;
      ImageView ivDeletes = (ImageView) rootView.findViewById(id);
      if (ivDeletes == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.lldiy_hour;
      LinearLayout lldiyHour = (LinearLayout) rootView.findViewById(id);
      if (lldiyHour == null) {
        break missingId;
      }

      id = R.id.llmore_hour;
      LinearLayout llmoreHour = (LinearLayout) rootView.findViewById(id);
      if (llmoreHour == null) {
        break missingId;
      }

      id = R.id.llone_hour;
      LinearLayout lloneHour = (LinearLayout) rootView.findViewById(id);
      if (lloneHour == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      TextView tvDiy = (TextView) rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // exception.
      return new LayoutLocksetpwdonemoreBinding((ConstraintLayout) rootView, evLinshi, evUserpwd,
          iv1, iv2, iv3, ivDelete, ivDeletes, ll1, ll2, lldiyHour, llmoreHour, lloneHour, tv1, tv2,
          tvDiy);
    }
    // Reached only through a break, so id is the ID that was not found. getResourceName gives the
    // package:type/entry form, e.g. "com.fenrotor.chuguansmart:id/iv1".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
