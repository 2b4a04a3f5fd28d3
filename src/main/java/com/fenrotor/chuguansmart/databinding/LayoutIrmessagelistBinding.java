/*
 * Holds typed references to the eleven child views of the layout_irmessagelist layout, whose root
 * is a LinearLayout. The inflate methods build the view tree from that layout and pass its root to
 * bind. bind looks up each required child by ID and hands all of them to the private constructor.
 * bind can also be called on a tree inflated elsewhere. After construction the object only exposes
 * the stored references, with getRoot returning the top-level view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class LayoutIrmessagelistBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canselTv;

  @NonNull
  public final ConstraintLayout conSafe;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llChoseall;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final MediumBoldTextView tvLeder;

  @NonNull
  public final MediumBoldTextView tvMoth;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private LayoutIrmessagelistBinding(@NonNull LinearLayout rootView, @NonNull TextView canselTv,
      @NonNull ConstraintLayout conSafe, @NonNull TextView deleteTv, @NonNull ImageView ivChose,
      @NonNull LinearLayout llChoseall, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recRight,
      @NonNull MediumBoldTextView tvLeder, @NonNull MediumBoldTextView tvMoth,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.canselTv = canselTv;
    this.conSafe = conSafe;
    this.deleteTv = deleteTv;
    this.ivChose = ivChose;
    this.llChoseall = llChoseall;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.recRight = recRight;
    this.tvLeder = tvLeder;
    this.tvMoth = tvMoth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrmessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrmessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here, so the parent only supplies layout parameters for the root.
    // Any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_irmessagelist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrmessagelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById. A break out of this labelled block therefore
    // leaves id holding the first view that could not be found. Lookups run in the listed order
    // and stop at the first miss.
    missingId: {
      id = R.id.cansel_tv;
      TextView canselTv = rootView.findViewById(id);
      if (canselTv == null) {
        break missingId;
      }

      id = R.id.con_safe;
      ConstraintLayout conSafe = rootView.findViewById(id);
      if (conSafe == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ll_choseall;
      LinearLayout llChoseall = rootView.findViewById(id);
      if (llChoseall == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = rootView.findViewById(id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.tv_leder;
      MediumBoldTextView tvLeder = rootView.findViewById(id);
      if (tvLeder == null) {
        break missingId;
      }

      id = R.id.tv_moth;
      MediumBoldTextView tvMoth = rootView.findViewById(id);
      if (tvMoth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a LinearLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new LayoutIrmessagelistBinding((LinearLayout) rootView, canselTv, conSafe, deleteTv,
          ivChose, llChoseall, llDelete, llEmpty, recRight, tvLeder, tvMoth, tvYear);
    }
    // Example: if con_safe is absent, id still equals R.id.con_safe, so the message becomes
    // "Missing required view with ID: " followed by a resource name ending in "id/con_safe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
