/*
 * Restyles the three tab headers of a ScheduleAndSipFragment while its pager scrolls. Only
 * onPageScrolled acts, passing the position of the leftmost visible page to updateTabStyles.
 */
package app.sip;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   public final ScheduleAndSipFragment fragment;

   public PageChangeListener(ScheduleAndSipFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int position) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      ScheduleAndSipFragment.updateTabStyles(this.fragment, position);
   }
}
