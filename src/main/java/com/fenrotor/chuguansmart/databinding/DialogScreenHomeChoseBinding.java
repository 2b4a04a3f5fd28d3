/*
 * Binds the dialog_screen_home_chose layout to typed fields: a LinearLayout root with a BamButton,
 * two ImageView views and two TextView views. Callers get an instance from inflate, which inflates
 * the layout and then binds it, or from bind on a tree they inflated themselves. bind either
 * returns an instance with every field set or throws, so callers never see a partly bound object.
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

import wight.bambutton.BamButton;

public final class DialogScreenHomeChoseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btNext;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final ImageView ivQrOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller.
   */
  private DialogScreenHomeChoseBinding(@NonNull LinearLayout rootView, @NonNull BamButton btNext,
      @NonNull ImageView ivFinsh, @NonNull ImageView ivQrOk, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivFinsh = ivFinsh;
    this.ivQrOk = ivQrOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenHomeChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenHomeChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_screen_home_chose, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenHomeChoseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On any null lookup, control jumps past the return to the throw, with id left on the ID that
    // was missing.
    missingId: {
      id = R.id.bt_next;
      // If bt_next belongs to a view that is not a BamButton, the typed assignment throws
      // ClassCastException.
      BamButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.iv_qr_ok;
      ImageView ivQrOk = rootView.findViewById(id);
      if (ivQrOk == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all five children were found.
      return new DialogScreenHomeChoseBinding((LinearLayout) rootView, btNext, ivFinsh, ivQrOk,
          tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
