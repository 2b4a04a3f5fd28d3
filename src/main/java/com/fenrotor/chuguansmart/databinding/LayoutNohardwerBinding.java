/*
 * Binds the views of the nohardwer layout to typed fields so callers reach them without repeated
 * lookups. Both inflate methods end in bind, and bind can also take a view the caller has already
 * inflated; it checks every required child and only then builds the holder.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutNohardwerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the root itself fills this field and is never looked up by id.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvAddhardwer;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutNohardwerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvAddhardwer, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.tvAddhardwer = tvAddhardwer;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNohardwerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNohardwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout params while attaching
    // stays under the caller's flag; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nohardwer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNohardwerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first view not found.
    missingId: {
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_addhardwer;
      TextView tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new LayoutNohardwerBinding((LinearLayout) rootView, llEmpty, tvAddhardwer, tvSubTitle);
    }
    // Example: if tv_addhardwer is found but tv_sub_title is not, id still holds the tv_sub_title
    // value and the message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
