/*
 * Gives typed access to the views of the fragment_first layout, so callers don't repeat lookups.
 * Control enters through either inflate overload, which inflates R.layout.fragment_first and hands
 * the resulting root to bind. bind can also be called directly on a tree already inflated from
 * that layout. bind looks up each required child by id in a fixed order and throws at the first
 * one it cannot find. Otherwise it passes every view to the private constructor, so a binding
 * exists only when all lookups succeeded.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import wight.CircleImageView;
import wight.MediumBoldTextView;
import wight.ShadowLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot; every field is final and set once in the constructor.
 */
public final class FragmentFirstBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it was given to FrameLayout, so the fragment_first root
   * must be a FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on holds the view found under the matching R.id inside rootView.
   * bind returns only after every lookup succeeded, so none of these is null in a constructed
   * binding.
   */
  @NonNull
  public final ImageView down;

  @NonNull
  public final AppBarLayout idAppbarlayout;

  @NonNull
  public final ImageView iv26;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDelete2;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivMesage;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivTimeLinke;

  @NonNull
  public final ImageView ivTopBar;

  @NonNull
  public final CircleImageView ivUserpic;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout llCentre;

  @NonNull
  public final LinearLayout llChosetrue;

  @NonNull
  public final ShapeLinearLayout llHome;

  @NonNull
  public final ShapeLinearLayout llNotice;

  @NonNull
  public final ShapeLinearLayout llNotice2;

  @NonNull
  public final ShapeLinearLayout llTimeLinke;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final LinearLayout llWendu;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final ShadowLayout tvComplete;

  @NonNull
  public final ShadowLayout tvCompletecopy;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLoseTimes;

  @NonNull
  public final TextView tvNewmesage;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final MediumBoldTextView tvPm;

  @NonNull
  public final TextView tvPms;

  @NonNull
  public final MediumBoldTextView tvShidu;

  @NonNull
  public final MediumBoldTextView tvTemp;

  @NonNull
  public final MediumBoldTextView tvTivlt;

  @NonNull
  public final TextView tvWaether;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It stores its
   * arguments without checking them and relies on bind's null checks having already run.
   */
  private FragmentFirstBinding(@NonNull FrameLayout rootView, @NonNull ImageView down,
      @NonNull AppBarLayout idAppbarlayout, @NonNull ImageView iv26, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDelete2, @NonNull LottieAnimationView ivLottie,
      @NonNull ImageView ivMesage, @NonNull ImageView ivRed, @NonNull ImageView ivTimeLinke,
      @NonNull ImageView ivTopBar, @NonNull CircleImageView ivUserpic, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llAdd, @NonNull RelativeLayout llCentre,
      @NonNull LinearLayout llChosetrue, @NonNull ShapeLinearLayout llHome,
      @NonNull ShapeLinearLayout llNotice, @NonNull ShapeLinearLayout llNotice2,
      @NonNull ShapeLinearLayout llTimeLinke, @NonNull LinearLayout llWeather,
      @NonNull LinearLayout llWendu, @NonNull RelativeLayout rlMessage,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MagicIndicator tablayout,
      @NonNull ShadowLayout tvComplete, @NonNull ShadowLayout tvCompletecopy,
      @NonNull TextView tvDescribe, @NonNull TextView tvLoseTimes, @NonNull TextView tvNewmesage,
      @NonNull TextView tvNotice, @NonNull TextView tvNotice2, @NonNull TextView tvNumber,
      @NonNull MediumBoldTextView tvPm, @NonNull TextView tvPms,
      @NonNull MediumBoldTextView tvShidu, @NonNull MediumBoldTextView tvTemp,
      @NonNull MediumBoldTextView tvTivlt, @NonNull TextView tvWaether,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.down = down;
    this.idAppbarlayout = idAppbarlayout;
    this.iv26 = iv26;
    this.ivDelete = ivDelete;
    this.ivDelete2 = ivDelete2;
    this.ivLottie = ivLottie;
    this.ivMesage = ivMesage;
    this.ivRed = ivRed;
    this.ivTimeLinke = ivTimeLinke;
    this.ivTopBar = ivTopBar;
    this.ivUserpic = ivUserpic;
    this.ivVoice = ivVoice;
    this.llAdd = llAdd;
    this.llCentre = llCentre;
    this.llChosetrue = llChosetrue;
    this.llHome = llHome;
    this.llNotice = llNotice;
    this.llNotice2 = llNotice2;
    this.llTimeLinke = llTimeLinke;
    this.llWeather = llWeather;
    this.llWendu = llWendu;
    this.rlMessage = rlMessage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
    this.tvComplete = tvComplete;
    this.tvCompletecopy = tvCompletecopy;
    this.tvDescribe = tvDescribe;
    this.tvLoseTimes = tvLoseTimes;
    this.tvNewmesage = tvNewmesage;
    this.tvNotice = tvNotice;
    this.tvNotice2 = tvNotice2;
    this.tvNumber = tvNumber;
    this.tvPm = tvPm;
    this.tvPms = tvPms;
    this.tvShidu = tvShidu;
    this.tvTemp = tvTemp;
    this.tvTivlt = tvTivlt;
    this.tvWaether = tvWaether;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind, not the parent it may have been added
    // to.
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still lets the inflater build matching
    // LayoutParams, but the view stays detached, so inflate returns the layout root instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and only the first missing view is reported. For example, if down
    // and id_appbarlayout are found but iv_26 is not, the break leaves id equal to R.id.iv_26 and
    // the later lookups never run.
    missingId: {
      id = R.id.down;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      // The assignment also casts to the declared type, so an id used by a different view class
      // throws ClassCastException instead of breaking out.
      ImageView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.id_appbarlayout;
      AppBarLayout idAppbarlayout = rootView.findViewById(id);
      if (idAppbarlayout == null) {
        break missingId;
      }

      id = R.id.iv_26;
      ImageView iv26 = rootView.findViewById(id);
      if (iv26 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete2;
      ImageView ivDelete2 = rootView.findViewById(id);
      if (ivDelete2 == null) {
        break missingId;
      }

      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = rootView.findViewById(id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.iv_mesage;
      ImageView ivMesage = rootView.findViewById(id);
      if (ivMesage == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_time_linke;
      ImageView ivTimeLinke = rootView.findViewById(id);
      if (ivTimeLinke == null) {
        break missingId;
      }

      id = R.id.iv_top_bar;
      ImageView ivTopBar = rootView.findViewById(id);
      if (ivTopBar == null) {
        break missingId;
      }

      id = R.id.iv_userpic;
      CircleImageView ivUserpic = rootView.findViewById(id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_centre;
      RelativeLayout llCentre = rootView.findViewById(id);
      if (llCentre == null) {
        break missingId;
      }

      id = R.id.ll_chosetrue;
      LinearLayout llChosetrue = rootView.findViewById(id);
      if (llChosetrue == null) {
        break missingId;
      }

      id = R.id.ll_home;
      ShapeLinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      ShapeLinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_notice2;
      ShapeLinearLayout llNotice2 = rootView.findViewById(id);
      if (llNotice2 == null) {
        break missingId;
      }

      id = R.id.ll_time_linke;
      ShapeLinearLayout llTimeLinke = rootView.findViewById(id);
      if (llTimeLinke == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = rootView.findViewById(id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.ll_wendu;
      LinearLayout llWendu = rootView.findViewById(id);
      if (llWendu == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      MagicIndicator tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ShadowLayout tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_completecopy;
      ShadowLayout tvCompletecopy = rootView.findViewById(id);
      if (tvCompletecopy == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_lose_times;
      TextView tvLoseTimes = rootView.findViewById(id);
      if (tvLoseTimes == null) {
        break missingId;
      }

      id = R.id.tv_newmesage;
      TextView tvNewmesage = rootView.findViewById(id);
      if (tvNewmesage == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = rootView.findViewById(id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      MediumBoldTextView tvPm = rootView.findViewById(id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_pms;
      TextView tvPms = rootView.findViewById(id);
      if (tvPms == null) {
        break missingId;
      }

      id = R.id.tv_shidu;
      MediumBoldTextView tvShidu = rootView.findViewById(id);
      if (tvShidu == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      MediumBoldTextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_tivlt;
      MediumBoldTextView tvTivlt = rootView.findViewById(id);
      if (tvTivlt == null) {
        break missingId;
      }

      id = R.id.tv_waether;
      TextView tvWaether = rootView.findViewById(id);
      if (tvWaether == null) {
        break missingId;
      }

      // Final lookup. If only this one fails, every earlier view was found and the message names
      // view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the only
      // place its type is checked.
      return new FragmentFirstBinding((FrameLayout) rootView, down, idAppbarlayout, iv26, ivDelete,
          ivDelete2, ivLottie, ivMesage, ivRed, ivTimeLinke, ivTopBar, ivUserpic, ivVoice, llAdd,
          llCentre, llChosetrue, llHome, llNotice, llNotice2, llTimeLinke, llWeather, llWendu,
          rlMessage, smartRefreshLayout, tablayout, tvComplete, tvCompletecopy, tvDescribe,
          tvLoseTimes, tvNewmesage, tvNotice, tvNotice2, tvNumber, tvPm, tvPms, tvShidu, tvTemp,
          tvTivlt, tvWaether, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException; the caller never receives a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
