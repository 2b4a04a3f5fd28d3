/*
 * Binds the fragment_hardpads layout: two RecyclerViews, a SmartRefreshLayout, and an included
 * sub-layout exposed through its own LayoutRoomnohardwerBinding. inflate creates the tree from
 * R.layout.fragment_hardpads and forwards its root to bind. bind checks each id in turn and
 * throws, naming the first one it cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHardpadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a View; the nested binding was built from the view found
   * under R.id.llEmpty.
   */
  @NonNull
  public final LayoutRoomnohardwerBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerViewBotrom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHardpadsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutRoomnohardwerBinding llEmpty, @NonNull RecyclerView recyclerViewBotrom,
      @NonNull RecyclerView recyclerViewTop, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerViewBotrom = recyclerViewBotrom;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHardpadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardpadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself reaches bind. When attachToParent is
    // true the view is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_hardpads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHardpadsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llEmpty;
      // Looked up as a plain View because it is handed to LayoutRoomnohardwerBinding.bind. That
      // nested bind runs before the remaining ids here are checked.
      View llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }
      LayoutRoomnohardwerBinding binding_llEmpty = LayoutRoomnohardwerBinding.bind(llEmpty);

      id = R.id.recyclerViewBotrom;
      RecyclerView recyclerViewBotrom = rootView.findViewById(id);
      if (recyclerViewBotrom == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = rootView.findViewById(id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a FrameLayout.
      return new FragmentHardpadsBinding((FrameLayout) rootView, binding_llEmpty, recyclerViewBotrom,
          recyclerViewTop, refreshLayout);
    }
    // id still holds the last id tried. For example, if llEmpty and recyclerViewBotrom were found
    // but recyclerViewTop was not, the message names recyclerViewTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
