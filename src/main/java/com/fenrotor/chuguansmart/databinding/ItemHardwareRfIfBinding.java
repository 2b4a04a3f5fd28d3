/*
 * Holds the views of a list row whose ItemMenuLayout contains an included side-menu layout, and
 * drives that side menu's own binding. The constructor maps eleven slots, registers the included
 * binding as a child and invalidates both bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to the side-menu binding. This
 * binding writes none of its own views: executeBindings only clears its flags and runs the side
 * menu's pending bindings. setData just stores an MHardware object for getData to return.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.lifecycle.LifecycleOwner;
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
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import wight.CircleImageView;

public class ItemHardwareRfIfBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView MyOpen;
    @NonNull
    public final ConstraintLayout fatherview;
    @NonNull
    public final ImageView iHRFIFRFExpire;
    @NonNull
    public final TextView iHRFIFRFName;
    @NonNull
    public final TextView iHRFIFRFRoom;
    @NonNull
    public final ConstraintLayout iHRFIFRFRoot;
    @NonNull
    public final CircleImageView iHRFIFRFSign;
    @NonNull
    public final View iHRFIFRFSignBg;
    @NonNull
    public final ImageView iHRFIFRFSwitch;
    @Nullable
    public final IncludeSideMenuBinding iModuleSideMenu;
    @NonNull
    private final ItemMenuLayout mboundView1;
    @Nullable
    private MHardware mData;
    private long mDirtyFlags = -1;

    static {
        // Creates eleven slots. Slot 1, the ItemMenuLayout, includes include_side_menu, and the
        // binding for that include goes into slot 2.
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_side_menu"}, new int[]{2}, new int[]{R.layout.include_side_menu});
        // Maps ids to slots 3 to 10. Slots 0 and 1 are located by tag, and slot 2 holds the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iHRFIF_RF_root, 3);
        sViewsWithIds.put(R.id.iHRFIF_RF_signBg, 4);
        sViewsWithIds.put(R.id.iHRFIF_RF_sign, 5);
        sViewsWithIds.put(R.id.iHRFIF_RF_name, 6);
        sViewsWithIds.put(R.id.iHRFIF_RF_room, 7);
        sViewsWithIds.put(R.id.iHRFIF_RF_expire, 8);
        sViewsWithIds.put(R.id.iHRFIF_RF_switch, 9);
        sViewsWithIds.put(R.id.My_open, 10);
    }

    public ItemHardwareRfIfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one local field to observe, and onFieldChange uses it as id
        // 0 for the side-menu binding.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.MyOpen = (ImageView) bindings[10];
        this.fatherview = (ConstraintLayout) bindings[0];
        this.fatherview.setTag(null);
        this.iHRFIFRFExpire = (ImageView) bindings[8];
        this.iHRFIFRFName = (TextView) bindings[6];
        this.iHRFIFRFRoom = (TextView) bindings[7];
        this.iHRFIFRFRoot = (ConstraintLayout) bindings[3];
        this.iHRFIFRFSign = (CircleImageView) bindings[5];
        this.iHRFIFRFSignBg = (View) bindings[4];
        this.iHRFIFRFSwitch = (ImageView) bindings[9];
        this.iModuleSideMenu = (IncludeSideMenuBinding) bindings[2];
        // Registers the included binding as contained in this one, so that its changes are
        // reported back through onFieldChange.
        setContainedBinding(this.iModuleSideMenu);
        this.mboundView1 = (ItemMenuLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the side-menu binding, and any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIModuleSideMenu((IncludeSideMenuBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIModuleSideMenu(IncludeSideMenuBinding IModuleSideMenu, int fieldId) {
        // Only field id 0, a change to the included binding as a whole, sets dirty bit 1; other
        // property ids from it return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the all-dirty bit. The included binding is also invalidated, so both bindings
            // rebind.
            this.mDirtyFlags = 4;
        }
        this.iModuleSideMenu.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the side menu also counts, so this returns true until both bindings are
        // clean.
        if (this.iModuleSideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 is the variable id of data, and any other id returns false.
        if (11 != variableId) {
            return false;
        }
        setData((MHardware) variable);
        return true;
    }

    public void setData(@Nullable MHardware Data) {
        // Only stores the object: no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Nullable
    public MHardware getData() {
        return this.mData;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        this.iModuleSideMenu.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared but not tested, because this binding has no view expressions
            // of its own to apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the side menu's pending bindings as part of this pass.
        executeBindingsOn(this.iModuleSideMenu);
    }

    @NonNull
    public static ItemHardwareRfIfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHardwareRfIfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout to this binding class.
        return (ItemHardwareRfIfBinding) DataBindingUtil.inflate(inflater, R.layout.item_hardware_rf_if, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHardwareRfIfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHardwareRfIfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_hardware_rf_if, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHardwareRfIfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHardwareRfIfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's tag string, including null, throws a RuntimeException.
        if ("layout/item_hardware_rf_if_0".equals(view.getTag())) {
            return new ItemHardwareRfIfBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
