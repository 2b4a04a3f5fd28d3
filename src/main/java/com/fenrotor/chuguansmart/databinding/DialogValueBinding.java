/*
 * Binds the dialog_value layout, which holds a title, a hint label, an EditText, a bottom divider
 * and ok and no buttons. Two String variables, hint text and title text, are pushed into the
 * views. setHintTxt and setTitleTxt, or setVariable with their ids, store a value, set a dirty bit
 * and request a rebind. executeBindings later copies only the values whose bits are set. The hint
 * string feeds both the EditText hint and the hint label.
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

public class DialogValueBinding extends ViewDataBinding {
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
     * Bit 1 means the hint changed, bit 2 means the title changed, and bit 4 means invalidate
     * everything. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mHintTxt;
    @Nullable
    private String mTitleTxt;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        
        // Only views without data bindings are listed here, at indices 4 to 7. The title, hint
        // label and EditText fill slots 1 to 3 in mapBindings through the tags that the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.dValue_wire_bottom, 4);
        sViewsWithIds.put(R.id.dValue_tText_valueHint, 5);
        sViewsWithIds.put(R.id.dValue_tView_ok, 6);
        sViewsWithIds.put(R.id.dValue_tView_no, 7);
    }

    public DialogValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the three bound views at 1 to 3, and the four registered
        // views at 4 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dValueETextValue = (EditText) bindings[3];
        // The tag mapBindings used to locate this view is removed once the reference is held. The
        // same happens for the hint and title views and the root below.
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
            // Bit 4 alone forces both branches of executeBindings, because 4 & 5 and 4 & 6 are
            // both nonzero, so the first pass writes hint and title even while both are still
            // null.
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
        // Id 15 routes to the hint and id 31 to the title. Any other id returns false, telling the
        // caller the variable is not part of this layout. A value that is not a String fails at
        // the cast.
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
            // OR-ing keeps bits already set by other setters, so a title change that has not yet
            // been applied survives a hint change.
            this.mDirtyFlags |= 1;
        }
        // Passes the same id that setVariable maps to the hint, then schedules the rebind that
        // applies it.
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
        // Mask 6 is the title bit 2 plus the full-invalidate bit 4. For example, flags 1 from
        // setHintTxt alone gives 1 & 6 = 0, so the title view is left untouched.
        boolean titleTxtChanged = (dirtyFlags & 6) != 0;
        // Mask 5 is the hint bit 1 plus bit 4. After only setTitleTxt, flags 2 gives 2 & 5 = 0 and
        // the hint views are skipped.
        if ((dirtyFlags & 5) != 0) {
            this.dValueETextValue.setHint(hintTxt);
            TextViewBindingAdapter.setText(this.dValueTViewHint, hintTxt);
        }
        if (titleTxtChanged) {
            TextViewBindingAdapter.setText(this.dValueTViewTitle, titleTxt);
        }
    }

    @NonNull
    public static DialogValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogValueBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_value, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view with no parent, then hands it to bind, which rejects it if its tag does
        // not match this layout.
        return bind(inflater.inflate(R.layout.dialog_value, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogValueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's root marker exactly. A null tag or one from another
        // layout throws a RuntimeException naming the tag found.
        if ("layout/dialog_value_0".equals(view.getTag())) {
            return new DialogValueBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
