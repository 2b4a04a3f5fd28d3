/*
 * Connects BobotFragment's layout to its fields and routes taps on ten views to its single
 * onViewClicked handler. The constructor looks up each view by id and casts it to the field's
 * type. For clickable views it also installs a debouncing listener and keeps the view in a private
 * field. unbind reverses this: it clears the fourteen target fields, removes the ten listeners and
 * drops the kept views, and it may run only once.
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

public class BobotFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private BobotFragment target;

    /**
     * Each holds one clickable view only so unbind can remove its listener later.
     */
    private View view7f09043f;
    private View view7f090576;
    private View view7f09046b;
    private View view7f09046c;
    private View view7f090859;
    private View view7f090858;
    private View view7f09085b;
    private View view7f090857;
    private View view7f09085a;
    private View view7f0905f7;

    public BobotFragment_ViewBinding(BobotFragment target) {
        // Uses the window's decor view as the search root, so the layout must already be set
        // before binding, as initView does with setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public BobotFragment_ViewBinding(final BobotFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_shop_bg, "field 'ivShopBg' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView.
        target.ivShopBg = Utils.castView(view, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        view7f09043f = view;
        // Debouncing drops a second tap that arrives before the listener re-enables, so a quick
        // double tap calls onViewClicked once. The tapped view is passed through so onViewClicked
        // can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A tap on the top bar reaches onViewClicked, which finishes the activity.
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        view7f090576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one call and get no listener.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
        target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
        view7f09046b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
        view7f09046c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound like the text fields, with no listener.
        target.guid5 = Utils.findRequiredViewAsType(source, R.id.guid5, "field 'guid5'", Guideline.class);
        // The five code buttons below all share onViewClicked; the key code to send is chosen
        // there by view id.
        view = Utils.findRequiredView(source, R.id.text_robot_power_on, "field 'textRobotPowerOn' and method 'onViewClicked'");
        target.textRobotPowerOn = Utils.castView(view, R.id.text_robot_power_on, "field 'textRobotPowerOn'", FigureTxt.class);
        view7f090859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_robot_power_off, "field 'textRobotPowerOff' and method 'onViewClicked'");
        target.textRobotPowerOff = Utils.castView(view, R.id.text_robot_power_off, "field 'textRobotPowerOff'", FigureTxt.class);
        view7f090858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_robot_yy, "field 'textRobotYy' and method 'onViewClicked'");
        target.textRobotYy = Utils.castView(view, R.id.text_robot_yy, "field 'textRobotYy'", FigureTxt.class);
        view7f09085b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_robot_hc, "field 'textRobotHc' and method 'onViewClicked'");
        target.textRobotHc = Utils.castView(view, R.id.text_robot_hc, "field 'textRobotHc'", FigureTxt.class);
        view7f090857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_robot_yb, "field 'textRobotYb' and method 'onViewClicked'");
        target.textRobotYb = Utils.castView(view, R.id.text_robot_yb, "field 'textRobotYb'", FigureTxt.class);
        view7f09085a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
        target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", FigureTxt.class);
        view7f0905f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BobotFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding itself keeps no reference to the activity.
        this.target = null;

        // Nulling each bound field leaves the activity holding no views after unbind.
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

        // Each listener is removed before its view is dropped. Every listener captures target and
        // would otherwise keep calling onViewClicked.
        view7f09043f.setOnClickListener(null);
        view7f09043f = null;
        view7f090576.setOnClickListener(null);
        view7f090576 = null;
        view7f09046b.setOnClickListener(null);
        view7f09046b = null;
        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
        view7f090859.setOnClickListener(null);
        view7f090859 = null;
        view7f090858.setOnClickListener(null);
        view7f090858 = null;
        view7f09085b.setOnClickListener(null);
        view7f09085b = null;
        view7f090857.setOnClickListener(null);
        view7f090857 = null;
        view7f09085a.setOnClickListener(null);
        view7f09085a = null;
        view7f0905f7.setOnClickListener(null);
        view7f0905f7 = null;
    }
}
