/*
 * Binds the brand-selection layout, which holds a list, a side bar, a hint text, a learn text, an
 * image and one more text view, to a single click-listener variable. Every child view is found by
 * its id through sViewsWithIds, and none of them receives a bound value, so executeBindings only
 * takes and clears the dirty flags. setOnClick stores the listener for getOnClick without marking
 * a flag or requesting a rebind. Instances come from the static inflate and bind factories, which
 * check the root view's tag before constructing.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.sideBar.SideBar;
import com.fenrotor.chuguansmart.R;

public class FragmentBrandSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView fBSelectLVContent;
    @NonNull
    public final SideBar fBSelectSBarSort;
    @NonNull
    public final TextView fBSelectTVBrandLearn;
    @NonNull
    public final TextView fBSelectTVHint;
    /**
     * Pending-work bits guarded by this object's lock; only 0x2, the full-refresh bit, is ever set
     * after construction.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView nopinpai;
    @NonNull
    public final ImageView tvAddHuojian;

    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 6 are filled by looking up these ids, which is how each
        // public view field below gets its value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fBSelect_tV_brandLearn, 1);
        sViewsWithIds.put(R.id.fBSelect_sBar_sort, 2);
        sViewsWithIds.put(R.id.fBSelect_lV_content, 3);
        sViewsWithIds.put(R.id.fBSelect_tV_hint, 4);
        sViewsWithIds.put(R.id.tv_add_huojian, 5);
        sViewsWithIds.put(R.id.nopinpai, 6);
    }

    public FragmentBrandSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // All bits set briefly; invalidateAll below narrows this to 0x2.
        this.mDirtyFlags = -1;
        // Seven slots: the root at index 0 and the six id-mapped views at 1 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fBSelectLVContent = (ListView) bindings[3];
        this.fBSelectSBarSort = (SideBar) bindings[2];
        this.fBSelectTVBrandLearn = (TextView) bindings[1];
        this.fBSelectTVHint = (TextView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag here, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.nopinpai = (TextView) bindings[6];
        this.tvAddHuojian = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings true until the next executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable 23, the listener, belongs to this layout; every other id returns false.
        if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Kept only for getOnClick; no view is wired to it in executeBindings.
        this.mOnClick = OnClick;
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is the whole pass, which drops pending work so
            // hasPendingBindings returns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and builds this binding
        // for the root.
        return (FragmentBrandSelectBinding)DataBindingUtil.<FragmentBrandSelectBinding>inflate(inflater, R.layout.fragment_brand_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind verifies the tag.
        return bind(inflater.inflate(R.layout.fragment_brand_select, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBrandSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBrandSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout; any other tag, or none, throws RuntimeException before
        // construction.
        if (!"layout/fragment_brand_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBrandSelectBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
