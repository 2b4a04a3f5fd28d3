/*
 * Wraps the view tree of the layout_facedbacke resource in typed final fields. Both inflate
 * overloads build the tree from the layout and pass its root to bind. bind finds fifteen child
 * views by ID in a fixed order and gives them, with the root, to the private constructor. An
 * instance is therefore only created when every lookup succeeds; otherwise bind throws and the
 * caller gets no binding.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

import wight.SuperImageView;
import wight.bambutton.BamButton;

/** A view binding for layout_facedbacke.xml, wrapping the root LinearLayout. */
public final class LayoutFacedbackeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Each view field below is non-null once the object exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull public final EditText evPhone;
  @NonNull public final EditText evText;
  @NonNull public final BamButton fDIYSave;
  @NonNull public final TextView iHRFIFRFName;
  @NonNull public final SuperImageView ivPhoto1addr;
  @NonNull public final SuperImageView ivPhoto2addr;
  @NonNull public final SuperImageView ivPhoto3addr;
  @NonNull public final ImageView ivSine;
  @NonNull public final LinearLayout linHard;
  @NonNull public final LinearLayout llChose;
  @NonNull public final LinearLayout llHard;
  @NonNull public final LinearLayout llOk;
  @NonNull public final ShapeRelativeLayout relAddpic;
  @NonNull public final TextView tempValue;
  @NonNull public final TextView tvNumber;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and does no
   * lookup or checking itself.
   */
  private LayoutFacedbackeBinding(@NonNull LinearLayout rootView, @NonNull EditText evPhone,
      @NonNull EditText evText, @NonNull BamButton fDIYSave, @NonNull TextView iHRFIFRFName,
      @NonNull SuperImageView ivPhoto1addr, @NonNull SuperImageView ivPhoto2addr,
      @NonNull SuperImageView ivPhoto3addr, @NonNull ImageView ivSine,
      @NonNull LinearLayout linHard, @NonNull LinearLayout llChose, @NonNull LinearLayout llHard,
      @NonNull LinearLayout llOk, @NonNull ShapeRelativeLayout relAddpic,
      @NonNull TextView tempValue, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.evPhone = evPhone;
    this.evText = evText;
    this.fDIYSave = fDIYSave;
    this.iHRFIFRFName = iHRFIFRFName;
    this.ivPhoto1addr = ivPhoto1addr;
    this.ivPhoto2addr = ivPhoto2addr;
    this.ivPhoto3addr = ivPhoto3addr;
    this.ivSine = ivSine;
    this.linHard = linHard;
    this.llChose = llChose;
    this.llHard = llHard;
    this.llOk = llOk;
    this.relAddpic = relAddpic;
    this.tempValue = tempValue;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not added anywhere; the caller must attach it to a
   * container itself.
   */
  @NonNull
  public static LayoutFacedbackeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutFacedbackeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_facedbacke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static LayoutFacedbackeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a miss it still holds the failing ID, which
    // the error path reports.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, so the
    // first missing view ends bind.
    missingId: {
      id = R.id.ev_phone;
      EditText evPhone = rootView.findViewById(id);
      if (evPhone == null) {
        break missingId;
      }

      id = R.id.ev_text;
      EditText evText = rootView.findViewById(id);
      if (evText == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.iHRFIF_RF_name;
      TextView iHRFIFRFName = rootView.findViewById(id);
      if (iHRFIFRFName == null) {
        break missingId;
      }

      id = R.id.iv_photo1addr;
      SuperImageView ivPhoto1addr = rootView.findViewById(id);
      if (ivPhoto1addr == null) {
        break missingId;
      }

      id = R.id.iv_photo2addr;
      SuperImageView ivPhoto2addr = rootView.findViewById(id);
      if (ivPhoto2addr == null) {
        break missingId;
      }

      id = R.id.iv_photo3addr;
      SuperImageView ivPhoto3addr = rootView.findViewById(id);
      if (ivPhoto3addr == null) {
        break missingId;
      }

      id = R.id.iv_sine;
      ImageView ivSine = rootView.findViewById(id);
      if (ivSine == null) {
        break missingId;
      }

      id = R.id.lin_hard;
      LinearLayout linHard = rootView.findViewById(id);
      if (linHard == null) {
        break missingId;
      }

      id = R.id.ll_chose;
      LinearLayout llChose = rootView.findViewById(id);
      if (llChose == null) {
        break missingId;
      }

      id = R.id.ll_hard;
      LinearLayout llHard = rootView.findViewById(id);
      if (llHard == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.rel_addpic;
      ShapeRelativeLayout relAddpic = rootView.findViewById(id);
      if (relAddpic == null) {
        break missingId;
      }

      id = R.id.tempValue;
      TextView tempValue = rootView.findViewById(id);
      if (tempValue == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      return new LayoutFacedbackeBinding((LinearLayout) rootView, evPhone, evText, fDIYSave,
          iHRFIFRFName, ivPhoto1addr, ivPhoto2addr, ivPhoto3addr, ivSine, linHard, llChose, llHard,
          llOk, relAddpic, tempValue, tvNumber);
    }
    // For example, if ev_phone is found but ev_text is not, id is R.id.ev_text here, and
    // getResourceName gives that entry's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
