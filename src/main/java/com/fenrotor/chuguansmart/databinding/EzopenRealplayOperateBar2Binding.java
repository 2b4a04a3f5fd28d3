/*
 * Gives typed access to the views of the ezopen_realplay_operate_bar2 layout, whose root is a
 * HorizontalScrollView holding image buttons, a Button, LinearLayouts and a FrameLayout. The two
 * inflate methods inflate that layout and hand it to bind, and bind can also be used on a view
 * inflated elsewhere. bind first takes the root as ezopenRealplayOperateBar2, then finds 13
 * children by id in a fixed order. It builds the object only when all of them exist, so each
 * public field of an instance is non-null. Otherwise it throws NullPointerException with the
 * resource name of the first id it could not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class EzopenRealplayOperateBar2Binding implements ViewBinding {
  /**
   * This is the same object as ezopenRealplayOperateBar2. It is kept private and returned by
   * getRoot.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView ezopenRealplayOperateBar2;

  @NonNull
  public final ImageButton realplayPreviouslyBtn2;

  @NonNull
  public final LinearLayout realplayPreviouslyBtnLy2;

  @NonNull
  public final ImageButton realplayPrivacyBtn2;

  @NonNull
  public final ImageButton realplayPtzBtn2;

  @NonNull
  public final LinearLayout realplayPtzBtnLy2;

  @NonNull
  public final Button realplaySslBtn2;

  @NonNull
  public final LinearLayout realplaySslBtnLy2;

  @NonNull
  public final ImageButton realplayTalkBtn2;

  @NonNull
  public final LinearLayout realplayTalkBtnLy2;

  @NonNull
  public final ImageButton realplayVideoBtn2;

  @NonNull
  public final FrameLayout realplayVideoContainer2;

  @NonNull
  public final LinearLayout realplayVideoContainerLy2;

  @NonNull
  public final ImageButton realplayVideoStartBtn2;

  /**
   * The constructor is private, so an instance exists only after bind has found all 13 children.
   * Values are stored as given, with no checks of their own.
   */
  private EzopenRealplayOperateBar2Binding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView ezopenRealplayOperateBar2,
      @NonNull ImageButton realplayPreviouslyBtn2, @NonNull LinearLayout realplayPreviouslyBtnLy2,
      @NonNull ImageButton realplayPrivacyBtn2, @NonNull ImageButton realplayPtzBtn2,
      @NonNull LinearLayout realplayPtzBtnLy2, @NonNull Button realplaySslBtn2,
      @NonNull LinearLayout realplaySslBtnLy2, @NonNull ImageButton realplayTalkBtn2,
      @NonNull LinearLayout realplayTalkBtnLy2, @NonNull ImageButton realplayVideoBtn2,
      @NonNull FrameLayout realplayVideoContainer2,
      @NonNull LinearLayout realplayVideoContainerLy2,
      @NonNull ImageButton realplayVideoStartBtn2) {
    this.rootView = rootView;
    this.ezopenRealplayOperateBar2 = ezopenRealplayOperateBar2;
    this.realplayPreviouslyBtn2 = realplayPreviouslyBtn2;
    this.realplayPreviouslyBtnLy2 = realplayPreviouslyBtnLy2;
    this.realplayPrivacyBtn2 = realplayPrivacyBtn2;
    this.realplayPtzBtn2 = realplayPtzBtn2;
    this.realplayPtzBtnLy2 = realplayPtzBtnLy2;
    this.realplaySslBtn2 = realplaySslBtn2;
    this.realplaySslBtnLy2 = realplaySslBtnLy2;
    this.realplayTalkBtn2 = realplayTalkBtn2;
    this.realplayTalkBtnLy2 = realplayTalkBtnLy2;
    this.realplayVideoBtn2 = realplayVideoBtn2;
    this.realplayVideoContainer2 = realplayVideoContainer2;
    this.realplayVideoContainerLy2 = realplayVideoContainerLy2;
    this.realplayVideoStartBtn2 = realplayVideoStartBtn2;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EzopenRealplayOperateBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the root's layout_ attributes get no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzopenRealplayOperateBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The inflater is told not to
    // attach, so root is the layout's root view rather than the parent, and addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.ezopen_realplay_operate_bar2, parent, false);
    // attachToParent set to true needs a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzopenRealplayOperateBar2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id has no value until the first lookup, and every break follows an assignment to it. So when
    // control leaves this block by break, id holds the id that was not found; the only other exit
    // is the return.
    missingId: {
      // The root cast runs before any lookup, so a root that is not a HorizontalScrollView throws
      // ClassCastException at once, even if children are also missing.
      HorizontalScrollView ezopenRealplayOperateBar2 = (HorizontalScrollView) rootView;

      id = R.id.realplay_previously_btn2;
      // findViewById searches the root and its descendants. A match of another class makes the
      // implicit cast to ImageButton throw ClassCastException instead of reaching the break.
      ImageButton realplayPreviouslyBtn2 = rootView.findViewById(id);
      if (realplayPreviouslyBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_previously_btn_ly2;
      LinearLayout realplayPreviouslyBtnLy2 = rootView.findViewById(id);
      if (realplayPreviouslyBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_privacy_btn2;
      ImageButton realplayPrivacyBtn2 = rootView.findViewById(id);
      if (realplayPrivacyBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn2;
      ImageButton realplayPtzBtn2 = rootView.findViewById(id);
      if (realplayPtzBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_ptz_btn_ly2;
      LinearLayout realplayPtzBtnLy2 = rootView.findViewById(id);
      if (realplayPtzBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn2;
      Button realplaySslBtn2 = rootView.findViewById(id);
      if (realplaySslBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_ssl_btn_ly2;
      LinearLayout realplaySslBtnLy2 = rootView.findViewById(id);
      if (realplaySslBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_talk_btn2;
      ImageButton realplayTalkBtn2 = rootView.findViewById(id);
      if (realplayTalkBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_talk_btn_ly2;
      LinearLayout realplayTalkBtnLy2 = rootView.findViewById(id);
      if (realplayTalkBtnLy2 == null) {
        break missingId;
      }

      id = R.id.realplay_video_btn2;
      ImageButton realplayVideoBtn2 = rootView.findViewById(id);
      if (realplayVideoBtn2 == null) {
        break missingId;
      }

      id = R.id.realplay_video_container2;
      FrameLayout realplayVideoContainer2 = rootView.findViewById(id);
      if (realplayVideoContainer2 == null) {
        break missingId;
      }

      id = R.id.realplay_video_container_ly2;
      LinearLayout realplayVideoContainerLy2 = rootView.findViewById(id);
      if (realplayVideoContainerLy2 == null) {
        break missingId;
      }

      // This is the last of the 13 lookups. Only when it also succeeds does the constructor below
      // run.
      id = R.id.realplay_video_start_btn2;
      ImageButton realplayVideoStartBtn2 = rootView.findViewById(id);
      if (realplayVideoStartBtn2 == null) {
        break missingId;
      }

      return new EzopenRealplayOperateBar2Binding((HorizontalScrollView) rootView,
          ezopenRealplayOperateBar2, realplayPreviouslyBtn2, realplayPreviouslyBtnLy2,
          realplayPrivacyBtn2, realplayPtzBtn2, realplayPtzBtnLy2, realplaySslBtn2,
          realplaySslBtnLy2, realplayTalkBtn2, realplayTalkBtnLy2, realplayVideoBtn2,
          realplayVideoContainer2, realplayVideoContainerLy2, realplayVideoStartBtn2);
    }
    // For example, if realplay_talk_btn2 is absent, the seven lookups before it succeed and the
    // break leaves id at R.id.realplay_talk_btn2. The message ends with that resource name, and
    // the remaining five ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
