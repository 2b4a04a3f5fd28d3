/*
 * Wires the personal-center layout to two bindable values: a user name shown in tvUsername and one
 * click listener shared by five CustomMenu rows and llName. The static factories inflate the
 * layout or take an existing root view, then the constructor pulls fourteen views into fields and
 * asks for a first rebind. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then copies the values onto the views, touching only the groups whose bits are
 * set, with mDirtyFlags read and written only under the lock on this binding.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.R;
import wight.CircleImageView;

public class FragmentPersonalCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_ic, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.iv_showerweima, 11);
        sViewsWithIds.put(R.id.cMenu_right, 12);
        sViewsWithIds.put(R.id.fPCenter_exitLogin, 13);
    }

    public final ImageView cMenuRight;
    @NonNull
    public final CustomMenu fPCenterAboutUs;
    @NonNull
    public final CustomMenu fPCenterCloudDevice;
    @NonNull
    public final TextView fPCenterExitLogin;
    @NonNull
    public final CustomMenu fPCenterFirmwareHome;
    @NonNull
    public final CustomMenu fPCenterFirmwareUpgrade;
    @NonNull
    public final CustomMenu fPCenterWifi;
    public final CircleImageView ivIc;
    public final ImageView ivShowerweima;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final ScrollView ssFather;
    public final TextView tvNumber;
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUsername;
    /**
     * Set by the setters and invalidateAll and cleared by executeBindings; every access sits
     * inside synchronized(this), so a set and a clear cannot interleave.
     */
    private long mDirtyFlags;
    @Nullable
    private String mUserName;
    @Nullable
    private android.view.View.OnClickListener mOnClick;

    public FragmentPersonalCenterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The -1L does not last: invalidateAll at the end of the constructor assigns 0x4 over it.
        this.mDirtyFlags = -1L;
        // 14 is the slot count, 0 to 7 for tagged views plus 8 to 13 for the IDs above; each cast
        // below must match the view type the layout places in that slot, or a ClassCastException
        // is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cMenuRight = (ImageView) bindings[12];
        this.fPCenterAboutUs = (CustomMenu) bindings[7];
        // Only views taken from tagged slots have their tag cleared; views found by ID keep
        // theirs.
        this.fPCenterAboutUs.setTag(null);
        this.fPCenterCloudDevice = (CustomMenu) bindings[5];
        this.fPCenterCloudDevice.setTag(null);
        this.fPCenterExitLogin = (TextView) bindings[13];
        this.fPCenterFirmwareHome = (CustomMenu) bindings[3];
        this.fPCenterFirmwareHome.setTag(null);
        this.fPCenterFirmwareUpgrade = (CustomMenu) bindings[4];
        this.fPCenterFirmwareUpgrade.setTag(null);
        this.fPCenterWifi = (CustomMenu) bindings[6];
        this.fPCenterWifi.setTag(null);
        this.ivIc = (CircleImageView) bindings[9];
        this.ivShowerweima = (ImageView) bindings[11];
        this.llName = (LinearLayout) bindings[1];
        this.llName.setTag(null);
        this.ssFather = (ScrollView) bindings[0];
        this.ssFather.setTag(null);
        this.tvNumber = (TextView) bindings[10];
        this.tvTitle = (TextView) bindings[8];
        this.tvUsername = (TextView) bindings[2];
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both the listener and the
        // name even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone is enough: both masks in executeBindings
            // include it.
            mDirtyFlags = 0x4L;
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
        // 33 and 23 are the IDs this binding routes to its two setters; any other ID returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (33 == variableId) {
            setUserName((String) variable);
        } else if (23 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind here.
        return false;
    }

    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        // The view is not touched yet; the new value reaches tvUsername on the next
        // executeBindings pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        android.view.View.OnClickListener onClick = mOnClick;

        // Example: after only setUserName, dirtyFlags is 0x1; 0x1 & 0x6 is 0, so the listeners are
        // left alone, while 0x1 & 0x5 is 1, so the text is set. After invalidateAll the value is
        // 0x4, which matches both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            // All six views get the same listener, which has to tell clicks apart by the View it
            // is handed; a null listener removes the click handling from all six.
            fPCenterAboutUs.setOnClickListener(onClick);
            fPCenterCloudDevice.setOnClickListener(onClick);
            fPCenterFirmwareHome.setOnClickListener(onClick);
            fPCenterFirmwareUpgrade.setOnClickListener(onClick);
            fPCenterWifi.setOnClickListener(onClick);
            llName.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvUsername, userName);
        }
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return ((FragmentPersonalCenterBinding) (androidx.databinding.DataBindingUtil.<FragmentPersonalCenterBinding>inflate(inflater, com.fenrotor.chuguansmart.R.layout.fragment_personal_center, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the returned root; bind throws
        // unless that root carries this layout's tag.
        return bind(inflater.inflate(com.fenrotor.chuguansmart.R.layout.fragment_personal_center, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalCenterBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; a view from another layout, or one with no
        // tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/fragment_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalCenterBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
