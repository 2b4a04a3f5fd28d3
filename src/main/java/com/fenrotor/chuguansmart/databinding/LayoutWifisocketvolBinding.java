/*
 * Binds the layout_wifisocketvol layout to sixteen typed fields under a ConstraintLayout root: two
 * SignSeekBar views, two ShapeConstraintLayout containers, two ImageViews, a BamButton and nine
 * TextViews. inflate builds the tree and calls bind, which looks up all sixteen ids in declaration
 * order. bind constructs the binding only if every view is found; otherwise it throws naming the
 * first one missing. Fields are final and set only by the private constructor, so a binding always
 * refers to one fixed view tree.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import wight.bambutton.BamButton;
import wight.bar.SignSeekBar;

public final class LayoutWifisocketvolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field keeps the capitalised form of its id, R.id.SignSeekBar1, unlike the lower camel
   * case the other fields take from snake-case ids, so it reads like its own type name
   * SignSeekBar.
   */
  @NonNull
  public final SignSeekBar SignSeekBar1;

  @NonNull
  public final SignSeekBar SignSeekBar2;

  @NonNull
  public final ShapeConstraintLayout conbottom;

  @NonNull
  public final ShapeConstraintLayout contop;

  /**
   * ivPutnumber and ivPutnumbers are two distinct views, bound to R.id.iv_putnumber and
   * R.id.iv_putnumbers, and differ only by the trailing s.
   */
  @NonNull
  public final ImageView ivPutnumber;

  @NonNull
  public final ImageView ivPutnumbers;

  @NonNull
  public final BamButton socketContreo;

  @NonNull
  public final TextView tvHighpower;

  @NonNull
  public final TextView tvHightmax;

  @NonNull
  public final TextView tvHightmin;

  @NonNull
  public final TextView tvLowerPower;

  @NonNull
  public final TextView tvLowermax;

  /**
   * Bound to R.id.tv_lowermmin, with the double m, so renaming that id in the layout needs the
   * same change to the lookup in bind.
   */
  @NonNull
  public final TextView tvLowermmin;

  @NonNull
  public final TextView tvLowpowernumber;

  @NonNull
  public final TextView tvPowernumber;

  @NonNull
  public final TextView tvShuoming;

  private LayoutWifisocketvolBinding(@NonNull ConstraintLayout rootView,
      @NonNull SignSeekBar SignSeekBar1, @NonNull SignSeekBar SignSeekBar2,
      @NonNull ShapeConstraintLayout conbottom, @NonNull ShapeConstraintLayout contop,
      @NonNull ImageView ivPutnumber, @NonNull ImageView ivPutnumbers,
      @NonNull BamButton socketContreo, @NonNull TextView tvHighpower, @NonNull TextView tvHightmax,
      @NonNull TextView tvHightmin, @NonNull TextView tvLowerPower, @NonNull TextView tvLowermax,
      @NonNull TextView tvLowermmin, @NonNull TextView tvLowpowernumber,
      @NonNull TextView tvPowernumber, @NonNull TextView tvShuoming) {
    this.rootView = rootView;
    this.SignSeekBar1 = SignSeekBar1;
    this.SignSeekBar2 = SignSeekBar2;
    this.conbottom = conbottom;
    this.contop = contop;
    this.ivPutnumber = ivPutnumber;
    this.ivPutnumbers = ivPutnumbers;
    this.socketContreo = socketContreo;
    this.tvHighpower = tvHighpower;
    this.tvHightmax = tvHightmax;
    this.tvHightmin = tvHightmin;
    this.tvLowerPower = tvLowerPower;
    this.tvLowermax = tvLowermax;
    this.tvLowermmin = tvLowermmin;
    this.tvLowpowernumber = tvLowpowernumber;
    this.tvPowernumber = tvPowernumber;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifisocketvolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false keeps parent's layout parameters on the root
   * while returning the root itself. addView attaches it only when attachToParent is true, and
   * then parent must not be null.
   */
  @NonNull
  public static LayoutWifisocketvolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wifisocketvol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifisocketvolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block turns sixteen null checks into one exit: a null lookup breaks out with id
    // set to that view's id. With only tv_hightmin missing, nine lookups succeed and the throw
    // reports tv_hightmin.
    missingId: {
      id = R.id.SignSeekBar1;
      SignSeekBar SignSeekBar1 = rootView.findViewById(id);
      if (SignSeekBar1 == null) {
        break missingId;
      }

      id = R.id.SignSeekBar2;
      SignSeekBar SignSeekBar2 = rootView.findViewById(id);
      if (SignSeekBar2 == null) {
        break missingId;
      }

      id = R.id.conbottom;
      ShapeConstraintLayout conbottom = rootView.findViewById(id);
      if (conbottom == null) {
        break missingId;
      }

      id = R.id.contop;
      ShapeConstraintLayout contop = rootView.findViewById(id);
      if (contop == null) {
        break missingId;
      }

      id = R.id.iv_putnumber;
      ImageView ivPutnumber = rootView.findViewById(id);
      if (ivPutnumber == null) {
        break missingId;
      }

      id = R.id.iv_putnumbers;
      ImageView ivPutnumbers = rootView.findViewById(id);
      if (ivPutnumbers == null) {
        break missingId;
      }

      id = R.id.socket_contreo;
      BamButton socketContreo = rootView.findViewById(id);
      if (socketContreo == null) {
        break missingId;
      }

      id = R.id.tv_highpower;
      TextView tvHighpower = rootView.findViewById(id);
      if (tvHighpower == null) {
        break missingId;
      }

      id = R.id.tv_hightmax;
      TextView tvHightmax = rootView.findViewById(id);
      if (tvHightmax == null) {
        break missingId;
      }

      id = R.id.tv_hightmin;
      TextView tvHightmin = rootView.findViewById(id);
      if (tvHightmin == null) {
        break missingId;
      }

      id = R.id.tv_lower_power;
      TextView tvLowerPower = rootView.findViewById(id);
      if (tvLowerPower == null) {
        break missingId;
      }

      id = R.id.tv_lowermax;
      TextView tvLowermax = rootView.findViewById(id);
      if (tvLowermax == null) {
        break missingId;
      }

      id = R.id.tv_lowermmin;
      TextView tvLowermmin = rootView.findViewById(id);
      if (tvLowermmin == null) {
        break missingId;
      }

      id = R.id.tv_lowpowernumber;
      TextView tvLowpowernumber = rootView.findViewById(id);
      if (tvLowpowernumber == null) {
        break missingId;
      }

      id = R.id.tv_powernumber;
      TextView tvPowernumber = rootView.findViewById(id);
      if (tvPowernumber == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast requires the root itself to be a
      // ConstraintLayout.
      return new LayoutWifisocketvolBinding((ConstraintLayout) rootView, SignSeekBar1, SignSeekBar2,
          conbottom, contop, ivPutnumber, ivPutnumbers, socketContreo, tvHighpower, tvHightmax,
          tvHightmin, tvLowerPower, tvLowermax, tvLowermmin, tvLowpowernumber, tvPowernumber,
          tvShuoming);
    }
    // Runs only after a break, so id is the missing view's; getResourceName turns it into the
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
