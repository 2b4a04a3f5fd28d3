/*
 * Looks up the four views of the hardware list screen by id and assigns them to the activity's
 * fields. The one-argument constructor searches the window's decor view, so the layout must be set
 * first. unbind nulls those fields, and a second call throws IllegalStateException.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ChoseIrSecurity_ViewBinding implements Unbinder {
  private ChoseIrSecurity target;

  public ChoseIrSecurity_ViewBinding(ChoseIrSecurity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseIrSecurity_ViewBinding(ChoseIrSecurity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not of the expected class.
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_addhardwer = Utils.findRequiredViewAsType(source, R.id.tv_addhardwer, "field 'tv_addhardwer'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseIrSecurity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.rcList = null;
    target.ll_empty = null;
    target.tv_addhardwer = null;
    target.tv_sub_title = null;
  }
}
