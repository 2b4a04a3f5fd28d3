/*
 * Gives direct references to the views of the activity_bug_by_time layout (a guideline, two text
 * views and the constraint root) and binds no values. The constructor finds the named views
 * through their ids in sViewsWithIds, clears the root's tag, tags the root with this binding and
 * marks it dirty. executeBindings only clears the dirty bits, since no view has a bound
 * expression. Instances come from inflate or bind, which accept only a root view whose tag matches
 * this layout.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class ActivityBugByTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so the id-mapped views take slots 1 to 3, and 4 is passed as the
        // slot count.
        sViewsWithIds.put(R.id.aBBTime_texV_time, 1);
        sViewsWithIds.put(R.id.aBBTime_g_top, 2);
        sViewsWithIds.put(R.id.aBBTime_tV_content, 3);
    }

    @NonNull
    public final Guideline aBBTimeGTop;
    @NonNull
    public final TextView aBBTimeTVContent;
    @NonNull
    public final TextView aBBTimeTexVTime;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBugByTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.aBBTimeGTop = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.aBBTimeTVContent = (android.widget.TextView) bindings[3];
        this.aBBTimeTexVTime = (android.widget.TextView) bindings[1];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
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
    public static ActivityBugByTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBugByTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBugByTimeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bug_by_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBugByTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBugByTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_bug_by_time, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBugByTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBugByTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException naming the tag found.
        if (!"layout/activity_bug_by_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBugByTimeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
