/*
 * Wraps the views of the item_scene layout in typed fields and holds an optional MScene. The
 * constructor has mapBindings fill six slots, the root in slot 0 and the ids listed in
 * sViewsWithIds in slots 1 to 5, then casts each slot to its field. A dirty-flag long, read and
 * written only inside synchronized blocks, is set by invalidateAll and reset to 0 by
 * executeBindings, and hasPendingBindings reports whether it is non-zero. The static inflate and
 * bind methods create instances, and bind rejects any view without this layout's marker tag.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.CircularImage5_1;
import com.fenrotor.chuguansmart.util.wight.LinearLayout5_1;
import com.fenrotor.chuguansmart.util.wight.SectorProgress;

public class ItemSceneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircularImage5_1 cFTxtSign;
    @NonNull
    public final TextView cFTxtTxt;
    @NonNull
    public final RelativeLayout fHOverviewSceneSleep;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    private final LinearLayout5_1 mboundView0;
    @Nullable
    private MScene mData;
    /**
     * Bit set of pending work, read and written under the instance lock; 0 means nothing waits.
     */
    private long mDirtyFlags;
    @NonNull
    public final SectorProgress sectorProgress1;

    static {
        // Maps each view id to its slot in the bindings array; fl, for example, goes to slot 2 and
        // is cast to FrameLayout in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fHOverviewSceneSleep, 1);
        sViewsWithIds.put(R.id.fl, 2);
        sViewsWithIds.put(R.id.cFTxt_sign, 3);
        sViewsWithIds.put(R.id.sectorProgress1, 4);
        sViewsWithIds.put(R.id.cFTxt_txt, 5);
    }

    public ItemSceneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root plus the five mapped ids, matching the indexes 0 to 5 used below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cFTxtSign = (CircularImage5_1) bindings[3];
        this.cFTxtTxt = (TextView) bindings[5];
        this.fHOverviewSceneSleep = (RelativeLayout) bindings[1];
        this.fl = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout5_1) bindings[0];
        this.mboundView0.setTag(null);
        this.sectorProgress1 = (SectorProgress) bindings[4];
        setRootTag(root);
        // Replaces the -1 above with 2, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 11 is accepted; any other id returns false and leaves mData unchanged, and a
        // value that is not an MScene fails the cast.
        if (11 == variableId) {
            setData((MScene) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MScene Data) {
        this.mData = Data;
    }

    @Nullable
    public MScene getData() {
        return this.mData;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 under the lock is what makes hasPendingBindings return false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSceneBinding) DataBindingUtil.inflate(inflater, R.layout.item_scene, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind, which checks the root's marker tag.
        return bind(inflater.inflate(R.layout.item_scene, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSceneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException naming the tag found.
        if ("layout/item_scene_0".equals(view.getTag())) {
            return new ItemSceneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is nothing to react to and false
        // is returned.
        return false;
    }
}
