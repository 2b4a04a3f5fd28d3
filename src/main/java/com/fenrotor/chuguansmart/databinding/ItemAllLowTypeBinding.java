/*
 * Binds one DataOfTheAllType to the item_all_low_type row. The name TextView shows the Integer
 * held in the model's mS_name ObservableField, passed to setText(int); the sign ImageView is only
 * looked up and never written. setData or setVariable stores the model and sets a dirty bit, and a
 * change of the observed field sets another bit. executeBindings later takes and clears the bits
 * and pushes the value to the view. mDirtyFlags is shared by the setters, the field listener and
 * the binding pass, and it is only read or written under the instance lock.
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

public class ItemAllLowTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.iAType_iView_sign to slot 2 so mapBindings finds that view by its id; slots 0 and
     * 1 are found through binding tags instead.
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
     * The 1 given to super is the number of observable slots, where slot 0 is data.mS_name;
     * mapBindings fills a 3-element array with index 0 as the root, 1 as the name view and 2 as
     * the sign view.
     */
    public ItemAllLowTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iATypeIViewName = (TextView) bindings[1];
        // Clears the binding tag once the view is found; the sign view keeps its tag because it
        // was located by id, not by tag.
        this.iATypeIViewName.setTag(null);
        this.iATypeIViewSign = (ImageView) bindings[2];
        this.iATypeRoot = (ConstraintLayout) bindings[0];
        this.iATypeRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial -1, which has all bits set, with the full-refresh bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because the mask 0x7 in executeBindings already
            // includes 0x4, so the finer bits add nothing on a full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and it routes to setData; any other id returns false and
        // leaves the state unchanged.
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
        // Tells listeners on this binding that variable 11 changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public DataOfTheAllType getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; only slot 0, data.mS_name, exists
        // here, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMSName((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMSName(ObservableField<Integer> DataMSName, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports on set, marks bit
        // 0x1; returning true asks for a rebind.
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
            // Snapshot and reset happen in one locked step, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMSName = 0;
        DataOfTheAllType data = mData;
        ObservableField<Integer> dataMSName1 = null;

        // Mask 0x7 covers all three bits, so any change re-reads the field. Example: setData alone
        // leaves 0x2, and 0x2 & 0x7 = 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.mS_name
                    dataMSName1 = data.mS_name;
                }
                // Moves the change listener of slot 0 to the current model's field, or removes it
                // when data is null.
                updateRegistration(0, dataMSName1);


            // When there is no model, dataMSName stays 0; when the field holds null, safeUnbox
            // also gives 0.
            if (dataMSName1 != null) {
                // read data.mS_name.get()
                dataMSName = ViewDataBinding.safeUnbox(dataMSName1.get());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes to TextView.setText(int), which reads it as a string resource id rather
            // than as digits to print.
            this.iATypeIViewName.setText(dataMSName);
        }
    }
    @NonNull
    public static ItemAllLowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllLowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return DataBindingUtil.<ItemAllLowTypeBinding>inflate(inflater, R.layout.item_all_low_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAllLowTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllLowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_all_low_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAllLowTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllLowTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_all_low_type_0; any other tag, including null,
        // throws before a binding is built.
        if (!"layout/item_all_low_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllLowTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.mS_name
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
