/*
 * Holds direct references to the views of the activity_add_deviceyb layout, including four
 * ImageViews and a TextView named with yb. The static inflate and bind methods all end in the
 * constructor, which uses the static id table to copy 18 tagged views plus the root into public
 * final fields. One optional click listener and a dirty-flag word share the instance:
 * invalidateAll marks the word dirty, hasPendingBindings reads it and executeBindings zeroes it,
 * all under the instance lock. bind accepts only a root tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class ActivityAddDeviceybBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index table, read by mapBindings in the constructor. The static block at
     * the bottom of the class fills it during class initialisation, before any instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView aADeviceETextName;
    @NonNull
    public final TextView aADeviceETextRoom;
    /**
     * Slot 2 is cast to TextView rather than a spinner type, so only TextView methods are
     * available through this field.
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
     * Written by setOnClick or by setVariable with the onClick id, and returned unchanged by
     * getOnClick; null is allowed.
     */
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * The initial -1 makes a new binding report pending work. invalidateAll sets the word to 2,
     * and executeBindings sets it to 0, which is the only clean value.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout of the layout, from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvYb;
    /**
     * yb1 to yb4 occupy slots 8 to 11 and are cast to ImageView, so their layout views must be
     * ImageViews or the constructor throws.
     */
    @NonNull
    public final ImageView yb1;
    @NonNull
    public final ImageView yb2;
    @NonNull
    public final ImageView yb3;
    @NonNull
    public final ImageView yb4;

    /**
     * Requests 19 slots, one more than the highest index 18 in sViewsWithIds. For example,
     * R.id.yb3 is put at 10, so bindings[10] becomes yb3. The room-related views sit at 13 to 17,
     * and the next button sits at 18.
     */
    public ActivityAddDeviceybBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.aADeviceETextName = (TextView)bindings[6];
        this.aADeviceETextRoom = (TextView)bindings[14];
        this.aADeviceSpinnerModule = (TextView)bindings[2];
        this.aADeviceSpinnerRoom = (AppCompatSpinner)bindings[17];
        this.aADeviceSpinnerTypeName = (AppCompatSpinner)bindings[4];
        this.aADeviceTVNameRecommended = (TextView)bindings[7];
        this.aADeviceTVRoomRecommended = (TextView)bindings[15];
        this.aADeviceTViewModuleHint = (TextView)bindings[1];
        this.aADeviceTViewNameHint = (TextView)bindings[5];
        this.aADeviceTViewNameHint2 = (TextView)bindings[16];
        this.aADeviceTViewNext = (TextView)bindings[18];
        this.aADeviceTViewRoomHint = (TextView)bindings[13];
        this.aADeviceTViewTypeHint = (TextView)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Drops the layout tag from the root LinearLayout after mapping has used it.
        this.mboundView0.setTag(null);
        this.tvYb = (TextView)bindings[12];
        this.yb1 = (ImageView)bindings[8];
        this.yb2 = (ImageView)bindings[9];
        this.yb3 = (ImageView)bindings[10];
        this.yb4 = (ImageView)bindings[11];
        // Attaches this binding to the root view so that DataBindingUtil.getBinding can find it
        // there later.
        this.setRootTag(root);
        // hasPendingBindings returns true from here until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write consistent with the reads in hasPendingBindings and
        // executeBindings. requestRebind is called after the lock is released.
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
        // Any id other than the onClick one leaves this false, so the caller learns that the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 23 is the generated binding id of the "onClick" variable
        if(23 == variableId) {
            // Throws ClassCastException if the object is not a View.OnClickListener; null is
            // accepted.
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
        // Zeroing the flags under the lock is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @NonNull
    public static ActivityAddDeviceybBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAddDeviceybBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceybBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and applies attachToRoot, then returns
        // the binding for that layout.
        return (ActivityAddDeviceybBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_deviceyb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddDeviceybBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddDeviceybBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceybBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind, so the tag check below still runs.
        return ActivityAddDeviceybBinding.bind(inflater.inflate(R.layout.activity_add_deviceyb, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddDeviceybBinding bind(@NonNull View view) {
        return ActivityAddDeviceybBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceybBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact string layout/activity_add_deviceyb_0 passes. A view inflated from
        // activity_add_device carries layout/activity_add_device_0, fails here and reaches the
        // exception.
        if("layout/activity_add_deviceyb_0".equals(view.getTag())) {
            return new ActivityAddDeviceybBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

    static {
        // Every number here must match the index read in the constructor and stay below 19.
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_TView_moduleHint, 1);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_spinner_module, 2);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_TView_typeHint, 3);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_spinner_typeName, 4);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_TView_nameHint, 5);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_eText_name, 6);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_tV_name_recommended, 7);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.yb1, 8);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.yb2, 9);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.yb3, 10);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.yb4, 11);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.tv_yb, 12);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_TView_roomHint, 13);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_eText_room, 14);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_tV_room_recommended, 15);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_TView_nameHint2, 16);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_spinner_room, 17);
        ActivityAddDeviceybBinding.sViewsWithIds.put(R.id.aADevice_TView_next, 18);
    }
}
