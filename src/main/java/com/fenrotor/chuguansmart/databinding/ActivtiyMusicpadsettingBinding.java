/*
 * Binds the settings layout R.layout.activtiy_musicpadsetting to eighteen typed view fields plus
 * the root. inflate builds the tree and calls bind on its root. bind first casts the root to fill
 * content, then resolves each remaining id in order, and throws with the resource name of the
 * first one missing. Only a fully resolved set reaches the private constructor, so every field is
 * non-null once a binding exists. Unlike the other lookups, content is taken from the root itself
 * and is not searched for by id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

public final class ActivtiyMusicpadsettingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and it is the same object as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it to the root view itself, so content and getRoot always return
   * one object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CustomList cusAddHard;

  @NonNull
  public final CustomList cusBizhi;

  @NonNull
  public final CustomList cusDarkmodel;

  @NonNull
  public final CustomList cusModel;

  @NonNull
  public final CustomList cusShangdian;

  @NonNull
  public final CustomList cusSmartbrodcast;

  @NonNull
  public final CustomList cusWwake;

  @NonNull
  public final CustomList cusYanshi;

  @NonNull
  public final ImageView ivArs;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivSwitchDay;

  @NonNull
  public final ScrollView ssScrollview;

  /**
   * Typed as the platform Switch; the assignment in bind throws ClassCastException if the layout
   * declares another class under this id.
   */
  @NonNull
  public final Switch switchArs;

  @NonNull
  public final Switch switchDay;

  @NonNull
  public final Switch switchHour;

  @NonNull
  public final CustomList voiceAuthor;

  @NonNull
  public final CustomList voiceDiy;

  /**
   * Private and called only from bind, which passes the root twice, once as rootView and once as
   * content.
   */
  private ActivtiyMusicpadsettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull CustomList cusAddHard,
      @NonNull CustomList cusBizhi, @NonNull CustomList cusDarkmodel,
      @NonNull CustomList cusModel, @NonNull CustomList cusShangdian,
      @NonNull CustomList cusSmartbrodcast, @NonNull CustomList cusWwake,
      @NonNull CustomList cusYanshi, @NonNull ImageView ivArs, @NonNull ImageView ivHour,
      @NonNull ImageView ivSwitchDay, @NonNull ScrollView ssScrollview, @NonNull Switch switchArs,
      @NonNull Switch switchDay, @NonNull Switch switchHour, @NonNull CustomList voiceAuthor,
      @NonNull CustomList voiceDiy) {
    this.rootView = rootView;
    this.content = content;
    this.cusAddHard = cusAddHard;
    this.cusBizhi = cusBizhi;
    this.cusDarkmodel = cusDarkmodel;
    this.cusModel = cusModel;
    this.cusShangdian = cusShangdian;
    this.cusSmartbrodcast = cusSmartbrodcast;
    this.cusWwake = cusWwake;
    this.cusYanshi = cusYanshi;
    this.ivArs = ivArs;
    this.ivHour = ivHour;
    this.ivSwitchDay = ivSwitchDay;
    this.ssScrollview = ssScrollview;
    this.switchArs = switchArs;
    this.switchDay = switchDay;
    this.switchHour = switchHour;
    this.voiceAuthor = voiceAuthor;
    this.voiceDiy = voiceDiy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyMusicpadsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyMusicpadsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the inflated root; any parent given only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activtiy_musicpadsetting, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyMusicpadsettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, so the error can name it.
    int id;
    // id is set before each lookup, so a break leaves it naming the failing view. Checks run from
    // cus_add_hard through voice_diy and stop at the first null; if switchDay and voice_diy were
    // both missing, switchDay would be reported.
    missingId: {
      // This cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException, before any missing id can be reported.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cus_add_hard;
      CustomList cusAddHard = rootView.findViewById(id);
      if (cusAddHard == null) {
        break missingId;
      }

      id = R.id.cus_bizhi;
      CustomList cusBizhi = rootView.findViewById(id);
      if (cusBizhi == null) {
        break missingId;
      }

      id = R.id.cus_darkmodel;
      CustomList cusDarkmodel = rootView.findViewById(id);
      if (cusDarkmodel == null) {
        break missingId;
      }

      id = R.id.cus_model;
      CustomList cusModel = rootView.findViewById(id);
      if (cusModel == null) {
        break missingId;
      }

      id = R.id.cus_shangdian;
      CustomList cusShangdian = rootView.findViewById(id);
      if (cusShangdian == null) {
        break missingId;
      }

      id = R.id.cus_smartbrodcast;
      CustomList cusSmartbrodcast = rootView.findViewById(id);
      if (cusSmartbrodcast == null) {
        break missingId;
      }

      id = R.id.cus_wwake;
      CustomList cusWwake = rootView.findViewById(id);
      if (cusWwake == null) {
        break missingId;
      }

      id = R.id.cus_yanshi;
      CustomList cusYanshi = rootView.findViewById(id);
      if (cusYanshi == null) {
        break missingId;
      }

      id = R.id.ivArs;
      ImageView ivArs = rootView.findViewById(id);
      if (ivArs == null) {
        break missingId;
      }

      id = R.id.ivHour;
      ImageView ivHour = rootView.findViewById(id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.ivSwitchDay;
      ImageView ivSwitchDay = rootView.findViewById(id);
      if (ivSwitchDay == null) {
        break missingId;
      }

      // The scroll container is resolved like any other view, and views inside it are still found,
      // because findViewById searches the whole subtree under rootView.
      id = R.id.ss_scrollview;
      ScrollView ssScrollview = rootView.findViewById(id);
      if (ssScrollview == null) {
        break missingId;
      }

      id = R.id.switchArs;
      Switch switchArs = rootView.findViewById(id);
      if (switchArs == null) {
        break missingId;
      }

      id = R.id.switchDay;
      Switch switchDay = rootView.findViewById(id);
      if (switchDay == null) {
        break missingId;
      }

      id = R.id.switchHour;
      Switch switchHour = rootView.findViewById(id);
      if (switchHour == null) {
        break missingId;
      }

      id = R.id.voice_author;
      CustomList voiceAuthor = rootView.findViewById(id);
      if (voiceAuthor == null) {
        break missingId;
      }

      id = R.id.voice_diy;
      CustomList voiceDiy = rootView.findViewById(id);
      if (voiceDiy == null) {
        break missingId;
      }

      // Reached only when all seventeen id lookups succeeded; rootView is cast again for the first
      // argument and is the same object as content.
      return new ActivtiyMusicpadsettingBinding((ConstraintLayout) rootView, content, cusAddHard,
          cusBizhi, cusDarkmodel, cusModel, cusShangdian, cusSmartbrodcast, cusWwake, cusYanshi,
          ivArs, ivHour, ivSwitchDay, ssScrollview, switchArs, switchDay, switchHour, voiceAuthor,
          voiceDiy);
    }
    // getResourceName gives the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
