package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

/**
 * Binds the activity_scene_add layout. It exposes the layout's named views and applies one
 * variable, the click listener, to the next button.
 */
public class ActivitySceneAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings returns. Slot 0 is the root. Slot
     * 1 is the next button, which is found by its binding tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.aSAdd_TView_moduleHint, 2);
        sViewsWithIds.put(R.id.aSAdd_spinner_module, 3);
        sViewsWithIds.put(R.id.aSAdd_name, 4);
    }

    @NonNull
    public final EditText aSAddName;
    @NonNull
    public final TextView aSAddNext;
    @NonNull
    public final AppCompatSpinner aSAddSpinnerModule;
    @NonNull
    public final TextView aSAddTViewModuleHint;
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySceneAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are five slots, 0 to 4. Each cast below assumes the layout has that view type at
        // that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.aSAddName = (EditText) bindings[4];
        this.aSAddNext = (TextView) bindings[1];
        // Clears the binding tag from views that carry expressions. The root's tag is then set by
        // setRootTag.
        this.aSAddNext.setTag(null);
        this.aSAddSpinnerModule = (AppCompatSpinner) bindings[3];
        this.aSAddTViewModuleHint = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It makes the next executeBindings reapply the
                // listener even if setOnClick was never called.
                mDirtyFlags = 2L;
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

    /**
     * Only id 23 is accepted. Any other id returns false, so the caller can tell the variable does
     * not belong to this layout. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 and schedules a rebind. Null is allowed and clears the
     * button's listener on the next pass.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This must stay the same id that setVariable accepts.
        notifyPropertyChanged(23);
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
        // The flags are read and cleared under one lock. A flag set by a setter while binding is
        // running therefore survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // 0x3 covers the listener bit 0x1 and the invalidate-all bit 0x2. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aSAddNext.setOnClickListener(onClick);
        }
    }
    /**
     * Inflates the data binding layout and inflate its runtime View hierarchy into the
     * given {@link ViewGroup}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout and instantiate (via
     * inflating) the runtime View hierarchy associated with that layout.
     * @param root The root ViewGroup into which the runtime Views will be inflated.
     * @return The ActivitySceneAddBinding for the inflated root View.
     */
    @NonNull
    public static ActivitySceneAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout and inflate its runtime View hierarchy into the
     * given {@link ViewGroup}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout and instantiate (via
     * inflating) the runtime View hierarchy associated with that layout.
     * @param root The root ViewGroup into which the runtime Views will be inflated.
     * @param bindingComponent The DataBindingComponent associated with the inflated View.
     * @return The ActivitySceneAddBinding for the inflated root View.
     */
    @NonNull
    public static ActivitySceneAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySceneAddBinding)DataBindingUtil.<ActivitySceneAddBinding>inflate(inflater,
                R.layout.activity_scene_add, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout and inflate its runtime View hierarchy into a
     * {@link View} which is <strong>NOT</strong> added to a parent ViewGroup. Use this method when
     * the runtime View hierarchy is to be added into a parent ViewGroup via code rather than XML.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout and instantiate (via
     * inflating) the runtime View hierarchy associated with that layout.
     * @return The ActivitySceneAddBinding for the inflated root View.
     */
    @NonNull
    public static ActivitySceneAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout and inflate its runtime View hierarchy into a
     * {@link View} which is <strong>NOT</strong> added to a parent ViewGroup. Use this method when
     * the runtime View hierarchy is to be added into a parent ViewGroup via code rather than XML.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout and instantiate (via
     * inflating) the runtime View hierarchy associated with that layout.
     * @param bindingComponent The DataBindingComponent associated with the inflated View.
     * @return The ActivitySceneAddBinding for the inflated root View.
     */
    @NonNull
    public static ActivitySceneAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_scene_add, null, false), bindingComponent);
    }

    /**
     * Binds the given View to an ActivitySceneAddBinding.
     *
     * @param view The View for which the ActivitySceneAddBinding will be bound to.
     * @return The bound ActivitySceneAddBinding (use {@link #bind(View, DataBindingComponent)} to
     *         provide a DataBindingComponent if custom components were used).
     * @throws RuntimeException if the View's tag does not match this layout.
     */
    @NonNull
    public static ActivitySceneAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given View to an ActivitySceneAddBinding.
     *
     * @param view The View for which the ActivitySceneAddBinding will be bound to.
     * @param component The DataBindingComponent to be used in binding. Used for all custom bindings
     *                  when inflating.
     * @return The bound ActivitySceneAddBinding (when custom components were used the
     *         DataBindingComponent provided by this method must match what was used when
     *         inflating to function properly).
     * @throws RuntimeException if the View's tag does not match this layout.
     */
    @NonNull
    public static ActivitySceneAddBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Rejects any view not inflated from this layout, including one with no tag, before any
        // cast in the constructor runs.
        if (!"layout/activity_scene_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySceneAddBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
