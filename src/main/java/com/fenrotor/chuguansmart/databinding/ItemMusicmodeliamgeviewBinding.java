/*
 * Binds an inflated item_musicmodeliamgeview layout: a ConstraintLayout root plus a TextView and
 * two ImageViews, each exposed as a final field. inflate builds the view tree and delegates to
 * bind. bind looks up the three children by id and throws if any is absent, so a returned binding
 * has every field set.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemMusicmodeliamgeviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView icTvtest;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout shadfather;

  private ItemMusicmodeliamgeviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView icTvtest, @NonNull ImageView ivChose, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout shadfather) {
    this.rootView = rootView;
    this.icTvtest = icTvtest;
    this.ivChose = ivChose;
    this.ivLogo = ivLogo;
    this.shadfather = shadfather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicmodeliamgeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicmodeliamgeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true the next line adds the root, and a
    // null parent there would fail.
    View root = inflater.inflate(R.layout.item_musicmodeliamgeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicmodeliamgeviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still set to the
    // lookup that came back null, e.g. iv_logo if only that view is absent.
    missingId: {
      id = R.id.ic_tvtest;
      TextView icTvtest = rootView.findViewById(id);
      if (icTvtest == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Comes from the root by cast, so it has no id check; the root must be a ConstraintLayout or
      // the cast throws.
      ConstraintLayout shadfather = (ConstraintLayout) rootView;

      return new ItemMusicmodeliamgeviewBinding((ConstraintLayout) rootView, icTvtest, ivChose,
          ivLogo, shadfather);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
