/*
 * Gives typed access to the views of the capture_activity layout, whose root is a FrameLayout
 * holding a CameraSourcePreview, a GraphicOverlay, a LottieAnimationView, a CheckBox, two
 * ImageViews and a TochImageview. Both inflate methods create the view tree and then pass it to
 * bind. Code that already has an inflated tree can call bind directly. bind resolves every
 * required child by id and throws as soon as one is absent. All fields are final and set once in
 * the private constructor, so each inflated tree needs its own binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;

import wight.TochImageview;

public final class CaptureActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TochImageview bTitleImgBtn;

  @NonNull
  public final CheckBox ckbLight;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself and not from
   * an id lookup.
   */
  @NonNull
  public final FrameLayout fltLayout;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView picAddBynumber;

  @NonNull
  public final ImageView picXiangce;

  @NonNull
  public final CameraSourcePreview previewView;

  private CaptureActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TochImageview bTitleImgBtn, @NonNull CheckBox ckbLight,
      @NonNull FrameLayout fltLayout, @NonNull GraphicOverlay graphicOverlay,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView picAddBynumber,
      @NonNull ImageView picXiangce, @NonNull CameraSourcePreview previewView) {
    this.rootView = rootView;
    this.bTitleImgBtn = bTitleImgBtn;
    this.ckbLight = ckbLight;
    this.fltLayout = fltLayout;
    this.graphicOverlay = graphicOverlay;
    this.ivLottie = ivLottie;
    this.picAddBynumber = picAddBynumber;
    this.picXiangce = picXiangce;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // Attaching happens through addView instead, which means attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Only the first absent view is reported. For example, if ckbLight is missing, the lookups
    // stop there and graphic_overlay and the views after it are never searched.
    missingId: {
      id = R.id.bTitle_imgBtn;
      TochImageview bTitleImgBtn = rootView.findViewById(id);
      if (bTitleImgBtn == null) {
        break missingId;
      }

      id = R.id.ckbLight;
      CheckBox ckbLight = rootView.findViewById(id);
      if (ckbLight == null) {
        break missingId;
      }

      // Reuses the root as fltLayout without a lookup. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining ids are checked.
      FrameLayout fltLayout = (FrameLayout) rootView;

      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = rootView.findViewById(id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.pic_add_bynumber;
      ImageView picAddBynumber = rootView.findViewById(id);
      if (picAddBynumber == null) {
        break missingId;
      }

      id = R.id.pic_xiangce;
      ImageView picXiangce = rootView.findViewById(id);
      if (picXiangce == null) {
        break missingId;
      }

      id = R.id.preview_view;
      CameraSourcePreview previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      // The constructor is reached only when all seven lookups returned non-null.
      return new CaptureActivityBinding((FrameLayout) rootView, bTitleImgBtn, ckbLight, fltLayout,
          graphicOverlay, ivLottie, picAddBynumber, picXiangce, previewView);
    }
    // Converts the numeric id into its package:type/name form so the message names the layout
    // entry and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
