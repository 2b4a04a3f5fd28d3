/*
 * Binds the curtain-control layout to an MHardware object and a single click listener. The
 * constructor captures eleven views into fields and marks everything dirty. setData, setOnClick
 * and changes to the observed data.mOField_open field each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then applies only the view updates those bits call for. It shows either
 * the RF panel or the Wi-Fi panel, swaps the on/off icon by the open state, and gives the same
 * listener to four buttons.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;

public class FragmentControlCurtainsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding-array slots 7–10 for the views found by id rather than by a
     * binding tag; sIncludes is null because the layout has no included bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pic_chuang, 7);
        sViewsWithIds.put(R.id.loadingIcon, 8);
        sViewsWithIds.put(R.id.tv_ting, 9);
        sViewsWithIds.put(R.id.tv_shuomimg, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView fCCurtainsOff;
    @NonNull
    public final android.widget.ImageView fCCurtainsOn;
    @NonNull
    public final android.widget.ImageView fCCurtainsOnAndOff;
    @NonNull
    public final android.widget.ImageView fCCurtainsPause;
    @NonNull
    public final android.widget.RelativeLayout fCCurtainsRfLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fCCurtainsWifiLayout;
    @NonNull
    public final android.widget.ImageView loadingIcon;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView picChuang;
    @NonNull
    public final android.widget.TextView tvShuomimg;
    @NonNull
    public final android.widget.TextView tvTing;
    // variables
    @Nullable
    private MHardware mData;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    /**
     * The 1 passed to super reserves one observer slot (local field 0) for data.mOField_open.
     * mapBindings fills an 11-slot array in which slots 0–6 are the tagged views. Their tags are
     * cleared after capture, while slots 7–10 come from sViewsWithIds and keep their tags.
     */
    public FragmentControlCurtainsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fCCurtainsOff = (android.widget.ImageView) bindings[6];
        this.fCCurtainsOff.setTag(null);
        this.fCCurtainsOn = (android.widget.ImageView) bindings[4];
        this.fCCurtainsOn.setTag(null);
        this.fCCurtainsOnAndOff = (android.widget.ImageView) bindings[2];
        this.fCCurtainsOnAndOff.setTag(null);
        this.fCCurtainsPause = (android.widget.ImageView) bindings[5];
        this.fCCurtainsPause.setTag(null);
        this.fCCurtainsRfLayout = (android.widget.RelativeLayout) bindings[3];
        this.fCCurtainsRfLayout.setTag(null);
        this.fCCurtainsWifiLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.fCCurtainsWifiLayout.setTag(null);
        this.loadingIcon = (android.widget.ImageView) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picChuang = (android.widget.ImageView) bindings[7];
        this.tvShuomimg = (android.widget.TextView) bindings[10];
        this.tvTing = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including null
        // data and a null listener, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, which includes the all-ones start value
     * before the constructor's invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 11 goes to setData and 23 goes to setOnClick. Any other id returns
     * false so the caller knows this layout lacks that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setData((MHardware) variable);
        }
        else if (23 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2), which makes the next pass re-read isRFDevice, re-register the open field
     * of the new object and redo the icon.
     */
    public void setData(@Nullable MHardware Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public MHardware getData() {
        return mData;
    }
    /**
     * Sets flag 2 (0x4); only the four listener assignments depend on it.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMOFieldOpen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole ObservableField changed (its value was set). That sets flag 0
     * (0x1), and returning true makes the base class schedule a rebind.
     */
    private boolean onChangeDataMOFieldOpen(androidx.databinding.ObservableField<java.lang.Boolean> DataMOFieldOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXmlDatabindingsafeUnboxDataMOFieldOpenGet = false;
        android.graphics.drawable.Drawable androidXmlDatabindingfCCurtainsOnAndOffAndroidAppDrawableIcSwitchLampOkAndroidAppDrawableIcSwitchLampNo = null;
        int dataIsRFDeviceViewGoneViewVisible = 0;
        int dataIsRFDeviceViewVisibleViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> dataMOFieldOpen = null;
        com.fenrotor.chuguansmart.Model.MHardware data = mData;
        boolean dataIsRFDevice = false;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean dataMOFieldOpenGet = null;

        // Mask 0xb is flags 0, 1 and 3: the open icon depends on the field value, on which object
        // is bound, or on a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xa is flags 1 and 3. A change to the open field alone (0x1) skips re-reading
            // isRFDevice and leaves the panel visibility untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                // With null data, dataIsRFDevice stays false, so the Wi-Fi panel shows and the RF
                // panel is gone.
                if (data != null) {
                    // read data.isRFDevice()
                    dataIsRFDevice = data.isRFDevice();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(dataIsRFDevice) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read data.isRFDevice() ? View.VISIBLE : View.GONE
                dataIsRFDeviceViewVisibleViewGone = ((dataIsRFDevice) ? (View.VISIBLE) : (View.GONE));
                // read data.isRFDevice() ? View.GONE : View.VISIBLE
                dataIsRFDeviceViewGoneViewVisible = ((dataIsRFDevice) ? (View.GONE) : (View.VISIBLE));
            }

                // The field is read again even when only flag 0 is set, because registration and
                // the icon both need the current ObservableField instance.
                if (data != null) {
                    // read data.mOField_open
                    dataMOFieldOpen = data.mOField_open;
                }
                // Points observer slot 0 at the current field, replacing the previous object's
                // field, or dropping the observer when the field is null. Later set() calls on it
                // then reach onFieldChange.
                updateRegistration(0, dataMOFieldOpen);

                if (dataMOFieldOpen != null) {
                    // read data.mOField_open.get()
                    dataMOFieldOpenGet = dataMOFieldOpen.get();
                }
                // read safeUnbox(data.mOField_open != null ? data.mOField_open.get() : null)
                androidXmlDatabindingsafeUnboxDataMOFieldOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(dataMOFieldOpenGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidXmlDatabindingsafeUnboxDataMOFieldOpenGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(data.mOField_open != null ? data.mOField_open.get() : null) ? R.drawable.ic_switch_lamp_ok : R.drawable.ic_switch_lamp_no
                androidXmlDatabindingfCCurtainsOnAndOffAndroidAppDrawableIcSwitchLampOkAndroidAppDrawableIcSwitchLampNo = getDrawableFromResource(this.fCCurtainsOnAndOff, ((androidXmlDatabindingsafeUnboxDataMOFieldOpenGet) ? (R.drawable.ic_switch_lamp_ok) : (R.drawable.ic_switch_lamp_no)));
        }
        // Mask 0xc is flags 2 and 3. All four buttons share one listener, which must tell the
        // views apart, and a null listener clears their click handling.
        if ((dirtyFlags & 0xcL) != 0) {
            this.fCCurtainsOff.setOnClickListener(onClick);
            this.fCCurtainsOn.setOnClickListener(onClick);
            this.fCCurtainsOnAndOff.setOnClickListener(onClick);
            this.fCCurtainsPause.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.fCCurtainsRfLayout.setVisibility(dataIsRFDeviceViewVisibleViewGone);
            this.fCCurtainsWifiLayout.setVisibility(dataIsRFDeviceViewGoneViewVisible);
        }
        // Applied under the same 0xb mask as the drawable was computed, so a null drawable is
        // never pushed when that block was skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fCCurtainsOnAndOff, androidXmlDatabindingfCCurtainsOnAndOffAndroidAppDrawableIcSwitchLampOkAndroidAppDrawableIcSwitchLampNo);
        }
    }

    @NonNull
    public static FragmentControlCurtainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlCurtainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentControlCurtainsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_control_curtains, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentControlCurtainsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlCurtainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then binds directly. Layout params from a parent
        // are therefore not applied.
        return bind(inflater.inflate(R.layout.fragment_control_curtains, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentControlCurtainsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlCurtainsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; a view from any other layout fails here
        // with a RuntimeException instead of a wrong cast.
        if (!"layout/fragment_control_curtains_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlCurtainsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.mOField_open
        flag 1 (0x2L): data
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): data.isRFDevice() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.isRFDevice() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.isRFDevice() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): data.isRFDevice() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): safeUnbox(data.mOField_open != null ? data.mOField_open.get() : null) ? R.drawable.ic_switch_lamp_ok : R.drawable.ic_switch_lamp_no
        flag 9 (0x200L): safeUnbox(data.mOField_open != null ? data.mOField_open.get() : null) ? R.drawable.ic_switch_lamp_ok : R.drawable.ic_switch_lamp_no
    flag mapping end*/
}
