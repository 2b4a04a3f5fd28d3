/*
 * Binds the pop_aiar_devie_time layout, a ConstraintLayout tree of text labels, icons, row
 * containers and a shaped list container. inflate builds that tree and passes it to bind. bind
 * resolves fourteen children by id in field order and treats the root itself as content. A missing
 * child stops binding at the first gap with a NullPointerException naming that id, while a root of
 * another type fails at the cast instead. The object holds only view references and keeps no other
 * state.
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
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class PopAiarDevieTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cMenuMenuTxt;

  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final TextView cMenuSecondary;

  @NonNull
  public final TextView cMenuSecondaryTxt;

  /**
   * Declared as plain View, so whatever widget type carries cMenu_wire in the layout is accepted
   * without a narrower type check.
   */
  @NonNull
  public final View cMenuWire;

  /**
   * The same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout llCMenuAir;

  @NonNull
  public final LinearLayout llCMenuLamp;

  @NonNull
  public final LinearLayout llCMenuMenu;

  @NonNull
  public final LinearLayout llCMenuMenuTxt;

  /**
   * The view with ll_list must be a ShapeLinearLayout or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException, not the missing-id error.
   */
  @NonNull
  public final ShapeLinearLayout llList;

  @NonNull
  public final ImageView sanjiao;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvLamp;

  @NonNull
  public final TextView tvState;

  private PopAiarDevieTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cMenuMenuTxt, @NonNull ImageView cMenuRight,
      @NonNull TextView cMenuSecondary, @NonNull TextView cMenuSecondaryTxt,
      @NonNull View cMenuWire, @NonNull ConstraintLayout content, @NonNull LinearLayout llCMenuAir,
      @NonNull LinearLayout llCMenuLamp, @NonNull LinearLayout llCMenuMenu,
      @NonNull LinearLayout llCMenuMenuTxt, @NonNull ShapeLinearLayout llList,
      @NonNull ImageView sanjiao, @NonNull TextView tvAir, @NonNull TextView tvLamp,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cMenuMenuTxt = cMenuMenuTxt;
    this.cMenuRight = cMenuRight;
    this.cMenuSecondary = cMenuSecondary;
    this.cMenuSecondaryTxt = cMenuSecondaryTxt;
    this.cMenuWire = cMenuWire;
    this.content = content;
    this.llCMenuAir = llCMenuAir;
    this.llCMenuLamp = llCMenuLamp;
    this.llCMenuMenu = llCMenuMenu;
    this.llCMenuMenuTxt = llCMenuMenuTxt;
    this.llList = llList;
    this.sanjiao = sanjiao;
    this.tvAir = tvAir;
    this.tvLamp = tvLamp;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAiarDevieTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAiarDevieTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and the addView below attaches the tree.
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_aiar_devie_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAiarDevieTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id reflects the lookup that failed. For example, if ll_cMenu_lamp is absent, the six earlier
    // lookups and the root cast have passed, id equals R.id.ll_cMenu_lamp at the break, and the
    // message names it.
    missingId: {
      id = R.id.cMenu_menuTxt;
      // findViewById returns a generic type, so a view of the wrong class under this id fails with
      // ClassCastException on assignment; only a truly absent id reaches the null check.
      TextView cMenuMenuTxt = rootView.findViewById(id);
      if (cMenuMenuTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      id = R.id.cMenu_secondary;
      TextView cMenuSecondary = rootView.findViewById(id);
      if (cMenuSecondary == null) {
        break missingId;
      }

      id = R.id.cMenu_secondaryTxt;
      TextView cMenuSecondaryTxt = rootView.findViewById(id);
      if (cMenuSecondaryTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_wire;
      // Because the type is just View, this check fails only when no view in the tree has the id.
      View cMenuWire = rootView.findViewById(id);
      if (cMenuWire == null) {
        break missingId;
      }

      // The cast runs before the remaining eight lookups, so a wrong root type throws
      // ClassCastException even when later children would also be missing.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ll_cMenu_air;
      LinearLayout llCMenuAir = rootView.findViewById(id);
      if (llCMenuAir == null) {
        break missingId;
      }

      id = R.id.ll_cMenu_lamp;
      LinearLayout llCMenuLamp = rootView.findViewById(id);
      if (llCMenuLamp == null) {
        break missingId;
      }

      id = R.id.ll_cMenu_menu;
      LinearLayout llCMenuMenu = rootView.findViewById(id);
      if (llCMenuMenu == null) {
        break missingId;
      }

      id = R.id.ll_cMenu_menuTxt;
      LinearLayout llCMenuMenuTxt = rootView.findViewById(id);
      if (llCMenuMenuTxt == null) {
        break missingId;
      }

      id = R.id.ll_list;
      ShapeLinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.sanjiao;
      ImageView sanjiao = rootView.findViewById(id);
      if (sanjiao == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = rootView.findViewById(id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_lamp;
      TextView tvLamp = rootView.findViewById(id);
      if (tvLamp == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and again as content, both the same cast
      // object.
      return new PopAiarDevieTimeBinding((ConstraintLayout) rootView, cMenuMenuTxt, cMenuRight,
          cMenuSecondary, cMenuSecondaryTxt, cMenuWire, content, llCMenuAir, llCMenuLamp,
          llCMenuMenu, llCMenuMenuTxt, llList, sanjiao, tvAir, tvLamp, tvState);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example a name
    // ending in :id/tv_state when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
