/*
 * Binds the dialog_curatain_jianxi layout, a LinearLayout root with one ImageView and five
 * TextViews, to public final fields. inflate creates the hierarchy detached and hands it to bind.
 * bind checks the six children in declaration order and throws on the first one absent, so callers
 * either get every field set or get no instance.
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

@SuppressWarnings("all")
public final class DialogCuratainJianxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCansel;

  @NonNull
  public final TextView tvLiaojie;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogCuratainJianxiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGif,
      @NonNull TextView tv, @NonNull TextView tvCansel, @NonNull TextView tvLiaojie,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tv = tv;
    this.tvCansel = tvCansel;
    this.tvLiaojie = tvLiaojie;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCuratainJianxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCuratainJianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_curatain_jianxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as its root is a LinearLayout. Any other root
   * type fails the cast at the return with ClassCastException rather than the NullPointerException
   * below.
   */
  @NonNull
  public static DialogCuratainJianxiBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the child that
    // failed; with ivGif and tv present but tvCansel absent, the message names tvCansel.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCansel;
      TextView tvCansel = rootView.findViewById(id);
      if (tvCansel == null) {
        break missingId;
      }

      id = R.id.tv_liaojie;
      TextView tvLiaojie = rootView.findViewById(id);
      if (tvLiaojie == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCuratainJianxiBinding((LinearLayout) rootView, ivGif, tv, tvCansel,
          tvLiaojie, tvSubTitle, tvTitle);
    }
    // The exception comes only after every earlier lookup succeeded, so once the reported ID is
    // supplied, a later run may report the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
