/*
 * Binds the dialog_jiudian layout to two LinearLayout children, four MediumBoldTextView children
 * and the root itself. inflate builds the tree and passes the root to bind. bind runs six id
 * lookups and one root cast in a fixed sequence, and returns an instance only when all of them
 * succeed. A missing child ends in a NullPointerException naming its id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class DialogJiudianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * llFather is not found by id; bind stores the cast root here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llFather;

  /**
   * This is the first of four MediumBoldTextView fields, textContent, textContents, tvCansle and
   * tvTitle, each required by bind.
   */
  @NonNull
  public final MediumBoldTextView textContent;

  @NonNull
  public final MediumBoldTextView textContents;

  @NonNull
  public final MediumBoldTextView tvCansle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all arguments already checked.
   */
  private DialogJiudianBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llFather,
      @NonNull MediumBoldTextView textContent, @NonNull MediumBoldTextView textContents,
      @NonNull MediumBoldTextView tvCansle, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llFather = llFather;
    this.textContent = textContent;
    this.textContents = textContents;
    this.tvCansle = tvCansle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiudianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiudianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root; the parent only
    // provides layout params, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.dialog_jiudian, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiudianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters for which error appears: ll1 and ll2 are checked first, then the root is
      // cast, then the four text views.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // The cast comes before the text view lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException before text_content, text_contents, tv_cansle or tv_title are
      // checked, even if one of those is also missing.
      LinearLayout llFather = (LinearLayout) rootView;

      id = R.id.text_content;
      MediumBoldTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_contents;
      MediumBoldTextView textContents = rootView.findViewById(id);
      if (textContents == null) {
        break missingId;
      }

      id = R.id.tv_cansle;
      MediumBoldTextView tvCansle = rootView.findViewById(id);
      if (tvCansle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point the root was already cast once for llFather, so this second cast cannot
      // fail.
      return new DialogJiudianBinding((LinearLayout) rootView, ll1, ll2, llFather, textContent,
          textContents, tvCansle, tvTitle);
    }
    // id still holds the id of the lookup that broke out of the block, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
