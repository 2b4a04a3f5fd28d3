/*
 * Binds the cloud-device layout to one click listener, which is set on the shape, download and
 * next text views together. setOnClick stores the listener, marks bit 0x1 in mDirtyFlags, notifies
 * property 23 and requests a rebind. executeBindings then takes and clears the flags under the
 * object lock and applies the listener again when the 0x1 or full-refresh 0x2 bit is set. The
 * recycler view, the empty-content text and the guideline are found by id only and receive no
 * bound value. Instances come from the static inflate and bind factories, which check the root
 * view's tag first.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class FragmentCloudDeviceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView fCDeviceDownload;
    @NonNull
    public final Guideline fCDeviceGBottom;
    @NonNull
    public final TextView fCDeviceNext;
    @NonNull
    public final TextView fCDeviceNullContent;
    @NonNull
    public final RecyclerView fCDeviceRViewContent;
    @NonNull
    public final TextView fCDeviceShape;
    /**
     * Pending-work bits guarded by this object's lock: 0x1 listener changed, 0x2 full refresh;
     * nonzero means a rebind is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 4 to 6 are filled by these ids; slots 1 to 3 are the views that carry the
        // listener, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fCDevice_rView_content, 4);
        sViewsWithIds.put(R.id.fCDevice_nullContent, 5);
        sViewsWithIds.put(R.id.fCDevice_g_bottom, 6);
    }

    public FragmentCloudDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll below replaces them with 0x2.
        this.mDirtyFlags = -1;
        // Seven slots: the root at index 0, bound views at 1 to 3 and id-only views at 4 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fCDeviceDownload = (TextView) bindings[2];
        // Each bound view's lookup tag is cleared once it has been found.
        this.fCDeviceDownload.setTag(null);
        this.fCDeviceGBottom = (Guideline) bindings[6];
        this.fCDeviceNext = (TextView) bindings[3];
        this.fCDeviceNext.setTag(null);
        this.fCDeviceNullContent = (TextView) bindings[5];
        this.fCDeviceRViewContent = (RecyclerView) bindings[4];
        this.fCDeviceShape = (TextView) bindings[1];
        this.fCDeviceShape.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so the first pass sets the listener
                // even if setOnClick was never called, in which case it passes null.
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
        // Only variable 23, the listener, belongs to this layout; other ids return false.
        if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks the listener bit under the same lock that executeBindings uses to snapshot the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks about variable 23; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setOnClick during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener OnClick = mOnClick;
        // Example: after only setOnClick the flags are 0x1; 0x1 & 0x3 is 0x1, so all three views
        // get the listener; after invalidateAll the flags are 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all three views, so it must tell them apart itself, for example
            // by the clicked view's id.
            this.fCDeviceDownload.setOnClickListener(OnClick);
            this.fCDeviceNext.setOnClickListener(OnClick);
            this.fCDeviceShape.setOnClickListener(OnClick);
        }
    }
    @NonNull
    public static FragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and builds this binding
        // for the root.
        return (FragmentCloudDeviceBinding)DataBindingUtil.<FragmentCloudDeviceBinding>inflate(inflater, R.layout.fragment_cloud_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCloudDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_cloud_device, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCloudDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCloudDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout; a mismatched or missing tag throws RuntimeException.
        if (!"layout/fragment_cloud_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCloudDeviceBinding(bindingComponent, view);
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
