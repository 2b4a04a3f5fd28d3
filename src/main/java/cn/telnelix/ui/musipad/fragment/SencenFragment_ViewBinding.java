/*
 * Butter Knife binding for SencenFragment: the constructor fills four view fields from the
 * inflated layout, failing with an exception that names the field when an id is absent or of the
 * wrong type. unbind then nulls the same fields so the fragment no longer holds the views.
 */
package cn.telnelix.ui.musipad.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class SencenFragment_ViewBinding implements Unbinder {
  private SencenFragment target;

  public SencenFragment_ViewBinding(final SencenFragment target, View source) {
    this.target = target;

    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_addhardwer = Utils.findRequiredViewAsType(source, R.id.tv_addhardwer, "field 'tv_addhardwer'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SencenFragment target = this.target;
    // The first unbind drops target; calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sub_title = null;
    target.tv_addhardwer = null;
    target.recyclerView = null;
    target.ll_empty = null;
  }
}
