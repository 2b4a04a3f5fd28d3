/*
 * Holds typed references to the views of the ez_message_page layout, whose root is a
 * RelativeLayout. Its message list is a PullToRefreshPinnedSectionListView, it has two dividers
 * typed as plain View, and it has a nested NetworkErrorRetryPageBinding. inflate creates the tree
 * and calls bind. bind checks eighteen IDs in a fixed order, then returns the holder or throws a
 * NullPointerException naming the first one missing.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.videogo.widget.pulltorefresh.PullToRefreshPinnedSectionListView;

import wight.TochImageview;

public final class EzMessagePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusBarView actionBar;

  @NonNull
  public final TochImageview bTitleImgBtnBacks;

  @NonNull
  public final ImageView bTitleMenu;

  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final LinearLayout checkModeBottom;

  /**
   * Typed as plain View, so only View members are available through it. Its lookup makes no
   * widget-specific cast and cannot fail on type.
   */
  @NonNull
  public final View checkModeBottomDivider;

  @NonNull
  public final LinearLayout checkModeTop;

  @NonNull
  public final View checkModeTopDivider;

  @NonNull
  public final Button delButton;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Typed as PullToRefreshPinnedSectionListView from the com.videogo package, so callers work with
   * that class's API rather than RecyclerView's.
   */
  @NonNull
  public final PullToRefreshPinnedSectionListView messageList;

  @NonNull
  public final Button noMessageButton;

  @NonNull
  public final LinearLayout noMessageLayout;

  @NonNull
  public final TextView noMessageText;

  @NonNull
  public final Button readButton;

  /**
   * Nested binding built from the refresh_layout subtree. Its inner views are reached through this
   * binding's fields, not by looking them up again.
   */
  @NonNull
  public final NetworkErrorRetryPageBinding refreshLayout;

  /**
   * Private: only bind creates instances, after every lookup has returned a non-null view.
   */
  private EzMessagePageBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusBarView actionBar, @NonNull TochImageview bTitleImgBtnBacks,
      @NonNull ImageView bTitleMenu, @NonNull ConstraintLayout bTitleRoot,
      @NonNull TextView bTitleTViewTxt, @NonNull CheckBox checkAll,
      @NonNull LinearLayout checkModeBottom, @NonNull View checkModeBottomDivider,
      @NonNull LinearLayout checkModeTop, @NonNull View checkModeTopDivider,
      @NonNull Button delButton, @NonNull LinearLayout mainLayout,
      @NonNull PullToRefreshPinnedSectionListView messageList, @NonNull Button noMessageButton,
      @NonNull LinearLayout noMessageLayout, @NonNull TextView noMessageText,
      @NonNull Button readButton, @NonNull NetworkErrorRetryPageBinding refreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bTitleImgBtnBacks = bTitleImgBtnBacks;
    this.bTitleMenu = bTitleMenu;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.checkAll = checkAll;
    this.checkModeBottom = checkModeBottom;
    this.checkModeBottomDivider = checkModeBottomDivider;
    this.checkModeTop = checkModeTop;
    this.checkModeTopDivider = checkModeTopDivider;
    this.delButton = delButton;
    this.mainLayout = mainLayout;
    this.messageList = messageList;
    this.noMessageButton = noMessageButton;
    this.noMessageLayout = noMessageLayout;
    this.noMessageText = noMessageText;
    this.readButton = readButton;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached, and no container layout params are
   * applied.
   */
  @NonNull
  public static EzMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent instead of the new root. Attaching is done
    // manually below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.ez_message_page, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzMessagePageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the failing ID. For example, if only
    // check_mode_top_divider is absent, nine lookups pass, the tenth breaks out, and that ID is
    // reported.
    missingId: {
      id = R.id.action_bar;
      StatusBarView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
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

      id = R.id.check_all;
      CheckBox checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_mode_bottom;
      LinearLayout checkModeBottom = rootView.findViewById(id);
      if (checkModeBottom == null) {
        break missingId;
      }

      id = R.id.check_mode_bottom_divider;
      View checkModeBottomDivider = rootView.findViewById(id);
      if (checkModeBottomDivider == null) {
        break missingId;
      }

      id = R.id.check_mode_top;
      LinearLayout checkModeTop = rootView.findViewById(id);
      if (checkModeTop == null) {
        break missingId;
      }

      id = R.id.check_mode_top_divider;
      View checkModeTopDivider = rootView.findViewById(id);
      if (checkModeTopDivider == null) {
        break missingId;
      }

      id = R.id.del_button;
      Button delButton = rootView.findViewById(id);
      if (delButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The assignment adds an implicit cast, so a view of another type under this ID raises
      // ClassCastException instead of the missing-view exception.
      id = R.id.message_list;
      PullToRefreshPinnedSectionListView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.no_message_button;
      Button noMessageButton = rootView.findViewById(id);
      if (noMessageButton == null) {
        break missingId;
      }

      id = R.id.no_message_layout;
      LinearLayout noMessageLayout = rootView.findViewById(id);
      if (noMessageLayout == null) {
        break missingId;
      }

      id = R.id.no_message_text;
      TextView noMessageText = rootView.findViewById(id);
      if (noMessageText == null) {
        break missingId;
      }

      id = R.id.read_button;
      Button readButton = rootView.findViewById(id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested binding is the last step before construction. Any exception from it propagates
      // out of this bind, and no EzMessagePageBinding is created.
      NetworkErrorRetryPageBinding binding_refreshLayout = NetworkErrorRetryPageBinding.bind(refreshLayout);

      // All eighteen lookups passed. The root must be a RelativeLayout for this cast, and the
      // nested binding takes the place of the raw refresh_layout view.
      return new EzMessagePageBinding((RelativeLayout) rootView, actionBar, bTitleImgBtnBacks,
          bTitleMenu, bTitleRoot, bTitleTViewTxt, checkAll, checkModeBottom, checkModeBottomDivider,
          checkModeTop, checkModeTopDivider, delButton, mainLayout, messageList, noMessageButton,
          noMessageLayout, noMessageText, readButton, binding_refreshLayout);
    }
    // Reached only by a break from the block above. The name lookup runs only on this failure path
    // and produces a readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
