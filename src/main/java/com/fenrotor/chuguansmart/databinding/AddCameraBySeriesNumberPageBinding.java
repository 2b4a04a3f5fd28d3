/*
 * Binds the add_camera_by_series_number_page layout to 26 typed view references: title bar parts,
 * serial number and verify code inputs, search controls, a querying panel, an error page and a
 * camera list. inflate builds the tree and passes its root to bind. bind resolves each view by id
 * in the order of its fields and builds one immutable holder, or throws an exception naming the
 * first id it could not find. The root is a RelativeLayout and no field is nullable, so every one
 * of these views must be present in the layout or bind fails.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.statbar.StatusBarView;

import wight.TochImageview;

public final class AddCameraBySeriesNumberPageBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot. bind gets it by casting the passed view rather than by
   * an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under action_bar, the first id bind checks. If this view is absent, it is the one
   * reported, however many others are also missing.
   */
  @NonNull
  public final StatusBarView actionBar;

  @NonNull
  public final TextView activateHint;

  @NonNull
  public final Button addBtn;

  /**
   * Typed as TochImageview, so the view at bTitle_imgBtn_backs must be that class or a subclass.
   * findViewById's generic result is cast on assignment, so a different type throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final TochImageview bTitleImgBtnBacks;

  @NonNull
  public final ImageView bTitleMenu;

  @NonNull
  public final TextView bTitleRight;

  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout cameraListLy;

  @NonNull
  public final TextView connectTip;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout errorPage;

  @NonNull
  public final EditText evName;

  /**
   * Declared as a TextView, unlike evName's EditText. Any TextView subclass placed at ev_roomname
   * therefore satisfies the lookup.
   */
  @NonNull
  public final TextView evRoomname;

  @NonNull
  public final TextView failedMsg;

  @NonNull
  public final RelativeLayout inputLinearlayout;

  @NonNull
  public final Button myRetry;

  @NonNull
  public final LinearLayout queryingCameraRyt;

  @NonNull
  public final ImageView searchAnim;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final RelativeLayout searchEditTextContainer;

  @NonNull
  public final EditText seriesNumberEt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RelativeLayout verifycodeEditTextContainer;

  @NonNull
  public final EditText verifycodeEt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order matches the field order, and swapping two views of the same type would
   * compile silently.
   */
  private AddCameraBySeriesNumberPageBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusBarView actionBar, @NonNull TextView activateHint, @NonNull Button addBtn,
      @NonNull TochImageview bTitleImgBtnBacks, @NonNull ImageView bTitleMenu,
      @NonNull TextView bTitleRight, @NonNull ConstraintLayout bTitleRoot,
      @NonNull TextView bTitleTViewTxt, @NonNull Button btnNext,
      @NonNull LinearLayout cameraListLy, @NonNull TextView connectTip,
      @NonNull TextView deviceName, @NonNull LinearLayout errorPage, @NonNull EditText evName,
      @NonNull TextView evRoomname, @NonNull TextView failedMsg,
      @NonNull RelativeLayout inputLinearlayout, @NonNull Button myRetry,
      @NonNull LinearLayout queryingCameraRyt, @NonNull ImageView searchAnim,
      @NonNull Button searchBtn, @NonNull RelativeLayout searchEditTextContainer,
      @NonNull EditText seriesNumberEt, @NonNull TextView tvStatus,
      @NonNull RelativeLayout verifycodeEditTextContainer, @NonNull EditText verifycodeEt) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activateHint = activateHint;
    this.addBtn = addBtn;
    this.bTitleImgBtnBacks = bTitleImgBtnBacks;
    this.bTitleMenu = bTitleMenu;
    this.bTitleRight = bTitleRight;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.btnNext = btnNext;
    this.cameraListLy = cameraListLy;
    this.connectTip = connectTip;
    this.deviceName = deviceName;
    this.errorPage = errorPage;
    this.evName = evName;
    this.evRoomname = evRoomname;
    this.failedMsg = failedMsg;
    this.inputLinearlayout = inputLinearlayout;
    this.myRetry = myRetry;
    this.queryingCameraRyt = queryingCameraRyt;
    this.searchAnim = searchAnim;
    this.searchBtn = searchBtn;
    this.searchEditTextContainer = searchEditTextContainer;
    this.seriesNumberEt = seriesNumberEt;
    this.tvStatus = tvStatus;
    this.verifycodeEditTextContainer = verifycodeEditTextContainer;
    this.verifycodeEt = verifycodeEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCameraBySeriesNumberPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller adds the returned root to a container
    // or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCameraBySeriesNumberPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by hand below, so a true
    // attachToParent requires a non-null parent or a NullPointerException follows.
    View root = inflater.inflate(R.layout.add_camera_by_series_number_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCameraBySeriesNumberPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Checks run in field order, so the id reported is the earliest missing one in that order. For
    // example, with addBtn and btnNext both absent, the message names addBtn, because that check
    // comes first.
    missingId: {
      id = R.id.action_bar;
      // findViewById searches the root and its descendants and returns the first match for the id.
      // A second view with the same id deeper in the tree is never bound.
      StatusBarView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.activateHint;
      TextView activateHint = rootView.findViewById(id);
      if (activateHint == null) {
        break missingId;
      }

      id = R.id.addBtn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bTitle_imgBtn_backs;
      TochImageview bTitleImgBtnBacks = rootView.findViewById(id);
      if (bTitleImgBtnBacks == null) {
        break missingId;
      }

      id = R.id.bTitle_menu;
      ImageView bTitleMenu = rootView.findViewById(id);
      if (bTitleMenu == null) {
        break missingId;
      }

      id = R.id.bTitle_right;
      TextView bTitleRight = rootView.findViewById(id);
      if (bTitleRight == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = rootView.findViewById(id);
      if (bTitleRoot == null) {
        break missingId;
      }

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cameraListLy;
      LinearLayout cameraListLy = rootView.findViewById(id);
      if (cameraListLy == null) {
        break missingId;
      }

      id = R.id.connectTip;
      TextView connectTip = rootView.findViewById(id);
      if (connectTip == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.errorPage;
      LinearLayout errorPage = rootView.findViewById(id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.ev_name;
      EditText evName = rootView.findViewById(id);
      if (evName == null) {
        break missingId;
      }

      id = R.id.ev_roomname;
      // An EditText here would also pass, because it extends TextView.
      TextView evRoomname = rootView.findViewById(id);
      if (evRoomname == null) {
        break missingId;
      }

      id = R.id.failedMsg;
      TextView failedMsg = rootView.findViewById(id);
      if (failedMsg == null) {
        break missingId;
      }

      id = R.id.inputLinearlayout;
      RelativeLayout inputLinearlayout = rootView.findViewById(id);
      if (inputLinearlayout == null) {
        break missingId;
      }

      id = R.id.myRetry;
      Button myRetry = rootView.findViewById(id);
      if (myRetry == null) {
        break missingId;
      }

      id = R.id.queryingCameraRyt;
      LinearLayout queryingCameraRyt = rootView.findViewById(id);
      if (queryingCameraRyt == null) {
        break missingId;
      }

      id = R.id.searchAnim;
      ImageView searchAnim = rootView.findViewById(id);
      if (searchAnim == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEditTextContainer;
      RelativeLayout searchEditTextContainer = rootView.findViewById(id);
      if (searchEditTextContainer == null) {
        break missingId;
      }

      id = R.id.seriesNumberEt;
      EditText seriesNumberEt = rootView.findViewById(id);
      if (seriesNumberEt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.verifycodeEditTextContainer;
      RelativeLayout verifycodeEditTextContainer = rootView.findViewById(id);
      if (verifycodeEditTextContainer == null) {
        break missingId;
      }

      id = R.id.verifycodeEt;
      EditText verifycodeEt = rootView.findViewById(id);
      if (verifycodeEt == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new AddCameraBySeriesNumberPageBinding((RelativeLayout) rootView, actionBar,
          activateHint, addBtn, bTitleImgBtnBacks, bTitleMenu, bTitleRight, bTitleRoot,
          bTitleTViewTxt, btnNext, cameraListLy, connectTip, deviceName, errorPage, evName,
          evRoomname, failedMsg, inputLinearlayout, myRetry, queryingCameraRyt, searchAnim,
          searchBtn, searchEditTextContainer, seriesNumberEt, tvStatus, verifycodeEditTextContainer,
          verifycodeEt);
    }
    // id still holds the value set just before the failed check, so the resource name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
