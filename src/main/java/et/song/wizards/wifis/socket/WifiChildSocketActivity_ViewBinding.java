/*
 * Binds the other socket screen's views from a root view onto WifiChildSocketActivity fields and
 * sends taps on eight views to its onViewClicked(View). It follows the same pattern as the S31
 * binding: one pass in the constructor and one reversal in unbind. Compared with the S31 binding,
 * this one has no ivyanshi, assigns bl_lamp and bl_usb without click handling, and adds a
 * click-only iv_button. unbind throws if it is called a second time.
 */
package et.song.wizards.wifis.socket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.xj.marqueeview.MarqueeView;

import wight.SelectConstrainLayout;
import wight.bambutton.BamFramLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class WifiChildSocketActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; the repeat-call check there relies on this field alone.
     */
    private WifiChildSocketActivity target;

    /**
     * Eight views that got listeners, kept so unbind can clear them; ivButtonView and the last
     * four have no activity field.
     */
    private View ivshangdianView;
    private View ivdingshiView;
    private View warnView;
    private View ivButtonView;
    private View topFinishView;
    private View botmTopView;
    private View more1View;
    private View ivmorView;

    /**
     * Uses the window's decor view as the search root, so the content view must be set before this
     * runs.
     */
    public WifiChildSocketActivity_ViewBinding(WifiChildSocketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong view type makes the lookup throw IllegalStateException with the
     * quoted description. Fields set before the failure stay set.
     */
    public WifiChildSocketActivity_ViewBinding(final WifiChildSocketActivity target, View source) {
        this.target = target;

        target.iv_dian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'iv_dian'", ImageView.class);
        target.iv_socket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'iv_socket'", ImageView.class);
        target.iv_shop_bg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_roomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
        target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
        target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
        target.tv_voltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tv_voltage'", TextView.class);
        target.tv_gl = Utils.findRequiredViewAsType(source, R.id.tv_gl, "field 'tv_gl'", TextView.class);
        target.ll_warn = Utils.findRequiredViewAsType(source, R.id.ll_warn, "field 'll_warn'", LinearLayout.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
        target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
        ivshangdianView = view;
        // The debouncing listener ignores a tap that comes before its shared re-enable post runs
        // on the main thread, so rapid taps on any two bound views yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the tapped view to the same handler, and that view is
                // what distinguishes the source.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
        ivdingshiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mv_multi_text, "field 'marqueeView'", MarqueeView.class);
        view = Utils.findRequiredView(source, R.id.iv_warn, "field 'iv_warn' and method 'onViewClicked'");
        target.iv_warn = Utils.castView(view, R.id.iv_warn, "field 'iv_warn'", ImageView.class);
        warnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bl_lamp and bl_usb are only assigned here and get no listener, so taps on them do not
        // reach onViewClicked through this binding.
        target.bl_lamp = Utils.findRequiredViewAsType(source, R.id.bl_lamp, "field 'bl_lamp'", BamFramLayout.class);
        target.bl_usb = Utils.findRequiredViewAsType(source, R.id.bl_usb, "field 'bl_usb'", BamFramLayout.class);
        target.constrain_switch = Utils.findRequiredViewAsType(source, R.id.constrain_switch, "field 'constrain_switch'", SelectConstrainLayout.class);
        // iv_button is wired for clicks but not stored on target; the handler receives it as the
        // clicked view.
        view = Utils.findRequiredView(source, R.id.iv_button, "method 'onViewClicked'");
        ivButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
        topFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_botm_top, "method 'onViewClicked'");
        botmTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more1, "method 'onViewClicked'");
        more1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivmor, "method 'onViewClicked'");
        ivmorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be nulled at once, so a repeated unbind fails the check
        // instead of touching already-null view fields.
        WifiChildSocketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every injected field is reset to null, so activity code running after unbind must not
        // assume these views exist.
        target.iv_dian = null;
        target.iv_socket = null;
        target.iv_shop_bg = null;
        target.tv_name = null;
        target.tv_roomname = null;
        target.tv_model = null;
        target.tv_times = null;
        target.tv_voltage = null;
        target.tv_gl = null;
        target.ll_warn = null;
        target.tv_state = null;
        target.tv_time = null;
        target.ivshangdian = null;
        target.ivdingshi = null;
        target.marqueeView = null;
        target.iv_warn = null;
        target.bl_lamp = null;
        target.bl_usb = null;
        target.constrain_switch = null;
        // Each stored view loses its listener, which holds the activity, before the binding drops
        // its own reference to that view.
        ivshangdianView.setOnClickListener(null);
        ivshangdianView = null;
        ivdingshiView.setOnClickListener(null);
        ivdingshiView = null;
        warnView.setOnClickListener(null);
        warnView = null;
        ivButtonView.setOnClickListener(null);
        ivButtonView = null;
        topFinishView.setOnClickListener(null);
        topFinishView = null;
        botmTopView.setOnClickListener(null);
        botmTopView = null;
        more1View.setOnClickListener(null);
        more1View = null;
        ivmorView.setOnClickListener(null);
        ivmorView = null;
    }
}
