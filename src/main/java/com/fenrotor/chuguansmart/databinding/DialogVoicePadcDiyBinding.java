/*
 * Binds the dialog_voice_padc_diy layout to final fields: a RelativeLayout root holding two
 * MediumBoldTextViews, a message TextView and a LinearLayoutCompat panel. inflate creates the tree
 * and passes its root to bind. bind resolves the ids in order and reuses the root as main. It then
 * either returns the binding or throws naming the first absent id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class DialogVoicePadcDiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView button1;

  /**
   * Alias of rootView, set from the root by cast rather than by id, so it is never reported
   * missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayoutCompat parentPanel;

  @NonNull
  public final MediumBoldTextView tvVosin;

  private DialogVoicePadcDiyBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView button1, @NonNull RelativeLayout main, @NonNull TextView message,
      @NonNull LinearLayoutCompat parentPanel, @NonNull MediumBoldTextView tvVosin) {
    this.rootView = rootView;
    this.button1 = button1;
    this.main = main;
    this.message = message;
    this.parentPanel = parentPanel;
    this.tvVosin = tvVosin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoicePadcDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoicePadcDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params. With attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_voice_padc_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoicePadcDiyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button1;
      MediumBoldTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      // The root becomes main without a lookup, and id still holds button1's value. The cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayoutCompat parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.tv_vosin;
      MediumBoldTextView tvVosin = rootView.findViewById(id);
      if (tvVosin == null) {
        break missingId;
      }

      return new DialogVoicePadcDiyBinding((RelativeLayout) rootView, button1, main, message,
          parentPanel, tvVosin);
    }
    // Reached only through a break, with id naming the first absent view in the order button1,
    // message, parentPanel, tv_vosin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
