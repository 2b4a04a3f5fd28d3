/*
 * Connects a WifiChildCurtain screen to its layout. The constructor finds each required view by
 * id, writes it into a target field, and hooks twelve views to target.onViewClicked through
 * ButterKnife's debouncing click listener. Among the bound views are two MyImagview instances,
 * three seek bars and two Lottie animation views, which are stored without listeners. The binding
 * keeps its own references to the twelve clickable views so that unbind can remove their
 * listeners. unbind then nulls the twenty-five target fields and those references, and it can run
 * only once.
 */
package et.song.wizards.wifis.curtain;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

import wight.MyImagviewFull;
import wight.ShadowLayout;
import wight.bambutton.BamButton;

/**
 * Implements ButterKnife's Unbinder, so a single unbind call releases every reference this
 * constructor created.
 */
public class WifiChildCurtain_ViewBinding implements Unbinder {
    /**
     * Cleared first thing in unbind, and that null is what makes a second unbind throw.
     */
    private WifiChildCurtain target;

    /**
     * Holds the twelve views that receive click listeners. tv_qiehuan and ll_topfinsh are kept
     * only here, since the target has no field for them.
     */
    private View viewLlOpen;
    private View viewLlClose;
    private View viewLlStop;
    private View viewBt1;
    private View viewBt2;
    private View viewBt3;
    private View viewIvdingshi;
    private View viewIvsetting;
    private View viewIvmor;
    private View viewIvTop;
    private View viewTvQiehuan;
    private View viewLlTopfinsh;

    /**
     * Looks up views under the window's decor view, so the content view must already be set or the
     * first required lookup throws.
     */
    public WifiChildCurtain_ViewBinding(WifiChildCurtain target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id makes findRequiredView throw IllegalStateException quoting the description
     * string. A view of the wrong class makes castView or findRequiredViewAsType throw, so layout
     * and field types must agree.
     */
    public WifiChildCurtain_ViewBinding(final WifiChildCurtain target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_roomname= Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tv_roomname'", TextView.class);
        target.iv_shop_bg= Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'iv_shop_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_open, "field 'll_open' and method 'onViewClicked'");
        target.ll_open = Utils.castView(view, R.id.ll_open, "field 'll_open'", ShadowLayout.class);
        viewLlOpen = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // released on the main thread, so rapid taps on open, close or stop do not each reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call the same onViewClicked with the tapped view, which is
                // how that method tells open, close, stop and the others apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'll_close' and method 'onViewClicked'");
        target.ll_close = Utils.castView(view, R.id.ll_close, "field 'll_close'", ShadowLayout.class);
        viewLlClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stop, "field 'll_stop' and method 'onViewClicked'");
        target.ll_stop = Utils.castView(view, R.id.ll_stop, "field 'll_stop'", ShadowLayout.class);
        viewLlStop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_lefte and ivrit are typed as MyImagview, so the target can call their startScale
        // methods to move the drawn edges.
        target.iv_lefte  = Utils.findRequiredViewAsType(source, R.id.iv_lefte, "field 'iv_lefte'", MyImagview.class);
        target.ivrit  = Utils.findRequiredViewAsType(source, R.id.ivrit, "field 'ivrit'", MyImagview.class);
        // The seek bars are bound as fields only. Nothing here listens to their changes, so unbind
        // just nulls them.
        target.timelinesr  = Utils.findRequiredViewAsType(source, R.id.timelinesr, "field 'timelinesr'", SeekBar.class);
        // bt1, bt2 and bt3 repeat the find, cast, remember and listen sequence used for the three
        // ShadowLayout controls above.
        view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
        target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", BamButton.class);
        viewBt1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", BamButton.class);
        viewBt2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'onViewClicked'");
        target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", BamButton.class);
        viewBt3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view, R.id.ivdingshi, "field 'ivdingshi'", ImageView.class);
        viewIvdingshi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivsetting, "field 'ivsetting' and method 'onViewClicked'");
        target.ivsetting = Utils.castView(view, R.id.ivsetting, "field 'ivsetting'", ImageView.class);
        viewIvsetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view, R.id.ivmor, "field 'ivmor'", ImageView.class);
        viewIvmor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_postion= Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tv_postion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'iv_top' and method 'onViewClicked'");
        target.iv_top = Utils.castView(view, R.id.iv_top, "field 'iv_top'", ImageView.class);
        viewIvTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_center  = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'iv_center'", MyImagviewFull.class);
        target.timecenter  = Utils.findRequiredViewAsType(source, R.id.timecenter, "field 'timecenter'", SeekBar.class);
        target.timelinel  = Utils.findRequiredViewAsType(source, R.id.timelinel, "field 'timelinel'", SeekBar.class);
        target.con_open=Utils.findRequiredViewAsType(source,R.id.con_open,"field 'con_open'", ConstraintLayout.class);
        target.con_close=Utils.findRequiredViewAsType(source,R.id.con_close,"field 'con_close'", ConstraintLayout.class);
        target.tv_zanting= Utils.findRequiredViewAsType(source, R.id.tv_zanting, "field 'tv_zanting'", TextView.class);
        
        // The Lottie views are bound as plain fields with no listener.
        target.lott_open=Utils.findRequiredViewAsType(source,R.id.lott_open,"field 'lott_open'", LottieAnimationView.class);
        target.lott_close=Utils.findRequiredViewAsType(source,R.id.lott_close,"field 'lott_close'", LottieAnimationView.class);
        
        // Found only to attach a listener; the description names a method and no field.
        view = Utils.findRequiredView(source, R.id.tv_qiehuan, "method 'onViewClicked'");
        viewTvQiehuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The top finish area is bound the same way: it gets a listener and has no target field.
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "method 'onViewClicked'");
        viewLlTopfinsh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before this.target is cleared, so the lines below can
        // still reach its fields.
        WifiChildCurtain target = this.target;
        // Reaching here with target already null means unbind was called before, so the method
        // throws rather than clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field lets the view tree be released while the target object stays
        // alive.
        target.tv_name = null;
        target.tv_roomname = null;
        target.iv_shop_bg = null;
        target.ll_open = null;
        target.ll_close = null;
        target.ll_stop = null;
        target.iv_lefte  = null;
        target.ivrit  = null;
        target.timelinesr  = null;
        target.bt1 = null;
        target.bt2 = null;
        target.bt3 = null;
        target.ivdingshi = null;
        target.ivsetting = null;
        target.ivmor = null;
        target.tv_postion =null;
        target.iv_top = null;
        target.iv_center  = null;
        target.timecenter  = null;
        target.timelinel  = null;
        target.con_open=null;
        target.con_close=null;
        target.tv_zanting=null;

        target.lott_open=null;
        target.lott_close=null;
        
        // Setting each listener to null drops the view's hold on the anonymous listener and the
        // target it captures. The kept reference is nulled right after.
        viewLlOpen.setOnClickListener(null);
        viewLlOpen = null;
        viewLlClose.setOnClickListener(null);
        viewLlClose = null;
        viewLlStop.setOnClickListener(null);
        viewLlStop = null;
        viewBt1.setOnClickListener(null);
        viewBt1 = null;
        viewBt2.setOnClickListener(null);
        viewBt2 = null;
        viewBt3.setOnClickListener(null);
        viewBt3 = null;
        viewIvdingshi.setOnClickListener(null);
        viewIvdingshi = null;
        viewIvsetting.setOnClickListener(null);
        viewIvsetting = null;
        viewIvmor.setOnClickListener(null);
        viewIvmor = null;
        viewIvTop.setOnClickListener(null);
        viewIvTop = null;
        viewTvQiehuan.setOnClickListener(null);
        viewTvQiehuan = null;
        viewLlTopfinsh.setOnClickListener(null);
        viewLlTopfinsh = null;
    }
}
