/*
 * Connects the views of LearnAirConditioningFragmentDiy's layout to its fields and its click
 * handler. The constructor finds each view by id, casts it to the field's type, and stores it in
 * the activity. Nine clickable views also get a debounced listener that calls onViewClicked. Each
 * of those views is kept in its own field so unbind can detach its listener. unbind clears all
 * fields and listeners, can run only once, and must come after construction.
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

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

public class LearnAirConditioningFragmentDiy_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks this binding as cleared.
     */
    private LearnAirConditioningFragmentDiy target;

    /**
     * The nine fields below hold the clickable views only so that unbind can remove their
     * listeners.
     */
    private View view7f090576;
    private View view7f090516;
    private View view7f090412;
    private View view7f090413;
    private View view7f09024d;
    private View view7f09025f;
    private View view7f09024c;
    private View view7f090260;
    private View view7f090249;

    public LearnAirConditioningFragmentDiy_ViewBinding(LearnAirConditioningFragmentDiy target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LearnAirConditioningFragmentDiy_ViewBinding(final LearnAirConditioningFragmentDiy target, View source) {
        this.target = target;

        View view;
        // If the id is absent or the view has another type, the lookup fails and names the quoted
        // field in its message.
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        // Views that have both a field and a click method are found first and cast afterwards, so
        // the same View can take the listener.
        view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        view7f090576 = view;
        // Each listener only forwards the click to onViewClicked; the debouncing base class
        // suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.iv_finsh, "field 'ivFinsh'", ImageView.class);
        target.tvFinsh = Utils.findRequiredViewAsType(source, R.id.tv_finsh, "field 'tvFinsh'", MediumBoldTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
        target.llFinish = Utils.castView(view, R.id.ll_finish, "field 'llFinish'", BamLinearLayout.class);
        view7f090516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MediumBoldTextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ReplaceSelectorImageView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", MediumBoldTextView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ShadowLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_morel, "field 'iv_morel' and method 'onViewClicked'");
        target.iv_morel = Utils.castView(view, R.id.iv_morel, "field 'iv_morel'", LinearLayout.class);
        view7f090412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_morter, "field 'iv_morter' and method 'onViewClicked'");
        target.iv_morter = Utils.castView(view, R.id.iv_morter, "field 'iv_morter'", LinearLayout.class);
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.fAConditioning_sign_mode = Utils.findRequiredViewAsType(source, R.id.fAConditioning_sign_mode, "field 'fAConditioning_sign_mode'", ImageView.class);
        // The mode, learn, test and power buttons have no field in the activity; they are looked
        // up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.fAConditioning_refrigeration, "method 'onViewClicked'");
        view7f09024d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fBLearn_ceshiBtn, "method 'onViewClicked'");
        view7f09025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fAConditioning_power, "method 'onViewClicked'");
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fBLearn_learnBtn, "method 'onViewClicked'");
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fAConditioning_heating, "method 'onViewClicked'");
        view7f090249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LearnAirConditioningFragmentDiy target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.ivFinsh = null;
        target.tvFinsh = null;
        target.llFinish = null;
        target.tvTitle = null;
        target.ivAdd = null;
        target.tvComplete = null;
        target.llLogin = null;
        target.iv_morel = null;
        target.iv_morter = null;
        target.tvNumber = null;
        target.fAConditioning_sign_mode = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped; afterwards the view no longer points back to the activity.
        view7f090576.setOnClickListener(null);
        view7f090576 = null;
        view7f090516.setOnClickListener(null);
        view7f090516 = null;
        view7f090412.setOnClickListener(null);
        view7f090412 = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
        view7f09024d.setOnClickListener(null);
        view7f09024d = null;
        view7f09025f.setOnClickListener(null);
        view7f09025f = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
    }
}
