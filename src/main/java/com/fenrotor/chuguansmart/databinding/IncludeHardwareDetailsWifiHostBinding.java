/*
 * Binds the views of the include_hardware_details_wifi_host layout and attaches two listener
 * variables to its eight CircleTextImageView buttons. Each setter stores its listener, sets its
 * own dirty bit and requests a rebind. executeBindings later takes the bits under the lock, clears
 * them, and applies only the listeners whose bit or the full-invalidate bit 0x4 is set. The click
 * listener goes to all eight buttons, while the long-click listener goes to the six scene buttons
 * only. Instances come from the static inflate and bind methods, and bind rejects a view whose tag
 * does not name this layout.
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

import com.fenrotor.chuguansmart.R;

public class IncludeHardwareDetailsWifiHostBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines are found by id rather than by binding tag, and they land in slots 9
        // and 10 of the bindings array; they carry no bound values, so their tags are never
        // cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.IHDWIFIHost_scene_g_left, 9);
        sViewsWithIds.put(R.id.fMDetails_scene_g_right, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline IHDWIFIHostSceneGLeft;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CircleTextImageView fMDetailsAllOff;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CircleTextImageView fMDetailsAllOn;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CircleTextImageView fMDetailsSceneFive;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CircleTextImageView fMDetailsSceneFour;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline fMDetailsSceneGRight;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CircleTextImageView fMDetailsSceneOne;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CircleTextImageView fMDetailsSceneSix;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CircleTextImageView fMDetailsSceneThree;
    @NonNull
    public final com.fenrotor.chuguansmart.customview.CircleTextImageView fMDetailsSceneTwo;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private View.OnLongClickListener mOnLongClick;

    public IncludeHardwareDetailsWifiHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills an 11-slot array: slots 0 to 8 are the tagged
        // views, and slots 9 and 10 are the two ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.IHDWIFIHostSceneGLeft = (androidx.constraintlayout.widget.Guideline) bindings[9];
        this.fMDetailsAllOff = (com.fenrotor.chuguansmart.customview.CircleTextImageView) bindings[2];
        // Clears the tag that let mapBindings find this view, leaving the view's tag free for
        // other uses; the same is done for every bound view below.
        this.fMDetailsAllOff.setTag(null);
        this.fMDetailsAllOn = (com.fenrotor.chuguansmart.customview.CircleTextImageView) bindings[1];
        this.fMDetailsAllOn.setTag(null);
        this.fMDetailsSceneFive = (com.fenrotor.chuguansmart.customview.CircleTextImageView) bindings[7];
        this.fMDetailsSceneFive.setTag(null);
        this.fMDetailsSceneFour = (com.fenrotor.chuguansmart.customview.CircleTextImageView) bindings[6];
        this.fMDetailsSceneFour.setTag(null);
        this.fMDetailsSceneGRight = (androidx.constraintlayout.widget.Guideline) bindings[10];
        this.fMDetailsSceneOne = (com.fenrotor.chuguansmart.customview.CircleTextImageView) bindings[3];
        this.fMDetailsSceneOne.setTag(null);
        this.fMDetailsSceneSix = (com.fenrotor.chuguansmart.customview.CircleTextImageView) bindings[8];
        this.fMDetailsSceneSix.setTag(null);
        this.fMDetailsSceneThree = (com.fenrotor.chuguansmart.customview.CircleTextImageView) bindings[5];
        this.fMDetailsSceneThree.setTag(null);
        this.fMDetailsSceneTwo = (com.fenrotor.chuguansmart.customview.CircleTextImageView) bindings[4];
        this.fMDetailsSceneTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules a first pass so the listener fields, which are still null here, are applied
        // once before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing is enough because 0x4 is part of both masks,
                // 0x5 and 0x6, so the next pass reapplies both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 goes to setOnClick and id 24 to setOnLongClick; any other id returns false and
        // changes nothing. A value of the wrong type fails at the cast with ClassCastException.
        if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnLongClick((View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and after the next pass it clears the click listener from all eight
     * buttons.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified right away, but the views change only when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Null is accepted and clears the long-click listener from the six scene buttons on the next
     * pass.
     */
    public void setOnLongClick(@Nullable View.OnLongClickListener OnLongClick) {
        this.mOnLongClick = OnLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public View.OnLongClickListener getOnLongClick() {
        return mOnLongClick;
    }

    /**
     * The binding registers no observable fields (the super call passes 0), so there is never a
     * field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a setter that
        // runs during this pass sets its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickAndroidViewViewOnClickListener = mOnClick;
        android.view.View.OnLongClickListener onLongClickAndroidViewViewOnLongClickListener = mOnLongClick;

        // 0x5 is the OnClick bit plus the invalidate bit. For example, after only setOnLongClick
        // the dirty value is 0x2: 0x2 & 0x5 is 0, so the click listeners are left alone, while 0x2
        // & 0x6 is 2, so the long-click listeners are reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.fMDetailsAllOff.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.fMDetailsAllOn.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.fMDetailsSceneFive.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.fMDetailsSceneFour.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.fMDetailsSceneOne.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.fMDetailsSceneSix.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.fMDetailsSceneThree.setOnClickListener(onClickAndroidViewViewOnClickListener);
            this.fMDetailsSceneTwo.setOnClickListener(onClickAndroidViewViewOnClickListener);
        }
        // The all-on and all-off buttons are not in this group, so they never receive the
        // long-click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fMDetailsSceneFive.setOnLongClickListener(onLongClickAndroidViewViewOnLongClickListener);
            this.fMDetailsSceneFour.setOnLongClickListener(onLongClickAndroidViewViewOnLongClickListener);
            this.fMDetailsSceneOne.setOnLongClickListener(onLongClickAndroidViewViewOnLongClickListener);
            this.fMDetailsSceneSix.setOnLongClickListener(onLongClickAndroidViewViewOnLongClickListener);
            this.fMDetailsSceneThree.setOnLongClickListener(onLongClickAndroidViewViewOnLongClickListener);
            this.fMDetailsSceneTwo.setOnLongClickListener(onLongClickAndroidViewViewOnLongClickListener);
        }
    }

    /**
     * The inflate overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static IncludeHardwareDetailsWifiHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHardwareDetailsWifiHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeHardwareDetailsWifiHostBinding) DataBindingUtil.inflate(inflater, R.layout.include_hardware_details_wifi_host, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeHardwareDetailsWifiHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHardwareDetailsWifiHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.include_hardware_details_wifi_host, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeHardwareDetailsWifiHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeHardwareDetailsWifiHostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, whether it has another tag or none, is rejected
        // with a RuntimeException before any binding is built.
        if (!"layout/include_hardware_details_wifi_host_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHardwareDetailsWifiHostBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): OnLongClick
        flag 2 (0x4L): null
    flag mapping end*/
}
