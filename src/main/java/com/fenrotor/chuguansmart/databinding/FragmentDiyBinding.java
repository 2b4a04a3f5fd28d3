/*
 * Binds the fragment_diy layout to typed final fields: a ConstraintLayout root with seventeen
 * required child views, including a Guideline, a ProgressBar, a BamButton and several
 * ReplaceSelectorImageView controls. inflate builds the tree and hands it to bind. bind resolves
 * each id in a fixed order and constructs the binding only if all are present. A missing view
 * stops the walk at once and is reported by resource name, so no binding is ever partly filled.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;
import wight.bambutton.ReplaceSelectorImageView;

public final class FragmentDiyBinding implements ViewBinding {
  /**
   * Given to bind and cast to ConstraintLayout; llEmpty below is also a ConstraintLayout, but it
   * is a separate child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView binaji;

  @NonNull
  public final ReplaceSelectorImageView fDIYAdd;

  @NonNull
  public final RelativeLayout fDIYRLControl;

  @NonNull
  public final TextView fDIYSave;

  /**
   * A Guideline is a view in the tree, so it is looked up and checked like the others and must
   * exist in the layout.
   */
  @NonNull
  public final Guideline guid;

  @NonNull
  public final ImageView ivHonhwai;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final BamButton tvAddhardwer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvShuoMing;

  @NonNull
  public final TextView tvTime;

  private FragmentDiyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView binaji,
      @NonNull ReplaceSelectorImageView fDIYAdd, @NonNull RelativeLayout fDIYRLControl,
      @NonNull TextView fDIYSave, @NonNull Guideline guid, @NonNull ImageView ivHonhwai,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ImageView ivTime,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ConstraintLayout llEmpty, @NonNull ProgressBar loadingIcon,
      @NonNull BamButton tvAddhardwer, @NonNull TextView tvName, @NonNull TextView tvRoomname,
      @NonNull TextView tvShuoMing, @NonNull TextView tvTime) {
    // Stores each view exactly as bind passed it; no lookup or check happens here, so bind is the
    // only path that guarantees the non-null fields.
    this.rootView = rootView;
    this.binaji = binaji;
    this.fDIYAdd = fDIYAdd;
    this.fDIYRLControl = fDIYRLControl;
    this.fDIYSave = fDIYSave;
    this.guid = guid;
    this.ivHonhwai = ivHonhwai;
    this.ivTask = ivTask;
    this.ivTime = ivTime;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.llEmpty = llEmpty;
    this.loadingIcon = loadingIcon;
    this.tvAddhardwer = tvAddhardwer;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvShuoMing = tvShuoMing;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent still supplies layout params. When
    // attachToParent is true the root is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyBinding bind(@NonNull View rootView) {
    // Set before each findViewById so the failure path knows which id stopped the walk; for
    // example, if binaji through ivmor are found and ll_empty is not, id holds ll_empty and the
    // message names it.
    int id;
    missingId: {
      id = R.id.binaji;
      TextView binaji = rootView.findViewById(id);
      if (binaji == null) {
        break missingId;
      }

      id = R.id.fDIY_add;
      ReplaceSelectorImageView fDIYAdd = rootView.findViewById(id);
      if (fDIYAdd == null) {
        break missingId;
      }

      id = R.id.fDIY_rL_control;
      RelativeLayout fDIYRLControl = rootView.findViewById(id);
      if (fDIYRLControl == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      TextView fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.guid;
      Guideline guid = rootView.findViewById(id);
      if (guid == null) {
        break missingId;
      }

      // iv_honhwai is also an id in the brand-learn layout; findViewById searches only under this
      // root, so the two views never mix.
      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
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

      id = R.id.ll_empty;
      ConstraintLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_addhardwer;
      BamButton tvAddhardwer = rootView.findViewById(id);
      if (tvAddhardwer == null) {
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

      id = R.id.tvShuoMing;
      TextView tvShuoMing = rootView.findViewById(id);
      if (tvShuoMing == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the argument order must match the
      // constructor's parameter order, since several views share the type TextView and a swap
      // would still compile.
      return new FragmentDiyBinding((ConstraintLayout) rootView, binaji, fDIYAdd, fDIYRLControl,
          fDIYSave, guid, ivHonhwai, ivTask, ivTime, ivdingshi, ivmor, llEmpty, loadingIcon,
          tvAddhardwer, tvName, tvRoomname, tvShuoMing, tvTime);
    }
    // Looks up the failing id's name only on failure, then throws, so callers get a
    // NullPointerException rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
