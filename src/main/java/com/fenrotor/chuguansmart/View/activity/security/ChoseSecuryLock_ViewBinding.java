/*
 * Connects ChoseSecuryLock's annotated fields and its onViewClicked handler to views found by id.
 * The constructor fills fifteen fields by id and type. It also puts a debouncing click listener on
 * six rows, and each one forwards the clicked view to onViewClicked, which switches on its id. The
 * row views are kept here as well so unbind can detach their listeners. unbind nulls every bound
 * field and can run only once.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.MediumBoldTextView;

public class ChoseSecuryLock_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private ChoseSecuryLock target;

  /**
   * Row views kept only so that unbind can remove their click listeners.
   */
  private View llBaoliView;
  private View llFingerView;
  private View llPwdView;
  private View llPidkadeView;
  private View llTcpView;
  /**
   * ll_face has no field on the activity, so this is the only reference to it.
   */
  private View llFaceView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * in its window.
   */
  public ChoseSecuryLock_ViewBinding(ChoseSecuryLock target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if the id is missing or the view is of another type. Its error
   * message uses the quoted field and method names.
   */
  public ChoseSecuryLock_ViewBinding(final ChoseSecuryLock target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvOpentype = Utils.findRequiredViewAsType(source, R.id.tv_opentype, "field 'tvOpentype'", TextView.class);
    target.llAllType = Utils.findRequiredViewAsType(source, R.id.ll_all_type, "field 'llAllType'", LinearLayout.class);
    target.ivBaoli = Utils.findRequiredViewAsType(source, R.id.iv_baoli, "field 'ivBaoli'", ImageView.class);
    // One local is reused for every clickable row: the row is found once, cast into its field,
    // saved for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_baoli, "field 'llBaoli' and method 'onViewClicked'");
    target.llBaoli = Utils.castView(view, R.id.ll_baoli, "field 'llBaoli'", LinearLayout.class);
    llBaoliView = view;
    // DebouncingOnClickListener filters quick repeat clicks before doClick forwards the view.
    // onViewClicked therefore receives the row itself and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, "field 'ivFinger'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_finger, "field 'llFinger' and method 'onViewClicked'");
    target.llFinger = Utils.castView(view, R.id.ll_finger, "field 'llFinger'", LinearLayout.class);
    llFingerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'onViewClicked'");
    target.llPwd = Utils.castView(view, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    llPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPidkade = Utils.findRequiredViewAsType(source, R.id.iv_pidkade, "field 'ivPidkade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pidkade, "field 'llPidkade' and method 'onViewClicked'");
    target.llPidkade = Utils.castView(view, R.id.ll_pidkade, "field 'llPidkade'", LinearLayout.class);
    llPidkadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTcp = Utils.findRequiredViewAsType(source, R.id.iv_tcp, "field 'ivTcp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tcp, "field 'llTcp' and method 'onViewClicked'");
    target.llTcp = Utils.castView(view, R.id.ll_tcp, "field 'llTcp'", LinearLayout.class);
    llTcpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChildType = Utils.findRequiredViewAsType(source, R.id.ll_child_type, "field 'llChildType'", LinearLayout.class);
    target.iv_face = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'iv_face'", ImageView.class);
    // ll_face is looked up only for its click, and no field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_face, "method 'onViewClicked'");
    llFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears the target first so that a repeat call throws. It then nulls each bound field and
    // detaches and drops the six row listeners, so the views no longer call into the activity.
    ChoseSecuryLock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOpentype = null;
    target.llAllType = null;
    target.ivBaoli = null;
    target.llBaoli = null;
    target.ivFinger = null;
    target.llFinger = null;
    target.ivPwd = null;
    target.llPwd = null;
    target.ivPidkade = null;
    target.llPidkade = null;
    target.ivTcp = null;
    target.llTcp = null;
    target.llChildType = null;
    target.iv_face = null;

    llBaoliView.setOnClickListener(null);
    llBaoliView = null;
    llFingerView.setOnClickListener(null);
    llFingerView = null;
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    llPidkadeView.setOnClickListener(null);
    llPidkadeView = null;
    llTcpView.setOnClickListener(null);
    llTcpView = null;
    llFaceView.setOnClickListener(null);
    llFaceView = null;
  }
}
