/*
 * Holds typed references to the views of the dialog_valuenumberhaer layout, along with two string
 * variables, hintTxt and titleTxt. The constructor maps the inflated hierarchy into an eight-slot
 * array, with sViewsWithIds assigning each id-bearing view a fixed slot, and then casts the slots
 * into the public fields. Every inflate overload ends in bind, which checks the root tag before it
 * builds the binding. setVariable routes ids to the two setters, and the getters return the stored
 * strings.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class DialogValuenumberhaerBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each layout id maps to its slot in the bindings array, and these slot numbers must match
        // the casts in the constructor: for example, dValue_eText_value goes to slot 5, which is
        // read back as dValueETextValue.
        sViewsWithIds.put(R.id.dValue_wire_bottom, 1);
        sViewsWithIds.put(R.id.dValue_tView_title, 2);
        sViewsWithIds.put(R.id.dValue_tView_hint, 3);
        sViewsWithIds.put(R.id.dValue_tText_valueHint, 4);
        sViewsWithIds.put(R.id.dValue_eText_value, 5);
        sViewsWithIds.put(R.id.dValue_tView_ok, 6);
        sViewsWithIds.put(R.id.dValue_tView_no, 7);
    }
    // views
    @NonNull
    public final TextView dValueETextValue;
    @NonNull
    public final TextView dValueTTextValueHint;
    @NonNull
    public final TextView dValueTViewHint;
    @NonNull
    public final TextView dValueTViewNo;
    @NonNull
    public final TextView dValueTViewOk;
    @NonNull
    public final TextView dValueTViewTitle;
    @Nullable
    public final View dValueWireBottom;
    // variables
    @Nullable
    private String mHintTxt;
    @Nullable
    private String mTitleTxt;
    @NonNull
    private final ConstraintLayout mboundView0;


    /**
     * Starts with every bit set, and the invalidateAll call at the end of the constructor then
     * narrows it to 0x4, the full-rebind bit named in the flag mapping at the bottom of the class.
     */
    private long mDirtyFlags = -1L;
    public DialogValuenumberhaerBinding(@NonNull DataBindingComponent $component, @NonNull View root) {
        super($component, root, 0);
        // Eight slots: slot 0 is the root ConstraintLayout and slots 1 to 7 are filled from
        // sViewsWithIds, so the size must be one more than the highest slot in that map.
        final Object[] bindings = mapBindings($component, root, 8, sIncludes, sViewsWithIds);
        this.dValueETextValue = (TextView) bindings[5];
        this.dValueTTextValueHint = (TextView) bindings[4];
        this.dValueTViewHint = (TextView) bindings[3];
        this.dValueTViewNo = (TextView) bindings[7];
        this.dValueTViewOk = (TextView) bindings[6];
        this.dValueTViewTitle = (TextView) bindings[2];
        this.dValueWireBottom = (View) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root tag once mapping is done; bind only checks that tag before a binding
        // exists.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any individual bits are replaced by the single
                // full-rebind bit, which hasPendingBindings then reports as pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including straight after construction, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: hintTxt, 31: titleTxt
        if (15 == variableId) {
            setHintTxt((String) variable);
        }
        else if (31 == variableId) {
            setTitleTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHintTxt(@Nullable String HintTxt) {
        this.mHintTxt = HintTxt;
    }
    @Nullable
    public String getHintTxt() {
        return mHintTxt;
    }
    public void setTitleTxt(@Nullable String TitleTxt) {
        this.mTitleTxt = TitleTxt;
    }
    @Nullable
    public String getTitleTxt() {
        return mTitleTxt;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change callback is ignored and
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a bit set by another thread after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogValuenumberhaerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogValuenumberhaerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogValuenumberhaerBinding)DataBindingUtil.<DialogValuenumberhaerBinding>inflate(inflater, com.fenrotor.chuguansmart.R.layout.dialog_valuenumberhaer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogValuenumberhaerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogValuenumberhaerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.fenrotor.chuguansmart.R.layout.dialog_valuenumberhaer, null, false), bindingComponent);
    }
    @NonNull
    public static DialogValuenumberhaerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogValuenumberhaerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout; a null tag also fails because equals(null)
        // is false, and the message then shows null.
        if (!"layout/dialog_valuenumberhaer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogValuenumberhaerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): hintTxt
        flag 1 (0x2L): titleTxt
        flag 2 (0x4L): null
    flag mapping end*/
}
