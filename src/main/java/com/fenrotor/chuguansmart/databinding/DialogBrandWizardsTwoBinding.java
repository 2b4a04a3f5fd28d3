/*
 * Holds the views of the dialog_brand_wizards_two layout. It shows three nullable hint strings as
 * the texts of the left, center and right buttons and attaches one click listener to all five
 * buttons. Each setter stores its value and raises its own bit in mDirtyFlags: right 0x1, center
 * 0x2, left 0x4, listener 0x8. invalidateAll raises 0x10. executeBindings then clears the flags
 * under the lock and applies only the groups whose mask shares a raised bit. Instances come from
 * inflate or bind, which check the root tag before the constructor looks up the views and
 * schedules a full first rebind.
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
import android.widget.Button;

import com.fenrotor.chuguansmart.R;

public class DialogBrandWizardsTwoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button dBWTwoBack;
    @NonNull
    public final Button dBWTwoCenter;
    @NonNull
    public final Button dBWTwoLeft;
    @NonNull
    public final Button dBWTwoOk;
    @NonNull
    public final Button dBWTwoRight;
    // views
    @NonNull
    public final ConstraintLayout dBWTwoTvAndSTBAndFanAndAudio;
    // variables
    @Nullable
    private String mRightHint;
    @Nullable
    private String mCenterHint;
    @Nullable
    private String mLeftHint;
    @Nullable
    private View.OnClickListener mOnClick;

    public DialogBrandWizardsTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root ConstraintLayout at 0, then left 1, center 2, right 3, back 4 and ok
        // 5. The casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.dBWTwoBack = (Button) bindings[4];
        this.dBWTwoBack.setTag(null);
        this.dBWTwoCenter = (Button) bindings[2];
        this.dBWTwoCenter.setTag(null);
        this.dBWTwoLeft = (Button) bindings[1];
        this.dBWTwoLeft.setTag(null);
        this.dBWTwoOk = (Button) bindings[5];
        this.dBWTwoOk.setTag(null);
        this.dBWTwoRight = (Button) bindings[3];
        this.dBWTwoRight.setTag(null);
        this.dBWTwoTvAndSTBAndFanAndAudio = (ConstraintLayout) bindings[0];
        this.dBWTwoTvAndSTBAndFanAndAudio.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x10. Every mask in executeBindings includes
        // 0x10, so the first pass sets all three texts and all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh needs only 0x10, since each mask in executeBindings contains it.
            mDirtyFlags = 0x10L;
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
        // Ids 27, 8, 20 and 23 route to the right hint, center hint, left hint and listener
        // setters. Other ids return false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (27 == variableId) {
            setRightHint((String) variable);
        } else if (8 == variableId) {
            setCenterHint((String) variable);
        } else if (20 == variableId) {
            setLeftHint((String) variable);
        } else if (23 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightHint(@Nullable String RightHint) {
        this.mRightHint = RightHint;
        synchronized (this) {
            // Each variable has its own bit so a rebind touches only the views that depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // The text appears only when the scheduled rebind runs, not during this call.
        super.requestRebind();
    }

    @Nullable
    public String getRightHint() {
        return mRightHint;
    }

    public void setCenterHint(@Nullable String CenterHint) {
        this.mCenterHint = CenterHint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public String getCenterHint() {
        return mCenterHint;
    }

    public void setLeftHint(@Nullable String LeftHint) {
        this.mLeftHint = LeftHint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getLeftHint() {
        return mLeftHint;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so the values are at least as new as
        // the flags. A setter that runs later raises its bit again and is applied on the next
        // pass.
        java.lang.String rightHint = mRightHint;
        java.lang.String centerHint = mCenterHint;
        java.lang.String leftHint = mLeftHint;
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x18 is the listener bit 0x8 plus the invalidate bit 0x10, so changing only hints
        // does not reset the listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            this.dBWTwoBack.setOnClickListener(onClick);
            this.dBWTwoCenter.setOnClickListener(onClick);
            this.dBWTwoLeft.setOnClickListener(onClick);
            this.dBWTwoOk.setOnClickListener(onClick);
            this.dBWTwoRight.setOnClickListener(onClick);
        }
        // Mask 0x12 is the center bit 0x2 plus 0x10. For example, after only setCenterHint the
        // flags are 0x2: 0x18, 0x14 and 0x11 each AND to 0, while 0x12 & 0x2 = 0x2, so only the
        // center text is set.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dBWTwoCenter, centerHint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dBWTwoLeft, leftHint);
        }
        // Mask 0x11 is the right bit 0x1 plus 0x10. A null rightHint is passed on to the adapter
        // unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dBWTwoRight, rightHint);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static DialogBrandWizardsTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBrandWizardsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.dialog_brand_wizards_two, null, false), bindingComponent);
    }

    @NonNull
    public static DialogBrandWizardsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBrandWizardsTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogBrandWizardsTwoBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_brand_wizards_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBrandWizardsTwoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBrandWizardsTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is refused with a RuntimeException before
        // any child cast can go wrong.
        if (!"layout/dialog_brand_wizards_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBrandWizardsTwoBinding(bindingComponent, view);
    }
}
