/*
 * Binds a hardware list row to a nullable MHardware. The row shows room and nickname text, a wifi
 * state icon, an on/off Switch and an expiry icon, plus three containers whose visibility follows
 * the RF-device and host flags. Besides the plain properties read from MHardware, it observes two
 * ObservableField<Boolean> members, mOField_open and mOField_expire, through listener slots 0 and
 * 1. A change to either raises only its own bit, so the next executeBindings refreshes just the
 * Switch or just the expiry icon. An included side menu binding sits inside the row, and
 * invalidation, pending checks, the lifecycle owner and every binding pass are forwarded to it.
 * mDirtyFlags, guarded by the instance lock, is the link between the setters, the field callbacks
 * and executeBindings.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import wight.CircleImageView;

public class ItemHardwareBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots are split in two. Slots 0 to 10 hold the tagged views and the included
        // binding, and slots 11 to 17 hold views that have an id but no expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include_side_menu layout is nested inside the view at slot 1, the ItemMenuLayout,
        // and its binding is stored at slot 10.
        sIncludes.setIncludes(1, 
            new String[] { "include_side_menu" },
            new int[] { 10 },
            new int[] { R.layout.include_side_menu});
        // These views are located by resource id rather than by binding tag. That is why the
        // constructor captures them without clearing any tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iHardware_root, 11);
        sViewsWithIds.put(R.id.iHardware_wifi_signBg, 12);
        sViewsWithIds.put(R.id.iHardware_wifi_sign, 13);
        sViewsWithIds.put(R.id.iHardware_wifi_state, 14);
        sViewsWithIds.put(R.id.iHardware_wifi_view_switch, 15);
        sViewsWithIds.put(R.id.iHardware_wifi_tempHintStart, 16);
        sViewsWithIds.put(R.id.iHardware_wifi_temp, 17);
    }
    // views
    @NonNull
    public final android.widget.TextView iHardwareRoom;
    @NonNull
    public final android.widget.LinearLayout iHardwareRoot;
    @NonNull
    public final android.widget.ImageView iHardwareWifiExpire;
    @NonNull
    public final android.widget.TextView iHardwareWifiName;
    @NonNull
    public final wight.CircleImageView iHardwareWifiSign;
    @NonNull
    public final android.view.View iHardwareWifiSignBg;
    @NonNull
    public final android.widget.TextView iHardwareWifiState;
    @NonNull
    public final android.widget.Switch iHardwareWifiSwitch;
    @NonNull
    public final android.widget.TextView iHardwareWifiTemp;
    @NonNull
    public final android.widget.TextView iHardwareWifiTempHintStart;
    @NonNull
    public final android.view.View iHardwareWifiViewSwitch;
    @Nullable
    public final com.fenrotor.chuguansmart.databinding.IncludeSideMenuBinding iModuleSideMenu;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    @Nullable
    private com.fenrotor.chuguansmart.Model.MHardware mData;

    public ItemHardwareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields: mOField_open in slot 0, mOField_expire in
        // slot 1 and the side menu in slot 2. These match the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.iHardwareRoom = (TextView) bindings[4];
        this.iHardwareRoom.setTag(null);
        // Slots 11 to 17 were found by id, so their tags are left untouched.
        this.iHardwareRoot = (LinearLayout) bindings[11];
        this.iHardwareWifiExpire = (ImageView) bindings[6];
        this.iHardwareWifiExpire.setTag(null);
        this.iHardwareWifiName = (TextView) bindings[3];
        this.iHardwareWifiName.setTag(null);
        this.iHardwareWifiSign = (CircleImageView) bindings[13];
        this.iHardwareWifiSignBg = (View) bindings[12];
        this.iHardwareWifiState = (TextView) bindings[14];
        this.iHardwareWifiSwitch = (Switch) bindings[8];
        this.iHardwareWifiSwitch.setTag(null);
        this.iHardwareWifiTemp = (TextView) bindings[17];
        this.iHardwareWifiTempHintStart = (TextView) bindings[16];
        this.iHardwareWifiViewSwitch = (View) bindings[15];
        // Slot 10 holds the included side menu binding, and setContainedBinding makes this row its
        // parent.
        this.iModuleSideMenu = (IncludeSideMenuBinding) bindings[10];
        setContainedBinding(this.iModuleSideMenu);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ItemMenuLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 appears in every mask tested in executeBindings (0x1b, 0x18, 0x19 and
            // 0x1a), so it forces a full pass. The child binding is invalidated as well, so it
            // rebinds too.
            mDirtyFlags = 0x10L;
        }
        iModuleSideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the side menu has pending work, even when the row's own
        // flags are zero.
        if (iModuleSideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and it must be an MHardware.
        if (11 == variableId) {
            setData((MHardware) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Property setters
    public void setData(@Nullable com.fenrotor.chuguansmart.Model.MHardware Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 re-reads every MHardware property. It also re-registers both observed
            // fields, so a replaced object's fields stop driving this row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.fenrotor.chuguansmart.Model.MHardware getData() {
        return mData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is forwarded to the included side menu binding.
        iModuleSideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. An unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMOFieldOpen((ObservableField) object, fieldId);
            case 1 :
                return onChangeDataMOFieldExpire((ObservableField) object, fieldId);
            case 2 :
                return onChangeIModuleSideMenu((IncludeSideMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMOFieldOpen(ObservableField<Boolean> DataMOFieldOpen, int fieldId) {
        // Only fieldId 0, which is what ObservableField.set reports, raises bit 0x1. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMOFieldExpire(ObservableField<Boolean> DataMOFieldExpire, int fieldId) {
        // This works like the open callback but raises bit 0x2, which selects the expiry icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIModuleSideMenu(IncludeSideMenuBinding IModuleSideMenu, int fieldId) {
        // Bit 0x4 is not part of any mask tested in executeBindings. The side menu's own views are
        // refreshed by the executeBindingsOn call at the end of every pass.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a field change during the pass raises its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // allocate local variables for OGNL evaluation
        java.lang.String DataSRoom = null;
        java.lang.String DataSNickname = null;
        androidx.databinding.ObservableField<java.lang.Boolean> DataMOFieldOpen = null;
        boolean DataIsRFDevice = false;
        int DataWifiState = 0;
        boolean DataIsHost = false;
        androidx.databinding.ObservableField<java.lang.Boolean> DataMOFieldExpire = null;
        boolean DataMOFieldOpenGet0 = false;
        int DataMOFieldExpireGet1GONEVISIBLE = 0;
        boolean DataMOFieldExpireGet1 = false;
        int DataIsRFDeviceGONEVISIBLE = 0;
        com.fenrotor.chuguansmart.Model.MHardware Data = mData;
        int DataIsHostGONEVISIBLE = 0;
        int DataIsHostVISIBLEGONE = 0;
        java.lang.Boolean DataMOFieldOpenGet = null;
        java.lang.Boolean DataMOFieldExpireGet = null;

        // The 0x1b mask is open (0x1), expire (0x2), Data (0x8) and all (0x10). A pass raised only
        // by the side menu bit 0x4 skips all value reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The 0x18 mask is Data or all. The plain properties are not observed, so they are
            // re-read only when setData is called or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With null data the text stays null, RFDevice stays false so mboundView2 is
                    // VISIBLE, host stays false so mboundView7 is VISIBLE and mboundView9 is GONE,
                    // and wifiState stays 0.
                    if (Data != null) {
                        // read Data.s_room
                        DataSRoom = Data.getS_room();
                        // read Data.s_nickname
                        DataSNickname = Data.getS_nickname();
                        // read Data.RFDevice
                        DataIsRFDevice = Data.isRFDevice();
                        // read Data.wifiState
                        DataWifiState = Data.getWifiState();
                        // read Data.host
                        DataIsHost = Data.isHost();
                    }


                    if((dirtyFlags & 0x18L) != 0) {
                        if(DataIsRFDevice) {
                                // These bits mark only the branch taken, and only in this pass's
                                // local copy.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        // host picks exactly one of the two containers: for true, mboundView7 is
                        // GONE and mboundView9 is VISIBLE; for false, the reverse.
                        if(DataIsHost) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read Data.RFDevice ? View.GONE : View.VISIBLE
                    DataIsRFDeviceGONEVISIBLE = ((DataIsRFDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Data.host ? View.GONE : View.VISIBLE
                    DataIsHostGONEVISIBLE = ((DataIsHost) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Data.host ? View.VISIBLE : View.GONE
                    DataIsHostVISIBLEGONE = ((DataIsHost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The 0x19 mask is open, Data or all. For example, mOField_open.set(true) raises 0x1:
            // 0x1 & 0x1b passes, 0x18 fails so the text is untouched, 0x19 passes so the Switch is
            // checked, and 0x1a fails.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Data != null) {
                        // read Data.mOField_open
                        DataMOFieldOpen = Data.mOField_open;
                    }
                    // This moves the slot 0 listener onto the current field. With null data or a
                    // null field the slot is cleared, so a previously bound MHardware no longer
                    // triggers this row.
                    updateRegistration(0, DataMOFieldOpen);


                    // A null field leaves the Boolean null, and safeUnbox turns that null into
                    // false, so the Switch ends up unchecked.
                    if (DataMOFieldOpen != null) {
                        // read Data.mOField_open.get()
                        DataMOFieldOpenGet = DataMOFieldOpen.get();
                    }


                    // read Data.mOField_open.get()
                    DataMOFieldOpenGet0 = androidx.databinding.ViewDataBinding.safeUnbox(DataMOFieldOpenGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Data != null) {
                        // read Data.mOField_expire
                        DataMOFieldExpire = Data.mOField_expire;
                    }
                    // Slot 1 follows mOField_expire in the same way slot 0 follows mOField_open.
                    updateRegistration(1, DataMOFieldExpire);


                    if (DataMOFieldExpire != null) {
                        // read Data.mOField_expire.get()
                        DataMOFieldExpireGet = DataMOFieldExpire.get();
                    }


                    // read Data.mOField_expire.get()
                    DataMOFieldExpireGet1 = androidx.databinding.ViewDataBinding.safeUnbox(DataMOFieldExpireGet);


                    if((dirtyFlags & 0x1aL) != 0) {
                        if(DataMOFieldExpireGet1) {
                                // This marks only the branch taken, in the local copy.
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read Data.mOField_expire.get() ? View.VISIBLE : View.GONE
                    DataMOFieldExpireGet1GONEVISIBLE = ((DataMOFieldExpireGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Text, the wifi icon and container visibility are applied only on the Data or
        // invalidate-all bits.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.iHardwareRoom, DataSRoom);
            TextViewBindingAdapter.setText(this.iHardwareWifiName, DataSNickname);
            this.mboundView2.setVisibility(DataIsRFDeviceGONEVISIBLE);
            // wifiState is handed to DataOfTheSelect.setI_sign together with the wifi icon view.
            DataOfTheSelect.setI_sign(this.mboundView5, DataWifiState);
            this.mboundView7.setVisibility(DataIsHostGONEVISIBLE);
            this.mboundView9.setVisibility(DataIsHostVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // An expire value of true shows the icon. False, or a null field or data, sets it to
            // GONE.
            this.iHardwareWifiExpire.setVisibility(DataMOFieldExpireGet1GONEVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Switch is set to the unboxed open value, which is false when the field or the
            // data is null.
            CompoundButtonBindingAdapter.setChecked(this.iHardwareWifiSwitch, DataMOFieldOpenGet0);
        }
        // The side menu binding is executed in the same pass, after the row's own views.
        executeBindingsOn(iModuleSideMenu);
    }

    @NonNull
    public static ItemHardwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHardwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This variant goes through DataBindingUtil with the given parent and attach choice.
        return (ItemHardwareBinding) DataBindingUtil.inflate(inflater, R.layout.item_hardware, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHardwareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHardwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.item_hardware, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHardwareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHardwareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for the item_hardware layout is accepted. Anything else throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_hardware_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHardwareBinding(bindingComponent, view);
    }
    // dirty flag: 0x1L Data.mOField_open, 0x2L Data.mOField_expire, 0x4L iModuleSideMenu, 0x8L Data, 0x10L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
