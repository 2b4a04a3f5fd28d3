/*
 * Binds the views of CustemAddInfrared's layout into the activity's fields and sends clicks on two
 * of them to its onViewClicked, then undoes all of it in unbind. The clickable views are also kept
 * in this object's own fields, because unbind nulls the activity's fields before it detaches the
 * listeners. unbind works once; a second call throws.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class CustemAddInfrared_ViewBinding implements Unbinder {
  private CustemAddInfrared target;

  /**
   * Kept so unbind can still reach the ll_topfinsh view and remove its listener after
   * target.llTopfinsh has been set to null.
   */
  private View topfinshView;

  private View finishView;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set when
   * this runs.
   */
  public CustemAddInfrared_ViewBinding(CustemAddInfrared target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustemAddInfrared_ViewBinding(final CustemAddInfrared target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // Required lookup: a missing id throws an exception whose message names this field and method.
    // castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    topfinshView = view;
    // Both click listeners call the same onViewClicked, so the activity tells them apart by the
    // view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.llListview = Utils.findRequiredViewAsType(source, R.id.ll_listview, "field 'llListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustemAddInfrared target = this.target;
    // Makes unbind one-shot: the first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.ivFinsh = null;
    target.tvFinsh = null;
    target.llFinish = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.llLogin = null;
    target.llListview = null;

    // The listeners are removed through the kept references, because the matching target fields
    // were already nulled above.
    topfinshView.setOnClickListener(null);
    topfinshView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
