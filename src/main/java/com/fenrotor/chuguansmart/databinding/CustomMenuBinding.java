/*
 * Holds typed references to the views of the custom_menu layout, whose root must be a
 * LinearLayout. Callers either inflate the layout with one of the two inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by id
 * and builds an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final and set once in the
 * private constructor, so an instance always mirrors the tree it was bound to.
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

public final class CustomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cMenuLeft;

  @NonNull
  public final TextView cMenuMenuTxt;

  @NonNull
  public final ImageView cMenuRight;

  /**
   * The same object as rootView; bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout cMenuRoot;

  @NonNull
  public final TextView cMenuSecondaryTxt;

  /**
   * A nested binding for the included wire layout, built from the child view with id cMenu_wire.
   */
  @NonNull
  public final IncludeWireBinding cMenuWire;

  private CustomMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView cMenuLeft,
      @NonNull TextView cMenuMenuTxt, @NonNull ImageView cMenuRight,
      @NonNull LinearLayout cMenuRoot, @NonNull TextView cMenuSecondaryTxt,
      @NonNull IncludeWireBinding cMenuWire) {
    this.rootView = rootView;
    this.cMenuLeft = cMenuLeft;
    this.cMenuMenuTxt = cMenuMenuTxt;
    this.cMenuRight = cMenuRight;
    this.cMenuRoot = cMenuRoot;
    this.cMenuSecondaryTxt = cMenuSecondaryTxt;
    this.cMenuWire = cMenuWire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view yet; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a null result breaks out with id still
      // naming that view. For example, if cMenu_right is absent, the exception message ends in
      // id/cMenu_right and the remaining lookups never run.
      id = R.id.cMenu_left;
      ImageView cMenuLeft = rootView.findViewById(id);
      if (cMenuLeft == null) {
        break missingId;
      }

      id = R.id.cMenu_menuTxt;
      TextView cMenuMenuTxt = rootView.findViewById(id);
      if (cMenuMenuTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout cMenuRoot = (LinearLayout) rootView;

      id = R.id.cMenu_secondaryTxt;
      TextView cMenuSecondaryTxt = rootView.findViewById(id);
      if (cMenuSecondaryTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_wire;
      View cMenuWire = rootView.findViewById(id);
      if (cMenuWire == null) {
        break missingId;
      }
      // The included view is passed on to IncludeWireBinding.bind, and anything it throws
      // propagates out of this method.
      IncludeWireBinding binding_cMenuWire = IncludeWireBinding.bind(cMenuWire);

      return new CustomMenuBinding((LinearLayout) rootView, cMenuLeft, cMenuMenuTxt, cMenuRight,
          cMenuRoot, cMenuSecondaryTxt, binding_cMenuWire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
