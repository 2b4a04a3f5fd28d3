/*
 * Keeps the lamp-control layout in step with one MHardware object and one click listener. setData,
 * setOnClick and changes to the data's observed open field each set a bit in mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * that depend on them. The device's RF check decides which of the two control layouts is visible,
 * the open field picks the switch image, and the listener goes on the three lamp buttons.
 * Instances come from the static inflate and bind methods, which accept only a root carrying this
 * layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;

public class FragmentControlLampBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression get slots 6 and 7 in the bindings array,
        // after the bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.loadingIcon, 6);
        sViewsWithIds.put(R.id.tv_shuomimg, 7);
    }

    @NonNull
    public final ImageView fCLampOff;
    @NonNull
    public final ImageView fCLampOn;
    @NonNull
    public final ImageView fCLampOnAndOff;
    @NonNull
    public final RelativeLayout fCLampRfLayout;
    @NonNull
    public final ConstraintLayout fCLampWifiLayout;
    @NonNull
    public final ImageView loadingIcon;
    /**
     * Bit 1 marks a change inside the open field, 2 a new data object, 4 a new listener and 8 a
     * full refresh; the initial -1 is narrowed to 8 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MHardware mData;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private View.OnClickListener mOnClick;
    @NonNull
    public final TextView tvShuomimg;

    public FragmentControlLampBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used for the open field at local id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the views by slot index; 8 is the slot count, so
        // indices run from 0 to 7.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.fCLampOff = (ImageView) bindings[5];
        // Each bound view has its tag cleared after mapping; the id-only views in slots 6 and 7
        // keep theirs.
        this.fCLampOff.setTag(null);
        this.fCLampOn = (ImageView) bindings[4];
        this.fCLampOn.setTag(null);
        this.fCLampOnAndOff = (ImageView) bindings[2];
        this.fCLampOnAndOff.setTag(null);
        this.fCLampRfLayout = (RelativeLayout) bindings[3];
        this.fCLampRfLayout.setTag(null);
        this.fCLampWifiLayout = (ConstraintLayout) bindings[1];
        this.fCLampWifiLayout.setTag(null);
        this.loadingIcon = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShuomimg = (TextView) bindings[7];
        setRootTag(root);
        // Makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside all three masks that executeBindings tests (11, 10 and 12), so
            // every view is rewritten on the next pass.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 11 routes to the data object and 23 to the listener; any other id returns false, and
        // a value of the wrong type fails the cast with ClassCastException.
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
            // Bit 2 reaches the visibility and image blocks but not the listener block, so
            // listeners are left alone.
            this.mDirtyFlags |= 2;
        }
        // Observers of this binding hear of the change at once, while the views are only updated
        // later by executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public MHardware getData() {
        return this.mData;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 4 falls only inside mask 12, so a new listener leaves the images and visibility
            // untouched.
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
        switch (localFieldId) {
            case 0:
                return onChangeDataMOFieldOpen((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDataMOFieldOpen(ObservableField<Boolean> mOFieldOpen, int fieldId) {
        // Field id 0 means the whole value changed; any other property id is ignored and returns
        // false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is inside mask 11 but not mask 10, so only the switch image is refreshed, not
            // the layout visibility.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean isRFDevice;
        Drawable mboundView2AndroidDrawableDrawableMboundView2AndroidObjectTrueAndroidObjectFalse;
        int mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE;
        int mboundView5AndroidViewViewVISIBLEAndroidViewViewGONE;
        long dirtyFlags;
        ObservableField<Boolean> mDataMOFieldOpen;
        Boolean dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpen;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive while views
            // are being written set fresh bits and get their own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MHardware data = this.mData;
        View.OnClickListener onClick = this.mOnClick;
        // Mask 11 covers bits 1, 2 and 8, every change that can affect the switch image or the
        // visibility.
        if ((dirtyFlags & 11) != 0) {
            if ((dirtyFlags & 10) != 0) {
                // A null data object counts as a non-RF device, so the WiFi layout is shown and
                // the RF layout hidden.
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
                // 0 is View.VISIBLE and 8 is View.GONE; an RF device gives 0 to the RF layout and
                // 8 to the WiFi layout, and the two values are always opposite.
                mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE = isRFDevice ? 0 : 8;
                mboundView5AndroidViewViewVISIBLEAndroidViewViewGONE = !isRFDevice ? 0 : 8;
            } else {
                // These zeros are never applied, because the visibility block below needs mask 10,
                // which this branch excludes.
                mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
                mboundView5AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
            }
            if (data == null) {
                mDataMOFieldOpen = null;
            } else {
                mDataMOFieldOpen = data.mOField_open;
            }
            // Moves the slot 0 listener onto the current data's field; passing null drops the old
            // registration without adding a new one.
            updateRegistration(0, mDataMOFieldOpen);
            if (mDataMOFieldOpen == null) {
                dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpen = null;
            } else {
                dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpen = mDataMOFieldOpen.get();
            }
            // A null data object, a null field or a null value all unbox to false, which shows the
            // off image.
            boolean dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpenAndroidDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpen);
            if ((dirtyFlags & 11) != 0) {
                if (dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpenAndroidDatabindingViewDataBindingSafeUnbox) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            mboundView2AndroidDrawableDrawableMboundView2AndroidObjectTrueAndroidObjectFalse = dataMOFieldOpenAndroidDatabindingObservableGetDataMOFieldOpenAndroidDatabindingViewDataBindingSafeUnbox ? getDrawableFromResource(this.fCLampOnAndOff, R.drawable.ic_switch_lamp_ok) : getDrawableFromResource(this.fCLampOnAndOff, R.drawable.ic_switch_lamp_no);
        } else {
            mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
            mboundView5AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
            mboundView2AndroidDrawableDrawableMboundView2AndroidObjectTrueAndroidObjectFalse = null;
        }
        // Mask 12 covers bits 4 and 8; the same listener, possibly null, goes on all three
        // buttons.
        if ((dirtyFlags & 12) != 0) {
            this.fCLampOff.setOnClickListener(onClick);
            this.fCLampOn.setOnClickListener(onClick);
            this.fCLampOnAndOff.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 11) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.fCLampOnAndOff, mboundView2AndroidDrawableDrawableMboundView2AndroidObjectTrueAndroidObjectFalse);
        }
        // Mask 10 covers bits 2 and 8, since visibility depends only on which object is bound and
        // not on the open field.
        if ((dirtyFlags & 10) != 0) {
            this.fCLampRfLayout.setVisibility(mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE);
            this.fCLampWifiLayout.setVisibility(mboundView5AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    @NonNull
    public static FragmentControlLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentControlLampBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_control_lamp, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentControlLampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the resulting root.
        return bind(inflater.inflate(R.layout.fragment_control_lamp, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentControlLampBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlLampBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including an untagged
        // one, throws RuntimeException showing the tag found.
        if ("layout/fragment_control_lamp_0".equals(view.getTag())) {
            return new FragmentControlLampBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
