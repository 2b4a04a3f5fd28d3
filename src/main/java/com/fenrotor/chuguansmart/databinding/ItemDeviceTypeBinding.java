/*
 * Binds one list row, a LinearLayout holding an icon ImageView and a name TextView, to a nullable
 * DataOfTheSelect. Callers get an instance from inflate or bind, then pass the data through
 * setData or setVariable. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads those bits, pulls s_value, sign and i_sign from the data, and pushes
 * them into the views. mDirtyFlags is the only state shared between the setters and the binding
 * pass, and it is read and written under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.R;

/**
 * item的布局
 */
public class ItemDeviceTypeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView iDTypeIViewTypeSign;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView iDTypeTViewName;
    // variables
    @Nullable
    private DataOfTheSelect mData;

    public ItemDeviceTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, 1 the icon and 2 the
        // name. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iDTypeIViewTypeSign = (ImageView) bindings[1];
        // mapBindings finds bound views by their tags, so the tag is cleared once the view is
        // captured.
        this.iDTypeIViewTypeSign.setTag(null);
        this.iDTypeTViewName = (TextView) bindings[2];
        this.iDTypeTViewName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the pass starts with the invalidate-all bit set, the first pass fills every view
        // even if setData is never called. With no data the text is null, the icon is GONE and
        // i_sign is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x2 on its own already satisfies the 0x3 mask
            // in executeBindings.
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
        // Only variable id 11 is handled. Any other id returns false so the caller knows this
        // layout has no such variable. A value that is not a DataOfTheSelect fails the cast.
        if (11 == variableId) {
            setData((DataOfTheSelect) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Property setters
    public void setData(@Nullable DataOfTheSelect Data) {
        // The object is stored before bit 0x1 is raised, so the pass that bit triggers reads this
        // object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public DataOfTheSelect getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass raises its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // allocate local variables for OGNL evaluation
        java.lang.String DataSValue = null;
        boolean DataSign = false;
        com.fenrotor.chuguansmart.Model.DataOfTheSelect Data = mData;
        java.lang.String DataSValueText = null;
        int DataSignVisibility = 0;
        int DataISign = 0;

        // The 0x3 mask covers the Data bit and the invalidate-all bit. For example, setData with
        // sign true leaves 0x1; 0x1 & 0x3 is 1, so the icon becomes VISIBLE and the text becomes
        // s_value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay: text null, sign false (icon GONE) and i_sign
                // 0.
                if (Data != null) {
                    // read Data.s_value
                    DataSValue = Data.getS_value();
                    // read Data.sign
                    DataSign = Data.isSign();
                    // read Data.i_sign
                    DataISign = Data.getI_sign();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(DataSign) {
                            // These bits record only which branch was taken, and only in the local
                            // copy for this pass.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read Data.s_value
                DataSValueText =  (DataSValue);
                // read Data.sign ? View.VISIBLE : View.GONE
                DataSignVisibility = ((DataSign) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iDTypeIViewTypeSign.setVisibility(DataSignVisibility);
            // The i_sign value and the icon view are handed together to the static
            // DataOfTheSelect.setI_sign.
            DataOfTheSelect.setI_sign(this.iDTypeIViewTypeSign, DataISign);
            TextViewBindingAdapter.setText(this.iDTypeTViewName, DataSValueText);
        }
    }

    @NonNull
    public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This variant goes through DataBindingUtil with the given parent and attach choice.
        return (ItemDeviceTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_device_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then validated by bind's tag
        // check.
        return bind(inflater.inflate(R.layout.item_device_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDeviceTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other view, or a view without a tag, throws here
        // instead of failing a cast later.
        if (!"layout/item_device_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceTypeBinding(bindingComponent, view);
    }
    // dirty flag: 0x1L Data, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
