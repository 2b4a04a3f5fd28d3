/*
 * Keeps seven values, two booleans and five strings, and copies them as text into the buttons,
 * labels and IP field of one layout, touching only the views whose values changed. Each setter
 * stores its value, sets that value's bit in mDirtyFlags under the object lock, reports the
 * property id and asks for a rebind. executeBindings later takes and clears all bits in one locked
 * step and writes each matching view. The booleans are shown as labels picked from fixed string
 * pairs. Instances come from the static inflate and bind methods, which first check the root
 * view's tag.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class ActivityBugBySwitchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no bound value get fixed slots 9 to 11 in the array from
        // mapBindings. Slot 0 is the root, and slots 1 to 8 are the views that receive bound text.
        sViewsWithIds.put(R.id.aBBSwitch_texV_scan, 9);
        sViewsWithIds.put(R.id.aBBSwitch_listener, 10);
        sViewsWithIds.put(R.id.aBBSwitch_add, 11);
    }

    @NonNull
    public final Button aBBSwitchAdd;
    @NonNull
    public final Button aBBSwitchAutoSendTCP;
    @NonNull
    public final EditText aBBSwitchEdiTIp;
    @NonNull
    public final Button aBBSwitchListener;
    @NonNull
    public final Button aBBSwitchTCP;
    @NonNull
    public final Button aBBSwitchTCPOperation;
    @NonNull
    public final TextView aBBSwitchTCPState;
    @NonNull
    public final TextView aBBSwitchTexVModify;
    @NonNull
    public final TextView aBBSwitchTexVScan;
    @NonNull
    public final Button aBBSwitchUDP;
    /**
     * Chooses which of two fixed labels the auto-send button shows; the view changes only on the
     * next executeBindings, not inside the setter.
     */
    @Nullable
    private boolean mIsAutoSendTCP;
    @Nullable
    private String mIsModify;
    @Nullable
    private String mIsUdp;
    @Nullable
    private String mCurrentState;
    @Nullable
    private boolean mTCPState;
    @Nullable
    private String mIP;
    @Nullable
    private String mIsTcp;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Unnamed text view in slot 3 that shows mCurrentState.
     */
    @NonNull
    private final TextView mboundView3;

    public ActivityBugBySwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the total slot count: the root, eight bound views and three id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.aBBSwitchAdd = (android.widget.Button) bindings[11];
        this.aBBSwitchAutoSendTCP = (android.widget.Button) bindings[6];
        // Every view that receives bound text has its tag cleared after lookup; id-only views such
        // as aBBSwitchAdd are left as found, and nothing in this class writes to them.
        this.aBBSwitchAutoSendTCP.setTag(null);
        this.aBBSwitchEdiTIp = (android.widget.EditText) bindings[1];
        this.aBBSwitchEdiTIp.setTag(null);
        this.aBBSwitchListener = (android.widget.Button) bindings[10];
        this.aBBSwitchTCP = (android.widget.Button) bindings[7];
        this.aBBSwitchTCP.setTag(null);
        this.aBBSwitchTCPOperation = (android.widget.Button) bindings[5];
        this.aBBSwitchTCPOperation.setTag(null);
        this.aBBSwitchTCPState = (android.widget.TextView) bindings[4];
        this.aBBSwitchTCPState.setTag(null);
        this.aBBSwitchTexVModify = (android.widget.TextView) bindings[2];
        this.aBBSwitchTexVModify.setTag(null);
        this.aBBSwitchTexVScan = (android.widget.TextView) bindings[9];
        this.aBBSwitchUDP = (android.widget.Button) bindings[8];
        this.aBBSwitchUDP.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the invalidate-all bit, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because every update mask in executeBindings includes
                // 0x80, so all seven text writes run on the next pass. Assignment replaces any
                // pending bits rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setIsAutoSendTCP((boolean) variable);
        }
        else if (17 == variableId) {
            setIsModify((String) variable);
        }
        else if (19 == variableId) {
            setIsUdp((String) variable);
        }
        else if (10 == variableId) {
            setCurrentState((String) variable);
        }
        else if (3 == variableId) {
            setTCPState((boolean) variable);
        }
        else if (1 == variableId) {
            setIP((String) variable);
        }
        else if (18 == variableId) {
            setIsTcp((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the seven setters follows this order: store the value, then set its own bit while
     * holding the same lock that executeBindings uses to read and clear the flags. It then reports
     * the property id used in setVariable and requests a rebind. Setting an equal value again
     * still marks it dirty and rewrites the view.
     */
    public void setIsAutoSendTCP(@Nullable boolean IsAutoSendTCP) {
        this.mIsAutoSendTCP = IsAutoSendTCP;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public boolean getIsAutoSendTCP() {
        return mIsAutoSendTCP;
    }
    public void setIsModify(@Nullable String IsModify) {
        this.mIsModify = IsModify;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public String getIsModify() {
        return mIsModify;
    }
    public void setIsUdp(@Nullable String IsUdp) {
        this.mIsUdp = IsUdp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public String getIsUdp() {
        return mIsUdp;
    }
    public void setCurrentState(@Nullable String CurrentState) {
        this.mCurrentState = CurrentState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public String getCurrentState() {
        return mCurrentState;
    }
    /**
     * Bit 0x10 feeds both the operation button and the state label, so one call updates the two
     * views together.
     */
    public void setTCPState(@Nullable boolean TCPState) {
        this.mTCPState = TCPState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public boolean getTCPState() {
        return mTCPState;
    }
    public void setIP(@Nullable String IP) {
        this.mIP = IP;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public String getIP() {
        return mIP;
    }
    public void setIsTcp(@Nullable String IsTcp) {
        this.mIsTcp = IsTcp;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public String getIsTcp() {
        return mIsTcp;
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
        boolean isAutoSendTCP = mIsAutoSendTCP;
        java.lang.String isAutoSendTCPMsg = null;
        java.lang.String isModify = mIsModify;
        java.lang.String isUdp = mIsUdp;
        java.lang.String currentState = mCurrentState;
        boolean TCPState = mTCPState;
        java.lang.String IP = mIP;
        java.lang.String TCPStateMsg = null;
        java.lang.String TCPStateText = null;
        java.lang.String isTcp = mIsTcp;

        // Example: after setIsAutoSendTCP(true), dirtyFlags is 0x1, and 0x1 & 0x81 is nonzero.
        // True selects the first literal, and the write under the same mask below sets the button
        // text.
        if ((dirtyFlags & 0x81L) != 0) {
                if ((dirtyFlags & 0x81L) != 0) {
                    if(isAutoSendTCP) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    isAutoSendTCPMsg = ((isAutoSendTCP) ? "\u7ec8\u6b62\u81ea\u52a8" : "\u542f\u52a8\u81ea\u52a8");
        }
        // Both outputs use the same two literals in opposite order, so for either value of
        // TCPState the operation button and the state label show different strings of the pair.
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                    if(TCPState) {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
            }
                    TCPStateMsg = ((TCPState) ? "\u65ad\u5f00" : "\u8fde\u63a5");
                    TCPStateText = ((TCPState) ? "\u8fde\u63a5" : "\u65ad\u5f00");
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aBBSwitchAutoSendTCP, isAutoSendTCPMsg);
        }
        // 0xa0 is 0x20 for IP plus 0x80 for invalidate-all; if setIP alone ran, dirtyFlags is 0x20
        // and this is the only write whose mask matches.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aBBSwitchEdiTIp, IP);
        }
        // 0xc0, 0x82, 0x84 and 0x88 each pair one string's bit with 0x80, so a string reaches its
        // view, passed as is, only when that value was set or all were invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aBBSwitchTCP, isTcp);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aBBSwitchTCPOperation, TCPStateMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aBBSwitchTCPState, TCPStateText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aBBSwitchTexVModify, isModify);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aBBSwitchUDP, isUdp);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, currentState);
        }
    }

    @NonNull
    public static ActivityBugBySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBugBySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBugBySwitchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bug_by_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBugBySwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBugBySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated unattached and then goes through bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_bug_by_switch, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBugBySwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBugBySwitchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged as this layout; any other tag, including null, throws
        // with the tag in the message.
        if (!"layout/activity_bug_by_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBugBySwitchBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAutoSendTCP
        flag 1 (0x2L): isModify
        flag 2 (0x3L): isUdp
        flag 3 (0x8L): currentState
        flag 4 (0x10L): TCPState
        flag 5 (0x20L): IP
        flag 6 (0x40L): isTcp
        flag 7 (0x80L): invalidate all
        flags 8-9 (0x100L, 0x200L): isAutoSendTCP false / true
        flags 10-13 (0x400L-0x2000L): TCPState false / true
    flag mapping end*/
}
