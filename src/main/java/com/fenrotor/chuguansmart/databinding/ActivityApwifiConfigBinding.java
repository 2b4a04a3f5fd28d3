/*
 * Binds the activity_apwifi_config layout: a RelativeLayout root with seven required child views,
 * among them a StatusBarView, a ProgressBar and a TochImageview. inflate builds the tree, using
 * any given parent only for layout params, optionally attaches it, then calls bind. bind looks up
 * the seven ids in order. It either returns the filled binding or throws, naming the first missing
 * id.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.statbar.StatusBarView;

import wight.TochImageview;

public final class ActivityApwifiConfigBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final StatusBarView actionBar;
    @NonNull
    public final TextView addDevice;
    @NonNull
    public final ProgressBar apProgress;
    @NonNull
    public final TochImageview backImg;
    /**
     * lineAp and titleLayout share the RelativeLayout type with the root but are separate fields
     * found by id; getRoot is the way to reach the top view.
     */
    @NonNull
    public final RelativeLayout lineAp;
    @NonNull
    public final TextView tipAp;
    @NonNull
    public final RelativeLayout titleLayout;
    
    /**
     * Arguments come only from bind, already checked as non-null and cast.
     */
    private ActivityApwifiConfigBinding(@NonNull final RelativeLayout rootView, @NonNull final StatusBarView actionBar, @NonNull final TextView addDevice, @NonNull final ProgressBar apProgress, @NonNull final TochImageview backImg, @NonNull final RelativeLayout lineAp, @NonNull final TextView tipAp, @NonNull final RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.addDevice = addDevice;
        this.apProgress = apProgress;
        this.backImg = backImg;
        this.lineAp = lineAp;
        this.tipAp = tipAp;
        this.titleLayout = titleLayout;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Null parent and no attaching, so the caller must place the returned root.
     */
    @NonNull
    public static ActivityApwifiConfigBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Passing attachToParent true with a null viewGroup fails at addView, so pass a parent
     * whenever attaching.
     */
    @NonNull
    public static ActivityApwifiConfigBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_apwifi_config, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Each found view is cast, so a child with the right id but an incompatible class throws
     * ClassCastException, not the NullPointerException below.
     */
    @NonNull
    public static ActivityApwifiConfigBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.action_bar;
        // The nested checks stop at the first null. For example, with action_bar and add_device
        // present but ap_progress absent, id is R.id.ap_progress at the throw.
        final StatusBarView actionBar = (StatusBarView)view.findViewById(R.id.action_bar);
        if (actionBar != null) {
            id = R.id.add_device;
            final TextView textView = (TextView)view.findViewById(R.id.add_device);
            if (textView != null) {
                id = R.id.ap_progress;
                final ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.ap_progress);
                if (progressBar != null) {
                    id = R.id.back_img;
                    final TochImageview tochImageview = (TochImageview)view.findViewById(R.id.back_img);
                    if (tochImageview != null) {
                        id = R.id.line_ap;
                        final RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.line_ap);
                        if (relativeLayout != null) {
                            id = R.id.tip_ap;
                            final TextView textView2 = (TextView)view.findViewById(R.id.tip_ap);
                            if (textView2 != null) {
                                id = R.id.title_layout;
                                final RelativeLayout relativeLayout2 = (RelativeLayout)view.findViewById(R.id.title_layout);
                                if (relativeLayout2 != null) {
                                    // Two TextViews and two RelativeLayouts are passed by
                                    // position, so their order must follow the constructor's
                                    // parameters exactly or views would be wired to the wrong
                                    // fields.
                                    return new ActivityApwifiConfigBinding((RelativeLayout)view, actionBar, textView, progressBar, tochImageview, relativeLayout, textView2, relativeLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message holds the full resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
