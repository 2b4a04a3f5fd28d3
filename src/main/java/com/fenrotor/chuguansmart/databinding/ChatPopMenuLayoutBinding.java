/*
 * Gives typed access to the chat_pop_menu_layout layout, a FrameLayout root holding a
 * RecyclerView. Both inflate methods inflate the layout and then call bind. bind finds the
 * RecyclerView by id and exposes the root a second time as menuContentLayout. Only the
 * RecyclerView lookup can fail, and it fails with a NullPointerException naming its id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView chatPopMenuContentView;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout menuContentLayout;

  private ChatPopMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView chatPopMenuContentView, @NonNull FrameLayout menuContentLayout) {
    this.rootView = rootView;
    this.chatPopMenuContentView = chatPopMenuContentView;
    this.menuContentLayout = menuContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches with addView if asked. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopMenuLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.id.chat_pop_menu_content_view;
      RecyclerView chatPopMenuContentView = rootView.findViewById(id);
      if (chatPopMenuContentView == null) {
        break missingId;
      }

      // Takes the root as menuContentLayout without a lookup or null check. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout menuContentLayout = (FrameLayout) rootView;

      return new ChatPopMenuLayoutBinding((FrameLayout) rootView, chatPopMenuContentView,
          menuContentLayout);
    }
    // Reached only when chat_pop_menu_content_view is absent, since that is the single id this
    // method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
