/*
 * Holds the views of the dialog_brand_wizards_one layout and keeps one optional click listener
 * attached to its four buttons. Callers get an instance through inflate or bind. Both end in the
 * constructor after the root tag check, and the constructor looks up the views and schedules a
 * first rebind. setOnClick stores the listener and raises bit 0x1 in mDirtyFlags, while
 * invalidateAll sets 0x2. executeBindings later reads and clears the flags under the object lock,
 * and if either bit was set it gives the same listener to all four buttons.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.R;

public class DialogBrandWizardsOneBinding extends ViewDataBinding {
    /**
     * No included layouts and no views located by id alone, so every view here is found through
     * its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button dBWOneLastKey;
    @NonNull
    public final Button dBWOneNext;
    @NonNull
    public final Button dBWOneNextKey;
    @NonNull
    public final Button dBWOneRetry;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;

    public DialogBrandWizardsOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // mapBindings fills five slots: the root at index 0 and the buttons at 1 to 4. The casts
        // below depend on those indices matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dBWOneLastKey = (Button) bindings[1];
        // Drops the binding tag now that the view is held in a field.
        this.dBWOneLastKey.setTag(null);
        this.dBWOneNext = (Button) bindings[4];
        this.dBWOneNext.setTag(null);
        this.dBWOneNextKey = (Button) bindings[3];
        this.dBWOneNextKey.setTag(null);
        this.dBWOneRetry = (Button) bindings[2];
        this.dBWOneRetry.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // This runs after the all-ones initializer of mDirtyFlags and replaces it with 0x2, so the
        // first executeBindings applies the current listener, which is null until setOnClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // Only variable id 23 is known here. Any other id returns false so the caller can tell
        // nothing was applied, and a non-listener value for 23 fails the cast with
        // ClassCastException.
        if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings uses to read and clear, so
            // a change made while a rebind runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // The listener reaches the buttons only when the scheduled rebind runs, not during this
        // call.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting happen in one locked step, so bits raised after this point
            // wait for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 is the setOnClick bit 0x1 plus the invalidateAll bit 0x2. For example, after
        // only setOnClick the flags are 0x1, 0x1 & 0x3 is nonzero, and all four buttons get the
        // listener; a null listener removes theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dBWOneLastKey.setOnClickListener(onClick);
            this.dBWOneNext.setOnClickListener(onClick);
            this.dBWOneNextKey.setOnClickListener(onClick);
            this.dBWOneRetry.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogBrandWizardsOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBrandWizardsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.dialog_brand_wizards_one, null, false), bindingComponent);
    }

    @NonNull
    public static DialogBrandWizardsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBrandWizardsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogBrandWizardsOneBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_brand_wizards_one, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBrandWizardsOneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBrandWizardsOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is refused with a RuntimeException
        // instead of having its children cast to the wrong types.
        if (!"layout/dialog_brand_wizards_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBrandWizardsOneBinding(bindingComponent, view);
    }
}
