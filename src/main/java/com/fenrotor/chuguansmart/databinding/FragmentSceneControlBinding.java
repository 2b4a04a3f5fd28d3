/*
 * Binds the scene-control layout to one click listener, which is shared by ivAdd and tvBianji. The
 * icon ivIocn, the llNouser layout and a DragSortListView are exposed by ID for callers to fill.
 * setOnClick marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings
 * then copies the listener onto both views when either bit is set. The static factories inflate
 * the layout or take a root view whose tag must name this layout.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dslv.DragSortListView;

public class FragmentSceneControlBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // IDs map to slots 3 to 5; slots 0 to 2 (the root, tvBianji and ivAdd) are filled from
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_iocn, 3);
        sViewsWithIds.put(R.id.ll_nouser, 4);
        sViewsWithIds.put(R.id.fSControl_rV_content, 5);
    }

    @NonNull
    public final DragSortListView fSControlRVContent;
    public final ImageView ivAdd;
    public final ImageView ivIocn;
    @NonNull
    public final LinearLayout llNouser;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvBianji;
    /**
     * Bit 0x1 is set by setOnClick and 0x2 by invalidateAll; it is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public FragmentSceneControlBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 is the slot count, 0 to 5; each cast must match the view type the layout puts in that
        // slot, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fSControlRVContent = (DragSortListView) bindings[5];
        this.ivAdd = (ImageView) bindings[2];
        // Tags are cleared only on the three views from tagged slots; the ID-found views keep
        // theirs.
        this.ivAdd.setTag(null);
        this.ivIocn = (ImageView) bindings[3];
        this.llNouser = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBianji = (TextView) bindings[1];
        this.tvBianji.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed. 0x2 falls inside the 0x3 mask, so the first pass writes the
            // listener even if setOnClick never ran, and in that case both views get null.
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
        // 23 is the only ID accepted; other IDs return false, and a non-listener value fails the
        // cast with ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Neither view is changed here; requestRebind schedules the pass in executeBindings that
        // applies the listener.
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
        // Copies and clears the flags in one locked step, so a setOnClick call made during the
        // pass re-arms a bit instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: setOnClick leaves 0x1 and invalidateAll leaves 0x2, and each is nonzero when
        // ANDed with 0x3, so either case runs both assignments. The two views share one listener,
        // which tells them apart by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            ivAdd.setOnClickListener(onClick);
            tvBianji.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static FragmentSceneControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return ((FragmentSceneControlBinding) (androidx.databinding.DataBindingUtil.<FragmentSceneControlBinding>inflate(inflater, com.fenrotor.chuguansmart.R.layout.fragment_scene_control, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static FragmentSceneControlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root's tag.
        return bind(inflater.inflate(com.fenrotor.chuguansmart.R.layout.fragment_scene_control, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSceneControlBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSceneControlBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; any other tag, or none, throws a
        // RuntimeException showing the tag found.
        if (!"layout/fragment_scene_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSceneControlBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
