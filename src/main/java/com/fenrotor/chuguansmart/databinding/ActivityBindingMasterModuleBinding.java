/*
 * Binds the activity_binding_master_module layout, whose LinearLayout root must contain seven
 * views: five TextViews, a BamButton and an ImageView. inflate produces the tree and delegates to
 * bind. bind resolves each id in turn and hands the results to the private constructor. A single
 * missing id makes bind throw instead of returning a partial binding.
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

public final class ActivityBindingMasterModuleBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    /**
     * Field names differ from their ids: this one is bound to aSWIFI_wifiName, tvMSType to
     * tv_mS_type and tvSubTitle to tv_sub_title.
     */
    @NonNull
    public final TextView aSWIFIWifiName;
    @NonNull
    public final TextView aSWIFIWifiPassword;
    @NonNull
    public final BamButton fDIYSave;
    @NonNull
    public final ImageView iv20;
    @NonNull
    public final TextView tvMSType;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    
    /**
     * The parameters use a different spelling (aswifiWifiName) from the fields they fill; the
     * assignments map them one to one.
     */
    private ActivityBindingMasterModuleBinding(@NonNull final LinearLayout rootView, @NonNull final TextView aswifiWifiName, @NonNull final TextView aswifiWifiPassword, @NonNull final BamButton fDIYSave, @NonNull final ImageView iv20, @NonNull final TextView tvMSType, @NonNull final TextView tvSubTitle, @NonNull final TextView tvTitle) {
        this.rootView = rootView;
        this.aSWIFIWifiName = aswifiWifiName;
        this.aSWIFIWifiPassword = aswifiWifiPassword;
        this.fDIYSave = fDIYSave;
        this.iv20 = iv20;
        this.tvMSType = tvMSType;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates with no parent and no attaching; the caller places the root.
     */
    @NonNull
    public static ActivityBindingMasterModuleBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityBindingMasterModuleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // The parent, when given, only informs the root's layout params. attachToParent true needs
        // it non-null for addView.
        final View inflate = layoutInflater.inflate(R.layout.activity_binding_master_module, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Can bind any view whose subtree has these ids, so it also serves a tree inflated elsewhere.
     * A view of the wrong class throws ClassCastException at its cast.
     */
    @NonNull
    public static ActivityBindingMasterModuleBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.aSWIFI_wifiName;
        // Each lookup sets id first. For example, a missing aSWIFI_wifiPassword leaves id at
        // R.id.aSWIFI_wifiPassword when the throw runs.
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
                        id = R.id.tv_mS_type;
                        final TextView textView3 = (TextView)view.findViewById(R.id.tv_mS_type);
                        if (textView3 != null) {
                            id = R.id.tv_sub_title;
                            final TextView textView4 = (TextView)view.findViewById(R.id.tv_sub_title);
                            if (textView4 != null) {
                                id = R.id.tv_title;
                                final TextView textView5 = (TextView)view.findViewById(R.id.tv_title);
                                if (textView5 != null) {
                                    // Five TextViews go in by position, so swapping any two here
                                    // would still compile but wire the wrong fields. The root must
                                    // be a LinearLayout for the cast to succeed.
                                    return new ActivityBindingMasterModuleBinding((LinearLayout)view, textView, textView2, fdiySave, imageView, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the resource name of the id in use goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
