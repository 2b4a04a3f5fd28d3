/*
 * Binds the layout_connectionmodule view tree: a Lottie animation view, an ImageView, four
 * TextViews and a BamButton under a LinearLayout root. The inflate overloads create the tree and
 * hand it to bind. bind checks the seven children in a fixed order and either builds the binding
 * with all of them or throws, naming the first absent id. Callers then reach the views through the
 * public final fields and the root through getRoot, with no further lookups.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutConnectionmoduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView icplat;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final BamButton tvHandLink;

  private LayoutConnectionmoduleBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView icplat, @NonNull ImageView ivOk, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull BamButton tvHandLink) {
    this.rootView = rootView;
    this.icplat = icplat;
    this.ivOk = ivOk;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvHandLink = tvHandLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionmoduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so adding the view to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionmoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the inflated LinearLayout rather than the parent.
    // Attachment is done by addView below.
    View root = inflater.inflate(R.layout.layout_connectionmodule, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionmoduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the return to the code after this block. At that point id
    // still holds the resource id that was not found.
    missingId: {
      id = R.id.icplat;
      // findViewById searches rootView and all of its descendants, so these children may sit at
      // any depth in the tree.
      LottieAnimationView icplat = rootView.findViewById(id);
      if (icplat == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvHandLink;
      BamButton tvHandLink = rootView.findViewById(id);
      if (tvHandLink == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout's root
      // element to be a LinearLayout.
      return new LayoutConnectionmoduleBinding((LinearLayout) rootView, icplat, ivOk, tv1, tv2,
          tv3, tv4, tvHandLink);
    }
    // Converts the numeric id into its resource name for the message; an id the resources do not
    // know would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
