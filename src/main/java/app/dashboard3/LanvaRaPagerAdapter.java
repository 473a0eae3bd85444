package app.dashboard3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** The ViewPager adapter of the tabbed screens: one page per fragment, in the order given. */
public class LanvaRaPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public LanvaRaPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
