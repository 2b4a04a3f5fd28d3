/*
 * Binds the views of a WifiAirConditioningG10 screen to its fields through ButterKnife. The
 * constructor finds each view by resource id inside a source view, casts it to the field's type
 * and stores it on the target. Nine controls get a debouncing click listener, and every one of
 * those listeners forwards to target.onViewClicked. Those nine clickable views are also kept here
 * so that unbind can detach their listeners later. unbind is meant to run once, after
 * construction: it clears the target's 22 view fields and all nine listeners, and a second call
 * throws IllegalStateException.
 */
package et.song.wizards.wifis.air;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;

import wight.AirViewByPath;
import wight.bambutton.ReplaceSelectorImageView;

public class WifiAirConditioningG10_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind. A null value is how a repeated
     * unbind is detected.
     */
    private WifiAirConditioningG10 target;

    /**
     * Each of these views received a click listener and is kept only so unbind can remove it.
     * powerClickView is the only reference kept to the power control, because that view is not
     * stored on the target.
     */
    private View llTopfinshClickView;
    private View ivdingshiClickView;
    private View ivmorClickView;
    private View refrigerationClickView;
    private View heatingClickView;
    private View windSpeedClickView;
    private View modeClickView;
    private View reimageClickView;
    private View powerClickView;

    /**
     * Binds against the target's window decor view, so every id below must exist somewhere in that
     * window's view tree. If this runs before the content is in place, the first required lookup
     * throws.
     */
    public WifiAirConditioningG10_ViewBinding(WifiAirConditioningG10 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If an id is absent from source, or the view is not of the
     * requested class, the ButterKnife helper throws IllegalStateException with the quoted
     * description in its message. The constructor then stops part way and leaves the fields
     * assigned so far on the target.
     */
    public WifiAirConditioningG10_ViewBinding(final WifiAirConditioningG10 target, View source) {
        this.target = target;

        // The class argument is what the cast is checked against, so changing a view's type in the
        // layout means the field type named here has to change with it.
        target.cv_path = Utils.findRequiredViewAsType(source, R.id.cv_path, "field 'cv_path'", AirViewByPath.class);
        target.ivShopBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
        // For a view that is both stored and clickable, the view is found once and then cast, so
        // the field and the listener refer to the same instance.
        View view = Utils.findRequiredView(source, R.id.ll_topfinsh, "field 'llTopfinsh' and method 'onViewClicked'");
        target.llTopfinsh = Utils.castView(view, R.id.ll_topfinsh, "field 'llTopfinsh'", LinearLayout.class);
        llTopfinshClickView = view;
        // While one click from any debouncing listener is being handled, further clicks are
        // dropped until a reset posted to the main thread runs. The anonymous listener captures
        // target, which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call this same method and pass only the clicked view, which
                // is the one thing that tells the controls apart.
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRoomname = Utils.findRequiredViewAsType(source, R.id.tv_roomname, "field 'tvRoomname'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ivdingshi, "field 'ivdingshi' and method 'onViewClicked'");
        target.ivdingshi = Utils.castView(view2, R.id.ivdingshi, "field 'ivdingshi'", ReplaceSelectorImageView.class);
        ivdingshiClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ivmor, "field 'ivmor' and method 'onViewClicked'");
        target.ivmor = Utils.castView(view3, R.id.ivmor, "field 'ivmor'", ReplaceSelectorImageView.class);
        ivmorClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
        target.tvTemps = Utils.findRequiredViewAsType(source, R.id.tvTemps, "field 'tvTemps'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.fAConditioning_refrigeration, "field 'fAConditioningRefrigeration' and method 'onViewClicked'");
        target.fAConditioningRefrigeration = Utils.castView(view4, R.id.fAConditioning_refrigeration, "field 'fAConditioningRefrigeration'", FigureTxt.class);
        refrigerationClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.fAConditioning_heating, "field 'fAConditioningHeating' and method 'onViewClicked'");
        target.fAConditioningHeating = Utils.castView(view5, R.id.fAConditioning_heating, "field 'fAConditioningHeating'", FigureTxt.class);
        heatingClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fAConditioning_sign_mode = Utils.findRequiredViewAsType(source, R.id.fAConditioning_sign_mode, "field 'fAConditioning_sign_mode'", ImageView.class);
        target.fAConditioning_sign_windSpeed = Utils.findRequiredViewAsType(source, R.id.fAConditioning_sign_windSpeed, "field 'fAConditioning_sign_windSpeed'", ImageView.class);
        target.tv_now_temp = Utils.findRequiredViewAsType(source, R.id.tv_now_temp, "field 'tv_now_temp'", TextView.class);
        target.fAConditioning_modeDescribe = Utils.findRequiredViewAsType(source, R.id.fAConditioning_modeDescribe, "field 'fAConditioning_modeDescribe'", TextView.class);
        target.fAConditioning_windSpeedDescribe = Utils.findRequiredViewAsType(source, R.id.fAConditioning_windSpeedDescribe, "field 'fAConditioning_windSpeedDescribe'", TextView.class);
        // The manual sweep control is stored but gets no listener here, so this binding does not
        // route its clicks to onViewClicked.
        target.fAConditioningSweepWindManual = Utils.findRequiredViewAsType(source, R.id.fAConditioning_sweepWindManual, "field 'fAConditioningSweepWindManual'", FigureTxt.class);
        View view6 = Utils.findRequiredView(source, R.id.fAConditioning_windSpeed, "field 'fAConditioningWindSpeed' and method 'onViewClicked'");
        target.fAConditioningWindSpeed = Utils.castView(view6, R.id.fAConditioning_windSpeed, "field 'fAConditioningWindSpeed'", FigureTxt.class);
        windSpeedClickView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.fAConditioning_mode, "field 'fAConditioningMode' and method 'onViewClicked'");
        target.fAConditioningMode = Utils.castView(view7, R.id.fAConditioning_mode, "field 'fAConditioningMode'", FigureTxt.class);
        modeClickView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.con_close = Utils.findRequiredViewAsType(source, R.id.con_close, "field 'con_close'", ConstraintLayout.class);
        View view8 = Utils.findRequiredView(source, R.id.reimage, "field 'reimage' and method 'onViewClicked'");
        target.reimage = Utils.castView(view8, R.id.reimage, "field 'reimage'", ReplaceSelectorImageView.class);
        reimageClickView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_openstate = Utils.findRequiredViewAsType(source, R.id.tv_openstate, "field 'tv_openstate'", TextView.class);
        // The description names only the method because the power control has no field on the
        // target. After this point the view is reachable only through powerClickView.
        View view9 = Utils.findRequiredView(source, R.id.fAConditioning_power, "method 'onViewClicked'");
        powerClickView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WifiAirConditioningG10 target = this.target;
        // The first call nulls target, so any later call fails here instead of calling
        // setOnClickListener on the already-nulled click views.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields, so the guard above trips even
        // if clearing is interrupted.
        this.target = null;

        // Once these are nulled, the target no longer holds its views. Any code on the target that
        // touches these fields after unbind will see null.
        target.cv_path = null;
        target.ivShopBg = null;
        target.llTopfinsh = null;
        target.tvName = null;
        target.tvRoomname = null;
        target.ivdingshi = null;
        target.ivmor = null;
        target.tvTemp = null;
        target.tvTemps = null;
        target.fAConditioningRefrigeration = null;
        target.fAConditioningHeating = null;
        target.fAConditioning_sign_mode = null;
        target.fAConditioning_sign_windSpeed = null;
        target.tv_now_temp = null;
        target.fAConditioning_modeDescribe = null;
        target.fAConditioning_windSpeedDescribe = null;
        target.fAConditioningSweepWindManual = null;
        target.fAConditioningWindSpeed = null;
        target.fAConditioningMode = null;
        target.con_close = null;
        target.reimage = null;
        target.tv_openstate = null;
        // Removing each listener breaks the path from the view back to target through the captured
        // reference, and then the stored view is dropped as well.
        llTopfinshClickView.setOnClickListener(null);
        llTopfinshClickView = null;
        ivdingshiClickView.setOnClickListener(null);
        ivdingshiClickView = null;
        ivmorClickView.setOnClickListener(null);
        ivmorClickView = null;
        refrigerationClickView.setOnClickListener(null);
        refrigerationClickView = null;
        heatingClickView.setOnClickListener(null);
        heatingClickView = null;
        windSpeedClickView.setOnClickListener(null);
        windSpeedClickView = null;
        modeClickView.setOnClickListener(null);
        modeClickView = null;
        reimageClickView.setOnClickListener(null);
        reimageClickView = null;
        powerClickView.setOnClickListener(null);
        powerClickView = null;
    }
}
