/*
 * Binds the air-conditioner control layout. Eight FigureTxt controls share one click listener, and
 * one text view shows a temperature string followed by "°C". Each of the two variables has its own
 * dirty bit, and a third bit means a full refresh. executeBindings tests the text and the
 * listeners separately, so changing the temperature does not reassign listeners and changing the
 * listener does not rewrite the text. Twelve more views, including guidelines, images, a seek bar
 * and describe texts, are only found by id and exposed as fields; nothing here binds data to them.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.chuguansmart.R;

public class FragmentAirCusConditioningBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_code, 10);
        sViewsWithIds.put(R.id.iv_honhwai, 11);
        sViewsWithIds.put(R.id.fAConditioning_lL_state, 12);
        sViewsWithIds.put(R.id.fAConditioning_sign_windSpeed, 13);
        sViewsWithIds.put(R.id.fAConditioning_sign_sweepWind, 14);
        sViewsWithIds.put(R.id.fAConditioning_windDescribe, 15);
        sViewsWithIds.put(R.id.fAConditioning_windSpeedDescribe, 16);
        sViewsWithIds.put(R.id.fAConditioning_sign_mode, 17);
        sViewsWithIds.put(R.id.fAConditioning_modeDescribe, 18);
        sViewsWithIds.put(R.id.timelines, 19);
        sViewsWithIds.put(R.id.fAConditioning, 20);
        sViewsWithIds.put(R.id.fAConditioning_g_bottom, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline fAConditioning;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline fAConditioningGBottom;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt fAConditioningHeating;
    @NonNull
    public final android.widget.LinearLayout fAConditioningLLState;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt fAConditioningMode;
    @NonNull
    public final android.widget.TextView fAConditioningModeDescribe;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt fAConditioningPower;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt fAConditioningRefrigeration;
    @NonNull
    public final android.widget.ImageView fAConditioningSignMode;
    @NonNull
    public final android.widget.ImageView fAConditioningSignSweepWind;
    @NonNull
    public final android.widget.ImageView fAConditioningSignWindSpeed;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt fAConditioningSweepWindLeftAndRight;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt fAConditioningSweepWindManual;
    @NonNull
    public final android.widget.TextView fAConditioningTVTemperature;
    @NonNull
    public final android.widget.TextView fAConditioningWindDescribe;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt fAConditioningWindSpeed;
    @NonNull
    public final android.widget.TextView fAConditioningWindSpeedDescribe;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt fAConditioningWindSpeedStrong;
    @NonNull
    public final android.widget.ImageView ivHonhwai;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.SeekBar timelines;
    @NonNull
    public final android.widget.TextView tvCode;
    // variables
    @Nullable
    private String mTemp;
    @Nullable
    private View.OnClickListener mOnClick;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setTemp((String) variable);
        }
        else if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemp(@Nullable String Temp) {
        this.mTemp = Temp;
        // Bit 0x1 marks the temperature as changed; only the 0x5 tests in executeBindings read it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public String getTemp() {
        return mTemp;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Bit 0x2 marks the listener as changed; only the 0x6 test reads it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public FragmentAirCusConditioningBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 slots: the root at 0, the nine tagged controls and the temperature text at 1 to 9,
        // and the twelve id-only views at 10 to 21 taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Views found through sViewsWithIds get no setTag(null) call; only the tagged views below
        // have their tags cleared.
        this.fAConditioning = (androidx.constraintlayout.widget.Guideline) bindings[20];
        this.fAConditioningGBottom = (androidx.constraintlayout.widget.Guideline) bindings[21];
        this.fAConditioningHeating = (com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt) bindings[7];
        this.fAConditioningHeating.setTag(null);
        this.fAConditioningLLState = (android.widget.LinearLayout) bindings[12];
        this.fAConditioningMode = (com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt) bindings[2];
        this.fAConditioningMode.setTag(null);
        this.fAConditioningModeDescribe = (android.widget.TextView) bindings[18];
        this.fAConditioningPower = (com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt) bindings[3];
        this.fAConditioningPower.setTag(null);
        this.fAConditioningRefrigeration = (com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt) bindings[9];
        this.fAConditioningRefrigeration.setTag(null);
        this.fAConditioningSignMode = (android.widget.ImageView) bindings[17];
        this.fAConditioningSignSweepWind = (android.widget.ImageView) bindings[14];
        this.fAConditioningSignWindSpeed = (android.widget.ImageView) bindings[13];
        this.fAConditioningSweepWindLeftAndRight = (com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt) bindings[6];
        this.fAConditioningSweepWindLeftAndRight.setTag(null);
        this.fAConditioningSweepWindManual = (com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt) bindings[4];
        this.fAConditioningSweepWindManual.setTag(null);
        this.fAConditioningTVTemperature = (android.widget.TextView) bindings[1];
        this.fAConditioningTVTemperature.setTag(null);
        this.fAConditioningWindDescribe = (android.widget.TextView) bindings[15];
        this.fAConditioningWindSpeed = (com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt) bindings[5];
        this.fAConditioningWindSpeed.setTag(null);
        this.fAConditioningWindSpeedDescribe = (android.widget.TextView) bindings[16];
        this.fAConditioningWindSpeedStrong = (com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt) bindings[8];
        this.fAConditioningWindSpeedStrong.setTag(null);
        this.ivHonhwai = (android.widget.ImageView) bindings[11];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timelines = (android.widget.SeekBar) bindings[19];
        this.tvCode = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Resets the flags from all ones to bit 0x4 and schedules the first pass, so the text and
        // listeners are set once at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, 0x5 and 0x6, so a full invalidate rewrites the
                // temperature text and reassigns all eight listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work while any bit remains, and bits are cleared only in
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0 in the super constructor), so no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter called afterwards sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickVal = mOnClick;
        // Stays null only when the 0x5 test fails, and in that case the setText below is skipped
        // too.
        java.lang.String temperatureTempCTemperature = null;

        if ((dirtyFlags & 0x5L) != 0) {
                    // Example: mTemp "26" gives "26°C". Java string concatenation turns a null
                    // mTemp into "null°C".
                    temperatureTempCTemperature = ((mTemp)) + ("°C");
        }
        // 0x6 is the listener bit 0x2 plus the full bit 0x4. Example: after only setTemp the flags
        // are 0x1, and 0x1 & 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fAConditioningHeating.setOnClickListener(onClickVal);
            this.fAConditioningMode.setOnClickListener(onClickVal);
            this.fAConditioningPower.setOnClickListener(onClickVal);
            this.fAConditioningRefrigeration.setOnClickListener(onClickVal);
            this.fAConditioningSweepWindLeftAndRight.setOnClickListener(onClickVal);
            this.fAConditioningSweepWindManual.setOnClickListener(onClickVal);
            this.fAConditioningWindSpeed.setOnClickListener(onClickVal);
            this.fAConditioningWindSpeedStrong.setOnClickListener(onClickVal);
        }
        // Uses the same 0x5 test that built the string, so the text view is written only in a pass
        // where the string was computed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fAConditioningTVTemperature, temperatureTempCTemperature);
        }
    }

    @NonNull
    public static FragmentAirCusConditioningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirCusConditioningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the optional parent, attaches when asked, and returns the
        // binding, which is cast to this class.
        return (FragmentAirCusConditioningBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_air_cus_conditioning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAirCusConditioningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirCusConditioningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, and then runs bind's tag
        // check before constructing.
        return bind(inflater.inflate(R.layout.fragment_air_cus_conditioning, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAirCusConditioningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirCusConditioningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout's default variant passes. Any other tag, null
        // included, throws before any view lookup is done.
        if (!"layout/fragment_air_cus_conditioning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAirCusConditioningBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
