/*
 * Wraps the layout_chat_input view tree, whose root is a ShapeLinearLayout. It exposes a
 * mention-aware text field, a voice input button, three BamImageView controls and a RelativeLayout
 * group as final fields. Both inflate overloads create the tree from the resource and hand it to
 * bind, which finds the six children by id in declaration order. Only a tree with all six present
 * yields an object; otherwise binding throws a NullPointerException naming the first missing id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.ui.musipad.chat.EMMentionEditText;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.bambutton.BamImageView;

public final class LayoutChatInputBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it typed as ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EMMentionEditText chatMessage;

  @NonNull
  public final AppCompatButton chatVoiceInput;

  @NonNull
  public final BamImageView ivRepeat;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final BamImageView sendBtn;

  @NonNull
  public final BamImageView voiceInputSwitch;

  private LayoutChatInputBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EMMentionEditText chatMessage, @NonNull AppCompatButton chatVoiceInput,
      @NonNull BamImageView ivRepeat, @NonNull RelativeLayout moreGroups,
      @NonNull BamImageView sendBtn, @NonNull BamImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.chatMessage = chatMessage;
    this.chatVoiceInput = chatVoiceInput;
    this.ivRepeat = ivRepeat;
    this.moreGroups = moreGroups;
    this.sendBtn = sendBtn;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; if attachToParent is true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, and a break jumps past the constructor with id still set:
    // a tree lacking iv_repeat fails with R.id.iv_repeat even though chat_message and
    // chat_voice_input were found.
    missingId: {
      id = R.id.chat_message;
      EMMentionEditText chatMessage = rootView.findViewById(id);
      if (chatMessage == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      AppCompatButton chatVoiceInput = rootView.findViewById(id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      BamImageView ivRepeat = rootView.findViewById(id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = rootView.findViewById(id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.send_btn;
      BamImageView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      BamImageView voiceInputSwitch = rootView.findViewById(id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is a view type other than ShapeLinearLayout.
      return new LayoutChatInputBinding((ShapeLinearLayout) rootView, chatMessage, chatVoiceInput,
          ivRepeat, moreGroups, sendBtn, voiceInputSwitch);
    }
    // getResourceName expands the id to its full resource name; an id these resources don't know
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
