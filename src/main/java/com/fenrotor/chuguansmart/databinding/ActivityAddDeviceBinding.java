/*
 * Holds direct references to the views of the activity_add_device layout, bound to a root view
 * that carries that layout's tag. Every static inflate and bind path ends in the constructor,
 * which uses the static id table to pull each view out of the tree into a public final field. The
 * binding also keeps one optional click listener and a dirty-flag word guarded by the instance
 * lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. bind
 * checks the root's layout tag before any instance is built.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class ActivityAddDeviceBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included layouts are resolved for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. The static
     * block at the end of the class fills it during class initialisation, so it is complete before
     * any constructor runs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView aADeviceETextName;
    @NonNull
    public final TextView aADeviceETextRoom;
    /**
     * Slot 2 is cast to TextView, not AppCompatSpinner, so callers get only TextView methods
     * through this field.
     */
    @NonNull
    public final TextView aADeviceSpinnerModule;
    @NonNull
    public final AppCompatSpinner aADeviceSpinnerRoom;
    @NonNull
    public final AppCompatSpinner aADeviceSpinnerTypeName;
    @NonNull
    public final TextView aADeviceTVNameRecommended;
    @NonNull
    public final TextView aADeviceTVRoomRecommended;
    @NonNull
    public final TextView aADeviceTViewModuleHint;
    @NonNull
    public final TextView aADeviceTViewNameHint;
    @NonNull
    public final TextView aADeviceTViewNameHint2;
    @NonNull
    public final TextView aADeviceTViewNext;
    @NonNull
    public final TextView aADeviceTViewRoomHint;
    @NonNull
    public final TextView aADeviceTViewTypeHint;
    /**
     * Set by setOnClick or through setVariable with the onClick id, and handed back by getOnClick;
     * it may be null.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Starts at -1 so a binding counts as pending from construction. invalidateAll replaces it
     * with 2 and executeBindings resets it to 0, the only value hasPendingBindings treats as
     * clean.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout's root LinearLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Maps 14 slots: slot 0 is the root and slots 1 to 13 come from sViewsWithIds. For example,
     * R.id.aADevice_spinner_room is stored at 12 and so lands in aADeviceSpinnerRoom. Each cast
     * must match the view's real class or a ClassCastException is thrown here.
     */
    public ActivityAddDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.aADeviceETextName = (TextView)bindings[6];
        this.aADeviceETextRoom = (TextView)bindings[9];
        this.aADeviceSpinnerModule = (TextView)bindings[2];
        this.aADeviceSpinnerRoom = (AppCompatSpinner)bindings[12];
        this.aADeviceSpinnerTypeName = (AppCompatSpinner)bindings[4];
        this.aADeviceTVNameRecommended = (TextView)bindings[7];
        this.aADeviceTVRoomRecommended = (TextView)bindings[10];
        this.aADeviceTViewModuleHint = (TextView)bindings[1];
        this.aADeviceTViewNameHint = (TextView)bindings[5];
        this.aADeviceTViewNameHint2 = (TextView)bindings[11];
        this.aADeviceTViewNext = (TextView)bindings[13];
        this.aADeviceTViewRoomHint = (TextView)bindings[8];
        this.aADeviceTViewTypeHint = (TextView)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag on the root LinearLayout once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later retrieve
        // it from that view.
        this.setRootTag(root);
        // Leaves hasPendingBindings true until the next executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write here and the flag reads in hasPendingBindings and executeBindings all
        // take the instance lock. requestRebind runs only after the lock is released.
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the onClick one, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 23 is the generated binding id of the "onClick" variable
        if(23 == variableId) {
            // A non-listener object passed under this id throws ClassCastException here; null
            // passes through and clears the listener.
            this.setOnClick((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change notification never marks this binding dirty.
        return false;
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAddDeviceBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, so attachToRoot and the parent's
        // layout params apply as in a normal inflate.
        return (ActivityAddDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddDeviceBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check still
        // applies.
        return ActivityAddDeviceBinding.bind(inflater.inflate(R.layout.activity_add_device, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddDeviceBinding bind(@NonNull View view) {
        return ActivityAddDeviceBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails this check. A root tagged
        // layout/activity_add_deviceyb_0 does not equal the expected string, and the exception
        // below reports the tag it found.
        if("layout/activity_add_device_0".equals(view.getTag())) {
            return new ActivityAddDeviceBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

    static {
        // These slot numbers must match the indices read in the constructor. Each must also stay
        // below the slot count of 14 passed to mapBindings.
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_TView_moduleHint, 1);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_spinner_module, 2);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_TView_typeHint, 3);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_spinner_typeName, 4);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_TView_nameHint, 5);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_eText_name, 6);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_tV_name_recommended, 7);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_TView_roomHint, 8);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_eText_room, 9);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_tV_room_recommended, 10);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_TView_nameHint2, 11);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_spinner_room, 12);
        ActivityAddDeviceBinding.sViewsWithIds.put(R.id.aADevice_TView_next, 13);
    }
}
