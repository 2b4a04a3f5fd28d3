package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.R;

/**
 * Binds the activity_scene_container layout. It declares no variables, so binding only exposes the
 * content frame.
 */
public class ActivitySceneContainerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content frame sits in slot 1. Slot 0 is always the root layout.
        sViewsWithIds.put(R.id.aSContainer_fL_content, 1);
    }

    @NonNull
    public final FrameLayout aSContainerFLContent;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySceneContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are two slots: the root at 0 and the frame at 1. The casts depend on the layout
        // keeping those view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.aSContainerFLContent = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1, the invalidate-all bit, is the only one here. Nothing reads it except
                // hasPendingBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, because no variables exist for this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole effect: hasPendingBindings turns false, and there are no
        // views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Inflates the data binding layout and inflate its runtime View hierarchy into the
     * given {@link ViewGroup}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout and instantiate (via
     * inflating) the runtime View hierarchy associated with that layout.
     * @param root The root ViewGroup into which the runtime Views will be inflated.
     * @return The ActivitySceneContainerBinding for the inflated root View.
     */
    @NonNull
    public static ActivitySceneContainerBinding inflate(@NonNull LayoutInflater inflater,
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
     * @return The ActivitySceneContainerBinding for the inflated root View.
     */
    @NonNull
    public static ActivitySceneContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySceneContainerBinding)DataBindingUtil.<ActivitySceneContainerBinding>inflate(inflater,
                R.layout.activity_scene_container, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout and inflate its runtime View hierarchy into a
     * {@link View} which is <strong>NOT</strong> added to a parent ViewGroup. Use this method when
     * the runtime View hierarchy is to be added into a parent ViewGroup via code rather than XML.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout and instantiate (via
     * inflating) the runtime View hierarchy associated with that layout.
     * @return The ActivitySceneContainerBinding for the inflated root View.
     */
    @NonNull
    public static ActivitySceneContainerBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return The ActivitySceneContainerBinding for the inflated root View.
     */
    @NonNull
    public static ActivitySceneContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_scene_container, null, false), bindingComponent);
    }

    /**
     * Binds the given View to an ActivitySceneContainerBinding.
     *
     * @param view The View for which the ActivitySceneContainerBinding will be bound to.
     * @return The bound ActivitySceneContainerBinding (use {@link #bind(View, DataBindingComponent)} to
     *         provide a DataBindingComponent if custom components were used).
     * @throws RuntimeException if the View's tag does not match this layout.
     */
    @NonNull
    public static ActivitySceneContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given View to an ActivitySceneContainerBinding.
     *
     * @param view The View for which the ActivitySceneContainerBinding will be bound to.
     * @param component The DataBindingComponent to be used in binding. Used for all custom bindings
     *                  when inflating.
     * @return The bound ActivitySceneContainerBinding (when custom components were used the
     *         DataBindingComponent provided by this method must match what was used when
     *         inflating to function properly).
     * @throws RuntimeException if the View's tag does not match this layout.
     */
    @NonNull
    public static ActivitySceneContainerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Rejects any view not inflated from this layout, including one with no tag, before the
        // constructor casts its children.
        if (!"layout/activity_scene_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySceneContainerBinding(component, view);
    }
}
