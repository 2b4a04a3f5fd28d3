/*
 * Connects the fragment_about_us layout to two variables: a version string shown in fAUsVersions
 * and one click listener shared by five CustomMenu items. Each setter stores its value, sets its
 * own bit in mDirtyFlags, notifies observers of the property and requests a rebind.
 * executeBindings then reapplies only what changed: the text for the version bit, the listeners
 * for the onClick bit, and both for the full-rebind bit that invalidateAll sets. Views are mapped
 * once in the constructor, and every inflate path ends in bind, which checks the root tag first.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.R;

public class FragmentAboutUsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the four views that receive no bound value are listed, at slots 7 to 10; slots 1 to
        // 6 hold the views executeBindings writes to.
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.fAUs_g_top, 8);
        sViewsWithIds.put(R.id.fAUs_v_menu, 9);
        sViewsWithIds.put(R.id.wx, 10);
    }
    // views
    @NonNull
    public final CustomMenu fAUsCMenuCheckVersion;
    @NonNull
    public final Guideline fAUsGTop;
    @NonNull
    public final View fAUsVMenu;
    @NonNull
    public final TextView fAUsVersions;
    @NonNull
    public final CustomMenu fPCenterFirmwareQa;
    @NonNull
    public final CustomMenu fPCenterFirmwareUpgrade;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final CustomMenu phone;
    @NonNull
    public final CustomMenu wangzhi;
    @NonNull
    public final ImageView wx;
    // variables
    @Nullable
    private String mVersion;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @NonNull
    private final ConstraintLayout mboundView0;


    private long mDirtyFlags = -1L;
    public FragmentAboutUsBinding(@NonNull DataBindingComponent $component, @NonNull View root) {
        super($component, root, 0);
        // Eleven slots: the root at 0, the six bound views at 1 to 6, and the four id-mapped views
        // at 7 to 10.
        final Object[] bindings = mapBindings($component, root, 11, sIncludes, sViewsWithIds);
        this.fAUsCMenuCheckVersion = (CustomMenu) bindings[2];
        // Each bound view has its tag cleared after mapping, while the id-only views at slots 7 to
        // 10 keep theirs.
        this.fAUsCMenuCheckVersion.setTag(null);
        this.fAUsGTop = (Guideline) bindings[8];
        this.fAUsVMenu = (View) bindings[9];
        this.fAUsVersions = (TextView) bindings[1];
        this.fAUsVersions.setTag(null);
        this.fPCenterFirmwareQa = (CustomMenu) bindings[4];
        this.fPCenterFirmwareQa.setTag(null);
        this.fPCenterFirmwareUpgrade = (CustomMenu) bindings[3];
        this.fPCenterFirmwareUpgrade.setTag(null);
        this.ivLogo = (ImageView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (CustomMenu) bindings[6];
        this.phone.setTag(null);
        this.wangzhi = (CustomMenu) bindings[5];
        this.wangzhi.setTag(null);
        this.wx = (ImageView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings include,
                // so the next pass sets the text and all five listeners.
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
        // Id 34 routes to setVersion and 23 to setOnClick; other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 34: version, 23: onClick
        if (34 == variableId) {
            setVersion((String) variable);
        }
        else if (23 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Marks only the version bit, so the next executeBindings updates the text but leaves
            // the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 34 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public String getVersion() {
        return mVersion;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 is checked only by the listener block, so changing the listener does not
            // rebuild the version text.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields registered, nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside the lock means a setter that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionAndroidStringFAUsVersionsAUsVersionsAndroidStringText1 = null;
        java.lang.String version = mVersion;
        // Both variables are copied to locals once, so every block in this pass uses the same
        // values.
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x5 combines the version bit and the full-rebind bit. For example, flags 0x1 after
        // setVersion give 0x1 & 0x5 = 1, so the text is built, while 0x1 & 0x6 = 0 skips the
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {

                // read "V " + version
                versionAndroidStringFAUsVersionsAUsVersionsAndroidStringText1 = "V " + version;
        }
        // Mask 0x6 combines the onClick bit and the full-rebind bit; the same listener goes to all
        // five menu items, so telling them apart is up to the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fAUsCMenuCheckVersion.setOnClickListener(onClick);
            this.fPCenterFirmwareQa.setOnClickListener(onClick);
            this.fPCenterFirmwareUpgrade.setOnClickListener(onClick);
            this.phone.setOnClickListener(onClick);
            this.wangzhi.setOnClickListener(onClick);
        }
        // Uses the same mask as the string build above, so the text is pushed only in a pass that
        // recomputed it.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.fAUsVersions, versionAndroidStringFAUsVersionsAUsVersionsAndroidStringText1);
        }
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAboutUsBinding)DataBindingUtil.<FragmentAboutUsBinding>inflate(inflater, com.fenrotor.chuguansmart.R.layout.fragment_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(com.fenrotor.chuguansmart.R.layout.fragment_about_us, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout's root; any other tag, or null, throws before a
        // binding is built.
        if (!"layout/fragment_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAboutUsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
