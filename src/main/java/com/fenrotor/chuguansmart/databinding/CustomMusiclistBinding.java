/*
 * Binds the custom_musiclist layout, whose LinearLayout root holds the same set of ids as the menu
 * binding: two images, two texts and an included wire layout. The inflate overloads inflate the
 * layout and optionally attach it, then delegate to bind, which checks each id in turn and either
 * returns a fully populated instance or throws a NullPointerException for the first id that cannot
 * be found. Because all fields are final and assigned once, a caller can read any of them without
 * null checks after a successful bind.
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

public final class CustomMusiclistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cMenuLeft;

  @NonNull
  public final TextView cMenuMenuTxt;

  @NonNull
  public final ImageView cMenuRight;

  /**
   * Refers to the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout cMenuRoot;

  @NonNull
  public final TextView cMenuSecondaryTxt;

  /**
   * Wraps the included wire layout; its own views are reached through this nested binding.
   */
  @NonNull
  public final IncludeWireBinding cMenuWire;

  private CustomMusiclistBinding(@NonNull LinearLayout rootView, @NonNull ImageView cMenuLeft,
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
  public static CustomMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens afterwards so the
    // returned binding always wraps the inflated root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.custom_musiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMusiclistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these steps fixes which id is reported when several are missing: the first
      // null lookup breaks out of the block, leaving id set to that view's resource id.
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

      // Taken from the root with a cast instead of a lookup, so a root of another type causes a
      // ClassCastException rather than the NullPointerException below.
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
      IncludeWireBinding binding_cMenuWire = IncludeWireBinding.bind(cMenuWire);

      return new CustomMusiclistBinding((LinearLayout) rootView, cMenuLeft, cMenuMenuTxt,
          cMenuRight, cMenuRoot, cMenuSecondaryTxt, binding_cMenuWire);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/cMenu_wire, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
