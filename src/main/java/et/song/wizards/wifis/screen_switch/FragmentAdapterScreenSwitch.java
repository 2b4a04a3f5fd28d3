package et.song.wizards.wifis.screen_switch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a screen's ViewPager, one fragment each, kept while the screen lives.
 */
public class FragmentAdapterScreenSwitch extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentAdapterScreenSwitch(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
