package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

/**
 * Binds activity_test_hardware. It exposes ten named views found by id, plus a click listener
 * variable that is stored but applied to no view.
 */
public class ActivityTestHardwareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 hold the named views in the order listed. Slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.aTHardware_scanning, 1);
        sViewsWithIds.put(R.id.aTHardware_recV_content, 2);
        sViewsWithIds.put(R.id.aTHardware_tV_module, 3);
        sViewsWithIds.put(R.id.aTHardware_lL_control, 4);
        sViewsWithIds.put(R.id.aTHardware_temp, 5);
        sViewsWithIds.put(R.id.aTHardware_linkage_learn, 6);
        sViewsWithIds.put(R.id.aTHardware_infrared_learn, 7);
        sViewsWithIds.put(R.id.aTHardware_sendRF, 8);
        sViewsWithIds.put(R.id.aTHardware_sendIR, 9);
        sViewsWithIds.put(R.id.aTHardware_upgrade, 10);
    }

    @NonNull
    public final Button aTHardwareInfraredLearn;
    @NonNull
    public final LinearLayout aTHardwareLLControl;
    @NonNull
    public final Button aTHardwareLinkageLearn;
    @NonNull
    public final RecyclerView aTHardwareRecVContent;
    @NonNull
    public final Button aTHardwareScanning;
    @NonNull
    public final Button aTHardwareSendIR;
    @NonNull
    public final Button aTHardwareSendRF;
    @NonNull
    public final TextView aTHardwareTVModule;
    @NonNull
    public final Button aTHardwareTemp;
    @NonNull
    public final Button aTHardwareUpgrade;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private View.OnClickListener mOnClick;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTestHardwareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 11 slots, 0 to 10. Each cast below assumes the layout has that view type at
        // that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.aTHardwareInfraredLearn = (Button) bindings[7];
        this.aTHardwareLLControl = (LinearLayout) bindings[4];
        this.aTHardwareLinkageLearn = (Button) bindings[6];
        this.aTHardwareRecVContent = (RecyclerView) bindings[2];
        this.aTHardwareScanning = (Button) bindings[1];
        this.aTHardwareSendIR = (Button) bindings[9];
        this.aTHardwareSendRF = (Button) bindings[8];
        this.aTHardwareTVModule = (TextView) bindings[3];
        this.aTHardwareTemp = (Button) bindings[5];
        this.aTHardwareUpgrade = (Button) bindings[10];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root has its binding tag cleared, since no child carries an expression.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so a scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Bit 0x1, listed for onClick, is never set
                // anywhere in this class.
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
     * Only id 2 is accepted here, while the scene add binding uses 23 for its listener. Ids cannot
     * be reused across bindings. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener. It sets no dirty bit, sends no notifyPropertyChanged and requests
     * no rebind, and executeBindings never passes it to a view. Clicks reach these buttons only
     * through listeners set on them directly.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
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
        // The flags are read and cleared under the lock. No views are bound, so the only effect is
        // that hasPendingBindings returns false afterwards.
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
     * @return The ActivityTestHardwareBinding for the inflated root View.
     */
    @NonNull
    public static ActivityTestHardwareBinding inflate(@NonNull LayoutInflater inflater,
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
     * @return The ActivityTestHardwareBinding for the inflated root View.
     */
    @NonNull
    public static ActivityTestHardwareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTestHardwareBinding)DataBindingUtil.<ActivityTestHardwareBinding>inflate(inflater,
                R.layout.activity_test_hardware, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout and inflate its runtime View hierarchy into a
     * {@link View} which is <strong>NOT</strong> added to a parent ViewGroup. Use this method when
     * the runtime View hierarchy is to be added into a parent ViewGroup via code rather than XML.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout and instantiate (via
     * inflating) the runtime View hierarchy associated with that layout.
     * @return The ActivityTestHardwareBinding for the inflated root View.
     */
    @NonNull
    public static ActivityTestHardwareBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return The ActivityTestHardwareBinding for the inflated root View.
     */
    @NonNull
    public static ActivityTestHardwareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_test_hardware, null, false), bindingComponent);
    }

    /**
     * Binds the given View to an ActivityTestHardwareBinding.
     *
     * @param view The View for which the ActivityTestHardwareBinding will be bound to.
     * @return The bound ActivityTestHardwareBinding (use {@link #bind(View, DataBindingComponent)} to
     *         provide a DataBindingComponent if custom components were used).
     * @throws RuntimeException if the View's tag does not match this layout.
     */
    @NonNull
    public static ActivityTestHardwareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given View to an ActivityTestHardwareBinding.
     *
     * @param view The View for which the ActivityTestHardwareBinding will be bound to.
     * @param component The DataBindingComponent to be used in binding. Used for all custom bindings
     *                  when inflating.
     * @return The bound ActivityTestHardwareBinding (when custom components were used the
     *         DataBindingComponent provided by this method must match what was used when
     *         inflating to function properly).
     * @throws RuntimeException if the View's tag does not match this layout.
     */
    @NonNull
    public static ActivityTestHardwareBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Rejects any view not inflated from this layout, including one with no tag, before the
        // constructor casts its eleven slots.
        if (!"layout/activity_test_hardware_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestHardwareBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
