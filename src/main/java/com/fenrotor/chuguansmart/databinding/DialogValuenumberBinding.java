/*
 * Binds the dialog_valuenumber layout with the same view ids, slot indices and two String
 * variables as the dialog_value binding, but inflates and checks its own layout. The title and
 * hint strings enter through setTitleTxt, setHintTxt or setVariable. Each setter records a dirty
 * bit and asks for a rebind. executeBindings then writes the title to the title view, and the hint
 * to both the EditText hint and the hint label, only for the bits that are set.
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
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class DialogValuenumberBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText dValueETextValue;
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
    /**
     * The bits are 1 for the hint, 2 for the title and 4 for a full refresh. The constructor's
     * invalidateAll replaces the -1 start value with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mHintTxt;
    @Nullable
    private String mTitleTxt;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        
        // Slots 4 to 7 go to the divider, the value hint label and the ok and no buttons. Slots 1
        // to 3 are the bound title, hint and EditText views, which have no entry here.
        sViewsWithIds.put(R.id.dValue_wire_bottom, 4);
        sViewsWithIds.put(R.id.dValue_tText_valueHint, 5);
        sViewsWithIds.put(R.id.dValue_tView_ok, 6);
        sViewsWithIds.put(R.id.dValue_tView_no, 7);
    }

    public DialogValuenumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 8 must stay one more than the highest slot index used, which is 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dValueETextValue = (EditText) bindings[3];
        // Once the EditText is held, the tag that mapBindings used to find it is removed. The hint
        // view, title view and root are handled the same way.
        this.dValueETextValue.setTag((Object) null);
        this.dValueTTextValueHint = (TextView) bindings[5];
        this.dValueTViewHint = (TextView) bindings[2];
        this.dValueTViewHint.setTag((Object) null);
        this.dValueTViewNo = (TextView) bindings[7];
        this.dValueTViewOk = (TextView) bindings[6];
        this.dValueTViewTitle = (TextView) bindings[1];
        this.dValueTViewTitle.setTag((Object) null);
        this.dValueWireBottom = (View) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 rather than OR-ing discards any earlier bits, since bit 4 alone already
            // makes executeBindings rewrite every bound view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 15 and 31 are accepted, and for them the method returns true. Other ids fall
        // through to false without touching any state.
        if (15 == variableId) {
            setHintTxt((String) variable);
        } else if (31 != variableId) {
            return false;
        } else {
            setTitleTxt((String) variable);
        }
        return true;
    }

    public void setHintTxt(@Nullable String HintTxt) {
        this.mHintTxt = HintTxt;
        synchronized (this) {
            // The lock guards only the flag update. The string field itself is assigned before it,
            // outside the lock.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public String getHintTxt() {
        return this.mHintTxt;
    }

    public void setTitleTxt(@Nullable String TitleTxt) {
        this.mTitleTxt = TitleTxt;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        // The rebind is requested after the title bit is set, so the scheduled pass sees bit 2.
        super.requestRebind();
    }

    @Nullable
    public String getTitleTxt() {
        return this.mTitleTxt;
    }

    

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String hintTxt = this.mHintTxt;
        String titleTxt = this.mTitleTxt;
        // Bit 2 or bit 4 selects the title branch. After construction the flags are 4, and 4 & 6 =
        // 4 is nonzero, so the title is written.
        boolean titleTxtChanged = (dirtyFlags & 6) != 0;
        // Bit 1 or bit 4 selects the hint branch. If both setters ran before one pass, flags 3
        // gives 3 & 5 = 1 and 3 & 6 = 2, so both branches run.
        if ((dirtyFlags & 5) != 0) {
            this.dValueETextValue.setHint(hintTxt);
            TextViewBindingAdapter.setText(this.dValueTViewHint, hintTxt);
        }
        if (titleTxtChanged) {
            TextViewBindingAdapter.setText(this.dValueTViewTitle, titleTxt);
        }
    }

    @NonNull
    public static DialogValuenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogValuenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogValuenumberBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_valuenumber, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogValuenumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogValuenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag in bind before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.dialog_valuenumber, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogValuenumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogValuenumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. The dialog_value marker also
        // fails here, even though both layouts share their view ids.
        if ("layout/dialog_valuenumber_0".equals(view.getTag())) {
            return new DialogValuenumberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
