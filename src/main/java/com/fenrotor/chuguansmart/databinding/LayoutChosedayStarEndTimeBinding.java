/*
 * Binds the eighteen required children of the layout_choseday_star_end_time layout to final fields
 * beside its LinearLayout root: four title-bar views, two Switches, two TextViews and ten
 * WheelViews. The wheels come as five pairs, each plain field matched by one with the End suffix,
 * and the switches likewise as a start and end pair. Inflating goes through inflate, which hands
 * the new root to bind; bind is also the entry point for a root inflated elsewhere. bind resolves
 * every child before calling the private constructor, so no instance can hold a null field.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.contrarywind.view.WheelView;

public final class LayoutChosedayStarEndTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are filled once by the constructor and never reassigned; callers work with the views
   * through these references, not by replacing them.
   */
  @NonNull
  public final TextView bTitleComlyte;

  @NonNull
  public final TextView bTitleRight;

  @NonNull
  public final ConstraintLayout bTitleRoot;

  @NonNull
  public final TextView bTitleTViewTxt;

  @NonNull
  public final Switch switchEnd;

  @NonNull
  public final Switch switchStart;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeStartDay;

  /**
   * Each WheelView here has an End twin below it, and bind looks both up; a layout that drops
   * either one of a pair fails as a whole.
   */
  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewDayEnd;

  @NonNull
  public final WheelView wheelViewHour;

  @NonNull
  public final WheelView wheelViewHourEnd;

  @NonNull
  public final WheelView wheelViewMin;

  @NonNull
  public final WheelView wheelViewMinEnd;

  @NonNull
  public final WheelView wheelViewMonth;

  @NonNull
  public final WheelView wheelViewMonthEnd;

  @NonNull
  public final WheelView wheelViewYear;

  @NonNull
  public final WheelView wheelViewYearEnd;

  private LayoutChosedayStarEndTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bTitleComlyte, @NonNull TextView bTitleRight,
      @NonNull ConstraintLayout bTitleRoot, @NonNull TextView bTitleTViewTxt,
      @NonNull Switch switchEnd, @NonNull Switch switchStart, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeStartDay, @NonNull WheelView wheelViewDay,
      @NonNull WheelView wheelViewDayEnd, @NonNull WheelView wheelViewHour,
      @NonNull WheelView wheelViewHourEnd, @NonNull WheelView wheelViewMin,
      @NonNull WheelView wheelViewMinEnd, @NonNull WheelView wheelViewMonth,
      @NonNull WheelView wheelViewMonthEnd, @NonNull WheelView wheelViewYear,
      @NonNull WheelView wheelViewYearEnd) {
    this.rootView = rootView;
    this.bTitleComlyte = bTitleComlyte;
    this.bTitleRight = bTitleRight;
    this.bTitleRoot = bTitleRoot;
    this.bTitleTViewTxt = bTitleTViewTxt;
    this.switchEnd = switchEnd;
    this.switchStart = switchStart;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeStartDay = tvTimeStartDay;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewDayEnd = wheelViewDayEnd;
    this.wheelViewHour = wheelViewHour;
    this.wheelViewHourEnd = wheelViewHourEnd;
    this.wheelViewMin = wheelViewMin;
    this.wheelViewMinEnd = wheelViewMinEnd;
    this.wheelViewMonth = wheelViewMonth;
    this.wheelViewMonthEnd = wheelViewMonthEnd;
    this.wheelViewYear = wheelViewYear;
    this.wheelViewYearEnd = wheelViewYearEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static LayoutChosedayStarEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChosedayStarEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is hard-coded so inflate never attaches on its own; when attachToParent is true the
    // code below calls parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_choseday_star_end_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChosedayStarEndTimeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bTitle_comlyte;
      // findViewById searches rootView and its descendants and returns a type inferred from the
      // variable, so a view with this id but another class throws ClassCastException here instead
      // of taking the missing-view path.
      TextView bTitleComlyte = rootView.findViewById(id);
      if (bTitleComlyte == null) {
        break missingId;
      }

      id = R.id.bTitle_right;
      TextView bTitleRight = rootView.findViewById(id);
      if (bTitleRight == null) {
        break missingId;
      }

      id = R.id.bTitle_root;
      ConstraintLayout bTitleRoot = rootView.findViewById(id);
      if (bTitleRoot == null) {
        break missingId;
      }

      id = R.id.bTitle_tView_txt;
      TextView bTitleTViewTxt = rootView.findViewById(id);
      if (bTitleTViewTxt == null) {
        break missingId;
      }

      // Checks follow the fixed sequence of this block rather than the layout order, so with
      // several views absent only the first in this sequence is named; the next shows up after
      // that one is added.
      id = R.id.switch_end;
      Switch switchEnd = rootView.findViewById(id);
      if (switchEnd == null) {
        break missingId;
      }

      id = R.id.switch_start;
      Switch switchStart = rootView.findViewById(id);
      if (switchStart == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = rootView.findViewById(id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_start_day;
      TextView tvTimeStartDay = rootView.findViewById(id);
      if (tvTimeStartDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_day;
      WheelView wheelViewDay = rootView.findViewById(id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheel_view_day_end;
      WheelView wheelViewDayEnd = rootView.findViewById(id);
      if (wheelViewDayEnd == null) {
        break missingId;
      }

      id = R.id.wheel_view_hour;
      WheelView wheelViewHour = rootView.findViewById(id);
      if (wheelViewHour == null) {
        break missingId;
      }

      id = R.id.wheel_view_hour_end;
      WheelView wheelViewHourEnd = rootView.findViewById(id);
      if (wheelViewHourEnd == null) {
        break missingId;
      }

      id = R.id.wheel_view_min;
      WheelView wheelViewMin = rootView.findViewById(id);
      if (wheelViewMin == null) {
        break missingId;
      }

      id = R.id.wheel_view_min_end;
      WheelView wheelViewMinEnd = rootView.findViewById(id);
      if (wheelViewMinEnd == null) {
        break missingId;
      }

      id = R.id.wheel_view_month;
      WheelView wheelViewMonth = rootView.findViewById(id);
      if (wheelViewMonth == null) {
        break missingId;
      }

      id = R.id.wheel_view_month_end;
      WheelView wheelViewMonthEnd = rootView.findViewById(id);
      if (wheelViewMonthEnd == null) {
        break missingId;
      }

      id = R.id.wheel_view_year;
      WheelView wheelViewYear = rootView.findViewById(id);
      if (wheelViewYear == null) {
        break missingId;
      }

      id = R.id.wheel_view_year_end;
      WheelView wheelViewYearEnd = rootView.findViewById(id);
      if (wheelViewYearEnd == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the LinearLayout cast is the last check
      // and fails with ClassCastException if the root is some other view type.
      return new LayoutChosedayStarEndTimeBinding((LinearLayout) rootView, bTitleComlyte,
          bTitleRight, bTitleRoot, bTitleTViewTxt, switchEnd, switchStart, tvTimeDay,
          tvTimeStartDay, wheelViewDay, wheelViewDayEnd, wheelViewHour, wheelViewHourEnd,
          wheelViewMin, wheelViewMinEnd, wheelViewMonth, wheelViewMonthEnd, wheelViewYear,
          wheelViewYearEnd);
    }
    // id still holds the last constant assigned before the break; e.g. if switch_start is missing,
    // the five earlier lookups succeeded and the message names the id/switch_start entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
