/*
 * Binds R.layout.layout_addroom, a LinearLayout root with four required children: a TextView, an
 * ImageView, a RecyclerView and an EditText. inflate builds the tree and bind resolves each child
 * by ID, throwing with the resource name of the first one that cannot be found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutAddroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aRegisterEdiTCaptcha;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as EditText, so callers get the EditText API on this field without casting.
   */
  @NonNull
  public final EditText tvUsername;

  /**
   * Private, so instances come only from bind after every child has been confirmed non-null.
   */
  private LayoutAddroomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aRegisterEdiTCaptcha, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recyclerView, @NonNull EditText tvUsername) {
    this.rootView = rootView;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only by the addView below when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_addroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddroomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child;
    // lookups after that one are skipped.
    missingId: {
      id = R.id.aRegister_ediT_captcha;
      TextView aRegisterEdiTCaptcha = rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up by LayoutAddtaskweatherBinding. findViewById searches
      // only under this rootView, so the two layouts each find their own view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAddroomBinding((LinearLayout) rootView, aRegisterEdiTCaptcha, ivDelete,
          recyclerView, tvUsername);
    }
    // The message uses the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
