/*
 * Wires the views of an IFControlLamp screen to its @BindView fields and @OnClick handler with
 * ButterKnife's helpers, and reverses that in unbind. The constructor fills fourteen target fields
 * by id. Five of those views also get debouncing listeners that forward to target.onViewClicked,
 * matching the ids in that method's switch. The five clickable views are also kept in this binder,
 * so unbind can remove their listeners after clearing the target's fields; a second unbind throws.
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

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

public class IFControlLamp_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind. A null value here means the bindings are
     * already cleared.
     */
    private IFControlLamp target;
    /**
     * Kept only so unbind can detach each listener. The target's own fields are nulled separately.
     */
    private View llTopfinshClickView;
    private View ivdingshiClickView;
    private View ivmorClickView;
    private View ivOnClickView;
    private View ivOffClickView;

    /**
     * Looks views up under the window's decor view, so setContentView must run before this.
     * Otherwise every required lookup fails.
     */
    public IFControlLamp_ViewBinding(IFControlLamp target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when the id is absent or the view's type
     * does not match. The quoted field and method names only appear in that message.
     */
    public IFControlLamp_ViewBinding(final IFControlLamp target, View source) {
        this.target = target;
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        // One lookup feeds both the typed field and the listener, so the field and the kept click
        // view are the same instance.
        View view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        llTopfinshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two guidelines are bound although the lamp screen does not use them, so the layout
        // must still contain both ids.
        target.guid05 = Utils.findRequiredViewAsType(source, R.id.guid05, "field 'guid05'", Guideline.class);
        target.guid08 = Utils.findRequiredViewAsType(source, R.id.guid08, "field 'guid08'", Guideline.class);
        target.ivSocket = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'ivSocket'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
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
        target.iHOverviewSwitch = Utils.findRequiredViewAsType(source, R.id.iHOverview_switch, "field 'iHOverviewSwitch'", ImageView.class);
        // On and off are ShadowConstraint views. Their taps reach onViewClicked, which sends key
        // 3401 or 3402.
        view = Utils.findRequiredView(source, R.id.iv_on, "field 'iv_on' and method 'onViewClicked'");
        target.iv_on = Utils.castView(view, R.id.iv_on, "field 'iv_on'", ShadowConstraint.class);
        ivOnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_off, "field 'iv_off' and method 'onViewClicked'");
        target.iv_off = Utils.castView(view, R.id.iv_off, "field 'iv_off'", ShadowConstraint.class);
        ivOffClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_shuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tv_shuoming'", TextView.class);
        target.ivHonhwai = Utils.findRequiredViewAsType(source, R.id.iv_honhwai, "field 'ivHonhwai'", ImageView.class);
    }

    @Override
    public void unbind() {
        IFControlLamp target = this.target;
        // Guards against clearing twice. The binder cannot be reused after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the target's view fields are null, so any later callback that touches them
        // would fail.
        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.guid05 = null;
        target.guid08 = null;
        target.ivSocket = null;
        target.tvName = null;
        target.tvRoomname = null;
        target.ivdingshi = null;
        target.ivmor = null;
        target.iHOverviewSwitch = null;
        target.iv_on = null;
        target.iv_off = null;
        target.tv_shuoming = null;
        target.ivHonhwai = null;

        // Removing the listeners drops each anonymous listener's hold on the target, so detached
        // views no longer keep the screen reachable.
        llTopfinshClickView.setOnClickListener(null);
        llTopfinshClickView = null;
        ivdingshiClickView.setOnClickListener(null);
        ivdingshiClickView = null;
        ivmorClickView.setOnClickListener(null);
        ivmorClickView = null;
        ivOnClickView.setOnClickListener(null);
        ivOnClickView = null;
        ivOffClickView.setOnClickListener(null);
        ivOffClickView = null;
    }
}
