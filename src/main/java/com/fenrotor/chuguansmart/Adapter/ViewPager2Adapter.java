/*
 * Serves a list of fragments to a ViewPager2, returning at each position the fragment already held
 * in the list.
 */
package com.fenrotor.chuguansmart.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2 hosted by an activity, one fragment each.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        // The activity's lifecycle and fragment manager host the pages.
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives no pages instead of an exception.
        return fragments == null ? 0 : fragments.size();
    }
}
