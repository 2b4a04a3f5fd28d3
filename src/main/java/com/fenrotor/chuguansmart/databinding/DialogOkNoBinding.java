/*
 * Holds the views of the dialog_ok_no layout and shows a nullable hint string in dONOTViewHint.
 * setHintTxt stores the string, raises bit 0x1 and schedules a rebind. invalidateAll sets 0x4, and
 * executeBindings sets the hint text when either bit is among the flags it has just cleared. The
 * title, ok and no views are located by id and exposed as public fields for the caller to use
 * directly. Instances come from inflate or bind, which check the root tag first.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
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

public class DialogOkNoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView dONOTViewHint;
    @NonNull
    public final TextView dONOTViewNo;
    @NonNull
    public final TextView dONOTViewOk;
    @NonNull
    public final TextView dONOTViewTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title, ok and no views are found by id into slots 2, 3 and 4; the hint view is
        // tagged and lands in slot 1.
        sViewsWithIds.put(R.id.dONO_tView_title, 2);
        sViewsWithIds.put(R.id.dONO_tView_ok, 3);
        sViewsWithIds.put(R.id.dONO_tView_no, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private String mHintTxt;
    @Nullable
    private String mTitleTxt;

    public DialogOkNoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root ConstraintLayout at 0, then hint 1, title 2, ok 3 and no 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dONOTViewHint = (TextView) bindings[1];
        this.dONOTViewHint.setTag(null);
        // The three views found by id carry no binding tag, so only the hint view and the root
        // have their tags cleared.
        this.dONOTViewNo = (TextView) bindings[4];
        this.dONOTViewOk = (TextView) bindings[3];
        this.dONOTViewTitle = (TextView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4 so the first pass applies the hint, which is
        // null until setHintTxt is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask in executeBindings, so a full refresh re-applies the
            // hint text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15 and 31 route to the hint and title setters. Other ids return false, and a
        // non-String value fails the cast with ClassCastException.
        if (15 == variableId) {
            setHintTxt((String) variable);
        } else if (31 == variableId) {
            setTitleTxt((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHintTxt(@Nullable String HintTxt) {
        this.mHintTxt = HintTxt;
        synchronized (this) {
            // The bit is raised under the lock shared with executeBindings, so a change made
            // during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public String getHintTxt() {
        return mHintTxt;
    }

    @Nullable
    public String getTitleTxt() {
        return mTitleTxt;
    }

    public void setTitleTxt(@Nullable String TitleTxt) {
        this.mTitleTxt = TitleTxt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset in one locked step. Bits raised after this wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String hintTxt = mHintTxt;

        // Mask 0x5 is the hint bit 0x1 plus the invalidate bit 0x4. For example, after only
        // setHintTxt the flags are 0x1 and 0x1 & 0x5 = 0x1, so the text is set. After
        // invalidateAll the flags are 0x4 and 0x4 & 0x5 = 0x4, so it is set as well.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dONOTViewHint, hintTxt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogOkNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOkNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.dialog_ok_no, null, false), bindingComponent);
    }

    @NonNull
    public static DialogOkNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOkNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogOkNoBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_ok_no, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogOkNoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOkNoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is refused with a RuntimeException before
        // any TextView cast is attempted.
        if (!"layout/dialog_ok_no_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogOkNoBinding(bindingComponent, view);
    }
}
