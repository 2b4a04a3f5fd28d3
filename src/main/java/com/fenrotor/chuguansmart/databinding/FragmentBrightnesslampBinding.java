/*
 * Binds the six views of the fragment_brightnesslamp layout, among them a MySeekBar and a
 * SelectConstrainLayout2, to typed final fields held alongside the ConstraintLayout root. inflate
 * creates the view tree and passes it to bind. bind looks up every id in order and returns a
 * binding only if none is missing.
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

import wight.MediumBoldTextView;
import wight.MySeekBar;
import wight.SelectConstrainLayout2;

public final class FragmentBrightnesslampBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the view it is given must
   * be the layout's root, not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectConstrainLayout2 constrainSwitch;

  @NonNull
  public final ImageView ivPicStas;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final MySeekBar mySeekBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final MediumBoldTextView tvStas;

  private FragmentBrightnesslampBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectConstrainLayout2 constrainSwitch, @NonNull ImageView ivPicStas,
      @NonNull ImageView ivSocket, @NonNull MySeekBar mySeekBar, @NonNull TextView tvPercent,
      @NonNull MediumBoldTextView tvStas) {
    this.rootView = rootView;
    this.constrainSwitch = constrainSwitch;
    this.ivPicStas = ivPicStas;
    this.ivSocket = ivSocket;
    this.mySeekBar = mySeekBar;
    this.tvPercent = tvPercent;
    this.tvStas = tvStas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrightnesslampBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrightnesslampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_brightnesslamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrightnesslampBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below reports the first id, in lookup order, that
    // findViewById could not resolve.
    int id;
    missingId: {
      id = R.id.constrain_switch;
      SelectConstrainLayout2 constrainSwitch = rootView.findViewById(id);
      if (constrainSwitch == null) {
        break missingId;
      }

      id = R.id.iv_pic_stas;
      ImageView ivPicStas = rootView.findViewById(id);
      if (ivPicStas == null) {
        break missingId;
      }

      id = R.id.iv_socket;
      ImageView ivSocket = rootView.findViewById(id);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.my_seek_bar;
      MySeekBar mySeekBar = rootView.findViewById(id);
      if (mySeekBar == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_stas;
      MediumBoldTextView tvStas = rootView.findViewById(id);
      if (tvStas == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded, so every view passed on is non-null.
      return new FragmentBrightnesslampBinding((ConstraintLayout) rootView, constrainSwitch,
          ivPicStas, ivSocket, mySeekBar, tvPercent, tvStas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here, as a NullPointerException carrying its resource name,
    // rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
