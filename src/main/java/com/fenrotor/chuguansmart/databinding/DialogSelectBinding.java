/*
 * Binds the dialog_select layout, a ConstraintLayout root holding one RecyclerView, and exposes
 * that list as a public field. A caller gets an instance through inflate or bind. Either way the
 * root view's tag is checked before the constructor maps the views. No variables feed this layout,
 * so executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.chuguansmart.R;

public class DialogSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView dSelectRViewContent;
    /**
     * Starts at -1 so the flag reads as pending even before the constructor runs. invalidateAll
     * then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 becomes the slot in the array from mapBindings where the RecyclerView lands.
        // Index 0 is reserved for the root view.
        sViewsWithIds.put(R.id.dSelect_rView_content, 1);
    }

    public DialogSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 sizes the returned array: slot 0 holds the root and slot 1 the RecyclerView
        // registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dSelectRViewContent = (RecyclerView) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that bind matched on the root, so the root no longer carries the layout
        // marker.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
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
            // Any nonzero bit counts as pending. Here only invalidateAll ever sets a bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts every id without storing anything, because this binding has no variables to update.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only resets the flags to 0. No views are written because nothing in this layout is bound to
     * data.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectBinding) DataBindingUtil.inflate(inflater, (int) R.layout.dialog_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the view to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.dialog_select, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag, so it fails here with a
        // RuntimeException that reports the tag found.
        if ("layout/dialog_select_0".equals(view.getTag())) {
            return new DialogSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
