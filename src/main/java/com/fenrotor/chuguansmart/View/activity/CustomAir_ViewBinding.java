/*
 * Fills CustomAir's @BindView fields from the inflated layout when ButterKnife.bind runs in
 * initView, and clears them again on unbind. The constructor looks up each id under the given root
 * view and casts it to the field's type, while unbind nulls the same fields and drops the target.
 */
package com.fenrotor.chuguansmart.View.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.R;

public class CustomAir_ViewBinding<T extends CustomAir> implements Unbinder {
  protected T target;

  @UiThread
  public CustomAir_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so the layout and the field types must stay in step.
    target.ivHostic = Utils.findRequiredViewAsType(source, R.id.iv_hostic, "field 'ivHostic'", ImageView.class);
    target.ivMorter = Utils.findRequiredViewAsType(source, R.id.iv_morter, "field 'ivMorter'", LinearLayout.class);
    target.ivMorel = Utils.findRequiredViewAsType(source, R.id.iv_morel, "field 'ivMorel'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.fAConditioningHeating = Utils.findRequiredViewAsType(source, R.id.fAConditioning_heating, "field 'fAConditioningHeating'", FigureTxt.class);
    target.fAConditioningRefrigeration = Utils.findRequiredViewAsType(source, R.id.fAConditioning_refrigeration, "field 'fAConditioningRefrigeration'", FigureTxt.class);
    target.fBLearnCeshiBtn = Utils.findRequiredViewAsType(source, R.id.fBLearn_ceshiBtn, "field 'fBLearnCeshiBtn'", Button.class);
    target.fBLearnLearnBtn = Utils.findRequiredViewAsType(source, R.id.fBLearn_learnBtn, "field 'fBLearnLearnBtn'", Button.class);
    target.fProjectorOff = Utils.findRequiredViewAsType(source, R.id.fProjector_off, "field 'fProjectorOff'", FigureTxt.class);
    target.fBLearnCeshiBtnPower = Utils.findRequiredViewAsType(source, R.id.fBLearn_ceshiBtn_power, "field 'fBLearnCeshiBtnPower'", Button.class);
    target.fBLearnLearnBtnPower = Utils.findRequiredViewAsType(source, R.id.fBLearn_learnBtn_power, "field 'fBLearnLearnBtnPower'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHostic = null;
    target.ivMorter = null;
    target.ivMorel = null;
    target.tvNumber = null;
    target.fAConditioningHeating = null;
    target.fAConditioningRefrigeration = null;
    target.fBLearnCeshiBtn = null;
    target.fBLearnLearnBtn = null;
    target.fProjectorOff = null;
    target.fBLearnCeshiBtnPower = null;
    target.fBLearnLearnBtnPower = null;

    // Clearing the target is what makes the check above reject any later unbind.
    this.target = null;
  }
}
