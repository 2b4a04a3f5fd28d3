/*
 * Connects SercurityNew's layout to its view fields and its click handler. The constructor looks
 * up each required view by id, casts it into the matching field, and gives the four clickable
 * views a debouncing listener that calls onViewClicked. It keeps references to those four views so
 * unbind can remove their listeners, including bt_setting and sl_open, which have no field on the
 * activity. unbind clears the activity's fields and these references, and it may be called only
 * once.
 */
package et.song.wizards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class SercurityNew_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null makes a second unbind throw.
     */
    private SercurityNew target;

    private View llTopfinshView;
    private View ivmorView;
    private View btSettingView;
    private View slOpenView;

    public SercurityNew_ViewBinding(SercurityNew target) {
        // With no explicit root view, lookups search the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SercurityNew_ViewBinding(final SercurityNew target, View source) {
        this.target = target;

        // The description string goes into the exception thrown when the id is missing or has the
        // wrong type, so a layout without this view fails here instead of leaving a null field.
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        llTopfinshView = view;
        // The debouncing listener ignores further clicks until its reset has been posted to the
        // main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSwich = Utils.findRequiredViewAsType(source, R.id.iv_swich, "field 'ivSwich'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
        ivmorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // Only a click is bound here; the activity has no field for this view, so this reference
        // is the only handle for removing the listener later.
        view = Utils.findRequiredView(source, R.id.bt_setting, "method 'onViewClicked'");
        btSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.sl_open, "method 'onViewClicked'");
        slOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SercurityNew target = this.target;
        // Stops a second unbind, when the references below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.ivSwich = null;
        target.tvName = null;
        target.tvRoomname = null;
        target.ivmor = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        llTopfinshView.setOnClickListener(null);
        llTopfinshView = null;

        ivmorView.setOnClickListener(null);
        ivmorView = null;
        btSettingView.setOnClickListener(null);
        btSettingView = null;
        slOpenView.setOnClickListener(null);
        slOpenView = null;
    }
}
