/*
 * Inflates realplay_talkback_wnd and resolves its ImageButton, Button and RingView into final
 * public fields. The root RelativeLayout is kept both as rootView and as realplayTalkbackWnd. Both
 * inflate overloads end in bind, which looks up each child id under the root and passes them to
 * the private constructor, throwing if one is missing.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.videogo.widget.RingView;

public final class RealplayTalkbackWndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than looking this up.
   */
  @NonNull
  public final RelativeLayout realplayTalkbackWnd;

  @NonNull
  public final ImageButton talkbackCloseBtn;

  @NonNull
  public final Button talkbackControlBtn;

  @NonNull
  public final RingView talkbackRv;

  private RealplayTalkbackWndBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout realplayTalkbackWnd, @NonNull ImageButton talkbackCloseBtn,
      @NonNull Button talkbackControlBtn, @NonNull RingView talkbackRv) {
    this.rootView = rootView;
    this.realplayTalkbackWnd = realplayTalkbackWnd;
    this.talkbackCloseBtn = talkbackCloseBtn;
    this.talkbackControlBtn = talkbackControlBtn;
    this.talkbackRv = talkbackRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealplayTalkbackWndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflated root, and attaching is done by addView. So
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static RealplayTalkbackWndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.realplay_talkback_wnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealplayTalkbackWndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each child lookup, so a break leaves it naming the first missing child.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child could be reported. id is still unset at this
      // point, but no break can come before its first assignment.
      RelativeLayout realplayTalkbackWnd = (RelativeLayout) rootView;

      id = R.id.talkback_close_btn;
      ImageButton talkbackCloseBtn = rootView.findViewById(id);
      if (talkbackCloseBtn == null) {
        break missingId;
      }

      id = R.id.talkback_control_btn;
      Button talkbackControlBtn = rootView.findViewById(id);
      if (talkbackControlBtn == null) {
        break missingId;
      }

      id = R.id.talkback_rv;
      RingView talkbackRv = rootView.findViewById(id);
      if (talkbackRv == null) {
        break missingId;
      }

      return new RealplayTalkbackWndBinding((RelativeLayout) rootView, realplayTalkbackWnd,
          talkbackCloseBtn, talkbackControlBtn, talkbackRv);
    }
    // Example: if talkback_rv alone is missing, id is left at R.id.talkback_rv and the message
    // ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
