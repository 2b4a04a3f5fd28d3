/*
 * Binds one DataOfTheAllType to the item_all_type row by showing the Integer in the model's
 * mS_name ObservableField on the name TextView through setText(int); the sign ImageView is only
 * located. setData, setVariable and the field listener OR bits into mDirtyFlags under the instance
 * lock. executeBindings later swaps the bits for zero and writes the view. The closing flag
 * mapping gives 0x1 for a field change, 0x2 for a new model and 0x4 for a full refresh.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.DataOfTheAllType;
import com.fenrotor.chuguansmart.R;

public class ItemAllTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the sign view's id at slot 2 so mapBindings locates it by id; the root and the
     * name view are located by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iAType_iView_sign, 2);
    }
    // views
    @NonNull
    public final TextView iATypeIViewName;
    @NonNull
    public final ImageView iATypeIViewSign;
    @NonNull
    public final ConstraintLayout iATypeRoot;
    // variables
    @Nullable
    private DataOfTheAllType mData;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 1 given to super is the single observable slot, used for mS_name; the 3 given to
     * mapBindings sizes the view array, with index 0 as the root, 1 as the name and 2 as the sign.
     */
    public ItemAllTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iATypeIViewName = (TextView) bindings[1];
        // Tag-located views have their binding tag cleared after lookup; the id-located sign view
        // is left as it is.
        this.iATypeIViewName.setTag(null);
        this.iATypeIViewSign = (ImageView) bindings[2];
        this.iATypeRoot = (ConstraintLayout) bindings[0];
        this.iATypeRoot.setTag(null);
        setRootTag(root);
        // Replaces the starting value -1 with the single full-refresh bit and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, since 0x4 alone already satisfies every 0x7 check in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one handled; any other id yields false with no state change.
        if (11 == variableId) {
            setData((DataOfTheAllType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DataOfTheAllType Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 11 to listeners on this binding; the actual view update waits for the
        // rebind that requestRebind schedules.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public DataOfTheAllType getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot (data.mS_name); other slots return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMSName((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMSName(ObservableField<Integer> DataMSName, int fieldId) {
        // Reacts only to field id 0, the whole-value notification of ObservableField.set, by
        // setting bit 0x1 and returning true.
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
            // Reading and zeroing together under the lock means a change made during the pass
            // raises new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMSName = 0;
        DataOfTheAllType data = mData;
        ObservableField<Integer> dataMSName1 = null;

        // Example: only the field changed, so dirtyFlags is 0x1, and 0x1 & 0x7 = 1, so the field
        // is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.mS_name
                    dataMSName1 = data.mS_name;
                }
                // Keeps slot 0 listening to the current model's mS_name, or to nothing when data
                // is null.
                updateRegistration(0, dataMSName1);


            // No model or a null field content leaves dataMSName at 0, because safeUnbox maps null
            // to 0.
            if (dataMSName1 != null) {
                // read data.mS_name.get()
                dataMSName = ViewDataBinding.safeUnbox(dataMSName1.get());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText(int) treats the value as a string resource id, not as a number to display.
            this.iATypeIViewName.setText(dataMSName);
        }
    }
    @NonNull
    public static ItemAllTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_all_type and honours the parent and attachToRoot
        // arguments.
        return DataBindingUtil.<ItemAllTypeBinding>inflate(inflater, R.layout.item_all_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless and unattached, then runs bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_all_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAllTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_all_type_0 is accepted; otherwise a RuntimeException that
        // names the found tag is thrown.
        if (!"layout/item_all_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.mS_name
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
