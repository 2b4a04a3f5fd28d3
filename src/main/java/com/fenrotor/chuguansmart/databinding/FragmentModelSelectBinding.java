/*
 * Binds the five children of the fragment_model_select layout, whose root must be a LinearLayout,
 * to typed fields. It follows the same path: inflate only builds the view tree, and bind resolves
 * every id and throws if any is absent.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class FragmentModelSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evSerch;

  @NonNull
  public final ListView fBSelectLVContent;

  @NonNull
  public final ImageView ivSerch;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final TextView nopinpai;

  /**
   * Receives every view already checked non-null by bind, in field order.
   */
  private FragmentModelSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText evSerch,
      @NonNull ListView fBSelectLVContent, @NonNull ImageView ivSerch, @NonNull LinearLayout llNo,
      @NonNull TextView nopinpai) {
    this.rootView = rootView;
    this.evSerch = evSerch;
    this.fBSelectLVContent = fBSelectLVContent;
    this.ivSerch = ivSerch;
    this.llNo = llNo;
    this.nopinpai = nopinpai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built, and the view is added by hand; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is never searched for; it is cast to LinearLayout, so changing the layout's
   * top element type breaks this method.
   */
  @NonNull
  public static FragmentModelSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If the layout lost ll_no, the first three lookups succeed, the fourth breaks with id set to
    // R.id.ll_no, and the exception names that view rather than a later one.
    missingId: {
      id = R.id.ev_serch;
      EditText evSerch = (EditText) rootView.findViewById(id);
      if (evSerch == null) {
        break missingId;
      }

      id = R.id.fBSelect_lV_content;
      ListView fBSelectLVContent = (ListView) rootView.findViewById(id);
      if (fBSelectLVContent == null) {
        break missingId;
      }

      id = R.id.iv_serch;
      ImageView ivSerch = (ImageView) rootView.findViewById(id);
      if (ivSerch == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = (LinearLayout) rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.nopinpai;
      TextView nopinpai = (TextView) rootView.findViewById(id);
      if (nopinpai == null) {
        break missingId;
      }

      return new FragmentModelSelectBinding((LinearLayout) rootView, evSerch, fBSelectLVContent,
          ivSerch, llNo, nopinpai);
    }
    // Only reached by a break, so id holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
