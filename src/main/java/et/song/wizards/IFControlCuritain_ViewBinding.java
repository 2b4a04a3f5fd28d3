/*
 * Wires the views of an IFControlCuritain screen to that object's fields and click handler with
 * ButterKnife's helpers, and undoes the wiring in unbind. The constructor looks up nine views by
 * id and stores each in a target field. It then hooks six clickable views to target.onViewClicked
 * through debouncing listeners, so rapid repeated taps collapse into one call. Those six views are
 * also kept in this binder, so unbind can detach their listeners after it nulls the target's
 * fields.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import et.song.wizards.wifis.curtain.MyImagview;

import wight.bambutton.ReplaceSelectorImageView;

public class IFControlCuritain_ViewBinding implements Unbinder {

    /**
     * This holds the screen whose fields are filled. unbind sets it to null, and that null marks
     * the bindings as cleared.
     */
    private IFControlCuritain target;
    private View ivdingshiClickView;
    private View ivmorClickView;
    /**
     * The ll_* views have no matching field on the target. These references are the only way
     * unbind can reach them to remove their listeners.
     */
    private View llStopClickView, llOpenClickView, llCloseClickView, llTopfinshClickView;

    /**
     * Searches the window's decor view, so the content view must already be set. Otherwise the
     * required lookups find nothing and throw.
     */
    public IFControlCuritain_ViewBinding(IFControlCuritain target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired/cast call throws IllegalStateException if the id is missing or the view
     * has another type. The quoted description is only used in that error message. So a layout
     * lacking any of these ids fails here, not later.
     */
    public IFControlCuritain_ViewBinding(final IFControlCuritain target, View source) {
        this.target = target;
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
        target.iv_lefte = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'iv_lefte'", MyImagview.class);
        target.ivrit = Utils.findRequiredViewAsType(source, R.id.ivrit, "field 'ivrit'", MyImagview.class);
        target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
        target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
        // One lookup serves both the typed field and the click listener, so the same View instance
        // is stored on the target and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
        ivdingshiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
        ivmorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stop, open, close and the top finish bar only get a click route to onViewClicked. The
        // target has to tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
        llStopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open, "method 'onViewClicked'");
        llOpenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
        llCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
        llTopfinshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IFControlCuritain target = this.target;
        // A second unbind call on the same binder throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binder is marked used before any field is touched.
        this.target = null;

        target.ivShopBg = null;
        target.tvName = null;
        target.tvRoomname = null;
        target.iv_lefte = null;
        target.ivrit = null;
        target.ivHonhwai = null;
        target.tv_shuoming = null;
        target.ivdingshi = null;
        target.ivmor = null;

        // Removing each listener drops the anonymous listener's reference to the target, so a
        // detached view cannot keep the screen reachable.
        ivdingshiClickView.setOnClickListener(null);
        ivdingshiClickView = null;
        ivmorClickView.setOnClickListener(null);
        ivmorClickView = null;
        llStopClickView.setOnClickListener(null);
        llStopClickView = null;
        llOpenClickView.setOnClickListener(null);
        llOpenClickView = null;
        llCloseClickView.setOnClickListener(null);
        llCloseClickView = null;
        llTopfinshClickView.setOnClickListener(null);
        llTopfinshClickView = null;
    }
}
