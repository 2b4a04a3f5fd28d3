/*
 * Connects the fragment_add_hardware_linkage layout to a single click listener applied to nine
 * views: eight CustomMenu items and the fAHLinkageNext text view. setOnClick stores the listener,
 * sets bit 0x1, notifies observers and requests a rebind. executeBindings later applies the
 * current listener whenever that bit or the full-rebind bit 0x2 is set. There is no id map, so
 * every slot, root included, is filled from the layout's tags. Every inflate overload ends in
 * bind, which checks the root tag before constructing the binding.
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
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.R;

public class FragmentAddHardwareLinkageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout receives the listener, so each is reached through its
     * tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CustomMenu fAHLinkageDelete;
    @NonNull
    public final CustomMenu fAHLinkageEndTime;
    @NonNull
    public final CustomMenu fAHLinkageHardwareName;
    @NonNull
    public final CustomMenu fAHLinkageHardwareOperation;
    @NonNull
    public final CustomMenu fAHLinkageLinkageName;
    @NonNull
    public final CustomMenu fAHLinkageLinkagehostid;
    @NonNull
    public final TextView fAHLinkageNext;
    @NonNull
    public final CustomMenu fAHLinkageStartTime;
    @NonNull
    public final CustomMenu fAHLinkageYanshiTime;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @NonNull
    private final LinearLayout mboundView0;


    /**
     * Begins fully set; the constructor's invalidateAll then replaces it with 0x2 so the first
     * pass applies the listener.
     */
    private long mDirtyFlags = -1L;
    public FragmentAddHardwareLinkageBinding(@NonNull DataBindingComponent $component, @NonNull View root) {
        super($component, root, 0);
        // Ten slots: the root LinearLayout at 0 and the nine clickable views at 1 to 9, placed by
        // tag rather than by field order; for example, fAHLinkageHardwareName is slot 1 and
        // fAHLinkageNext is slot 9.
        final Object[] bindings = mapBindings($component, root, 10, sIncludes, sViewsWithIds);
        this.fAHLinkageDelete = (CustomMenu) bindings[8];
        // Clears the tag used to place this view in the array, and the same is done for every
        // mapped view below.
        this.fAHLinkageDelete.setTag(null);
        this.fAHLinkageEndTime = (CustomMenu) bindings[6];
        this.fAHLinkageEndTime.setTag(null);
        this.fAHLinkageHardwareName = (CustomMenu) bindings[1];
        this.fAHLinkageHardwareName.setTag(null);
        this.fAHLinkageHardwareOperation = (CustomMenu) bindings[3];
        this.fAHLinkageHardwareOperation.setTag(null);
        this.fAHLinkageLinkageName = (CustomMenu) bindings[7];
        this.fAHLinkageLinkageName.setTag(null);
        this.fAHLinkageLinkagehostid = (CustomMenu) bindings[2];
        this.fAHLinkageLinkagehostid.setTag(null);
        this.fAHLinkageNext = (TextView) bindings[9];
        this.fAHLinkageNext.setTag(null);
        this.fAHLinkageStartTime = (CustomMenu) bindings[5];
        this.fAHLinkageStartTime.setTag(null);
        this.fAHLinkageYanshiTime = (CustomMenu) bindings[4];
        this.fAHLinkageYanshiTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while either bit remains, and returns false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 23 is accepted; every other id returns false without touching mOnClick.
        boolean variableSet = true;
        // 23: onClick
        if (23 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so calling this right after construction does
            // not cancel the first full pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 23 changed; the views are updated only
        // when the requested rebind runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never lead to a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step, so a setOnClick arriving mid-pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits. For example, after construction the flags are 0x2 and 0x2 &
        // 0x3 = 2, so all nine views get the listener; with flags of 0 the block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener is shared by all nine views, so to act per view it has to inspect the
            // View passed to it.
            this.fAHLinkageDelete.setOnClickListener(onClick);
            this.fAHLinkageEndTime.setOnClickListener(onClick);
            this.fAHLinkageHardwareName.setOnClickListener(onClick);
            this.fAHLinkageHardwareOperation.setOnClickListener(onClick);
            this.fAHLinkageLinkageName.setOnClickListener(onClick);
            this.fAHLinkageLinkagehostid.setOnClickListener(onClick);
            this.fAHLinkageNext.setOnClickListener(onClick);
            this.fAHLinkageStartTime.setOnClickListener(onClick);
            this.fAHLinkageYanshiTime.setOnClickListener(onClick);
        }
    }
    @NonNull
    public static FragmentAddHardwareLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddHardwareLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets the caller choose the parent and whether to attach; DataBindingUtil inflates the
        // layout and creates the binding in one call.
        return (FragmentAddHardwareLinkageBinding)DataBindingUtil.<FragmentAddHardwareLinkageBinding>inflate(inflater, com.fenrotor.chuguansmart.R.layout.fragment_add_hardware_linkage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddHardwareLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddHardwareLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fenrotor.chuguansmart.R.layout.fragment_add_hardware_linkage, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddHardwareLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddHardwareLinkageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, null included, is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_add_hardware_linkage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddHardwareLinkageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
