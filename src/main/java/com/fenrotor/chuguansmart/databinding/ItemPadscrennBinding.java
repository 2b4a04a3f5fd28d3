/*
 * Binds an inflated item_padscrenn layout with a RelativeLayout root and three children: an
 * ImageView, a TextView and an ImageView1_1 from the wight package. inflate hands the new tree to
 * bind. bind fetches the three children by id and throws naming the first that is absent. The root
 * is exposed only through getRoot.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.ImageView1_1;

public final class ItemPadscrennBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView fTVMute;

  /**
   * Declared as ImageView1_1, so the view with id text_robot must be that class or a subclass.
   */
  @NonNull
  public final ImageView1_1 textRobot;

  private ItemPadscrennBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView fTVMute, @NonNull ImageView1_1 textRobot) {
    this.rootView = rootView;
    this.delete = delete;
    this.fTVMute = fTVMute;
    this.textRobot = textRobot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadscrennBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadscrennBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; when attachToParent is true the next line attaches
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_padscrenn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadscrennBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to it. For example, if delete is found but
    // fTV_mute is not, fTV_mute is the name in the exception.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fTV_mute;
      TextView fTVMute = rootView.findViewById(id);
      if (fTVMute == null) {
        break missingId;
      }

      id = R.id.text_robot;
      ImageView1_1 textRobot = rootView.findViewById(id);
      if (textRobot == null) {
        break missingId;
      }

      // rootView is cast only here, after the three lookups pass; a root of another type throws
      // ClassCastException.
      return new ItemPadscrennBinding((RelativeLayout) rootView, delete, fTVMute, textRobot);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
