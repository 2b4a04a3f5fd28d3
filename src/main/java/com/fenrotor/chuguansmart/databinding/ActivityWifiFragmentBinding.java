/*
 * Binds the activity_wifi_fragment layout into typed references under a ConstraintLayout root.
 * Most fields are views found by id, but topView is a LayoutToppicBinding built by passing the
 * found sub-view to that binding's own bind. inflate inflates the layout and passes the root to
 * bind. bind checks ids in a fixed order, runs the nested bind in sequence, and either returns a
 * complete instance or throws naming the first id not found.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.bambutton.ReplaceSelectorImageView;

public final class ActivityWifiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivsetting;

  @NonNull
  public final ReplaceSelectorImageView ivshangdian;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final LinearLayout llAddview;

  @NonNull
  public final LinearLayout llDianliang;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final ShapeLinearLayout shapeFather;

  /**
   * Holds a binding rather than a view. The included view is reached through its getRoot, and its
   * children through that binding's fields.
   */
  @NonNull
  public final LayoutToppicBinding topView;

  @NonNull
  public final TextView tvDianling;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Private and reached only through bind, after every lookup and the nested bind have finished
   * without failing.
   */
  private ActivityWifiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull ReplaceSelectorImageView ivTask,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ReplaceSelectorImageView ivsetting, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull LinearLayout llAddview,
      @NonNull LinearLayout llDianliang, @NonNull LinearLayoutCompat llName,
      @NonNull ShapeLinearLayout shapeFather, @NonNull LayoutToppicBinding topView,
      @NonNull TextView tvDianling, @NonNull TextView tvName, @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivsetting = ivsetting;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.llAddview = llAddview;
    this.llDianliang = llDianliang;
    this.llName = llName;
    this.shapeFather = shapeFather;
    this.topView = topView;
    this.tvDianling = tvDianling;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value returned is the layout root, as bind requires. Any
    // parent passed in only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_wifi_fragment, parent, false);
    // Attaching after inflation means that passing true also requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout for the final cast, and its tree to contain all
   * fifteen ids including topView.
   */
  @NonNull
  public static ActivityWifiFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break leaves id set to the lookup that failed. For example, if llName is absent, id equals
    // R.id.llName, and shapeFather, topView and the text views are never searched.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivsetting;
      ReplaceSelectorImageView ivsetting = rootView.findViewById(id);
      if (ivsetting == null) {
        break missingId;
      }

      id = R.id.ivshangdian;
      ReplaceSelectorImageView ivshangdian = rootView.findViewById(id);
      if (ivshangdian == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
        break missingId;
      }

      id = R.id.llAddview;
      LinearLayout llAddview = rootView.findViewById(id);
      if (llAddview == null) {
        break missingId;
      }

      id = R.id.llDianliang;
      LinearLayout llDianliang = rootView.findViewById(id);
      if (llDianliang == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayoutCompat llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.shapeFather;
      ShapeLinearLayout shapeFather = rootView.findViewById(id);
      if (shapeFather == null) {
        break missingId;
      }

      id = R.id.topView;
      // Looked up as a plain View because only its id is checked here. Its children are resolved
      // by the nested binding.
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }
      // Runs before the tvDianling, tv_name and tv_roomname lookups, so an exception thrown by
      // this nested bind surfaces ahead of any check on those three views.
      LayoutToppicBinding binding_topView = LayoutToppicBinding.bind(topView);

      id = R.id.tvDianling;
      TextView tvDianling = rootView.findViewById(id);
      if (tvDianling == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // The nested binding, not the raw topView, is stored, so the field's type differs from the
      // view that was found.
      return new ActivityWifiFragmentBinding((ConstraintLayout) rootView, frameContent, ivTask,
          ivdingshi, ivmor, ivsetting, ivshangdian, ivyanshi, llAddview, llDianliang, llName,
          shapeFather, binding_topView, tvDianling, tvName, tvRoomname);
    }
    // Names the failing id by its resource entry, for example one ending in id/tv_roomname, in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
