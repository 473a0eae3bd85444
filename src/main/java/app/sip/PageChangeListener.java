package app.sip;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the tab button styles in step with the pager position.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   public final ScheduleAndSipFragment fragment;

   public PageChangeListener(ScheduleAndSipFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(int state) {
   }

   @Override
   public final void b(int position) {
   }

   @Override
   public final void c(float positionOffset, int position) {
      // Restyles on every call with the given position, so the highlight follows the pager.
      ScheduleAndSipFragment.updateTabStyles(this.fragment, position);
   }
}
