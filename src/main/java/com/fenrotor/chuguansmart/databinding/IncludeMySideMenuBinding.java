/*
 * Binds the views of the include_my_side_menu layout and drives the visibility of its top item
 * from one boolean variable. setTopIsGong stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings then makes iSMenuTop GONE when the value is true and VISIBLE when it is false.
 * iSMenuMore and iSMenuDelete are only looked up by id and receive no bound values.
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

import com.fenrotor.chuguansmart.R;

public class IncludeMySideMenuBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two layouts are found by id into slots 2 and 3; they have no bindings, so their
        // tags stay as they are.
        sViewsWithIds.put(R.id.iSMenu_more, 2);
        sViewsWithIds.put(R.id.iSMenu_delete, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout iSMenuDelete;
    @NonNull
    public final android.widget.LinearLayout iSMenuMore;
    @NonNull
    public final android.widget.LinearLayout iSMenuTop;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private boolean mTopIsGong;

    public IncludeMySideMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is the tagged top item, and 2 and 3 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iSMenuDelete = (android.widget.LinearLayout) bindings[3];
        this.iSMenuMore = (android.widget.LinearLayout) bindings[2];
        this.iSMenuTop = (android.widget.LinearLayout) bindings[1];
        this.iSMenuTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it falls inside the 0x3 mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Boolean cast is unboxed into the boolean parameter, so passing null for id 32 throws
        // NullPointerException.
        if (32 == variableId) {
            setTopIsGong((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field starts false, so the first pass shows the top item until this setter is called
     * with true.
     */
    public void setTopIsGong(boolean TopIsGong) {
        this.mTopIsGong = TopIsGong;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public boolean getTopIsGong() {
        return mTopIsGong;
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
        boolean topIsGong = false;
        int topIsGongViewGONEViewVISIBLE = 0;

        // Read outside the lock; a setter that runs after this line sets its bit again and is
        // picked up on the next pass.
        topIsGong = mTopIsGong;

        if ((dirtyFlags & 0x3L) != 0) {

                // The extra bits 0x8 (true) and 0x4 (false) are added to the local copy only;
                // mDirtyFlags is not touched here.
                dirtyFlags = (topIsGong) ? dirtyFlags | 0x8L : dirtyFlags | 0x4L;
                // topIsGong ? View.GONE : View.VISIBLE
                topIsGongViewGONEViewVISIBLE = (topIsGong) ? View.GONE : View.VISIBLE;
        }
        // Example: setTopIsGong(true) leaves the dirty value at 0x1, and 0x1 & 0x3 is nonzero, so
        // iSMenuTop is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iSMenuTop.setVisibility(topIsGongViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static IncludeMySideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMySideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMySideMenuBinding) DataBindingUtil.inflate(inflater, R.layout.include_my_side_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeMySideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMySideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.include_my_side_menu, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeMySideMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMySideMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's binding tag.
        if (!"layout/include_my_side_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMySideMenuBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topIsGong
        flag 1 (0x2L): null
    flag mapping end*/
}
