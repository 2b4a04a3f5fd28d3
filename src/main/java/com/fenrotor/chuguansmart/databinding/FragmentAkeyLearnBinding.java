/*
 * Binds the one-key learn layout to three values: a model name string, a brand name string and a
 * click listener. Each of the listener and brand-name setters stores its value, sets a bit in
 * mDirtyFlags, notifies callbacks and requests a rebind. executeBindings later takes and clears
 * the flags under the object lock and pushes only the changed values into the views. The brand
 * name becomes the text of the brand TextView, and one listener is shared by the model-name
 * TextView and the start button. Instances come from the static inflate and bind factories, which
 * check the root view's tag before constructing.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class FragmentAkeyLearnBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are only looked up by id and
     * take no bound value.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView fAKLearnBrandName;
    @NonNull
    public final Guideline fAKLearnGTop;
    @NonNull
    public final TextView fAKLearnHint;
    @NonNull
    public final TextView fAKLearnModelName;
    @NonNull
    public final Button fAKLearnStartLearn;
    @NonNull
    public final LinearLayout llCenter;
    /**
     * Pending-work bits, read and written only while holding this object's lock: 0x2 listener, 0x4
     * brand name, 0x8 full refresh, as the flag mapping at the end lists; nonzero means a rebind
     * is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private String mModelName;
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private String mBrandName;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fAKLearn_hint, 4);
        sViewsWithIds.put(R.id.fAKLearn_g_top, 5);
        sViewsWithIds.put(R.id.ll_center, 6);
    }

    public FragmentAkeyLearnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observed fields, so onFieldChange never has an observable to react to.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll below replaces them with the single full-refresh bit.
        this.mDirtyFlags = -1;
        // Seven slots: index 0 is the root, 1 to 3 are the views that carry bindings, and 4 to 6
        // are the id-only views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fAKLearnBrandName = (TextView) bindings[1];
        // The bound views were found through their tags; clearing a tag leaves it free for other
        // use once the lookup is done.
        this.fAKLearnBrandName.setTag(null);
        this.fAKLearnGTop = (Guideline) bindings[5];
        this.fAKLearnHint = (TextView) bindings[4];
        this.fAKLearnModelName = (TextView) bindings[3];
        this.fAKLearnModelName.setTag(null);
        this.fAKLearnStartLearn = (Button) bindings[2];
        this.fAKLearnStartLearn.setTag(null);
        this.llCenter = (LinearLayout) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks in executeBindings (0x8 & 0xa and 0x8 & 0xc are
                // nonzero), so every binding is applied again.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 22 is the model name, 23 the listener and 6 the brand name; any other id
        // returns false so the caller knows this layout doesn't declare it.
        if (22 == variableId) {
            setModelName((String) variable);
        }
        else if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setBrandName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelName(@Nullable String ModelName) {
        this.mModelName = ModelName;
    }
    @Nullable
    public String getModelName() {
        return mModelName;
    }
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 selects the listener branch of executeBindings; notifyPropertyChanged then
            // tells registered callbacks, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setBrandName(@Nullable String BrandName) {
        this.mBrandName = BrandName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public String getBrandName() {
        return mBrandName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs during this pass sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener OnClick = mOnClick;
        final String BrandName = mBrandName;
        // Example: after only setOnClick the flags are 0x2; 0x2 & 0xa is 0x2, so both listeners
        // are set, while 0x2 & 0xc is 0, so the brand text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // The same listener object goes to both views; a null listener clears their click
            // handlers.
            this.fAKLearnModelName.setOnClickListener(OnClick);
            this.fAKLearnStartLearn.setOnClickListener(OnClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapter compares with the current text and skips identical values, so a full
            // refresh with an unchanged name writes nothing.
            TextViewBindingAdapter.setText(this.fAKLearnBrandName, BrandName);
        }
    }
    @NonNull
    public static FragmentAkeyLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAkeyLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and returns the binding it
        // creates for the root.
        return (FragmentAkeyLearnBinding)DataBindingUtil.<FragmentAkeyLearnBinding>inflate(inflater, R.layout.fragment_akey_learn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAkeyLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAkeyLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.fragment_akey_learn, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAkeyLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAkeyLearnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout; a view from another layout, or one with no tag, throws
        // RuntimeException instead of being cast into the wrong slots.
        if (!"layout/fragment_akey_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAkeyLearnBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): modelName
        flag 1 (0x2L): onClick
        flag 2 (0x4L): brandName
        flag 3 (0x8L): null
    flag mapping end*/
}
