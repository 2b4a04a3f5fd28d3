/*
 * Gives typed access to the custom_list layout, a LinearLayout root holding two ImageViews, a
 * TextView, a MarqueTextView, another TextView and an included sub-layout. Both inflate methods
 * inflate the layout and then call bind. bind looks up each child by id in order and exposes the
 * root again as cMenuRoot. The included view is not stored directly: it is passed to
 * IncludeWireBinding.bind, and the resulting nested binding is kept. The first missing id stops
 * the process with a NullPointerException naming it.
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

import wight.MarqueTextView;

public final class CustomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cMenuLeft;

  @NonNull
  public final TextView cMenuMenuTxt;

  @NonNull
  public final ImageView cMenuRight;

  /**
   * The root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout cMenuRoot;

  @NonNull
  public final MarqueTextView cMenuSecondaryTxt;

  /**
   * A nested binding over the included view rather than the view itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final IncludeWireBinding cMenuWire;

  @NonNull
  public final TextView tvUpVersion;

  private CustomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cMenuLeft,
      @NonNull TextView cMenuMenuTxt, @NonNull ImageView cMenuRight,
      @NonNull LinearLayout cMenuRoot, @NonNull MarqueTextView cMenuSecondaryTxt,
      @NonNull IncludeWireBinding cMenuWire, @NonNull TextView tvUpVersion) {
    this.rootView = rootView;
    this.cMenuLeft = cMenuLeft;
    this.cMenuMenuTxt = cMenuMenuTxt;
    this.cMenuRight = cMenuRight;
    this.cMenuRoot = cMenuRoot;
    this.cMenuSecondaryTxt = cMenuSecondaryTxt;
    this.cMenuWire = cMenuWire;
    this.tvUpVersion = tvUpVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it afterwards when asked.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The lookup order is cMenu_left, cMenu_menuTxt, cMenu_right, cMenu_secondaryTxt, cMenu_wire,
    // tvUpVersion. For example, if cMenu_right and tvUpVersion are both absent, only cMenu_right
    // is reported.
    missingId: {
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

      // Takes the root as cMenuRoot by cast, with no lookup. A root of another type throws
      // ClassCastException before cMenu_secondaryTxt is checked.
      LinearLayout cMenuRoot = (LinearLayout) rootView;

      id = R.id.cMenu_secondaryTxt;
      MarqueTextView cMenuSecondaryTxt = rootView.findViewById(id);
      if (cMenuSecondaryTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_wire;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // resolved by the nested binding on the next step.
      View cMenuWire = rootView.findViewById(id);
      if (cMenuWire == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything IncludeWireBinding.bind throws propagates out
      // of this method unchanged. tvUpVersion is then never looked up.
      IncludeWireBinding binding_cMenuWire = IncludeWireBinding.bind(cMenuWire);

      id = R.id.tvUpVersion;
      TextView tvUpVersion = rootView.findViewById(id);
      if (tvUpVersion == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed and the nested binding has been built.
      // cMenuRoot and rootView receive the same object.
      return new CustomListBinding((LinearLayout) rootView, cMenuLeft, cMenuMenuTxt, cMenuRight,
          cMenuRoot, cMenuSecondaryTxt, binding_cMenuWire, tvUpVersion);
    }
    // id still holds the lookup that failed, which is one of the five ids this method checks, and
    // it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
