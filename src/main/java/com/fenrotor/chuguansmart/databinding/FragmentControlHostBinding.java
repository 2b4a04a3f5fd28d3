/*
 * Binds the host-control layout to a click listener and a long-click listener, plus an MHardware
 * value that no view reads. The constructor captures the views and marks everything dirty. Each
 * listener setter sets its own dirty bit and requests a rebind, and executeBindings assigns the
 * listeners to the views that bit covers. No observable fields are watched, so only setter calls
 * and invalidateAll lead to view updates.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.chuguansmart.customview.CircleTextImageView;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;

public class FragmentControlHostBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 are the two guidelines, located by id; they carry no binding tag, so the
        // constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fCHost_scene_g_left, 9);
        sViewsWithIds.put(R.id.fCHost_scene_g_right, 10);
    }
    // views
    @NonNull
    public final CircleTextImageView fCHostAllOff;
    @NonNull
    public final CircleTextImageView fCHostAllOn;
    @NonNull
    public final CircleTextImageView fCHostSceneFive;
    @NonNull
    public final CircleTextImageView fCHostSceneFour;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline fCHostSceneGLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline fCHostSceneGRight;
    @NonNull
    public final CircleTextImageView fCHostSceneOne;
    @NonNull
    public final CircleTextImageView fCHostSceneSix;
    @NonNull
    public final CircleTextImageView fCHostSceneThree;
    @NonNull
    public final CircleTextImageView fCHostSceneTwo;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private MHardware mData;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private android.view.View.OnLongClickListener mOnLongClick;

    /**
     * The 0 passed to super means no observer slots, matching onFieldChange that always returns
     * false. Slots 0–8 are the tagged root and buttons, whose tags are cleared once captured.
     */
    public FragmentControlHostBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fCHostAllOff = (CircleTextImageView) bindings[2];
        this.fCHostAllOff.setTag(null);
        this.fCHostAllOn = (CircleTextImageView) bindings[1];
        this.fCHostAllOn.setTag(null);
        this.fCHostSceneFive = (CircleTextImageView) bindings[7];
        this.fCHostSceneFive.setTag(null);
        this.fCHostSceneFour = (CircleTextImageView) bindings[6];
        this.fCHostSceneFour.setTag(null);
        this.fCHostSceneGLeft = (androidx.constraintlayout.widget.Guideline) bindings[9];
        this.fCHostSceneGRight = (androidx.constraintlayout.widget.Guideline) bindings[10];
        this.fCHostSceneOne = (CircleTextImageView) bindings[3];
        this.fCHostSceneOne.setTag(null);
        this.fCHostSceneSix = (CircleTextImageView) bindings[8];
        this.fCHostSceneSix.setTag(null);
        this.fCHostSceneThree = (CircleTextImageView) bindings[5];
        this.fCHostSceneThree.setTag(null);
        this.fCHostSceneTwo = (CircleTextImageView) bindings[4];
        this.fCHostSceneTwo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 goes to setData, 23 to setOnClick and 24 to setOnLongClick; any other id returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setData((MHardware) variable);
        }
        else if (23 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setOnLongClick((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the object: no dirty bit, no notification and no rebind, since no binding in
     * executeBindings reads it.
     */
    public void setData(@Nullable MHardware Data) {
        this.mData = Data;
    }
    @Nullable
    public MHardware getData() {
        return mData;
    }
    /**
     * Sets flag 1 (0x2), which refreshes the click listener on all eight buttons.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Sets flag 2 (0x4), which refreshes the long-click listener on the six scene buttons only.
     */
    public void setOnLongClick(@Nullable android.view.View.OnLongClickListener OnLongClick) {
        this.mOnLongClick = OnLongClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnLongClickListener getOnLongClick() {
        return mOnLongClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        android.view.View.OnLongClickListener onLongClick = mOnLongClick;

        // Mask 0xc is flags 2 and 3. The all-on and all-off buttons never get a long-click
        // listener, and a null listener clears it on the six scene buttons.
        if ((dirtyFlags & 0xcL) != 0) {
            this.fCHostSceneFive.setOnLongClickListener(onLongClick);
            this.fCHostSceneFour.setOnLongClickListener(onLongClick);
            this.fCHostSceneOne.setOnLongClickListener(onLongClick);
            this.fCHostSceneSix.setOnLongClickListener(onLongClick);
            this.fCHostSceneThree.setOnLongClickListener(onLongClick);
            this.fCHostSceneTwo.setOnLongClickListener(onLongClick);
        }
        // Mask 0xa is flags 1 and 3. Example: after setOnClick alone, bits 0x2 match this mask but
        // not 0xc, so the long-click listeners stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.fCHostAllOff.setOnClickListener(onClick);
            this.fCHostAllOn.setOnClickListener(onClick);
            this.fCHostSceneFive.setOnClickListener(onClick);
            this.fCHostSceneFour.setOnClickListener(onClick);
            this.fCHostSceneOne.setOnClickListener(onClick);
            this.fCHostSceneSix.setOnClickListener(onClick);
            this.fCHostSceneThree.setOnClickListener(onClick);
            this.fCHostSceneTwo.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static FragmentControlHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentControlHostBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_control_host, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentControlHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_control_host, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentControlHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentControlHostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's binding tag, throwing a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_control_host_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlHostBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): onClick
        flag 2 (0x4L): onLongClick
        flag 3 (0x8L): null
    flag mapping end*/
}
