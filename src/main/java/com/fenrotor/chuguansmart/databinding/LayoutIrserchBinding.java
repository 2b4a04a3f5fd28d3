/*
 * Holds typed references to the eight child views of the layout_irserch layout, whose root is a
 * LinearLayout. These include two BamButton fields and a LottieAnimationView. Both inflate
 * overloads build the tree and delegate to bind, which finds each child by ID and throws if any is
 * missing. Callers then reach the views through the public final fields and getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutIrserchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final BamButton fDIYSaveend;

  @NonNull
  public final LottieAnimationView icplat;

  @NonNull
  public final LinearLayout llCale;

  @NonNull
  public final LinearLayout llCentre;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that all eight views exist.
   */
  private LayoutIrserchBinding(@NonNull LinearLayout rootView, @NonNull BamButton fDIYSave,
      @NonNull BamButton fDIYSaveend, @NonNull LottieAnimationView icplat,
      @NonNull LinearLayout llCale, @NonNull LinearLayout llCentre, @NonNull ImageView loadingIcon,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fDIYSave = fDIYSave;
    this.fDIYSaveend = fDIYSaveend;
    this.icplat = icplat;
    this.llCale = llCale;
    this.llCentre = llCentre;
    this.loadingIcon = loadingIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrserchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrserchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the root's layout attributes
    // against the parent without adding it yet.
    View root = inflater.inflate(R.layout.layout_irserch, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair them
    // correctly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrserchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that the error path after the block can name the
    // exact ID that failed. The order of the steps decides which missing view is reported when
    // several are absent.
    missingId: {
      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.fDIY_saveend;
      BamButton fDIYSaveend = rootView.findViewById(id);
      if (fDIYSaveend == null) {
        break missingId;
      }

      id = R.id.icplat;
      LottieAnimationView icplat = rootView.findViewById(id);
      if (icplat == null) {
        break missingId;
      }

      id = R.id.ll_cale;
      LinearLayout llCale = rootView.findViewById(id);
      if (llCale == null) {
        break missingId;
      }

      id = R.id.ll_centre;
      LinearLayout llCentre = rootView.findViewById(id);
      if (llCentre == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed. The root must be a LinearLayout for the cast to
      // hold.
      return new LayoutIrserchBinding((LinearLayout) rootView, fDIYSave, fDIYSaveend, icplat,
          llCale, llCentre, loadingIcon, tvSubtitle, tvTitle);
    }
    // getResourceName turns the remembered numeric id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
