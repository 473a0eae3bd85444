/*
 * Refreshes TransactionHomeFragment's toolbar and action button whenever the pager scrolls or
 * selects a page. The toolbar update uses hasIssuerFeature and is skipped when a broker activity
 * is set.
 */
package app.fixeddeposit;

import androidx.viewpager.widget.ViewPager;

public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final TransactionHomeFragment owner;
    public PagerChangeListener(TransactionHomeFragment owner) { this.owner = owner; }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int offsetPixels) {
        // onPageScrolled fires many times during a single swipe, so both updates repeat for each
        // scroll step.
        if (owner.brokerActivity == null) {
            owner.updateToolbar(owner.hasIssuerFeature);
        }
        owner.syncActionButton();
    }

    @Override
    public final void onPageSelected(int i) {
        if (owner.brokerActivity == null) {
            owner.updateToolbar(owner.hasIssuerFeature);
        }
        owner.syncActionButton();
    }

    @Override
    public final void onPageScrollStateChanged(int i) { }
}
