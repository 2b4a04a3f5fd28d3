/*
 * Binds the layout_voice_pad_musiclist layout. inflate builds the tree and passes its root to
 * bind. bind finds an ImageView, a TextView, an AppCompatImageView and two RecyclerViews by id and
 * stores them in a new instance. The root fills both rootView and content, so the two fields hold
 * the same LinearLayout.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class LayoutVoicePadMusiclistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSequence;

  @NonNull
  public final TextView closeactvity;

  /**
   * Not found by id; bind stores the root here, so content and getRoot() return one and the same
   * view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final RecyclerView llist;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutVoicePadMusiclistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSequence, @NonNull TextView closeactvity, @NonNull LinearLayout content,
      @NonNull AppCompatImageView ivRefresh, @NonNull RecyclerView llist,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSequence = btnSequence;
    this.closeactvity = closeactvity;
    this.content = content;
    this.ivRefresh = ivRefresh;
    this.llist = llist;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoicePadMusiclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoicePadMusiclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. When attachToParent is true,
    // the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_voice_pad_musiclist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoicePadMusiclistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The content cast sits between lookups, so a root that is not a LinearLayout throws
    // ClassCastException there, before iv_refresh, llist and recyclerView are checked. Otherwise
    // the first null lookup ends the block with its id kept for the error.
    missingId: {
      id = R.id.btn_sequence;
      ImageView btnSequence = (ImageView) rootView.findViewById(id);
      if (btnSequence == null) {
        break missingId;
      }

      id = R.id.closeactvity;
      TextView closeactvity = (TextView) rootView.findViewById(id);
      if (closeactvity == null) {
        break missingId;
      }

      // content is the root view itself
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llist;
      RecyclerView llist = (RecyclerView) rootView.findViewById(id);
      if (llist == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored in content.
      return new LayoutVoicePadMusiclistBinding((LinearLayout) rootView, btnSequence, closeactvity,
          content, ivRefresh, llist, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
