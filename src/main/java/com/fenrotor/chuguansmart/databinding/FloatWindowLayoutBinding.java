/*
 * Holds typed references to the views of the float_window_layout layout, whose root is a
 * RelativeLayout. Among its children are a SurfaceView, a LoadingTextView, four PTZ direction
 * ImageViews, an ImageButton, a close ImageView and a TextView. Inflation goes through bind, which
 * resolves all nine children by ID and throws a NullPointerException naming the first one absent.
 * Unlike the other holders, no field aliases the root, and the root is cast only when the holder
 * is built.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.LoadingTextView;

public final class FloatWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Type comes from the imported com.videogo.widget package. A view under this ID of another class
   * fails the cast in bind.
   */
  @NonNull
  public final LoadingTextView realplayLoading;

  @NonNull
  public final ImageView realplayPtzDirectionIvb;

  @NonNull
  public final ImageView realplayPtzDirectionIvl;

  @NonNull
  public final ImageView realplayPtzDirectionIvr;

  @NonNull
  public final ImageView realplayPtzDirectionIvt;

  @NonNull
  public final ImageButton realplaySoundBtn;

  @NonNull
  public final SurfaceView realplaySv;

  @NonNull
  public final ImageView tvClos;

  @NonNull
  public final TextView tvFangda;

  /**
   * Private, so every instance comes from bind with all nine child references non-null.
   */
  private FloatWindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingTextView realplayLoading, @NonNull ImageView realplayPtzDirectionIvb,
      @NonNull ImageView realplayPtzDirectionIvl, @NonNull ImageView realplayPtzDirectionIvr,
      @NonNull ImageView realplayPtzDirectionIvt, @NonNull ImageButton realplaySoundBtn,
      @NonNull SurfaceView realplaySv, @NonNull ImageView tvClos, @NonNull TextView tvFangda) {
    this.rootView = rootView;
    this.realplayLoading = realplayLoading;
    this.realplayPtzDirectionIvb = realplayPtzDirectionIvb;
    this.realplayPtzDirectionIvl = realplayPtzDirectionIvl;
    this.realplayPtzDirectionIvr = realplayPtzDirectionIvr;
    this.realplayPtzDirectionIvt = realplayPtzDirectionIvt;
    this.realplaySoundBtn = realplaySoundBtn;
    this.realplaySv = realplaySv;
    this.tvClos = tvClos;
    this.tvFangda = tvFangda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not the parent, which bind needs as its
    // search root.
    View root = inflater.inflate(R.layout.float_window_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block, with id naming the view that was not
    // found.
    missingId: {
      // Checks run in the listed order, so with realplay_loading and tv_fangda both absent only
      // realplay_loading is reported.
      id = R.id.realplay_loading;
      LoadingTextView realplayLoading = rootView.findViewById(id);
      if (realplayLoading == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_direction_ivb;
      ImageView realplayPtzDirectionIvb = rootView.findViewById(id);
      if (realplayPtzDirectionIvb == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_direction_ivl;
      ImageView realplayPtzDirectionIvl = rootView.findViewById(id);
      if (realplayPtzDirectionIvl == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_direction_ivr;
      ImageView realplayPtzDirectionIvr = rootView.findViewById(id);
      if (realplayPtzDirectionIvr == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_direction_ivt;
      ImageView realplayPtzDirectionIvt = rootView.findViewById(id);
      if (realplayPtzDirectionIvt == null) {
        break missingId;
      }

      id = R.id.realplay_sound_btn;
      ImageButton realplaySoundBtn = rootView.findViewById(id);
      if (realplaySoundBtn == null) {
        break missingId;
      }

      id = R.id.realplay_sv;
      // findViewById searches the whole tree under the root, so these views may be nested at any
      // depth.
      SurfaceView realplaySv = rootView.findViewById(id);
      if (realplaySv == null) {
        break missingId;
      }

      id = R.id.tv_clos;
      ImageView tvClos = rootView.findViewById(id);
      if (tvClos == null) {
        break missingId;
      }

      id = R.id.tv_fangda;
      TextView tvFangda = rootView.findViewById(id);
      if (tvFangda == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type fails with a
      // ClassCastException only once all nine IDs have been found.
      return new FloatWindowLayoutBinding((RelativeLayout) rootView, realplayLoading,
          realplayPtzDirectionIvb, realplayPtzDirectionIvl, realplayPtzDirectionIvr,
          realplayPtzDirectionIvt, realplaySoundBtn, realplaySv, tvClos, tvFangda);
    }
    // getResourceName yields the full name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
