/*
 * Gives typed access to the required views of the clothes-rack layout, so callers need no lookups
 * of their own. Callers get an instance from either inflate overload, which builds the view tree
 * and passes it to bind, or by calling bind on a tree they already have. bind finds all thirty-one
 * child views by id in a fixed order and only then calls the private constructor, so a built
 * object never holds a null field. getRoot returns the top ConstraintLayout that every other field
 * sits under.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.marqueeview.MarqueeView;

import et.song.wizards.wifis.clothes.MyImagviewClothes;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Because it implements ViewBinding, generic code can get the root of any binding through getRoot
 * without knowing which layout it belongs to.
 */
public final class LayoutClothesRackfragmentDiyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the tree root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once, from a lookup in bind that has already been checked
   * for null. Its type must match the view class the layout declares for that id, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout csLefte;

  @NonNull
  public final Guideline guid03;

  @NonNull
  public final ReplaceSelectorImageView iv1;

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
   * The layout must declare the app's MyImagviewClothes class for this id, not a plain ImageView.
   */
  @NonNull
  public final MyImagviewClothes ivLefte;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ReplaceSelectorImageView ivdingshi;

  @NonNull
  public final ReplaceSelectorImageView ivmor;

  @NonNull
  public final ReplaceSelectorImageView ivsetting;

  @NonNull
  public final ReplaceSelectorImageView ivsettings;

  @NonNull
  public final ShapeLinearLayout llWarn;

  @NonNull
  public final ProgressBar loadingIcon;

  /**
   * Comes from the com.xj.marqueeview library, so this import has to stay on the classpath for the
   * binding to compile.
   */
  @NonNull
  public final MarqueeView mvMultiText;

  @NonNull
  public final ShadowConstraint scEnd;

  @NonNull
  public final ShadowConstraint scStar;

  @NonNull
  public final ShadowConstraint scStop;

  @NonNull
  public final TextView tv1;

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

  /**
   * Only bind calls this constructor. Many parameters share a type (eight
   * ReplaceSelectorImageView, nine TextView), so swapping two of them in the call still compiles
   * but silently binds the wrong view.
   */
  private LayoutClothesRackfragmentDiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csLefte, @NonNull Guideline guid03,
      @NonNull ReplaceSelectorImageView iv1, @NonNull ReplaceSelectorImageView iv2,
      @NonNull ReplaceSelectorImageView iv3, @NonNull ReplaceSelectorImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView ivClothes3, @NonNull MyImagviewClothes ivLefte, @NonNull ImageView ivWarn,
      @NonNull ReplaceSelectorImageView ivdingshi, @NonNull ReplaceSelectorImageView ivmor,
      @NonNull ReplaceSelectorImageView ivsetting, @NonNull ReplaceSelectorImageView ivsettings,
      @NonNull ShapeLinearLayout llWarn, @NonNull ProgressBar loadingIcon,
      @NonNull MarqueeView mvMultiText, @NonNull ShadowConstraint scEnd,
      @NonNull ShadowConstraint scStar, @NonNull ShadowConstraint scStop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvName,
      @NonNull TextView tvRoomname) {
    this.rootView = rootView;
    this.csLefte = csLefte;
    this.guid03 = guid03;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.ivClothes3 = ivClothes3;
    this.ivLefte = ivLefte;
    this.ivWarn = ivWarn;
    this.ivdingshi = ivdingshi;
    this.ivmor = ivmor;
    this.ivsetting = ivsetting;
    this.ivsettings = ivsettings;
    this.llWarn = llWarn;
    this.loadingIcon = loadingIcon;
    this.mvMultiText = mvMultiText;
    this.scEnd = scEnd;
    this.scStar = scStar;
    this.scStop = scStop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvName = tvName;
    this.tvRoomname = tvRoomname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so the root is never inflated a second
    // time.
    return rootView;
  }

  @NonNull
  public static LayoutClothesRackfragmentDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. With no parent,
    // LayoutInflater does not build layout params for the root, so the root's layout_ attributes
    // in the XML have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClothesRackfragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the new root rather than the parent. The
    // parent is used only to create fitting layout params.
    View root = inflater.inflate(R.layout.layout_clothes_rackfragment_diy, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Attaching happens before bind, so the view is already in the parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any error from a missing view surfaces from here, after inflation has finished.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. The method either returns a binding
   * with every field set or throws; it never returns null.
   */
  @NonNull
  public static LayoutClothesRackfragmentDiyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Falling out of this labelled block is the only way to reach the throw below; a successful
    // run leaves through the return inside it.
    missingId: {
      // id is set before each lookup, so when a break fires it still holds the id that failed. For
      // example, if iv_warn is missing, the first eleven lookups succeed, id holds R.id.iv_warn,
      // and the message names that entry.
      id = R.id.cs_lefte;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth inside the root.
      ConstraintLayout csLefte = rootView.findViewById(id);
      if (csLefte == null) {
        break missingId;
      }

      id = R.id.guid03;
      Guideline guid03 = rootView.findViewById(id);
      if (guid03 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ReplaceSelectorImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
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

      id = R.id.iv_warn;
      ImageView ivWarn = rootView.findViewById(id);
      if (ivWarn == null) {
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

      id = R.id.ivsetting;
      ReplaceSelectorImageView ivsetting = rootView.findViewById(id);
      if (ivsetting == null) {
        break missingId;
      }

      id = R.id.ivsettings;
      ReplaceSelectorImageView ivsettings = rootView.findViewById(id);
      if (ivsettings == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      ShapeLinearLayout llWarn = rootView.findViewById(id);
      if (llWarn == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.mv_multi_text;
      MarqueeView mvMultiText = rootView.findViewById(id);
      if (mvMultiText == null) {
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

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      // This cast runs only after all thirty-one lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // error.
      return new LayoutClothesRackfragmentDiyBinding((ConstraintLayout) rootView, csLefte, guid03,
          iv1, iv2, iv3, iv4, iv5, iv6, iv7, ivClothes3, ivLefte, ivWarn, ivdingshi, ivmor,
          ivsetting, ivsettings, llWarn, loadingIcon, mvMultiText, scEnd, scStar, scStop, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7, tvName, tvRoomname);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which is easier to read in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller gets either a complete binding or nothing at all, never one that is
    // only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
