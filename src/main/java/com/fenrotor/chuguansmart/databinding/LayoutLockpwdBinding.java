/*
 * Binds the layout_lockpwd layout, a ConstraintLayout with three guidelines, three text views and
 * twelve ShapeTextView views named lock with a number, to typed fields. inflate builds the tree
 * and hands it to bind, which resolves eighteen ids in a fixed order and throws on the first one
 * with no view. Only after every lookup succeeds is the root cast and the private constructor
 * called. Each public field is therefore non-null for the life of the binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutLockpwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aLoginLogin;

  @NonNull
  public final TextView evPwd;

  @NonNull
  public final Guideline guid2;

  @NonNull
  public final Guideline guidV2;

  @NonNull
  public final Guideline guidV8;

  /**
   * The lock numbers run from 0 to 12 without 3, giving twelve fields. bind looks up only these
   * ids, so any other view in the layout is reachable only through getRoot().
   */
  @NonNull
  public final ShapeTextView lock0;

  @NonNull
  public final ShapeTextView lock1;

  /**
   * Fields follow the string order of the ids, which is why lock10 through lock12 sit between
   * lock1 and lock2.
   */
  @NonNull
  public final ShapeTextView lock10;

  @NonNull
  public final ShapeTextView lock11;

  @NonNull
  public final ShapeTextView lock12;

  @NonNull
  public final ShapeTextView lock2;

  @NonNull
  public final ShapeTextView lock4;

  @NonNull
  public final ShapeTextView lock5;

  @NonNull
  public final ShapeTextView lock6;

  @NonNull
  public final ShapeTextView lock7;

  @NonNull
  public final ShapeTextView lock8;

  @NonNull
  public final ShapeTextView lock9;

  @NonNull
  public final TextView tvFinsh;

  /**
   * The constructor takes nineteen views in one list, twelve of them ShapeTextView, so a swapped
   * argument still compiles and binds a view to the wrong field.
   */
  private LayoutLockpwdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aLoginLogin,
      @NonNull TextView evPwd, @NonNull Guideline guid2, @NonNull Guideline guidV2,
      @NonNull Guideline guidV8, @NonNull ShapeTextView lock0, @NonNull ShapeTextView lock1,
      @NonNull ShapeTextView lock10, @NonNull ShapeTextView lock11,
      @NonNull ShapeTextView lock12, @NonNull ShapeTextView lock2, @NonNull ShapeTextView lock4,
      @NonNull ShapeTextView lock5, @NonNull ShapeTextView lock6, @NonNull ShapeTextView lock7,
      @NonNull ShapeTextView lock8, @NonNull ShapeTextView lock9, @NonNull TextView tvFinsh) {
    this.rootView = rootView;
    this.aLoginLogin = aLoginLogin;
    this.evPwd = evPwd;
    this.guid2 = guid2;
    this.guidV2 = guidV2;
    this.guidV8 = guidV8;
    this.lock0 = lock0;
    this.lock1 = lock1;
    this.lock10 = lock10;
    this.lock11 = lock11;
    this.lock12 = lock12;
    this.lock2 = lock2;
    this.lock4 = lock4;
    this.lock5 = lock5;
    this.lock6 = lock6;
    this.lock7 = lock7;
    this.lock8 = lock8;
    this.lock9 = lock9;
    this.tvFinsh = tvFinsh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below is the only place the attach happens
    // when requested; a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lockpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockpwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. With both lock10 and
      // lock2 missing, lock10 is checked first and is the one named in the exception.
      id = R.id.aLogin_login;
      TextView aLoginLogin = rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      id = R.id.ev_pwd;
      TextView evPwd = rootView.findViewById(id);
      if (evPwd == null) {
        break missingId;
      }

      id = R.id.guid2;
      Guideline guid2 = rootView.findViewById(id);
      if (guid2 == null) {
        break missingId;
      }

      id = R.id.guid_v2;
      Guideline guidV2 = rootView.findViewById(id);
      if (guidV2 == null) {
        break missingId;
      }

      id = R.id.guid_v8;
      Guideline guidV8 = rootView.findViewById(id);
      if (guidV8 == null) {
        break missingId;
      }

      id = R.id.lock0;
      ShapeTextView lock0 = rootView.findViewById(id);
      if (lock0 == null) {
        break missingId;
      }

      id = R.id.lock1;
      ShapeTextView lock1 = rootView.findViewById(id);
      if (lock1 == null) {
        break missingId;
      }

      id = R.id.lock10;
      ShapeTextView lock10 = rootView.findViewById(id);
      if (lock10 == null) {
        break missingId;
      }

      id = R.id.lock11;
      ShapeTextView lock11 = rootView.findViewById(id);
      if (lock11 == null) {
        break missingId;
      }

      id = R.id.lock12;
      ShapeTextView lock12 = rootView.findViewById(id);
      if (lock12 == null) {
        break missingId;
      }

      id = R.id.lock2;
      ShapeTextView lock2 = rootView.findViewById(id);
      if (lock2 == null) {
        break missingId;
      }

      id = R.id.lock4;
      ShapeTextView lock4 = rootView.findViewById(id);
      if (lock4 == null) {
        break missingId;
      }

      id = R.id.lock5;
      ShapeTextView lock5 = rootView.findViewById(id);
      if (lock5 == null) {
        break missingId;
      }

      id = R.id.lock6;
      ShapeTextView lock6 = rootView.findViewById(id);
      if (lock6 == null) {
        break missingId;
      }

      id = R.id.lock7;
      ShapeTextView lock7 = rootView.findViewById(id);
      if (lock7 == null) {
        break missingId;
      }

      id = R.id.lock8;
      ShapeTextView lock8 = rootView.findViewById(id);
      if (lock8 == null) {
        break missingId;
      }

      id = R.id.lock9;
      ShapeTextView lock9 = rootView.findViewById(id);
      if (lock9 == null) {
        break missingId;
      }

      id = R.id.tv_finsh;
      TextView tvFinsh = rootView.findViewById(id);
      if (tvFinsh == null) {
        break missingId;
      }

      // All lookups passed; the cast now requires the root itself to be a ConstraintLayout.
      return new LayoutLockpwdBinding((ConstraintLayout) rootView, aLoginLogin, evPwd, guid2,
          guidV2, guidV8, lock0, lock1, lock10, lock11, lock12, lock2, lock4, lock5, lock6, lock7,
          lock8, lock9, tvFinsh);
    }
    // Reached only by a break. getResourceName yields the package:type/entry name, for example
    // com.fenrotor.chuguansmart:id/lock9 when lock9 is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
