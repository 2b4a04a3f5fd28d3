/*
 * Connects the add-scene-linkage layout to code by finding the root layout and five clickable
 * views. The only variable is one click listener. Setting it marks a dirty bit and requests a
 * rebind, and executeBindings then assigns that same listener to all five views. setVariable
 * accepts only the listener's id. The static inflate and bind methods build an instance from the
 * layout resource or from a tagged root view.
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

public class FragmentAddSceneLinkageBinding extends ViewDataBinding  {

    /**
     * Neither included layouts nor id-only views exist here, so all six slots come from tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fASLinkageDelete;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fASLinkageHardwareName;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fASLinkageHardwareOperation;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CustomMenu fASLinkageLinkageName;
    @NonNull
    public final android.widget.TextView fASLinkageNext;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Bit 0x1 means the listener changed. The lock pairs with the read-and-clear in
        // executeBindings, so the bit cannot be lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public FragmentAddSceneLinkageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root LinearLayout, and indexes 1 to 5 are the four CustomMenu
        // views and the next TextView, as cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fASLinkageDelete = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[4];
        // Each tagged view has its tag reset to null once it has been located.
        this.fASLinkageDelete.setTag(null);
        this.fASLinkageHardwareName = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[1];
        this.fASLinkageHardwareName.setTag(null);
        this.fASLinkageHardwareOperation = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[3];
        this.fASLinkageHardwareOperation.setTag(null);
        this.fASLinkageLinkageName = (com.fenrotor.chuguansmart.customview.CustomMenu) bindings[2];
        this.fASLinkageLinkageName.setTag(null);
        this.fASLinkageNext = (android.widget.TextView) bindings[5];
        this.fASLinkageNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with bit 0x2 and schedules the first pass, so the
        // listener is applied at least once, as null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and falls inside the 0x3 mask below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. Before the constructor's invalidateAll, the all-ones
            // start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor is given 0), so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so changes made during the view
            // updates below trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickVal = mOnClick;
        // 0x3 is the listener bit 0x1 plus the full bit 0x2. Example: the first pass has flags
        // 0x2, and 0x2 & 0x3 = 0x2, so all five views get the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fASLinkageDelete.setOnClickListener(onClickVal);
            this.fASLinkageHardwareName.setOnClickListener(onClickVal);
            this.fASLinkageHardwareOperation.setOnClickListener(onClickVal);
            this.fASLinkageLinkageName.setOnClickListener(onClickVal);
            this.fASLinkageNext.setOnClickListener(onClickVal);
        }
    }

    @NonNull
    public static FragmentAddSceneLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddSceneLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under the given parent and attach when asked; the cast
        // expects that helper to return this binding class.
        return (FragmentAddSceneLinkageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_scene_linkage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddSceneLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddSceneLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not used, and then validates the
        // root through bind.
        return bind(inflater.inflate(R.layout.fragment_add_scene_linkage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAddSceneLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddSceneLinkageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout's default variant is accepted; any other tag,
        // including null, throws RuntimeException.
        if (!"layout/fragment_add_scene_linkage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddSceneLinkageBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
