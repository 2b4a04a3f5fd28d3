/*
 * Binds the activtiy_musicwakeword layout to typed fields for a name editor, a wake frame, a
 * loading image, a list and two text views. inflate creates the tree and passes the root to bind.
 * bind looks up each required view by id in a fixed order, and either returns one immutable holder
 * or throws an exception naming the first id it did not find. All fields are final, so a binding
 * holds the views found at bind time and is not refreshed later.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class ActivtiyMusicwakewordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind gets it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText evWakename;

  @NonNull
  public final ShapeFrameLayout frmWake;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDefaultWakeWord;

  @NonNull
  public final TextView tvTest;

  private ActivtiyMusicwakewordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull EditText evWakename,
      @NonNull ShapeFrameLayout frmWake, @NonNull ImageView ivLoading,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDefaultWakeWord,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.content = content;
    this.evWakename = evWakename;
    this.frmWake = frmWake;
    this.ivLoading = ivLoading;
    this.recyclerView = recyclerView;
    this.tvDefaultWakeWord = tvDefaultWakeWord;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyMusicwakewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyMusicwakewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params while attachToRoot
    // stays false. Attaching happens next, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activtiy_musicwakeword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyMusicwakewordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The root itself serves as content, so there is no lookup or null check for it. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ev_wakename;
      EditText evWakename = rootView.findViewById(id);
      if (evWakename == null) {
        break missingId;
      }

      id = R.id.frm_wake;
      ShapeFrameLayout frmWake = rootView.findViewById(id);
      if (frmWake == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_defaultWakeWord;
      TextView tvDefaultWakeWord = rootView.findViewById(id);
      if (tvDefaultWakeWord == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      return new ActivtiyMusicwakewordBinding((ConstraintLayout) rootView, content, evWakename,
          frmWake, ivLoading, recyclerView, tvDefaultWakeWord, tvTest);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view. For example, if only the last check fails, the name ends in id/tv_test rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
