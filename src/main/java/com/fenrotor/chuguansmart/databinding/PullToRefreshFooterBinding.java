/*
 * Wraps the pull_to_refresh_footer layout: a RelativeLayout root holding two TextViews and a
 * LinearLayout. The inflate overloads build the tree and delegate to bind. bind looks up the three
 * IDs in order and returns a binding only when all are present, so its public fields are never
 * null.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

public final class PullToRefreshFooterBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView footerHint;
    @NonNull
    public final TextView footerHintMore;
    @NonNull
    public final LinearLayout footerLoadingLayout;
    
    /**
     * Private; only bind constructs instances, after every lookup has succeeded.
     */
    private PullToRefreshFooterBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView footerHint, @NonNull final TextView footerHintMore, @NonNull final LinearLayout footerLoadingLayout) {
        this.rootView = rootView;
        this.footerHint = footerHint;
        this.footerHintMore = footerHintMore;
        this.footerLoadingLayout = footerLoadingLayout;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PullToRefreshFooterBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PullToRefreshFooterBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Attach is false so that the footer root itself is returned and bound, not the parent.
        final View inflate = layoutInflater.inflate(R.layout.pull_to_refresh_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PullToRefreshFooterBinding bind(@NonNull final View view) {
        // n is updated before each lookup; if footer_loading_layout is missing, the first two
        // checks pass and n holds its ID at the throw.
        int n = R.id.footer_hint;
        final TextView textView = view.findViewById(R.id.footer_hint);
        if (textView != null) {
            n = R.id.footer_hint_more;
            final TextView textView2 = view.findViewById(R.id.footer_hint_more);
            if (textView2 != null) {
                n = R.id.footer_loading_layout;
                final LinearLayout linearLayout = view.findViewById(R.id.footer_loading_layout);
                if (linearLayout != null) {
                    // Requires a RelativeLayout root; any other root type throws
                    // ClassCastException at this cast.
                    return new PullToRefreshFooterBinding((RelativeLayout)view, textView, textView2, linearLayout);
                }
            }
        }
        // Only reached on a null lookup; the message reports the resource name for n.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
