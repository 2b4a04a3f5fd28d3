/*
 * Binds a dialog list row to a nullable RecyclerData and a click listener. The row is a
 * ConstraintLayout root holding an ImageView sign and a TextView. setData and setOnClick each
 * store their value, set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * updates only the views tied to the bits it finds, so a new listener does not re-read the data
 * and new data does not reapply the listener. Instances come from the inflate and bind factories,
 * which accept only views of the item_dialog_default layout.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.R;

public class ItemDialogDefaultBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout iDDefaultRootView;
    @NonNull
    public final android.widget.ImageView iDDefaultSign;
    @NonNull
    public final android.widget.TextView iDDefaultTxt;
    // variables
    @Nullable
    private com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData mData;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public ItemDialogDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three slots are 0 for the root ConstraintLayout, 1 for the sign image and 2 for the
        // text. The casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iDDefaultRootView = (ConstraintLayout) bindings[0];
        // Each captured view's tag is cleared, because mapBindings only needed it to find the
        // view.
        this.iDDefaultRootView.setTag(null);
        this.iDDefaultSign = (ImageView) bindings[1];
        this.iDDefaultSign.setTag(null);
        this.iDDefaultTxt = (TextView) bindings[2];
        this.iDDefaultTxt.setTag(null);
        setRootTag(root);
        // The invalidate-all bit 0x4 is part of both masks in executeBindings, 0x5 and 0x6, so the
        // first pass sets the text, the sign and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Id 11 carries the data and id 23 the click listener. Any other id returns false.
        if (11 == variableId) {
            setData((RecyclerData) variable);
        }
        else if (23 == variableId) {
            // A value that is not a View.OnClickListener fails this cast with a
            // ClassCastException.
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Property setters
    public void setData(@Nullable com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks only the data, so the listener is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData getData() {
        return mData;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 marks only the listener, so the text and sign are not re-read.
            mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets setter calls made during the pass raise bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // allocate local variables for OGNL evaluation
        java.lang.String DataSTxt = null;
        int DataISign = 0;
        com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData Data = mData;
        android.view.View.OnClickListener OnClick = mOnClick;
        java.lang.String DataSTxtR1 = null;
        int DataISignR3 = 0;

        // The 0x5 mask means the data bit or invalidate-all. For example, a lone setOnClick leaves
        // 0x2: 0x2 & 0x5 is 0, so this block is skipped, while 0x2 & 0x6 is 2, so the listener is
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data the text stays null and the sign stays 0.
                if (Data != null) {
                    // read Data.s_txt
                    DataSTxt = Data.getS_txt();
                    // read Data.iSign
                    DataISign = Data.getI_sign();
                }
                // read Data.s_txt
                DataSTxtR1 = (DataSTxt);
                // read Data.iSign
                DataISignR3 = (DataISign);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed straight through to the root view.
            this.iDDefaultRootView.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The sign value is handed to the static DataOfTheSelect.setI_sign together with the
            // sign image view.
            DataOfTheSelect.setI_sign(this.iDDefaultSign, DataISignR3);
            TextViewBindingAdapter.setText(this.iDDefaultTxt, DataSTxtR1);
        }
    }

    @NonNull
    public static ItemDialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This variant goes through DataBindingUtil with the given parent and attach choice.
        return (ItemDialogDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.item_dialog_default, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.item_dialog_default, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDialogDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDialogDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag throws a RuntimeException
        // that names the tag found.
        if (!"layout/item_dialog_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDialogDefaultBinding(bindingComponent, view);
    }
    // dirty flag: 0x1L Data, 0x2L OnClick, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
