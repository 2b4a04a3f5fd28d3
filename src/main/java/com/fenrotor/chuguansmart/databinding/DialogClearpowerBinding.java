/*
 * Binds the dialog_clearpower layout, rooted at a RelativeLayout, to fields for its title,
 * message, two ShapeTextView buttons, a divider and two panels. Both inflate overloads inflate the
 * layout detached and pass the result to bind. bind looks up each child by ID in a fixed order. It
 * either returns a fully populated instance or throws, naming the first ID it could not find.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import wight.MediumBoldTextView;

@SuppressWarnings("all")
public final class DialogClearpowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView alertTitle;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ShapeTextView button1;

  @NonNull
  public final ShapeTextView button2;

  @NonNull
  public final LinearLayout contentPanel;

  /**
   * Refers to the same object as rootView; the layout's root carries this ID, so bind reuses it
   * instead of searching.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeLinearLayout parentPanel;

  private DialogClearpowerBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView alertTitle, @NonNull View bottomDivider,
      @NonNull ShapeTextView button1, @NonNull ShapeTextView button2,
      @NonNull LinearLayout contentPanel, @NonNull RelativeLayout main, @NonNull TextView message,
      @NonNull ShapeLinearLayout parentPanel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.bottomDivider = bottomDivider;
    this.button1 = button1;
    this.button2 = button2;
    this.contentPanel = contentPanel;
    this.main = main;
    this.message = message;
    this.parentPanel = parentPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearpowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearpowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind must cast to
    // RelativeLayout; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_clearpower, parent, false);
    // Adding the view after inflating gives the same tree as attaching in the inflater, while root
    // stays the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearpowerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.alertTitle;
      MediumBoldTextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.button1;
      ShapeTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ShapeTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      // No lookup and no id assignment are needed here, because this step cannot take the break;
      // it can only fail with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      ShapeLinearLayout parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      return new DialogClearpowerBinding((RelativeLayout) rootView, alertTitle, bottomDivider,
          button1, button2, contentPanel, main, message, parentPanel);
    }
    // getResourceName yields the full "package:type/entry" form, such as the app package followed
    // by ":id/message" when message is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
