/*
 * Binds the settings layout R.layout.layout_curtain_c3_setting. inflate builds the tree and bind
 * resolves twelve ids in order of resource name. These cover seven CustomList rows, two MySwitch
 * toggles, a SignSeekBar, a nested ConstraintLayout and a LinearLayout. bind returns an instance
 * holding all of them, or throws a NullPointerException naming the first id missing. The fields
 * are final and set once, so they keep the views found at bind time.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bar.SignSeekBar;
import wight.siwch.MySwitch;

public final class LayoutCurtainC3SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from the root: it is found by id under rootView, while the root
   * itself is taken by casting the argument to bind.
   */
  @NonNull
  public final ConstraintLayout conSpeed;

  @NonNull
  public final CustomList cusClearContorl;

  @NonNull
  public final CustomList cusCloseRenge;

  /**
   * Looked up under cus_open__renge, with a double underscore, while its neighbour uses
   * cus_close_renge. A change to either id in the layout must be matched by the R.id reference in
   * bind.
   */
  @NonNull
  public final CustomList cusOpenRenge;

  @NonNull
  public final CustomList cusPeidui;

  @NonNull
  public final CustomList cusRepet;

  @NonNull
  public final CustomList cusSpeed;

  @NonNull
  public final MySwitch iHOverviewWifiSwitch1;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CustomList powerlower;

  @NonNull
  public final SignSeekBar seekBar1;

  @NonNull
  public final MySwitch switchManualOnOff;

  /**
   * Private; bind calls it only after each of the twelve lookups has returned non-null.
   */
  private LayoutCurtainC3SettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conSpeed, @NonNull CustomList cusClearContorl,
      @NonNull CustomList cusCloseRenge, @NonNull CustomList cusOpenRenge,
      @NonNull CustomList cusPeidui, @NonNull CustomList cusRepet, @NonNull CustomList cusSpeed,
      @NonNull MySwitch iHOverviewWifiSwitch1, @NonNull LinearLayout llTop,
      @NonNull CustomList powerlower, @NonNull SignSeekBar seekBar1,
      @NonNull MySwitch switchManualOnOff) {
    this.rootView = rootView;
    this.conSpeed = conSpeed;
    this.cusClearContorl = cusClearContorl;
    this.cusCloseRenge = cusCloseRenge;
    this.cusOpenRenge = cusOpenRenge;
    this.cusPeidui = cusPeidui;
    this.cusRepet = cusRepet;
    this.cusSpeed = cusSpeed;
    this.iHOverviewWifiSwitch1 = iHOverviewWifiSwitch1;
    this.llTop = llTop;
    this.powerlower = powerlower;
    this.seekBar1 = seekBar1;
    this.switchManualOnOff = switchManualOnOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurtainC3SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurtainC3SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the returned root is this layout; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_curtain_c3_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurtainC3SettingBinding bind(@NonNull View rootView) {
    // Set before every search, so after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return; the first statement
    // assigns id, so it is set on every exit.
    missingId: {
      id = R.id.conSpeed;
      ConstraintLayout conSpeed = rootView.findViewById(id);
      if (conSpeed == null) {
        break missingId;
      }

      id = R.id.cusClearContorl;
      CustomList cusClearContorl = rootView.findViewById(id);
      if (cusClearContorl == null) {
        break missingId;
      }

      id = R.id.cus_close_renge;
      CustomList cusCloseRenge = rootView.findViewById(id);
      if (cusCloseRenge == null) {
        break missingId;
      }

      id = R.id.cus_open__renge;
      CustomList cusOpenRenge = rootView.findViewById(id);
      if (cusOpenRenge == null) {
        break missingId;
      }

      id = R.id.cus_peidui;
      CustomList cusPeidui = rootView.findViewById(id);
      if (cusPeidui == null) {
        break missingId;
      }

      id = R.id.cus_repet;
      CustomList cusRepet = rootView.findViewById(id);
      if (cusRepet == null) {
        break missingId;
      }

      id = R.id.cus_speed;
      CustomList cusSpeed = rootView.findViewById(id);
      if (cusSpeed == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_switch1;
      MySwitch iHOverviewWifiSwitch1 = rootView.findViewById(id);
      if (iHOverviewWifiSwitch1 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.powerlower;
      CustomList powerlower = rootView.findViewById(id);
      if (powerlower == null) {
        break missingId;
      }

      // The field seekBar1 comes from the id seek_bar_1, so searching the layout needs the
      // underscored form.
      id = R.id.seek_bar_1;
      SignSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.switchManualOnOff;
      MySwitch switchManualOnOff = rootView.findViewById(id);
      if (switchManualOnOff == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutCurtainC3SettingBinding((ConstraintLayout) rootView, conSpeed,
          cusClearContorl, cusCloseRenge, cusOpenRenge, cusPeidui, cusRepet, cusSpeed,
          iHOverviewWifiSwitch1, llTop, powerlower, seekBar1, switchManualOnOff);
    }
    // Example: with switchManualOnOff absent, the eleven earlier lookups pass, id stays
    // R.id.switchManualOnOff, and the message ends with a name of the form
    // package:id/switchManualOnOff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
