/*
 * Holds typed references to the views of the ez_message_page3 layout, whose root is a
 * RelativeLayout. These include a RecyclerView, a SmartRefreshLayout, several LinearLayout panels
 * and buttons, and a nested NetworkErrorRetryPageBinding. inflate creates the tree and passes its
 * root to bind. bind resolves twenty IDs in a fixed order and hands the refresh_layout subtree to
 * its own binding class. The first absent ID stops the lookups and is named in a
 * NullPointerException; otherwise the holder is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.statbar.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import wight.TochImageview;

public final class EzMessagePage3Binding implements ViewBinding {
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

  @NonNull
  public final LinearLayout checkModeTop;

  @NonNull
  public final Button delButton;

  @NonNull
  public final ImageView ivChose;

  @NonNull
  public final LinearLayout llChoseall;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final Button noMessageButton;

  @NonNull
  public final LinearLayout noMessageLayout;

  @NonNull
  public final TextView noMessageText;

  @NonNull
  public final Button readButton;

  /**
   * Not a plain view: it holds a binding built from the refresh_layout subtree, so the views
   * inside that subtree are reached through that binding's own fields.
   */
  @NonNull
  public final NetworkErrorRetryPageBinding refreshLayout;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Private: instances come only from bind, which checks every view argument for null before
   * calling this.
   */
  private EzMessagePage3Binding(@NonNull RelativeLayout rootView,
      @NonNull StatusBarView actionBar, @NonNull TochImageview bTitleImgBtnBacks,
      @NonNull ImageView bTitleMenu, @NonNull ConstraintLayout bTitleRoot,
      @NonNull TextView bTitleTViewTxt, @NonNull CheckBox checkAll,
      @NonNull LinearLayout checkModeBottom, @NonNull LinearLayout checkModeTop,
      @NonNull Button delButton, @NonNull ImageView ivChose, @NonNull LinearLayout llChoseall,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView messageList,
      @NonNull TextView messageTime, @NonNull Button noMessageButton,
      @NonNull LinearLayout noMessageLayout, @NonNull TextView noMessageText,
      @NonNull Button readButton, @NonNull NetworkErrorRetryPageBinding refreshLayout,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bTitleImgBtnBacks = bTitleImgBtnBacks;
    this.bTitleMenu = bTitleMenu;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.checkAll = checkAll;
    this.checkModeBottom = checkModeBottom;
    this.checkModeTop = checkModeTop;
    this.delButton = delButton;
    this.ivChose = ivChose;
    this.llChoseall = llChoseall;
    this.mainLayout = mainLayout;
    this.messageList = messageList;
    this.messageTime = messageTime;
    this.noMessageButton = noMessageButton;
    this.noMessageLayout = noMessageLayout;
    this.noMessageText = noMessageText;
    this.readButton = readButton;
    this.refreshLayout = refreshLayout;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached, and no container layout params are
   * applied to it.
   */
  @NonNull
  public static EzMessagePage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzMessagePage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from returning parent in place of the new root, which bind needs.
    // parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.ez_message_page3, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzMessagePage3Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the view that was missing. For
    // example, if check_all is absent, the first five lookups succeed, the sixth breaks out, and
    // the exception names check_all.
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

      id = R.id.check_mode_top;
      LinearLayout checkModeTop = rootView.findViewById(id);
      if (checkModeTop == null) {
        break missingId;
      }

      id = R.id.del_button;
      Button delButton = rootView.findViewById(id);
      if (delButton == null) {
        break missingId;
      }

      id = R.id.iv_chose;
      ImageView ivChose = rootView.findViewById(id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.ll_choseall;
      LinearLayout llChoseall = rootView.findViewById(id);
      if (llChoseall == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message_list;
      // Assigning findViewById's result to RecyclerView adds an implicit cast. So a view of
      // another type under this ID raises ClassCastException, not the missing-view exception.
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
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

      // Fetched as a plain View because it is not kept itself. It is handed whole to
      // NetworkErrorRetryPageBinding.bind, which resolves the views inside it.
      id = R.id.refresh_layout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // This nested bind runs before smartLayout is looked up, so any exception it raises comes
      // ahead of a report about a missing smartLayout.
      NetworkErrorRetryPageBinding binding_refreshLayout = NetworkErrorRetryPageBinding.bind(refreshLayout);

      // This ID is written in camelCase, unlike the snake_case IDs above, and the lookup only
      // succeeds if the layout uses exactly this name.
      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // All twenty lookups passed. The holder receives the nested binding rather than the raw
      // refresh_layout view, and the cast requires the root to be a RelativeLayout.
      return new EzMessagePage3Binding((RelativeLayout) rootView, actionBar, bTitleImgBtnBacks,
          bTitleMenu, bTitleRoot, bTitleTViewTxt, checkAll, checkModeBottom, checkModeTop, delButton,
          ivChose, llChoseall, mainLayout, messageList, messageTime, noMessageButton,
          noMessageLayout, noMessageText, readButton, binding_refreshLayout, smartLayout);
    }
    // Resolved only on the failure path, so the resource-name lookup costs nothing when binding
    // succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
