/*
 * Binds the dialog_wifiok_add layout: a LinearLayout root plus a BamButton, an ImageView, an inner
 * LinearLayout and a TextView, each found by ID. Both inflate overloads end in bind, which fills
 * every field before construction or throws naming the first view it could not find.
 * dialogLayoutBg is the root itself rather than a separate child.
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

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class DialogWifiokAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton aLoginLogin;

  @NonNull
  public final LinearLayout dialogLayoutBg;

  @NonNull
  public final ImageView ivCansle;

  @NonNull
  public final LinearLayout linHard;

  @NonNull
  public final TextView tvTitle;

  private DialogWifiokAddBinding(@NonNull LinearLayout rootView, @NonNull BamButton aLoginLogin,
      @NonNull LinearLayout dialogLayoutBg, @NonNull ImageView ivCansle,
      @NonNull LinearLayout linHard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aLoginLogin = aLoginLogin;
    this.dialogLayoutBg = dialogLayoutBg;
    this.ivCansle = ivCansle;
    this.linHard = linHard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiokAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiokAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind receives the layout root. attachToParent set
    // to true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.dialog_wifiok_add, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogWifiokAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // aLogin_login is searched first, so if it is missing it is reported ahead of any other
      // missing view.
      id = R.id.aLogin_login;
      BamButton aLoginLogin = rootView.findViewById(id);
      if (aLoginLogin == null) {
        break missingId;
      }

      // dialogLayoutBg is the root view, cast without a lookup, so it never triggers the
      // missing-ID path even though it sits between lookups. It is the same object that getRoot
      // returns.
      LinearLayout dialogLayoutBg = (LinearLayout) rootView;

      // Lookups continue in the order iv_cansle, lin_hard, tv_title. The first null breaks out
      // with id still holding that view's ID.
      id = R.id.iv_cansle;
      ImageView ivCansle = rootView.findViewById(id);
      if (ivCansle == null) {
        break missingId;
      }

      id = R.id.lin_hard;
      LinearLayout linHard = rootView.findViewById(id);
      if (linHard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, so every public field of the new
      // binding is set.
      return new DialogWifiokAddBinding((LinearLayout) rootView, aLoginLogin, dialogLayoutBg,
          ivCansle, linHard, tvTitle);
    }
    // getResourceName gives the readable package:type/entry name of the failed ID, which ends up
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
