/*
 * Wraps the layout_custom_bobotfragment views, a LinearLayout root with sixteen FigureTxt views,
 * five LinearLayouts and five ImageViews, and gives all twenty-six children one shared click
 * listener. setOnClick stores the listener, sets dirty bit 1 and requests a rebind. The next
 * executeBindings snapshots and clears the flags under the lock and, when bit 1 or the
 * invalidateAll bit 4 is set, hands the stored listener to every child. Because one listener
 * serves all of them, it has to tell the clicked view apart itself, for example by its id.
 * setVariable routes ids 23 and 24 to the two listener setters.
 */
package com.fenrotor.chuguansmart.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.R;

public class LayoutCustomBobotfragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: every view is found through the binding tags in the layout, so all 27 slots
     * come from tags, and each tag is cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout fAudioLeft;
    public final LinearLayout fAudioOk;
    public final LinearLayout fAudioRight;
    public final LinearLayout fAudioTop;
    public final LinearLayout fAudioUnder;
    public final ImageView ivAudioLeft;
    public final ImageView ivAudioOk;
    public final ImageView ivAudioRight;
    public final ImageView ivAudioTop;
    public final ImageView ivAudioUnder;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private OnClickListener mOnClick;
    @Nullable
    private OnLongClickListener mOnLongClick;
    /**
     * Bit 1 means the click listener changed and bit 4 means everything is stale; executeBindings
     * tests them with the mask 5.
     */
    private long mDirtyFlags;
    public final FigureTxt textRobotAuto;
    public final FigureTxt textRobotDd;
    public final FigureTxt textRobotGx;
    public final FigureTxt textRobotHc;
    public final FigureTxt textRobotHomepage;
    public final FigureTxt textRobotJb;
    public final FigureTxt textRobotMode;
    public final FigureTxt textRobotPowerOff;
    public final FigureTxt textRobotPowerOn;
    public final FigureTxt textRobotQy;
    public final FigureTxt textRobotSet;
    public final FigureTxt textRobotSj;
    public final FigureTxt textRobotSpeed;
    public final FigureTxt textRobotTime;
    public final FigureTxt textRobotYb;
    public final FigureTxt textRobotYy;


    public LayoutCustomBobotfragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 27 slots: the root in slot 0, the sixteen FigureTxt views in slots 1 to 16, and the five
        // LinearLayout and ImageView pairs in slots 17 to 26.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.fAudioLeft = (LinearLayout) bindings[19];
        // Each setTag(null) removes the binding tag mapBindings used to find that view, leaving
        // the view's tag free for other use.
        this.fAudioLeft.setTag(null);
        this.fAudioOk = (LinearLayout) bindings[21];
        this.fAudioOk.setTag(null);
        this.fAudioRight = (LinearLayout) bindings[23];
        this.fAudioRight.setTag(null);
        this.fAudioTop = (LinearLayout) bindings[17];
        this.fAudioTop.setTag(null);
        this.fAudioUnder = (LinearLayout) bindings[25];
        this.fAudioUnder.setTag(null);
        this.ivAudioLeft = (ImageView) bindings[20];
        this.ivAudioLeft.setTag(null);
        this.ivAudioOk = (ImageView) bindings[22];
        this.ivAudioOk.setTag(null);
        this.ivAudioRight = (ImageView) bindings[24];
        this.ivAudioRight.setTag(null);
        this.ivAudioTop = (ImageView) bindings[18];
        this.ivAudioTop.setTag(null);
        this.ivAudioUnder = (ImageView) bindings[26];
        this.ivAudioUnder.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textRobotAuto = (FigureTxt) bindings[15];
        this.textRobotAuto.setTag(null);
        this.textRobotDd = (FigureTxt) bindings[16];
        this.textRobotDd.setTag(null);
        this.textRobotGx = (FigureTxt) bindings[9];
        this.textRobotGx.setTag(null);
        this.textRobotHc = (FigureTxt) bindings[5];
        this.textRobotHc.setTag(null);
        this.textRobotHomepage = (FigureTxt) bindings[3];
        this.textRobotHomepage.setTag(null);
        this.textRobotJb = (FigureTxt) bindings[8];
        this.textRobotJb.setTag(null);
        this.textRobotMode = (FigureTxt) bindings[4];
        this.textRobotMode.setTag(null);
        this.textRobotPowerOff = (FigureTxt) bindings[2];
        this.textRobotPowerOff.setTag(null);
        this.textRobotPowerOn = (FigureTxt) bindings[1];
        this.textRobotPowerOn.setTag(null);
        this.textRobotQy = (FigureTxt) bindings[12];
        this.textRobotQy.setTag(null);
        this.textRobotSet = (FigureTxt) bindings[13];
        this.textRobotSet.setTag(null);
        this.textRobotSj = (FigureTxt) bindings[10];
        this.textRobotSj.setTag(null);
        this.textRobotSpeed = (FigureTxt) bindings[14];
        this.textRobotSpeed.setTag(null);
        this.textRobotTime = (FigureTxt) bindings[6];
        this.textRobotTime.setTag(null);
        this.textRobotYb = (FigureTxt) bindings[7];
        this.textRobotYb.setTag(null);
        this.textRobotYy = (FigureTxt) bindings[11];
        this.textRobotYy.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 4 alone, so the first executeBindings applies whatever
            // mOnClick holds, which is null if setOnClick has not run.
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
        // 23 sets the click listener, 24 sets the long-click listener, and any other id returns
        // false; a value of the wrong listener type fails its cast.
        if (23 == variableId) {
            setOnClick((OnClickListener) variable);
        } else if (24 != variableId) {
            return false;
        } else {
            setOnLongClick((OnLongClickListener) variable);
        }
        return true;
    }

    public void setOnClick(@Nullable OnClickListener OnClick) {
        // The field is written before the flag, so the rebind that follows reads the new listener.
        this.mOnClick = OnClick;
        synchronized (this) {
            // OR keeps bit 4 if a full rebind is still pending; for example, flags of 4 become 5,
            // which the mask 5 still accepts.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 23, the click listener, changed.
        notifyPropertyChanged(23);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next pass cost one rebind.
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setOnLongClick(@Nullable OnLongClickListener OnLongClick) {
        this.mOnLongClick = OnLongClick;
    }

    @Nullable
    public OnLongClickListener getOnLongClick() {
        return this.mOnLongClick;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset share one lock, so a flag set by setOnClick from another
            // thread lands either in this pass or the next and is never lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener OnClick = this.mOnClick;
        // Mask 5 covers bit 1 and bit 4. Flags of 1 after setOnClick give 1 & 5 = 1, and flags of
        // 4 after invalidateAll give 4, so either way all 26 views get the listener. A null
        // listener clears their click listeners.
        if ((dirtyFlags & 5) != 0) {
            this.fAudioLeft.setOnClickListener(OnClick);
            this.fAudioOk.setOnClickListener(OnClick);
            this.fAudioRight.setOnClickListener(OnClick);
            this.fAudioTop.setOnClickListener(OnClick);
            this.fAudioUnder.setOnClickListener(OnClick);
            this.ivAudioLeft.setOnClickListener(OnClick);
            this.ivAudioOk.setOnClickListener(OnClick);
            this.ivAudioRight.setOnClickListener(OnClick);
            this.ivAudioTop.setOnClickListener(OnClick);
            this.ivAudioUnder.setOnClickListener(OnClick);
            this.textRobotAuto.setOnClickListener(OnClick);
            this.textRobotDd.setOnClickListener(OnClick);
            this.textRobotGx.setOnClickListener(OnClick);
            this.textRobotHc.setOnClickListener(OnClick);
            this.textRobotHomepage.setOnClickListener(OnClick);
            this.textRobotJb.setOnClickListener(OnClick);
            this.textRobotMode.setOnClickListener(OnClick);
            this.textRobotPowerOff.setOnClickListener(OnClick);
            this.textRobotPowerOn.setOnClickListener(OnClick);
            this.textRobotQy.setOnClickListener(OnClick);
            this.textRobotSet.setOnClickListener(OnClick);
            this.textRobotSj.setOnClickListener(OnClick);
            this.textRobotSpeed.setOnClickListener(OnClick);
            this.textRobotTime.setOnClickListener(OnClick);
            this.textRobotYb.setOnClickListener(OnClick);
            this.textRobotYy.setOnClickListener(OnClick);
        }
    }

    @NonNull
    public static LayoutCustomBobotfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomBobotfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is
        // true and returns the binding.
        return (LayoutCustomBobotfragmentBinding) DataBindingUtil.inflate(inflater, R.layout.layout_custom_bobotfragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCustomBobotfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomBobotfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root's marker tag in bind.
        return bind(inflater.inflate(R.layout.layout_custom_bobotfragment, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCustomBobotfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomBobotfragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag of this layout is accepted; any other value, null included, throws a
        // RuntimeException naming the tag.
        if ("layout/layout_custom_bobotfragment_0".equals(view.getTag())) {
            return new LayoutCustomBobotfragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
}
