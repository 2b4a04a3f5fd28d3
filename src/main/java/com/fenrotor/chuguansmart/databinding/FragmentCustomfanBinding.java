/*
 * Keeps references to the eleven tappable controls of a fan-control screen and gives all of them
 * one shared click listener and one shared long-click listener. A setter stores its listener, sets
 * a dirty bit (1 for click, 2 for long click) and asks for a rebind. executeBindings later reads
 * and clears those bits under the object lock. It then reassigns only the listener sets whose bit,
 * or the full-rebind bit 4, is set. Instances come from the static inflate overloads or from bind,
 * which accepts only a view that carries this layout's expected tag.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.R;

/**
 * One field is kept per bound view; the root ConstraintLayout stays private while the eleven
 * controls are public so callers can reach them directly.
 */
public class FragmentCustomfanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button fFanAirVolume;
    @NonNull
    public final FigureTxt fFanLight;
    @NonNull
    public final FigureTxt fFanMode;
    @NonNull
    public final FigureTxt fFanNegativeIons;
    @NonNull
    public final FigureTxt fFanPower;
    @NonNull
    public final FigureTxt fFanShaking;
    @NonNull
    public final FigureTxt fFanTiming;
    @NonNull
    public final FigureTxt fFanWindSpeed;
    @NonNull
    public final FigureTxt fFanWindSpeedIntermediate;
    @NonNull
    public final FigureTxt fFanWindSpeedLower;
    @NonNull
    public final FigureTxt fFanWindSpeedSenior;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private View.OnLongClickListener mOnLongClick;
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 4; bit 1
     * marks the click listener as changed, bit 2 the long-click listener, and bit 4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCustomfanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 12-slot array with the root in slot 0 and the controls in slots 1 to
        // 11. Each slot is cast to the type the layout is expected to hold there, so a layout edit
        // that changes a view's type or order fails with ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.fFanAirVolume = (Button) bindings[11];
        // Once a view has been captured from its slot, its tag is not needed for lookup and is
        // reset to null; each view below gets the same treatment.
        this.fFanAirVolume.setTag(null);
        this.fFanLight = (FigureTxt) bindings[10];
        this.fFanLight.setTag(null);
        this.fFanMode = (FigureTxt) bindings[9];
        this.fFanMode.setTag(null);
        this.fFanNegativeIons = (FigureTxt) bindings[8];
        this.fFanNegativeIons.setTag(null);
        this.fFanPower = (FigureTxt) bindings[1];
        this.fFanPower.setTag(null);
        this.fFanShaking = (FigureTxt) bindings[7];
        this.fFanShaking.setTag(null);
        this.fFanTiming = (FigureTxt) bindings[2];
        this.fFanTiming.setTag(null);
        this.fFanWindSpeed = (FigureTxt) bindings[6];
        this.fFanWindSpeed.setTag(null);
        this.fFanWindSpeedIntermediate = (FigureTxt) bindings[4];
        this.fFanWindSpeedIntermediate.setTag(null);
        this.fFanWindSpeedLower = (FigureTxt) bindings[3];
        this.fFanWindSpeedLower.setTag(null);
        this.fFanWindSpeedSenior = (FigureTxt) bindings[5];
        this.fFanWindSpeedSenior.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first pass, which applies the current listeners (null until a setter runs).
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because both masks in executeBindings (5 and 6) contain
            // bit 4, so one pass rewrites both listener sets.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags to
            // 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 23 goes to setOnClick and id 24 to setOnLongClick; any other id returns
        // false to say this binding has no such variable, and a value of the wrong type fails the
        // cast.
        if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (24 != variableId) {
            return false;
        } else {
            setOnLongClick((View.OnLongClickListener) variable);
        }
        return true;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Only the dirty bit is written under the lock; the listener field is set outside it, and
        // executeBindings applies whichever listener is current when it runs.
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // requestRebind defers the view updates, so several setter calls in a row are applied
        // together in one executeBindings pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setOnLongClick(@Nullable View.OnLongClickListener OnLongClick) {
        this.mOnLongClick = OnLongClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public View.OnLongClickListener getOnLongClick() {
        return this.mOnLongClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        View.OnLongClickListener onLongClick = this.mOnLongClick;
        // Example: after only setOnLongClick the flags are 2, so 2 & 5 = 0 skips the click block
        // and 2 & 6 = 2 runs the long-click block; after invalidateAll the flags are 4 and both
        // blocks run.
        long longClickDirty = dirtyFlags & 6;
        if ((dirtyFlags & 5) != 0) {
            // A null listener is applied the same way, which replaces whatever click listener
            // these views had before.
            this.fFanAirVolume.setOnClickListener(onClick);
            this.fFanLight.setOnClickListener(onClick);
            this.fFanMode.setOnClickListener(onClick);
            this.fFanNegativeIons.setOnClickListener(onClick);
            this.fFanPower.setOnClickListener(onClick);
            this.fFanShaking.setOnClickListener(onClick);
            this.fFanTiming.setOnClickListener(onClick);
            this.fFanWindSpeed.setOnClickListener(onClick);
            this.fFanWindSpeedIntermediate.setOnClickListener(onClick);
            this.fFanWindSpeedLower.setOnClickListener(onClick);
            this.fFanWindSpeedSenior.setOnClickListener(onClick);
        }
        if (longClickDirty != 0) {
            this.fFanAirVolume.setOnLongClickListener(onLongClick);
            this.fFanLight.setOnLongClickListener(onLongClick);
            this.fFanMode.setOnLongClickListener(onLongClick);
            this.fFanNegativeIons.setOnLongClickListener(onLongClick);
            this.fFanPower.setOnLongClickListener(onLongClick);
            this.fFanShaking.setOnLongClickListener(onLongClick);
            this.fFanTiming.setOnLongClickListener(onLongClick);
            this.fFanWindSpeed.setOnLongClickListener(onLongClick);
            this.fFanWindSpeedIntermediate.setOnLongClickListener(onLongClick);
            this.fFanWindSpeedLower.setOnLongClickListener(onLongClick);
            this.fFanWindSpeedSenior.setOnLongClickListener(onLongClick);
        }
    }

    @NonNull
    public static FragmentCustomfanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomfanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // made for it, cast to this class.
        return (FragmentCustomfanBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_customfan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCustomfanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomfanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_customfan, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCustomfanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomfanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view, including one
        // with a null tag, raises a RuntimeException that shows the tag it found.
        if ("layout/fragment_customfan_0".equals(view.getTag())) {
            return new FragmentCustomfanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so every field
        // change is reported as not handled.
        return false;
    }
}
