package lanvara;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds the fragment. Only onPageSelected acts; the other two do nothing.
 */
public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final LanvaRaFragment fragment;

    public PagerChangeListener(LanvaRaFragment lanvaRaFragment) {
        this.fragment = lanvaRaFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Recomputes the format flag and reloads in the same way as the year spinner. A
        // non-numeric toYear throws NumberFormatException.
        this.fragment.isNewFormat = Integer.parseInt(this.fragment.toYear) > 2024;
        this.fragment.loadLanvaRaData();
    }
}
