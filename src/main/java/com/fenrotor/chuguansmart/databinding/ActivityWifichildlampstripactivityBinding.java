/*
 * Holds typed references to the eleven child views of the activity_wifichildlampstripactivity
 * layout, plus its ConstraintLayout root. The children include a tab indicator, a view pager and a
 * mask view. Both inflate methods funnel into bind, which finds each child by ID in a fixed order
 * and either builds the binding or throws for the first ID it cannot find. Fields are final and
 * assigned once, so the binding always refers to one inflated tree.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import wight.MaskView;
import wight.ViewPagerFixed;
import wight.bambutton.ReplaceSelectorImageView;

public final class ActivityWifichildlampstripactivityBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout. getRoot hands it back so the caller can
   * set it as content or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout consparent;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivshangdian;

  @NonNull
  public final ReplaceSelectorImageView ivyanshi;

  @NonNull
  public final MaskView maskview;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Private so that instances come only from bind, after all eleven lookups succeeded.
   */
  private ActivityWifichildlampstripactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout consparent, @NonNull ReplaceSelectorImageView ivTask,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ReplaceSelectorImageView ivshangdian, @NonNull ReplaceSelectorImageView ivyanshi,
      @NonNull MaskView maskview, @NonNull MagicIndicator tablayout, @NonNull TextView tvName,
      @NonNull TextView tvRoomname, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.consparent = consparent;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivshangdian = ivshangdian;
    this.ivyanshi = ivyanshi;
    this.maskview = maskview;
    this.tablayout = tablayout;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifichildlampstripactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifichildlampstripactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If it were true, the inflater would return the parent
    // instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_wifichildlampstripactivity, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, since addView is called on the parent without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifichildlampstripactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants. A null from any step jumps past the
    // return with id holding the ID just tried, so the order of these steps decides which missing
    // view the error names.
    missingId: {
      id = R.id.consparent;
      ShapeConstraintLayout consparent = rootView.findViewById(id);
      if (consparent == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ReplaceSelectorImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivdingshi;
      ReplaceSelectorImageView ivdingshi = rootView.findViewById(id);
      if (ivdingshi == null) {
        break missingId;
      }

      id = R.id.ivmor;
      ReplaceSelectorImageView ivmor = rootView.findViewById(id);
      if (ivmor == null) {
        break missingId;
      }

      id = R.id.ivshangdian;
      ReplaceSelectorImageView ivshangdian = rootView.findViewById(id);
      if (ivshangdian == null) {
        break missingId;
      }

      id = R.id.ivyanshi;
      ReplaceSelectorImageView ivyanshi = rootView.findViewById(id);
      if (ivyanshi == null) {
        break missingId;
      }

      id = R.id.maskview;
      MaskView maskview = rootView.findViewById(id);
      if (maskview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      MagicIndicator tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_roomname;
      TextView tvRoomname = rootView.findViewById(id);
      if (tvRoomname == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed to bind is not a
      // ConstraintLayout.
      return new ActivityWifichildlampstripactivityBinding((ConstraintLayout) rootView, consparent,
          ivTask, ivdingshi, ivmor, ivshangdian, ivyanshi, maskview, tablayout, tvName, tvRoomname,
          viewPager);
    }
    // Resolves the failing ID to its package:type/entry resource name for the message. For
    // example, a layout without view_pager gets through the first ten lookups and throws with a
    // name ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
