/*
 * Wraps the layout_changephone view tree in an object whose final fields hold its root
 * LinearLayout and six child views found by id. Both inflate overloads build the tree from the
 * layout resource and hand it to bind. bind looks up each child in a fixed order and builds the
 * object only when all six are present. A missing child stops binding with a NullPointerException
 * naming that id, so callers get either a full set of non-null views or no object at all.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutChangephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aRegisterAccount;

  @NonNull
  public final EditText aRegisterEdiTCaptcha;

  @NonNull
  public final BamButton aRegisterNext;

  @NonNull
  public final TextView aRegisterTexVCaptcha;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuhao;

  private LayoutChangephoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aRegisterAccount, @NonNull EditText aRegisterEdiTCaptcha,
      @NonNull BamButton aRegisterNext, @NonNull TextView aRegisterTexVCaptcha,
      @NonNull TextView tvPhone, @NonNull TextView tvQuhao) {
    this.rootView = rootView;
    this.aRegisterAccount = aRegisterAccount;
    this.aRegisterEdiTCaptcha = aRegisterEdiTCaptcha;
    this.aRegisterNext = aRegisterNext;
    this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
    this.tvPhone = tvPhone;
    this.tvQuhao = tvQuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and is left
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens below in one place; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_changephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangephoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the most recent id tried, so after a break it names the view that was not
    // found: with aRegister_account present but aRegister_ediT_captcha absent, id is left equal to
    // R.id.aRegister_ediT_captcha and the later ids are never searched.
    missingId: {
      id = R.id.aRegister_account;
      EditText aRegisterAccount = rootView.findViewById(id);
      if (aRegisterAccount == null) {
        break missingId;
      }

      id = R.id.aRegister_ediT_captcha;
      EditText aRegisterEdiTCaptcha = rootView.findViewById(id);
      if (aRegisterEdiTCaptcha == null) {
        break missingId;
      }

      id = R.id.aRegister_next;
      BamButton aRegisterNext = rootView.findViewById(id);
      if (aRegisterNext == null) {
        break missingId;
      }

      id = R.id.aRegister_texV_captcha;
      TextView aRegisterTexVCaptcha = rootView.findViewById(id);
      if (aRegisterTexVCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_quhao;
      TextView tvQuhao = rootView.findViewById(id);
      if (tvQuhao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new LayoutChangephoneBinding((LinearLayout) rootView, aRegisterAccount,
          aRegisterEdiTCaptcha, aRegisterNext, aRegisterTexVCaptcha, tvPhone, tvQuhao);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; an
    // id unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
