/*
 * Holds the views of the dialog_default_recycler_view layout: a root LinearLayout and a
 * RecyclerView exposed as dDRViewContent. There are no bound variables, so mDirtyFlags only ever
 * tracks the invalidateAll bit 0x1, and executeBindings just clears it. Instances come from
 * inflate or bind, which check the root tag before the constructor looks up the two views.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.R;

public class DialogDefaultRecyclerViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is reached by its id and placed in slot 1 of the array that mapBindings
        // returns.
        sViewsWithIds.put(R.id.dDRView_content, 1);
    }

    @NonNull
    public final RecyclerView dDRViewContent;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogDefaultRecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of observed fields, so onFieldChange never has a field to react
        // to.
        super(bindingComponent, root, 0);
        // Two slots: the tagged root at 0 and the RecyclerView, found through sViewsWithIds, at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // No setTag(null) here, because this view was located by id rather than through a binding
        // tag.
        this.dDRViewContent = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses. It keeps hasPendingBindings true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // There is nothing to apply. Clearing the flags is what makes hasPendingBindings
            // return false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogDefaultRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDefaultRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.dialog_default_recycler_view, null, false), bindingComponent);
    }

    @NonNull
    public static DialogDefaultRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDefaultRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogDefaultRecyclerViewBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_default_recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDefaultRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDefaultRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is refused with a RuntimeException before
        // the RecyclerView cast is attempted.
        if (!"layout/dialog_default_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDefaultRecyclerViewBinding(bindingComponent, view);
    }
}
