/*
 * Binds a device-details menu in which eight CustomMenu entries share one click listener, and an
 * MHardware value decides whether the linkage and timing entries are shown. setData sets dirty bit
 * 1, setOnClick sets bit 2 and invalidateAll sets bit 4. executeBindings copies and clears these
 * bits under the lock. It reapplies the listeners when bit 2 or 4 is set and the visibility when
 * bit 1 or 4 is set. Instances come from the inflate overloads or from bind on a view that carries
 * this layout's tag.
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
import android.widget.ScrollView;

import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;

/**
 * The root ScrollView and its inner LinearLayout are kept privately; the menu entries and the two
 * wire views are public fields.
 */
public class FragmentDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Unlike a null map, the entries put in the static block are views that mapBindings finds by
     * view id and stores at the given slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View cMenuWire;
    @Nullable
    public final View cMenuWire1;
    @NonNull
    public final CustomMenu fDetailsAllOff;
    @NonNull
    public final CustomMenu fDetailsAllOn;
    @NonNull
    public final CustomMenu fDetailsDelete;
    @NonNull
    public final CustomMenu fDetailsLinkage;
    @NonNull
    public final CustomMenu fDetailsNickname;
    @NonNull
    public final CustomMenu fDetailsRoom;
    @NonNull
    public final CustomMenu fDetailsShare;
    @NonNull
    public final CustomMenu fDetailsTiming;
    /**
     * The hardware item whose isHost() result drives visibility; it may stay null, and null is
     * handled like a non-host item.
     */
    @Nullable
    private MHardware mData;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 4; bit 1 means data changed,
     * bit 2 means the click listener changed and bit 4 means rebind everything.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.cMenu_wire, 10);
        sViewsWithIds.put(R.id.cMenu_wire, 11);
    }

    public FragmentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 12 slots hold the ScrollView in 0, the LinearLayout in 1, the eight menus in 2 to 9
        // and the wire views in 10 and 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cMenuWire = (View) bindings[10];
        this.cMenuWire1 = (View) bindings[11];
        this.fDetailsAllOff = (CustomMenu) bindings[3];
        this.fDetailsAllOff.setTag(null);
        this.fDetailsAllOn = (CustomMenu) bindings[2];
        this.fDetailsAllOn.setTag(null);
        this.fDetailsDelete = (CustomMenu) bindings[9];
        this.fDetailsDelete.setTag(null);
        this.fDetailsLinkage = (CustomMenu) bindings[8];
        this.fDetailsLinkage.setTag(null);
        this.fDetailsNickname = (CustomMenu) bindings[5];
        this.fDetailsNickname.setTag(null);
        this.fDetailsRoom = (CustomMenu) bindings[6];
        this.fDetailsRoom.setTag(null);
        this.fDetailsShare = (CustomMenu) bindings[4];
        this.fDetailsShare.setTag(null);
        this.fDetailsTiming = (CustomMenu) bindings[7];
        this.fDetailsTiming.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings (5 and 6), so a full invalidation
            // refreshes both the listeners and the visibility.
            this.mDirtyFlags = 4L;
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
        // Id 11 goes to setData and id 23 to setOnClick, the same id FragmentCustomfanBinding uses
        // for its click listener; other ids return false.
        if (11 == variableId) {
            setData((MHardware) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setOnClick((View.OnClickListener) variable);
        }
        return true;
    }

    public void setData(@Nullable MHardware Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        // The rebind is deferred, so setting the data and the listener back to back is applied in
        // one pass.
        super.requestRebind();
    }

    @Nullable
    public MHardware getData() {
        return this.mData;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MHardware data = this.mData;
        View.OnClickListener onClick = this.mOnClick;
        // These defaults apply when data is null: value stays false and hostVisibility stays 0,
        // which is View.VISIBLE, so both entries are shown.
        boolean value = false;
        int hostVisibility = 0;
        long dataDirty = dirtyFlags & 5;
        if (dataDirty != 0) {
            if (data != null) {
                // Example: an item whose isHost() returns true gives hostVisibility 8; false or a
                // null item leaves it at 0.
                value = data.isHost();
            }
            if (dataDirty != 0) {
                if (value) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Linkage and timing entries are hidden (GONE) for host devices
            if (value) {
                hostVisibility = 8;
            }
        }
        // Example: after only setOnClick the flags are 2, so this block runs (2 & 6 = 2) while the
        // visibility block is skipped (2 & 5 = 0), leaving the entries' visibility as it was.
        if ((dirtyFlags & 6) != 0) {
            this.fDetailsAllOff.setOnClickListener(onClick);
            this.fDetailsAllOn.setOnClickListener(onClick);
            this.fDetailsDelete.setOnClickListener(onClick);
            this.fDetailsLinkage.setOnClickListener(onClick);
            this.fDetailsNickname.setOnClickListener(onClick);
            this.fDetailsRoom.setOnClickListener(onClick);
            this.fDetailsShare.setOnClickListener(onClick);
            this.fDetailsTiming.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            // Visibility comes only from the current data, so switching from a host item to a
            // non-host item sets 0 and shows both entries again.
            this.fDetailsLinkage.setVisibility(hostVisibility);
            this.fDetailsTiming.setVisibility(hostVisibility);
        }
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the details layout into the optional parent and returns its
        // binding, cast to this class.
        return (FragmentDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including a null tag, raises a RuntimeException that
        // shows the tag it found.
        if ("layout/fragment_details_0".equals(view.getTag())) {
            return new FragmentDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to super), so field changes are never
        // handled here.
        return false;
    }
}
