/*
 * Binds the views of the layout_wifivoicepadswichactivity layout to typed, final fields so callers
 * get them without repeated lookups. Callers start with an inflate overload, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root inflated elsewhere.
 * bind looks up 26 child views by resource ID in a fixed order and stops at the first one it
 * cannot find. Only when every lookup succeeds does it build the binding through the private
 * constructor. The object keeps no state beyond these view references, which are set once and
 * never change.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeImageView;

import wight.bambutton.ReplaceSelectorImageView;

public final class LayoutWifivoicepadswichactivityBinding implements ViewBinding {
  /**
   * The layout root, already cast to ConstraintLayout by bind and handed back unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to one view found by bind, so it is non-null for the whole life
   * of the binding.
   */
  @NonNull
  public final Guideline guid01;

  @NonNull
  public final Guideline guid06;

  @NonNull
  public final ReplaceSelectorImageView iHOverviewWifiIvswitch1;

  @NonNull
  public final ReplaceSelectorImageView iHOverviewWifiIvswitch2;

  @NonNull
  public final ReplaceSelectorImageView iHOverviewWifiIvswitch3;

  @NonNull
  public final ReplaceSelectorImageView iHOverviewWifiIvswitch4;

  @NonNull
  public final ShapeImageView ivState;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivshangdian;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final LinearLayoutCompat lineBot;

  @NonNull
  public final LinearLayoutCompat llAddHard;

  @NonNull
  public final LinearLayout llAddSwichway;

  @NonNull
  public final LinearLayoutCompat llMash;

  @NonNull
  public final LinearLayoutCompat llSetting;

  @NonNull
  public final LinearLayout llstate;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final TextView tvChildname;

  @NonNull
  public final TextView tvChildname1;

  @NonNull
  public final TextView tvChildname3;

  @NonNull
  public final TextView tvChildname4;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all 26
   * lookups have found a view; the parameters follow the same order as those lookups.
   */
  private LayoutWifivoicepadswichactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guid01, @NonNull Guideline guid06,
      @NonNull ReplaceSelectorImageView iHOverviewWifiIvswitch1,
      @NonNull ReplaceSelectorImageView iHOverviewWifiIvswitch2,
      @NonNull ReplaceSelectorImageView iHOverviewWifiIvswitch3,
      @NonNull ReplaceSelectorImageView iHOverviewWifiIvswitch4, @NonNull ShapeImageView ivState,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ReplaceSelectorImageView ivshangdian,
      @NonNull ReplaceSelectorImageView ivyanshi, @NonNull LinearLayoutCompat lineBot,
      @NonNull LinearLayoutCompat llAddHard, @NonNull LinearLayout llAddSwichway,
      @NonNull LinearLayoutCompat llMash, @NonNull LinearLayoutCompat llSetting,
      @NonNull LinearLayout llstate, @NonNull ProgressBar loadingIcon,
      @NonNull TextView tvChildname, @NonNull TextView tvChildname1, @NonNull TextView tvChildname3,
      @NonNull TextView tvChildname4, @NonNull TextView tvModel, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.guid01 = guid01;
    this.guid06 = guid06;
    this.iHOverviewWifiIvswitch1 = iHOverviewWifiIvswitch1;
    this.iHOverviewWifiIvswitch2 = iHOverviewWifiIvswitch2;
    this.iHOverviewWifiIvswitch3 = iHOverviewWifiIvswitch3;
    this.iHOverviewWifiIvswitch4 = iHOverviewWifiIvswitch4;
    this.ivState = ivState;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.lineBot = lineBot;
    this.llAddHard = llAddHard;
    this.llAddSwichway = llAddSwichway;
    this.llMash = llMash;
    this.llSetting = llSetting;
    this.llstate = llstate;
    this.loadingIcon = loadingIcon;
    this.tvChildname = tvChildname;
    this.tvChildname1 = tvChildname1;
    this.tvChildname3 = tvChildname3;
    this.tvChildname4 = tvChildname4;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifivoicepadswichactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifivoicepadswichactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachToRoot
    // stays false because inflate would otherwise return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.layout_wifivoicepadswichactivity, parent, false);
    // Attaching is done by hand, and parent is used only in this branch, so a caller who asks to
    // attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views just inflated from this layout are expected to contain every required ID; if the
    // layout loses one, bind throws here instead of returning a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static LayoutWifivoicepadswichactivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Leaving this block by break means a lookup failed, while success leaves it through the
    // return at its end; the label shares the name of the later String local without clashing,
    // since labels live in their own namespace.
    missingId: {
      // id is set before each lookup so the error path can always name the exact view that was
      // missing.
      id = R.id.guid01;
      // findViewById searches the root and its descendants and returns the first match, so if a
      // layout repeats an ID, only the first view found is bound.
      Guideline guid01 = rootView.findViewById(id);
      if (guid01 == null) {
        break missingId;
      }

      id = R.id.guid06;
      Guideline guid06 = rootView.findViewById(id);
      if (guid06 == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_ivswitch1;
      // findViewById infers its type from the assignment, so a view with this ID that is not a
      // ReplaceSelectorImageView fails with ClassCastException here, not with the missing-view
      // error below.
      ReplaceSelectorImageView iHOverviewWifiIvswitch1 = rootView.findViewById(id);
      if (iHOverviewWifiIvswitch1 == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_ivswitch2;
      ReplaceSelectorImageView iHOverviewWifiIvswitch2 = rootView.findViewById(id);
      if (iHOverviewWifiIvswitch2 == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_ivswitch3;
      ReplaceSelectorImageView iHOverviewWifiIvswitch3 = rootView.findViewById(id);
      if (iHOverviewWifiIvswitch3 == null) {
        break missingId;
      }

      id = R.id.iHOverview_wifi_ivswitch4;
      ReplaceSelectorImageView iHOverviewWifiIvswitch4 = rootView.findViewById(id);
      if (iHOverviewWifiIvswitch4 == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // The same cast rule applies: a view with ID iv_state must be a ShapeImageView or this
      // assignment throws.
      ShapeImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivshangdian;
      ReplaceSelectorImageView ivshangdian = rootView.findViewById(id);
      if (ivshangdian == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
        break missingId;
      }

      id = R.id.line_bot;
      LinearLayoutCompat lineBot = rootView.findViewById(id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.ll_add_hard;
      LinearLayoutCompat llAddHard = rootView.findViewById(id);
      if (llAddHard == null) {
        break missingId;
      }

      id = R.id.ll_add_swichway;
      // Declared as a plain LinearLayout, unlike the LinearLayoutCompat fields around it, so the
      // layout must use a type compatible with LinearLayout for this ID.
      LinearLayout llAddSwichway = rootView.findViewById(id);
      if (llAddSwichway == null) {
        break missingId;
      }

      id = R.id.ll_mash;
      LinearLayoutCompat llMash = rootView.findViewById(id);
      if (llMash == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayoutCompat llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llstate;
      LinearLayout llstate = rootView.findViewById(id);
      if (llstate == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      // Bound as a plain ProgressBar; any subclass declared in the layout passes the cast.
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_childname;
      TextView tvChildname = rootView.findViewById(id);
      if (tvChildname == null) {
        break missingId;
      }

      id = R.id.tv_childname1;
      TextView tvChildname1 = rootView.findViewById(id);
      if (tvChildname1 == null) {
        break missingId;
      }

      id = R.id.tv_childname3;
      TextView tvChildname3 = rootView.findViewById(id);
      if (tvChildname3 == null) {
        break missingId;
      }

      id = R.id.tv_childname4;
      TextView tvChildname4 = rootView.findViewById(id);
      if (tvChildname4 == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Final lookup; reaching the return below proves that all 26 views were found.
      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, and any other root type throws
      // ClassCastException even when every child is present.
      return new LayoutWifivoicepadswichactivityBinding((ConstraintLayout) rootView, guid01,
          guid06, iHOverviewWifiIvswitch1, iHOverviewWifiIvswitch2, iHOverviewWifiIvswitch3,
          iHOverviewWifiIvswitch4, ivState, ivTask, ivdingshi, ivmor, ivshangdian, ivyanshi,
          lineBot, llAddHard, llAddSwichway, llMash, llSetting, llstate, loadingIcon, tvChildname,
          tvChildname1, tvChildname3, tvChildname4, tvModel, tvName, tvRoomname);
    }
    // getResourceName returns the full package:type/entry form, so if only tv_model were missing,
    // the message would end in ":id/tv_model".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing layout view as a NullPointerException whose message names the resource,
    // making it clear which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
