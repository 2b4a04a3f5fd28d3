/*
 * Wraps the activity_found_container layout, a LinearLayout root and one WebView exposed as
 * aFoundWVContent, without binding any values. Construction maps the WebView by id, clears the
 * root's tag, stores this binding on the root and requests one pass; that pass just clears the
 * dirty bits. Use inflate or bind to create it; bind first checks that the root view carries this
 * layout's tag.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.R;

public class ActivityFoundContainerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The WebView takes slot 1 beside the root in slot 0, so mapBindings below gets a count of
        // 2.
        sViewsWithIds.put(R.id.aFound_wV_content, 1);
    }

    @NonNull
    public final WebView aFoundWVContent;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFoundContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.aFoundWVContent = (android.webkit.WebView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; this code does not touch the WebView's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag bit; hasPendingBindings stays true from construction until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFoundContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, attaching only when attachToRoot
        // is true.
        return (ActivityFoundContainerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_found_container, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFoundContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, inflation is unattached and bind verifies the tag.
        return bind(inflater.inflate(R.layout.activity_found_container, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFoundContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFoundContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this layout's root tag, null included, ends in a RuntimeException that
        // names the tag found.
        if (!"layout/activity_found_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFoundContainerBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
