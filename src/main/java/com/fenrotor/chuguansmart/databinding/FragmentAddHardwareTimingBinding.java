/*
 * Connects the add-hardware-timing layout to code by finding the root layout and six clickable
 * views, and it holds three caller-set variables. Only the click listener drives view updates.
 * setOnClick raises a dirty bit and requests a rebind, and executeBindings then gives that one
 * listener to all six views. setVariable sends numeric variable ids to the typed setters. The
 * static inflate and bind methods create an instance from a layout resource or from an already
 * inflated root view.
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

import com.fenrotor.chuguansmart.Model.DHardwareTiming;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;

public class FragmentAddHardwareTimingBinding extends ViewDataBinding  {

    /**
     * Both lookup tables are null because no included layouts are used and no view is found by id
     * alone, so every view field comes from a tagged slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fAHTimingDelete;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fAHTimingName;
    @NonNull
    public final android.widget.TextView fAHTimingNext;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fAHTimingOperation;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fAHTimingRepeat;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fAHTimingTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private DHardwareTiming mData;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private MHardware mHardwareData;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setHardwareData((MHardware) variable);
        }
        else if (11 == variableId) {
            setData((DHardwareTiming) variable);
        }
        else if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so this call
     * refreshes no view; setData behaves the same way.
     */
    public void setHardwareData(@Nullable MHardware HardwareData) {
        this.mHardwareData = HardwareData;
    }
    @Nullable
    public MHardware getHardwareData() {
        return mHardwareData;
    }

    public void setData(@Nullable DHardwareTiming Data) {
        this.mData = Data;
    }
    @Nullable
    public DHardwareTiming getData() {
        return mData;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Bit 0x4 marks the listener as changed. It is set under the same lock that
        // executeBindings uses to read and clear the flags, so the bit is either seen now or kept
        // for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public FragmentAddHardwareTimingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root layout at index 0 and the six views at indexes 1 to 6, matching
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fAHTimingDelete = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[5];
        // The tag is cleared once mapping has used it; every bound view below gets the same call.
        this.fAHTimingDelete.setTag(null);
        this.fAHTimingName = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[1];
        this.fAHTimingName.setTag(null);
        this.fAHTimingNext = (android.widget.TextView) bindings[6];
        this.fAHTimingNext.setTag(null);
        this.fAHTimingOperation = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[4];
        this.fAHTimingOperation.setTag(null);
        this.fAHTimingRepeat = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[3];
        this.fAHTimingRepeat.setTag(null);
        this.fAHTimingTime = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[2];
        this.fAHTimingTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x8 and schedules the first bind, so the
        // listener, still null unless set, is applied once at start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside the 0xc mask in executeBindings, so a full invalidate
                // reapplies the listener even if setOnClick was never called.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due. Bits are cleared only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setter that runs
            // after this point sets a fresh bit and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickVal = mOnClick;
        // 0xc is 0x4 (listener changed) plus 0x8 (full invalidate). Example: after setOnClick the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so all six views get the listener; a null listener
        // is passed on unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.fAHTimingDelete.setOnClickListener(onClickVal);
            this.fAHTimingName.setOnClickListener(onClickVal);
            this.fAHTimingNext.setOnClickListener(onClickVal);
            this.fAHTimingOperation.setOnClickListener(onClickVal);
            this.fAHTimingRepeat.setOnClickListener(onClickVal);
            this.fAHTimingTime.setOnClickListener(onClickVal);
        }
    }

    @NonNull
    public static FragmentAddHardwareTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddHardwareTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddHardwareTimingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_hardware_timing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddHardwareTimingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddHardwareTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.fragment_add_hardware_timing, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAddHardwareTimingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddHardwareTimingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout's default variant. A view from another layout, or one
        // whose tag was already cleared, throws here.
        if (!"layout/fragment_add_hardware_timing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddHardwareTimingBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
