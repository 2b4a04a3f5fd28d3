/*
 * Sets each view field of a CotroWifiChilde target from the matching id in a source view, and
 * clears those fields on unbind. Every lookup is required: ButterKnife fails with an exception
 * naming the field when the id is missing or the view has the wrong type.
 */
package com.fenrotor.chuguansmart.View.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

/**
 * One instance serves one target. Its target reference is the only state, and it is set in the
 * constructor and cleared in unbind.
 */
public class CotroWifiChilde_ViewBinding<T extends CotroWifiChilde> implements Unbinder {
    protected T target;

    @UiThread
    public CotroWifiChilde_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup's description string, such as "field 'tvTime'", names the field in the error
        // ButterKnife raises if the view is missing.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.cMenuRight = Utils.findRequiredViewAsType(source, R.id.cMenu_right, "field 'cMenuRight'", ImageView.class);
        target.llYanshi = Utils.findRequiredViewAsType(source, R.id.ll_yanshi, "field 'llYanshi'", LinearLayout.class);
        target.tv_memorey = Utils.findRequiredViewAsType(source, R.id.tv_memorey, "field 'tv_memorey'", TextView.class);
        target.llShangdian = Utils.findRequiredViewAsType(source, R.id.ll_shangdian, "field 'llShangdian'", LinearLayout.class);
        target.cBox_shangdiankai = Utils.findRequiredViewAsType(source, R.id.cBox_shangdiankai, "field 'cBox_shangdiankai'", TextView.class);
        target.cBox_shangdianguan = Utils.findRequiredViewAsType(source, R.id.cBox_shangdianguan, "field 'cBox_shangdianguan'", TextView.class);
        target.cBox_shangdianjiyi = Utils.findRequiredViewAsType(source, R.id.cBox_shangdianjiyi, "field 'cBox_shangdianjiyi'", TextView.class);
        target.rlShangdian = Utils.findRequiredViewAsType(source, R.id.rl_shangdian, "field 'rlShangdian'", RelativeLayout.class);
        target.tvMyuyue = Utils.findRequiredViewAsType(source, R.id.tv_myuyue, "field 'tvMyuyue'", TextView.class);
        target.llYuyue = Utils.findRequiredViewAsType(source, R.id.ll_yuyue, "field 'llYuyue'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once. A second call finds target null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTime = null;
        target.cMenuRight = null;
        target.llYanshi = null;
        target.tv_memorey = null;
        target.llShangdian = null;
        target.cBox_shangdiankai = null;
        target.cBox_shangdianguan = null;
        target.cBox_shangdianjiyi = null;
        target.rlShangdian = null;
        target.tvMyuyue = null;
        target.llYuyue = null;

        // Dropping the target last marks this binder as cleared for the check above.
        this.target = null;
    }
}
