/*
 * Inflates section_list_item and resolves twenty-three children into final public fields. They are
 * a header TextView, a RelativeLayout headerParent, LinearLayouts layout and layoutMoreLy, a
 * TextView moreBtn, and three numbered sets, each a CheckBox, two ImageViews, a LinearLayout and
 * two TextViews. Both inflate overloads end in bind, which looks up every child id under the root
 * LinearLayout and passes them to the private constructor. Lookups run in alphabetical order of
 * name, and the first one missing stops the bind with an exception naming it, so any binding that
 * is returned has every field set.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class SectionListItemBinding implements ViewBinding {
  /**
   * The root itself, cast in bind; every other field comes from an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final TextView header;

  /**
   * Found by its own id like the other fields. bind does not check that it contains header.
   */
  @NonNull
  public final RelativeLayout headerParent;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * Comes from the lookup of R.id.layout, separate from the root cast that fills rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutMoreLy;

  @NonNull
  public final ImageView localAlarm1;

  @NonNull
  public final ImageView localAlarm2;

  @NonNull
  public final ImageView localAlarm3;

  @NonNull
  public final LinearLayout localL1;

  @NonNull
  public final LinearLayout localL2;

  @NonNull
  public final LinearLayout localL3;

  @NonNull
  public final TextView localTimePart1;

  @NonNull
  public final TextView localTimePart2;

  @NonNull
  public final TextView localTimePart3;

  /**
   * Declared as TextView, so any TextView subclass placed under more_btn binds here.
   */
  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Parameters come in the same alphabetical order as the fields and the lookups. Neighbours share
   * a type, such as image1 to image3 or text1 to text3, so a swapped argument still compiles and
   * silently binds the wrong view. Only bind calls this, after every check has passed.
   */
  private SectionListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check1,
      @NonNull CheckBox check2, @NonNull CheckBox check3, @NonNull TextView header,
      @NonNull RelativeLayout headerParent, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutMoreLy, @NonNull ImageView localAlarm1,
      @NonNull ImageView localAlarm2, @NonNull ImageView localAlarm3, @NonNull LinearLayout localL1,
      @NonNull LinearLayout localL2, @NonNull LinearLayout localL3,
      @NonNull TextView localTimePart1, @NonNull TextView localTimePart2,
      @NonNull TextView localTimePart3, @NonNull TextView moreBtn, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.header = header;
    this.headerParent = headerParent;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layout = layout;
    this.layoutMoreLy = layoutMoreLy;
    this.localAlarm1 = localAlarm1;
    this.localAlarm2 = localAlarm2;
    this.localAlarm3 = localAlarm3;
    this.localL1 = localL1;
    this.localL2 = localL2;
    this.localL3 = localL3;
    this.localTimePart1 = localTimePart1;
    this.localTimePart2 = localTimePart2;
    this.localTimePart3 = localTimePart3;
    this.moreBtn = moreBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflated root, and attaching is done by addView. So
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static SectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. With twenty-three lookups, a break reports the first absent id
    // in alphabetical order, which need not be the only absent one.
    missingId: {
      id = R.id.check1;
      // Each lookup searches the root and its descendants, and the match is cast to the declared
      // type on assignment. A view of another type under that id throws ClassCastException instead
      // of the missing-view error.
      CheckBox check1 = rootView.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = rootView.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_parent;
      RelativeLayout headerParent = rootView.findViewById(id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_more_ly;
      LinearLayout layoutMoreLy = rootView.findViewById(id);
      if (layoutMoreLy == null) {
        break missingId;
      }

      id = R.id.local_alarm1;
      ImageView localAlarm1 = rootView.findViewById(id);
      if (localAlarm1 == null) {
        break missingId;
      }

      id = R.id.local_alarm2;
      ImageView localAlarm2 = rootView.findViewById(id);
      if (localAlarm2 == null) {
        break missingId;
      }

      id = R.id.local_alarm3;
      ImageView localAlarm3 = rootView.findViewById(id);
      if (localAlarm3 == null) {
        break missingId;
      }

      id = R.id.local_l1;
      LinearLayout localL1 = rootView.findViewById(id);
      if (localL1 == null) {
        break missingId;
      }

      id = R.id.local_l2;
      LinearLayout localL2 = rootView.findViewById(id);
      if (localL2 == null) {
        break missingId;
      }

      id = R.id.local_l3;
      LinearLayout localL3 = rootView.findViewById(id);
      if (localL3 == null) {
        break missingId;
      }

      id = R.id.local_time_part1;
      TextView localTimePart1 = rootView.findViewById(id);
      if (localTimePart1 == null) {
        break missingId;
      }

      id = R.id.local_time_part2;
      TextView localTimePart2 = rootView.findViewById(id);
      if (localTimePart2 == null) {
        break missingId;
      }

      id = R.id.local_time_part3;
      TextView localTimePart3 = rootView.findViewById(id);
      if (localTimePart3 == null) {
        break missingId;
      }

      id = R.id.more_btn;
      TextView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all twenty-three lookups succeed.
      return new SectionListItemBinding((LinearLayout) rootView, check1, check2, check3, header,
          headerParent, image1, image2, image3, layout, layoutMoreLy, localAlarm1, localAlarm2,
          localAlarm3, localL1, localL2, localL3, localTimePart1, localTimePart2, localTimePart3,
          moreBtn, text1, text2, text3);
    }
    // Example: if local_time_part2 and text3 are both missing, the lookups stop at
    // local_time_part2. Only its full resource name appears in the message, and text3 is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
