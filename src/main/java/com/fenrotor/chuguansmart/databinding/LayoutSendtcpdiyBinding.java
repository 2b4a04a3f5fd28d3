/*
 * Wraps R.layout.layout_sendtcpdiy, a LinearLayout root, exposing three BamButton fields, an
 * EditText and a RecyclerView found by id. Both inflate methods route through bind, which checks
 * the five ids in a fixed order and builds the instance only when all exist, so the public fields
 * are never null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class LayoutSendtcpdiyBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind's cast fails with ClassCastException for other root
   * classes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BamButton btAdd;

  @NonNull
  public final BamButton btSend;

  @NonNull
  public final BamButton btSend2;

  @NonNull
  public final EditText evCount;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutSendtcpdiyBinding(@NonNull LinearLayout rootView, @NonNull BamButton btAdd,
      @NonNull BamButton btSend, @NonNull BamButton btSend2, @NonNull EditText evCount,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btSend = btSend;
    this.btSend2 = btSend2;
    this.evCount = evCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendtcpdiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendtcpdiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so this returns the layout root; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_sendtcpdiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A tree just attached to parent is bound the same way as an unattached one.
    return bind(root);
  }

  @NonNull
  public static LayoutSendtcpdiyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding that view's id; since bt_add, bt_send, bt_send2,
    // ev_count and recyclerView are checked in that order, a tree missing bt_send2 and ev_count
    // reports bt_send2.
    missingId: {
      id = R.id.bt_add;
      BamButton btAdd = rootView.findViewById(id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_send;
      BamButton btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.bt_send2;
      BamButton btSend2 = rootView.findViewById(id);
      if (btSend2 == null) {
        break missingId;
      }

      id = R.id.ev_count;
      EditText evCount = rootView.findViewById(id);
      if (evCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutSendtcpdiyBinding((LinearLayout) rootView, btAdd, btSend, btSend2, evCount,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
