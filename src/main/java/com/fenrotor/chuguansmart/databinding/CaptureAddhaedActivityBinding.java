/*
 * Gives typed access to the views of the capture_addhaed_activity layout, whose root is a
 * RelativeLayout holding a CameraSourcePreview with a GraphicOverlay, a LottieAnimationView, a
 * BamButton, a ShapeButton, a FrameLayout, two ImageViews and two TextViews. Both inflate methods
 * inflate the layout and finish in bind. bind also accepts an already inflated tree. It looks up
 * each required child by id in a fixed order and throws on the first one it cannot find. The
 * private constructor sets every final field once, so an instance always reflects a single view
 * tree.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeButton;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;

import wight.bambutton.BamButton;

public final class CaptureAddhaedActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BamButton btNext;

  @NonNull
  public final ShapeButton btNoQr;

  @NonNull
  public final FrameLayout flSucsess;

  /**
   * Is the root RelativeLayout itself, the same object getRoot returns, and not a separate child
   * view.
   */
  @NonNull
  public final RelativeLayout fltLayout;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView ivFinsh;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivQrOk;

  @NonNull
  public final CameraSourcePreview previewView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private CaptureAddhaedActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BamButton btNext, @NonNull ShapeButton btNoQr, @NonNull FrameLayout flSucsess,
      @NonNull RelativeLayout fltLayout, @NonNull GraphicOverlay graphicOverlay,
      @NonNull ImageView ivFinsh, @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivQrOk,
      @NonNull CameraSourcePreview previewView, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btNoQr = btNoQr;
    this.flSucsess = flSucsess;
    this.fltLayout = fltLayout;
    this.graphicOverlay = graphicOverlay;
    this.ivFinsh = ivFinsh;
    this.ivLottie = ivLottie;
    this.ivQrOk = ivQrOk;
    this.previewView = previewView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureAddhaedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureAddhaedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent contributes only layout params. The parent is
    // then attached by hand, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.capture_addhaed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureAddhaedActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The lookups run in the order bt_next, bt_no_qr, fl_sucsess, graphic_overlay, iv_finsh,
    // iv_lottie, iv_qr_ok, preview_view, tv_sub_title, tv_title. The first null leaves the block,
    // so if both iv_finsh and tv_title are absent, only iv_finsh is reported.
    missingId: {
      id = R.id.bt_next;
      BamButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_no_qr;
      ShapeButton btNoQr = rootView.findViewById(id);
      if (btNoQr == null) {
        break missingId;
      }

      id = R.id.fl_sucsess;
      FrameLayout flSucsess = rootView.findViewById(id);
      if (flSucsess == null) {
        break missingId;
      }

      // Takes the root as fltLayout with a cast instead of a lookup, so it needs no null check. A
      // root of another type fails here with ClassCastException.
      RelativeLayout fltLayout = (RelativeLayout) rootView;

      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.iv_finsh;
      ImageView ivFinsh = rootView.findViewById(id);
      if (ivFinsh == null) {
        break missingId;
      }

      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = rootView.findViewById(id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.iv_qr_ok;
      ImageView ivQrOk = rootView.findViewById(id);
      if (ivQrOk == null) {
        break missingId;
      }

      id = R.id.preview_view;
      CameraSourcePreview previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeed. fltLayout and rootView receive the same
      // object.
      return new CaptureAddhaedActivityBinding((RelativeLayout) rootView, btNext, btNoQr, flSucsess,
          fltLayout, graphicOverlay, ivFinsh, ivLottie, ivQrOk, previewView, tvSubTitle, tvTitle);
    }
    // Resolves the id that broke the block into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
