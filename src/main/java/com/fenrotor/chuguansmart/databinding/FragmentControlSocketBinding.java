/*
 * Keeps the socket-control layout in step with one MHardware object and one click listener.
 * setData, setOnClick and changes to the data's observed open field each set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later consumes those bits and writes only the views whose
 * inputs changed. The RF check chooses between the RF and WiFi layouts, and the open field chooses
 * the switch drawable. The one listener is shared by six tappable views: the two row layouts, the
 * switch image, the two icons and a text view held only privately in slot 8.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;

public class FragmentControlSocketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two id-only views take the last slots, 9 and 10, after the bound views in 0 to 8.
        sViewsWithIds.put(R.id.loadingIcon, 9);
        sViewsWithIds.put(R.id.tv_shuomimg, 10);
    }

    @NonNull
    public final LinearLayout fCSocketOff;
    @NonNull
    public final LinearLayout fCSocketOn;
    @NonNull
    public final ImageView fCSocketOnAndOff;
    @NonNull
    public final ConstraintLayout fCSocketRfLayout;
    @NonNull
    public final ConstraintLayout fCSocketWifiLayout;
    @NonNull
    public final ImageView ivGuan;
    @NonNull
    public final ImageView ivKai;
    @NonNull
    public final ImageView loadingIcon;
    /**
     * Bits: 1 for an open-field change, 2 for new data, 4 for a new listener, 8 for a full
     * refresh; the constructor's invalidateAll replaces the starting -1 with 8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MHardware mData;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView8;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    public final TextView tvShuomimg;

    public FragmentControlSocketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 11 slots are mapped, indices 0 to 10; each slot's view is cast to its known widget type
        // below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fCSocketOff = (LinearLayout) bindings[6];
        this.fCSocketOff.setTag(null);
        this.fCSocketOn = (LinearLayout) bindings[4];
        this.fCSocketOn.setTag(null);
        this.fCSocketOnAndOff = (ImageView) bindings[2];
        this.fCSocketOnAndOff.setTag(null);
        this.fCSocketRfLayout = (ConstraintLayout) bindings[3];
        this.fCSocketRfLayout.setTag(null);
        this.fCSocketWifiLayout = (ConstraintLayout) bindings[1];
        this.fCSocketWifiLayout.setTag(null);
        this.ivGuan = (ImageView) bindings[7];
        this.ivGuan.setTag(null);
        this.ivKai = (ImageView) bindings[5];
        this.ivKai.setTag(null);
        this.loadingIcon = (ImageView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        // The text view in slot 8 has no public field but is still bound, as a click target in
        // executeBindings.
        this.mboundView8.setTag(null);
        this.tvShuomimg = (TextView) bindings[10];
        setRootTag(root);
        // Ensures the first pass fills every view, since 8 passes all three masks.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Clears any partial bits and leaves only the full-refresh bit.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work as pending while any bit is set, from a setter, a field change or
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 selects the data object and 23 the listener; unknown ids return false without
        // touching state.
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
            // Bit 2 triggers the visibility and drawable updates on the next pass but not the
            // listener block.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public MHardware getData() {
        return this.mData;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Bit 4 is tested only by mask 12, so only the six listeners are reassigned.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the data's open field, so other ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeDataMOFieldOpen((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataMOFieldOpen(ObservableField<Boolean> mOFieldOpen, int fieldId) {
        // Only a whole-value notification, id 0, marks the binding dirty; other property ids
        // return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 matches mask 11 but not mask 10, so the drawable is refreshed while the layout
            // visibility stays as it was.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean isRFDevice;
        Drawable mboundView2AndroidDrawableDrawableMboundView2AndroidObjectTrueAndroidObjectFalse;
        int mboundView3AndroidViewViewGONEAndroidViewViewVISIBLE;
        int mboundView4AndroidViewViewVISIBLEAndroidViewViewGONE;
        long dirtyFlags;
        ObservableField<Boolean> mDataMOFieldOpen;
        Boolean dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpen;
        synchronized (this) {
            // Copying then zeroing inside the lock lets a change during this pass set new bits for
            // a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MHardware data = this.mData;
        View.OnClickListener onClick = this.mOnClick;
        if ((dirtyFlags & 11) != 0) {
            if ((dirtyFlags & 10) != 0) {
                // Without data the device is treated as non-RF, so the WiFi layout shows.
                if (data != null) {
                    isRFDevice = data.isRFDevice();
                } else {
                    isRFDevice = false;
                }
                if ((dirtyFlags & 10) != 0) {
                    if (isRFDevice) {
                        dirtyFlags |= 32 | 128;
                    } else {
                        dirtyFlags |= 16 | 64;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; a non-RF device yields 8 for the RF layout
                // and 0 for the WiFi layout.
                mboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = isRFDevice ? 0 : 8;
                mboundView4AndroidViewViewVISIBLEAndroidViewViewGONE = !isRFDevice ? 0 : 8;
            } else {
                // Placeholder zeros; the visibility block needs mask 10, so they are never written
                // to a view.
                mboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
                mboundView4AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
            }
            if (data == null) {
                mDataMOFieldOpen = null;
            } else {
                mDataMOFieldOpen = data.mOField_open;
            }
            // Watches the current data's field, detaching from the previous one; with no data
            // there is nothing to watch.
            updateRegistration(0, mDataMOFieldOpen);
            if (mDataMOFieldOpen == null) {
                dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpen = null;
            } else {
                dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpen = mDataMOFieldOpen.get();
            }
            // safeUnbox turns a null Boolean into false, so missing data or an unset field shows
            // the off drawable.
            boolean dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpenAndroidDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpen);
            if ((dirtyFlags & 11) != 0) {
                if (dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpenAndroidDatabindingViewDataBindingSafeUnbox) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // true picks ic_switch_lamp_ok and false ic_switch_lamp_no, both loaded through the
            // switch image view.
            mboundView2AndroidDrawableDrawableMboundView2AndroidObjectTrueAndroidObjectFalse = dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpenAndroidDatabindingViewDataBindingSafeUnbox ? getDrawableFromResource(this.fCSocketOnAndOff, R.drawable.ic_switch_lamp_ok) : getDrawableFromResource(this.fCSocketOnAndOff, R.drawable.ic_switch_lamp_no);
        } else {
            mboundView3AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
            mboundView4AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
            // Never used, because the drawable block also needs mask 11, which this branch
            // excludes.
            mboundView2AndroidDrawableDrawableMboundView2AndroidObjectTrueAndroidObjectFalse = null;
        }
        // Mask 12 (bits 4 and 8): all six views get the same listener, so the handler must tell
        // them apart, for example by view id.
        if ((dirtyFlags & 12) != 0) {
            this.fCSocketOff.setOnClickListener(onClick);
            this.fCSocketOn.setOnClickListener(onClick);
            this.fCSocketOnAndOff.setOnClickListener(onClick);
            this.ivGuan.setOnClickListener(onClick);
            this.ivKai.setOnClickListener(onClick);
            this.mboundView8.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 11) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fCSocketOnAndOff, mboundView2AndroidDrawableDrawableMboundView2AndroidObjectTrueAndroidObjectFalse);
        }
        // Mask 10 (bits 2 and 8): runs only when the bound object changes or on a full refresh.
        if ((dirtyFlags & 10) != 0) {
            this.fCSocketRfLayout.setVisibility(mboundView3AndroidViewViewGONEAndroidViewViewVISIBLE);
            this.fCSocketWifiLayout.setVisibility(mboundView4AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    @NonNull
    public static FragmentControlSocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlSocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentControlSocketBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_control_socket, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentControlSocketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlSocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_control_socket, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentControlSocketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlSocketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws a RuntimeException
        // that includes the tag found.
        if ("layout/fragment_control_socket_0".equals(view.getTag())) {
            return new FragmentControlSocketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
