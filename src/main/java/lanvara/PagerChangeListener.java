package lanvara;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds the fragment. Only b acts; a and c do nothing.
 */
public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final LanvaRaFragment kycData;

    public PagerChangeListener(LanvaRaFragment lanvaRaFragment) {
        this.kycData = lanvaRaFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        LanvaRaFragment lanvaRaFragment = this.kycData;
        // Recomputes the format flag and reloads in the same way as the year spinner. A
        // non-numeric selectedYear throws NumberFormatException.
        lanvaRaFragment.isNewFormat = Integer.parseInt(lanvaRaFragment.toYear) > 2024;
        this.kycData.loadLanvaRaData();
    }
}
