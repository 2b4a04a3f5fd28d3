/*
 * Connects a FanFragment's view fields to views found under a root view, and sends clicks on nine
 * of them to the fragment's single onViewClicked handler. The constructor looks up each view by
 * resource id and casts it to the field's declared type. For each clickable view it also keeps the
 * untyped View in a private field, so that unbind can later detach its listener. unbind is meant
 * to run once: it clears the target's fields and every stored listener, and a second call throws
 * IllegalStateException because target is already null.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.bambutton.ReplaceSelectorImageView;

public class FanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FanFragment target;

  /**
   * These are the views that received click listeners. They are kept here so unbind can clear
   * those listeners after it has nulled the target's typed fields.
   */
  private View llTopfinshView;
  private View ivdingshiView;
  private View ivmorView;
  private View textRobotPowerOnView;
  private View textRobotPowerOffView;
  private View textRobotYyView;
  private View textRobotHcView;
  private View textRobotYbView;
  private View moreBtnView;

  public FanFragment_ViewBinding(FanFragment target) {
    // Uses the target's window decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FanFragment_ViewBinding(final FanFragment target, View source) {
    this.target = target;
    // The ButterKnife Utils lookups throw an exception naming the quoted field when the id is
    // missing from the layout or the view has another type, so layout ids and field types must
    // stay in step.
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    // A clickable view is first found untyped so that one View can be cast for the field, stored
    // for unbind, and given a listener.
    View view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    this.llTopfinshView = view;
    // DebouncingOnClickListener ignores repeat clicks that fire before its debounce resets. Every
    // listener forwards to the same onViewClicked, which tells sources apart by the View passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
    target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
    target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
    this.ivdingshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
    target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
    this.ivmorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The guideline is bound only as a field. It gets no listener, so no view is stored for it.
    target.guid5 = Utils.findRequiredViewAsType(source, R.id.guid5, "field 'guid5'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.text_robot_power_on, "field 'textRobotPowerOn' and method 'onViewClicked'");
    target.textRobotPowerOn = Utils.castView(view, R.id.text_robot_power_on, "field 'textRobotPowerOn'", FigureTxt.class);
    this.textRobotPowerOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_robot_power_off, "field 'textRobotPowerOff' and method 'onViewClicked'");
    target.textRobotPowerOff = Utils.castView(view, R.id.text_robot_power_off, "field 'textRobotPowerOff'", FigureTxt.class);
    this.textRobotPowerOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_robot_yy, "field 'textRobotYy' and method 'onViewClicked'");
    target.textRobotYy = Utils.castView(view, R.id.text_robot_yy, "field 'textRobotYy'", FigureTxt.class);
    this.textRobotYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_robot_hc, "field 'textRobotHc' and method 'onViewClicked'");
    target.textRobotHc = Utils.castView(view, R.id.text_robot_hc, "field 'textRobotHc'", FigureTxt.class);
    this.textRobotHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_robot_yb, "field 'textRobotYb' and method 'onViewClicked'");
    target.textRobotYb = Utils.castView(view, R.id.text_robot_yb, "field 'textRobotYb'", FigureTxt.class);
    this.textRobotYbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. Its listener, like the others, captures the final target parameter.
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", FigureTxt.class);
    this.moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FanFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here instead
    // of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment.
    this.target = null;

    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.tvName = null;
    target.tvRoomname = null;
    target.ivHonhwai = null;
    target.ivdingshi = null;
    target.ivmor = null;
    target.guid5 = null;
    target.textRobotPowerOn = null;
    target.textRobotPowerOff = null;
    target.textRobotYy = null;
    target.textRobotHc = null;
    target.textRobotYb = null;
    target.moreBtn = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the fragment reachable. Each stored view is nulled right after its listener is
    // removed.
    llTopfinshView.setOnClickListener(null);
    llTopfinshView = null;
    ivdingshiView.setOnClickListener(null);
    ivdingshiView = null;
    ivmorView.setOnClickListener(null);
    ivmorView = null;
    textRobotPowerOnView.setOnClickListener(null);
    textRobotPowerOnView = null;
    textRobotPowerOffView.setOnClickListener(null);
    textRobotPowerOffView = null;
    textRobotYyView.setOnClickListener(null);
    textRobotYyView = null;
    textRobotHcView.setOnClickListener(null);
    textRobotHcView = null;
    textRobotYbView.setOnClickListener(null);
    textRobotYbView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
