/*
 * Holds typed references to the views of the dialog_nocansel layout, so callers can reach its text
 * views, buttons, icon, dividers and panels without repeated lookups. A caller gets an instance
 * from inflate, which builds the layout and then binds it, or from bind on a view tree it already
 * has. The private constructor is reached only through bind. Every reference is resolved once and
 * kept in a final field, so the object reflects the tree as it was when bind ran.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class DialogNocanselBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView alertTitle;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MediumBoldTextView button1;

  @NonNull
  public final MediumBoldTextView button2;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, not a child: bind fills it by casting the root itself instead of
   * looking up an ID.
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

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private DialogNocanselBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView alertTitle, @NonNull View bottomDivider,
      @NonNull MediumBoldTextView button1, @NonNull MediumBoldTextView button2,
      @NonNull LinearLayout contentPanel, @NonNull ImageView icon, @NonNull RelativeLayout main,
      @NonNull TextView message, @NonNull LinearLayout parentPanel, @NonNull View titleDivider,
      @NonNull RelativeLayout titleTemplate, @NonNull LinearLayout topPanel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.bottomDivider = bottomDivider;
    this.button1 = button1;
    this.button2 = button2;
    this.contentPanel = contentPanel;
    this.icon = icon;
    this.main = main;
    this.message = message;
    this.parentPanel = parentPanel;
    this.titleDivider = titleDivider;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and its layout_ attributes have
   * no container to build layout params from.
   */
  @NonNull
  public static DialogNocanselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNocanselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // supplies layout params here, and the addView below does any attaching, so root is always the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_nocansel, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, including one inflated elsewhere; findViewById
   * checks the root and its descendants.
   */
  @NonNull
  public static DialogNocanselBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the ID it tried. For example, if button2 is absent, id equals R.id.button2 when the
    // block is left.
    missingId: {
      id = R.id.alertTitle;
      // Assigning to a typed local casts the found view, so a view of another class under this ID
      // throws ClassCastException instead of taking the missing-view path.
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
      MediumBoldTextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MediumBoldTextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even when message or a later view is absent.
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

      return new DialogNocanselBinding((RelativeLayout) rootView, alertTitle, bottomDivider,
          button1, button2, contentPanel, icon, main, message, parentPanel, titleDivider,
          titleTemplate, topPanel);
    }
    // Reached only through break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a bind call that returns never yields an object with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
