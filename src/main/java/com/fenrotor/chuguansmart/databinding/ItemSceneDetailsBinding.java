/*
 * Wraps the views of the item_scene_details layout in typed fields and holds an optional DScene.
 * The constructor has mapBindings fill six slots, the RelativeLayout root dragHandle in slot 0 and
 * the five ids of the table below in slots 1 to 5, casts them, then calls invalidateAll so a
 * rebind is pending from the start. The dirty-flag long is touched only under the instance lock:
 * invalidateAll sets it, executeBindings resets it and hasPendingBindings tests it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.DScene;
import com.fenrotor.chuguansmart.R;

public class ItemSceneDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout dragHandle;
    @NonNull
    public final TextView iSDetailsName;
    @NonNull
    public final ImageView icDlete;
    @NonNull
    public final ImageView ivExpire;
    @NonNull
    public final LinearLayout llDlete;
    @Nullable
    private DScene mData;
    private long mDirtyFlags;
    @NonNull
    public final TextView name;

    static {
        // View id to slot index; iv_expire is slot 1 and ic_dlete is slot 5, the highest, which is
        // why six slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expire, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.iSDetails_name, 3);
        sViewsWithIds.put(R.id.ll_dlete, 4);
        sViewsWithIds.put(R.id.ic_dlete, 5);
    }

    public ItemSceneDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dragHandle = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, the tag that bind compares against.
        this.dragHandle.setTag(null);
        this.iSDetailsName = (TextView) bindings[3];
        this.icDlete = (ImageView) bindings[5];
        this.ivExpire = (ImageView) bindings[1];
        this.llDlete = (LinearLayout) bindings[4];
        this.name = (TextView) bindings[2];
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 marks everything as stale; any non-zero value counts as pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the data variable; for any other id nothing is stored, and false tells the
        // caller the variable was not taken.
        if (11 == variableId) {
            setData((DScene) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DScene Data) {
        this.mData = Data;
    }

    @Nullable
    public DScene getData() {
        return this.mData;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSceneDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSceneDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; root may be null when not
        // attaching.
        return (ItemSceneDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_scene_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSceneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSceneDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_scene_details, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSceneDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSceneDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker exactly; a view from another layout, or one with
        // no tag, makes bind throw.
        if ("layout/item_scene_details_0".equals(view.getTag())) {
            return new ItemSceneDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the super call, so false is returned for every
        // change.
        return false;
    }
}
