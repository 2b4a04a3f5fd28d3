/*
 * Binds the dialog_oneinenet layout to typed fields: one BamButton, one LinearLayoutCompat, one
 * TextView and seven ShapeTextView views. inflate builds the layout and hands its root to bind,
 * which looks up each ID once and throws if any is absent. bind can also be called directly on a
 * tree that is already inflated. The root must be a LinearLayout, because bind casts it to that
 * type before it builds the instance.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

import wight.bambutton.BamButton;

public final class DialogOneinenetBinding implements ViewBinding {
  /**
   * Not a public field; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btIkonew;

  /**
   * Typed as LinearLayoutCompat; the view under llSan must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llSan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvWay1;

  @NonNull
  public final ShapeTextView tvWay2;

  @NonNull
  public final ShapeTextView tvWay3;

  /**
   * tvWay31 through tvWay33 each have their own ID and are looked up after tvWay3 and before
   * tvWay4 in bind.
   */
  @NonNull
  public final ShapeTextView tvWay31;

  @NonNull
  public final ShapeTextView tvWay32;

  @NonNull
  public final ShapeTextView tvWay33;

  @NonNull
  public final ShapeTextView tvWay4;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private DialogOneinenetBinding(@NonNull LinearLayout rootView, @NonNull BamButton btIkonew,
      @NonNull LinearLayoutCompat llSan, @NonNull TextView tvTitle, @NonNull ShapeTextView tvWay1,
      @NonNull ShapeTextView tvWay2, @NonNull ShapeTextView tvWay3, @NonNull ShapeTextView tvWay31,
      @NonNull ShapeTextView tvWay32, @NonNull ShapeTextView tvWay33,
      @NonNull ShapeTextView tvWay4) {
    this.rootView = rootView;
    this.btIkonew = btIkonew;
    this.llSan = llSan;
    this.tvTitle = tvTitle;
    this.tvWay1 = tvWay1;
    this.tvWay2 = tvWay2;
    this.tvWay3 = tvWay3;
    this.tvWay31 = tvWay31;
    this.tvWay32 = tvWay32;
    this.tvWay33 = tvWay33;
    this.tvWay4 = tvWay4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneinenetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneinenetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout params, and
    // attaching happens below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_oneinenet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneinenetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. For example, when both tvWay2 and tvWay4 are absent, the block
    // is left at tvWay2 and only that ID is reported.
    missingId: {
      id = R.id.bt_ikonew;
      BamButton btIkonew = rootView.findViewById(id);
      if (btIkonew == null) {
        break missingId;
      }

      id = R.id.llSan;
      LinearLayoutCompat llSan = rootView.findViewById(id);
      if (llSan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWay1;
      ShapeTextView tvWay1 = rootView.findViewById(id);
      if (tvWay1 == null) {
        break missingId;
      }

      id = R.id.tvWay2;
      ShapeTextView tvWay2 = rootView.findViewById(id);
      if (tvWay2 == null) {
        break missingId;
      }

      id = R.id.tvWay3;
      ShapeTextView tvWay3 = rootView.findViewById(id);
      if (tvWay3 == null) {
        break missingId;
      }

      id = R.id.tvWay31;
      ShapeTextView tvWay31 = rootView.findViewById(id);
      if (tvWay31 == null) {
        break missingId;
      }

      id = R.id.tvWay32;
      ShapeTextView tvWay32 = rootView.findViewById(id);
      if (tvWay32 == null) {
        break missingId;
      }

      id = R.id.tvWay33;
      ShapeTextView tvWay33 = rootView.findViewById(id);
      if (tvWay33 == null) {
        break missingId;
      }

      id = R.id.tvWay4;
      ShapeTextView tvWay4 = rootView.findViewById(id);
      if (tvWay4 == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing view is reported before
      // a wrong root type would be.
      return new DialogOneinenetBinding((LinearLayout) rootView, btIkonew, llSan, tvTitle, tvWay1,
          tvWay2, tvWay3, tvWay31, tvWay32, tvWay33, tvWay4);
    }
    // getResourceName gives the full resource name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
