/*
 * Hands ViewPager2 the prebuilt DeviceFragmentChild instances of the list by position; the page
 * count follows the list size and is 0 when the list is null.
 */
package com.fenrotor.chuguansmart.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenrotor.chuguansmart.View.HomeFragment.DeviceFragmentChild;

import java.util.List;

/**
 * The per-room device pages of the devices tab (a ViewPager2 inside a fragment).
 */
public class DeviceChildFragmentAdapter extends FragmentStateAdapter {
    private final List<DeviceFragmentChild> fragments;

    public DeviceChildFragmentAdapter(@NonNull Fragment fragment, List<DeviceFragmentChild> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance instead of building one, so the list must hold a distinct
        // fragment for each page.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
