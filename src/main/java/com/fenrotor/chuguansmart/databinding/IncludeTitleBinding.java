/*
 * Binds the back image, title text and right text of the include_title layout to a TitleData and a
 * TitleListener. Each setter stores its object, sets its own dirty bit (0x1 for the listener, 0x2
 * for the data) and requests a rebind. executeBindings recomputes only the groups whose bit, or
 * the full-invalidate bit 0x4, is set. The listener group wraps the listener's onLeft and onRight
 * in reusable click adapters for the back image and the right text. The data group copies both
 * texts and two flags that make the back image and the right text VISIBLE or GONE.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.Title.TitleData;
import com.fenrotor.chuguansmart.customview.Title.TitleListener;
import com.fenrotor.chuguansmart.R;

public class IncludeTitleBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is located by its binding tag and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView titleImgBtnBack;
    @NonNull
    public final TextView titleTViewRight;
    @NonNull
    public final TextView titleTViewTxt;
    // variables
    @Nullable
    private TitleListener mTitleListener;
    @Nullable
    private TitleData mTitleData;
    // listeners
    private OnClickListenerImpl mTitleListenerOnRightAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mTitleListenerOnLeftAndroidViewViewOnClickListener;

    public IncludeTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is the back image, 2 is the title text and 3 is the right
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleImgBtnBack = (android.widget.ImageView) bindings[1];
        this.titleImgBtnBack.setTag(null);
        this.titleTViewRight = (android.widget.TextView) bindings[3];
        this.titleTViewRight.setTag(null);
        this.titleTViewTxt = (android.widget.TextView) bindings[2];
        this.titleTViewTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x5 and 0x6, so a full invalidate rebuilds the
                // listeners and the data views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 sets the listener and id 29 sets the data; any other id returns false. A value of
        // the wrong type fails at the cast.
        if (30 == variableId) {
            setTitleListener((TitleListener) variable);
        }
        else if (29 == variableId) {
            setTitleData((TitleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null listener is allowed; the next pass then removes the click listeners from both views.
     */
    public void setTitleListener(@Nullable TitleListener TitleListener) {
        this.mTitleListener = TitleListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public TitleListener getTitleListener() {
        return mTitleListener;
    }
    /**
     * Only the reference is stored. Later edits to the TitleData fields reach the views only when
     * this setter or invalidateAll triggers another pass, because no field observers are
     * registered.
     */
    public void setTitleData(@Nullable TitleData TitleData) {
        this.mTitleData = TitleData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public TitleData getTitleData() {
        return mTitleData;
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
        // These defaults are what the views receive when the matching object is null: null texts,
        // false flags (so GONE), and null click listeners.
        java.lang.String titleDataSTitleTxt = null;
        android.view.View.OnClickListener titleListenerOnRightAndroidViewViewOnClickListener = null;
        com.fenrotor.chuguansmart.customview.Title.TitleListener titleListener = mTitleListener;
        java.lang.String titleDataSRightTxt = null;
        com.fenrotor.chuguansmart.customview.Title.TitleData titleData = mTitleData;
        android.view.View.OnClickListener titleListenerOnLeftAndroidViewViewOnClickListener = null;
        int titleDataBIsRightViewGONEViewVISIBLE = 0;
        int titleDataBIsLeftViewGONEViewVISIBLE = 0;
        boolean titleDataBIsRight = false;
        boolean titleDataBIsLeft = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null listener both locals stay null, and the setOnClickListener calls
                // below clear any earlier clicks.
                if (titleListener != null) {
                    // titleListener::onRight
                    titleListenerOnRightAndroidViewViewOnClickListener = (((mTitleListenerOnRightAndroidViewViewOnClickListener == null) ? (mTitleListenerOnRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTitleListenerOnRightAndroidViewViewOnClickListener).setValue(titleListener));
                    // titleListener::onLeft
                    titleListenerOnLeftAndroidViewViewOnClickListener = (((mTitleListenerOnLeftAndroidViewViewOnClickListener == null) ? (mTitleListenerOnLeftAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTitleListenerOnLeftAndroidViewViewOnClickListener).setValue(titleListener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data the flags stay false, so both the back image and the right text
                // are made GONE and both texts are set to null.
                if (titleData != null) {
                    // read titleData.mS_titleTxt
                    titleDataSTitleTxt = titleData.mS_titleTxt;
                    // read titleData.mB_isRight
                    titleDataBIsRight = titleData.mB_isRight;
                    // read titleData.mB_isLeft
                    titleDataBIsLeft = titleData.mB_isLeft;
                    // read titleData.mS_rightTxt
                    titleDataSRightTxt = titleData.mS_rightTxt;
                }
                // The extra bits (0x10 or 0x8 for the right flag, 0x40 or 0x20 for the left flag)
                // are set only in the local copy and do not change mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(titleDataBIsRight) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(titleDataBIsLeft) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // titleData.mB_isRight ? View.VISIBLE : View.GONE
                titleDataBIsRightViewGONEViewVISIBLE = ((titleDataBIsRight) ? (View.VISIBLE) : (View.GONE));

                // titleData.mB_isLeft ? View.VISIBLE : View.GONE
                titleDataBIsLeftViewGONEViewVISIBLE = ((titleDataBIsLeft) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after only setTitleListener the dirty value is 0x1, so the listeners are
        // reattached while the texts and visibility are left unchanged, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleImgBtnBack.setOnClickListener(titleListenerOnLeftAndroidViewViewOnClickListener);
            this.titleTViewRight.setOnClickListener(titleListenerOnRightAndroidViewViewOnClickListener);
        }
        // Example: data with mB_isLeft true and mB_isRight false shows the back image and hides
        // the right text, which still receives mS_rightTxt.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleImgBtnBack.setVisibility(titleDataBIsLeftViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTViewRight, titleDataSRightTxt);
            this.titleTViewRight.setVisibility(titleDataBIsRightViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTViewTxt, titleDataSTitleTxt);
        }
    }

    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeTitleBinding) DataBindingUtil.inflate(inflater, R.layout.include_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_title, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view was inflated from include_title and still
        // carries its binding tag.
        if (!"layout/include_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener this adapter forwards to; it is replaced on each pass where the listener
         * bit is set.
         */
        private com.fenrotor.chuguansmart.customview.Title.TitleListener value;
        /**
         * Returns null for a null listener, so the caller attaches no adapter; otherwise it
         * returns this, so the assignment and the return value can sit in one expression.
         */
        public OnClickListenerImpl setValue(com.fenrotor.chuguansmart.customview.Title.TitleListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the right text, so a tap there calls the listener's onRight with the
            // tapped view.
            this.value.onRight(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, except that it forwards to onLeft and is attached to the back
     * image.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenrotor.chuguansmart.customview.Title.TitleListener value;
        public OnClickListenerImpl1 setValue(com.fenrotor.chuguansmart.customview.Title.TitleListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeft(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleListener
        flag 1 (0x2L): titleData
        flag 2 (0x4L): null
    flag mapping end*/
}
