/*
 * Binds the scene layout, which has no variables: it looks up a guideline, a RelativeLayout and a
 * button by ID and keeps the root ConstraintLayout. The static factories inflate the layout or
 * accept a view, checking its root tag before construction. The constructor maps the four views
 * into fields and marks the binding dirty once. executeBindings only clears that mark, so no view
 * is ever written to.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.fenrotor.chuguansmart.R;

public class FragmentSceneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three IDs fill slots 1 to 3 of the array that mapBindings builds; slot 0 holds the
        // root layout, found through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fScene_g_top, 1);
        sViewsWithIds.put(R.id.fScene_button_root, 2);
        sViewsWithIds.put(R.id.fScene, 3);
    }

    @NonNull
    public final Button fScene;
    @NonNull
    public final RelativeLayout fSceneButtonRoot;
    @NonNull
    public final Guideline fSceneGTop;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public FragmentSceneBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 is the slot count: one for the root plus the three IDs above. Each cast must match the
        // view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fScene = (Button) bindings[3];
        this.fSceneButtonRoot = (RelativeLayout) bindings[2];
        this.fSceneGTop = (Guideline) bindings[1];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view taken from a tagged slot, so it is the only one whose tag is
        // cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until the first
            // executeBindings pass runs.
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
        // There are no variables to store, and the method returns true for every ID it is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flag is all this pass does; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to implement
    }

    @NonNull
    public static FragmentSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return ((FragmentSceneBinding) (androidx.databinding.DataBindingUtil.<FragmentSceneBinding>inflate(inflater, com.fenrotor.chuguansmart.R.layout.fragment_scene, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static FragmentSceneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.fenrotor.chuguansmart.R.layout.fragment_scene, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSceneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other tag, or none, throws a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_scene_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSceneBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
