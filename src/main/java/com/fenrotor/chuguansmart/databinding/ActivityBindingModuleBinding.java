/*
 * Binds the activity_binding_module layout: a LinearLayout root with seven required views, five of
 * them TextViews. Both inflate overloads funnel into bind. bind checks the ids one by one and
 * calls the private constructor only when all are found; otherwise it throws, naming the id that
 * failed. Its fields parallel those of ActivityBindingMasterModuleBinding, except that two
 * TextViews come from ids sub_tiele and tv_tiele instead of tv_sub_title and tv_title.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;

public final class ActivityBindingModuleBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView aSWIFIWifiName;
    @NonNull
    public final TextView aSWIFIWifiPassword;
    @NonNull
    public final BamButton fDIYSave;
    @NonNull
    public final ImageView iv20;
    /**
     * Bound to id sub_tiele, and tvTiele below to tv_tiele, so layout edits must keep those exact
     * id spellings.
     */
    @NonNull
    public final TextView subTiele;
    @NonNull
    public final TextView tvMSType;
    @NonNull
    public final TextView tvTiele;
    
    /**
     * Only bind supplies these arguments, each already non-null and cast.
     */
    private ActivityBindingModuleBinding(@NonNull final LinearLayout rootView, @NonNull final TextView aswifiWifiName, @NonNull final TextView aswifiWifiPassword, @NonNull final BamButton fDIYSave, @NonNull final ImageView iv20, @NonNull final TextView subTiele, @NonNull final TextView tvMSType, @NonNull final TextView tvTiele) {
        this.rootView = rootView;
        this.aSWIFIWifiName = aswifiWifiName;
        this.aSWIFIWifiPassword = aswifiWifiPassword;
        this.fDIYSave = fDIYSave;
        this.iv20 = iv20;
        this.subTiele = subTiele;
        this.tvMSType = tvMSType;
        this.tvTiele = tvTiele;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static ActivityBindingModuleBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * attachToParent true requires a non-null viewGroup, because addView is called on it; the
     * inflater itself never attaches.
     */
    @NonNull
    public static ActivityBindingModuleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_binding_module, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * findViewById covers the view and all its descendants. An id found on a view of another class
     * fails at the cast with ClassCastException.
     */
    @NonNull
    public static ActivityBindingModuleBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.aSWIFI_wifiName;
        // The first null ends the chain. For example, if sub_tiele is missing, id is
        // R.id.sub_tiele at the throw and tv_mS_type and tv_tiele are never looked up.
        final TextView textView = (TextView)view.findViewById(R.id.aSWIFI_wifiName);
        if (textView != null) {
            id = R.id.aSWIFI_wifiPassword;
            final TextView textView2 = (TextView)view.findViewById(R.id.aSWIFI_wifiPassword);
            if (textView2 != null) {
                id = R.id.fDIY_save;
                final BamButton fdiySave = (BamButton)view.findViewById(R.id.fDIY_save);
                if (fdiySave != null) {
                    id = R.id.iv20;
                    final ImageView imageView = (ImageView)view.findViewById(R.id.iv20);
                    if (imageView != null) {
                        id = R.id.sub_tiele;
                        final TextView textView3 = (TextView)view.findViewById(R.id.sub_tiele);
                        if (textView3 != null) {
                            id = R.id.tv_mS_type;
                            final TextView textView4 = (TextView)view.findViewById(R.id.tv_mS_type);
                            if (textView4 != null) {
                                id = R.id.tv_tiele;
                                final TextView textView5 = (TextView)view.findViewById(R.id.tv_tiele);
                                if (textView5 != null) {
                                    // The order must follow the constructor's parameters, since
                                    // five arguments share the TextView type. The root cast
                                    // requires a LinearLayout.
                                    return new ActivityBindingModuleBinding((LinearLayout)view, textView, textView2, fdiySave, imageView, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name lookup uses the view's Resources, so the message shows the id's name rather
        // than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
