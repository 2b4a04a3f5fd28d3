/*
 * Looks up the S31 socket screen's views by resource id inside a root view and assigns them to the
 * activity's fields. Taps on ten of those views are routed to the activity's single
 * onViewClicked(View) method through ButterKnife's debouncing listener. The constructor does all
 * of the binding in one pass, and unbind reverses it by nulling the activity's fields and
 * detaching each listener. The binding keeps the activity and the ten clickable views in its own
 * fields so that unbind can reach them, and unbind may run only once per binding.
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

public class WifiChildSocketActivityS31_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; a null value here marks the binding as
     * already cleared.
     */
    private WifiChildSocketActivityS31 target;

    /**
     * Each of these ten View fields holds a view that received a click listener and is kept so
     * unbind can remove that listener. Four of them (top finish, bottom top, more1, ivmor) have no
     * matching field on the activity.
     */
    private View ivshangdianView;
    private View ivdingshiView;
    private View ivyanshiView;
    private View warnView;
    private View blLampView;
    private View blUsbView;
    private View topFinishView;
    private View botmTopView;
    private View more1View;
    private View ivmorView;

    /**
     * Binds against the activity's window decor view, so the layout must already be set as the
     * content view before this runs, or the lookups below fail.
     */
    public WifiChildSocketActivityS31_ViewBinding(WifiChildSocketActivityS31 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the id is absent from source or the
     * view is not of the given class, and the quoted description appears in that message. A
     * failure partway through leaves the earlier fields on target already assigned.
     */
    public WifiChildSocketActivityS31_ViewBinding(final WifiChildSocketActivityS31 target, View source) {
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
        // Shared scratch variable: each clickable view is found once, cast for its field if it has
        // one, stored for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ivshangdian, "field 'ivshangdian' and method 'onViewClicked'");
        target.ivshangdian = Utils.castView(view, R.id.ivshangdian, "field 'ivshangdian'", ReplaceSelectorImageView.class);
        ivshangdianView = view;
        // DebouncingOnClickListener drops a click that arrives before its re-enable post has run
        // on the main thread. That flag is shared by all such listeners, so a fast second tap on
        // any bound view is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call the same method and pass the tapped view, so the activity
                // tells the sources apart from the view it receives.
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
        // ivyanshi is clickable here, along with bl_lamp and bl_usb below; the other socket screen
        // binds no ivyanshi and sets no click handling on those two layouts.
        view = Utils.findRequiredView(source, R.id.ivyanshi, "field 'ivyanshi' and method 'onViewClicked'");
        target.ivyanshi = Utils.castView(view, R.id.ivyanshi, "field 'ivyanshi'", ReplaceSelectorImageView.class);
        ivyanshiView = view;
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
        view = Utils.findRequiredView(source, R.id.bl_lamp, "field 'bl_lamp' and method 'onViewClicked'");
        target.bl_lamp = Utils.castView(view, R.id.bl_lamp, "field 'bl_lamp'", BamFramLayout.class);
        blLampView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bl_usb, "field 'bl_usb' and method 'onViewClicked'");
        target.bl_usb = Utils.castView(view, R.id.bl_usb, "field 'bl_usb'", BamFramLayout.class);
        blUsbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.constrain_switch = Utils.findRequiredViewAsType(source, R.id.constrain_switch, "field 'constrain_switch'", SelectConstrainLayout.class);
        // From here on, views are bound for clicks only: nothing is assigned on target, and the
        // binding's own field is the reference it keeps.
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
        // Reads target into a local and clears the field before anything else, so a second call
        // hits the null check and throws rather than running twice.
        WifiChildSocketActivityS31 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling every injected field lets the activity drop its view references; activity code
        // that reads them after unbind sees null.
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
        target.ivyanshi = null;
        target.marqueeView = null;
        target.iv_warn = null;
        target.bl_lamp = null;
        target.bl_usb = null;
        target.constrain_switch = null;
        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous listener, and then the stored view is released.
        ivshangdianView.setOnClickListener(null);
        ivshangdianView = null;
        ivdingshiView.setOnClickListener(null);
        ivdingshiView = null;
        ivyanshiView.setOnClickListener(null);
        ivyanshiView = null;
        warnView.setOnClickListener(null);
        warnView = null;
        blLampView.setOnClickListener(null);
        blLampView = null;
        blUsbView.setOnClickListener(null);
        blUsbView = null;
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
