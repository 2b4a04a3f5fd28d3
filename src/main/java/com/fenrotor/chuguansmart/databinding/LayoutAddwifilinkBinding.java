/*
 * Binds a layout with a LinearLayout root to typed fields, one of which wraps an included layout
 * in its own binding type. inflate inflates the layout resource and passes the root to bind. bind
 * looks up five ids in order and throws NullPointerException with the resource name of the first
 * missing id. The llRoom field is not looked up at all; it is the root view itself. The finished
 * object holds the root, the nested binding and the views, all from one hierarchy.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutAddwifilinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the nested binding rather than as a View; bind builds it from the view found under
   * the emptyView id.
   */
  @NonNull
  public final LayoutRoomnohardwerBinding emptyView;

  @NonNull
  public final RecyclerView linkRecyclerView;

  /**
   * The same object that getRoot returns, since bind assigns the root to it instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvName;

  private LayoutAddwifilinkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRoomnohardwerBinding emptyView, @NonNull RecyclerView linkRecyclerView,
      @NonNull LinearLayout llRoom, @NonNull MagicIndicator magicIndicator, @NonNull TextView tv1,
      @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.linkRecyclerView = linkRecyclerView;
    this.llRoom = llRoom;
    this.magicIndicator = magicIndicator;
    this.tv1 = tv1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddwifilinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddwifilinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout's own root for bind; attaching,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_addwifilink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddwifilinkBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out past the return to the throw. For example, a missing tv_1
    // leaves id holding tv_1's id, and tvName is never searched.
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // any later id is checked.
      LayoutRoomnohardwerBinding binding_emptyView = LayoutRoomnohardwerBinding.bind(emptyView);

      id = R.id.linkRecyclerView;
      RecyclerView linkRecyclerView = rootView.findViewById(id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. This throws ClassCastException for
      // a non-LinearLayout root before magic_indicator, tv_1 and tvName are checked.
      LinearLayout llRoom = (LinearLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShapeTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutAddwifilinkBinding((LinearLayout) rootView, binding_emptyView, linkRecyclerView,
          llRoom, magicIndicator, tv1, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
