/*
 * Holds references to the four tagged views of the activity_add_select_type layout: two hint
 * TextViews and two RecyclerViews. The static inflate and bind methods lead to the constructor,
 * which pulls each view out of the inflated tree by the slot recorded in the static id table.
 * Apart from a lock-guarded dirty-flag word that invalidateAll sets and executeBindings clears,
 * the binding holds no state of its own.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class ActivityAddSelectTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot table used by mapBindings; it is filled by the static block at the
     * class's end during class initialisation.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView aASTypeHint;
    @NonNull
    public final TextView aASTypeHintIr;
    @NonNull
    public final RecyclerView aASTypeRViewOld;
    @NonNull
    public final RecyclerView aASTypeRViewWifi;
    /**
     * Starts at -1 so a new instance reports pending bindings; invalidateAll sets it to 1 and
     * executeBindings to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Requests 5 slots for indices 0 to 4. For example, R.id.aASType_rView_wifi is put at 2, so
     * bindings[2] becomes aASTypeRViewWifi, and aASType_rView_old at 4 fills aASTypeRViewOld. A
     * class mismatch in any cast throws here.
     */
    public ActivityAddSelectTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.aASTypeHint = (TextView)bindings[1];
        this.aASTypeHintIr = (TextView)bindings[3];
        this.aASTypeRViewOld = (RecyclerView)bindings[4];
        this.aASTypeRViewWifi = (RecyclerView)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the root's layout tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view for later lookup through DataBindingUtil.getBinding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken under the instance lock so that hasPendingBindings and executeBindings see a
        // consistent value; the rebind is requested after the lock is released.
        synchronized(this) {
            this.mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the word to 0 is what ends the pending state.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityAddSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAddSelectTypeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil, honouring attachToRoot.
        return (ActivityAddSelectTypeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_select_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddSelectTypeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and routed through bind, so the tag check still applies.
        return ActivityAddSelectTypeBinding.bind(inflater.inflate(R.layout.activity_add_select_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddSelectTypeBinding bind(@NonNull View view) {
        return ActivityAddSelectTypeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddSelectTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout fails this equality and reaches the exception, which
        // reports the tag it found.
        if("layout/activity_add_select_type_0".equals(view.getTag())) {
            return new ActivityAddSelectTypeBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }

    static {
        // These slots must agree with the constructor's indices and stay below the count of 5
        // passed to mapBindings.
        ActivityAddSelectTypeBinding.sViewsWithIds.put(R.id.aASType_hint, 1);
        ActivityAddSelectTypeBinding.sViewsWithIds.put(R.id.aASType_rView_wifi, 2);
        ActivityAddSelectTypeBinding.sViewsWithIds.put(R.id.aASType_hint_ir, 3);
        ActivityAddSelectTypeBinding.sViewsWithIds.put(R.id.aASType_rView_old, 4);
    }
}
