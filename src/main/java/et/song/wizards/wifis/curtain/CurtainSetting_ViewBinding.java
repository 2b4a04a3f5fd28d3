/*
 * Connects a CurtainSetting screen to its inflated layout. The constructor looks up each required
 * view by resource id, stores it in a field of the target, and gives ten of the views a debouncing
 * click listener that forwards to target.onViewClicked. The binding also keeps its own references
 * to those ten clickable views in private fields. unbind later walks back over both sets: it nulls
 * the target's view fields, removes each listener and forgets the kept views. It may run only
 * once, because it clears target first and throws if it finds it already cleared.
 */
package et.song.wizards.wifis.curtain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;
import wight.siwch.MySwitch;

/**
 * Implements ButterKnife's Unbinder so the owner can release every reference made here with one
 * unbind call.
 */
public class CurtainSetting_ViewBinding implements Unbinder {
    /**
     * The screen whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private CurtainSetting target;

    /**
     * Holds one field for each view given a click listener, separate from the target's fields.
     * This lets unbind detach listeners even from the clear, peidui and repet views, which have no
     * field in the target.
     */
    private View viewWifiSwitch1;
    private View viewLlFinish;
    private View viewLlTopfinsh;
    private View viewCusClearPeidui;
    private View viewCusSpeed;
    private View viewCusPeidui;
    private View viewCusPush;
    private View viewCusCloseRenge;
    private View viewCusOpenRenge;
    private View viewCusRepet;

    /**
     * Searches the activity window's decor view, so it finds the layout only after the content
     * view has been set. Before that, the first required lookup throws.
     */
    public CurtainSetting_ViewBinding(CurtainSetting target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws IllegalStateException when the id is absent, with the
     * quoted description in its message. findRequiredViewAsType and castView also throw when the
     * view is not of the named class, so a layout mismatch fails here rather than as a null field
     * later.
     */
    public CurtainSetting_ViewBinding(final CurtainSetting target, View source) {
        this.target = target;

        // Reused for each view that both fills a field and gets a listener: the id is found once,
        // then cast for the target and also saved for unbind.
        View view;
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        viewLlTopfinsh = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // click has been released on the main thread, so a quick double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same onViewClicked, so the
                // clicked view v is the only thing that tells the sources apart.
                target.onViewClicked(v);
            }
        });
        target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
        target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
        target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
        viewLlFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
        target.ivAdd =Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
        target.tvComplete =Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
        // The switch is given a plain click listener, so its taps go through onViewClicked like
        // the other controls.
        view = Utils.findRequiredView(source, R.id.iHOverview_wifi_switch1, "field 'iHOverviewWifiSwitch1' and method 'onViewClicked'");
        target.iHOverviewWifiSwitch1 = Utils.castView(view, R.id.iHOverview_wifi_switch1, "field 'iHOverviewWifiSwitch1'", MySwitch.class);
        viewWifiSwitch1= view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_speed, "field 'cus_speed' and method 'onViewClicked'");
        target.cus_speed=Utils.castView(view, R.id.cus_speed, "field 'cus_speed'", CustomList.class);
        viewCusSpeed=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The remaining CustomList rows repeat the same find, cast, remember and listen sequence
        // as cus_speed.
        view = Utils.findRequiredView(source, R.id.cus_close_renge, "field 'cus_close_renge' and method 'onViewClicked'");
        target.cus_close_renge=Utils.castView(view, R.id.cus_close_renge, "field 'cus_close_renge'", CustomList.class);
        viewCusCloseRenge=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_open__renge, "field 'cus_open__renge' and method 'onViewClicked'");
        target.cus_open__renge=Utils.castView(view, R.id.cus_open__renge, "field 'cus_open__renge'", CustomList.class);
        viewCusOpenRenge=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_push, "field 'cus_push' and method 'onViewClicked'");
        target.cus_push=Utils.castView(view, R.id.cus_push, "field 'cus_push'", CustomList.class);
        viewCusPush=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The seek bars and constraint containers get no listener, so only their target fields are
        // set, and unbind only has to null them.
        target.seek_bar_1= Utils.findRequiredViewAsType(source, R.id.seek_bar_1, "field 'seek_bar_1'", SignSeekBar.class);
        target.seek_bar_gap1= Utils.findRequiredViewAsType(source, R.id.seek_bar_gap1, "field 'seek_bar_gap1'", SignSeekBar.class);
        target.seek_bar_gap2= Utils.findRequiredViewAsType(source, R.id.seek_bar_gap2, "field 'seek_bar_gap2'", SignSeekBar.class);
        target.seek_bar_2= Utils.findRequiredViewAsType(source, R.id.seek_bar_2, "field 'seek_bar_2'", SignSeekBar.class);
        target.conSpeed= Utils.findRequiredViewAsType(source, R.id.conSpeed, "field 'conSpeed'", ConstraintLayout.class);
        target.conGap1= Utils.findRequiredViewAsType(source, R.id.conGap1, "field 'conGap1'", ConstraintLayout.class);
        target.conGap2= Utils.findRequiredViewAsType(source, R.id.conGap2, "field 'conGap2'", ConstraintLayout.class);
        target.conPush= Utils.findRequiredViewAsType(source, R.id.conPush, "field 'conPush'", ConstraintLayout.class);

        // These three views are found only to attach a click listener. The description names no
        // field because the target stores none for them.
        view = Utils.findRequiredView(source, R.id.cus_clear_peidui, "method 'onViewClicked'");
        viewCusClearPeidui = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_peidui, "method 'onViewClicked'");
        viewCusPeidui = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cus_repet, "method 'onViewClicked'");
        viewCusRepet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the lines below can still
        // null its view fields.
        CurtainSetting target = this.target;
        // A second call finds target already null and throws instead of touching views that were
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each bound field drops the screen's hold on the view tree.
        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.ivFinsh = null;
        target.tvFinsh = null;
        target.llFinish = null;
        target.tvTitle = null;
        target.ivAdd = null;
        target.tvComplete = null;
        target.llLogin = null;
        target.iHOverviewWifiSwitch1 = null;
        target.cus_speed=null;
        target.cus_close_renge=null;
        target.cus_open__renge=null;
        target.cus_push=null;
        target.seek_bar_1=null;
        target.seek_bar_gap1=null;
        target.seek_bar_gap2=null;
        target.seek_bar_2=null;
        target.conSpeed=null;
        target.conGap1=null;
        target.conGap2=null;
        target.conPush=null;
        // Removing each listener breaks the view's link to the anonymous listener, which captures
        // the target. The kept view reference is then dropped as well.
        viewLlTopfinsh.setOnClickListener(null);
        viewLlTopfinsh = null;
        viewLlFinish.setOnClickListener(null);
        viewLlFinish = null;
        viewWifiSwitch1.setOnClickListener(null);
        viewWifiSwitch1 = null;
        viewCusSpeed.setOnClickListener(null);
        viewCusSpeed = null;
        viewCusCloseRenge.setOnClickListener(null);
        viewCusCloseRenge = null;
        viewCusOpenRenge.setOnClickListener(null);
        viewCusOpenRenge = null;
        viewCusPush.setOnClickListener(null);
        viewCusPush = null;
        viewCusClearPeidui.setOnClickListener(null);
        viewCusClearPeidui = null;
        viewCusPeidui.setOnClickListener(null);
        viewCusPeidui = null;
        viewCusRepet.setOnClickListener(null);
        viewCusRepet = null;
    }
}
