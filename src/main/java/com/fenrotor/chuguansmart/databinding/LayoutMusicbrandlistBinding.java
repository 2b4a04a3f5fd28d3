/*
 * Binds layout_musicbrandlist, whose LinearLayout root holds two required TextViews, into a small
 * holder with public final fields. Both inflate overloads end in bind, which looks up the two IDs
 * and throws a NullPointerException carrying the resource name of the one that is absent.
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

public final class LayoutMusicbrandlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop each underscore of their IDs and capitalise the following letter, so
   * iIBrand_yijigyin becomes iIBrandYijigyin. Use the ID form when matching a field to the layout.
   */
  @NonNull
  public final TextView iIBrandYijigyin;

  @NonNull
  public final TextView iIBrandCyratra;

  private LayoutMusicbrandlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iIBrandYijigyin, @NonNull TextView iIBrandCyratra) {
    this.rootView = rootView;
    this.iIBrandYijigyin = iIBrandYijigyin;
    this.iIBrandCyratra = iIBrandCyratra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicbrandlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only on request. A true attachToParent
   * therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutMusicbrandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_musicbrandlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicbrandlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iIBrand_yijigyin is absent, iIBrand_cyratra is never looked up, and the exception names
    // iIBrand_yijigyin.
    missingId: {
      id = R.id.iIBrand_yijigyin;
      TextView iIBrandYijigyin = rootView.findViewById(id);
      if (iIBrandYijigyin == null) {
        break missingId;
      }

      id = R.id.iIBrand_cyratra;
      TextView iIBrandCyratra = rootView.findViewById(id);
      if (iIBrandCyratra == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of any other type throws ClassCastException
      // even when both TextViews exist.
      return new LayoutMusicbrandlistBinding((LinearLayout) rootView, iIBrandYijigyin,
          iIBrandCyratra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
