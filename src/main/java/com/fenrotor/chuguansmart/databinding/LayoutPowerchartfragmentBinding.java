/*
 * Binds the views of the layout_powerchartfragment layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads lead into bind. bind looks up ten child
 * views by id under the root and builds the binding only once every one is found. The first absent
 * view aborts with a NullPointerException naming its resource. getRoot hands back the root, so the
 * layout's top element must be a LinearLayout or the cast in bind fails.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;

import wight.MediumBoldTextView;
import wight.StudyBendLine;

/**
 * Instances come only from bind, so every public field is non-null once a binding is returned.
 */
public final class LayoutPowerchartfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView llList;

  @NonNull
  public final ShapeLinearLayout llTable;

  @NonNull
  public final StudyBendLine studyLine;

  /**
   * Bound to R.id.tv_1, while tv11 holds R.id.tv1; the two ids differ only by the underscore, so
   * pick the field by its id, not by the similar name.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  /**
   * Bound to R.id.tv_2; tv21 is the view with id R.id.tv2.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final MediumBoldTextView tvMoth;

  @NonNull
  public final TextView tvPowermoney;

  private LayoutPowerchartfragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView llList,
      @NonNull ShapeLinearLayout llTable, @NonNull StudyBendLine studyLine, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv21, @NonNull TextView tv3,
      @NonNull MediumBoldTextView tvMoth, @NonNull TextView tvPowermoney) {
    this.rootView = rootView;
    this.llList = llList;
    this.llTable = llTable;
    this.studyLine = studyLine;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tvMoth = tvMoth;
    this.tvPowermoney = tvPowermoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPowerchartfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerchartfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned View is the layout root itself rather than the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_powerchartfragment, parent, false);
    // Attaching is done by hand after inflation; passing true requires a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerchartfragmentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_list;
      ListView llList = (ListView) rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_table;
      ShapeLinearLayout llTable = (ShapeLinearLayout) rootView.findViewById(id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.study_line;
      StudyBendLine studyLine = (StudyBendLine) rootView.findViewById(id);
      if (studyLine == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv11 = (TextView) rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv21 = (TextView) rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_moth;
      MediumBoldTextView tvMoth = (MediumBoldTextView) rootView.findViewById(id);
      if (tvMoth == null) {
        break missingId;
      }

      id = R.id.tv_powermoney;
      TextView tvPowermoney = (TextView) rootView.findViewById(id);
      if (tvPowermoney == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new LayoutPowerchartfragmentBinding((LinearLayout) rootView, llList, llTable,
          studyLine, tv1, tv11, tv2, tv21, tv3, tvMoth, tvPowermoney);
    }
    // id still holds the id of the lookup that failed, so getResourceName yields its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
