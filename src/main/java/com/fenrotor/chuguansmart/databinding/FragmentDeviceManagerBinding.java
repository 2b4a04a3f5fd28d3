/*
 * Holds direct references to the views of a device-manager screen: the title bar items, a room
 * ListView, a module RecyclerView, a VpSwipeRefreshLayout, a loading icon and noChose. It has no
 * data variables and no bound expressions. Each child is found by view id through sViewsWithIds,
 * and the rebind cycle only clears a single dirty flag. Callers create it with inflate or bind and
 * then work with the public fields themselves.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.wight.VpSwipeRefreshLayout;

public class FragmentDeviceManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view id to its slot in the 12-slot array that mapBindings fills; slot 0 is
     * not listed because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView bTitleImgBtnBack;
    @NonNull
    public final TextView bTitleLift;
    @NonNull
    public final ImageView bTitleMenu;
    @NonNull
    public final TextView bTitleRight;
    @NonNull
    public final TextView bTitleTViewTxt;
    @NonNull
    public final RecyclerView fDManageRecVModule;
    @NonNull
    public final ListView fDManageRecVRoom;
    @NonNull
    public final VpSwipeRefreshLayout fDManageUpdateItem;
    @NonNull
    public final ConstraintLayout llFather;
    @NonNull
    public final ImageView loadingIcon;
    @NonNull
    public final ConstraintLayout lvTitle;
    @NonNull
    public final LinearLayout noChose;
    /**
     * Bit 1 is the only flag used, and it stands for a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        // These slot numbers must match the indices read in the constructor; for example,
        // R.id.fDManage_recV_module is put at 10 and cast to RecyclerView there, so changing
        // either side alone breaks the cast.
        sViewsWithIds.put(R.id.lv_title, 1);
        sViewsWithIds.put(R.id.bTitle_imgBtn_back, 2);
        sViewsWithIds.put(R.id.loadingIcon, 3);
        sViewsWithIds.put(R.id.bTitle_tView_txt, 4);
        sViewsWithIds.put(R.id.bTitle_menu, 5);
        sViewsWithIds.put(R.id.bTitle_lift, 6);
        sViewsWithIds.put(R.id.bTitle_right, 7);
        sViewsWithIds.put(R.id.fDManage_recV_room, 8);
        sViewsWithIds.put(R.id.fDManage_updateItem, 9);
        sViewsWithIds.put(R.id.fDManage_recV_module, 10);
        sViewsWithIds.put(R.id.no_chose, 11);
    }

    public FragmentDeviceManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the root in slot 0 and the eleven id-mapped children in slots 1 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bTitleImgBtnBack = (ImageView) bindings[2];
        this.bTitleLift = (TextView) bindings[6];
        this.bTitleMenu = (ImageView) bindings[5];
        this.bTitleRight = (TextView) bindings[7];
        this.bTitleTViewTxt = (TextView) bindings[4];
        this.fDManageRecVModule = (RecyclerView) bindings[10];
        this.fDManageRecVRoom = (ListView) bindings[8];
        this.fDManageUpdateItem = (VpSwipeRefreshLayout) bindings[9];
        // Only the root's tag is cleared here, since the children are found by id; setRootTag then
        // attaches this binding to the root view.
        this.llFather = (ConstraintLayout) bindings[0];
        this.llFather.setTag(null);
        this.loadingIcon = (ImageView) bindings[3];
        this.lvTitle = (ConstraintLayout) bindings[1];
        this.noChose = (LinearLayout) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings true until the next executeBindings
            // pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so setting a variable on this binding
        // never changes a view.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag and touches no view, so any content on this screen has to be set by
        // the caller through the public fields.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the device-manager layout into the optional parent and returns
        // its binding, cast to this class.
        return (FragmentDeviceManagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_device_manager, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view raises a
        // RuntimeException that shows the tag it found.
        if ("layout/fragment_device_manager_0".equals(view.getTag())) {
            return new FragmentDeviceManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every field change is reported as not handled.
        return false;
    }
}
