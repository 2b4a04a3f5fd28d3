/*
 * Binds R.layout.layout_curtain. It shares the open, close and stop ShadowLayouts, selector icons,
 * progress bar and three text views with the control layout. In their place it has two MyImagview
 * fields and the guidelines guid06 and guid5. inflate builds the tree and bind resolves fifteen
 * ids in order of resource name, creating an instance only when every one is present. Callers can
 * therefore use the public fields without null checks; getRoot returns the root ConstraintLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import et.song.wizards.wifis.curtain.MyImagview;

import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutCurtainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are required by bind even though they draw nothing, so removing either from
   * the layout makes binding fail.
   */
  @NonNull
  public final Guideline guid06;

  @NonNull
  public final Guideline guid5;

  @NonNull
  public final ImageView ivHonhwai;

  /**
   * Typed as MyImagview, so the assignment from findViewById throws ClassCastException if iv_lefte
   * holds another view class; ivrit has the same rule.
   */
  @NonNull
  public final MyImagview ivLefte;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final MyImagview ivrit;

  @NonNull
  public final ShadowLayout llClose;

  @NonNull
  public final ShadowLayout llOpen;

  @NonNull
  public final ShadowLayout llStop;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvShuoming;

  /**
   * Arguments arrive in bind's lookup order; only bind calls this, after all fifteen null checks.
   */
  private LayoutCurtainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guid06,
      @NonNull Guideline guid5, @NonNull ImageView ivHonhwai, @NonNull MyImagview ivLefte,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull MyImagview ivrit,
      @NonNull ShadowLayout llClose, @NonNull ShadowLayout llOpen, @NonNull ShadowLayout llStop,
      @NonNull ProgressBar loadingIcon, @NonNull TextView tvName, @NonNull TextView tvRoomname,
      @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.guid06 = guid06;
    this.guid5 = guid5;
    this.ivHonhwai = ivHonhwai;
    this.ivLefte = ivLefte;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivrit = ivrit;
    this.llClose = llClose;
    this.llOpen = llOpen;
    this.llStop = llStop;
    this.loadingIcon = loadingIcon;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout parameters; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater returns this layout's root; attaching, when asked for, is done
    // on the next lines.
    View root = inflater.inflate(R.layout.layout_curtain, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurtainBinding bind(@NonNull View rootView) {
    // Every step assigns id before searching, so a break leaves id naming the failed lookup.
    int id;
    // A null result breaks out of this labeled block past the return; the error path after it then
    // reports id.
    missingId: {
      id = R.id.guid06;
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.guid5;
      Guideline guid5 = rootView.findViewById(id);
      if (guid5 == null) {
        break missingId;
      }

      id = R.id.iv_honhwai;
      ImageView ivHonhwai = rootView.findViewById(id);
      if (ivHonhwai == null) {
        break missingId;
      }

      id = R.id.iv_lefte;
      MyImagview ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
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

      id = R.id.ivrit;
      MyImagview ivrit = rootView.findViewById(id);
      if (ivrit == null) {
        break missingId;
      }

      id = R.id.ll_close;
      ShadowLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      ShadowLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      ShadowLayout llStop = rootView.findViewById(id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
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

      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // Reached only when all fifteen views exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutCurtainBinding((ConstraintLayout) rootView, guid06, guid5, ivHonhwai, ivLefte,
          ivTask, ivdingshi, ivmor, ivrit, llClose, llOpen, llStop, loadingIcon, tvName,
          tvRoomname, tvShuoming);
    }
    // Example: if both iv_lefte and ivrit are absent, iv_lefte is reported, because it is checked
    // fourth and ivrit eighth, and the message ends with a name of the form package:id/iv_lefte.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
