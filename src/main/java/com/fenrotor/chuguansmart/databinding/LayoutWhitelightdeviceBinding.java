/*
 * Gives typed access to eleven child views of the layout_whitelightdevice layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up every child by id
 * and throws on the first one it cannot find. When all are found, it hands them to the private
 * constructor. The binding only holds references and changes no view state.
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

public final class LayoutWhitelightdeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is set once by the constructor from a lookup that bind has
   * already checked for null, so it is never null on a built binding.
   */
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
   * Private, so bind is the only way to obtain an instance.
   */
  private LayoutWhitelightdeviceBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the exact view passed to bind; after inflate, that is the newly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhitelightdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhitelightdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a non-null parent only supplies layout params for the
    // root; attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_whitelightdevice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the root joins
    // the parent before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhitelightdeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id breaks out to the error.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was absent;
    // for example, if iv_task is missing, id is R.id.iv_task and the nine later ids are never
    // checked.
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutWhitelightdeviceBinding((ConstraintLayout) rootView, consparent, ivTask,
          ivdingshi, ivmor, ivshangdian, ivyanshi, maskview, tablayout, tvName, tvRoomname,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
