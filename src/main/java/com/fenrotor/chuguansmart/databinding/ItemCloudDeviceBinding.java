/*
 * Binds a DCloudDevice to the item_cloud_device row from three Boolean ObservableFields on the
 * model (isLocal, isSelect and isExpire) and from getTypeSign(). isLocal shows or hides the local
 * label, and isExpire shows or hides the expire label. isSelect drives the checkbox's checked
 * state, and the checkbox is enabled only when the device is neither local nor expired; the type
 * sign goes to the sign ImageView through DataOfTheSelect.setI_sign. Setters and the field
 * listeners OR bits into mDirtyFlags under the instance lock, and executeBindings takes them and
 * updates only the views whose inputs changed. Bits 0x1 to 0x10 are the listed flags, and 0x20 to
 * 0x400 are added inside executeBindings to record which side of each conditional was taken.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.DCloudDevice;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.R;
import wight.CircleImageView;

public class ItemCloudDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are found by view id, and slots 0 to 4 are found by binding tags, so only
        // views 0 to 4 get setTag(null) below; the name view at slot 6 is never written.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iCDevice, 5);
        sViewsWithIds.put(R.id.iCDevice_tV_name, 6);
        sViewsWithIds.put(R.id.iCDevice_g_left, 7);
    }
    // views
    @NonNull
    public final CircleImageView iCDevice;
    @NonNull
    public final CheckBox iCDeviceCBoxSelect;
    @NonNull
    public final Guideline iCDeviceGLeft;
    @NonNull
    public final TextView iCDeviceIsExpire;
    @NonNull
    public final TextView iCDeviceIsLocal;
    @NonNull
    public final ConstraintLayout iCDeviceRoot;
    @NonNull
    public final ImageView iCDeviceSign;
    @NonNull
    public final TextView iCDeviceTVName;
    // variables
    @Nullable
    private DCloudDevice mData;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemCloudDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots are reserved: 0 for isLocal, 1 for isSelect and 2 for isExpire,
        // matching onFieldChange; mapBindings builds an array of 8 views.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iCDevice = (CircleImageView) bindings[5];
        this.iCDeviceCBoxSelect = (CheckBox) bindings[1];
        this.iCDeviceCBoxSelect.setTag(null);
        this.iCDeviceGLeft = (Guideline) bindings[7];
        this.iCDeviceIsExpire = (TextView) bindings[4];
        this.iCDeviceIsExpire.setTag(null);
        this.iCDeviceIsLocal = (TextView) bindings[3];
        this.iCDeviceIsLocal.setTag(null);
        this.iCDeviceRoot = (ConstraintLayout) bindings[0];
        this.iCDeviceRoot.setTag(null);
        this.iCDeviceSign = (ImageView) bindings[2];
        this.iCDeviceSign.setTag(null);
        this.iCDeviceTVName = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x10, which every mask in executeBindings contains, so every bound
            // view is refreshed.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable; any other id returns false without touching state.
        if (11 == variableId) {
            setData((DCloudDevice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DCloudDevice Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is in every view mask, so a new model refreshes every bound view and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public DCloudDevice getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; an unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMOFieldIsLocal((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataMOFieldIsSelect((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataMOFieldIsExpire((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMOFieldIsLocal(ObservableField<Boolean> DataMOFieldIsLocal, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; each handler sets
        // its own bit (0x1 for isLocal, 0x2 for isSelect, 0x4 for isExpire) and returns true to
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMOFieldIsSelect(ObservableField<Boolean> DataMOFieldIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMOFieldIsExpire(ObservableField<Boolean> DataMOFieldIsExpire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetTypeSign = 0;
        boolean dataMOFieldIsExpire = false;
        int dataMOFieldIsExpireIsExpireInVisible = 0;
        boolean dataMOFieldIsLocal = false;
        boolean dataMOFieldIsLocalIsLocalInVisibleIsExpire = false;
        int dataMOFieldIsLocalIsLocalInVisibleIsExpire1 = 0;
        boolean dataMOFieldIsSelect = false;
        DCloudDevice data = mData;
        ObservableField<Boolean> dataMOFieldIsExpire1 = null;
        ObservableField<Boolean> dataMOFieldIsLocal1 = null;
        ObservableField<Boolean> dataMOFieldIsSelect1 = null;

        // 0x1d covers isLocal, isExpire, data and full refresh, so isLocal is read whenever the
        // enabled state may change, even when only isExpire moved (0x4 & 0x1d = 4).
        if ((dirtyFlags & 0x1dL) != 0) {


                if (data != null) {
                    // read data.mOField_isLocal
                    dataMOFieldIsLocal1 = data.mOField_isLocal;
                }
                // Keeps slot 0 listening to the current model's isLocal field, or clears the slot
                // when data is null.
                updateRegistration(0, dataMOFieldIsLocal1);


            // safeUnbox maps a null Boolean to false, so an unset field counts as not local.
            if (dataMOFieldIsLocal1 != null) {
                // read data.mOField_isLocal.get()
                dataMOFieldIsLocal = ViewDataBinding.safeUnbox(dataMOFieldIsLocal1.get());
            }
        // Bit 0x100 marks the local branch of the enabled expression and 0x80 the not-local
        // branch, which is the only branch that needs isExpire.
        if((dirtyFlags & 0x1dL) != 0) {
            if(dataMOFieldIsLocal) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // 0x19 leaves out isExpire, so the visibility branch bits 0x400 and 0x200 are set only
        // when isLocal, data or a full refresh changed.
        if((dirtyFlags & 0x19L) != 0) {
            if(dataMOFieldIsLocal) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


                // read dataMOFieldIsLocal ? View.VISIBLE : View.GONE
                dataMOFieldIsLocalIsLocalInVisibleIsExpire1 = ((dataMOFieldIsLocal) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x1a covers isSelect, data and full refresh, so a change to isLocal or isExpire leaves
        // the checked state alone.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.mOField_isSelect
                    dataMOFieldIsSelect1 = data.mOField_isSelect;
                }
                updateRegistration(1, dataMOFieldIsSelect1);


            if (dataMOFieldIsSelect1 != null) {
                // read data.mOField_isSelect.get()
                dataMOFieldIsSelect = ViewDataBinding.safeUnbox(dataMOFieldIsSelect1.get());
            }
        }

        // getTypeSign is read only on a new model or a full refresh (mask 0x18) because nothing is
        // registered for it; with data null the sign value stays 0.
        if ((dirtyFlags & 0x18L) != 0) {

                if (data != null) {
                    // read data.getTypeSign()
                    dataGetTypeSign = data.getTypeSign();
                }
        }

        // 0x1c covers isExpire, data and full refresh; this block registers slot 2 and works out
        // the expire label's visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.mOField_isExpire
                    dataMOFieldIsExpire1 = data.mOField_isExpire;
                }
                updateRegistration(2, dataMOFieldIsExpire1);


            if (dataMOFieldIsExpire1 != null) {
                // read data.mOField_isExpire.get()
                dataMOFieldIsExpire = ViewDataBinding.safeUnbox(dataMOFieldIsExpire1.get());
            }
        // Bit 0x40 marks the expired branch and 0x20 the not-expired branch.
        if((dirtyFlags & 0x1cL) != 0) {
            if(dataMOFieldIsExpire) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // read dataMOFieldIsExpire ? View.VISIBLE : View.GONE
                dataMOFieldIsExpireIsExpireInVisible = ((dataMOFieldIsExpire) ? (View.VISIBLE) : (View.GONE));
        }
        // the expiry state is also needed for the checkbox when the device is not local
        if((dirtyFlags & 0x80L) != 0) {

                // Example: setData with a non-local model gives 0x8, the isLocal read adds 0x80,
                // so slot 2 is registered and isExpire is read here before the enabled value is
                // formed.
                if (data != null) {
                    // read data.mOField_isExpire
                    dataMOFieldIsExpire1 = data.mOField_isExpire;
                }
                updateRegistration(2, dataMOFieldIsExpire1);


            if (dataMOFieldIsExpire1 != null) {
                // read data.mOField_isExpire.get()
                dataMOFieldIsExpire = ViewDataBinding.safeUnbox(dataMOFieldIsExpire1.get());
            }
        if((dirtyFlags & 0x1cL) != 0) {
            if(dataMOFieldIsExpire) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }

        // Worked values: local gives false; not local and expired gives !true = false; not local
        // and not expired gives true, so only that last case enables the checkbox.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read dataMOFieldIsLocal ? false : !dataMOFieldIsExpire
                dataMOFieldIsLocalIsLocalInVisibleIsExpire = ((dataMOFieldIsLocal) ? (false) : (!dataMOFieldIsExpire));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the value differs
            // from the box's current state, so an unchanged value fires no change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.iCDeviceCBoxSelect, dataMOFieldIsSelect);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.iCDeviceCBoxSelect.setEnabled(dataMOFieldIsLocalIsLocalInVisibleIsExpire);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE rather than INVISIBLE, so a hidden label takes no space in the
            // ConstraintLayout.
            this.iCDeviceIsExpire.setVisibility(dataMOFieldIsExpireIsExpireInVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The local label uses the same GONE rule, refreshed under mask 0x19.
            this.iCDeviceIsLocal.setVisibility(dataMOFieldIsLocalIsLocalInVisibleIsExpire1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The sign view and the int from getTypeSign are passed to the static
            // DataOfTheSelect.setI_sign.
            com.fenrotor.chuguansmart.Model.DataOfTheSelect.setI_sign(this.iCDeviceSign, dataGetTypeSign);
        }
    }
    @NonNull
    public static ItemCloudDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCloudDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_cloud_device with the given parent and attach choice.
        return DataBindingUtil.<ItemCloudDeviceBinding>inflate(inflater, R.layout.item_cloud_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCloudDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // is verified.
        return bind(inflater.inflate(R.layout.item_cloud_device, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCloudDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCloudDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_cloud_device_0 is accepted; any other tag, including
        // null, throws a RuntimeException that names the tag it found.
        if (!"layout/item_cloud_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCloudDeviceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.mOField_isLocal
        flag 1 (0x2L): data.mOField_isSelect
        flag 2 (0x4L): data.mOField_isExpire
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
