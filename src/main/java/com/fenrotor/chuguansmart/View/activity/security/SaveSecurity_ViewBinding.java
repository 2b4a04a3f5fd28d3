/*
 * Connects the save-alarm screen's widgets to its fields and routes their clicks. The constructor
 * looks up each required view under a root view, stores most of them in fields of the target
 * activity and gives eight of them a debounced click listener that calls the target's single
 * onViewClicked. It keeps its own reference to each of those eight views so that unbind can later
 * detach the listeners and null every field it set on the target.
 */
package com.fenrotor.chuguansmart.View.activity.security;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.bambutton.BamButton;

public class SaveSecurity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private SaveSecurity target;

  /**
   * This and the seven view fields below keep each clickable view so that unbind can remove its
   * listener, including the tv_delete and tv_clear views that have no field on the target.
   */
  private View view2131298209;

  private View view2131298208;

  private View view2131298211;

  private View view2131297309;

  private View view2131298885;

  private View view2131298675;

  private View view2131298774;

  private View view2131298652;

  /**
   * Searches the window's decor view, so any view in the activity's layout can be found.
   */
  public SaveSecurity_ViewBinding(SaveSecurity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent, and each cast throws if the view has another
   * type, so a layout lacking any of these ids fails here rather than later.
   */
  public SaveSecurity_ViewBinding(final SaveSecurity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.subTilte = Utils.findRequiredViewAsType(source, R.id.sub_tilte, "field 'subTilte'", EditText.class);
    target.switchlock = Utils.findRequiredViewAsType(source, R.id.switchlock, "field 'switchlock'", Switch.class);
    // The same view is both stored in the target field and given a listener, so the field and the
    // saved reference point at one object.
    view = Utils.findRequiredView(source, R.id.cus_star_time, "field 'cusStarTime' and method 'onViewClicked'");
    target.cusStarTime = Utils.castView(view, R.id.cus_star_time, "field 'cusStarTime'", CustomList.class);
    view2131298209 = view;
    // The debouncing listener drops a click that comes while an earlier bound click is still being
    // handled, until the next main-loop pass, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls this one method, which must tell the views apart by the id of the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_end_time, "field 'cusEndTime' and method 'onViewClicked'");
    target.cusEndTime = Utils.castView(view, R.id.cus_end_time, "field 'cusEndTime'", CustomList.class);
    view2131298208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_repet, "field 'cusRepet' and method 'onViewClicked'");
    target.cusRepet = Utils.castView(view, R.id.cus_repet, "field 'cusRepet'", CustomList.class);
    view2131298211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fDIY_save, "field 'fDIYSave' and method 'onViewClicked'");
    target.fDIYSave = Utils.castView(view, R.id.fDIY_save, "field 'fDIYSave'", BamButton.class);
    view2131297309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'll_bot'", LinearLayout.class);
    target.ll_botome = Utils.findRequiredViewAsType(source, R.id.ll_botome, "field 'll_botome'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_later, "field 'tv_later' and method 'onViewClicked'");
    target.tv_later = Utils.castView(view, R.id.tv_later, "field 'tv_later'", TextView.class);
    view2131298885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_push_user, "field 'tv_add_push_user' and method 'onViewClicked'");
    target.tv_add_push_user = Utils.castView(view, R.id.tv_add_push_user, "field 'tv_add_push_user'", TextView.class);
    view2131298675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131298774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveSecurity target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object is marked unbound even if a later line throws.
    this.target = null;

    target.title = null;
    target.subTilte = null;
    target.switchlock = null;
    target.cusStarTime = null;
    target.cusEndTime = null;
    target.cusRepet = null;
    target.fDIYSave = null;
    target.ll_bot = null;
    target.ll_botome = null;
    target.tv_later = null;
    target.tv_add_push_user = null;

    // Without removing the listeners, a view that outlives the activity would still call into it.
    view2131298209.setOnClickListener(null);
    view2131298209 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
    view2131298211.setOnClickListener(null);
    view2131298211 = null;
    view2131297309.setOnClickListener(null);
    view2131297309 = null;
    view2131298885.setOnClickListener(null);
    view2131298885 = null;
    view2131298675.setOnClickListener(null);
    view2131298675 = null;
    view2131298774.setOnClickListener(null);
    view2131298774 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
  }
}
