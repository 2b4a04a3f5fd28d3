/*
 * Binds the dialog_actvity_noteci layout, whose root is a RelativeLayout containing a title area,
 * a message, an icon, two text buttons, dividers and several panels. The inflate overloads inflate
 * and optionally attach the layout, then delegate to bind, which looks up twelve child ids in a
 * fixed order and builds an instance only when all are found. If any lookup returns null, bind
 * stops there and throws a NullPointerException whose message carries that id's resource name. The
 * root is taken by a cast rather than a lookup, and all fields are final once constructed.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class DialogActvityNoteciBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView alertTitle;

  /**
   * Typed only as View, so callers can change visibility or layout but get no subclass-specific
   * methods from this field.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final ImageView icon;

  /**
   * The root itself, the same object getRoot returns; it is assigned by casting rather than found
   * by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout titleTemplate;

  @NonNull
  public final LinearLayout topPanel;

  private DialogActvityNoteciBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView alertTitle, @NonNull View bottomDivider,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull LinearLayout contentPanel,
      @NonNull FrameLayout customPanel, @NonNull ImageView icon, @NonNull RelativeLayout main,
      @NonNull TextView message, @NonNull LinearLayout parentPanel, @NonNull View titleDivider,
      @NonNull RelativeLayout titleTemplate, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.bottomDivider = bottomDivider;
    this.button1 = button1;
    this.button2 = button2;
    this.contentPanel = contentPanel;
    this.customPanel = customPanel;
    this.icon = icon;
    this.main = main;
    this.message = message;
    this.parentPanel = parentPanel;
    this.titleDivider = titleDivider;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActvityNoteciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActvityNoteciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here because attaching is left to the branch below; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_actvity_noteci, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActvityNoteciBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step assigns id before the lookup so that a null result breaks out with id naming the
      // missing view. For example, if button2 is absent, alertTitle, bottomDivider and button1 are
      // found, the break leaves id at R.id.button2, and the message ends in id/button2.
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
      // findViewById returns the first matching view under the root; if the layout reused an id,
      // only that first view is bound.
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = rootView.findViewById(id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No null check because this is the root; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayout parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      // The resource id is title_template while the field is titleTemplate, so an error for this
      // view names id/title_template.
      id = R.id.title_template;
      RelativeLayout titleTemplate = rootView.findViewById(id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }

      return new DialogActvityNoteciBinding((RelativeLayout) rootView, alertTitle, bottomDivider,
          button1, button2, contentPanel, customPanel, icon, main, message, parentPanel,
          titleDivider, titleTemplate, topPanel);
    }
    // getResourceName converts the numeric id into its full resource name so the failure
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
