/*
 * Binds the item_user_count_login layout, a LinearLayout root holding an included side-menu
 * layout, a SuperImageView, an inner LinearLayout, a TextView and a ShapeTextView. bind checks
 * five ids in a fixed order. The included view is found as a plain View and handed to
 * IncludeSideMenuBinding.bind, so callers reach its children through the nested binding field. A
 * missing id ends in a NullPointerException naming the first one absent.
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
import com.hjq.shape.view.ShapeTextView;

import wight.SuperImageView;

public final class ItemUserCountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSideMenuBinding iModuleSideMenu;

  @NonNull
  public final SuperImageView ivUserpic;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final ShapeTextView tvNow;

  private ItemUserCountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSideMenuBinding iModuleSideMenu, @NonNull SuperImageView ivUserpic,
      @NonNull LinearLayout llFather, @NonNull TextView textContent,
      @NonNull ShapeTextView tvNow) {
    this.rootView = rootView;
    this.iModuleSideMenu = iModuleSideMenu;
    this.ivUserpic = ivUserpic;
    this.llFather = llFather;
    this.textContent = textContent;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. With attachToParent true, addView is
    // called on it, so it must not be null.
    View root = inflater.inflate(R.layout.item_user_count_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCountLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iModule_sideMenu;
      // The include is fetched as an untyped View because only its nested binding is stored, not
      // the view itself.
      View iModuleSideMenu = rootView.findViewById(id);
      if (iModuleSideMenu == null) {
        break missingId;
      }
      // If the nested bind throws, its exception propagates from here before the remaining four
      // lookups run. It can therefore mask a missing ivUserpic or any later id.
      IncludeSideMenuBinding binding_iModuleSideMenu = IncludeSideMenuBinding.bind(iModuleSideMenu);

      id = R.id.ivUserpic;
      SuperImageView ivUserpic = (SuperImageView) rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.ll_father;
      LinearLayout llFather = (LinearLayout) rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_now;
      // The cast requires the layout to use the ShapeTextView class for tv_now; any other TextView
      // subclass fails with ClassCastException.
      ShapeTextView tvNow = (ShapeTextView) rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      return new ItemUserCountLoginBinding((LinearLayout) rootView, binding_iModuleSideMenu,
          ivUserpic, llFather, textContent, tvNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
