/*
 * Binds layout_pic_add_chnaal to twenty typed fields. These are two ShapeTextViews, the TextViews
 * dINumber0 to dINumber9 plus dINumber0Left and dINumber0Right, three LinearLayouts, two more
 * TextViews and a plain View. inflate creates the tree under a ConstraintLayout root and passes it
 * to bind. bind checks every id in field order and builds the wrapper in one call. Each field name
 * is its id with underscores removed and the next letter capitalized; for example, aSAdd_name
 * becomes aSAddName and dINumber_0Left becomes dINumber0Left. So any id renamed in the layout must
 * be renamed in bind too.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.view.ShapeTextView;

public final class LayoutPicAddChnaalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView aSAddName;

  @NonNull
  public final ShapeTextView aSAddNumber;

  @NonNull
  public final TextView dINumber0;

  @NonNull
  public final TextView dINumber0Left;

  @NonNull
  public final TextView dINumber0Right;

  @NonNull
  public final TextView dINumber1;

  @NonNull
  public final TextView dINumber2;

  @NonNull
  public final TextView dINumber3;

  @NonNull
  public final TextView dINumber4;

  @NonNull
  public final TextView dINumber5;

  @NonNull
  public final TextView dINumber6;

  @NonNull
  public final TextView dINumber7;

  @NonNull
  public final TextView dINumber8;

  @NonNull
  public final TextView dINumber9;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAddpic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Typed as View, so the v_finish element can be of any view class without breaking bind.
   */
  @NonNull
  public final View vFinish;

  /**
   * Takes the twenty views positionally in the same order bind finds them; adding a view means
   * updating the fields, this parameter list and the call in bind together.
   */
  private LayoutPicAddChnaalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView aSAddName, @NonNull ShapeTextView aSAddNumber,
      @NonNull TextView dINumber0, @NonNull TextView dINumber0Left, @NonNull TextView dINumber0Right,
      @NonNull TextView dINumber1, @NonNull TextView dINumber2, @NonNull TextView dINumber3,
      @NonNull TextView dINumber4, @NonNull TextView dINumber5, @NonNull TextView dINumber6,
      @NonNull TextView dINumber7, @NonNull TextView dINumber8, @NonNull TextView dINumber9,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llAddpic,
      @NonNull TextView tvAdd, @NonNull TextView tvQuxiao, @NonNull View vFinish) {
    this.rootView = rootView;
    this.aSAddName = aSAddName;
    this.aSAddNumber = aSAddNumber;
    this.dINumber0 = dINumber0;
    this.dINumber0Left = dINumber0Left;
    this.dINumber0Right = dINumber0Right;
    this.dINumber1 = dINumber1;
    this.dINumber2 = dINumber2;
    this.dINumber3 = dINumber3;
    this.dINumber4 = dINumber4;
    this.dINumber5 = dINumber5;
    this.dINumber6 = dINumber6;
    this.dINumber7 = dINumber7;
    this.dINumber8 = dINumber8;
    this.dINumber9 = dINumber9;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAddpic = llAddpic;
    this.tvAdd = tvAdd;
    this.tvQuxiao = tvQuxiao;
    this.vFinish = vFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicAddChnaalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller gets a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicAddChnaalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachToRoot is false, so attaching
    // happens solely below.
    View root = inflater.inflate(R.layout.layout_pic_add_chnaal, parent, false);
    // If attachToParent is true, parent cannot be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicAddChnaalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing
    int id;
    // With twenty lookups in a row, only the first missing view is ever reported. id is set before
    // each search and left unchanged by the break. For example, if dINumber_5 is absent, the four
    // digit views already found are discarded, and dINumber_6 through v_finish are never searched.
    // Fixing one missing id can therefore expose the next one on the following run.
    missingId: {
      id = R.id.aSAdd_name;
      ShapeTextView aSAddName = rootView.findViewById(R.id.aSAdd_name);
      if (aSAddName == null) {
        break missingId;
      }

      id = R.id.aSAdd_number;
      ShapeTextView aSAddNumber = rootView.findViewById(R.id.aSAdd_number);
      if (aSAddNumber == null) {
        break missingId;
      }

      id = R.id.dINumber_0;
      TextView dINumber0 = rootView.findViewById(R.id.dINumber_0);
      if (dINumber0 == null) {
        break missingId;
      }

      id = R.id.dINumber_0Left;
      TextView dINumber0Left = rootView.findViewById(R.id.dINumber_0Left);
      if (dINumber0Left == null) {
        break missingId;
      }

      id = R.id.dINumber_0Right;
      TextView dINumber0Right = rootView.findViewById(R.id.dINumber_0Right);
      if (dINumber0Right == null) {
        break missingId;
      }

      id = R.id.dINumber_1;
      TextView dINumber1 = rootView.findViewById(R.id.dINumber_1);
      if (dINumber1 == null) {
        break missingId;
      }

      id = R.id.dINumber_2;
      TextView dINumber2 = rootView.findViewById(R.id.dINumber_2);
      if (dINumber2 == null) {
        break missingId;
      }

      id = R.id.dINumber_3;
      TextView dINumber3 = rootView.findViewById(R.id.dINumber_3);
      if (dINumber3 == null) {
        break missingId;
      }

      id = R.id.dINumber_4;
      TextView dINumber4 = rootView.findViewById(R.id.dINumber_4);
      if (dINumber4 == null) {
        break missingId;
      }

      id = R.id.dINumber_5;
      TextView dINumber5 = rootView.findViewById(R.id.dINumber_5);
      if (dINumber5 == null) {
        break missingId;
      }

      id = R.id.dINumber_6;
      TextView dINumber6 = rootView.findViewById(R.id.dINumber_6);
      if (dINumber6 == null) {
        break missingId;
      }

      id = R.id.dINumber_7;
      TextView dINumber7 = rootView.findViewById(R.id.dINumber_7);
      if (dINumber7 == null) {
        break missingId;
      }

      id = R.id.dINumber_8;
      TextView dINumber8 = rootView.findViewById(R.id.dINumber_8);
      if (dINumber8 == null) {
        break missingId;
      }

      id = R.id.dINumber_9;
      TextView dINumber9 = rootView.findViewById(R.id.dINumber_9);
      if (dINumber9 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_addpic;
      LinearLayout llAddpic = rootView.findViewById(R.id.ll_addpic);
      if (llAddpic == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(R.id.tv_quxiao);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.v_finish;
      View vFinish = rootView.findViewById(R.id.v_finish);
      if (vFinish == null) {
        break missingId;
      }

      // Reached only when all twenty views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPicAddChnaalBinding((ConstraintLayout) rootView, aSAddName, aSAddNumber,
          dINumber0, dINumber0Left, dINumber0Right, dINumber1, dINumber2, dINumber3, dINumber4,
          dINumber5, dINumber6, dINumber7, dINumber8, dINumber9, ll1, ll2, llAddpic, tvAdd, tvQuxiao,
          vFinish);
    }
    // Maps the int id to its resource name, so the message shows the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
