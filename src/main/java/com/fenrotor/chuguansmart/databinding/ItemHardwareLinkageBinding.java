/*
 * Binds one list row to a DHardwareLinkage object by writing its linkage name and command
 * description into two TextViews. The constructor maps the inflated views into fields, marks
 * everything dirty and requests a rebind. setLinkageData stores the object, sets dirty bit 1 and
 * requests another rebind. executeBindings later takes and clears the flags and pushes both
 * strings into the views. The dirty-flag long is the state these methods share, and every read or
 * write of it synchronizes on the binding. The static inflate and bind methods either inflate the
 * layout or check the tag of an existing view before constructing the binding.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.DHardwareLinkage;
import com.fenrotor.chuguansmart.R;

public class ItemHardwareLinkageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView iHLinkageLinkageNameHint;
    @NonNull
    public final TextView iHLinkageName;
    @NonNull
    public final TextView iHLinkageOperationHint;
    @NonNull
    public final TextView iHLinkageTime;
    @NonNull
    public final TextView iHLinkageTimeHint;
    @NonNull
    public final TextView iHLinkageTimeHintyanshi;
    @NonNull
    public final TextView iHLinkageTimeyanshi;
    @Nullable
    public final View llLine;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private DHardwareLinkage mLinkageData;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 2.
     */
    private long mDirtyFlags = -1;

    static {
        // Maps ids to slots 3 to 9 for views that get no binding expression; slots 0 to 2 are
        // located by their tags, which the constructor then clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_line, 3);
        sViewsWithIds.put(R.id.iHLinkage_linkageNameHint, 4);
        sViewsWithIds.put(R.id.iHLinkage_time, 5);
        sViewsWithIds.put(R.id.iHLinkage_timeHint, 6);
        sViewsWithIds.put(R.id.iHLinkage_operationHint, 7);
        sViewsWithIds.put(R.id.iHLinkage_timeyanshi, 8);
        sViewsWithIds.put(R.id.iHLinkage_timeHintyanshi, 9);
    }

    public ItemHardwareLinkageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a ten-slot array with the views under root, and each cast below depends on its
        // slot holding that view type in the layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iHLinkageLinkageNameHint = (TextView) bindings[4];
        this.iHLinkageName = (TextView) bindings[1];
        // Clears the tag that located this view so it is not left on the view after binding.
        this.iHLinkageName.setTag(null);
        this.iHLinkageOperationHint = (TextView) bindings[7];
        this.iHLinkageTime = (TextView) bindings[5];
        this.iHLinkageTimeHint = (TextView) bindings[6];
        this.iHLinkageTimeHintyanshi = (TextView) bindings[9];
        this.iHLinkageTimeyanshi = (TextView) bindings[8];
        this.llLine = (View) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit so the first pass writes both texts even if no data is ever set.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the all-dirty bit, and the mask 3 in executeBindings includes it, so this
            // alone is enough to rewrite both texts, with null when there is no data.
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
        // 21 is the variable id of linkageData, and any other id returns false without changing
        // anything.
        if (21 != variableId) {
            return false;
        }
        setLinkageData((DHardwareLinkage) variable);
        return true;
    }

    public void setLinkageData(@Nullable DHardwareLinkage LinkageData) {
        this.mLinkageData = LinkageData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 21 and schedules a rebind; the views change only later,
        // when executeBindings runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public DHardwareLinkage getLinkageData() {
        return this.mLinkageData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called during the rest of
            // the pass sets fresh bits for a following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DHardwareLinkage linkageData = this.mLinkageData;
        String linkageName = null;
        String commandDescribe;
        // With a dirty bit set but null data, both strings stay null, so old text is cleared from
        // the views. For example, flags 2 from invalidateAll with no data give 2 & 3 = 2, so both
        // views get null.
        if (!((dirtyFlags & 3) == 0 || linkageData == null)) {
            linkageName = linkageData.getS_linkageName();
            commandDescribe = linkageData.getS_commandDescribe();
        } else {
            commandDescribe = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.iHLinkageName, linkageName);
            TextViewBindingAdapter.setText(this.mboundView2, commandDescribe);
        }
    }

    @NonNull
    public static ItemHardwareLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHardwareLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding class registered for this layout, and the cast relies
        // on that class being this one.
        return (ItemHardwareLinkageBinding) DataBindingUtil.inflate(inflater, R.layout.item_hardware_linkage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHardwareLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHardwareLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_hardware_linkage, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHardwareLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHardwareLinkageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/item_hardware_linkage_0".equals(view.getTag())) {
            return new ItemHardwareLinkageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
