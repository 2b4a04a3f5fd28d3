/*
 * Connects LampStripSecen's fields to the views in its layout and sends five clickable views to
 * the activity's onClick. Each lookup is required: a missing id or a wrong view type throws at
 * bind time, and the message names the field. The click views are also kept in this class, so
 * unbind can detach their listeners after it has cleared every field of the activity.
 */
package et.song.wizards.wifis.lightstrip;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.HColorPieker;
import wight.HConstraintLayout;
import wight.MediumBoldTextView;
import wight.bambutton.BamButton;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;

public class LampStripSecen_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private LampStripSecen target;

  private View llTopfinshClickView;
  private View tvFinshClickView;
  private View llFinishClickView;
  private View tvCompleteClickView;
  private View tvDeleteClickView;

  public LampStripSecen_ViewBinding(LampStripSecen target) {
    // This form searches the window's decor view, so it only finds the views once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public LampStripSecen_ViewBinding(final LampStripSecen target, View source) {
    this.target = target;

    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    target.backView = Utils.findRequiredView(source, R.id.back_view, "field 'backView'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onClick'");
    // castView is used here because the view was already fetched as a plain View to attach the
    // listener, and it still needs to be typed for the field.
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    llTopfinshClickView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches onClick once; all five views share target.onClick, which has to tell them apart
    // by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh, "field 'tvFinsh' and method 'onClick'");
    target.tvFinsh = Utils.castView(view, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    tvFinshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onClick'");
    target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
    llFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    tvCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consparent = Utils.findRequiredViewAsType(source, R.id.consparent, "field 'consparent'", ConstraintLayout.class);
    // recyclerView_model is bound as a GridView; the layout view must be a GridView or a subclass
    // of it.
    target.recyclerView_model = Utils.findRequiredViewAsType(source, R.id.recyclerView_model, "field 'recyclerView_model'", GridView.class);
    target.hcolorpieker = Utils.findRequiredViewAsType(source, R.id.hcolorpieker, "field 'hcolorpieker'", HColorPieker.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.hcconsparent = Utils.findRequiredViewAsType(source, R.id.hcconsparent, "field 'hcconsparent'", HConstraintLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.seek_bar_1 = Utils.findRequiredViewAsType(source, R.id.seek_bar_1, "field 'seek_bar_1'", SignSeekBar.class);
    target.ev_model_name = Utils.findRequiredViewAsType(source, R.id.ev_model_name, "field 'ev_model_name'", EditText.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_brightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, "field 'tv_brightness'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", BamButton.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LampStripSecen target = this.target;
    // A second call to unbind throws an IllegalStateException instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopBg = null;
    target.backView = null;
    target.llTopfinsh = null;
    target.tvFinsh = null;
    target.llFinish = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvComplete = null;
    target.consparent = null;
    target.recyclerView_model = null;
    target.hcolorpieker = null;
    target.tv_model = null;
    target.hcconsparent = null;
    target.scroll_view = null;
    target.seek_bar_1 = null;
    target.ev_model_name = null;
    target.viewpager = null;
    target.tv_brightness = null;
    target.seekbar = null;
    target.tv_delete = null;

    // Removing the listeners ends their link to the activity, since each one still calls
    // target.onClick.
    llTopfinshClickView.setOnClickListener(null);
    llTopfinshClickView = null;
    tvFinshClickView.setOnClickListener(null);
    tvFinshClickView = null;
    llFinishClickView.setOnClickListener(null);
    llFinishClickView = null;
    tvCompleteClickView.setOnClickListener(null);
    tvCompleteClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
