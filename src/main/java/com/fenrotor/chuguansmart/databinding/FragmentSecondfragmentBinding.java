/*
 * Provides typed references to the views of the fragment_secondfragment layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up ll_add,
 * tablayout and view_pager in that order and either stores them or throws, naming the first one it
 * cannot find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.chuguansmart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSecondfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final MagicIndicator tablayout;

  /**
   * This is androidx ViewPager2, so any adapter set on it must be a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSecondfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull MagicIndicator tablayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for parent but still returns
    // the layout's own root; attaching happens next only if asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_secondfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tablayout;
      MagicIndicator tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSecondfragmentBinding((LinearLayout) rootView, llAdd, tablayout,
          viewPager);
    }
    // Reached only through break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
