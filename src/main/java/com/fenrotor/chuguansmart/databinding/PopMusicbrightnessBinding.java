/*
 * Wraps the pop_musicbrightness layout and gives typed references to its LinearLayout root and six
 * children: two ConstraintLayouts, an ImageView, two SignSeekBar views and a TextView. The inflate
 * overloads create the tree and pass it to bind. bind checks the six IDs in a fixed order and
 * constructs the binding only when every view is present. A missing view ends binding with a
 * NullPointerException that names its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;

import wight.bar.SignSeekBar;

public final class PopMusicbrightnessBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout conDaiji;
    @NonNull
    public final ConstraintLayout conUsersetting;
    @NonNull
    public final ImageView ivVisiDaiji;
    /**
     * Typed as the SignSeekBar class from wight.bar, so the view with ID seek_bar_1 must be that
     * class or a subclass of it.
     */
    @NonNull
    public final SignSeekBar seekBar1;
    /**
     * Same type requirement as seekBar1, for the view with ID seek_bar_2.
     */
    @NonNull
    public final SignSeekBar seekBar2;
    @NonNull
    public final TextView tvVip5;
    
    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private PopMusicbrightnessBinding(@NonNull final LinearLayout rootView, @NonNull final ConstraintLayout conDaiji, @NonNull final ConstraintLayout conUsersetting, @NonNull final ImageView ivVisiDaiji, @NonNull final SignSeekBar seekBar1, @NonNull final SignSeekBar seekBar2, @NonNull final TextView tvVip5) {
        this.rootView = rootView;
        this.conDaiji = conDaiji;
        this.conUsersetting = conUsersetting;
        this.ivVisiDaiji = ivVisiDaiji;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.tvVip5 = tvVip5;
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    @NonNull
    public static PopMusicbrightnessBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static PopMusicbrightnessBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates with attach false so the inflated root is returned and then bound; with true
        // the inflater would return the parent.
        final View inflate = layoutInflater.inflate(R.layout.pop_musicbrightness, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static PopMusicbrightnessBinding bind(@NonNull final View view) {
        // n records the ID of the current lookup; for example, if iv_visi_daiji is absent, the
        // first two checks pass and the exception names iv_visi_daiji.
        int n = R.id.con_daiji;
        final ConstraintLayout constraintLayout = view.findViewById(R.id.con_daiji);
        if (constraintLayout != null) {
            n = R.id.con_usersetting;
            final ConstraintLayout constraintLayout2 = view.findViewById(R.id.con_usersetting);
            if (constraintLayout2 != null) {
                n = R.id.iv_visi_daiji;
                final ImageView imageView = view.findViewById(R.id.iv_visi_daiji);
                if (imageView != null) {
                    n = R.id.seek_bar_1;
                    final SignSeekBar signSeekBar = view.findViewById(R.id.seek_bar_1);
                    if (signSeekBar != null) {
                        n = R.id.seek_bar_2;
                        final SignSeekBar signSeekBar2 = view.findViewById(R.id.seek_bar_2);
                        if (signSeekBar2 != null) {
                            n = R.id.tv_vip5;
                            final TextView textView = view.findViewById(R.id.tv_vip5);
                            if (textView != null) {
                                // The root cast is the last step; a root that is not a
                                // LinearLayout throws ClassCastException here.
                                return new PopMusicbrightnessBinding((LinearLayout)view, constraintLayout, constraintLayout2, imageView, signSeekBar, signSeekBar2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts n into a readable
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
