/*
 * Binds the layout_userbindphone layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds six child views by id and stores them, with the
 * root, in a new immutable instance. bind also works on its own with a root inflated elsewhere.
 * The fields are set once in the constructor, and the class holds no other state.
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

public final class LayoutUserbindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton aRegisterNext;

  @NonNull
  public final TextView aRegisterTexVCaptcha;

  @NonNull
  public final EditText evPhone;

  @NonNull
  public final EditText evPhoneCode;

  @NonNull
  public final TextView tvChosequhao;

  @NonNull
  public final TextView tvErro;

  private LayoutUserbindphoneBinding(@NonNull LinearLayout rootView,
      @NonNull BamButton aRegisterNext, @NonNull TextView aRegisterTexVCaptcha,
      @NonNull EditText evPhone, @NonNull EditText evPhoneCode, @NonNull TextView tvChosequhao,
      @NonNull TextView tvErro) {
    this.rootView = rootView;
    this.aRegisterNext = aRegisterNext;
    this.aRegisterTexVCaptcha = aRegisterTexVCaptcha;
    this.evPhone = evPhone;
    this.evPhoneCode = evPhoneCode;
    this.tvChosequhao = tvChosequhao;
    this.tvErro = tvErro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserbindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserbindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; attaching is
    // done by hand afterwards. A given parent still shapes the root's layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_userbindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserbindphoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are looked up in field order, and the first missing one ends the search. If ev_phone
    // is absent, id still holds R.id.ev_phone, so the error names it even when later views are
    // also absent.
    missingId: {
      id = R.id.aRegister_next;
      BamButton aRegisterNext = (BamButton) rootView.findViewById(id);
      if (aRegisterNext == null) {
        break missingId;
      }

      id = R.id.aRegister_texV_captcha;
      TextView aRegisterTexVCaptcha = (TextView) rootView.findViewById(id);
      if (aRegisterTexVCaptcha == null) {
        break missingId;
      }

      id = R.id.ev_phone;
      EditText evPhone = (EditText) rootView.findViewById(id);
      if (evPhone == null) {
        break missingId;
      }

      id = R.id.ev_phone_code;
      EditText evPhoneCode = (EditText) rootView.findViewById(id);
      if (evPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_chosequhao;
      TextView tvChosequhao = (TextView) rootView.findViewById(id);
      if (tvChosequhao == null) {
        break missingId;
      }

      id = R.id.tv_erro;
      TextView tvErro = (TextView) rootView.findViewById(id);
      if (tvErro == null) {
        break missingId;
      }

      return new LayoutUserbindphoneBinding((LinearLayout) rootView, aRegisterNext,
          aRegisterTexVCaptcha, evPhone, evPhoneCode, tvChosequhao, tvErro);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
