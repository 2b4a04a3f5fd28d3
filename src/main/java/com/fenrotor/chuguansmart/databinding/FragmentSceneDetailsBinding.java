/*
 * Binds the scene-details layout to one click listener, which is set on all seven CustomMenu rows
 * inside the root ScrollView. No ID table is passed, so every view comes from its layout tag into
 * slots 0 to 7. Six rows get public fields, while the row in slot 4 is kept in a private field.
 * setOnClick records bit 0x1 and requests a rebind. executeBindings copies the listener onto every
 * row whenever that bit or the full-rebind bit 0x2 is set.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;

import com.fenrotor.chuguansmart.customview.CustomMenu;

public class FragmentSceneDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CustomMenu fSDetailsDelete;
    @NonNull
    public final CustomMenu fSDetailsHost;
    @NonNull
    public final CustomMenu fSDetailsLinkage;
    @NonNull
    public final CustomMenu fSDetailsNickname;
    @NonNull
    public final CustomMenu fSDetailsPic;
    @NonNull
    public final CustomMenu fSDetailsShare;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Receives the shared listener like the other rows but has no public field, so callers cannot
     * reach it through this binding.
     */
    @NonNull
    private final CustomMenu mboundView4;
    /**
     * Bit 0x1 is set by setOnClick and 0x2 by invalidateAll; every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public FragmentSceneDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 8 is the slot count: the root at 0 and the rows at 1 to 7. Each cast must match the view
        // type the layout places there, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fSDetailsDelete = (CustomMenu) bindings[7];
        // Every view here comes from a tagged slot, so each one has its tag cleared.
        this.fSDetailsDelete.setTag(null);
        this.fSDetailsHost = (CustomMenu) bindings[3];
        this.fSDetailsHost.setTag(null);
        this.fSDetailsLinkage = (CustomMenu) bindings[5];
        this.fSDetailsLinkage.setTag(null);
        this.fSDetailsNickname = (CustomMenu) bindings[2];
        this.fSDetailsNickname.setTag(null);
        this.fSDetailsPic = (CustomMenu) bindings[6];
        this.fSDetailsPic.setTag(null);
        this.fSDetailsShare = (CustomMenu) bindings[1];
        this.fSDetailsShare.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (CustomMenu) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned alone, not ORed. 0x2 lies in the 0x3 mask, so the first pass sets a
            // listener on all rows even when setOnClick never ran, and that listener is then null.
            mDirtyFlags = 0x2L;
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
        // 23 is the only ID accepted; any other ID returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (23 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // The rows are not touched here; the listener reaches them on the executeBindings pass
            // that requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setOnClick call made during the
            // pass re-arms a bit instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after setOnClick, dirtyFlags is 0x1 and 0x1 & 0x3 is 1; after invalidateAll it
        // is 0x2 and 0x2 & 0x3 is 2. Both cases rewrite all seven rows.
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven rows share one listener, which tells them apart by the View it is handed;
            // a null listener removes the click handling from all seven.
            fSDetailsDelete.setOnClickListener(onClick);
            fSDetailsHost.setOnClickListener(onClick);
            fSDetailsLinkage.setOnClickListener(onClick);
            fSDetailsNickname.setOnClickListener(onClick);
            fSDetailsPic.setOnClickListener(onClick);
            fSDetailsShare.setOnClickListener(onClick);
            mboundView4.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static FragmentSceneDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return ((FragmentSceneDetailsBinding) (androidx.databinding.DataBindingUtil.<FragmentSceneDetailsBinding>inflate(inflater, com.fenrotor.chuguansmart.R.layout.fragment_scene_details, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static FragmentSceneDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.fenrotor.chuguansmart.R.layout.fragment_scene_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSceneDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneDetailsBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other tag, or none, throws a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_scene_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSceneDetailsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
