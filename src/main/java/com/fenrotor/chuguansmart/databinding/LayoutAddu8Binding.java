/*
 * Binds a layout with a LinearLayout root to four typed view fields: an EditText, two TextViews
 * and a BamButton. inflate inflates the layout resource and passes the new root to bind. bind
 * looks up the four ids in order and either builds the object or throws NullPointerException
 * naming the first id that is missing. All fields and the root come from one hierarchy and do not
 * change once the object is built.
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

public final class LayoutAddu8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aSWIFIWifiName;

  @NonNull
  public final TextView aSWIFIWifiPassword;

  @NonNull
  public final BamButton fDIYSave;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Only bind calls this, after all four lookups succeed, so none of the stored references can be
   * null.
   */
  private LayoutAddu8Binding(@NonNull LinearLayout rootView, @NonNull EditText aSWIFIWifiName,
      @NonNull TextView aSWIFIWifiPassword, @NonNull BamButton fDIYSave,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.aSWIFIWifiName = aSWIFIWifiName;
    this.aSWIFIWifiPassword = aSWIFIWifiPassword;
    this.fDIYSave = fDIYSave;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddu8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddu8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params but returns the
    // layout's own root for bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_addu8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddu8Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks out past the return to the throw. For example, if fDIY_save is
    // absent, id still holds its id and tv_sub_title is never searched.
    missingId: {
      id = R.id.aSWIFI_wifiName;
      EditText aSWIFIWifiName = rootView.findViewById(id);
      if (aSWIFIWifiName == null) {
        break missingId;
      }

      id = R.id.aSWIFI_wifiPassword;
      TextView aSWIFIWifiPassword = rootView.findViewById(id);
      if (aSWIFIWifiPassword == null) {
        break missingId;
      }

      id = R.id.fDIY_save;
      BamButton fDIYSave = rootView.findViewById(id);
      if (fDIYSave == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutAddu8Binding((LinearLayout) rootView, aSWIFIWifiName, aSWIFIWifiPassword,
          fDIYSave, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
