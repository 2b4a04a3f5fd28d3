/*
 * Binds the item_count_more layout, whose ShapeLinearLayout root also fills the shadfather field,
 * along with an ImageView cMenu_right, a LinearLayout ll_father and a TextView text_content. bind
 * looks up the three children in order and casts the root for shadfather. It then passes the root
 * again as rootView.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemCountMoreBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView cMenuRight;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final ShapeLinearLayout shadfather;

  @NonNull
  public final TextView textContent;

  private ItemCountMoreBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView cMenuRight, @NonNull LinearLayout llFather,
      @NonNull ShapeLinearLayout shadfather, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.cMenuRight = cMenuRight;
    this.llFather = llFather;
    this.shadfather = shadfather;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_count_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // findViewById searches only this root's tree. So the cMenu_right id, also used by
      // item_custom_list, matches only the view inside this layout.
      id = R.id.cMenu_right;
      ImageView cMenuRight = rootView.findViewById(id);
      if (cMenuRight == null) {
        break missingId;
      }

      id = R.id.ll_father;
      LinearLayout llFather = rootView.findViewById(id);
      if (llFather == null) {
        break missingId;
      }

      // shadfather is the root itself, so it needs no lookup or null check, and it is the same
      // object getRoot() returns. The cast sits between the lookups. A root that is not a
      // ShapeLinearLayout therefore throws ClassCastException only after cMenu_right and ll_father
      // are found; if either is missing, the missing-view exception comes first.
      ShapeLinearLayout shadfather = (ShapeLinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      return new ItemCountMoreBinding((ShapeLinearLayout) rootView, cMenuRight, llFather,
          shadfather, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
