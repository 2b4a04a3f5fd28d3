/*
 * Binds the dialog_time_select_default layout, a LinearLayout root with a title, hour and minute
 * NumberPickers with their hint labels, and two text buttons. Each of these is exposed as a public
 * final field. Instances come from inflate or bind, and both reach the constructor only after the
 * root tag has been verified. No variables are bound, so the dirty-flag cycle between
 * invalidateAll, hasPendingBindings and executeBindings only marks and clears one bit.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class DialogTimeSelectDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NumberPicker dTSDefaultHour;
    @NonNull
    public final TextView dTSDefaultHourHint;
    @NonNull
    public final NumberPicker dTSDefaultMinute;
    @NonNull
    public final TextView dTSDefaultMinuteHint;
    @NonNull
    public final TextView dTSDefaultNo;
    @NonNull
    public final TextView dTSDefaultOk;
    @NonNull
    public final TextView dTSDefaultTitle;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the array from mapBindings: the title is 1, the
        // pickers and their hints are 2 to 5, and the no and ok buttons are 6 and 7. Changing an
        // index here requires changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.dTSDefault_title, 1);
        sViewsWithIds.put(R.id.dTSDefault_hour, 2);
        sViewsWithIds.put(R.id.dTSDefault_hour_hint, 3);
        sViewsWithIds.put(R.id.dTSDefault_minute, 4);
        sViewsWithIds.put(R.id.dTSDefault_minute_hint, 5);
        sViewsWithIds.put(R.id.dTSDefault_no, 6);
        sViewsWithIds.put(R.id.dTSDefault_ok, 7);
    }

    public DialogTimeSelectDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 covers slots 0 to 7: the root plus the seven views registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dTSDefaultHour = (NumberPicker) bindings[2];
        this.dTSDefaultHourHint = (TextView) bindings[3];
        this.dTSDefaultMinute = (NumberPicker) bindings[4];
        this.dTSDefaultMinuteHint = (TextView) bindings[5];
        this.dTSDefaultNo = (TextView) bindings[6];
        this.dTSDefaultOk = (TextView) bindings[7];
        this.dTSDefaultTitle = (TextView) bindings[1];
        // Slot 0 is always the root. Its cast to LinearLayout must match the layout's top element,
        // or construction fails with a ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Sets bit 1 and schedules a rebind so the first pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id but changes nothing, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The flags are read and zeroed inside the lock, so a concurrent invalidateAll is not lost
     * between the read and the reset.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogTimeSelectDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTimeSelectDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, attachToRoot decides whether the inflated view is added to it.
        // DataBindingUtil returns the binding cast to this type.
        return (DialogTimeSelectDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_time_select_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogTimeSelectDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTimeSelectDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses the plain LayoutInflater with no parent, so layout params from a container are not
        // applied, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.dialog_time_select_default, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogTimeSelectDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTimeSelectDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag compared here is the marker the root of this layout carries. Any other view
        // raises a RuntimeException that shows the tag actually found.
        if ("layout/dialog_time_select_default_0".equals(view.getTag())) {
            return new DialogTimeSelectDefaultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
