/*
 * Binds the fragment_devicefragmentchild layout: a SmartRefreshLayout root containing two
 * RecyclerViews, several ReplaceSelectorImageView controls, plain image and text views and layout
 * containers, all held as non-null final fields. inflate creates the tree and passes it to bind.
 * bind resolves twelve ids in a fixed order and treats the root itself as smartLayout. It builds
 * the binding only when every lookup succeeds and otherwise throws with the first missing resource
 * name.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import wight.bambutton.ReplaceSelectorImageView;

public final class FragmentDevicefragmentchildBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as the smartLayout field; both come from the single
   * view given to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * fHOverview_rV_scene is also the id used by the deviceallchild binding, but each binding
   * resolves it only inside its own root.
   */
  @NonNull
  public final RecyclerView fHOverviewRVScene;

  @NonNull
  public final ReplaceSelectorImageView ivDeviceSee;

  @NonNull
  public final ImageView ivUserpic;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEys;

  @NonNull
  public final RecyclerView otherDeviceSetting;

  @NonNull
  public final RelativeLayout rlTopbg;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAddhardwer;

  @NonNull
  public final ReplaceSelectorImageView tvAi;

  @NonNull
  public final ReplaceSelectorImageView tvDeviceLink;

  @NonNull
  public final ReplaceSelectorImageView tvDeviceTime;

  @NonNull
  public final TextView tvSubTitle;

  private FragmentDevicefragmentchildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView fHOverviewRVScene, @NonNull ReplaceSelectorImageView ivDeviceSee,
      @NonNull ImageView ivUserpic, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llEys,
      @NonNull RecyclerView otherDeviceSetting, @NonNull RelativeLayout rlTopbg,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAddhardwer,
      @NonNull ReplaceSelectorImageView tvAi, @NonNull ReplaceSelectorImageView tvDeviceLink,
      @NonNull ReplaceSelectorImageView tvDeviceTime, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.fHOverviewRVScene = fHOverviewRVScene;
    this.ivDeviceSee = ivDeviceSee;
    this.ivUserpic = ivUserpic;
    this.llEmpty = llEmpty;
    this.llEys = llEys;
    this.otherDeviceSetting = otherDeviceSetting;
    this.rlTopbg = rlTopbg;
    this.smartLayout = smartLayout;
    this.tvAddhardwer = tvAddhardwer;
    this.tvAi = tvAi;
    this.tvDeviceLink = tvDeviceLink;
    this.tvDeviceTime = tvDeviceTime;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicefragmentchildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicefragmentchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; addView attaches afterwards only when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devicefragmentchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicefragmentchildBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the first unresolved one here.
    int id;
    missingId: {
      id = R.id.fHOverview_rV_scene;
      RecyclerView fHOverviewRVScene = rootView.findViewById(id);
      if (fHOverviewRVScene == null) {
        break missingId;
      }

      id = R.id.ivDeviceSee;
      ReplaceSelectorImageView ivDeviceSee = rootView.findViewById(id);
      if (ivDeviceSee == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      ImageView ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llEys;
      LinearLayout llEys = rootView.findViewById(id);
      if (llEys == null) {
        break missingId;
      }

      id = R.id.otherDeviceSetting;
      RecyclerView otherDeviceSetting = rootView.findViewById(id);
      if (otherDeviceSetting == null) {
        break missingId;
      }

      id = R.id.rl_topbg;
      RelativeLayout rlTopbg = rootView.findViewById(id);
      if (rlTopbg == null) {
        break missingId;
      }

      // The root is taken as it is rather than looked up, so id still holds rl_topbg; that id was
      // already resolved, and the next step overwrites it before any further break.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_addhardwer;
      TextView tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
        break missingId;
      }

      id = R.id.tvAi;
      ReplaceSelectorImageView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tvDeviceLink;
      ReplaceSelectorImageView tvDeviceLink = rootView.findViewById(id);
      if (tvDeviceLink == null) {
        break missingId;
      }

      id = R.id.tvDeviceTime;
      ReplaceSelectorImageView tvDeviceTime = rootView.findViewById(id);
      if (tvDeviceTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast to SmartRefreshLayout a
      // second time for the private field.
      return new FragmentDevicefragmentchildBinding((SmartRefreshLayout) rootView,
          fHOverviewRVScene, ivDeviceSee, ivUserpic, llEmpty, llEys, otherDeviceSetting, rlTopbg,
          smartLayout, tvAddhardwer, tvAi, tvDeviceLink, tvDeviceTime, tvSubTitle);
    }
    // Converts the id left by the break into its resource name for the exception message; runs
    // only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
