/*
 * Wraps the pull_to_refresh_header layout: a RelativeLayout root with an arrow ImageView, three
 * TextViews, a ProgressBar and a LinearLayout. Both inflate overloads create the tree and pass it
 * to bind. bind looks up the six IDs in a fixed order and constructs the binding only after all of
 * them are found. Code holding an instance can therefore use every field without null checks.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class PullToRefreshHeaderBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView headerArrow;
    @NonNull
    public final TextView headerHint;
    @NonNull
    public final TextView headerHintMore;
    @NonNull
    public final ProgressBar headerProgress;
    @NonNull
    public final TextView headerTime;
    @NonNull
    public final LinearLayout headerTimeLayout;
    
    /**
     * Private so that the only instances are those built by bind from non-null lookups.
     */
    private PullToRefreshHeaderBinding(@NonNull final RelativeLayout rootView, @NonNull final ImageView headerArrow, @NonNull final TextView headerHint, @NonNull final TextView headerHintMore, @NonNull final ProgressBar headerProgress, @NonNull final TextView headerTime, @NonNull final LinearLayout headerTimeLayout) {
        this.rootView = rootView;
        this.headerArrow = headerArrow;
        this.headerHint = headerHint;
        this.headerHintMore = headerHintMore;
        this.headerProgress = headerProgress;
        this.headerTime = headerTime;
        this.headerTimeLayout = headerTimeLayout;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PullToRefreshHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PullToRefreshHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Attach is false here because with true the inflater returns the parent, and bind needs
        // the header root.
        final View inflate = layoutInflater.inflate(R.layout.pull_to_refresh_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PullToRefreshHeaderBinding bind(@NonNull final View view) {
        // n tracks the current ID, so the exception names the first missing view; for example, a
        // missing header_progress leaves n at R.id.header_progress after three successful checks.
        int n = R.id.header_arrow;
        final ImageView imageView = view.findViewById(R.id.header_arrow);
        if (imageView != null) {
            n = R.id.header_hint;
            final TextView textView = view.findViewById(R.id.header_hint);
            if (textView != null) {
                n = R.id.header_hint_more;
                final TextView textView2 = view.findViewById(R.id.header_hint_more);
                if (textView2 != null) {
                    n = R.id.header_progress;
                    final ProgressBar progressBar = view.findViewById(R.id.header_progress);
                    if (progressBar != null) {
                        n = R.id.header_time;
                        final TextView textView3 = view.findViewById(R.id.header_time);
                        if (textView3 != null) {
                            n = R.id.header_time_layout;
                            final LinearLayout linearLayout = view.findViewById(R.id.header_time_layout);
                            if (linearLayout != null) {
                                // The root is cast to RelativeLayout only after all six lookups
                                // pass; any other root type throws ClassCastException.
                                return new PullToRefreshHeaderBinding((RelativeLayout)view, imageView, textView, textView2, progressBar, textView3, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message gives the resource name held in
        // n.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
