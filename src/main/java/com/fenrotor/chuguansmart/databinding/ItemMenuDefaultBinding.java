/*
 * Binds a pop-up menu entry to a PopMenuModel and a click listener. The root layout gets the
 * listener, the image gets the model's sign through DataOfTheSelect.setI_sign, and the text view
 * gets the menu text. Each setter stores its value, sets its own dirty bit (1 for data, 2 for the
 * listener) and requests a rebind, while invalidateAll sets bit 4. executeBindings takes and
 * clears the flags under the lock, then uses masks 5 and 6 to update only the views whose inputs
 * changed.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.popMenu.PopMenuModel;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.R;

public class ItemMenuDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * All three views are located by tag, so no id map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout iMDefaultRootView;
    @NonNull
    public final ImageView iMDefaultSign;
    @NonNull
    public final TextView iMDefaultTxt;
    @Nullable
    private PopMenuModel mData;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mOnClick;

    public ItemMenuDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the image and 2 the text view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iMDefaultRootView = (ConstraintLayout) bindings[0];
        this.iMDefaultRootView.setTag(null);
        this.iMDefaultSign = (ImageView) bindings[1];
        this.iMDefaultSign.setTag(null);
        this.iMDefaultTxt = (TextView) bindings[2];
        this.iMDefaultTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 sets the menu data and 23 the click listener; any other id returns false.
        if (11 == variableId) {
            setData((PopMenuModel) variable);
            return true;
        } else if (23 != variableId) {
            return false;
        } else {
            setOnClick((View.OnClickListener) variable);
            return true;
        }
    }

    public void setData(@Nullable PopMenuModel Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public PopMenuModel getData() {
        return this.mData;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopMenuModel data = this.mData;
        View.OnClickListener onClick = this.mOnClick;
        // These defaults apply when the data bit is set but data is null, so the image gets sign 0
        // and the text is cleared. For example, calling only setOnClick gives flags 2: 2 & 5 = 0
        // leaves the image and text alone, while 2 & 6 = 2 resets the listener.
        int sign = 0;
        String menuTxt = null;
        if (!((dirtyFlags & 5) == 0 || data == null)) {
            menuTxt = data.getS_menuTxt();
            sign = data.getI_sign();
        }
        // Mask 6 covers the listener bit and the all-dirty bit. A null listener is passed on as
        // is, which removes any previous one.
        if ((dirtyFlags & 6) != 0) {
            this.iMDefaultRootView.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            // Mask 5 covers the data bit and the all-dirty bit.
            DataOfTheSelect.setI_sign(this.iMDefaultSign, sign);
            TextViewBindingAdapter.setText(this.iMDefaultTxt, menuTxt);
        }
    }

    @NonNull
    public static ItemMenuDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout to this binding class.
        return (ItemMenuDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.item_menu_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMenuDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_menu_default, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMenuDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMenuDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's tag string, including null, throws a RuntimeException.
        if ("layout/item_menu_default_0".equals(view.getTag())) {
            return new ItemMenuDefaultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
