/*
 * Wraps the item_loding2 layout, whose root LinearLayout is also its only bound view, so getRoot
 * and relLoding return the same object. inflate creates the tree and optionally adds it to a
 * parent before handing it to bind.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ItemLoding2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relLoding;

  private ItemLoding2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout relLoding) {
    this.rootView = rootView;
    this.relLoding = relLoding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes parent only a source of layout parameters; with a null parent the root
    // is inflated without them.
    View root = inflater.inflate(R.layout.item_loding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoding2Binding bind(@NonNull View rootView) {
    // There is no child to look up by id here, so the only checks are this null test and the cast
    // below, which throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout relLoding = (LinearLayout) rootView;

    return new ItemLoding2Binding((LinearLayout) rootView, relLoding);
  }
}
