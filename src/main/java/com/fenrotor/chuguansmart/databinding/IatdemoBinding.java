/*
 * Holds typed references to the seventeen views of the iatdemo layout, which has a RelativeLayout
 * root. Both inflate methods inflate the layout and pass the new root to bind, and callers may
 * also call bind on a tree they already have. bind checks each required ID in turn and builds the
 * binding only if every one is found; otherwise it throws with the name of the first missing ID.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public final class IatdemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView addmochinsay;

  @NonNull
  public final TextView addusersay;

  @NonNull
  public final ImageView centerImages;

  @NonNull
  public final AppCompatImageView content;

  @NonNull
  public final MediumBoldTextView iatText;

  @NonNull
  public final ImageView ivTopBar;

  @NonNull
  public final LinearLayout llCansay;

  @NonNull
  public final ListView llCansee;

  @NonNull
  public final LinearLayout llLiner;

  @NonNull
  public final LinearLayout llNospeak;

  @NonNull
  public final RelativeLayout rlBotoom;

  @NonNull
  public final LinearLayout rlSeesay;

  @NonNull
  public final ImageView seecansay;

  @NonNull
  public final MediumBoldTextView textUsersy;

  @NonNull
  public final ImageView tvfinish;

  @NonNull
  public final TextView usersay;

  /**
   * Private and called only from bind after every lookup succeeded, so each final field is
   * non-null; the argument order must match the field order, because several parameters share the
   * types ImageView, LinearLayout and MediumBoldTextView.
   */
  private IatdemoBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView addmochinsay, @NonNull TextView addusersay,
      @NonNull ImageView centerImages, @NonNull AppCompatImageView content,
      @NonNull MediumBoldTextView iatText, @NonNull ImageView ivTopBar,
      @NonNull LinearLayout llCansay, @NonNull ListView llCansee, @NonNull LinearLayout llLiner,
      @NonNull LinearLayout llNospeak, @NonNull RelativeLayout rlBotoom,
      @NonNull LinearLayout rlSeesay, @NonNull ImageView seecansay,
      @NonNull MediumBoldTextView textUsersy, @NonNull ImageView tvfinish,
      @NonNull TextView usersay) {
    this.rootView = rootView;
    this.addmochinsay = addmochinsay;
    this.addusersay = addusersay;
    this.centerImages = centerImages;
    this.content = content;
    this.iatText = iatText;
    this.ivTopBar = ivTopBar;
    this.llCansay = llCansay;
    this.llCansee = llCansee;
    this.llLiner = llLiner;
    this.llNospeak = llNospeak;
    this.rlBotoom = rlBotoom;
    this.rlSeesay = rlSeesay;
    this.seecansay = seecansay;
    this.textUsersy = textUsersy;
    this.tvfinish = tvfinish;
    this.usersay = usersay;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the top element's layout_ attributes get no LayoutParams; prefer the
   * three-argument form when the container is known.
   */
  @NonNull
  public static IatdemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IatdemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.iatdemo, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and holds all seventeen IDs; findViewById
   * checks the root and its descendants.
   */
  @NonNull
  public static IatdemoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id keeps the last ID tried, so the break reports the first missing view in this order: if
    // iat_text and usersay are both absent, iat_text is named.
    missingId: {
      id = R.id.addmochinsay;
      MediumBoldTextView addmochinsay = rootView.findViewById(id);
      if (addmochinsay == null) {
        break missingId;
      }

      id = R.id.addusersay;
      TextView addusersay = rootView.findViewById(id);
      if (addusersay == null) {
        break missingId;
      }

      id = R.id.centerImages;
      ImageView centerImages = rootView.findViewById(id);
      if (centerImages == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatImageView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iat_text;
      MediumBoldTextView iatText = rootView.findViewById(id);
      if (iatText == null) {
        break missingId;
      }

      id = R.id.iv_top_bar;
      ImageView ivTopBar = rootView.findViewById(id);
      if (ivTopBar == null) {
        break missingId;
      }

      id = R.id.ll_cansay;
      LinearLayout llCansay = rootView.findViewById(id);
      if (llCansay == null) {
        break missingId;
      }

      id = R.id.ll_cansee;
      // Looked up as a ListView, so the layout must hold a ListView or subclass at ll_cansee, or
      // the assignment throws ClassCastException.
      ListView llCansee = rootView.findViewById(id);
      if (llCansee == null) {
        break missingId;
      }

      id = R.id.ll_liner;
      LinearLayout llLiner = rootView.findViewById(id);
      if (llLiner == null) {
        break missingId;
      }

      id = R.id.ll_nospeak;
      LinearLayout llNospeak = rootView.findViewById(id);
      if (llNospeak == null) {
        break missingId;
      }

      id = R.id.rl_botoom;
      RelativeLayout rlBotoom = rootView.findViewById(id);
      if (rlBotoom == null) {
        break missingId;
      }

      id = R.id.rl_seesay;
      // Looked up as a LinearLayout while rl_botoom is a RelativeLayout; the declared types, not
      // the ID prefixes, are what the layout must match.
      LinearLayout rlSeesay = rootView.findViewById(id);
      if (rlSeesay == null) {
        break missingId;
      }

      id = R.id.seecansay;
      ImageView seecansay = rootView.findViewById(id);
      if (seecansay == null) {
        break missingId;
      }

      id = R.id.text_usersy;
      MediumBoldTextView textUsersy = rootView.findViewById(id);
      if (textUsersy == null) {
        break missingId;
      }

      id = R.id.tvfinish;
      ImageView tvfinish = rootView.findViewById(id);
      if (tvfinish == null) {
        break missingId;
      }

      id = R.id.usersay;
      TextView usersay = rootView.findViewById(id);
      if (usersay == null) {
        break missingId;
      }

      // Runs only after all lookups pass; the cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      return new IatdemoBinding((RelativeLayout) rootView, addmochinsay, addusersay, centerImages,
          content, iatText, ivTopBar, llCansay, llCansee, llLiner, llNospeak, rlBotoom, rlSeesay,
          seecansay, textUsersy, tvfinish, usersay);
    }
    // Turns the numeric ID into its package:type/name form for the message, e.g.
    // "<package>:id/usersay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
