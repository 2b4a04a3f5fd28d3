/*
 * Binds the views of the layout_ir_clothes_qiao_rackfragment layout to typed, non-null fields, so
 * callers do not repeat lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each of the 37 child views by id in a fixed order and calls the private
 * constructor only after every lookup has returned a view, so any returned object has all fields
 * set. A lookup that returns null ends binding with a NullPointerException that names that id, and
 * no partial object is returned. The root must be a ConstraintLayout, because bind casts it to one
 * and getRoot returns it.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

import et.song.wizards.wifis.clothes.MyImagviewClothes;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Holds view references only. Nothing in it sets text, images or listeners, so callers fill the
 * views after bind returns.
 */
public final class LayoutIrClothesQiaoRackfragmentBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed through getRoot. Its static type comes
   * from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. bind passes a view only
   * after checking it is not null, so the NonNull marks hold for any instance.
   */
  @NonNull
  public final ConstraintLayout csLefte;

  @NonNull
  public final ReplaceSelectorImageView iv1;

  @NonNull
  public final ImageView iv15;

  @NonNull
  public final ImageView iv16;

  @NonNull
  public final ImageView iv17;

  @NonNull
  public final ReplaceSelectorImageView iv2;

  @NonNull
  public final ReplaceSelectorImageView iv3;

  @NonNull
  public final ReplaceSelectorImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView ivClothes3;

  /**
   * The declared field type decides what bind's findViewById result is cast to. A layout that puts
   * a different view class at this id, or at any typed id, fails with a ClassCastException inside
   * bind instead of the missing-view error.
   */
  @NonNull
  public final MyImagviewClothes ivLefte;

  @NonNull
  public final ReplaceSelectorImageView ivTask;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final ShadowConstraint scDaiJi;

  @NonNull
  public final ShadowConstraint scEnd;

  @NonNull
  public final ShadowConstraint scStar;

  @NonNull
  public final ShadowConstraint scStop;

  @NonNull
  public final ShadowConstraint scbrightness;

  @NonNull
  public final ShadowConstraint scbrightness2;

  @NonNull
  public final ShapeConstraintLayout shapeControl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomname;

  @NonNull
  public final TextView tvShuoming;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type, such as the thirteen TextViews, so reordering them here without
   * matching the call in bind would still compile but would bind the wrong views.
   */
  private LayoutIrClothesQiaoRackfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csLefte, @NonNull ReplaceSelectorImageView iv1,
      @NonNull ImageView iv15, @NonNull ImageView iv16, @NonNull ImageView iv17,
      @NonNull ReplaceSelectorImageView iv2, @NonNull ReplaceSelectorImageView iv3,
      @NonNull ReplaceSelectorImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView ivClothes3, @NonNull MyImagviewClothes ivLefte,
      @NonNull ReplaceSelectorImageView ivTask, @NonNull ReplaceSelectorImageView ivdingshi,
      @NonNull ReplaceSelectorImageView ivmor, @NonNull ProgressBar loadingIcon,
      @NonNull ShadowConstraint scDaiJi, @NonNull ShadowConstraint scEnd,
      @NonNull ShadowConstraint scStar, @NonNull ShadowConstraint scStop,
      @NonNull ShadowConstraint scbrightness, @NonNull ShadowConstraint scbrightness2,
      @NonNull ShapeConstraintLayout shapeControl, @NonNull TextView tv1, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvName, @NonNull TextView tvRoomname, @NonNull TextView tvShuoming) {
    // Plain copies with no checks, because the checking already happened in bind.
    this.rootView = rootView;
    this.csLefte = csLefte;
    this.iv1 = iv1;
    this.iv15 = iv15;
    this.iv16 = iv16;
    this.iv17 = iv17;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivClothes3 = ivClothes3;
    this.ivLefte = ivLefte;
    this.ivTask = ivTask;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.loadingIcon = loadingIcon;
    this.scDaiJi = scDaiJi;
    this.scEnd = scEnd;
    this.scStar = scStar;
    this.scStop = scStop;
    this.scbrightness = scbrightness;
    this.scbrightness2 = scbrightness2;
    this.shapeControl = shapeControl;
    this.tv1 = tv1;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
    this.tvShuoming = tvShuoming;
  }

  /**
   * Returns the same object bind was given, so callers can add or return it as the whole inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes from the XML are then
   * not turned into layout parameters, so use the three-argument form when the container is known.
   */
  @NonNull
  public static LayoutIrClothesQiaoRackfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters built for that parent.
   * Attach is always passed as false, and the root is added by hand below. A true attachToParent
   * therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutIrClothesQiaoRackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ir_clothes_qiao_rackfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as it is a ConstraintLayout that
   * holds every listed id. findViewById searches the root and its descendants, so how deeply a
   * view is nested does not matter.
   */
  @NonNull
  public static LayoutIrClothesQiaoRackfragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one reached is
      // reported. For example, if both iv15 and tv15 are absent, the message names iv15, because
      // its lookup comes earlier.
      id = R.id.cs_lefte;
      ConstraintLayout csLefte = rootView.findViewById(id);
      if (csLefte == null) {
        break missingId;
      }

      id = R.id.iv1;
      ReplaceSelectorImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv15;
      ImageView iv15 = rootView.findViewById(id);
      if (iv15 == null) {
        break missingId;
      }

      id = R.id.iv16;
      ImageView iv16 = rootView.findViewById(id);
      if (iv16 == null) {
        break missingId;
      }

      id = R.id.iv17;
      ImageView iv17 = rootView.findViewById(id);
      if (iv17 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ReplaceSelectorImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ReplaceSelectorImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ReplaceSelectorImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_clothes3;
      ImageView ivClothes3 = rootView.findViewById(id);
      if (ivClothes3 == null) {
        break missingId;
      }

      id = R.id.iv_lefte;
      MyImagviewClothes ivLefte = rootView.findViewById(id);
      if (ivLefte == null) {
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

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.scDaiJi;
      ShadowConstraint scDaiJi = rootView.findViewById(id);
      if (scDaiJi == null) {
        break missingId;
      }

      id = R.id.sc_end;
      ShadowConstraint scEnd = rootView.findViewById(id);
      if (scEnd == null) {
        break missingId;
      }

      id = R.id.sc_star;
      ShadowConstraint scStar = rootView.findViewById(id);
      if (scStar == null) {
        break missingId;
      }

      id = R.id.sc_stop;
      ShadowConstraint scStop = rootView.findViewById(id);
      if (scStop == null) {
        break missingId;
      }

      id = R.id.scbrightness;
      ShadowConstraint scbrightness = rootView.findViewById(id);
      if (scbrightness == null) {
        break missingId;
      }

      id = R.id.scbrightness2;
      ShadowConstraint scbrightness2 = rootView.findViewById(id);
      if (scbrightness2 == null) {
        break missingId;
      }

      // The field type here is the imported ShapeConstraintLayout, so the layout must use that
      // class at shapeControl for the assignment to succeed.
      id = R.id.shapeControl;
      ShapeConstraintLayout shapeControl = rootView.findViewById(id);
      if (shapeControl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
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

      // The last lookup. Once it succeeds, every local is non-null and the constructor call is
      // reached.
      id = R.id.tv_shuoming;
      TextView tvShuoming = rootView.findViewById(id);
      if (tvShuoming == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all the child lookups have passed. The argument order
      // mirrors the constructor's parameters.
      return new LayoutIrClothesQiaoRackfragmentBinding((ConstraintLayout) rootView, csLefte, iv1,
          iv15, iv16, iv17, iv2, iv3, iv4, iv5, iv6, iv7, ivClothes3, ivLefte, ivTask, ivdingshi,
          ivmor, loadingIcon, scDaiJi, scEnd, scStar, scStop, scbrightness, scbrightness2,
          shapeControl, tv1, tv15, tv16, tv17, tv2, tv3, tv4, tv5, tv6, tv7, tvName, tvRoomname,
          tvShuoming);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding that has an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
