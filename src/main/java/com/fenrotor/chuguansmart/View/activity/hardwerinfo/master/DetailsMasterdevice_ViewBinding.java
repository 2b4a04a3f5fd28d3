// Generated code from Butter Knife. Do not modify!
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import java.lang.IllegalStateException;
import java.lang.Override;
import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamButton;
import wight.bar.SignSeekBar;
import wight.siwch.MySwitch;

/**
 * Binds the DetailsMasterdevice activity's views in one pass: 34 views become activity fields, and
 * 26 get a click listener that forwards to the single onViewClicked, which receives only the
 * tapped view. Of these, 11 views are both fields and clickable, 23 are fields only, and 15 are
 * bound only for their clicks. unbind reverses all of this and may run only once; the binding
 * keeps no other state.
 */
public class DetailsMasterdevice_ViewBinding implements Unbinder {
  private DetailsMasterdevice target;

  /**
   * One field per clickable view, in constructor order. Each is kept only so that unbind can
   * detach that view's listener, including the 15 views the activity has no field for.
   */
  private View view7f0d01cf;

  private View view7f0d01c3;

  private View view7f0d01bd;

  private View view7f0d01d1;

  private View view7f0d0993;

  private View view7f0d089b;

  private View view7f0d02e1;

  private View view7f0d02b2;

  private View view7f0d05dd;

  private View view7f0d0111;

  private View view7f0d0402;

  private View view7f0d0573;

  private View view7f0d04b3;

  private View view7f0d04b2;

  private View view7f0d01dc;

  private View view7f0d01a8;

  private View view7f0d080e;

  private View view7f0d080f;

  private View view7f0d0810;

  private View view7f0d0811;

  private View view7f0d0812;

  private View view7f0d0813;

  private View view7f0d0814;

  private View view7f0d0815;

  private View view7f0d01b1;

  private View view7f0d01c5;

  @UiThread
  public DetailsMasterdevice_ViewBinding(DetailsMasterdevice target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsMasterdevice_ViewBinding(final DetailsMasterdevice target, View source) {
    // target is the binding's only link to the activity. unbind clears it, and a null target marks
    // the binding as already used up.
    this.target = target;

    View view;
    // Every lookup in this constructor throws IllegalStateException naming the field or method if
    // its id is not in source, so the layout must contain all 49 ids before construction can
    // finish.
    view = Utils.findRequiredView(source, R.id.cus_roomname, "field 'cus_roomname' and method 'onViewClicked'");
    target.cus_roomname = Utils.castView(view, R.id.cus_roomname, "field 'cus_roomname'", CustomList.class);
    view7f0d01cf = view;
    // The debouncing listener drops a tap that arrives before the main thread re-enables clicks.
    // Butter Knife keeps that flag static, so a tap on any bound view briefly blocks taps on all
    // the others, including the other 25 here. The same holds for every listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_name, "field 'cus_name' and method 'onViewClicked'");
    target.cus_name = Utils.castView(view, R.id.cus_name, "field 'cus_name'", CustomList.class);
    view7f0d01c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here cus_hardnews is kept as a CustomList field as well as being clickable.
    view = Utils.findRequiredView(source, R.id.cus_hardnews, "field 'cus_hardnews' and method 'onViewClicked'");
    target.cus_hardnews = Utils.castView(view, R.id.cus_hardnews, "field 'cus_hardnews'", CustomList.class);
    view7f0d01bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_shaer, "field 'cus_shaer' and method 'onViewClicked'");
    target.cus_shaer = Utils.castView(view, R.id.cus_shaer, "field 'cus_shaer'", CustomList.class);
    view7f0d01d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // voice_diy_word must be a CustomList like the cus_ rows; castView throws
    // IllegalStateException for any other type.
    view = Utils.findRequiredView(source, R.id.voice_diy_word, "field 'voice_diy_word' and method 'onViewClicked'");
    target.voice_diy_word = Utils.castView(view, R.id.voice_diy_word, "field 'voice_diy_word'", CustomList.class);
    view7f0d0993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cMenu_wifissi is display-only: a TextView field with no listener.
    target.cMenu_wifissi = Utils.findRequiredViewAsType(source, R.id.cMenu_wifissi, "field 'cMenu_wifissi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view7f0d089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBeiguang, tvLdShoming and tv_numberup are display-only TextViews, separate from the
    // clickable tvBackLight1 to tvBackLight4 bound near the end.
    target.tvBeiguang = Utils.findRequiredViewAsType(source, R.id.tvBeiguang, "field 'tvBeiguang'", TextView.class);
    target.tvLdShoming = Utils.findRequiredViewAsType(source, R.id.tvLdShoming, "field 'tvLdShoming'", TextView.class);
    target.tv_numberup = Utils.findRequiredViewAsType(source, R.id.tv_numberup, "field 'tv_numberup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fPCenter_firmware_upgrade, "field 'fPCenter_firmware_upgrade' and method 'onViewClicked'");
    target.fPCenter_firmware_upgrade = Utils.castView(view, R.id.fPCenter_firmware_upgrade, "field 'fPCenter_firmware_upgrade'", CustomList.class);
    view7f0d02e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fDetails_swrpord, like fPCenter_firmware_upgrade above, is a CustomList that is both kept as
    // a field and clickable.
    view = Utils.findRequiredView(source, R.id.fDetails_swrpord, "field 'fDetails_swrpord' and method 'onViewClicked'");
    target.fDetails_swrpord = Utils.castView(view, R.id.fDetails_swrpord, "field 'fDetails_swrpord'", CustomList.class);
    view7f0d02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title, tv_finsh and tv_complete must be MediumBoldTextView in the layout; a plain
    // TextView there fails the type check with IllegalStateException.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
    target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
    target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
    target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
    view7f0d05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three MySwitch views get no listener here. Taps for the child and light options arrive
    // through the separate views iv_swich_child and iv_swich_guang, which are bound click-only
    // below, and this class sets no listener for switchOffline.
    target.witch_child = Utils.findRequiredViewAsType(source, R.id.witch_child, "field 'witch_child'", MySwitch.class);
    target.witch_guang = Utils.findRequiredViewAsType(source, R.id.witch_guang, "field 'witch_guang'", MySwitch.class);
    target.switchOffline = Utils.findRequiredViewAsType(source, R.id.switchOffline, "field 'switchOffline'", MySwitch.class);
    // btLinajie must be a BamButton; it is both kept as a field and clickable.
    view = Utils.findRequiredView(source, R.id.btLinajie, "field 'btLinajie' and method 'onViewClicked'");
    target.btLinajie = Utils.castView(view, R.id.btLinajie, "field 'btLinajie'", BamButton.class);
    view7f0d0111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_guang = Utils.findRequiredViewAsType(source, R.id.line_guang, "field 'line_guang'", LinearLayout.class);
    // ivOffline is an ImageView that is both kept as a field and passed to onViewClicked on tap.
    view = Utils.findRequiredView(source, R.id.ivOffline, "field 'ivOffline' and method 'onViewClicked'");
    target.ivOffline = Utils.castView(view, R.id.ivOffline, "field 'ivOffline'", ImageView.class);
    view7f0d0402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from its id: llOfflineModel is filled from llOffLine, so searching
    // the layout for the field name finds nothing.
    target.llOfflineModel = Utils.findRequiredViewAsType(source, R.id.llOffLine, "field 'llOfflineModel'", LinearLayout.class);
    target.ll_xinhao = Utils.findRequiredViewAsType(source, R.id.ll_xinhao, "field 'll_xinhao'", LinearLayout.class);
    target.llLingDong = Utils.findRequiredViewAsType(source, R.id.llLingDong, "field 'llLingDong'", LinearLayout.class);
    target.llBackLight = Utils.findRequiredViewAsType(source, R.id.llBackLight, "field 'llBackLight'", LinearLayout.class);
    // llLogin must be a ShadowLayout in the layout, despite its ll prefix; any other type fails
    // castView.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
    target.ll_lenre = Utils.findRequiredViewAsType(source, R.id.ll_lenre, "field 'll_lenre'", LinearLayout.class);
    target.ll_newfamily = Utils.findRequiredViewAsType(source, R.id.ll_newfamily, "field 'll_newfamily'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ll_new_socket = Utils.findRequiredViewAsType(source, R.id.ll_new_socket, "field 'll_new_socket'", LinearLayout.class);
    // seekBar1 comes from the id seek_bar_1 and must be a SignSeekBar.
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seek_bar_1, "field 'seekBar1'", SignSeekBar.class);
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
    // From here to the end every view is click-only. No activity field is set, so each view is
    // held only by this binding until unbind, and onViewClicked must recognise it from the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.ll_finish, "method 'onViewClicked'");
    view7f0d0573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swich_guang, "method 'onViewClicked'");
    view7f0d04b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_swich_child, "method 'onViewClicked'");
    view7f0d04b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_upline, "method 'onViewClicked'");
    view7f0d01dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cusOnInNet, like cus_upline above, is a click-only row.
    view = Utils.findRequiredView(source, R.id.cusOnInNet, "method 'onViewClicked'");
    view7f0d01a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four tvAtomFunction views and the four tvBackLight views all reach the same
    // onViewClicked; the view passed in is the only thing that tells the eight apart.
    view = Utils.findRequiredView(source, R.id.tvAtomFunction1, "method 'onViewClicked'");
    view7f0d080e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAtomFunction2, "method 'onViewClicked'");
    view7f0d080f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAtomFunction3, "method 'onViewClicked'");
    view7f0d0810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAtomFunction4, "method 'onViewClicked'");
    view7f0d0811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackLight1, "method 'onViewClicked'");
    view7f0d0812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackLight2, "method 'onViewClicked'");
    view7f0d0813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackLight3, "method 'onViewClicked'");
    view7f0d0814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackLight4, "method 'onViewClicked'");
    view7f0d0815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cus_clear_peidui and cus_peidui are the last two click-only views.
    view = Utils.findRequiredView(source, R.id.cus_clear_peidui, "method 'onViewClicked'");
    view7f0d01b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_peidui, "method 'onViewClicked'");
    view7f0d01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsMasterdevice target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 34 fields are nulled, display-only ones included, so the activity must not touch any of
    // them after unbind.
    target.cus_roomname = null;
    target.cus_name = null;
    target.cus_hardnews = null;
    target.cus_shaer = null;
    target.voice_diy_word = null;
    target.cMenu_wifissi = null;
    target.tv_delete = null;
    target.tvBeiguang = null;
    target.tvLdShoming = null;
    target.tv_numberup = null;
    target.fPCenter_firmware_upgrade = null;
    target.fDetails_swrpord = null;
    target.tvTitle = null;
    target.tvFinsh = null;
    target.tvComplete = null;
    target.ivShopBg = null;
    target.llTopfinsh = null;
    target.witch_child = null;
    target.witch_guang = null;
    target.switchOffline = null;
    target.btLinajie = null;
    target.line_guang = null;
    target.ivOffline = null;
    target.llOfflineModel = null;
    target.ll_xinhao = null;
    target.llLingDong = null;
    target.llBackLight = null;
    target.llLogin = null;
    target.ll_lenre = null;
    target.ll_newfamily = null;
    target.ivAdd = null;
    target.ll_new_socket = null;
    target.seekBar1 = null;
    target.ivFinsh = null;

    // All 26 listeners are removed, the 15 click-only ones included, so no view keeps an anonymous
    // listener and, through it, the activity. Each local field is then nulled.
    view7f0d01cf.setOnClickListener(null);
    view7f0d01cf = null;
    view7f0d01c3.setOnClickListener(null);
    view7f0d01c3 = null;
    view7f0d01bd.setOnClickListener(null);
    view7f0d01bd = null;
    view7f0d01d1.setOnClickListener(null);
    view7f0d01d1 = null;
    view7f0d0993.setOnClickListener(null);
    view7f0d0993 = null;
    view7f0d089b.setOnClickListener(null);
    view7f0d089b = null;
    view7f0d02e1.setOnClickListener(null);
    view7f0d02e1 = null;
    view7f0d02b2.setOnClickListener(null);
    view7f0d02b2 = null;
    view7f0d05dd.setOnClickListener(null);
    view7f0d05dd = null;
    view7f0d0111.setOnClickListener(null);
    view7f0d0111 = null;
    view7f0d0402.setOnClickListener(null);
    view7f0d0402 = null;
    view7f0d0573.setOnClickListener(null);
    view7f0d0573 = null;
    view7f0d04b3.setOnClickListener(null);
    view7f0d04b3 = null;
    view7f0d04b2.setOnClickListener(null);
    view7f0d04b2 = null;
    view7f0d01dc.setOnClickListener(null);
    view7f0d01dc = null;
    view7f0d01a8.setOnClickListener(null);
    view7f0d01a8 = null;
    view7f0d080e.setOnClickListener(null);
    view7f0d080e = null;
    view7f0d080f.setOnClickListener(null);
    view7f0d080f = null;
    view7f0d0810.setOnClickListener(null);
    view7f0d0810 = null;
    view7f0d0811.setOnClickListener(null);
    view7f0d0811 = null;
    view7f0d0812.setOnClickListener(null);
    view7f0d0812 = null;
    view7f0d0813.setOnClickListener(null);
    view7f0d0813 = null;
    view7f0d0814.setOnClickListener(null);
    view7f0d0814 = null;
    view7f0d0815.setOnClickListener(null);
    view7f0d0815 = null;
    view7f0d01b1.setOnClickListener(null);
    view7f0d01b1 = null;
    view7f0d01c5.setOnClickListener(null);
    // After this the binding holds nothing, and calling unbind again would throw, so binding again
    // needs a new object.
    view7f0d01c5 = null;
  }
}
